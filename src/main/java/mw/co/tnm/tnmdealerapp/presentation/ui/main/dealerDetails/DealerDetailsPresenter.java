package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails;

import mw.co.tnm.tnmdealerapp.data.db.CarDetails;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class DealerDetailsPresenter {

    private final DealerDetailsView view;
    private final LocalDataSource database;

    public DealerDetailsPresenter(DealerDetailsView view, LocalDataSource db) {

        this.view = view;
        this.database = db;

    }

    public final void loadDetails() {

        CarDetails dealer = database.findDealerDetails();

        // showDealer is skipped when no dealer is stored. BDOs are still shown in that case.
        if (dealer != null) view.showDealer(dealer);

        view.showBdos(database.findAllBdo());

    }

}
