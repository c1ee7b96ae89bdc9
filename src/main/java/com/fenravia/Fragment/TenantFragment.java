/*
 * Shows a paged, pull-to-refresh list of cached TenantObject rows whose role is "24", read from
 * the default Realm and refilled from Webservice.get_feeds. Init builds the views and adapter,
 * starts the first fetch and wires the scroll listeners. getFeed and getBuyersData post the
 * request, and a successful reply upserts rows into Realm, where the live RealmResults behind
 * TenantAdapter pick them up for notifyDataSetChanged. The fields count and loading are shared by
 * the refresh, scroll and response code: count is sent as page_no, and loading blocks further page
 * requests until a successful reply. Bookmark and like taps change the cached row first and then
 * send the change; Add2Fav and likeFeed set it back when the request fails.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.lujun.androidtagview.ColorFactory;
import co.lujun.androidtagview.TagContainerLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.ChatActivity;
import com.fenravia.ProfileActivity;
import com.fenravia.R;
import com.fenravia.Realm.Locations;
import com.fenravia.Realm.TenantObject;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.like.LikeButton;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one Realm instance from Init until onDestroyView; the adapter's results and the tap
 * handlers read and write through it, so they rely on it still being open.
 */
public class TenantFragment extends Fragment {
    View view;
    RecyclerView recyclerView;
    SessionManager sm;
    /**
     * Value sent as page_no. It is reset to 0 for the first load and for each refresh, then raised
     * by 5 per extra page, so requests go 0, 5, 10. A value of zero also makes the response
     * handler clear the cached rows before storing.
     */
    int count = 0;
    ImageView nodata;
    FirebaseUser firebaseUser;
    FirebaseFirestore firebaseFirestore;
    TenantAdapter tenantAdapter;
    Realm realm;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Spinner for pages after the first; only the paging scroll listener shows it, and any reply
     * or error hides it.
     */
    private ProgressBar loadingPB;
    /**
     * Refilled on every scroll from the layout manager to tell when the last item has come on
     * screen.
     */
    private int totalItemCount, firstVisiblesItems, VisibleItemCount;
    /**
     * Set true when a request starts; only a reply with status "1" sets it false again, so the
     * paging listener cannot stack requests while one is pending.
     */
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tenant, container, false);
        // Init looks up its views inside view, so the layout must be inflated before it runs.
        Init();
        return view;
    }

    @Override
    public void onResume() {
        // Checks the cache again on return, so the list and the empty-state image match rows that
        // changed while the fragment was away; the adapter's results are live, so notifying is
        // enough to redraw them.
        if (realm.where(TenantObject.class).equalTo("role", "24").findAll().size() > 0) {

            tenantAdapter.notifyDataSetChanged();
            nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Closes the Realm opened in Init. After this the adapter's results can no longer be read,
        // which is why the error callbacks check isClosed before notifying.
        realm.close();
        super.onDestroyView();
    }

    private void Init() {
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        firebaseFirestore = FirebaseFirestore.getInstance();
        sm = new SessionManager(getActivity());
        // Instance owned by this fragment until onDestroyView closes it.
        realm = Realm.getDefaultInstance();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        loadingPB = (ProgressBar) view.findViewById(R.id.idPBLoading);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the spinner is never started and a toast is shown instead.
                if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                    swipeRefreshLayout.setRefreshing(true);
                    // Resetting count to 0 makes the reply clear the cache before storing, so a
                    // refresh replaces the rows instead of adding to them.
                    count = 0;
                    loading = true;
                    getFeed();
                } else {
                    Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });

        loadingPB.setVisibility(View.GONE);
        nodata = (ImageView) view.findViewById(R.id.nodata);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Live query: rows that later transactions add or change appear in it without rebuilding
        // the adapter.
        RealmResults<TenantObject> list = realm.where(TenantObject.class).equalTo("role", "24").findAll();
        tenantAdapter = new TenantAdapter(list);
        recyclerView.setAdapter(tenantAdapter);
        // The first page is requested as soon as the view is built; its loading shows no spinner.
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            count = 0;
            loading = true;
            getFeed();
        } else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

        // setOnScrollListener and addOnScrollListener both register a listener, so this one and
        // the paging listener below each run on every scroll.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is only enabled while the list sits at its very top
                if (recyclerView.getChildAt(0) != null) {
                    // Position 0 alone is not enough; getTop() == 0 also requires that the first
                    // row is not partly scrolled off.
                    int topPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    swipeRefreshLayout.setEnabled(topPosition == 0 && recyclerView.getChildAt(0).getTop() == 0);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 5 items, first visible position 1 and 4 children on screen, 4 + 1
                // >= 5, so the next page is requested.
                totalItemCount = layoutManager.getItemCount();
                firstVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                VisibleItemCount = layoutManager.getChildCount();
                if (!loading && (VisibleItemCount + firstVisiblesItems) >= totalItemCount) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // Steps of 5 match the limit of "5" sent in each request.
                        count = count + 5;
                        getFeed();
                        loadingPB.setVisibility(View.VISIBLE);
                        loading = true;
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    public void getFeed() {
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            // The same role value the local queries filter on.
            getBuyersData("24");
        } else {
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the body from the session user id, count as page_no, a limit of five and role_id as
     * type. A JSONException is only printed, and the request is still sent.
     */
    private void getBuyersData(String role_id) {
        JSONObject params = new JSONObject();
        try {
            params.accumulate("user_id", sm.getUser().getId());
            params.accumulate("page_no", count);
            params.accumulate("limit", "5");
            params.accumulate("type", role_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.get_feeds).addJSONObjectBody(params).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                System.out.println("*&^%^&* " + response);
                // Any reply hides both indicators, whatever its status.
                loadingPB.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // Only status "1" clears loading and stores the rows.
                if (response.optString("status").equalsIgnoreCase("1")) {
                    loading = false;
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            try {
                                // On the first page, every cached TenantObject row is deleted,
                                // whatever its role, before the new data is stored.
                                if (count == 0) {
                                    realm.clear(TenantObject.class);
                                }
                                // Inserts or updates the rows from the data array. Any exception
                                // here is caught and printed.
                                realm.createOrUpdateAllFromJson(TenantObject.class, response.optJSONArray("data"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                realm.close();
                            }
                            // Shows the list when any role "24" row is cached; otherwise it shows
                            // the empty-state image.
                            if (realm.where(TenantObject.class).equalTo("role", "24").findAll().size() > 0) {

                                tenantAdapter.notifyDataSetChanged();
                                recyclerView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            } else {
                                nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // A reply whose status is not "1" leaves loading true, so further scrolling
                    // requests no more pages until a pull-to-refresh resets it.
                    if (loading = true) {
                        Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                // An error stops both indicators but leaves loading true.
                swipeRefreshLayout.setRefreshing(false);
                loadingPB.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Binds rows straight from the live RealmResults, so each row shows the current cached values.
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
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        /**
         * Looks up every view of one row once, so binding does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView tenant_name, tenant_fifsyid, type, tenant_posted_date, tenant_expected_price, tenant_expectation;
            public TextView profile_text, like;
            LikeButton buyre_add2fav, like_btn;
            LinearLayout ll_tenant_connect, ll_like;
            TagContainerLayout tenant_expected_place;
            ImageView bookmark;

            public ViewHolder(View itemView) {
                super(itemView);
                this.tenant_name = (MyTextView) itemView.findViewById(R.id.tenant_name);
                this.tenant_fifsyid = (MyTextView) itemView.findViewById(R.id.tenant_fifsyid);
                this.type = (MyTextView) itemView.findViewById(R.id.type);
                this.profile_text = (TextView) itemView.findViewById(R.id.profile_text);
                this.tenant_posted_date = (MyTextView) itemView.findViewById(R.id.tenant_posted_date);
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.tenant_expected_price = (MyTextView) itemView.findViewById(R
                        .id.tenant_expected_price);
                this.tenant_expected_place = (TagContainerLayout) itemView.findViewById(R.id.tenant_expected_place);
                this.tenant_expectation = (MyTextView) itemView.findViewById(R.id.tenant_expectation);
                this.buyre_add2fav = (LikeButton) itemView.findViewById(R.id.buyre_add2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_tenant_connect = (LinearLayout) itemView.findViewById(R.id.ll_tenant_connect);
                this.ll_like = (LinearLayout) itemView.findViewById(R.id.ll_like);
                this.bookmark = (ImageView) itemView.findViewById(R.id.bookmark);
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the row's id as the item id.
            return listdata.get(position).getId();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // A managed live object; the tap handlers below capture it and edit this same row.
            final TenantObject tenantObject = listdata.get(position);
            viewHolder.tenant_name.setText(tenantObject.getName());
            viewHolder.tenant_fifsyid.setText(tenantObject.getFifsy_id());
            // property turns the stored type code into a label.
            String newTenantPropertyType = property(tenantObject.getTenant().getProperty_type());
            viewHolder.type.setText(newTenantPropertyType);
            viewHolder.tenant_expectation.setText(tenantObject.getTenant().getDescription());
            // Example: currency "$", minimum 100 and maximum 200 give "$100-200".
            viewHolder.tenant_expected_price.setText(tenantObject.getTenant().getCurrency()
                    + tenantObject.getTenant().getPrice_min() + "-" + tenantObject.getTenant().getPrice_max());

            String date = new TimeAgo2().covertTimeToText(tenantObject.getCreated_at());
            viewHolder.tenant_posted_date.setText(date);
            viewHolder.tenant_expected_place.setTheme(ColorFactory.NONE);
            viewHolder.tenant_expected_place.setTagBackgroundColor(-1);
            // Holders are reused, so the previous row's places are removed before this row's are
            // added.
            viewHolder.tenant_expected_place.removeAllTags();
            for (Locations location : tenantObject.getTenant().getLocations()) {
                viewHolder.tenant_expected_place.addTag(location.getLocation());
            }

            // Only "1" marks the row as bookmarked; any other value shows it as not bookmarked.
            if (tenantObject.getIs_fav().equalsIgnoreCase("1")) {
                viewHolder.buyre_add2fav.setLiked(true);
                viewHolder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));
            } else {
                viewHolder.buyre_add2fav.setLiked(false);
                viewHolder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
            }

            if (tenantObject.getIs_like().equalsIgnoreCase("1")) {
                viewHolder.like_btn.setLiked(true);
                viewHolder.like.setTextColor(getResources().getColor(R.color.blue));
            } else {
                viewHolder.like_btn.setLiked(false);
                viewHolder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            // Example: a count of "3" shows "3 Likes".
            viewHolder.like.setText(tenantObject.getIs_like_count() + " Likes");

            Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            viewHolder.tenant_expected_place.setTagTypeface(type);

            // Tapping the name or the whole row opens ProfileActivity with the row id as a string.
            viewHolder.tenant_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });
            viewHolder.ll_tenant_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a chat with the row's chat_user_id and name.
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("receiver_id", tenantObject.getChat_user_id());
                    intent.putExtra("receiver_name", tenantObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });
            viewHolder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // A managed object can only be changed inside an open transaction.
                        // notifyDataSetChanged afterwards rebinds, so the icon colour follows the
                        // new flag.
                        realm.beginTransaction();

                        // The local flag flips at once; a failed request sets it back.
                        // "0" removes the favourite and "1" adds it.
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
            viewHolder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        realm.beginTransaction();

                        // Example: liked with a count of "7" becomes unliked with "6" and sends
                        // "2"; unliked with "7" becomes liked with "8" and sends "1". A count that
                        // is not a number throws NumberFormatException here.
                        if (tenantObject.getIs_like().equalsIgnoreCase("1")) {
                            tenantObject.setIs_like("0");
                            int unlike_count = Integer.parseInt(tenantObject.getIs_like_count()) - 1;
                            tenantObject.setIs_like_count(String.valueOf(unlike_count));
                            viewHolder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            likeFeed("2", String.valueOf(tenantObject.getId()), Webservice.post_like);
                        } else {
                            tenantObject.setIs_like("1");
                            int like_count = Integer.parseInt(tenantObject.getIs_like_count()) + 1;
                            tenantObject.setIs_like_count(String.valueOf(like_count));
                            viewHolder.like.setTextColor(getResources().getColor(R.color.blue));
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

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });
        }

        /**
         * Maps "1" to "4" to a label. Any other number gives "No Preference", and so does a value
         * that does not parse: "abc" and null both throw NumberFormatException, which is caught.
         */
        public String property(String type) {
            String property_type;
            try {
                int i = Integer.parseInt(type);
                switch (i) {
                    case 1:
                        property_type = "Apartment";
                        break;
                    case 2:
                        property_type = "House";
                        break;
                    case 3:
                        property_type = "Vacation Homes";
                        break;
                    case 4:
                        property_type = "Commercial Property";
                        break;
                    default:
                        property_type = "No Preference";
                        break;
                }
            } catch (Exception e) {
                property_type = "No Preference";
            }
            return property_type;
        }

        @Override
        public int getItemCount() {
            // Size of the live results, so it follows every insert and delete.
            return listdata.size();
        }
    }

    /**
     * Sends the favourite flag for other_id. Nothing in the response is applied back to the cached
     * row; on an error the is_fav the caller changed is set back.
     */
    private void Add2Fav(String add_unfav, String other_id, String url) {
        // The JSON body carries the session user, the target id and the flag. A JSONException is
        // only printed, and the request still goes to url.
        JSONObject params = new JSONObject();
        try {
            params.accumulate("user_id", sm.getUser().getId());
            params.accumulate("other_user_id", other_id);
            params.accumulate("favourite", add_unfav);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(url).addJSONObjectBody(params).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("((***  " + response);
                // A success reply leaves the cached row as the tap set it.
                if (response.optString("status").equalsIgnoreCase("1")) ;
            }

            @Override
            public void onError(ANError anError) {
                // Uses its own Realm instance, so the rollback still runs after onDestroyView has
                // closed the fragment's one.
                Realm errorRealm = Realm.getDefaultInstance();
                errorRealm.beginTransaction();
                for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                    // Only rows that still hold the sent value are flipped. If add_unfav is "1"
                    // and the row still reads "1", it goes back to "0"; a row that a later tap
                    // already changed is left alone.
                    if (String.valueOf(t.getId()).equals(other_id) && add_unfav.equals(t.getIs_fav())) {
                        t.setIs_fav(add_unfav.equals("1") ? "0" : "1");
                    }
                }
                errorRealm.commitTransaction();
                errorRealm.close();
                // The adapter is notified only while the fragment's Realm is open, since its
                // results can't be read once it is closed.
                if (realm != null && !realm.isClosed()) {
                    tenantAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the like or unlike for other_id to Webservice.post_like. The reply does not change the
     * local like count; on an error the is_like and count the caller changed are set back.
     */
    private void likeFeed(String like_unlike, String other_id, String url) {
        // Same body shape as Add2Fav, with like_unlike in place of favourite.
        JSONObject params = new JSONObject();
        try {
            params.accumulate("user_id", sm.getUser().getId());
            params.accumulate("other_user_id", other_id);
            params.accumulate("like_unlike", like_unlike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.post_like).addJSONObjectBody(params).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A success reply leaves the cached like state and count as the tap set them.
                if (response.optString("status").equalsIgnoreCase("1")) ;
            }

            @Override
            public void onError(ANError anError) {
                // Example: an unlike sent as "2" gives liked false, so a row still at is_like "0"
                // with count "6" goes back to "1" and "7".
                boolean liked = like_unlike.equals("1");
                Realm errorRealm = Realm.getDefaultInstance();
                errorRealm.beginTransaction();
                for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                    // Matching on the current is_like skips rows that a later tap already changed,
                    // so the count is not corrected twice.
                    if (String.valueOf(t.getId()).equals(other_id) && (liked ? "1" : "0").equals(t.getIs_like())) {
                        t.setIs_like(liked ? "0" : "1");
                        t.setIs_like_count(String.valueOf(Integer.parseInt(t.getIs_like_count()) + (liked ? -1 : 1)));
                    }
                }
                errorRealm.commitTransaction();
                errorRealm.close();
                // The same guard as in Add2Fav: notify only while the fragment's Realm is still
                // open.
                if (realm != null && !realm.isClosed()) {
                    tenantAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
