// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_media_ImageRecordRealmProxyInterface {
    String c();
    void a(String title);
    String d();
    void b(String subtitle);
    byte[] g();
    void a(byte[] data);
    String i();
    void e(String format);
    Integer h();
    void a(Integer size);
    String e();
    void c(String brand);
    String f();
    void d(String model);
    Long b();
}
