// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the interface of the proxies Realm
// generates), with the member the models call. The in-memory store makes no proxies, so no model
// implements it and realm$injectObjectContext() is never called.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
