/*
 * Binds the photo_list_design layout, whose root is a RelativeLayout, and exposes four required
 * descendants: folderll, foldername, imageView1 and mainrr. inflate produces the tree without
 * attaching it during inflation and passes it to bind. bind checks each id in that order and
 * throws a NullPointerException naming the first one it cannot find. A successful bind means all
 * four fields are non-null.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class PhotoListDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout folderll;

  @NonNull
  public final MyTextView foldername;

  @NonNull
  public final ImageView imageView1;

  /**
   * A RelativeLayout separate from rootView: findChildViewById looks only below rootView, so it
   * cannot match the root itself even if the root carries the same id.
   */
  @NonNull
  public final RelativeLayout mainrr;

  private PhotoListDesignBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout folderll,
      @NonNull MyTextView foldername, @NonNull ImageView imageView1,
      @NonNull RelativeLayout mainrr) {
    this.rootView = rootView;
    this.folderll = folderll;
    this.foldername = foldername;
    this.imageView1 = imageView1;
    this.mainrr = mainrr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_list_design, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folderll;
      LinearLayout folderll = ViewBindings.findChildViewById(rootView, id);
      if (folderll == null) {
        break missingId;
      }

      id = R.id.foldername;
      MyTextView foldername = ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.mainrr;
      RelativeLayout mainrr = ViewBindings.findChildViewById(rootView, id);
      if (mainrr == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new PhotoListDesignBinding((RelativeLayout) rootView, folderll, foldername, imageView1,
          mainrr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
