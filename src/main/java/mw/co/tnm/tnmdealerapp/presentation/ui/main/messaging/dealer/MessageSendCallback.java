/*
 * Reports the outcome of a create-thread request to MessageSendView. Any 2xx reply counts as sent,
 * whatever its body. Other replies and transport failures give an error text, and on failure a
 * connectivity check picks the offline message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

/**
 * The response type is Object because the reply body is never read, and only the status decides
 * success.
 */
public final class MessageSendCallback implements retrofit2.Callback<Object> {
    private final Context context;
    private final MessageSendView view;

    public MessageSendCallback(Context context, MessageSendView view) {
        this.context = context;
        this.view = view;
    }
    
    @Override
    public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            view.showSendSuccess("Your message has been sent successfully");
            return;
        }

        view.showSendError("Unable to send messages at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable t) {
        String err;
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No internet connection...";
        } else {
            err = "Unable to send messages at the moment, please try again later";
        }
        view.showSendError(err);
    }
}
