/*
 * Holds one announcement as a Realm-stored record of status, summary, description, name, sequence
 * number and creation time. Values go in and out through the one-letter accessors of the generated
 * Realm proxy interface. The constructor stamps each new instance with the current time, so the
 * timestamp is filled before any other field is set.
 */
package mw.co.tnm.tnmdealerapp.data.local.cache;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_local_cache_DealerAnnouncementCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DealerAnnouncementCache extends RealmObject implements mw_co_tnm_tnmdealerapp_data_local_cache_DealerAnnouncementCacheRealmProxyInterface {
    private String status;
    private String summary;
    private String description;
    private String name;
    private Integer sequenceNumber;
    private Long timestamp;

    /**
     * When the instance is a generated proxy, Realm context injection runs first; then
     * System.currentTimeMillis() is stored, so every fresh record carries its creation time in
     * milliseconds.
     */
    public DealerAnnouncementCache() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        setTimestamp(System.currentTimeMillis());
    }

    @Override
    public void a(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public Long b() {
        return timestamp;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public Integer c() {
        return sequenceNumber;
    }

    @Override
    public void c(String summary) {
        this.summary = summary;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void d(String status) {
        this.status = status;
    }

    @Override
    public String e() {
        return description;
    }

    @Override
    public String f() {
        return summary;
    }

    @Override
    public String g() {
        return status;
    }
}
