/*
 * Describes one event read from JSON, with its id, name, theme, date string, image URL and a list
 * of Session items. It appears in DealerData's two event lists and in EventResponse.
 */
package mw.co.tnm.tnmdealerapp.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Event {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("theme")
    private String theme;

    @Expose
    @SerializedName("event_date")
    private String eventDate;

    @Expose
    @SerializedName("img_url")
    private String imgUrl;

    /**
     * Each Session carries its own event_id; nothing here checks that it matches this event's id.
     */
    @Expose
    @SerializedName("items")
    private List<Session> items;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<Session> getItems() {
        return items;
    }
}
