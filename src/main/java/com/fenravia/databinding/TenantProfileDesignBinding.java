/*
 * Binds the tenant_profile_design views to typed fields: seventeen child views, among them labels,
 * containers, a list, a seek bar and a like button, are found once under a LinearLayout root.
 * inflate always ends in bind, and bind either returns a fully populated instance or throws, so
 * every public field of a returned binding refers to a view in the tree from getRoot. The
 * references are final and set once in the private constructor, and no other state is kept. The
 * lookup order fixes which id is reported when several are absent.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;

public final class TenantProfileDesignBinding implements ViewBinding {
    /**
     * Root of the inflated tree; unlike the seventeen public fields it is reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView like;

    @NonNull
    public final LinearLayout likelayout;

    @NonNull
    public final LinearLayout llDistTentant;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llMyprofile;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llRange;

    @NonNull
    public final MyTextView tenantCurrencyIcon;

    /**
     * Only the view is bound here; this class sets no adapter or layout manager, so the caller
     * must supply both before the list shows any rows.
     */
    @NonNull
    public final RecyclerView tenantLovationList;

    @NonNull
    public final MyTextView tenantMaxAmount;

    @NonNull
    public final MyTextView tenantMinAmount;

    @NonNull
    public final MyTextView tenantPostedDate;

    @NonNull
    public final MyTextView tenantPropertyDescription;

    @NonNull
    public final MyTextView tenantPropertySelectedRange;

    @NonNull
    public final SeekBar tenantSeekbarKmRange;

    /**
     * Typed as LikeButton, so the layout must declare that widget at tnt_like_btn; any other type
     * fails with ClassCastException at its assignment in bind.
     */
    @NonNull
    public final LikeButton tntLikeBtn;

    /**
     * Private so the only way to obtain an instance is bind, which has checked each argument; the
     * constructor itself only copies references.
     */
    private TenantProfileDesignBinding(@NonNull LinearLayout rootView, @NonNull MyTextView like,
            @NonNull LinearLayout likelayout, @NonNull LinearLayout llDistTentant,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llLocation,
            @NonNull LinearLayout llMyprofile, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llRange, @NonNull MyTextView tenantCurrencyIcon,
            @NonNull RecyclerView tenantLovationList, @NonNull MyTextView tenantMaxAmount,
            @NonNull MyTextView tenantMinAmount, @NonNull MyTextView tenantPostedDate,
            @NonNull MyTextView tenantPropertyDescription,
            @NonNull MyTextView tenantPropertySelectedRange, @NonNull SeekBar tenantSeekbarKmRange,
            @NonNull LikeButton tntLikeBtn) {
        this.rootView = rootView;
        this.like = like;
        this.likelayout = likelayout;
        this.llDistTentant = llDistTentant;
        this.llLike = llLike;
        this.llLocation = llLocation;
        this.llMyprofile = llMyprofile;
        this.llPrice = llPrice;
        this.llRange = llRange;
        this.tenantCurrencyIcon = tenantCurrencyIcon;
        this.tenantLovationList = tenantLovationList;
        this.tenantMaxAmount = tenantMaxAmount;
        this.tenantMinAmount = tenantMinAmount;
        this.tenantPostedDate = tenantPostedDate;
        this.tenantPropertyDescription = tenantPropertyDescription;
        this.tenantPropertySelectedRange = tenantPropertySelectedRange;
        this.tenantSeekbarKmRange = tenantSeekbarKmRange;
        this.tntLikeBtn = tntLikeBtn;
    }

    /**
     * Returns the LinearLayout root rather than a plain View, so callers can use LinearLayout
     * methods on it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching, so the returned root carries no
     * container layout parameters and is not yet in any hierarchy.
     */
    @NonNull
    public static TenantProfileDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; parent only supplies layout parameters for the root, and the
     * explicit addView adds it when asked. Passing attachToParent true with a null parent fails at
     * addView, so a parent is required in that case.
     */
    @NonNull
    public static TenantProfileDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tenant_profile_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view, for instance a reused row, provided its root is a
     * LinearLayout containing all seventeen ids; the root's own id is not looked up.
     */
    @NonNull
    public static TenantProfileDesignBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Checks run in field order and the first absent view ends the block: with both ll_price
        // and ll_range missing, id still holds ll_price and ll_range is never searched.
        missingId: {
            id = R.id.like;
            MyTextView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.likelayout;
            LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
            if (likelayout == null) {
                break missingId;
            }

            id = R.id.ll_dist_tentant;
            LinearLayout llDistTentant = ViewBindings.findChildViewById(rootView, id);
            if (llDistTentant == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_myprofile;
            LinearLayout llMyprofile = ViewBindings.findChildViewById(rootView, id);
            if (llMyprofile == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_range;
            LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
            if (llRange == null) {
                break missingId;
            }

            id = R.id.tenant_currency_icon;
            MyTextView tenantCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
            if (tenantCurrencyIcon == null) {
                break missingId;
            }

            id = R.id.tenant_lovation_list;
            RecyclerView tenantLovationList = ViewBindings.findChildViewById(rootView, id);
            if (tenantLovationList == null) {
                break missingId;
            }

            id = R.id.tenant_max_amount;
            MyTextView tenantMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tenantMaxAmount == null) {
                break missingId;
            }

            id = R.id.tenant_min_amount;
            MyTextView tenantMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (tenantMinAmount == null) {
                break missingId;
            }

            id = R.id.tenant_posted_date;
            MyTextView tenantPostedDate = ViewBindings.findChildViewById(rootView, id);
            if (tenantPostedDate == null) {
                break missingId;
            }

            id = R.id.tenant_property_description;
            MyTextView tenantPropertyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tenantPropertyDescription == null) {
                break missingId;
            }

            id = R.id.tenant_property_selected_range;
            MyTextView tenantPropertySelectedRange = ViewBindings.findChildViewById(rootView, id);
            if (tenantPropertySelectedRange == null) {
                break missingId;
            }

            id = R.id.tenant_seekbar_km_range;
            SeekBar tenantSeekbarKmRange = ViewBindings.findChildViewById(rootView, id);
            if (tenantSeekbarKmRange == null) {
                break missingId;
            }

            id = R.id.tnt_like_btn;
            LikeButton tntLikeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tntLikeBtn == null) {
                break missingId;
            }

            // Only reachable when every lookup returned a view; the cast of rootView happens here,
            // so a root that is not a LinearLayout surfaces as ClassCastException only after all
            // lookups succeed.
            return new TenantProfileDesignBinding((LinearLayout) rootView, like, likelayout,
                    llDistTentant, llLike, llLocation, llMyprofile, llPrice, llRange,
                    tenantCurrencyIcon, tenantLovationList, tenantMaxAmount, tenantMinAmount,
                    tenantPostedDate, tenantPropertyDescription, tenantPropertySelectedRange,
                    tenantSeekbarKmRange, tntLikeBtn);
        }
        // Converts the saved numeric id into its package:type/entry resource name, so an absent
        // like button yields a message ending in id/tnt_like_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so no caller ever holds a binding with absent fields;
        // the exception propagates out through inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
