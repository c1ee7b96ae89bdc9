package com.fenravia.Utils;

import android.content.Context;

import com.fenravia.Realm.contact_image;

import io.realm.RealmList;

/**
 * Slides for a service provider's pictures, each loaded from its image_name URL.
 */
public class SliderLenderAdapter extends PictureSliderAdapter<contact_image> {
    /**
     * id is the feed row that the pictures belong to. The slides need only the pictures, so
     * neither it nor the context is kept.
     */
    public SliderLenderAdapter(Context context, RealmList<contact_image> images, int id) {
        super(images);
    }

    @Override
    protected String urlOf(contact_image image) {
        return image.getImage_name();
    }
}
