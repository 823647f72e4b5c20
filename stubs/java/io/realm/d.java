// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface d {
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
