/*
 * Keeps an image in Realm as raw bytes, together with its title, subtitle, brand, model, format,
 * size and creation time. Storage goes through the short-named interface accessors. The final
 * setters for title, subtitle, brand, format and size forward to them; the byte data and model
 * have no named wrapper, and there are no named getters. The constructor stamps the creation time.
 */
package mw.co.tnm.tnmdealerapp.data.db.media;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_media_ImageRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ImageRecord extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_media_ImageRecordRealmProxyInterface {

    private String title;

    private String subtitle;

    private String brand;

    private String format;

    /**
     * In this class's own implementation, a(byte[]) stores the array reference it receives, so the
     * caller's later changes to that array show here.
     */
    private byte[] data;

    private String model;

    /**
     * Stored on its own, not derived from data.length, so the two can disagree unless callers keep
     * them in step.
     */
    private Integer size;

    /**
     * A boxed Long, unlike the car classes' primitive long, so b() can return null if null is
     * passed to setTimestamp.
     */
    private Long timestamp;

    public ImageRecord() {

        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the creation time in milliseconds since the epoch after the proxy check.
        setTimestamp(System.currentTimeMillis());
    }

    @Override
    public String c() {

        return title;
    }

    @Override
    public void a(String title) {

        this.title = title;
    }

    @Override
    public String d() {

        return subtitle;
    }

    @Override
    public void b(String subtitle) {

        this.subtitle = subtitle;
    }

    @Override
    public byte[] g() {

        return data;
    }

    @Override
    public void a(byte[] data) {

        this.data = data;
    }

    @Override
    public String i() {

        return format;
    }

    @Override
    public void e(String format) {

        this.format = format;
    }

    @Override
    public Integer h() {

        return size;
    }

    @Override
    public void a(Integer size) {

        this.size = size;
    }

    @Override
    public String e() {

        return brand;
    }

    @Override
    public void c(String brand) {

        this.brand = brand;
    }

    @Override
    public String f() {

        return model;
    }

    @Override
    public void d(String model) {

        this.model = model;
    }

    @Override
    public Long b() {

        return timestamp;
    }

    public void setTimestamp(Long timestamp) {

        this.timestamp = timestamp;
    }

    public final void setTitle(String title) {

        a(title);
    }

    public final void setSubtitle(String subtitle) {

        b(subtitle);
    }

    public final void setBrand(String brand) {

        c(brand);
    }

    public final void setFormat(String format) {

        e(format);
    }

    /**
     * size is an Integer, so a(size) resolves to the Integer overload rather than a(String), which
     * writes title, or a(byte[]), which writes data.
     */
    public final void setSize(Integer size) {

        a(size);
    }
}
