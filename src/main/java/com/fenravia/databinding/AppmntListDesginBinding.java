/*
 * Gives typed access to the views of the R.layout.appmnt_list_desgin layout. inflate creates the
 * tree, and bind resolves fourteen children by ID in field order, while inbox is taken as the root
 * itself. Any missing child aborts the bind with a NullPointerException that names only the first
 * missing ID. The finished binding holds its fifteen public views and the root as final fields.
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

public final class AppmntListDesginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView appNotes;

  @NonNull
  public final MyTextView appSenderName;

  @NonNull
  public final MyTextView appSenderRole;

  @NonNull
  public final MyTextView appTime;

  @NonNull
  public final MyTextView appTitle;

  @NonNull
  public final MyButton btnAcceptEvnt;

  @NonNull
  public final MyButton btnDecline;

  @NonNull
  public final MyButton btnRescheduleEvnt;

  @NonNull
  public final ImageView imgAppStatus;

  /**
   * This is not a separate child: bind sets it to the root LinearLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout inbox;

  @NonNull
  public final LinearLayout llAccRej;

  @NonNull
  public final LinearLayout llEventStatus;

  /**
   * Declared as a plain TextView, unlike the MyTextView fields around it. bind's generic lookup is
   * cast to whatever type the field declares, so the layout's view must be assignable to TextView
   * or a ClassCastException follows.
   */
  @NonNull
  public final TextView profileText;

  @NonNull
  public final MyTextView txvAppReschedule;

  @NonNull
  public final MyTextView txvAppStatus;

  private AppmntListDesginBinding(@NonNull LinearLayout rootView, @NonNull MyTextView appNotes,
      @NonNull MyTextView appSenderName, @NonNull MyTextView appSenderRole,
      @NonNull MyTextView appTime, @NonNull MyTextView appTitle, @NonNull MyButton btnAcceptEvnt,
      @NonNull MyButton btnDecline, @NonNull MyButton btnRescheduleEvnt,
      @NonNull ImageView imgAppStatus, @NonNull LinearLayout inbox, @NonNull LinearLayout llAccRej,
      @NonNull LinearLayout llEventStatus, @NonNull TextView profileText,
      @NonNull MyTextView txvAppReschedule, @NonNull MyTextView txvAppStatus) {
    this.rootView = rootView;
    this.appNotes = appNotes;
    this.appSenderName = appSenderName;
    this.appSenderRole = appSenderRole;
    this.appTime = appTime;
    this.appTitle = appTitle;
    this.btnAcceptEvnt = btnAcceptEvnt;
    this.btnDecline = btnDecline;
    this.btnRescheduleEvnt = btnRescheduleEvnt;
    this.imgAppStatus = imgAppStatus;
    this.inbox = inbox;
    this.llAccRej = llAccRej;
    this.llEventStatus = llEventStatus;
    this.profileText = profileText;
    this.txvAppReschedule = txvAppReschedule;
    this.txvAppStatus = txvAppStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppmntListDesginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppmntListDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the view is added
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.appmnt_list_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppmntListDesginBinding bind(@NonNull View rootView) {
    // id is assigned before each search so the break can report which view was missing; Java's
    // definite-assignment rules accept the read after the block because every break follows an
    // assignment.
    int id;
    missingId: {
      // The fourteen lookups run in field order. If btn_decline is absent, the method stops with
      // id equal to R.id.btn_decline and never searches for btn_reschedule_evnt or any later ID.
      id = R.id.app_notes;
      MyTextView appNotes = ViewBindings.findChildViewById(rootView, id);
      if (appNotes == null) {
        break missingId;
      }

      id = R.id.app_sender_name;
      MyTextView appSenderName = ViewBindings.findChildViewById(rootView, id);
      if (appSenderName == null) {
        break missingId;
      }

      id = R.id.app_sender_role;
      MyTextView appSenderRole = ViewBindings.findChildViewById(rootView, id);
      if (appSenderRole == null) {
        break missingId;
      }

      id = R.id.app_time;
      MyTextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.app_title;
      MyTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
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

      id = R.id.img_app_status;
      ImageView imgAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAppStatus == null) {
        break missingId;
      }

      // The root is cast here, between the img_app_status and ll_acc_rej lookups, so a root that
      // is not a LinearLayout throws ClassCastException before the remaining children are
      // searched.
      LinearLayout inbox = (LinearLayout) rootView;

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

      // rootView and inbox refer to the same LinearLayout, since both come from the one root
      // passed in.
      return new AppmntListDesginBinding((LinearLayout) rootView, appNotes, appSenderName,
          appSenderRole, appTime, appTitle, btnAcceptEvnt, btnDecline, btnRescheduleEvnt,
          imgAppStatus, inbox, llAccRej, llEventStatus, profileText, txvAppReschedule,
          txvAppStatus);
    }
    // Converts the first missing ID to its resource name for the message; any other absent views
    // go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
