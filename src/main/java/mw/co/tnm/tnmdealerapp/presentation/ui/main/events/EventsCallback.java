/*
 * Turns the result of the asynchronous published-events request into one call on EventsView: the
 * event list on a 2xx reply, or an error message otherwise. Retrofit calls onResponse for any HTTP
 * reply and onFailure when no usable reply arrives.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.events;

import android.content.Context;

import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.events.EventResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class EventsCallback implements Callback<EventResponse> {
    private final Context context;
    private final EventsView view;

    public EventsCallback(Context context, EventsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<EventResponse> call, Response<EventResponse> response) {
        if (response.isSuccessful()) {
            EventResponse body = response.body();
            // A 2xx reply with no body passes null to showEvents, so the view has to handle null
            // as well as an empty list.
            view.showEvents(body != null ? body.getEvents() : null);
            return;
        }
        view.showError("Unable to get events at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<EventResponse> call, Throwable t) {
        String err;
        // Connectivity is checked at callback time, which picks the offline message over the
        // generic one.
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No internet connection";
        } else {
            err = "Unable to get events at the moment, please try again later";
        }
        view.showError(err);
    }
}
