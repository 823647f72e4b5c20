package mw.co.tnm.tnmdealerapp.services;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration handed to the Realm configuration in DealerApp (schema version 2).
 */
public final class DealerMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Nothing to move: the app knows no schema before version 2, so there is no step to take.
    }
}
