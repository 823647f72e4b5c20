package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly;

import io.realm.bc;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;

/**
 * Both methods get the result set as is, and it may be empty.
 */
public interface MonthlyPerformanceView {
   void showLastMonthPerformance(bc<CachedAccount> lastMonthlyPerformanceDBData);

   void showPerformanceByMonth(bc<CachedAccount> data);
}
