/*
 * Binds the four required children of the activity_forgot_password layout, whose root must be a
 * LinearLayout, to typed fields. Both inflate methods lead to bind, which searches the children in
 * a fixed order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView dialogCancel;

  @NonNull
  public final MyTextView dialogDone;

  @NonNull
  public final MyEditText dialogEditEmail;

  @NonNull
  public final ImageView imageClose;

  /**
   * Called only from bind after all four lookups succeeded, so every field is non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView dialogCancel, @NonNull MyTextView dialogDone,
      @NonNull MyEditText dialogEditEmail, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDone = dialogDone;
    this.dialogEditEmail = dialogEditEmail;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root that bind
    // expects; attaching happens on the next lines, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. For example, with dialog_done absent the block breaks while id
      // equals R.id.dialog_done, and dialog_edit_email and image_close are never searched.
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

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another type fails
      // at this point with ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, dialogCancel, dialogDone,
          dialogEditEmail, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
