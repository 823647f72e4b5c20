// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface af {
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
