/*
 * Binds the views of the owner_profile_design layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root to bind, or calls bind directly on a view tree it already
 * holds. bind looks up every child id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. A binding object therefore exists only when all
 * twenty-five child views were found. The root must be a LinearLayout, because bind casts it to
 * one.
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

public final class OwnerProfileDesignBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as its LinearLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and holds the view that bind found
   * under the matching R.id, so none is null after construction.
   */
  @NonNull
  public final ImageView editOwnerImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddress22;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llOwnerDuration;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LikeButton ownerLikeBtn;

  @NonNull
  public final MyTextView ownerLikeCount;

  @NonNull
  public final MyTextView ownerLotsize;

  @NonNull
  public final MyTextView ownerPropertyAddress;

  @NonNull
  public final MyTextView ownerPropertyAddress2;

  @NonNull
  public final MyTextView ownerPropertyDescription;

  @NonNull
  public final MyTextView ownerPropertyPosteddate;

  @NonNull
  public final MyTextView ownerPropertyPrice;

  @NonNull
  public final MyTextView ownerPropertySqFt;

  @NonNull
  public final MyTextView ownerPropertyType;

  @NonNull
  public final SliderView ownerSlider;

  @NonNull
  public final MyTextView ownerUserStatus;

  @NonNull
  public final MyTextView ownerYearBuilt;

  @NonNull
  public final MyTextView sellerCurrencyIcon;

  @NonNull
  public final MyTextView submitBid;

  @NonNull
  public final MyTextView txvOwnerDurationEnddate;

  @NonNull
  public final MyTextView txvOwnerDurationStartdate;

  @NonNull
  public final MyTextView txvOwnerPostalCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself does no checks and only stores each view.
   */
  private OwnerProfileDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editOwnerImage, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAddress22, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMyprofile, @NonNull LinearLayout llOwnerDuration,
      @NonNull LinearLayout llPrice, @NonNull LikeButton ownerLikeBtn,
      @NonNull MyTextView ownerLikeCount, @NonNull MyTextView ownerLotsize,
      @NonNull MyTextView ownerPropertyAddress, @NonNull MyTextView ownerPropertyAddress2,
      @NonNull MyTextView ownerPropertyDescription, @NonNull MyTextView ownerPropertyPosteddate,
      @NonNull MyTextView ownerPropertyPrice, @NonNull MyTextView ownerPropertySqFt,
      @NonNull MyTextView ownerPropertyType, @NonNull SliderView ownerSlider,
      @NonNull MyTextView ownerUserStatus, @NonNull MyTextView ownerYearBuilt,
      @NonNull MyTextView sellerCurrencyIcon, @NonNull MyTextView submitBid,
      @NonNull MyTextView txvOwnerDurationEnddate, @NonNull MyTextView txvOwnerDurationStartdate,
      @NonNull MyTextView txvOwnerPostalCode) {
    this.rootView = rootView;
    this.editOwnerImage = editOwnerImage;
    this.llAddress = llAddress;
    this.llAddress22 = llAddress22;
    this.llLike = llLike;
    this.llMyprofile = llMyprofile;
    this.llOwnerDuration = llOwnerDuration;
    this.llPrice = llPrice;
    this.ownerLikeBtn = ownerLikeBtn;
    this.ownerLikeCount = ownerLikeCount;
    this.ownerLotsize = ownerLotsize;
    this.ownerPropertyAddress = ownerPropertyAddress;
    this.ownerPropertyAddress2 = ownerPropertyAddress2;
    this.ownerPropertyDescription = ownerPropertyDescription;
    this.ownerPropertyPosteddate = ownerPropertyPosteddate;
    this.ownerPropertyPrice = ownerPropertyPrice;
    this.ownerPropertySqFt = ownerPropertySqFt;
    this.ownerPropertyType = ownerPropertyType;
    this.ownerSlider = ownerSlider;
    this.ownerUserStatus = ownerUserStatus;
    this.ownerYearBuilt = ownerYearBuilt;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.submitBid = submitBid;
    this.txvOwnerDurationEnddate = txvOwnerDurationEnddate;
    this.txvOwnerDurationStartdate = txvOwnerDurationStartdate;
    this.txvOwnerPostalCode = txvOwnerPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For an inflated binding this is the view that inflate created; for bind it is the argument
    // itself.
    return rootView;
  }

  @NonNull
  public static OwnerProfileDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from a container, and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerProfileDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent. A non-null parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.owner_profile_design, parent, false);
    // Adding the view by hand after inflation attaches it as inflating with attachToRoot would,
    // while root keeps pointing at the new view; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id lookups and the cast of the root.
    return bind(root);
  }

  @NonNull
  public static OwnerProfileDesignBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each null lookup breaks out of this block, skips the constructor call and falls through to
    // the error path below; the block is otherwise left only through its return.
    missingId: {
      id = R.id.edit_owner_image;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result takes the declared local type, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      ImageView editOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (editOwnerImage == null) {
        break missingId;
      }

      // The order of the lookups only decides which id is reported when several are absent: the
      // first one in this sequence wins.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address22;
      LinearLayout llAddress22 = ViewBindings.findChildViewById(rootView, id);
      if (llAddress22 == null) {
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

      id = R.id.ll_owner_duration;
      LinearLayout llOwnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerDuration == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.owner_like_btn;
      LikeButton ownerLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerLikeBtn == null) {
        break missingId;
      }

      id = R.id.owner_like_count;
      MyTextView ownerLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ownerLikeCount == null) {
        break missingId;
      }

      id = R.id.owner_lotsize;
      MyTextView ownerLotsize = ViewBindings.findChildViewById(rootView, id);
      if (ownerLotsize == null) {
        break missingId;
      }

      id = R.id.owner_property_address;
      MyTextView ownerPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyAddress == null) {
        break missingId;
      }

      id = R.id.owner_property_address2;
      MyTextView ownerPropertyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyAddress2 == null) {
        break missingId;
      }

      id = R.id.owner_property_description;
      MyTextView ownerPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyDescription == null) {
        break missingId;
      }

      id = R.id.owner_property_posteddate;
      MyTextView ownerPropertyPosteddate = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyPosteddate == null) {
        break missingId;
      }

      id = R.id.owner_property_price;
      MyTextView ownerPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyPrice == null) {
        break missingId;
      }

      id = R.id.owner_property_sq_ft;
      MyTextView ownerPropertySqFt = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertySqFt == null) {
        break missingId;
      }

      id = R.id.owner_property_type;
      MyTextView ownerPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyType == null) {
        break missingId;
      }

      id = R.id.owner_slider;
      SliderView ownerSlider = ViewBindings.findChildViewById(rootView, id);
      if (ownerSlider == null) {
        break missingId;
      }

      id = R.id.owner_user_status;
      MyTextView ownerUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ownerUserStatus == null) {
        break missingId;
      }

      id = R.id.owner_year_built;
      MyTextView ownerYearBuilt = ViewBindings.findChildViewById(rootView, id);
      if (ownerYearBuilt == null) {
        break missingId;
      }

      id = R.id.seller_currency_icon;
      MyTextView sellerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.submit_bid;
      MyTextView submitBid = ViewBindings.findChildViewById(rootView, id);
      if (submitBid == null) {
        break missingId;
      }

      id = R.id.txv_owner_duration_enddate;
      MyTextView txvOwnerDurationEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerDurationEnddate == null) {
        break missingId;
      }

      id = R.id.txv_owner_duration_startdate;
      MyTextView txvOwnerDurationStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerDurationStartdate == null) {
        break missingId;
      }

      // Last check: reaching the return below means every earlier lookup found its view.
      id = R.id.txv_owner_postal_code;
      MyTextView txvOwnerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerPostalCode == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast requires the layout's outermost element to
      // be a LinearLayout; otherwise a ClassCastException is thrown instead of a binding being
      // returned.
      return new OwnerProfileDesignBinding((LinearLayout) rootView, editOwnerImage, llAddress,
          llAddress22, llLike, llMyprofile, llOwnerDuration, llPrice, ownerLikeBtn, ownerLikeCount,
          ownerLotsize, ownerPropertyAddress, ownerPropertyAddress2, ownerPropertyDescription,
          ownerPropertyPosteddate, ownerPropertyPrice, ownerPropertySqFt, ownerPropertyType,
          ownerSlider, ownerUserStatus, ownerYearBuilt, sellerCurrencyIcon, submitBid,
          txvOwnerDurationEnddate, txvOwnerDurationStartdate, txvOwnerPostalCode);
    }
    // Turns the numeric id into a readable name. For example, a missing ll_price is reported as
    // "com.fenravia:id/ll_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, because views later in the sequence were
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
