/*
 * Shows a swipe-refreshable, paged list of listings whose role is "25", read from Realm and filled
 * from a feed web service. Init runs when the fragment becomes visible with a view: it binds
 * OwnerAdapter to a live Realm query, shows the cached rows, then calls getFeed, which posts the
 * paging fields to Webservice.get_feeds through getBuyersData. Each reply is written into Realm;
 * when count is 0 the OwnerObject table is cleared first, and then the adapter is redrawn. The
 * count and loading fields are shared between the paging scroll listener and the reply handler, so
 * no new page is asked for while one is pending. Row taps flip like or favourite flags in Realm
 * first and then call likeFeed or Add2Fav, whose error handlers flip them back.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.ChatActivity;
import com.fenravia.ProfileActivity;
import com.fenravia.R;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.owner_image;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.SliderOwnerAdapter;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class Ownerfragment extends Fragment {

    /**
     * Root view inflated in onCreateView; Init looks up all child views inside it, so Init cannot
     * do its work before onCreateView has run.
     */
    View view;
    RecyclerView recyclerView;
    SessionManager sm;
    MyTextView nodata ;
    FirebaseFirestore firebaseFirestore;
    FirebaseUser firebaseUser;
    /**
     * Realm instance kept by the fragment and reused by the adapter's click handlers and by the
     * rollbacks in Add2Fav and likeFeed; Init opens it only when it is null or closed.
     */
    Realm realm ;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Paging offset sent as page_no: 0 for the first load or a refresh, then raised by 5 per
     * requested page, matching the limit of "5" sent in getBuyersData.
     */
    int count = 0 ;
    /**
     * Written by the paging scroll listener on every scroll event and read only there.
     */
    private int firstVisiblesItems, VisibleItemCount, totalItemCount;
    /**
     * True while a page request is pending, and also after a reply whose status is not "1" or a
     * network error; while it is true the scroll listener requests no further page. Only a status
     * "1" reply sets it back to false.
     */
    private boolean loading;
    private ProgressBar loadingPB;
    /**
     * Adapter over the live query made in Init; the reply handlers and rollbacks call
     * notifyDataSetChanged on it after their Realm writes.
     */
    OwnerAdapter ownerAdapter ;

    private boolean isViewShown = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Init runs each time the fragment becomes visible once its view exists, so every visit
        // rebinds the listeners, builds a new adapter and fetches the first page again; a hint
        // that arrives before onCreateView does nothing.
        if (getView() != null && isVisibleToUser) {
            isViewShown = true;
            Init();

        } else {
            isViewShown = false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only inflates; view lookups and loading wait until setUserVisibleHint calls Init, so the
        // view fields stay null until then.
        view= inflater.inflate(R.layout.fragment_lender, container, false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void Init(){

        firebaseUser =  FirebaseAuth.getInstance().getCurrentUser();
        firebaseFirestore = FirebaseFirestore.getInstance();
        sm = new SessionManager(getActivity());
        // Repeated Init calls reuse the open instance instead of opening another one on each
        // visit.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        loadingPB = (ProgressBar) view.findViewById(R.id.idPBLoading);
        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets count to 0 so the reply clears the table before writing, which
                // replaces the list instead of appending to it.
                if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                    swipeRefreshLayout.setRefreshing(true);
                    count = 0;
                    loading = true;
                    getFeed();
                } else {
                    Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }

        });

        loadingPB.setVisibility(View.GONE);
        nodata = (MyTextView)view.findViewById(R.id.nodata);

        // Final so the paging listener below can read item and child counts from this same
        // manager.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Keeps up to 20 off-screen rows bound, so rows scrolled back into view are not rebound
        // and their sliders are not rebuilt.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Live query: Realm updates these results after each committed write, so the adapter sees
        // new pages without being handed a new list. Stored rows with any other role are never
        // shown.
        RealmResults<OwnerObject> ownerObjectRealmResults =  realm.where(OwnerObject.class).equalTo("role","25").findAll();
        ownerAdapter = new OwnerAdapter(ownerObjectRealmResults);
        recyclerView.setAdapter(ownerAdapter);
        
        // Cached rows appear at once, before any network reply arrives.
        if (ownerObjectRealmResults.size()>0){
            ownerAdapter.notifyDataSetChanged();
            nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            nodata.setText(R.string.no_Data_msg_for_sellers);
        }

        // The first page is fetched on every Init; its reply clears the cached rows and writes the
        // fresh ones.
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            count=0;
            loading = true;
            getFeed();
        }else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

        // Pull-to-refresh is only allowed while the list is scrolled to the very top
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Both this listener and the paging one below stay registered and both run on each
                // scroll. getChildAt(0) is null when no row is laid out, and then the refresh
                // gesture keeps its current state.
                if(recyclerView.getChildAt(0) != null)
                {
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && recyclerView.getChildAt(0).getTop() == 0);
                }
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Loads the next page once the last item becomes visible
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                firstVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                VisibleItemCount = layoutManager.getChildCount();

                if (loading == false) {
                    // The end counts as reached when the visible rows reach the last item, e.g. 5
                    // items with first visible 2 and 3 visible: 2 + 3 = 5 >= 5, so the next page
                    // is requested.
                    if ((VisibleItemCount + firstVisiblesItems) >= totalItemCount) {
                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                            // count goes 0, 5, 10 and so on, and getBuyersData reads it while
                            // building the body, so it must change before getFeed is called.
                            count=count+5;
                            getFeed();
                            loadingPB.setVisibility(View.VISIBLE);
                            // Set after the call, which still works because the reply arrives in a
                            // later callback; it blocks repeat requests until that reply clears
                            // it.
                            loading=true;
                        }else {
                            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }

        });

    }
    /**
     * Checks the network again, then asks for type "25", the same value Init filters the local
     * rows on.
     */
    public void getFeed() {
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            getBuyersData("25");
        }else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The body uses the session user's id and count as it stands at call time, so the page fetched
     * depends on who last changed count. A JSONException is only printed and the request still
     * goes out with the fields added so far.
     */
    private void getBuyersData(final String type) {
        final JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
            object.accumulate("page_no", count);
            object.accumulate("limit","5");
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
                        System.out.println("*&^%^&* " + response);
                        // Both spinners are hidden on every reply, whatever its status.
                        loadingPB.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // Only status "1" is treated as a page; any other status is treated as the
                        // end of data.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            // Clearing loading here re-arms the paging listener.
                            loading = false;
                            Realm r = Realm.getDefaultInstance();
                            r.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        // count 0 means a first load or a refresh: the table is
                                        // emptied so rows no longer sent by the server do not
                                        // stay, while later pages are merged into what is there.
                                        if (count == 0) {
                                            realm.clear(OwnerObject.class);
                                        }
                                        // Any exception here is printed and not rethrown, so the
                                        // transaction is not cancelled and keeps whatever was
                                        // written before the failure, including an emptied table.
                                        realm.createOrUpdateAllFromJson(OwnerObject.class, response.optJSONArray("data"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        realm.close();
                                    }

                                    RealmResults<OwnerObject> ownerObjectRealmResults1 = realm.where(OwnerObject.class).equalTo("role","25").findAll();
                                    // Empty results swap the list for the no-data text.
                                    if (ownerObjectRealmResults1.size()>0) {
                                        ownerAdapter.notifyDataSetChanged();
                                        recyclerView.setVisibility(View.VISIBLE);
                                        nodata.setVisibility(View.GONE);
                                    }else {
                                        nodata.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        nodata.setText(R.string.no_Data_msg_for_buyers);
                                    }
                                }
                            });
                        } else {
                            // loading stays true, so reaching the end of the list requests no more
                            // pages until a refresh or a new Init resets count and loading.
                            loading = true;
                            if (loading==true) {
                                Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // loading is not touched here; every caller set it to true before the
                        // request, so a failed request leaves paging stopped until a refresh or
                        // Init.
                        swipeRefreshLayout.setRefreshing(false);
                        loadingPB.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * The caller has already written the new favourite flag to Realm, and the reply does not
     * change local state. On an error, the flag is set back.
     */
    private void Add2Fav(final String favourite, final String otherUserId, final String url){
        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
            object.accumulate("other_user_id", otherUserId);
            object.accumulate("favourite", favourite);

        }catch (JSONException e){
            e.printStackTrace();
        }

        // Unlike likeFeed, the url argument is the endpoint actually posted to.
        AndroidNetworking.post(url)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject object) {
                        System.out.println("((***  " + object);
                        if (object.optString("status").equalsIgnoreCase("1")){

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The rollback runs only while the fragment's Realm is open. It flips only
                        // rows for this owner whose flag still equals the value sent, e.g. a
                        // failed favourite "1" turns matching "1" rows back to "0", while a row
                        // already changed back by a later tap no longer matches and is left alone.
                        if (realm != null && !realm.isClosed()) {
                            realm.beginTransaction();
                            for (OwnerObject item : realm.where(OwnerObject.class).findAll()) {
                                if (otherUserId.equals(item.getOwner().getId()) && favourite.equals(item.getIs_fav())) {
                                    item.setIs_fav(favourite.equals("1") ? "0" : "1");
                                }
                            }
                            realm.commitTransaction();
                            ownerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts to Webservice.post_like whatever url is passed. likeUnlike is "1" to like and "2" to
     * unlike, as the adapter calls it. On an error, the like and count the adapter changed are
     * set back.
     */
    private void likeFeed(String likeUnlike, String otherUserId, String url){
        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
            object.accumulate("other_user_id", otherUserId);
            object.accumulate("like_unlike", likeUnlike);

        }catch (JSONException e){
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject object) {

                        if (object.optString("status").equalsIgnoreCase("1")){

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Rows are matched by owner id and by still holding the state that was
                        // sent; e.g. a failed like ("1") turns is_like "1" into "0" and a count of
                        // "7" into "6", undoing the adapter's +1. The stored count must parse as
                        // an integer or parseInt throws.
                        boolean liked = likeUnlike.equals("1");
                        if (realm != null && !realm.isClosed()) {
                            realm.beginTransaction();
                            for (OwnerObject item : realm.where(OwnerObject.class).findAll()) {
                                if (otherUserId.equals(item.getOwner().getId()) && (liked ? "1" : "0").equals(item.getIs_like())) {
                                    item.setIs_like(liked ? "0" : "1");
                                    item.setIs_like_count(String.valueOf(Integer.parseInt(item.getIs_like_count()) + (liked ? -1 : 1)));
                                }
                            }
                            realm.commitTransaction();
                            ownerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Binds each OwnerObject in the live Realm results to a row. Its click handlers write through
     * the fragment's realm field and call Add2Fav and likeFeed, so the adapter depends on Init
     * having opened that Realm.
     */
    public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.ViewHolder>{
        private RealmResults<OwnerObject> listdata;
        /**
         * Reassigned on every bind to that row's image list, so it only ever holds the images of
         * the row bound last.
         */
        RealmList<owner_image> ownerObjectRealmList;
        public OwnerAdapter(RealmResults<OwnerObject> listdata) {
            this.listdata = listdata;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem= layoutInflater.inflate(R.layout.owner_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // ownerObject is a managed Realm object; the click listeners below read and write it
            // directly inside transactions.
            final OwnerObject ownerObject = listdata.get(position);
            holder.owner_name.setText(ownerObject.getName());
            holder.owner_fifsyid.setText(ownerObject.getFifsy_id());
            holder.owner_description.setText(ownerObject.getOwner().getSeller_title());
            holder.owner_apartment_type.setText(ownerObject.getOwner().getApartment_type());
            // Currency and price are joined with no space, e.g. "$" and "1200" give "$1200".
            holder.owner_price.setText(ownerObject.getOwner().getCurrency()+ ownerObject.getOwner().getPrice());
            holder.owner_address.setText(ownerObject.getOwner().getLocation());
            holder.property_sq_ft.setText(ownerObject.getOwner().getSeller_living_area()+"Sq.Ft");

            TimeAgo2 timeAgo2 = new TimeAgo2();
            String timeAgo = timeAgo2.covertTimeToText(ownerObject.getCreated_at());
            holder.owner_posted_date.setText(timeAgo);

            // is_fav and is_like are strings; only "1", in any case, counts as set, and any other
            // value shows the unset state. A null value would throw here.
            if (ownerObject.getIs_fav().equalsIgnoreCase("1")){
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));
            }else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));
            }

            if (ownerObject.getIs_like().equalsIgnoreCase("1")){
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));
            }else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }

            holder.like.setText(ownerObject.getIs_like_count()+" Likes");

            ownerObjectRealmList = new RealmList<>();
            ownerObjectRealmList = ownerObject.getOwner().getOwner_image();

            // A new slider adapter is built on every bind, and auto-cycling restarts every 3
            // seconds from the start each time the row is rebound.
            SliderOwnerAdapter sliderOwnerAdapter = new SliderOwnerAdapter(getActivity(), ownerObjectRealmList,ownerObject.getId());
            holder.owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.owner_slider.setSliderAdapter(sliderOwnerAdapter);
            holder.owner_slider.setScrollTimeInSec(3);
            holder.owner_slider.setAutoCycle(true);
            holder.owner_slider.startAutoCycle();


            holder.owner_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Chat is opened with chat_user_id, not with the row id that the profile
                    // screen gets.
                    intent.putExtra("receiver_id",ownerObject.getChat_user_id());
                    intent.putExtra("receiver_name" ,ownerObject.getName());
                    intent.putExtra("isFromInbox" , false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Network_Detector.isNetworkStatusAvialable(getActivity())){
                        // The flag is flipped and committed before any reply, so the row changes
                        // at once. Add2Fav is called inside the open transaction, but its request
                        // is asynchronous and its callbacks run later, so its rollback opens its
                        // own transaction after this one has committed.
                        realm.beginTransaction();
                        if (ownerObject.getIs_fav().equalsIgnoreCase("1")){
                            ownerObject.setIs_fav("0");
                            Add2Fav("0",ownerObject.getOwner().getId(),Webservice.add2fav);
                        }else {
                            ownerObject.setIs_fav("1");
                            Add2Fav("1", ownerObject.getOwner().getId(), Webservice.add2fav);
                        }
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }


                }
            });

            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())){
                        realm.beginTransaction();
                        // Unlike sends "2" and lowers the count by one; like sends "1" and raises
                        // it, e.g. "7" becomes "8". This local count shadows the fragment's paging
                        // count, which stays unchanged.
                        if (ownerObject.getIs_like().equalsIgnoreCase("1")){
                            ownerObject.setIs_like("0");
                            int count = Integer.parseInt(ownerObject.getIs_like_count()) -1;
                            ownerObject.setIs_like_count(String.valueOf(count));
                            likeFeed("2",ownerObject.getOwner().getId() ,Webservice.post_like);

                        }else {
                            ownerObject.setIs_like("1");
                            int count = Integer.parseInt(ownerObject.getIs_like_count())+1;
                            ownerObject.setIs_like_count(String.valueOf(count));
                            likeFeed("1",ownerObject.getOwner().getId(),Webservice.post_like);
                        }
                        // The commit must follow the flip so the live results, and the redraw
                        // after it, show the new state.
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }


                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent  = new Intent(getActivity(), ProfileActivity.class);
                    // The profile screen receives the row id as a string.
                    intent.putExtra("user_id", String.valueOf(ownerObject.getId()));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        public long getItemId(int position) {
            // Reads the id of the row at that position from the live results.
            return listdata.get(position).getId();
        }

        /**
         * Holds the views of one inflated owner_design row, looked up once so later binds do not
         * search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView owner_name;
            public MyTextView owner_fifsyid;
            public MyTextView property_sq_ft;
            public MyTextView owner_apartment_type;
            public TextView seller_profile_text;
            public  MyTextView owner_posted_date;
            public  MyTextView owner_address;
            public  MyTextView owner_chat;
            public  MyTextView owner_price;
            public  TextView like;
            public  TextView submit_bid;
            public  MyTextView owner_description;
            LikeButton seller_add_2fav;
            LikeButton like_btn;
            SliderView owner_slider;
            LinearLayout ll_like;
            LinearLayout ll_fav;
            ImageView bookmark;
            public ViewHolder(View itemView) {
                super(itemView);
                owner_name = (MyTextView)itemView.findViewById(R.id.owner_name);
                owner_fifsyid = (MyTextView) itemView.findViewById(R.id.owner_fifsyid);
                property_sq_ft = (MyTextView)itemView.findViewById(R.id.property_sq_ft);
                owner_apartment_type = (MyTextView)itemView.findViewById(R.id.owner_apartment_type);
                seller_profile_text = (TextView)itemView.findViewById(R.id.seller_profile_text);
                owner_posted_date = (MyTextView)itemView.findViewById(R.id.owner_posted_date);
                owner_address = (MyTextView)itemView.findViewById(R.id.owner_address);
                owner_chat = (MyTextView)itemView.findViewById(R.id.owner_chat);
                owner_price = (MyTextView)itemView.findViewById(R.id.owner_price);
                // The like view is looked up as a MyTextView but kept in a TextView field.
                like = (MyTextView)itemView.findViewById(R.id.like);
                submit_bid = (MyTextView)itemView.findViewById(R.id.submit_bid);
                bookmark = (ImageView)itemView.findViewById(R.id.bookmark);
                owner_description = (MyTextView)itemView.findViewById(R.id.owner_description);
                seller_add_2fav = (LikeButton)itemView.findViewById(R.id.seller_add_2fav);
                like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                ll_like = (LinearLayout)itemView.findViewById(R.id.ll_like);
                ll_fav = (LinearLayout)itemView.findViewById(R.id.ll_fav);
                owner_slider = (SliderView)itemView.findViewById(R.id.owner_slider);

            }


        }
    }
}
