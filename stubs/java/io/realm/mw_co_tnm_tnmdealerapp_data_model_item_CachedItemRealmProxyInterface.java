// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.model.item.CachedItem (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_model_item_CachedItemRealmProxyInterface {
    Long b();
    String c();
    void a(String name);
    String d();
    void b(String description);
    Integer e();
    void a(Integer rank);
}
