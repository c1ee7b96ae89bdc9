/*
 * Drives the last signup step: it shows one of five role forms, checks the inputs and registers
 * the account with the server. The role code from sm.signUpDetails() is kept in type, and it picks
 * the visible panel, the validator, the way place results are handled and the submit method.
 * Locations come from the Places autocomplete overlay and are reverse-geocoded to fill country,
 * state, city, postal code and currency. Images come from a bottom picker. Once the terms dialog
 * is accepted, accounts with login type "1" first create or sign in a Firebase user to get a chat
 * user id. Buyer and tenant forms are then posted as JSON, while seller, lender and owner images
 * are first compressed by one background task each, and the last task to finish sends the
 * multipart upload. A success status stores a User and opens HomePage, and state such as
 * placeArrayList, postalcode, buyer_country_code, latLng, the image lists and the picked dates is
 * shared across these steps.
 */
package com.fenravia.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import co.lujun.androidtagview.ColorFactory;
import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.fenravia.HomePage;
import com.fenravia.ImagePickerActivity;
import com.fenravia.Model.SliderData;
import com.fenravia.Model.User;
import com.fenravia.R;
import com.fenravia.RegisterActivity;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TedBottomPicker;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iceteck.silicompressorr.SiliCompressor;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;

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

public class ThirdFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Back and submit buttons; both send clicks to onClick, which tells them apart by view id.
     */
    MyButton btn_go_back_signup2, btn_create_account;
    View view;
    MyTextView selected_range;
    TagContainerLayout buyer_tagview, tenant_tagview;
    SeekBar seekbar_km_range, tenant_seekbar_km_range;
    /**
     * Set only for the lender role in onActivityResult. It holds the geocoder result, or, when
     * geocoding throws, a one-item list with just the place's coordinates. CreateLenderSignupAcc
     * reads latitude and longitude from its first entry.
     */
    List<Address> Lenderaddresses;

    /**
     * Form fields for all five role panels. Only the panel matching type is visible, but init
     * binds every one, and the submit methods read the fields of their own panel straight from
     * these views.
     */
    MyEditText edt_buyer_description, edt_min_amount, edt_max_amount, txv_seller_city, edt_seller_price, edt_seller_living_area, edt_seller_description, edt_seller_garage, edt_seller_link, edt_seller_lot_size, txv_seller_postal_code, edt_seller_address,
            edt_seller_address2, txv_seller_state, edt_lender_licence_num, edt_lender_contact_name, edt_lender_address2, txv_lender_state, edt_lender_weblink, txv_lender_city, edt_lender_postal_code, edt_tenant_description, edt_owner_address2, txv_owner_state, edt_owner_link, txv_owner_city, txv_owner_postal_code, edt_owner_description, edt_owner_living_area, edt_owner_lot_size, edt_owner_term;

    MyEditText edt_owner_parking, edt_owner_price;

    MyEditText tenant_edt_min_amount, tenant_edt_max_amount;

    /**
     * Made again on each init. Its signUpDetails() supplies the role, login type, email, password,
     * name, ref id and chat user id that every submit path reads.
     */
    SessionManager sm;
    Spinner spinner_tenant_property_type, spinner_seller_property_type, spinner_seller_property_yearbuilt, spinner_owner_property_type, spinner_owner_property_yearbuilt, spinner_owner_bedroom, spinner_owner_term;

    MyTextView txv_sellerlocation, txv_buyer_location, currency_icon, tenant_currency_icon, txv_tenant_location, owner_currency_icon, txv_ownerlocation, txv_owner_country, upload_owner_property_pic,
            txv_seller_country, txv_seller_yearbuilt, seller_currency_icon, upload_business_card, txv_lender_country, txv_lender_location, upload_property_pic,
            txv_bidding_startdate, txv_bidding_enddate, txv_owner_duration_startdate, txv_owner_duration_enddate, tenant_selected_range;

    ImageView img_seller_property_pic, remove_property_pic, img_lender_businesscard, remove_businesscard, remove_ownerproperty_pic, img_owner_property_pic;
    LinearLayout ll_buyer, ll_bidding_date, ll_seller, ll_tenant, landlord_ll_bg, tenant_ll_bg, ll_owner, ll_bedroom, ll_lender;

    /**
     * Places chosen on the buyer or tenant panel. They are appended in step with the tags of
     * buyer_tagview or tenant_tagview, so a tag's position is also its place's index, which the
     * cross-click handlers rely on. onClick caps the list at three, and getLocationArray turns it
     * into the locations payload.
     */
    ArrayList<Place> placeArrayList;
    /**
     * Coordinates of the last place picked on the seller or owner panel. CreateSignUpAccount and
     * CreateOwnerSignupAcc send them as latitude and longitude.
     */
    LatLng latLng;

    RelativeLayout tenant_rl_bg, owner_rl_bg;

    RadioGroup radio_grp;
    RadioButton rb_fixed, rb_bidding;

    ProgressBar progressBar;

    SliderView sliderView, slider_lender, slider_owner;
    private static final String TAG = "MainActivity";
    FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;
    /**
     * Postal code of the last address geocoded for the seller, owner or lender panel.
     * postalCOdeValidation makes the postal field mandatory only while this is non-empty, and
     * ClearPicks resets it to an empty string.
     */
    String postalcode;

    /**
     * Request code for results from ImagePickerActivity, handled in the second half of
     * onActivityResult.
     */
    public static final int REQUEST_IMAGE = 100;
    Locale current_location;
    /**
     * Position last reported by spinner_seller_property_type. Validate_lot_living_garage_web reads
     * it to decide whether living area is required besides lot size.
     */
    int pro = 0;
    /**
     * type is the role code, refreshed from sm.signUpDetails().getRole() on every init. It is
     * compared as text with "1", "2", "3", "24" and "25". fcmid holds the messaging token, stays
     * empty until the token task succeeds, and is sent as it stands.
     */
    String state, type = "", fcmid = "";
    String range_type = "1";
    /**
     * One request code is shared by every location field. onActivityResult tells the roles apart
     * by type, not by which field opened the overlay.
     */
    private static int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Blocking progress spinner, created and shown when the terms are accepted. The response and
     * error handlers and the early returns of the submit paths dismiss it.
     */
    ACProgressFlower acProgressFlower;

    /**
     * buyer_country_code is the country code of the last geocoded place for any role. It is sent
     * as country_code, and once a buyer or tenant place is stored it limits further autocomplete
     * searches to that country. imagepath keeps uri.getPath() of the image returned by
     * ImagePickerActivity.
     */
    String buyer_country_code = "", imagepath = "";
    /**
     * Place fields the autocomplete overlay returns. onActivityResult reads the name, the address
     * and the coordinates, and the coordinates feed the geocoder and every payload.
     */
    List<Place.Field> fields;

    /**
     * Permission set requested before Android 13; permissions() picks between this array and the
     * next.
     */
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * From Android 13 on, READ_MEDIA_IMAGES replaces the two storage permissions, while the camera
     * stays in the set.
     */
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };

    /**
     * Uris chosen in the bottom picker, mirrored into uriArrayList. checkPermission replaces it
     * with a new empty list before each picker it opens, PicMultiImage refills it on a non-empty
     * pick, and ClearPicks empties it.
     */
    ArrayList selectedUriList1;

    /**
     * Returns the permission set for the running Android version. init requests it with code 389,
     * and checkPermission uses it on the pre-13 path.
     */
    public String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return storage_permissions_33;
        } else {
            return storage_permissions;
        }
    }


    private boolean isViewShown = false;
    /**
     * start_date tells onDateSet whether the picked date is a start or an end date. onClick sets
     * it just before calling PickDate.
     */
    boolean start_date = false, mandatory = true;

    /**
     * The two flags decide when init runs. onStart runs it only if the page is already visible,
     * and setUserVisibleHint runs it on each switch to visible.
     */
    private Boolean isVisible = false;
    private Boolean isStarted = false;

    /**
     * Marks the fragment started and, if the page is visible, runs init, so a page returning to
     * the foreground binds its widgets again.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) {
            init();
        }
    }

    /**
     * Clears isStarted. setUserVisibleHint does not look at this flag, so a visibility change
     * still runs init while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The assignment inside the condition both stores and tests the new visibility. init()
        // runs each time the page becomes visible, and again from onStart while it is visible, so
        // it can run several times. Each run keeps placeArrayList and registers every listener
        // again.
        if ((isVisible = isVisibleToUser)) {
            init();
        } else {
            isVisible = false;
        }
    }

    /**
     * Inflates a placeholder layout. onViewCreated later puts the real form in its place.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_blank, container, false);
        // ADJUST_RESIZE makes the host window shrink when the keyboard opens, so the lower fields
        // of the long form can be scrolled into view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After 200 ms the placeholder content is swapped for signup_layout3, and the field view
        // is pointed at the new layout. init looks up every widget through this field, so those
        // lookups find the form only after the swap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent the root's layout attributes are not applied at inflation,
                // and addView below gives the new root the container's default layout params.
                ThirdFragment.this.view = inflater.inflate(R.layout.signup_layout3, null);

                ViewGroup view2 = (ViewGroup) getView();
                // getView() returns the root made in onCreateView. Removing its children first
                // leaves the new form as its only content.
                view2.removeAllViews();
                view2.addView(ThirdFragment.this.view);

            }
        }, 200);
    }

    /**
     * Binds every widget of the five panels and wires the spinners, tag views, seek bars, click
     * targets and radio group. It shows only the panel for type, starts fetching the messaging
     * token and requests the media permissions. Places already chosen survive because
     * placeArrayList is only created when it is null.
     */
    private void init() {
        sm = new SessionManager(getActivity());

        current_location = getResources().getConfiguration().locale;
        // type must be set before the panel switch and the listeners below, since each of them
        // tests it.
        type = sm.signUpDetails().getRole();
        if (placeArrayList == null) {
            placeArrayList = new ArrayList<>();
        }

        // Places must be initialized before any Autocomplete.IntentBuilder is built, and the check
        // stops repeated init runs from initializing it again.
        if (!Places.isInitialized()) {
            Places.initialize(getActivity(), getString(R.string.places_api));
        }
        fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        ll_buyer = view.findViewById(R.id.ll_buyer);
        ll_lender = view.findViewById(R.id.ll_lender);
        ll_seller = view.findViewById(R.id.ll_seller);
        ll_tenant = view.findViewById(R.id.ll_tenant);
        ll_owner = view.findViewById(R.id.ll_owner);

        btn_go_back_signup2 = (MyButton) view.findViewById(R.id.btn_go_back_signup2);
        btn_create_account = (MyButton) view.findViewById(R.id.btn_create_account);
        selected_range = (MyTextView) view.findViewById(R.id.selected_range);
        buyer_tagview = (TagContainerLayout) view.findViewById(R.id.buyer_tagview);
        seekbar_km_range = (SeekBar) view.findViewById(R.id.seekbar_km_range);
        edt_buyer_description = (MyEditText) view.findViewById(R.id.edt_buyer_description);
        edt_min_amount = (MyEditText) view.findViewById(R.id.edt_min_amount);
        edt_max_amount = (MyEditText) view.findViewById(R.id.edt_max_amount);
        txv_buyer_location = view.findViewById(R.id.txv_buyer_location);
        currency_icon = (MyTextView) view.findViewById(R.id.currency_icon);
        spinner_tenant_property_type = (Spinner) view.findViewById(R.id.spinner_tenant_property_type);

        tenant_ll_bg = (LinearLayout) view.findViewById(R.id.tenant_ll_bg);
        tenant_rl_bg = (RelativeLayout) view.findViewById(R.id.tenant_rl_bg);
        tenant_selected_range = (MyTextView) view.findViewById(R.id.tenant_selected_range);
        tenant_tagview = (TagContainerLayout) view.findViewById(R.id.tenant_tagview);
        tenant_seekbar_km_range = (SeekBar) view.findViewById(R.id.tenant_seekbar_km_range);
        edt_tenant_description = (MyEditText) view.findViewById(R.id.edt_tenant_description);
        tenant_edt_min_amount = (MyEditText) view.findViewById(R.id.tenant_edt_min_amount);
        tenant_edt_max_amount = (MyEditText) view.findViewById(R.id.tenant_edt_max_amount);
        txv_tenant_location = (MyTextView) view.findViewById(R.id.txv_tenant_location);
        tenant_currency_icon = (MyTextView) view.findViewById(R.id.tenant_currency_icon);

        spinner_owner_property_type = (Spinner) view.findViewById(R.id.spinner_owner_property_type);
        spinner_owner_property_yearbuilt = (Spinner) view.findViewById(R.id.spinner_owner_property_yearbuilt);
        ll_bedroom = (LinearLayout) view.findViewById(R.id.ll_bedroom);
        spinner_owner_bedroom = (Spinner) view.findViewById(R.id.spinner_owner_bedroom);
        spinner_owner_term = (Spinner) view.findViewById(R.id.spinner_owner_term);
        slider_owner = (SliderView) view.findViewById(R.id.slider_owner);

        remove_ownerproperty_pic = (ImageView) view.findViewById(R.id.remove_ownerproperty_pic);
        img_owner_property_pic = (ImageView) view.findViewById(R.id.img_owner_property_pic);
        upload_owner_property_pic = (MyTextView) view.findViewById(R.id.upload_owner_property_pic);
        txv_ownerlocation = (MyTextView) view.findViewById(R.id.txv_ownerlocation);
        edt_owner_description = (MyEditText) view.findViewById(R.id.edt_owner_description);
        edt_owner_parking = (MyEditText) view.findViewById(R.id.edt_owner_parking);
        edt_owner_term = (MyEditText) view.findViewById(R.id.edt_owner_term);
        edt_owner_address2 = (MyEditText) view.findViewById(R.id.edt_owner_address2);
        txv_owner_state = (MyEditText) view.findViewById(R.id.txv_owner_state);
        edt_owner_link = (MyEditText) view.findViewById(R.id.edt_owner_link);
        txv_owner_city = (MyEditText) view.findViewById(R.id.txv_owner_city);
        txv_owner_postal_code = (MyEditText) view.findViewById(R.id.txv_owner_postal_code);
        edt_owner_lot_size = (MyEditText) view.findViewById(R.id.edt_owner_lot_size);
        edt_owner_price = (MyEditText) view.findViewById(R.id.edt_owner_price);
        edt_owner_living_area = (MyEditText) view.findViewById(R.id.edt_owner_living_area);
        txv_owner_country = (MyTextView) view.findViewById(R.id.txv_owner_country);
        owner_currency_icon = (MyTextView) view.findViewById(R.id.owner_currency_icon);
        txv_owner_duration_startdate = (MyTextView) view.findViewById(R.id.txv_owner_duration_startdate);
        txv_owner_duration_enddate = (MyTextView) view.findViewById(R.id.txv_owner_duration_enddate);


        landlord_ll_bg = (LinearLayout) view.findViewById(R.id.landlord_ll_bg);
        owner_rl_bg = (RelativeLayout) view.findViewById(R.id.owner_rl_bg);


        img_seller_property_pic = (ImageView) view.findViewById(R.id.img_seller_property_pic);
        remove_property_pic = (ImageView) view.findViewById(R.id.remove_property_pic);
        spinner_seller_property_type = (Spinner) view.findViewById(R.id.spinner_seller_property_type);
        spinner_seller_property_yearbuilt = (Spinner) view.findViewById(R.id.spinner_seller_property_yearbuilt);
        upload_property_pic = (MyTextView) view.findViewById(R.id.upload_property_pic);
        txv_sellerlocation = (MyTextView) view.findViewById(R.id.txv_sellerlocation);
        seller_currency_icon = (MyTextView) view.findViewById(R.id.seller_currency_icon);

        txv_seller_country = (MyTextView) view.findViewById(R.id.txv_seller_country);
        txv_bidding_startdate = (MyTextView) view.findViewById(R.id.txv_bidding_startdate);
        txv_bidding_enddate = (MyTextView) view.findViewById(R.id.txv_bidding_enddate);
        txv_seller_city = (MyEditText) view.findViewById(R.id.txv_seller_city);
        txv_seller_postal_code = (MyEditText) view.findViewById(R.id.txv_seller_postal_code);

        edt_seller_description = (MyEditText) view.findViewById(R.id.edt_seller_description);
        edt_seller_garage = (MyEditText) view.findViewById(R.id.edt_seller_garage);
        edt_seller_price = (MyEditText) view.findViewById(R.id.edt_seller_price);
        edt_seller_living_area = (MyEditText) view.findViewById(R.id.edt_seller_living_area);
        edt_seller_lot_size = (MyEditText) view.findViewById(R.id.edt_seller_lot_size);
        edt_seller_link = (MyEditText) view.findViewById(R.id.edt_seller_link);
        edt_seller_address = (MyEditText) view.findViewById(R.id.edt_seller_address);
        edt_seller_address2 = (MyEditText) view.findViewById(R.id.edt_seller_address2);
        txv_seller_state = (MyEditText) view.findViewById(R.id.txv_seller_state);

        ll_bidding_date = (LinearLayout) view.findViewById(R.id.ll_bidding_date);
        sliderView = (SliderView) view.findViewById(R.id.slider);

        radio_grp = view.findViewById(R.id.radio_grp);
        rb_fixed = view.findViewById(R.id.rb_fixed);
        rb_bidding = view.findViewById(R.id.rb_bidding);


        img_lender_businesscard = view.findViewById(R.id.img_lender_businesscard);
        slider_lender = view.findViewById(R.id.slider_lender);
        remove_businesscard = view.findViewById(R.id.remove_businesscard);
        edt_lender_licence_num = view.findViewById(R.id.edt_lender_licence_num);
        edt_lender_contact_name = view.findViewById(R.id.edt_lender_contact_name);
        txv_lender_location = view.findViewById(R.id.txv_lender_location);
        upload_business_card = view.findViewById(R.id.upload_business_card);
        txv_lender_country = view.findViewById(R.id.txv_lender_country);
        edt_lender_weblink = view.findViewById(R.id.edt_lender_weblink);
        txv_lender_state = view.findViewById(R.id.txv_lender_state);
        edt_lender_address2 = view.findViewById(R.id.edt_lender_address2);
        txv_lender_city = view.findViewById(R.id.txv_lender_city);
        edt_lender_postal_code = view.findViewById(R.id.edt_lender_postal_code);


        // Hidden until the owner type spinner reports a selection. Its listener then sets the
        // final visibility.
        ll_bedroom.setVisibility(View.GONE);

        // Owner type position 4 hides the bedroom row and sets the commercial background.
        // Positions 1, 2 and 3 show the row with the apartment, home and vacation backgrounds. Any
        // other position, including 0, shows the row and clears the background.
        spinner_owner_property_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

                if (i == 4) {
                    ll_bedroom.setVisibility(View.GONE);
                } else {
                    ll_bedroom.setVisibility(View.VISIBLE);
                }

                if (i == 2) {
                    landlord_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.home));
                } else if (i == 3) {
                    landlord_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.vacation));

                } else if (i == 1) {
                    landlord_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.apartment));
                } else if (i == 4) {
                    landlord_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.commercial));
                } else {
                    ll_bedroom.setVisibility(View.VISIBLE);
                    landlord_ll_bg.setBackground(null);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same position-to-background mapping as the owner spinner: 1 apartment, 2 home, 3
        // vacation, 4 commercial, anything else none. The tenant panel has no bedroom row to
        // toggle.
        spinner_tenant_property_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {


                if (i == 2) {
                    tenant_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.home));
                } else if (i == 3) {
                    tenant_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.vacation));

                } else if (i == 1) {
                    tenant_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.apartment));
                } else if (i == 4) {
                    tenant_ll_bg.setBackground(getContext().getResources().getDrawable(R.drawable.commercial));
                } else {
                    tenant_ll_bg.setBackground(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Lists the years from 1970 up to the current year Y in ascending order, which makes Y −
        // 1969 entries. Index 0 is 1970, so that is the default selection until the user changes
        // it.
        ArrayList<String> years = new ArrayList<String>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, years);
        spinner_seller_property_yearbuilt.setAdapter(yearsAdapter);
        // One adapter serves both year spinners, so they list the same values, while each spinner
        // keeps its own selection.
        spinner_owner_property_yearbuilt.setAdapter(yearsAdapter);


        // Theme NONE lets the explicit tag colour apply, and -1 is the colour int for opaque
        // white.
        buyer_tagview.setTheme(ColorFactory.NONE);
        buyer_tagview.setTagBackgroundColor(-1);
        buyer_tagview.setCrossLineWidth(2);
        buyer_tagview.setCrossAreaWidth(2);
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

            // Removes by position from both placeArrayList and the tag view. This stays correct
            // because onActivityResult always appends a tag and its place together, so the two
            // lists never differ in order.
            @Override
            public void onTagCrossClick(int position) {
                placeArrayList.remove(position);
                buyer_tagview.removeTag(position);
            }
        });


        tenant_tagview.setTheme(ColorFactory.NONE);
        tenant_tagview.setTagBackgroundColor(-1);
        tenant_tagview.setCrossLineWidth(2);
        tenant_tagview.setCrossAreaWidth(2);
        tenant_tagview.setOnTagClickListener(new TagView.OnTagClickListener() {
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
                // The tenant tags share placeArrayList with the buyer tags. Only one of the two
                // panels is shown for a given type, so only one of them ever fills it.
                placeArrayList.remove(position);
                tenant_tagview.removeTag(position);
            }
        });


        // Exactly one panel becomes visible for each known role code. An unknown code changes
        // nothing, so the visibilities from the layout remain.
        if (type.equalsIgnoreCase("1")) {
            ll_buyer.setVisibility(View.VISIBLE);
            ll_seller.setVisibility(View.GONE);
            ll_tenant.setVisibility(View.GONE);
            ll_lender.setVisibility(View.GONE);
            ll_owner.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("2")) {
            ll_buyer.setVisibility(View.GONE);
            ll_seller.setVisibility(View.VISIBLE);
            ll_tenant.setVisibility(View.GONE);
            ll_lender.setVisibility(View.GONE);
            ll_owner.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("3")) {
            ll_buyer.setVisibility(View.GONE);
            ll_seller.setVisibility(View.GONE);
            ll_tenant.setVisibility(View.GONE);
            ll_lender.setVisibility(View.VISIBLE);
            ll_owner.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("24")) {
            ll_buyer.setVisibility(View.GONE);
            ll_seller.setVisibility(View.GONE);
            ll_tenant.setVisibility(View.VISIBLE);
            ll_lender.setVisibility(View.GONE);
            ll_owner.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("25")) {
            ll_buyer.setVisibility(View.GONE);
            ll_seller.setVisibility(View.GONE);
            ll_tenant.setVisibility(View.GONE);
            ll_lender.setVisibility(View.GONE);
            ll_owner.setVisibility(View.VISIBLE);
        }


        // Only updates the label. BuyerSignUp reads getProgress() directly when it builds the
        // request, so the label never feeds the payload.
        seekbar_km_range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                selected_range.setText("Range : " + progress + " Miles/Kms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Tenant copy of the range label; TenantSignUp reads tenant_seekbar_km_range.getProgress()
        // when it builds the request.
        tenant_seekbar_km_range.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tenant_selected_range.setText("Range : " + progress + " Miles/Kms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // All of these views route to onClick, which compares ids. Each clickable view therefore
        // needs its own distinct id in the layout.
        btn_go_back_signup2.setOnClickListener(this);
        btn_create_account.setOnClickListener(this);
        txv_buyer_location.setOnClickListener(this);
        txv_tenant_location.setOnClickListener(this);
        txv_sellerlocation.setOnClickListener(this);
        txv_ownerlocation.setOnClickListener(this);
        slider_lender.setOnClickListener(this);
        sliderView.setOnClickListener(this);
        slider_owner.setOnClickListener(this);
        remove_property_pic.setOnClickListener(this);
        remove_ownerproperty_pic.setOnClickListener(this);
        img_lender_businesscard.setOnClickListener(this);
        remove_businesscard.setOnClickListener(this);
        txv_lender_location.setOnClickListener(this);
        txv_bidding_startdate.setOnClickListener(this);
        txv_owner_duration_startdate.setOnClickListener(this);
        txv_bidding_enddate.setOnClickListener(this);
        txv_owner_duration_enddate.setOnClickListener(this);

        // setSelected changes only the drawn state. validateBidding and the seller upload test
        // isChecked, which these two calls leave as the layout set it.
        rb_fixed.setSelected(true);
        rb_bidding.setSelected(false);


        // Choosing bidding shows a notice that cannot be cancelled, and the date row appears only
        // after Accept. Choosing fixed hides the row again, and dates picked earlier stay in
        // startdate and enddate.
        radio_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int button) {
                switch (button) {
                    case R.id.rb_bidding:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(R.string.bidding_message).setTitle("").setCancelable(false).setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ll_bidding_date.setVisibility(View.VISIBLE);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();


                        break;
                    case R.id.rb_fixed:
                        ll_bidding_date.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The font is loaded from the app's assets, and createFromAsset throws if avenir.ttf is
        // not found there.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "avenir.ttf");
        buyer_tagview.setTagTypeface(tf);
        tenant_tagview.setTagTypeface(tf);

        // The token arrives asynchronously. If submit comes before it, or the task fails or is
        // cancelled, fcmid is still the empty string when the request is built, and the failure
        // and cancel listeners take no action.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            if (!TextUtils.isEmpty(token)) {
                fcmid = token;
                Log.d(TAG, "retrieve token successful : " + token);
            } else {
                Log.w(TAG, "token should not be null...");
            }
        }).addOnFailureListener(e -> {

        }).addOnCanceledListener(() -> {

        }).addOnCompleteListener(task -> Log.v(TAG, "This is the token : " + (task.isSuccessful() ? task.getResult() : null)));


        // The mask keeps only the night bits of uiMode. In night mode the tenant and owner
        // containers get the lyt_bg colour, and other modes keep the layout's background.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                tenant_rl_bg.setBackgroundColor(getResources().getColor(R.color.lyt_bg));
                owner_rl_bg.setBackgroundColor(getResources().getColor(R.color.lyt_bg));
                break;
        }

        // From here pro follows the seller type spinner, and Validate_lot_living_garage_web
        // compares it with 9, 10 and 11.
        spinner_seller_property_type.setSelection(0);
        spinner_seller_property_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pro = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mandatory = true;
            }
        });





            // Asks for the media permissions on every init with request code 389, without looking
            // at current grants first. checkPermission checks the grants again before any picker
            // opens.
            ActivityCompat.requestPermissions(getActivity(),
                    permissions(),
                    389);

    }


    /**
     * Handles every click wired in init, matching the clicked view's id against each field in
     * turn. Submit first checks the network through Network_Detector, then runs the validator for
     * type; an unknown type does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == btn_go_back_signup2.getId()) {
            // Clearing before going back to step 1 means a return to this page starts with no
            // places, no images and no geocoded codes.
            ClearPicks();
            ((RegisterActivity) getActivity()).UpdateFragment(1);
        } else if (view.getId() == txv_bidding_startdate.getId()) {
            // start_date is set before PickDate so onDateSet knows which label and which stored
            // date to fill; the owner date fields below use the same flag.
            start_date = true;
            PickDate();
        } else if (view.getId() == txv_bidding_enddate.getId()) {
            start_date = false;
            PickDate();
        } else if (view.getId() == txv_owner_duration_startdate.getId()) {
            start_date = true;
            PickDate();
        } else if (view.getId() == txv_owner_duration_enddate.getId()) {
            start_date = false;
            PickDate();
        } else if (view.getId() == btn_create_account.getId()) {
            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                if (type.equalsIgnoreCase("1")) {
                    validateBuyerDetails();
                } else if (type.equalsIgnoreCase("2")) {
                    validateSellerDetails();
                } else if (type.equalsIgnoreCase("3")) {
                    validateLenderDetails();
                } else if (type.equalsIgnoreCase("24")) {
                    validateTenantDetails();
                } else if (type.equalsIgnoreCase("25")) {
                    validateOwnerDetails();
                }
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == remove_property_pic.getId()) {
            // The remove icons open the picker directly, without the permission check. A new
            // non-empty pick replaces every image picked before.
            PicMultiImage();
        } else if (view.getId() == remove_ownerproperty_pic.getId()) {
            PicMultiImage();
        } else if (view.getId() == remove_businesscard.getId()) {
            PicMultiImage();
        } else if (view.getId() == txv_buyer_location.getId()) {

            // Allows at most three places: with three already stored the toast appears and no
            // overlay opens. From the second place on, the search is limited to
            // buyer_country_code, the country of the last geocoded place. With no place stored the
            // search is not limited.
            if (placeArrayList.size() > 2) {
                Toast.makeText(getActivity(), "You can add only 3 landmark", Toast.LENGTH_SHORT).show();
            } else {
                if (placeArrayList.size() > 0) {

                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields)
                            .setCountry(buyer_country_code)
                            .build(getActivity());
                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                } else {

                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                }
            }


        } else if (view.getId() == txv_tenant_location.getId()) {
            if (placeArrayList.size() > 2) {
                Toast.makeText(getActivity(), "You can add only 3 landmark", Toast.LENGTH_SHORT).show();
            } else {
                if (placeArrayList.size() > 0) {
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields).setCountry(buyer_country_code).build(getActivity());
                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                } else {
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                }
            }

        } else if (view.getId() == txv_sellerlocation.getId()) {
            // The seller, owner and lender panels hold one address each, and every pick overwrites
            // the text, so no limit applies here.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == txv_ownerlocation.getId()) {
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == txv_lender_location.getId()) {
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        } else if (view.getId() == sliderView.getId()) {
            checkPermission();
        } else if (view.getId() == slider_owner.getId()) {
            checkPermission();
        } else if (view.getId() == slider_lender.getId()) {
            checkPermission();
        } else if (view.getId() == img_lender_businesscard.getId()) {
            checkPermission();
        }
    }

    /**
     * Checks contact name, address, state, city and postal code in that order and reports only the
     * first one missing, as a field error or a toast. When all pass and the network is up, it
     * shows the terms dialog. Accepting with the box ticked shows the spinner and goes to
     * LenderSignUp, either directly or through CreateFirebaseAccount.
     */
    private void validateLenderDetails() {
        if (edt_lender_contact_name.length() > 0) {
            // The address label is filled by onActivityResult from the chosen place, so an empty
            // one means no place has been picked yet.
            if (txv_lender_location.length() > 0) {
                if (txv_lender_state.length() > 0) {
                    if (txv_lender_city.length() > 0) {
                        // Postal code is required only when the last geocoded address had one;
                        // otherwise this check passes at once.
                        if (postalCOdeValidation(edt_lender_postal_code)) {
                            if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                View viewInflated = getLayoutInflater().inflate(R.layout.buyer_confirmation_layout, null);
                                builder.setView(viewInflated);

                                CheckBox checkBox3 = (CheckBox) viewInflated.findViewById(R.id.checkBox3);
                                TextView termsText = (TextView) viewInflated.findViewById(R.id.termscondition);
                                // The anchors stay clickable but are drawn without underlines.
                                // LinkMovementMethod is what makes the TextView open them on tap.
                                termsText.setText(RemoveLinkUnderlines("By clicking accept, I reviewed and agree to Nestora\u2019s <a href='https://homes-portal.example/privacy-policy.php' >" + " Privacy policy" + "</a>" + " and <a href='https://homes-portal.example/terms.php' >" + " Terms of use" + " </a> "));
                                termsText.setMovementMethod(LinkMovementMethod.getInstance());


                                builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The dialog closes on Accept either way. An unticked box
                                        // only shows a toast, and the user must press submit again
                                        // to see the dialog.
                                        if (checkBox3.isChecked()) {
                                            acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                                    .themeColor(Color.WHITE)
                                                    .text("")
                                                    .fadeColor(Color.DKGRAY).build();
                                            acProgressFlower.show();
                                            acProgressFlower.setCancelable(false);

                                            // Login type "1" goes through CreateFirebaseAccount,
                                            // which passes the Firebase uid on as the chat user
                                            // id. Any other login type reuses the chat user id
                                            // already held in the signup details.
                                            if (sm.signUpDetails().getLogintype().equalsIgnoreCase("1")) {
                                                CreateFirebaseAccount();
                                            } else {
                                                LenderSignUp(sm.signUpDetails().getChat_user_id());
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "Please accept the terms and condition", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();

                            } else {
                                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Enter postal code", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        txv_lender_city.setError("Enter city");
                    }
                } else {
                    txv_lender_state.setError("Enter state");
                }

            } else {
                Toast.makeText(getActivity(), "Enter address", Toast.LENGTH_SHORT).show();
            }

        } else {
            edt_lender_contact_name.setError("Contact person name");
        }

    }


    /**
     * Checks description, address, state, city, postal code and price in order and marks the first
     * one missing. It then runs the size check and the bidding check before showing the same terms
     * dialog. Accepting with the box ticked leads to SellerSignUp, either directly or through
     * CreateFirebaseAccount.
     */
    private void validateSellerDetails() {
        if (edt_seller_description.length() > 0) {
            if (txv_sellerlocation.length() > 0) {
                if (txv_seller_state.length() > 0) {
                    if (txv_seller_city.length() > 0) {
                        if (postalCOdeValidation(txv_seller_postal_code)) {
                            if (edt_seller_price.length() > 0) {
                                // Both helpers show their own toast on failure, which is why these
                                // two ifs have no else branch.
                                if (Validate_lot_living_garage_web()) {
                                    if (validateBidding()) {
                                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                            View viewInflated = getLayoutInflater().inflate(R.layout.buyer_confirmation_layout, null);
                                            builder.setView(viewInflated);
                                            CheckBox checkBox3 = (CheckBox) viewInflated.findViewById(R.id.checkBox3);
                                            TextView termsText = (TextView) viewInflated.findViewById(R.id.termscondition);
                                            termsText.setText(RemoveLinkUnderlines("I accept the <a href='https://homes-portal.example/terms.php' >" + " Terms of Use" + "</a>" + " and <a href='https://homes-portal.example/privacy-policy.php' >" + " Privacy policy" + "</a>"));
                                            termsText.setMovementMethod(LinkMovementMethod.getInstance());
                                            builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    if (checkBox3.isChecked()) {
                                                        acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                                                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                                                .themeColor(Color.WHITE)
                                                                .text("")
                                                                .fadeColor(Color.DKGRAY).build();
                                                        acProgressFlower.show();
                                                        acProgressFlower.setCancelable(false);

                                                        if (sm.signUpDetails().getLogintype().equalsIgnoreCase("1")) {
                                                            CreateFirebaseAccount();
                                                        } else {
                                                            SellerSignUp(sm.signUpDetails().getChat_user_id());
                                                        }

                                                    } else {
                                                        Toast.makeText(getActivity(), "Please accept the terms and condition", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            dialog.show();
                                        } else {
                                            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else {
                                edt_seller_price.setError("Enter Property Price");
                            }
                        } else {
                            Toast.makeText(getActivity(), "Enter postal code", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        txv_seller_city.setError("Enter city");
                    }
                } else {
                    txv_seller_state.setError("Enter state");
                }
            } else {
                Toast.makeText(getActivity(), "Enter property address", Toast.LENGTH_SHORT).show();
            }

        } else {
            edt_seller_description.setError("Enter description");
        }

    }

    /**
     * Owner version of the chain: description, address, state, city, postal code, price, a
     * property type label and a valid duration. Accepting the terms dialog with the box ticked
     * leads to OwnerSignUp, directly or through CreateFirebaseAccount.
     */
    private void validateOwnerDetails() {
        if (edt_owner_description.length() > 0) {
            if (txv_ownerlocation.length() > 0) {
                if (txv_owner_state.length() > 0) {
                    if (txv_owner_city.length() > 0) {
                        if (postalCOdeValidation(txv_owner_postal_code)) {
                            if (edt_owner_price.length() > 0) {

                                // Passes for any selected label of at least one character,
                                // including the label at position 0.
                                if (spinner_owner_property_type.getSelectedItem().toString().length() > 0) {
                                    // Compares the shared startdate and enddate strings, which the
                                    // bidding date fields and the owner date fields both write
                                    // through onDateSet.
                                    if (validateOwnerDuration()) {
                                        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                            View viewInflated = getLayoutInflater().inflate(R.layout.buyer_confirmation_layout, null);
                                            builder.setView(viewInflated);
                                            CheckBox checkBox3 = (CheckBox) viewInflated.findViewById(R.id.checkBox3);
                                            TextView termsText = (TextView) viewInflated.findViewById(R.id.termscondition);
                                            termsText.setText(RemoveLinkUnderlines("I accept the <a href='https://homes-portal.example/terms.php' >" + " Terms of Use" + "</a>" + " and <a href='https://homes-portal.example/privacy-policy.php' >" + " Privacy policy" + "</a>"));
                                            termsText.setMovementMethod(LinkMovementMethod.getInstance());
                                            builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    if (checkBox3.isChecked()) {
                                                        acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                                                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                                                .themeColor(Color.WHITE)
                                                                .text("")
                                                                .fadeColor(Color.DKGRAY).build();
                                                        acProgressFlower.show();
                                                        acProgressFlower.setCancelable(false);

                                                        if (sm.signUpDetails().getLogintype().equalsIgnoreCase("1")) {
                                                            CreateFirebaseAccount();
                                                        } else {
                                                            OwnerSignUp(sm.signUpDetails().getChat_user_id());
                                                        }

                                                    } else {
                                                        Toast.makeText(getActivity(), "Please accept the terms and condition", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                            AlertDialog dialog = builder.create();
                                            dialog.show();
                                        } else {
                                            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "Please select Property Type", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                edt_owner_price.setError("Enter Property Price");
                            }
                        } else {
                            Toast.makeText(getActivity(), "Enter postal code", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        txv_owner_city.setError("Enter city");
                    }
                } else {
                    txv_owner_state.setError("Enter state");
                }
            } else {
                Toast.makeText(getActivity(), "Enter property address", Toast.LENGTH_SHORT).show();
            }
        } else {
            edt_owner_description.setError("Enter description");
        }

    }

    /**
     * Fixed price passes at once. For bidding, both date labels must be filled and the end must be
     * strictly after the start, so equal days fail. Each failure shows one toast and returns
     * false.
     */
    private boolean validateBidding() {
        boolean valid = false;
        if (rb_fixed.isChecked()) {
            valid = true;
        } else {
            if (txv_bidding_startdate.getText().length() > 0 && txv_bidding_enddate.getText().length() > 0) {
                if (isDateAfter()) {
                    valid = true;
                } else {
                    Toast.makeText(getActivity(), "End date should be greater than start date", Toast.LENGTH_SHORT).show();
                    valid = false;
                }
            } else {
                Toast.makeText(getActivity(), "Select bidding start date and end date", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Only checks whether the given field is empty; its format is never looked at.
     */
    private boolean postalCOdeValidation(MyEditText txvSellerPostalCode) {
        boolean valid = false;
        // The postal field is required only when the last geocoded address had a postal code. With
        // postalcode null or empty, as after ClearPicks, any field content passes, including an
        // empty one.
        if (postalcode != null && postalcode.length() > 0) {
            if (txvSellerPostalCode.getText().length() > 0) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * For seller type positions 9, 10 and 11 only lot size is required. For every other position
     * both living area and lot size must be filled: pro 3 with a lot of 500 and an empty living
     * area fails with the combined toast. Garage and link fields are not checked here.
     */
    private boolean Validate_lot_living_garage_web() {
        boolean valid = false;
        if (pro == 9 || pro == 10 || pro == 11) {
            if (edt_seller_lot_size.getText().length() > 0) {
                valid = true;
            } else {
                valid = false;
                Toast.makeText(getActivity(), "Please enter Lot Size ", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (edt_seller_living_area.getText().length() > 0 && edt_seller_lot_size.getText().length() > 0) {
                valid = true;
            } else {
                valid = false;
                Toast.makeText(getActivity(), "Please enter Living Area, Lot Size ", Toast.LENGTH_SHORT).show();
            }

        }
        return valid;
    }

    /**
     * Unlike validateBidding there is no fixed-price shortcut: the owner always needs both dates,
     * with the end strictly after the start.
     */
    private boolean validateOwnerDuration() {
        boolean valid = false;
        if (txv_owner_duration_startdate.getText().length() > 0 && txv_owner_duration_enddate.getText().length() > 0) {
            if (isDateAfter()) {
                valid = true;
            } else {
                Toast.makeText(getActivity(), "End date should be greater than start date", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Select duration start date and end date", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * Images from the last non-empty pick, in pick order, and null until PicMultiImage first runs.
     * The SignUp methods start one compression task per entry. ImageCompressionAsyncTask compares
     * fileArrayList's size with this list's size to know when every compression has finished.
     */
    ArrayList<Uri> uriArrayList;

    /**
     * Opens the bottom picker for 1 to 20 images, preselecting selectedUriList1. A non-empty pick
     * replaces both Uri lists, empties fileArrayList and shows the images in a slider that scrolls
     * every 3 seconds.
     */
    private void PicMultiImage() {
        // Both lists are made on the first opening only, so closing the picker without a pick
        // keeps the pictures already picked.
        if (uriArrayList == null) {
            uriArrayList = new ArrayList<>();
            fileArrayList = new ArrayList<>();
        }
        // Filled inside the callback; the adapter built there keeps this list as its items.
        ArrayList<SliderData> arrayList = new ArrayList<>();
        TedBottomPicker.Builder tedBottomPicker = TedBottomPicker.with(getActivity())
                .setPeekHeight(1600)
                .setCompleteButtonText("Done")
                .setSelectMaxCount(20)
                .setSpacing(5)
                .setSelectMinCount(1)
                .setPreviewMaxCount(100)
                .setEmptySelectionText("No Select")
                .setSelectedUriList(selectedUriList1);


        tedBottomPicker.showMultiImage(uriList -> {

            if (uriList.size() > 0) {
                // Clearing before addAll makes each pick replace the previous one, so images from
                // earlier picks are not added on top of the new ones.
                selectedUriList1.clear();
                uriArrayList.clear();
                selectedUriList1.addAll(uriList);
                uriArrayList.addAll(uriList);
                // Files compressed during an earlier submit belong to the old Uris, so they are
                // dropped here.
                fileArrayList.clear();

                for (int i = 0; i < uriList.size(); i++) {
                    SliderData sliderData = new SliderData();
                    sliderData.setImgUrl(uriList.get(i).toString());
                    arrayList.add(sliderData);
                }


                // The three upload hints and remove icons are switched together whatever the role,
                // since only one of their panels is visible.
                upload_property_pic.setVisibility(View.GONE);
                upload_business_card.setVisibility(View.GONE);
                upload_owner_property_pic.setVisibility(View.GONE);

                remove_property_pic.setVisibility(View.VISIBLE);
                remove_businesscard.setVisibility(View.VISIBLE);
                remove_ownerproperty_pic.setVisibility(View.VISIBLE);


                SliderAdapter adapter = new SliderAdapter(getActivity(), arrayList);

                // Role "2" uses sliderView and role "25" uses slider_owner. The else branch serves
                // every role other than "25".
                if (type.equalsIgnoreCase("2")) {
                    sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    sliderView.setSliderAdapter(adapter);
                    sliderView.setScrollTimeInSec(3); // set scroll delay in seconds :
                    sliderView.setAutoCycle(true);
                    sliderView.startAutoCycle();

                }

                if (type.equalsIgnoreCase("25")) {
                    slider_owner.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    slider_owner.setSliderAdapter(adapter);
                    slider_owner.setScrollTimeInSec(3); // set scroll delay in seconds :
                    slider_owner.setAutoCycle(true);
                    slider_owner.startAutoCycle();
                } else {
                    slider_lender.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    slider_lender.setSliderAdapter(adapter);
                    slider_lender.setScrollTimeInSec(3); // set scroll delay in seconds :
                    slider_lender.setAutoCycle(true);
                    slider_lender.startAutoCycle();
                }

            }
        });
    }

    /**
     * Requires at least one place, a description and both amounts, with the maximum above the
     * minimum, and marks the first field that fails. Accepting the terms dialog with the box
     * ticked leads to BuyerSignUp, directly or through CreateFirebaseAccount.
     */
    private void validateBuyerDetails() {
        String minamount = edt_min_amount.getText().toString();
        String maxamount = edt_max_amount.getText().toString();

        // Places are counted rather than the address text, because buyer places live only in
        // placeArrayList and the tags.
        if (placeArrayList.size() > 0) {
            if (edt_buyer_description.length() > 0) {
                if (minamount.length() > 0) {
                    if (maxamount.length() > 0) {
                        // The maximum must be strictly greater, so 100 and 100 fails. Both fields
                        // are parsed as double.
                        if (Double.parseDouble(maxamount) > Double.parseDouble(minamount)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                            View viewInflated = getLayoutInflater().inflate(R.layout.buyer_confirmation_layout, null);
                            builder.setView(viewInflated);

                            CheckBox checkBox3 = (CheckBox) viewInflated.findViewById(R.id.checkBox3);
                            TextView termsText = (TextView) viewInflated.findViewById(R.id.termscondition);
                            termsText.setText(RemoveLinkUnderlines("I accept the <a href='https://homes-portal.example/terms.php' >" + " Terms of Use" + "</a>" + " and <a href='https://homes-portal.example/privacy-policy.php' >" + " Privacy policy" + "</a>"));
                            termsText.setMovementMethod(LinkMovementMethod.getInstance());

                            builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (checkBox3.isChecked()) {
                                        acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                                .themeColor(Color.WHITE)
                                                .text("")
                                                .fadeColor(Color.DKGRAY).build();
                                        acProgressFlower.show();
                                        acProgressFlower.setCancelable(false);

                                        if (sm.signUpDetails().getLogintype().equalsIgnoreCase("1")) {
                                            CreateFirebaseAccount();
                                        } else {
                                            BuyerSignUp(sm.signUpDetails().getChat_user_id());
                                        }

                                    } else {
                                        Toast.makeText(getActivity(), "Please accept the terms and condition", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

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
            Toast.makeText(getActivity(), "Enter location", Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Runs the buyer checks on the tenant fields, in the same order and with the same strict
     * max-over-min rule, then requires a property type label. Accepting the terms dialog with the
     * box ticked leads to TenantSignUp, directly or through CreateFirebaseAccount.
     */
    private void validateTenantDetails() {
        String minamount = tenant_edt_min_amount.getText().toString();
        String maxamount = tenant_edt_max_amount.getText().toString();


        if (placeArrayList.size() > 0) {
            if (edt_tenant_description.length() > 0) {
                if (minamount.length() > 0) {
                    if (maxamount.length() > 0) {
                        if (Double.parseDouble(maxamount) > Double.parseDouble(minamount)) {
                            // Passes for any selected label of one or more characters, position 0
                            // included.
                            if (spinner_tenant_property_type.getSelectedItem().toString().length() > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                View viewInflated = getLayoutInflater().inflate(R.layout.buyer_confirmation_layout, null);
                                builder.setView(viewInflated);
                                CheckBox checkBox3 = (CheckBox) viewInflated.findViewById(R.id.checkBox3);
                                TextView termsText = (TextView) viewInflated.findViewById(R.id.termscondition);
                                termsText.setText(RemoveLinkUnderlines("I accept the <a href='https://homes-portal.example/terms.php' >" + " Terms of Use" + "</a>" + " and <a href='https://homes-portal.example/privacy-policy.php' >" + " Privacy policy" + "</a>"));
                                termsText.setMovementMethod(LinkMovementMethod.getInstance());
                                builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (checkBox3.isChecked()) {
                                            acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                                    .themeColor(Color.WHITE)
                                                    .text("")
                                                    .fadeColor(Color.DKGRAY).build();
                                            acProgressFlower.show();
                                            acProgressFlower.setCancelable(false);

                                            if (sm.signUpDetails().getLogintype().equalsIgnoreCase("1")) {
                                                CreateFirebaseAccount();
                                            } else {
                                                TenantSignUp(sm.signUpDetails().getChat_user_id());
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "Please accept the terms and condition", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                Toast.makeText(getActivity(), "Please select Property Type", Toast.LENGTH_SHORT).show();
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
            Toast.makeText(getActivity(), "Enter location", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Handles two kinds of result. Autocomplete results fill the panel for type, and image results
     * show the picked image on the role's preview. Only requests other than the autocomplete code
     * reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);
                // Buyer and tenant add a tag and a place first, so both stay in step even if
                // geocoding fails. The geocoder then only sets the country code and the currency
                // symbol.
                if (type.equalsIgnoreCase("1")) {
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId() + " , " + place.getLatLng());
                    buyer_tagview.addTag(place.getName());
                    placeArrayList.add(place);
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        // Asks for one address at the place's coordinates. An empty list makes
                        // get(0) throw IndexOutOfBoundsException, which the catch takes, leaving
                        // the earlier country code and currency symbol as they were.
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        // Currency of a country-only locale: code "JP" yields the yen, and
                        // getSymbol() renders it for the default locale. A country with no
                        // currency makes getInstance throw IllegalArgumentException, which is
                        // caught.
                        Currency currency = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode()));
                        String currencysymbol = currency.getSymbol();
                        currency_icon.setText(currencysymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase("24")) {
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId() + " , " + place.getLatLng());
                    tenant_tagview.addTag(place.getName());
                    placeArrayList.add(place);
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        Currency currency = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode()));
                        String currencysymbol = currency.getSymbol();
                        tenant_currency_icon.setText(currencysymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }


                } else if (type.equalsIgnoreCase("2")) {
                    // Seller: each pick replaces the address text and coordinates, then every
                    // geocoded part. A part the geocoder returns as null makes its field show
                    // empty.
                    txv_sellerlocation.setText(place.getAddress());
                    latLng = place.getLatLng();
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        state = addresses.get(0).getAdminArea();
                        txv_seller_country.setText(addresses.get(0).getCountryName());
                        txv_seller_state.setText(addresses.get(0).getAdminArea());
                        txv_seller_city.setText(addresses.get(0).getLocality());
                        txv_seller_postal_code.setText(addresses.get(0).getPostalCode());
                        // A place with no postal code sets postalcode to null, which makes the
                        // postal field optional in postalCOdeValidation.
                        postalcode = addresses.get(0).getPostalCode();
                        Currency currency = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode()));
                        String currencysymbol = currency.getSymbol();
                        seller_currency_icon.setText(currencysymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                } else if (type.equalsIgnoreCase("25")) {
                    txv_ownerlocation.setText(place.getAddress());
                    latLng = place.getLatLng();
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        state = addresses.get(0).getAdminArea();
                        txv_owner_country.setText(addresses.get(0).getCountryName());
                        txv_owner_state.setText(addresses.get(0).getAdminArea());
                        txv_owner_city.setText(addresses.get(0).getLocality());
                        txv_owner_postal_code.setText(addresses.get(0).getPostalCode());
                        postalcode = addresses.get(0).getPostalCode();
                        Currency currency = Currency.getInstance(new Locale("", addresses.get(0).getCountryCode()));
                        String currencysymbol = currency.getSymbol();
                        owner_currency_icon.setText(currencysymbol);
                    } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase("3")) {
                    // The lender panel shows no currency, so only IOException and
                    // IndexOutOfBoundsException are caught here.
                    txv_lender_location.setText(place.getAddress());
                    latLng = place.getLatLng();
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                        buyer_country_code = addresses.get(0).getCountryCode();
                        Lenderaddresses = addresses;
                        txv_lender_country.setText(addresses.get(0).getCountryName());
                        txv_lender_state.setText(addresses.get(0).getAdminArea());
                        txv_lender_city.setText(addresses.get(0).getLocality());
                        edt_lender_postal_code.setText(addresses.get(0).getPostalCode());
                        postalcode = addresses.get(0).getPostalCode();
                    } catch (IOException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        // Without a geocoded address, a bare Address carrying just the place's
                        // coordinates is stored, so CreateLenderSignupAcc can still read latitude
                        // and longitude.
                        Address address = new Address(Locale.getDefault());
                        address.setLatitude(place.getLatLng().latitude);
                        address.setLongitude(place.getLatLng().longitude);
                        Lenderaddresses = Arrays.asList(address);
                    }

                }


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An error result leaves every field as it was.
                Autocomplete.getStatusFromIntent(data);
            }

            // Returning here stops autocomplete results from reaching the image branch and super.
            return;
        }

        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (type.equalsIgnoreCase("2")) {
                    // ImagePickerActivity hands back the image Uri in the "path" extra. Its file
                    // path is kept in imagepath and the bitmap is shown on the preview.
                    Uri uri = data.getParcelableExtra("path");
                    imagepath = uri.getPath();
                    upload_property_pic.setVisibility(View.INVISIBLE);
                    remove_property_pic.setVisibility(View.VISIBLE);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                        img_seller_property_pic.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (type.equalsIgnoreCase("25")) {
                    Uri uri = data.getParcelableExtra("path");
                    upload_owner_property_pic.setVisibility(View.INVISIBLE);
                    remove_ownerproperty_pic.setVisibility(View.VISIBLE);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                        img_owner_property_pic.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Uri uri = data.getParcelableExtra("path");
                    imagepath = uri.getPath();
                    upload_business_card.setVisibility(View.INVISIBLE);
                    remove_businesscard.setVisibility(View.VISIBLE);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                        img_lender_businesscard.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the keyboard for the activity's focused view, but only while an editor is taking text.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Compresses one picked image per instance into the app's files directory. The SignUp methods
     * start one task per Uri. Because onPostExecute runs on the main thread, results are added one
     * at a time, and the task that brings fileArrayList up to uriArrayList's size starts the
     * upload for the role.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, String, String> {
        String chatuserid;
        Context mContext;

        public ImageCompressionAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the image path and strings[1] is the chat user id, which is held until
            // the upload is started.
            String filePath = strings[0];
            chatuserid = strings[1];
            String filename;
            File file = getActivity().getFilesDir();
            // Each output file is named after the current millisecond count with a .png ending.
            file = new File(file + File.separator + System.currentTimeMillis() + ".png");
            // Returns the path SiliCompressor gives for the compressed file, and onPostExecute
            // wraps it in a File.
            filename = SiliCompressor.with(mContext).compress(filePath, file.getAbsoluteFile());
            return filename;
        }

        @Override
        protected void onPostExecute(String path) {
            // Files are appended in completion order, which may differ from pick order. With 3
            // Uris, the third completion sees a size of 3, equal to 3, and starts the upload
            // exactly once.
            fileArrayList.add(new File(path));
            // Only roles "2", "3" and "25" start compression tasks, so these three branches are
            // the only ones needed.
            if (type.equalsIgnoreCase("2")) {
                if (fileArrayList.size() == uriArrayList.size()) {
                    CreateSignUpAccount(chatuserid);
                }
            } else if (type.equalsIgnoreCase("3")) {
                if (fileArrayList.size() == uriArrayList.size()) {
                    CreateLenderSignupAcc(chatuserid);
                }
            } else if (type.equalsIgnoreCase("25")) {
                if (fileArrayList.size() == uriArrayList.size()) {
                    CreateOwnerSignupAcc(chatuserid);
                }
            }
        }
    }

    /**
     * On Android 13 and later, Dexter asks for the camera and media-image permissions and opens
     * the picker with a fresh selection only when both are granted; a denial ends there. Older
     * versions check the grants directly.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(getActivity())
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES)
                    .withListener(new MultiplePermissionsListener() {

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                // A new empty list means the picker opens with nothing
                                // preselected.
                                selectedUriList1 = new ArrayList<>();
                                PicMultiImage();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing lets the system dialog appear without an explanation step
                            // first.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } else {
            // Permissions are requested when the camera is denied or when both storage permissions
            // are denied. Otherwise the picker opens directly.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                // Requests the set for this version with code 389 and returns without opening the
                // picker; the user taps the image area again after granting.
                requestPermissions(permissions(),
                        389);
            } else {

                selectedUriList1 = new ArrayList<>();
                PicMultiImage();
            }
        }
    }

    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(getActivity(), new ImagePickerActivity.PickerOptionListener() {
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

    private void launchCameraIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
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

    private void launchGalleryIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    /**
     * Resets everything chosen on this step: places and tags, postal and country codes, the image
     * path, the Uri and file lists, the three previews, and the upload and remove icons. Typed
     * text and the picked dates are kept.
     */
    public void ClearPicks() {
        placeArrayList.clear();
        buyer_tagview.removeAllTags();
        tenant_tagview.removeAllTags();
        postalcode = "";
        buyer_country_code = "";
        imagepath = "";
        // PicMultiImage creates fileArrayList together with uriArrayList, so one null check covers
        // both.
        if (uriArrayList != null) {
            uriArrayList.clear();
            fileArrayList.clear();
        }
        if (selectedUriList1 != null) {
            selectedUriList1.clear();
        }
        // Puts the signupbg1 drawable back on all three previews.
        img_seller_property_pic.setImageDrawable(getResources().getDrawable(R.drawable.signupbg1));
        img_owner_property_pic.setImageDrawable(getResources().getDrawable(R.drawable.signupbg1));
        img_lender_businesscard.setImageDrawable(getResources().getDrawable(R.drawable.signupbg1));
        upload_property_pic.setVisibility(View.VISIBLE);
        upload_business_card.setVisibility(View.VISIBLE);
        upload_owner_property_pic.setVisibility(View.VISIBLE);
        remove_property_pic.setVisibility(View.GONE);
        remove_businesscard.setVisibility(View.GONE);
        remove_ownerproperty_pic.setVisibility(View.GONE);
    }

    /**
     * With images picked, empties fileArrayList and starts one compression task per Uri, and the
     * last task to finish calls CreateLenderSignupAcc. With no images it dismisses the spinner and
     * asks for a business card or banner.
     */
    private void LenderSignUp(String chatuserid) {
        if (uriArrayList != null && uriArrayList.size() > 0) {
            // Cleared so files from an earlier submit do not count toward the size match in
            // onPostExecute.
            fileArrayList.clear();
            for (int i = 0; i < uriArrayList.size(); i++) {
                ImageCompressionAsyncTask imageCompressionAsyncTask = new ImageCompressionAsyncTask(getActivity());
                imageCompressionAsyncTask.execute(uriArrayList.get(i).getPath(), chatuserid);
            }
        } else {
            acProgressFlower.dismiss();
            Toast.makeText(getActivity(), "Upload Business card/ Advertisement banner", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compressed files for the multipart upload, appended by ImageCompressionAsyncTask as each
     * task completes; created in PicMultiImage and cleared by each SignUp method and ClearPicks.
     */
    ArrayList<File> fileArrayList;

    /**
     * Seller version of the compression fan-out; the last task to finish calls
     * CreateSignUpAccount. With no images it dismisses the spinner and asks for a property
     * picture.
     */
    private void SellerSignUp(String chatuserid) {
        if (uriArrayList != null && uriArrayList.size() > 0) {
            fileArrayList.clear();
            for (int i = 0; i < uriArrayList.size(); i++) {
                ImageCompressionAsyncTask imageCompressionAsyncTask = new ImageCompressionAsyncTask(getActivity());
                imageCompressionAsyncTask.execute(uriArrayList.get(i).getPath(), chatuserid);
            }
        } else {
            acProgressFlower.dismiss();
            Toast.makeText(getActivity(), "Upload your property picture", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Owner version of the compression fan-out; the last task to finish calls
     * CreateOwnerSignupAcc. With no images it dismisses the spinner and asks for a property
     * picture.
     */
    private void OwnerSignUp(String chatuserid) {
        if (uriArrayList != null && uriArrayList.size() > 0) {
            fileArrayList.clear();
            for (int i = 0; i < uriArrayList.size(); i++) {
                ImageCompressionAsyncTask imageCompressionAsyncTask = new ImageCompressionAsyncTask(getActivity());
                imageCompressionAsyncTask.execute(uriArrayList.get(i).getPath(), chatuserid);
            }
        } else {
            acProgressFlower.dismiss();
            Toast.makeText(getActivity(), "Upload your property picture", Toast.LENGTH_SHORT).show();
        }

    }


    public List<File> imageList() {
        List<File> files = new ArrayList<>();
        for (int y = 0; y < selectedUriList1.size(); y++) {
            files.add(new File(selectedUriList1.get(y).toString()));
        }
        return files;
    }

    /**
     * Posts a JSON body, with no files, to Webservice.signup. It holds the signup details, the
     * buyer's description, range, price bounds, currency symbol and places. On status "1" it
     * builds a User from data, saves it with sm.setUser and opens HomePage; any other status only
     * shows the server's message.
     */
    public void BuyerSignUp(String chatuserid) {
        // ANDROID_ID is sent as device_id, next to device_type "2".
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        Locale current_location = getResources().getConfiguration().locale;

        System.out.println("*&^%#%^#  ");

        JSONObject jsonObject = new JSONObject();

        // accumulate on a new key acts like put. Any exception stops the filling at that key, and
        // the request still goes out with the keys set so far.
        try {
            jsonObject.accumulate("fcm_id", fcmid);
            jsonObject.accumulate("chat_user_id", chatuserid);
            jsonObject.accumulate("password", sm.signUpDetails().getPassword());
            jsonObject.accumulate("email", sm.signUpDetails().getEmail());
            jsonObject.accumulate("name", sm.signUpDetails().getName());
            jsonObject.accumulate("description", edt_buyer_description.getText().toString());
            jsonObject.accumulate("device_id", android_id);
            jsonObject.accumulate("device_type", "2");
            jsonObject.accumulate("role_fk", sm.signUpDetails().getRole());
            jsonObject.accumulate("login_type", sm.signUpDetails().getLogintype());
            // range is the seek bar's raw progress; range_type is always the literal "1".
            jsonObject.accumulate("range", seekbar_km_range.getProgress());
            jsonObject.accumulate("range_type", "1");
            jsonObject.accumulate("price_min", edt_min_amount.getText().toString());
            jsonObject.accumulate("price_max", edt_max_amount.getText().toString());
            // currency is the symbol text shown in currency_icon, such as the yen sign, not a
            // currency code.
            jsonObject.accumulate("currency", currency_icon.getText().toString());
            jsonObject.accumulate("locations", getLocationArray());
            jsonObject.accumulate("ref_id", sm.signUpDetails().getRef_id());
            jsonObject.accumulate("country_code", buyer_country_code);
        } catch (Exception ede) {

        }
        // Checked again because this may run later, after the Firebase step has completed.
        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            AndroidNetworking.post(Webservice.signup)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissed first so the screen is freed for every response, success
                            // or not, and the server's message is shown either way.
                            acProgressFlower.dismiss();
                            System.out.println("673267response " + response.optString("status"));
                            Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                            // optString turns a numeric 1 into "1", so the server may send the
                            // status as a number or as text.
                            if (response.optString("status").equalsIgnoreCase("1")) {
                                // optString gives an empty string for a missing key, so an absent
                                // field becomes empty in the User.
                                JSONObject jsonObject = response.optJSONObject("data");
                                User user = new User();
                                user.setId(jsonObject.optString("id"));
                                user.setCountry_code(jsonObject.optString("country_code"));
                                user.setFifsy_id(jsonObject.optString("fifsy_id"));
                                user.setChat_user_id(jsonObject.optString("chat_user_id"));
                                user.setName(jsonObject.optString("name"));
                                user.setEmail(jsonObject.optString("email"));
                                user.setLogin_type(jsonObject.optString("login_type"));
                                user.setRef_id(jsonObject.optString("ref_id"));
                                user.setRole(jsonObject.optString("role"));
                                user.setIs_role_name(jsonObject.optString("is_role_name"));
                                user.setIs_subscription(jsonObject.optString("is_subscription"));
                                user.setSubscription_type(jsonObject.optString("subscription_type"));
                                user.setSubscription_date(jsonObject.optString("subscription_date"));
                                user.setSubscription_expiry_date(jsonObject.optString("subscription_expiry_date"));
                                user.setUser_status(jsonObject.optString("user_status"));
                                user.setAuth_token(jsonObject.optString("auth_token"));
                                user.setProfile_info(jsonObject.optString("profile_info"));
                                user.setToken_expired_at(jsonObject.optString("token_expired_at"));

                                sm.setUser(user);
                                Intent home = new Intent(getActivity(), HomePage.class);
                                // finish() ends the registration activity as well, so back from
                                // HomePage does not return to this form.
                                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(home);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // A network or server error only dismisses the spinner; no message is
                            // shown.
                            acProgressFlower.dismiss();
                        }
                    });
        } else {
            acProgressFlower.dismiss();
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same JSON flow and success handling as BuyerSignUp, built from the tenant fields, with
     * property_type added as the selected spinner label.
     */
    public void TenantSignUp(String chatuserid) {
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        Locale current_location = getResources().getConfiguration().locale;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.accumulate("fcm_id", fcmid);
            jsonObject.accumulate("chat_user_id", chatuserid);
            jsonObject.accumulate("password", sm.signUpDetails().getPassword());
            jsonObject.accumulate("email", sm.signUpDetails().getEmail());
            jsonObject.accumulate("name", sm.signUpDetails().getName());
            jsonObject.accumulate("description", edt_tenant_description.getText().toString());
            jsonObject.accumulate("device_id", android_id);
            jsonObject.accumulate("device_type", "2");
            jsonObject.accumulate("role_fk", sm.signUpDetails().getRole());
            jsonObject.accumulate("login_type", sm.signUpDetails().getLogintype());
            jsonObject.accumulate("range", tenant_seekbar_km_range.getProgress());
            jsonObject.accumulate("range_type", "1");
            jsonObject.accumulate("price_min", tenant_edt_min_amount.getText().toString());
            jsonObject.accumulate("price_max", tenant_edt_max_amount.getText().toString());
            jsonObject.accumulate("currency", tenant_currency_icon.getText().toString());
            jsonObject.accumulate("locations", getLocationArray());
            jsonObject.accumulate("ref_id", sm.signUpDetails().getRef_id());
            jsonObject.accumulate("country_code", buyer_country_code);
            // The label text is sent as it stands, not the spinner position.
            jsonObject.accumulate("property_type", spinner_tenant_property_type.getSelectedItem().toString());
        } catch (Exception ede) {

        }


        if (Network_Detector.isNetworkStatusAvialable(getActivity())) {
            AndroidNetworking.post(Webservice.signup)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            acProgressFlower.dismiss();
                            Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                            if (response.optString("status").equalsIgnoreCase("1")) {
                                JSONObject jsonObject = response.optJSONObject("data");

                                User user = new User();
                                user.setId(jsonObject.optString("id"));
                                user.setCountry_code(jsonObject.optString("country_code"));
                                user.setFifsy_id(jsonObject.optString("fifsy_id"));
                                user.setChat_user_id(jsonObject.optString("chat_user_id"));
                                user.setName(jsonObject.optString("name"));
                                user.setEmail(jsonObject.optString("email"));
                                user.setLogin_type(jsonObject.optString("login_type"));
                                user.setRef_id(jsonObject.optString("ref_id"));
                                user.setRole(jsonObject.optString("role"));
                                user.setIs_role_name(jsonObject.optString("is_role_name"));
                                user.setIs_subscription(jsonObject.optString("is_subscription"));
                                user.setSubscription_type(jsonObject.optString("subscription_type"));
                                user.setSubscription_date(jsonObject.optString("subscription_date"));
                                user.setSubscription_expiry_date(jsonObject.optString("subscription_expiry_date"));
                                user.setUser_status(jsonObject.optString("user_status"));
                                user.setAuth_token(jsonObject.optString("auth_token"));
                                user.setProfile_info(jsonObject.optString("profile_info"));
                                user.setToken_expired_at(jsonObject.optString("token_expired_at"));

                                sm.setUser(user);
                                Intent home = new Intent(getActivity(), HomePage.class);
                                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(home);
                                getActivity().finish();

                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            acProgressFlower.dismiss();
                        }
                    });
        } else {
            acProgressFlower.dismiss();
            Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds one object per stored place, in pick order, such as
     * {"location":"Park","latitude":40.78,"longitude":-73.97}. It returns an empty array when no
     * place is stored, and is typed Object so it can go straight into accumulate.
     */
    private Object getLocationArray() {
        JSONArray jsonArray = new JSONArray();
        for (Place place : placeArrayList) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.accumulate("location", place.getName());
                jsonObject.accumulate("latitude", place.getLatLng().latitude);
                jsonObject.accumulate("longitude", place.getLatLng().longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;


    }


    /**
     * Creates a Firebase user from the signup email and a password read from resources. If
     * creation fails for any reason, it signs in with the same pair instead. On either success the
     * user's uid becomes the chat user id for the submit method that matches type; a failed
     * sign-in only dismisses the spinner.
     */
    public void CreateFirebaseAccount() {
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.createUserWithEmailAndPassword(sm.signUpDetails().getEmail(), getResources().getString(R.string.firestorepassword))
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Success here makes the new account the current user, so getCurrentUser()
                        // returns it.
                        if (task.isSuccessful()) {

                            firebaseUser = firebaseAuth.getCurrentUser();
                            if (type.equalsIgnoreCase("1")) {
                                BuyerSignUp(firebaseUser.getUid());
                            } else if (type.equalsIgnoreCase("2")) {
                                SellerSignUp(firebaseUser.getUid());
                            } else if (type.equalsIgnoreCase("3")) {
                                LenderSignUp(firebaseUser.getUid());
                            } else if (type.equalsIgnoreCase("24")) {
                                TenantSignUp(firebaseUser.getUid());
                            } else if (type.equalsIgnoreCase("25")) {
                                OwnerSignUp(firebaseUser.getUid());
                            }
                        } else {
                            // The fallback sign-in covers the case where creation failed, for
                            // example because the email already has an account.
                            firebaseAuth.signInWithEmailAndPassword(sm.signUpDetails().getEmail(), getResources().getString(R.string.firestorepassword))
                                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<AuthResult> task) {
                                            if (task.isSuccessful()) {
                                                // Sign in success, update UI with the signed-in user's information
                                                firebaseUser = firebaseAuth.getCurrentUser();
                                                if (type.equalsIgnoreCase("1")) {
                                                    BuyerSignUp(firebaseUser.getUid());
                                                } else if (type.equalsIgnoreCase("2")) {
                                                    SellerSignUp(firebaseUser.getUid());
                                                } else if (type.equalsIgnoreCase("3")) {
                                                    LenderSignUp(firebaseUser.getUid());
                                                } else if (type.equalsIgnoreCase("24")) {
                                                    TenantSignUp(firebaseUser.getUid());
                                                } else if (type.equalsIgnoreCase("25")) {
                                                    OwnerSignUp(firebaseUser.getUid());
                                                }
                                            } else {
                                                System.out.println("akshdasf  " + task);
                                                acProgressFlower.dismiss();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Dates set in onDateSet as unpadded d/M/yyyy text, so day 5 of month 3 in year Y gives
     * "5/3/Y". The bidding and owner date fields share them, they are null until picked, and
     * ClearPicks leaves them.
     */
    String startdate, enddate;

    /**
     * Uploads the owner form as multipart, with the compressed images under owner_image[]. The
     * dates are converted for the server, and both are sent empty when either one was never
     * picked.
     */
    private void CreateOwnerSignupAcc(String chatuserid) {
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The "dd/MM/yyyy" pattern also parses unpadded text, because numeric fields accept fewer
        // digits when parsing: "5/3/Y" becomes "Y-03-05 00:00:00" through the output pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startdt = null;
        Date enddt = null;
        String mstartdate = "";
        String menddate = "";
        if (enddate != null && startdate != null) {
            try {
                enddt = simpleDateFormat.parse(enddate);
                startdt = simpleDateFormat.parse(startdate);


            } catch (ParseException e) {
                e.printStackTrace();
            }
            mstartdate = output.format(startdt);
            menddate = output.format(enddt);

        }

        // property_type and apartment_type both carry the owner type label, and bed_room carries
        // the bedroom label even when the row is hidden.
        AndroidNetworking.upload(Webservice.signup)
                .addMultipartFileList("owner_image[]", fileArrayList)
                .addMultipartParameter("fcm_id", fcmid)
                .addMultipartParameter("chat_user_id", chatuserid)
                .addMultipartParameter("device_id", android_id)
                .addMultipartParameter("device_type", "2")
                .addMultipartParameter("login_type", sm.signUpDetails().getLogintype())
                .addMultipartParameter("password", sm.signUpDetails().getPassword())
                .addMultipartParameter("email", sm.signUpDetails().getEmail())
                .addMultipartParameter("role_fk", sm.signUpDetails().getRole())
                .addMultipartParameter("name", sm.signUpDetails().getName())
                .addMultipartParameter("address_line2", edt_owner_address2.getText().toString())
                .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                .addMultipartParameter("location", txv_ownerlocation.getText().toString())
                .addMultipartParameter("country", txv_owner_country.getText().toString())
                .addMultipartParameter("state", txv_owner_state.getText().toString())
                .addMultipartParameter("country_code", buyer_country_code)
                .addMultipartParameter("city", txv_owner_city.getText().toString())
                .addMultipartParameter("pincode", txv_owner_postal_code.getText().toString())
                .addMultipartParameter("seller_price", edt_owner_price.getText().toString())
                .addMultipartParameter("seller_currency", owner_currency_icon.getText().toString())
                .addMultipartParameter("seller_description", edt_owner_description.getText().toString())
                .addMultipartParameter("seller_lot_size", edt_owner_lot_size.getText().toString())
                .addMultipartParameter("seller_living_area", edt_owner_living_area.getText().toString())
                .addMultipartParameter("seller_year_built", spinner_owner_property_yearbuilt.getSelectedItem().toString())
                .addMultipartParameter("property_type", spinner_owner_property_type.getSelectedItem().toString())
                .addMultipartParameter("apartment_type", spinner_owner_property_type.getSelectedItem().toString())
                .addMultipartParameter("bed_room", spinner_owner_bedroom.getSelectedItem().toString())
                .addMultipartParameter("ref_id", sm.signUpDetails().getRef_id())
                .addMultipartParameter("from_date", mstartdate)
                .addMultipartParameter("to_date", menddate)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {

                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        long d = totalBytes / 100;
                        long progress = bytesUploaded / d;
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("** " + response.optString("status"));
                        acProgressFlower.dismiss();
                        Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = response.optJSONObject("data");
                            User user = new User();
                            user.setId(jsonObject.optString("id"));
                            user.setCountry_code(jsonObject.optString("country_code"));
                            user.setFifsy_id(jsonObject.optString("fifsy_id"));
                            user.setChat_user_id(jsonObject.optString("chat_user_id"));
                            user.setName(jsonObject.optString("name"));
                            user.setEmail(jsonObject.optString("email"));
                            user.setLogin_type(jsonObject.optString("login_type"));
                            user.setRef_id(jsonObject.optString("ref_id"));
                            user.setRole(jsonObject.optString("role"));
                            user.setIs_role_name(jsonObject.optString("is_role_name"));
                            user.setIs_subscription(jsonObject.optString("is_subscription"));
                            user.setSubscription_type(jsonObject.optString("subscription_type"));
                            user.setSubscription_date(jsonObject.optString("subscription_date"));
                            user.setSubscription_expiry_date(jsonObject.optString("subscription_expiry_date"));
                            user.setUser_status(jsonObject.optString("user_status"));
                            user.setAuth_token(jsonObject.optString("auth_token"));
                            user.setProfile_info(jsonObject.optString("profile_info"));
                            user.setToken_expired_at(jsonObject.optString("token_expired_at"));

                            sm.setUser(user);
                            Intent home = new Intent(getActivity(), HomePage.class);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(home);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });
    }

    /**
     * Multipart lender upload: contact fields, the first coordinates in Lenderaddresses and the
     * compressed images under contact_image[]. role_fk comes from getOthers_role() instead of
     * getRole(). Success is handled as in the other submit methods.
     */
    private void CreateLenderSignupAcc(String chatuserid) {
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        File postfile = new File(imagepath);


        AndroidNetworking.upload(Webservice.signup)
                .addMultipartParameter("fcm_id", fcmid)
                .addMultipartParameter("chat_user_id", chatuserid)
                .addMultipartParameter("device_id", android_id)
                .addMultipartParameter("device_type", "2")
                .addMultipartParameter("login_type", sm.signUpDetails().getLogintype())
                .addMultipartParameter("password", sm.signUpDetails().getPassword())
                .addMultipartParameter("email", sm.signUpDetails().getEmail())
                .addMultipartParameter("role_fk", sm.signUpDetails().getOthers_role())
                .addMultipartParameter("name", sm.signUpDetails().getName())
                .addMultipartParameter("latitude", String.valueOf(Lenderaddresses.get(0).getLatitude()))
                .addMultipartParameter("longitude", String.valueOf(Lenderaddresses.get(0).getLongitude()))
                .addMultipartParameter("location", txv_lender_location.getText().toString())
                .addMultipartParameter("address_line2", edt_lender_address2.getText().toString())
                .addMultipartParameter("country_code", buyer_country_code)

                .addMultipartParameter("state", txv_lender_state.getText().toString())
                .addMultipartParameter("country", txv_lender_country.getText().toString())
                .addMultipartParameter("city", txv_lender_city.getText().toString())
                .addMultipartParameter("pincode", edt_lender_postal_code.getText().toString())
                .addMultipartParameter("contact_name", edt_lender_contact_name.getText().toString())
                .addMultipartParameter("license_no", edt_lender_licence_num.getText().toString())
                .addMultipartParameter("web_link", edt_lender_weblink.getText().toString())
                .addMultipartParameter("ref_id", sm.signUpDetails().getRef_id())
                .addMultipartFileList("contact_image[]", fileArrayList)
                .setTag("register")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        System.out.println("*** " + response.optString("status"));
                        Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = response.optJSONObject("data");

                            User user = new User();
                            user.setId(jsonObject.optString("id"));
                            user.setCountry_code(jsonObject.optString("country_code"));
                            user.setFifsy_id(jsonObject.optString("fifsy_id"));
                            user.setChat_user_id(jsonObject.optString("chat_user_id"));
                            user.setName(jsonObject.optString("name"));
                            user.setEmail(jsonObject.optString("email"));
                            user.setLogin_type(jsonObject.optString("login_type"));
                            user.setRef_id(jsonObject.optString("ref_id"));
                            user.setRole(jsonObject.optString("role"));
                            user.setIs_role_name(jsonObject.optString("is_role_name"));
                            user.setIs_subscription(jsonObject.optString("is_subscription"));
                            user.setSubscription_type(jsonObject.optString("subscription_type"));
                            user.setSubscription_date(jsonObject.optString("subscription_date"));
                            user.setSubscription_expiry_date(jsonObject.optString("subscription_expiry_date"));
                            user.setUser_status(jsonObject.optString("user_status"));
                            user.setAuth_token(jsonObject.optString("auth_token"));
                            user.setProfile_info(jsonObject.optString("profile_info"));
                            user.setToken_expired_at(jsonObject.optString("token_expired_at"));

                            sm.setUser(user);
                            Intent home = new Intent(getActivity(), HomePage.class);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(home);
                            getActivity().finish();

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });
    }

    /**
     * Seller multipart upload with images under seller_image[]. is_bid is "1" when bidding is
     * checked, bid_amount repeats the price, and bid_from and bid_to carry the converted dates, or
     * empty text when either date was never picked.
     */
    private void CreateSignUpAccount(String chatuserid) {

        String android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startdt = null;
        Date enddt = null;
        String mstartdate = "";
        String menddate = "";
        if (enddate != null && startdate != null) {
            try {
                enddt = simpleDateFormat.parse(enddate);
                startdt = simpleDateFormat.parse(startdate);


            } catch (ParseException e) {
                e.printStackTrace();
            }
            mstartdate = output.format(startdt);
            menddate = output.format(enddt);

        }

        AndroidNetworking.upload(Webservice.signup)
                .addMultipartFileList("seller_image[]", fileArrayList)
                .addMultipartParameter("fcm_id", fcmid)
                .addMultipartParameter("chat_user_id", chatuserid)
                .addMultipartParameter("device_id", android_id)
                .addMultipartParameter("device_type", "2")
                .addMultipartParameter("login_type", sm.signUpDetails().getLogintype())
                .addMultipartParameter("password", sm.signUpDetails().getPassword())
                .addMultipartParameter("email", sm.signUpDetails().getEmail())
                .addMultipartParameter("role_fk", sm.signUpDetails().getRole())
                .addMultipartParameter("name", sm.signUpDetails().getName())
                .addMultipartParameter("address_line2", edt_seller_address2.getText().toString())
                .addMultipartParameter("latitude", String.valueOf(latLng.latitude))
                .addMultipartParameter("longitude", String.valueOf(latLng.longitude))
                .addMultipartParameter("location", txv_sellerlocation.getText().toString())
                .addMultipartParameter("country", txv_seller_country.getText().toString())
                .addMultipartParameter("state", txv_seller_state.getText().toString())
                .addMultipartParameter("country_code", buyer_country_code)
                .addMultipartParameter("city", txv_seller_city.getText().toString())
                .addMultipartParameter("garage", edt_seller_garage.getText().toString())
                .addMultipartParameter("pincode", txv_seller_postal_code.getText().toString())
                .addMultipartParameter("seller_price", edt_seller_price.getText().toString())
                .addMultipartParameter("seller_currency", seller_currency_icon.getText().toString())
                .addMultipartParameter("seller_description", edt_seller_description.getText().toString())
                .addMultipartParameter("seller_lot_size", edt_seller_lot_size.getText().toString())
                .addMultipartParameter("seller_living_area", edt_seller_living_area.getText().toString())
                .addMultipartParameter("seller_year_built", spinner_seller_property_yearbuilt.getSelectedItem().toString())
                .addMultipartParameter("apartment_type", spinner_seller_property_type.getSelectedItem().toString())
                .addMultipartParameter("ref_id", sm.signUpDetails().getRef_id())
                .addMultipartParameter("youtube_link", edt_seller_link.getText().toString())
                .addMultipartParameter("is_bid", (rb_bidding.isChecked()) ? "1" : "0")
                .addMultipartParameter("bid_amount", edt_seller_price.getText().toString())
                .addMultipartParameter("bid_from", mstartdate)
                .addMultipartParameter("bid_to", menddate)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {

                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        long d = totalBytes / 100;
                        long progress = bytesUploaded / d;
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("** " + response.optString("status"));
                        acProgressFlower.dismiss();
                        Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = response.optJSONObject("data");

                            User user = new User();
                            user.setId(jsonObject.optString("id"));
                            user.setCountry_code(jsonObject.optString("country_code"));
                            user.setFifsy_id(jsonObject.optString("fifsy_id"));
                            user.setChat_user_id(jsonObject.optString("chat_user_id"));
                            user.setName(jsonObject.optString("name"));
                            user.setEmail(jsonObject.optString("email"));
                            user.setLogin_type(jsonObject.optString("login_type"));
                            user.setRef_id(jsonObject.optString("ref_id"));
                            user.setRole(jsonObject.optString("role"));
                            user.setIs_role_name(jsonObject.optString("is_role_name"));
                            user.setIs_subscription(jsonObject.optString("is_subscription"));
                            user.setSubscription_type(jsonObject.optString("subscription_type"));
                            user.setSubscription_date(jsonObject.optString("subscription_date"));
                            user.setSubscription_expiry_date(jsonObject.optString("subscription_expiry_date"));
                            user.setUser_status(jsonObject.optString("user_status"));
                            user.setAuth_token(jsonObject.optString("auth_token"));
                            user.setProfile_info(jsonObject.optString("profile_info"));
                            user.setToken_expired_at(jsonObject.optString("token_expired_at"));

                            sm.setUser(user);
                            Intent home = new Intent(getActivity(), HomePage.class);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(home);
                            getActivity().finish();

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });
    }


    /**
     * Opens a date picker set to today, and onDateSet receives the choice. setMinDate with the
     * current time disables earlier days but still allows today.
     */
    public void PickDate() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    /**
     * year, month and day hold today's date for the picker's starting value. The my* fields hold
     * the last picked date, with a 1-based month.
     */
    int year;
    int month;
    int day;
    int myYear;
    int myMonth;
    int myday;
    int myHour;
    int myMinute;
    int hour;
    int minute;

    /**
     * Formats the picked date as d/M/yyyy text and stores it as the start or the end depending on
     * start_date. The same text goes to the bidding label and the owner label, and only the
     * visible panel shows it.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        myYear = year;
        myday = dayOfMonth;
        // DatePicker months are 0-based, so March arrives as 2 and is stored as 3.
        myMonth = monthOfYear + 1;
        Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR);
        minute = c.get(Calendar.MINUTE);
        if (start_date) {
            txv_bidding_startdate.setText(myday + "/" + myMonth + "/" + myYear);
            txv_owner_duration_startdate.setText(myday + "/" + myMonth + "/" + myYear);
            startdate = myday + "/" + myMonth + "/" + myYear;
        } else {
            txv_bidding_enddate.setText(myday + "/" + myMonth + "/" + myYear);
            txv_owner_duration_enddate.setText(myday + "/" + myMonth + "/" + myYear);
            enddate = myday + "/" + myMonth + "/" + myYear;
        }

    }


    /**
     * Returns true only when enddate is strictly after startdate, so the same day gives false. Any
     * failure, including a null date string, is caught and also gives false.
     */
    public boolean isDateAfter() {
        boolean IsValid = false;
        try {


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            Date date1 = simpleDateFormat.parse(enddate);
            Date date2 = simpleDateFormat.parse(startdate);
            if (date1.after(date2)) {
                IsValid = true;
            }

        } catch (Exception e) {
        }
        return IsValid;
    }

    /**
     * Feeds the image sliders, loading each item's image string through Glide and fitting it to
     * centre. It keeps the list it is given instead of copying it.
     */
    class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
        private final List<SliderData> mSliderItems;

        public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
            mSliderItems = sliderDataArrayList;
        }

        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated with a null parent, so the slider supplies the layout params.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);

            return new SliderAdapterViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
            // getImgUrl holds a Uri string from the picker, which Glide loads into the item's
            // image view.
            SliderData sliderItem = mSliderItems.get(position);
            Glide.with(viewHolder.itemView)
                    .load(sliderItem.getImgUrl())
                    .fitCenter()
                    .into(viewHolder.imageViewBackground);
        }

        @Override
        public int getCount() {
            return mSliderItems.size();
        }

        /**
         * Holds the item view and its myimage view, looked up once when the holder is created.
         */
        class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterViewHolder(View itemView) {
                super(itemView);
                imageViewBackground = itemView.findViewById(R.id.myimage);
                this.itemView = itemView;
            }
        }
    }

    // Converts the HTML to a spannable with the underline removed from its links
    public Spannable RemoveLinkUnderlines(String html) {
        // The cast relies on fromHtml's result also being Spannable, so spans can be added to it
        // in place.
        Spannable spannable = (Spannable) Html.fromHtml(html);
        for (URLSpan u : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Adds a second span over each link's range whose drawing turns underline off. The
            // URLSpan stays in place, so taps still open the link.
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0);
        }
        return spannable;
    }

    public void AcceptTermsandCondition() {

    }
}
