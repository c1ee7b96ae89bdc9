/*
 * Gives typed access to the views of the seller_layout resource: eight MyEditText fields plus
 * three more typed the same way, two spinners, a radio group with two radio buttons, two image
 * views, a slider, text views and one LinearLayout. Callers either inflate the layout through one
 * of the two inflate methods or hand an already inflated root to bind, and both routes end in
 * bind. bind looks up every child id in a fixed order and either returns a binding holding all of
 * them or throws. Instances hold only final references set once in the private constructor, so
 * each one is tied to exactly one view tree.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Every field is non-null once an instance exists, because bind calls the constructor only after
 * each lookup has returned a view.
 */
public final class SellerLayoutBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its argument to that type, so a root of any other
   * class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtSellerAddress;

  @NonNull
  public final MyEditText edtSellerAddress2;

  @NonNull
  public final MyEditText edtSellerDescription;

  @NonNull
  public final MyEditText edtSellerGarage;

  @NonNull
  public final MyEditText edtSellerLink;

  @NonNull
  public final MyEditText edtSellerLivingArea;

  @NonNull
  public final MyEditText edtSellerLotSize;

  @NonNull
  public final MyEditText edtSellerPrice;

  @NonNull
  public final ImageView imgSellerPropertyPic;

  @NonNull
  public final LinearLayout llBiddingDate;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton rbBidding;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final ImageView removePropertyPic;

  @NonNull
  public final MyTextView sellerCurrencyIcon;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final Spinner spinnerSellerPropertyType;

  @NonNull
  public final Spinner spinnerSellerPropertyYearbuilt;

  @NonNull
  public final MyTextView txvBiddingEnddate;

  @NonNull
  public final MyTextView txvBiddingStartdate;

  /**
   * Typed MyEditText, as are the state and postal code fields below, while country and location
   * are MyTextView; bind fails with ClassCastException if the layout element is of a different
   * class.
   */
  @NonNull
  public final MyEditText txvSellerCity;

  @NonNull
  public final MyTextView txvSellerCountry;

  @NonNull
  public final MyEditText txvSellerPostalCode;

  @NonNull
  public final MyEditText txvSellerState;

  @NonNull
  public final MyTextView txvSellerlocation;

  @NonNull
  public final MyTextView uploadPropertyPic;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * as the lookups in bind and are stored without further checks.
   */
  private SellerLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyEditText edtSellerAddress,
      @NonNull MyEditText edtSellerAddress2, @NonNull MyEditText edtSellerDescription,
      @NonNull MyEditText edtSellerGarage, @NonNull MyEditText edtSellerLink,
      @NonNull MyEditText edtSellerLivingArea, @NonNull MyEditText edtSellerLotSize,
      @NonNull MyEditText edtSellerPrice, @NonNull ImageView imgSellerPropertyPic,
      @NonNull LinearLayout llBiddingDate, @NonNull RadioGroup radioGrp,
      @NonNull RadioButton rbBidding, @NonNull RadioButton rbFixed,
      @NonNull ImageView removePropertyPic, @NonNull MyTextView sellerCurrencyIcon,
      @NonNull SliderView slider, @NonNull Spinner spinnerSellerPropertyType,
      @NonNull Spinner spinnerSellerPropertyYearbuilt, @NonNull MyTextView txvBiddingEnddate,
      @NonNull MyTextView txvBiddingStartdate, @NonNull MyEditText txvSellerCity,
      @NonNull MyTextView txvSellerCountry, @NonNull MyEditText txvSellerPostalCode,
      @NonNull MyEditText txvSellerState, @NonNull MyTextView txvSellerlocation,
      @NonNull MyTextView uploadPropertyPic) {
    this.rootView = rootView;
    this.edtSellerAddress = edtSellerAddress;
    this.edtSellerAddress2 = edtSellerAddress2;
    this.edtSellerDescription = edtSellerDescription;
    this.edtSellerGarage = edtSellerGarage;
    this.edtSellerLink = edtSellerLink;
    this.edtSellerLivingArea = edtSellerLivingArea;
    this.edtSellerLotSize = edtSellerLotSize;
    this.edtSellerPrice = edtSellerPrice;
    this.imgSellerPropertyPic = imgSellerPropertyPic;
    this.llBiddingDate = llBiddingDate;
    this.radioGrp = radioGrp;
    this.rbBidding = rbBidding;
    this.rbFixed = rbFixed;
    this.removePropertyPic = removePropertyPic;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.slider = slider;
    this.spinnerSellerPropertyType = spinnerSellerPropertyType;
    this.spinnerSellerPropertyYearbuilt = spinnerSellerPropertyYearbuilt;
    this.txvBiddingEnddate = txvBiddingEnddate;
    this.txvBiddingStartdate = txvBiddingStartdate;
    this.txvSellerCity = txvSellerCity;
    this.txvSellerCountry = txvSellerCountry;
    this.txvSellerPostalCode = txvSellerPostalCode;
    this.txvSellerState = txvSellerState;
    this.txvSellerlocation = txvSellerlocation;
    this.uploadPropertyPic = uploadPropertyPic;
  }

  /**
   * Returns the exact view given to bind; after inflate this is the freshly inflated root, whether
   * or not it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static SellerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it;
    // attachToRoot stays false so the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.seller_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the view is
    // added before bind runs, so a failing bind leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain each of the 26 ids below, each
   * as a view of the class it is assigned to.
   */
  @NonNull
  public static SellerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    // For example, if edt_seller_garage is absent, the address, address2 and description lookups
    // succeed, id is set to R.id.edt_seller_garage, the null check breaks out, and the code after
    // the block reports that id; no later lookup runs.
    missingId: {
      id = R.id.edt_seller_address;
      // findChildViewById returns the view with this id under rootView, or null; the generic
      // result is cast on assignment, so a view of the wrong class throws ClassCastException here
      // instead of breaking out.
      MyEditText edtSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerAddress == null) {
        break missingId;
      }

      id = R.id.edt_seller_address2;
      MyEditText edtSellerAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_seller_description;
      MyEditText edtSellerDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerDescription == null) {
        break missingId;
      }

      id = R.id.edt_seller_garage;
      MyEditText edtSellerGarage = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerGarage == null) {
        break missingId;
      }

      id = R.id.edt_seller_link;
      MyEditText edtSellerLink = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerLink == null) {
        break missingId;
      }

      id = R.id.edt_seller_living_area;
      MyEditText edtSellerLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerLivingArea == null) {
        break missingId;
      }

      id = R.id.edt_seller_lot_size;
      MyEditText edtSellerLotSize = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerLotSize == null) {
        break missingId;
      }

      id = R.id.edt_seller_price;
      MyEditText edtSellerPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerPrice == null) {
        break missingId;
      }

      id = R.id.img_seller_property_pic;
      ImageView imgSellerPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSellerPropertyPic == null) {
        break missingId;
      }

      id = R.id.ll_bidding_date;
      LinearLayout llBiddingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBiddingDate == null) {
        break missingId;
      }

      id = R.id.radio_grp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      // Both radio buttons are searched from rootView, not from radioGrp, so these lookups do not
      // depend on where the buttons sit in the tree.
      id = R.id.rb_bidding;
      RadioButton rbBidding = ViewBindings.findChildViewById(rootView, id);
      if (rbBidding == null) {
        break missingId;
      }

      id = R.id.rb_fixed;
      RadioButton rbFixed = ViewBindings.findChildViewById(rootView, id);
      if (rbFixed == null) {
        break missingId;
      }

      id = R.id.remove_property_pic;
      ImageView removePropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (removePropertyPic == null) {
        break missingId;
      }

      id = R.id.seller_currency_icon;
      MyTextView sellerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.spinner_seller_property_type;
      Spinner spinnerSellerPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSellerPropertyType == null) {
        break missingId;
      }

      id = R.id.spinner_seller_property_yearbuilt;
      Spinner spinnerSellerPropertyYearbuilt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSellerPropertyYearbuilt == null) {
        break missingId;
      }

      id = R.id.txv_bidding_enddate;
      MyTextView txvBiddingEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txvBiddingEnddate == null) {
        break missingId;
      }

      id = R.id.txv_bidding_startdate;
      MyTextView txvBiddingStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txvBiddingStartdate == null) {
        break missingId;
      }

      id = R.id.txv_seller_city;
      MyEditText txvSellerCity = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerCity == null) {
        break missingId;
      }

      id = R.id.txv_seller_country;
      MyTextView txvSellerCountry = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerCountry == null) {
        break missingId;
      }

      id = R.id.txv_seller_postal_code;
      MyEditText txvSellerPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerPostalCode == null) {
        break missingId;
      }

      id = R.id.txv_seller_state;
      MyEditText txvSellerState = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerState == null) {
        break missingId;
      }

      id = R.id.txv_sellerlocation;
      MyTextView txvSellerlocation = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerlocation == null) {
        break missingId;
      }

      id = R.id.upload_property_pic;
      MyTextView uploadPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPropertyPic == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the cast of rootView happens here, after
      // the lookups, so a root of the wrong type is reported only once every child was found.
      return new SellerLayoutBinding((LinearLayout) rootView, edtSellerAddress, edtSellerAddress2,
          edtSellerDescription, edtSellerGarage, edtSellerLink, edtSellerLivingArea, edtSellerLotSize,
          edtSellerPrice, imgSellerPropertyPic, llBiddingDate, radioGrp, rbBidding, rbFixed,
          removePropertyPic, sellerCurrencyIcon, slider, spinnerSellerPropertyType,
          spinnerSellerPropertyYearbuilt, txvBiddingEnddate, txvBiddingStartdate, txvSellerCity,
          txvSellerCountry, txvSellerPostalCode, txvSellerState, txvSellerlocation, uploadPropertyPic);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
