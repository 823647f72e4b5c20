// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface bl {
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
