/*
 * Receives the stored dealer, when one exists, and then the BDO listing results from the
 * presenter.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.db.CarDetails;
import mw.co.tnm.tnmdealerapp.data.db.CarListing;

public interface DealerDetailsView {

    void showDealer(CarDetails dealer);
    void showBdos(RealmResults<CarListing> results);

}
