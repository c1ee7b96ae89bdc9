/*
 * Turns a view inflated from the buyer_design layout into one object that exposes sixteen typed
 * child views, including a tag container and two like buttons from external libraries. The inflate
 * overloads create the tree and defer to bind; bind can also wrap a view the caller already
 * inflated. bind checks each child id in turn and throws on the first one missing, so callers can
 * use every field without null checks. Fields are final and assigned only by the private
 * constructor.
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

public final class BuyerDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final MyTextView buyerChat;

  @NonNull
  public final MyTextView buyerExpectation;

  /**
   * Declared as the library's TagContainerLayout, so the layout must use that class for this id or
   * the lookup's cast fails.
   */
  @NonNull
  public final TagContainerLayout buyerExpectedPlace;

  @NonNull
  public final MyTextView buyerExpectedPrice;

  @NonNull
  public final MyTextView buyerFifsyid;

  @NonNull
  public final MyTextView buyerName;

  @NonNull
  public final MyTextView buyerPostedDate;

  /**
   * This LikeButton and likeBtn below are separate views with different ids; bind checks each one
   * on its own.
   */
  @NonNull
  public final LikeButton buyreAdd2fav;

  @NonNull
  public final MyTextView like;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final LinearLayout llBuyerConnect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView profileText;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private BuyerDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull MyTextView buyerChat, @NonNull MyTextView buyerExpectation,
      @NonNull TagContainerLayout buyerExpectedPlace, @NonNull MyTextView buyerExpectedPrice,
      @NonNull MyTextView buyerFifsyid, @NonNull MyTextView buyerName,
      @NonNull MyTextView buyerPostedDate, @NonNull LikeButton buyreAdd2fav,
      @NonNull MyTextView like, @NonNull LikeButton likeBtn, @NonNull LinearLayout likelayout,
      @NonNull LinearLayout llBuyerConnect, @NonNull LinearLayout llLike, @NonNull LinearLayout more,
      @NonNull TextView profileText) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.buyerChat = buyerChat;
    this.buyerExpectation = buyerExpectation;
    this.buyerExpectedPlace = buyerExpectedPlace;
    this.buyerExpectedPrice = buyerExpectedPrice;
    this.buyerFifsyid = buyerFifsyid;
    this.buyerName = buyerName;
    this.buyerPostedDate = buyerPostedDate;
    this.buyreAdd2fav = buyreAdd2fav;
    this.like = like;
    this.likeBtn = likeBtn;
    this.likelayout = likelayout;
    this.llBuyerConnect = llBuyerConnect;
    this.llLike = llLike;
    this.more = more;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params;
    // attachment, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buyer_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // A failed lookup breaks out of this block, skipping the return; id then still holds the id
    // that failed, because it is updated before every lookup.
    missingId: {
      id = R.id.bookmark;
      // findChildViewById returns null when no view below the root has this id; the result is cast
      // to the declared type, so a view of another class here throws ClassCastException.
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.buyer_chat;
      MyTextView buyerChat = ViewBindings.findChildViewById(rootView, id);
      if (buyerChat == null) {
        break missingId;
      }

      id = R.id.buyer_expectation;
      MyTextView buyerExpectation = ViewBindings.findChildViewById(rootView, id);
      if (buyerExpectation == null) {
        break missingId;
      }

      id = R.id.buyer_expected_place;
      TagContainerLayout buyerExpectedPlace = ViewBindings.findChildViewById(rootView, id);
      if (buyerExpectedPlace == null) {
        break missingId;
      }

      id = R.id.buyer_expected_price;
      MyTextView buyerExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyerExpectedPrice == null) {
        break missingId;
      }

      id = R.id.buyer_fifsyid;
      MyTextView buyerFifsyid = ViewBindings.findChildViewById(rootView, id);
      if (buyerFifsyid == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      MyTextView buyerName = ViewBindings.findChildViewById(rootView, id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.buyer_posted_date;
      MyTextView buyerPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (buyerPostedDate == null) {
        break missingId;
      }

      id = R.id.buyre_add2fav;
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

      id = R.id.ll_buyer_connect;
      LinearLayout llBuyerConnect = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerConnect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // profile_text is also used in biddinglist_design; R.id values are shared across the app's
      // layouts, and this lookup searches only under this root.
      id = R.id.profile_text;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to LinearLayout here, and
      // the cast fails if the layout's top element is another type.
      return new BuyerDesignBinding((LinearLayout) rootView, bookmark, buyerChat, buyerExpectation,
          buyerExpectedPlace, buyerExpectedPrice, buyerFifsyid, buyerName, buyerPostedDate,
          buyreAdd2fav, like, likeBtn, likelayout, llBuyerConnect, llLike, more, profileText);
    }
    // The thrown message carries the resource name, such as the package followed by :id/more when
    // only the more container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
