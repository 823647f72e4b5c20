// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_page_CachedPageDetailRealmProxyInterface {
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
