/*
 * Keeps a report entry as a Realm record with the same six fields as the other cache types,
 * declared in a different order, which has no effect on the accessors. Getters b through g and
 * setters a through d read and write the private fields directly.
 */
package mw.co.tnm.tnmdealerapp.data.local.cache;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_local_cache_DealerReportCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DealerReportCache extends RealmObject implements mw_co_tnm_tnmdealerapp_data_local_cache_DealerReportCacheRealmProxyInterface {

    private Long timestamp;
    private String summary;
    private String status;
    private Integer sequenceNumber;
    private String description;
    private String name;

    public DealerReportCache() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // This is the creation time in milliseconds since the epoch; callers can overwrite it
        // later through setTimestamp, which is not part of the proxy interface.
        setTimestamp(System.currentTimeMillis());
    }

    @Override
    public void a(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stores the name, which is read back through d().
     */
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
