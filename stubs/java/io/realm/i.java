// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.CarListing (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface i {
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
