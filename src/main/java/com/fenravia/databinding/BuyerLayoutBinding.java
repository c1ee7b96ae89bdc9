/*
 * Wraps the buyer_layout view tree so callers reach its eleven required child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after all are found. A binding therefore exists only when every view is present and the
 * root is a LinearLayout; its fields are set once and never reassigned.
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

public final class BuyerLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the same view bind received,
   * cast to LinearLayout.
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

  private BuyerLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Produces a detached tree; with no parent the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BuyerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout's own root rather than parent, while parent still lets the inflater build matching
    // layout params. Attaching happens on the next line, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.buyer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id that failed is still known after a break; it always
    // holds the last id tried.
    int id;
    // Leaves the block at the first missing view; id then names it.
    missingId: {
      // Lookups run in field order and the first missing view stops the rest. For example, with
      // both currency_icon and txv_buyer_location absent, the block breaks at currency_icon and
      // the message names only that id.
      id = R.id.buyer_tagview;
      // findChildViewById searches the subtrees of rootView's children and returns null when no
      // view there has this id; the generic result is cast to the declared type, so a view of
      // another class throws ClassCastException here.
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

      // Reached only after all eleven lookups succeed; a layout whose root is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new BuyerLayoutBinding((LinearLayout) rootView, buyerTagview, currencyIcon,
          edtBuyerDescription, edtMaxAmount, edtMinAmount, maxAmount, minAmount, seekbarKmRange,
          selectedRange, toggleSwitchKm, txvBuyerLocation);
    }
    // Turns the numeric id back into its full package:type/entry resource name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
