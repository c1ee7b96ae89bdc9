package com.fenravia.Realm;

import io.realm.RealmObject;

/**
 * One place of a buyer's or tenant's locations array.
 */
public class Locations extends RealmObject {
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
