/*
 * Holds a short announcement read from JSON: title, body and publication time as a string. Unlike
 * Article, it has no id or image URL, and it arrives in DealerData's announcements list.
 */
package mw.co.tnm.tnmdealerapp.model.announcements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Announcement {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("published_at")
    private String publishedAt;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
