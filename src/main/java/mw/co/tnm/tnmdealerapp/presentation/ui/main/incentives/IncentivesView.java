/*
 * Receives Realm query results of cached orders, both for the full incentive list and for a
 * month-and-year search.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;

public interface IncentivesView {
    void showIncentives(RealmResults<CachedOrder> cachedOrderResults);
    void showSearchResults(RealmResults<CachedOrder> cachedOrderResults);
}
