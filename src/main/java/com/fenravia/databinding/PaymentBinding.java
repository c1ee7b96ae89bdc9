/*
 * Gives typed access to the three required children of the payment layout, an ImageView and two
 * MyTextView fields, under a LinearLayout root. Callers either inflate the layout, optionally
 * adding it to a parent, or bind an existing tree. Either way, bind looks up image_close, txv_name
 * and txv_payment_hint in that order. The first id not found stops the lookups and produces a
 * NullPointerException naming it, so no binding is returned with a null field.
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
import com.fenravia.customfonts.MyTextView;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final MyTextView txvName;

  @NonNull
  public final MyTextView txvPaymentHint;

  private PaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull MyTextView txvName, @NonNull MyTextView txvPaymentHint) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.txvName = txvName;
    this.txvPaymentHint = txvPaymentHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the payment layout's own view; when attachToParent
    // is true, root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txv_name;
      MyTextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_payment_hint;
      MyTextView txvPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (txvPaymentHint == null) {
        break missingId;
      }

      return new PaymentBinding((LinearLayout) rootView, imageClose, txvName, txvPaymentHint);
    }
    // id still holds the value from the failed lookup: for example, txv_name when image_close was
    // found but txv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
