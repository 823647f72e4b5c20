// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_records_ContactRecordRealmProxyInterface {
    String c();
    void a(String name);
    String e();
    void b(String phone);
    String g();
    void d(String email);
    String h();
    void e(String notes);
    String f();
    void c(String address);
    Integer d();
    void a(Integer rating);
    Long b();
}
