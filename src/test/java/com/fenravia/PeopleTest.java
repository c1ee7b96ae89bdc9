/*
 * Exercises the people lists reached from HomePage: the connections grid with each role's count
 * and LenderListActivity, the tenants and owners tabs of TenantLandlordActivity, My favourites
 * reached through the settings screen, and other people's ProfileActivity opened from these lists.
 * Users are signed up with unique names, bookmarks are made either with add2fav directly or by
 * tapping a row's bookmark, and get_feeds's is_fav is read back to see what the server holds. The
 * helper item finds a row by its text, scrolling and paging as needed, and is the basis of every
 * lookup here.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Fragment.FavFirstFragment;
import com.fenravia.Fragment.FavOthersFragment;
import com.fenravia.Fragment.OwnerFavfragment;
import com.fenravia.Fragment.Ownerfragment;
import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Fragment.TenantFavFragment;
import com.fenravia.Fragment.TenantFragment;
import com.fenravia.Model.User;
import com.fenravia.Reviews.ReviewsList;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.fenravia.HomeTest.shown;
import static com.fenravia.HomeTest.unique;
import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Connections, tenants and owners, and My favourites; profiles opened from these lists. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /**
     * Unlike HomeTest.page, this returns the fragment's view and skips a matching fragment whose
     * view is still null.
     */
    private static View fragmentView(AppCompatActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The item of the list under root that shows this text, scrolled to if needed. */
    private static View item(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits for a first page, then for up to 15 s scans positions 0 to the adapter's current
        // count: scroll there, idle 50 ms so rows are bound, and test only the attached child
        // rows, since off-screen positions have no views.
        StubBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (shown(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
                }
            }
            // Between passes, hands control to waitUntil with a condition that already holds, then
            // rescans with the latest count, which picks up rows paged in meanwhile.
            StubBackend.waitUntil(() -> true);
        }
        // Reached only when 15 s of passes never showed the text.
        throw new AssertionError("not shown: " + text);
    }

    /**
     * Selects the tab, then runs 100 ms of main-looper work so the chosen page is laid out before
     * it is searched.
     */
    private static void tab(Activity screen, int index) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads the server's is_fav for other, as seen by viewer, from the first get_feeds row; "1"
     * means bookmarked and "0" not. Any failure, such as no data, becomes an AssertionError.
     */
    private static String fav(User viewer, User other) {
        try {
            return StubBackend.call("get_feeds", Map.of("user_id", viewer.getId(), "fenravia_id", other.getFifsy_id(),
                    "type", "")).get("data").getAsJsonArray().get(0).getAsJsonObject().get("is_fav").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void bookmark(User viewer, User other) throws Exception {
        // Bookmarks on the server with add2fav, without any screen.
        StubBackend.call("add2fav", Map.of("user_id", viewer.getId(), "other_user_id", other.getId(), "favourite", "1"));
    }

    /** The connections grid, then the role's people in LenderListActivity. */
    private static Activity connections(HomePage home, String roleName, String... people) {
        home.findViewById(R.id.fenravia_connection).performClick();
        // The grid is SellerFragment's view once HomePage shows its second page; the role's cell
        // opens LenderListActivity.
        View grid = fragmentView(home, SellerFragment.class);
        item(grid, roleName).performClick();
        Activity list = StubBackend.next(home);
        assertEquals(LenderListActivity.class, list.getClass());
        // android.R.id.content is the list activity's content root; each expected person must show
        // up before the list is returned.
        for (String name : people) item(list.findViewById(android.R.id.content), name);
        return list;
    }

    /** Bookmarks other, shown as name, from the role's connections list; returns once the server holds it. */
    private static void bookmarkFromConnections(HomePage home, String roleName, String name, User viewer, User other) {
        Activity list = connections(home, roleName, name);
        // The bookmark icon inside the matched row; the wait ends once get_feeds reports is_fav
        // "1".
        item(list.findViewById(android.R.id.content), name).findViewById(R.id.bookmark).performClick();
        StubBackend.waitUntil(() -> fav(viewer, other).equals("1"));
    }

    @Test
    public void connectionsShowRolesWithCountsThenTheirPeople() throws Exception {
        String name = unique("Attorney ");
        User attorney = StubBackend.signUp("16", unique("attorney") + "@example.com", "name", name);
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com");
        String count = null;
        // The expected count comes from get_role's is_count for role id 16, read as text so the
        // cell can be matched as, e.g., "3 people around you".
        for (JsonElement role : StubBackend.call("get_role", Map.of("user_id", buyer.getId())).getAsJsonArray("data")) {
            if (role.getAsJsonObject().get("id").getAsString().equals("16")) {
                count = role.getAsJsonObject().get("is_count").getAsString();
            }
        }
        HomePage home = home(buyer);
        home.findViewById(R.id.fenravia_connection).performClick();
        View cell = item(fragmentView(home, SellerFragment.class), "Attorney Services");
        assertTrue(shown(cell).contains(count + " people around you"));

        bookmarkFromConnections(home, "Attorney Services", name, buyer, attorney);
    }

    @Test
    public void tenantsAndOwnersListsFromTheHomeButton() throws Exception {
        String tenant = unique("Tenant ");
        String owner = unique("Owner ");
        StubBackend.signUp("24", unique("tenant") + "@example.com", "name", tenant);
        // Only the owner's User is kept, for reading is_fav later; the tenant is only looked for.
        User ownerUser = StubBackend.signUp("25", unique("owner") + "@example.com", "name", owner);
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com");
        HomePage home = home(seller);
        home.findViewById(R.id.fab_tenant_owner).performClick();
        TenantLandlordActivity screen = (TenantLandlordActivity) StubBackend.next(home);
        item(fragmentView(screen, TenantFragment.class), tenant);
        // Owners are on tab 1, whose Ownerfragment is searched after switching.
        tab(screen, 1);
        item(fragmentView(screen, Ownerfragment.class), owner).findViewById(R.id.bookmark).performClick();
        // The tap on the owner's bookmark must reach the server for this seller.
        StubBackend.waitUntil(() -> fav(seller, ownerUser).equals("1"));
    }

    @Test
    public void myFavouritesListsWhatTheRoleBookmarked() throws Exception {
        // names and roles are paired by index: seller, lender, tenant and owner for roles 2, 3, 24
        // and 25.
        String[] names = {unique("Seller "), unique("Lender "), unique("Tenant "), unique("Owner ")};
        String[] roles = {"2", "3", "24", "25"};
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com");
        User[] people = new User[4];
        for (int i = 0; i < 4; i++) {
            // A living area of 1850 is what the first favourites list shows as "1850Sq.Ft".
            people[i] = StubBackend.signUp(roles[i], unique("person") + "@example.com", "name", names[i],
                    "seller_living_area", "1850", "seller_lot_size", "6000");
            // The lender, index 1, is left to be bookmarked through the connections screen.
            if (i != 1) bookmark(buyer, people[i]);
        }
        String attorney = unique("Attorney ");
        User attorneyUser = StubBackend.signUp("16", unique("attorney") + "@example.com", "name", attorney);
        // The app lists favourites from what it has fetched: the feed, the connections and the
        // tenants and owners screens.
        HomePage home = home(buyer);
        home.findViewById(R.id.fab_tenant_owner).performClick();
        TenantLandlordActivity tenantsOwners = (TenantLandlordActivity) StubBackend.next(home);
        item(fragmentView(tenantsOwners, TenantFragment.class), names[2]);
        tab(tenantsOwners, 1);
        item(fragmentView(tenantsOwners, Ownerfragment.class), names[3]);
        // The lender, then an attorney, bookmarked from their lists: opening the second list keeps
        // the first role's cached rows.
        bookmarkFromConnections(home, "Lenders / Mortgage Company", names[1], buyer, people[1]);
        bookmarkFromConnections(home, "Attorney Services", attorney, buyer, attorneyUser);

        MyFavouritesActivity favourites = favourites(home);
        // For this buyer the favourites tabs are 0 sellers in FavFirstFragment, 1 connections in
        // FavOthersFragment holding the lender and the attorney, 2 tenants and 3 owners.
        assertTrue(shown(item(fragmentView(favourites, FavFirstFragment.class), names[0])).contains("1850Sq.Ft"));
        View connected = fragmentView(favourites, FavOthersFragment.class);
        item(connected, names[1]);
        item(connected, attorney);
        tab(favourites, 2);
        // The tenants view is kept and reused after tab 3 is visited, so the same list is checked
        // once the bookmark is removed.
        View tenants = fragmentView(favourites, TenantFavFragment.class);
        tab(favourites, 3);
        item(fragmentView(favourites, OwnerFavfragment.class), names[3]);

        tab(favourites, 2);
        // Tapping the bookmark of a favourite removes it: is_fav turns "0", and after 100 ms the
        // row has left the tenants list, which is then empty.
        item(tenants, names[2]).findViewById(R.id.bookmark).performClick();
        StubBackend.waitUntil(() -> fav(buyer, people[2]).equals("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, ((RecyclerView) tenants.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * My favourites is two screens away: the settings button on HomePage, then ll_fav on the
     * screen it opens.
     */
    private static MyFavouritesActivity favourites(HomePage home) {
        home.findViewById(R.id.settings).performClick();
        Activity settings = StubBackend.next(home);
        settings.findViewById(R.id.ll_fav).performClick();
        return (MyFavouritesActivity) StubBackend.next(settings);
    }

    /**
     * Tab titles in order; String.valueOf turns a missing title into "null" rather than throwing.
     */
    private static List<String> tabs(Activity screen) {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    @Test
    public void myFavouritesTabsAndFirstListsFollowTheRole() throws Exception {
        String buyerName = unique("Buyer "), ownerName = unique("Owner "), sellerName = unique("Seller ");
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com", "name", buyerName);
        User owner = StubBackend.signUp("25", unique("owner") + "@example.com", "name", ownerName);
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com", "name", sellerName);
        User sellerViewer = StubBackend.signUp("2", unique("viewer") + "@example.com");
        User tenantViewer = StubBackend.signUp("24", unique("viewer") + "@example.com");
        User otherViewer = StubBackend.signUp("16", unique("viewer") + "@example.com");
        // Each viewer bookmarks people of the role its favourites list first; the role 16 viewer
        // also bookmarks a seller for its second tab.
        bookmark(sellerViewer, buyer);
        bookmark(tenantViewer, owner);
        bookmark(otherViewer, buyer);
        bookmark(otherViewer, seller);

        // A seller: bookmarked buyers first, then the buyer's three other tabs.
        HomePage home = home(sellerViewer);
        // The feed must have fetched the buyer before the favourites can list it.
        item(fragmentView(home, BuyerFragment.class), buyerName);
        MyFavouritesActivity favourites = favourites(home);
        assertEquals(List.of("Buyers", "Connections", "Tenant", "Owner"), tabs(favourites));
        item(fragmentView(favourites, FavFirstFragment.class), buyerName);

        // A tenant: bookmarked owners and connections only.
        home = home(tenantViewer);
        item(fragmentView(home, BuyerFragment.class), ownerName);
        favourites = favourites(home);
        assertEquals(List.of("Owners", "Connections"), tabs(favourites));
        item(fragmentView(favourites, FavFirstFragment.class), ownerName);

        // Another role: bookmarked buyers (its feed) and sellers (its second page).
        home = home(otherViewer);
        item(fragmentView(home, BuyerFragment.class), buyerName);
        // Role 16 sees sellers on HomePage's second page, which must be loaded as well.
        home.findViewById(R.id.fenravia_connection).performClick();
        item(fragmentView(home, SellerFragment.class), sellerName);
        favourites = favourites(home);
        assertEquals(List.of("Buyers", "Sellers"), tabs(favourites));
        item(fragmentView(favourites, FavFirstFragment.class), buyerName);
        tab(favourites, 1);
        item(fragmentView(favourites, FavOthersFragment.class), sellerName);
    }

    /** Another's ProfileActivity opened from the screen, once get_profile has filled the role's panel. */
    private static ProfileActivity profile(Activity from, int panel, String name) {
        // next gives the profile started from the screen, ready once R.id.layout becomes VISIBLE.
        // Another person's profile shows the role's panel, keeps edit_profile INVISIBLE rather
        // than GONE, and hides the email.
        ProfileActivity profile = (ProfileActivity) StubBackend.next(from);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(name, ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(panel).getVisibility());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.edit_profile).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_email).getVisibility());
        return profile;
    }

    @Test
    public void anotherPersonsProfileFromTheLists() throws Exception {
        String attorney = unique("Attorney "), tenant = unique("Tenant "), owner = unique("Owner "),
                seller = unique("Seller ");
        User attorneyUser = StubBackend.signUp("16", unique("attorney") + "@example.com", "name", attorney);
        StubBackend.signUp("24", unique("tenant") + "@example.com", "name", tenant);
        StubBackend.signUp("25", unique("owner") + "@example.com", "name", owner);
        // is_bid 1 is set on this seller, yet the bid button stays GONE for a role 16 viewer.
        StubBackend.signUp("2", unique("seller") + "@example.com", "name", seller, "is_bid", "1");
        HomePage home = home(StubBackend.signUp("1", unique("buyer") + "@example.com"));

        // A buyer opens an attorney from the connections: reviews, no scheduling.
        Activity list = connections(home, "Attorney Services", attorney);
        item(list.findViewById(android.R.id.content), attorney).performClick();
        ProfileActivity profile = profile(list, R.id.lender_profile_layout, attorney);
        assertEquals(View.GONE, profile.findViewById(R.id.create_event_icon).getVisibility());
        profile.findViewById(R.id.ratings_review).performClick();
        // The reviews intent names ReviewsList and passes the attorney's id as a string user_id
        // extra.
        Intent reviews = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReviewsList.class.getName(), reviews.getComponent().getClassName());
        assertEquals(attorneyUser.getId(), reviews.getStringExtra("user_id"));

        // ... and a tenant and an owner from the tenants and owners.
        home.findViewById(R.id.fab_tenant_owner).performClick();
        TenantLandlordActivity screen = (TenantLandlordActivity) StubBackend.next(home);
        item(fragmentView(screen, TenantFragment.class), tenant).performClick();
        // Tenants and owners each open with their own panel, tenant_profile_layout or
        // owner_profile_layout.
        profile(screen, R.id.tenant_profile_layout, tenant);
        tab(screen, 1);
        item(fragmentView(screen, Ownerfragment.class), owner).performClick();
        profile(screen, R.id.owner_profile_layout, owner);

        // Another role opens a seller from its Sellers page: scheduling, but no bid.
        home = home(StubBackend.signUp("16", unique("other") + "@example.com"));
        home.findViewById(R.id.fenravia_connection).performClick();
        item(fragmentView(home, SellerFragment.class), seller).performClick();
        // The seller is opened from SellerFragment's list on HomePage, so profile reads the
        // activity started by home itself.
        profile = profile(home, R.id.seller_profile_layout, seller);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.create_event_icon).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.submit_bid).getVisibility());
    }
}
