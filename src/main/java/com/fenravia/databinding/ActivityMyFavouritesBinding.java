/*
 * Gives typed access to the activity_my_favourites layout: a TabLayout, a ViewPager, a close
 * image, a buyer tab label and its containing layout. inflate creates the tree and defers to bind.
 * bind resolves five children one by one and builds the binding only when all of them are present.
 * The layout field needs no lookup because it is the root LinearLayout itself.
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

public final class ActivityMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyerProfileLayout;

  @NonNull
  public final MyTextView buyerTab;

  @NonNull
  public final ImageView imageClose;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than searching for an
   * id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMyFavouritesBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only shapes the layout params. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavouritesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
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

      // No lookup or null check here. A root that is not a LinearLayout throws ClassCastException
      // at this point, after the first three children were already found.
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

      // Reached only when all five lookups returned non-null views.
      return new ActivityMyFavouritesBinding((LinearLayout) rootView, buyerProfileLayout, buyerTab,
          imageClose, layout, pager, tabLayout);
    }
    // The reported name has the form "com.fenravia:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
