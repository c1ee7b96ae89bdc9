/*
 * Holds typed references to the eleven child views of the buyer update layout
 * R.layout.ll_update_buyer_design. The inflate overloads create that layout and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves every child by ID
 * and builds the object only when all are present; otherwise it throws, so no field is ever null.
 * getRoot returns the LinearLayout root.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import co.lujun.androidtagview.TagContainerLayout;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class LlUpdateBuyerDesignBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagContainerLayout buyerTagview;

  @NonNull
  public final MyTextView currencyIcon;

  @NonNull
  public final MyEditText edtBuyerDescription;

  @NonNull
  public final MyEditText edtMaxAmount;

  @NonNull
  public final MyEditText edtMinAmount;

  /**
   * maxAmount and minAmount are CardView containers, distinct from the edtMaxAmount and
   * edtMinAmount fields. The tenant binding looks up the same max_amount and min_amount IDs, which
   * does not clash because each bind searches only under its own root.
   */
  @NonNull
  public final CardView maxAmount;

  @NonNull
  public final CardView minAmount;

  @NonNull
  public final SeekBar seekbarKmRange;

  @NonNull
  public final MyTextView selectedRange;

  @NonNull
  public final ToggleSwitch toggleSwitchKm;

  @NonNull
  public final MyTextView txvBuyerLocation;

  private LlUpdateBuyerDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TagContainerLayout buyerTagview, @NonNull MyTextView currencyIcon,
      @NonNull MyEditText edtBuyerDescription, @NonNull MyEditText edtMaxAmount,
      @NonNull MyEditText edtMinAmount, @NonNull CardView maxAmount, @NonNull CardView minAmount,
      @NonNull SeekBar seekbarKmRange, @NonNull MyTextView selectedRange,
      @NonNull ToggleSwitch toggleSwitchKm, @NonNull MyTextView txvBuyerLocation) {
    this.rootView = rootView;
    this.buyerTagview = buyerTagview;
    this.currencyIcon = currencyIcon;
    this.edtBuyerDescription = edtBuyerDescription;
    this.edtMaxAmount = edtMaxAmount;
    this.edtMinAmount = edtMinAmount;
    this.maxAmount = maxAmount;
    this.minAmount = minAmount;
    this.seekbarKmRange = seekbarKmRange;
    this.selectedRange = selectedRange;
    this.toggleSwitchKm = toggleSwitchKm;
    this.txvBuyerLocation = txvBuyerLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlUpdateBuyerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from the inflater and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlUpdateBuyerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. Attaching, if asked, happens just after.
    View root = inflater.inflate(R.layout.ll_update_buyer_design, parent, false);
    // A non-null parent is required when attachToParent is true. The view is attached before bind,
    // so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlUpdateBuyerDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break lands after this block, where id still names the lookup that failed because it
    // is declared outside.
    missingId: {
      // Lookups run in alphabetical order of ID name and stop at the first miss, so that is the
      // only ID reported when several are absent.
      id = R.id.buyer_tagview;
      TagContainerLayout buyerTagview = ViewBindings.findChildViewById(rootView, id);
      if (buyerTagview == null) {
        break missingId;
      }

      id = R.id.currency_icon;
      MyTextView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.edt_buyer_description;
      MyEditText edtBuyerDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyerDescription == null) {
        break missingId;
      }

      id = R.id.edt_max_amount;
      MyEditText edtMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxAmount == null) {
        break missingId;
      }

      id = R.id.edt_min_amount;
      MyEditText edtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtMinAmount == null) {
        break missingId;
      }

      id = R.id.max_amount;
      CardView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.min_amount;
      CardView minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.seekbar_km_range;
      SeekBar seekbarKmRange = ViewBindings.findChildViewById(rootView, id);
      if (seekbarKmRange == null) {
        break missingId;
      }

      id = R.id.selected_range;
      MyTextView selectedRange = ViewBindings.findChildViewById(rootView, id);
      if (selectedRange == null) {
        break missingId;
      }

      id = R.id.toggle_switch_km;
      ToggleSwitch toggleSwitchKm = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitchKm == null) {
        break missingId;
      }

      id = R.id.txv_buyer_location;
      MyTextView txvBuyerLocation = ViewBindings.findChildViewById(rootView, id);
      if (txvBuyerLocation == null) {
        break missingId;
      }

      // Reached only with all eleven views found. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new LlUpdateBuyerDesignBinding((LinearLayout) rootView, buyerTagview, currencyIcon,
          edtBuyerDescription, edtMaxAmount, edtMinAmount, maxAmount, minAmount, seekbarKmRange,
          selectedRange, toggleSwitchKm, txvBuyerLocation);
    }
    // getResourceName gives the package:type/entry name, such as com.fenravia:id/selected_range, so
    // the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
