// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the interface of the proxies Realm
// generates), under the one-letter member name the models call. The in-memory store makes no
// proxies, so no model implements it and a() is never called.
package io.realm.internal;

public interface RealmObjectProxy {
    void a();
}
