/*
 * Shows one user's profile, fetched from the server for the user id in the launching intent, and
 * lets the viewer act on it. Each resume rebuilds view references, posts to the profile endpoint,
 * and on a successful reply reveals one role section (buyer, tenant, seller, owner, or a fallback
 * lender section), filled from the matching nested JSON object. The reply is kept in userprofile
 * and reused by the click handlers that open the edit, image, review and bid screens. IsBooked,
 * taken from the seller data, decides whether the sold button reactivates a listing at once or
 * first asks for confirmation. Calendar permissions gate the scheduling screen, and an inner
 * adapter lists the buyer's or tenant's preferred locations.
 */
package com.fenravia;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Appointment.ScheduleAppActivity;
import com.fenravia.Bidding.SubmitBid;
import com.fenravia.Model.SliderData;
import com.fenravia.Reviews.ReviewsList;
import com.fenravia.Utils.CustomSliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the ratings, edit-image, bid and sold controls share one
 * id-switched onClick, while the close, edit-profile and event icons get their own anonymous
 * listeners in Init.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView image_close, edit_profile, create_event_icon, edit_image, bidding_image, edit_owner_image;
    ImageView lender_businessimage;
    MyButton btn_mark_as_sold;

    /**
     * layout wraps the whole profile content and stays hidden until a good reply arrives. Each
     * reply shows exactly one of the five *_profile_layout sections. ll_dist and ll_dist_tentant
     * appear only when viewers look at their own profile.
     */
    LinearLayout layout, lender_profile_layout, owner_profile_layout, tenant_profile_layout, ll_address2, ll_address22, buyer_profile_layout, seller_profile_layout, ll_dist, ll_dist_tentant;

    /**
     * Session of the logged-in viewer. Its user id and role are compared with the viewed profile
     * to decide which controls appear and who may bid.
     */
    SessionManager sm;
    /**
     * Id of the profile being shown, read again from the intent's "user_id" extra on every resume;
     * null when the extra is absent.
     */
    String user_id;
    /**
     * The "data" object from the last successful profile reply. It stays null until that reply
     * arrives, and it is what the edit, image, review and bid handlers read or forward.
     */
    JSONObject userprofile;

    /**
     * Current blocking progress dialog. getProfileData dismisses any earlier one before replacing
     * it, and the network callbacks dismiss it when they finish.
     */
    ACProgressFlower acProgressFlower;

    /**
     * Location names of the shown buyer or tenant, rebuilt from each reply and handed to a fresh
     * LocationAdapter.
     */
    ArrayList<String> locationlist;
    RecyclerView lovation_list, tenant_lovation_list;
    LocationAdapter locationAdapter;

    /**
     * Slider item lists: the first serves both the seller and lender sliders, and the second
     * serves only the owner slider.
     */
    ArrayList<SliderData> slider_image_list, slider_ownerimage_list;
    SliderView slider, lender_slider, owner_slider;

    MyTextView lender_weblink, lender_license_num, lender_contact_name, lender_address, ratings_review,
            txv_rating_count, txv_avg_ratings, txv_others_postal_code;

    MyTextView profile_role, property_description, profile_fifseeid, profile_email, profile_name;
    /**
     * These buttons only mirror the reply's is_like flag; no like listener is attached anywhere in
     * this activity.
     */
    LikeButton buyer_like_btn, seller_like_btn, tnt_like_btn, owner_like_btn;

    MyTextView seller_property_description, seller_property_price, seller_year_built, seller_lotsize,
            seller_property_address, seller_property_address2, seller_property_type, seller_property_sq_ft,
            seller_like_count, seller_property_posteddate, seller_youtubelink, seller_garage, user_status;
    RatingBar ttl_reviews;
    /**
     * Both range bars are disabled in Init and only display the stored buyer or tenant range.
     */
    SeekBar seekbar_km_range, tenant_seekbar_km_range;

    MyTextView max_amount, min_amount, like, property_selected_range, tenant_property_selected_range, buyer_like_count, buyer_posted_date;
    MyTextView tenant_max_amount, tenant_min_amount, tenant_posted_date, tenant_property_description;

    MyTextView seller_currency_icon, owner_property_description, owner_property_price, txv_owner_duration_startdate,
            txv_owner_duration_enddate, owner_property_sq_ft, owner_year_built, owner_lotsize, owner_property_address,
            owner_property_address2, owner_property_type, owner_property_posteddate, owner_like_count, owner_user_status,
            txv_owner_postal_code, buyer_currency_icon, tenant_currency_icon;
    MyTextView submit_bid, txv_seller_postal_code;
    /**
     * Card shown only when viewers look at their own profile and hidden for everyone else.
     */
    CardView crdview_acctivate_acc;

    /**
     * True when the shown seller listing has is_booked "1". The sold button then sends "0" without
     * a dialog; otherwise it asks for confirmation before sending "1". Every seller reply resets
     * it to false before checking.
     */
    boolean IsBooked = false;


    /**
     * Only inflates the layout. All view lookup and loading happen in onResume, so they repeat
     * each time the screen comes back to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }


    /**
     * Init runs before the superclass call, so returning from EditProfile or EditImageActivity
     * refetches the profile and redraws the sections. Each resume also reattaches every listener
     * and starts a new request.
     */
    @Override
    protected void onResume() {
        Init();
        super.onResume();
    }

    /**
     * Binds every view, applies the viewer-dependent visibility rules, starts the profile request
     * and wires the click listeners. The request is asynchronous, so the rules below run before
     * any reply arrives. Of these controls, only submit_bid is changed again later, by the seller
     * branch of the reply.
     */
    private void Init() {
        user_id = getIntent().getStringExtra("user_id");
        sm = new SessionManager(ProfileActivity.this);

        property_description = findViewById(R.id.property_description);
        slider = findViewById(R.id.slider);
        lender_slider = findViewById(R.id.lender_slider);
        profile_role = findViewById(R.id.profile_role);
        profile_name = findViewById(R.id.profile_name);

        seller_property_posteddate = findViewById(R.id.seller_property_posteddate);
        buyer_currency_icon = findViewById(R.id.buyer_currency_icon);
        seller_currency_icon = findViewById(R.id.seller_currency_icon);

        profile_email = findViewById(R.id.profile_email);

        seller_garage = findViewById(R.id.seller_garage);
        // Hidden here and shown again below only when viewers are looking at their own profile.
        profile_email.setVisibility(View.GONE);
        max_amount = findViewById(R.id.max_amount);
        seller_year_built = findViewById(R.id.seller_year_built);
        seller_lotsize = findViewById(R.id.seller_lotsize);

        min_amount = findViewById(R.id.min_amount);
        property_selected_range = findViewById(R.id.property_selected_range);
        profile_fifseeid = findViewById(R.id.profile_fifseeid);

        seller_property_description = findViewById(R.id.seller_property_description);
        seller_property_address2 = findViewById(R.id.seller_property_address2);
        txv_seller_postal_code = findViewById(R.id.txv_seller_postal_code);

        seller_like_count = findViewById(R.id.seller_like_count);
        user_status = findViewById(R.id.user_status);

        seller_property_price = findViewById(R.id.seller_property_price);

        buyer_posted_date = findViewById(R.id.buyer_posted_date);
        buyer_like_count = findViewById(R.id.buyer_like_count);
        seller_like_btn = findViewById(R.id.seller_like_btn);

        seller_property_address = findViewById(R.id.seller_property_address);
        seller_property_type = findViewById(R.id.seller_property_type);
        seller_property_sq_ft = findViewById(R.id.seller_property_sq_ft);
        submit_bid = findViewById(R.id.submit_bid);
        seller_youtubelink = findViewById(R.id.seller_youtubelink);
        btn_mark_as_sold = findViewById(R.id.btn_mark_as_sold);
        crdview_acctivate_acc = findViewById(R.id.crdview_acctivate_acc);

        ll_address2 = findViewById(R.id.ll_address2);
        ll_address22 = findViewById(R.id.ll_address22);
        tenant_lovation_list = findViewById(R.id.tenant_lovation_list);
        tenant_property_description = findViewById(R.id.tenant_property_description);
        tenant_posted_date = findViewById(R.id.tenant_posted_date);
        like = findViewById(R.id.like);
        tenant_property_selected_range = findViewById(R.id.tenant_property_selected_range);
        tenant_min_amount = findViewById(R.id.tenant_min_amount);
        tenant_max_amount = findViewById(R.id.tenant_max_amount);
        tenant_currency_icon = findViewById(R.id.tenant_currency_icon);

        tenant_seekbar_km_range = findViewById(R.id.tenant_seekbar_km_range);

        tnt_like_btn = findViewById(R.id.tnt_like_btn);
        owner_slider = findViewById(R.id.owner_slider);

        owner_like_btn = findViewById(R.id.owner_like_btn);
        owner_property_description = findViewById(R.id.owner_property_description);
        owner_property_price = findViewById(R.id.owner_property_price);
        owner_property_sq_ft = findViewById(R.id.owner_property_sq_ft);
        owner_user_status = findViewById(R.id.owner_user_status);

        owner_year_built = findViewById(R.id.owner_year_built);
        txv_owner_postal_code = findViewById(R.id.txv_owner_postal_code);
        owner_lotsize = findViewById(R.id.owner_lotsize);

        txv_owner_duration_startdate = findViewById(R.id.txv_owner_duration_startdate);
        txv_owner_duration_enddate = findViewById(R.id.txv_owner_duration_enddate);
        owner_property_address = findViewById(R.id.owner_property_address);
        owner_property_address2 = findViewById(R.id.owner_property_address2);
        owner_property_type = findViewById(R.id.owner_property_type);
        owner_property_posteddate = findViewById(R.id.owner_property_posteddate);
        owner_like_count = findViewById(R.id.owner_like_count);
        edit_owner_image = findViewById(R.id.edit_owner_image);

        lender_weblink = findViewById(R.id.lender_weblink);
        lender_address = findViewById(R.id.lender_address);
        lender_contact_name = findViewById(R.id.lender_contact_name);
        lender_license_num = findViewById(R.id.lender_license_num);

        ratings_review = findViewById(R.id.ratings_review);
        txv_rating_count = findViewById(R.id.txv_rating_count);
        txv_avg_ratings = findViewById(R.id.txv_avg_ratings);
        txv_others_postal_code = findViewById(R.id.txv_others_postal_code);
        ttl_reviews = findViewById(R.id.ttl_reviews);

        seekbar_km_range = findViewById(R.id.seekbar_km_range);
        buyer_like_btn = findViewById(R.id.buyer_like_btn);
        lovation_list = findViewById(R.id.lovation_list);

        layout = findViewById(R.id.layout);
        seller_profile_layout = findViewById(R.id.seller_profile_layout);

        buyer_profile_layout = findViewById(R.id.buyer_profile_layout);
        lender_profile_layout = findViewById(R.id.lender_profile_layout);
        owner_profile_layout = findViewById(R.id.owner_profile_layout);
        ll_dist = findViewById(R.id.ll_dist);
        ll_dist_tentant = findViewById(R.id.ll_dist_tentant);
        tenant_profile_layout = findViewById(R.id.tenant_profile_layout);

        image_close = findViewById(R.id.image_close);
        edit_profile = findViewById(R.id.edit_profile);
        create_event_icon = findViewById(R.id.create_event_icon);
        edit_image = findViewById(R.id.edit_image);
        bidding_image = findViewById(R.id.bidding_image);
        lender_businessimage = findViewById(R.id.lender_businessimage);

        // The content container stays hidden until a successful profile reply makes it visible, so
        // an offline or failed load leaves it hidden.
        layout.setVisibility(View.GONE);

        // The range bars only display the stored distance, and nothing in this activity reads
        // their progress back.
        seekbar_km_range.setEnabled(false);
        tenant_seekbar_km_range.setEnabled(false);

        // Without a connection only a toast appears. No request is made, so the content stays
        // hidden.
        if (Network_Detector.isNetworkStatusAvialable(ProfileActivity.this)) {
            getProfileData();
        } else {
            Toast.makeText(ProfileActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Forwards the fetched profile to the edit screen as a JSON string. This depends on
        // userprofile having been set by a successful reply.
        edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, EditProfile.class)
                        .putExtra("userprofile", userprofile.toString()));
            }
        });

        // Opening the scheduler goes through the calendar permission check first.
        create_event_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateEvent();
            }
        });


        // Viewers whose own session role is "1", "2", "24" or "25" (the buyer, seller, tenant and
        // owner codes used in getProfileData) get no event icon. A viewer with any other role sees
        // it.
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("24")
                || sm.getUser().getRole().equalsIgnoreCase("25")) {

            create_event_icon.setVisibility(View.GONE);
        } else {

            create_event_icon.setVisibility(View.VISIBLE);
        }


        // This check runs after the role check, so on one's own profile the event icon ends up
        // INVISIBLE whatever the role. The ids are compared as strings, ignoring case.
        if (sm.getUser().getId().equalsIgnoreCase(user_id)) {
            edit_profile.setVisibility(View.VISIBLE);
            profile_email.setVisibility(View.VISIBLE);
            create_event_icon.setVisibility(View.INVISIBLE);
            ll_dist.setVisibility(View.VISIBLE);
            ll_dist_tentant.setVisibility(View.VISIBLE);
            crdview_acctivate_acc.setVisibility(View.VISIBLE);
            submit_bid.setVisibility(View.GONE);
            edit_image.setVisibility(View.VISIBLE);
            edit_owner_image.setVisibility(View.VISIBLE);
        } else {
            // On someone else's profile the edit icon becomes INVISIBLE and keeps its space, while
            // the own-profile extras become GONE and take no space.
            edit_profile.setVisibility(View.INVISIBLE);
            profile_email.setVisibility(View.GONE);
            ll_dist.setVisibility(View.GONE);
            ll_dist_tentant.setVisibility(View.GONE);
            crdview_acctivate_acc.setVisibility(View.GONE);
            submit_bid.setVisibility(View.VISIBLE);
            edit_image.setVisibility(View.GONE);
            edit_owner_image.setVisibility(View.GONE);
        }


        // These five controls route to the shared onClick below, which branches on the view id.
        ratings_review.setOnClickListener(this);
        edit_image.setOnClickListener(this);
        edit_owner_image.setOnClickListener(this);
        submit_bid.setOnClickListener(this);
        btn_mark_as_sold.setOnClickListener(this);

    }

    /**
     * Only delegates to the permission check, which opens the scheduler once access is granted.
     */
    private void CreateEvent() {
        checkPermissions();

    }

    /**
     * Asks Dexter for both calendar permissions together. The scheduling screen opens only when
     * every requested permission is granted; a denial ends silently.
     */
    private void checkPermissions() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent i = new Intent(ProfileActivity.this, ScheduleAppActivity.class);
                            i.putExtra("rec_id", user_id);
                            // The name is read from profile_name at tap time, so it is whatever
                            // text the view holds then.
                            i.putExtra("rec_name", profile_name.getText().toString());
                            startActivity(i);
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                        // Continuing right away lets the system permission dialog appear again
                        // without a custom rationale screen.
                        token.continuePermissionRequest();

                    }
                }).check();
    }

    /**
     * Posts the viewed and viewer ids to the profile endpoint behind a non-cancelable progress
     * dialog, then fills the screen from the reply. Only a status of "1" renders anything. Any
     * other status closes the dialog and leaves the content hidden, and a network error does the
     * same.
     */
    private void getProfileData() {
        // Init calls this on every resume, so the previous dialog is closed first to keep dialogs
        // from stacking.
        if (acProgressFlower != null) {
            acProgressFlower.dismiss();
        }
        acProgressFlower = new ACProgressFlower.Builder(ProfileActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);

        // Body is {"user_id": viewed id, "login_user_id": viewer id}. The request goes out even if
        // building the body threw.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", user_id);
            jsonObject.accumulate("login_user_id", sm.getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.get_profile)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("&&#*#*  " + response);

                        acProgressFlower.dismiss();
                        // Status is compared as text, so both the string "1" and the number 1
                        // pass, because optString turns a number into its text.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONObject data = response.optJSONObject("data");
                            // userprofile ends up pointing at data itself; the empty object
                            // created just before is discarded.
                            userprofile = new JSONObject();
                            userprofile = data;
                            profile_name.setText(data.optString("name"));
                            profile_email.setText(data.optString("email"));
                            profile_fifseeid.setText("Fenravia Id : " + data.optString("fifsy_id"));



                            // Role codes are "1" buyer, "24" tenant, "2" seller and "25" owner;
                            // any other value falls through to the final branch. Each branch shows
                            // its own section and hides the other four, so stale sections from an
                            // earlier load are cleared.
                            if (data.optString("role").equalsIgnoreCase("1")) { //Buyer role

                                buyer_profile_layout.setVisibility(View.VISIBLE);
                                seller_profile_layout.setVisibility(View.GONE);
                                lender_profile_layout.setVisibility(View.GONE);
                                owner_profile_layout.setVisibility(View.GONE);
                                tenant_profile_layout.setVisibility(View.GONE);

                                profile_role.setText("Role : Buyer");

                                property_description.setText(data.optJSONObject("buyer").optString("description"));
                                // The currency is prefixed straight onto the number. For example,
                                // currency "$" and price_min "100" give "Min Price : $100".
                                min_amount.setText("Min Price : " + data.optJSONObject("buyer").optString("currency") + data.optJSONObject("buyer").optString("price_min"));
                                max_amount.setText("Max Price : " + data.optJSONObject("buyer").optString("currency") + data.optJSONObject("buyer").optString("price_max"));
                                // range must be an integer string: "15" sets progress 15, while ""
                                // from a missing key or "15.5" makes Integer.parseInt throw
                                // NumberFormatException inside the callback.
                                seekbar_km_range.setProgress(Integer.parseInt(data.optJSONObject("buyer").optString("range")));

                                TimeAgo2 timeAgo2 = new TimeAgo2();
                                // The posted time uses the top-level created_at, not a field of
                                // the buyer object.
                                String postedAgo = timeAgo2.covertTimeToText(data.optString("created_at"));

                                buyer_posted_date.setText(postedAgo);
                                buyer_like_count.setText(data.optString("is_like_count") + " Likes");

                                // Like state comes from the top-level is_like. "1" marks the
                                // button liked and colours the count blue; any other value,
                                // including a missing key, unlikes it and colours it dark grey.
                                if (data.optString("is_like").equalsIgnoreCase("1")) {
                                    buyer_like_btn.setLiked(true);
                                    buyer_like_count.setTextColor(getResources().getColor(R.color.blue));
                                } else {
                                    buyer_like_btn.setLiked(false);
                                    buyer_like_count.setTextColor(getResources().getColor(R.color.dark_grey));
                                }

                                // The raw number is followed by both unit words. For example,
                                // range "15" gives "Selected Range : 15Miles / Kms ".
                                property_selected_range.setText("Selected Range : " + data.optJSONObject("buyer").optString("range") + "Miles / Kms ");
                                locationlist = new ArrayList<>();
                                // The buyer object must carry a locations array of objects. Each
                                // entry's "location" string becomes one row, and an entry without
                                // that key adds "".
                                for (int i = 0; i < data.optJSONObject("buyer").optJSONArray("locations").length(); i++) {

                                    locationlist.add(data.optJSONObject("buyer").optJSONArray("locations").optJSONObject(i).optString("location"));
                                }

                                // A new adapter is built on every reply instead of updating the
                                // old one, so the list always matches the latest fetch.
                                locationAdapter = new LocationAdapter(locationlist);
                                lovation_list.setHasFixedSize(true);
                                lovation_list.setLayoutManager(new LinearLayoutManager(ProfileActivity.this));
                                lovation_list.setAdapter(locationAdapter);
                            } else if (data.optString("role").equalsIgnoreCase("24")) { //Tenant role

                                tenant_profile_layout.setVisibility(View.VISIBLE);
                                seller_profile_layout.setVisibility(View.GONE);
                                lender_profile_layout.setVisibility(View.GONE);
                                owner_profile_layout.setVisibility(View.GONE);
                                buyer_profile_layout.setVisibility(View.GONE);

                                profile_role.setText("Role : Tenant");

                                // Tenant mirrors the buyer branch but reads the "tenant" object,
                                // and it writes its like count into the view named like.
                                tenant_property_description.setText(data.optJSONObject("tenant").optString("description"));
                                tenant_min_amount.setText("Min Price : " + data.optJSONObject("tenant").optString("currency") + data.optJSONObject("tenant").optString("price_min"));
                                tenant_max_amount.setText("Max Price : " + data.optJSONObject("tenant").optString("currency") + data.optJSONObject("tenant").optString("price_max"));
                                // Same integer rule as the buyer range: a non-integer or missing
                                // tenant range throws NumberFormatException here.
                                tenant_seekbar_km_range.setProgress(Integer.parseInt(data.optJSONObject("tenant").optString("range")));

                                TimeAgo2 timeAgo2 = new TimeAgo2();
                                String postedAgo = timeAgo2.covertTimeToText(data.optString("created_at"));
                                tenant_posted_date.setText(postedAgo);
                                like.setText(data.optString("is_like_count") + " Likes");

                                if (data.optString("is_like").equalsIgnoreCase("1")) {
                                    tnt_like_btn.setLiked(true);
                                    like.setTextColor(getResources().getColor(R.color.blue));
                                } else {
                                    tnt_like_btn.setLiked(false);
                                    like.setTextColor(getResources().getColor(R.color.dark_grey));
                                }
                                tenant_property_selected_range.setText("Selected Range : " + data.optJSONObject("tenant").optString("range") + "Miles / Kms ");

                                locationlist = new ArrayList<>();
                                // Same rules as the buyer list: the tenant object needs a
                                // locations array of objects, and each "location" becomes one row.
                                for (int i = 0; i < data.optJSONObject("tenant").optJSONArray("locations").length(); i++) {

                                    locationlist.add(data.optJSONObject("tenant").optJSONArray("locations").optJSONObject(i).optString("location"));
                                }

                                locationAdapter = new LocationAdapter(locationlist);
                                tenant_lovation_list.setHasFixedSize(true);
                                tenant_lovation_list.setLayoutManager(new LinearLayoutManager(ProfileActivity.this));
                                tenant_lovation_list.setAdapter(locationAdapter);
                            } else if (data.optString("role").equalsIgnoreCase("2")) { // Seller role

                                buyer_profile_layout.setVisibility(View.GONE);
                                lender_profile_layout.setVisibility(View.GONE);
                                owner_profile_layout.setVisibility(View.GONE);
                                tenant_profile_layout.setVisibility(View.GONE);
                                seller_profile_layout.setVisibility(View.VISIBLE);

                                profile_role.setText("Role : Seller");

                                // Seller reads the "seller" object. The listing title goes in the
                                // description view, and location goes in the first address line.
                                seller_property_description.setText(data.optJSONObject("seller").optString("seller_title"));
                                seller_property_address.setText(data.optJSONObject("seller").optString("location"));
                                seller_year_built.setText("Year built : " + data.optJSONObject("seller").optString("seller_year_built"));
                                seller_lotsize.setText("Lot Size : " + data.optJSONObject("seller").optString("seller_lot_size") + "Sqft");
                                // The second address line appears only when it is non-empty and
                                // not the literal "null", which Android's optString returns for a
                                // JSON null. Otherwise its whole row is hidden.
                                if (data.optJSONObject("seller").optString("address_line2") != null && data.optJSONObject("seller").optString("address_line2").length() > 0
                                        && !"null".equals(data.optJSONObject("seller").optString("address_line2"))) {
                                    seller_property_address2.setText(data.optJSONObject("seller").optString("address_line2"));
                                    ll_address2.setVisibility(View.VISIBLE);
                                } else {
                                    ll_address2.setVisibility(View.GONE);
                                }

                                txv_seller_postal_code.setText(data.optJSONObject("seller").optString("pincode"));

                                // Hidden first so that a reply without a usable link clears any
                                // link shown by an earlier load of this same activity.
                                seller_youtubelink.setVisibility(View.GONE);
                                if (data.optJSONObject("seller").optString("youtube_link") != null && data.optJSONObject("seller").optString("youtube_link").length() > 0
                                        && !"null".equals(data.optJSONObject("seller").optString("youtube_link"))) {
                                    seller_youtubelink.setText(data.optJSONObject("seller").optString("youtube_link"));
                                    seller_youtubelink.setVisibility(View.VISIBLE);
                                }

                                seller_garage.setText(data.optJSONObject("seller").optString("garage"));
                                seller_property_type.setText(data.optJSONObject("seller").optString("apartment_type"));
                                seller_property_sq_ft.setText("Living area : " + data.optJSONObject("seller").optString("seller_living_area") + "Sqft");

                                // Price is currency plus amount with no separator or period,
                                // unlike the owner price, which adds "/month".
                                seller_property_price.setText(data.optJSONObject("seller").optString("currency") + data.optJSONObject("seller").optString("price"));

                                seller_like_count.setText(data.optString("is_like_count") + " Likes");

                                if (data.optString("is_like").equalsIgnoreCase("1")) {
                                    seller_like_btn.setLiked(true);
                                    seller_like_count.setTextColor(getResources().getColor(R.color.blue));
                                } else {
                                    seller_like_btn.setLiked(false);
                                    seller_like_count.setTextColor(getResources().getColor(R.color.dark_grey));
                                }

                                // user_status "1" shows ACTIVE in blue; any other value, including
                                // a missing key, shows INACTIVE in red.
                                if (data.optString("user_status").equalsIgnoreCase("1")) {

                                    user_status.setText("ACTIVE");
                                    user_status.setTextColor(getResources().getColor(R.color.lyt_blue));
                                } else {
                                    user_status.setText("INACTIVE");
                                    user_status.setTextColor(getResources().getColor(R.color.quantum_googred));
                                }

                                // The bidding badge first follows is_bid alone. The booking block
                                // below may then change its picture or hide it.
                                if (data.optJSONObject("seller").optString("is_bid").equalsIgnoreCase("1")) {
                                    bidding_image.setVisibility(View.VISIBLE);
                                } else {
                                    bidding_image.setVisibility(View.GONE);
                                }

                                // Reset on every reply, so a listing that was booked on an earlier
                                // load does not keep the Activate label or the flag.
                                btn_mark_as_sold.setText("Mark As Sold");
                                IsBooked = false;

                                // There are three outcomes. A booked listing shows Activate and
                                // the sale-pending picture and hides the bid control. Otherwise, a
                                // buyer viewer (session role "1") who has not bid (is_bid_submit
                                // "0") on a bid-enabled listing sees the bid control. Everyone
                                // else sees neither. For example, is_booked "1" with is_bid "0"
                                // swaps the picture, but the badge stays GONE from the check
                                // above.
                                if (data.optJSONObject("seller").optString("is_booked").equalsIgnoreCase("1")) {
                                    btn_mark_as_sold.setText("Activate");
                                    IsBooked = true;
                                    bidding_image.setImageResource(R.drawable.sale_pending);
                                    submit_bid.setVisibility(View.GONE);
                                } else if (data.optString("is_bid_submit").equalsIgnoreCase("0")
                                        && data.optJSONObject("seller").optString("is_bid").equalsIgnoreCase("1")
                                        && sm.getUser().getRole().equalsIgnoreCase("1")) {
                                    submit_bid.setVisibility(View.VISIBLE);
                                    bidding_image.setImageResource(R.drawable.bidding);


                                    // Even a buyer never sees the bid control on their own
                                    // profile.
                                    if (sm.getUser().getId().equalsIgnoreCase(user_id)) {
                                        submit_bid.setVisibility(View.GONE);
                                    }

                                } else {
                                    bidding_image.setVisibility(View.GONE);
                                    submit_bid.setVisibility(View.GONE);
                                }

                                TimeAgo2 timeAgo2 = new TimeAgo2();
                                String postedAgo = timeAgo2.covertTimeToText(data.optString("created_at"));
                                seller_property_posteddate.setText(postedAgo);

                                // Each seller_image entry's image_name becomes one slider item;
                                // the seller object must carry that array.
                                slider_image_list = new ArrayList<>();
                                for (int i = 0; i < data.optJSONObject("seller").optJSONArray("seller_image").length(); i++) {
                                    SliderData s = new SliderData();
                                    s.setImgUrl(data.optJSONObject("seller").optJSONArray("seller_image").optJSONObject(i).optString("image_name"));
                                    slider_image_list.add(s);
                                }

                                CustomSliderAdapter customSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);
                                // The slider cycles left to right and advances every three
                                // seconds. Its adapter gets the application context rather than
                                // the activity.
                                slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                                slider.setSliderAdapter(customSliderAdapter);
                                slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                                slider.setAutoCycle(true);
                                slider.startAutoCycle();
                            } else if (data.optString("role").equalsIgnoreCase("25")) { // Owner role

                                buyer_profile_layout.setVisibility(View.GONE);
                                lender_profile_layout.setVisibility(View.GONE);
                                seller_profile_layout.setVisibility(View.GONE);
                                tenant_profile_layout.setVisibility(View.GONE);

                                owner_profile_layout.setVisibility(View.VISIBLE);

                                profile_role.setText("Role : Owner");

                                // Owner reads the "owner" object using the same seller_-prefixed
                                // keys as the seller, plus a term_from_date / term_to_date rental
                                // period.
                                owner_property_description.setText(data.optJSONObject("owner").optString("seller_title"));
                                owner_property_address.setText(data.optJSONObject("owner").optString("location"));
                                // Same non-empty, not-"null" rule as the seller's second line, but
                                // it toggles ll_address22.
                                if (data.optJSONObject("owner").optString("address_line2") != null && data.optJSONObject("owner").optString("address_line2").length() > 0
                                        && !"null".equals(data.optJSONObject("owner").optString("address_line2"))) {
                                    owner_property_address2.setText(data.optJSONObject("owner").optString("address_line2"));
                                    ll_address22.setVisibility(View.VISIBLE);
                                } else {
                                    ll_address22.setVisibility(View.GONE);
                                }
                                txv_owner_duration_startdate.setText("From date: " + data.optJSONObject("owner").optString("term_from_date"));
                                txv_owner_duration_enddate.setText("To date: " + data.optJSONObject("owner").optString("term_to_date"));
                                owner_property_type.setText(data.optJSONObject("owner").optString("apartment_type"));
                                txv_owner_postal_code.setText(data.optJSONObject("owner").optString("pincode"));
                                owner_property_sq_ft.setText("Living Area : " + data.optJSONObject("owner").optString("seller_living_area") + "Sqft");
                                owner_year_built.setText("Year built : " + data.optJSONObject("owner").optString("seller_year_built"));
                                owner_lotsize.setText("Lot Size : " + data.optJSONObject("owner").optString("seller_lot_size") + "Sqft");
                                // The price is shown as a monthly amount. For example, currency
                                // "$" and price "900" give "$900/month".
                                owner_property_price.setText(data.optJSONObject("owner").optString("currency") + data.optJSONObject("owner").optString("price") + "/month");

                                if (data.optString("user_status").equalsIgnoreCase("1")) {

                                    owner_user_status.setText("ACTIVE");
                                    owner_user_status.setTextColor(getResources().getColor(R.color.lyt_blue));
                                } else {
                                    owner_user_status.setText("INACTIVE");
                                    owner_user_status.setTextColor(getResources().getColor(R.color.quantum_googred));
                                }

                                TimeAgo2 timeAgo2 = new TimeAgo2();
                                String postedAgo = timeAgo2.covertTimeToText(data.optString("created_at"));
                                owner_property_posteddate.setText(postedAgo);

                                // Owner images go into their own list, so the seller and lender
                                // list used by the other sliders is left alone.
                                slider_ownerimage_list = new ArrayList<>();
                                for (int i = 0; i < data.optJSONObject("owner").optJSONArray("owner_image").length(); i++) {
                                    SliderData s = new SliderData();
                                    s.setImgUrl(data.optJSONObject("owner").optJSONArray("owner_image").optJSONObject(i).optString("image_name"));
                                    slider_ownerimage_list.add(s);
                                }
                                CustomSliderAdapter ownerSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_ownerimage_list);
                                owner_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                                owner_slider.setSliderAdapter(ownerSliderAdapter);
                                owner_slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                                owner_slider.setAutoCycle(true);
                                owner_slider.startAutoCycle();

                                owner_like_count.setText(data.optString("is_like_count") + " Likes");

                                if (data.optString("is_like").equalsIgnoreCase("1")) {
                                    owner_like_btn.setLiked(true);
                                    owner_like_count.setTextColor(getResources().getColor(R.color.blue));
                                } else {
                                    owner_like_btn.setLiked(false);
                                    owner_like_count.setTextColor(getResources().getColor(R.color.dark_grey));
                                }

                            } else {
                                buyer_profile_layout.setVisibility(View.GONE);
                                seller_profile_layout.setVisibility(View.GONE);
                                owner_profile_layout.setVisibility(View.GONE);
                                tenant_profile_layout.setVisibility(View.GONE);

                                lender_profile_layout.setVisibility(View.VISIBLE);

                                profile_role.setText("Role : " + data.optString("is_role_name"));

                                lender_license_num.setText(data.optJSONObject("lender").optString("license_no"));

                                lender_contact_name.setText(data.optJSONObject("lender").optString("contact_name"));
                                lender_address.setText(data.optJSONObject("lender").optString("location"));

                                // The web link row uses the same non-empty, not-"null" test as the
                                // address lines.
                                if (data.optJSONObject("lender").optString("web_link") != null && data.optJSONObject("lender").optString("web_link").length() > 0
                                        && !"null".equals(data.optJSONObject("lender").optString("web_link"))) {
                                    lender_weblink.setText(data.optJSONObject("lender").optString("web_link"));
                                    lender_weblink.setVisibility(View.VISIBLE);
                                } else {
                                    lender_weblink.setVisibility(View.GONE);
                                }

                                txv_others_postal_code.setText(data.optJSONObject("lender").optString("pincode"));

                                txv_avg_ratings.setText(data.optString("is_avg"));
                                // is_avg must parse as a float. "4.5" shows "4.5" and four and a
                                // half stars, while an empty value makes Float.parseFloat throw
                                // NumberFormatException.
                                ttl_reviews.setRating(Float.parseFloat(data.optString("is_avg")));
                                // For example, is_rating_count "12" reads "from 12 people".
                                txv_rating_count.setText("from " + data.optString("is_rating_count") + " people");

                                // Contact images reuse slider_image_list, replacing whatever a
                                // seller load put there before.
                                slider_image_list = new ArrayList<>();
                                for (int i = 0; i < data.optJSONObject("lender").optJSONArray("contact_image").length(); i++) {
                                    SliderData s = new SliderData();
                                    s.setImgUrl(data.optJSONObject("lender").optJSONArray("contact_image").optJSONObject(i).optString("image_name"));
                                    slider_image_list.add(s);
                                }

                                CustomSliderAdapter customSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);
                                lender_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                                lender_slider.setSliderAdapter(customSliderAdapter);
                                lender_slider.setScrollTimeInSec(3); //set scroll delay in seconds :
                                lender_slider.setAutoCycle(true);
                                lender_slider.startAutoCycle();
                            }

                            // The content is revealed last, only after one role section has been
                            // filled from this reply.
                            layout.setVisibility(View.VISIBLE);

                        }
                    }

                    // On a request error only the dialog closes. No toast is shown, and the
                    // content stays as it was.
                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });


    }


    /**
     * Single dispatcher for the controls registered in Init, switched on view id. The ratings, bid
     * and image branches read userprofile, so they assume the profile reply has already arrived.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ratings_review) {
            Intent intent = new Intent(ProfileActivity.this, ReviewsList.class);
            intent.putExtra("user_id", user_id);
            // Sends the server's role label and the name from the fetched profile, together with
            // the viewed id.
            intent.putExtra("role", userprofile.optString("is_role_name"));
            intent.putExtra("name", userprofile.optString("name"));

            startActivity(intent);

        } else if (v.getId() == R.id.submit_bid) {
            Intent intent = new Intent(ProfileActivity.this, SubmitBid.class);
            // optInt gives the profile's numeric id; a numeric string such as "12" also gives 12,
            // and a missing or non-numeric value gives 0.
            intent.putExtra("id", userprofile.optInt("id"));
            startActivity(intent);

        } else if (v.getId() == R.id.btn_mark_as_sold) {

            // Offline, only a toast appears, and neither a dialog nor a request starts.
            if (Network_Detector.isNetworkStatusAvialable(this)) {

                // The progress dialog opens before the confirmation question. It stays up behind
                // it until Cancel or an UpdateBooking callback closes it.
                acProgressFlower = new ACProgressFlower.Builder(ProfileActivity.this)
                        .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                        .themeColor(Color.WHITE)
                        .text("")
                        .fadeColor(Color.DKGRAY).build();
                acProgressFlower.show();
                acProgressFlower.setCancelable(false);

                // A booked listing is reactivated straight away by sending "0". An unbooked one
                // needs confirmation before "1" is sent.
                if (IsBooked) {
                    UpdateBooking("0");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                    builder.setMessage(R.string.markasclosed)
                            .setTitle("")
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancel must also close the progress dialog, because it was
                                    // shown before the question.
                                    dialog.dismiss();
                                    acProgressFlower.dismiss();
                                }
                            })
                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Confirm leaves the progress dialog running; the
                                    // UpdateBooking callbacks close it.
                                    UpdateBooking("1");
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else {
                Toast.makeText(ProfileActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

            }


        } else if (v.getId() == R.id.edit_image || v.getId() == R.id.edit_owner_image) {
            // Both image edit icons open the same screen and pass the full profile as a JSON
            // string.
            startActivity(new Intent(getApplicationContext(), EditImageActivity.class)
                    .putExtra("userprofile", userprofile.toString()));
        }
    }

    /**
     * Posts {"user_id": the session user's id, "is_booked": "0" or "1"}; the id is the logged-in
     * user's, not the viewed one. Any reply closes the dialog, shows the server's message and
     * finishes the activity, whatever the status. A request error only closes the dialog.
     */
    private void UpdateBooking(String booked) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("is_booked", booked);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("*** " + jsonObject);
        AndroidNetworking.post(Webservice.update_booking)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();

                        Toast.makeText(ProfileActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        // Finishing returns to the previous screen instead of reloading this one,
                        // so the new booking state shows the next time this profile is opened.
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {

                        acProgressFlower.dismiss();
                    }
                });


    }


    /**
     * Shows a list of location strings, one per row, using the location_list layout. It keeps the
     * caller's list reference rather than a copy, so rows show that list's contents at bind time.
     */
    public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

        private ArrayList<String> listdata;

        public LocationAdapter(ArrayList<String> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the row gets its layout params.
            View listItem = layoutInflater.inflate(R.layout.location_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // RecyclerView only binds positions below getItemCount, so the index stays within the
            // list.
            holder.location_text.setText(listdata.get(position));

        }

        @Override
        public int getItemCount() {
            // Row count equals the list size, so an empty locations array produces no rows.
            return listdata.size();
        }


        /**
         * Holds the row's text view, found once when the row is created, so binding does not have
         * to search for it again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView location_text;

            public ViewHolder(View itemView) {
                super(itemView);
                location_text = itemView.findViewById(R.id.location_text);

            }
        }
    }


}
