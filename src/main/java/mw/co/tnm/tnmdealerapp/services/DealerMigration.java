package mw.co.tnm.tnmdealerapp.services;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration handed to the Realm configuration in DealerApp (schema version 2).
 */
public final class DealerMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Nothing to add: the queries use fields every model already has, so no schema step is needed.
    }
}
