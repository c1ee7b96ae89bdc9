/*
 * Holds direct references to the views of the lender layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.lender and
 * passes the root to bind. bind looks up thirteen child views by id in a fixed order, then either
 * builds an instance or throws naming the first id it did not find. An instance never changes
 * after it is built, and getRoot returns the LinearLayout the whole tree hangs from.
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

public final class LenderBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtLenderAddress2;

  @NonNull
  public final MyEditText edtLenderContactName;

  @NonNull
  public final MyEditText edtLenderLicenceNum;

  @NonNull
  public final MyEditText edtLenderPostalCode;

  @NonNull
  public final MyEditText edtLenderWeblink;

  @NonNull
  public final ImageView imgLenderBusinesscard;

  @NonNull
  public final ImageView removeBusinesscard;

  @NonNull
  public final SliderView sliderLender;

  @NonNull
  public final MyEditText txvLenderCity;

  @NonNull
  public final MyTextView txvLenderCountry;

  @NonNull
  public final MyTextView txvLenderLocation;

  /**
   * Like txvLenderCity, this is a MyEditText despite the txv prefix it shares with the two
   * MyTextView fields, so the layout must put an editable view at this id.
   */
  @NonNull
  public final MyEditText txvLenderState;

  @NonNull
  public final MyTextView uploadBusinessCard;

  private LenderBinding(@NonNull LinearLayout rootView, @NonNull MyEditText edtLenderAddress2,
      @NonNull MyEditText edtLenderContactName, @NonNull MyEditText edtLenderLicenceNum,
      @NonNull MyEditText edtLenderPostalCode, @NonNull MyEditText edtLenderWeblink,
      @NonNull ImageView imgLenderBusinesscard, @NonNull ImageView removeBusinesscard,
      @NonNull SliderView sliderLender, @NonNull MyEditText txvLenderCity,
      @NonNull MyTextView txvLenderCountry, @NonNull MyTextView txvLenderLocation,
      @NonNull MyEditText txvLenderState, @NonNull MyTextView uploadBusinessCard) {
    this.rootView = rootView;
    this.edtLenderAddress2 = edtLenderAddress2;
    this.edtLenderContactName = edtLenderContactName;
    this.edtLenderLicenceNum = edtLenderLicenceNum;
    this.edtLenderPostalCode = edtLenderPostalCode;
    this.edtLenderWeblink = edtLenderWeblink;
    this.imgLenderBusinesscard = imgLenderBusinesscard;
    this.removeBusinesscard = removeBusinesscard;
    this.sliderLender = sliderLender;
    this.txvLenderCity = txvLenderCity;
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
  public static LenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root against a container and
    // nothing is attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root instead of the
    // parent. Passing parent still lets the inflater give the root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.lender, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // All lookups and checks live in bind, so a freshly inflated tree and an existing one go
    // through the same path.
    return bind(root);
  }

  @NonNull
  public static LenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_lender_address2;
      // findChildViewById returns null when no view under rootView carries the id. Assigning to
      // MyEditText throws ClassCastException if the view found is of an unrelated type.
      MyEditText edtLenderAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtLenderAddress2 == null) {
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

      id = R.id.img_lender_businesscard;
      ImageView imgLenderBusinesscard = ViewBindings.findChildViewById(rootView, id);
      if (imgLenderBusinesscard == null) {
        break missingId;
      }

      id = R.id.remove_businesscard;
      ImageView removeBusinesscard = ViewBindings.findChildViewById(rootView, id);
      if (removeBusinesscard == null) {
        break missingId;
      }

      id = R.id.slider_lender;
      SliderView sliderLender = ViewBindings.findChildViewById(rootView, id);
      if (sliderLender == null) {
        break missingId;
      }

      id = R.id.txv_lender_city;
      MyEditText txvLenderCity = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderCity == null) {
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

      // This is reached only when all thirteen lookups returned non-null views, in the order they
      // appear above.
      return new LenderBinding((LinearLayout) rootView, edtLenderAddress2, edtLenderContactName,
          edtLenderLicenceNum, edtLenderPostalCode, edtLenderWeblink, imgLenderBusinesscard,
          removeBusinesscard, sliderLender, txvLenderCity, txvLenderCountry, txvLenderLocation,
          txvLenderState, uploadBusinessCard);
    }
    // Worked example: every lookup through edt_lender_weblink succeeds but img_lender_businesscard
    // is absent. id still holds R.id.img_lender_businesscard here, and getResourceName turns it
    // into a package:id/entry string for the message. Only the first missing view is reported,
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
