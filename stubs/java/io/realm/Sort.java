// Stand-in for Realm Java's Sort: Realm's native core loads only on Android devices.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
