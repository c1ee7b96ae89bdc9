/*
 * Binds the activity_lender_list layout to typed fields for its list, SwipeRefreshLayout,
 * ProgressBar, nodata views and text views. inflate and bind are the only ways to get an instance.
 * bind searches nine children by id in a fixed order, takes the LinearLayout root as layout, and
 * passes them all to the private constructor. The first child it cannot find stops binding with a
 * NullPointerException that names the resource.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class ActivityLenderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final MyTextView inviteFrds;

  /**
   * Same object as rootView, bound by a cast rather than a search.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final MyTextView nodataTxt;

  @NonNull
  public final MyTextView othersName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private and called only by bind after every lookup succeeded, so no argument is null.
   */
  private ActivityLenderListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar idPBLoading, @NonNull ImageView imageClose,
      @NonNull MyTextView inviteFrds, @NonNull LinearLayout layout, @NonNull ImageView nodata,
      @NonNull RelativeLayout nodataLayout, @NonNull MyTextView nodataTxt,
      @NonNull MyTextView othersName, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
    this.imageClose = imageClose;
    this.inviteFrds = inviteFrds;
    this.layout = layout;
    this.nodata = nodata;
    this.nodataLayout = nodataLayout;
    this.nodataTxt = nodataTxt;
    this.othersName = othersName;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLenderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes have no
    // container to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. When attachToParent is
    // true the root is added by hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lender_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLenderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.invite_frds;
      MyTextView inviteFrds = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrds == null) {
        break missingId;
      }

      // This cast runs only after idPBLoading, image_close and invite_frds were found; if one of
      // them is missing, the error names it even when the root is the wrong type.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      MyTextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.others_name;
      MyTextView othersName = ViewBindings.findChildViewById(rootView, id);
      if (othersName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigned to RecyclerView, so a view of another class under this id throws
      // ClassCastException instead of counting as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityLenderListBinding((LinearLayout) rootView, idPBLoading, imageClose,
          inviteFrds, layout, nodata, nodataLayout, nodataTxt, othersName, recyclerView,
          swipeRefreshLayout);
    }
    // id is the lookup that failed. For example, a missing nodata_txt leaves id at
    // R.id.nodata_txt, and others_name, recyclerView and swipe_refresh_layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
