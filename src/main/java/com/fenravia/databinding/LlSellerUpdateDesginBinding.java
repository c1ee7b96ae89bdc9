/*
 * Gives typed, already-resolved references to the twenty child views of the seller update form in
 * R.layout.ll_seller_update_desgin, so callers can read and fill the form without their own
 * lookups. Either inflate overload creates the layout and passes its root to bind. A caller that
 * already has the inflated view can call bind directly. bind looks up every child by ID and calls
 * the private constructor only once all are found, so an instance never holds a null field.
 * getRoot hands back the top-level LinearLayout for placing on screen.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.smarteist.autoimageslider.SliderView;

public final class LlSellerUpdateDesginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, cast to LinearLayout, so the layout's
   * root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor and stays non-null, because bind creates the
   * object only after finding each view.
   */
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
  public final ImageView removePropertyPic;

  @NonNull
  public final MyTextView sellerCurrencyIcon;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final Spinner spinnerSellerPropertyType;

  @NonNull
  public final Spinner spinnerSellerPropertyYearbuilt;

  /**
   * Among the fields with the txv prefix, city, postal code and state are MyEditText, while
   * country and location are MyTextView, so only the first three share the type of the edt fields.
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
   * Private, so instances come only from bind, which passes views it has already found. The
   * constructor only stores them and checks nothing.
   */
  private LlSellerUpdateDesginBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtSellerAddress, @NonNull MyEditText edtSellerAddress2,
      @NonNull MyEditText edtSellerDescription, @NonNull MyEditText edtSellerGarage,
      @NonNull MyEditText edtSellerLink, @NonNull MyEditText edtSellerLivingArea,
      @NonNull MyEditText edtSellerLotSize, @NonNull MyEditText edtSellerPrice,
      @NonNull ImageView imgSellerPropertyPic, @NonNull ImageView removePropertyPic,
      @NonNull MyTextView sellerCurrencyIcon, @NonNull SliderView slider,
      @NonNull Spinner spinnerSellerPropertyType, @NonNull Spinner spinnerSellerPropertyYearbuilt,
      @NonNull MyEditText txvSellerCity, @NonNull MyTextView txvSellerCountry,
      @NonNull MyEditText txvSellerPostalCode, @NonNull MyEditText txvSellerState,
      @NonNull MyTextView txvSellerlocation, @NonNull MyTextView uploadPropertyPic) {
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
    this.removePropertyPic = removePropertyPic;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.slider = slider;
    this.spinnerSellerPropertyType = spinnerSellerPropertyType;
    this.spinnerSellerPropertyYearbuilt = spinnerSellerPropertyYearbuilt;
    this.txvSellerCity = txvSellerCity;
    this.txvSellerCountry = txvSellerCountry;
    this.txvSellerPostalCode = txvSellerPostalCode;
    this.txvSellerState = txvSellerState;
    this.txvSellerlocation = txvSellerlocation;
    this.uploadPropertyPic = uploadPropertyPic;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlSellerUpdateDesginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout_ attributes are dropped and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlSellerUpdateDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root instead of
    // parent, which bind needs for its cast and lookups. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.ll_seller_update_desgin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it. The view
    // is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlSellerUpdateDesginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump with a single break to the throw below. id is
    // declared outside the block so it still holds the ID that failed.
    missingId: {
      // IDs are checked in alphabetical order of resource name, and the first missing one stops
      // the search. If edt_seller_garage and slider were both absent, only edt_seller_garage would
      // be reported.
      id = R.id.edt_seller_address;
      // findChildViewById is generic and takes its return type from the assignment. A view of an
      // incompatible class under this ID therefore fails here with ClassCastException, not with
      // the missing-view message.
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

      // Reached only when all twenty lookups succeed. The LinearLayout cast comes after them, so a
      // wrong root type surfaces as ClassCastException only once every child was found.
      return new LlSellerUpdateDesginBinding((LinearLayout) rootView, edtSellerAddress,
          edtSellerAddress2, edtSellerDescription, edtSellerGarage, edtSellerLink,
          edtSellerLivingArea, edtSellerLotSize, edtSellerPrice, imgSellerPropertyPic,
          removePropertyPic, sellerCurrencyIcon, slider, spinnerSellerPropertyType,
          spinnerSellerPropertyYearbuilt, txvSellerCity, txvSellerCountry, txvSellerPostalCode,
          txvSellerState, txvSellerlocation, uploadPropertyPic);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, such as com.fenravia:id/slider, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
