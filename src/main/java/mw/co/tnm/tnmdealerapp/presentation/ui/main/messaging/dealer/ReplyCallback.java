/*
 * Handles the result of posting a reply to a thread for DealerSendView. Success clears the input
 * field and shows nothing else. A non-2xx reply or a failure shows an error text, and the failure
 * text depends on a connectivity check made when the callback runs.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class ReplyCallback implements retrofit2.Callback<Object> {
    private Context context;
    private DealerSendView view;

    public ReplyCallback(Context context, DealerSendView view) {
        this.context = context;
        this.view = view;
    }
    
    @Override
    public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            // The input is cleared only on success, so the typed reply stays in place after a
            // failed send and can be retried.
            view.clearMessageText();
            return;
        }

        view.showError("Unable to send message at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable t) {
        String err;
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No network connection...";
        } else {
            err = "Unable to send message at the moment, please try again later";
        }
        
        view.showError(err);
    }
}
