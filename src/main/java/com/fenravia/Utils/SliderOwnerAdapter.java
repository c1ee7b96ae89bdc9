package com.fenravia.Utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenravia.Full_ImageViewActivity;
import com.fenravia.R;
import com.fenravia.Realm.owner_image;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.realm.RealmList;

/**
 * Slides for an owner's pictures, each loaded from its image_name URL. Tapping a slide opens the
 * picture full screen in Full_ImageViewActivity.
 */
public class SliderOwnerAdapter extends SliderViewAdapter<SliderOwnerAdapter.SliderOwnerAdapterViewHolder> {
    private final RealmList<owner_image> images;

    /**
     * id is the feed row that the pictures belong to. The slides need only the pictures, so
     * neither it nor the context is kept.
     */
    public SliderOwnerAdapter(Context context, RealmList<owner_image> images, int id) {
        this.images = images;
    }

    @Override
    public SliderOwnerAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new SliderOwnerAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderOwnerAdapterViewHolder viewHolder, int position) {
        final String url = images.get(position).getImage_name();
        Glide.with(viewHolder.itemView)
                .load(url)
                .fitCenter()
                .into(viewHolder.imageViewBackground);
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

    class SliderOwnerAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground;

        public SliderOwnerAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.myimage);
        }
    }
}
