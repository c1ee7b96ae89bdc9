/*
 * Wraps the buyer_profile_design view tree and exposes its seventeen required child views as typed
 * final fields. The inflate overloads build the tree and hand its root to bind. bind resolves each
 * child by id in field order and constructs the binding only when every one is found, so a partly
 * bound instance cannot exist. A missing view ends the search with a NullPointerException naming
 * that view's resource, and a root that is not a LinearLayout fails the final cast.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;

public final class BuyerProfileDesignBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind stores the view it was given rather than a searched child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buyerCurrencyIcon;

  @NonNull
  public final LikeButton buyerLikeBtn;

  @NonNull
  public final MyTextView buyerLikeCount;

  @NonNull
  public final MyTextView buyerPostedDate;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final LinearLayout llDist;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final RecyclerView lovationList;

  /**
   * Here max_amount and min_amount are plain text views, while the same ids are CardViews in
   * BuyerLayoutBinding; each bind searches only its own root, so the shared names do not clash.
   */
  @NonNull
  public final MyTextView maxAmount;

  @NonNull
  public final MyTextView minAmount;

  @NonNull
  public final MyTextView propertyDescription;

  @NonNull
  public final MyTextView propertySelectedRange;

  @NonNull
  public final SeekBar seekbarKmRange;

  /**
   * Only bind calls this, after checking each argument for null, so every field below is non-null
   * for the life of the binding.
   */
  private BuyerProfileDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView buyerCurrencyIcon, @NonNull LikeButton buyerLikeBtn,
      @NonNull MyTextView buyerLikeCount, @NonNull MyTextView buyerPostedDate,
      @NonNull LinearLayout likelayout, @NonNull LinearLayout llDist, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMyprofile,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRange,
      @NonNull RecyclerView lovationList, @NonNull MyTextView maxAmount,
      @NonNull MyTextView minAmount, @NonNull MyTextView propertyDescription,
      @NonNull MyTextView propertySelectedRange, @NonNull SeekBar seekbarKmRange) {
    this.rootView = rootView;
    this.buyerCurrencyIcon = buyerCurrencyIcon;
    this.buyerLikeBtn = buyerLikeBtn;
    this.buyerLikeCount = buyerLikeCount;
    this.buyerPostedDate = buyerPostedDate;
    this.likelayout = likelayout;
    this.llDist = llDist;
    this.llLike = llLike;
    this.llLocation = llLocation;
    this.llMyprofile = llMyprofile;
    this.llPrice = llPrice;
    this.llRange = llRange;
    this.lovationList = lovationList;
    this.maxAmount = maxAmount;
    this.minAmount = minAmount;
    this.propertyDescription = propertyDescription;
    this.propertySelectedRange = propertySelectedRange;
    this.seekbarKmRange = seekbarKmRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and the caller must place getRoot in a
   * hierarchy.
   */
  @NonNull
  public static BuyerProfileDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerProfileDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root, not parent; bind
    // needs that root. When attaching is requested, the next line performs it by hand.
    View root = inflater.inflate(R.layout.buyer_profile_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerProfileDesignBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Leaves the block at the first missing view; id then names it.
    missingId: {
      // Children are looked up in the order of the fields, and the first one absent decides the
      // message. For example, if buyer_like_btn and ll_price are both missing, the block exits at
      // buyer_like_btn and ll_price is never checked.
      id = R.id.buyer_currency_icon;
      MyTextView buyerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.buyer_like_btn;
      LikeButton buyerLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyerLikeBtn == null) {
        break missingId;
      }

      id = R.id.buyer_like_count;
      MyTextView buyerLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (buyerLikeCount == null) {
        break missingId;
      }

      id = R.id.buyer_posted_date;
      MyTextView buyerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (buyerPostedDate == null) {
        break missingId;
      }

      // The nested LinearLayout containers are required just like the leaf views; a layout variant
      // that drops any of them makes bind throw rather than leave a field null.
      id = R.id.likelayout;
      LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.ll_dist;
      LinearLayout llDist = ViewBindings.findChildViewById(rootView, id);
      if (llDist == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_myprofile;
      LinearLayout llMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (llMyprofile == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; no adapter or layout manager is attached, so
      // the caller must supply both before the list shows anything.
      id = R.id.lovation_list;
      RecyclerView lovationList = ViewBindings.findChildViewById(rootView, id);
      if (lovationList == null) {
        break missingId;
      }

      id = R.id.max_amount;
      MyTextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.min_amount;
      MyTextView minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.property_description;
      MyTextView propertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescription == null) {
        break missingId;
      }

      id = R.id.property_selected_range;
      MyTextView propertySelectedRange = ViewBindings.findChildViewById(rootView, id);
      if (propertySelectedRange == null) {
        break missingId;
      }

      id = R.id.seekbar_km_range;
      SeekBar seekbarKmRange = ViewBindings.findChildViewById(rootView, id);
      if (seekbarKmRange == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups found a view; the cast of rootView throws
      // ClassCastException when the layout root is not a LinearLayout.
      return new BuyerProfileDesignBinding((LinearLayout) rootView, buyerCurrencyIcon, buyerLikeBtn,
          buyerLikeCount, buyerPostedDate, likelayout, llDist, llLike, llLocation, llMyprofile,
          llPrice, llRange, lovationList, maxAmount, minAmount, propertyDescription,
          propertySelectedRange, seekbarKmRange);
    }
    // getResourceName gives the id's full package:type/entry name, which the message reports in
    // place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
