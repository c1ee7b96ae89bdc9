/*
 * Binds the activity_home_page layout to typed fields covering its TabLayout, ViewPager, floating
 * action button, image views and a MyTextView. Callers reach bind through inflate or call it
 * directly. bind checks seven children by id and takes the LinearLayout root itself as mainLayout.
 * The first missing child stops the process with a NullPointerException naming its resource, so a
 * binding either has every field set or is never created.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buyerTab;

  @NonNull
  public final FloatingActionButton fabTenantOwner;

  @NonNull
  public final ImageView fenraviaConnection;

  /**
   * Same object as rootView; bind sets it by a cast, not a search.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView searchuser;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only by bind, with mainLayout and rootView being the same view.
   */
  private ActivityHomePageBinding(@NonNull LinearLayout rootView, @NonNull MyTextView buyerTab,
      @NonNull FloatingActionButton fabTenantOwner, @NonNull ImageView fenraviaConnection,
      @NonNull LinearLayout mainLayout, @NonNull ViewPager pager, @NonNull ImageView searchuser,
      @NonNull ImageView settings, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buyerTab = buyerTab;
    this.fabTenantOwner = fabTenantOwner;
    this.fenraviaConnection = fenraviaConnection;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.searchuser = searchuser;
    this.settings = settings;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it hands back the layout root. The parent still
    // shapes LayoutParams, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buyer_tab;
      MyTextView buyerTab = ViewBindings.findChildViewById(rootView, id);
      if (buyerTab == null) {
        break missingId;
      }

      id = R.id.fab_tenant_owner;
      FloatingActionButton fabTenantOwner = ViewBindings.findChildViewById(rootView, id);
      if (fabTenantOwner == null) {
        break missingId;
      }

      id = R.id.fenravia_connection;
      ImageView fenraviaConnection = ViewBindings.findChildViewById(rootView, id);
      if (fenraviaConnection == null) {
        break missingId;
      }

      // This cast runs only after the first three children were found. So if buyer_tab is missing,
      // even a non-LinearLayout root is reported as a missing view rather than a
      // ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchuser;
      ImageView searchuser = ViewBindings.findChildViewById(rootView, id);
      if (searchuser == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is passed both as rootView and as
      // mainLayout.
      return new ActivityHomePageBinding((LinearLayout) rootView, buyerTab, fabTenantOwner,
          fenraviaConnection, mainLayout, pager, searchuser, settings, tabLayout);
    }
    // id holds whichever lookup failed. For example, a missing pager leaves id at R.id.pager, and
    // searchuser, settings and tab_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
