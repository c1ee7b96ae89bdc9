/*
 * Gives typed, ready-made references to the views of the biddinglist_design layout, so callers
 * never look up those ids themselves. Either inflate overload inflates the layout and passes the
 * new root to bind, or a caller passes an already inflated view straight to bind. bind resolves
 * fifteen child ids in a fixed order and reuses the root as a sixteenth view. It returns a
 * complete binding or throws, so a half-filled instance cannot exist. Every field is final and set
 * once in the private constructor.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

public final class BiddinglistDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView appNotes;

  @NonNull
  public final MyTextView biddingPrice;

  @NonNull
  public final MyTextView biddngSenderName;

  @NonNull
  public final MyButton btnAcceptEvnt;

  @NonNull
  public final MyButton btnDecline;

  @NonNull
  public final MyButton btnRescheduleEvnt;

  @NonNull
  public final MyTextView fifsyId;

  @NonNull
  public final ImageView imgAppStatus;

  /**
   * Unlike the other view fields, this is the root itself rather than a child, so inbox and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout inbox;

  @NonNull
  public final MyTextView initialPrice;

  @NonNull
  public final LinearLayout llAccRej;

  @NonNull
  public final LinearLayout llEventStatus;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final MyTextView txvAppReschedule;

  @NonNull
  public final MyTextView txvAppStatus;

  @NonNull
  public final MyTextView txvReviewDate;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private BiddinglistDesignBinding(@NonNull LinearLayout rootView, @NonNull MyTextView appNotes,
      @NonNull MyTextView biddingPrice, @NonNull MyTextView biddngSenderName,
      @NonNull MyButton btnAcceptEvnt, @NonNull MyButton btnDecline,
      @NonNull MyButton btnRescheduleEvnt, @NonNull MyTextView fifsyId,
      @NonNull ImageView imgAppStatus, @NonNull LinearLayout inbox, @NonNull MyTextView initialPrice,
      @NonNull LinearLayout llAccRej, @NonNull LinearLayout llEventStatus,
      @NonNull TextView profileText, @NonNull MyTextView txvAppReschedule,
      @NonNull MyTextView txvAppStatus, @NonNull MyTextView txvReviewDate) {
    this.rootView = rootView;
    this.appNotes = appNotes;
    this.biddingPrice = biddingPrice;
    this.biddngSenderName = biddngSenderName;
    this.btnAcceptEvnt = btnAcceptEvnt;
    this.btnDecline = btnDecline;
    this.btnRescheduleEvnt = btnRescheduleEvnt;
    this.fifsyId = fifsyId;
    this.imgAppStatus = imgAppStatus;
    this.inbox = inbox;
    this.initialPrice = initialPrice;
    this.llAccRej = llAccRej;
    this.llEventStatus = llEventStatus;
    this.profileText = profileText;
    this.txvAppReschedule = txvAppReschedule;
    this.txvAppStatus = txvAppStatus;
    this.txvReviewDate = txvReviewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static BiddinglistDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddinglistDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from the parent's type,
    // while false keeps it detached so attaching happens only below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.biddinglist_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiddinglistDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // The label lets any failed lookup jump past the return to the error code; id is assigned
    // before each lookup so it always holds the id that failed.
    missingId: {
      id = R.id.app_notes;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException.
      MyTextView appNotes = ViewBindings.findChildViewById(rootView, id);
      if (appNotes == null) {
        break missingId;
      }

      id = R.id.bidding_price;
      MyTextView biddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingPrice == null) {
        break missingId;
      }

      id = R.id.biddng_sender_name;
      MyTextView biddngSenderName = ViewBindings.findChildViewById(rootView, id);
      if (biddngSenderName == null) {
        break missingId;
      }

      id = R.id.btn_accept_evnt;
      MyButton btnAcceptEvnt = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptEvnt == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      MyButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_reschedule_evnt;
      MyButton btnRescheduleEvnt = ViewBindings.findChildViewById(rootView, id);
      if (btnRescheduleEvnt == null) {
        break missingId;
      }

      id = R.id.fifsy_id;
      MyTextView fifsyId = ViewBindings.findChildViewById(rootView, id);
      if (fifsyId == null) {
        break missingId;
      }

      id = R.id.img_app_status;
      ImageView imgAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAppStatus == null) {
        break missingId;
      }

      // No lookup is needed here because the binding exposes the root under this name; this cast
      // and the one in the return fail together if the root is not a LinearLayout.
      LinearLayout inbox = (LinearLayout) rootView;

      id = R.id.initial_price;
      MyTextView initialPrice = ViewBindings.findChildViewById(rootView, id);
      if (initialPrice == null) {
        break missingId;
      }

      id = R.id.ll_acc_rej;
      LinearLayout llAccRej = ViewBindings.findChildViewById(rootView, id);
      if (llAccRej == null) {
        break missingId;
      }

      id = R.id.ll_event_status;
      LinearLayout llEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (llEventStatus == null) {
        break missingId;
      }

      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.txv_app_reschedule;
      MyTextView txvAppReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txvAppReschedule == null) {
        break missingId;
      }

      id = R.id.txv_app_status;
      MyTextView txvAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvAppStatus == null) {
        break missingId;
      }

      id = R.id.txv_review_date;
      MyTextView txvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txvReviewDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new BiddinglistDesignBinding((LinearLayout) rootView, appNotes, biddingPrice,
          biddngSenderName, btnAcceptEvnt, btnDecline, btnRescheduleEvnt, fifsyId, imgAppStatus,
          inbox, initialPrice, llAccRej, llEventStatus, profileText, txvAppReschedule,
          txvAppStatus, txvReviewDate);
    }
    // getResourceName yields the full package:type/entry form; for example, if only bidding_price
    // is absent, id is R.id.bidding_price and the message ends with the app package followed by
    // :id/bidding_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
