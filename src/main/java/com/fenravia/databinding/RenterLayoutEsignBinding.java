/*
 * Binds the renter_layout_esign layout, a LinearLayout root holding a RadioGroup and two
 * RadioButtons, so callers can read or set the choice through typed fields. inflate creates the
 * tree and passes it to bind. bind looks up radioGroup, rb_landlord and rb_tenant in that order
 * and throws a NullPointerException naming the first absent id. The binding keeps no selection
 * state of its own; the checked state lives in the views.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class RenterLayoutEsignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLandlord;

  @NonNull
  public final RadioButton rbTenant;

  private RenterLayoutEsignBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLandlord,
      @NonNull RadioButton rbTenant) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbLandlord = rbLandlord;
    this.rbTenant = rbTenant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenterLayoutEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenterLayoutEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's LinearLayout; adding it to parent happens
    // only on request.
    View root = inflater.inflate(R.layout.renter_layout_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenterLayoutEsignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are found from rootView, not from radioGroup, so this check alone does not
      // ensure that they sit inside that group.
      id = R.id.rb_landlord;
      RadioButton rbLandlord = ViewBindings.findChildViewById(rootView, id);
      if (rbLandlord == null) {
        break missingId;
      }

      id = R.id.rb_tenant;
      RadioButton rbTenant = ViewBindings.findChildViewById(rootView, id);
      if (rbTenant == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here instead of returning a binding.
      return new RenterLayoutEsignBinding((LinearLayout) rootView, radioGroup, rbLandlord,
          rbTenant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
