/*
 * Drives the appointment, review and bid flows through the real screens under Robolectric, seeding
 * accounts and data by calling StubBackend directly and reading results back from it. setUp
 * registers CalendarStore as the calendar content provider, so every calendar insert and update
 * the app makes lands in its static map, where the tests inspect it. The helpers under "moves" do
 * the navigation: click opens the next screen, and pick answers the date picker and then the time
 * picker. Other helpers read lists: find scrolls a RecyclerView until a row shows the given text,
 * status reads a row's status only while it is shown, and row and background pick out review rows
 * and their colors. Asynchronous results are awaited with StubBackend.waitUntil, and dialogs are
 * advanced by idling the main looper.
 */
package com.fenravia;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Appointment.ScheduleAppActivity;
import com.fenravia.Bidding.SubmitBid;
import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Model.User;
import com.fenravia.Reviews.ReviewsList;
import com.fenravia.Reviews.SubmitReviewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Appointments, reviews, bids: a provider schedules and reschedules an appointment; the person
 * accepts or declines; reviews of a person and their dispute; writing a review of a provider;
 * bidding on a listing open to bids; the bids list (accept or decline, status).
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsReviewsBidsTest {
    /** The device calendar's events, as the host's calendar provider would keep them. */
    public static class CalendarStore extends ContentProvider {
        /**
         * Maps event id to the stored event, in insertion order. It is static, so setUp empties it
         * before each test, and tests can seed rows into it directly, as the accept test does with
         * id 41.
         */
        static final Map<Long, ContentValues> events = new LinkedHashMap<>();
        /**
         * The last id handed to an insert that carries no _ID, so the first such insert gets 101.
         * setUp does not reset it, so tests read it after an insert rather than assuming 101.
         */
        static long seq = 100;
        /**
         * The id the query reports as the only calendar. Tests check that events carry 7, so the
         * app must use the queried id.
         */
        static final long CALENDAR = 7;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // An explicit _ID that is already stored throws, the way a unique constraint would. A
            // missing _ID yields null, which containsKey reports as absent, so the insert then
            // takes a fresh id from seq.
            Long id = values.getAsLong(CalendarContract.Events._ID);
            if (events.containsKey(id)) {
                throw new SQLiteConstraintException("UNIQUE constraint failed: Events._id");
            }
            id = id == null ? ++seq : id;
            // A copy is stored, so later changes the caller makes to its ContentValues do not
            // reach the event.
            events.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Only the id at the end of the uri is used, and the selection is ignored. An unknown
            // id updates nothing and returns 0.
            ContentValues event = events.get(ContentUris.parseId(uri));
            if (event == null) {
                return 0;
            }
            // Merges into the stored object in place, so a test holding that same ContentValues
            // sees the change, as the reschedule test relies on.
            event.putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The device's one calendar that takes new events; it is not id 1.
            MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            // This row is returned for every query, whatever the uri or projection.
            calendars.addRow(new Object[]{CALENDAR});
            return calendars;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletions are neither applied nor counted.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        StubBackend.start();
        // The static map outlives each test, so it is emptied here; seq keeps counting across
        // tests.
        CalendarStore.events.clear();
        // Registered under the calendar authority so that the app's CalendarContract calls reach
        // CalendarStore.
        Robolectric.setupContentProvider(CalendarStore.class, CalendarContract.AUTHORITY);
        // Calendar access starts out granted; the scheduling test revokes it to check what happens
        // on refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /** The provider's own reviews (average, count, list), one disputed, shown as disputed. */
    @Test
    public void providerSeesOwnReviewsAndDisputesOne() throws Exception {
        // Reviews of 5.0 and 2.0 give an average of (5.0 + 2.0) / 2 = 3.5 over a count of 2, which
        // the profile must show.
        User provider = StubBackend.signUp("3", "rv-own@example.com", "name", "Rita Lender");
        User ann = StubBackend.signUp("1", "rv-ann@example.com", "name", "Ann Buyer");
        User bob = StubBackend.signUp("1", "rv-bob@example.com", "name", "Bob Buyer");
        StubBackend.call("submit_review", Map.of("user_id", ann.getId(), "other_user_id", provider.getId(),
                "rating", "5.0", "review", "Very helpful"));
        StubBackend.call("submit_review", Map.of("user_id", bob.getId(), "other_user_id", provider.getId(),
                "rating", "2.0", "review", "Slow to answer"));

        // Settings, then My profile, opens the provider's own profile; the wait lets its loaded
        // content become visible.
        Activity profile = click(click(home(provider), R.id.settings), R.id.ll_myprofile);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("3.5", text(profile, R.id.txv_avg_ratings));
        assertEquals("from 2 people", text(profile, R.id.txv_rating_count));

        Activity reviews = openReviews(profile);
        // The person whose reviews these are gets no add-review button.
        assertEquals(View.GONE, reviews.findViewById(R.id.btn_add_review).getVisibility());
        assertEquals("3.5", text(reviews, R.id.txv_ttl_reviews));
        assertEquals("based on 2 review's", text(reviews, R.id.txv_reviews_count));
        assertNotNull(row(reviews, "Very helpful"));
        // The row's dispute button opens a confirmation, and its positive button sends the
        // dispute, after which the list screen finishes.
        row(reviews, "Slow to answer").findViewById(R.id.dispute).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubBackend.waitUntil(reviews::isFinishing);
        assertEquals("The review has been reported for dispute", ShadowToast.getTextOfLatestToast());

        // Reopening reloads the list: the disputed row now has the hash color as its background
        // and the other row does not. background() returns 0 for any background that is not a
        // plain color.
        Activity again = openReviews(profile);
        int hash = again.getColor(R.color.hash);
        assertEquals(hash, background(row(again, "Slow to answer")));
        assertNotEquals(hash, background(row(again, "Very helpful")));
    }

    /** A buyer reviews a provider from the provider's reviews; it shows in the list and average. */
    @Test
    public void buyerReviewsProvider() throws Exception {
        // The existing 2.0 review plus this buyer's 5 stars gives (2.0 + 5.0) / 2 = 3.5 over 2
        // reviews, which is checked after submitting.
        User provider = StubBackend.signUp("3", "rv-lender@example.com", "name", "Lena Lender");
        User buyer = StubBackend.signUp("1", "rv-writer@example.com", "name", "Will Writer");
        User other = StubBackend.signUp("1", "rv-other@example.com", "name", "Olga Other");
        StubBackend.call("submit_review", Map.of("user_id", other.getId(), "other_user_id", provider.getId(),
                "rating", "2.0", "review", "Average"));

        // HomePage → connections → the lenders' card → the provider's row → profile → reviews.
        Activity home = home(buyer);
        // The connections tab shows SellerFragment's list of role cards, and tapping the lenders
        // card opens the people in that role.
        home.findViewById(R.id.fenravia_connection).performClick();
        RecyclerView roles = fragmentList((FragmentActivity) home, SellerFragment.class);
        StubBackend.waitUntil(() -> find(roles, "Lenders / Mortgage Company") != null);
        find(roles, "Lenders / Mortgage Company").performClick();
        Activity lenders = StubBackend.next(home);
        RecyclerView people = lenders.findViewById(R.id.recyclerView);
        StubBackend.waitUntil(() -> find(people, "Lena Lender") != null);
        find(people, "Lena Lender").performClick();
        Activity profile = StubBackend.next(lenders);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);

        Activity reviews = openReviews(profile);
        Activity submit = click(reviews, R.id.btn_add_review);
        assertEquals(SubmitReviewActivity.class, submit.getClass());
        assertEquals("Lena Lender", text(submit, R.id.txv_profile_name));
        // Checks run in order: a missing rating gives a toast, then a rating without a comment
        // sets an error on the comment field.
        submit.findViewById(R.id.btn_submit_review).performClick();
        assertEquals("Please give a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) submit.findViewById(R.id.rating)).setRating(5);
        submit.findViewById(R.id.btn_submit_review).performClick();
        assertNotNull(((TextView) submit.findViewById(R.id.edt_comments)).getError());
        ((TextView) submit.findViewById(R.id.edt_comments)).setText("Quick \"pre-approval\"");
        // The comment contains double quotes and must come back unchanged, since the row is found
        // by its exact text.
        submit.findViewById(R.id.btn_submit_review).performClick();
        StubBackend.waitUntil(submit::isFinishing);

        // After submitting, a fresh ReviewsList opens, and the writer's own row there has no
        // dispute button.
        Activity list = StubBackend.next(submit);
        assertEquals(ReviewsList.class, list.getClass());
        StubBackend.waitUntil(() -> list.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        assertEquals("3.5", text(list, R.id.txv_ttl_reviews));
        assertEquals("based on 2 review's", text(list, R.id.txv_reviews_count));
        View mine = row(list, "Quick \"pre-approval\"");
        assertEquals("Will Writer", text(mine, R.id.txv_cust_name));
        assertEquals(View.GONE, mine.findViewById(R.id.dispute).getVisibility());
    }

    /** Buyers bid from a feed row and from the profile, once each; the seller gets the bids. */
    @Test
    public void buyersBidOnceFromFeedRowOrProfile() throws Exception {
        // The sign-up sets is_bid to 1 and a price of 250000 in "$", which the bid screen shows
        // joined as "$250000".
        User seller = StubBackend.signUp("2", "bd-seller@example.com", "name", "Sam Seller", "is_bid", "1",
                "seller_currency", "$", "seller_price", "250000", "seller_description", "Brick house");
        User ann = StubBackend.signUp("1", "bd-ann@example.com", "name", "Ann Bidder");
        User bob = StubBackend.signUp("1", "bd-bob@example.com", "name", "Bob Bidder");

        // Ann: from the feed row.
        Activity home = home(ann);
        RecyclerView feed = fragmentList((FragmentActivity) home, BuyerFragment.class);
        StubBackend.waitUntil(() -> find(feed, "Sam Seller") != null);
        View row = find(feed, "Sam Seller");
        row.findViewById(R.id.submit_bid).performClick();
        Activity bid = StubBackend.next(home);
        assertEquals(SubmitBid.class, bid.getClass());
        assertEquals("$250000", text(bid, R.id.txv_seller_bid_price));
        // Checks run in order: an empty price sets an error, then an empty description does, and
        // only a complete form is sent.
        bid.findViewById(R.id.btn_submit_bid).performClick();
        assertNotNull(((TextView) bid.findViewById(R.id.edt_bidding_price)).getError());
        setText(bid, R.id.edt_bidding_price, "240000");
        bid.findViewById(R.id.btn_submit_bid).performClick();
        assertNotNull(((TextView) bid.findViewById(R.id.edt_seller_bid_description)).getError());
        setText(bid, R.id.edt_seller_bid_description, "Cash offer");
        bid.findViewById(R.id.btn_submit_bid).performClick();
        StubBackend.waitUntil(bid::isFinishing);
        assertEquals("Your bid has been submitted", ShadowToast.getTextOfLatestToast());
        // Only once: her view of the seller's profile has no bid button any more (and, for a
        // buyer, no appointment button).
        row.performClick();
        // Tapping the same feed row opens the seller's profile.
        Activity profile = StubBackend.next(home);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.submit_bid).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.create_event_icon).getVisibility());

        // Bob: from the profile.
        Activity bobHome = home(bob);
        // The second buyer reaches the bid screen by the other path, the profile's bid button.
        RecyclerView bobFeed = fragmentList((FragmentActivity) bobHome, BuyerFragment.class);
        StubBackend.waitUntil(() -> find(bobFeed, "Sam Seller") != null);
        find(bobFeed, "Sam Seller").performClick();
        Activity bobProfile = StubBackend.next(bobHome);
        StubBackend.waitUntil(() -> bobProfile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        bobProfile.findViewById(R.id.submit_bid).performClick();
        Activity bobBid = StubBackend.next(bobProfile);
        setText(bobBid, R.id.edt_bidding_price, "245000");
        setText(bobBid, R.id.edt_seller_bid_description, "With mortgage");
        bobBid.findViewById(R.id.btn_submit_bid).performClick();
        StubBackend.waitUntil(bobBid::isFinishing);

        // Read straight from the backend. Newest bids come first, so index 0 is the second buyer's
        // bid and index 1 the first buyer's.
        JsonArray bids = StubBackend.call("get_bids", Map.of("user_id", seller.getId())).getAsJsonArray("data");
        assertEquals(2, bids.size());
        JsonObject last = bids.get(0).getAsJsonObject();
        // Name, amount and description are joined into one string so a single assertion checks all
        // three.
        assertEquals("Bob Bidder 245000 With mortgage", last.get("bidder_name").getAsString() + " "
                + last.get("bid_amount").getAsString() + " " + last.get("description").getAsString());
        JsonObject first = bids.get(1).getAsJsonObject();
        assertEquals("Ann Bidder 240000 Cash offer", first.get("bidder_name").getAsString() + " "
                + first.get("bid_amount").getAsString() + " " + first.get("description").getAsString());
    }

    /** A provider gets no bid button on a listing open to bids (row, profile), but may schedule. */
    @Test
    public void onlyBuyersMayBid() throws Exception {
        // The role "3" account finds this seller under connections. The bid button must be hidden
        // both in the row and on the profile, while the appointment icon stays visible.
        StubBackend.signUp("2", "bd-sid@example.com", "name", "Sid Seller", "is_bid", "1");
        User provider = StubBackend.signUp("3", "bd-lender@example.com", "name", "Lou Lender");

        Activity home = home(provider);
        home.findViewById(R.id.fenravia_connection).performClick();
        RecyclerView sellers = fragmentList((FragmentActivity) home, SellerFragment.class);
        StubBackend.waitUntil(() -> find(sellers, "Sid Seller") != null);
        View row = find(sellers, "Sid Seller");
        assertEquals(View.GONE, row.findViewById(R.id.submit_bid).getVisibility());
        row.performClick();
        Activity profile = StubBackend.next(home);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.submit_bid).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.create_event_icon).getVisibility());
    }

    /** The seller accepts one bid and declines another in Settings → Bids; the buyer sees the status. */
    @Test
    public void sellerAnswersBidsAndBuyerSeesStatus() throws Exception {
        // Two bids, of 1000 and 900, are placed directly through the backend, so the test starts
        // at the seller's Bids list.
        User seller = StubBackend.signUp("2", "bl-seller@example.com", "name", "Sue Seller", "is_bid", "1");
        User cara = StubBackend.signUp("1", "bl-cara@example.com", "name", "Cara Buyer");
        User dan = StubBackend.signUp("1", "bl-dan@example.com", "name", "Dan Buyer");
        StubBackend.call("submit_bid", Map.of("user_id", cara.getId(), "seller_id", seller.getId(),
                "bid_amount", "1000", "description", "First offer"));
        StubBackend.call("submit_bid", Map.of("user_id", dan.getId(), "seller_id", seller.getId(),
                "bid_amount", "900", "description", "Low offer"));

        Activity bids = click(click(home(seller), R.id.settings), R.id.ll_bidding);
        RecyclerView list = bids.findViewById(R.id.bidding_list);
        StubBackend.waitUntil(() -> find(list, "Cara Buyer") != null);
        View caraRow = find(list, "Cara Buyer");
        assertEquals("Bid : 1000", text(caraRow, R.id.bidding_price));
        assertEquals("First offer", text(caraRow, R.id.app_notes));
        // A pending bid shows the accept and decline buttons. After an answer they are hidden and
        // the status area appears, which is what status() reads.
        assertEquals(View.VISIBLE, caraRow.findViewById(R.id.ll_acc_rej).getVisibility());
        caraRow.findViewById(R.id.btn_accept_evnt).performClick();
        // Each poll looks the row up afresh. status() returns null while the status area is
        // hidden, so the wait only ends once "Accepted" is shown.
        StubBackend.waitUntil(() -> "Accepted".equals(status(find(list, "Cara Buyer"))));
        find(list, "Dan Buyer").findViewById(R.id.btn_decline).performClick();
        StubBackend.waitUntil(() -> "Declined".equals(status(find(list, "Dan Buyer"))));
        assertEquals(View.GONE, find(list, "Cara Buyer").findViewById(R.id.ll_acc_rej).getVisibility());

        // The accepted buyer's own Bids list shows the seller's row with the same status and
        // amount, and with no answer buttons.
        Activity mine = click(click(home(cara), R.id.settings), R.id.ll_bidding);
        RecyclerView myList = mine.findViewById(R.id.bidding_list);
        StubBackend.waitUntil(() -> find(myList, "Sue Seller") != null);
        View myRow = find(myList, "Sue Seller");
        assertEquals("Accepted", status(myRow));
        assertEquals("Bid : 1000", text(myRow, R.id.bidding_price));
        assertEquals(View.GONE, myRow.findViewById(R.id.ll_acc_rej).getVisibility());
    }

    /** An appointment scheduled from the person's profile, with the form's checks; then rescheduled from the list. */
    @Test
    public void providerSchedulesFromProfileAndReschedules() throws Exception {
        // The provider's feed lists the buyer, whose profile carries the appointment icon.
        User provider = StubBackend.signUp("3", "ap-pat@example.com", "name", "Pat Provider");
        StubBackend.signUp("1", "ap-bea@example.com", "name", "Bea Buyer");

        Activity home = home(provider);
        RecyclerView feed = fragmentList((FragmentActivity) home, BuyerFragment.class);
        StubBackend.waitUntil(() -> find(feed, "Bea Buyer") != null);
        find(feed, "Bea Buyer").performClick();
        Activity profile = StubBackend.next(home);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        // Calendar permission first: refused, the form does not open.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        Activity ask = click(profile, R.id.create_event_icon); // Dexter's request screen
        // The request made by the permission helper is answered as denied for both calendar
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every intent started after the refusal; each must lack a component, so none of
        // them opened an app screen such as the form.
        for (Intent started; (started = shadowOf(profile).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // With access granted, the same icon opens ScheduleAppActivity, headed with the buyer's
        // name.
        Activity form = click(profile, R.id.create_event_icon);
        assertEquals(ScheduleAppActivity.class, form.getClass());
        assertEquals("Schedule an appointment with Bea Buyer", text(form, R.id.txv_name));

        // Tomorrow is used so both chosen times lie in the future whatever the current hour; pick
        // supplies the hours and minutes.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Checks run in order: an empty title sets an error, then a missing start date gives a
        // toast, then an 11:00 end before a 12:15 start is refused.
        form.findViewById(R.id.btn_create_event).performClick();
        assertNotNull(((TextView) form.findViewById(R.id.edt_event_title)).getError());
        setText(form, R.id.edt_event_title, "Loan talk");
        setText(form, R.id.edt_event_notes, "Bring papers");
        form.findViewById(R.id.btn_create_event).performClick();
        assertEquals("Select start date", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.txv_event_startdate, day, 12, 15);
        pick(form, R.id.txv_event_enddate, day, 11, 0);
        form.findViewById(R.id.btn_create_event).performClick();
        assertEquals("End date should be greater than start date", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.txv_event_enddate, day, 16, 30);
        form.findViewById(R.id.btn_create_event).performClick();
        StubBackend.waitUntil(form::isFinishing);
        assertEquals("Appointment request sent", ShadowToast.getTextOfLatestToast());

        // The server's copy must hold the title, the notes, both times in local yyyy-MM-dd
        // HH:mm:ss form, and accept_reject 0.
        JsonObject sent = sent(provider);
        assertEquals("Loan talk|Bring papers|" + at(day, 12, 15) + "|" + at(day, 16, 30) + "|0",
                sent.get("event_title").getAsString() + "|" + sent.get("event_description").getAsString() + "|"
                        + sent.get("start_date").getAsString() + "|" + sent.get("end_date").getAsString() + "|"
                        + sent.get("accept_reject").getAsString());
        // unique_id holds the calendar event's id and keys the stored event, which must carry
        // calendar 7 and the 12:15 start in milliseconds.
        ContentValues event = CalendarStore.events.get(Long.parseLong(sent.get("unique_id").getAsString()));
        assertEquals("Loan talk", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(CalendarStore.CALENDAR, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals(millis(day, 12, 15), (long) event.getAsLong(CalendarContract.Events.DTSTART));

        // Settings, then Appointments, lists the provider's sent appointments, where the new one
        // shows as Pending.
        Activity list = click(click(home, R.id.settings), R.id.ll_appoinment);
        RecyclerView rows = list.findViewById(R.id.appoinment_list);
        StubBackend.waitUntil(() -> find(rows, "Loan talk") != null);
        View row = find(rows, "Loan talk");
        assertEquals("Pending", status(row));
        // The row shows the start in the dd/MM/yyyy hh:mm aa pattern of the default locale,
        // followed by " - " and then the end.
        String noon = new SimpleDateFormat("dd/MM/yyyy hh:mm aa").format(millis(day, 12, 15));
        assertTrue(text(row, R.id.app_time).startsWith(noon + " - "));
        // Rescheduling reopens the form prefilled with the title and start, and with the button
        // relabelled "Update Event".
        row.findViewById(R.id.txv_app_reschedule).performClick();
        Activity again = StubBackend.next(list);
        assertEquals("Loan talk", text(again, R.id.edt_event_title));
        assertEquals(noon, text(again, R.id.txv_event_startdate));
        assertEquals("Update Event", text(again, R.id.btn_create_event));
        // Only the end moves, to 17:45; the start stays at 12:15.
        pick(again, R.id.txv_event_enddate, day, 17, 45);
        again.findViewById(R.id.btn_create_event).performClick();
        StubBackend.waitUntil(again::isFinishing);
        assertEquals("Appointment rescheduled", ShadowToast.getTextOfLatestToast());

        sent = sent(provider);
        // The server's copy now has the new end and reschedule set to 1.
        assertEquals(at(day, 12, 15) + "|" + at(day, 17, 45) + "|1", sent.get("start_date").getAsString() + "|"
                + sent.get("end_date").getAsString() + "|" + sent.get("reschedule").getAsString());
        // event is the very object the store holds, so update's in-place merge shows the new end
        // here. A single stored event means the app updated the event rather than inserting
        // another.
        assertEquals(millis(day, 17, 45), (long) event.getAsLong(CalendarContract.Events.DTEND));
        assertEquals(1, CalendarStore.events.size());
    }

    /** The person accepts one appointment (into the calendar) and declines another; the provider sees both. */
    @Test
    public void personAcceptsOrDeclinesAndProviderSeesOutcome() throws Exception {
        User provider = StubBackend.signUp("3", "ap-paul@example.com", "name", "Paul Provider");
        User buyer = StubBackend.signUp("1", "ap-bill@example.com", "name", "Bill Buyer");
        // Both invitations are written straight to the backend, carrying 41 and 42 as the
        // provider's calendar event ids.
        invite(provider, buyer, "House visit", "2027-01-15 12:30:00", "2027-01-15 13:00:00", "41");
        invite(provider, buyer, "Phone call", "2027-01-16 09:00:00", "2027-01-16 09:30:00", "42");
        // The buyer's own calendar already has a row of the provider's id.
        ContentValues own = new ContentValues();
        own.put(CalendarContract.Events.TITLE, "Dentist");
        // Seeding id 41 makes any insert with _ID 41 throw in CalendarStore, so accepting must
        // still store the event under a fresh id.
        CalendarStore.events.put(41L, own);

        Activity list = click(click(home(buyer), R.id.settings), R.id.ll_appoinment);
        RecyclerView rows = list.findViewById(R.id.appoinment_list);
        StubBackend.waitUntil(() -> find(rows, "House visit") != null);
        View visit = find(rows, "House visit");
        assertEquals("Paul Provider", text(visit, R.id.app_sender_name));
        assertEquals(View.VISIBLE, visit.findViewById(R.id.ll_acc_rej).getVisibility());
        visit.findViewById(R.id.btn_accept_evnt).performClick();
        StubBackend.waitUntil(() -> "Accepted".equals(status(find(rows, "House visit"))));
        find(rows, "Phone call").findViewById(R.id.btn_decline).performClick();
        StubBackend.waitUntil(() -> "Rejected".equals(status(find(rows, "Phone call"))));

        // The seeded row is untouched and exactly two events exist: 41 and the accepted one under
        // the latest seq id. Declining adds no event.
        assertEquals("Dentist", CalendarStore.events.get(41L).getAsString(CalendarContract.Events.TITLE));
        assertEquals(2, CalendarStore.events.size());
        ContentValues event = CalendarStore.events.get(CalendarStore.seq);
        assertEquals("House visit", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(CalendarStore.CALENDAR, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // The invite's 12:30 start, parsed with the same pattern in the default time zone, must
        // equal DTSTART.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2027-01-15 12:30:00").getTime(),
                (long) event.getAsLong(CalendarContract.Events.DTSTART));

        // The provider's list shows both outcomes and names the buyer as the other party.
        Activity sent = click(click(home(provider), R.id.settings), R.id.ll_appoinment);
        RecyclerView sentRows = sent.findViewById(R.id.appoinment_list);
        StubBackend.waitUntil(() -> find(sentRows, "House visit") != null);
        assertEquals("Accepted", status(find(sentRows, "House visit")));
        assertEquals("Rejected", status(find(sentRows, "Phone call")));
        assertEquals("Bill Buyer", text(find(sentRows, "Phone call"), R.id.app_sender_name));
    }

    // ---- moves ----

    private static Activity click(Activity from, int id) {
        // Clicks the view and returns the screen that StubBackend.next yields for that click.
        from.findViewById(id).performClick();
        return StubBackend.next(from);
    }

    /** Taps the date field and answers its date picker, then its time picker. */
    private static void pick(Activity form, int field, Calendar day, int hour, int minute) {
        // The field must open a DatePickerDialog, otherwise the cast below fails.
        form.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback show the time picker before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long millis(Calendar day, int hour, int minute) {
        // Cloned so the caller's day is left unchanged. Seconds and milliseconds are zeroed
        // because the pickers set only the hour and minute: hour 12 and minute 15 give tomorrow at
        // 12:15:00.000 local time.
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String at(Calendar day, int hour, int minute) {
        // The same moment in the server's plain date form, in the device's time zone: tomorrow at
        // 12:15 becomes "yyyy-MM-dd 12:15:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis(day, hour, minute));
    }

    /** The provider's latest appointment as the server keeps it. */
    private static JsonObject sent(User provider) throws Exception {
        // Index 0 is taken as the latest appointment, so this relies on the backend listing the
        // newest first.
        JsonArray data = StubBackend.call("view_event", Map.of("user_id", provider.getId(), "type", "1"))
                .getAsJsonArray("data");
        return data.get(0).getAsJsonObject();
    }

    private static void invite(User from, User to, String title, String start, String end, String calendarId)
            throws Exception {
        // calendarId is sent as unique_id, the field the scheduling test reads back as the
        // calendar event's id.
        StubBackend.call("update_event", Map.of("user_id", from.getId(), "receiver_id", to.getId(),
                "event_title", title, "event_description", "Notes for " + title, "start_date", start,
                "end_date", end, "url", "rec_id", "unique_id", calendarId));
    }

    private static RecyclerView fragmentList(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the list inside the first attached fragment of the given type, and throws
        // AssertionError if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's row that shows the text, scrolling through the adapter's positions. */
    private static View find(RecyclerView list, String text) {
        // Returns null while the list has no adapter, so waits built on find keep polling instead
        // of failing.
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling 100 ms lets the list lay out and bind that
            // row, because only bound rows have a holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Searches the row depth-first for a TextView whose whole text equals the given text;
        // partial text never matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String status(View row) {
        // Returns null when there is no row or its status area is hidden, so waits can compare a
        // constant with equals without throwing.
        return row == null || row.findViewById(R.id.ll_event_status).getVisibility() != View.VISIBLE ? null
                : text(row, R.id.txv_app_status);
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Activity openReviews(Activity profile) {
        // The ratings view opens the reviews screen, and the wait lets the review content become
        // visible.
        Activity reviews = click(profile, R.id.ratings_review);
        StubBackend.waitUntil(() -> reviews.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        return reviews;
    }

    private static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.review_list);
        View row = find(list, text);
        // Fails with the missing text named, instead of a NullPointerException later.
        assertNotNull("no row with " + text, row);
        return row;
    }

    private static int background(View row) {
        // Returns zero for any background that is not a plain color, so a row without one compares
        // as different from the hash color.
        return row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : 0;
    }
}
