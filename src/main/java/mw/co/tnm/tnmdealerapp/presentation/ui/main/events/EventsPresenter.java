/*
 * Starts the published-events fetch. loadEvents builds a bearer Authorization value from the
 * view's current token and enqueues the request with an EventsCallback that reports back to the
 * same view. The call returns at once, and results arrive later through the callback.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.events;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class EventsPresenter {
    private final Context context;
    private final EventsView view;
    private final LocalDataSource db;
    private final ApiService service;

    private final String authHeader() {
        // The token is read from the view on every call, so a changed token is used by the next
        // request.
        return "Bearer " + this.view.getToken();
    }


    public final void loadEvents() {
        this.service.getPublishedEvents(this.authHeader()).enqueue(new EventsCallback(this.context, this.view));
    }

    public EventsPresenter(Context context, EventsView view, LocalDataSource db, ApiService service) {
        this.context = context;
        this.view = view;
        this.db = db;
        this.service = service;
    }
}
