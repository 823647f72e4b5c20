// Stand-in for Realm Java's Realm: its native core loads only on Android devices. An in-memory
// object store with the members this app calls; each realm file (directory + name) keeps its
// objects in static memory, so every instance of one configuration sees the same data.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** The objects of one realm file, per model class, in insertion order. */
    static final class Store {
        long schemaVersion;
        Map<Class<?>, List<Object>> tables = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Realm files live in the app's files directory; the default configuration is "default.realm". */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmConfiguration configuration = defaultConfiguration;
        Store store = STORES.get(configuration.path);
        if (store == null) {
            store = new Store();
            store.schemaVersion = configuration.schemaVersion;
            STORES.put(configuration.path, store);
        } else if (store.schemaVersion < configuration.schemaVersion) {
            if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), store.schemaVersion, configuration.schemaVersion);
            }
            store.schemaVersion = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    /** Runs the transaction; when it throws, the realm is put back as it was before and the error passed on. */
    public void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<Object>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
            before.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.tables = before;
            throw e;
        } finally {
            inTransaction = false;
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        store.tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        store.tables.remove(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
