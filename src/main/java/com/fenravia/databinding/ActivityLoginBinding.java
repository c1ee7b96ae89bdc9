/*
 * Binds the activity_login layout to typed fields. These cover the email and password inputs, the
 * login and signup buttons, the Google and Apple sign-in rows with their icons and labels, and the
 * forgot-password, privacy and terms texts. Callers reach it through an inflate overload or by
 * passing an already inflated view to bind. bind checks fourteen child ids in field order and only
 * then calls the private constructor, so every field of a returned binding refers to a view that
 * was present.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aIcon;

  @NonNull
  public final RelativeLayout appleLogin;

  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final MyButton btnSignup;

  @NonNull
  public final MyEditText edtEmail;

  @NonNull
  public final MyEditText edtPassword;

  @NonNull
  public final ImageView gIcon;

  @NonNull
  public final RelativeLayout googleLogin;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Not a child: bind fills this with the root RelativeLayout, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MyTextView signinWithApple;

  @NonNull
  public final MyTextView signinWithGoogle;

  @NonNull
  public final MyTextView txtForgotpassword;

  @NonNull
  public final MyTextView txtPrivacy;

  @NonNull
  public final MyTextView txtTermOfUse;

  /**
   * Stores the views as given, without checks; bind is the only caller and has already resolved
   * each one.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aIcon,
      @NonNull RelativeLayout appleLogin, @NonNull MyButton btnLogin, @NonNull MyButton btnSignup,
      @NonNull MyEditText edtEmail, @NonNull MyEditText edtPassword, @NonNull ImageView gIcon,
      @NonNull RelativeLayout googleLogin, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull MyTextView signinWithApple,
      @NonNull MyTextView signinWithGoogle, @NonNull MyTextView txtForgotpassword,
      @NonNull MyTextView txtPrivacy, @NonNull MyTextView txtTermOfUse) {
    this.rootView = rootView;
    this.aIcon = aIcon;
    this.appleLogin = appleLogin;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.gIcon = gIcon;
    this.googleLogin = googleLogin;
    this.loginLayout = loginLayout;
    this.relativeLayout = relativeLayout;
    this.signinWithApple = signinWithApple;
    this.signinWithGoogle = signinWithGoogle;
    this.txtForgotpassword = txtForgotpassword;
    this.txtPrivacy = txtPrivacy;
    this.txtTermOfUse = txtTermOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: no parent, so no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. With both a_icon
      // and edt_email missing, the error names a_icon, because the block exits at the first null.
      id = R.id.a_icon;
      ImageView aIcon = ViewBindings.findChildViewById(rootView, id);
      if (aIcon == null) {
        break missingId;
      }

      id = R.id.apple_login;
      RelativeLayout appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MyButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edt_email;
      MyEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      MyEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.g_icon;
      ImageView gIcon = ViewBindings.findChildViewById(rootView, id);
      if (gIcon == null) {
        break missingId;
      }

      id = R.id.google_login;
      RelativeLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // Sits between the lookups but needs no null check, because it is the root. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout, after the first nine
      // children were found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.signin_with_apple;
      MyTextView signinWithApple = ViewBindings.findChildViewById(rootView, id);
      if (signinWithApple == null) {
        break missingId;
      }

      id = R.id.signin_with_google;
      MyTextView signinWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signinWithGoogle == null) {
        break missingId;
      }

      id = R.id.txt_forgotpassword;
      MyTextView txtForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotpassword == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      MyTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_term_of_use;
      MyTextView txtTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfUse == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityLoginBinding((RelativeLayout) rootView, aIcon, appleLogin, btnLogin,
          btnSignup, edtEmail, edtPassword, gIcon, googleLogin, loginLayout, relativeLayout,
          signinWithApple, signinWithGoogle, txtForgotpassword, txtPrivacy, txtTermOfUse);
    }
    // The message carries the full resource name, e.g. "com.fenravia:id/edt_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
