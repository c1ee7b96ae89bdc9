/*
 * Screen that inflates the pick-image layout and wires only its close icon, which finishes the
 * activity. INIT must run after setContentView, because findViewById looks views up in the
 * inflated layout.
 */
package com.fenravia.PickImage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenravia.R;

public class PickImageActivity extends AppCompatActivity {
ImageView image_close;
LinearLayout ll_back_to_folder_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);

        INIT();
    }

    private void INIT() {
        image_close = findViewById(R.id.image_close);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() returns the user to whichever screen started this one.
                finish();
            }
        });
    }
}
