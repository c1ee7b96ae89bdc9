package com.fenravia.Utils;

import android.content.Context;

import com.fenravia.Realm.owner_image;

import io.realm.RealmList;

/**
 * Slides for an owner's pictures, each loaded from its image_name URL.
 */
public class SliderOwnerAdapter extends PictureSliderAdapter<owner_image> {
    /**
     * id is the feed row that the pictures belong to. The slides need only the pictures, so
     * neither it nor the context is kept.
     */
    public SliderOwnerAdapter(Context context, RealmList<owner_image> images, int id) {
        super(images);
    }

    @Override
    protected String urlOf(owner_image image) {
        return image.getImage_name();
    }
}
