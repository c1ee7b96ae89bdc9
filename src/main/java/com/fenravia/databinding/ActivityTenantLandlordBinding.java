/*
 * Holds typed references into the tenant/landlord layout, which pairs a TabLayout with a ViewPager
 * and a close image. inflate builds the tree from R.layout.activity_tenant_landlord, and bind
 * resolves five children by ID plus the root itself. If a child is missing, bind throws a
 * NullPointerException that names the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTenantLandlordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyerProfileLayout;

  @NonNull
  public final MyTextView buyerTab;

  @NonNull
  public final ImageView imageClose;

  /**
   * Same object as getRoot(); bind assigns it from the root view rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityTenantLandlordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerProfileLayout, @NonNull MyTextView buyerTab,
      @NonNull ImageView imageClose, @NonNull LinearLayout layout, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buyerProfileLayout = buyerProfileLayout;
    this.buyerTab = buyerTab;
    this.imageClose = imageClose;
    this.layout = layout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tenant_landlord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantLandlordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching so a null result can break to
    // the throw with that ID. For example, a missing pager leaves id as R.id.pager and skips the
    // tab_layout lookup.
    missingId: {
      id = R.id.buyer_profile_layout;
      LinearLayout buyerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerProfileLayout == null) {
        break missingId;
      }

      id = R.id.buyer_tab;
      MyTextView buyerTab = ViewBindings.findChildViewById(rootView, id);
      if (buyerTab == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // No ID lookup is made here: layout is the root itself, so a root of another type throws
      // ClassCastException between the image_close and pager lookups.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as layout.
      return new ActivityTenantLandlordBinding((LinearLayout) rootView, buyerProfileLayout,
          buyerTab, imageClose, layout, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
