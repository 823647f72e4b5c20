/*
 * Stores a title and summary with a creation time in Realm. The named getters and setters for
 * title and summary forward to the short accessors c/a and d/b. The timestamp is set by the
 * constructor and afterwards only through setTimestamp.
 */
package mw.co.tnm.tnmdealerapp.data.db.records;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_records_TimestampRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimestampRecord extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_records_TimestampRecordRealmProxyInterface {

    private String title;

    private String summary;

    private Long timestamp;

    public TimestampRecord() {

        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time in milliseconds since the epoch after the proxy check.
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

        return summary;
    }

    @Override
    public void b(String summary) {

        this.summary = summary;
    }

    /**
     * The no-argument b() reads the timestamp, while b(String) writes summary; the two are
     * unrelated.
     */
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

    public final void setSummary(String summary) {

        b(summary);
    }

    public final String getTitle() {

        return c();
    }

    public final String getSummary() {

        return d();
    }
}
