/*
 * Gives typed access to the views of the lender_profile_design layout. inflate creates the tree
 * from the layout and always passes it to bind. bind resolves seventeen views under the root one
 * id at a time and stops at the first that is absent. On success every view lands in a public
 * final field of a new instance; on failure a NullPointerException names the missing id. getRoot
 * returns the LinearLayout root the rest were found under.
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
import com.fenravia.customfonts.MyTextView;
import com.smarteist.autoimageslider.SliderView;

public final class LenderProfileDesignBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout, so this layout's top-level element must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView lenderAddress;

  @NonNull
  public final ImageView lenderBusinessimage;

  @NonNull
  public final MyTextView lenderContactName;

  @NonNull
  public final MyTextView lenderLicenseNum;

  @NonNull
  public final SliderView lenderSlider;

  @NonNull
  public final MyTextView lenderWeblink;

  /**
   * llAddress, llMyprofile and llPrice are containers, and bind requires them as strictly as the
   * text views; a layout without any one of them cannot be bound.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMyprofile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MyTextView ratingsReview;

  @NonNull
  public final MyTextView sellerCurrencyIcon;

  @NonNull
  public final MyTextView sellerPropertyPosteddate;

  /**
   * The rating itself is a RatingBar, while txvAvgRatings and txvRatingCount are MyTextView
   * fields. This class only fetches views and sets no values, so anything shown in them is written
   * by callers.
   */
  @NonNull
  public final RatingBar ttlReviews;

  @NonNull
  public final MyTextView txvAvgRatings;

  @NonNull
  public final MyTextView txvOthersPostalCode;

  @NonNull
  public final MyTextView txvRatingCount;

  @NonNull
  public final MyTextView userStatus;

  private LenderProfileDesignBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView lenderAddress, @NonNull ImageView lenderBusinessimage,
      @NonNull MyTextView lenderContactName, @NonNull MyTextView lenderLicenseNum,
      @NonNull SliderView lenderSlider, @NonNull MyTextView lenderWeblink,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llMyprofile,
      @NonNull LinearLayout llPrice, @NonNull MyTextView ratingsReview,
      @NonNull MyTextView sellerCurrencyIcon, @NonNull MyTextView sellerPropertyPosteddate,
      @NonNull RatingBar ttlReviews, @NonNull MyTextView txvAvgRatings,
      @NonNull MyTextView txvOthersPostalCode, @NonNull MyTextView txvRatingCount,
      @NonNull MyTextView userStatus) {
    this.rootView = rootView;
    this.lenderAddress = lenderAddress;
    this.lenderBusinessimage = lenderBusinessimage;
    this.lenderContactName = lenderContactName;
    this.lenderLicenseNum = lenderLicenseNum;
    this.lenderSlider = lenderSlider;
    this.lenderWeblink = lenderWeblink;
    this.llAddress = llAddress;
    this.llMyprofile = llMyprofile;
    this.llPrice = llPrice;
    this.ratingsReview = ratingsReview;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.sellerPropertyPosteddate = sellerPropertyPosteddate;
    this.ttlReviews = ttlReviews;
    this.txvAvgRatings = txvAvgRatings;
    this.txvOthersPostalCode = txvOthersPostalCode;
    this.txvRatingCount = txvRatingCount;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenderProfileDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenderProfileDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root itself; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.lender_profile_design, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    // bind does the id lookups, so inflated and already existing trees are validated the same way.
    return bind(root);
  }

  @NonNull
  public static LenderProfileDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lender_address;
      // Each lookup returns null if no view under rootView has the id. The assignment throws
      // ClassCastException if the view found is not a MyTextView or subclass.
      MyTextView lenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (lenderAddress == null) {
        break missingId;
      }

      id = R.id.lender_businessimage;
      ImageView lenderBusinessimage = ViewBindings.findChildViewById(rootView, id);
      if (lenderBusinessimage == null) {
        break missingId;
      }

      id = R.id.lender_contact_name;
      MyTextView lenderContactName = ViewBindings.findChildViewById(rootView, id);
      if (lenderContactName == null) {
        break missingId;
      }

      id = R.id.lender_license_num;
      MyTextView lenderLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (lenderLicenseNum == null) {
        break missingId;
      }

      // The same R.id.lender_slider constant is used in LenderDesignBinding. Being under rootView,
      // not the id alone, decides which layout's view is returned.
      id = R.id.lender_slider;
      SliderView lenderSlider = ViewBindings.findChildViewById(rootView, id);
      if (lenderSlider == null) {
        break missingId;
      }

      id = R.id.lender_weblink;
      MyTextView lenderWeblink = ViewBindings.findChildViewById(rootView, id);
      if (lenderWeblink == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_myprofile;
      LinearLayout llMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (llMyprofile == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ratings_review;
      MyTextView ratingsReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingsReview == null) {
        break missingId;
      }

      id = R.id.seller_currency_icon;
      MyTextView sellerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.seller_property_posteddate;
      MyTextView sellerPropertyPosteddate = ViewBindings.findChildViewById(rootView, id);
      if (sellerPropertyPosteddate == null) {
        break missingId;
      }

      // ttl_reviews is also shared with LenderDesignBinding; here too it must be a RatingBar or
      // the assignment fails.
      id = R.id.ttl_reviews;
      RatingBar ttlReviews = ViewBindings.findChildViewById(rootView, id);
      if (ttlReviews == null) {
        break missingId;
      }

      id = R.id.txv_avg_ratings;
      MyTextView txvAvgRatings = ViewBindings.findChildViewById(rootView, id);
      if (txvAvgRatings == null) {
        break missingId;
      }

      id = R.id.txv_others_postal_code;
      MyTextView txvOthersPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txvOthersPostalCode == null) {
        break missingId;
      }

      id = R.id.txv_rating_count;
      MyTextView txvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txvRatingCount == null) {
        break missingId;
      }

      id = R.id.user_status;
      MyTextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // Reached only with all seventeen views non-null, passed to the constructor in the same
      // order as its parameters.
      return new LenderProfileDesignBinding((LinearLayout) rootView, lenderAddress,
          lenderBusinessimage, lenderContactName, lenderLicenseNum, lenderSlider, lenderWeblink,
          llAddress, llMyprofile, llPrice, ratingsReview, sellerCurrencyIcon,
          sellerPropertyPosteddate, ttlReviews, txvAvgRatings, txvOthersPostalCode, txvRatingCount,
          userStatus);
    }
    // Example: if lender_address and lender_businessimage are found but lender_contact_name is
    // not, id holds R.id.lender_contact_name. The message is "Missing required view with ID: "
    // followed by that id's package:id/entry name. Nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
