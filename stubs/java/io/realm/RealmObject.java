// Stand-in for Realm Java's RealmObject: Realm's native core loads only on Android devices. The
// base class of the app's models; the in-memory store keeps the model objects themselves.
package io.realm;

public abstract class RealmObject {
}
