/*
 * Binds the activity_inbox layout, a RelativeLayout root holding a close image and a RecyclerView,
 * to typed fields. inflate builds the tree and passes it to bind, which takes the root as
 * activityMain and searches the two children by id. It throws a NullPointerException naming the
 * first child that is absent.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView and filled by casting the root, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView inboxList;

  private ActivityInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView imageClose,
      @NonNull RecyclerView inboxList) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imageClose = imageClose;
    this.inboxList = inboxList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the inflated root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before image_close or
      // inbox_list is searched.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.inbox_list;
      RecyclerView inboxList = ViewBindings.findChildViewById(rootView, id);
      if (inboxList == null) {
        break missingId;
      }

      return new ActivityInboxBinding((RelativeLayout) rootView, activityMain, imageClose,
          inboxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
