package com.fenravia.Realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A role of the get_role reply, cached for the connections page. id is the role id as text and the
 * primary key, so createOrUpdateAllFromJson updates a known role in place. is_count is the number
 * of people with that role, and is_image the URL of its picture.
 */
public class LenderRole extends RealmObject {
    @PrimaryKey
    private String id;
    private String role_name;
    private String is_count;
    private String is_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getIs_count() {
        return is_count;
    }

    public void setIs_count(String is_count) {
        this.is_count = is_count;
    }

    public String getIs_image() {
        return is_image;
    }

    public void setIs_image(String is_image) {
        this.is_image = is_image;
    }
}
