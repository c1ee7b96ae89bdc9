/*
 * Gives typed access to the views of the signup_layout1 layout, so callers avoid repeated id
 * lookups and casts. inflate builds the view tree from that layout and passes it to bind; bind can
 * also be called on a tree inflated elsewhere. bind resolves each required child by id and hands
 * them all to the private constructor. Every reference is final and set once, so one binding
 * always describes one inflated tree. A missing child stops binding with a NullPointerException
 * naming that id, and the root must be a LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SignupLayout1Binding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind stores the caller's root after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aIcon;

  @NonNull
  public final CardView appleCardview;

  @NonNull
  public final RelativeLayout appleLogin;

  @NonNull
  public final MyButton btnBack;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final MyEditText edtCnfmPass;

  @NonNull
  public final MyEditText edtEmail;

  @NonNull
  public final MyEditText edtName;

  @NonNull
  public final MyEditText edtPassword;

  @NonNull
  public final ImageView gIcon;

  @NonNull
  public final CardView googleCardview;

  @NonNull
  public final RelativeLayout googleLogin;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MyTextView signinWithApple;

  @NonNull
  public final MyTextView signinWithGoogle;

  @NonNull
  public final MyTextView stepIndicator;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   */
  private SignupLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView aIcon,
      @NonNull CardView appleCardview, @NonNull RelativeLayout appleLogin,
      @NonNull MyButton btnBack, @NonNull MyButton btnNext, @NonNull MyEditText edtCnfmPass,
      @NonNull MyEditText edtEmail, @NonNull MyEditText edtName, @NonNull MyEditText edtPassword,
      @NonNull ImageView gIcon, @NonNull CardView googleCardview,
      @NonNull RelativeLayout googleLogin, @NonNull LinearLayout layout1,
      @NonNull LinearProgressIndicator progressbar, @NonNull MyTextView signinWithApple,
      @NonNull MyTextView signinWithGoogle, @NonNull MyTextView stepIndicator) {
    this.rootView = rootView;
    this.aIcon = aIcon;
    this.appleCardview = appleCardview;
    this.appleLogin = appleLogin;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.edtCnfmPass = edtCnfmPass;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.gIcon = gIcon;
    this.googleCardview = googleCardview;
    this.googleLogin = googleLogin;
    this.layout1 = layout1;
    this.progressbar = progressbar;
    this.signinWithApple = signinWithApple;
    this.signinWithGoogle = signinWithGoogle;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static SignupLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // from that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.signup_layout1, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so the
    // constructor is skipped; reaching the return means every view was found.
    missingId: {
      id = R.id.a_icon;
      // The lookup searches only below the root, never the root itself; the result is cast to the
      // local's type, so a different view class under this id throws ClassCastException.
      ImageView aIcon = ViewBindings.findChildViewById(rootView, id);
      if (aIcon == null) {
        break missingId;
      }

      id = R.id.apple_cardview;
      CardView appleCardview = ViewBindings.findChildViewById(rootView, id);
      if (appleCardview == null) {
        break missingId;
      }

      id = R.id.apple_login;
      RelativeLayout appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MyButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_cnfm_pass;
      MyEditText edtCnfmPass = ViewBindings.findChildViewById(rootView, id);
      if (edtCnfmPass == null) {
        break missingId;
      }

      id = R.id.edt_email;
      MyEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      MyEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.google_cardview;
      CardView googleCardview = ViewBindings.findChildViewById(rootView, id);
      if (googleCardview == null) {
        break missingId;
      }

      id = R.id.google_login;
      RelativeLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      // The root is not a descendant of itself, so it gets no lookup or null check; a root of
      // another view type throws ClassCastException here.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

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

      id = R.id.step_indicator;
      MyTextView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      return new SignupLayout1Binding((LinearLayout) rootView, aIcon, appleCardview, appleLogin,
          btnBack, btnNext, edtCnfmPass, edtEmail, edtName, edtPassword, gIcon, googleCardview,
          googleLogin, layout1, progressbar, signinWithApple, signinWithGoogle, stepIndicator);
    }
    // Reached only through a break; e.g. a missing step_indicator gives a resource name ending in
    // id/step_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block stops at the first
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
