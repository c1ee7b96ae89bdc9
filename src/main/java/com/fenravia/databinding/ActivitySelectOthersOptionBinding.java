/*
 * Binds the activity_select_others_option layout: a LinearLayout root holding a next text view, a
 * floating action button, a close image and a RecyclerView. inflate creates the tree and passes it
 * to bind, which resolves each required child and throws if any is absent. The layout field is the
 * root itself rather than a looked-up child.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySelectOthersOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btnNxt;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView imageClose;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView othersList;

  private ActivitySelectOthersOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView btnNxt, @NonNull FloatingActionButton fabNext,
      @NonNull ImageView imageClose, @NonNull LinearLayout layout,
      @NonNull RecyclerView othersList) {
    this.rootView = rootView;
    this.btnNxt = btnNxt;
    this.fabNext = fabNext;
    this.imageClose = imageClose;
    this.layout = layout;
    this.othersList = othersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOthersOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOthersOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_others_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOthersOptionBinding bind(@NonNull View rootView) {
    int id;
    // id records the resource being looked up at each step, so a break leaves it naming the
    // missing view.
    missingId: {
      id = R.id.btn_nxt;
      MyTextView btnNxt = ViewBindings.findChildViewById(rootView, id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root view is the layout. id is not
      // changed, so this step cannot be the reported failure. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.others_list;
      RecyclerView othersList = ViewBindings.findChildViewById(rootView, id);
      if (othersList == null) {
        break missingId;
      }

      // rootView and layout refer to the same view at this point, so both constructor arguments
      // receive one object.
      return new ActivitySelectOthersOptionBinding((LinearLayout) rootView, btnNxt, fabNext,
          imageClose, layout, othersList);
    }
    // This line is reached only by a break, with id still naming the first required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
