// Stand-in for Realm Java's RealmResults: Realm's native core loads only on Android devices. A live,
// read-only list: every access runs its query again, so later writes to the realm show in it.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.run().get(location);
    }

    @Override
    public int size() {
        return query.run().size();
    }
}
