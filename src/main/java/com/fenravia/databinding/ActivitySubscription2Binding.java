/*
 * Binds R.layout.activity_subscription2 with no child views exposed, only the root LinearLayout;
 * inflate creates the tree and bind wraps it.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenravia.R;

public final class ActivitySubscription2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySubscription2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, and that
    // path then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscription2Binding bind(@NonNull View rootView) {
    // With no children to look up, this null check replaces the per-child checks; a root that is
    // not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySubscription2Binding((LinearLayout) rootView);
  }
}
