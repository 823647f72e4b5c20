// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache (Realm's native core loads only on Android devices).
// Under the name Realm gives it, it declares the one-letter accessors the model overrides.
package io.realm;

public interface mw_co_tnm_tnmdealerapp_data_local_cache_DealerMessageCacheRealmProxyInterface {
    void a(Integer sequenceNumber);
    void a(String name);
    Long b();
    void b(String description);
    Integer c();
    void c(String summary);
    String d();
    void d(String status);
    String e();
    String f();
    String g();
}
