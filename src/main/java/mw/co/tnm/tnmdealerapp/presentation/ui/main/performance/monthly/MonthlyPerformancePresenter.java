/*
 * Connects the monthly performance screen to local storage. Each load method queries the
 * LocalDataSource and passes the RealmResults straight to the view within the same call, so
 * results reach the view synchronously on the caller's thread.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class MonthlyPerformancePresenter {
   private MonthlyPerformanceView view;
   private LocalDataSource repository;

   public final void loadLastMonthPerformance() {
      this.view.showLastMonthPerformance(this.repository.findAllMonthlyPerformance());
   }

   public final void loadPerformanceByMonth(String month, int year) {
      RealmResults<CachedAccount> performance = this.repository.findMonthlyPerformanceByMonth(month, year);
      this.view.showPerformanceByMonth(performance);
   }

   public MonthlyPerformancePresenter(MonthlyPerformanceView view, LocalDataSource db) {
      this.view = view;
      this.repository = db;
   }
}
