/*
 * Binds the activity_search layout, whose root is a RelativeLayout, to seven required children:
 * five LinearLayout containers, a LinearLayout wrapper and an appcompat SearchView. inflate builds
 * the tree and delegates to bind, and bind can also be used on a tree inflated elsewhere. bind
 * checks each child in a fixed order and throws on the first one it cannot find, so callers never
 * receive a partly filled binding.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuyer1;

  @NonNull
  public final LinearLayout llLender1;

  @NonNull
  public final LinearLayout llOwner1;

  @NonNull
  public final LinearLayout llSender1;

  @NonNull
  public final LinearLayout llTenant1;

  @NonNull
  public final LinearLayout searchLayot;

  @NonNull
  public final SearchView simpleSearchView;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuyer1,
      @NonNull LinearLayout llLender1, @NonNull LinearLayout llOwner1,
      @NonNull LinearLayout llSender1, @NonNull LinearLayout llTenant1,
      @NonNull LinearLayout searchLayot, @NonNull SearchView simpleSearchView) {
    this.rootView = rootView;
    this.llBuyer1 = llBuyer1;
    this.llLender1 = llLender1;
    this.llOwner1 = llOwner1;
    this.llSender1 = llSender1;
    this.llTenant1 = llTenant1;
    this.searchLayot = searchLayot;
    this.simpleSearchView = simpleSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root gets no container layout params. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The break target is this labeled block. id is set before each lookup so that, after a break,
    // it still holds the id that failed.
    missingId: {
      id = R.id.ll_buyer1;
      LinearLayout llBuyer1 = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer1 == null) {
        break missingId;
      }

      id = R.id.ll_lender1;
      LinearLayout llLender1 = ViewBindings.findChildViewById(rootView, id);
      if (llLender1 == null) {
        break missingId;
      }

      id = R.id.ll_owner1;
      LinearLayout llOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (llOwner1 == null) {
        break missingId;
      }

      id = R.id.ll_sender1;
      LinearLayout llSender1 = ViewBindings.findChildViewById(rootView, id);
      if (llSender1 == null) {
        break missingId;
      }

      id = R.id.ll_tenant1;
      LinearLayout llTenant1 = ViewBindings.findChildViewById(rootView, id);
      if (llTenant1 == null) {
        break missingId;
      }

      id = R.id.search_layot;
      LinearLayout searchLayot = ViewBindings.findChildViewById(rootView, id);
      if (searchLayot == null) {
        break missingId;
      }

      // SearchView here is the androidx.appcompat class, so the layout must declare that class for
      // this id or the assignment throws ClassCastException.
      id = R.id.simpleSearchView;
      SearchView simpleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView == null) {
        break missingId;
      }

      // This line runs only when every lookup succeeded. The root is cast to RelativeLayout, so a
      // layout whose top view is another type fails here with ClassCastException.
      return new ActivitySearchBinding((RelativeLayout) rootView, llBuyer1, llLender1, llOwner1,
          llSender1, llTenant1, searchLayot, simpleSearchView);
    }
    // Only the first absent view in lookup order is named. For example, a layout lacking both
    // ll_owner1 and search_layot reports ll_owner1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
