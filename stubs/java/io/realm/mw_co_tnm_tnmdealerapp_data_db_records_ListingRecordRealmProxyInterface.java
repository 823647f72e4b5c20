// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_records_ListingRecordRealmProxyInterface {
    String c();
    void a(String label);
    String j();
    void g(String source);
    String i();
    void f(String author);
    String e();
    void b(String url);
    String f();
    void c(String thumbnail);
    String g();
    void d(String description);
    String h();
    void e(String caption);
    Integer d();
    void a(Integer position);
    Long b();
}
