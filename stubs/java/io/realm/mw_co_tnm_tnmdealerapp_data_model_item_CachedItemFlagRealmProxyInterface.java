// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.item.CachedItemFlag (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_item_CachedItemFlagRealmProxyInterface {
    Long b();
    String c();
    void a(String label);
    String d();
    void b(String code);
    String e();
    void c(String note);
    String f();
    void d(String tag);
    Boolean g();
    void a(Boolean enabled);
}
