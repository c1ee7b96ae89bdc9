/*
 * Holds typed references to the views of the reviews_list_design layout. inflate builds the view
 * tree from that layout and passes its root to bind; callers can also call bind directly on a tree
 * they already inflated. bind resolves eight child views by id and either returns a fully
 * populated instance or throws, so every public field of a returned instance is non-null. The root
 * must be a LinearLayout, and llBg is that same root rather than a separate child.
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

public final class ReviewsListDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar custRatings;

  @NonNull
  public final ImageView dispute;

  @NonNull
  public final TextView lenderProfileText;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root here instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llLenderLike;

  @NonNull
  public final MyTextView txvCustName;

  @NonNull
  public final MyTextView txvCustReviews;

  @NonNull
  public final MyTextView txvReviewDate;

  @NonNull
  public final MyTextView txvReviewValue;

  private ReviewsListDesignBinding(@NonNull LinearLayout rootView, @NonNull RatingBar custRatings,
      @NonNull ImageView dispute, @NonNull TextView lenderProfileText, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llLenderLike, @NonNull MyTextView txvCustName,
      @NonNull MyTextView txvCustReviews, @NonNull MyTextView txvReviewDate,
      @NonNull MyTextView txvReviewValue) {
    this.rootView = rootView;
    this.custRatings = custRatings;
    this.dispute = dispute;
    this.lenderProfileText = lenderProfileText;
    this.llBg = llBg;
    this.llLenderLike = llLenderLike;
    this.txvCustName = txvCustName;
    this.txvCustReviews = txvCustReviews;
    this.txvReviewDate = txvReviewDate;
    this.txvReviewValue = txvReviewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When a parent is given, it only
    // supplies layout params, and attaching happens explicitly below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.reviews_list_design, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsListDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cust_ratings;
      RatingBar custRatings = ViewBindings.findChildViewById(rootView, id);
      if (custRatings == null) {
        break missingId;
      }

      id = R.id.dispute;
      ImageView dispute = ViewBindings.findChildViewById(rootView, id);
      if (dispute == null) {
        break missingId;
      }

      id = R.id.lender_profile_text;
      TextView lenderProfileText = ViewBindings.findChildViewById(rootView, id);
      if (lenderProfileText == null) {
        break missingId;
      }

      // No lookup is made for llBg; the root itself is used. This cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_lender_like;
      LinearLayout llLenderLike = ViewBindings.findChildViewById(rootView, id);
      if (llLenderLike == null) {
        break missingId;
      }

      id = R.id.txv_cust_name;
      MyTextView txvCustName = ViewBindings.findChildViewById(rootView, id);
      if (txvCustName == null) {
        break missingId;
      }

      id = R.id.txv_cust_reviews;
      MyTextView txvCustReviews = ViewBindings.findChildViewById(rootView, id);
      if (txvCustReviews == null) {
        break missingId;
      }

      id = R.id.txv_review_date;
      MyTextView txvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txvReviewDate == null) {
        break missingId;
      }

      id = R.id.txv_review_value;
      MyTextView txvReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (txvReviewValue == null) {
        break missingId;
      }

      return new ReviewsListDesignBinding((LinearLayout) rootView, custRatings, dispute,
          lenderProfileText, llBg, llLenderLike, txvCustName, txvCustReviews, txvReviewDate,
          txvReviewValue);
    }
    // id still holds the lookup that failed. For example, if dispute is missing, id is
    // R.id.dispute and the message names that resource, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
