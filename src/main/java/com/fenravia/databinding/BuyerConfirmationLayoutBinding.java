/*
 * Binds the buyer_confirmation_layout view tree to typed fields: inflate creates the tree and
 * passes its root to bind. bind looks up a check box and a text view, and the binding keeps them
 * together with the root. A missing child makes bind throw rather than return a partial binding.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class BuyerConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final TextView termscondition;

  private BuyerConfirmationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox3, @NonNull TextView termscondition) {
    this.rootView = rootView;
    this.checkBox3 = checkBox3;
    this.termscondition = termscondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next line, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.buyer_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first child that
    // was not found; checkBox3 is checked before termscondition.
    missingId: {
      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.termscondition;
      TextView termscondition = ViewBindings.findChildViewById(rootView, id);
      if (termscondition == null) {
        break missingId;
      }

      return new BuyerConfirmationLayoutBinding((LinearLayout) rootView, checkBox3, termscondition);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, for
    // example ending in :id/termscondition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
