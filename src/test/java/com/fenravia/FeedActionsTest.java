/*
 * Checks the bookmark, like, hide and report actions on feed rows under Robolectric, using
 * HomeTest's page, shown and unique helpers and StubBackend for sign-up, navigation and direct
 * server calls. Each test taps the action on screen through row(), confirms what the server now
 * returns with served() or listed() via get_feeds, and then checks the screen again after settle()
 * has let the list lay out. unique() keeps names distinct, so a row found by its text belongs to
 * the account the test just signed up.
 */
package com.fenravia;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Fragment.FavFirstFragment;
import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Model.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.fenravia.HomeTest.page;
import static com.fenravia.HomeTest.shown;
import static com.fenravia.HomeTest.unique;
import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookmark, like, hide and report from a row of the feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedActionsTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** The row of the list that shows this name. */
    private static View row(View fragmentView, String name) {
        // Polls until a laid-out row shows the name. The second lookup returns the view found once
        // the wait ends.
        RecyclerView list = fragmentView.findViewById(R.id.recyclerView);
        StubBackend.waitUntil(() -> find(list, name) != null);
        return find(list, name);
    }

    private static View find(RecyclerView list, String name) {
        // Only children attached to the RecyclerView are searched, and the match is on a substring
        // of all the text the row shows. A row that is scrolled away is not found until it is laid
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        return null;
    }

    /** The other person's row as the server gives it to the viewer. */
    private static JsonObject served(User viewer, User other) throws Exception {
        // The request is filtered to the other account's fenravia id with an empty type, and only
        // the first entry is taken. An empty data array fails with an exception instead of
        // returning null.
        JsonElement data = StubBackend.call("get_feeds", Map.of("user_id", viewer.getId(), "fenravia_id",
                other.getFifsy_id(), "type", "")).get("data");
        return data.getAsJsonArray().get(0).getAsJsonObject();
    }

    private static String fav(User viewer, User other) {
        try {
            // Any failure becomes an AssertionError, so callers such as the waitUntil lambdas need
            // no throws clause.
            return served(viewer, other).get("is_fav").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bookmarkIsKeptAndShowsInMyFavouritesUntilRemovedThere() throws Exception {
        String name = unique("Fav seller ");
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com", "name", name);
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com");
        HomePage home = home(buyer);
        row(page(home, BuyerFragment.class).getView(), name).findViewById(R.id.bookmark).performClick();
        // The server marks a bookmark with is_fav set to "1"; the test waits for that before
        // leaving the feed.
        StubBackend.waitUntil(() -> fav(buyer, seller).equals("1"));

        home.findViewById(R.id.settings).performClick();
        Activity settings = StubBackend.next(home);
        settings.findViewById(R.id.ll_fav).performClick();
        MyFavouritesActivity favourites = (MyFavouritesActivity) StubBackend.next(settings);
        View first = page(favourites, FavFirstFragment.class).getView();
        // Tapping the bookmark again in My Favourites removes it, and the server's is_fav goes
        // back to "0".
        row(first, name).findViewById(R.id.bookmark).performClick();
        StubBackend.waitUntil(() -> fav(buyer, seller).equals("0"));
        // Without letting the list lay out again, the removed row could still be attached and the
        // assertion below would fail.
        settle();
        assertFalse(shown(first).contains(name));
    }

    @Test
    public void likeMovesTheCountByOneAndTheServerKeepsIt() throws Exception {
        String name = unique("Liked buyer ");
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com", "name", name);
        String sellerName = unique("Liked seller ");
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com", "name", sellerName);
        // The seller's feed lists the buyer, so the buyer's row is the one that gets liked here.
        View feed = page(home(seller), BuyerFragment.class).getView();
        View row = row(feed, name);
        row.findViewById(R.id.ll_like).performClick();
        StubBackend.waitUntil(() -> likes(seller, buyer).equals("1"));
        settle();
        // The row is looked up again after settle because the like may have rebound it, which
        // would make the earlier view stale.
        assertEquals("1 Likes", ((TextView) row(feed, name).findViewById(R.id.like)).getText().toString());
        // A second tap undoes the like, so the count goes 0, then 1, then back to 0.
        row(feed, name).findViewById(R.id.ll_like).performClick();
        StubBackend.waitUntil(() -> likes(seller, buyer).equals("0"));
        settle();
        assertEquals("0 Likes", ((TextView) row(feed, name).findViewById(R.id.like)).getText().toString());

        // Another role likes the seller on its Sellers page.
        User other = StubBackend.signUp("16", unique("other") + "@example.com");
        HomePage home = home(other);
        // Switches the home page to the Sellers list before the SellerFragment view is read.
        home.findViewById(R.id.fenravia_connection).performClick();
        View sellers = page(home, SellerFragment.class).getView();
        row(sellers, sellerName).findViewById(R.id.ll_like).performClick();
        StubBackend.waitUntil(() -> likes(other, seller).equals("1"));
        settle();
        assertEquals("1 Likes", ((TextView) row(sellers, sellerName).findViewById(R.id.like)).getText().toString());
    }

    private static String likes(User viewer, User other) {
        try {
            return served(viewer, other).get("is_like_count").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rowMenuHidesForGoodAndReports() throws Exception {
        // Both owners share one role, so the tenant's feed lists both of them and listed() can
        // query them under a single type.
        String hidden = unique("Hidden owner ");
        String reported = unique("Reported owner ");
        StubBackend.signUp("25", unique("reported") + "@example.com", "name", reported);
        StubBackend.signUp("25", unique("hidden") + "@example.com", "name", hidden);
        User tenant = StubBackend.signUp("24", unique("tenant") + "@example.com");
        HomePage home = home(tenant);
        View feed = page(home, BuyerFragment.class).getView();

        row(feed, hidden).findViewById(R.id.more).performClick();
        choose(R.id.hideMenu);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Hiding happens only after the confirmation dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(shown(feed).contains(hidden));
        // The server must also leave the hidden owner out of the tenant's listing, not only the
        // screen.
        StubBackend.waitUntil(() -> !listed(tenant, "25").contains(hidden));
        // After a pull to refresh, the list is reloaded from the server. The reported owner shows
        // again, which proves the refresh ran, while the hidden one stays gone.
        HomeTest.pull(feed);
        SwipeRefreshLayout swipe = feed.findViewById(R.id.swipe_refresh_layout);
        StubBackend.waitUntil(() -> !swipe.isRefreshing());
        assertTrue(shown(feed).contains(reported));
        assertFalse(shown(feed).contains(hidden));

        row(feed, reported).findViewById(R.id.more).performClick();
        choose(R.id.reportMenu);
        Activity report = StubBackend.next(home);
        assertEquals(ReportIssueActivity.class, report.getClass());
        report.findViewById(R.id.btn_report_post).performClick();
        // Sending without a reason only shows a toast, and the report screen stays open.
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        ((RadioButton) report.findViewById(R.id.spam)).setChecked(true);
        ((EditText) report.findViewById(R.id.edt_comments)).setText("Not a real listing");
        report.findViewById(R.id.btn_report_post).performClick();
        // The report is sent asynchronously, so the test waits for the screen to finish before
        // reading the thank-you toast.
        StubBackend.waitUntil(report::isFinishing);
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
    }

    private static String listed(User viewer, String type) {
        try {
            // Asks for page 0 with a limit of 1000, so the whole listing of that type comes back;
            // the JSON text is then searched for the name.
            return StubBackend.call("get_feeds", Map.of("user_id", viewer.getId(), "page_no", "0", "limit", "1000",
                    "type", type)).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the list lay out again. */
    private static void settle() {
        // Idles the main looper for 100 ms so posted layout and adapter updates run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void choose(int item) {
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the menu item, so the menu never has to be
        // shown or laid out.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
