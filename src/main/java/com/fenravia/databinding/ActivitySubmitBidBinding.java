/*
 * Gives typed access to the bid-submission layout. Either inflate overload inflates
 * R.layout.activity_submit_bid and passes the tree to bind. bind looks up six required children in
 * a fixed order and builds an immutable binding only when all of them are present. getRoot returns
 * the top LinearLayout.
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

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivitySubmitBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnSubmitBid;

  @NonNull
  public final MyEditText edtBiddingPrice;

  @NonNull
  public final MyEditText edtSellerBidDescription;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView sellerCurrencyIcon;

  @NonNull
  public final MyTextView txvSellerBidPrice;

  private ActivitySubmitBidBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnSubmitBid, @NonNull MyEditText edtBiddingPrice,
      @NonNull MyEditText edtSellerBidDescription, @NonNull ImageView imageClose,
      @NonNull ImageView sellerCurrencyIcon, @NonNull MyTextView txvSellerBidPrice) {
    this.rootView = rootView;
    this.btnSubmitBid = btnSubmitBid;
    this.edtBiddingPrice = edtBiddingPrice;
    this.edtSellerBidDescription = edtSellerBidDescription;
    this.imageClose = imageClose;
    this.sellerCurrencyIcon = sellerCurrencyIcon;
    this.txvSellerBidPrice = txvSellerBidPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by addView instead, so a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_submit_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBidBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this labeled block on null. If
    // btn_submit_bid is found but edt_bidding_price is not, id ends as R.id.edt_bidding_price, and
    // only that first missing view is reported.
    missingId: {
      id = R.id.btn_submit_bid;
      MyButton btnSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBid == null) {
        break missingId;
      }

      id = R.id.edt_bidding_price;
      MyEditText edtBiddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtBiddingPrice == null) {
        break missingId;
      }

      id = R.id.edt_seller_bid_description;
      MyEditText edtSellerBidDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtSellerBidDescription == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.seller_currency_icon;
      ImageView sellerCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.txv_seller_bid_price;
      MyTextView txvSellerBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvSellerBidPrice == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed; the root is cast to LinearLayout
      // here, so a different root type throws ClassCastException.
      return new ActivitySubmitBidBinding((LinearLayout) rootView, btnSubmitBid, edtBiddingPrice,
          edtSellerBidDescription, imageClose, sellerCurrencyIcon, txvSellerBidPrice);
    }
    // getResourceName turns the int ID back into its name, such as com.fenravia:id/btn_submit_bid,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
