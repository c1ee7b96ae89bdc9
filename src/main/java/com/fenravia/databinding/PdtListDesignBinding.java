/*
 * Binds the pdt_list_design layout, a ConstraintLayout holding a TextView and a Button, to fields
 * the caller can use directly. inflate builds the tree, and bind checks for itemName and then
 * itemPrice, throwing with the missing id's resource name if either is absent. getRoot returns a
 * ConstraintLayout here, because bind casts the root to that class.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class PdtListDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Looked up as a Button, so the layout must declare a Button, or a subclass of one, under this
   * id; any other view class fails the assignment in bind.
   */
  @NonNull
  public final Button itemPrice;

  private PdtListDesignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull Button itemPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdtListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdtListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so root is the layout's own ConstraintLayout and
    // not parent.
    View root = inflater.inflate(R.layout.pdt_list_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdtListDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      Button itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      return new PdtListDesignBinding((ConstraintLayout) rootView, itemName, itemPrice);
    }
    // Reached only through a break, with id set to whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
