// Stand-in for Realm (io.realm, 0.87 API as the app calls it): the live result of a query. It runs
// its query again whenever the store has changed since the last read, so later writes show up.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        Realm realm = query.realm;
        synchronized (realm) {
            if (version != realm.version) {
                rows = query.evaluate();
                version = realm.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Deletes the object at location from the Realm. Needs an open write transaction.
     */
    @Override
    public E remove(int location) {
        E object = get(location);
        object.removeFromRealm();
        return object;
    }
}
