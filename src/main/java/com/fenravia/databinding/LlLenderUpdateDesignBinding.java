/*
 * Binds the views of the ll_lender_update_design layout to typed final fields. inflate builds the
 * layout from R.layout.ll_lender_update_design, optionally adds it to a parent, and passes its
 * root to bind; bind can also be called on an existing tree. bind finds all 13 child views by id
 * in field order and throws on the first missing one, so every field of a returned instance is
 * non-null.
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
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.smarteist.autoimageslider.SliderView;

public final class LlLenderUpdateDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtLenderAddress2;

  @NonNull
  public final MyEditText edtLenderCity;

  @NonNull
  public final MyEditText edtLenderContactName;

  @NonNull
  public final MyEditText edtLenderLicenceNum;

  @NonNull
  public final MyEditText edtLenderPostalCode;

  @NonNull
  public final MyEditText edtLenderWeblink;

  @NonNull
  public final ImageView imgLenderBusinessPic;

  @NonNull
  public final SliderView lenderSlider;

  @NonNull
  public final ImageView removeBusinessPic;

  @NonNull
  public final MyTextView txvLenderCountry;

  @NonNull
  public final MyTextView txvLenderLocation;

  /**
   * txvLenderState is an editable MyEditText despite its txv prefix, while txvLenderCountry and
   * txvLenderLocation are MyTextView.
   */
  @NonNull
  public final MyEditText txvLenderState;

  @NonNull
  public final MyTextView uploadBusinessCard;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private LlLenderUpdateDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtLenderAddress2, @NonNull MyEditText edtLenderCity,
      @NonNull MyEditText edtLenderContactName, @NonNull MyEditText edtLenderLicenceNum,
      @NonNull MyEditText edtLenderPostalCode, @NonNull MyEditText edtLenderWeblink,
      @NonNull ImageView imgLenderBusinessPic, @NonNull SliderView lenderSlider,
      @NonNull ImageView removeBusinessPic, @NonNull MyTextView txvLenderCountry,
      @NonNull MyTextView txvLenderLocation, @NonNull MyEditText txvLenderState,
      @NonNull MyTextView uploadBusinessCard) {
    this.rootView = rootView;
    this.edtLenderAddress2 = edtLenderAddress2;
    this.edtLenderCity = edtLenderCity;
    this.edtLenderContactName = edtLenderContactName;
    this.edtLenderLicenceNum = edtLenderLicenceNum;
    this.edtLenderPostalCode = edtLenderPostalCode;
    this.edtLenderWeblink = edtLenderWeblink;
    this.imgLenderBusinessPic = imgLenderBusinessPic;
    this.lenderSlider = lenderSlider;
    this.removeBusinessPic = removeBusinessPic;
    this.txvLenderCountry = txvLenderCountry;
    this.txvLenderLocation = txvLenderLocation;
    this.txvLenderState = txvLenderState;
    this.uploadBusinessCard = uploadBusinessCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLenderUpdateDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called without
   * a check; otherwise it may be null.
   */
  @NonNull
  public static LlLenderUpdateDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.ll_lender_update_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every child found, or throws NullPointerException naming the first id
   * absent under rootView; rootView must also be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static LlLenderUpdateDesignBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Each failed lookup leaves this block by break, and success ends in the return inside it, so
    // code after the block runs only on failure.
    missingId: {
      // Order matters only for error reporting: if edt_lender_city and edt_lender_weblink are both
      // absent, the first check to fail is edt_lender_city, so only that name appears in the
      // exception.
      id = R.id.edt_lender_address2;
      MyEditText edtLenderAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_lender_city;
      MyEditText edtLenderCity = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderCity == null) {
        break missingId;
      }

      id = R.id.edt_lender_contact_name;
      MyEditText edtLenderContactName = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderContactName == null) {
        break missingId;
      }

      id = R.id.edt_lender_licence_num;
      MyEditText edtLenderLicenceNum = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderLicenceNum == null) {
        break missingId;
      }

      id = R.id.edt_lender_postal_code;
      MyEditText edtLenderPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderPostalCode == null) {
        break missingId;
      }

      id = R.id.edt_lender_weblink;
      MyEditText edtLenderWeblink = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderWeblink == null) {
        break missingId;
      }

      id = R.id.img_lender_business_pic;
      ImageView imgLenderBusinessPic = ViewBindings.findChildViewById(rootView, id);
      if (imgLenderBusinessPic == null) {
        break missingId;
      }

      id = R.id.lender_slider;
      SliderView lenderSlider = ViewBindings.findChildViewById(rootView, id);
      if (lenderSlider == null) {
        break missingId;
      }

      id = R.id.remove_business_pic;
      ImageView removeBusinessPic = ViewBindings.findChildViewById(rootView, id);
      if (removeBusinessPic == null) {
        break missingId;
      }

      id = R.id.txv_lender_country;
      MyTextView txvLenderCountry = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderCountry == null) {
        break missingId;
      }

      id = R.id.txv_lender_location;
      MyTextView txvLenderLocation = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderLocation == null) {
        break missingId;
      }

      id = R.id.txv_lender_state;
      MyEditText txvLenderState = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderState == null) {
        break missingId;
      }

      id = R.id.upload_business_card;
      MyTextView uploadBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadBusinessCard == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 13 views were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id message.
      return new LlLenderUpdateDesignBinding((LinearLayout) rootView, edtLenderAddress2,
          edtLenderCity, edtLenderContactName, edtLenderLicenceNum, edtLenderPostalCode,
          edtLenderWeblink, imgLenderBusinessPic, lenderSlider, removeBusinessPic, txvLenderCountry,
          txvLenderLocation, txvLenderState, uploadBusinessCard);
    }
    // Turns the numeric id into its resource name, which ends in id/ followed by the name used in
    // the layout, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
