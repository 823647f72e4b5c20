// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_customer_CachedAccountRealmProxyInterface {
    Long b();
    String c();
    void a(String name);
    String d();
    void b(String email);
    String e();
    void c(String phone);
    String f();
    void d(String fax);
    String g();
    void e(String mobile);
    String h();
    void f(String address);
    String i();
    void g(String city);
    String j();
    void h(String region);
    String k();
    void i(String zip);
    String m();
    void j(String country);
    String n();
    void k(String notes);
    String o();
    void l(String website);
    Integer p();
    void a(Integer level);
}
