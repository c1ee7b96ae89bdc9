/*
 * Binds the lender_design layout. inflate builds the tree and passes its root to bind, which
 * fetches sixteen child views by id one after another. bind then either wraps them in an instance
 * whose fields never change, or throws naming the first id it could not find. Callers read the
 * public fields instead of searching the tree themselves, and getRoot gives back the LinearLayout
 * root.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

public final class LenderDesignBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout and stores it here, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final MyTextView buyerChat;

  /**
   * This is one of two LikeButton views in this layout. likeBtn is a separate view under its own
   * id, and each is found and checked on its own.
   */
  @NonNull
  public final LikeButton lenderAdd2fav;

  @NonNull
  public final ImageView lenderCardImage;

  @NonNull
  public final MyTextView lenderEmail;

  @NonNull
  public final MyTextView lenderFifsyid;

  @NonNull
  public final MyTextView lenderName;

  /**
   * A plain TextView, unlike the MyTextView fields around it, so any TextView or subclass at
   * lender_profile_text satisfies bind.
   */
  @NonNull
  public final TextView lenderProfileText;

  @NonNull
  public final SliderView lenderSlider;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llLenderLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * llLike and lllike differ only in case, but they map to the separate ids ll_like and lllike;
   * swapping them would bind the wrong container.
   */
  @NonNull
  public final LinearLayout lllike;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RatingBar ttlReviews;

  /**
   * Private, so instances come only from bind after all sixteen views have passed their null
   * checks.
   */
  private LenderDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull MyTextView buyerChat, @NonNull LikeButton lenderAdd2fav,
      @NonNull ImageView lenderCardImage, @NonNull MyTextView lenderEmail,
      @NonNull MyTextView lenderFifsyid, @NonNull MyTextView lenderName,
      @NonNull TextView lenderProfileText, @NonNull SliderView lenderSlider,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llChat, @NonNull LinearLayout llLenderLike,
      @NonNull LinearLayout llLike, @NonNull LinearLayout lllike, @NonNull LinearLayout more,
      @NonNull RatingBar ttlReviews) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.buyerChat = buyerChat;
    this.lenderAdd2fav = lenderAdd2fav;
    this.lenderCardImage = lenderCardImage;
    this.lenderEmail = lenderEmail;
    this.lenderFifsyid = lenderFifsyid;
    this.lenderName = lenderName;
    this.lenderProfileText = lenderProfileText;
    this.lenderSlider = lenderSlider;
    this.likeBtn = likeBtn;
    this.llChat = llChat;
    this.llLenderLike = llLenderLike;
    this.llLike = llLike;
    this.lllike = lllike;
    this.more = more;
    this.ttlReviews = ttlReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind needs. Passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(R.layout.lender_design, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenderDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmark;
      // The search is limited to rootView and the views under it. The same id constants used
      // elsewhere, such as lender_slider or ttl_reviews, therefore resolve to this layout's views.
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.buyer_chat;
      MyTextView buyerChat = ViewBindings.findChildViewById(rootView, id);
      if (buyerChat == null) {
        break missingId;
      }

      id = R.id.lender_add2fav;
      LikeButton lenderAdd2fav = ViewBindings.findChildViewById(rootView, id);
      if (lenderAdd2fav == null) {
        break missingId;
      }

      id = R.id.lender_card_image;
      ImageView lenderCardImage = ViewBindings.findChildViewById(rootView, id);
      if (lenderCardImage == null) {
        break missingId;
      }

      id = R.id.lender_email;
      MyTextView lenderEmail = ViewBindings.findChildViewById(rootView, id);
      if (lenderEmail == null) {
        break missingId;
      }

      id = R.id.lender_fifsyid;
      MyTextView lenderFifsyid = ViewBindings.findChildViewById(rootView, id);
      if (lenderFifsyid == null) {
        break missingId;
      }

      id = R.id.lender_name;
      MyTextView lenderName = ViewBindings.findChildViewById(rootView, id);
      if (lenderName == null) {
        break missingId;
      }

      id = R.id.lender_profile_text;
      TextView lenderProfileText = ViewBindings.findChildViewById(rootView, id);
      if (lenderProfileText == null) {
        break missingId;
      }

      id = R.id.lender_slider;
      SliderView lenderSlider = ViewBindings.findChildViewById(rootView, id);
      if (lenderSlider == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_lender_like;
      LinearLayout llLenderLike = ViewBindings.findChildViewById(rootView, id);
      if (llLenderLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.lllike;
      LinearLayout lllike = ViewBindings.findChildViewById(rootView, id);
      if (lllike == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ttl_reviews;
      RatingBar ttlReviews = ViewBindings.findChildViewById(rootView, id);
      if (ttlReviews == null) {
        break missingId;
      }

      // Sixteen non-null views reach this point; rootView must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new LenderDesignBinding((LinearLayout) rootView, bookmark, buyerChat, lenderAdd2fav,
          lenderCardImage, lenderEmail, lenderFifsyid, lenderName, lenderProfileText, lenderSlider,
          likeBtn, llChat, llLenderLike, llLike, lllike, more, ttlReviews);
    }
    // Example: with every view present except ll_chat, the lookups from bookmark through like_btn
    // pass and id becomes R.id.ll_chat. The null result breaks out, and the message ends with that
    // id's resource name. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
