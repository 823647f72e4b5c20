/*
 * Maps the admin-messages request result onto MessagesView: a 2xx reply shows the threads, and any
 * other reply or a transport failure shows an error text. On failure, a connectivity check decides
 * whether the offline message or the generic one is shown.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging;

import android.content.Context;

import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.threads.ThreadList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class MessagesCallback implements Callback<ThreadList> {
    private final Context context;
    private final MessagesView view;

    public MessagesCallback(Context context, MessagesView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<ThreadList> call, Response<ThreadList> response) {
        if (response.isSuccessful()) {
            ThreadList body = response.body();
            // A 2xx reply with an empty body gives showMessages(null), not an empty list.
            view.showMessages(body != null ? body.getThreads() : null);
            return;
        }

        view.showError("Unable to get messages at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<ThreadList> call, Throwable t) {
        String err;
        // This offline text ends with an ellipsis, while the events screen's text does not.
        if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)) {
            err = "No internet connection...";
        } else {
            err = "Unable to get messages at the moment, please try again later";
        }
        this.view.showError(err);
    }

}
