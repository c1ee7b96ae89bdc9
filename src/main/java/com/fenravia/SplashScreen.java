package com.fenravia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It shows the splash for two seconds, then opens LoginActivity, which goes on
 * to HomePage by itself when a session is stored.
 */
public class SplashScreen extends AppCompatActivity {
    LinearLayout ll_splash;
    ImageView ll_splash_video;
    Handler handler;

    private static final int SPLASH_TIME = 2000;

    private final Runnable openLogin = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashScreen.this, LoginActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ll_splash = findViewById(R.id.ll_splash);
        ll_splash_video = findViewById(R.id.ll_splash_video);

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(openLogin, SPLASH_TIME);
    }

    /**
     * A splash closed with back before the delay ends opens nothing.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openLogin);
        super.onDestroy();
    }
}
