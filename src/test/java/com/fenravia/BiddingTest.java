package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Bidding.SubmitBid;
import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Model.User;
import com.fenravia.Utils.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J32 bidding on a listing open to bids; J33 the bids list (accept or decline, status). */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** J32: buyers bid from a feed row and from the profile, once each; the seller gets the bids. */
    @Test
    public void buyersBidOnceFromFeedRowOrProfile() throws Exception {
        User seller = StubBackend.signUp("2", "bd-seller@issue10.example.com", "name", "Sam Seller", "is_bid", "1",
                "seller_currency", "$", "seller_price", "250000", "seller_description", "Brick house");
        User ann = StubBackend.signUp("1", "bd-ann@issue10.example.com", "name", "Ann Bidder");
        User bob = StubBackend.signUp("1", "bd-bob@issue10.example.com", "name", "Bob Bidder");

        // Ann: from the feed row.
        Activity home = home(ann);
        RecyclerView feed = fragmentList((FragmentActivity) home, BuyerFragment.class);
        StubBackend.waitUntil(() -> find(feed, "Sam Seller") != null);
        View row = find(feed, "Sam Seller");
        row.findViewById(R.id.submit_bid).performClick();
        Activity bid = StubBackend.next(home);
        assertEquals(SubmitBid.class, bid.getClass());
        assertEquals("$250000", text(bid, R.id.txv_seller_bid_price));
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
        Activity profile = StubBackend.next(home);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.findViewById(R.id.submit_bid).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.create_event_icon).getVisibility());

        // Bob: from the profile.
        Activity bobHome = home(bob);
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

        JsonArray bids = StubBackend.call("get_bids", Map.of("user_id", seller.getId())).getAsJsonArray("data");
        assertEquals(2, bids.size());
        JsonObject last = bids.get(0).getAsJsonObject();
        assertEquals("Bob Bidder 245000 With mortgage", last.get("bidder_name").getAsString() + " "
                + last.get("bid_amount").getAsString() + " " + last.get("description").getAsString());
        JsonObject first = bids.get(1).getAsJsonObject();
        assertEquals("Ann Bidder 240000 Cash offer", first.get("bidder_name").getAsString() + " "
                + first.get("bid_amount").getAsString() + " " + first.get("description").getAsString());
    }

    /** J32, J28: a provider gets no bid button on a listing open to bids (row, profile), but may schedule. */
    @Test
    public void onlyBuyersMayBid() throws Exception {
        StubBackend.signUp("2", "bd-sid@issue10.example.com", "name", "Sid Seller", "is_bid", "1");
        User provider = StubBackend.signUp("3", "bd-lender@issue10.example.com", "name", "Lou Lender");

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

    /** J33: the seller accepts one bid and declines another in Settings → Bids; the buyer sees the status. */
    @Test
    public void sellerAnswersBidsAndBuyerSeesStatus() throws Exception {
        User seller = StubBackend.signUp("2", "bl-seller@issue10.example.com", "name", "Sue Seller", "is_bid", "1");
        User cara = StubBackend.signUp("1", "bl-cara@issue10.example.com", "name", "Cara Buyer");
        User dan = StubBackend.signUp("1", "bl-dan@issue10.example.com", "name", "Dan Buyer");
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
        assertEquals(View.VISIBLE, caraRow.findViewById(R.id.ll_acc_rej).getVisibility());
        caraRow.findViewById(R.id.btn_accept_evnt).performClick();
        StubBackend.waitUntil(() -> "Accepted".equals(status(find(list, "Cara Buyer"))));
        find(list, "Dan Buyer").findViewById(R.id.btn_decline).performClick();
        StubBackend.waitUntil(() -> "Declined".equals(status(find(list, "Dan Buyer"))));
        assertEquals(View.GONE, find(list, "Cara Buyer").findViewById(R.id.ll_acc_rej).getVisibility());

        Activity mine = click(click(home(cara), R.id.settings), R.id.ll_bidding);
        RecyclerView myList = mine.findViewById(R.id.bidding_list);
        StubBackend.waitUntil(() -> find(myList, "Sue Seller") != null);
        View myRow = find(myList, "Sue Seller");
        assertEquals("Accepted", status(myRow));
        assertEquals("Bid : 1000", text(myRow, R.id.bidding_price));
        assertEquals(View.GONE, myRow.findViewById(R.id.ll_acc_rej).getVisibility());
    }

    // ---- moves ----

    private static Activity home(User user) {
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(user);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenravia");
        Activity splash = StubBackend.open(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return StubBackend.next(StubBackend.next(splash));
    }

    private static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return StubBackend.next(from);
    }

    private static RecyclerView fragmentList(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's row that shows the text, scrolling through the adapter's positions. */
    private static View find(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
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
}
