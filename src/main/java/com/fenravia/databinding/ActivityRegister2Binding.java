/*
 * Binds R.layout.activity_register2 to typed fields: a progress indicator, a step label and a
 * NonSwipeableViewPager. The root LinearLayout is exposed both by getRoot() and as layoutRegister.
 * inflate builds the tree and passes the root to bind. bind casts the root, then resolves the
 * three children in order and throws a NullPointerException naming the first absent id. The fields
 * and lookup order match ActivityRegisterBinding; only the layout resource differs.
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

public final class ActivityRegister2Binding implements ViewBinding {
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

  private ActivityRegister2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // The root itself is layoutRegister, so this cast runs before any lookup and throws
      // ClassCastException if the root is not a LinearLayout. Every break comes after an
      // assignment to id, so id is always set when the error path reads it.
      LinearLayout layoutRegister = (LinearLayout) rootView;

      // Setting id first means that a break leaves it naming this view, for example
      // R.id.progressbar when the indicator is absent.
      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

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

      // The rootView and layoutRegister arguments are the same object.
      return new ActivityRegister2Binding((LinearLayout) rootView, layoutRegister, progressbar,
          stepIndicator, viewpager);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
