package com.fenravia.Realm;

import io.realm.RealmObject;

/**
 * One picture of an owner's listing; image_name is the URL the app loads.
 */
public class owner_image extends RealmObject {
    private String image_name;

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }
}
