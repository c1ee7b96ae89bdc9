/*
 * Binds the seller_design layout to typed fields so callers can fill in and wire up its views
 * without repeated id lookups. Use inflate to build and bind in one step, or bind to wrap a tree
 * inflated elsewhere. bind resolves twenty-three child views by id in a fixed sequence, mixing
 * platform widgets, MyTextView and library widgets such as LikeButton and SliderView. It returns
 * an instance only when every view is found. The root must itself be a LinearLayout and is kept as
 * rootView for getRoot.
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

public final class SellerDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biddingImage;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final MyTextView buyerChat;

  @NonNull
  public final MyTextView like;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Distinct from llLike: llLike is bound from R.id.ll_like and lllike from R.id.lllike, so
   * swapping the two would wire handlers to the wrong container.
   */
  @NonNull
  public final LinearLayout lllike;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final MyTextView propertyAddress;

  @NonNull
  public final MyTextView propertyApartmentType;

  @NonNull
  public final MyTextView propertyDescription;

  @NonNull
  public final ImageView propertyImage;

  @NonNull
  public final MyTextView propertyPrice;

  @NonNull
  public final MyTextView propertySqFt;

  /**
   * A second LikeButton, separate from likeBtn, bound from R.id.seller_add_2fav.
   */
  @NonNull
  public final LikeButton sellerAdd2fav;

  @NonNull
  public final MyTextView sellerFifsyid;

  @NonNull
  public final MyTextView sellerName;

  @NonNull
  public final MyTextView sellerPostedDate;

  @NonNull
  public final TextView sellerProfileText;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final MyTextView submitBid;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor just stores the references without further checks.
   */
  private SellerDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView biddingImage,
      @NonNull ImageView bookmark, @NonNull MyTextView buyerChat, @NonNull MyTextView like,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llChat, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llLike, @NonNull LinearLayout lllike, @NonNull LinearLayout more,
      @NonNull MyTextView propertyAddress, @NonNull MyTextView propertyApartmentType,
      @NonNull MyTextView propertyDescription, @NonNull ImageView propertyImage,
      @NonNull MyTextView propertyPrice, @NonNull MyTextView propertySqFt,
      @NonNull LikeButton sellerAdd2fav, @NonNull MyTextView sellerFifsyid,
      @NonNull MyTextView sellerName, @NonNull MyTextView sellerPostedDate,
      @NonNull TextView sellerProfileText, @NonNull SliderView slider,
      @NonNull MyTextView submitBid) {
    this.rootView = rootView;
    this.biddingImage = biddingImage;
    this.bookmark = bookmark;
    this.buyerChat = buyerChat;
    this.like = like;
    this.likeBtn = likeBtn;
    this.llChat = llChat;
    this.llFav = llFav;
    this.llLike = llLike;
    this.lllike = lllike;
    this.more = more;
    this.propertyAddress = propertyAddress;
    this.propertyApartmentType = propertyApartmentType;
    this.propertyDescription = propertyDescription;
    this.propertyImage = propertyImage;
    this.propertyPrice = propertyPrice;
    this.propertySqFt = propertySqFt;
    this.sellerAdd2fav = sellerAdd2fav;
    this.sellerFifsyid = sellerFifsyid;
    this.sellerName = sellerName;
    this.sellerPostedDate = sellerPostedDate;
    this.sellerProfileText = sellerProfileText;
    this.slider = slider;
    this.submitBid = submitBid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach the view. A non-null parent only lends its layout
    // params, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.seller_design, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bidding_image;
      // Each lookup result is cast to the local's declared type on assignment. A view of a
      // different class at that id throws ClassCastException instead of being reported as missing.
      ImageView biddingImage = ViewBindings.findChildViewById(rootView, id);
      if (biddingImage == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.buyer_chat;
      MyTextView buyerChat = ViewBindings.findChildViewById(rootView, id);
      if (buyerChat == null) {
        break missingId;
      }

      // like, from R.id.like, is a MyTextView and is separate from the likeBtn LikeButton looked
      // up next; both must be present.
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

      id = R.id.property_address;
      MyTextView propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      id = R.id.property_apartment_type;
      MyTextView propertyApartmentType = ViewBindings.findChildViewById(rootView, id);
      if (propertyApartmentType == null) {
        break missingId;
      }

      id = R.id.property_description;
      MyTextView propertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescription == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.property_price;
      MyTextView propertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (propertyPrice == null) {
        break missingId;
      }

      id = R.id.property_sq_ft;
      MyTextView propertySqFt = ViewBindings.findChildViewById(rootView, id);
      if (propertySqFt == null) {
        break missingId;
      }

      // The resource id is seller_add_2fav, while the field is sellerAdd2fav. Renaming the id in
      // the layout requires changing this reference.
      id = R.id.seller_add_2fav;
      LikeButton sellerAdd2fav = ViewBindings.findChildViewById(rootView, id);
      if (sellerAdd2fav == null) {
        break missingId;
      }

      id = R.id.seller_fifsyid;
      MyTextView sellerFifsyid = ViewBindings.findChildViewById(rootView, id);
      if (sellerFifsyid == null) {
        break missingId;
      }

      id = R.id.seller_name;
      MyTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_posted_date;
      MyTextView sellerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (sellerPostedDate == null) {
        break missingId;
      }

      id = R.id.seller_profile_text;
      TextView sellerProfileText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileText == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.submit_bid;
      MyTextView submitBid = ViewBindings.findChildViewById(rootView, id);
      if (submitBid == null) {
        break missingId;
      }

      // Reaching this point means all twenty-three lookups succeeded. Casting rootView to
      // LinearLayout throws ClassCastException for any other root type.
      return new SellerDesignBinding((LinearLayout) rootView, biddingImage, bookmark, buyerChat,
          like, likeBtn, llChat, llFav, llLike, lllike, more, propertyAddress, propertyApartmentType,
          propertyDescription, propertyImage, propertyPrice, propertySqFt, sellerAdd2fav,
          sellerFifsyid, sellerName, sellerPostedDate, sellerProfileText, slider, submitBid);
    }
    // Lookups stop at the first miss, so only one id is ever reported. For example, if slider and
    // submitBid are both absent, id is R.id.slider and the message names slider. submitBid's
    // absence surfaces only after slider is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
