/*
 * Binds R.layout.activity_reset_password to typed fields: a back icon, three password edit fields
 * (old, new, confirm) and a reset text view. inflate builds the tree and hands the root to bind.
 * bind looks up the five children in a fixed order and throws a NullPointerException naming the
 * first absent id. The root LinearLayout is reachable only through getRoot().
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MyEditText confirmPassword;

  @NonNull
  public final MyEditText newPassword;

  @NonNull
  public final MyEditText oldPassword;

  @NonNull
  public final MyTextView resetPassword;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MyEditText confirmPassword, @NonNull MyEditText newPassword,
      @NonNull MyEditText oldPassword, @NonNull MyTextView resetPassword) {
    this.rootView = rootView;
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching is done below, and only
    // if asked for.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // id always names the lookup in progress, so a break leaves it on the view that was not
      // found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The password fields are checked in the order confirm, new, old. If several are missing,
      // only the first in that order is reported; with new_password and old_password both absent,
      // the message names new_password.
      id = R.id.confirm_password;
      MyEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      MyEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      MyEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.reset_password;
      MyTextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, back, confirmPassword,
          newPassword, oldPassword, resetPassword);
    }
    // Only reached through a break. It turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
