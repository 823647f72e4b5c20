/*
 * Reports the dealer message-thread request result to DealerListView. A 2xx reply shows the
 * threads, and any other reply or a failure shows an error. On failure, connectivity is checked to
 * choose between "No network connection..." and the generic retry text.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.threads.ThreadList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class DealerDetailCallback implements retrofit2.Callback<ThreadList> {
    private DealerListView view;
    private Context context;

    /**
     * The arguments come in (view, context) order, the reverse of the other callbacks in this
     * package.
     */
    public DealerDetailCallback(DealerListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onResponse(retrofit2.Call<ThreadList> call, Response<ThreadList> response) {
        if (response.isSuccessful()) {
            ThreadList body = response.body();
            // A 2xx reply with no body yields showMessages(null).
            view.showMessages(body != null ? body.getThreads() : null);
            return;
        }

        view.showError("Unable to get messages at the moment, pleas try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<ThreadList> call, Throwable t) {
        String err;
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No network connection...";
        } else {
            err = "Unable to get messages at the moment, pleas try again later";
        }
        
        view.showError(err);
    }
}
