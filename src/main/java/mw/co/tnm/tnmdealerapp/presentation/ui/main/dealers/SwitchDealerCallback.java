/*
 * Reports the outcome of a dealer switch request to the view: onDealerSwitched on success, or one
 * of two error messages otherwise.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class SwitchDealerCallback implements Callback<DealerList> {

    private Context context;
    /**
     * The view receives every outcome; the context is read only in onFailure.
     */
    private DealersView view;

    public SwitchDealerCallback(Context ctx, DealersView mView) {

        this.context = ctx;
        this.view = mView;

    }

    /**
     * The body is never read. Any reply where isSuccessful() is true counts as a completed switch. A null
     * response shows the error.
     */
    @Override
    public void onResponse(Call<DealerList> call, Response<DealerList> response) {

        if (response != null && response.isSuccessful()) {

            view.onDealerSwitched();

        }

        else view.showError("Unable to switch to the selected dealer, please try again later");

    }

    @Override
    public void onFailure(Call<DealerList> call, Throwable t) {

        // With no network the connection message is shown; any other failure gets the same text as
        // an unsuccessful reply, so the view cannot tell those two apart.
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {

            view.showError("There is no network connection...");

        }

        else {

            view.showError("Unable to switch to the selected dealer, please try again later");

        }

    }

}
