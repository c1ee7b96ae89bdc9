/*
 * Lets a signed-in user edit the role-specific part of their profile and send it to the
 * update_profile web service. INIT reads the "role" value of the "userprofile" JSON passed in the
 * intent. That value decides which one of five form sections is shown and prefilled. The same
 * value later routes location picks, picked images and the update button to that section's code.
 * Locations come from the Places autocomplete overlay and are reverse-geocoded into country code,
 * state, city, postal code and currency, while pictures come back from ImagePickerActivity as a
 * file path. Each role's validate method checks its fields in a fixed order and then calls one
 * uploader, which posts JSON (roles "1" and "24") or multipart form data (the rest) and, on status
 * "1", stores the returned user through SessionManager.
 */
package com.fenravia;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import co.lujun.androidtagview.ColorFactory;
import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Model.SelectedLocation;
import com.fenravia.Model.SliderData;
import com.fenravia.Model.User;
import com.fenravia.Utils.CustomSliderAdapter;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click and date listener. INIT registers it on every tappable view, and
 * PickDate passes it to the DatePickerDialog, so every tap arrives in onClick and every chosen
 * date in onDateSet.
 */
public class EditProfile extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * One request code is shared by every Places autocomplete launch, whichever location view
     * started it. onActivityResult therefore cannot tell the views apart and picks the handling
     * branch from the profile role instead.
     */
    private static int AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * Place fields asked of the autocomplete overlay. onActivityResult uses the name for the
     * tag-based roles, the address for the other roles and the LatLng for all of them. LAT_LNG
     * must stay in this list because getLatLng() on the returned Place is read without a null
     * check.
     */
    List<Place.Field> fields;
    LinearLayout ll_buyer;
    /**
     * Request code for ImagePickerActivity, used by both the camera and the gallery launch.
     * onActivityResult accepts it only together with RESULT_OK.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * One container per role plus two sub-layouts of the llrd form. INIT makes exactly one of the
     * five role containers visible when a profile was parsed.
     */
    LinearLayout ll_seller, ll_llrd, ll_lender, ll_tenant, ll_llrd_duration, ll_bedroom;
    /**
     * Image list for whichever slider the current role uses. The seller, llrd and lender branches
     * of INIT each rebuild it from their own image array.
     */
    ArrayList<SliderData> slider_image_list;
    /**
     * Three image carousels: slider for role "2", llrd_slider for role "25" and lender_slider for
     * every role not otherwise matched. Each one shows the images already stored on the server.
     */
    SliderView slider, llrd_slider, lender_slider;
    //Tenant
    MyTextView txv_tenant_location, tenant_selected_range, tenant_currency_icon;
    MyTextView txv_llrdlocation, llrd_currency_icon, selected_range,
            currency_icon, txv_seller_yearbuilt, txv_buyer_location;
    MyTextView txv_seller_country, txv_sellerlocation, seller_currency_icon;
    MyEditText edt_tenant_description, tenant_edt_max_amount, tenant_edt_min_amount,
            txv_seller_city, txv_seller_postal_code, edt_buyer_description, edt_max_amount, edt_min_amount;
    /**
     * Lender inputs are plain EditText views. Their text is sent unchanged as multipart parameters
     * by LenderUpdateProfile.
     */
    EditText edt_lender_address2, edt_lender_city, edt_lender_weblink, edt_lender_licence_num, edt_lender_contact_name,
            edt_lender_postal_code;
    MyEditText edt_seller_description, edt_seller_garage, edt_seller_price, edt_seller_living_area, txv_llrd_postal_code,
            edt_seller_lot_size, edt_seller_link, edt_seller_address, edt_seller_address2, txv_seller_state, txv_llrd_state,
            edt_llrd_description, edt_llrd_parking, edt_llrd_price, edt_llrd_address2, edt_llrd_link, edt_llrd_living_area,
            edt_llrd_lot_size, txv_llrd_city;

    /**
     * The three *_pic views open the image picker after a permission check. The three remove_*
     * views open EditImageActivity with the whole profile JSON.
     */
    ImageView img_seller_property_pic, img_llrd_property_pic, img_lender_business_pic, image_close,
            remove_property_pic, remove_llrd_property_pic, remove_business_pic;
    MyButton btn_update_profile;
    MyTextView upload_property_pic;
    SeekBar seekbar_km_range, tenant_seekbar_km_range;
    /**
     * Tag rows for buyer and tenant locations. Tag i always stands for placeArrayList entry i,
     * because adds and removes touch both at the same position.
     */
    TagContainerLayout buyer_tagview, tenant_tagview;
    /**
     * A single progress dialog field is reused by every request. Each upload method builds and
     * shows a new non-cancelable one, and the request listener dismisses it on success or error.
     */
    ACProgressFlower acProgressFlower;
    /**
     * Buyer or tenant locations in the order they were added, filled from the profile and from
     * autocomplete picks. onClick keeps the list to at most three entries, and getLocationArray
     * serializes it for the request body.
     */
    ArrayList<SelectedLocation> placeArrayList;
    SessionManager sm;

    /**
     * The country code is used by every role, not only the buyer. Each INIT branch seeds it from
     * the profile's top-level "country_code", and every successful reverse geocode in
     * onActivityResult overwrites it.
     */
    String buyer_country_code = "";
    Spinner spinner_seller_property_type, spinner_seller_property_yearbuilt,
            spinner_llrd_bedroom, spinner_llrd_property_type, spinner_llrd_property_yearbuilt;

    MyTextView txv_llrd_country;
    EditText txv_lender_state;
    TextView txv_lender_country, upload_business_card, txv_lender_location;

    /**
     * The profile parsed from the intent extra. Its "role" string is read again on every click and
     * activity result, so it must stay set for the life of the screen.
     */
    JSONObject userprofile;
    /**
     * An empty imagepath means no new picture was picked, and the uploaders then send a form
     * without a file part. startdate and enddate hold dd/MM/yyyy text that isDateAfter and
     * llrdSignUp parse.
     */
    String imagepath = "", state, startdate, enddate;
    private static final String TAG = "MainActivity";
    /**
     * Location sent as latitude and longitude by the seller, llrd and lender uploaders. It is
     * seeded from the profile in INIT and replaced by each autocomplete pick for those roles.
     */
    LatLng latLng;
    MyTextView txv_llrd_duration_startdate, txv_llrd_duration_enddate;

    /**
     * The current date, computed by PickDate and used as the dialog's starting day.
     */
    int day, year, month, hour, minute;
    /**
     * The date chosen in the dialog. myMonth holds the 1-based month, unlike the 0-based month the
     * picker reports.
     */
    int myday, myYear, myMonth, myHour, myMinute;
    /**
     * Tells onDateSet which llrd date to write: true for the start date, false for the end date.
     * onClick sets it just before each PickDate call.
     */
    boolean start_date = false;

    Spinner spinner_tenant_property_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before INIT, because INIT looks up every view with findViewById
        // and would get null otherwise.
        setContentView(R.layout.activity_edit_profile);
        INIT();
    }

    private void INIT() {
        // The session supplies the user id sent with every update and receives the refreshed User
        // after a successful response.
        sm = new SessionManager(EditProfile.this);

        try {
            // The caller passes the profile as JSON text under "userprofile". On a JSONException,
            // userprofile stays null and the whole role block below is skipped, leaving every
            // section at its layout visibility.
            userprofile = new JSONObject(getIntent().getStringExtra("userprofile"));
            System.out.println("&&&&  " + userprofile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // placeArrayList is created before the role block, because the buyer and tenant branches
        // add the stored locations to it.
        placeArrayList = new ArrayList<>();
        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Places must be initialized before any Autocomplete.IntentBuilder call in onClick.
            // The isInitialized guard skips a second initialization when the activity is created
            // again in the same process.
            Places.initialize(EditProfile.this, getString(R.string.places_api));
        }
        // Specify the fields to return.
        fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // The views are looked up once here and kept in fields. The role branches below fill them,
        // and the listeners registered at the end read them.
        ll_buyer = (LinearLayout) findViewById(R.id.ll_buyer);
        ll_seller = (LinearLayout) findViewById(R.id.ll_seller);
        ll_llrd = (LinearLayout) findViewById(R.id.ll_llrd);
        ll_lender = (LinearLayout) findViewById(R.id.ll_lender);
        ll_tenant = (LinearLayout) findViewById(R.id.ll_tenant);
        image_close = (ImageView) findViewById(R.id.image_close);

        txv_buyer_location = (MyTextView) findViewById(R.id.txv_buyer_location);
        selected_range = (MyTextView) findViewById(R.id.selected_range);
        currency_icon = (MyTextView) findViewById(R.id.currency_icon);
        buyer_tagview = (TagContainerLayout) findViewById(R.id.buyer_tagview);
        edt_buyer_description = (MyEditText) findViewById(R.id.edt_buyer_description);
        edt_max_amount = (MyEditText) findViewById(R.id.edt_max_amount);
        edt_min_amount = (MyEditText) findViewById(R.id.edt_min_amount);
        seekbar_km_range = (SeekBar) findViewById(R.id.seekbar_km_range);
        btn_update_profile = (MyButton) findViewById(R.id.btn_update_profile);

        //Seller View
        img_seller_property_pic = (ImageView) findViewById(R.id.img_seller_property_pic);
        // remove_property_pic opens EditImageActivity for the seller's stored pictures. The seller
        // branch below makes it visible.
        remove_property_pic = (ImageView) findViewById(R.id.remove_property_pic);
        spinner_seller_property_type = (Spinner) findViewById(R.id.spinner_seller_property_type);
        spinner_seller_property_yearbuilt = (Spinner) findViewById(R.id.spinner_seller_property_yearbuilt);
        upload_property_pic = (MyTextView) findViewById(R.id.upload_property_pic);
        txv_sellerlocation = (MyTextView) findViewById(R.id.txv_sellerlocation);
        seller_currency_icon = (MyTextView) findViewById(R.id.seller_currency_icon);
        txv_seller_country = (MyTextView) findViewById(R.id.txv_seller_country);
        txv_seller_city = (MyEditText) findViewById(R.id.txv_seller_city);
        txv_seller_postal_code = (MyEditText) findViewById(R.id.txv_seller_postal_code);
        edt_seller_description = (MyEditText) findViewById(R.id.edt_seller_description);
        edt_seller_garage = (MyEditText) findViewById(R.id.edt_seller_garage);
        edt_seller_price = (MyEditText) findViewById(R.id.edt_seller_price);
        edt_seller_living_area = (MyEditText) findViewById(R.id.edt_seller_living_area);
        edt_seller_lot_size = (MyEditText) findViewById(R.id.edt_seller_lot_size);
        edt_seller_link = (MyEditText) findViewById(R.id.edt_seller_link);
        edt_seller_address = (MyEditText) findViewById(R.id.edt_seller_address);
        edt_seller_address2 = (MyEditText) findViewById(R.id.edt_seller_address2);
        txv_seller_state = (MyEditText) findViewById(R.id.txv_seller_state);
        slider = (SliderView) findViewById(R.id.slider);
        // llrd_slider is looked up in the seller block, but only the role "25" branch fills it.
        llrd_slider = (SliderView) findViewById(R.id.llrd_slider);

        //LLRD View
        edt_llrd_address2 = (MyEditText) findViewById(R.id.edt_llrd_address2);
        edt_llrd_link = (MyEditText) findViewById(R.id.edt_llrd_link);
        edt_llrd_description = (MyEditText) findViewById(R.id.edt_llrd_description);
        edt_llrd_living_area = (MyEditText) findViewById(R.id.edt_llrd_living_area);
        edt_llrd_lot_size = (MyEditText) findViewById(R.id.edt_llrd_lot_size);
        spinner_llrd_property_type = (Spinner) findViewById(R.id.spinner_llrd_property_type);
        spinner_llrd_bedroom = (Spinner) findViewById(R.id.spinner_llrd_bedroom);
        spinner_llrd_property_yearbuilt = (Spinner) findViewById(R.id.spinner_llrd_property_yearbuilt);
        txv_llrdlocation = (MyTextView) findViewById(R.id.txv_llrdlocation);
        txv_llrd_country = (MyTextView) findViewById(R.id.txv_llrd_country);
        txv_llrd_duration_startdate = (MyTextView) findViewById(R.id.txv_llrd_duration_startdate);
        txv_llrd_duration_enddate = (MyTextView) findViewById(R.id.txv_llrd_duration_enddate);
        llrd_currency_icon = (MyTextView) findViewById(R.id.llrd_currency_icon);
        txv_llrd_state = (MyEditText) findViewById(R.id.txv_llrd_state);
        txv_llrd_city = (MyEditText) findViewById(R.id.txv_llrd_city);
        txv_llrd_postal_code = (MyEditText) findViewById(R.id.txv_llrd_postal_code);
        edt_llrd_price = (MyEditText) findViewById(R.id.edt_llrd_price);
        edt_llrd_parking = (MyEditText) findViewById(R.id.edt_llrd_parking);
        // ll_bedroom and ll_llrd_duration are looked up here, but no visibility change for them
        // appears in this class.
        ll_bedroom = (LinearLayout) findViewById(R.id.ll_bedroom);
        ll_llrd_duration = (LinearLayout) findViewById(R.id.ll_llrd_duration);
        img_llrd_property_pic = (ImageView) findViewById(R.id.img_llrd_property_pic);
        remove_llrd_property_pic = (ImageView) findViewById(R.id.remove_llrd_property_pic);

        //Tenant View
        txv_tenant_location = (MyTextView) findViewById(R.id.txv_tenant_location);
        tenant_selected_range = (MyTextView) findViewById(R.id.tenant_selected_range);
        tenant_currency_icon = (MyTextView) findViewById(R.id.tenant_currency_icon);
        tenant_tagview = (TagContainerLayout) findViewById(R.id.tenant_tagview);
        edt_tenant_description = (MyEditText) findViewById(R.id.edt_tenant_description);
        tenant_edt_max_amount = (MyEditText) findViewById(R.id.tenant_edt_max_amount);
        tenant_edt_min_amount = (MyEditText) findViewById(R.id.tenant_edt_min_amount);
        tenant_seekbar_km_range = (SeekBar) findViewById(R.id.tenant_seekbar_km_range);
        spinner_tenant_property_type = (Spinner) findViewById(R.id.spinner_tenant_property_type);

        //Lender
        upload_business_card = (MyTextView) findViewById(R.id.upload_business_card);
        lender_slider = (SliderView) findViewById(R.id.lender_slider);
        img_lender_business_pic = (ImageView) findViewById(R.id.img_lender_business_pic);
        remove_business_pic = (ImageView) findViewById(R.id.remove_business_pic);
        edt_lender_licence_num = (EditText) findViewById(R.id.edt_lender_licence_num);
        edt_lender_contact_name = (EditText) findViewById(R.id.edt_lender_contact_name);
        edt_lender_address2 = (EditText) findViewById(R.id.edt_lender_address2);
        txv_lender_state = (EditText) findViewById(R.id.txv_lender_state);
        txv_lender_location = (TextView) findViewById(R.id.txv_lender_location);
        edt_lender_city = (EditText) findViewById(R.id.edt_lender_city);
        edt_lender_postal_code = (EditText) findViewById(R.id.edt_lender_postal_code);
        edt_lender_weblink = (EditText) findViewById(R.id.edt_lender_weblink);
        txv_lender_country = (TextView) findViewById(R.id.txv_lender_country);

        //Buyer TagView Sets
        buyer_tagview.setTheme(ColorFactory.NONE);
        // A background colour of 0 is a fully transparent ARGB value, so buyer tags show only
        // their text and border. The cross sizes shape the remove mark whose tap reaches
        // onTagCrossClick.
        buyer_tagview.setTagBackgroundColor(0);
        buyer_tagview.setCrossLineWidth(2);
        buyer_tagview.setCrossAreaWidth(2);

        //Tenant TagView Sets
        tenant_tagview.setTheme(ColorFactory.NONE);
        // The tenant tag row gets the same styling as the buyer row, so the two look alike when
        // either section is shown.
        tenant_tagview.setTagBackgroundColor(0);
        tenant_tagview.setCrossLineWidth(2);
        tenant_tagview.setCrossAreaWidth(2);

        // Role dispatch: "2" fills the seller section from the "seller" object, "25" fills the
        // llrd section from "owner", "1" fills the buyer section from "buyer", "24" fills the
        // tenant section from "tenant", and any other value fills the lender section from
        // "lender". Each branch hides the other four containers.
        if (userprofile != null) {
            if (userprofile.optString("role").equalsIgnoreCase("2")) {

                ll_buyer.setVisibility(View.GONE);
                ll_lender.setVisibility(View.GONE);
                ll_seller.setVisibility(View.VISIBLE);
                ll_tenant.setVisibility(View.GONE);
                ll_llrd.setVisibility(View.GONE);

                // The list runs from 1970 to the current year inclusive, so in year Y it has Y −
                // 1969 entries. The stored year is selected once the adapter is set.
                ArrayList<String> years = new ArrayList<String>();
                // For example, if the current year is 2025, the loop adds the strings "1970"
                // through "2025".
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 1970; i <= thisYear; i++) {
                    years.add(Integer.toString(i));
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, years);
                spinner_seller_property_yearbuilt.setAdapter(adapter);
                // adapter.getPosition finds a match only when the stored "seller_year_built"
                // string equals one of the generated year strings exactly. The property-type
                // spinner below keeps its layout-defined adapter, which is cast to
                // ArrayAdapter<CharSequence> so its position can be looked up the same way.
                spinner_seller_property_yearbuilt.setSelection(adapter.getPosition(userprofile.optJSONObject("seller").optString("seller_year_built")));
                spinner_seller_property_type.setSelection(((ArrayAdapter<CharSequence>) spinner_seller_property_type.getAdapter())
                        .getPosition(userprofile.optJSONObject("seller").optString("apartment_type")));


                // The country code is seeded from the profile, so later pickers and uploads have a
                // value even if the user never picks a new location.
                buyer_country_code = userprofile.optString("country_code");
                edt_seller_description.setText(userprofile.optJSONObject("seller").optString("seller_title"));
                edt_seller_garage.setText(userprofile.optJSONObject("seller").optString("garage"));
                txv_sellerlocation.setText(userprofile.optJSONObject("seller").optString("location"));
                edt_seller_address2.setText(userprofile.optJSONObject("seller").optString("address_line2"));
                txv_seller_state.setText(userprofile.optJSONObject("seller").optString("state"));
                txv_seller_country.setText(userprofile.optJSONObject("seller").optString("country"));
                txv_seller_city.setText(userprofile.optJSONObject("seller").optString("city"));
                txv_seller_postal_code.setText(userprofile.optJSONObject("seller").optString("pincode"));
                edt_seller_price.setText(userprofile.optJSONObject("seller").optString("price"));
                edt_seller_living_area.setText(userprofile.optJSONObject("seller").optString("seller_living_area"));
                edt_seller_lot_size.setText(userprofile.optJSONObject("seller").optString("seller_lot_size"));
                seller_currency_icon.setText(userprofile.optJSONObject("seller").optString("currency"));
                edt_seller_link.setText(userprofile.optJSONObject("seller").optString("youtube_link"));
                // Only the first stored image goes into the still view, while the slider below
                // shows all of them. When the array is empty, the view is left as the layout set
                // it. The profile must carry a "seller_image" array, because length() is called on
                // the result directly.
                JSONArray sellerImages = userprofile.optJSONObject("seller").optJSONArray("seller_image");
                if (sellerImages.length() > 0) {
                    Picasso.with(this).load(sellerImages.optJSONObject(0).optString("image_name")).into(img_seller_property_pic);
                }

                // Latitude and longitude arrive as strings and must be numeric text, since
                // Double.parseDouble throws on anything else, including an empty string from a
                // missing key.
                latLng = new LatLng(Double.parseDouble(userprofile.optJSONObject("seller").optString("latitude")),
                        Double.parseDouble(userprofile.optJSONObject("seller").optString("longitude")));
                state = userprofile.optJSONObject("seller").optString("state");

                // Each stored image URL becomes one SliderData entry, in the order of the
                // "seller_image" array.
                slider_image_list = new ArrayList<>();
                for (int i = 0; i < userprofile.optJSONObject("seller").optJSONArray("seller_image").length(); i++) {
                    SliderData sliderData = new SliderData();
                    sliderData.setImgUrl(userprofile.optJSONObject("seller").optJSONArray("seller_image")
                            .optJSONObject(i).optString("image_name"));
                    slider_image_list.add(sliderData);
                }
                CustomSliderAdapter customSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);

                // The slider advances left to right every 3 seconds on its own. startAutoCycle
                // starts the timer right after the adapter is attached.
                slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                slider.setSliderAdapter(customSliderAdapter);
                slider.setScrollTimeInSec(3);
                slider.setAutoCycle(true);
                slider.startAutoCycle();
                // The remove control is shown so the user can open EditImageActivity and manage
                // the pictures already stored for this listing.
                remove_property_pic.setVisibility(View.VISIBLE);

            } else if (userprofile.optString("role").equalsIgnoreCase("25")) {
                // Role "25" fills the llrd section from the profile's "owner" object. Its keys
                // mostly match the seller branch, plus bedroom and term dates.
                ll_buyer.setVisibility(View.GONE);
                ll_lender.setVisibility(View.GONE);
                ll_seller.setVisibility(View.GONE);
                ll_llrd.setVisibility(View.VISIBLE);
                ll_tenant.setVisibility(View.GONE);

                // The year list is built the same way as in the seller branch. The owner's
                // "seller_year_built" value is then looked up in it.
                ArrayList<String> years = new ArrayList<String>();
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 1970; i <= thisYear; i++) {
                    years.add(Integer.toString(i));
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, years);
                spinner_llrd_property_yearbuilt.setAdapter(adapter);
                spinner_llrd_property_yearbuilt.setSelection(adapter.getPosition(userprofile.optJSONObject("owner").optString("seller_year_built")));
                spinner_llrd_property_type.setSelection(((ArrayAdapter<CharSequence>) spinner_llrd_property_type.getAdapter())
                        .getPosition(userprofile.optJSONObject("owner").optString("apartment_type")));
                // The bedroom spinner also uses its layout-defined adapter. The stored "bed_room"
                // text must equal one of its entries to be selected.
                spinner_llrd_bedroom.setSelection(((ArrayAdapter<CharSequence>) spinner_llrd_bedroom.getAdapter())
                        .getPosition(userprofile.optJSONObject("owner").optString("bed_room")));


                buyer_country_code = userprofile.optString("country_code");
                edt_llrd_description.setText(userprofile.optJSONObject("owner").optString("seller_title"));
                edt_llrd_parking.setText(userprofile.optJSONObject("owner").optString("garage"));
                txv_llrdlocation.setText(userprofile.optJSONObject("owner").optString("location"));
                edt_llrd_address2.setText(userprofile.optJSONObject("owner").optString("address_line2"));
                txv_llrd_state.setText(userprofile.optJSONObject("owner").optString("state"));
                txv_llrd_country.setText(userprofile.optJSONObject("owner").optString("country"));
                txv_llrd_city.setText(userprofile.optJSONObject("owner").optString("city"));
                txv_llrd_postal_code.setText(userprofile.optJSONObject("owner").optString("pincode"));
                edt_llrd_price.setText(userprofile.optJSONObject("owner").optString("price"));
                edt_llrd_living_area.setText(userprofile.optJSONObject("owner").optString("seller_living_area"));
                edt_llrd_lot_size.setText(userprofile.optJSONObject("owner").optString("seller_lot_size"));
                llrd_currency_icon.setText(userprofile.optJSONObject("owner").optString("currency"));
                edt_llrd_link.setText(userprofile.optJSONObject("owner").optString("youtube_link"));

                // The date views show the server strings as they arrive, in yyyy-MM-dd form, until
                // the user picks a new date.
                txv_llrd_duration_startdate.setText(userprofile.optJSONObject("owner").optString("term_from_date"));
                txv_llrd_duration_enddate.setText(userprofile.optJSONObject("owner").optString("term_to_date"));

                // The raw server dates are held first and converted below into the dd/MM/yyyy form
                // that isDateAfter and llrdSignUp parse.
                startdate = userprofile.optJSONObject("owner").optString("term_from_date");
                enddate = userprofile.optJSONObject("owner").optString("term_to_date");

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat updated_format = new SimpleDateFormat("dd/MM/yyyy");

                String converted_startdate = "";
                String converted_enddate = "";

                // A server date such as 2025-03-05 becomes 05/03/2025. If either parse fails, both
                // converted strings stay empty, because both format calls come after both parses.
                // isDateAfter then returns false until both dates are picked again.
                if (null != enddate && startdate != null) {
                    Date date = null;
                    Date current_date = null;
                    try {
                        date = simpleDateFormat.parse(enddate);
                        current_date = simpleDateFormat.parse(startdate);
                        converted_startdate = updated_format.format(current_date);
                        converted_enddate = updated_format.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                startdate = converted_startdate;
                enddate = converted_enddate;

                // The first owner image goes into the still view, and the slider below shows every
                // image in "owner_image".
                JSONArray ownerImages = userprofile.optJSONObject("owner").optJSONArray("owner_image");
                if (ownerImages.length() > 0) {
                    Picasso.with(this).load(ownerImages.optJSONObject(0).optString("image_name")).into(img_llrd_property_pic);
                }

                // The owner coordinates become the starting latLng sent by llrdSignUp, unless an
                // autocomplete pick replaces it.
                latLng = new LatLng(Double.parseDouble(userprofile.optJSONObject("owner").optString("latitude")),
                        Double.parseDouble(userprofile.optJSONObject("owner").optString("longitude")));
                state = userprofile.optJSONObject("owner").optString("state");

                // The slider list is rebuilt from "owner_image" in array order, one entry per
                // stored image.
                slider_image_list = new ArrayList<>();
                for (int i = 0; i < userprofile.optJSONObject("owner").optJSONArray("owner_image").length(); i++) {
                    SliderData sliderData = new SliderData();
                    sliderData.setImgUrl(userprofile.optJSONObject("owner").optJSONArray("owner_image")
                            .optJSONObject(i).optString("image_name"));
                    slider_image_list.add(sliderData);
                }
                CustomSliderAdapter customSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);

                llrd_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                llrd_slider.setSliderAdapter(customSliderAdapter);
                llrd_slider.setScrollTimeInSec(3);
                llrd_slider.setAutoCycle(true);
                llrd_slider.startAutoCycle();
                // Showing the remove control gives access to EditImageActivity for the owner's
                // stored pictures.
                remove_llrd_property_pic.setVisibility(View.VISIBLE);

            } else if (userprofile.optString("role").equalsIgnoreCase("1")) {
                // Role "1" shows the buyer section. The buyer has no coordinates or images here,
                // only a price range, a radius and up to three tagged locations.
                ll_buyer.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
                ll_tenant.setVisibility(View.GONE);
                ll_lender.setVisibility(View.GONE);
                ll_llrd.setVisibility(View.GONE);
                buyer_country_code = userprofile.optString("country_code");

                edt_buyer_description.setText(userprofile.optJSONObject("buyer").optString("description"));
                edt_min_amount.setText(userprofile.optJSONObject("buyer").optString("price_min"));
                edt_max_amount.setText(userprofile.optJSONObject("buyer").optString("price_max"));
                currency_icon.setText(userprofile.optJSONObject("buyer").optString("currency"));
                // The stored "range" must be integer text for parseInt. With range "25", the bar
                // is set to 25 and the label reads "25Miles / Kms ". The label's other format
                // appears only after the user moves the bar, because the change listener is
                // attached after this line.
                seekbar_km_range.setProgress(Integer.parseInt(userprofile.optJSONObject("buyer").optString("range")));
                selected_range.setText(userprofile.optJSONObject("buyer").optString("range") + "Miles / Kms ");

                // Each stored location adds a tag and a matching SelectedLocation in the same
                // order, which keeps tag positions and list indexes aligned for removal.
                for (int i = 0; i < userprofile.optJSONObject("buyer").optJSONArray("locations").length(); i++) {
                    buyer_tagview.addTag(userprofile.optJSONObject("buyer")
                            .optJSONArray("locations").optJSONObject(i).optString("location"));

                    SelectedLocation selectedLocation = new SelectedLocation();
                    selectedLocation.setLocation(userprofile.optJSONObject("buyer").optJSONArray("locations")
                            .optJSONObject(i).optString("location"));
                    selectedLocation.setLatitude(userprofile.optJSONObject("buyer").optJSONArray("locations")
                            .optJSONObject(i).optString("latitude"));
                    selectedLocation.setLongitude(userprofile.optJSONObject("buyer").optJSONArray("locations")
                            .optJSONObject(i).optString("longitude"));
                    placeArrayList.add(selectedLocation);
                }


            } else if (userprofile.optString("role").equalsIgnoreCase("24")) { //Tenant View

                // Role "24" shows the tenant section. It mirrors the buyer branch but fills the
                // tenant views from the "tenant" object.
                ll_tenant.setVisibility(View.VISIBLE);
                ll_buyer.setVisibility(View.GONE);
                ll_seller.setVisibility(View.GONE);
                ll_lender.setVisibility(View.GONE);
                ll_llrd.setVisibility(View.GONE);

                buyer_country_code = userprofile.optString("country_code");

                edt_tenant_description.setText(userprofile.optJSONObject("tenant").optString("description"));
                tenant_edt_min_amount.setText(userprofile.optJSONObject("tenant").optString("price_min"));
                tenant_edt_max_amount.setText(userprofile.optJSONObject("tenant").optString("price_max"));
                // The tenant currency goes into currency_icon, the buyer section's view, which
                // UpdateTenantProfile reads; the tenant section shows it in its own view.
                currency_icon.setText(userprofile.optJSONObject("tenant").optString("currency"));
                tenant_currency_icon.setText(currency_icon.getText());
                // As in the buyer branch, "range" must parse as an integer. The label keeps this
                // prefilled format until the tenant seek bar moves.
                tenant_seekbar_km_range.setProgress(Integer.parseInt(userprofile.optJSONObject("tenant").optString("range")));
                tenant_selected_range.setText(userprofile.optJSONObject("tenant").optString("range") + "Miles / Kms ");

                // Stored tenant locations fill tenant_tagview and placeArrayList together, so a
                // cross tap can remove the same index from both.
                for (int i = 0; i < userprofile.optJSONObject("tenant").optJSONArray("locations").length(); i++) {
                    tenant_tagview.addTag(userprofile.optJSONObject("tenant").optJSONArray("locations")
                            .optJSONObject(i).optString("location"));

                    SelectedLocation selectedLocation = new SelectedLocation();
                    selectedLocation.setLocation(userprofile.optJSONObject("tenant").optJSONArray("locations")
                            .optJSONObject(i).optString("location"));
                    selectedLocation.setLatitude(userprofile.optJSONObject("tenant").optJSONArray("locations")
                            .optJSONObject(i).optString("latitude"));
                    selectedLocation.setLongitude(userprofile.optJSONObject("tenant").optJSONArray("locations")
                            .optJSONObject(i).optString("longitude"));
                    placeArrayList.add(selectedLocation);
                }
            } else { //Lender View
                // Any role value not handled above reaches the lender branch, including an empty
                // string when "role" is missing.
                ll_buyer.setVisibility(View.GONE);
                ll_lender.setVisibility(View.VISIBLE);
                ll_seller.setVisibility(View.GONE);
                ll_tenant.setVisibility(View.GONE);
                ll_llrd.setVisibility(View.GONE);
                buyer_country_code = userprofile.optString("country_code");


                edt_lender_licence_num.setText(userprofile.optJSONObject("lender").optString("license_no"));
                txv_lender_location.setText(userprofile.optJSONObject("lender").optString("location"));
                edt_lender_address2.setText(userprofile.optJSONObject("lender").optString("address_line2"));
                txv_lender_state.setText(userprofile.optJSONObject("lender").optString("state"));
                txv_lender_country.setText(userprofile.optJSONObject("lender").optString("country"));
                edt_lender_city.setText(userprofile.optJSONObject("lender").optString("city"));
                edt_lender_postal_code.setText(userprofile.optJSONObject("lender").optString("pincode"));
                edt_lender_contact_name.setText(userprofile.optJSONObject("lender").optString("contact_name"));
                edt_lender_weblink.setText(userprofile.optJSONObject("lender").optString("web_link"));
                // Lender coordinates must also be numeric text. They become the latLng sent by
                // LenderUpdateProfile until a new place is picked.
                latLng = new LatLng(Double.parseDouble(userprofile.optJSONObject("lender").optString("latitude")),
                        Double.parseDouble(userprofile.optJSONObject("lender").optString("longitude")));
                state = userprofile.optJSONObject("lender").optString("state");

                // The lender slider is built from the "contact_image" array, one entry per stored
                // image in array order.
                slider_image_list = new ArrayList<>();

                for (int i = 0; i < userprofile.optJSONObject("lender").optJSONArray("contact_image").length(); i++) {
                    SliderData sliderData = new SliderData();
                    sliderData.setImgUrl(userprofile.optJSONObject("lender").optJSONArray("contact_image")
                            .optJSONObject(i).optString("image_name"));
                    slider_image_list.add(sliderData);
                }

                CustomSliderAdapter customSliderAdapter = new CustomSliderAdapter(getApplicationContext(), slider_image_list);
                lender_slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                lender_slider.setSliderAdapter(customSliderAdapter);
                lender_slider.setScrollTimeInSec(3);
                lender_slider.setAutoCycle(true);
                lender_slider.startAutoCycle();
                // The remove control for lender pictures is shown so the stored images can be
                // managed in EditImageActivity.
                remove_business_pic.setVisibility(View.VISIBLE);

            }

        }
        // Only the cross tap does anything. It removes the entry at the same position from
        // placeArrayList and from the tag row, which keeps the two parallel and frees a slot under
        // the three-location cap in onClick.
        buyer_tagview.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
                placeArrayList.remove(position);
                buyer_tagview.removeTag(position);
            }
        });

        //Tenant TagView Click Listner
        tenant_tagview.setOnTagClickListener(new TagView.OnTagClickListener() {
            // The tenant tag row follows the same rule as the buyer row: a cross tap removes
            // position i from both the list and the tags.
            @Override
            public void onTagClick(int position, String text) {
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
                placeArrayList.remove(position);
                tenant_tagview.removeTag(position);
            }
        });

        // Every tappable view routes to onClick, which tells them apart by view id.
        image_close.setOnClickListener(this);
        txv_buyer_location.setOnClickListener(this);
        txv_tenant_location.setOnClickListener(this);
        txv_llrdlocation.setOnClickListener(this);
        btn_update_profile.setOnClickListener(this);
        txv_sellerlocation.setOnClickListener(this);
        txv_lender_location.setOnClickListener(this);
        img_seller_property_pic.setOnClickListener(this);
        img_lender_business_pic.setOnClickListener(this);
        img_llrd_property_pic.setOnClickListener(this);
        remove_business_pic.setOnClickListener(this);
        remove_property_pic.setOnClickListener(this);
        remove_llrd_property_pic.setOnClickListener(this);
        txv_llrd_duration_enddate.setOnClickListener(this);
        txv_llrd_duration_startdate.setOnClickListener(this);

        // The listener is attached only after the role branch has called setProgress, so the
        // prefilled label text is not overwritten at start-up. Each user move then rewrites the
        // label, for example as "Range : 40 Miles/Kms".
        seekbar_km_range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                selected_range.setText("Range : " + i + " Miles/Kms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The tenant bar gets its own listener, which writes only tenant_selected_range, so each
        // section's label follows its own bar.
        tenant_seekbar_km_range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tenant_selected_range.setText("Range : " + i + " Miles/Kms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * Shows the picker's choice dialog. Both choices end in startActivityForResult with
     * REQUEST_IMAGE, and onActivityResult then applies the result to the current role's image
     * view.
     */
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(EditProfile.this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    /**
     * The camera path sends option 0, a locked 1:1 crop and a 1000 x 1000 bitmap cap. These are
     * the values ImagePickerActivity receives for a photo.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(EditProfile.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * The gallery path sends option 1 and the same 1:1 crop lock, but no maximum width or height
     * extras.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(EditProfile.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * From TIRAMISU on, reading images needs READ_MEDIA_IMAGES. Older releases use
     * READ_EXTERNAL_STORAGE, so the check asks for the permission that applies on the running
     * device.
     */
    private String imageReadPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onClick(View view) {

        // Views are matched by id in this chain. The first matching branch handles the tap, and a
        // tap on any other view does nothing.
        if (view.getId() == image_close.getId()) {
            onBackPressed();
        } else if (view.getId() == remove_property_pic.getId()) {
            // Each of the three remove controls opens EditImageActivity with the full profile
            // JSON. It is started without a result code, so this screen receives nothing back from
            // it.
            Intent intent = new Intent(EditProfile.this, EditImageActivity.class);
            intent.putExtra("userprofile", userprofile.toString());
            startActivity(intent);

        } else if (view.getId() == remove_llrd_property_pic.getId()) {
            Intent intent = new Intent(EditProfile.this, EditImageActivity.class);
            intent.putExtra("userprofile", userprofile.toString());
            startActivity(intent);

        } else if (view.getId() == remove_business_pic.getId()) {
            Intent intent = new Intent(EditProfile.this, EditImageActivity.class);
            intent.putExtra("userprofile", userprofile.toString());
            startActivity(intent);

        } else if (view.getId() == txv_sellerlocation.getId()) {

            // Seller, llrd and lender location searches are not limited to a country, unlike later
            // buyer and tenant searches.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(EditProfile.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == txv_llrdlocation.getId()) {

            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(EditProfile.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == txv_lender_location.getId()) {
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(EditProfile.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == txv_llrd_duration_startdate.getId()) {
            // The flag is set before the dialog opens, because onDateSet reads it to decide
            // whether the start or the end date is being changed.
            start_date = true;
            PickDate();

        } else if (view.getId() == txv_llrd_duration_enddate.getId()) {
            start_date = false;
            PickDate();
        } else if (view.getId() == img_seller_property_pic.getId()) {
            // The picker opens only when both CAMERA and the image read permission for this OS
            // version are granted. If either is denied, nothing is shown.
            Dexter.withActivity(EditProfile.this)
                    .withPermissions(
                            android.Manifest.permission.CAMERA,
                            imageReadPermission())
                    .withListener(new MultiplePermissionsListener() {
                        // An empty listener is not enough here: the picker options open only from
                        // this callback, so a denied permission leaves the tap with no effect.
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions();
                            }

                        }

                        // Continuing the request lets the system permission dialog appear again
                        // without an app-side explanation first.
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else if (view.getId() == img_llrd_property_pic.getId()) {
            // The llrd picture uses the same CAMERA plus image-read permission check before the
            // picker is offered.
            Dexter.withActivity(EditProfile.this)
                    .withPermissions(
                            android.Manifest.permission.CAMERA,
                            imageReadPermission())
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions();
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else if (view.getId() == img_lender_business_pic.getId()) {
            // The lender business picture uses the same permission check. The result lands in the
            // lender view only because onActivityResult sends every role other than "2" and "25"
            // to that branch.
            Dexter.withActivity(EditProfile.this)
                    .withPermissions(
                            android.Manifest.permission.CAMERA,
                            imageReadPermission())
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions();
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else if (view.getId() == txv_buyer_location.getId()) {
            // The cap counts list entries, not tags. With three locations, size() is 3 and 3 > 2
            // shows the toast, so a fourth is never picked.
            if (placeArrayList.size() > 2) {
                Toast.makeText(EditProfile.this, "You can add only 3 landmark", Toast.LENGTH_SHORT).show();
            } else if (buyer_tagview.size() > 0) {
                // Once at least one buyer tag exists, the search is limited to buyer_country_code,
                // so every added location stays in the country found for the earlier ones.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry(buyer_country_code).build(EditProfile.this);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            } else {
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(EditProfile.this);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            }
        } else if (view.getId() == txv_tenant_location.getId()) {//TenantView
            // The tenant picker uses the same shared list and the same cap of three locations as
            // the buyer picker.
            if (placeArrayList.size() > 2) {
                Toast.makeText(EditProfile.this, "You can add only 3 landmark", Toast.LENGTH_SHORT).show();
            } else if (tenant_tagview.size() > 0) {
                // Once a tenant tag exists, the search is limited to the current country code, as
                // in the buyer branch.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry(buyer_country_code).build(EditProfile.this);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            } else {
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(EditProfile.this);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            }

        } else if (view.getId() == R.id.btn_update_profile) {

            // The network check runs before validation. For buyer, tenant and lender it is
            // repeated inside the validate methods before upload.
            if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
                // The update button dispatches on the same role values as INIT, so each role
                // validates and uploads only the section it showed.
                if (userprofile.optString("role").equalsIgnoreCase("1")) {
                    validateBuyerDetails();
                }
                else if (userprofile.optString("role").equalsIgnoreCase("24")) {
                    validateTenantDetails();
                }
                else if (userprofile.optString("role").equalsIgnoreCase("25")) {
                    validateLLRdDetails();
                }
                else if (userprofile.optString("role").equalsIgnoreCase("2")) {
                        validateSellerDetails();
                }else {
                    validateLenderDetails();
                }
            } else {
                Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Opens a date dialog that starts on today and reports the chosen day to onDateSet, because
     * this activity is passed as the listener.
     */
    public void PickDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog

        DatePickerDialog dpd = new DatePickerDialog(this, this, year, month, day);
        // The minimum date is the current moment, so days before today cannot be chosen for either
        // term date.
        dpd.getDatePicker().setMinDate(System.currentTimeMillis());
        dpd.show();

    }


    /**
     * Builds the date text as day/month/year without zero padding. The picker's month is 0-based,
     * so month index 2 becomes "3". Picking the 5th of that month therefore writes "5/3/" followed
     * by the year into the view and into startdate or enddate.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        myYear = year;
        myday = dayOfMonth;
        myMonth = month + 1;
        final Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR);
        minute = c.get(Calendar.MINUTE);

        // start_date, set in onClick, decides whether the start or the end view and field receive
        // the chosen date.
        if (start_date) {
            txv_llrd_duration_startdate.setText(myday + "/" + myMonth + "/" + myYear);
            startdate= myday + "/" + myMonth + "/" + myYear;
        } else {
            txv_llrd_duration_enddate.setText(myday + "/" + myMonth + "/" + myYear);
            enddate= myday + "/" + myMonth + "/" + myYear;
        }
    }

    /**
     * Returns true only when the end date is strictly later than the start date. Equal dates, or
     * either string failing to parse (for example an empty one), give false.
     */
    public boolean isDateAfter() {
        try {
            // The pattern also parses the unpadded "5/3/..." strings written by onDateSet, because
            // SimpleDateFormat accepts a single digit for dd and MM.
            String myFormatString = "dd/MM/yyyy";
            SimpleDateFormat df = new SimpleDateFormat(myFormatString);
            Date date1 = df.parse(enddate);
            Date startingDate = df.parse(startdate);

            if (date1.after(startingDate))
                return true;
            else
                return false;
        } catch (Exception e) {

            return false;
        }
    }


    /**
     * Sends the buyer form as a JSON body to update_profile and, on status "1", replaces the
     * stored session user and goes back.
     */
    public void UpdateProfile() {
        String android_id = Settings.Secure.getString(EditProfile.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Locale locale = getResources().getConfiguration().locale;
        JSONObject jsonObject = new JSONObject();
        try {
            // The id comes from the session user, not from the profile extra, so the update
            // applies to whoever is signed in.
            jsonObject.accumulate("id", sm.getUser().getId());
            jsonObject.accumulate("description", edt_buyer_description.getText().toString());
            // The range is sent as the seek bar's integer progress, not as the label text.
            jsonObject.accumulate("range", seekbar_km_range.getProgress());
            jsonObject.accumulate("range_type", "1");
            jsonObject.accumulate("price_min", edt_min_amount.getText().toString());
            jsonObject.accumulate("price_max", edt_max_amount.getText().toString());
            jsonObject.accumulate("currency", currency_icon.getText().toString());
            // getLocationArray turns placeArrayList into a JSON array of location, latitude and
            // longitude objects in tag order.
            jsonObject.accumulate("locations", getLocationArray());
            // The country code sent is the one from the last successful reverse geocode, or the
            // profile value if none ran.
            jsonObject.accumulate("country_code", buyer_country_code);
        } catch (Exception e) {
        }
        if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
            // The progress dialog is non-cancelable, so it stays until onResponse or onError
            // dismisses it.
            acProgressFlower = new ACProgressFlower.Builder(EditProfile.this)
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.WHITE)
                    .text("")
                    .fadeColor(Color.DKGRAY).build();
            acProgressFlower.show();
            acProgressFlower.setCancelable(false);
            // The request goes out asynchronously. The listener below runs when the server answers
            // or when the request fails.
            AndroidNetworking.post(Webservice.update_profile)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The dialog is dismissed first, so it closes whatever the status. The
                            // server's message is shown as a toast for both success and failure.
                            acProgressFlower.dismiss();
                            Toast.makeText(EditProfile.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                            // Only status "1" counts as success. Any other value leaves the form
                            // open with the toast as the only feedback.
                            if (response.optString("status").equalsIgnoreCase("1")) {
                                // This local userprofile hides the activity field of the same name
                                // and holds the server's "data" object.
                                JSONObject userprofile = response.optJSONObject("data");
                                User user = new User();
                                user.setId(userprofile.optString("id"));
                                user.setCountry_code(userprofile.optString("country_code"));
                                user.setFifsy_id(userprofile.optString("fifsy_id"));
                                user.setChat_user_id(userprofile.optString("chat_user_id"));
                                user.setName(userprofile.optString("name"));
                                user.setEmail(userprofile.optString("email"));
                                user.setLogin_type(userprofile.optString("login_type"));
                                user.setRef_id(userprofile.optString("ref_id"));
                                user.setRole(userprofile.optString("role"));
                                user.setIs_role_name(userprofile.optString("is_role_name"));
                                user.setIs_subscription(userprofile.optString("is_subscription"));
                                user.setSubscription_type(userprofile.optString("subscription_type"));
                                user.setSubscription_date(userprofile.optString("subscription_date"));
                                user.setSubscription_expiry_date(userprofile.optString("subscription_expiry_date"));
                                user.setUser_status(userprofile.optString("user_status"));
                                user.setProfile_info(userprofile.optString("profile_info"));
                                user.setAuth_token(userprofile.optString("auth_token"));
                                user.setToken_expired_at(userprofile.optString("token_expired_at"));
                                // The rebuilt User replaces the session user, and onBackPressed
                                // returns to the previous screen.
                                sm.setUser(user);
                                onBackPressed();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            // On a network or HTTP error, only the progress dialog is dismissed.
                            // No toast is shown, and the form stays as filled.
                            System.out.println("***  " + anError.getResponse());
                            acProgressFlower.dismiss();

                        }
                    });
        } else {
            Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Tenant version of UpdateProfile. It sends the tenant inputs plus the chosen property type as
     * a JSON body to the same endpoint and handles the response in the same way.
     */
    public void UpdateTenantProfile() {
        String android_id = Settings.Secure.getString(EditProfile.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Locale locale = getResources().getConfiguration().locale;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("id", sm.getUser().getId());
            jsonObject.accumulate("description", edt_tenant_description.getText().toString());
            jsonObject.accumulate("range", tenant_seekbar_km_range.getProgress());
            jsonObject.accumulate("range_type", "1");
            jsonObject.accumulate("price_min", tenant_edt_min_amount.getText().toString());
            jsonObject.accumulate("price_max", tenant_edt_max_amount.getText().toString());
            // The currency is read from currency_icon, the view that INIT and the tenant
            // autocomplete branch keep in step with tenant_currency_icon.
            jsonObject.accumulate("currency", currency_icon.getText().toString());
            jsonObject.accumulate("locations", getLocationArray());
            jsonObject.accumulate("country_code", buyer_country_code);
            // The selected spinner text is sent as is. validateTenantDetails has already required
            // it to be non-empty.
            jsonObject.accumulate("property_type", spinner_tenant_property_type.getSelectedItem().toString());
        } catch (Exception e) {
        }
        System.out.println("asfa " + jsonObject);
        // The connectivity check is repeated here, so a lost connection after validation shows the
        // internet error instead of sending.
        if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
            acProgressFlower = new ACProgressFlower.Builder(EditProfile.this)
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.WHITE)
                    .text("")
                    .fadeColor(Color.DKGRAY).build();
            acProgressFlower.show();
            acProgressFlower.setCancelable(false);
            AndroidNetworking.post(Webservice.update_profile)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            acProgressFlower.dismiss();
                            Toast.makeText(EditProfile.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                            if (response.optString("status").equalsIgnoreCase("1")) {
                                JSONObject userprofile = response.optJSONObject("data");
                                User user = new User();
                                user.setId(userprofile.optString("id"));
                                user.setCountry_code(userprofile.optString("country_code"));
                                user.setFifsy_id(userprofile.optString("fifsy_id"));
                                user.setChat_user_id(userprofile.optString("chat_user_id"));
                                user.setName(userprofile.optString("name"));
                                user.setEmail(userprofile.optString("email"));
                                user.setLogin_type(userprofile.optString("login_type"));
                                user.setRef_id(userprofile.optString("ref_id"));
                                user.setRole(userprofile.optString("role"));
                                user.setIs_role_name(userprofile.optString("is_role_name"));
                                user.setIs_subscription(userprofile.optString("is_subscription"));
                                user.setSubscription_type(userprofile.optString("subscription_type"));
                                user.setSubscription_date(userprofile.optString("subscription_date"));
                                user.setSubscription_expiry_date(userprofile.optString("subscription_expiry_date"));
                                user.setUser_status(userprofile.optString("user_status"));
                                user.setProfile_info(userprofile.optString("profile_info"));
                                user.setAuth_token(userprofile.optString("auth_token"));
                                user.setToken_expired_at(userprofile.optString("token_expired_at"));
                                sm.setUser(user);
                                onBackPressed();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            System.out.println("***  " + anError.getResponse());
                            acProgressFlower.dismiss();

                        }
                    });
        } else {
            Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Each SelectedLocation becomes an object with location, latitude and longitude, in list
     * order. An empty list gives an empty array. The result is returned as Object, but it is a
     * JSONArray, so accumulate stores it as a nested array.
     */
    private Object getLocationArray() {
        JSONArray jsonArray = new JSONArray();
        // The list is read at send time, so cross-tap removals made before the update are
        // reflected.
        for (SelectedLocation locationModel : placeArrayList) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.accumulate("location", locationModel.getLocation());
                jsonObject.accumulate("latitude", locationModel.getLatitude());
                jsonObject.accumulate("longitude", locationModel.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is added even if a put failed, so the array always has one element per
            // SelectedLocation.
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Handles two kinds of result. Autocomplete picks update the current role's location fields,
     * and picked images update the current role's picture and imagepath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every autocomplete launch shares this code, so the role decides which section the picked
        // place fills.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The place carries the fields requested in the fields list, so its name, address
                // and LatLng are available below.
                Place place = Autocomplete.getPlaceFromIntent(data);
                // Buyer branch: the place name becomes a tag and a SelectedLocation, appended
                // together so tag and list positions stay aligned.
                if (userprofile.optString("role").equalsIgnoreCase("1")) {
                    buyer_tagview.addTag(place.getName());
                    SelectedLocation selectedLocation = new SelectedLocation();
                    selectedLocation.setLocation(place.getName());
                    selectedLocation.setLatitude(String.valueOf(place.getLatLng().latitude));
                    selectedLocation.setLongitude(String.valueOf(place.getLatLng().longitude));
                    placeArrayList.add(selectedLocation);

                    // The reverse geocode asks for at most one address. An IOException, an empty
                    // result list (IndexOutOfBounds) or an unknown country for Currency
                    // (IllegalArgument) is logged. The tag and location already added stay in
                    // place.
                    Geocoder geocoder = new Geocoder(EditProfile.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        // The country code is assigned before the currency lookup. If
                        // Currency.getInstance throws, the code is updated but the symbol keeps
                        // its old value.
                        buyer_country_code = addresses.get(0).getCountryCode();
                        // The symbol is that of the country's currency as shown in the default
                        // locale. For example, country "US" gives "$" in a US English locale.
                        String currencySymbol = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode())).getSymbol();
                        currency_icon.setText(currencySymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (userprofile.optString("role").equalsIgnoreCase("24")) {
                    // The tenant branch repeats the buyer steps with tenant_tagview, so the tag
                    // and list positions stay aligned for this role as well.
                    tenant_tagview.addTag(place.getName());
                    SelectedLocation selectedLocation = new SelectedLocation();
                    selectedLocation.setLocation(place.getName());
                    selectedLocation.setLatitude(String.valueOf(place.getLatLng().latitude));
                    selectedLocation.setLongitude(String.valueOf(place.getLatLng().longitude));
                    placeArrayList.add(selectedLocation);

                    Geocoder geocoder = new Geocoder(EditProfile.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        String currencySymbol = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode())).getSymbol();
                        currency_icon.setText(currencySymbol);
                        // Both currency views are written, because UpdateTenantProfile sends
                        // currency_icon while the tenant section displays tenant_currency_icon.
                        tenant_currency_icon.setText(currencySymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (userprofile.optString("role").equalsIgnoreCase("2")) {
                    // The seller shows the full address rather than the place name, and latLng is
                    // replaced so SellerSignUp sends the picked coordinates.
                    txv_sellerlocation.setText(place.getAddress());
                    // latLng is set before geocoding, so it changes even when the geocode fails
                    // and the address parts keep their old values.
                    latLng = place.getLatLng();

                    Geocoder geocoder = new Geocoder(EditProfile.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        // The first address fills state, country, city and postal code,
                        // overwriting anything typed before. The currency symbol follows the same
                        // country.
                        state = addresses.get(0).getAdminArea();
                        txv_seller_state.setText(addresses.get(0).getAdminArea());
                        txv_seller_country.setText(addresses.get(0).getCountryName());
                        txv_seller_city.setText(addresses.get(0).getLocality());
                        txv_seller_postal_code.setText(addresses.get(0).getPostalCode());
                        String currencySymbol = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode())).getSymbol();
                        seller_currency_icon.setText(currencySymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (userprofile.optString("role").equalsIgnoreCase("25")) {
                    // The llrd branch mirrors the seller branch, writing the llrd views, latLng
                    // and llrd_currency_icon.
                    txv_llrdlocation.setText(place.getAddress());
                    latLng = place.getLatLng();

                    Geocoder geocoder = new Geocoder(EditProfile.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        state = addresses.get(0).getAdminArea();
                        txv_llrd_state.setText(addresses.get(0).getAdminArea());
                        txv_llrd_country.setText(addresses.get(0).getCountryName());
                        txv_llrd_city.setText(addresses.get(0).getLocality());
                        txv_llrd_postal_code.setText(addresses.get(0).getPostalCode());
                        String currencySymbol = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode())).getSymbol();
                        llrd_currency_icon.setText(currencySymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The lender branch fills address, coordinates, state, country, city and
                    // postal code, but sets no currency, since the lender form sends none.
                    txv_lender_location.setText(place.getAddress());
                    latLng = place.getLatLng();

                    Geocoder geocoder = new Geocoder(EditProfile.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        // The country code for the lender upload is taken from the geocoded
                        // address when one is found.
                        buyer_country_code = addresses.get(0).getCountryCode();
                        state = addresses.get(0).getAdminArea();
                        txv_lender_state.setText(addresses.get(0).getAdminArea());
                        txv_lender_country.setText(addresses.get(0).getCountryName());
                        edt_lender_city.setText(addresses.get(0).getLocality());
                        edt_lender_postal_code.setText(addresses.get(0).getPostalCode());
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // A failed autocomplete leaves all fields unchanged, and a cancelled one takes
                // neither branch.
                Autocomplete.getStatusFromIntent(data);
            }
            // Returning here skips super.onActivityResult for autocomplete results. Image results
            // and other codes fall through to it.
            return;
        } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Uri uri;
            if (userprofile.optString("role").equalsIgnoreCase("2")) {
                // ImagePickerActivity returns the cropped image as a Uri extra named "path". Its
                // path becomes imagepath, which the multipart uploaders open as a File.
                uri = data.getParcelableExtra("path");
                // A non-empty imagepath tells SellerSignUp, llrdSignUp and LenderUpdateProfile to
                // attach the picture.
                imagepath = uri.getPath();
                upload_property_pic.setVisibility(View.INVISIBLE);
                remove_property_pic.setVisibility(View.VISIBLE);
                try {
                    // The full bitmap is decoded from the Uri only for the preview. A read failure
                    // is logged, but imagepath stays set for the upload.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    img_seller_property_pic.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (userprofile.optString("role").equalsIgnoreCase("25")) {
                // The llrd branch sets imagepath and the preview but leaves its upload label and
                // remove control unchanged.
                uri = data.getParcelableExtra("path");
                imagepath = uri.getPath();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    img_llrd_property_pic.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // Every role other than "2" and "25" lands here, so the picked image always goes
                // to the lender view and imagepath.
                uri = data.getParcelableExtra("path");
                imagepath = uri.getPath();
                // The upload label is hidden and the remove control shown once a business picture
                // is chosen.
                upload_business_card.setVisibility(View.INVISIBLE);
                remove_business_pic.setVisibility(View.VISIBLE);

                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    img_lender_business_pic.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Image results and any other request codes reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the lender form as multipart data. The two branches differ only in whether a
     * contact_image file part is attached. Both hand a server answer to updateJsonData.
     */
    private void LenderUpdateProfile() {

        // The progress dialog is built and shown before the request, and stays up until
        // updateJsonData or onError dismisses it.
        acProgressFlower = new ACProgressFlower.Builder(EditProfile.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        // imagepath is non-empty only after a successful image pick in onActivityResult. Otherwise
        // only the text fields are sent.
        if (imagepath.length() > 0) {
            File image = new File(imagepath);
            // The tag "register" lets AndroidNetworking cancel this request by tag. latLng must be
            // set, either from the profile or from a pick, since its fields are read here.
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_lender_location.getText().toString())
                    .addMultipartParameter("address_line2", edt_lender_address2.getText().toString())
                    .addMultipartParameter("state", txv_lender_state.getText().toString())
                    .addMultipartParameter("country", txv_lender_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("city", edt_lender_city.getText().toString())
                    .addMultipartParameter("pincode", edt_lender_postal_code.getText().toString())
                    .addMultipartParameter("contact_name", edt_lender_contact_name.getText().toString())
                    .addMultipartParameter("license_no", edt_lender_licence_num.getText().toString())
                    .addMultipartParameter("web_link", edt_lender_weblink.getText().toString())
                    .addMultipartFile("contact_image", image)
                    .setTag("register")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Success and failure statuses both go to updateJsonData, which
                            // dismisses the dialog and shows the server message.
                            updateJsonData(response);
                        }

                        @Override
                        public void onError(ANError error) {
                            // A transport or HTTP error only closes the dialog, so the user stays
                            // on the form without a message.
                            acProgressFlower.dismiss();

                        }
                    });
        } else {
            // Without a new picture, the same lender fields are sent with no file part, and the
            // stored images are left as they are.
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_lender_location.getText().toString())
                    .addMultipartParameter("address_line2", edt_lender_address2.getText().toString())
                    .addMultipartParameter("state", txv_lender_state.getText().toString())
                    .addMultipartParameter("country", txv_lender_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("city", edt_lender_city.getText().toString())
                    .addMultipartParameter("pincode", edt_lender_postal_code.getText().toString())
                    .addMultipartParameter("contact_name", edt_lender_contact_name.getText().toString())
                    .addMultipartParameter("license_no", edt_lender_licence_num.getText().toString())
                    .addMultipartParameter("web_link", edt_lender_weblink.getText().toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateJsonData(response);

                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();

                        }
                    });
        }
    }

    /**
     * Sends the seller form as multipart data to update_profile. A seller_image file part is added
     * only when a picture was picked, and the response goes to updateJsonData.
     */
    private void SellerSignUp() {
        acProgressFlower = new ACProgressFlower.Builder(EditProfile.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        // The two branches send the same seller fields. The first also attaches the picked file
        // under "seller_image".
        if (imagepath.length() > 0) {
            File image = new File(imagepath);
            // The year and type come from the spinners' selected items. Both spinners have
            // adapters from INIT or the layout, so getSelectedItem returns an entry.
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("address_line2", edt_seller_address2.getText().toString())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_sellerlocation.getText().toString())
                    .addMultipartParameter("country", txv_seller_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("state", txv_seller_state.getText().toString())
                    .addMultipartParameter("city", txv_seller_city.getText().toString())
                    .addMultipartParameter("pincode", txv_seller_postal_code.getText().toString())
                    .addMultipartParameter("seller_price", edt_seller_price.getText().toString())
                    .addMultipartParameter("seller_currency", seller_currency_icon.getText().toString())
                    .addMultipartParameter("seller_description", edt_seller_description.getText().toString())
                    .addMultipartParameter("garage", edt_seller_garage.getText().toString())
                    .addMultipartParameter("seller_lot_size", edt_seller_lot_size.getText().toString())
                    .addMultipartParameter("youtube_link", edt_seller_link.getText().toString())
                    .addMultipartParameter("seller_living_area", edt_seller_living_area.getText().toString())
                    .addMultipartParameter("seller_year_built", spinner_seller_property_yearbuilt.getSelectedItem().toString())
                    .addMultipartParameter("apartment_type", spinner_seller_property_type.getSelectedItem().toString())
                    .addMultipartFile("seller_image", image)
                    .setTag("register")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateJsonData(response);
                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();

                        }
                    });
        } else {
            // Without a new picture, the seller text fields are sent and the stored images are
            // left unchanged.
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("address_line2", edt_seller_address2.getText().toString())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_sellerlocation.getText().toString())
                    .addMultipartParameter("country", txv_seller_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("state", txv_seller_state.getText().toString())
                    .addMultipartParameter("city", txv_seller_city.getText().toString())
                    .addMultipartParameter("pincode", txv_seller_postal_code.getText().toString())
                    .addMultipartParameter("seller_price", edt_seller_price.getText().toString())
                    .addMultipartParameter("seller_currency", seller_currency_icon.getText().toString())
                    .addMultipartParameter("seller_description", edt_seller_description.getText().toString())
                    .addMultipartParameter("garage", edt_seller_garage.getText().toString())
                    .addMultipartParameter("seller_lot_size", edt_seller_lot_size.getText().toString())
                    .addMultipartParameter("youtube_link", edt_seller_link.getText().toString())
                    .addMultipartParameter("seller_living_area", edt_seller_living_area.getText().toString())
                    .addMultipartParameter("seller_year_built", spinner_seller_property_yearbuilt.getSelectedItem().toString())
                    .addMultipartParameter("apartment_type", spinner_seller_property_type.getSelectedItem().toString())
                    .setTag("register")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateJsonData(response);

                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();

                        }
                    });
        }

    }

    /**
     * Sends the llrd form as multipart data. The term dates are converted to server format, a file
     * is attached only when one was picked, and the response goes to updateJsonData.
     */
    private void llrdSignUp() {
        acProgressFlower = new ACProgressFlower.Builder(EditProfile.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        // The input format matches the dd/MM/yyyy strings written by INIT and onDateSet. The
        // output adds a midnight time for the server.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat updated_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String converted_startdate = "";
        String converted_enddate = "";

        // For example, startdate "5/3/2025" becomes "2025-03-05 00:00:00". validateLLRdDetails
        // reaches this method only after isDateAfter has parsed both strings in the same pattern.
        if (null != enddate && startdate != null) {
            Date date = null;
            Date current_date = null;
            try {
                date = simpleDateFormat.parse(enddate);
                current_date = simpleDateFormat.parse(startdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            converted_startdate = updated_format.format(current_date);
            converted_enddate = updated_format.format(date);

        }
        // With a picked image, the file goes under "owner_image" along with the llrd text fields
        // and the converted from and to dates.
        if (imagepath.length() > 0) {
            File image = new File(imagepath);
            // These llrd fields reuse the seller parameter names, such as seller_price,
            // seller_description and garage, so the server reads them under those keys.
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("address_line2", edt_llrd_address2.getText().toString())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_llrdlocation.getText().toString())
                    .addMultipartParameter("country", txv_llrd_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("state", txv_llrd_state.getText().toString())
                    .addMultipartParameter("city", txv_llrd_city.getText().toString())
                    .addMultipartParameter("pincode", txv_llrd_postal_code.getText().toString())
                    .addMultipartParameter("seller_price", edt_llrd_price.getText().toString())
                    .addMultipartParameter("seller_currency", llrd_currency_icon.getText().toString())
                    .addMultipartParameter("seller_description", edt_llrd_description.getText().toString())
                    .addMultipartParameter("garage", edt_llrd_parking.getText().toString())
                    .addMultipartParameter("seller_lot_size", edt_llrd_lot_size.getText().toString())
                    .addMultipartParameter("youtube_link", edt_llrd_link.getText().toString())
                    .addMultipartParameter("seller_living_area", edt_llrd_living_area.getText().toString())
                    .addMultipartParameter("seller_year_built", spinner_llrd_property_yearbuilt.getSelectedItem().toString())
                    .addMultipartParameter("apartment_type", spinner_llrd_property_type.getSelectedItem().toString())
                    .addMultipartParameter("bed_room", spinner_llrd_bedroom.getSelectedItem().toString())
                    .addMultipartFile("owner_image", image)
                    .addMultipartParameter("from_date", converted_startdate)
                    .addMultipartParameter("to_date", converted_enddate)
                    .setTag("register")
                    .setPriority(Priority.HIGH)

                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateJsonData(response);

                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();

                        }
                    });
        } else {
            // The no-image branch sends the same fields and also "property_type", taken from the
            // same spinner as "apartment_type".
            AndroidNetworking.upload(Webservice.update_profile)
                    .addMultipartParameter("device_type", "2")
                    .addMultipartParameter("id", sm.getUser().getId())
                    .addMultipartParameter("address_line2", edt_llrd_address2.getText().toString())
                    .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                    .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                    .addMultipartParameter("location", txv_llrdlocation.getText().toString())
                    .addMultipartParameter("country", txv_llrd_country.getText().toString())
                    .addMultipartParameter("country_code", buyer_country_code)
                    .addMultipartParameter("state", txv_llrd_state.getText().toString())
                    .addMultipartParameter("city", txv_llrd_city.getText().toString())
                    .addMultipartParameter("pincode", txv_llrd_postal_code.getText().toString())
                    .addMultipartParameter("seller_price", edt_llrd_price.getText().toString())
                    .addMultipartParameter("seller_currency", llrd_currency_icon.getText().toString())
                    .addMultipartParameter("seller_description", edt_llrd_description.getText().toString())
                    .addMultipartParameter("garage", edt_llrd_parking.getText().toString())
                    .addMultipartParameter("seller_lot_size", edt_llrd_lot_size.getText().toString())
                    .addMultipartParameter("youtube_link", edt_llrd_link.getText().toString())
                    .addMultipartParameter("seller_living_area", edt_llrd_living_area.getText().toString())
                    .addMultipartParameter("seller_year_built", spinner_llrd_property_yearbuilt.getSelectedItem().toString())
                    .addMultipartParameter("apartment_type", spinner_llrd_property_type.getSelectedItem().toString())
                    .addMultipartParameter("bed_room", spinner_llrd_bedroom.getSelectedItem().toString())
                    .addMultipartParameter("property_type", spinner_llrd_property_type.getSelectedItem().toString())
                    .addMultipartParameter("from_date", converted_startdate)
                    .addMultipartParameter("to_date", converted_enddate)
                    .setTag("register")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateJsonData(response);

                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();

                        }
                    });
        }
    }


    /**
     * Shared response handler for the three multipart uploads. It dismisses the dialog and shows
     * the server message, and on status "1" stores the returned user and returns to HomePage.
     */
    private void updateJsonData(JSONObject jsonData) {
        System.out.println("respose... " + jsonData);
        // Dismissing here covers the success path of all three uploaders, whose onResponse does
        // nothing else.
        acProgressFlower.dismiss();
        Toast.makeText(EditProfile.this, jsonData.optString("message"), Toast.LENGTH_SHORT).show();
        // Any status other than "1" leaves the screen open with the server's message as the only
        // feedback.
        if (jsonData.optString("status").equalsIgnoreCase("1")) {
            // This local userprofile hides the field and holds the server's "data" object. It is
            // only read to build the new User.
            JSONObject userprofile = jsonData.optJSONObject("data");
            User user = new User();
            user.setId(userprofile.optString("id"));
            user.setCountry_code(userprofile.optString("country_code"));
            user.setFifsy_id(userprofile.optString("fifsy_id"));
            user.setChat_user_id(userprofile.optString("chat_user_id"));
            user.setName(userprofile.optString("name"));
            user.setEmail(userprofile.optString("email"));
            user.setLogin_type(userprofile.optString("login_type"));
            user.setRef_id(userprofile.optString("ref_id"));
            user.setRole(userprofile.optString("role"));
            user.setIs_role_name(userprofile.optString("is_role_name"));
            user.setIs_subscription(userprofile.optString("is_subscription"));
            user.setSubscription_type(userprofile.optString("subscription_type"));
            user.setSubscription_date(userprofile.optString("subscription_date"));
            user.setSubscription_expiry_date(userprofile.optString("subscription_expiry_date"));
            user.setUser_status(userprofile.optString("user_status"));
            user.setProfile_info(userprofile.optString("profile_info"));
            user.setAuth_token(userprofile.optString("auth_token"));
            user.setToken_expired_at(userprofile.optString("token_expired_at"));
            // The session user is replaced before navigation, so HomePage reads the updated
            // profile.
            sm.setUser(user);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing HomePage in the
            // task, and finish() closes this screen as well.
            Intent intent = new Intent(EditProfile.this, HomePage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Checks in order: at least one location, a description, a min amount, a max amount, and max
     * greater than min. Only the first failing check reports, as a toast or a field error, and
     * UpdateProfile runs only when all pass.
     */
    private void validateBuyerDetails() {
        String lower = edt_min_amount.getText().toString();
        String higher = edt_max_amount.getText().toString();
        // The location check counts placeArrayList entries, which include stored locations, so an
        // unchanged profile with saved locations passes it.
        if (placeArrayList.size() > 0) {
            if (edt_buyer_description.getText().toString().length() > 0) {
                if (lower.length() > 0) {
                    if (higher.length() > 0) {
                        // Both amounts are parsed as int, so they must be whole numbers within int
                        // range.
                        int max = Integer.parseInt(higher);
                        int min = Integer.parseInt(lower);
                        // The comparison is strict: min 100 and max 100 fail with the max error,
                        // while min 100 and max 101 pass.
                        if (max > min) {
                            if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
                                UpdateProfile();
                            } else {
                                Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            edt_max_amount.setError("Max amount should be greater than Min amount");
                        }
                    } else {
                        edt_max_amount.setError("Enter Max Amount");
                    }
                } else {
                    edt_min_amount.setError("Enter Min Amount");
                }
            } else {
                edt_buyer_description.setError("Enter description");
            }
        } else {
            Toast.makeText(EditProfile.this, "Enter location", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same order of checks as the buyer form, plus a non-empty property type. It uses the tenant
     * inputs and calls UpdateTenantProfile when everything passes.
     */
    private void validateTenantDetails() {
        String lower = tenant_edt_min_amount.getText().toString();
        String higher = tenant_edt_max_amount.getText().toString();
        if (placeArrayList.size() > 0) {
            if (edt_tenant_description.getText().toString().length() > 0) {
                if (lower.length() > 0) {
                    if (higher.length() > 0) {
                        int max = Integer.parseInt(higher);
                        int min = Integer.parseInt(lower);
                        if (max > min) {
                            // The spinner's selected text must be non-empty. An entry that is an
                            // empty string triggers the property-type toast.
                            if (spinner_tenant_property_type.getSelectedItem().toString().length() > 0) {
                                if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
                                    UpdateTenantProfile();
                                } else {
                                    Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please select Property Type", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            tenant_edt_max_amount.setError("Max amount should be greater than Min amount");
                        }
                    } else {
                        tenant_edt_max_amount.setError("Enter Max Amount");
                    }

                } else {
                    tenant_edt_min_amount.setError("Enter Min Amount");
                }
            } else {
                edt_tenant_description.setError("Enter description");
            }
        } else {
            Toast.makeText(EditProfile.this, "Enter location", Toast.LENGTH_LONG).show();
        }

    }

    private void validateSellerDetails() {
        // EditText.length() is the length of the current text, so whitespace-only input counts as
        // filled.
        if (edt_seller_description.length() > 0) {

            if (txv_sellerlocation.length() > 0) {
                if (txv_seller_city.length() > 0) {
                    if (txv_seller_postal_code.length() > 0) {
                        if (edt_seller_price.length() > 0) {
                            if (edt_seller_living_area.length() > 0) {
                                if (edt_seller_lot_size.length() > 0) {
                                    SellerSignUp();
                                } else {
                                    edt_seller_lot_size.setError("Enter Lot size");
                                }
                            } else {
                                edt_seller_living_area.setError("Enter Living area size");
                            }
                        } else {
                            edt_seller_price.setError("Enter Property Price");
                        }
                    } else {
                        txv_seller_postal_code.setError("Enter postal code");
                    }
                } else {
                    txv_seller_city.setError("Enter city");
                }
            } else {
                Toast.makeText(EditProfile.this, "Enter property address", Toast.LENGTH_SHORT).show();
            }
        } else {
            edt_seller_description.setError("Enter description");
        }


    }

    /**
     * Wraps isDateAfter with a toast on failure. For example, start and end on the same day fail,
     * because the comparison is strict.
     */
    private boolean validateBidding() {
        if (isDateAfter()) {
            return true;
        } else {
            Toast.makeText(EditProfile.this, "End date should be greater than start date", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Same field order as the seller check, and then the date check. llrdSignUp runs only when all
     * fields are filled and the end date is after the start date.
     */
    private void validateLLRdDetails() {
        if (edt_llrd_description.length() > 0) {

            if (txv_llrdlocation.length() > 0) {
                if (txv_llrd_city.length() > 0) {
                    if (txv_llrd_postal_code.length() > 0) {
                        if (edt_llrd_price.length() > 0) {
                            if (edt_llrd_living_area.length() > 0) {
                                if (edt_llrd_lot_size.length() > 0) {
                                    // The date check comes last, so its toast appears only once
                                    // every text field is filled.
                                    if (validateBidding()) {
                                        llrdSignUp();
                                    }
                                } else {
                                    edt_llrd_lot_size.setError("Enter Lot size");
                                }
                            } else {
                                edt_llrd_living_area.setError("Enter Living area size");
                            }
                        } else {
                            edt_llrd_price.setError("Enter Property Price");
                        }
                    } else {
                        txv_llrd_postal_code.setError("Enter postal code");
                    }
                } else {
                    txv_llrd_city.setError("Enter city");
                }
            } else {
                Toast.makeText(EditProfile.this, "Enter property address", Toast.LENGTH_SHORT).show();
            }
        } else {
            edt_llrd_description.setError("Enter description");
        }

    }

    private void validateLenderDetails() {
        if (edt_lender_licence_num.length() > 0) {
            if (edt_lender_contact_name.length() > 0) {
                if (txv_lender_location.length() > 0) {
                    if (txv_lender_state.length() > 0) {
                        if (edt_lender_city.length() > 0) {
                            if (edt_lender_postal_code.length() > 0) {
                                // The connectivity check runs last, after all fields pass, and
                                // LenderUpdateProfile then sends the multipart request.
                                if (Network_Detector.isNetworkStatusAvialable(EditProfile.this)) {
                                    LenderUpdateProfile();
                                } else {
                                    Toast.makeText(EditProfile.this, R.string.internet_error, Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                edt_lender_postal_code.setError("Enter postal code");
                            }
                        } else {
                            edt_lender_city.setError("Enter city");
                        }
                    } else {
                        txv_lender_state.setError("Enter state");
                    }
                } else {
                    Toast.makeText(EditProfile.this, "Enter address", Toast.LENGTH_SHORT).show();
                }

            } else {
                edt_lender_contact_name.setError("Contact person name");
            }
        } else {
            edt_lender_licence_num.setError("Licence number");
        }

    }
}
