/*
 * Binds the review-submission layout to typed fields. inflate turns
 * R.layout.activity_submit_review into a view tree, and bind resolves six required children from
 * it, including a RatingBar and the comment field. It returns a binding only when every one of
 * them is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivitySubmitReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnSubmitReview;

  @NonNull
  public final MyEditText edtComments;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final MyTextView txvProfileName;

  @NonNull
  public final MyTextView txvProfileRole;

  private ActivitySubmitReviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnSubmitReview, @NonNull MyEditText edtComments,
      @NonNull ImageView imageClose, @NonNull RatingBar rating,
      @NonNull MyTextView txvProfileName, @NonNull MyTextView txvProfileRole) {
    this.rootView = rootView;
    this.btnSubmitReview = btnSubmitReview;
    this.edtComments = edtComments;
    this.imageClose = imageClose;
    this.rating = rating;
    this.txvProfileName = txvProfileName;
    this.txvProfileRole = txvProfileRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it when
    // requested and assumes parent is not null.
    View root = inflater.inflate(R.layout.activity_submit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitReviewBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order of the fields; the first null lookup leaves its ID in id and
    // jumps past the return to the throw, skipping the remaining lookups.
    missingId: {
      id = R.id.btn_submit_review;
      MyButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.edt_comments;
      MyEditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // If the rating view is missing, the scan ends here with id equal to R.id.rating, and
      // txv_profile_name and txv_profile_role are never looked up.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txv_profile_name;
      MyTextView txvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txvProfileName == null) {
        break missingId;
      }

      id = R.id.txv_profile_role;
      MyTextView txvProfileRole = ViewBindings.findChildViewById(rootView, id);
      if (txvProfileRole == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivitySubmitReviewBinding((LinearLayout) rootView, btnSubmitReview, edtComments,
          imageClose, rating, txvProfileName, txvProfileRole);
    }
    // Resolves the integer ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
