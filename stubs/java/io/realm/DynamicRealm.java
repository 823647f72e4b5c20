// Stand-in for Realm Java's DynamicRealm: Realm's native core loads only on Android devices. The
// in-memory store keeps plain objects and has no schema to edit, so a migration receives only this
// handle, which the RealmMigration signature needs.
package io.realm;

public class DynamicRealm {

    DynamicRealm() {
    }
}
