/*
 * Shows one image, named by the "url" extra, in a full-screen view with a back button that closes
 * the screen. A spinner shows while loading and is hidden when the load succeeds, fails or throws.
 */
package com.fenravia;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.fenravia.Utils.TouchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class Full_ImageViewActivity extends AppCompatActivity {

    String url;
    ImageView imageview,back;
    ProgressBar cmt_img_progress_;
    TouchImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);

        url = getIntent().getStringExtra("url");


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        image = findViewById(R.id.fullimage_iew);

        imageview=findViewById(R.id.imageview);
        back=findViewById(R.id.back);
        cmt_img_progress_ = findViewById(R.id.cmt_img_progress_);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The spinner shows only when a url was passed, since with none there is nothing to wait
        // for.
        cmt_img_progress_.setVisibility(url == null ? View.GONE : View.VISIBLE);

        try {
            // Both cache policies are turned off, so Picasso skips its memory cache and the HTTP
            // cache and fetches the image each time.
            Picasso.with(this).load(url).
                    memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(imageview, new Callback() {
                        @Override
                        public void onSuccess() {
                            cmt_img_progress_.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {

                            cmt_img_progress_.setVisibility(View.GONE);
                        }

                    });
        } catch (Exception e) {
            // Also hides the spinner if starting the load throws before any callback can run.
            cmt_img_progress_.setVisibility(View.GONE);
        }
    }
}
