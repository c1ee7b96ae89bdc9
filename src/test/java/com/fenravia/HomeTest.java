/*
 * Tests HomePage from a signed-up session: its tabs and the screens its buttons open, the feed of
 * each role showing only the counterpart role, and an empty feed that fills on pull-to-refresh and
 * pages in more rows. Its static helpers page, shown, unique, pull and upload are also imported by
 * the other tests in this package. Each test starts StubBackend first and signs up fresh users
 * with unique names, since people signed up by earlier tests stay listed on the backend.
 */
package com.fenravia;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Model.User;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomePage and the feed of the counterpart role, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** The launcher with a stored session: splash, login, HomePage. */
    static <F extends Fragment> F page(FragmentActivity screen, Class<F> type) {
        // Returns the first fragment of the given type that the activity's fragment manager holds,
        // or fails the test with an AssertionError when none is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of the views shown under root. */
    static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        // isShown is false when this view or any ancestor is hidden or detached, so whole hidden
        // subtrees are skipped and only visible texts are collected, depth first in child order.
        if (!root.isShown()) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    static String unique(String what) {
        // Appending System.nanoTime makes names and emails differ from those of earlier calls, so
        // a test can find its own people among everyone already signed up.
        return what + System.nanoTime();
    }

    static void pull(View fragmentView) throws Exception {
        SwipeRefreshLayout swipe = fragmentView.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh runs the fragment's refresh as a swipe would, with no
        // touch events. A renamed field makes this throw NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Adds a picture to the account, as EditImageActivity uploads one. */
    static void upload(User user, String field) throws Exception {
        OkHttpClient client = new OkHttpClient();
        byte[] png;
        // StubBackend.start() returns the base URL, used here to fetch a PNG from the backend as
        // the bytes to upload; try-with-resources closes each response.
        try (Response r = client.newCall(new Request.Builder().url(StubBackend.start() + "role_images/3.png").build()).execute()) {
            png = r.body().bytes();
        }
        // A multipart form of user_id plus the PNG under the field name given, for example
        // seller_image[] from FeedDetailsTest.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", user.getId())
                .addFormDataPart(field, "card.png", RequestBody.create(png, MediaType.get("image/png")))
                .build();
        try (Response r = client.newCall(new Request.Builder().url(StubBackend.start() + "upload_image").post(body).build()).execute()) {
            assertTrue(r.body().string().contains("\"status\":\"1\""));
        }
    }

    @Test
    public void homeOpensWhatItsButtonsName() throws Exception {
        HomePage home = home(StubBackend.signUp("2", unique("seller") + "@example.com"));
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals("Buyers", tabs.getTabAt(0).getText().toString());
        assertEquals("Fenravia Connections", tabs.getTabAt(1).getText().toString());

        home.findViewById(R.id.fenravia_connection).performClick();
        // The connections click pages the ViewPager to item 1; the wait is for that page's grid
        // text to appear.
        StubBackend.waitUntil(() -> shown(home.findViewById(R.id.pager)).contains("Lenders / Mortgage Company"));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());

        home.findViewById(R.id.searchuser).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // of the click just before it.
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.fab_tenant_owner).performClick();
        assertEquals(TenantLandlordActivity.class, StubBackend.next(home).getClass());

        // The tenant and owner button is shown for the seller above but not for role 24.
        HomePage tenantHome = home(StubBackend.signUp("24", unique("tenant") + "@example.com"));
        assertFalse(tenantHome.findViewById(R.id.fab_tenant_owner).isShown());
    }

    @Test
    public void feedShowsTheCounterpartRole() throws Exception {
        String[] roles = {"1", "2", "24", "25"};
        // counterpart[i] is the role that roles[i] should see: 1 and 2 see each other, as do 24
        // and 25. For i = 2, role 24 expects names[indexOf("25")], which is names[3].
        String[] counterpart = {"2", "1", "25", "24"};
        List<User> viewers = new ArrayList<>();
        // Viewers get no name, so only the four named people below are looked for in each feed.
        for (String role : roles) viewers.add(StubBackend.signUp(role, unique("viewer") + "@example.com"));
        List<String> names = new ArrayList<>();
        for (String role : roles) {
            String name = unique("Person" + role + "-");
            names.add(name);
            StubBackend.signUp(role, unique("person") + "@example.com", "name", name);
        }
        for (int i = 0; i < roles.length; i++) {
            HomePage home = home(viewers.get(i));
            View feed = page(home, BuyerFragment.class).getView();
            String expected = names.get(Arrays.asList(roles).indexOf(counterpart[i]));
            StubBackend.waitUntil(() -> shown(feed).contains(expected));
            for (String other : names) {
                // Every other named person, including the one of the viewer's own role, must be
                // missing; the name is the assertion message.
                if (!other.equals(expected)) assertFalse(other, shown(feed).contains(other));
            }
        }
    }

    @Test
    public void feedEmptyThenRefreshedAndPaged() throws Exception {
        User owner = StubBackend.signUp("25", unique("owner") + "@example.com");
        // Everyone already listed is hidden from this owner, so the feed starts empty.
        JsonElement data = StubBackend.call("get_feeds", Map.of("user_id", owner.getId(), "page_no", "0",
                "limit", "1000", "type", "24")).get("data");
        // data may be absent when the server has nobody to list, in which case nothing needs
        // hiding.
        if (data != null) {
            for (JsonElement row : data.getAsJsonArray()) {
                StubBackend.call("post_hide", Map.of("user_id", owner.getId(), "other_user_id",
                        ((JsonObject) row).get("id").getAsString(), "is_hide", "1"));
            }
        }
        HomePage home = home(owner);
        View feed = page(home, BuyerFragment.class).getView();
        StubBackend.waitUntil(() -> feed.findViewById(R.id.invite_frds).isShown());
        // An empty feed shows both the invite button and the no-data text.
        assertTrue(feed.findViewById(R.id.nodata_txt).isShown());

        List<String> names = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String name = unique("Tenant" + i + "-");
            names.add(name);
            StubBackend.signUp("24", unique("tenant") + "@example.com", "name", name);
        }
        pull(feed);
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        // Twelve new tenants but a first page of 10 rows; names.get(11), the last signed up, is
        // among them, so rows come newest first: Tenant11 down to Tenant2 on this page, then
        // Tenant1 and Tenant0 on the next.
        StubBackend.waitUntil(() -> list.isShown() && list.getAdapter().getItemCount() == 10);
        assertTrue(shown(feed).contains(names.get(11)));
        assertFalse(feed.findViewById(R.id.invite_frds).isShown());

        // Scrolling to row 9, the end of the first page, makes the feed load the remaining two.
        list.scrollToPosition(9);
        StubBackend.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // Runs pending main-thread work so row 11 is laid out before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(feed).contains(names.get(0)));
    }
}
