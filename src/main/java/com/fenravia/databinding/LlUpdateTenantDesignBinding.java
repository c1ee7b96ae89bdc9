/*
 * Collects typed references to the thirteen child views of the tenant update layout
 * R.layout.ll_update_tenant_design. A caller either inflates that layout through one of the
 * inflate overloads, which then call bind on its root, or calls bind on a view it already has.
 * bind finds each child by ID in a fixed order and calls the private constructor only when none is
 * missing, so every field is non-null once the object exists. Any missing child ends bind with an
 * exception naming that ID instead of a partial object.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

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

public final class LlUpdateTenantDesignBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtTenantDescription;

  /**
   * maxAmount and minAmount hold CardView containers, separate from the tenantEdtMaxAmount and
   * tenantEdtMinAmount fields. Their IDs are the same ones the buyer binding uses, but lookups
   * stay under this layout's root.
   */
  @NonNull
  public final CardView maxAmount;

  @NonNull
  public final CardView minAmount;

  @NonNull
  public final Spinner spinnerTenantPropertyType;

  @NonNull
  public final MyTextView tenantCurrencyIcon;

  @NonNull
  public final MyEditText tenantEdtMaxAmount;

  @NonNull
  public final MyEditText tenantEdtMinAmount;

  /**
   * tenantRlBg is the only RelativeLayout among the fields, and it is looked up like any other
   * child.
   */
  @NonNull
  public final RelativeLayout tenantRlBg;

  @NonNull
  public final SeekBar tenantSeekbarKmRange;

  @NonNull
  public final MyTextView tenantSelectedRange;

  @NonNull
  public final TagContainerLayout tenantTagview;

  /**
   * The buyer binding uses the same toggle_switch_km ID and field name.
   */
  @NonNull
  public final ToggleSwitch toggleSwitchKm;

  @NonNull
  public final MyTextView txvTenantLocation;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, and the
   * constructor stores each argument as given.
   */
  private LlUpdateTenantDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtTenantDescription, @NonNull CardView maxAmount,
      @NonNull CardView minAmount, @NonNull Spinner spinnerTenantPropertyType,
      @NonNull MyTextView tenantCurrencyIcon, @NonNull MyEditText tenantEdtMaxAmount,
      @NonNull MyEditText tenantEdtMinAmount, @NonNull RelativeLayout tenantRlBg,
      @NonNull SeekBar tenantSeekbarKmRange, @NonNull MyTextView tenantSelectedRange,
      @NonNull TagContainerLayout tenantTagview, @NonNull ToggleSwitch toggleSwitchKm,
      @NonNull MyTextView txvTenantLocation) {
    this.rootView = rootView;
    this.edtTenantDescription = edtTenantDescription;
    this.maxAmount = maxAmount;
    this.minAmount = minAmount;
    this.spinnerTenantPropertyType = spinnerTenantPropertyType;
    this.tenantCurrencyIcon = tenantCurrencyIcon;
    this.tenantEdtMaxAmount = tenantEdtMaxAmount;
    this.tenantEdtMinAmount = tenantEdtMinAmount;
    this.tenantRlBg = tenantRlBg;
    this.tenantSeekbarKmRange = tenantSeekbarKmRange;
    this.tenantSelectedRange = tenantSelectedRange;
    this.tenantTagview = tenantTagview;
    this.toggleSwitchKm = toggleSwitchKm;
    this.txvTenantLocation = txvTenantLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlUpdateTenantDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from the inflater and not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlUpdateTenantDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, not parent, so bind gets the
    // LinearLayout it casts. A parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.ll_update_tenant_design, parent, false);
    // A true attachToParent with a null parent fails at addView. Because attaching comes before
    // bind, a view that fails bind is still left in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlUpdateTenantDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out to the throw after this block. id is declared before it so the
    // failing ID is still known there.
    missingId: {
      // Order is alphabetical by ID name. If both min_amount and tenant_tagview were missing,
      // min_amount would be checked first and would be the one reported.
      id = R.id.edt_tenant_description;
      MyEditText edtTenantDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtTenantDescription == null) {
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

      id = R.id.spinner_tenant_property_type;
      Spinner spinnerTenantPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTenantPropertyType == null) {
        break missingId;
      }

      id = R.id.tenant_currency_icon;
      MyTextView tenantCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenantCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.tenant_edt_max_amount;
      MyEditText tenantEdtMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tenantEdtMaxAmount == null) {
        break missingId;
      }

      id = R.id.tenant_edt_min_amount;
      MyEditText tenantEdtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tenantEdtMinAmount == null) {
        break missingId;
      }

      id = R.id.tenant_rl_bg;
      RelativeLayout tenantRlBg = ViewBindings.findChildViewById(rootView, id);
      if (tenantRlBg == null) {
        break missingId;
      }

      id = R.id.tenant_seekbar_km_range;
      SeekBar tenantSeekbarKmRange = ViewBindings.findChildViewById(rootView, id);
      if (tenantSeekbarKmRange == null) {
        break missingId;
      }

      id = R.id.tenant_selected_range;
      MyTextView tenantSelectedRange = ViewBindings.findChildViewById(rootView, id);
      if (tenantSelectedRange == null) {
        break missingId;
      }

      id = R.id.tenant_tagview;
      TagContainerLayout tenantTagview = ViewBindings.findChildViewById(rootView, id);
      if (tenantTagview == null) {
        break missingId;
      }

      id = R.id.toggle_switch_km;
      ToggleSwitch toggleSwitchKm = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitchKm == null) {
        break missingId;
      }

      id = R.id.txv_tenant_location;
      MyTextView txvTenantLocation = ViewBindings.findChildViewById(rootView, id);
      if (txvTenantLocation == null) {
        break missingId;
      }

      // All thirteen lookups passed. The cast then needs rootView to be a LinearLayout, or it
      // throws ClassCastException.
      return new LlUpdateTenantDesignBinding((LinearLayout) rootView, edtTenantDescription,
          maxAmount, minAmount, spinnerTenantPropertyType, tenantCurrencyIcon, tenantEdtMaxAmount,
          tenantEdtMinAmount, tenantRlBg, tenantSeekbarKmRange, tenantSelectedRange, tenantTagview,
          toggleSwitchKm, txvTenantLocation);
    }
    // Reached only through a break. The resource name, such as com.fenravia:id/tenant_tagview,
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
