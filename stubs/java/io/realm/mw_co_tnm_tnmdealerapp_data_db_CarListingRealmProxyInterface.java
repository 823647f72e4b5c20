// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.CarListing (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_CarListingRealmProxyInterface {
    String e();
    void a(String make);
    String f();
    void b(String model);
    Integer c();
    void a(Integer year);
    Integer d();
    void b(Integer mileage);
    String i();
    void e(String gearbox);
    String g();
    void c(String color);
    String h();
    void d(String body);
    String j();
    void f(String drive);
    long b();
}
