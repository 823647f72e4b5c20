/*
 * Checks the performance screen's Daily and Monthly pages against cached reports and their date
 * searches. A screen built before anything is cached shows both empty labels. A second screen,
 * opened from the cached main screen, lists the cached rows. Each page's date button opens a
 * picker. A pick either narrows the list to one matching row or shows a no-match dialog, and that
 * dialog's negative button restores the full list. page() finds a pager page by its fragment type,
 * and pickDate() answers the newest date picker.
 */
package mw.co.tnm.tnmdealerapp;

import static mw.co.tnm.tnmdealerapp.MainActivityTest.cachedMain;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.dialogMessage;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.open;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.pickMonth;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.press;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.PerformanceActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily.DailyPerformanceFragment;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly.MonthlyPerformanceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PerformanceTest extends DealerApiTestCase {

    /** The page of the given fragment type in the Daily/Monthly pager. */
    static View page(PerformanceActivity screen, Class<? extends Fragment> type) {
        // The root view is measured first so that the pager has created its pages, and their
        // fragments can be found in the loop below.
        screen.findViewById(R.id.performanceViewPager).getRootView().measure(0, 0);
        // The first fragment of the requested type wins, and its view is the page returned.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Getting here means no fragment of that type is in the manager, so the test fails with
        // the type's name.
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    @Test
    public void showsCachedPerformanceInDailyAndMonthlyTabsAndSearchesThem() {
        // This screen is built before anything is cached, so it keeps its empty labels. It is
        // reused further down to show that a later search reads the cache filled in the meantime.
        PerformanceActivity empty = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        assertTrue(visibleTexts(empty).containsAll(Arrays.asList("Daily", "Monthly")));
        assertTrue(page(empty, DailyPerformanceFragment.class).findViewById(R.id.dailyPerformanceNullLbl).isShown());
        assertEquals(View.VISIBLE, page(empty, MonthlyPerformanceFragment.class)
                .findViewById(R.id.performanceMonthlyNull).getVisibility());

        // cachedMain() gives a main screen whose cache is filled, and its performance button opens
        // this second screen.
        PerformanceActivity screen = open(cachedMain(), R.id.performanceBtn, PerformanceActivity.class);
        View daily = page(screen, DailyPerformanceFragment.class);
        RecyclerView days = daily.findViewById(R.id.dailyPerformanceRv);
        assertFalse(daily.findViewById(R.id.dailyPerformanceNullLbl).isShown());
        // One daily row as its eleven bound texts in order, starting with the day number and the
        // month; five daily rows are cached in all.
        List<String> november29 = Arrays.asList("29", "Nov", "29", "3900", "1250000", "1310000", "31", "34", "3", "4",
                "4100");
        assertEquals(5, rows(days).size());
        assertTrue(rows(days).toString(), rows(days).contains(november29));

        // The daily date picker: a day with a report, then one without
        daily.findViewById(R.id.fabDate).performClick();
        // DatePickerDialog months count from zero, so 10 picks 29 November 2026. That day has a
        // report, so no dialog shows and the list narrows to that single row.
        pickDate(2026, 10, 29);
        assertNull(dialogMessage());
        assertEquals(Arrays.asList(november29), rows(days));
        daily.findViewById(R.id.fabDate).performClick();
        pickDate(2026, 10, 1);
        // 1 November 2026 has no report, so the no-match dialog shows and the list is left empty.
        assertEquals("No daily performance found matching your search", dialogMessage());
        assertEquals(0, rows(days).size());
        // Pressing the dialog's negative button brings back all five cached rows.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, rows(days).size());

        View monthly = page(screen, MonthlyPerformanceFragment.class);
        RecyclerView months = monthly.findViewById(R.id.monthlyPerformanceRv);
        List<String> november = Arrays.asList("Nov", "950", "3915", "38400000", "1005", "151", "81", "1.97", "4120",
                "19600000", "1410000", "22800000");
        assertEquals(3, rows(months).size());
        assertTrue(rows(months).toString(), rows(months).contains(november));

        // The screen opened before the cache filled: a month found there hides its empty label
        View emptyMonthly = page(empty, MonthlyPerformanceFragment.class);
        emptyMonthly.findViewById(R.id.fabDate).performClick();
        // Month 10 of 2026 is found in the cache filled after this page was built.
        pickMonth(10, 2026);
        assertEquals(View.GONE, emptyMonthly.findViewById(R.id.performanceMonthlyNull).getVisibility());

        // The monthly month picker: a month with a report (10 = November), then one without
        monthly.findViewById(R.id.fabDate).performClick();
        pickMonth(10, 2026);
        assertNull(dialogMessage());
        assertEquals(Arrays.asList(november), rows(months));
        monthly.findViewById(R.id.fabDate).performClick();
        // January 2000 has no monthly report, so the list empties behind the dialog until its
        // negative button restores all three rows.
        pickMonth(0, 2000);
        assertEquals("No monthly performance found matching your search", dialogMessage());
        assertEquals(0, rows(months).size());
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, rows(months).size());
    }

    /**
     * Takes the most recent dialog, which must be the DatePickerDialog the date button just
     * opened, or the cast fails. The month is zero-based, and pressing the positive button applies
     * the pick.
     */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
