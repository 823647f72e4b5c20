package mw.co.tnm.tnmdealerapp.presentation.ui.performance.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily.DailyPerformanceFragment;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly.MonthlyPerformanceFragment;

public final class PerformancePagerAdapter extends FragmentPagerAdapter {

    public PerformancePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Title of the tab at the given position.
    @Override
    public CharSequence getPageTitle(int position) {
        // Every position other than 0 gets "Monthly". Keep this in step with getItem() and getCount() so that
        // each tab title matches its page.
        return position == 0 ? "Daily" : "Monthly";
    }

    // Fragment shown on the page at the given position.
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. Position 0 is the daily page and every other
        // position is the monthly page.
        return position == 0 ? new DailyPerformanceFragment() : new MonthlyPerformanceFragment();
    }

    // Number of pages.
    @Override
    public int getCount() {
        return 2;
    }
}
