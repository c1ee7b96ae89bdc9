/*
 * Gives typed access to the views of the tenant_design layout under a LinearLayout root, including
 * text fields, LikeButton views and a TagContainerLayout. inflate builds the tree from that layout
 * and passes it to bind, which looks up every required child by id in a fixed order and hands them
 * to the private constructor. All references are final, so a binding always belongs to one tree.
 * The first child found missing ends binding with a NullPointerException naming its id.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;

public final class TenantDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LikeButton buyreAdd2fav;

  @NonNull
  public final MyTextView like;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTenantConnect;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final MyTextView tenantChat;

  @NonNull
  public final MyTextView tenantExpectation;

  @NonNull
  public final TagContainerLayout tenantExpectedPlace;

  @NonNull
  public final MyTextView tenantExpectedPrice;

  @NonNull
  public final MyTextView tenantFifsyid;

  @NonNull
  public final MyTextView tenantName;

  @NonNull
  public final MyTextView tenantPostedDate;

  @NonNull
  public final MyTextView type;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private TenantDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull LikeButton buyreAdd2fav, @NonNull MyTextView like, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout likelayout, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llTenantConnect, @NonNull LinearLayout more,
      @NonNull TextView profileText, @NonNull MyTextView tenantChat,
      @NonNull MyTextView tenantExpectation, @NonNull TagContainerLayout tenantExpectedPlace,
      @NonNull MyTextView tenantExpectedPrice, @NonNull MyTextView tenantFifsyid,
      @NonNull MyTextView tenantName, @NonNull MyTextView tenantPostedDate,
      @NonNull MyTextView type) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.buyreAdd2fav = buyreAdd2fav;
    this.like = like;
    this.likeBtn = likeBtn;
    this.likelayout = likelayout;
    this.llLike = llLike;
    this.llTenantConnect = llTenantConnect;
    this.more = more;
    this.profileText = profileText;
    this.tenantChat = tenantChat;
    this.tenantExpectation = tenantExpectation;
    this.tenantExpectedPlace = tenantExpectedPlace;
    this.tenantExpectedPrice = tenantExpectedPrice;
    this.tenantFifsyid = tenantFifsyid;
    this.tenantName = tenantName;
    this.tenantPostedDate = tenantPostedDate;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenantDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenantDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed only so the root gets layout params from that
    // container.
    View root = inflater.inflate(R.layout.tenant_design, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenantDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id at the failing id; the return inside runs only if all
    // lookups succeed.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.buyre_add2fav;
      // The lookup result is cast to LikeButton, from the com.like library; if the layout puts
      // another view class under this id, a ClassCastException is thrown instead of the
      // missing-view exception.
      LikeButton buyreAdd2fav = ViewBindings.findChildViewById(rootView, id);
      if (buyreAdd2fav == null) {
        break missingId;
      }

      id = R.id.like;
      MyTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likelayout;
      LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_tenant_connect;
      LinearLayout llTenantConnect = ViewBindings.findChildViewById(rootView, id);
      if (llTenantConnect == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.profile_text;
      // Typed as plain TextView, not MyTextView, so it must stay a TextView or a subclass of it in
      // the layout.
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.tenant_chat;
      MyTextView tenantChat = ViewBindings.findChildViewById(rootView, id);
      if (tenantChat == null) {
        break missingId;
      }

      id = R.id.tenant_expectation;
      MyTextView tenantExpectation = ViewBindings.findChildViewById(rootView, id);
      if (tenantExpectation == null) {
        break missingId;
      }

      id = R.id.tenant_expected_place;
      // Cast to TagContainerLayout from the androidtagview library; the same class must appear
      // under this id in the layout.
      TagContainerLayout tenantExpectedPlace = ViewBindings.findChildViewById(rootView, id);
      if (tenantExpectedPlace == null) {
        break missingId;
      }

      id = R.id.tenant_expected_price;
      MyTextView tenantExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tenantExpectedPrice == null) {
        break missingId;
      }

      id = R.id.tenant_fifsyid;
      MyTextView tenantFifsyid = ViewBindings.findChildViewById(rootView, id);
      if (tenantFifsyid == null) {
        break missingId;
      }

      id = R.id.tenant_name;
      MyTextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.tenant_posted_date;
      MyTextView tenantPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (tenantPostedDate == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another type throws ClassCastException after
      // all child lookups succeeded.
      return new TenantDesignBinding((LinearLayout) rootView, bookmark, buyreAdd2fav, like,
          likeBtn, likelayout, llLike, llTenantConnect, more, profileText, tenantChat,
          tenantExpectation, tenantExpectedPlace, tenantExpectedPrice, tenantFifsyid, tenantName,
          tenantPostedDate, type);
    }
    // Reached only by a break, so id names the first missing view in lookup order, never a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers catching a missing layout
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
