/*
 * Gives typed access to the views of the signup_layout2 layout, mostly buttons under a
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind, which looks
 * up each required child by id and hands the results to the private constructor. All references
 * are final, so a binding always belongs to one inflated tree. If any child is absent, binding
 * fails with a NullPointerException naming the first missing id.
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
import com.fenravia.customfonts.MyTextView;

public final class SignupLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnBackSignup1;

  @NonNull
  public final MyButton btnIAmABuyer;

  @NonNull
  public final MyButton btnIAmAOwner;

  @NonNull
  public final MyButton btnIAmARenter;

  @NonNull
  public final MyButton btnIAmARenter2;

  @NonNull
  public final MyButton btnIAmASeller;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llRntlMgmt;

  @NonNull
  public final MyTextView otherOptions;

  /**
   * Private, so only bind creates instances, after checking that each looked-up view is non-null.
   */
  private SignupLayout2Binding(@NonNull LinearLayout rootView, @NonNull MyButton btnBackSignup1,
      @NonNull MyButton btnIAmABuyer, @NonNull MyButton btnIAmAOwner,
      @NonNull MyButton btnIAmARenter, @NonNull MyButton btnIAmARenter2,
      @NonNull MyButton btnIAmASeller, @NonNull LinearLayout layout1,
      @NonNull LinearLayout llRntlMgmt, @NonNull MyTextView otherOptions) {
    this.rootView = rootView;
    this.btnBackSignup1 = btnBackSignup1;
    this.btnIAmABuyer = btnIAmABuyer;
    this.btnIAmAOwner = btnIAmAOwner;
    this.btnIAmARenter = btnIAmARenter;
    this.btnIAmARenter2 = btnIAmARenter2;
    this.btnIAmASeller = btnIAmASeller;
    this.layout1 = layout1;
    this.llRntlMgmt = llRntlMgmt;
    this.otherOptions = otherOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent is still passed so the root gets layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.signup_layout2, parent, false);
    // Attachment happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block with id set to the failing id; the
    // return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.btn_back_signup1;
      MyButton btnBackSignup1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSignup1 == null) {
        break missingId;
      }

      id = R.id.btn_i_am_a_buyer;
      MyButton btnIAmABuyer = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmABuyer == null) {
        break missingId;
      }

      id = R.id.btn_i_am_a_owner;
      MyButton btnIAmAOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmAOwner == null) {
        break missingId;
      }

      id = R.id.btn_i_am_a_renter;
      MyButton btnIAmARenter = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmARenter == null) {
        break missingId;
      }

      id = R.id.btn_i_am_a_renter2;
      MyButton btnIAmARenter2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmARenter2 == null) {
        break missingId;
      }

      id = R.id.btn_i_am_a_seller;
      MyButton btnIAmASeller = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmASeller == null) {
        break missingId;
      }

      // The root itself, not a child, so it is not looked up or null-checked; layout1 and getRoot
      // return the same object.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = R.id.ll_rntl_mgmt;
      LinearLayout llRntlMgmt = ViewBindings.findChildViewById(rootView, id);
      if (llRntlMgmt == null) {
        break missingId;
      }

      id = R.id.other_options;
      MyTextView otherOptions = ViewBindings.findChildViewById(rootView, id);
      if (otherOptions == null) {
        break missingId;
      }

      // The root is cast again for the constructor; a non-LinearLayout root would already have
      // failed at the layout1 cast.
      return new SignupLayout2Binding((LinearLayout) rootView, btnBackSignup1, btnIAmABuyer,
          btnIAmAOwner, btnIAmARenter, btnIAmARenter2, btnIAmASeller, layout1, llRntlMgmt,
          otherOptions);
    }
    // Reached only by a break, so id is the first one in lookup order whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
