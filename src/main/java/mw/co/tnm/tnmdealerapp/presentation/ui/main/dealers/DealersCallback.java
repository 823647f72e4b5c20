/*
 * Maps the result of a dealer list request to one view call: the dealers on a successful reply, or
 * an error message otherwise.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class DealersCallback implements Callback<DealerList> {

    private Context context;
    private DealersView view;

    public DealersCallback(Context ctx, DealersView mView) {

        this.context = ctx;
        this.view = mView;

    }

    @Override
    public void onResponse(Call<DealerList> call, Response<DealerList> response) {

        // A null response also shows the error, and a successful reply with no body passes null to
        // showDealers.
        if (response != null && response.isSuccessful()) {

            DealerList dealerList = response.body();
            view.showDealers(dealerList != null ? dealerList.getDealers() : null);

        }

        else view.showError("Unable to get dealers at the moment, please try again later");

    }

    @Override
    public void onFailure(Call<DealerList> call, Throwable t) {

        // Connectivity is checked only after a failure, to choose between the no-network message
        // and the general one.
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {

            view.showError("There is no network connection...");

        }

        else {

            view.showError("Unable to get dealers at the moment, please try again later");

        }

    }

}
