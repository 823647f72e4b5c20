/*
 * Contract for the events screen: it supplies the auth token and receives either events or an
 * error message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.events;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.events.Event;

public interface EventsView {
    String getToken();

    void showEvents(List<Event> events);

    void showError(String error);
}
