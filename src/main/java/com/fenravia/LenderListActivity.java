/*
 * Shows a list of user cards for one role, filled from a Realm cache and refreshed page by page
 * from a feed service. Init reads the role from the launching Intent and binds the adapter to a
 * live Realm query for that role. It then starts the first fetch; swipe-to-refresh restarts at
 * page 0 and reaching the end of the list requests the next page. Each successful reply is written
 * into Realm, and the screen switches between the list and an empty state with an invite button.
 * Cards can be favourited, hidden, reported, or opened as a profile or chat, and an invite share
 * is timed through SessionManager so that onResume can report it.
 */
package com.fenravia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Model.SliderData;
import com.fenravia.Realm.LenderObject;
import com.fenravia.Realm.contact_image;
import com.fenravia.Utils.CustomSliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns one Realm instance, opened in Init and closed in onDestroy. The adapter, the
 * bookmark handler and the hide dialog all write through it, so the network callbacks check
 * whether it is closed before touching the list.
 */
public class LenderListActivity extends AppCompatActivity {
    ImageView nodata,image_close;

    RecyclerView recyclerView;
    LenderListAdapter adapter;

    /**
     * Sent as page_no. A value of 0 means a fresh first page, and that response clears the cached
     * LenderObject rows of role_id before storing the new ones.
     */
    int count = 0;
    /**
     * These three fields are refreshed on every scroll event and are only read by the end-of-list
     * check in the second scroll listener.
     */
    private int VisibleItemCount;
    private int totalItemCount;
    private int firstVisiblesItems;
    /**
     * Set to true whenever a page request starts, which stops the end-of-list listener from
     * starting another. It goes back to false only on a status "1" reply, so after an error or any
     * other status, paging stops until a later reply succeeds.
     */
    private boolean loading;
    private ProgressBar loadingPB;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Realm instance used on the UI thread for the list query and for local edits.
     */
    Realm realm;
    SessionManager sm;
    MyTextView nodata_txt;
    MyTextView invite_frds,others_name;
    /**
     * role_id does two jobs: it filters cached rows on the "role" field, and it is sent to the
     * server as "type". name is only shown in the header.
     */
    String role_id,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lender_list);
        Init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once this instance is closed, the RealmResults held by the adapter can no longer be
        // read. That is why the reply handlers test realm.isClosed() before refreshing.
        realm.close();
    }

    /**
     * The order matters here. The Realm must be open before the query, and the adapter must be
     * attached before the first fetch, so that the reply's notifyDataSetChanged reaches the bound
     * adapter.
     */
    private void Init() {
        sm = new SessionManager(this);
        realm = Realm.getDefaultInstance();
        recyclerView = findViewById(R.id.recyclerView);
        nodata = findViewById(R.id.nodata);
        loadingPB = findViewById(R.id.idPBLoading);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        nodata_txt = findViewById(R.id.nodata_txt);
        invite_frds = findViewById(R.id.invite_frds);
        others_name = findViewById(R.id.others_name);
        image_close = findViewById(R.id.image_close);

        role_id = getIntent().getStringExtra("role_id");
        name = getIntent().getStringExtra("name");
        others_name.setText(name);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 20 off-screen rows bound, so that scrolling back does not rebind their image
        // sliders.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        nodata.setVisibility(View.GONE);
        nodata_txt.setVisibility(View.GONE);
        invite_frds.setVisibility(View.GONE);
        // The RealmResults is live, so rows written by later transactions appear in it without a
        // new query. Until the network replies, and also when offline, the last cached rows for
        // this role are shown.
        RealmResults<LenderObject> ro = realm.where(LenderObject.class).equalTo("role",role_id).findAll();
        adapter = new LenderListAdapter(ro); // get default data from realm
        recyclerView.setAdapter(adapter);
        // With an empty cache only the list is hidden; the empty-state views stay hidden until a
        // reply arrives. Offline with no cache, the screen therefore shows neither.
        if (ro.size() > 0) {
            nodata.setVisibility(View.GONE);
            nodata_txt.setVisibility(View.GONE);
            invite_frds.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        invite_frds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet is offered only when a network is available; otherwise a toast
                // is shown and no time is stored.
                if(Network_Detector.isNetworkStatusAvialable(LenderListActivity.this)) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String shareMessage="\nDownload Fenravia and save big on realtor fees – it’s free! List your property in just 3 easy steps and start connecting with buyers and real estate professionals.\n\n Apple users, please click here to download: https://apps.apple.com/us/app/fenravia/id6446809326";
                        shareMessage = shareMessage + "\n\n Android users, please click here: https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // Any exception from starting the chooser is swallowed, and the time below
                        // is still stored.
                        startActivity(Intent.createChooser(shareIntent, "Invite Friends Using!"));
                    } catch (Exception e) {
                    }

                    // The current time in milliseconds is saved so that onResume can measure how
                    // long the user spent away in the share target.
                    Calendar time = Calendar.getInstance();
                    long current_time = time.getTime().getTime();
                    sm.setTime(current_time);
                }else {
                    Toast.makeText(LenderListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // A refresh sets count back to 0, which makes the reply replace this role's cache instead
        // of adding to it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Network_Detector.isNetworkStatusAvialable(getApplicationContext())) {
                    swipeRefreshLayout.setRefreshing(true);
                    count = 0;
                    // loading is set before the request so the end-of-list listener cannot start a
                    // second request while this one is pending.
                    loading=true;
                    getBuyersData(role_id);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();

                }
            }
        });
        // The first load runs on creation with the same reset as a refresh.
        if (Network_Detector.isNetworkStatusAvialable(getApplicationContext())) {
            count = 0;
            loading=true;
            getBuyersData(role_id);
        } else {
            Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();

        }

        // The bottom progress bar is shown only for pages after the first; the first page and
        // refreshes use the swipe spinner instead.
        loadingPB.setVisibility(View.GONE);
        // This single-slot listener and the one added below both run on each scroll. This one
        // turns swipe-to-refresh on only when row 0 is visible with its top at 0. Scrolling down
        // by one pixel makes getTop() negative and turns it off.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Boolean enable = false;

                // With no rows shown there is no child 0, and the enabled state is left as it was.
                if (recyclerView.getChildAt(0) != null) {
                    int firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstVisibleItemPos == 0 && recyclerView.getChildAt(0).getTop() == 0) {
                        enable = true;
                    } else {
                        enable = false;
                    }
                    swipeRefreshLayout.setEnabled(enable);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // This listener detects the end of the list and starts the next page.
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

                // Example: with 10 items, the first visible at position 6 and 4 children shown, 4
                // + 6 = 10 >= 10, so the next page is requested unless a request is already
                // pending.
                if (!loading && (VisibleItemCount + firstVisiblesItems) >= totalItemCount) {
                    if (Network_Detector.isNetworkStatusAvialable(getApplicationContext())) {

                        // page_no advances by 5 on each load: 0, then 5, then 10. It is not rolled
                        // back if the request fails.
                        count += 5;
                        getBuyersData(role_id);
                        loadingPB.setVisibility(View.VISIBLE);
                        // The request is asynchronous and its callback runs later on the main
                        // thread, so setting loading after the call still happens before the reply
                        // is handled.
                        loading=true;

                    } else
                        Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
image_close.setOnClickListener(view -> {finish();});

    }

    @Override
    protected void onResume() {
        // A positive stored time means an invite share was started. It is cleared at once, so each
        // share is checked on only one resume.
        if(sm.getTime()>0){
            Date c_time=new Date(sm.getTime());
            sm.clear_invitedtime();
            Calendar time=Calendar.getInstance();
            Date cc_time = time.getTime();
            long diff=cc_time.getTime()-c_time.getTime();
            long sec = TimeUnit.MILLISECONDS.toSeconds(diff);
            // Example: returning 12 seconds after the share gives sec = 12 > 10, and the invite is
            // posted. Returning after 8 seconds posts nothing, and because the time is already
            // cleared, no later resume retries it.
            if(sec>10){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.accumulate("user_id", sm.getUser().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNetworking.post(Webservice.post_invite)
                        .addJSONObjectBody(jsonObject)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Only users whose role is "2" or "25" see the server's message;
                                // for other roles the invite is posted without feedback.
                                if(sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("25")) {
                                    Toast.makeText(LenderListActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {

                            }
                        });
            }
        }
        // super.onResume() runs after the invite check rather than before it.
        super.onResume();
    }
    /**
     * The parameter shadows the role_id field. Every call passes that field, so the filter in the
     * reply handler and the "type" sent are the same value.
     */
    private void getBuyersData(String role_id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("page_no",count);
            // limit is sent as the string "10", while page_no is sent as the int count.
            jsonObject.accumulate("limit","10");
            jsonObject.accumulate("type",role_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.get_feeds)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        loadingPB.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        System.out.println("** " + response);
                        // optString gives an empty string when status is missing, so such a reply
                        // takes the failure branch.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            loading=false;
                            // executeTransaction runs synchronously on the calling thread. The
                            // rows are therefore committed before the query below counts them.
                            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        if (count == 0) {
                                            // A fresh first page drops only this role's cached rows.
                                            realm.where(LenderObject.class).equalTo("role", role_id).findAll().clear();
                                        }
                                        // This is an upsert: rows whose key is already cached are
                                        // updated rather than added twice. Any exception,
                                        // including a missing data array, is only logged.
                                        realm.createOrUpdateAllFromJson(LenderObject.class, response.optJSONArray("data"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        realm.close();
                                    }
                                }
                            });
                        } else {
                            // Any status other than "1" shows this toast and leaves loading set to
                            // true.
                            if(loading = true)
                                Toast.makeText(getApplicationContext(), "No more data found", Toast.LENGTH_SHORT).show();

                        }
                        // The activity may have been destroyed while the request was pending; its
                        // Realm is closed then, and the views are not touched.
                        if (realm.isClosed()) return;
                        // The list or the empty state is chosen by counting this role's rows
                        // again. For example, a refresh whose data array is empty first clears the
                        // cache at count 0, so the empty state with the invite button appears.
                        if(realm.where(LenderObject.class).equalTo("role",role_id).findAll().size()>0){
                            adapter.notifyDataSetChanged();
                            nodata.setVisibility(View.GONE);
                            nodata_txt.setVisibility(View.GONE);
                            invite_frds.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            nodata_txt.setVisibility(View.VISIBLE);
                            invite_frds.setVisibility(View.VISIBLE);
                        }

                    }

                    // On a failed request only the spinners are reset. The cache, count and
                    // loading are left unchanged.
                    @Override
                    public void onError(ANError anError) {
                        swipeRefreshLayout.setRefreshing(false);
                        loadingPB.setVisibility(View.GONE);

                    }
                });
    }
    /**
     * The reply is not acted on. The caller has already changed the local is_fav flag before this
     * request is sent; on an error, the flag is set back.
     */
    private void Add2Fav(String favourite,String other_user_id) {
        // favourite is "1" to add and "0" to remove, and other_user_id is the row id as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", other_user_id);
            jsonObject.accumulate("favourite", favourite);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.add2fav)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A separate Realm instance is used, so the rollback works even if the
                        // activity's Realm has been closed. The loop scans rows of every role.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        for (LenderObject l : errorRealm.where(LenderObject.class).findAll()) {
                            // A row is flipped back only if it still holds the value that was
                            // sent. Example: if "1" was sent and the row is still "1", it becomes
                            // "0"; if the user has since toggled it to "0", it is left alone.
                            if (String.valueOf(l.getId()).equals(other_user_id) && favourite.equals(l.getIs_fav())) {
                                l.setIs_fav(favourite.equals("1") ? "0" : "1");
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // The list is redrawn only while the activity's Realm, and with it the
                        // adapter's results, is still open.
                        if (realm != null && !realm.isClosed()) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * The adapter reads rows straight from the live query, so adapter positions follow the query's
     * order.
     */
    public class LenderListAdapter extends RecyclerView.Adapter<LenderListAdapter.ViewHolder> {
        private RealmResults<LenderObject> listdata;

        public LenderListAdapter(RealmResults<LenderObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public LenderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lender_design, parent, false);
            LenderListAdapter.ViewHolder viewHolder = new LenderListAdapter.ViewHolder(view);
            return viewHolder;
        }

        /**
         * This swaps in new results without notifying; the caller must call notifyDataSetChanged
         * afterwards.
         */
        public void UpdateLenderItems(RealmResults<LenderObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public void onBindViewHolder(LenderListAdapter.ViewHolder holder, int position) {

            final LenderObject lender = listdata.get(position);
            holder.lender_name.setText(lender.getName());
            holder.lender_email.setText(lender.getEmail());
            holder.lender_fifsyid.setText(lender.getFifsy_id());
            // is_avg must hold a numeric string, because Float.parseFloat throws on a null or
            // non-numeric value.
            holder.ttl_reviews.setRating(Float.parseFloat(lender.getIs_avg()));
            // Only "1", compared without regard to case, counts as favourited. Any other value
            // shows the grey, unliked state.
            if(lender.getIs_fav().equalsIgnoreCase("1")){
                holder.lender_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(LenderListActivity.this, R.color.blue));
            }
            else{
                holder.lender_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(LenderListActivity.this, R.color.dark_grey));
            }
            // A new slider adapter is built on each bind from the row's contact images. Each
            // element is cast to contact_image to read its image name.
            ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
            for(int i=0;i<lender.getLender().getContact_image().size();i++){
                SliderData data = new SliderData();
                data.setImgUrl(((contact_image) lender.getLender().getContact_image().get(i)).getImage_name());
                sliderDataArrayList.add(data);
            }
            CustomSliderAdapter image_adapter = new CustomSliderAdapter(LenderListActivity.this,sliderDataArrayList);
            // Images cycle left to right every 3 seconds.
            holder.lender_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.lender_slider.setSliderAdapter(image_adapter);
            holder.lender_slider.setScrollTimeInSec(3);
            holder.lender_slider.setAutoCycle(true);
            holder.lender_slider.startAutoCycle();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profile_in = new Intent(LenderListActivity.this, ProfileActivity.class);
                    // The profile screen receives the row id as a string.
                    profile_in.putExtra("user_id", String.valueOf(lender.getId()));
                    startActivity(profile_in);
                }
            });
            holder.ll_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent chat_in = new Intent(LenderListActivity.this, ChatActivity.class);
                    // Chat is addressed by chat_user_id, not by the row id used for profile,
                    // favourite and hide.
                    chat_in.putExtra("receiver_id",lender.getChat_user_id());
                    chat_in.putExtra("receiver_name",lender.getName());
                    chat_in.putExtra("isFromInbox",false);
                    startActivity(chat_in);
                }
            });
            // The menu opens only with a network, because both hide and report talk to the server.
            holder.more.setOnClickListener(v -> {
                if (Network_Detector.isNetworkStatusAvialable(LenderListActivity.this)) {
                    popupMenu(LenderListActivity.this,v,lender.getId(),lender);
                }else{
                    Toast.makeText(LenderListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            });
            // The local flag flips inside a Realm transaction right away; a failed request sets it
            // back. With no network, nothing changes locally either.
            holder.bookmark.setOnClickListener(v -> {
                if(Network_Detector.isNetworkStatusAvialable(LenderListActivity.this)) {
                    // lender is a managed object from the live results, so its setter must run
                    // inside a transaction on the activity's Realm. Add2Fav is called before the
                    // commit, but its reply is asynchronous and cannot arrive earlier.
                    realm.beginTransaction();
                    if (lender.getIs_fav().equalsIgnoreCase("1")) {
                        lender.setIs_fav("0");
                        Add2Fav("0", String.valueOf(lender.getId()));
                    } else {
                        lender.setIs_fav("1");
                        Add2Fav("1", String.valueOf(lender.getId()));
                    }


                    realm.copyToRealmOrUpdate(lender);
                    realm.commitTransaction();
                    // This redraws every row, not only the one that was tapped.
                    notifyDataSetChanged();
                }else {
                    Toast.makeText(LenderListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The size is read from the live results, so it changes as soon as a transaction
            // commits.
            return listdata.size();
        }
        @Override
        public long getItemId(int position) {
            return listdata.get(position).getId();
        }

        /**
         * Each view is looked up once per inflated row and then reused on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView lender_name,lender_fifsyid;
            public MyTextView lender_email;
            LinearLayout ll_like;
            public TextView lender_profile_text;
            LikeButton lender_add2fav;
            ImageView lender_card_image,bookmark;
            SliderView lender_slider;
            LinearLayout more,ll_chat;
            RatingBar ttl_reviews;
            public ViewHolder(View itemView) {
                super(itemView);
                this.lender_name = (MyTextView) itemView.findViewById(R.id.lender_name);
                this.lender_fifsyid = (MyTextView) itemView.findViewById(R.id.lender_fifsyid);
                this.lender_email = (MyTextView) itemView.findViewById(R.id.lender_email);
                this.lender_profile_text = (TextView) itemView.findViewById(R.id.lender_profile_text);
                this.lender_add2fav = (LikeButton) itemView.findViewById(R.id.lender_add2fav);
                ll_like = itemView.findViewById(R.id.ll_like);
                lender_card_image = (ImageView) itemView.findViewById(R.id.lender_card_image);
                bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
                more=itemView.findViewById(R.id.more);
                lender_slider = itemView.findViewById(R.id.lender_slider);
                ttl_reviews = itemView.findViewById(R.id.ttl_reviews);
                ll_chat=itemView.findViewById(R.id.ll_chat);
            }
        }
    }
    /**
     * A confirmed "hide" removes the card; any other menu item opens the report screen for this
     * user.
     */
    private void popupMenu(Activity mContext, View v, int id,LenderObject lender) {
        PopupMenu pop_menu = new PopupMenu(mContext, v);
        pop_menu.getMenuInflater().inflate(R.menu.item_menu, pop_menu.getMenu());
        pop_menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if(menuItem.getItemId()==R.id.hideMenu){
                    AlertDialog.Builder builder = new AlertDialog.Builder(LenderListActivity.this);
                    builder.setMessage("Are you sure you want to hide this post?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The hide request is sent and the card is removed locally
                                    // straight away. HidePost does not act on the reply, so the
                                    // local removal stays whatever the server returns.
                                    HidePost(String.valueOf(id));
                                    if(!realm.isInTransaction()) {  //check if previous transaction is not done then start new transaction
                                        realm.beginTransaction();
                                    }
                                    // Deleting the managed object shrinks the live results the
                                    // adapter reads from.
                                    lender.removeFromRealm();
                                    adapter.notifyDataSetChanged();

                                    realm.commitTransaction();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    // Every item other than hideMenu lands here, and the report screen receives
                    // the id as a string.
                    Intent report = new Intent(LenderListActivity.this, ReportIssueActivity.class);
                    report.putExtra("user_id", String.valueOf(id));
                    startActivity(report);
                }
                return true;
            }
        });
        pop_menu.show();
    }

    /**
     * This posts is_hide "1" for the other user; both the reply and any error are ignored.
     */
    private void HidePost(String other_user_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", other_user_id);
            jsonObject.accumulate("is_hide", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.post_hide)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }
}
