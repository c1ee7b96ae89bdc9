/*
 * Shows a list that depends on the signed-in user's role. Roles "1", "2", "24" and "25" get a
 * two-column grid of LenderRole records. Every other role gets a paged vertical feed of
 * SellerObject records with role "2". Both lists read live RealmResults from the default Realm, so
 * each request writes its JSON reply into Realm and then notifies the adapter to redraw. Init runs
 * whenever the fragment becomes visible with a view in place, and the swipe-refresh, scroll and
 * response callbacks share the paging state in count and loading. Like and favourite taps change
 * the stored row at once and then post the change, and the error callbacks undo it.
 */
package com.fenravia.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.fenravia.Bidding.SubmitBid;
import com.fenravia.ChatActivity;
import com.fenravia.LenderListActivity;
import com.fenravia.ProfileActivity;
import com.fenravia.R;
import com.fenravia.Realm.LenderRole;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.seller_image;
import com.fenravia.SliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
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

public class SellerFragment extends Fragment {

    /**
     * Layout inflated in onCreateView. Init finds all its child views on it, so Init needs
     * onCreateView to have run first, which the getView() check in setUserVisibleHint ensures.
     */
    View view;
    RecyclerView recyclerView;
    ImageView nodata;
    MyTextView nodata_txt;
    private ProgressBar loadingPB;
    /**
     * True while a feed request is outstanding. The paging listener asks for a next page only
     * while this is false, so at most one page request is in flight from scrolling.
     */
    private boolean loading;
    SessionManager sm;
    /**
     * Realm opened by the latest Init. The adapters' click handlers and the like/favourite error
     * callbacks write through it, and onDestroy closes it.
     */
    Realm realm;
    /**
     * Item offset sent as page_no. It is reset to 0 on first load and on refresh and grows by 5
     * per scroll page, matching the limit of "5". When it is 0, the seller response clears the
     * stored sellers before inserting.
     */
    int count = 0;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Scroll metrics, written only by the paging listener in Init.
     */
    private int VisibleItemCount,  totalItemCount, firstVisiblesItems;
    /**
     * Each Init creates only one of these two adapters, depending on the role branch it takes.
     */
    SellerAdapter adapter;
    LenderAdapter othersadapter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Init runs only when the view exists and the fragment is being shown. A fragment marked
        // visible before its view is created is not set up by this call.
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getView() != null && isVisibleToUser){
            isViewShown = true;
            Init();
        } else{
            isViewShown = false;
        }
    }

    private boolean isViewShown = false;

    public SellerFragment() {
    }

    @Override
    public void onDestroy() {
        // Only the instance from the latest Init is still open here, because Init closes each
        // earlier instance itself.
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflation happens here. Finding views, choosing adapters and loading data are all
        // left to Init.
        view = inflater.inflate(R.layout.fragment_others, container, false);
        return view;
    }

    /**
     * Sets up the whole screen each time the fragment becomes visible: it opens Realm, picks a
     * layout and adapter by role, shows cached rows, requests fresh data and attaches the refresh
     * and scroll listeners.
     */
    private void Init(){

        sm = new SessionManager(getActivity());
        // The old instance is kept until the new one is open and only then closed. Repeated
        // visibility changes therefore leave one open Realm, and the adapters created below read
        // from the new one.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        if (previousRealm != null && !previousRealm.isClosed()) {
            previousRealm.close();
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        nodata = view.findViewById(R.id.nodata);
        nodata_txt = view.findViewById(R.id.nodata_txt);
        loadingPB = view.findViewById(R.id.idPBLoading);
        // The bottom progress bar is shown only while a next page loads, so it starts hidden.
        loadingPB.setVisibility(View.GONE);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (Network_Detector.isNetworkStatusAvialable(getActivity())) {

                    swipeRefreshLayout.setRefreshing(true);

                    // A refresh restarts at offset 0. For the seller feed, that makes the response
                    // delete every stored SellerObject and reload from the first page.
                    count = 0;
                    loading = true;
                    getFeed();

                } else {
                    Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This manager is attached only in the seller branch. The paging listener reads it, which
        // is one reason that listener does nothing for role-grid users.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Roles 1, 2, 24 and 25 see the lender role grid; everyone else sees the seller feed
        if(sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") ||
                sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25")){

            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            // Shows whatever roles are already stored, so cached data appears before the network
            // reply. The results are live, so later writes show up after a notify.
            RealmResults<LenderRole> data = realm.where(LenderRole.class).findAll();
            othersadapter = new LenderAdapter(data);
            recyclerView.setAdapter(othersadapter);

            if(data.size() > 0){
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        } else {
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Keeps up to 20 off-screen rows built, so rows with image sliders are not rebound on
            // every short scroll.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // Only rows whose role field equals "2" are listed. Stored rows with any other role
            // value stay in Realm but are not shown.
            RealmResults<SellerObject> data = realm.where(SellerObject.class).equalTo("role", "2").findAll();
            adapter = new SellerAdapter(data);
            recyclerView.setAdapter(adapter);

            if(data.size() > 0){
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
            }
        }

        // Each Init requests the first page, or the role list, again whether or not cached rows
        // exist.
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            count = 0;
            loading = true;
            getFeed();
        } else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

        // Turns pull-to-refresh on only at the very top of the list: the first visible position
        // must be 0 and the top edge of the first child must be at 0. The cast also holds in the
        // grid branch because GridLayoutManager extends LinearLayoutManager.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (recyclerView.getChildAt(0) != null) {

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

                    swipeRefreshLayout.setEnabled(firstVisiblePosition == 0 && recyclerView.getChildAt(0).getTop() == 0);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Second listener, added alongside the one above, that handles paging for the seller feed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The role grid is loaded in one request, so it has no paging.
                if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") ||
                        sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25")) {

                } else {

                    // Example: with 10 items loaded, the first visible at position 6 and 4
                    // children on screen, 4 + 6 >= 10 holds and the next page is requested.
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    VisibleItemCount = layoutManager.getChildCount();

                    /* When no request is running and the last item is visible,
                     * load the next page of sellers
                     */
                    if (!loading && (VisibleItemCount + firstVisiblesItems) >= totalItemCount) {
                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {

                            // Offsets step by 5: the first page is sent with 0, the next with 5,
                            // then 10.
                            count = count + 5;
                            getFeed();

                            loadingPB.setVisibility(View.VISIBLE);
                            // getFeed only queues the request, and its callback runs later, so
                            // setting the flag after the call still blocks a second page request.
                            loading = true;
                        } else {
                            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Sends the request that fits the user's role. Roles "1", "2", "24" and "25" load the role
     * list, and all others load the seller feed, using the same role test as Init.
     */
    public void getFeed() {

        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") ||
                sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25")) {

            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getLenderRole("3");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else {

            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getSellersdata("2");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts only the user id to the role endpoint. On status "1" it upserts the returned roles and
     * refreshes the grid, and any other status leaves the stored roles unchanged.
     */
    private void getLenderRole(String type){

        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.get_role)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {

                        System.out.println("****8  "+response);
                        // Stopped before the status is checked, so any reply ends the refresh
                        // spinner.
                        swipeRefreshLayout.setRefreshing(false);

                        if (response.optString("status").equalsIgnoreCase("1")) {

                            // A separate instance is opened for this write and closed right after
                            // it. executeTransaction runs on this thread, so the view updates
                            // inside it happen before the close.
                            final Realm realm1 = Realm.getDefaultInstance();
                            realm1.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    // Upserts by primary key, so stored roles that are missing
                                    // from this reply stay in Realm and stay listed.
                                    realm.createOrUpdateAllFromJson(LenderRole.class, response.optJSONArray("data"));

                                    RealmResults<LenderRole> data = realm.where(LenderRole.class).findAll();
                                    if(data.size() > 0){
                                        // The adapter reads the live results of the fragment's
                                        // realm, so a notify after this write redraws the grid
                                        // with the new rows.
                                        othersadapter.notifyDataSetChanged();
                                        nodata.setVisibility(View.GONE);
                                        nodata_txt.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        nodata.setVisibility(View.VISIBLE);
                                    }

                                }
                            });
                            realm1.close();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Posts one page request for the seller feed: user id, offset count, a limit of "5" and the
     * type passed in ("2" from getFeed).
     */
    private void getSellersdata(String type) {

        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
            object.accumulate("page_no", count);
            object.accumulate("limit", "5");
            object.accumulate("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.get_feeds)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {

                        // Both spinners are hidden for every reply, whatever its status.
                        loadingPB.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        if (response.optString("status").equalsIgnoreCase("1")) {

                            // loading is cleared here and in onError. Any other status leaves it
                            // set, and no other path re-enables scroll paging.
                            loading = false;
                            final Realm realm1 = Realm.getDefaultInstance();
                            realm1.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {

                                        // On the first page the stored sellers are wiped, so a
                                        // refresh replaces the list instead of adding to it. Later
                                        // pages upsert, so a seller already stored is updated in
                                        // place rather than duplicated.
                                        if (count == 0) {
                                            realm.clear(SellerObject.class);
                                        }

                                        realm.createOrUpdateAllFromJson(SellerObject.class, response.optJSONArray("data"));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        realm.close();
                                    }

                                    // Queried after the write so the empty-state decision uses the
                                    // merged data. For example, a refresh that returns an empty
                                    // array shows the no-data views.
                                    RealmResults<SellerObject> data = realm.where(SellerObject.class).equalTo("role", "2").findAll();
                                    if(data.size() > 0){
                                        adapter.notifyDataSetChanged();
                                        nodata.setVisibility(View.GONE);
                                        nodata_txt.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        nodata.setVisibility(View.VISIBLE);
                                        nodata_txt.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                        } else {
                            if (loading = true) {
                                Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        // Clearing the flag lets the next scroll to the bottom send the same page
                        // request again.
                        loading = false;
                        loadingPB.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Grid adapter over the live LenderRole results. Each cell shows a role with its count and
     * image, and a tap opens LenderListActivity for that role.
     */
    public class LenderAdapter extends RecyclerView.Adapter<LenderAdapter.ViewHolder> {

        private RealmResults<LenderRole> listdata;

        public LenderAdapter(RealmResults<LenderRole> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.others_list_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        /**
         * Swaps the backing results without calling notifyDataSetChanged, so a caller has to
         * notify the adapter afterwards.
         */
        public void UpdateLenderItems(RealmResults<LenderRole> item){
            this.listdata = item;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            final LenderRole myListData = listdata.get(position);
            holder.lender_role.setText(myListData.getRole_name());

            // The count is shown as it is stored, for example "7 people around you".
            holder.others_count.setText(myListData.getIs_count() + " people around you");
            Glide.with(getActivity()).load(myListData.getIs_image()).into(holder.imageView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    System.out.println(myListData.getId()+" + "+myListData.getRole_name());

                    // LenderListActivity receives the role's id and name, as "role_id" and "name".
                    Intent intent = new Intent(getActivity(), LenderListActivity.class);
                    intent.putExtra("role_id", myListData.getId());
                    intent.putExtra("name", myListData.getRole_name());
                    startActivity(intent);
                }
            });

        }


        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            // The role id is stored as a string and parsed here. A non-numeric id throws
            // NumberFormatException.
            return Long.parseLong(listdata.get(position).getId());
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView lender_role, others_count;
            ImageView imageView;
            LinearLayout ll_like;
            CardView cardview;

            public ViewHolder(View itemView) {
                super(itemView);
                this.lender_role = itemView.findViewById(R.id.lender_role);
                this.others_count = itemView.findViewById(R.id.others_count);
                this.ll_like = itemView.findViewById(R.id.ll_like);
                this.imageView = itemView.findViewById(R.id.imageView);
                this.cardview = itemView.findViewById(R.id.cardview);
            }
        }
    }

    /**
     * Feed adapter over the live SellerObject results. Each row binds the seller's nested listing,
     * an image slider and like, favourite, chat, bid and profile actions.
     */
    public class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.ViewHolder> {

        /**
         * Shared by all rows and overwritten on every bind, so it only ever holds the images of
         * the row bound last.
         */
        RealmList<seller_image> slider_image_list;
        private RealmResults<SellerObject> listdata;

        public SellerAdapter(RealmResults<SellerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem= layoutInflater.inflate(R.layout.seller_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final SellerObject myListData = listdata.get(position);
            holder.seller_name.setText(myListData.getName());
            holder.seller_fifsyid.setText(myListData.getFifsy_id());

            // The listing fields come from the nested object returned by getSeller(), while the
            // name, id and flags come from the outer row.
            holder.property_description.setText(myListData.getSeller().getSeller_title());
            holder.property_apartment_type.setText(myListData.getSeller().getApartment_type());
            // Currency and price are joined with no separator.
            holder.property_price.setText(myListData.getSeller().getCurrency() + myListData.getSeller().getPrice());
            holder.property_address.setText(myListData.getSeller().getLocation());
            holder.property_sq_ft.setText(myListData.getSeller().getSeller_living_area());

            TimeAgo2 timeAgo = new TimeAgo2();
            // created_at is turned into a relative "time ago" text by TimeAgo2.
            String lastSeenTime = timeAgo.covertTimeToText(myListData.getCreated_at());
            holder.seller_posted_date.setText(lastSeenTime);

            slider_image_list = new RealmList<>();
            // The new empty list above is replaced straight away by the listing's own image list.
            slider_image_list = myListData.getSeller().getSeller_image();
            // A new slider adapter is built on every bind and cycles left to right every 3
            // seconds.
            SliderAdapter adapter = new SliderAdapter(getActivity(), slider_image_list, myListData.getId());
            holder.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.slider.setSliderAdapter(adapter);
            holder.slider.setScrollTimeInSec(3);
            holder.slider.setAutoCycle(true);
            holder.slider.startAutoCycle();

            if (myListData.getSeller().getIs_bid().equalsIgnoreCase("1")) {
                holder.bidding_image.setVisibility(View.VISIBLE);
            } else {
                holder.bidding_image.setVisibility(View.GONE);
            }

            // This check always sets bidding_image, so it overrides the is_bid check above. Both
            // views show only when no bid was submitted ("0") and the user's role is "1". For
            // example, is_bid "1" with role "3" ends with the bid image hidden.
            if(myListData.getIs_bid_submit().equalsIgnoreCase("0") && sm.getUser().getRole().equalsIgnoreCase("1")){
                holder.bidding_image.setVisibility(View.VISIBLE);
                holder.submit_bid.setVisibility(View.VISIBLE);
            } else {
                holder.bidding_image.setVisibility(View.GONE);
                holder.submit_bid.setVisibility(View.GONE);
            }

            // A favourite ("1") tints the bookmark blue and marks the like button. Any other value
            // tints it dark grey.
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
            holder.like.setText(myListData.getIs_like_count() + " Likes");

            holder.buyer_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Chat opens with chat_user_id as the receiver, which is separate from the row
                    // id used for the profile and bid screens.
                    intent.putExtra("receiver_id",  myListData.getChat_user_id());
                    intent.putExtra("receiver_name", myListData.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });


            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // The local flag is flipped and committed without waiting for the server,
                        // so the icon changes at once. The server's reply does not change the
                        // stored value; a failed request sets it back.
                        realm.beginTransaction();

                        // The new state is the opposite of the stored one. The request then
                        // carries that new state, "0" to remove or "1" to add, keyed by the nested
                        // seller's id.
                        if (myListData.getIs_fav().equalsIgnoreCase("1")) {
                            myListData.setIs_fav("0");
                            Add2Fav("0", myListData.getSeller().getId(), Webservice.add2fav);
                        } else {
                            myListData.setIs_fav("1");
                            Add2Fav("1", myListData.getSeller().getId(), Webservice.add2fav);
                        }

                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        // The whole list is redrawn, which also rebinds this row's icon from the
                        // new stored flag.
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same pattern as the bookmark: the like flag and count change locally at once
                    // and the request follows.
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();

                        if (myListData.getIs_like().equalsIgnoreCase("1")) {
                            myListData.setIs_like("0");
                            // The count is kept as a string and parsed here. For example, unliking
                            // at "12" stores "11" and sends "2", while liking at "12" stores "13"
                            // and sends "1". A non-numeric count throws NumberFormatException.
                            myListData.setIs_like_count(String.valueOf(Integer.parseInt(myListData.getIs_like_count()) - 1));
                            likeFeed("2", myListData.getSeller().getId(), Webservice.post_like);
                        } else {
                            myListData.setIs_like("1");
                            myListData.setIs_like_count(String.valueOf(Integer.parseInt(myListData.getIs_like_count()) + 1));
                            likeFeed("1", myListData.getSeller().getId(), Webservice.post_like);
                        }

                        realm.copyToRealmOrUpdate(myListData);
                        realm.commitTransaction();
                        // Rebinding makes the new count text and colour visible straight away.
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
                    // The profile screen gets the row id converted to a string, under "user_id".
                    intent.putExtra("user_id", String.valueOf(myListData.getId()));
                    startActivity(intent);
                }
            });

            holder.submit_bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SubmitBid.class);
                    intent.putExtra("id", myListData.getId());
                    startActivity(intent);
                }
            });

        }


        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            // The row id is numeric here, unlike the string ids of LenderRole.
            return listdata.get(position).getId();
        }

        /**
         * Holds the views of one feed row. They are looked up once when the holder is created and
         * reused on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView seller_name, seller_fifsyid, seller_posted_date, buyer_chat, property_description, property_price,
                    property_address, property_sq_ft, property_apartment_type;
            public TextView seller_profile_text, like, submit_bid;

            ImageView property_image, bookmark, bidding_image;
            LinearLayout ll_like, ll_fav;
            LikeButton like_btn, seller_add_2fav;
            SliderView slider;

            public ViewHolder(View itemView) {
                super(itemView);
                this.seller_name = itemView.findViewById(R.id.seller_name);
                this.submit_bid = itemView.findViewById(R.id.submit_bid);
                this.seller_fifsyid =  itemView.findViewById(R.id.seller_fifsyid);
                this.property_sq_ft = itemView.findViewById(R.id.property_sq_ft);
                this.property_apartment_type = itemView.findViewById(R.id.property_apartment_type);
                this.seller_profile_text = itemView.findViewById(R.id.seller_profile_text);
                this.seller_posted_date = itemView.findViewById(R.id.seller_posted_date);
                this.property_address = itemView.findViewById(R.id.property_address);
                this.buyer_chat = itemView.findViewById(R.id.buyer_chat);
                this.property_price = itemView.findViewById(R.id.property_price);
                this.like = itemView.findViewById(R.id.like);
                this.property_image = itemView.findViewById(R.id.property_image);
                this.bookmark = itemView.findViewById(R.id.bookmark);
                this.bidding_image = itemView.findViewById(R.id.bidding_image);
                this.property_description = itemView.findViewById(R.id.property_description);
                this.seller_add_2fav = itemView.findViewById(R.id.seller_add_2fav);
                this.like_btn = itemView.findViewById(R.id.like_btn);
                this.ll_like = itemView.findViewById(R.id.ll_like);
                this.ll_fav = itemView.findViewById(R.id.ll_fav);
                this.slider = itemView.findViewById(R.id.slider);
            }
        }
    }

    /**
     * Sends a favourite change for another user: "1" adds it and "0" removes it. The reply is only
     * logged; an error sets the local flag back.
     */
    private void Add2Fav(final String favourite, final String selerId, final String url){

            JSONObject object = new JSONObject();
            try {
                object.accumulate("user_id",sm.getUser().getId());
                object.accumulate("other_user_id",selerId);
                object.accumulate("favourite", favourite);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Posts to the url argument, which is Webservice.add2fav from both bookmark branches.
            AndroidNetworking.post(url)
                    .addJSONObjectBody(object)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject object) {

                            System.out.println("((***  "+object);

                            if(object.optString("status").equalsIgnoreCase("1")){

                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // The undo runs only while the fragment's realm is open. It visits
                            // every stored seller whose nested id matches, so each matching row is
                            // set back to the opposite of the sent value: a failed "1" stores "0",
                            // and a failed "0" stores "1".
                            if (realm != null && !realm.isClosed()) {
                                realm.beginTransaction();
                                for (SellerObject item : realm.where(SellerObject.class).findAll()) {
                                    if (selerId.equals(item.getSeller().getId())) {
                                        item.setIs_fav(favourite.equalsIgnoreCase("1") ? "0" : "1");
                                    }
                                }
                                realm.commitTransaction();
                                // The undo is redrawn through the feed adapter.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
    }

    /**
     * Sends a like ("1") or unlike ("2") for another user. The reply is only logged; an error sets
     * the local flag back.
     */
    private void likeFeed(final String likeUnlike, final String otherUserId, final String url){

        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id",sm.getUser().getId());
            object.accumulate("other_user_id",otherUserId);
            object.accumulate("like_unlike", likeUnlike);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always posts to Webservice.post_like, the same url both callers pass in.
        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject object) {

                        System.out.println("((***  "+object);

                        if(object.optString("status").equalsIgnoreCase("1")){

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (realm != null && !realm.isClosed()) {
                            realm.beginTransaction();
                            for (SellerObject item : realm.where(SellerObject.class).findAll()) {
                                if (otherUserId.equals(item.getSeller().getId())) {
                                    item.setIs_like(likeUnlike.equalsIgnoreCase("1") ? "0" : "1");
                                    // The count is moved back by one step. A failed like at "13"
                                    // becomes "12", and a failed unlike at "11" becomes "12". The
                                    // count is parsed as an int, so a non-numeric value throws
                                    // here.
                                    item.setIs_like_count(String.valueOf(Integer.parseInt(item.getIs_like_count())
                                            + (likeUnlike.equalsIgnoreCase("1") ? -1 : 1)));
                                }
                            }
                            realm.commitTransaction();
                            // Redraws the feed so the restored like state and count appear.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
