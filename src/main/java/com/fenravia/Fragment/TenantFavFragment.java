/*
 * Lists the tenants stored in the local Realm database with role "24" and is_fav "1", one row per
 * TenantObject, in a vertical RecyclerView. Tapping a row's bookmark or like area first changes
 * the object inside a Realm write transaction and redraws the list. It then posts the new state to
 * the server through add2Fav or likeFeed. Those requests are asynchronous. On a network error
 * their callbacks open their own Realm instance, undo the local change, and refresh the list only
 * if the fragment's Realm is still open. The fragment's Realm is opened in Init and closed in
 * onDestroyView, so the adapter's results are usable only between those two calls.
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
import com.like.LikeButton;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class TenantFavFragment extends Fragment {

    /**
     * Root of the inflated layout; Init looks up the RecyclerView in it, so it must be set before
     * Init runs.
     */
    View view;
    RecyclerView recyclerView;
    TenantAdapter tenantAdapter;
    SessionManager sm;
    /**
     * One Realm instance per view lifetime, shared by the adapter's query results and by the write
     * transactions in the row click handlers.
     */
    Realm realm;

    public TenantFavFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tenant_fav, container, false);

        // Runs after inflation because it reads widgets from view.
        Init();

        return view;
    }

    private void Init() {
        sm = new SessionManager(getActivity());
        realm = Realm.getDefaultInstance();

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 20 off-screen rows cached so scrolling back to them does not rebind.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Both conditions compare string fields exactly, so a tenant shows only while is_fav is
        // "1". The results are live, so objects changed in later transactions leave or rejoin this
        // list.
        RealmResults<TenantObject> tenantfavObjects = realm.where(TenantObject.class).equalTo("role", "24").equalTo("is_fav", "1").findAll();
        tenantAdapter = new TenantAdapter(tenantfavObjects);
        recyclerView.setAdapter(tenantAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing invalidates tenantAdapter's results; the network error callbacks check
        // realm.isClosed() before touching the adapter for this reason.
        realm.close();
    }

    /**
     * Sends the favourite state ("0" or "1") for another user. The request is asynchronous. The
     * reply changes no local data; on an error the local favourite state is set back to "1".
     */
    private void add2Fav(String favUnfav, final String other_id) {
        JSONObject jsonObject = new JSONObject();

        try {
            // If a JSONException is thrown, the remaining keys are skipped and the request is
            // still sent with whatever was added before the failure.
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", other_id);
            jsonObject.accumulate("favourite", favUnfav);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.add2fav)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // optString yields an empty string when "status" is missing, so the
                        // comparison cannot throw; the success branch does nothing.
                        String status = jsonObject.optString("status");
                        if (status.equalsIgnoreCase("1")) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Uses its own instance, opened and closed here, so the rollback does not
                        // depend on the fragment's Realm still being open.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        // Scans every TenantObject and matches by the id's decimal text; id 42
                        // matches other_id "42". The value is forced to "1" whatever was sent, so
                        // the object matches the list query again.
                        for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                            if (String.valueOf(t.getId()).equals(other_id)) {
                                t.setIs_fav("1");
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // After onDestroyView the fragment's Realm is closed, and notifying the
                        // adapter would make it read closed results.
                        if (!realm.isClosed()) {
                            tenantAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends a like ("1") or unlike ("2") for another user to Webservice.post_like. On success
     * nothing changes locally; on a network error the local like state and count are reversed.
     */
    private void likeFeed(String likeUnlike, final String otherUserId, String taskUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", otherUserId);
            jsonObject.accumulate("like_unlike", likeUnlike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String status = response.optString("status");

                        if (status.equalsIgnoreCase("1")) {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only likeUnlike "1" counts as a like; the "2" sent for an unlike gives
                        // false.
                        boolean liked = likeUnlike.equals("1");
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
                            // Only objects still in the state the click produced are reverted.
                            // With likeUnlike "1", stored is_like "1" and count "5", the object
                            // becomes "0" and "4". With "2", stored "0" becomes "1" and the count
                            // rises by one. If the user has already toggled back, the object is
                            // left alone.
                            if (String.valueOf(t.getId()).equals(otherUserId) && t.getIs_like().equals(liked ? "1" : "0")) {
                                t.setIs_like(liked ? "0" : "1");
                                t.setIs_like_count(String.valueOf(Integer.parseInt(t.getIs_like_count()) + (liked ? -1 : 1)));
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        if (!realm.isClosed()) {
                            tenantAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Binds the live query results to tenant_design rows; each click handler writes through the
     * fragment's realm, so they must run while it is open.
     */
    public class TenantAdapter extends RecyclerView.Adapter<TenantAdapter.ViewHolder> {
        private RealmResults<TenantObject> listdata;


        public TenantAdapter(RealmResults<TenantObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public TenantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.tenant_design, parent, false);
            TenantAdapter.ViewHolder viewHolder = new TenantAdapter.ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(TenantAdapter.ViewHolder holder, final int position) {

            // Read from the live results at bind time, so the row reflects the latest committed
            // state.
            final TenantObject tenantObject = listdata.get(position);

            holder.tenant_name.setText(tenantObject.getName());

            holder.tenant_fifsyid.setText(tenantObject.getFifsy_id());

            // Maps the numeric property type to a label; see property below.
            String property = property(tenantObject.getTenant().getProperty_type());
            holder.type.setText(property);

            holder.tenant_expectation.setText(tenantObject.getTenant().getDescription());
            // Currency is repeated on both bounds; currency "$", min "500" and max "900" show as
            // "$500-$900".
            holder.tenant_expected_price.setText(tenantObject.getTenant().getCurrency() + tenantObject.getTenant().getPrice_min() + "-" + tenantObject.getTenant().getCurrency() + tenantObject.getTenant().getPrice_max());


            String time_ago = new TimeAgo2().covertTimeToText(tenantObject.getCreated_at());

            holder.tenant_posted_date.setText(
                    time_ago
            );
            holder.tenant_expected_place.setTheme(ColorFactory.NONE);
            holder.tenant_expected_place.setTagBackgroundColor(0);

            // Rows are recycled, so old tags must be cleared or tags from a previously bound
            // tenant would remain.
            holder.tenant_expected_place.removeAllTags();
            for (Locations locations : tenantObject.getTenant().getLocations()) {
                holder.tenant_expected_place.addTag(locations.getLocation());
            }

            // Any value other than "1" (compared case-insensitively), including "0", shows the
            // grey, unliked bookmark.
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
            // The stored count string is shown as-is, e.g. "5 Like".
            holder.like.setText(tenantObject.getIs_like_count() + " Like");

            // The font is loaded from assets on every bind and applied to the location tags.
            Typeface medium_font = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
            holder.tenant_expected_place.setTagTypeface(medium_font);

            holder.tenant_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    // The profile screen receives the numeric id as text under "user_id".
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });

            holder.ll_tenant_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Chat is addressed by the tenant's chat user id, not by its Realm id.
                    intent.putExtra("receiver_id", tenantObject.getChat_user_id());
                    intent.putExtra("receiver_name", tenantObject.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, only a toast is shown and neither the local data nor the
                    // server is changed.
                    if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // Realm objects from a query can be changed only inside a write
                        // transaction. add2Fav starts its request within the transaction, but the
                        // request is asynchronous and does not block the commit.
                        realm.beginTransaction();
                        tenantObject.setIs_fav("0");
                        add2Fav("0", String.valueOf(tenantObject.getId()));
                        realm.copyToRealmOrUpdate(tenantObject);
                        realm.commitTransaction();
                        // After the commit is_fav is "0", so the object no longer matches the list
                        // query and the row disappears.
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
                        // Toggles the state: an unlike sends "2" to the server and a like sends
                        // "1".
                        if (tenantObject.getIs_like().equalsIgnoreCase("1")) {
                            tenantObject.setIs_like("0");
                            // The count must be a decimal integer string; Integer.parseInt throws
                            // otherwise. Unliking "5" stores "4".
                            int is_like_count = Integer.parseInt(tenantObject.getIs_like_count()) - 1;
                            tenantObject.setIs_like_count(String.valueOf(is_like_count));
                            holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                            likeFeed("2", String.valueOf(tenantObject.getId()), Webservice.post_like);
                        } else {
                            tenantObject.setIs_like("1");
                            int is_like_count = Integer.parseInt(tenantObject.getIs_like_count()) + 1;
                            tenantObject.setIs_like_count(String.valueOf(is_like_count));
                            holder.like.setTextColor(getResources().getColor(R.color.blue));
                            likeFeed("1", String.valueOf(tenantObject.getId()), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(tenantObject);
                        realm.commitTransaction();

                        // Rebinds every row, which also redraws the like button and count for this
                        // tenant from the committed values.
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Tapping anywhere on the row opens the same profile as tapping the name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id", String.valueOf(tenantObject.getId()));
                    startActivity(intent);
                }
            });
        }

        /**
         * Turns a numeric string into a label: "3" gives "Vacation Homes". Numbers outside 1 to 4,
         * such as "7", and text that does not parse, such as null or "abc", fall back to "No
         * Preference" because the parse exception is swallowed.
         */
        public String property(String propertyType) {
            String data = "No Preference";
            try {
                int value = Integer.parseInt(propertyType);
                switch (value) {
                    case 1:
                        data = "Apartment";
                        break;
                    case 2:
                        data = "House";
                        break;
                    case 3:
                        data = "Vacation Homes";
                        break;
                    case 4:
                        data = "Commercial Property";
                        break;
                }
            } catch (Exception e) {

            }
            return data;
        }


        @Override
        public int getItemCount() {
            // Size of the live results, so it shrinks as soon as an unfavourite is committed.
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the tenant's Realm id as the item id.
            return listdata.get(position).getId();
        }


        /**
         * Looks up each row's widgets once per inflated layout so binding does not search the view
         * tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView tenant_name,tenant_fifsyid;
            public MyTextView type;
            public TextView profile_text;
            public MyTextView tenant_posted_date;
            public TextView like ;
            public MyTextView tenant_expected_price;
            TagContainerLayout tenant_expected_place;
            public MyTextView tenant_expectation;
            LikeButton buyre_add2fav, like_btn;
            LinearLayout ll_tenant_connect, ll_like;
            ImageView bookmark;


            public ViewHolder(View itemView) {
                super(itemView);
                this.tenant_name = (MyTextView) itemView.findViewById(R.id.tenant_name);
                this.tenant_fifsyid = (MyTextView) itemView.findViewById(R.id.tenant_fifsyid);
                this.type = (MyTextView) itemView.findViewById(R.id.type);
                this.profile_text = (TextView) itemView.findViewById(R.id.profile_text);
                this.tenant_posted_date = (MyTextView) itemView.findViewById(R.id.tenant_posted_date);
                // The field is declared as TextView, but the cast requires the layout's like view
                // to be a MyTextView, or construction throws ClassCastException.
                this.like = (MyTextView) itemView.findViewById(R.id.like);
                this.tenant_expected_price = (MyTextView) itemView.findViewById(R.id.tenant_expected_price);
                this.tenant_expected_place = (TagContainerLayout) itemView.findViewById(R.id.tenant_expected_place);
                this.tenant_expectation = (MyTextView) itemView.findViewById(R.id.tenant_expectation);
                this.buyre_add2fav = (LikeButton) itemView.findViewById(R.id.buyre_add2fav);
                this.like_btn = (LikeButton) itemView.findViewById(R.id.like_btn);
                this.ll_tenant_connect = itemView.findViewById(R.id.ll_tenant_connect);
                this.ll_like = itemView.findViewById(R.id.ll_like);
                this.bookmark = itemView.findViewById(R.id.bookmark);

            }
        }

    }
}
