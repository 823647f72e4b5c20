// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_customer_CachedCustomerRealmProxyInterface {
    Long b();
    String c();
    void a(String name);
    Integer d();
    void a(Integer age);
    String f();
    void b(String email);
    String g();
    void c(String phone);
    String k();
    void g(String zip);
    String h();
    void d(String address);
    String i();
    void e(String city);
    String m();
    void h(String country);
    String j();
    void f(String region);
    String n();
    void i(String fax);
    void j(String mobile);
    String o();
    String p();
    void k(String website);
    String q();
    void l(String notes);
    String r();
    void m(String company);
    Integer e();
    void b(Integer level);
}
