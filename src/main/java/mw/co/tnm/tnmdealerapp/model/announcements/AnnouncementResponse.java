/*
 * Wraps a JSON object whose data key holds a list of Article entries, not Announcement ones; the
 * list is null when the key is absent.
 */
package mw.co.tnm.tnmdealerapp.model.announcements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AnnouncementResponse {
    @Expose
    @SerializedName("data")
    private List<Article> data;

    public List<Article> getData() {
        return data;
    }
}
