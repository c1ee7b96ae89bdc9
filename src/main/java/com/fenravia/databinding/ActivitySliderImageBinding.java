/*
 * Binds the activity_slider_image layout, a LinearLayout root, to a close image, a ViewPager and a
 * RelativeLayout child with the id root. inflate creates the tree and calls bind. bind takes
 * activityMain from the root itself and looks up the other three children, throwing on the first
 * one absent.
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

public final class ActivitySliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ViewPager pager;

  /**
   * This is a child RelativeLayout found by R.id.root. It is not the layout root returned by
   * getRoot(), which is the LinearLayout rootView.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivitySliderImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView imageClose,
      @NonNull ViewPager pager, @NonNull RelativeLayout root) {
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
  public static ActivitySliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top view passed to bind, unrelated to the root field.
    // attachToRoot is false, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step takes the root itself without a lookup, so it runs before id is first set and
      // can never be the reported missing view. A non-LinearLayout root throws ClassCastException
      // here.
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

      // This lookup searches for the child with id root. If the layout lacks it, the error names
      // root even though the top view exists.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // activityMain and rootView are the same object here.
      return new ActivitySliderImageBinding((LinearLayout) rootView, activityMain, imageClose,
          pager, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
