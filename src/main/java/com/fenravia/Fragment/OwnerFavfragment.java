/*
 * Shows the logged-in user's favourited owner listings in a vertical RecyclerView and lets the
 * user unbookmark, like or unlike them, open a chat, or open a profile. onCreateView inflates the
 * layout and calls Init, which opens a Realm, queries the favourited owners and attaches
 * OwnerAdapter. Click handlers first change the Realm row inside a transaction, then send the
 * request through Add2Fav or likeFeed and refresh the list. If a request fails, its error callback
 * opens its own Realm and reverses the change. The fragment's Realm is closed in onDestroyView,
 * and the callbacks check it before they touch the adapter.
 */
package com.fenravia.Fragment;

import android.content.Intent;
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
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerFavfragment  extends Fragment{
    View view;
    RecyclerView recyclerView;
    /**
     * Opened in Init and closed in onDestroyView; the adapter's click handlers run their
     * transactions through this instance.
     */
    Realm realm;
    SessionManager sm;
    /**
     * Kept as a field so the click handlers and the network error callbacks can call
     * notifyDataSetChanged on it.
     */
    OwnerAdapter ownerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be assigned before Init runs, because Init finds the RecyclerView through
        // this field.
        view= inflater.inflate(R.layout.fragment_owner_favfragment, container, false);
        Init();
        return view;
    }


    private void Init() {
        // The session supplies the current user's id, which Add2Fav and likeFeed send as user_id.
        sm=new SessionManager(getActivity());
        realm=Realm.getDefaultInstance();
        recyclerView=view.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them and restart
        // their sliders.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Both filters compare strings, so only rows whose role is exactly "25" and whose is_fav
        // is exactly "1" appear. The result is a Realm live query, so when a commit on this thread
        // sets is_fav to "0", that row drops out of the list.
        RealmResults<OwnerObject> owner_list =realm.where(OwnerObject.class).equalTo("role","25").equalTo("is_fav","1").findAll();
        ownerAdapter=new OwnerAdapter(owner_list);
        recyclerView.setAdapter(ownerAdapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard lets the network callbacks check isClosed afterwards and skip refreshing an
        // adapter whose Realm is gone.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Binds each OwnerObject from the live results to an owner_design row and wires that row's
     * click actions.
     */
    public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.ViewHolder> {

        private RealmResults<OwnerObject> listdata;
        RealmList<owner_image> ownerObjectRealmList;
        public OwnerAdapter(RealmResults<OwnerObject> listdata) {
            this.listdata = listdata;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.owner_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The object is final so the click listeners created below can capture the row they
            // were bound for.
            final OwnerObject ownerObject=listdata.get(position);

            holder.owner_name.setText(ownerObject.getName());
            holder.owner_fifsyid.setText(ownerObject.getFifsy_id());
            holder.owner_description.setText(ownerObject.getOwner().getSeller_title());
            holder.owner_apartment_type.setText(ownerObject.getOwner().getApartment_type());
            // Currency and price are joined with no separator, so "$" and "1200" show as "$1200".
            holder.owner_price.setText(ownerObject.getOwner().getCurrency()+ownerObject.getOwner().getPrice());
            holder.owner_address.setText(ownerObject.getOwner().getLocation());
            // The unit is appended with no space, so an area of "950" shows as "950Sq.Ft".
            holder.property_sq_ft.setText(ownerObject.getOwner().getSeller_living_area()+"Sq.Ft");
            TimeAgo2 timeAgo = new TimeAgo2();
            String time = timeAgo.covertTimeToText(ownerObject.getCreated_at());
            holder.owner_posted_date.setText(time);
            // Both the bookmark's liked state and its tint come from is_fav. A row here normally
            // has "1", but after a failed request rolls back, the stored value decides again.
            if (ownerObject.getIs_fav().equalsIgnoreCase("1")){
                holder.seller_add_2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));
            }else {
                holder.seller_add_2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.dark_grey));
            }
            if (ownerObject.getIs_like().equalsIgnoreCase("1")) {
                holder.like_btn.setLiked(true);
                holder.like.setTextColor(getResources().getColor(R.color.blue));

            }
            else{
                holder.like_btn.setLiked(false);
                holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
            }
            // The count is stored as a string and shown as is, e.g. "5 Like".
            holder.like.setText(ownerObject.getIs_like_count()+" Like");
            ownerObjectRealmList=new RealmList<>();
            ownerObjectRealmList = ownerObject.getOwner().getOwner_image();

            // A new slider adapter is built on every bind from this owner's image list and id.
            // Each recycled row therefore shows the images of the owner it currently holds.
            SliderOwnerAdapter adapter = new SliderOwnerAdapter(getActivity(), ownerObjectRealmList,ownerObject.getId());
            holder.owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.owner_slider.setSliderAdapter(adapter);
            holder.owner_slider.setScrollTimeInSec(3); //set scroll delay in seconds
            holder.owner_slider.setAutoCycle(true);
            // Once started, the slider moves left to right every 3 seconds.
            holder.owner_slider.startAutoCycle();

            holder.owner_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),  ChatActivity.class);
                    // The chat opens with chat_user_id as the receiver, which is a separate field
                    // from the id used for the profile and favourites.
                    intent.putExtra("receiver_id", ownerObject.getChat_user_id());
                    intent.putExtra("receiver_name", ownerObject.getName());
                    intent.putExtra("isFromInbox",false);
                    startActivity(intent);
                }
            });

            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The network is checked only before anything changes; offline, a toast is
                    // shown and both Realm and the server are left untouched.
                    if(Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        // The flag is set inside the transaction before Add2Fav is called. Add2Fav
                        // only queues the request, so its callbacks run after this commit.
                        realm.beginTransaction();
                        ownerObject.setIs_fav("0");
                        Add2Fav("0",String.valueOf(ownerObject.getId()));
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        // After the commit the live results no longer hold this owner, so the full
                        // refresh removes the row.
                        ownerAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });


            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        int like_count;
                        realm.beginTransaction();
                        // Toggles the like and adjusts the stored string count by one. Example: a
                        // liked row with "5" becomes not liked with "4" and sends like type "2".
                        if (ownerObject.getIs_like().equalsIgnoreCase("1")) {
                            ownerObject.setIs_like("0");
                            like_count = Integer.parseInt(ownerObject.getIs_like_count()) - 1;
                            ownerObject.setIs_like_count(String.valueOf(like_count));
                            // Likes are sent for the nested owner record's id, not for the
                            // OwnerObject id used for favourites.
                            likeFeed("2", ownerObject.getOwner().getId(), Webservice.post_like);
                        } else {
                            ownerObject.setIs_like("1");
                            like_count = Integer.parseInt(ownerObject.getIs_like_count()) + 1;
                            ownerObject.setIs_like_count(String.valueOf(like_count));
                            likeFeed("1", ownerObject.getOwner().getId(), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(ownerObject);
                        realm.commitTransaction();
                        ownerAdapter.notifyDataSetChanged();


                    }else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Tapping anywhere else on the row opens the profile, passing the OwnerObject id as a
            // string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("user_id",String.valueOf(ownerObject.getId()));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The size follows the live query, so it shrinks once an unbookmark commits.
            return listdata.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id is the stored object's numeric id.
            return listdata.get(position).getId();

        }

        /**
         * Looks up each child view once per inflated row, so binding only sets values and
         * listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView owner_name,owner_fifsyid,property_sq_ft,owner_apartment_type,owner_posted_date,owner_address,owner_chat,owner_price;
            public TextView seller_profile_text,like,submit_bid;
            public MyTextView owner_description;
            LikeButton seller_add_2fav,like_btn;
            ImageView  bookmark;
            LinearLayout ll_like,ll_fav;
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
                this.seller_add_2fav=(LikeButton)itemView.findViewById(R.id.seller_add_2fav);
                this.like_btn=(LikeButton)itemView.findViewById(R.id.like_btn);
                this.ll_like=(LinearLayout)itemView.findViewById(R.id.ll_like);
                this.ll_fav=(LinearLayout)itemView.findViewById(R.id.ll_fav);
                this.owner_slider=(SliderView) itemView.findViewById(R.id.owner_slider);
            }
        }
    }




    /**
     * Posts the current user's favourite flag for another user ("0" removes it). If building the
     * JSON fails, the error is only logged and the request is still sent. If the request fails,
     * is_fav is set back to "1".
     */
    private void Add2Fav(String addOrRemove,String userid) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The current user comes from the session; the other user is the id string passed in
            // by the bookmark handler.
            jsonObject.accumulate("user_id",sm.getUser().getId());
            jsonObject.accumulate("other_user_id",userid);
            jsonObject.accumulate("favourite",addOrRemove);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.add2fav)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")){

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A separate Realm is opened and closed inside the callback, because the
                        // fragment's instance may already be closed when the request fails.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        for (OwnerObject o : errorRealm.where(OwnerObject.class).findAll()) {
                            // Rows are matched by comparing their id as a string, e.g. id 42
                            // against "42". The flag is restored only where it is still "0".
                            if (String.valueOf(o.getId()).equals(userid) && "0".equals(o.getIs_fav())) {
                                o.setIs_fav("1");
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // The adapter is refreshed only while the fragment's Realm is open. The
                        // restored row then matches is_fav "1" again and reappears.
                        if (realm != null && !realm.isClosed()) {
                            ownerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Posts a like ("1") or unlike ("2") for another user. The request always goes to
     * Webservice.post_like. If it fails, the is_like and count the click changed are set back.
     */
    private void likeFeed(String likeType, String otherUserId, String url) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the current user, the liked user and "1" for like or "2" for
            // unlike.
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", otherUserId);
            jsonObject.accumulate("like_unlike", likeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optString("status").equalsIgnoreCase("1")) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // liked is true for a like request. The rollback undoes only that
                        // direction.
                        boolean liked = likeType.equals("1");
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        for (OwnerObject o : errorRealm.where(OwnerObject.class).findAll()) {
                            // A row is reverted only if it still holds the value the click set, so
                            // a later toggle of the same row is not overwritten.
                            if (otherUserId.equals(o.getOwner().getId()) && (liked ? "1" : "0").equals(o.getIs_like())) {
                                o.setIs_like(liked ? "0" : "1");
                                // Example: a failed unlike ("2") finds is_like "0" with count "4"
                                // and restores "1" and "5".
                                o.setIs_like_count(String.valueOf(Integer.parseInt(o.getIs_like_count()) + (liked ? -1 : 1)));
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // As with favourites, the list is redrawn only while the fragment's Realm
                        // is still open.
                        if (realm != null && !realm.isClosed()) {
                            ownerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
