/*
 * Supplies a ViewPager with one page per entry in a RealmList of seller images, loading each image
 * name through Glide and opening a full-screen viewer when it is tapped. instantiateItem adds each
 * page to the container, destroyItem removes it, and the inflated page view is the key object
 * handed back to the pager.
 */
package com.fenravia;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenravia.Realm.seller_image;

import io.realm.RealmList;

public class SliderPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The list is held by reference, and getCount and click handling read it each time they run.
     */
    private RealmList<seller_image> image_arraylist;

    public SliderPagerAdapter(Context context, RealmList<seller_image> image_arraylist) {
        this.context = context;
        this.image_arraylist = image_arraylist;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_slider, container, false);
        ImageView imageView = view.findViewById(R.id.im_slider);

        // The getImage_name value is used as the Glide load source here and later as the "url"
        // extra.
        Glide.with(context).load(image_arraylist.get(position).getImage_name()).into(imageView);
        container.addView(view);



        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"image clicked", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, Full_ImageViewActivity.class);
                // The entry is read from the list again at tap time, using the position captured
                // when the page was created.
                intent.putExtra("url", image_arraylist.get(position).getImage_name());
                context.startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public int getCount() {

        return image_arraylist.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the page view itself, an identity check is enough to
        // match a view with its key.
        return view == object;
    }

}
