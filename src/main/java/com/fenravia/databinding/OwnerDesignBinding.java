/*
 * Binds the owner_design layout, a LinearLayout root with twenty-two required children, to public
 * final fields. inflate creates the tree from the layout resource and passes its root to bind.
 * bind looks each child up by id in a fixed order and calls the private constructor with the root
 * and every child only if all of them are present. The first missing child ends the search and
 * raises a NullPointerException carrying that child's resource name, so a partly filled instance
 * is never returned.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

public final class OwnerDesignBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biddingImage;

  @NonNull
  public final ImageView bookmark;

  /**
   * like is a MyTextView bound to R.id.like, separate from likeBtn, the LikeButton bound to
   * R.id.like_btn.
   */
  @NonNull
  public final MyTextView like;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFav;

  /**
   * llLike and lllike are two different LinearLayouts, found by R.id.ll_like and R.id.lllike
   * respectively, so keep them apart when editing the layout.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout lllike;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final MyTextView ownerAddress;

  @NonNull
  public final MyTextView ownerApartmentType;

  @NonNull
  public final MyTextView ownerChat;

  @NonNull
  public final MyTextView ownerDescription;

  @NonNull
  public final MyTextView ownerFifsyid;

  @NonNull
  public final MyTextView ownerName;

  @NonNull
  public final MyTextView ownerPostedDate;

  @NonNull
  public final MyTextView ownerPrice;

  @NonNull
  public final SliderView ownerSlider;

  @NonNull
  public final MyTextView propertySqFt;

  /**
   * sellerAdd2fav is a second LikeButton, bound to R.id.seller_add_2fav and distinct from likeBtn.
   */
  @NonNull
  public final LikeButton sellerAdd2fav;

  /**
   * sellerProfileText is the only plain TextView here, while the other text fields are MyTextView.
   * The element type in the layout must be assignable to each field's declared type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView sellerProfileText;

  @NonNull
  public final MyTextView submitBid;

  /**
   * Only bind calls this constructor, after checking that all twenty-two children are non-null;
   * the argument order mirrors the field order.
   */
  private OwnerDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView biddingImage,
      @NonNull ImageView bookmark, @NonNull MyTextView like, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFav, @NonNull LinearLayout llLike,
      @NonNull LinearLayout lllike, @NonNull LinearLayout more, @NonNull MyTextView ownerAddress,
      @NonNull MyTextView ownerApartmentType, @NonNull MyTextView ownerChat,
      @NonNull MyTextView ownerDescription, @NonNull MyTextView ownerFifsyid,
      @NonNull MyTextView ownerName, @NonNull MyTextView ownerPostedDate,
      @NonNull MyTextView ownerPrice, @NonNull SliderView ownerSlider,
      @NonNull MyTextView propertySqFt, @NonNull LikeButton sellerAdd2fav,
      @NonNull TextView sellerProfileText, @NonNull MyTextView submitBid) {
    this.rootView = rootView;
    this.biddingImage = biddingImage;
    this.bookmark = bookmark;
    this.like = like;
    this.likeBtn = likeBtn;
    this.llChat = llChat;
    this.llFav = llFav;
    this.llLike = llLike;
    this.lllike = lllike;
    this.more = more;
    this.ownerAddress = ownerAddress;
    this.ownerApartmentType = ownerApartmentType;
    this.ownerChat = ownerChat;
    this.ownerDescription = ownerDescription;
    this.ownerFifsyid = ownerFifsyid;
    this.ownerName = ownerName;
    this.ownerPostedDate = ownerPostedDate;
    this.ownerPrice = ownerPrice;
    this.ownerSlider = ownerSlider;
    this.propertySqFt = propertySqFt;
    this.sellerAdd2fav = sellerAdd2fav;
    this.sellerProfileText = sellerProfileText;
    this.submitBid = submitBid;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below, so the view handed to
    // bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.owner_design, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order below. If both owner_price and submit_bid were absent, only
    // owner_price would be reported, since the block is left at the first null.
    missingId: {
      id = R.id.bidding_image;
      ImageView biddingImage = ViewBindings.findChildViewById(rootView, id);
      if (biddingImage == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.like;
      MyTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.lllike;
      LinearLayout lllike = ViewBindings.findChildViewById(rootView, id);
      if (lllike == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.owner_address;
      MyTextView ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.owner_apartment_type;
      MyTextView ownerApartmentType = ViewBindings.findChildViewById(rootView, id);
      if (ownerApartmentType == null) {
        break missingId;
      }

      id = R.id.owner_chat;
      MyTextView ownerChat = ViewBindings.findChildViewById(rootView, id);
      if (ownerChat == null) {
        break missingId;
      }

      id = R.id.owner_description;
      MyTextView ownerDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerDescription == null) {
        break missingId;
      }

      id = R.id.owner_fifsyid;
      MyTextView ownerFifsyid = ViewBindings.findChildViewById(rootView, id);
      if (ownerFifsyid == null) {
        break missingId;
      }

      id = R.id.owner_name;
      MyTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_posted_date;
      MyTextView ownerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (ownerPostedDate == null) {
        break missingId;
      }

      id = R.id.owner_price;
      MyTextView ownerPrice = ViewBindings.findChildViewById(rootView, id);
      if (ownerPrice == null) {
        break missingId;
      }

      // ownerSlider, a SliderView, is required like every other child, so a layout without
      // R.id.owner_slider fails here.
      id = R.id.owner_slider;
      SliderView ownerSlider = ViewBindings.findChildViewById(rootView, id);
      if (ownerSlider == null) {
        break missingId;
      }

      id = R.id.property_sq_ft;
      MyTextView propertySqFt = ViewBindings.findChildViewById(rootView, id);
      if (propertySqFt == null) {
        break missingId;
      }

      // The id is written seller_add_2fav while the field is sellerAdd2fav, so search the layout
      // by the id, not the field name.
      id = R.id.seller_add_2fav;
      LikeButton sellerAdd2fav = ViewBindings.findChildViewById(rootView, id);
      if (sellerAdd2fav == null) {
        break missingId;
      }

      id = R.id.seller_profile_text;
      TextView sellerProfileText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileText == null) {
        break missingId;
      }

      id = R.id.submit_bid;
      MyTextView submitBid = ViewBindings.findChildViewById(rootView, id);
      if (submitBid == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new OwnerDesignBinding((LinearLayout) rootView, biddingImage, bookmark, like, likeBtn,
          llChat, llFav, llLike, lllike, more, ownerAddress, ownerApartmentType, ownerChat,
          ownerDescription, ownerFifsyid, ownerName, ownerPostedDate, ownerPrice, ownerSlider,
          propertySqFt, sellerAdd2fav, sellerProfileText, submitBid);
    }
    // getResourceName turns the int id left by the failed lookup into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
