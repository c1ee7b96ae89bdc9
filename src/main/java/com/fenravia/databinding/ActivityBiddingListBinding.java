/*
 * Binds activity_bidding_list, a LinearLayout-rooted layout, to fields for an info text, a
 * RecyclerView list, a close image and an empty-state text, and also exposes the root as layout.
 * Inflation and binding are separate steps, so bind can also wrap a tree inflated elsewhere. bind
 * returns only once every required child has been found.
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

public final class ActivityBiddingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView biddingInfo;

  @NonNull
  public final RecyclerView biddingList;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyTextView nodata;

  private ActivityBiddingListBinding(@NonNull LinearLayout rootView, @NonNull MyTextView biddingInfo,
      @NonNull RecyclerView biddingList, @NonNull ImageView imageClose,
      @NonNull LinearLayout layout, @NonNull MyTextView nodata) {
    this.rootView = rootView;
    this.biddingInfo = biddingInfo;
    this.biddingList = biddingList;
    this.imageClose = imageClose;
    this.layout = layout;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params derived from parent
    // while leaving it detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_bidding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingListBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order bidding_info, bidding_list, image_close, nodata. The first
    // null one breaks out with id still set to it, and the code after the block turns that id into
    // its resource name for the message.
    missingId: {
      id = R.id.bidding_info;
      MyTextView biddingInfo = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfo == null) {
        break missingId;
      }

      id = R.id.bidding_list;
      RecyclerView biddingList = ViewBindings.findChildViewById(rootView, id);
      if (biddingList == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // No lookup is needed for layout because it is the root itself. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.nodata;
      MyTextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      return new ActivityBiddingListBinding((LinearLayout) rootView, biddingInfo, biddingList,
          imageClose, layout, nodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
