/*
 * Reads daily performance records from the local data source and hands them straight to the view:
 * either all records, or those matching one year, month name and day. The presenter itself does no
 * thread switching or filtering.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily;

import android.util.Log;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class DailyPerformancePresenter
{
  private final LocalDataSource database;
  private final DailyPerformanceView view;
  
  public DailyPerformancePresenter(DailyPerformanceView view, LocalDataSource database)
  {
    this.view = view;
    this.database = database;
  }
  
  public final void loadAllPerformance()
  {
    view.showPerformance(database.findAllDaily());
  }
  
  public final void searchPerformance(int year, String month, int day)
  {
    Log.d("DateDetails", String.valueOf(year) + month + day);
    RealmResults<CachedCustomer> results = database.findDailyByMonthAndDay(year, month, day);
    view.showSearchResults(results);
  }
}
