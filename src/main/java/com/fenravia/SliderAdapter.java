package com.fenravia;

import android.content.Context;

import com.fenravia.Realm.seller_image;
import com.fenravia.Utils.PictureSliderAdapter;

import io.realm.RealmList;

/**
 * Slides for a seller's pictures, each loaded from its image_name URL.
 */
public class SliderAdapter extends PictureSliderAdapter<seller_image> {
    /**
     * id is the feed row that the pictures belong to. The slides need only the pictures, so
     * neither it nor the context is kept.
     */
    public SliderAdapter(Context context, RealmList<seller_image> images, int id) {
        super(images);
    }

    @Override
    protected String urlOf(seller_image image) {
        return image.getImage_name();
    }
}
