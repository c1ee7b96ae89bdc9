/*
 * Looks up one profile by the ID the user submits and shows it in the matching card of the search
 * layout. INit binds every view once after setContentView, hides the like and favourite controls,
 * and hooks the SearchView so that only a submitted query, and only when a network is available,
 * reaches getBuyersData. getBuyersData posts a JSON body to the get_feeds endpoint and shows a
 * non-cancelable progress dialog until the reply or error arrives. On success it reads the first
 * data entry, fills one card and hides the other four. Besides the bound views, the fields hold
 * the id and slider image list of the latest result, and each response overwrites them.
 */
package com.fenravia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import co.lujun.androidtagview.TagContainerLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.fenravia.Model.SliderData;
import com.fenravia.Utils.CustomSliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search screen where the user types a Fenravia ID. It shows the matching profile in one of five
 * card layouts, picked by the role in the response.
 */
public class SearchActivity extends AppCompatActivity {


    /**
     * Session helper created in INit; getBuyersData reads the current user's id from it for every
     * request body.
     */
    SessionManager sm;


    /**
     * The five card containers, plus the search area and the like rows that INit hides; at most
     * one card is visible after a successful search.
     */
    LinearLayout ll_buyer, ll_sender, ll_lender, ll_tenant, ll_owner1, search_layot, likelayout,ll_lender_like;
    SearchView simpleSearchView;
    MyTextView owner_name, owner_fifsyid, owner_chat, owner_apartment_type, owner_property_sq_ft, owner_address, owner_posted_date, owner_price, owner_description;
    SliderView owner_slider;
    LikeButton tenant_add2fav;

    public MyTextView tenant_name, type, tenant_expected_price, tenant_expectation, tenant_fifsyid, tenant_posted_date;
    TagContainerLayout tenant_expected_place;
    LikeButton buyre_add2fav;
    LinearLayout tenant_ll_like,ll_chat;

    MyTextView buyer_name,buyer_fifsyid,buyer_expectation,buyer_expected_price,buyer_posted_date,buyer_chat;
    TagContainerLayout buyer_expected_place;

    MyTextView seller_name, seller_fifsyid, property_description, property_sq_ft, property_apartment_type, property_price, property_address, seller_posted_date;
    LinearLayout lllike, ll_fav, ll_like,ll_owner_fav;
    ImageView property_image,lender_card_image;
    /**
     * Set to the id of the first data entry of each successful reply; it starts empty and every
     * later successful search overwrites it.
     */
    String id = "";
    SliderView slider;
    /**
     * Images for whichever slider was filled last; the seller and owner branches each replace it
     * with a new list rather than appending, so images from an earlier result never carry over.
     */
    ArrayList<SliderData> slider_image_list;

    public TextView like;
    public TextView profile_text;
    MyTextView lender_email,lender_name;
    LikeButton like_btn;
    /**
     * The layout must be set before INit runs, because every findViewById there looks up views in
     * it; called earlier, each lookup would return null and the first setVisibility call in INit
     * would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);


        INit();




    }

    /**
     * Binds every card's views once, hides the like and favourite controls and installs the search
     * listeners. The cards start with whatever visibility the layout gives them; from then on only
     * getBuyersData changes which one is shown.
     */
    private void INit() {

        sm = new SessionManager(this);

        ll_buyer = (LinearLayout) findViewById(R.id.ll_buyer1);
        ll_sender = (LinearLayout) findViewById(R.id.ll_sender1);
        ll_lender = (LinearLayout) findViewById(R.id.ll_lender1);
        ll_tenant = (LinearLayout) findViewById(R.id.ll_tenant1);
        ll_owner1 = (LinearLayout) findViewById(R.id.ll_owner1);

        search_layot = (LinearLayout) findViewById(R.id.search_layot);
        likelayout = (LinearLayout) findViewById(R.id.likelayout);
        ll_lender_like = (LinearLayout) findViewById(R.id.ll_lender_like);

        simpleSearchView = (SearchView) findViewById(R.id.simpleSearchView); // inititate a search view
        owner_name = (MyTextView) findViewById(R.id.owner_name);
        owner_fifsyid = (MyTextView) findViewById(R.id.owner_fifsyid);
        owner_chat = (MyTextView) findViewById(R.id.owner_chat);
        owner_apartment_type = (MyTextView) findViewById(R.id.owner_apartment_type);
        owner_property_sq_ft = (MyTextView) findViewById(R.id.owner_property_sq_ft);
        owner_address = (MyTextView) findViewById(R.id.owner_address);
        owner_posted_date = (MyTextView) findViewById(R.id.owner_posted_date);
        owner_price = (MyTextView) findViewById(R.id.owner_price);
        owner_description = (MyTextView) findViewById(R.id.owner_description);
        ll_like = (LinearLayout) findViewById(R.id.ll_like);
        ll_owner_fav = (LinearLayout) findViewById(R.id.ll_fav);
        owner_slider = (SliderView) findViewById(R.id.owner_slider);


        tenant_name = (MyTextView) findViewById(R.id.tenant_name);
        type = (MyTextView) findViewById(R.id.type);
        tenant_expected_price = (MyTextView) findViewById(R.id.tenant_expected_price);
        tenant_expected_place = (TagContainerLayout) findViewById(R.id.tenant_expected_place);
        tenant_expectation = (MyTextView) findViewById(R.id.tenant_expectation);
        tenant_fifsyid = (MyTextView) findViewById(R.id.tenant_fifsyid);
        tenant_posted_date = (MyTextView) findViewById(R.id.tenant_posted_date);

        buyer_name=(MyTextView) findViewById(R.id.buyer_name);
        buyer_fifsyid=(MyTextView) findViewById(R.id.buyer_fifsyid);
        buyer_expectation=(MyTextView) findViewById(R.id.buyer_expectation);
        buyer_expected_price=(MyTextView) findViewById(R.id.buyer_expected_price);
        buyer_posted_date=(MyTextView)findViewById(R.id.buyer_posted_date);
        buyer_chat=(MyTextView)findViewById(R.id.buyer_chat);
        buyer_expected_place=(TagContainerLayout) findViewById(R.id.buyer_expected_place);
        buyre_add2fav = (LikeButton) findViewById(R.id.buyre_add2fav);


        seller_name = (MyTextView) findViewById(R.id.seller_name);
        seller_fifsyid = (MyTextView) findViewById(R.id.seller_fifsyid);
        property_price = (MyTextView) findViewById(R.id.property_price);
        property_sq_ft = (MyTextView) findViewById(R.id.property_sq_ft);
        property_apartment_type = (MyTextView) findViewById(R.id.property_apartment_type);
        property_address = (MyTextView) findViewById(R.id.property_address);
        property_description = (MyTextView) findViewById(R.id.property_description);
        seller_posted_date = (MyTextView) findViewById(R.id.seller_posted_date);
        property_image = (ImageView) findViewById(R.id.property_image);
        slider = (SliderView) findViewById(R.id.slider);
        ll_chat=(LinearLayout) findViewById(R.id.ll_chat);

        // Activity-wide findViewById returns the first view in the tree with a given id, so these
        // fields point at the controls in the first card that carries each id.
        lllike = (LinearLayout) findViewById(R.id.lllike);
        ll_fav = (LinearLayout) findViewById(R.id.ll_fav);
        // Like and favourite controls stay hidden on every card of this screen; nothing in this
        // activity makes them visible again.
        lllike.setVisibility(View.GONE);
        ll_fav.setVisibility(View.GONE);
        likelayout.setVisibility(View.GONE);
        buyre_add2fav.setVisibility(View.GONE);
        ll_lender_like.setVisibility(View.GONE);
        // The tenant and owner cards hold controls of the same ids as the buyer and seller cards.
        ll_tenant.findViewById(R.id.likelayout).setVisibility(View.GONE);
        ll_owner1.findViewById(R.id.lllike).setVisibility(View.GONE);
        ll_owner1.findViewById(R.id.ll_fav).setVisibility(View.GONE);


        lender_card_image=(ImageView)findViewById(R.id.lender_card_image);
        lender_email=(MyTextView)findViewById(R.id.lender_email);
        lender_name=(MyTextView)findViewById(R.id.lender_name);



        // The submitted text is sent unchanged, with no trimming or format check, as the
        // fenravia_id field of the request.
        simpleSearchView.setQueryHint("Enter Fenravia ID to search");
        simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // With no connection the user gets a toast, and no request or dialog is created,
                // so the cards keep showing the previous result.
                if ( Network_Detector.isNetworkStatusAvialable (  SearchActivity.this ) )
                {
                    getBuyersData(query);

                }else {
                    Toast.makeText(SearchActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();              }


                // Returning false tells SearchView the submit was not fully handled, so it still
                // performs its default submit action after the request has been started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Typing alone sends nothing; returning false leaves text changes to SearchView's
                // default handling, so there is no search as you type.
                return false;
            }
        }); // set on query text listener

        // The empty listener still makes the area clickable, so taps on it are consumed here with
        // no effect.
        search_layot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




    }

    //get buyers list

    private void getBuyersData(final String query) {
        // Sends one lookup for query and renders the reply. The dialog is made non-cancelable so
        // that a back press or an outside touch cannot close it early; onResponse and onError are
        // the only places that dismiss it.
        final ACProgressFlower acProgressFlower = new ACProgressFlower.Builder(SearchActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).text("").fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);


        // A JSONException here is only printed, and the request still goes out with whichever keys
        // were added before it.
        final JSONObject jsonObject = new JSONObject();
        // The body holds user_id from the session, fenravia_id as the raw query and an empty type.
        // On a fresh object, accumulate acts like put because each key is new.
        try {
            jsonObject.accumulate("user_id",sm.getUser().getId() );
            jsonObject.accumulate("fenravia_id",query );
            jsonObject.accumulate("type","" );
        } catch (JSONException e) {

            e.printStackTrace();
        }


        // The callbacks below change views directly, which relies on AndroidNetworking delivering
        // getAsJSONObject results on the main thread, as it does by default.
        AndroidNetworking.post(Webservice.get_feeds)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The whole reply is printed to standard output, which on Android ends up
                        // in the system log.
                        System.out.println("*** "+response);

                        // The dialog is dismissed before the status check. A reply with any
                        // status other than "1" ends quietly with no message and hides the card of
                        // an earlier search.
                        acProgressFlower.dismiss();

                        // Status is read as a string, so a numeric 1 and a string "1" both pass
                        // because optString turns the number into "1"; a missing status gives an
                        // empty string and takes the else branch.
                        if (response.optString("status").equalsIgnoreCase("1")) {

                            // Only the first entry of data is read; any further matches in the
                            // array are ignored.
                            JSONArray jsonArray = response.optJSONArray("data");
                            id=jsonArray.optJSONObject(0).optString("id");


                            // Its role picks the card: "1" fills the buyer card, "24" the tenant
                            // card, "2" the seller card and "25" the owner card. Any other value,
                            // including a missing role read as an empty string, falls through to
                            // the lender card. Every branch sets all five containers, so an
                            // earlier card is hidden whatever its role was.
                            if (jsonArray.optJSONObject(0).optString("role").equalsIgnoreCase("1")) {
                                ll_buyer.setVisibility(View.VISIBLE);
                                ll_sender.setVisibility(View.GONE);
                                ll_lender.setVisibility(View.GONE);
                                ll_tenant.setVisibility(View.GONE);
                                ll_owner1.setVisibility(View.GONE);

                                // Name, fifsy_id and created_at come from the top-level entry;
                                // description, prices and locations come from its nested buyer
                                // object.
                                JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("buyer");
                                JSONArray jsonArray_locations = jsonObject.optJSONArray("locations");


                                buyer_name.setText(jsonArray.optJSONObject(0).optString("name"));
                                buyer_fifsyid.setText(jsonArray.optJSONObject(0).optString("fifsy_id"));

                                buyer_expectation.setText(jsonObject.optString("description"));
                                // The price is shown as a range: currency "EUR", price_min "100"
                                // and price_max "250" give "EUR 100 - 250". A missing key becomes
                                // an empty string, so a missing currency gives " 100 - 250".
                                buyer_expected_price.setText(jsonObject.optString("currency") + " " +
                                        jsonObject.optString("price_min")
                                        + " - " + jsonObject.optString("price_max"));

                                // The posted-date text is whatever TimeAgo2 returns for the
                                // entry's raw created_at string.
                                String time= new TimeAgo2().covertTimeToText(jsonArray.optJSONObject(0).optString("created_at"));
                                buyer_posted_date.setText(time);

                                // Old tags are cleared first because addTag appends; without this,
                                // each buyer search would add its locations after those of the
                                // previous one. Each tag is the location field of one locations
                                // entry, in array order.
                                buyer_expected_place.removeAllTags();
                                for (int i = 0; i < jsonArray_locations.length(); i++) {
                                    buyer_expected_place.addTag(jsonArray_locations.optJSONObject(i).optString("location"));
                                }

                            } else if (jsonArray.optJSONObject(0).optString("role").equalsIgnoreCase("24")) {

                                ll_buyer.setVisibility(View.GONE);
                                ll_sender.setVisibility(View.GONE);
                                ll_lender.setVisibility(View.GONE);
                                ll_tenant.setVisibility(View.VISIBLE);
                                ll_owner1.setVisibility(View.GONE);

                                // Same shape of data as the buyer branch, but read from the nested
                                // tenant object and written into the tenant card's views.
                                JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("tenant");
                                JSONArray jsonArray_locations = jsonObject.optJSONArray("locations");


                                tenant_name.setText(jsonArray.optJSONObject(0).optString("name"));
                                tenant_fifsyid.setText(jsonArray.optJSONObject(0).optString("fifsy_id"));

                                tenant_expectation.setText(jsonObject.optString("description"));
                                tenant_expected_price.setText(jsonObject.optString("currency") + " " +
                                        jsonObject.optString("price_min")
                                        + " - " + jsonObject.optString("price_max"));

                                String time= new TimeAgo2().covertTimeToText(jsonArray.optJSONObject(0).optString("created_at"));
                                tenant_posted_date.setText(time);

                                // Cleared before refilling for the same reason as the buyer tags.
                                tenant_expected_place.removeAllTags();
                                for (int i = 0; i < jsonArray_locations.length(); i++) {
                                    tenant_expected_place.addTag(jsonArray_locations.optJSONObject(i).optString("location"));
                                }
                            } else if (jsonArray.optJSONObject(0).optString("role").equalsIgnoreCase("2")) {

                                ll_buyer.setVisibility(View.GONE);
                                ll_sender.setVisibility(View.VISIBLE);
                                ll_lender.setVisibility(View.GONE);
                                ll_tenant.setVisibility(View.GONE);
                                ll_owner1.setVisibility(View.GONE);

                                // Seller details come from the nested seller object; only name,
                                // fifsy_id and created_at come from the top-level entry.
                                JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("seller");

                                seller_name.setText(jsonArray.optJSONObject(0).optString("name"));
                                seller_fifsyid.setText(jsonArray.optJSONObject(0).optString("fifsy_id"));

                                property_description.setText(jsonObject.optString("seller_title"));
                                // No space comes before the unit: a seller_living_area of "1200"
                                // shows as "1200Sq.Ft".
                                property_sq_ft.setText(jsonObject.optString("seller_living_area") + "Sq.Ft");
                                property_apartment_type.setText(jsonObject.optString("apartment_type"));
                                property_price.setText(jsonObject.optString("currency") + " " + jsonObject.optString("price"));
                                property_address.setText(jsonObject.optString("location"));

                                String time= new TimeAgo2().covertTimeToText(jsonArray.optJSONObject(0).optString("created_at"));
                                seller_posted_date.setText(time);


                                // One SliderData per seller_image entry, holding that entry's
                                // image_name as its image URL; the array is looked up again on
                                // each pass, and its length is checked on each one.
                                slider_image_list = new ArrayList<>();
                                for (int j = 0; j < jsonObject.optJSONArray("seller_image").length(); j++) {

                                    SliderData sliderData = new SliderData();
                                    sliderData.setImgUrl(jsonObject.optJSONArray("seller_image").optJSONObject(j).optString("image_name"));
                                    slider_image_list.add(sliderData);

                                }


                                // A new adapter is built for each result and replaces the slider's
                                // previous one, so pages from an earlier seller disappear; the
                                // slider then auto-cycles left to right every 3 seconds.
                                CustomSliderAdapter adapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);

                                slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                                slider.setSliderAdapter(adapter);

                                slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                                slider.setAutoCycle(true);
                                slider.startAutoCycle();
                            } else if (jsonArray.optJSONObject(0).optString("role").equalsIgnoreCase("25")) {

                                ll_buyer.setVisibility(View.GONE);
                                ll_sender.setVisibility(View.GONE);
                                ll_lender.setVisibility(View.GONE);
                                ll_tenant.setVisibility(View.GONE);
                                ll_owner1.setVisibility(View.VISIBLE);


                                // The owner object is read with the same seller_title,
                                // seller_living_area, apartment_type, currency, price and location
                                // keys as the seller branch; only its image array is named
                                // owner_image.
                                JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("owner");

                                owner_name.setText(jsonArray.optJSONObject(0).optString("name"));
                                owner_fifsyid.setText(jsonArray.optJSONObject(0).optString("fifsy_id"));

                                owner_description.setText(jsonObject.optString("seller_title"));
                                owner_property_sq_ft.setText(jsonObject.optString("seller_living_area") + "Sq.Ft");
                                owner_apartment_type.setText(jsonObject.optString("apartment_type"));
                                owner_price.setText(jsonObject.optString("currency") + " " + jsonObject.optString("price"));
                                owner_address.setText(jsonObject.optString("location"));

                                String time= new TimeAgo2().covertTimeToText(jsonArray.optJSONObject(0).optString("created_at"));
                                owner_posted_date.setText(time);


                                // Built the same way as the seller images but fed to owner_slider,
                                // so each of the two sliders gets its own new adapter.
                                slider_image_list = new ArrayList<>();
                                for (int k = 0; k < jsonObject.optJSONArray("owner_image").length(); k++) {

                                    SliderData sliderData = new SliderData();
                                    sliderData.setImgUrl(jsonObject.optJSONArray("owner_image").optJSONObject(k).optString("image_name"));
                                    slider_image_list.add(sliderData);

                                }
                                CustomSliderAdapter adapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);

                                owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                                owner_slider.setSliderAdapter(adapter);

                                owner_slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                                owner_slider.setAutoCycle(true);
                                owner_slider.startAutoCycle();

                            } else {
                                // Fallback for any unmatched role: name and email come from the
                                // top-level entry, and the lender object supplies only the contact
                                // image.
                                ll_buyer.setVisibility(View.GONE);
                                ll_sender.setVisibility(View.GONE);
                                ll_lender.setVisibility(View.VISIBLE);
                                ll_tenant.setVisibility(View.GONE);
                                ll_owner1.setVisibility(View.GONE);

                                JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("lender");

                                lender_name.setText(jsonArray.optJSONObject(0).optString("name"));
                                lender_email.setText(jsonArray.optJSONObject(0).optString("email"));

                                // Glide is bound to this activity, so the image load follows the
                                // activity's lifecycle; an activity destroyed meanwhile takes none.
                                JSONArray images = jsonObject.optJSONArray("contact_image");
                                // Glide.with throws for an activity that is already destroyed, so
                                // this check skips the load when the reply arrives after the
                                // screen has closed. With an empty contact_image array, null is
                                // passed instead of reading element 0, so the load gets no image
                                // URL.
                                if (!isDestroyed()) {
                                    Glide.with(SearchActivity.this).load(images.length() > 0 ? images.optJSONObject(0).optString("image_name") : null).into(lender_card_image);
                                }


                            }


                        } else {
                            ll_buyer.setVisibility(View.GONE);
                            ll_sender.setVisibility(View.GONE);
                            ll_lender.setVisibility(View.GONE);
                            ll_tenant.setVisibility(View.GONE);
                            ll_owner1.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void onError(ANError error) {
                        // Any failure ends here with the same toast, whether no reply came, the
                        // server returned an error status or the body was not a JSON object. The
                        // cards are not touched, so the previous result stays on screen.
                        System.out.println("***** " + error);
                        acProgressFlower.dismiss();

                        Toast.makeText(SearchActivity.this, "Check your fenravia Id", Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
