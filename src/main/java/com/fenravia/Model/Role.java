package com.fenravia.Model;

/**
 * One item of the get_role reply, as SelectOthersOption lists it. is_image is the URL of the
 * role's picture.
 */
public class Role {

    String id,is_image,role_name,display_roles,role_status;
    boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_image() {
        return is_image;
    }

    public void setIs_image(String is_image) {
        this.is_image = is_image;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setDisplay_roles(String display_roles) {
        this.display_roles = display_roles;
    }

    public void setRole_status(String role_status) {
        this.role_status = role_status;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
