/*
 * Stores one dealer message in Realm with six fields: status, summary, description, name, a boxed
 * sequence number and a millisecond timestamp. Each field has a setter and a getter from the proxy
 * interface, with no checks, so the five fields other than timestamp may hold null until set.
 */
package mw.co.tnm.tnmdealerapp.data.local.cache;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_local_cache_DealerMessageCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DealerMessageCache extends RealmObject implements mw_co_tnm_tnmdealerapp_data_local_cache_DealerMessageCacheRealmProxyInterface {

    private String status;
    private String summary;
    private String description;
    private String name;
    private Integer sequenceNumber;
    private Long timestamp;

    public DealerMessageCache() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // The timestamp is set last, after any proxy context has been injected.
        setTimestamp(System.currentTimeMillis());
    }

    /**
     * The a overloads differ only by parameter type, so a call with a bare null literal will not
     * compile without a cast to Integer or String.
     */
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
