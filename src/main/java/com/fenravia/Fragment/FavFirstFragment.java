/*
 * Shows the signed-in user's favourited entries from the local Realm store in one vertical list,
 * picking one of four adapters by the session user's role. Each adapter binds rows from a Realm
 * query filtered on is_fav "1" and handles taps: the bookmark clears the favourite locally and
 * posts it through Add2Fav, the like area flips is_like and the count locally and posts through
 * likeFeed, and other views open chat, profile or bid screens. Local changes are committed before
 * any reply arrives; both request listeners run restore code on error and refresh the list only
 * while the fragment's Realm is still open. The single Realm opened in Init is shared by every
 * adapter and closed in onDestroyView.
 */
package com.fenravia.Fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.ColorFactory;
import co.lujun.androidtagview.TagContainerLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Bidding.SubmitBid;
import com.fenravia.ChatActivity;
import com.fenravia.ProfileActivity;
import com.fenravia.R;
import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.Locations;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.TenantObject;
import com.fenravia.Realm.owner_image;
import com.fenravia.Realm.seller_image;
import com.fenravia.SliderAdapter;
import com.fenravia.Utils.FeedLikes;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.SliderOwnerAdapter;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class FavFirstFragment extends Fragment {

    /**
     * Root of the inflated layout, assigned in onCreateView and read by Init to find the
     * RecyclerView.
     */
    View view;
    RecyclerView recyclerView;
    /**
     * Realm opened in Init and closed in onDestroyView; every adapter's click handlers write
     * through it, and the network listeners test whether it is closed before refreshing the list.
     */
    Realm realm;
    SessionManager sm;
    /**
     * Only one of these four adapters is created per Init, chosen by role; the others stay null.
     */
    TenantAdapter tenantAdapter;
    BuyerAdapter adapter;
    SellerAdapter sellerAdapter;
    OwnerAdapter ownerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller, container, false);
        // Init calls view.findViewById, so it has to run after view is assigned on the line above.
        Init();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closing here also tells late network callbacks that the list is gone, since they refresh
        // only while realm is open.
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    private void Init() {

        // The session user's role, read several times below, decides which entity type and
        // counterpart role the list shows.
        sm = new SessionManager(getActivity());
        realm = Realm.getDefaultInstance();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Keeps up to 20 off-screen row views ready, so scrolling back does not rebind them at
        // once.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Each role sees the favourited entries of its counterpart role
        if (sm.getUser().getRole().equalsIgnoreCase("1")
                || sm.getUser().getRole().equalsIgnoreCase("4")) {
            // Role values are compared as strings, and "" + 2 builds the string "2" that the query
            // needs. RealmResults from findAll stay live, so rows whose is_fav later becomes "0"
            // drop out of this list.
            RealmResults<SellerObject> favlist = realm.where(SellerObject.class)
                    .equalTo("role", "" + 2)
                    .equalTo("is_fav", "1").findAll();
            sellerAdapter = new SellerAdapter(favlist);
            recyclerView.setAdapter(sellerAdapter);
        } else if (sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("3")) {
            // Roles "2" and "3" get BuyerObject rows whose role is "1".
            RealmResults<BuyerObject> favlist = realm.where(BuyerObject.class)
                    .equalTo("role", "" + 1)
                    .equalTo("is_fav", "1").findAll();
            adapter = new BuyerAdapter(favlist);
            recyclerView.setAdapter(adapter);
        } else if (sm.getUser().getRole().equalsIgnoreCase("24")) {
            // Role "24" is paired with OwnerObject rows of role "25".
            RealmResults<OwnerObject> favlist = realm.where(OwnerObject.class)
                    .equalTo("role", "25")
                    .equalTo("is_fav", "1").findAll();
            ownerAdapter = new OwnerAdapter(favlist);
            recyclerView.setAdapter(ownerAdapter);
        }else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
            // Role "25" is paired with TenantObject rows of role "24", the reverse of the branch
            // above.
            RealmResults<TenantObject> favlist = realm.where(TenantObject.class)
                    .equalTo("role", "24")
                    .equalTo("is_fav", "1").findAll();
            tenantAdapter = new TenantAdapter(favlist);
            recyclerView.setAdapter(tenantAdapter);
        } else {
            // Any other role, for example "7" or an empty string, falls back to the same buyer
            // list as roles "2" and "3".
            RealmResults<BuyerObject> favlist = realm.where(BuyerObject.class)
                    .equalTo("role", "" + 1)
                    .equalTo("is_fav", "1").findAll();
            adapter = new BuyerAdapter(favlist);
            recyclerView.setAdapter(adapter);
        }

    }


    /**
     * Sends a favourite change for other_user_id; the adapters call it with "0" after they have
     * already committed is_fav "0" locally. The id sent must be the one onError matches below: the
     * seller entry's own id for sellers, the object's own id for the other three types.
     */
    private void Add2Fav(String favourite, String other_user_id) {

        final JSONObject p = new JSONObject();
        try {

            // accumulate adds each key once here, since the object is new, so each key holds a
            // plain value.
            p.accumulate("user_id", sm.getUser().getId());
            p.accumulate("other_user_id", other_user_id);
            p.accumulate("favourite", favourite);


        } catch (JSONException e) {
            // A JSONException is only printed; the request below is still sent with whatever
            // fields were added before it.
            e.printStackTrace();
        }

        // The post is asynchronous, so this method returns before the server replies and the
        // caller goes on to commit its transaction.
        AndroidNetworking.post(Webservice.add2fav)
                .addJSONObjectBody(p) // posting json
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("87875923  " + response);
                        // Only status "1" is tested, and that branch does nothing, so any reply
                        // leaves the local is_fav change in place. A failed request reaches
                        // onError, which sets is_fav back to "1".
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A separate Realm instance is opened, because the fragment's realm may
                        // already be closed when this callback arrives.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        // Seller rows are matched on their nested seller id, which is the id
                        // SellerAdapter's bookmark passes in. Only rows still at "0" are flipped
                        // back, and every matching row of the type is changed, not just the one
                        // that was tapped.
                        for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
                            if (other_user_id.equals(s.getSeller().getId()) && "0".equals(s.getIs_fav())) {
                                s.setIs_fav("1");
                            }
                        }
                        // Buyer, tenant and owner rows are matched on their own numeric id turned
                        // into a string, as their adapters send it; for example id 42 matches
                        // other_user_id "42".
                        for (BuyerObject b : errorRealm.where(BuyerObject.class).findAll()) {
                            if (String.valueOf(b.getId()).equals(other_user_id) && "0".equals(b.getIs_fav())) {
                                b.setIs_fav("1");
                            }
                        }
                        for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                            if (String.valueOf(t.getId()).equals(other_user_id) && "0".equals(t.getIs_fav())) {
                                t.setIs_fav("1");
                            }
                        }
                        for (OwnerObject o : errorRealm.where(OwnerObject.class).findAll()) {
                            if (String.valueOf(o.getId()).equals(other_user_id) && "0".equals(o.getIs_fav())) {
                                o.setIs_fav("1");
                            }
                        }
                        // Commit and close happen before the refresh, so the live results already
                        // hold the restored rows when the adapter rebinds.
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // A closed realm means onDestroyView has run and the list is no longer
                        // shown, so it is not refreshed.
                        if (realm != null && !realm.isClosed()) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts a like ("1") or an unlike ("2") from the current user for other_user_id. On an error,
     * its listener sets back the is_like and count the click changed.
     */
    private void likeFeed(String like_unlike, String other_user_id, String urlPath) {

        // The body carries the current user's id, the target id and the code: "1" for a like, "2"
        // for an unlike.
        final JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", other_user_id);
            jsonObject.accumulate("like_unlike", like_unlike);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request always goes to Webservice.post_like.
        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(jsonObject) // posting json
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any reply leaves the local like state and count as they were changed
                        // before the call.
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The restore step gets the same id and code that were sent, so it can
                        // undo the matching local change.
                        FeedLikes.setBack(other_user_id, like_unlike);
                        // Same guard as in Add2Fav: refresh only while the fragment's Realm is
                        // open.
                        if (realm != null && !realm.isClosed()) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Binds seller listings with an image slider, a bid marker, favourite and like state, and tap
     * handlers that write through the fragment's realm.
     */
    public class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.ViewHolder> {

        /**
         * Live query results; size and order follow the stored data, so a committed unfavourite
         * shrinks this list.
         */
        private RealmResults<SellerObject> listdata;
        /**
         * Reassigned on every bind, so it holds only the image list of the row bound last.
         */
        RealmList<seller_image> slider_image_list;

        public SellerAdapter(RealmResults<SellerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.seller_design, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row is a managed Realm object, so the setters in the click handlers below must
            // run inside a transaction on realm.
            final SellerObject myListData = listdata.get(position);
            holder.seller_name.setText(myListData.getName());
            holder.seller_fifsyid.setText(myListData.getFifsy_id());

            holder.property_description.setText(myListData.getSeller().getSeller_title());
            holder.property_apartment_type.setText(myListData.getSeller().getApartment_type());


            // Currency and price are joined with no separator, so "$" and "250000" show as
            // "$250000".
            holder.property_price.setText(myListData.getSeller().getCurrency() + myListData.getSeller().getPrice());
            holder.property_address.setText(myListData.getSeller().getLocation());

            // Living area gets the suffix "Sq.Ft" with no space, so "1500" shows as "1500Sq.Ft".
            holder.property_sq_ft.setText(myListData.getSeller().getSeller_living_area() + "Sq.Ft");
            TimeAgo2 timeAgo2 = new TimeAgo2();
            // TimeAgo2 turns the stored created_at value into the text shown as the posting time.
            String time = timeAgo2.covertTimeToText(myListData.getCreated_at());

            holder.seller_posted_date.setText(time);
            slider_image_list = new RealmList<>();
            slider_image_list = myListData.getSeller().getSeller_image();
            // Each bind builds a new slider adapter from the seller's images and the row id; the
            // slider then moves left to right every 3 seconds.
            SliderAdapter adapter = new SliderAdapter(getActivity(), slider_image_list, myListData.getId());
            holder.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.slider.setSliderAdapter(adapter);
            holder.slider.setScrollTimeInSec(3);
            holder.slider.setAutoCycle(true);
            holder.slider.startAutoCycle();

            // The bid marker shows only when the seller entry's is_bid is "1"; any other value
            // hides it.
            if (myListData.getSeller().getIs_bid().equalsIgnoreCase("1")) {
                holder.bidding_image.setVisibility(View.VISIBLE);
            } else {
                holder.bidding_image.setVisibility(View.GONE);
            }

            // The bid button needs both a bid not yet submitted (is_bid_submit "0") and a current
            // role of "1", so role "4" users, who also see this list, never get it.
            if (myListData.getIs_bid_submit().equalsIgnoreCase("0") && sm.getUser().getRole().equalsIgnoreCase("1")) {
                holder.submit_bid.setVisibility(View.VISIBLE);
            }else{
                holder.submit_bid.setVisibility(View.GONE);

            }

            // Both visibility branches are set on every bind, because a recycled row would
            // otherwise keep the last row's colours.
            if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));

            } else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));

            }
            if (myListData.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));

            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));

            }

            // The stored count is shown as is with " Like" appended, so "3" shows as "3 Like".
            holder.like.setText(myListData.getIs_like_count() + " Like");


            if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                holder.seller_add_2fav.setLiked(true);
            } else {
                holder.seller_add_2fav.setLiked(false);
            }

            // Chat is opened with the row's chat user id, not its row id.
            holder.buyer_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", myListData.getChat_user_id());
                    intent.putExtra("receiver_name", myListData.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            // Every row here is a favourite, so the bookmark only removes it.
            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Offline, nothing changes and only a toast is shown.
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        myListData.setIs_fav("0");
                        // The seller entry's nested id is sent, matching the id Add2Fav's error
                        // handler looks for among seller rows.
                        Add2Fav("0", myListData.getSeller().getId());
                        // The change is written in the open transaction; after commit the live
                        // results drop the row, and notifyDataSetChanged redraws the shorter list.
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {

                        // The like flag and count are changed together in one transaction so the
                        // shown count matches the flag.
                        realm.beginTransaction();
                        if (myListData.getIs_like().equalsIgnoreCase("1")) {
                            myListData.setIs_like("0");
                            // The count is stored as a string and must parse as a decimal integer;
                            // "5" becomes "4" here, and "5" becomes "6" in the branch below.
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) - 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            // Code "2" is the unlike; the seller entry's nested id identifies the
                            // target.
                            likeFeed("2", myListData.getSeller().getId(), Webservice.post_like);
                        } else {
                            myListData.setIs_like("1");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) + 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            likeFeed("1", myListData.getSeller().getId(), Webservice.post_like);

                        }
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        // Rebinding redraws the button state and the "N Like" text from the stored
                        // values just committed.
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.submit_bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), SubmitBid.class);
                    // SubmitBid gets the row's own id, not the nested seller id.
                    intent.putExtra("id", myListData.getId());
                    startActivity(intent);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    // The numeric row id is sent as a string extra.
                    intent.putExtra("user_id", String.valueOf(myListData.getId()));
                    startActivity(intent);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // The item id is the row's numeric Realm id.
            return listdata.get(position).getId();
        }

        @Override
        public int getItemCount() {
            // Read from the live results, so it is already smaller right after an unfavourite
            // commit.
            return listdata.size();
        }

        /**
         * Looks up every row view once, when the holder is created, so binding needs no further
         * lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView seller_name, seller_fifsyid, property_sq_ft, property_apartment_type,
                    seller_posted_date, property_address, property_price, buyer_chat,
                    property_description;
            public TextView like, seller_profile_text,submit_bid;
            LinearLayout ll_like, ll_fav;
            ImageView property_image, bookmark,bidding_image;
            LikeButton like_btn, seller_add_2fav;
            SliderView slider;

            public ViewHolder(View itemView) {
                super(itemView);
                // A MyTextView can be stored in a TextView field, so MyTextView is a TextView
                // subclass.
                this.submit_bid = (MyTextView) itemView.findViewById(R.id.submit_bid);

                this.seller_name = (MyTextView) itemView.findViewById(R.id.seller_name);
                this.seller_fifsyid = (MyTextView) itemView.findViewById(R.id.seller_fifsyid);
                this.property_sq_ft = (MyTextView) itemView.findViewById(R.id.property_sq_ft);
                this.property_apartment_type = (MyTextView) itemView.findViewById(R.id.property_apartment_type);
                this.seller_profile_text = (TextView) itemView.findViewById(R.id.seller_profile_text);
                this.seller_posted_date = (MyTextView) itemView.findViewById(R.id.seller_posted_date);
                this.property_address = (MyTextView) itemView.findViewById(R.id.property_address);
                this.property_price = (MyTextView) itemView.findViewById(R.id.property_price);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.buyer_chat = (MyTextView) itemView.findViewById(R.id.buyer_chat);
                this.property_image = (ImageView) itemView.findViewById(R.id.property_image);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
                this.bidding_image = (ImageView) itemView.findViewById(R.id.bidding_image);
                this.property_description = (MyTextView) itemView.findViewById(R.id.property_description);
                this.seller_add_2fav = (LikeButton) itemView.findViewById(R.id.seller_add_2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.ll_fav = (LinearLayout) itemView.findViewById(R.id.ll_fav);
                this.slider = (SliderView) itemView.findViewById(R.id.slider);
            }
        }
    }

    /**
     * Binds buyer requests: a price range, wanted locations as tags, favourite and like state, and
     * the same unfavourite and like handlers as the seller list.
     */
    public class BuyerAdapter extends RecyclerView.Adapter<BuyerAdapter.ViewHolder> {

        /**
         * Live query results of buyer rows with is_fav "1".
         */
        private RealmResults<BuyerObject> listdata;

        public BuyerAdapter(RealmResults<BuyerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.buyer_design, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final BuyerObject myListData = listdata.get(position);

            holder.buyer_name.setText(myListData.getName());
            holder.buyer_fifsyid.setText(myListData.getFifsy_id());
            holder.buyer_expectation.setText(myListData.getBuyer().getDescription());
            // Both ends of the range carry the currency, so "$", "100" and "200" show as
            // "$100-$200".
            holder.buyer_expected_price.setText(myListData.getBuyer().getCurrency() + myListData.getBuyer().getPrice_min() + "-" +
                    myListData.getBuyer().getCurrency() + myListData.getBuyer().getPrice_max());

            TimeAgo2 timeAgo2 = new TimeAgo2();
            String time = timeAgo2.covertTimeToText(myListData.getCreated_at());

            holder.buyer_posted_date.setText(time);
            // Tags are cleared first because holders are reused; without this, a row would show
            // the locations of every row it had held before.
            holder.buyer_expected_place.removeAllTags();
            for (Locations locations : myListData.getBuyer().getLocations()) {
                holder.buyer_expected_place.addTag(locations.getLocation());
            }
            // Same is_fav branch as the seller list, here reading colours through getContext().
            if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                holder.buyre_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));

            } else {
                holder.buyre_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
            }

            if (myListData.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));

            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));

            }

            holder.like.setText(myListData.getIs_like_count() + " Like");

            // The typeface is loaded from the "avenir.ttf" asset on each bind and applied to the
            // location tags.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            holder.buyer_expected_place.setTagTypeface(typeface);

            // The connect area opens chat with the buyer's chat user id and name.
            holder.ll_buyer_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", myListData.getChat_user_id());
                    intent.putExtra("receiver_name", myListData.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        myListData.setIs_fav("0");
                        // Buyers are identified by their own row id as a string, which is how
                        // Add2Fav's error handler matches buyer rows.
                        Add2Fav("0", String.valueOf(myListData.getId()));
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }


                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        // Same toggle as the seller list; the text colour is also set right away,
                        // before notifyDataSetChanged rebinds the row.
                        if (myListData.getIs_like().equalsIgnoreCase("1")) {
                            myListData.setIs_like("0");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) - 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            // The like target is the buyer's own row id, unlike the seller list,
                            // which sends the nested seller id.
                            likeFeed("2", String.valueOf(myListData.getId()), Webservice.post_like);
                        } else {
                            myListData.setIs_like("1");

                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) + 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            holder.like.setTextColor(getResources().getColor(R.color.blue));
                            likeFeed("1", String.valueOf(myListData.getId()), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();

                    } else {

                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a buyer row only shows a toast and opens no screen.
                    Toast.makeText(getActivity(), "Buyer feed details screen still in progress", Toast.LENGTH_SHORT).show();

                }
            });
        }


        @Override
        public long getItemId(int position) {
            // The buyer's numeric Realm id serves as the item id.
            return listdata.get(position).getId();
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        /**
         * Holds the buyer row views; the tag container shows one tag per wanted location.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView buyer_name, buyer_fifsyid, buyer_expected_price, buyer_posted_date, buyer_email, buyer_expectation;
            public TextView like, profile_text;
            TagContainerLayout buyer_expected_place;
            LinearLayout ll_buyer_connect, ll_like;
            ImageView bookmark;
            LikeButton buyre_add2fav, like_btn;

            public ViewHolder(View itemView) {
                super(itemView);
                this.buyer_name = (MyTextView) itemView.findViewById(R.id.buyer_name);
                this.buyer_fifsyid = (MyTextView) itemView.findViewById(R.id.buyer_fifsyid);
                this.profile_text = (TextView) itemView.findViewById(R.id.profile_text);
                this.like = (TextView) itemView.findViewById(R.id.like);
                this.buyer_posted_date = (MyTextView) itemView.findViewById(R.id.buyer_posted_date);
                this.buyer_expected_price = (MyTextView) itemView.findViewById(R.id.buyer_expected_price);
                this.buyer_expected_place = (TagContainerLayout) itemView.findViewById(R.id.buyer_expected_place);
                this.buyer_expectation = (MyTextView) itemView.findViewById(R.id.buyer_expectation);
                this.buyre_add2fav = (LikeButton) itemView.findViewById(R.id.buyre_add2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_buyer_connect = (LinearLayout) itemView.findViewById(R.id.ll_buyer_connect);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
            }
        }
    }

    /**
     * Binds tenant requests with a property type label, a price range, locations as tags and the
     * same favourite and like handling as the buyer list.
     */
    public class TenantAdapter extends RecyclerView.Adapter<TenantAdapter.ViewHolder> {

        private RealmResults<TenantObject> listdata;

        public TenantAdapter(RealmResults<TenantObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.tenant_design, parent, false);
            return new ViewHolder(listItem);
        }

        /**
         * Maps a numeric property type string to its label; anything unknown falls back to "No
         * Preference". For example "2" gives "House", "7" matches no case, and "abc" or null makes
         * parseInt throw, which is caught.
         */
        public String property(String property_type) {

            String property_type_name = "No Preference";

            try {
                // Only codes 1 to 5 have labels; code 5 and the default give the same text.
                switch (Integer.parseInt(property_type)) {
                    case 4:
                        property_type_name = "Commercial Property";
                        break;
                    case 3:
                        property_type_name = "Vacation Homes";
                        break;
                    case 2:
                        property_type_name = "House";
                        break;
                    case 1:
                        property_type_name = "Apartment";
                        break;

                    case 5:
                        property_type_name = "No Preference";
                        break;
                }

            } catch (Exception e) {
            }

            return property_type_name;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            final TenantObject myListData = listdata.get(position);

            holder.tenant_name.setText(myListData.getName());
            holder.tenant_fifsyid.setText(myListData.getFifsy_id());

            // The tenant's stored type code is turned into its label before display.
            String property_type = property(myListData.getTenant().getProperty_type());
            holder.type.setText(property_type);
            holder.tenant_expectation.setText(myListData.getTenant().getDescription());
            // Same range format as buyers, for example "$500-$900".
            holder.tenant_expected_price.setText(myListData.getTenant().getCurrency() + myListData.getTenant().getPrice_min()
                    + "-" + myListData.getTenant().getCurrency() + myListData.getTenant().getPrice_max());

            TimeAgo2 timeAgo2 = new TimeAgo2();
            String time = timeAgo2.covertTimeToText(myListData.getCreated_at());

            holder.tenant_posted_date.setText(time);

            // Drops the tag theme colours; colour value 0 is a fully transparent ARGB int, so tags
            // get no background fill.
            holder.tenant_expected_place.setTheme(ColorFactory.NONE);
            holder.tenant_expected_place.setTagBackgroundColor(0);

            // Clears tags left by a previously bound row before adding this tenant's locations.
            holder.tenant_expected_place.removeAllTags();

            for (Locations locations : myListData.getTenant().getLocations()) {
                holder.tenant_expected_place.addTag(locations.getLocation());
            }


            if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                holder.buyre_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));

            } else {
                holder.buyre_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
            }

            if (myListData.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));

            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));

            }

            holder.like.setText(myListData.getIs_like_count() + " Like");

            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            holder.tenant_expected_place.setTagTypeface(typeface);


            // The name and the whole row both open the profile with the same user id.
            holder.tenant_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(myListData.getId()));
                    startActivity(intent);
                }
            });

            holder.ll_tenant_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", myListData.getChat_user_id());
                    intent.putExtra("receiver_name", myListData.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);

                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        myListData.setIs_fav("0");
                        // Tenants are identified by their own row id as a string, as Add2Fav's
                        // error handler expects.
                        Add2Fav("0", String.valueOf(myListData.getId()));
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        // Same like toggle and count change as the buyer list, with the target
                        // given by the tenant's row id.
                        if (myListData.getIs_like().equalsIgnoreCase("1")) {
                            myListData.setIs_like("0");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) - 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            likeFeed("2", String.valueOf(myListData.getId()), Webservice.post_like);
                        } else {
                            myListData.setIs_like("1");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) + 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            holder.like.setTextColor(getResources().getColor(R.color.blue));
                            likeFeed("1", String.valueOf(myListData.getId()), Webservice.post_like);
                        }

                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(myListData.getId()));
                    startActivity(intent);
                }
            });
        }


        @Override
        public long getItemId(int position) {
            // The tenant's numeric Realm id serves as the item id.
            return listdata.get(position).getId();
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        /**
         * Holds the tenant row views; the favourite button field uses the same name as in the
         * buyer holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView tenant_name, tenant_fifsyid, type, tenant_posted_date, tenant_expected_price, tenant_expectation;
            public TextView like, profile_text;
            TagContainerLayout tenant_expected_place;
            LinearLayout ll_tenant_connect, ll_like;
            ImageView bookmark;
            LikeButton buyre_add2fav, like_btn;

            public ViewHolder(View itemView) {
                super(itemView);
                this.tenant_name = (MyTextView) itemView.findViewById(R.id.tenant_name);
                this.tenant_fifsyid = (MyTextView) itemView.findViewById(R.id.tenant_fifsyid);
                this.type = (MyTextView) itemView.findViewById(R.id.type);
                this.profile_text = (TextView) itemView.findViewById(R.id.profile_text);
                this.tenant_posted_date = (MyTextView) itemView.findViewById(R.id.tenant_posted_date);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.tenant_expected_price = (MyTextView) itemView.findViewById(R.id.tenant_expected_price);
                this.tenant_expected_place = (TagContainerLayout) itemView.findViewById(R.id.tenant_expected_place);
                this.tenant_expectation = (MyTextView) itemView.findViewById(R.id.tenant_expectation);
                this.buyre_add2fav = (LikeButton) itemView.findViewById(R.id.buyre_add2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_tenant_connect = (LinearLayout) itemView.findViewById(R.id.ll_tenant_connect);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
            }
        }
    }

    /**
     * Binds owner listings with an image slider and the same favourite and like handling as the
     * seller list, but no bid controls.
     */
    public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.ViewHolder> {

        private RealmResults<OwnerObject> listdata;
        /**
         * Like the seller image list, reassigned on each bind and holding only the last bound
         * row's images.
         */
        RealmList<owner_image> ownerObjectRealmList;

        public OwnerAdapter(RealmResults<OwnerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.owner_design, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final OwnerObject myListData = listdata.get(position);

            holder.owner_name.setText(myListData.getName());
            holder.owner_fifsyid.setText(myListData.getFifsy_id());
            holder.owner_description.setText(myListData.getOwner().getSeller_title());
            holder.owner_apartment_type.setText(myListData.getOwner().getApartment_type());
            // Price is shown as currency directly followed by the amount, as in the seller list.
            holder.owner_price.setText(myListData.getOwner().getCurrency() + myListData.getOwner().getPrice());
            holder.owner_address.setText(myListData.getOwner().getLocation());
            // Living area is shown with "Sq.Ft" added and no space.
            holder.property_sq_ft.setText(myListData.getOwner().getSeller_living_area() + "Sq.Ft");
            TimeAgo2 timeAgo2 = new TimeAgo2();
            String time = timeAgo2.covertTimeToText(myListData.getCreated_at());
            holder.owner_posted_date.setText(time);

            // Both branches set the button state and the bookmark tint, so reused rows never keep
            // stale colours.
            if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));

            } else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));

            }
            if (myListData.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));

            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));

            }

            holder.like.setText(myListData.getIs_like_count() + " Like");

            ownerObjectRealmList = new RealmList<>();
            ownerObjectRealmList = myListData.getOwner().getOwner_image();
            // SliderOwnerAdapter gets the owner's images and the row id; the slider cycles left to
            // right every 3 seconds.
            SliderOwnerAdapter adapter = new SliderOwnerAdapter(getActivity(), ownerObjectRealmList, myListData.getId());
            holder.owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.owner_slider.setSliderAdapter(adapter);
            holder.owner_slider.setScrollTimeInSec(3);
            holder.owner_slider.setAutoCycle(true);
            holder.owner_slider.startAutoCycle();

            holder.owner_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", myListData.getChat_user_id());
                    intent.putExtra("receiver_name", myListData.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        myListData.setIs_fav("0");
                        // The bookmark sends the owner's row id, which is what Add2Fav's error
                        // handler compares owner rows against.
                        Add2Fav("0", String.valueOf(myListData.getId()));
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {

                        realm.beginTransaction();
                        // Same toggle as the seller list; the count string must parse as an
                        // integer, so "2" becomes "1" on unlike and "3" on like.
                        if (myListData.getIs_like().equalsIgnoreCase("1")) {
                            myListData.setIs_like("0");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) - 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            // The like request sends the owner entry's nested id, while the
                            // bookmark above sends the row's own id.
                            likeFeed("2", myListData.getOwner().getId(), Webservice.post_like);
                        } else {
                            myListData.setIs_like("1");
                            int likeCount = Integer.parseInt(myListData.getIs_like_count()) + 1;
                            myListData.setIs_like_count(String.valueOf(likeCount));
                            likeFeed("1", myListData.getOwner().getId(), Webservice.post_like);

                        }
                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        notifyDataSetChanged();

                    } else {

                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row opens the profile with the numeric row id as a string.
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(myListData.getId()));
                    startActivity(intent);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // The owner's numeric Realm id serves as the item id.
            return listdata.get(position).getId();
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        /**
         * Holds the owner row views; the slider field uses a layout id of its own, separate from
         * the seller slider.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView owner_name, owner_fifsyid, property_sq_ft, owner_apartment_type, owner_posted_date, owner_address, owner_price, owner_chat,
                    owner_description;
            public TextView like, seller_profile_text,submit_bid;
            LinearLayout ll_like, ll_fav;
            ImageView bookmark;
            LikeButton seller_add_2fav, like_btn;
            SliderView owner_slider;

            public ViewHolder(View itemView) {
                super(itemView);

                this.owner_name = (MyTextView) itemView.findViewById(R.id.owner_name);
                this.owner_fifsyid = (MyTextView) itemView.findViewById(R.id.owner_fifsyid);
                this.property_sq_ft = (MyTextView) itemView.findViewById(R.id.property_sq_ft);
                this.owner_apartment_type = (MyTextView) itemView.findViewById(R.id.owner_apartment_type);
                this.seller_profile_text = (TextView) itemView.findViewById(R.id.seller_profile_text);
                this.owner_posted_date = (MyTextView) itemView.findViewById(R.id.owner_posted_date);
                this.owner_address = (MyTextView) itemView.findViewById(R.id.owner_address);
                this.owner_chat = (MyTextView) itemView.findViewById(R.id.owner_chat);
                this.owner_price = (MyTextView) itemView.findViewById(R.id.owner_price);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.submit_bid = (MyTextView) itemView.findViewById(R.id.submit_bid);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
                this.owner_description = (MyTextView) itemView.findViewById(R.id.owner_description);
                this.seller_add_2fav = (LikeButton) itemView.findViewById(R.id.seller_add_2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.ll_fav = (LinearLayout) itemView.findViewById(R.id.ll_fav);
                this.owner_slider = (SliderView) itemView.findViewById(R.id.owner_slider);
            }
        }
    }
}
