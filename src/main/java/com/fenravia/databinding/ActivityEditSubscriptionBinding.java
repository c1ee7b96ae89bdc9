/*
 * Binds activity_edit_subscription, whose root is a ScrollView, to fields for a change-plan
 * button, a close image, a details LinearLayout and four text views. inflate creates the tree, and
 * bind looks up the seven children one by one. bind returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. No field aliases the
 * root, so the root is reachable only through getRoot.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

public final class ActivityEditSubscriptionBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns that type directly and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyButton btnChangePlan;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final MyTextView txvAmount;

  @NonNull
  public final MyTextView txvDuration;

  @NonNull
  public final MyTextView txvExpDate;

  @NonNull
  public final MyTextView txvName;

  private ActivityEditSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull MyButton btnChangePlan, @NonNull ImageView imageClose,
      @NonNull LinearLayout llDetails, @NonNull MyTextView txvAmount,
      @NonNull MyTextView txvDuration, @NonNull MyTextView txvExpDate,
      @NonNull MyTextView txvName) {
    this.rootView = rootView;
    this.btnChangePlan = btnChangePlan;
    this.imageClose = imageClose;
    this.llDetails = llDetails;
    this.txvAmount = txvAmount;
    this.txvDuration = txvDuration;
    this.txvExpDate = txvExpDate;
    this.txvName = txvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached, and layout_ attributes on its element
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding the view afterwards keeps one path for both cases; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. A failure breaks out with id set to the
    // failing view, for example R.id.txv_exp_date when only that text is absent.
    missingId: {
      id = R.id.btn_change_plan;
      MyButton btnChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlan == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.txv_amount;
      MyTextView txvAmount = ViewBindings.findChildViewById(rootView, id);
      if (txvAmount == null) {
        break missingId;
      }

      id = R.id.txv_duration;
      MyTextView txvDuration = ViewBindings.findChildViewById(rootView, id);
      if (txvDuration == null) {
        break missingId;
      }

      id = R.id.txv_exp_date;
      MyTextView txvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txvExpDate == null) {
        break missingId;
      }

      id = R.id.txv_name;
      MyTextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      // The ScrollView cast waits until all children are found, so a root of another type fails
      // here with ClassCastException.
      return new ActivityEditSubscriptionBinding((ScrollView) rootView, btnChangePlan, imageClose,
          llDetails, txvAmount, txvDuration, txvExpDate, txvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
