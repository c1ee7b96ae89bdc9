/*
 * Wraps one image URL string; because it implements Serializable it can be put into an Intent or
 * Bundle as an extra, and the no-argument constructor leaves the URL null.
 */
package com.fenravia.Model;

import java.io.Serializable;

public class SliderData implements Serializable {

    private String imgUrl;

   public SliderData(String imgUrl) {
        this.imgUrl = imgUrl;
    }

   public SliderData(){

    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
