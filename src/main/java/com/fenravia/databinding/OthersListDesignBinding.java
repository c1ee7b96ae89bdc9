/*
 * Binds the others_list_design layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind resolves five required children by id and
 * stores them, with the root, in an object whose fields never change. A caller that already has an
 * inflated view can call bind directly. Any absent child stops binding with an exception naming
 * that child's id.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

/**
 * Every reference is final and set once in the constructor, so the views exposed are exactly the
 * ones bind found.
 */
public final class OthersListDesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyTextView lenderRole;

  @NonNull
  public final MyTextView othersCount;

  @NonNull
  public final CheckBox radiobtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private OthersListDesignBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imageView, @NonNull MyTextView lenderRole,
      @NonNull MyTextView othersCount, @NonNull CheckBox radiobtn) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageView = imageView;
    this.lenderRole = lenderRole;
    this.othersCount = othersCount;
    this.radiobtn = radiobtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it. The parent is still passed to the inflater so that layout parameters can be generated from
   * it even when the view is not attached.
   */
  @NonNull
  public static OthersListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.others_list_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersListDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out of this block, leaving id at that view's id, and later
    // lookups are skipped.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lender_role;
      MyTextView lenderRole = ViewBindings.findChildViewById(rootView, id);
      if (lenderRole == null) {
        break missingId;
      }

      id = R.id.others_count;
      MyTextView othersCount = ViewBindings.findChildViewById(rootView, id);
      if (othersCount == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      CheckBox radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view exception.
      return new OthersListDesignBinding((FrameLayout) rootView, cardview, imageView, lenderRole,
          othersCount, radiobtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
