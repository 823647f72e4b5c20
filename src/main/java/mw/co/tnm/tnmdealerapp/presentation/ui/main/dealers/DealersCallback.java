package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers;

import android.content.Context;

import c.b_2;
import c.d;
import c.l;

import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class DealersCallback implements d<DealerList> {

    private Context context;
    private DealersView view;

    public DealersCallback(Context ctx, DealersView mView) {

        this.context = ctx;
        this.view = mView;

    }

    @Override
    public void a(b_2<DealerList> call, l<DealerList> response) {

        // A null response is handled like an unsuccessful one. A successful reply with no body
        // passes null to showDealers.
        if (response != null && response.c()) {

            DealerList dealerList = response.d();
            view.showDealers(dealerList != null ? dealerList.getDealers() : null);

        }

        else view.showError("Unable to get dealers at the moment, please try again later");

    }

    /**
     * Connectivity at failure time decides which message is shown.
     */
    @Override
    public void a(b_2<DealerList> call, Throwable t) {

        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {

            view.showError("There is no network connection...");

        }

        else {

            view.showError("Unable to get dealers at the moment, please try again later");

        }

    }

}
