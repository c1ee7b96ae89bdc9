/*
 * Binds the owner_layout layout, whose root is a LinearLayout, to twenty-eight public final
 * fields: twenty-seven children found by id, plus landlordLlBg, which is the root itself. inflate
 * builds the tree from the layout resource and hands the root to bind. bind resolves the children
 * in a fixed order, casts the root where needed, and builds the instance through the private
 * constructor only when every lookup has succeeded. A missing child stops the sequence at once and
 * surfaces as a NullPointerException naming that child's id, so callers never receive a partial
 * binding.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.smarteist.autoimageslider.SliderView;

public final class OwnerLayoutBinding implements ViewBinding {
  /**
   * rootView and landlordLlBg hold the same object, so getRoot() returns landlordLlBg.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight edt fields are MyEditText children, each looked up by its own edt_owner_ id.
   */
  @NonNull
  public final MyEditText edtOwnerAddress2;

  @NonNull
  public final MyEditText edtOwnerDescription;

  @NonNull
  public final MyEditText edtOwnerLink;

  @NonNull
  public final MyEditText edtOwnerLivingArea;

  @NonNull
  public final MyEditText edtOwnerLotSize;

  @NonNull
  public final MyEditText edtOwnerParking;

  @NonNull
  public final MyEditText edtOwnerPrice;

  @NonNull
  public final MyEditText edtOwnerTerm;

  @NonNull
  public final ImageView imgOwnerPropertyPic;

  /**
   * Not looked up by id: bind assigns the root view here, so changing this view's background or
   * visibility affects the whole layout.
   */
  @NonNull
  public final LinearLayout landlordLlBg;

  @NonNull
  public final LinearLayout llBedroom;

  /**
   * llOwnerDuration and llBedroom are LinearLayout children, found by ll_owner_duration and
   * ll_bedroom.
   */
  @NonNull
  public final LinearLayout llOwnerDuration;

  @NonNull
  public final MyTextView ownerCurrencyIcon;

  /**
   * ownerRlBg is a RelativeLayout child, so the view with id owner_rl_bg must be a RelativeLayout
   * in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ownerRlBg;

  @NonNull
  public final ImageView removeOwnerpropertyPic;

  /**
   * sliderOwner is a SliderView. Like imgOwnerPropertyPic, removeOwnerpropertyPic and
   * uploadOwnerPropertyPic, it is required by bind, so the layout must contain all four ids.
   */
  @NonNull
  public final SliderView sliderOwner;

  /**
   * There are four Spinner children, and bind fails if any of their ids is absent.
   */
  @NonNull
  public final Spinner spinnerOwnerBedroom;

  @NonNull
  public final Spinner spinnerOwnerPropertyType;

  @NonNull
  public final Spinner spinnerOwnerPropertyYearbuilt;

  @NonNull
  public final Spinner spinnerOwnerTerm;

  /**
   * Despite the txv prefix, txvOwnerCity, txvOwnerPostalCode and txvOwnerState are MyEditText,
   * while the other txv fields are MyTextView. Go by the declared type, not the prefix.
   */
  @NonNull
  public final MyEditText txvOwnerCity;

  @NonNull
  public final MyTextView txvOwnerCountry;

  /**
   * The start and end date fields are MyTextView, not MyEditText, and are found by
   * txv_owner_duration_startdate and txv_owner_duration_enddate.
   */
  @NonNull
  public final MyTextView txvOwnerDurationEnddate;

  @NonNull
  public final MyTextView txvOwnerDurationStartdate;

  @NonNull
  public final MyEditText txvOwnerPostalCode;

  @NonNull
  public final MyEditText txvOwnerState;

  /**
   * Bound to R.id.txv_ownerlocation, which has no underscore between owner and location.
   */
  @NonNull
  public final MyTextView txvOwnerlocation;

  @NonNull
  public final MyTextView uploadOwnerPropertyPic;

  /**
   * Private; bind passes the root twice, once as rootView and once as landlordLlBg.
   */
  private OwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtOwnerAddress2, @NonNull MyEditText edtOwnerDescription,
      @NonNull MyEditText edtOwnerLink, @NonNull MyEditText edtOwnerLivingArea,
      @NonNull MyEditText edtOwnerLotSize, @NonNull MyEditText edtOwnerParking,
      @NonNull MyEditText edtOwnerPrice, @NonNull MyEditText edtOwnerTerm,
      @NonNull ImageView imgOwnerPropertyPic, @NonNull LinearLayout landlordLlBg,
      @NonNull LinearLayout llBedroom, @NonNull LinearLayout llOwnerDuration,
      @NonNull MyTextView ownerCurrencyIcon, @NonNull RelativeLayout ownerRlBg,
      @NonNull ImageView removeOwnerpropertyPic, @NonNull SliderView sliderOwner,
      @NonNull Spinner spinnerOwnerBedroom, @NonNull Spinner spinnerOwnerPropertyType,
      @NonNull Spinner spinnerOwnerPropertyYearbuilt, @NonNull Spinner spinnerOwnerTerm,
      @NonNull MyEditText txvOwnerCity, @NonNull MyTextView txvOwnerCountry,
      @NonNull MyTextView txvOwnerDurationEnddate, @NonNull MyTextView txvOwnerDurationStartdate,
      @NonNull MyEditText txvOwnerPostalCode, @NonNull MyEditText txvOwnerState,
      @NonNull MyTextView txvOwnerlocation, @NonNull MyTextView uploadOwnerPropertyPic) {
    // Stores every argument unchanged, and no field is reassigned later because all of them are
    // final.
    this.rootView = rootView;
    this.edtOwnerAddress2 = edtOwnerAddress2;
    this.edtOwnerDescription = edtOwnerDescription;
    this.edtOwnerLink = edtOwnerLink;
    this.edtOwnerLivingArea = edtOwnerLivingArea;
    this.edtOwnerLotSize = edtOwnerLotSize;
    this.edtOwnerParking = edtOwnerParking;
    this.edtOwnerPrice = edtOwnerPrice;
    this.edtOwnerTerm = edtOwnerTerm;
    this.imgOwnerPropertyPic = imgOwnerPropertyPic;
    this.landlordLlBg = landlordLlBg;
    this.llBedroom = llBedroom;
    this.llOwnerDuration = llOwnerDuration;
    this.ownerCurrencyIcon = ownerCurrencyIcon;
    this.ownerRlBg = ownerRlBg;
    this.removeOwnerpropertyPic = removeOwnerpropertyPic;
    this.sliderOwner = sliderOwner;
    this.spinnerOwnerBedroom = spinnerOwnerBedroom;
    this.spinnerOwnerPropertyType = spinnerOwnerPropertyType;
    this.spinnerOwnerPropertyYearbuilt = spinnerOwnerPropertyYearbuilt;
    this.spinnerOwnerTerm = spinnerOwnerTerm;
    this.txvOwnerCity = txvOwnerCity;
    this.txvOwnerCountry = txvOwnerCountry;
    this.txvOwnerDurationEnddate = txvOwnerDurationEnddate;
    this.txvOwnerDurationStartdate = txvOwnerDurationStartdate;
    this.txvOwnerPostalCode = txvOwnerPostalCode;
    this.txvOwnerState = txvOwnerState;
    this.txvOwnerlocation = txvOwnerlocation;
    this.uploadOwnerPropertyPic = uploadOwnerPropertyPic;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout parameters
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, and
    // passing parent still lets its layout parameters be generated.
    View root = inflater.inflate(R.layout.owner_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The block is exited on the first null lookup, with id holding that child's id. For example,
    // if ll_bedroom is missing, the nine lookups before it succeed, id is set to R.id.ll_bedroom,
    // and the message names ll_bedroom.
    missingId: {
      id = R.id.edt_owner_address2;
      MyEditText edtOwnerAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_owner_description;
      MyEditText edtOwnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerDescription == null) {
        break missingId;
      }

      id = R.id.edt_owner_link;
      MyEditText edtOwnerLink = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerLink == null) {
        break missingId;
      }

      id = R.id.edt_owner_living_area;
      MyEditText edtOwnerLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerLivingArea == null) {
        break missingId;
      }

      id = R.id.edt_owner_lot_size;
      MyEditText edtOwnerLotSize = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerLotSize == null) {
        break missingId;
      }

      id = R.id.edt_owner_parking;
      MyEditText edtOwnerParking = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerParking == null) {
        break missingId;
      }

      id = R.id.edt_owner_price;
      MyEditText edtOwnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerPrice == null) {
        break missingId;
      }

      id = R.id.edt_owner_term;
      MyEditText edtOwnerTerm = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerTerm == null) {
        break missingId;
      }

      id = R.id.img_owner_property_pic;
      ImageView imgOwnerPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerPropertyPic == null) {
        break missingId;
      }

      // The root is used directly as landlordLlBg with no id lookup, so no null check is needed.
      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception, and it runs only after the first nine lookups pass.
      LinearLayout landlordLlBg = (LinearLayout) rootView;

      id = R.id.ll_bedroom;
      LinearLayout llBedroom = ViewBindings.findChildViewById(rootView, id);
      if (llBedroom == null) {
        break missingId;
      }

      id = R.id.ll_owner_duration;
      LinearLayout llOwnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerDuration == null) {
        break missingId;
      }

      id = R.id.owner_currency_icon;
      MyTextView ownerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.owner_rl_bg;
      RelativeLayout ownerRlBg = ViewBindings.findChildViewById(rootView, id);
      if (ownerRlBg == null) {
        break missingId;
      }

      // Lookup order only decides which id the error names: with both remove_ownerproperty_pic and
      // txv_owner_city absent, only remove_ownerproperty_pic is reported.
      id = R.id.remove_ownerproperty_pic;
      ImageView removeOwnerpropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (removeOwnerpropertyPic == null) {
        break missingId;
      }

      id = R.id.slider_owner;
      SliderView sliderOwner = ViewBindings.findChildViewById(rootView, id);
      if (sliderOwner == null) {
        break missingId;
      }

      id = R.id.spinner_owner_bedroom;
      Spinner spinnerOwnerBedroom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerBedroom == null) {
        break missingId;
      }

      id = R.id.spinner_owner_property_type;
      Spinner spinnerOwnerPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerPropertyType == null) {
        break missingId;
      }

      id = R.id.spinner_owner_property_yearbuilt;
      Spinner spinnerOwnerPropertyYearbuilt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerPropertyYearbuilt == null) {
        break missingId;
      }

      id = R.id.spinner_owner_term;
      Spinner spinnerOwnerTerm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerTerm == null) {
        break missingId;
      }

      // Typed MyEditText, so if the view with id txv_owner_city is of an incompatible class, the
      // implicit cast in this assignment throws ClassCastException.
      id = R.id.txv_owner_city;
      MyEditText txvOwnerCity = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerCity == null) {
        break missingId;
      }

      id = R.id.txv_owner_country;
      MyTextView txvOwnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerCountry == null) {
        break missingId;
      }

      id = R.id.txv_owner_duration_enddate;
      MyTextView txvOwnerDurationEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerDurationEnddate == null) {
        break missingId;
      }

      // The start date is looked up after the end date but is an independent child; swapping their
      // order would only change which one is reported when both are missing.
      id = R.id.txv_owner_duration_startdate;
      MyTextView txvOwnerDurationStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerDurationStartdate == null) {
        break missingId;
      }

      id = R.id.txv_owner_postal_code;
      MyEditText txvOwnerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerPostalCode == null) {
        break missingId;
      }

      id = R.id.txv_owner_state;
      MyEditText txvOwnerState = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerState == null) {
        break missingId;
      }

      id = R.id.txv_ownerlocation;
      MyTextView txvOwnerlocation = ViewBindings.findChildViewById(rootView, id);
      if (txvOwnerlocation == null) {
        break missingId;
      }

      id = R.id.upload_owner_property_pic;
      MyTextView uploadOwnerPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadOwnerPropertyPic == null) {
        break missingId;
      }

      // rootView is cast again here, after it already passed the same cast when landlordLlBg was
      // set.
      return new OwnerLayoutBinding((LinearLayout) rootView, edtOwnerAddress2, edtOwnerDescription,
          edtOwnerLink, edtOwnerLivingArea, edtOwnerLotSize, edtOwnerParking, edtOwnerPrice,
          edtOwnerTerm, imgOwnerPropertyPic, landlordLlBg, llBedroom, llOwnerDuration,
          ownerCurrencyIcon, ownerRlBg, removeOwnerpropertyPic, sliderOwner, spinnerOwnerBedroom,
          spinnerOwnerPropertyType, spinnerOwnerPropertyYearbuilt, spinnerOwnerTerm, txvOwnerCity,
          txvOwnerCountry, txvOwnerDurationEnddate, txvOwnerDurationStartdate, txvOwnerPostalCode,
          txvOwnerState, txvOwnerlocation, uploadOwnerPropertyPic);
    }
    // id still holds the failed lookup's id because no later assignment ran; getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
