// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface v {
    Long b();
    Integer c();
    void a(Integer count);
    String d();
    void a(String title);
    String e();
    void b(String summary);
    String f();
    void c(String author);
    String g();
    void d(String source);
    String h();
    void e(String tag);
    String i();
    void f(String excerpt);
}
