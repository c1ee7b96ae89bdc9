/*
 * Wraps the fragment_blank layout, whose only bound view is its own FrameLayout root. The inflate
 * overloads build the tree and pass it to bind, which null-checks and casts the root.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenravia.R;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewpager1;

  /**
   * viewpager1 and rootView receive the same object from bind, so getRoot and viewpager1 return
   * one view.
   */
  private FragmentBlankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewpager1) {
    this.rootView = rootView;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // Explicit guard, because no child lookup runs before the root is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the root itself is the viewpager1 view, so no missing-view error
    // can arise, only a ClassCastException for a root that is not a FrameLayout.
    FrameLayout viewpager1 = (FrameLayout) rootView;

    return new FragmentBlankBinding((FrameLayout) rootView, viewpager1);
  }
}
