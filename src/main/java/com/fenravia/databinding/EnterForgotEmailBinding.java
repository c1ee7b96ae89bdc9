/*
 * Wraps the enter_forgot_email layout, exposing a cancel view, a done view and an email field as
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind finds the
 * three children by id and creates the binding only when all are present, otherwise it throws a
 * NullPointerException naming the missing view. The root must be a RelativeLayout.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class EnterForgotEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView dialogCancel;

  @NonNull
  public final MyTextView dialogDone;

  @NonNull
  public final MyEditText dialogEditEmail;

  /**
   * Private so that only bind creates instances, and only with non-null views.
   */
  private EnterForgotEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView dialogCancel, @NonNull MyTextView dialogDone,
      @NonNull MyEditText dialogEditEmail) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDone = dialogDone;
    this.dialogEditEmail = dialogEditEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterForgotEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; the next line
    // attaches it by hand when requested.
    View root = inflater.inflate(R.layout.enter_forgot_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterForgotEmailBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    // Leaves the block at the first missing view; id then names it.
    missingId: {
      // Lookups run cancel, done, then email; if both dialog_done and dialog_edit_email are
      // missing, only dialog_done is reported.
      id = R.id.dialog_cancel;
      MyTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_done;
      MyTextView dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }

      id = R.id.dialog_edit_email;
      MyEditText dialogEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditEmail == null) {
        break missingId;
      }

      // Reached only when all three views exist; a non-RelativeLayout root throws
      // ClassCastException here.
      return new EnterForgotEmailBinding((RelativeLayout) rootView, dialogCancel, dialogDone,
          dialogEditEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
