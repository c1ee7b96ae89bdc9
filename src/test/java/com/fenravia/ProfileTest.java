/*
 * Robolectric tests that drive the profile screens against a stub backend and check both what the
 * screens show and what the stub server keeps. The tests open another user's profile from the home
 * feed and open one's own profile from Settings for each role. They edit buyer, seller, tenant,
 * owner and provider profiles, including the checks that refuse bad input, manage seller pictures,
 * and mark a listing sold and active again. Each test signs users up on the stub, clicks through
 * activities obtained from StubBackend.next, and waits for asynchronous replies before asserting.
 * Helpers search view trees by text, pick dates, and deliver a generated picture through the
 * camera or gallery branch of ImagePickerActivity. The nested Pictures provider serves image files
 * as MediaStore rows for the bottom-sheet picker.
 */
package com.fenravia;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Appointment.ScheduleAppActivity;
import com.fenravia.Bidding.SubmitBid;
import com.fenravia.Model.User;
import com.fenravia.Reviews.ReviewsList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles viewed, listings marked sold, profiles edited, pictures managed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * The Robolectric application, used to grant runtime permissions and to reach the cache
     * directory and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test. post() also calls start() and prefixes its result to a call name
        // to build a URL, so the code relies on start() being callable more than once and
        // returning the server's base URL.
        StubBackend.start();
    }

    /** The feed row (or any view) that shows the text, once the reply has filled the list. */
    private View row(Activity activity, int listId, String text) {
        // A RecyclerView only has child views for rows that are currently laid out, so this
        // searches those children and not the whole adapter.
        RecyclerView list = activity.findViewById(listId);
        // A one-element array lets the lambda hand the matching view out, because a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        StubBackend.waitUntil(() -> {
            // The children are scanned again on every check, because the reply that fills the list
            // may arrive after the first check. The loop stops at the first row that holds the
            // text.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (holds(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        // The wait has returned, so this is the first row whose subtree holds the text.
        return found[0];
    }

    /**
     * Depth-first search of the view tree. contentEquals compares the whole displayed
     * CharSequence, so this is an exact match and not a substring match. For example, "Profile
     * Seller" does not match a row reading "Profile Sellers".
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** ProfileActivity once get_profile has answered and a role panel is filled. */
    private ProfileActivity profile(Activity from) {
        // The cast fails with ClassCastException if the click opened some screen other than
        // ProfileActivity.
        ProfileActivity profile = (ProfileActivity) StubBackend.next(from);
        // The layout view turns visible once get_profile has answered. Reading the text fields
        // before then would see unfilled values.
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The first argument to signUp is the role code, as the kinds table below pairs them: 1 buyer,
     * 2 seller, 24 tenant, 25 owner, 3 lender.
     */
    @Test
    public void anotherPersonsProfileFromTheFeedOffersTheViewersActions() throws Exception {
        // The arguments after the role and e-mail are key/value pairs for the stored profile. Here
        // is_bid set to 1 is what the submit_bid click below relies on.
        User seller = StubBackend.signUp("2", "profile-seller@example.com", "name", "Profile Seller",
                "seller_description", "Brick house with a garden", "is_bid", "1", "price", "250000");
        User buyer = StubBackend.signUp("1", "profile-buyer@example.com", "name", "Profile Buyer");

        // A buyer taps the seller's row in the feed: the seller panel, a bid, no edit, no e-mail.
        Activity home = home(buyer);
        row(home, R.id.recyclerView, "Profile Seller").performClick();
        ProfileActivity profile = profile(home);
        assertEquals("Profile Seller", text(profile, R.id.profile_name));
        assertEquals("Role : Seller", text(profile, R.id.profile_role));
        assertEquals("Brick house with a garden", text(profile, R.id.seller_property_description));
        assertEquals(View.VISIBLE, shown(profile, R.id.seller_profile_layout));
        // The viewer's own-profile controls are hidden. edit_profile is INVISIBLE, so it keeps its
        // space, while the others are GONE and take none.
        assertEquals(View.GONE, shown(profile, R.id.profile_email));
        assertEquals(View.INVISIBLE, shown(profile, R.id.edit_profile));
        assertEquals(View.GONE, shown(profile, R.id.edit_image));
        assertEquals(View.GONE, shown(profile, R.id.create_event_icon));
        profile.findViewById(R.id.submit_bid).performClick();
        Intent bid = shadowOf(profile).getNextStartedActivity();
        assertEquals(SubmitBid.class.getName(), bid.getComponent().getClassName());
        // SubmitBid gets the seller's id as an int extra, parsed from the user's string id. The
        // default of 0 would show up if the extra were absent.
        assertEquals(Integer.parseInt(seller.getId()), bid.getIntExtra("id", 0));

        // A lender taps the buyer's row: the buyer panel and an appointment to schedule.
        User lender = StubBackend.signUp("3", "profile-lender@example.com", "name", "Profile Lender");
        home = home(lender);
        row(home, R.id.recyclerView, "Profile Buyer").performClick();
        profile = profile(home);
        assertEquals("Role : Buyer", text(profile, R.id.profile_role));
        assertEquals(View.VISIBLE, shown(profile, R.id.buyer_profile_layout));
        assertEquals(View.VISIBLE, shown(profile, R.id.create_event_icon));
        // Both calendar permissions are granted first, so the click leads straight to the
        // scheduling screen without a permission request in between.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        profile.findViewById(R.id.create_event_icon).performClick();
        // Running posted main-looper work lets the click's handling start the activity before it
        // is read below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent schedule = shadowOf(profile).getNextStartedActivity();
        assertEquals(ScheduleAppActivity.class.getName(), schedule.getComponent().getClassName());
        // The scheduling screen receives the id as a string extra (rec_id), unlike the int id that
        // SubmitBid receives.
        assertEquals(buyer.getId(), schedule.getStringExtra("rec_id"));
        assertEquals("Profile Buyer", schedule.getStringExtra("rec_name"));
    }

    /** My profile as Settings opens it from HomePage. */
    private ProfileActivity myProfile(Activity home) {
        // The Settings icon on HomePage opens Settings, whose my-profile row opens ProfileActivity
        // for the signed-in user. profile() then waits for it to be filled.
        home.findViewById(R.id.settings).performClick();
        Activity settings = StubBackend.next(home);
        settings.findViewById(R.id.ll_myprofile).performClick();
        return profile(settings);
    }

    /** The person as the stub server keeps them (get_profile data). */
    private static JsonObject kept(User user) throws IOException {
        // Passing the same id as user_id and login_user_id asks for the person as seen by
        // themselves. Only the data object of the reply is returned.
        return StubBackend.call("get_profile", Map.of("user_id", user.getId(), "login_user_id", user.getId()))
                .getAsJsonObject("data");
    }

    /** Posts a JSON body that holds more than strings (e.g. locations), as the app's JSON calls do. */
    private static void post(String name, JsonObject body) throws IOException {
        // The body is sent as a raw JSON object, because locations is an array and cannot travel
        // as flat string pairs.
        Request request = new Request.Builder().url(StubBackend.start() + name)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A status of 1 in the reply is taken as success. Any other value fails the test at
            // once.
            assertEquals("1", JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .get("status").getAsString());
        }
    }

    /** A new picture for EditProfile through ImagePickerActivity, from the camera (0) or the gallery (1). */
    private void newPicture(EditProfile edit, int viewId, int option) throws IOException {
        // Camera and media permissions are granted first, so the chooser and the picker go
        // straight to their intents.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        edit.findViewById(viewId).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        idle();
        // EditProfile starts the picker for a result. The request intent must carry the chosen
        // option as image_picker_option.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(option, pick.getIntExtra("image_picker_option", -1));
        // Robolectric records started activities without launching them, so the picker is built by
        // hand from the recorded intent. setup() takes it through create, start and resume, so it
        // starts its own source intent.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent source = shadowOf(picker).getNextStartedActivity();
        if (option == 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, source.getAction());
            // The camera app is another app: it writes through the content Uri it was granted.
            Uri output = source.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("content", output.getScheme());
            assertTrue((source.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
            // The PNG is written through the content resolver to the granted Uri, as a separate
            // camera app would, so the picker finds a real image there.
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                ImageIO.write(image(), "png", out);
            }
            // A camera result carries no data intent. The picker must read the image from the
            // EXTRA_OUTPUT Uri it handed out.
            shadowOf(picker).receiveResult(source, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, source.getAction());
            File chosen = picture(new File(app.getCacheDir(), "gallery/chosen.png"));
            // A gallery result carries the picked file's Uri as its data.
            shadowOf(picker).receiveResult(source, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        }
        // Both branches require the picker to finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is fed back to EditProfile against the same request intent,
        // which completes the round trip as onActivityResult would receive it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** Picks a date in the dialog that the view opens. */
    private static void date(Activity activity, int viewId, int year, int month, int day) {
        // Clicking the view is expected to open a DatePickerDialog. The cast fails if the latest
        // dialog is something else.
        activity.findViewById(viewId).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate. For example, month 2 is the third month, which is
        // why a later test expects it stored as 03.
        dialog.updateDate(year, month, day);
        // The positive button fires the dialog's date listener. The idle that follows lets the
        // view update with the new date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Gives the user one saved location by posting update_profile with a locations array. The
     * latitude and longitude travel as strings.
     */
    private static void place(User user, String name) throws IOException {
        JsonObject place = new JsonObject();
        place.addProperty("location", name);
        place.addProperty("latitude", "30.26");
        place.addProperty("longitude", "-97.74");
        JsonArray places = new JsonArray();
        places.add(place);
        JsonObject update = new JsonObject();
        update.addProperty("id", user.getId());
        update.add("locations", places);
        post("update_profile", update);
    }

    /** A small real picture file. */
    private static File picture(File file) throws IOException {
        // The subdirectory under the cache directory may not exist yet, and ImageIO cannot create
        // it.
        file.getParentFile().mkdirs();
        ImageIO.write(image(), "png", file);
        return file;
    }

    private static BufferedImage image() {
        // A 64 by 48 RGB image with one pixel set, so the image is not blank. Small enough to
        // write and decode quickly.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF8800);
        return image;
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as dialog showing, posted clicks and
        // list updates, before the next step reads the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of the picker's grid, laid out as the screen would lay out the sheet. */
    private static View cell(RecyclerView grid, int position) {
        // A grid inside a dialog is not laid out under Robolectric, so its view holders may be
        // missing. Measuring and laying it out at a fixed 1080 by 1600 makes the adapter bind the
        // cells. If the position still has no holder after that, itemView throws
        // NullPointerException.
        idle();
        if (grid.findViewHolderForAdapterPosition(position) == null) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1600);
        }
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View view, Class<?> type, String text) {
        // Returns the first match in depth-first order. A null text matches any instance of the
        // type. When text is given, the match is cast to TextView, so the type must be a TextView
        // such as Button.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's pictures, as MediaStore lists them to TedBottomPicker. */
    public static class Pictures extends ContentProvider {
        /**
         * A static field shared by every instance. A test assigns it before registering the
         * provider, so query sees those files.
         */
        static File[] files = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the projection the caller asks for. Each file becomes one row. _ID
            // is the 1-based index as a long, DATA is the file path, and any other column gets the
            // file name. Three files give ids 1, 2 and 3.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.length; i++) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = projection[c].equals(MediaStore.Images.Media._ID) ? (Object) (long) (i + 1)
                            : projection[c].equals(MediaStore.Images.Media.DATA) ? files[i].getPath()
                            : files[i].getName();
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/png, matching the PNG files that picture() writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is inserted. The provider only answers queries.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }

    @Test
    public void myOwnProfileFromSettingsForEachKindOfRole() throws Exception {
        // Each entry holds the role code, the name of the panel view expected visible, and the
        // role label expected on the profile.
        String[][] kinds = {{"1", "buyer_profile_layout", "Role : Buyer"}, {"2", "seller_profile_layout", "Role : Seller"},
                {"24", "tenant_profile_layout", "Role : Tenant"}, {"25", "owner_profile_layout", "Role : Owner"},
                {"3", "lender_profile_layout", "Role : Lenders / Mortgage Company"}};
        for (String[] kind : kinds) {
            String email = "profile-own-" + kind[0] + "@example.com";
            // Dates, a contact name and a licence number are given, so every role's panel has the
            // fields it may show. The e-mail is made unique per role code.
            User me = StubBackend.signUp(kind[0], email, "from_date", "2027-01-01 00:00:00",
                    "to_date", "2027-06-30 00:00:00", "contact_name", "Dana", "license_no", "L-7");
            ProfileActivity profile = myProfile(home(me));
            assertEquals(kind[2], text(profile, R.id.profile_role));
            // The panel id is looked up by name because the table holds names, not R constants.
            int panel = profile.getResources().getIdentifier(kind[1], "id", "com.fenravia");
            // The panel name is the assertion message, so a failure shows which role broke.
            assertEquals(kind[1], View.VISIBLE, shown(profile, panel));
            assertEquals(email, text(profile, R.id.profile_email));
            assertEquals(View.VISIBLE, shown(profile, R.id.profile_email));
            assertEquals(View.VISIBLE, shown(profile, R.id.edit_profile));
            // On one's own profile create_event_icon is INVISIBLE, while another person's profile
            // seen by a buyer has it GONE.
            assertEquals(View.INVISIBLE, shown(profile, R.id.create_event_icon));
            profile.findViewById(R.id.edit_profile).performClick();
            Intent edit = shadowOf(profile).getNextStartedActivity();
            assertEquals(EditProfile.class.getName(), edit.getComponent().getClassName());
            // EditProfile receives the whole profile as a JSON string in the userprofile extra.
            // Its id must be the signed-in user's.
            assertEquals(me.getId(), JsonParser.parseString(edit.getStringExtra("userprofile"))
                    .getAsJsonObject().get("id").getAsString());
            // Of the five roles, only the lender, code 3, is checked for the reviews link.
            if (kind[0].equals("3")) {
                // A provider's profile opens its reviews.
                profile.findViewById(R.id.ratings_review).performClick();
                Intent reviews = shadowOf(profile).getNextStartedActivity();
                assertEquals(ReviewsList.class.getName(), reviews.getComponent().getClassName());
                assertEquals(me.getId(), reviews.getStringExtra("user_id"));
            }
        }
    }

    @Test
    public void aBuyerEditsTheProfileAndTheChecksRefuseBadAmounts() throws Exception {
        User me = StubBackend.signUp("1", "edit-buyer@example.com", "name", "Edit Buyer");
        // The location is stored before the screens open, so the edit screen's tag view has a
        // place to show.
        place(me, "Austin");

        Activity home = home(me);
        ProfileActivity profile = myProfile(home);
        profile.findViewById(R.id.edit_profile).performClick();
        EditProfile edit = (EditProfile) StubBackend.next(profile);
        EditText description = edit.findViewById(R.id.edt_buyer_description);
        EditText min = edit.findViewById(R.id.edt_min_amount);
        EditText max = edit.findViewById(R.id.edt_max_amount);
        // These values were not passed to signUp here, so they come from the profile the stub
        // keeps.
        assertEquals("A test profile", description.getText().toString());
        assertEquals("100", min.getText().toString());
        assertEquals("900", max.getText().toString());
        assertTrue(holds(edit.findViewById(R.id.buyer_tagview), "Austin"));

        // Setting max to 100 makes it equal to the min of 100. Equal amounts are refused as well,
        // because max must be strictly greater.
        max.setText("100");
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("Max amount should be greater than Min amount", String.valueOf(max.getError()));
        // A max of 1500 now passes the amount check, so the empty description is what gets
        // refused.
        description.setText("");
        max.setText("1500");
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("Enter description", String.valueOf(description.getError()));
        // The stored max is still 900, which shows that a refused save sent nothing to the server.
        assertEquals("900", kept(me).getAsJsonObject("buyer").get("price_max").getAsString());

        description.setText("A loft near the river");
        edit.findViewById(R.id.btn_update_profile).performClick();
        // The edit screen finishing marks a save that passed every check and was answered.
        StubBackend.waitUntil(edit::isFinishing);
        JsonObject buyer = kept(me).getAsJsonObject("buyer");
        assertEquals("A loft near the river", buyer.get("description").getAsString());
        assertEquals("1500", buyer.get("price_max").getAsString());
        assertEquals("Austin", buyer.getAsJsonArray("locations").get(0).getAsJsonObject().get("location").getAsString());

        // The profile is reopened from the same home screen, so it reflects the saved data.
        profile = myProfile(home);
        assertEquals("A loft near the river", text(profile, R.id.property_description));
        assertEquals("Max Price : 1500", text(profile, R.id.max_amount));
    }

    @Test
    public void aSellerEditsTheProfileWithANewPictureFromTheCamera() throws Exception {
        // The seller fields are pre-filled, including coordinates, year built and apartment type.
        // That lets the test check that fields it never touches survive the save.
        User me = StubBackend.signUp("2", "edit-seller@example.com", "name", "Edit Seller",
                "seller_description", "Two floors", "location", "5 Elm Street", "city", "Austin",
                "pincode", "73301", "price", "300000", "seller_living_area", "1800", "seller_lot_size", "4000",
                "latitude", "30.26", "longitude", "-97.74", "seller_year_built", "1998", "apartment_type", "Condo");
        ProfileActivity profile = myProfile(home(me));
        profile.findViewById(R.id.edit_profile).performClick();
        EditProfile edit = (EditProfile) StubBackend.next(profile);
        EditText description = edit.findViewById(R.id.edt_seller_description);
        EditText city = edit.findViewById(R.id.txv_seller_city);
        assertEquals("Two floors", description.getText().toString());
        assertEquals("5 Elm Street", text(edit, R.id.txv_sellerlocation));
        assertEquals("Austin", city.getText().toString());
        assertEquals("300000", ((EditText) edit.findViewById(R.id.edt_seller_price)).getText().toString());

        // An empty city is refused with an error on that field before anything is sent.
        city.setText("");
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("Enter city", String.valueOf(city.getError()));
        city.setText("Round Rock");
        description.setText("Two floors and a pool");

        // Camera branch of the picture helper, option 0.
        newPicture(edit, R.id.img_seller_property_pic, 0);

        edit.findViewById(R.id.btn_update_profile).performClick();
        StubBackend.waitUntil(edit::isFinishing);
        JsonObject seller = kept(me).getAsJsonObject("seller");
        // The seller description is kept under seller_title on the server side.
        assertEquals("Two floors and a pool", seller.get("seller_title").getAsString());
        assertEquals("Round Rock", seller.get("city").getAsString());
        assertEquals("1998", seller.get("seller_year_built").getAsString());
        assertEquals("Condo", seller.get("apartment_type").getAsString());
        // The single camera picture becomes the seller's one stored image.
        assertEquals(1, seller.getAsJsonArray("seller_image").size());

        // Back home; the profile shows it, and its edit screen opens my pictures with the new one.
        Activity home = StubBackend.next(edit);
        profile = myProfile(home);
        assertEquals("Two floors and a pool", text(profile, R.id.seller_property_description));
        profile.findViewById(R.id.edit_profile).performClick();
        edit = (EditProfile) StubBackend.next(profile);
        ImageView stored = edit.findViewById(R.id.img_seller_property_pic);
        // The stored picture loads asynchronously. Waiting for a BitmapDrawable shows that it
        // arrived before the pictures screen is opened.
        StubBackend.waitUntil(() -> stored.getDrawable() instanceof BitmapDrawable);
        // This control opens EditImageActivity. Its counter reads the stored count out of a
        // maximum of 20.
        edit.findViewById(R.id.remove_property_pic).performClick();
        Activity pictures = StubBackend.next(edit);
        assertEquals(EditImageActivity.class, pictures.getClass());
        assertEquals("1/20", text(pictures, R.id.txv_image_count));
    }

    @Test
    public void mySellerPicturesAreAddedAndDeletedFromMyProfile() throws Exception {
        // Three real PNG files under the cache directory become the device's pictures.
        Pictures.files = new File[]{picture(new File(app.getCacheDir(), "dcim/a.png")),
                picture(new File(app.getCacheDir(), "dcim/b.png")), picture(new File(app.getCacheDir(), "dcim/c.png"))};
        // Registering under the authority media puts this provider behind MediaStore's content
        // Uris, so the picker's queries reach it.
        Robolectric.setupContentProvider(Pictures.class, "media");
        User me = StubBackend.signUp("2", "pictures-seller@example.com", "name", "Pictures Seller");
        ProfileActivity profile = myProfile(home(me));
        profile.findViewById(R.id.edit_image).performClick();
        Activity pictures = StubBackend.next(profile);
        // The new seller has no pictures yet.
        assertEquals("0/20", text(pictures, R.id.txv_image_count));

        // Two of the device's pictures, picked in the bottom sheet, compressed and uploaded.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        pictures.findViewById(R.id.add_photos).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's first RecyclerView, found from the dialog window's decor view, is the
        // picture grid.
        RecyclerView grid = (RecyclerView) find(sheet.getWindow().getDecorView(), RecyclerView.class, null);
        // One grid cell for each of the three provider rows.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The first and third pictures are selected. cell() lays the grid out if those holders are
        // missing.
        cell(grid, 0).performClick();
        cell(grid, 2).performClick();
        // The Upload button is found by its text, then waited on until the pictures screen
        // finishes.
        find(sheet.getWindow().getDecorView(), Button.class, "Upload").performClick();
        StubBackend.waitUntil(pictures::isFinishing);
        assertEquals(2, kept(me).getAsJsonObject("seller").getAsJsonArray("seller_image").size());

        // One deleted after confirming.
        profile = myProfile(StubBackend.next(pictures));
        profile.findViewById(R.id.edit_image).performClick();
        pictures = StubBackend.next(profile);
        assertEquals("2/20", text(pictures, R.id.txv_image_count));
        RecyclerView list = pictures.findViewById(R.id.img_list);
        // The first stored image name is recorded before deleting, so the check below can tell
        // which image was removed.
        String first = kept(me).getAsJsonObject("seller").getAsJsonArray("seller_image").get(0)
                .getAsJsonObject().get("image_name").getAsString();
        // The delete icon on the first visible row asks for confirmation before anything is
        // removed.
        list.getChildAt(0).findViewById(R.id.del_img).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubBackend.waitUntil(pictures::isFinishing);
        JsonArray left = kept(me).getAsJsonObject("seller").getAsJsonArray("seller_image");
        assertEquals(1, left.size());
        // The remaining image differs from the recorded first one, so the first row's picture was
        // the one deleted.
        assertNotEquals(first, left.get(0).getAsJsonObject().get("image_name").getAsString());
    }

    @Test
    public void aSellerMarksTheListingSoldAndActivatesItAgain() throws Exception {
        // is_bid set to 1 gives the listing a bid button in buyers' feeds until it is marked sold.
        User seller = StubBackend.signUp("2", "listing-seller@example.com", "name", "Listing Seller", "is_bid", "1");
        User buyer = StubBackend.signUp("1", "listing-buyer@example.com", "name", "Listing Buyer");

        ProfileActivity profile = myProfile(home(seller));
        assertEquals("Mark As Sold", text(profile, R.id.btn_mark_as_sold));
        assertEquals("ACTIVE", text(profile, R.id.user_status));
        profile.findViewById(R.id.btn_mark_as_sold).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubBackend.waitUntil(profile::isFinishing);
        assertEquals("Your listing is marked as sold", ShadowToast.getTextOfLatestToast());
        // Sold is kept on the server as is_booked set to 1.
        assertEquals("1", kept(seller).getAsJsonObject("seller").get("is_booked").getAsString());

        // The buyer's feed shows it pending and no longer offers a bid on it.
        View row = row(home(buyer), R.id.recyclerView, "Listing Seller");
        // A sold listing shows the bidding image in place of the bid button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.bidding_image).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.submit_bid).getVisibility());

        // Reopened, the profile offers to activate it, at once.
        profile = myProfile(home(seller));
        assertEquals("Activate", text(profile, R.id.btn_mark_as_sold));
        assertEquals("INACTIVE", text(profile, R.id.user_status));
        // Activating needs no confirmation dialog, so the profile finishes without any dialog
        // step.
        profile.findViewById(R.id.btn_mark_as_sold).performClick();
        StubBackend.waitUntil(profile::isFinishing);
        // Activation sets is_booked back to 0.
        assertEquals("0", kept(seller).getAsJsonObject("seller").get("is_booked").getAsString());

        // The feed keeps the rows it stored before; its reply brings the bid back.
        Activity feed = home(buyer);
        // The outer condition calls row again on each check, so a row rebuilt by the later reply
        // is found. The bare first match is not enough, because it may still be a stored row
        // without the bid button.
        StubBackend.waitUntil(() -> row(feed, R.id.recyclerView, "Listing Seller").findViewById(R.id.submit_bid)
                .getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTenantEditsTheProfileAndMustChooseAPropertyType() throws Exception {
        // The currency is stored with the profile and shown next to the tenant's amounts.
        User me = StubBackend.signUp("24", "edit-tenant@example.com", "name", "Edit Tenant", "currency", "€");
        place(me, "Dallas");
        Activity home = home(me);
        ProfileActivity profile = myProfile(home);
        profile.findViewById(R.id.edit_profile).performClick();
        EditProfile edit = (EditProfile) StubBackend.next(profile);
        EditText description = edit.findViewById(R.id.edt_tenant_description);
        EditText min = edit.findViewById(R.id.tenant_edt_min_amount);
        assertEquals("A test profile", description.getText().toString());
        assertEquals("100", min.getText().toString());
        assertTrue(holds(edit.findViewById(R.id.tenant_tagview), "Dallas"));
        assertEquals("€", text(edit, R.id.tenant_currency_icon));

        // An empty min is refused with an error on that field.
        min.setText("");
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("Enter Min Amount", String.valueOf(min.getError()));
        min.setText("200");
        // With the amounts valid, the unchosen property type is refused with a toast rather than a
        // field error.
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("Please select Property Type", ShadowToast.getTextOfLatestToast());

        description.setText("A quiet house");
        ((Spinner) edit.findViewById(R.id.spinner_tenant_property_type)).setSelection(2);
        edit.findViewById(R.id.btn_update_profile).performClick();
        StubBackend.waitUntil(edit::isFinishing);
        JsonObject tenant = kept(me).getAsJsonObject("tenant");
        assertEquals("A quiet house", tenant.get("description").getAsString());
        assertEquals("200", tenant.get("price_min").getAsString());
        assertEquals("2", tenant.get("property_type").getAsString());

        profile = myProfile(home);
        assertEquals("A quiet house", text(profile, R.id.tenant_property_description));
    }

    /**
     * The geocoder shadow from SignUpTest answers the place lookup that pickPlace performs below.
     */
    @Test
    @Config(shadows = SignUpTest.PlaceGeocoder.class)
    public void anOwnerEditsTheTermThePlaceAndThePictureFromTheGallery() throws Exception {
        User me = StubBackend.signUp("25", "edit-owner@example.com", "name", "Edit Owner",
                "seller_description", "Flat with a view", "location", "9 Oak Road", "city", "Dallas",
                "pincode", "75001", "price", "1200", "seller_living_area", "700", "seller_lot_size", "900",
                "from_date", "2027-01-01 00:00:00", "to_date", "2027-06-30 00:00:00", "seller_year_built", "2005",
                "apartment_type", "House", "property_type", "House", "bed_room", "2");
        ProfileActivity profile = myProfile(home(me));
        profile.findViewById(R.id.edit_profile).performClick();
        EditProfile edit = (EditProfile) StubBackend.next(profile);
        EditText description = edit.findViewById(R.id.edt_llrd_description);
        assertEquals("Flat with a view", description.getText().toString());
        assertEquals("Dallas", text(edit, R.id.txv_llrd_city));
        assertEquals("1200", text(edit, R.id.edt_llrd_price));
        // The start-date view shows only the date part of the stored date and time.
        assertEquals("2027-01-01", text(edit, R.id.txv_llrd_duration_startdate));
        Spinner bedrooms = edit.findViewById(R.id.spinner_llrd_bedroom);
        assertEquals("2", bedrooms.getSelectedItem().toString());
        // The spinner is moved from 2 to position 3, and the saved bed_room below reads 3.
        bedrooms.setSelection(3);

        // The term must end after it starts.
        date(edit, R.id.txv_llrd_duration_startdate, 2028, 2, 10);
        // The start and end are the same day, and equal dates are refused. The stored start date
        // stays unchanged below.
        date(edit, R.id.txv_llrd_duration_enddate, 2028, 2, 10);
        edit.findViewById(R.id.btn_update_profile).performClick();
        assertEquals("End date should be greater than start date", ShadowToast.getTextOfLatestToast());
        assertEquals("2027-01-01", kept(me).getAsJsonObject("owner").get("term_from_date").getAsString());

        // Zero-based month 5 puts the end three months after the start, so the term is valid.
        date(edit, R.id.txv_llrd_duration_enddate, 2028, 5, 10);
        description.setText("Flat with a view and a lift");
        // The stored location and city come from the geocoder's answer, not from the typed query,
        // as the checks below show.
        SignUpTest.pickPlace(edit, edit.findViewById(R.id.txv_llrdlocation), "4 Elm Court");
        // Gallery branch of the picture helper, option 1.
        newPicture(edit, R.id.img_llrd_property_pic, 1);
        edit.findViewById(R.id.btn_update_profile).performClick();
        StubBackend.waitUntil(edit::isFinishing);
        JsonObject owner = kept(me).getAsJsonObject("owner");
        assertEquals("Flat with a view and a lift", owner.get("seller_title").getAsString());
        // Zero-based month 2 from the dialog is stored as month 03.
        assertEquals("2028-03-10", owner.get("term_from_date").getAsString());
        assertEquals("2028-06-10", owner.get("term_to_date").getAsString());
        // The owner's picture is kept under owner_image, not seller_image.
        assertEquals(1, owner.getAsJsonArray("owner_image").size());
        assertEquals("4 Elm Court, San Jose, CA 95112, USA", owner.get("location").getAsString());
        assertEquals("San Jose", owner.get("city").getAsString());
        assertEquals("2005", owner.get("seller_year_built").getAsString());
        assertEquals("House", owner.get("apartment_type").getAsString());
        assertEquals("3", owner.get("bed_room").getAsString());

        profile = myProfile(StubBackend.next(edit));
        assertEquals("Flat with a view and a lift", text(profile, R.id.owner_property_description));
        assertEquals("To date: 2028-06-10", text(profile, R.id.txv_owner_duration_enddate));
        // The owner panel has its own picture control, which opens the same EditImageActivity.
        profile.findViewById(R.id.edit_owner_image).performClick();
        Activity pictures = StubBackend.next(profile);
        assertEquals(EditImageActivity.class, pictures.getClass());
        assertEquals("1/20", text(pictures, R.id.txv_image_count));
    }

    @Test
    public void aProviderEditsTheProfileWithANewBusinessCard() throws Exception {
        // The provider profile is pre-filled with contact, licence and address, so the edit screen
        // has values to show.
        User me = StubBackend.signUp("3", "edit-lender@example.com", "name", "Edit Lender",
                "contact_name", "Dana", "license_no", "L-7", "location", "1 Main St", "state", "TX",
                "city", "Austin", "pincode", "73301");
        ProfileActivity profile = myProfile(home(me));
        profile.findViewById(R.id.edit_profile).performClick();
        EditProfile edit = (EditProfile) StubBackend.next(profile);
        EditText licence = edit.findViewById(R.id.edt_lender_licence_num);
        assertEquals("L-7", licence.getText().toString());
        assertEquals("Dana", text(edit, R.id.edt_lender_contact_name));
        assertEquals("1 Main St", text(edit, R.id.txv_lender_location));

        licence.setText("");
        edit.findViewById(R.id.btn_update_profile).performClick();
        // An empty licence number is refused with this error on the field before any upload.
        assertEquals("Licence number", String.valueOf(licence.getError()));
        licence.setText("L-8");
        // The gallery picture becomes the business card, which is kept as one contact_image entry.
        newPicture(edit, R.id.img_lender_business_pic, 1);
        edit.findViewById(R.id.btn_update_profile).performClick();
        StubBackend.waitUntil(edit::isFinishing);
        JsonObject lender = kept(me).getAsJsonObject("lender");
        assertEquals("L-8", lender.get("license_no").getAsString());
        assertEquals(1, lender.getAsJsonArray("contact_image").size());

        profile = myProfile(StubBackend.next(edit));
        // The reopened profile shows the saved licence number.
        assertEquals("L-8", text(profile, R.id.lender_license_num));
    }
}
