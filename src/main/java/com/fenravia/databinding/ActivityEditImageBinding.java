/*
 * Binds activity_edit_image, whose root must be a LinearLayout, to fields for an add-photos text,
 * a close image, an image RecyclerView and an image-count text. Inflation and binding are separate
 * steps, so bind can also wrap a tree inflated by other code. bind looks up every child before
 * constructing, so the object exists only when all four are present.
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

public final class ActivityEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addPhotos;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final MyTextView txvImageCount;

  private ActivityEditImageBinding(@NonNull LinearLayout rootView, @NonNull MyTextView addPhotos,
      @NonNull ImageView imageClose, @NonNull RecyclerView imgList,
      @NonNull MyTextView txvImageCount) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.imageClose = imageClose;
    this.imgList = imgList;
    this.txvImageCount = txvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight past the return. id keeps the value of the
    // lookup that failed, for example R.id.img_list if only the list is missing.
    missingId: {
      id = R.id.add_photos;
      MyTextView addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.txv_image_count;
      MyTextView txvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (txvImageCount == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a wrong root type shows
      // up as ClassCastException only once every child has been found.
      return new ActivityEditImageBinding((LinearLayout) rootView, addPhotos, imageClose, imgList,
          txvImageCount);
    }
    // getResourceName turns the int id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
