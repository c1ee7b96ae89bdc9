// Stand-in for Realm (io.realm, 0.87 API as the app calls it): the list type of to-many model
// fields, and a plain list of objects when made with new.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
