/*
 * Binds the activity_settings layout, a ScrollView root, to 24 required views: a close image,
 * sixteen LinearLayout rows, six MyTextView labels and one plain TextView. inflate builds the tree
 * and passes its root to bind. bind resolves the children one by one in declaration order and
 * throws on the first absent one. A returned binding therefore has every field non-null, and the
 * constructor is private so bind is the only way to create one.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * bind casts the layout root to ScrollView, so getRoot() returns that type and the layout's top
   * view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * The sixteen LinearLayout fields, from here through llResetpassword, are only held by the
   * binding. Click handling and visibility are not set here.
   */
  @NonNull
  public final LinearLayout llAppearence;

  @NonNull
  public final LinearLayout llAppoinment;

  @NonNull
  public final LinearLayout llBidding;

  @NonNull
  public final LinearLayout llContactus;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFenraviaConn;

  @NonNull
  public final LinearLayout llHelpcenter;

  @NonNull
  public final LinearLayout llInviteFrds;

  @NonNull
  public final LinearLayout llLandlordOwner;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyinbox;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llMysubscription;

  @NonNull
  public final LinearLayout llPrivacypolicy;

  @NonNull
  public final LinearLayout llResetpassword;

  /**
   * Six fields, from here through profileRole, are typed MyTextView. profileText differs.
   */
  @NonNull
  public final MyTextView myFenraviaConnection;

  @NonNull
  public final MyTextView myInbox;

  @NonNull
  public final MyTextView myLandlordowner;

  @NonNull
  public final MyTextView myProfile;

  @NonNull
  public final MyTextView profileName;

  @NonNull
  public final MyTextView profileRole;

  /**
   * The only field typed as plain TextView. The generic lookup in bind casts to the declared type
   * at assignment, so the layout's view for profile_text must be a TextView or subclass.
   */
  @NonNull
  public final TextView profileText;

  /**
   * Sixteen parameters share the type LinearLayout. Swapping two of them, here or in the call in
   * bind, would still compile but would bind the wrong rows, so the order must match the call in
   * bind.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView imageClose,
      @NonNull LinearLayout llAppearence, @NonNull LinearLayout llAppoinment,
      @NonNull LinearLayout llBidding, @NonNull LinearLayout llContactus,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llFenraviaConn, @NonNull LinearLayout llHelpcenter,
      @NonNull LinearLayout llInviteFrds, @NonNull LinearLayout llLandlordOwner,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llMyinbox,
      @NonNull LinearLayout llMyprofile, @NonNull LinearLayout llMysubscription,
      @NonNull LinearLayout llPrivacypolicy, @NonNull LinearLayout llResetpassword,
      @NonNull MyTextView myFenraviaConnection, @NonNull MyTextView myInbox,
      @NonNull MyTextView myLandlordowner, @NonNull MyTextView myProfile,
      @NonNull MyTextView profileName, @NonNull MyTextView profileRole,
      @NonNull TextView profileText) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.llAppearence = llAppearence;
    this.llAppoinment = llAppoinment;
    this.llBidding = llBidding;
    this.llContactus = llContactus;
    this.llDeleteAccount = llDeleteAccount;
    this.llFav = llFav;
    this.llFenraviaConn = llFenraviaConn;
    this.llHelpcenter = llHelpcenter;
    this.llInviteFrds = llInviteFrds;
    this.llLandlordOwner = llLandlordOwner;
    this.llLogout = llLogout;
    this.llMyinbox = llMyinbox;
    this.llMyprofile = llMyprofile;
    this.llMysubscription = llMysubscription;
    this.llPrivacypolicy = llPrivacypolicy;
    this.llResetpassword = llResetpassword;
    this.myFenraviaConnection = myFenraviaConnection;
    this.myInbox = myInbox;
    this.myLandlordowner = myLandlordowner;
    this.myProfile = myProfile;
    this.profileName = profileName;
    this.profileRole = profileRole;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ScrollView root and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 24 lookups writes its resource id into id before searching. A break therefore
    // leaves id holding the first id that was not found, and the remaining lookups are skipped.
    missingId: {
      // This is the first lookup. If image_close is absent, no other view is searched and the
      // error names image_close even when later views are missing too.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_appearence;
      LinearLayout llAppearence = ViewBindings.findChildViewById(rootView, id);
      if (llAppearence == null) {
        break missingId;
      }

      id = R.id.ll_appoinment;
      LinearLayout llAppoinment = ViewBindings.findChildViewById(rootView, id);
      if (llAppoinment == null) {
        break missingId;
      }

      id = R.id.ll_bidding;
      LinearLayout llBidding = ViewBindings.findChildViewById(rootView, id);
      if (llBidding == null) {
        break missingId;
      }

      id = R.id.ll_contactus;
      LinearLayout llContactus = ViewBindings.findChildViewById(rootView, id);
      if (llContactus == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_fenravia_conn;
      LinearLayout llFenraviaConn = ViewBindings.findChildViewById(rootView, id);
      if (llFenraviaConn == null) {
        break missingId;
      }

      id = R.id.ll_helpcenter;
      LinearLayout llHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpcenter == null) {
        break missingId;
      }

      id = R.id.ll_invite_frds;
      LinearLayout llInviteFrds = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFrds == null) {
        break missingId;
      }

      id = R.id.ll_landlord_owner;
      LinearLayout llLandlordOwner = ViewBindings.findChildViewById(rootView, id);
      if (llLandlordOwner == null) {
        break missingId;
      }

      // For example, if only ll_logout is absent, the ten lookups before it succeed, the break
      // leaves id at R.id.ll_logout, and the eleven lookups after it never run.
      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_myinbox;
      LinearLayout llMyinbox = ViewBindings.findChildViewById(rootView, id);
      if (llMyinbox == null) {
        break missingId;
      }

      id = R.id.ll_myprofile;
      LinearLayout llMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (llMyprofile == null) {
        break missingId;
      }

      id = R.id.ll_mysubscription;
      LinearLayout llMysubscription = ViewBindings.findChildViewById(rootView, id);
      if (llMysubscription == null) {
        break missingId;
      }

      id = R.id.ll_privacypolicy;
      LinearLayout llPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.ll_resetpassword;
      LinearLayout llResetpassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetpassword == null) {
        break missingId;
      }

      id = R.id.my_fenravia_connection;
      MyTextView myFenraviaConnection = ViewBindings.findChildViewById(rootView, id);
      if (myFenraviaConnection == null) {
        break missingId;
      }

      id = R.id.my_inbox;
      MyTextView myInbox = ViewBindings.findChildViewById(rootView, id);
      if (myInbox == null) {
        break missingId;
      }

      id = R.id.my_landlordowner;
      MyTextView myLandlordowner = ViewBindings.findChildViewById(rootView, id);
      if (myLandlordowner == null) {
        break missingId;
      }

      id = R.id.my_profile;
      MyTextView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MyTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_role;
      MyTextView profileRole = ViewBindings.findChildViewById(rootView, id);
      if (profileRole == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 24 views were found.
      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order exactly. The cast to ScrollView
      // throws ClassCastException if the layout root is another type.
      return new ActivitySettingsBinding((ScrollView) rootView, imageClose, llAppearence,
          llAppoinment, llBidding, llContactus, llDeleteAccount, llFav, llFenraviaConn, llHelpcenter,
          llInviteFrds, llLandlordOwner, llLogout, llMyinbox, llMyprofile, llMysubscription,
          llPrivacypolicy, llResetpassword, myFenraviaConnection, myInbox, myLandlordowner, myProfile,
          profileName, profileRole, profileText);
    }
    // getResourceName returns a name in the form package:id/entry, so a missing ll_logout yields a
    // message ending in id/ll_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and inflate never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
