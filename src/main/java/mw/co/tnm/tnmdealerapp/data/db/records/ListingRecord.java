/*
 * Stores a list entry in Realm: label, source, author, url, position, thumbnail, description,
 * caption and a creation time. Every field goes through a short-named interface accessor. The
 * named wrappers at the bottom forward to them, so reads and writes pass through any proxy
 * override. A short name's reader and writer often touch different fields, so each wrapper's
 * target must be checked before it is changed. The constructor stamps the creation time.
 */
package mw.co.tnm.tnmdealerapp.data.db.records;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_records_ListingRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ListingRecord extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_records_ListingRecordRealmProxyInterface {

    private String label;

    private String source;

    private String author;

    private String url;

    /**
     * Nullable Integer; no ordering or uniqueness is enforced here.
     */
    private Integer position;

    private String thumbnail;

    private String description;

    private String caption;

    private Long timestamp;

    public ListingRecord() {

        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the creation time in milliseconds since the epoch after the proxy check.
        setTimestamp(System.currentTimeMillis());

    }

    @Override
    public String c() {

        return label;
    }

    @Override
    public void a(String label) {

        this.label = label;
    }

    @Override
    public String j() {

        return source;
    }

    @Override
    public void g(String source) {

        this.source = source;
    }

    @Override
    public String i() {

        return author;
    }

    @Override
    public void f(String author) {

        this.author = author;
    }

    @Override
    public String e() {

        return url;
    }

    /**
     * b(String) writes url, while the no-argument b() reads the timestamp.
     */
    @Override
    public void b(String url) {

        this.url = url;
    }


    @Override
    public String f() {

        return thumbnail;
    }

    /**
     * c(String) writes thumbnail, but c() reads label.
     */
    @Override
    public void c(String thumbnail) {

        this.thumbnail = thumbnail;
    }


    @Override
    public String g() {

        return description;
    }

    /**
     * d(String) writes description, but d() reads position.
     */
    @Override
    public void d(String description) {

        this.description = description;
    }


    @Override
    public String h() {

        return caption;
    }

    /**
     * e(String) writes caption, but e() reads url.
     */
    @Override
    public void e(String caption) {

        this.caption = caption;
    }


    @Override
    public Integer d() {

        return position;
    }

    @Override
    public void a(Integer position) {

        this.position = position;
    }

    @Override
    public Long b() {

        return timestamp;
    }

    public void setTimestamp(Long timestamp) {

        this.timestamp = timestamp;
    }

    public final void setLabel(String label) {

        a(label);
    }

    public final void setSource(String source) {

        g(source);
    }

    /**
     * Source and author have setters here but no named getters; they are read only through j() and
     * i().
     */
    public final void setAuthor(String author) {

        f(author);
    }

    public final void setUrl(String url) {

        b(url);
    }

    public final void setThumbnail(String thumbnail) {

        c(thumbnail);
    }

    public final void setDescription(String description) {

        d(description);
    }

    public final void setCaption(String caption) {

        e(caption);
    }

    public final void setPosition(Integer position) {

        a(position);
    }

    public final String getLabel() {

        return c();
    }

    /**
     * Reads url through e(); url itself is written by b(String).
     */
    public final String getUrl() {

        return e();
    }

    /**
     * Reads thumbnail through f(), while f(String) writes author.
     */
    public final String getThumbnail() {

        return f();
    }

    public final String getDescription() {

        return g();
    }

    public final String getCaption() {

        return h();
    }

    /**
     * d() returns the Integer position; the String overload d(String) writes description instead.
     */
    public final Integer getPosition() {

        return d();
    }
}
