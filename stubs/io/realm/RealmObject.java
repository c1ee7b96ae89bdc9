// Stand-in for Realm (io.realm, 0.87 API as the app calls it): the base class of the models.
// A stored object is the instance kept in the store, so its setters change the stored values.
package io.realm;

public abstract class RealmObject {
    /**
     * The Realm that holds this object, or null while it is not stored. Transient, so that Gson
     * and the field mapping leave it out.
     */
    transient Realm realm;

    /**
     * Deletes this object from its Realm. Needs an open write transaction.
     */
    public void removeFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object is not stored in a Realm");
        }
        realm.remove(this);
    }
}
