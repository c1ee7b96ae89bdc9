/*
 * Holds typed references to the views of the activity_owner_slider_image layout: the root
 * LinearLayout, a close image, a ViewPager and a RelativeLayout child. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves the three children in order and creates
 * the binding only if none is missing. Since the constructor is private, a binding cannot be made
 * with absent views.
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

public final class ActivityOwnerSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout root;

  private ActivityOwnerSliderImageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOwnerSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_owner_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerSliderImageBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a wrong root type fails with ClassCastException before any child
    // is checked.
    LinearLayout activityMain = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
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

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // All three children resolved; the root is stored twice, as rootView and as activityMain.
      return new ActivityOwnerSliderImageBinding((LinearLayout) rootView, activityMain, imageClose,
          pager, root);
    }
    // Only the first missing id is named, as a full resource name such as
    // "com.fenravia:id/image_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
