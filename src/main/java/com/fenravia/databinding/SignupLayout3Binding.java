/*
 * Gives typed access to the views of the signup_layout3 layout: two buttons and several
 * LinearLayout sections under a LinearLayout root. inflate builds the tree from that layout and
 * passes it to bind, which finds each required child by id and passes them to the private
 * constructor. The references are final, so a binding always stays tied to one tree. A missing
 * child makes binding throw a NullPointerException naming that id.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;

public final class SignupLayout3Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnCreateAccount;

  @NonNull
  public final MyButton btnGoBackSignup2;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llLender;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final LinearLayout llTenant;

  private SignupLayout3Binding(@NonNull LinearLayout rootView, @NonNull MyButton btnCreateAccount,
      @NonNull MyButton btnGoBackSignup2, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llLender, @NonNull LinearLayout llOwner,
      @NonNull LinearLayout llSeller, @NonNull LinearLayout llTenant) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnGoBackSignup2 = btnGoBackSignup2;
    this.llBuyer = llBuyer;
    this.llLender = llLender;
    this.llOwner = llOwner;
    this.llSeller = llSeller;
    this.llTenant = llTenant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, but passing parent lets the inflater use that container for
    // the root's layout params.
    View root = inflater.inflate(R.layout.signup_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id left at the failing id; the return inside is reached
    // only when every view exists.
    missingId: {
      id = R.id.btn_create_account;
      MyButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_go_back_signup2;
      MyButton btnGoBackSignup2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackSignup2 == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_lender;
      LinearLayout llLender = ViewBindings.findChildViewById(rootView, id);
      if (llLender == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.ll_tenant;
      LinearLayout llTenant = ViewBindings.findChildViewById(rootView, id);
      if (llTenant == null) {
        break missingId;
      }

      // Unlike the other two signup bindings, the root is not exposed as a separate field here, so
      // the cast happens only at construction; a root of another type throws ClassCastException.
      return new SignupLayout3Binding((LinearLayout) rootView, btnCreateAccount, btnGoBackSignup2,
          llBuyer, llLender, llOwner, llSeller, llTenant);
    }
    // Only the first missing id in lookup order is turned into a resource name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
