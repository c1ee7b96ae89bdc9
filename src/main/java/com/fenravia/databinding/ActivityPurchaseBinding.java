/*
 * Binds the views of R.layout.activity_purchase to typed fields: a close icon, monthly and yearly
 * buttons with their fee labels, and a product list. inflate creates the tree and hands its root
 * to bind. bind resolves the six children by id in order and throws a NullPointerException naming
 * the first absent one. The ConstraintLayout root has no public field of its own; getRoot() is the
 * only way to reach it.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final Button monthlyButton;

  @NonNull
  public final TextView monthlyFee;

  @NonNull
  public final ListView productList;

  @NonNull
  public final Button yearlyButton;

  @NonNull
  public final TextView yearlyFee;

  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull Button monthlyButton, @NonNull TextView monthlyFee, @NonNull ListView productList,
      @NonNull Button yearlyButton, @NonNull TextView yearlyFee) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.monthlyButton = monthlyButton;
    this.monthlyFee = monthlyFee;
    this.productList = productList;
    this.yearlyButton = yearlyButton;
    this.yearlyFee = yearlyFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, and only when it is
    // asked for.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path reports the view that was missing.
      // With monthly_fee absent, the first two lookups pass and id ends as R.id.monthly_fee.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.monthly_button;
      Button monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.monthly_fee;
      TextView monthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFee == null) {
        break missingId;
      }

      id = R.id.product_list;
      ListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.yearly_button;
      Button yearlyButton = ViewBindings.findChildViewById(rootView, id);
      if (yearlyButton == null) {
        break missingId;
      }

      id = R.id.yearly_fee;
      TextView yearlyFee = ViewBindings.findChildViewById(rootView, id);
      if (yearlyFee == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException rather than a missing-view error.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, imageClose, monthlyButton,
          monthlyFee, productList, yearlyButton, yearlyFee);
    }
    // Reached only via a break. It resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
