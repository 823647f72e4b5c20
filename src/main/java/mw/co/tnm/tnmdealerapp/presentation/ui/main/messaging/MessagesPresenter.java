/*
 * Fetches admin message threads. loadMessages reads the token through authHeader, enqueues
 * getAdminMessages and hands the outcome to a MessagesCallback bound to the same view and context.
 * Nothing is returned, because results arrive asynchronously.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class MessagesPresenter {
    private final Context context;
    private final MessagesView view;
    private final ApiService service;
    private final LocalDataSource db;

    /**
     * This method is public and prefixes the view's token with "Bearer " on each call.
     */
    public final String authHeader() {
        return "Bearer " + this.view.getToken();
    }

    public final void loadMessages() {
        this.service.getAdminMessages(this.authHeader()).enqueue(new MessagesCallback(this.context, this.view));
    }

    public MessagesPresenter(Context context, MessagesView view, ApiService service, LocalDataSource db) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.db = db;
    }
}
