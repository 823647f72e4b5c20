// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.page.CachedPage (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_page_CachedPageRealmProxyInterface {
    Long b();
    String c();
    void a(String name);
    String d();
    void b(String url);
    String e();
    void c(String content);
    Integer f();
    void a(Integer rank);
}
