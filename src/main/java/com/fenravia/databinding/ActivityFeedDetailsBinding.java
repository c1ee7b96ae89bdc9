/*
 * Binds the views of the activity_feed_details layout to typed final fields, so callers don't look
 * up ids themselves. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated tree to bind directly. bind resolves
 * nineteen view references in a fixed order, one of which is the root itself, and the private
 * constructor only stores what bind found. The first required view that is absent stops binding
 * with a NullPointerException naming its resource.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityFeedDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that is bound to
   * activityMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind fills it by casting the root view, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView createEventIcon;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final MyTextView like;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final MyTextView propertyAddress;

  @NonNull
  public final MyTextView propertyApartmentType;

  @NonNull
  public final MyTextView propertyDescription;

  @NonNull
  public final MyTextView propertyPrice;

  @NonNull
  public final MyTextView propertySqFt;

  @NonNull
  public final MyTextView sellelrChat;

  @NonNull
  public final ImageView sellerImage;

  @NonNull
  public final MyTextView sellerPostedDate;

  @NonNull
  public final SliderView slider;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null; the constructor stores the references as given and does no checks of its own.
   */
  private ActivityFeedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView createEventIcon,
      @NonNull ImageView imageClose, @NonNull MyTextView like, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout likelayout, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBuyer, @NonNull LinearLayout llLike, @NonNull LinearLayout llSeller,
      @NonNull MyTextView propertyAddress, @NonNull MyTextView propertyApartmentType,
      @NonNull MyTextView propertyDescription, @NonNull MyTextView propertyPrice,
      @NonNull MyTextView propertySqFt, @NonNull MyTextView sellelrChat,
      @NonNull ImageView sellerImage, @NonNull MyTextView sellerPostedDate,
      @NonNull SliderView slider) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.createEventIcon = createEventIcon;
    this.imageClose = imageClose;
    this.like = like;
    this.likeBtn = likeBtn;
    this.likelayout = likelayout;
    this.llAddress = llAddress;
    this.llBuyer = llBuyer;
    this.llLike = llLike;
    this.llSeller = llSeller;
    this.propertyAddress = propertyAddress;
    this.propertyApartmentType = propertyApartmentType;
    this.propertyDescription = propertyDescription;
    this.propertyPrice = propertyPrice;
    this.propertySqFt = propertySqFt;
    this.sellelrChat = sellelrChat;
    this.sellerImage = sellerImage;
    this.sellerPostedDate = sellerPostedDate;
    this.slider = slider;
  }

  /**
   * Returns the view that bind received, which after inflate is the freshly inflated layout root
   * rather than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
   * have no container to produce LayoutParams from.
   */
  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself, which is what
   * bind needs. A given parent still lets the inflater build fitting LayoutParams. Attaching is
   * then done by hand with addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets every failed lookup leave through a single break. Control passes the
    // end of the block only after a missing view, because the success path returns from inside it.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child is
      // searched.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.create_event_icon;
      // findChildViewById searches below rootView for the id and returns null when it is absent.
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead of counting as missing.
      ImageView createEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (createEventIcon == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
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

      id = R.id.likelayout;
      LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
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

      id = R.id.sellelr_chat;
      MyTextView sellelrChat = ViewBindings.findChildViewById(rootView, id);
      if (sellelrChat == null) {
        break missingId;
      }

      id = R.id.seller_image;
      ImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_posted_date;
      MyTextView sellerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (sellerPostedDate == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all eighteen searched views were found; the root is passed twice, as
      // rootView and as activityMain.
      return new ActivityFeedDetailsBinding((LinearLayout) rootView, activityMain, createEventIcon,
          imageClose, like, likeBtn, likelayout, llAddress, llBuyer, llLike, llSeller,
          propertyAddress, propertyApartmentType, propertyDescription, propertyPrice, propertySqFt,
          sellelrChat, sellerImage, sellerPostedDate, slider);
    }
    // id still holds the lookup that failed. For example, if ll_buyer is absent, the block breaks
    // with id equal to R.id.ll_buyer, the message names that resource, and ll_like through slider
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
