// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface f {
    String c();
    void a(String title);
    String d();
    void b(String summary);
    Long b();
}
