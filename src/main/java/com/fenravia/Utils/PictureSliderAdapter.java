/*
 * A subclass gives only urlOf; this base keeps the list, sizes the slider by it and, at each bind,
 * turns the item at that position into a URL, loads it with Glide and attaches a tap that passes
 * the same URL as the "url" extra.
 */
package com.fenravia.Utils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenravia.Full_ImageViewActivity;
import com.fenravia.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Slides for a row's pictures, each loaded from its URL. Tapping a slide opens the picture full
 * screen in Full_ImageViewActivity. SliderAdapter, SliderOwnerAdapter and SliderLenderAdapter
 * name where each kind of picture keeps its URL.
 */
public abstract class PictureSliderAdapter<T> extends SliderViewAdapter<PictureSliderAdapter.PictureViewHolder> {
    /**
     * Held as given and read at each bind and count, so the subclasses' RealmLists are used
     * directly.
     */
    private final List<T> images;

    protected PictureSliderAdapter(List<T> images) {
        this.images = images;
    }

    protected abstract String urlOf(T image);

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new PictureViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PictureViewHolder viewHolder, int position) {
        // Final, so the tap listener carries the URL that this bind loaded.
        final String url = urlOf(images.get(position));
        Glide.with(viewHolder.itemView)
                .load(url)
                .fitCenter()
                .into(viewHolder.imageViewBackground);
        // Set again at each bind, so a recycled slide opens the picture it now shows.
        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), Full_ImageViewActivity.class);
                intent.putExtra("url", url);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public static class PictureViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.myimage);
        }
    }
}
