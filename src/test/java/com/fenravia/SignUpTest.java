/*
 * Runs the app's sign-up from the login screen through RegisterActivity's three pager pages:
 * account details, role choice, and the role's form, ending with a terms dialog. Each role's test
 * follows the order fillStepOne, role, form fields, createAccount and signedUp. It checks the page
 * index, the validation errors and toasts, and finally the profile the backend stored. The helpers
 * answer every screen the app hands off to: the Places autocomplete screen, the picture sheet fed
 * by a registered media provider, date pickers, Google's account picker result and the Apple
 * email-and-name dialog. A Geocoder shadow returns fixed San Jose addresses, so city, state and
 * pincode are predictable. The Google and Apple tests cover both a known account going straight to
 * HomePage and an unknown one sent to page 1 with its details prefilled.
 */
package com.fenravia;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Fragment.FirstFragment;
import com.fenravia.Fragment.SecondFragment;
import com.fenravia.Fragment.ThirdFragment;
import com.fenravia.Model.SignUpDetails;
import com.fenravia.Model.User;
import com.fenravia.Utils.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up in three steps, for each kind of role, from the login screen; Google and
 * Apple log-in, where an unknown account goes on to sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignUpTest.PlaceGeocoder.class)
public class SignUpTest {

    /** The platform Geocoder, as the Places stand-in and ThirdFragment use it: every name is in San Jose. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // The maximum count is ignored and one address is returned. Latitude grows with the
            // name's length, so "Downtown" (8 characters) gives 37.33 + 0.08 = 37.41, while names
            // of equal length share a latitude.
            return List.of(address(name, 37.33 + name.length() / 100.0, -121.89));
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Reverse lookup echoes the given coordinates back under the feature name "Here".
            return List.of(address("Here", latitude, longitude));
        }

        private static Address address(String name, double latitude, double longitude) {
            // Every address shares locality San Jose, admin area California and postal code 95112;
            // the seller, owner and lender assertions on city, state and pincode rest on these
            // values.
            Address a = new Address(Locale.US);
            a.setFeatureName(name);
            a.setAddressLine(0, name + ", San Jose, CA 95112, USA");
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setLocality("San Jose");
            a.setAdminArea("California");
            a.setPostalCode("95112");
            a.setCountryCode("US");
            a.setCountryName("United States");
            return a;
        }
    }

    @Before
    public void setUp() throws Exception {
        // After the backend starts, a blank 64×48 PNG is written to the cache directory. It
        // becomes the only file the media provider offers, so the picture sheet always lists
        // exactly this picture.
        StubBackend.start();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The static file list must be set before the provider is registered under the "media"
        // authority, and it is shared with ProfileTest, so every test sets it again here.
        ProfileTest.Pictures.files = new File[]{picture};
        Robolectric.setupContentProvider(ProfileTest.Pictures.class, "media");
        // Granting camera and image-reading permissions up front lets the picture sheet open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    // ---- moving through the screens ----

    /** From the launcher to the login screen. */
    private static Activity login() {
        Activity login = StubBackend.launch();
        // With an empty session the launcher lands on LoginActivity; a session left over from an
        // earlier step would fail this check.
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** The screen that the login screen opened: RegisterActivity, its steps made. */
    private static FragmentActivity register(Activity login) {
        // The screen the login screen started is built and handed back. Idling the main looper for
        // a simulated second lets delayed posts run, so the pager's fragments exist before step
        // looks them up.
        FragmentActivity register = (FragmentActivity) StubBackend.next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return register;
    }

    /** From the launcher to the login screen's sign-up: RegisterActivity at step 1. */
    private static FragmentActivity register() {
        Activity login = login();
        login.findViewById(R.id.btn_signup).performClick();
        return register(login);
    }

    /** Google's account picker answers with this account (its id token a JWT naming the email). */
    private static void googleSignIn(Activity login, String id, String email, String name) throws Exception {
        googleSignIn(login, login.findViewById(R.id.google_login), id, email, name);
    }

    private static void googleSignIn(Activity login, View button, String id, String email, String name)
            throws Exception {
        // The click starts Google's picker, and that captured intent is the one the result is
        // delivered against.
        button.performClick();
        Intent picker = shadowOf(login).getNextStartedActivity();
        // The id token is built as three dot-separated parts: URL-safe base64 without padding of a
        // header JSON, then of a payload JSON holding the email and name, then literal signature
        // text.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + b64.encodeToString(new JSONObject().put("email", email).put("name", name).toString().getBytes())
                + ".signature";
        // The expiration time lies far in the future. The id passed in is the value the tests
        // later expect back as the sign-up ref_id, as with "g-200".
        JSONObject account = new JSONObject().put("id", id).put("tokenId", jwt).put("email", email)
                .put("displayName", name).put("expirationTime", "9999999999").put("obfuscatedIdentifier", id)
                .put("grantedScopes", new JSONArray());
        // GoogleSignInAccount.zab is given the account JSON string, and the account goes under the
        // "googleSignInAccount" extra of the result.
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
        // RESULT_OK is delivered through the login screen's activity-result path, and idling then
        // runs whatever the screen posts in response.
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Apple sign-in (Firebase provider stand-in) asks for email and name; both are given. */
    private static void appleSignIn(Activity login, String email, String name) {
        appleSignIn(login.findViewById(R.id.apple_login), email, name);
    }

    private static void appleSignIn(View button, String email, String name) {
        button.performClick();
        // The Apple button shows a platform android.app.AlertDialog, not an AppCompat one. The
        // first EditText's parent holds the email at child 0 and the name at child 1, so the
        // layout order matters.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) find(dialog.getWindow().getDecorView(), EditText.class).getParent();
        ((EditText) form.getChildAt(0)).setText(email);
        ((EditText) form.getChildAt(1)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The search goes by fragment type through the support fragment manager, since the pager may
     * keep all three steps attached at once; it fails with the type's simple name when none is
     * found.
     */
    private static View step(FragmentActivity register, Class<? extends Fragment> type) {
        for (Fragment f : register.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int current(FragmentActivity register) {
        // Page indices are 0 for account details, 1 for role choice and 2 for the role's form.
        return ((androidx.viewpager.widget.ViewPager) register.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private static EditText type(View in, int id, String text) {
        EditText field = in.findViewById(id);
        field.setText(text);
        return field;
    }

    /**
     * The values fill every field validly; the password and its confirmation must match exactly.
     * The email is checked against the backend asynchronously, so the helper waits for page 1
     * instead of asserting right after the click.
     */
    private static void fillStepOne(FragmentActivity register, String email) {
        View one = step(register, FirstFragment.class);
        type(one, R.id.edt_email, email);
        type(one, R.id.edt_name, "New Person");
        type(one, R.id.edt_password, "Secret1");
        type(one, R.id.edt_cnfm_pass, "Secret1");
        one.findViewById(R.id.btn_next).performClick();
        StubBackend.waitUntil(() -> current(register) == 1);
    }

    /** Chooses the role on step 2 and returns step 3's form. */
    private static View role(FragmentActivity register, int button) {
        // A role button moves the pager straight to page 2 once the posted page change runs, so
        // the helper idles before it asserts.
        step(register, SecondFragment.class).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, current(register));
        return step(register, ThirdFragment.class);
    }

    /** Taps a location field, types the place into the Places screen and brings its result back. */
    static void pickPlace(Activity register, View field, String text) {
        // The location field starts the Places screen for a result; a null request means the click
        // started nothing.
        field.performClick();
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        assertNotNull(request);
        // The autocomplete activity is built from the request intent. Its content root's first
        // child is a form with the text field at index 0 and the search button at index 1. After
        // the click, the result code and intent that activity set are forwarded to the register
        // screen, and the Geocoder shadow resolves the name.
        Activity places = Robolectric.buildActivity(
                com.google.android.libraries.places.widget.AutocompleteActivity.class, request.intent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(1).performClick();
        shadowOf(register).receiveResult(request.intent, shadowOf(places).getResultCode(),
                shadowOf(places).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picture area, picks the one picture in the sheet and completes. */
    private static void pickPicture(View pictureArea) {
        // The click opens the picture sheet as a dialog. Its decor view is measured and laid out
        // at 1080×1920 because the RecyclerView creates no child views before a layout pass, so
        // getChildAt(0) would be null. The first grid item is the single cached picture, and the
        // first Button found in the sheet confirms it.
        pictureArea.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView grid = find(root, RecyclerView.class);
        grid.getChildAt(0).performClick();
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The search is depth-first and pre-order, so it returns the first match in layout order (the
     * root itself if it matches) and null when no view of the type exists.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Create Account, then the terms box (ticked or not) and Accept. */
    private static void createAccount(View form, boolean tick) {
        // Create Account opens the AppCompat terms dialog. Its checkbox is set before Accept, so
        // an unticked box shows a toast and creates nothing.
        form.findViewById(R.id.btn_create_account).performClick();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.checkBox3)).setChecked(tick);
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After signup: HomePage opens and the session holds the new account; its profile on the server. */
    private static JsonObject signedUp(FragmentActivity register, String email, String role) throws Exception {
        // Finishing RegisterActivity marks the end of sign-up; the next started screen must be
        // HomePage. The session user's email and role are compared. The stored profile is then
        // read through get_profile, with user_id and login_user_id both set to the new account,
        // and its "data" object is returned.
        StubBackend.waitUntil(register::isFinishing);
        assertEquals(HomePage.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        User user = new SessionManager(register).getUser();
        assertEquals(email, user.getEmail());
        assertEquals(role, user.getRole());
        return StubBackend.call("get_profile", Map.of("user_id", user.getId(), "login_user_id", user.getId()))
                .getAsJsonObject("data");
    }

    /** Taps a date field and sets the day that many days from today in the date picker. */
    private static String pickDate(View field, int daysFromToday) {
        // The chosen day is today plus the offset from Calendar.getInstance. Calendar's months
        // start at 0, just as updateDate expects. The same day is returned as yyyy-MM-dd to
        // compare with the server: offsets of 10 then 5 put the end date before the start date.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    // ---- the jobs ----

    @Test
    public void buyerSignUpChecksEachStepThenOpensHome() throws Exception {
        // Step one is checked field by field, and each failing click leaves an error on that
        // field. The first email has no top-level domain, the name is empty, the password "Abc12"
        // is refused, and the confirmation differs only in letter case, so the match is
        // case-sensitive. The pager stays on page 0 through all of these.
        FragmentActivity register = register();
        View one = step(register, FirstFragment.class);
        View next = one.findViewById(R.id.btn_next);
        EditText email = type(one, R.id.edt_email, "buyer-new@example");
        next.performClick();
        assertNotNull(email.getError());
        type(one, R.id.edt_email, "acct-buyer-new@example.com");
        next.performClick();
        assertNotNull(((EditText) one.findViewById(R.id.edt_name)).getError());
        type(one, R.id.edt_name, "New Person");
        EditText password = type(one, R.id.edt_password, "Abc12");
        next.performClick();
        assertNotNull(password.getError());
        type(one, R.id.edt_password, "Secret1");
        EditText confirm = type(one, R.id.edt_cnfm_pass, "secret1");
        next.performClick();
        assertNotNull(confirm.getError());
        assertEquals(0, current(register));
        // The email is registered first, so the backend check reports it as taken. Its error
        // arrives asynchronously, hence the wait, and the page still does not move.
        StubBackend.signUp("1", "acct-buyer-taken@example.com");
        type(one, R.id.edt_cnfm_pass, "Secret1");
        type(one, R.id.edt_email, "acct-buyer-taken@example.com");
        next.performClick();
        StubBackend.waitUntil(() -> "EmailId Already Exist".equals(String.valueOf(email.getError())));
        assertEquals(0, current(register));
        fillStepOne(register, "acct-buyer-new@example.com");

        View form = role(register, R.id.btn_i_am_a_buyer);
        type(form, R.id.edt_buyer_description, "A house with a garden");
        // A minimum equal to the maximum (300 and 300) is flagged on the maximum field once the
        // locations are set, so the maximum must exceed the minimum.
        type(form, R.id.edt_min_amount, "300");
        type(form, R.id.edt_max_amount, "300");
        form.findViewById(R.id.btn_create_account).performClick();
        assertEquals("Enter location", ShadowToast.getTextOfLatestToast());
        View location = form.findViewById(R.id.txv_buyer_location);
        pickPlace(register, location, "Willow Glen");
        pickPlace(register, location, "Almaden");
        pickPlace(register, location, "Downtown");
        // After three picked places a fourth tap only shows the limit toast, so no more than 3
        // locations are sent.
        location.performClick();
        assertEquals("You can add only 3 landmark", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btn_create_account).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.edt_max_amount)).getError());
        // 3,000,000,000 is larger than the int maximum of 2,147,483,647; the form answers it with
        // a dialog, which is dismissed before a valid maximum is typed.
        type(form, R.id.edt_max_amount, "3000000000");
        form.findViewById(R.id.btn_create_account).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        type(form, R.id.edt_max_amount, "900");

        // An unticked terms box stops at a toast; only the ticked retry submits.
        createAccount(form, false);
        assertEquals("Please accept the terms and condition", ShadowToast.getTextOfLatestToast());
        createAccount(form, true);
        JsonObject buyer = signedUp(register, "acct-buyer-new@example.com", "1").getAsJsonObject("buyer");
        assertEquals("A house with a garden", buyer.get("description").getAsString());
        assertEquals("300", buyer.get("price_min").getAsString());
        assertEquals("900", buyer.get("price_max").getAsString());
        // The currency is stored as "$" without being typed, and the first location keeps the
        // order of picking.
        assertEquals("$", buyer.get("currency").getAsString());
        assertEquals(3, buyer.getAsJsonArray("locations").size());
        assertEquals("Willow Glen", buyer.getAsJsonArray("locations").get(0).getAsJsonObject()
                .get("location").getAsString());
    }

    @Test
    public void sellerSignUpTakesAddressAndPictureThenOpensHome() throws Exception {
        FragmentActivity register = register();
        fillStepOne(register, "acct-seller-new@example.com");
        View form = role(register, R.id.btn_i_am_a_seller);
        type(form, R.id.edt_seller_description, "Three bedrooms near the park");
        type(form, R.id.edt_seller_price, "450000");
        type(form, R.id.edt_seller_living_area, "1800");
        type(form, R.id.edt_seller_lot_size, "5000");
        // The address is required before anything else is sent.
        form.findViewById(R.id.btn_create_account).performClick();
        assertEquals("Enter property address", ShadowToast.getTextOfLatestToast());
        pickPlace(register, form.findViewById(R.id.txv_sellerlocation), "12 Park Avenue");
        // The city field is filled from the picked place's locality, which the Geocoder shadow
        // always gives as San Jose.
        assertEquals("San Jose", ((EditText) form.findViewById(R.id.txv_seller_city)).getText().toString());

        createAccount(form, true);
        // The terms are accepted, yet the account is not created without a property picture; the
        // toast says so, and it comes after a wait.
        StubBackend.waitUntil(() -> "Upload your property picture".equals(ShadowToast.getTextOfLatestToast()));
        pickPicture(form.findViewById(R.id.slider));
        // Remove asks for confirmation; cancelling the dialog keeps the picture, which is why one
        // seller_image is expected.
        form.findViewById(R.id.remove_property_pic).performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Another device takes the email meanwhile, then gives it up: the retry completes.
        User other = StubBackend.signUp("1", "acct-seller-new@example.com");
        // Submitting while another account holds the email shows a toast. Once that account is
        // deleted through delete_profile, the same form submits again without refilling.
        createAccount(form, true);
        StubBackend.waitUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        StubBackend.call("delete_profile", Map.of("user_id", other.getId()));
        createAccount(form, true);
        JsonObject seller = signedUp(register, "acct-seller-new@example.com", "2").getAsJsonObject("seller");
        assertEquals("Three bedrooms near the park", seller.get("seller_title").getAsString());
        assertEquals("450000", seller.get("price").getAsString());
        assertEquals("San Jose", seller.get("city").getAsString());
        assertEquals("95112", seller.get("pincode").getAsString());
        // A seller created through this form has is_bid "0".
        assertEquals("0", seller.get("is_bid").getAsString());
        assertEquals(1, seller.getAsJsonArray("seller_image").size());
    }
    @Test
    public void tenantSignUpNeedsPropertyTypeThenOpensHome() throws Exception {
        FragmentActivity register = register();
        fillStepOne(register, "acct-tenant-new@example.com");
        // The renter button shows the tenant and owner choices on the same page;
        // btn_i_am_a_renter2 is the tenant.
        step(register, SecondFragment.class).findViewById(R.id.btn_i_am_a_renter).performClick();
        View form = role(register, R.id.btn_i_am_a_renter2);
        pickPlace(register, form.findViewById(R.id.txv_tenant_location), "Rose Garden");
        type(form, R.id.edt_tenant_description, "Two rooms for a year");
        type(form, R.id.tenant_edt_min_amount, "1000");
        type(form, R.id.tenant_edt_max_amount, "2500");
        form.findViewById(R.id.btn_create_account).performClick();
        // With the spinner still at its first item the form refuses to submit; selection 2 is
        // stored as property_type "2".
        assertEquals("Please select Property Type", ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.spinner_tenant_property_type)).setSelection(2);

        createAccount(form, true);
        JsonObject tenant = signedUp(register, "acct-tenant-new@example.com", "24").getAsJsonObject("tenant");
        assertEquals("Two rooms for a year", tenant.get("description").getAsString());
        assertEquals("2500", tenant.get("price_max").getAsString());
        assertEquals("2", tenant.get("property_type").getAsString());
        assertEquals(1, tenant.getAsJsonArray("locations").size());
    }

    @Test
    public void ownerSignUpNeedsDurationInOrderThenOpensHome() throws Exception {
        FragmentActivity register = register();
        fillStepOne(register, "acct-owner-new@example.com");
        step(register, SecondFragment.class).findViewById(R.id.btn_i_am_a_renter).performClick();
        // The owner path also starts from the renter button. Spinner selection 1 is stored as the
        // text "Apartment", not as an index.
        View form = role(register, R.id.btn_i_am_a_owner);
        pickPlace(register, form.findViewById(R.id.txv_ownerlocation), "5 Lake Road");
        type(form, R.id.edt_owner_description, "Flat by the lake");
        type(form, R.id.edt_owner_price, "2100");
        ((Spinner) form.findViewById(R.id.spinner_owner_property_type)).setSelection(1);
        // A start 10 days out and an end 5 days out are rejected; the end is then moved to 40 days
        // out. The start and end strings are the ones compared with the stored term dates.
        String from = pickDate(form.findViewById(R.id.txv_owner_duration_startdate), 10);
        pickDate(form.findViewById(R.id.txv_owner_duration_enddate), 5);
        form.findViewById(R.id.btn_create_account).performClick();
        assertEquals("End date should be greater than start date", ShadowToast.getTextOfLatestToast());
        String to = pickDate(form.findViewById(R.id.txv_owner_duration_enddate), 40);
        pickPicture(form.findViewById(R.id.slider_owner));

        createAccount(form, true);
        JsonObject owner = signedUp(register, "acct-owner-new@example.com", "25").getAsJsonObject("owner");
        assertEquals("Flat by the lake", owner.get("seller_title").getAsString());
        assertEquals("Apartment", owner.get("property_type").getAsString());
        assertEquals(from, owner.get("term_from_date").getAsString());
        assertEquals(to, owner.get("term_to_date").getAsString());
        // The state comes from the geocoded admin area.
        assertEquals("California", owner.get("state").getAsString());
        assertEquals(1, owner.getAsJsonArray("owner_image").size());
    }

    @Test
    public void otherRoleChosenFromTheGridSignsUpWithThatRole() throws Exception {
        FragmentActivity register = register();
        fillStepOne(register, "acct-realtor-new@example.com");
        // The grid button opens SelectOthersOption for a result. Its list fills asynchronously, so
        // the wait is for four children. The card whose label reads "Realtors" is clicked; if none
        // matched, realtors would stay null and the click would throw.
        step(register, SecondFragment.class).findViewById(R.id.other_options).performClick();
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        Activity others = Robolectric.buildActivity(SelectOthersOption.class, request.intent).setup().get();
        RecyclerView grid = others.findViewById(R.id.others_list);
        StubBackend.waitUntil(() -> grid.getChildCount() == 4);
        View realtors = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.textView);
            if (name.getText().toString().equals("Realtors")) {
                realtors = grid.getChildAt(i).findViewById(R.id.cardview);
            }
        }
        realtors.performClick();
        // The chosen option's result is forwarded to the register screen, which jumps to page 2
        // and shows the lender form section for this role.
        shadowOf(register).receiveResult(request.intent, shadowOf(others).getResultCode(),
                shadowOf(others).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, current(register));
        View form = step(register, ThirdFragment.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_lender).getVisibility());

        type(form, R.id.edt_lender_contact_name, "Pat Realtor");
        type(form, R.id.edt_lender_licence_num, "LIC-42");
        pickPlace(register, form.findViewById(R.id.txv_lender_location), "1 Market Street");
        pickPicture(form.findViewById(R.id.slider_lender));
        createAccount(form, true);
        // The Realtors choice is stored as role "13", with the role name kept in is_role_name.
        JsonObject row = signedUp(register, "acct-realtor-new@example.com", "13");
        assertEquals("Realtors", row.get("is_role_name").getAsString());
        JsonObject lender = row.getAsJsonObject("lender");
        assertEquals("Pat Realtor", lender.get("contact_name").getAsString());
        assertEquals("LIC-42", lender.get("license_no").getAsString());
        assertEquals("95112", lender.get("pincode").getAsString());
        assertEquals(1, lender.getAsJsonArray("contact_image").size());
    }
    @Test
    public void googleAccountLogsInOrIsSentToSignUpFromStepTwo() throws Exception {
        // The account is created with login_type "3" before signing in with the same email, so the
        // Google sign-in finds it and goes straight to HomePage.
        StubBackend.signUp("2", "acct-google-known@example.com", "login_type", "3");
        Activity login = login();
        googleSignIn(login, "g-100", "acct-google-known@example.com", "Known Person");
        StubBackend.waitUntil(login::isFinishing);
        assertEquals(HomePage.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("acct-google-known@example.com", new SessionManager(login).getUser().getEmail());
        // Clearing the session makes the next login() land on the login screen again.
        new SessionManager(login).clear_session();

        login = login();
        googleSignIn(login, "g-200", "acct-google-new@example.com", "Gina New");
        // The copy into a new local is needed because login is reassigned, and the lambda below
        // can only capture an effectively final variable.
        Activity unknown = login;
        StubBackend.waitUntil(() -> shadowOf(unknown).peekNextStartedActivity() != null);
        assertEquals("To become a fenravia user, please complete the SignUp process",
                ShadowToast.getTextOfLatestToast());
        // An unknown Google account opens RegisterActivity at page 1, with the email, name, login
        // type "3" and the Google id as ref_id already stored in the sign-up details.
        FragmentActivity register = register(login);
        assertEquals(1, current(register));
        SignUpDetails details = new SessionManager(register).signUpDetails();
        assertEquals("acct-google-new@example.com", details.getEmail());
        assertEquals("Gina New", details.getName());
        assertEquals("3", details.getLogintype());
        assertEquals("g-200", details.getRef_id());

        View form = role(register, R.id.btn_i_am_a_buyer);
        pickPlace(register, form.findViewById(R.id.txv_buyer_location), "Willow Glen");
        type(form, R.id.edt_buyer_description, "Near good schools");
        type(form, R.id.edt_min_amount, "100");
        type(form, R.id.edt_max_amount, "200");
        createAccount(form, true);
        signedUp(register, "acct-google-new@example.com", "1");
        User user = new SessionManager(register).getUser();
        assertEquals("3", user.getLogin_type());
        assertEquals("g-200", user.getRef_id());
        // The chat user id made during the Google step is carried over unchanged into the created
        // user.
        assertEquals(details.getChat_user_id(), user.getChat_user_id());
    }

    @Test
    public void appleAccountLogsInOrIsSentToSignUpFromStepTwo() throws Exception {
        // A known Apple account (role "24", login_type "2") signs straight in and keeps its role
        // in the session.
        StubBackend.signUp("24", "acct-apple-known@example.com", "login_type", "2");
        Activity login = login();
        appleSignIn(login, "acct-apple-known@example.com", "Known Apple");
        StubBackend.waitUntil(login::isFinishing);
        assertEquals(HomePage.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("24", new SessionManager(login).getUser().getRole());
        new SessionManager(login).clear_session();

        Activity again = login();
        appleSignIn(again, "acct-apple-new@example.com", "Ada Apple");
        StubBackend.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        FragmentActivity register = register(again);
        assertEquals(1, current(register));
        SignUpDetails details = new SessionManager(register).signUpDetails();
        assertEquals("acct-apple-new@example.com", details.getEmail());
        assertEquals("Ada Apple", details.getName());
        assertEquals("2", details.getLogintype());
        // For an unknown Apple account the sign-up details get a chat user id, and that same value
        // is stored as ref_id.
        assertNotNull(details.getChat_user_id());
        assertEquals(details.getChat_user_id(), details.getRef_id());

        step(register, SecondFragment.class).findViewById(R.id.btn_i_am_a_renter).performClick();
        View form = role(register, R.id.btn_i_am_a_renter2);
        pickPlace(register, form.findViewById(R.id.txv_tenant_location), "Rose Garden");
        type(form, R.id.edt_tenant_description, "A room near the station");
        type(form, R.id.tenant_edt_min_amount, "500");
        type(form, R.id.tenant_edt_max_amount, "900");
        ((Spinner) form.findViewById(R.id.spinner_tenant_property_type)).setSelection(1);
        createAccount(form, true);
        // Both the stored profile and the session keep login_type "2".
        assertEquals("2", signedUp(register, "acct-apple-new@example.com", "24").get("login_type").getAsString());
        assertEquals("2", new SessionManager(register).getUser().getLogin_type());
        new SessionManager(register).clear_session();

        Activity later = login();
        // The account made above is now known, so the same Apple sign-in goes straight to
        // HomePage.
        appleSignIn(later, "acct-apple-new@example.com", "Ada Apple");
        StubBackend.waitUntil(later::isFinishing);
        assertEquals(HomePage.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertEquals("acct-apple-new@example.com", new SessionManager(later).getUser().getEmail());
    }

    @Test
    public void stepOneTakesAGoogleOrAppleAccountInsteadOfTheForm() throws Exception {
        // On step one, Google and Apple accounts stand in for the typed form. A taken email shows
        // a toast and the page stays at 0, while a new one fills the sign-up details and moves to
        // page 1.
        FragmentActivity register = register();
        View one = step(register, FirstFragment.class);
        StubBackend.signUp("1", "acct-google-taken@example.com", "login_type", "3");
        googleSignIn(register, one.findViewById(R.id.google_login), "g-301", "acct-google-taken@example.com",
                "Tess Taken");
        StubBackend.waitUntil(() -> "EmailID already exist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, current(register));
        googleSignIn(register, one.findViewById(R.id.google_login), "g-300", "acct-google-step1@example.com",
                "Gus Google");
        StubBackend.waitUntil(() -> current(register) == 1);
        SignUpDetails details = new SessionManager(register).signUpDetails();
        assertEquals("acct-google-step1@example.com", details.getEmail());
        assertEquals("Gus Google", details.getName());
        assertEquals("3", details.getLogintype());
        assertEquals("g-300", details.getRef_id());

        // The back button on step two returns to page 0 so the Apple path can be tried from the
        // same step.
        step(register, SecondFragment.class).findViewById(R.id.btn_back_signup1).performClick();
        assertEquals(0, current(register));
        StubBackend.signUp("1", "acct-apple-taken@example.com");
        // The Apple refusal shows the same text as the Google one before it, so without the reset
        // the wait would pass at once on the old toast.
        ShadowToast.reset();
        appleSignIn(one.findViewById(R.id.apple_login), "acct-apple-taken@example.com", "Tom Taken");
        StubBackend.waitUntil(() -> "EmailID already exist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, current(register));
        appleSignIn(one.findViewById(R.id.apple_login), "acct-apple-step1@example.com", "Amy Apple");
        StubBackend.waitUntil(() -> current(register) == 1);
        details = new SessionManager(register).signUpDetails();
        assertEquals("acct-apple-step1@example.com", details.getEmail());
        assertEquals("2", details.getLogintype());
    }
}
