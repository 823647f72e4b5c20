/*
 * Callbacks the daily performance screen implements so the presenter can hand it either the full
 * record list or one date's search results.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;

public abstract interface DailyPerformanceView
{
  public abstract void showPerformance(RealmResults<CachedCustomer> lastPerformanceData);
  
  public abstract void showSearchResults(RealmResults<CachedCustomer> data);
}
