/*
 * Binds the activity_payment layout, a ScrollView root, to its plan buttons, price and name texts,
 * the close image, a card and two LinearLayout sections. Callers use inflate to build the tree, or
 * bind on an existing one. bind checks fifteen child ids in field order and only then calls the
 * private constructor. Unlike the other text children, txvPaymentHint is typed as a plain
 * TextView, so without a cast it offers only TextView members.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it, and none of the public fields refers to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyButton btnLogout;

  @NonNull
  public final MyButton btnMonthly;

  @NonNull
  public final MyButton btnSoMonthly;

  @NonNull
  public final MyButton btnSoWeekly;

  @NonNull
  public final MyButton btnSoYearly;

  @NonNull
  public final MyButton btnYearly;

  @NonNull
  public final CardView cvOneLogin;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llSellerOwner;

  @NonNull
  public final MyTextView txvLenderMonthly;

  @NonNull
  public final MyTextView txvLenderYearly;

  @NonNull
  public final MyTextView txvName;

  /**
   * Declared as TextView rather than MyTextView. findChildViewById takes its return type from the
   * receiving variable, so a view of another class at this id surfaces as ClassCastException.
   */
  @NonNull
  public final TextView txvPaymentHint;

  @NonNull
  public final MyTextView txvStrike;

  /**
   * Assigns fields without checks; the only caller is bind, after every lookup succeeded.
   */
  private ActivityPaymentBinding(@NonNull ScrollView rootView, @NonNull MyButton btnLogout,
      @NonNull MyButton btnMonthly, @NonNull MyButton btnSoMonthly, @NonNull MyButton btnSoWeekly,
      @NonNull MyButton btnSoYearly, @NonNull MyButton btnYearly, @NonNull CardView cvOneLogin,
      @NonNull ImageView imageClose, @NonNull LinearLayout llOthers,
      @NonNull LinearLayout llSellerOwner, @NonNull MyTextView txvLenderMonthly,
      @NonNull MyTextView txvLenderYearly, @NonNull MyTextView txvName,
      @NonNull TextView txvPaymentHint, @NonNull MyTextView txvStrike) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnMonthly = btnMonthly;
    this.btnSoMonthly = btnSoMonthly;
    this.btnSoWeekly = btnSoWeekly;
    this.btnSoYearly = btnSoYearly;
    this.btnYearly = btnYearly;
    this.cvOneLogin = cvOneLogin;
    this.imageClose = imageClose;
    this.llOthers = llOthers;
    this.llSellerOwner = llSellerOwner;
    this.txvLenderMonthly = txvLenderMonthly;
    this.txvLenderYearly = txvLenderYearly;
    this.txvName = txvName;
    this.txvPaymentHint = txvPaymentHint;
    this.txvStrike = txvStrike;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. attachToParent true adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Lookups follow field order. If btn_yearly and txv_strike are both missing, the error names
      // btn_yearly, since it is checked first.
      id = R.id.btn_logout;
      MyButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      MyButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_so_monthly;
      MyButton btnSoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnSoMonthly == null) {
        break missingId;
      }

      id = R.id.btn_so_weekly;
      MyButton btnSoWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnSoWeekly == null) {
        break missingId;
      }

      id = R.id.btn_so_yearly;
      MyButton btnSoYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnSoYearly == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      MyButton btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.cv_one_login;
      CardView cvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvOneLogin == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.ll_seller_owner;
      LinearLayout llSellerOwner = ViewBindings.findChildViewById(rootView, id);
      if (llSellerOwner == null) {
        break missingId;
      }

      id = R.id.txv_lender_monthly;
      MyTextView txvLenderMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderMonthly == null) {
        break missingId;
      }

      id = R.id.txv_lender_yearly;
      MyTextView txvLenderYearly = ViewBindings.findChildViewById(rootView, id);
      if (txvLenderYearly == null) {
        break missingId;
      }

      id = R.id.txv_name;
      MyTextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_payment_hint;
      TextView txvPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentHint == null) {
        break missingId;
      }

      id = R.id.txv_strike;
      MyTextView txvStrike = ViewBindings.findChildViewById(rootView, id);
      if (txvStrike == null) {
        break missingId;
      }

      // All fifteen ids resolved. The root is cast to ScrollView only here, so a root of another
      // type fails after the lookups rather than before them.
      return new ActivityPaymentBinding((ScrollView) rootView, btnLogout, btnMonthly, btnSoMonthly,
          btnSoWeekly, btnSoYearly, btnYearly, cvOneLogin, imageClose, llOthers, llSellerOwner,
          txvLenderMonthly, txvLenderYearly, txvName, txvPaymentHint, txvStrike);
    }
    // Reports the resource name of the first missing id, e.g. "com.fenravia:id/btn_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
