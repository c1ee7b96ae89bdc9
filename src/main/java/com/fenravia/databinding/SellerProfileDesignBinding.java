/*
 * Gives typed access to the 28 child views of the seller_profile_design resource, a LinearLayout
 * root holding text views, image views, layout rows, a card, a button, a like button and an image
 * slider. Both inflate methods build the view tree and pass it to bind, which alone calls the
 * private constructor. bind resolves each id in a fixed order and stops at the first absent one
 * with an exception naming it, so a binding is either complete or never created. Apart from the
 * final view references filled once at construction, instances share no state.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Instances are immutable holders; each public field points into the tree whose root getRoot
 * returns.
 */
public final class SellerProfileDesignBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it is given; passing a root of another class
   * ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biddingImage;

  @NonNull
  public final MyButton btnMarkAsSold;

  /**
   * A CardView from androidx, looked up like any other child; bind requires the element with this
   * id to be that class.
   */
  @NonNull
  public final CardView crdviewAcctivateAcc;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddress2;

  @NonNull
  public final LinearLayout llGarage;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MyTextView sellerCurrencyIcon;

  @NonNull
  public final MyTextView sellerGarage;

  /**
   * A LikeButton from the com.like library; the lookup in bind casts to this class, so the layout
   * must declare that widget under this id.
   */
  @NonNull
  public final LikeButton sellerLikeBtn;

  @NonNull
  public final MyTextView sellerLikeCount;

  @NonNull
  public final MyTextView sellerLotsize;

  @NonNull
  public final MyTextView sellerPropertyAddress;

  @NonNull
  public final MyTextView sellerPropertyAddress2;

  @NonNull
  public final MyTextView sellerPropertyDescription;

  @NonNull
  public final MyTextView sellerPropertyPosteddate;

  @NonNull
  public final MyTextView sellerPropertyPrice;

  @NonNull
  public final MyTextView sellerPropertySqFt;

  @NonNull
  public final MyTextView sellerPropertyType;

  @NonNull
  public final MyTextView sellerYearBuilt;

  @NonNull
  public final MyTextView sellerYoutubelink;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final MyTextView submitBid;

  /**
   * MyTextView here, while the seller layout binding types the same id as MyEditText; each binding
   * checks the type only against its own layout.
   */
  @NonNull
  public final MyTextView txvSellerPostalCode;

  @NonNull
  public final MyTextView userStatus;

  /**
   * Private, so bind is the sole creator; the 29 parameters, root first, follow the lookup order
   * in bind and are stored as given.
   */
  private SellerProfileDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView biddingImage,
      @NonNull MyButton btnMarkAsSold, @NonNull CardView crdviewAcctivateAcc,
      @NonNull ImageView editImage, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddress2,
      @NonNull LinearLayout llGarage, @NonNull LinearLayout llLike, @NonNull LinearLayout llMyprofile,
      @NonNull LinearLayout llPrice, @NonNull MyTextView sellerCurrencyIcon,
      @NonNull MyTextView sellerGarage, @NonNull LikeButton sellerLikeBtn,
      @NonNull MyTextView sellerLikeCount, @NonNull MyTextView sellerLotsize,
      @NonNull MyTextView sellerPropertyAddress, @NonNull MyTextView sellerPropertyAddress2,
      @NonNull MyTextView sellerPropertyDescription, @NonNull MyTextView sellerPropertyPosteddate,
      @NonNull MyTextView sellerPropertyPrice, @NonNull MyTextView sellerPropertySqFt,
      @NonNull MyTextView sellerPropertyType, @NonNull MyTextView sellerYearBuilt,
      @NonNull MyTextView sellerYoutubelink, @NonNull SliderView slider,
      @NonNull MyTextView submitBid, @NonNull MyTextView txvSellerPostalCode,
      @NonNull MyTextView userStatus) {
    this.rootView = rootView;
    this.biddingImage = biddingImage;
    this.btnMarkAsSold = btnMarkAsSold;
    this.crdviewAcctivateAcc = crdviewAcctivateAcc;
    this.editImage = editImage;
    this.llAddress = llAddress;
    this.llAddress2 = llAddress2;
    this.llGarage = llGarage;
    this.llLike = llLike;
    this.llMyprofile = llMyprofile;
    this.llPrice = llPrice;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.sellerGarage = sellerGarage;
    this.sellerLikeBtn = sellerLikeBtn;
    this.sellerLikeCount = sellerLikeCount;
    this.sellerLotsize = sellerLotsize;
    this.sellerPropertyAddress = sellerPropertyAddress;
    this.sellerPropertyAddress2 = sellerPropertyAddress2;
    this.sellerPropertyDescription = sellerPropertyDescription;
    this.sellerPropertyPosteddate = sellerPropertyPosteddate;
    this.sellerPropertyPrice = sellerPropertyPrice;
    this.sellerPropertySqFt = sellerPropertySqFt;
    this.sellerPropertyType = sellerPropertyType;
    this.sellerYearBuilt = sellerYearBuilt;
    this.sellerYoutubelink = sellerYoutubelink;
    this.slider = slider;
    this.submitBid = submitBid;
    this.txvSellerPostalCode = txvSellerPostalCode;
    this.userStatus = userStatus;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * parameters are not built from any parent.
   */
  @NonNull
  public static SellerProfileDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters, while attachToRoot
    // false keeps the inflated root as the return value instead of the parent.
    View root = inflater.inflate(R.layout.seller_profile_design, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // addition happens before bind, so a later failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout containing all 28 ids below, each as a view of the class
   * it is assigned to; otherwise it throws rather than returning.
   */
  @NonNull
  public static SellerProfileDesignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set;
    // for example, if ll_garage is absent, the six lookups before it pass, id becomes
    // R.id.ll_garage, and the exception names that id.
    missingId: {
      id = R.id.bidding_image;
      // The result is cast to ImageView on assignment, so an element of another class under this
      // id throws ClassCastException instead of breaking out of the block.
      ImageView biddingImage = ViewBindings.findChildViewById(rootView, id);
      if (biddingImage == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_sold;
      MyButton btnMarkAsSold = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsSold == null) {
        break missingId;
      }

      id = R.id.crdview_acctivate_acc;
      CardView crdviewAcctivateAcc = ViewBindings.findChildViewById(rootView, id);
      if (crdviewAcctivateAcc == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address2;
      LinearLayout llAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (llAddress2 == null) {
        break missingId;
      }

      id = R.id.ll_garage;
      LinearLayout llGarage = ViewBindings.findChildViewById(rootView, id);
      if (llGarage == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      // seller_currency_icon, slider and txv_seller_postal_code are ids also used by the seller
      // layout binding; lookups here search only under this rootView, so the two trees do not
      // interfere.
      id = R.id.seller_currency_icon;
      MyTextView sellerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.seller_garage;
      MyTextView sellerGarage = ViewBindings.findChildViewById(rootView, id);
      if (sellerGarage == null) {
        break missingId;
      }

      id = R.id.seller_like_btn;
      LikeButton sellerLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerLikeBtn == null) {
        break missingId;
      }

      id = R.id.seller_like_count;
      MyTextView sellerLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerLikeCount == null) {
        break missingId;
      }

      id = R.id.seller_lotsize;
      MyTextView sellerLotsize = ViewBindings.findChildViewById(rootView, id);
      if (sellerLotsize == null) {
        break missingId;
      }

      id = R.id.seller_property_address;
      MyTextView sellerPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyAddress == null) {
        break missingId;
      }

      id = R.id.seller_property_address2;
      MyTextView sellerPropertyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyAddress2 == null) {
        break missingId;
      }

      id = R.id.seller_property_description;
      MyTextView sellerPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyDescription == null) {
        break missingId;
      }

      id = R.id.seller_property_posteddate;
      MyTextView sellerPropertyPosteddate = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyPosteddate == null) {
        break missingId;
      }

      id = R.id.seller_property_price;
      MyTextView sellerPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyPrice == null) {
        break missingId;
      }

      id = R.id.seller_property_sq_ft;
      MyTextView sellerPropertySqFt = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertySqFt == null) {
        break missingId;
      }

      id = R.id.seller_property_type;
      MyTextView sellerPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyType == null) {
        break missingId;
      }

      id = R.id.seller_year_built;
      MyTextView sellerYearBuilt = ViewBindings.findChildViewById(rootView, id);
      if (sellerYearBuilt == null) {
        break missingId;
      }

      id = R.id.seller_youtubelink;
      MyTextView sellerYoutubelink = ViewBindings.findChildViewById(rootView, id);
      if (sellerYoutubelink == null) {
        break missingId;
      }

      // Resolved through the same generic lookup, so the slider element must be a SliderView from
      // the autoimageslider library for the cast to succeed.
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

      id = R.id.txv_seller_postal_code;
      MyTextView txvSellerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerPostalCode == null) {
        break missingId;
      }

      id = R.id.user_status;
      MyTextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned a view; the root cast happens here, so a wrong
      // root type shows up only when every child was present.
      return new SellerProfileDesignBinding((LinearLayout) rootView, biddingImage, btnMarkAsSold,
          crdviewAcctivateAcc, editImage, llAddress, llAddress2, llGarage, llLike, llMyprofile,
          llPrice, sellerCurrencyIcon, sellerGarage, sellerLikeBtn, sellerLikeCount, sellerLotsize,
          sellerPropertyAddress, sellerPropertyAddress2, sellerPropertyDescription,
          sellerPropertyPosteddate, sellerPropertyPrice, sellerPropertySqFt, sellerPropertyType,
          sellerYearBuilt, sellerYoutubelink, slider, submitBid, txvSellerPostalCode, userStatus);
    }
    // Converts the failing numeric id into its full resource name so the message points at the
    // absent view; getResourceName throws Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks an absent required view, so a caller gets either a fully filled
    // binding or this exception with the offending id name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
