// Stand-in for Realm Java's RealmMigration: Realm's native core loads only on Android devices.
// Called by Realm.getDefaultInstance() when a realm is opened with a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
