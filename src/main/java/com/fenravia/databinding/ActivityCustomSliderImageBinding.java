/*
 * Binds activity_custom_slider_image, rooted at a LinearLayout, to fields for a close image, a
 * ViewPager and an inner RelativeLayout, and exposes the root again as activityMain. inflate
 * builds the tree and bind finds the three children by id, returning a binding only when all of
 * them exist.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenravia.R;

public final class ActivityCustomSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ViewPager pager;

  /**
   * A child RelativeLayout found by R.id.root, distinct from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityCustomSliderImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView imageClose, @NonNull ViewPager pager,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imageClose = imageClose;
    this.pager = pager;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the inflated top-level view, not the root field. The parent is used
    // for layout params only, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_custom_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSliderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView without a lookup, so it is the same object that getRoot returns; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This is the last check; if only this view is missing, id is R.id.root when the block exits
      // and the message names it.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ActivityCustomSliderImageBinding((LinearLayout) rootView, activityMain, imageClose,
          pager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
