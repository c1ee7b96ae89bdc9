/*
 * Binds the tenant_layout views to typed fields so callers reach each widget without repeated
 * lookups. inflate always hands the inflated root to bind, which looks up thirteen child widgets
 * in a fixed order and also exposes the root itself as tenantLlBg. An instance is built only when
 * every lookup succeeds, and all references are final and set once in the private constructor, so
 * each field points into the tree returned by getRoot. If a view is absent, the whole bind fails
 * with an exception naming the first absent id.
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

public final class TenantLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; the same object is also exposed through tenantLlBg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyEditText edtTenantDescription;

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
     * Not looked up by id: bind fills it with the root view itself, so it is the same LinearLayout
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout tenantLlBg;

    @NonNull
    public final RelativeLayout tenantRlBg;

    @NonNull
    public final SeekBar tenantSeekbarKmRange;

    @NonNull
    public final MyTextView tenantSelectedRange;

    @NonNull
    public final TagContainerLayout tenantTagview;

    @NonNull
    public final ToggleSwitch toggleSwitchKm;

    @NonNull
    public final MyTextView txvTenantLocation;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor itself only copies references.
     */
    private TenantLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyEditText edtTenantDescription,
            @NonNull CardView maxAmount, @NonNull CardView minAmount,
            @NonNull Spinner spinnerTenantPropertyType, @NonNull MyTextView tenantCurrencyIcon,
            @NonNull MyEditText tenantEdtMaxAmount, @NonNull MyEditText tenantEdtMinAmount,
            @NonNull LinearLayout tenantLlBg, @NonNull RelativeLayout tenantRlBg,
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
        this.tenantLlBg = tenantLlBg;
        this.tenantRlBg = tenantRlBg;
        this.tenantSeekbarKmRange = tenantSeekbarKmRange;
        this.tenantSelectedRange = tenantSelectedRange;
        this.tenantTagview = tenantTagview;
        this.toggleSwitchKm = toggleSwitchKm;
        this.txvTenantLocation = txvTenantLocation;
    }

    /**
     * Returns the outermost view of the bound tree, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it.
     */
    @NonNull
    public static TenantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root receives layout parameters that fit that
     * container, while the inflater's attach flag is always false and attaching is done here by
     * addView. When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static TenantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tenant_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one from inflate, as long as its root is a
     * LinearLayout holding every required id.
     */
    @NonNull
    public static TenantLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Checks run in field order and stop at the first gap, so with both max_amount and
        // min_amount absent only max_amount is reported and min_amount is never searched.
        missingId: {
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

            // The root needs no search: ViewBindings.findChildViewById looks among the root's
            // descendants, so the root's own entry is filled by casting rootView. This cast runs
            // before the remaining lookups, so a root that is not a LinearLayout throws
            // ClassCastException here even if later views are also missing.
            LinearLayout tenantLlBg = (LinearLayout) rootView;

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

            // Reached only when all thirteen lookups succeeded; the root is cast again for the
            // rootView field, giving tenantLlBg and rootView the same reference.
            return new TenantLayoutBinding((LinearLayout) rootView, edtTenantDescription, maxAmount,
                    minAmount, spinnerTenantPropertyType, tenantCurrencyIcon, tenantEdtMaxAmount,
                    tenantEdtMinAmount, tenantLlBg, tenantRlBg, tenantSeekbarKmRange,
                    tenantSelectedRange, tenantTagview, toggleSwitchKm, txvTenantLocation);
        }
        // getResourceName turns the numeric id held in id into package:type/entry form, so the
        // message names the view, for example ending in id/max_amount when that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so callers never receive a partly bound object; it
        // propagates out through inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
