/*
 * Wraps the content_autocomplete_search_view layout, which binds no child views, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads end in bind, which just checks and
 * casts that root.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenravia.R;

public final class ContentAutocompleteSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAutocompleteSearchViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAutocompleteSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutocompleteSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_autocomplete_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAutocompleteSearchViewBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since no child lookup touches rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentAutocompleteSearchViewBinding((ConstraintLayout) rootView);
  }
}
