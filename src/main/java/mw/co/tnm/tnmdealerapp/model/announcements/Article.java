/*
 * Holds one news article read from JSON: numeric id, title, body, image URL and publication time,
 * each null when its key is missing.
 */
package mw.co.tnm.tnmdealerapp.model.announcements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Article {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("img_url")
    private String imgUrl;

    @Expose
    @SerializedName("published_at")
    private String publishedAt;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
