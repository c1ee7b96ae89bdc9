/*
 * Shows the signed-in user's favourites, read from the local Realm store, in a vertical list:
 * users with roles "1", "2", "24" or "25" see lender records and everyone else sees seller
 * records. Init opens the fragment's Realm instance, which onDestroyView closes, runs the query
 * and attaches either MyFavAdapter or SellerAdapter. Row buttons change the favourite or like flag
 * on the managed record inside a transaction, then post the change through Add2Fav or likeFeed.
 * Those requests are not awaited, and their error callbacks set the flag back in a separate Realm
 * instance. The callbacks share realm, filterlist, lenderObjectRealmResults and the adapters with
 * Init, so they refresh the list only while realm is still open.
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
import com.fenravia.Realm.LenderObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.contact_image;
import com.fenravia.Realm.seller_image;
import com.fenravia.SliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.SliderLenderAdapter;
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

public class FavOthersFragment extends Fragment {
    View view;
    /**
     * Set to true when a visibility hint arrives while the view exists, and to false for every
     * other hint.
     */
    private boolean isViewShown = false;
    /**
     * Opened lazily by Init and closed and nulled by onDestroyView; the network callbacks treat
     * null or closed as "the view is gone" and skip the UI refresh.
     */
    Realm realm;
    RecyclerView recyclerView;
    SellerAdapter selleradapter;
    /**
     * Live query results for favourite lenders; Add2Fav's error path copies them back into
     * filterlist after it restores a flag.
     */
    RealmResults<LenderObject> lenderObjectRealmResults;
    /**
     * An unmanaged list created with new, holding copies of the references in
     * lenderObjectRealmResults; MyFavAdapter removes rows from it directly.
     */
    RealmList<LenderObject> filterlist;
    MyFavAdapter adapter;
    SessionManager sm;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            isViewShown = true;
            Init();
        } else {
            isViewShown = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view has to be assigned before Init runs, because Init looks up the RecyclerView through
        // it.
        view = inflater.inflate(R.layout.fragment_fav_others,container,false);
        Init();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling realm lets a later Init open a fresh instance, and tells pending network
        // callbacks not to touch the detached views.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    private void Init() {
        // A new SessionManager is built on every Init; the role read from it picks the branch
        // below.
        sm = new SessionManager(getActivity());
        // Reusing the open instance keeps repeated visibility hints from opening more Realm
        // instances that only one onDestroyView would close.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager l = new LinearLayoutManager(getActivity());
        l.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(l);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to 20 off-screen rows bound, so rows that scroll back in need no rebinding,
        // sliders included.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Roles 1, 2, 24 and 25 see their favourite lenders; all others see favourite sellers
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25")){

            // Only records flagged is_fav "1" whose own role is not "1" or "2".
            lenderObjectRealmResults = realm.where(LenderObject.class)  .notEqualTo("role", "1")
                    .notEqualTo("role", "2")
                    .equalTo("is_fav","1").findAll();
            // Copying the results lets the bookmark handler drop a row with listdata.remove
            // without going through the query results, which Add2Fav's error path later reads to
            // rebuild this list.
            filterlist = new RealmList<>();
            for (LenderObject lenderObject : lenderObjectRealmResults) {
                filterlist.add(lenderObject);
            }
            adapter = new MyFavAdapter(filterlist);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);

        }else {
            // Favourite sellers whose own role is "2". These are live query results, so a record
            // later set to is_fav "0" drops out once Realm refreshes the results.
            RealmResults<SellerObject> objReq = realm.where(SellerObject.class).equalTo("role", "2").equalTo("is_fav", "1").findAll();

            selleradapter = new SellerAdapter(objReq);
            recyclerView.setAdapter(selleradapter);
            // Visibility is decided from the count at query time; for example, zero favourite
            // sellers hides the whole list.
            if (objReq.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Binds the live seller results to seller_design rows; slider_image_list is overwritten on
     * every bind and so holds the images of the row bound last.
     */
    public class SellerAdapter extends RecyclerView.Adapter<SellerAdapter.ViewHolder> {
        RealmList<seller_image> slider_image_list;
        private RealmResults<SellerObject> listdata;



        public SellerAdapter(RealmResults<SellerObject> listdata) {
            this.listdata = listdata;

        }


        @Override
        public SellerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final SellerAdapter.ViewHolder holder, int position) {
                // The managed record is captured as final, so each click handler below edits that
                // same Realm object.
                final SellerObject sellerObject = listdata.get(position);

                holder.seller_name.setText(sellerObject.getName());
                holder.seller_fifsyid.setText(sellerObject.getFifsy_id());
                // Every row needs a non-null seller detail, because the title, type, price,
                // location, living area, bid flag and images all come from it.
                holder.property_description.setText(sellerObject.getSeller().getSeller_title());
                holder.property_apartment_type.setText(sellerObject.getSeller().getApartment_type());
                // Currency and price are joined with no separator; for example, "$" and "250000"
                // give "$250000".
                holder.property_price.setText(sellerObject.getSeller().getCurrency()+sellerObject.getSeller().getPrice());
                holder.property_address.setText(sellerObject.getSeller().getLocation());
                // The unit is appended with no space; for example, "1200" becomes "1200Sq.Ft".
                holder.property_sq_ft.setText(sellerObject.getSeller().getSeller_living_area()+"Sq.Ft");
                // created_at is shown as relative text produced by TimeAgo2.
                String str=new TimeAgo2().covertTimeToText(sellerObject.getCreated_at());
                holder.seller_posted_date.setText(str);

                slider_image_list = new RealmList<>();
                slider_image_list = sellerObject.getSeller().getSeller_image();
                // A new slider adapter is built on every bind from the seller's images and the
                // record id, so a recycled row never keeps the previous seller's pictures.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(),slider_image_list, sellerObject.getId());
                holder.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                holder.slider.setSliderAdapter(sliderAdapter);
                // The slider moves left to right every 3 seconds and starts cycling as soon as it
                // is bound.
                holder.slider.setScrollTimeInSec(3);
                holder.slider.setAutoCycle(true);
                holder.slider.startAutoCycle();

                // The bidding badge is shown only when the seller detail's is_bid is "1".
                if(sellerObject.getSeller().getIs_bid().equalsIgnoreCase("1")){
                    holder.bidding_image.setVisibility(View.VISIBLE);
                }else {
                    holder.bidding_image.setVisibility(View.GONE);
                }
                // The submit-bid control needs both conditions: this seller's is_bid_submit is "0"
                // and the signed-in user's role is "1".
                if (sellerObject.getIs_bid_submit().equalsIgnoreCase("0") && sm.getUser().getRole().equalsIgnoreCase("1")){
                    holder.submit_bid.setVisibility(View.VISIBLE);
                }else {
                    holder.submit_bid.setVisibility(View.GONE);
                }

                // The favourite flag drives both the LikeButton state and the bookmark tint, blue
                // for "1" and dark grey for any other value.
                if(sellerObject.getIs_fav().equalsIgnoreCase("1")){
                    holder.seller_add_2fav.setLiked(true);

                    holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(), R.color.blue));
                }else {
                    holder.seller_add_2fav.setLiked(false);
                    holder.bookmark.setColorFilter(ContextCompat.getColor(getContext(),R.color.dark_grey));
                }

                // The like flag sets the like button and the colour of the like label in the same
                // way.
                if (sellerObject.getIs_like().equalsIgnoreCase("1")){
                    holder.like_btn.setLiked(true);
                    holder.like.setTextColor(getResources().getColor(R.color.blue));
                }else {
                    holder.like_btn.setLiked(false);
                    holder.like.setTextColor(getResources().getColor(R.color.dark_grey));
                }


                holder.buyer_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a chat with the seller's chat user id and name; isFromInbox false
                        // tells ChatActivity the chat was opened from this list rather than from
                        // the inbox.
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("receiver_id",sellerObject.getChat_user_id());
                        intent.putExtra("receiver_name",sellerObject.getName());
                        intent.putExtra("isFromInbox",false);
                        startActivity(intent);
                    }
                });



                holder.bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Offline clicks change nothing locally and only show a toast.
                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {

                            // The managed object is edited inside a transaction. Add2Fav is
                            // asynchronous and is not awaited, so the local flag flips at once; a
                            // failed request sets it back.
                            realm.beginTransaction();
                            if (sellerObject.getIs_fav().equalsIgnoreCase("1")){
                                sellerObject.setIs_fav("0");
                                // The request is keyed by the seller detail id rather than the
                                // SellerObject id; Add2Fav's error path matches records on that
                                // same detail id.
                                Add2Fav("0", sellerObject.getSeller().getId());
                            }else {
                                sellerObject.setIs_fav("1");
                                Add2Fav("1", sellerObject.getSeller().getId());
                            }

                            realm.copyToRealmOrUpdate(sellerObject);
                            realm.commitTransaction();
                            // Rebinding every row shows the new bookmark tint; a seller set to "0"
                            // falls out of objReq once Realm refreshes the results.
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                // Toggles the like flag. Liked "1" sends "2" (unlike) and stores "0"; any other
                // value sends "1" and stores "1".
                holder.ll_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                            realm.beginTransaction();
                            if (sellerObject.getIs_like().equalsIgnoreCase("1")){
                                sellerObject.setIs_like("0");
                                likeFeed("2",sellerObject.getSeller().getId(), Webservice.post_like);

                            }else {
                                sellerObject.setIs_like("1");
                                likeFeed("1",sellerObject.getSeller().getId(), Webservice.post_like);
                            }

                            realm.copyToRealmOrUpdate(sellerObject);
                            realm.commitTransaction();
                            notifyDataSetChanged();
                        }else {
                            Toast.makeText(getActivity(),R.string.internet_error,Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Tapping the row opens the seller's profile, passing the SellerObject id as a
                // string.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ProfileActivity.class);
                        intent.putExtra("user_id", String.valueOf(sellerObject.getId()));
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
            return listdata.get(position).getId();
        }

        /**
         * Looks up all child views once per inflated row, so binding never calls findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView seller_name, buyer_chat, property_address, property_price, seller_posted_date, seller_fifsyid, property_sq_ft, property_apartment_type, property_description;
            public TextView seller_profile_text, like;
            LinearLayout ll_like,ll_fav;
            public MyTextView submit_bid;
            LikeButton seller_add_2fav, like_btn;
            ImageView property_image, bidding_image, bookmark;
            SliderView slider;

            public ViewHolder(View itemView) {
                super(itemView);
                seller_name = itemView.findViewById(R.id.seller_name);
                seller_fifsyid = itemView.findViewById(R.id.seller_fifsyid);
                property_sq_ft = itemView.findViewById(R.id.property_sq_ft);
                property_apartment_type = itemView.findViewById(R.id.property_apartment_type);
                seller_profile_text = itemView.findViewById(R.id.seller_profile_text);
                seller_posted_date = itemView.findViewById(R.id.seller_posted_date);
                property_address = itemView.findViewById(R.id.property_address);
                buyer_chat = itemView.findViewById(R.id.buyer_chat);
                property_price = itemView.findViewById(R.id.property_price);
                like = itemView.findViewById(R.id.like);
                submit_bid = itemView.findViewById(R.id.submit_bid);
                bidding_image = itemView.findViewById(R.id.bidding_image);
                bookmark = itemView.findViewById(R.id.bookmark);
                property_image = itemView.findViewById(R.id.property_image);
                property_description = itemView.findViewById(R.id.property_description);
                seller_add_2fav = itemView.findViewById(R.id.seller_add_2fav);
                like_btn = itemView.findViewById(R.id.like_btn);
                ll_like = itemView.findViewById(R.id.ll_like);
                ll_fav = itemView.findViewById(R.id.ll_fav);
                slider = itemView.findViewById(R.id.slider);
            }
        }
    }



    /**
     * Binds favourite lenders from the unmanaged filterlist to lender_design rows; unfavouriting
     * removes a row from that list right away.
     */
    public class MyFavAdapter extends RecyclerView.Adapter<MyFavAdapter.ViewHolder> {
        RealmList<contact_image> slider_image_list;
        private RealmList<LenderObject> listdata;

        public MyFavAdapter(RealmList<LenderObject> listdata) {
            this.listdata = listdata;

        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View layoutView= LayoutInflater.from(parent.getContext()).inflate(R.layout.lender_design, parent, false);
            ViewHolder viewHolder = new ViewHolder(layoutView);
            return viewHolder;
        }

        /**
         * Only swaps the backing list; the caller must call notifyDataSetChanged for the rows to
         * update.
         */
        public void UpdateLenderItems(RealmList<LenderObject> listdata) {
            this.listdata = listdata;
        }

        @Override
        public void onBindViewHolder( final ViewHolder holder, final int position) {
            final LenderObject lenderfav = listdata.get(position);
            holder.lender_name.setText(lenderfav.getName());
            holder.lender_email.setText(lenderfav.getEmail());
            holder.lender_fifsyid.setText(lenderfav.getFifsy_id());

            // Blue bookmark for is_fav "1", dark grey otherwise, matching the seller rows.
            if(lenderfav.getIs_fav().equalsIgnoreCase("1")){
                holder.lender_add2fav.setLiked(true);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue));

            }else {
                holder.lender_add2fav.setLiked(false);
                holder.bookmark.setColorFilter(ContextCompat.getColor(getActivity(),R.color.dark_grey));
            }


            slider_image_list = new RealmList<>();
            slider_image_list = lenderfav.getLender().getContact_image();
            // The slider pages through the lender's contact images and is rebuilt on every bind,
            // like the seller slider.
            SliderLenderAdapter lender_adapter = new SliderLenderAdapter(getActivity(),slider_image_list, lenderfav.getId());
            holder.lender_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            holder.lender_slider.setSliderAdapter(lender_adapter);
            holder.lender_slider.setScrollTimeInSec(3);
            holder.lender_slider.setAutoCycle(true);
            holder.lender_slider.startAutoCycle();


            // Every row here is a favourite, so the bookmark only ever unfavourites: it sends "0"
            // with the lender id as a string, drops the row from listdata, then stores is_fav "0".
            // The request is not awaited, and if it fails, Add2Fav's error path finds the lender
            // by that id and value.
            holder.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Network_Detector.isNetworkStatusAvialable(getActivity())) {
                        Add2Fav("0", String.valueOf(lenderfav.getId()));

                        // Removing by object equality before the transaction hides the row even
                        // though lenderfav stays a valid managed record for the write that
                        // follows.
                        listdata.remove(lenderfav);
                        realm.beginTransaction();
                        lenderfav.setIs_fav("0");
                        realm.copyToRealmOrUpdate(lenderfav);
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }


                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    // Opens the lender's profile, passing the lender id as a string.
                    intent.putExtra("user_id", String.valueOf(lenderfav.getId()));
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
            return listdata.get(position).getId();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView lender_name, lender_fifsyid, lender_email;
            public TextView lender_profile_text;
            LikeButton lender_add2fav;
            ImageView lender_card_image,bookmark;
            LinearLayout ll_like;
            SliderView lender_slider;

            public ViewHolder(View itemView) {
                super(itemView);
                lender_name = itemView.findViewById(R.id.lender_name);
                lender_fifsyid = itemView.findViewById(R.id.lender_fifsyid);
                lender_email = itemView.findViewById(R.id.lender_email);
                lender_profile_text = itemView.findViewById(R.id.lender_profile_text);
                lender_add2fav = itemView.findViewById(R.id.lender_add2fav);
                lender_card_image = itemView.findViewById(R.id.lender_card_image);
                bookmark = itemView.findViewById(R.id.bookmark);
                lender_slider = itemView.findViewById(R.id.lender_slider);
                ll_like = itemView.findViewById(R.id.ll_like);

            }
        }
    }

    /**
     * Posts a favourite flag ("1" add, "0" remove) for the signed-in user against other_user_id.
     * The caller has already changed local state. The response status does not change it back, but
     * an error does.
     */
    private void Add2Fav(String favourite, String other_user_id) {
        // The body has user_id, other_user_id and favourite; if accumulate throws, the exception
        // is only printed and the request is still sent with whatever keys were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id",sm.getUser().getId());
            jsonObject.accumulate("other_user_id",other_user_id);
            jsonObject.accumulate("favourite",favourite);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.add2fav)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("*** " + response);
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // back is the opposite of the value sent; for example, "1" gives "0" and
                        // "0" gives "1".
                        String back = favourite.equals("1") ? "0" : "1";
                        // A separate instance lets the rollback write even after onDestroyView has
                        // closed the fragment's realm; it is closed after commit to balance this
                        // getDefaultInstance.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        // Every seller is scanned, but only those whose detail id equals
                        // other_user_id and whose flag still equals the value sent are changed.
                        // Example: a failed "0" for id "42" turns a matching is_fav "0" back to
                        // "1", and leaves one already toggled back to "1" alone.
                        for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
                            if (other_user_id.equals(s.getSeller().getId()) && favourite.equals(s.getIs_fav())) {
                                s.setIs_fav(back);
                            }
                        }
                        // Lenders are matched on String.valueOf(getId()), the same form that
                        // MyFavAdapter's bookmark handler sends.
                        for (LenderObject l : errorRealm.where(LenderObject.class).findAll()) {
                            if (String.valueOf(l.getId()).equals(other_user_id) && favourite.equals(l.getIs_fav())) {
                                l.setIs_fav(back);
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // The list is refreshed only while the fragment's realm is open, that is,
                        // while the view has not been destroyed.
                        if (realm != null && !realm.isClosed()) {
                            // adapter is non-null only after the lender branch of Init has run, so
                            // filterlist and lenderObjectRealmResults are set whenever this block
                            // runs.
                            if (adapter != null) {
                                // The lender taken off the copied list is back in the live results.
                                filterlist.clear();
                                filterlist.addAll(lenderObjectRealmResults);
                            }
                            // Refreshes whichever adapter Init attached, seller or lender.
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Posts like_unlike ("1" like, "2" unlike) for the signed-in user against other_user_id. As
     * with Add2Fav, only an error feeds back into the local Realm, setting is_like back.
     */
    private void likeFeed(String like_unlike, String other_user_id, String url) {
        // The body has user_id, other_user_id and like_unlike; a JSONException is printed and the
        // request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id",sm.getUser().getId());
            jsonObject.accumulate("other_user_id", other_user_id);
            jsonObject.accumulate("like_unlike",like_unlike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("((***  " + response);
                        if (response.optString("status").equalsIgnoreCase("1")) {

                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // liked is true when "1" was sent, which means the click stored is_like
                        // "1"; the rollback restores the opposite value.
                        boolean liked = like_unlike.equals("1");
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        // Only sellers are scanned, since SellerAdapter is the only caller.
                        // Example: a failed "2" means liked is false, so matching records with
                        // is_like "0" go back to "1".
                        for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
                            if (other_user_id.equals(s.getSeller().getId()) && (liked ? "1" : "0").equals(s.getIs_like())) {
                                s.setIs_like(liked ? "0" : "1");
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // likeFeed is started only from SellerAdapter's like handler, so
                        // selleradapter has been assigned by the time this refresh runs.
                        if (realm != null && !realm.isClosed()) {
                            selleradapter.notifyDataSetChanged();
                        }
                    }
                });

    }

}
