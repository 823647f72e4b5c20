/*
 * Holds one session within an event: the owning event's id, the title and speaker, and start and
 * end times kept as unparsed strings.
 */
package mw.co.tnm.tnmdealerapp.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Session {
    @Expose
    @SerializedName("event_id")
    private Integer eventId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("speaker")
    private String speaker;

    /**
     * The times are text, so ordering or durations need parsing first; this class does not check
     * that the end follows the start.
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    public Integer getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
