/*
 * Wraps the activity_auto_complete_search layout in a ViewBinding that holds only its root, since
 * no child view is bound; inflate builds the tree and bind wraps whatever view it is given.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenravia.R;

public final class ActivityAutoCompleteSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityAutoCompleteSearchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_complete_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCompleteSearchBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation: a null root is rejected
    // with a NullPointerException named rootView instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAutoCompleteSearchBinding(rootView);
  }
}
