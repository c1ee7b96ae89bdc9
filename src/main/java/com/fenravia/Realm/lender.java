package com.fenravia.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "lender" object nested in a LenderObject row (any "other" role). Each contact_image holds a
 * URL.
 */
public class lender extends RealmObject {
    private RealmList<contact_image> contact_image;

    public RealmList<com.fenravia.Realm.contact_image> getContact_image() {
        return contact_image;
    }

    public void setContact_image(RealmList<com.fenravia.Realm.contact_image> contact_image) {
        this.contact_image = contact_image;
    }
}
