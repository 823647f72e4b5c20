// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface ah {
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
