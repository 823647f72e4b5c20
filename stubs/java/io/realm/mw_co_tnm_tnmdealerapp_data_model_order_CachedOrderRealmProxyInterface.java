// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_order_CachedOrderRealmProxyInterface {
    Long b();
    Integer d();
    void a(Integer count);
    String e();
    void b(String summary);
    String c();
    void a(String title);
    String f();
    void c(String author);
    String g();
    void d(String source);
    String h();
    void e(String tag);
    String i();
    void f(String date);
    String j();
    void g(String street);
    String k();
    void h(String city);
    String m();
    void i(String region);
    String n();
    void j(String zip);
    String o();
    void k(String country);
    String p();
    void l(String phone);
    String q();
    void m(String code);
    String r();
    void n(String comment);
}
