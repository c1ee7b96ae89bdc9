/*
 * Binds the activity_sign_up layout, a LinearLayout root, to a Material LinearProgressIndicator
 * and a MyTextView step label. inflate builds the tree and hands it to bind. bind looks up both
 * children in order and throws on the first missing one, so a returned instance holds non-null
 * views only.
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
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MyTextView stepIndicator;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator progressbar, @NonNull MyTextView stepIndicator) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressbar is checked before step_indicator, so if both are missing the error names
      // progressbar.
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

      // This line runs only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySignUpBinding((LinearLayout) rootView, progressbar, stepIndicator);
    }
    // id still holds the id of the lookup that failed, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
