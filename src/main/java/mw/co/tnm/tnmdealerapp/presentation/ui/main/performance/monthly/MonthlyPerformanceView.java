package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;

/**
 * Callbacks the monthly performance presenter uses to hand query results to the screen.
 */
public interface MonthlyPerformanceView {
   void showLastMonthPerformance(RealmResults<CachedAccount> lastMonthlyPerformanceDBData);

   void showPerformanceByMonth(RealmResults<CachedAccount> data);
}
