// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.CarDetails (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_db_CarDetailsRealmProxyInterface {
    String d();
    void a(String name);
    Integer c();
    void a(Integer rank);
    String e();
    void b(String brand);
    String f();
    void c(String model);
    Integer t();
    void c(Integer year);
    String g();
    void d(String color);
    String h();
    void e(String fuelType);
    String i();
    void f(String gearbox);
    String k();
    void h(String engine);
    String j();
    void g(String drive);
    String q();
    void m(String trim);
    String r();
    void n(String body);
    String m();
    void i(String doors);
    String n();
    void j(String seats);
    String o();
    void k(String weight);
    String p();
    void l(String wheelbase);
    Integer s();
    void b(Integer mileage);
    long b();
}
