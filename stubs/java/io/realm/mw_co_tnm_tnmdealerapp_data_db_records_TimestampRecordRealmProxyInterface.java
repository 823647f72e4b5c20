// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_records_TimestampRecordRealmProxyInterface {
    String c();
    void a(String title);
    String d();
    void b(String summary);
    Long b();
}
