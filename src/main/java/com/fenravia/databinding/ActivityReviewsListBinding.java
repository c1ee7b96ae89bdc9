/*
 * Binds R.layout.activity_reviews_list to typed fields: an add-review button, a close icon, a
 * no-data label, a RecyclerView of reviews, a RatingBar and two count labels. The root
 * LinearLayout is also exposed as llReview. inflate creates the tree and passes the root to bind.
 * bind resolves each child by id in a fixed order, casts the root in the middle of that order, and
 * throws a NullPointerException naming the first absent id. The fields are set once and hold only
 * references.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

public final class ActivityReviewsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. llReview points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnAddReview;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final MyTextView nodata;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RatingBar ttlRating;

  @NonNull
  public final MyTextView txvReviewsCount;

  @NonNull
  public final MyTextView txvTtlReviews;

  /**
   * Called only from bind once every view has been found, so no argument is null.
   */
  private ActivityReviewsListBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnAddReview, @NonNull ImageView imageClose, @NonNull LinearLayout llReview,
      @NonNull MyTextView nodata, @NonNull RecyclerView reviewList, @NonNull RatingBar ttlRating,
      @NonNull MyTextView txvReviewsCount, @NonNull MyTextView txvTtlReviews) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.imageClose = imageClose;
    this.llReview = llReview;
    this.nodata = nodata;
    this.reviewList = reviewList;
    this.ttlRating = ttlRating;
    this.txvReviewsCount = txvReviewsCount;
    this.txvTtlReviews = txvTtlReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llReview.
    return rootView;
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done below, and only when requested.
    View root = inflater.inflate(R.layout.activity_reviews_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // Storing id before each lookup lets the error path report the view that failed. If
      // btn_add_review is absent, it is reported at once and nothing after it is searched.
      id = R.id.btn_add_review;
      MyButton btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // llReview is the root itself. This cast runs after the first two lookups, so with those
      // present and a root that is not a LinearLayout, it throws ClassCastException rather than a
      // missing-view error.
      LinearLayout llReview = (LinearLayout) rootView;

      // A break from here on still reports correctly, because id is reassigned before each
      // remaining lookup. For example, with nodata absent, the message names nodata.
      id = R.id.nodata;
      MyTextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.ttl_rating;
      RatingBar ttlRating = ViewBindings.findChildViewById(rootView, id);
      if (ttlRating == null) {
        break missingId;
      }

      id = R.id.txv_reviews_count;
      MyTextView txvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txvReviewsCount == null) {
        break missingId;
      }

      id = R.id.txv_ttl_reviews;
      MyTextView txvTtlReviews = ViewBindings.findChildViewById(rootView, id);
      if (txvTtlReviews == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView and llReview are passed as the
      // same object.
      return new ActivityReviewsListBinding((LinearLayout) rootView, btnAddReview, imageClose,
          llReview, nodata, reviewList, ttlRating, txvReviewsCount, txvTtlReviews);
    }
    // Only reached through a break. It resolves the stored id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
