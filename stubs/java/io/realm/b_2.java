// Stand-in for the proxy interface Realm's annotation processor generates for the model
// mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord (Realm's native core loads only on Android devices).
// Under the one-letter name the model implements, it declares the accessors the model overrides.
package io.realm;

public interface b_2 {
    String c();
    void a(String title);
    String d();
    void b(String subtitle);
    byte[] g();
    void a(byte[] data);
    String i();
    void e(String format);
    Integer h();
    void a(Integer size);
    String e();
    void c(String brand);
    String f();
    void d(String model);
    Long b();
}
