/*
 * Wraps the splash-screen layout in a typed holder: inflate builds the tree from
 * R.layout.activity_splash_screen and passes it to bind, which checks the one required child and
 * returns a binding whose root LinearLayout also serves as the llSplash field.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplash;

  @NonNull
  public final ImageView llSplashVideo;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSplash, @NonNull ImageView llSplashVideo) {
    this.rootView = rootView;
    this.llSplash = llSplash;
    this.llSplashVideo = llSplashVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the throw with id still holding the
    // missing view's ID.
    missingId: {
      // No lookup is made here; a root that is not a LinearLayout throws ClassCastException before
      // any ID is set.
      LinearLayout llSplash = (LinearLayout) rootView;

      id = R.id.ll_splash_video;
      ImageView llSplashVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSplashVideo == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((LinearLayout) rootView, llSplash, llSplashVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
