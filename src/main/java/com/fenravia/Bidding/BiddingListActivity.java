/*
 * Lists bids from the get_bids service for the user_id passed in the intent, and lets a seller
 * settle the pending ones. onCreate runs INIT, which reads the session role, sets the header text
 * and, when a network is present, calls FetchBidList. FetchBidList posts user_id and builds a
 * fresh adapter from the reply's data array. The adapter reads the shared isSeller flag and the
 * activity's Realm to choose each row's name, asking price and status area. An accept or decline
 * tap calls AcceptRejectBid, and a success there calls FetchBidList again, so the row is redrawn
 * with its new status.
 */
package com.fenravia.Bidding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.R;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the bids of get_bids for the extra user_id. A seller (role "2") sees the bids on their
 * listing and accepts or declines the pending ones; anyone else sees the bids they made with their
 * status.
 */
public class BiddingListActivity extends AppCompatActivity {
    RecyclerView bidding_list;
    ImageView image_close;
    MyTextView bidding_info, nodata;
    MyBidListAdapter myBidListAdapter;
    /**
     * Rebuilt from scratch on each FetchBidList response, so a reload never keeps rows from an
     * earlier answer.
     */
    ArrayList<JSONObject> bidArrayList;
    ACProgressFlower acProgressFlower;
    SessionManager sm;
    /**
     * Opened in INIT and queried from onBindViewHolder on every row bind, so it has to stay open
     * while the list can scroll; onDestroy closes it.
     */
    Realm realm;
    String user_id;
    /**
     * Fixed in INIT from the session user's role; the adapter reads it on each bind to pick the
     * shown name, the label and whether pending rows get buttons.
     */
    boolean isSeller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_list);
        INIT();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each Realm.getDefaultInstance needs a matching close, and this releases the one from
        // INIT.
        if (realm != null) {
            realm.close();
        }
    }

    private void INIT() {
        sm = new SessionManager(BiddingListActivity.this);
        realm = Realm.getDefaultInstance();
        user_id = getIntent().getStringExtra("user_id");
        // Role "2" marks a seller; every other role value, including an empty one, gets the
        // buyer's view.
        isSeller = sm.getUser().getRole().equalsIgnoreCase("2");
        bidding_list = findViewById(R.id.bidding_list);
        image_close = findViewById(R.id.image_close);
        bidding_info = findViewById(R.id.bidding_info);
        nodata = findViewById(R.id.nodata);

        nodata.setVisibility(View.GONE);
        if (isSeller) {
            bidding_info.setText("Bids on your listing. Accept or decline the pending ones.");
        } else {
            bidding_info.setText("The bids you made and their status.");
        }
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no network nothing is requested, so the list stays as the layout left it and nodata
        // stays hidden.
        if (Network_Detector.isNetworkStatusAvialable(BiddingListActivity.this)) {
            FetchBidList();
        } else {
            Toast.makeText(BiddingListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a progress dialog, posts {"user_id": user_id} to get_bids and builds the list from the
     * reply; the dialog is dismissed in both the success and the error callback.
     */
    private void FetchBidList() {
        acProgressFlower = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // Not cancelable, so the user cannot dismiss the dialog while the request runs; only the
        // callbacks close it.
        acProgressFlower.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.get_bids)
                .addJSONObjectBody(jsonObject)
                .setTag("get_bids")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        bidArrayList = new ArrayList<>();
                        // A status other than "1", or a missing data array, leaves the list empty,
                        // which then shows the nodata view rather than an error message.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONArray jsonArray = response.optJSONArray("data");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    bidArrayList.add(jsonArray.optJSONObject(i));
                                }
                            }
                        }
                        // A new adapter and layout manager are set on every load, including the
                        // reload after an accept or decline, so the list always shows the latest
                        // reply.
                        myBidListAdapter = new MyBidListAdapter(bidArrayList);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BiddingListActivity.this);
                        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        bidding_list.setLayoutManager(mLayoutManager);
                        bidding_list.setAdapter(myBidListAdapter);
                        // For example a reply with status "1" and three items shows three rows,
                        // while status "0" gives zero rows and the nodata text.
                        if (bidArrayList.size() > 0) {
                            nodata.setVisibility(View.GONE);
                            bidding_list.setVisibility(View.VISIBLE);
                        } else {
                            bidding_list.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        acProgressFlower.dismiss();
                        Toast.makeText(BiddingListActivity.this, "Could not load bids. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Status is "1" to accept or "2" to decline; a success reloads the list.
     */
    private void AcceptRejectBid(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The acting user is the session user, not the user_id extra that the list was loaded
            // for; id is the bid's own id taken from its row.
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("id", id);
            jsonObject.accumulate("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.bid_accept_reject)
                .addJSONObjectBody(jsonObject)
                .setTag("bid_accept_reject")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The server's message is shown whatever the status, and only status "1"
                        // reloads, so a refused change leaves the row with its buttons.
                        Toast.makeText(BiddingListActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            FetchBidList();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(BiddingListActivity.this, "Could not update the bid. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Binds each bid JSON object to a row; it only reads the list it is given, and FetchBidList
     * swaps lists by building a new adapter.
     */
    public class MyBidListAdapter extends RecyclerView.Adapter<MyBidListAdapter.ViewHolder> {
        private ArrayList<JSONObject> bidList;

        public MyBidListAdapter(ArrayList<JSONObject> bidList) {
            this.bidList = bidList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.biddinglist_design, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listeners below can capture this row's bid and send its id.
            final JSONObject bid = bidList.get(position);
            // A seller's row names the bidder; a buyer's row names the seller.
            String name = isSeller ? bid.optString("bidder_name") : bid.optString("seller_name");
            holder.biddng_sender_name.setText(name);
            // The avatar shows the name's first letter in upper case, e.g. "seller" gives "S"; an
            // empty name leaves it blank.
            holder.profile_text.setText(name.length() > 0 ? name.substring(0, 1).toUpperCase() : "");
            holder.fifsy_id.setText(isSeller ? "Bidder" : "Seller");
            // optString gives an empty string when created_at is absent, and that empty string is
            // what reaches the converter.
            holder.txv_review_date.setText(new TimeAgo2().covertTimeToText(bid.optString("created_at")));
            holder.app_notes.setText(bid.optString("description"));

            // The asking price and currency are known when the seller's row is stored locally.
            String currency = "";
            // Hidden first because rows are recycled: without this reset, a row whose seller is
            // not stored locally could keep the asking price of the row it reused.
            holder.initial_price.setVisibility(View.GONE);
            // Looks up the local seller row by the bid's seller_id; optInt gives 0 when the field
            // is absent or not a number.
            SellerObject sellerObject = realm.where(SellerObject.class).equalTo("id", bid.optInt("seller_id")).findFirst();
            if (sellerObject != null && sellerObject.getSeller() != null) {
                currency = sellerObject.getSeller().getCurrency();
                holder.initial_price.setText("Asking price : " + currency + sellerObject.getSeller().getPrice());
                holder.initial_price.setVisibility(View.VISIBLE);
            }
            // The bid reuses the asking price's currency, so with no stored seller it shows bare,
            // e.g. "Bid : 150".
            holder.bidding_price.setText("Bid : " + currency + bid.optString("bid_amount"));

            String status = bid.optString("status");
            // Both status areas are reset before the branch for the same recycling reason; each
            // branch then leaves exactly one of them visible.
            holder.ll_acc_rej.setVisibility(View.GONE);
            holder.ll_event_status.setVisibility(View.VISIBLE);
            // "1" is accepted and "2" declined, the same values AcceptRejectBid sends; any other
            // value, including a missing status, counts as pending.
            if (status.equalsIgnoreCase("1")) {
                holder.txv_app_status.setText("Accepted");
                holder.txv_app_status.setTextColor(getResources().getColor(R.color.lyt_green));
                holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_cloud_done_24));
                holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.lyt_green));
            } else if (status.equalsIgnoreCase("2")) {
                holder.txv_app_status.setText("Declined");
                holder.txv_app_status.setTextColor(getResources().getColor(R.color.red));
                holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_warning_24));
                holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.red));
            } else if (isSeller) {
                // A pending bid on the seller's listing gets the accept/decline buttons.
                holder.ll_event_status.setVisibility(View.GONE);
                holder.ll_acc_rej.setVisibility(View.VISIBLE);
            } else {
                holder.txv_app_status.setText("Pending");
                holder.txv_app_status.setTextColor(getResources().getColor(R.color.purple_200));
                holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_pending_24));
                holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.purple_200));
            }

            // Listeners are set on every row, though the buttons only show on a seller's pending
            // rows; setting a new one replaces the recycled row's listener, so a tap acts on the
            // bid now bound.
            holder.btn_accept_evnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(BiddingListActivity.this)) {
                        // Sends status "1" with this bid's id; the row changes only after the
                        // server answers with status "1" and the list reloads.
                        AcceptRejectBid(bid.optString("id"), "1");
                    } else {
                        Toast.makeText(BiddingListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.btn_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(BiddingListActivity.this)) {
                        // Sends status "2" for this bid, handled the same way as an accept.
                        AcceptRejectBid(bid.optString("id"), "2");
                    } else {
                        Toast.makeText(BiddingListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return bidList.size();
        }

        /**
         * Looks up the row's views once, when the row is inflated, so binding needs no further
         * searches.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            MyTextView biddng_sender_name, fifsy_id, txv_review_date, initial_price, bidding_price, app_notes, txv_app_status;
            TextView profile_text;
            MyButton btn_accept_evnt, btn_decline;
            LinearLayout ll_acc_rej, ll_event_status;
            ImageView img_app_status;

            public ViewHolder(View itemView) {
                super(itemView);
                this.biddng_sender_name = itemView.findViewById(R.id.biddng_sender_name);
                this.fifsy_id = itemView.findViewById(R.id.fifsy_id);
                this.txv_review_date = itemView.findViewById(R.id.txv_review_date);
                this.initial_price = itemView.findViewById(R.id.initial_price);
                this.bidding_price = itemView.findViewById(R.id.bidding_price);
                this.app_notes = itemView.findViewById(R.id.app_notes);
                this.txv_app_status = itemView.findViewById(R.id.txv_app_status);
                this.profile_text = itemView.findViewById(R.id.profile_text);
                this.btn_accept_evnt = itemView.findViewById(R.id.btn_accept_evnt);
                this.btn_decline = itemView.findViewById(R.id.btn_decline);
                this.ll_acc_rej = itemView.findViewById(R.id.ll_acc_rej);
                this.ll_event_status = itemView.findViewById(R.id.ll_event_status);
                this.img_app_status = itemView.findViewById(R.id.img_app_status);
            }
        }
    }
}
