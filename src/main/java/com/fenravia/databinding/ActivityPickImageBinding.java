/*
 * Binds the activity_pick_image layout, a LinearLayout root holding a GridView, a back-to-folder
 * text and that text's container. inflate creates the tree and hands it to bind. bind resolves the
 * three children in turn and constructs the binding only if all of them exist.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class ActivityPickImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView backToFolderBtn;

  /**
   * Typed as GridView, so callers can give it an adapter directly, without a cast.
   */
  @NonNull
  public final GridView folderView;

  @NonNull
  public final LinearLayout llBackToFolderView;

  private ActivityPickImageBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView backToFolderBtn, @NonNull GridView folderView,
      @NonNull LinearLayout llBackToFolderView) {
    this.rootView = rootView;
    this.backToFolderBtn = backToFolderBtn;
    this.folderView = folderView;
    this.llBackToFolderView = llBackToFolderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Checked first, so when every child is absent the error names back_to_folder_btn.
      id = R.id.back_to_folder_btn;
      MyTextView backToFolderBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToFolderBtn == null) {
        break missingId;
      }

      id = R.id.folder_view;
      GridView folderView = ViewBindings.findChildViewById(rootView, id);
      if (folderView == null) {
        break missingId;
      }

      id = R.id.ll_back_to_folder_view;
      LinearLayout llBackToFolderView = ViewBindings.findChildViewById(rootView, id);
      if (llBackToFolderView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout here, and
      // any other root type throws ClassCastException.
      return new ActivityPickImageBinding((LinearLayout) rootView, backToFolderBtn, folderView,
          llBackToFolderView);
    }
    // The error names the full resource name, e.g. "com.fenravia:id/folder_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
