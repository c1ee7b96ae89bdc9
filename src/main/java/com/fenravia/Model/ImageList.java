/*
 * Holds one image name and a checked flag; checked starts false, so a new item stays unchecked
 * until setChecked(true) is called.
 */
package com.fenravia.Model;

public class ImageList {
    String imagename;

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    boolean checked=false;
}
