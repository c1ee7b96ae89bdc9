/*
 * Shows a paged feed of other users' posts whose kind depends on the signed-in user's role. The
 * posts are stored in Realm and refilled from the server. Init picks one of four adapters over
 * live Realm queries and loads page zero. getBuyersData writes each reply into Realm, clearing the
 * table on page zero, then switches between the list and an empty state with an invite button.
 * Scrolling to the end loads the next page, pull-to-refresh restarts at zero, and the loading flag
 * stops requests from piling up. Like and favourite taps change Realm first, send the change, and
 * reverse it on a network error.
 */
package com.fenravia.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
import com.fenravia.ReportIssueActivity;
import com.fenravia.SliderAdapter;
import com.fenravia.SliderPagerAdapter;
import com.fenravia.Utils.FeedLikes;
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

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every feed path reads the role from sm.getUser() and repeats the same role test. Init, onResume,
 * getFeed and the reply handler must therefore agree on which Realm class and adapter belong to
 * each role. The realm field backs the adapters and row actions; it is opened in Init and closed
 * in onDestroyView. Anything that runs later, such as a network callback, has to check isClosed
 * before it touches the list.
 */
public class BuyerFragment extends Fragment {
    View view;
    /**
     * Offset sent as page_no in the feed request. Zero marks a first load or a refresh, and makes
     * the reply handler clear the stored rows for the role before writing. Each end-of-list load
     * adds 5, so successive requests send 0, 5, 10 and so on.
     */
    int count = 0;
    RecyclerView recyclerView;
    /**
     * Init creates only one of the four adapter fields, chosen by role; the others stay null. Code
     * that calls an adapter must sit behind the same role test, or reach the list through
     * recyclerView.getAdapter() as the error callbacks do.
     */
    BuyerAdapter adapter;
    /**
     * Session store. It supplies the current user's id and role, and the invite time that is
     * stamped in invite_frds and read in onResume.
     */
    SessionManager sm;
    SellerAdapter sellerAdapter;
    /**
     * Opened in Init on the main thread and closed in onDestroyView. The adapters, the row
     * actions, the hide dialogs and onResume all use this instance.
     */
    Realm realm;
    FirebaseUser firebaseUser;
    FirebaseFirestore firebaseFirestore;
    TenantAdapter tenantAdapter;
    OwnerAdapter ownerAdapter;
    /**
     * Spinner at the bottom of the list. It is shown only when the paging listener asks for a next
     * page, and it is hidden by either reply callback.
     */
    private ProgressBar loadingPB;
    /**
     * True while a feed request is outstanding. The end-of-list listener starts no new page while
     * it is set, and a reply whose status is "1" or a network error clears it.
     */
    private boolean loading = false;
    /**
     * Scroll figures refreshed on every scroll by the paging listener: the total number of rows in
     * the adapter, the position of the first visible row, and the number of row views currently
     * laid out.
     */
    private int firstVisiblesItems, totalItemCount, VisibleItemCount;
    /**
     * Pull-to-refresh wrapper. The first scroll listener enables it only while the list sits at
     * its very top, so a refresh can start only from there.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Empty-state views. They are shown together, with the list hidden, whenever the Realm query
     * for the role finds no rows, and hidden together otherwise.
     */
    MyTextView nodata_txt;
    ImageView nodata;
    MyTextView invite_frds;

    public BuyerFragment() {
        // Required empty public constructor
    }

    /**
     * view is assigned before Init runs, because Init looks up every child through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_buyer, container, false);
        // Init also starts the first feed request, so the reply can arrive any time after this
        // returns.
        Init();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Closes the Realm opened in Init before the view goes away. Feed, like and favourite
     * callbacks can still arrive after this point. That is why the error handlers test
     * realm.isClosed() before touching the list, because results tied to a closed Realm can no
     * longer be read.
     */
    @Override
    public void onDestroyView() {
        realm.close();
        super.onDestroyView();
    }

    /**
     * Runs on every return to the fragment. It first sends any pending invite notice. It then
     * decides from the rows Realm holds now whether the list or the empty state is shown, so rows
     * changed while the fragment was paused are reflected without a new request.
     */
    @Override
    public void onResume() {
        // A positive stored time means the invite chooser was opened from this fragment;
        // invite_frds stores that time just after it starts the chooser.
        if (sm.getTime() > 0) {
            Date date = new Date(sm.getTime());
            // The stamp is cleared before the elapsed-time test. One chooser opening therefore
            // gives at most one invite request, even if the user came back too soon.
            sm.clear_invitedtime();
            Date currentTime = Calendar.getInstance().getTime();
            // Example: a stamp from 12 seconds ago gives a difference of 12000 ms, which is 12
            // seconds, so the invite is posted. A return after 4 seconds posts nothing, and the
            // stamp is already gone.
            long difference = currentTime.getTime() - date.getTime();
            long differenceinseconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            if (differenceinseconds > 10) {
                JSONObject one_invite = new JSONObject();
                try {
                    one_invite.accumulate("user_id", sm.getUser().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request carries only the user id. Errors are dropped without a message.
                AndroidNetworking.post(Webservice.post_invite)
                        .addJSONObjectBody(one_invite)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Only roles "2" and "25" see the server's message as a toast; for
                                // other roles the reply arrives but nothing is shown.
                                if (sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("25")) {
                                    Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                                } else {

                                }
                            }

                            @Override
                            public void onError(ANError anError) {

                            }
                        });
            }
        }


        //Change Updated Buyer Data
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("4")) {
            // The role tests here mirror Init, so the adapter notified is the one Init created.
            // Roles "1" and "4" read SellerObject rows whose role is "2".
            if (realm.where(SellerObject.class).equalTo("role", "2").findAll().size() > 0) {
                sellerAdapter.notifyDataSetChanged();
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                invite_frds.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
                invite_frds.setVisibility(View.VISIBLE);
            }
        } else if (sm.getUser().getRole().equalsIgnoreCase("24")) {
            // Role "24" reads OwnerObject rows whose role is "25", shown by ownerAdapter.
            if (realm.where(OwnerObject.class).equalTo("role", "25").findAll().size() > 0) {
                ownerAdapter.notifyDataSetChanged();
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                invite_frds.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
                invite_frds.setVisibility(View.VISIBLE);
            }
        } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
            // Role "25" reads TenantObject rows whose role is "24", shown by tenantAdapter.
            if (realm.where(TenantObject.class).equalTo("role", "24").findAll().size() > 0) {
                tenantAdapter.notifyDataSetChanged();
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                invite_frds.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
                invite_frds.setVisibility(View.VISIBLE);
            }
        } else if (sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("3")) {
            // Roles "2" and "3" read BuyerObject rows whose role is "1". The branch below does the
            // same for any other role, and both use the same BuyerAdapter.
            if (realm.where(BuyerObject.class).equalTo("role", "1").findAll().size() > 0) {
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                invite_frds.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
                invite_frds.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (realm.where(BuyerObject.class).equalTo("role", "1").findAll().size() > 0) {
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
                nodata_txt.setVisibility(View.GONE);
                invite_frds.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
                nodata_txt.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                invite_frds.setVisibility(View.VISIBLE);
            }
        }


        super.onResume();
    }

    /**
     * Sets up the fragment in a fixed order. The session and Realm come first, because the role
     * test and the adapter's query need them. Then come the views and layout manager, then the
     * adapter for the role. Only after that is the first feed request sent, because its reply
     * touches the adapter. The scroll, paging and invite listeners are added last.
     */
    private void Init() {
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        firebaseFirestore = FirebaseFirestore.getInstance();
        sm = new SessionManager(getActivity());
        realm = Realm.getDefaultInstance();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        loadingPB = view.findViewById(R.id.idPBLoading);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // A pull resets to page zero, so the reply replaces the stored rows instead of adding to
        // them. loading is set before the request so the paging listener cannot start a second
        // request while this one is pending.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                    // The refresh spinner stays up until the reply or error callback in
                    // getBuyersData turns it off.
                    swipeRefreshLayout.setRefreshing(true);
                    count = 0;
                    loading = true;
                    getFeed();
                } else {
                    Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The bottom spinner and the invite button both start hidden; a reply or onResume decides
        // what is shown.
        loadingPB.setVisibility(View.GONE);
        nodata = view.findViewById(R.id.nodata);
        nodata_txt = view.findViewById(R.id.nodata_txt);
        invite_frds = view.findViewById(R.id.invite_frds);
        invite_frds.setVisibility(View.GONE);
        // The paging listener below also captures this layout manager and reads item counts and
        // the first visible position from it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 20 off-screen row views, so scrolling back over recent rows can reuse them
        // without binding their sliders and tags again.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        // Set the feed adapter that matches the user's role
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("4")) {
            // The query is live: rows written by later feed replies appear in the same
            // RealmResults, so afterwards only notifyDataSetChanged is needed, not a new adapter.
            RealmResults<SellerObject> listdata = realm.where(SellerObject.class).equalTo("role", "2").findAll();
            sellerAdapter = new SellerAdapter(listdata);
            recyclerView.setAdapter(sellerAdapter);
        } else if (sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("3")) {
            RealmResults<BuyerObject> listdata = realm.where(BuyerObject.class).equalTo("role", "1").findAll();
            adapter = new BuyerAdapter(listdata);
            recyclerView.setAdapter(adapter);
        } else if (sm.getUser().getRole().equalsIgnoreCase("24")) {
            RealmResults<OwnerObject> listdata = realm.where(OwnerObject.class).equalTo("role", "25").findAll();
            ownerAdapter = new OwnerAdapter(listdata);
            recyclerView.setAdapter(ownerAdapter);
        } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
            RealmResults<TenantObject> listdata = realm.where(TenantObject.class).equalTo("role", "24").findAll();
            tenantAdapter = new TenantAdapter(listdata);
            recyclerView.setAdapter(tenantAdapter);
        } else {
            // Any role not listed above gets the BuyerObject feed, the same as roles "2" and "3".
            RealmResults<BuyerObject> listdata = realm.where(BuyerObject.class).equalTo("role", "1").findAll();
            adapter = new BuyerAdapter(listdata);
            recyclerView.setAdapter(adapter);
        }
        // When a network is available, page zero is requested at once. Offline, a toast is shown
        // and no request is made, and onResume still chooses between the stored rows and the empty
        // state.
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            count = 0;
            loading = true;
            getFeed();
        } else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
        // Controls when pull-to-refresh is allowed. It is set with setOnScrollListener, separately
        // from the paging listener added below, and both receive each scroll.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Only passes the state change to the base class.
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no child view there is no top row to measure, so the refresh setting is
                // left as it was.
                if (recyclerView.getChildAt(0) != null) {
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                    0 : recyclerView.getChildAt(0).getTop();
                    int currentFirstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Refresh is enabled only when item 0 is the first visible row and its top
                    // edge sits exactly at the list's top. A row scrolled up by even one pixel has
                    // a negative top, which disables refresh.
                    boolean enabling = (currentFirstVisibleItem == 0 && topRowVerticalPosition == 0);

                    swipeRefreshLayout.setEnabled(enabling);
                }

                super.onScrolled(recyclerView, dx, dy);

            }
        });


        // Paging listener. It asks for the next page once the last row comes into view, unless a
        // request is already pending.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                firstVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                VisibleItemCount = layoutManager.getChildCount();
                // Example: with 10 rows, first visible position 6 and 4 row views laid out, 4 + 6
                // = 10 is at least 10, so the next page is requested. With first position 3 the
                // sum is 7 and nothing happens. The loading test comes first, so scrolling while a
                // request is out starts nothing.
                if (!loading && (VisibleItemCount + firstVisiblesItems) >= totalItemCount) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // count moves forward before getFeed runs, so the request body picks up
                        // the new page_no; starting from 0, the next request sends 5.
                        count = count + 5;
                        getFeed();
                        loadingPB.setVisibility(View.VISIBLE);
                        // Blocks further end-of-list requests until a reply with status "1" or a
                        // network error clears the flag.
                        loading = true;
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        // Shares an invite text through the system chooser, then stamps the current time in the
        // session so onResume can post the invite after the user returns.
        invite_frds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // Store link built from the package id. It is placed in the shared text
                        // after the intro message and the other store link.
                        String link = "https://play.google.com/store/apps/details?id=" + "com.fenravia";
                        String message = "\nDownload Fenravia and save big on realtor fees \u2013 it\u2019s free! List your property in just 3 easy steps and start connecting with buyers and real estate professionals.\n\n";


                        String app_url = message + " Apple users, please click here to download: https://apps.apple.com/us/app/fenravia/idYOUR_APP_STORE_ID" + "\n\n" + " Android users, please click here: " + link + "\n\n";

                        sendIntent.putExtra(Intent.EXTRA_TEXT, (app_url));
                        // createChooser shows the list of share targets each time instead of going
                        // straight to a saved default app.
                        startActivity(Intent.createChooser(sendIntent, "Invite Friends Using!"));
                    } catch (Exception e) {
                    }

                    // The time is stored even when building or starting the chooser threw, because
                    // the catch above swallows the exception and execution continues here.
                    Date currentTime = Calendar.getInstance().getTime();
                    long time = currentTime.getTime();
                    sm.setTime(time);
                } else {
                    Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Turns the user's role into the type value the feed request asks for, then starts the
     * request. Roles "1" and "4" ask for "2", role "24" asks for "25", role "25" asks for "24",
     * and every other role asks for "1". Each branch checks the network again and, when offline,
     * shows a toast instead of sending.
     */
    public void getFeed() {
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("4")) {
            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getBuyersData("2");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else if (sm.getUser().getRole().equalsIgnoreCase("24")) {
            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getBuyersData("25");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getBuyersData("24");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                getBuyersData("1");
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends one page request for the given type, using the shared count as page_no, and applies
     * the reply to Realm and the views. The request is asynchronous and both callbacks arrive
     * later, so count and the role are read again when the reply is handled, not taken from when
     * the request was built.
     */
    private void getBuyersData(String type) {
        JSONObject buyer = new JSONObject();
        try {
            buyer.accumulate("user_id", sm.getUser().getId());
            // page_no is the running offset held in count, and limit is sent as the string "10".
            // Example: the second end-of-list load sends page_no 5 and limit "10".
            buyer.accumulate("page_no", count);
            buyer.accumulate("limit", "10");
            buyer.accumulate("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Prints the request body to standard output, which Android sends to the log.
        System.out.println(buyer);
        AndroidNetworking.post(Webservice.get_feeds)
                .addJSONObjectBody(buyer)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Both spinners stop on any reply, whatever its status.
                        loadingPB.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // Only a status of "1" writes data and releases the paging guard. Any
                        // other status leaves the stored rows as they are.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            loading = false;
                            // A separate default Realm instance is obtained for this write, and
                            // the transaction below runs on it.
                            Realm realm = Realm.getDefaultInstance();
                            // This role test must match Init, so that the class written is the one
                            // the live adapter query reads.
                            if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("4")) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            // Page zero first removes every stored row of the
                                            // class, so a refresh shows only what the server sent
                                            // this time; later pages keep the rows already stored.
                                            if (count == 0) {
                                                realm.clear(SellerObject.class);
                                            }
                                            // createOrUpdateAllFromJson adds each element of the
                                            // data array and replaces a stored row that has the
                                            // same primary key. A row sent again on a later page
                                            // is updated in place instead of being doubled.
                                            realm.createOrUpdateAllFromJson(SellerObject.class, response.optJSONArray("data"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            realm.close();
                                        }

                                        // Shows the list when at least one row of the matching
                                        // role is stored, and the empty state with the invite
                                        // button otherwise; onResume uses the same rule.
                                        if (realm.where(SellerObject.class).equalTo("role", "2").findAll().size() > 0) {
                                            sellerAdapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            nodata.setVisibility(View.GONE);
                                            nodata_txt.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.GONE);
                                        } else {
                                            nodata.setVisibility(View.VISIBLE);
                                            nodata_txt.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            } else if (sm.getUser().getRole().equalsIgnoreCase("24")) {
                                // Same steps as the seller branch, for OwnerObject rows; page zero
                                // clears only the owner table.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            if (count == 0) {
                                                realm.clear(OwnerObject.class);
                                            }

                                            realm.createOrUpdateAllFromJson(OwnerObject.class, response.optJSONArray("data"));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            realm.close();
                                        }
                                        if (realm.where(OwnerObject.class).equalTo("role", "25").findAll().size() > 0) {
                                            ownerAdapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            nodata.setVisibility(View.GONE);
                                            nodata_txt.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.GONE);
                                        } else {
                                            nodata.setVisibility(View.VISIBLE);
                                            nodata_txt.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            } else if (sm.getUser().getRole().equalsIgnoreCase("3")) {
                                // Only role "3" is matched by name here. Role "2", which Init also
                                // gives the BuyerObject feed, falls through to the final branch,
                                // which does the same work.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            if (count == 0) {
                                                realm.clear(BuyerObject.class);
                                            }
                                            realm.createOrUpdateAllFromJson(BuyerObject.class, response.optJSONArray("data"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            realm.close();
                                        }
                                        if (realm.where(BuyerObject.class).equalTo("role", "1").findAll().size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            nodata.setVisibility(View.GONE);
                                            nodata_txt.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.GONE);
                                        } else {
                                            nodata.setVisibility(View.VISIBLE);
                                            nodata_txt.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
                                // Tenant branch for role "25". Its query filters on role "24",
                                // which matches the query Init used.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            if (count == 0) {
                                                realm.clear(TenantObject.class);
                                            }
                                            realm.createOrUpdateAllFromJson(TenantObject.class, response.optJSONArray("data"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            realm.close();
                                        }
                                        if (realm.where(TenantObject.class).equalTo("role", "24").findAll().size() > 0) {
                                            tenantAdapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            nodata.setVisibility(View.GONE);
                                            nodata_txt.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.GONE);
                                        } else {
                                            nodata.setVisibility(View.VISIBLE);
                                            nodata_txt.setVisibility(View.VISIBLE);
                                            invite_frds.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } else {
                                // Default branch: BuyerObject rows for role "2" and for any role
                                // not matched above.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        try {
                                            if (count == 0) {
                                                realm.clear(BuyerObject.class);
                                            }
                                            realm.createOrUpdateAllFromJson(BuyerObject.class, response.optJSONArray("data"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            realm.close();
                                        }
                                        if (realm.where(BuyerObject.class).equalTo("role", "1").findAll().size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            nodata.setVisibility(View.GONE);
                                            nodata_txt.setVisibility(View.GONE);
                                            invite_frds.setVisibility(View.GONE);
                                        } else {
                                            nodata.setVisibility(View.VISIBLE);
                                            nodata_txt.setVisibility(View.VISIBLE);
                                            invite_frds.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        } else {
                            if (loading = true) {
                                Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error the spinners stop and paging is allowed again. Rows
                        // already stored stay on screen.
                        loading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        loadingPB.setVisibility(View.GONE);
                    }
                });


    }

    /**
     * Opens the overflow menu for a seller row. Choosing hide asks for confirmation; any other
     * item opens ReportIssueActivity with the row id as user_id. id and sellerObject come from the
     * row that was bound when the menu opened.
     */
    private void popupMenu(Activity context, View view, int id, SellerObject sellerObject) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.hideMenu) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // setCancelable(false) stops the back key and outside taps from dismissing the
                    // dialog, so the user has to choose Yes or No.
                    alertDialogBuilder.setMessage("Are you sure you want to hide this post?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The hide request is sent before the local delete. It runs
                                    // asynchronously, and its result does not affect the delete.
                                    HidePost(String.valueOf(id));
                                    // A transaction is begun only when none is open, because
                                    // beginning one inside another throws. The commit below ends
                                    // whichever transaction is open.
                                    if (!realm.isInTransaction()) {
                                        realm.beginTransaction();
                                    }
                                    // Deleting the managed object removes it from the live query,
                                    // so the list shrinks. sellerObject must not be read after
                                    // this line.
                                    sellerObject.removeFromRealm();
                                    sellerAdapter.notifyDataSetChanged();
                                    realm.commitTransaction();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    // Any menu item other than hide is treated as report.
                    Intent intent = new Intent(getActivity(), ReportIssueActivity.class);
                    intent.putExtra("user_id", String.valueOf(id));
                    startActivity(intent);
                }
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Owner version of the same menu: hide deletes the OwnerObject and refreshes ownerAdapter, and
     * report opens ReportIssueActivity.
     */
    private void popupMenuOwner(Activity context, View view, int id, OwnerObject ownerObject) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.hideMenu) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("Are you sure you want to hide this post?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    HidePost(String.valueOf(id));
                                    if (!realm.isInTransaction()) {
                                        realm.beginTransaction();
                                    }
                                    ownerObject.removeFromRealm();
                                    ownerAdapter.notifyDataSetChanged();
                                    realm.commitTransaction();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), ReportIssueActivity.class);
                    intent.putExtra("user_id", String.valueOf(id));
                    startActivity(intent);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Tenant version of the same menu: hide deletes the TenantObject and refreshes tenantAdapter.
     */
    private void popupMenuTenant(Activity context, View view, int id, TenantObject tenantObject) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.hideMenu) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("Are you sure you want to hide this post?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    HidePost(String.valueOf(id));
                                    if (!realm.isInTransaction()) {
                                        realm.beginTransaction();
                                    }
                                    tenantObject.removeFromRealm();
                                    tenantAdapter.notifyDataSetChanged();
                                    realm.commitTransaction();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), ReportIssueActivity.class);
                    intent.putExtra("user_id", String.valueOf(id));
                    startActivity(intent);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Buyer version of the same menu: hide deletes the BuyerObject and refreshes the BuyerAdapter
     * held in adapter.
     */
    private void popupBuyerMenu(Activity context, View view, int id, BuyerObject buyerObject) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.hideMenu) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("Are you sure you want to hide this post?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    HidePost(String.valueOf(id));
                                    if (!realm.isInTransaction()) {
                                        realm.beginTransaction();
                                    }
                                    buyerObject.removeFromRealm();
                                    adapter.notifyDataSetChanged();
                                    realm.commitTransaction();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), ReportIssueActivity.class);
                    intent.putExtra("user_id", String.valueOf(id));
                    startActivity(intent);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Binds SellerObject rows from the live query to seller_design rows. Each row has a photo
     * slider, a bid state, like and favourite toggles, chat, profile and the overflow menu. Like
     * and favourite taps write through the fragment's realm inside a transaction.
     */
    public class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.ViewHolder> {
        private RealmResults<SellerObject> listdata;
        /**
         * Holds the image list of the row bound most recently. Each bind overwrites it, and it is
         * only handed to that row's slider adapter.
         */
        RealmList<seller_image> slider_image_list;

        public SellerAdapter(RealmResults<SellerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        /**
         * Deletes the row at position from Realm through the live results, opening a transaction
         * only if none is open, then refreshes the list.
         */
        void UpdateAdapter(int position) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            listdata.remove(position);
            sellerAdapter.notifyDataSetChanged();
            realm.commitTransaction();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row is expected to carry a seller part, which this bind reads many times for
            // title, type, price, location, area, bid state and images.
            SellerObject sellerObject = listdata.get(position);
            holder.seller_name.setText(sellerObject.getName());
            holder.seller_fifsyid.setText(sellerObject.getFifsy_id());
            holder.property_description.setText(sellerObject.getSeller().getSeller_title());
            holder.property_apartment_type.setText(sellerObject.getSeller().getApartment_type());
            // Currency and price are joined with no space: a currency "$" with price "250000"
            // shows as "$250000".
            holder.property_price.setText(sellerObject.getSeller().getCurrency() + sellerObject.getSeller().getPrice());
            holder.property_address.setText(sellerObject.getSeller().getLocation());
            // "Sq.Ft" is appended directly to the area value, so "1200" shows as "1200Sq.Ft".
            holder.property_sq_ft.setText(sellerObject.getSeller().getSeller_living_area() + "Sq.Ft");
            String date = sellerObject.getCreated_at();   //Posted date is coming from API
            TimeAgo2 timeAgo = new TimeAgo2();
            // TimeAgo2 turns the server's created_at string into relative text for the posted
            // label.
            String time_value = timeAgo.covertTimeToText(date);
            holder.seller_posted_date.setText(time_value);

            //Bidding Logic here
            if (sellerObject.getSeller().getIs_booked().equalsIgnoreCase("1")) {
                // A booked listing takes priority over bidding: it shows the pending image and
                // hides the bid button even when bidding is open.
                holder.bidding_image.setImageResource(R.drawable.sale_pending);
                holder.bidding_image.setVisibility(View.VISIBLE);
                holder.submit_bid.setVisibility(View.GONE);
            } else if (sellerObject.getSeller().getIs_bid().equalsIgnoreCase("1") && sellerObject.getIs_bid_submit().equalsIgnoreCase("0") && sm.getUser().getRole().equalsIgnoreCase("1")) {
                holder.bidding_image.setImageResource(R.drawable.bidding);
                holder.bidding_image.setVisibility(View.VISIBLE);
                holder.submit_bid.setVisibility(View.VISIBLE);
            } else {
                // Recycled holders may still show a previous row's bid image, so both views are
                // hidden explicitly.
                holder.bidding_image.setVisibility(View.GONE);
                holder.submit_bid.setVisibility(View.GONE);
            }

            // The favourite state sets both the heart control and the bookmark tint, in both
            // branches, so a recycled row does not keep the last row's colour.
            if (sellerObject.getIs_fav().equalsIgnoreCase("1")) {
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));
            } else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));

            }
            // Likes use the row's own flag and count, both held as strings from the server.
            if (sellerObject.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            holder.like.setText(sellerObject.getIs_like_count() + " Likes");


            sellerObject.getSeller().getSeller_image();
            slider_image_list = new RealmList<>();
            slider_image_list = sellerObject.getSeller().getSeller_image();
            // A new slider adapter is built on each bind from this row's images and id, and
            // auto-cycling is started again on the slider.
            SliderAdapter adapter_new = new SliderAdapter(getActivity(), slider_image_list, sellerObject.getId());
            holder.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.slider.setSliderAdapter(adapter_new);
            holder.slider.setScrollTimeInSec(3); //set scroll delay in seconds :
            holder.slider.setAutoCycle(true);
            holder.slider.startAutoCycle();

            // Chat uses getChat_user_id rather than getId, which is the id that the profile and
            // menu actions pass.
            holder.buyer_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", sellerObject.getChat_user_id());
                    intent.putExtra("receiver_name", sellerObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // The flag is flipped locally and the request is sent inside one
                        // transaction; the local change commits at once and a failed request sets
                        // it back.
                        // Seller favourites send the listing's id from getSeller(), not the row id
                        // that buyer and tenant rows send.
                        realm.beginTransaction();
                        if (sellerObject.getIs_fav().equalsIgnoreCase("1")) {
                            sellerObject.setIs_fav("0");
                            Add2Fav("0", sellerObject.getSeller().getId(), Webservice.add2fav);
                        } else {
                            sellerObject.setIs_fav("1");
                            Add2Fav("1", sellerObject.getSeller().getId(), Webservice.add2fav);
                        }
                        realm.copyToRealmOrUpdate(sellerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same transaction pattern as the bookmark: the flag and count change locally
                    // and commit at once. likeFeed then sends "2" to unlike or "1" to like, and on
                    // a network error the local change is reversed.
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        if (sellerObject.getIs_like().equalsIgnoreCase("1")) {
                            sellerObject.setIs_like("0");
                            // The count is stored as a string and must parse as a whole number.
                            // Example: a count of "7" becomes "6" on unlike and "8" on like.
                            int new_count = Integer.parseInt(sellerObject.getIs_like_count()) - 1;
                            sellerObject.setIs_like_count(String.valueOf(new_count));
                            // Seller likes send the listing id from getSeller(), as seller
                            // favourites do.
                            likeFeed("2", sellerObject.getSeller().getId(), Webservice.post_like);
                        } else {
                            sellerObject.setIs_like("1");
                            int new_count = Integer.parseInt(sellerObject.getIs_like_count()) + 1;
                            sellerObject.setIs_like_count(String.valueOf(new_count));
                            likeFeed("1", sellerObject.getSeller().getId(), Webservice.post_like);
                        }
                        // sellerObject is already managed, so this updates the same stored row
                        // instead of adding a new one.
                        realm.copyToRealmOrUpdate(sellerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });


            // Tapping anywhere on the row opens the poster's profile, using the row id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(sellerObject.getId()));
                    startActivity(intent);
                }
            });

            // SubmitBid receives the row id as an int extra named id.
            holder.submit_bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SubmitBid.class);
                    intent.putExtra("id", sellerObject.getId());
                    startActivity(intent);
                }
            });

            // The menu opens only when online, because choosing hide sends a request straight
            // away.
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        popupMenu(getActivity(), v, sellerObject.getId(), sellerObject);
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes from the live results, so it grows and shrinks with Realm writes.
            return listdata.size();
        }

        /**
         * The id of each stored row is returned as the item id.
         */
        @Override
        public long getItemId(int position) {
            return listdata.get(position).getId();
        }

        /**
         * Looks up the row's views once, when the row is inflated, so each bind reuses the
         * references. The ids the bind uses must exist in seller_design.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView seller_name;
            public MyTextView seller_fifsyid;
            public MyTextView property_sq_ft;
            ImageView bidding_image;
            public MyTextView property_apartment_type;
            public TextView seller_profile_text;
            public MyTextView seller_posted_date;
            public MyTextView property_address;
            public MyTextView buyer_chat;
            public MyTextView property_price;
            public TextView like;
            public TextView submit_bid;
            ImageView property_image;
            ImageView bookmark;

            public MyTextView property_description;
            LikeButton seller_add_2fav;
            LikeButton like_btn;
            LinearLayout ll_like;
            LinearLayout ll_fav;
            LinearLayout more;
            SliderView slider;
            SliderPagerAdapter sliderPagerAdapter;
            private ViewPager mViewPager;
            private LinearLayout ll_dots;
            private TextView[] dots;


            public ViewHolder(View itemView) {
                super(itemView);
                //Show Data info from Seller Obj
                this.seller_name = (MyTextView) itemView.findViewById(R.id.seller_name);
                this.seller_fifsyid = (MyTextView) itemView.findViewById(R.id.seller_fifsyid);
                this.property_sq_ft = (MyTextView) itemView.findViewById(R.id.property_sq_ft);
                this.property_apartment_type = (MyTextView) itemView.findViewById(R.id.property_apartment_type);
                this.seller_profile_text = (TextView) itemView.findViewById(R.id.seller_profile_text);
                this.seller_posted_date = (MyTextView) itemView.findViewById(R.id.seller_posted_date);
                this.property_address = (MyTextView) itemView.findViewById(R.id.property_address);
                this.buyer_chat = (MyTextView) itemView.findViewById(R.id.buyer_chat);
                this.property_price = (MyTextView) itemView.findViewById(R.id.property_price);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.submit_bid = (MyTextView) itemView.findViewById(R.id.submit_bid);
                this.property_image = (ImageView) itemView.findViewById(R.id.property_image);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
                this.bidding_image = itemView.findViewById(R.id.bidding_image);
                this.property_description = (MyTextView) itemView.findViewById(R.id.property_description);
                this.seller_add_2fav = (LikeButton) itemView.findViewById(R.id.seller_add_2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.ll_fav = (LinearLayout) itemView.findViewById(R.id.ll_fav);
                this.slider = (SliderView) itemView.findViewById(R.id.slider);
                this.more = (LinearLayout) itemView.findViewById(R.id.more);


            }
        }
    }

    /**
     * Binds BuyerObject rows to buyer_design rows. Each row shows name, id text, description, a
     * price range and preferred locations as tags, with like, favourite, chat, profile and menu
     * actions.
     */
    public class BuyerAdapter extends RecyclerView.Adapter<BuyerAdapter.ViewHolder> {
        private RealmResults<BuyerObject> listdata;

        public BuyerAdapter(RealmResults<BuyerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.buyer_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BuyerObject buyerObject = listdata.get(position);
            holder.buyer_name.setText(buyerObject.getName());
            holder.buyer_fifsyid.setText(buyerObject.getFifsy_id());
            holder.buyer_expectation.setText(buyerObject.getBuyer().getDescription());
            // Shows the range as currency and minimum, a dash, then currency and maximum, for
            // example "$100000-$200000".
            holder.buyer_expected_price.setText(buyerObject.getBuyer().getCurrency() + buyerObject.getBuyer().getPrice_min() + "-" + buyerObject.getBuyer().getCurrency() + buyerObject.getBuyer().getPrice_max());
            String date = buyerObject.getCreated_at();   //Posted date is coming from API
            TimeAgo2 timeAgo = new TimeAgo2();
            String time_value = timeAgo.covertTimeToText(date);
            holder.buyer_posted_date.setText(time_value);
            holder.buyer_expected_place.setTheme(ColorFactory.NONE);
            holder.buyer_expected_place.setTagBackgroundColor(0);


            // Old tags are removed first because a recycled holder still has the previous row's
            // location tags; without this, tags would pile up. One tag is then added per stored
            // location, in stored order.
            holder.buyer_expected_place.removeAllTags();
            for (Locations locations : buyerObject.getBuyer().getLocations()) {
                holder.buyer_expected_place.addTag(locations.getLocation());
            }


            // The favourite and like states are set in both branches, so recycled holders lose the
            // previous row's state.
            if (buyerObject.getIs_fav().equalsIgnoreCase("1")) {
                holder.buyre_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));
            } else {
                holder.buyre_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
            }

            if (buyerObject.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            holder.like.setText(buyerObject.getIs_like_count() + " Likes");

            // The tag font is loaded from assets again on every bind.
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            holder.buyer_expected_place.setTagTypeface(tf);

            // Both the name and the whole row open the profile with the row id.
            holder.buyer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(buyerObject.getId()));
                    startActivity(intent);
                }
            });

            // The connect area opens chat with the row's chat user id and name.
            holder.ll_buyer_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", buyerObject.getChat_user_id());
                    intent.putExtra("receiver_name", buyerObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // Buyer favourites send the row id itself; Add2Fav's error path matches
                        // BuyerObject rows by that id when it undoes a change.
                        realm.beginTransaction();
                        if (buyerObject.getIs_fav().equalsIgnoreCase("1")) {
                            buyerObject.setIs_fav("0");
                            Add2Fav("0", String.valueOf(buyerObject.getId()), Webservice.add2fav);
                        } else {
                            buyerObject.setIs_fav("1");
                            Add2Fav("1", String.valueOf(buyerObject.getId()), Webservice.add2fav);
                        }
                        realm.copyToRealmOrUpdate(buyerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // The label colour changes here at once, and notifyDataSetChanged below
                        // binds the row again from the new flag.
                        realm.beginTransaction();
                        if (buyerObject.getIs_like().equalsIgnoreCase("1")) {
                            buyerObject.setIs_like("0");
                            // The count string must parse as a whole number; for example "12"
                            // becomes "11" on unlike.
                            int new_count = Integer.parseInt(buyerObject.getIs_like_count()) - 1;
                            buyerObject.setIs_like_count(String.valueOf(new_count));
                            holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            //like Post Fn
                            likeFeed("2", String.valueOf(buyerObject.getId()), Webservice.post_like);
                        } else {
                            buyerObject.setIs_like("1");
                            int new_count = Integer.parseInt(buyerObject.getIs_like_count()) + 1;
                            buyerObject.setIs_like_count(String.valueOf(new_count));
                            holder.like.setTextColor(getResources().getColor(R.color.blue));
                            //like Post Fn
                            likeFeed("1", String.valueOf(buyerObject.getId()), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(buyerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(buyerObject.getId()));
                    startActivity(intent);
                }
            });

            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // The id passed is the row id, which both hide and report use.
                        popupBuyerMenu(getActivity(), v, buyerObject.getId(), buyerObject);
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            return listdata.get(position).getId();
        }

        /**
         * Keeps the buyer_design child views so each bind can reuse them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView buyer_email;
            public MyTextView buyer_name;
            public MyTextView buyer_fifsyid;
            public TextView profile_text;
            public MyTextView buyer_posted_date;
            public TextView like;
            public MyTextView buyer_expected_price;
            TagContainerLayout buyer_expected_place;
            public MyTextView buyer_expectation;
            LikeButton buyre_add2fav;
            LikeButton like_btn;
            LinearLayout ll_buyer_connect;
            LinearLayout ll_like;
            LinearLayout more;
            ImageView bookmark;


            public ViewHolder(View itemView) {
                super(itemView);

                this.buyer_name = (MyTextView) itemView.findViewById(R.id.buyer_name);
                this.buyer_fifsyid = (MyTextView) itemView.findViewById(R.id.buyer_fifsyid);
                this.profile_text = (TextView) itemView.findViewById(R.id.profile_text);
                this.buyer_posted_date = (MyTextView) itemView.findViewById(R.id.buyer_posted_date);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.buyer_expected_price = (MyTextView) itemView.findViewById(R.id.buyer_expected_price);
                this.buyer_expected_place = (TagContainerLayout) itemView.findViewById(R.id.buyer_expected_place);
                this.buyer_expectation = (MyTextView) itemView.findViewById(R.id.buyer_expectation);
                this.buyre_add2fav = (LikeButton) itemView.findViewById(R.id.buyre_add2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_buyer_connect = (LinearLayout) itemView.findViewById(R.id.ll_buyer_connect);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.more = (LinearLayout) itemView.findViewById(R.id.more);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);


            }
        }
    }

    /**
     * Binds TenantObject rows to tenant_design rows, including a property type label that
     * property() derives from the stored code.
     */
    public class TenantAdapter extends RecyclerView.Adapter<TenantAdapter.ViewHolder> {
        private RealmResults<TenantObject> listdata;

        public TenantAdapter(RealmResults<TenantObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.tenant_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;

        }

        /**
         * Turns a property type code into its label. A null or non-numeric code makes parseInt
         * throw, which is caught, and a number outside 1 to 4 reaches default; both cases leave
         * "No Preference". Example: "9" and "x" both give "No Preference".
         */
        public String property(String id) {
            String p_t = "No Preference";

            //  1 = Apartment , 2 = HOUSE , 3 = Vacation Homes , 4 = Commercial Property.
            try {
                switch (Integer.parseInt(id)) {
                    case 1:
                        p_t = "Apartment";
                        break;
                    case 2:
                        p_t = "House";
                        break;
                    case 3:
                        p_t = "Vacation Homes";
                        break;
                    case 4:
                        p_t = "Commercial Property";
                        break;
                    default:
                        break;

                }
            } catch (Exception e) {
            }
            return p_t;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TenantObject tenantObject = listdata.get(position);
            holder.tenant_name.setText(tenantObject.getName());
            holder.tenant_fifsyid.setText(tenantObject.getFifsy_id());
            // The tenant part's property type code becomes the label shown in type.
            String property = property(tenantObject.getTenant().getProperty_type());
            holder.type.setText(property);
            holder.tenant_expectation.setText(tenantObject.getTenant().getDescription());
            // Uses the same range format as buyer rows, built from the tenant part.
            holder.tenant_expected_price.setText(tenantObject.getTenant().getCurrency() + tenantObject.getTenant().getPrice_min() + "-" + tenantObject.getTenant().getCurrency() + tenantObject.getTenant().getPrice_max());
            String date = tenantObject.getCreated_at();   //Posted date is coming from API
            TimeAgo2 timeAgo = new TimeAgo2();
            String time_value = timeAgo.covertTimeToText(date);
            holder.tenant_posted_date.setText(time_value);
            holder.tenant_expected_place.setTheme(ColorFactory.NONE);
            holder.tenant_expected_place.setTagBackgroundColor(-1);
            // Old tags are removed before this row's locations are added, so a recycled row starts
            // with no tags.
            holder.tenant_expected_place.removeAllTags();
            for (Locations locations : tenantObject.getTenant().getLocations()) {
                holder.tenant_expected_place.addTag(locations.getLocation());
            }

            if (tenantObject.getIs_fav().equalsIgnoreCase("1")) {
                holder.buyre_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));
            } else {
                holder.buyre_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
            }

            if (tenantObject.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            holder.like.setText(tenantObject.getIs_like_count() + " Likes");

            // The font is loaded from assets on every bind, as for buyer rows.
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            holder.tenant_expected_place.setTagTypeface(tf);

            holder.tenant_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });

            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });

            // Chat for a tenant row uses the tenant's chat user id and name.
            holder.ll_tenant_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", tenantObject.getChat_user_id());
                    intent.putExtra("receiver_name", tenantObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // Tenant favourites send the row id; Add2Fav's error path matches
                        // TenantObject rows by that id.
                        realm.beginTransaction();
                        if (tenantObject.getIs_fav().equalsIgnoreCase("1")) {
                            tenantObject.setIs_fav("0");
                            Add2Fav("0", String.valueOf(tenantObject.getId()), Webservice.add2fav);
                        } else {
                            tenantObject.setIs_fav("1");
                            Add2Fav("1", String.valueOf(tenantObject.getId()), Webservice.add2fav);
                        }
                        realm.copyToRealmOrUpdate(tenantObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        if (tenantObject.getIs_like().equalsIgnoreCase("1")) {
                            tenantObject.setIs_like("0");
                            int new_count = Integer.parseInt(tenantObject.getIs_like_count()) - 1;
                            tenantObject.setIs_like_count(String.valueOf(new_count));
                            holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            // Tenant likes send the row id, with "2" for unlike.
                            likeFeed("2", String.valueOf(tenantObject.getId()), Webservice.post_like);
                        } else {
                            tenantObject.setIs_like("1");
                            int new_count = Integer.parseInt(tenantObject.getIs_like_count()) + 1;
                            tenantObject.setIs_like_count(String.valueOf(new_count));
                            holder.like.setTextColor(getResources().getColor(R.color.blue));
                            likeFeed("1", String.valueOf(tenantObject.getId()), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(tenantObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });


            // Tapping the row opens the tenant's profile with the row id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });

            // Setting this listener replaces the profile listener set on more above, because a
            // view keeps one click listener. A tap opens the hide or report menu when online.
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        popupMenuTenant(getActivity(), v, tenantObject.getId(), tenantObject);
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            return listdata.get(position).getId();
        }

        /**
         * Keeps the tenant_design child views so each bind can reuse them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public MyTextView tenant_name;
            public MyTextView tenant_fifsyid;
            public MyTextView type;
            public TextView profile_text;
            public MyTextView tenant_posted_date;
            public TextView like;
            public MyTextView tenant_expected_price;
            TagContainerLayout tenant_expected_place;
            public MyTextView tenant_expectation;
            LikeButton buyre_add2fav;
            LikeButton like_btn;
            LinearLayout ll_tenant_connect;
            LinearLayout ll_like;
            ImageView bookmark;
            LinearLayout more;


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
                this.more = (LinearLayout) itemView.findViewById(R.id.more);


            }
        }
    }

    /**
     * Binds OwnerObject rows to owner_design rows, with a photo slider from the owner part. They
     * have the same like, favourite, chat, profile and menu actions as seller rows, but no bid
     * state.
     */
    public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.ViewHolder> {
        private RealmResults<OwnerObject> listdata;
        /**
         * Image list of the row bound most recently; each bind replaces it and hands it to that
         * row's slider adapter.
         */
        RealmList<owner_image> ownerObjectRealmList;

        public OwnerAdapter(RealmResults<OwnerObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.owner_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            OwnerObject ownerObject = listdata.get(position);
            holder.owner_name.setText(ownerObject.getName());
            holder.owner_fifsyid.setText(ownerObject.getFifsy_id());
            holder.owner_description.setText(ownerObject.getOwner().getSeller_title());
            holder.owner_apartment_type.setText(ownerObject.getOwner().getApartment_type());
            // Price and area use the seller format: currency joined to price, and "Sq.Ft" appended
            // to the area.
            holder.owner_price.setText(ownerObject.getOwner().getCurrency() + ownerObject.getOwner().getPrice());
            holder.owner_address.setText(ownerObject.getOwner().getLocation());
            holder.property_sq_ft.setText(ownerObject.getOwner().getSeller_living_area() + "Sq.Ft");
            String date = ownerObject.getCreated_at();   //Posted date is coming from API
            TimeAgo2 timeAgo = new TimeAgo2();
            String time_value = timeAgo.covertTimeToText(date);
            holder.owner_posted_date.setText(time_value);

            if (ownerObject.getIs_fav().equalsIgnoreCase("1")) {
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));
            } else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));

            }
            if (ownerObject.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));
            } else {
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            holder.like.setText(ownerObject.getIs_like_count() + " Likes");
            ownerObjectRealmList = new RealmList<>();
            ownerObjectRealmList = ownerObject.getOwner().getOwner_image();
            // SliderOwnerAdapter gets the owner images and the row id; the slider cycles left to
            // right.
            SliderOwnerAdapter adapter_new = new SliderOwnerAdapter(getActivity(), ownerObjectRealmList, ownerObject.getId());
            holder.owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.owner_slider.setSliderAdapter(adapter_new);
            holder.owner_slider.setScrollTimeInSec(3); //set scroll delay in seconds :
            holder.owner_slider.setAutoCycle(true);
            holder.owner_slider.startAutoCycle();


            // Owner chat uses the chat user id, not the row id.
            holder.owner_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", ownerObject.getChat_user_id());
                    intent.putExtra("receiver_name", ownerObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // Owner favourites send getOwner().getId(), the same nested id that
                        // Add2Fav's error path compares for OwnerObject rows.
                        realm.beginTransaction();
                        if (ownerObject.getIs_fav().equalsIgnoreCase("1")) {
                            ownerObject.setIs_fav("0");
                            Add2Fav("0", ownerObject.getOwner().getId(), Webservice.add2fav);
                        } else {
                            ownerObject.setIs_fav("1");
                            Add2Fav("1", ownerObject.getOwner().getId(), Webservice.add2fav);
                        }
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();
                        if (ownerObject.getIs_like().equalsIgnoreCase("1")) {
                            ownerObject.setIs_like("0");
                            int new_count = Integer.parseInt(ownerObject.getIs_like_count()) - 1;
                            ownerObject.setIs_like_count(String.valueOf(new_count));
                            // Owner likes send the nested owner id, with "2" for unlike.
                            likeFeed("2", ownerObject.getOwner().getId(), Webservice.post_like);
                        } else {
                            ownerObject.setIs_like("1");
                            int new_count = Integer.parseInt(ownerObject.getIs_like_count()) + 1;
                            ownerObject.setIs_like_count(String.valueOf(new_count));
                            likeFeed("1", ownerObject.getOwner().getId(), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });


            // Tapping the row opens the profile for the row id, not the nested owner id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(ownerObject.getId()));
                    startActivity(intent);
                }
            });

            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        popupMenuOwner(getActivity(), v, ownerObject.getId(), ownerObject);
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            return listdata.get(position).getId();
        }

        /**
         * Keeps the owner_design child views; the ids the bind uses must exist in that layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView owner_name;
            public MyTextView owner_fifsyid;
            public MyTextView property_sq_ft;
            public MyTextView owner_apartment_type;
            public TextView seller_profile_text;
            public MyTextView owner_posted_date;
            public MyTextView owner_address;
            public MyTextView owner_chat;
            public MyTextView owner_price;
            public TextView like;
            public TextView submit_bid;
            ImageView bookmark;

            public MyTextView owner_description;
            LikeButton seller_add_2fav;
            LikeButton like_btn;
            LinearLayout ll_like;
            LinearLayout more;
            LinearLayout ll_fav;
            SliderView owner_slider;


            public ViewHolder(View itemView) {
                super(itemView);
                //Show Data info from Owner Obj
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
                this.more = (LinearLayout) itemView.findViewById(R.id.more);
                this.ll_fav = (LinearLayout) itemView.findViewById(R.id.ll_fav);
                this.owner_slider = (SliderView) itemView.findViewById(R.id.owner_slider);


            }
        }
    }

    /**
     * Sends the favourite flag, "1" to add and "0" to remove, for other_user_id to the given url.
     * The reply is not acted on, because the caller has already changed local state. On an error,
     * the is_fav the caller changed is set back.
     */
    private void Add2Fav(String favourite, String id, String url) {
        // Body fields: the current user's id, the target id, and favourite set to "1" or "0".
        JSONObject add2fav = new JSONObject();
        try {
            add2fav.accumulate("user_id", sm.getUser().getId());
            add2fav.accumulate("other_user_id", id);
            add2fav.accumulate("favourite", favourite);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(url)
                .addJSONObjectBody(add2fav)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        } else {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // back is the value to restore: a failed add sent "1" and restores "0",
                        // and a failed removal does the reverse.
                        String back = favourite.equals("1") ? "0" : "1";
                        // A fresh instance is used so the undo still works after the fragment's
                        // realm has been closed in onDestroyView; it is closed right after the
                        // commit.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        // All four tables are scanned because the callback does not know which
                        // feed the id came from. A row is reverted only if its flag still equals
                        // the value sent, so a later tap that already flipped it again is left
                        // alone. Seller rows match on the nested listing id.
                        for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
                            if (id.equals(s.getSeller().getId()) && favourite.equals(s.getIs_fav())) {
                                s.setIs_fav(back);
                            }
                        }
                        // Buyer and tenant rows match on their row id, turned into text for the
                        // comparison.
                        for (BuyerObject b : errorRealm.where(BuyerObject.class).findAll()) {
                            if (String.valueOf(b.getId()).equals(id) && favourite.equals(b.getIs_fav())) {
                                b.setIs_fav(back);
                            }
                        }
                        for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                            if (String.valueOf(t.getId()).equals(id) && favourite.equals(t.getIs_fav())) {
                                t.setIs_fav(back);
                            }
                        }
                        // Owner rows match on the nested owner id.
                        for (OwnerObject o : errorRealm.where(OwnerObject.class).findAll()) {
                            if (id.equals(o.getOwner().getId()) && favourite.equals(o.getIs_fav())) {
                                o.setIs_fav(back);
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // The list is refreshed only while the fragment's realm is open, because
                        // the adapters' results cannot be read once it is closed.
                        if (realm != null && !realm.isClosed()) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Rebuilds the row of page dots for a slider. It clears the container, fills every slot of
     * dots with a new bullet view, and highlights the one at currentPage. The array's length sets
     * how many dots appear, and currentPage must be less than that length.
     */
    private void addBottomDots(int currentPage, TextView dots[], SellerAdapter.ViewHolder holder) {
        holder.ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            // "&#8226;" is the HTML entity for a bullet.
            dots[i].setText(Html.fromHtml("&#8226;"));
            // Each dot has text size 35, is black, and is added in array order.
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));
            holder.ll_dots.addView(dots[i]);
        }

        // An empty array skips the highlight, so no index is read; otherwise the current dot turns
        // white.
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#FFFFFF"));

    }

    /**
     * Posts a like ("1") or unlike ("2") for other_user_id. The reply is only printed, because the
     * caller has already updated the stored count. On an error, the is_like and count the caller
     * changed are set back.
     */
    private void likeFeed(String likeUnlike, String id, String url) {
        // Body fields: the current user's id, the target id, and like_unlike set to "1" or "2".
        JSONObject params = new JSONObject();
        try {
            params.accumulate("user_id", sm.getUser().getId());
            params.accumulate("other_user_id", id);
            params.accumulate("like_unlike", likeUnlike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(params)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("((***  "+response);
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        } else {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // FeedLikes.setBack receives the id and the value that was sent. The list
                        // is then refreshed, but only if the fragment's realm is still open.
                        FeedLikes.setBack(id, likeUnlike);
                        if (realm != null && !realm.isClosed()) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts is_hide for other_user_id on behalf of the current user's id. The caller deletes the
     * local row itself without waiting for this reply.
     */
    private void HidePost(String id) {
        JSONObject hide = new JSONObject();
        try {
            hide.accumulate("user_id", sm.getUser().getId());
            hide.accumulate("other_user_id", id);
            // is_hide is fixed at "1", so this method only hides.
            hide.accumulate("is_hide", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.post_hide)
                .addJSONObjectBody(hide)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        } else {

                        }
                    }

                    // Errors are ignored. The row is already gone locally, and only a page-zero
                    // load, which clears and refills the table from the server, can bring it back.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

}
