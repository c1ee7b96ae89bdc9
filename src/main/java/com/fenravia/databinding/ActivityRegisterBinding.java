/*
 * Binds R.layout.activity_register to typed fields: a progress indicator, a step label and a
 * NonSwipeableViewPager. The root LinearLayout is also exposed as layoutRegister. inflate creates
 * the tree and hands the root to bind. bind casts the root and then resolves the three children by
 * id. If one is absent, it stops at the first and throws a NullPointerException that names it, so
 * a returned binding has no null field.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.Utils.NonSwipeableViewPager;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MyTextView stepIndicator;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRegister, @NonNull LinearProgressIndicator progressbar,
      @NonNull MyTextView stepIndicator, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.layoutRegister = layoutRegister;
    this.progressbar = progressbar;
    this.stepIndicator = stepIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // No lookup for layoutRegister: it is the root, cast directly. A root of another type throws
      // ClassCastException here.
      LinearLayout layoutRegister = (LinearLayout) rootView;

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with both step_indicator and viewpager absent, only
      // step_indicator is reported.
      id = R.id.step_indicator;
      MyTextView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView and layoutRegister are the same
      // object.
      return new ActivityRegisterBinding((LinearLayout) rootView, layoutRegister, progressbar,
          stepIndicator, viewpager);
    }
    // Only reached through a break. id holds the id that failed, which is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
