/*
 * Binds activity_edit_profile, a LinearLayout-rooted layout, to typed fields for an update button,
 * a close image and five LinearLayout sections, and also exposes the root as layout. The inflate
 * overloads build the tree and pass it to bind. bind resolves each child by id in declaration
 * order and constructs the binding only after all seven lookups succeed. A missing child aborts
 * with a NullPointerException naming that id, so callers never get a partly filled binding.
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
import com.fenravia.customfonts.MyButton;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnUpdateProfile;

  @NonNull
  public final ImageView imageClose;

  /**
   * Points to the root view rather than a child, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llLender;

  @NonNull
  public final LinearLayout llLlrd;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final LinearLayout llTenant;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnUpdateProfile, @NonNull ImageView imageClose,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBuyer, @NonNull LinearLayout llLender,
      @NonNull LinearLayout llLlrd, @NonNull LinearLayout llSeller, @NonNull LinearLayout llTenant) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.imageClose = imageClose;
    this.layout = layout;
    this.llBuyer = llBuyer;
    this.llLender = llLender;
    this.llLlrd = llLlrd;
    this.llSeller = llSeller;
    this.llTenant = llTenant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce layout params for the root. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_update_profile;
      MyButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Assigned between lookups because it needs no search; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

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

      // Looked up like the other sections; if R.id.ll_llrd is absent, binding stops here and
      // ll_seller and ll_tenant are never searched.
      id = R.id.ll_llrd;
      LinearLayout llLlrd = ViewBindings.findChildViewById(rootView, id);
      if (llLlrd == null) {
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

      // Only reached when every lookup above found its view.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnUpdateProfile, imageClose,
          layout, llBuyer, llLender, llLlrd, llSeller, llTenant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
