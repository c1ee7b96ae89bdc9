package com.fenravia.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenravia.Model.SliderData;
import com.fenravia.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Slides for a list of picture addresses (SliderData.imgUrl: a URL or a local Uri string), loaded
 * through Glide. Slides take no taps, so a tap reaches the slider itself.
 */
public class CustomSliderAdapter extends SliderViewAdapter<CustomSliderAdapter.SliderAdapterViewHolder> {
    private final ArrayList<SliderData> sliderItems;

    /**
     * The context is not kept; the list is read at each bind.
     */
    public CustomSliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
        sliderItems = sliderDataArrayList;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new SliderAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {
        Glide.with(viewHolder.itemView)
                .load(sliderItems.get(position).getImgUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.myimage);
        }
    }
}
