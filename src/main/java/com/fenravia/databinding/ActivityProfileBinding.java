/*
 * Binds the views of R.layout.activity_profile to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and hands them all to the
 * private constructor. The lookups run in a fixed order and stop at the first absent id with a
 * NullPointerException that names it, so any binding that is returned has a non-null value in
 * every field. The root is a LinearLayout and is stored twice, as rootView and as layout. All
 * fields are final and set once; the binding only keeps references and attaches no listeners.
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
import com.fenravia.customfonts.MyTextView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyerProfileLayout;

  @NonNull
  public final ImageView createEventIcon;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout lenderProfileLayout;

  @NonNull
  public final LinearLayout ownerProfileLayout;

  @NonNull
  public final MyTextView profileEmail;

  @NonNull
  public final MyTextView profileFifseeid;

  @NonNull
  public final MyTextView profileName;

  @NonNull
  public final MyTextView profileRole;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final LinearLayout sellerProfileLayout;

  @NonNull
  public final LinearLayout tenantProfileLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerProfileLayout, @NonNull ImageView createEventIcon,
      @NonNull ImageView editProfile, @NonNull ImageView imageClose, @NonNull LinearLayout layout,
      @NonNull LinearLayout lenderProfileLayout, @NonNull LinearLayout ownerProfileLayout,
      @NonNull MyTextView profileEmail, @NonNull MyTextView profileFifseeid,
      @NonNull MyTextView profileName, @NonNull MyTextView profileRole,
      @NonNull TextView profileText, @NonNull LinearLayout sellerProfileLayout,
      @NonNull LinearLayout tenantProfileLayout) {
    this.rootView = rootView;
    this.buyerProfileLayout = buyerProfileLayout;
    this.createEventIcon = createEventIcon;
    this.editProfile = editProfile;
    this.imageClose = imageClose;
    this.layout = layout;
    this.lenderProfileLayout = lenderProfileLayout;
    this.ownerProfileLayout = ownerProfileLayout;
    this.profileEmail = profileEmail;
    this.profileFifseeid = profileFifseeid;
    this.profileName = profileName;
    this.profileRole = profileRole;
    this.profileText = profileText;
    this.sellerProfileLayout = sellerProfileLayout;
    this.tenantProfileLayout = tenantProfileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout
    // parameters from parent without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if edit_profile is absent, the first two lookups succeed, id is left at
      // R.id.edit_profile, and the message names it.
      id = R.id.buyer_profile_layout;
      // findChildViewById searches the views beneath rootView rather than rootView itself.
      LinearLayout buyerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerProfileLayout == null) {
        break missingId;
      }

      id = R.id.create_event_icon;
      ImageView createEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (createEventIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The layout field takes the root itself, with no lookup. If rootView is not a LinearLayout,
      // this throws ClassCastException instead of the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.lender_profile_layout;
      LinearLayout lenderProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (lenderProfileLayout == null) {
        break missingId;
      }

      id = R.id.owner_profile_layout;
      LinearLayout ownerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileLayout == null) {
        break missingId;
      }

      id = R.id.profile_email;
      MyTextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_fifseeid;
      MyTextView profileFifseeid = ViewBindings.findChildViewById(rootView, id);
      if (profileFifseeid == null) {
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

      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.seller_profile_layout;
      LinearLayout sellerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLayout == null) {
        break missingId;
      }

      id = R.id.tenant_profile_layout;
      LinearLayout tenantProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenantProfileLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityProfileBinding((LinearLayout) rootView, buyerProfileLayout, createEventIcon,
          editProfile, imageClose, layout, lenderProfileLayout, ownerProfileLayout, profileEmail,
          profileFifseeid, profileName, profileRole, profileText, sellerProfileLayout,
          tenantProfileLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
