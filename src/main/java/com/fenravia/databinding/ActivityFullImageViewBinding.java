/*
 * Binds the four required children of the activity_full_image_view layout to final fields; the
 * root is a LinearLayout and the children are typed as ImageView, ProgressBar and TouchImageView.
 * inflate creates the tree and hands it to bind, which searches each id in turn. bind throws a
 * NullPointerException naming the first id that is absent.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.Utils.TouchImageView;

public final class ActivityFullImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar cmtImgProgress;

  /**
   * Typed as TouchImageView, so the view under fullimage_iew must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TouchImageView fullimageIew;

  @NonNull
  public final ImageView imageview;

  private ActivityFullImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar cmtImgProgress, @NonNull TouchImageView fullimageIew,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.back = back;
    this.cmtImgProgress = cmtImgProgress;
    this.fullimageIew = fullimageIew;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that bind receives the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_full_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The looked-up id is cmt_img_progress_, with a trailing underscore, while the field is
      // cmtImgProgress; the layout must use exactly that id.
      id = R.id.cmt_img_progress_;
      ProgressBar cmtImgProgress = ViewBindings.findChildViewById(rootView, id);
      if (cmtImgProgress == null) {
        break missingId;
      }

      id = R.id.fullimage_iew;
      TouchImageView fullimageIew = ViewBindings.findChildViewById(rootView, id);
      if (fullimageIew == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      return new ActivityFullImageViewBinding((LinearLayout) rootView, back, cmtImgProgress,
          fullimageIew, imageview);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message,
    // so a missing back view is reported by its resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
