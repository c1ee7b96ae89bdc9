/*
 * Binds the views of the ll_landlord_update_design layout to typed final fields, so callers reach
 * each input, spinner, image and slider without doing their own lookups. There are two ways in.
 * inflate builds the layout from R.layout.ll_landlord_update_design and hands its root to bind.
 * bind can also be called directly on a view tree that already exists. bind finds all 26 child
 * views by id in a fixed order and throws on the first one that is absent, so an instance exists
 * only when every field is filled. The object holds nothing but these view references.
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

public final class LlLandlordUpdateDesignBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it is given to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtLlrdAddress2;

  @NonNull
  public final MyEditText edtLlrdDescription;

  @NonNull
  public final MyEditText edtLlrdLink;

  @NonNull
  public final MyEditText edtLlrdLivingArea;

  @NonNull
  public final MyEditText edtLlrdLotSize;

  @NonNull
  public final MyEditText edtLlrdParking;

  @NonNull
  public final MyEditText edtLlrdPrice;

  @NonNull
  public final MyEditText edtOwnerTerm;

  /**
   * imgLlrdPropertyPic, removeLlrdPropertyPic and uploadLlrdPropertyPic are separate views found
   * by their own ids; this class attaches no click handling to any of them.
   */
  @NonNull
  public final ImageView imgLlrdPropertyPic;

  @NonNull
  public final LinearLayout llBedroom;

  @NonNull
  public final LinearLayout llLlrdDuration;

  @NonNull
  public final MyTextView llrdCurrencyIcon;

  /**
   * Slider from the autoimageslider library, found by the id llrd_slider; this class only locates
   * it and sets nothing on it.
   */
  @NonNull
  public final SliderView llrdSlider;

  @NonNull
  public final ImageView removeLlrdPropertyPic;

  /**
   * The four spinners are located but get no adapter here, so their entries come from whatever the
   * caller sets on them.
   */
  @NonNull
  public final Spinner spinnerLlrdBedroom;

  @NonNull
  public final Spinner spinnerLlrdPropertyType;

  @NonNull
  public final Spinner spinnerLlrdPropertyYearbuilt;

  @NonNull
  public final Spinner spinnerOwnerTerm;

  /**
   * Declared as an editable MyEditText even though its name starts with txv, as are
   * txvLlrdPostalCode and txvLlrdState; code that reads these should treat them as edit fields.
   */
  @NonNull
  public final MyEditText txvLlrdCity;

  @NonNull
  public final MyTextView txvLlrdCountry;

  @NonNull
  public final MyTextView txvLlrdDurationEnddate;

  @NonNull
  public final MyTextView txvLlrdDurationStartdate;

  @NonNull
  public final MyEditText txvLlrdPostalCode;

  @NonNull
  public final MyEditText txvLlrdState;

  @NonNull
  public final MyTextView txvLlrdlocation;

  @NonNull
  public final MyTextView uploadLlrdPropertyPic;

  private LlLandlordUpdateDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtLlrdAddress2, @NonNull MyEditText edtLlrdDescription,
      @NonNull MyEditText edtLlrdLink, @NonNull MyEditText edtLlrdLivingArea,
      @NonNull MyEditText edtLlrdLotSize, @NonNull MyEditText edtLlrdParking,
      @NonNull MyEditText edtLlrdPrice, @NonNull MyEditText edtOwnerTerm,
      @NonNull ImageView imgLlrdPropertyPic, @NonNull LinearLayout llBedroom,
      @NonNull LinearLayout llLlrdDuration, @NonNull MyTextView llrdCurrencyIcon,
      @NonNull SliderView llrdSlider, @NonNull ImageView removeLlrdPropertyPic,
      @NonNull Spinner spinnerLlrdBedroom, @NonNull Spinner spinnerLlrdPropertyType,
      @NonNull Spinner spinnerLlrdPropertyYearbuilt, @NonNull Spinner spinnerOwnerTerm,
      @NonNull MyEditText txvLlrdCity, @NonNull MyTextView txvLlrdCountry,
      @NonNull MyTextView txvLlrdDurationEnddate, @NonNull MyTextView txvLlrdDurationStartdate,
      @NonNull MyEditText txvLlrdPostalCode, @NonNull MyEditText txvLlrdState,
      @NonNull MyTextView txvLlrdlocation, @NonNull MyTextView uploadLlrdPropertyPic) {
    this.rootView = rootView;
    this.edtLlrdAddress2 = edtLlrdAddress2;
    this.edtLlrdDescription = edtLlrdDescription;
    this.edtLlrdLink = edtLlrdLink;
    this.edtLlrdLivingArea = edtLlrdLivingArea;
    this.edtLlrdLotSize = edtLlrdLotSize;
    this.edtLlrdParking = edtLlrdParking;
    this.edtLlrdPrice = edtLlrdPrice;
    this.edtOwnerTerm = edtOwnerTerm;
    this.imgLlrdPropertyPic = imgLlrdPropertyPic;
    this.llBedroom = llBedroom;
    this.llLlrdDuration = llLlrdDuration;
    this.llrdCurrencyIcon = llrdCurrencyIcon;
    this.llrdSlider = llrdSlider;
    this.removeLlrdPropertyPic = removeLlrdPropertyPic;
    this.spinnerLlrdBedroom = spinnerLlrdBedroom;
    this.spinnerLlrdPropertyType = spinnerLlrdPropertyType;
    this.spinnerLlrdPropertyYearbuilt = spinnerLlrdPropertyYearbuilt;
    this.spinnerOwnerTerm = spinnerOwnerTerm;
    this.txvLlrdCity = txvLlrdCity;
    this.txvLlrdCountry = txvLlrdCountry;
    this.txvLlrdDurationEnddate = txvLlrdDurationEnddate;
    this.txvLlrdDurationStartdate = txvLlrdDurationStartdate;
    this.txvLlrdPostalCode = txvLlrdPostalCode;
    this.txvLlrdState = txvLlrdState;
    this.txvLlrdlocation = txvLlrdlocation;
    this.uploadLlrdPropertyPic = uploadLlrdPropertyPic;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to place on screen or
   * into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is attached
   * nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LlLandlordUpdateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false, since
   * the attach step calls parent.addView without a null check.
   */
  @NonNull
  public static LlLandlordUpdateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent; parent is still passed so the root gets layout params from it, and
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.ll_landlord_update_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id and returns a binding holding all of them, or throws
   * NullPointerException naming the first id not found; rootView must be a LinearLayout because of
   * the cast at the end.
   */
  @NonNull
  public static LlLandlordUpdateDesignBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each lookup so that after a
    // break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the block never
    // simply runs to its end because its last statement returns.
    missingId: {
      // Lookups run in field order, and when several ids are absent only the first in this order
      // is reported; for example, if edt_llrd_address2 is found but edt_llrd_description is not,
      // id still holds R.id.edt_llrd_description when the break runs, and the message names that
      // entry.
      id = R.id.edt_llrd_address2;
      MyEditText edtLlrdAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_llrd_description;
      MyEditText edtLlrdDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdDescription == null) {
        break missingId;
      }

      id = R.id.edt_llrd_link;
      MyEditText edtLlrdLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdLink == null) {
        break missingId;
      }

      id = R.id.edt_llrd_living_area;
      MyEditText edtLlrdLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdLivingArea == null) {
        break missingId;
      }

      id = R.id.edt_llrd_lot_size;
      MyEditText edtLlrdLotSize = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdLotSize == null) {
        break missingId;
      }

      id = R.id.edt_llrd_parking;
      MyEditText edtLlrdParking = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdParking == null) {
        break missingId;
      }

      id = R.id.edt_llrd_price;
      MyEditText edtLlrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtLlrdPrice == null) {
        break missingId;
      }

      id = R.id.edt_owner_term;
      MyEditText edtOwnerTerm = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerTerm == null) {
        break missingId;
      }

      id = R.id.img_llrd_property_pic;
      ImageView imgLlrdPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (imgLlrdPropertyPic == null) {
        break missingId;
      }

      id = R.id.ll_bedroom;
      LinearLayout llBedroom = ViewBindings.findChildViewById(rootView, id);
      if (llBedroom == null) {
        break missingId;
      }

      id = R.id.ll_llrd_duration;
      LinearLayout llLlrdDuration = ViewBindings.findChildViewById(rootView, id);
      if (llLlrdDuration == null) {
        break missingId;
      }

      id = R.id.llrd_currency_icon;
      MyTextView llrdCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (llrdCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.llrd_slider;
      SliderView llrdSlider = ViewBindings.findChildViewById(rootView, id);
      if (llrdSlider == null) {
        break missingId;
      }

      id = R.id.remove_llrd_property_pic;
      ImageView removeLlrdPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (removeLlrdPropertyPic == null) {
        break missingId;
      }

      id = R.id.spinner_llrd_bedroom;
      Spinner spinnerLlrdBedroom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLlrdBedroom == null) {
        break missingId;
      }

      id = R.id.spinner_llrd_property_type;
      Spinner spinnerLlrdPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLlrdPropertyType == null) {
        break missingId;
      }

      id = R.id.spinner_llrd_property_yearbuilt;
      Spinner spinnerLlrdPropertyYearbuilt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLlrdPropertyYearbuilt == null) {
        break missingId;
      }

      id = R.id.spinner_owner_term;
      Spinner spinnerOwnerTerm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerTerm == null) {
        break missingId;
      }

      id = R.id.txv_llrd_city;
      MyEditText txvLlrdCity = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdCity == null) {
        break missingId;
      }

      id = R.id.txv_llrd_country;
      MyTextView txvLlrdCountry = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdCountry == null) {
        break missingId;
      }

      id = R.id.txv_llrd_duration_enddate;
      MyTextView txvLlrdDurationEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdDurationEnddate == null) {
        break missingId;
      }

      id = R.id.txv_llrd_duration_startdate;
      MyTextView txvLlrdDurationStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdDurationStartdate == null) {
        break missingId;
      }

      id = R.id.txv_llrd_postal_code;
      MyEditText txvLlrdPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdPostalCode == null) {
        break missingId;
      }

      id = R.id.txv_llrd_state;
      MyEditText txvLlrdState = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdState == null) {
        break missingId;
      }

      id = R.id.txv_llrdlocation;
      MyTextView txvLlrdlocation = ViewBindings.findChildViewById(rootView, id);
      if (txvLlrdlocation == null) {
        break missingId;
      }

      id = R.id.upload_llrd_property_pic;
      MyTextView uploadLlrdPropertyPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadLlrdPropertyPic == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, and that happens only after every child was already found.
      return new LlLandlordUpdateDesignBinding((LinearLayout) rootView, edtLlrdAddress2,
          edtLlrdDescription, edtLlrdLink, edtLlrdLivingArea, edtLlrdLotSize, edtLlrdParking,
          edtLlrdPrice, edtOwnerTerm, imgLlrdPropertyPic, llBedroom, llLlrdDuration,
          llrdCurrencyIcon, llrdSlider, removeLlrdPropertyPic, spinnerLlrdBedroom,
          spinnerLlrdPropertyType, spinnerLlrdPropertyYearbuilt, spinnerOwnerTerm, txvLlrdCity,
          txvLlrdCountry, txvLlrdDurationEnddate, txvLlrdDurationStartdate, txvLlrdPostalCode,
          txvLlrdState, txvLlrdlocation, uploadLlrdPropertyPic);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message ends in id/edt_llrd_description for the example above. The local named
    // missingId is separate from the block label of the same name, since Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
