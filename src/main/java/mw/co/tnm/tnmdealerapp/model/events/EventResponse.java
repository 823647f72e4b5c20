/*
 * Wraps a JSON object whose events key holds the Event list; the list is null when the key is
 * missing.
 */
package mw.co.tnm.tnmdealerapp.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EventResponse {
    @Expose
    @SerializedName("events")
    private List<Event> events;

    public List<Event> getEvents() {
        return events;
    }
}
