package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging;

import android.content.Context;

import c.d;
import c.l;

import mw.co.tnm.tnmdealerapp.model.threads.ThreadList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

/**
 * Maps the admin-messages result to a single view call. A rejected response and an online failure
 * show the same text.
 */
public final class MessagesCallback implements d<ThreadList> {
    private final Context context;
    private final MessagesView view;

    public MessagesCallback(Context context, MessagesView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void a(c.b_2<ThreadList> call, l<ThreadList> response) {
        boolean success = response.c();
        if (success) {
            ThreadList body = response.d();
            // A missing body reaches showMessages as null.
            view.showMessages(body != null ? body.getThreads() : null);
            return;
        }

        String err = "Unable to get messages at the moment, please try again later";
        view.showError(err);
    }

    @Override
    public void a(c.b_2<ThreadList> call, Throwable t) {
        String err;
        // Connectivity is checked when the failure arrives, not when the request was sent.
        if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)) {
            err = "No internet connection...";
        } else {
            err = "Unable to get messages at the moment, please try again later";
        }
        this.view.showError(err);
    }

}
