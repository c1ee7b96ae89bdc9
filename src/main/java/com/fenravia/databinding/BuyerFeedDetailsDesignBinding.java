/*
 * Wraps a view inflated from buyer_feed_details_design and exposes nineteen typed child views,
 * among them a RecyclerView, a SeekBar, a tag container and a like button. Callers get an instance
 * from inflate, which creates the tree and passes its root to bind, or call bind directly on an
 * existing view. bind checks the ids one after another and throws on the first missing one. Only a
 * fully resolved binding is ever constructed, and its fields never change afterwards.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;

public final class BuyerFeedDetailsDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView bLike;

  @NonNull
  public final MyTextView buyerChat;

  @NonNull
  public final MyTextView buyerCurrencyIcon;

  @NonNull
  public final TagContainerLayout buyerExpectedPlace;

  @NonNull
  public final MyTextView buyerPostedDate;

  @NonNull
  public final MyTextView buyerPropertyDescription;

  @NonNull
  public final LikeButton likeBuyerBtn;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final LinearLayout llBuyerConnect;

  @NonNull
  public final LinearLayout llBuyerLike;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRange;

  /**
   * Only referenced by this binding; the caller must give it a layout manager and an adapter
   * before it can show items.
   */
  @NonNull
  public final RecyclerView lovationList;

  @NonNull
  public final MyTextView maxAmount;

  @NonNull
  public final MyTextView minAmount;

  @NonNull
  public final MyTextView propertySelectedRange;

  /**
   * No range, progress or listener is set in this class; the caller configures the bar through
   * this reference.
   */
  @NonNull
  public final SeekBar seekbarKmRange;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private BuyerFeedDetailsDesignBinding(@NonNull LinearLayout rootView, @NonNull MyTextView bLike,
      @NonNull MyTextView buyerChat, @NonNull MyTextView buyerCurrencyIcon,
      @NonNull TagContainerLayout buyerExpectedPlace, @NonNull MyTextView buyerPostedDate,
      @NonNull MyTextView buyerPropertyDescription, @NonNull LikeButton likeBuyerBtn,
      @NonNull LinearLayout likelayout, @NonNull LinearLayout llBuyerConnect,
      @NonNull LinearLayout llBuyerLike, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMyprofile, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRange, @NonNull RecyclerView lovationList,
      @NonNull MyTextView maxAmount, @NonNull MyTextView minAmount,
      @NonNull MyTextView propertySelectedRange, @NonNull SeekBar seekbarKmRange) {
    this.rootView = rootView;
    this.bLike = bLike;
    this.buyerChat = buyerChat;
    this.buyerCurrencyIcon = buyerCurrencyIcon;
    this.buyerExpectedPlace = buyerExpectedPlace;
    this.buyerPostedDate = buyerPostedDate;
    this.buyerPropertyDescription = buyerPropertyDescription;
    this.likeBuyerBtn = likeBuyerBtn;
    this.likelayout = likelayout;
    this.llBuyerConnect = llBuyerConnect;
    this.llBuyerLike = llBuyerLike;
    this.llLocation = llLocation;
    this.llMyprofile = llMyprofile;
    this.llPrice = llPrice;
    this.llRange = llRange;
    this.lovationList = lovationList;
    this.maxAmount = maxAmount;
    this.minAmount = minAmount;
    this.propertySelectedRange = propertySelectedRange;
    this.seekbarKmRange = seekbarKmRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerFeedDetailsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerFeedDetailsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately,
    // and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.buyer_feed_details_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerFeedDetailsDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // The lookups run in a fixed order; id is overwritten before each one, so a break leaves the
    // failing id behind for the error message.
    missingId: {
      id = R.id.b_like;
      // Returns null when no view below the root has this id; a view of another class with the id
      // throws ClassCastException when the result is cast.
      MyTextView bLike = ViewBindings.findChildViewById(rootView, id);
      if (bLike == null) {
        break missingId;
      }

      id = R.id.buyer_chat;
      MyTextView buyerChat = ViewBindings.findChildViewById(rootView, id);
      if (buyerChat == null) {
        break missingId;
      }

      id = R.id.buyer_currency_icon;
      MyTextView buyerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.buyer_expected_place;
      TagContainerLayout buyerExpectedPlace = ViewBindings.findChildViewById(rootView, id);
      if (buyerExpectedPlace == null) {
        break missingId;
      }

      id = R.id.buyer_posted_date;
      MyTextView buyerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (buyerPostedDate == null) {
        break missingId;
      }

      id = R.id.buyer_property_description;
      MyTextView buyerPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyerPropertyDescription == null) {
        break missingId;
      }

      id = R.id.like_buyer_btn;
      LikeButton likeBuyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBuyerBtn == null) {
        break missingId;
      }

      id = R.id.likelayout;
      LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.ll_buyer_connect;
      LinearLayout llBuyerConnect = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerConnect == null) {
        break missingId;
      }

      id = R.id.ll_buyer_like;
      LinearLayout llBuyerLike = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerLike == null) {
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

      id = R.id.lovation_list;
      // The declared type is androidx RecyclerView, so the layout must use that class or one
      // derived from it for this id.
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

      id = R.id.property_selected_range;
      MyTextView propertySelectedRange = ViewBindings.findChildViewById(rootView, id);
      if (propertySelectedRange == null) {
        break missingId;
      }

      id = R.id.seekbar_km_range;
      // The last of the nineteen checks; passing it means every earlier lookup also succeeded.
      SeekBar seekbarKmRange = ViewBindings.findChildViewById(rootView, id);
      if (seekbarKmRange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; the cast throws ClassCastException if the inflated
      // root is another type.
      return new BuyerFeedDetailsDesignBinding((LinearLayout) rootView, bLike, buyerChat,
          buyerCurrencyIcon, buyerExpectedPlace, buyerPostedDate, buyerPropertyDescription,
          likeBuyerBtn, likelayout, llBuyerConnect, llBuyerLike, llLocation, llMyprofile, llPrice,
          llRange, lovationList, maxAmount, minAmount, propertySelectedRange, seekbarKmRange);
    }
    // Example: if b_like and buyer_chat are found but buyer_currency_icon is not, id still equals
    // R.id.buyer_currency_icon, and the message ends with :id/buyer_currency_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
