/*
 * Drives the Settings screen, reached from HomePage, with a signed-up account held in the
 * SessionManager, and checks what it shows and starts. The first test reads the header, clicks
 * each row and compares the started intent's target class and user_id extra. It checks that the
 * three link rows open https VIEW intents. It then runs the invite flow by moving the screen
 * through a lifecycle round trip and shifting the stored invite time. Last, it flips the
 * appearance switch both ways and checks the rebuilt screen's colours. The second test checks
 * which rows hide for a Google-type buyer and which show for a lender.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenravia.Appointment.AppointmentListActivity;
import com.fenravia.Bidding.BiddingListActivity;
import com.fenravia.Chat.InboxActivity;
import com.fenravia.Model.User;
import com.fenravia.Purchase.EditSubscription;
import com.fenravia.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: header, the rows of the role, links, appearance and invite. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or is not a text view fails with
     * an exception rather than an assertion message.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Clicks a row and returns the screen it starts. */
    private static Intent open(Activity settings, int row) {
        // A GONE row would still run its listener on performClick, so the visibility check stops a
        // hidden row from passing as openable.
        assertEquals(View.VISIBLE, visibility(settings, row));
        settings.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // open sees the intent started by its own click; if nothing was started the result is null
        // and the assertion fails with the row id.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertTrue("row " + row + " opened nothing", started != null);
        return started;
    }

    private static Intent assertOpens(Activity settings, int row, Class<?> screen) {
        Intent started = open(settings, row);
        // Only the component's class name is compared, so an intent without a component, such as
        // an implicit VIEW intent, would fail here with a NullPointerException; the link rows go
        // through open instead.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Leaves the screen (the share sheet) and comes back. */
    private static void leaveAndReturn(ActivityController<?> controller) {
        // Pause and stop stand for the share sheet covering the screen, and restart, start and
        // resume for the return; the invite checks below depend on this return path.
        controller.pause().stop().restart().start().resume();
    }

    /** The page background and a row's text colour of Settings. */
    private static void assertColours(Activity settings, int page, int text) {
        // The first child of android.R.id.content is the root of the inflated layout; its
        // background must be a ColorDrawable or the cast fails. The my_profile row stands in for
        // the text colour of every row.
        View root = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(text, ((TextView) settings.findViewById(R.id.my_profile)).getCurrentTextColor());
    }

    @Test
    public void settingsFromHomeOpenTheRowsLinksAppearanceAndInvite() throws Exception {
        // Role "2" is a seller; the header assertions below expect "Test 2" as this account's
        // name.
        User seller = StubBackend.signUp("2", "settings-seller@example.com");
        SessionManager sm = new SessionManager(RuntimeEnvironment.getApplication());
        // Putting the user into the session before launch makes the launcher go on to HomePage
        // instead of the login screen.
        sm.setUser(seller);
        Activity home = StubBackend.next(StubBackend.launch());
        home.findViewById(R.id.settings).performClick();
        // The intent HomePage started is passed on so SettingsActivity gets the same extras; setup
        // runs it through create, start and resume.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = controller.get();

        assertEquals("Test 2", text(settings, R.id.profile_name));
        assertEquals("Role : Seller", text(settings, R.id.profile_role));

        // The profile, appointment and bidding rows each carry the signed-in user's id under
        // "user_id"; the other rows are only checked for their target screen.
        assertEquals(seller.getId(), assertOpens(settings, R.id.ll_myprofile, ProfileActivity.class)
                .getStringExtra("user_id"));
        assertEquals(seller.getId(), assertOpens(settings, R.id.ll_appoinment, AppointmentListActivity.class)
                .getStringExtra("user_id"));
        assertEquals(seller.getId(), assertOpens(settings, R.id.ll_bidding, BiddingListActivity.class)
                .getStringExtra("user_id"));
        assertOpens(settings, R.id.ll_myinbox, InboxActivity.class);
        assertOpens(settings, R.id.ll_fav, MyFavouritesActivity.class);
        assertOpens(settings, R.id.ll_landlord_owner, TenantLandlordActivity.class);
        assertOpens(settings, R.id.ll_mysubscription, EditSubscription.class);
        assertOpens(settings, R.id.ll_resetpassword, ResetPasswordActivity.class);
        // Only the action and the https scheme are checked, not the rest of the address.
        for (int link : new int[]{R.id.ll_privacypolicy, R.id.ll_helpcenter, R.id.ll_contactus}) {
            Intent browser = open(settings, link);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https", browser.getData().getScheme());
        }

        // Invite: the share sheet, then post_invite only after more than 10 s away.
        ShadowToast.reset();
        // The reset above clears earlier toasts, so the null check after the first return sees
        // only what this invite produced.
        Intent chooser = open(settings, R.id.ll_invite_frds);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the invite text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download Fenravia"));
        leaveAndReturn(controller);
        // After an immediate return the stored invite time reads 0, and no toast follows even
        // after half a second of real time and an idle main looper.
        assertEquals(0, sm.getTime());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // A second invite stores a new start time; moving it back 15000 ms makes the away time at
        // least 15 s without waiting. For example, start t becomes t−15000, so on return
        // now−(t−15000) ≥ 15000 ms, which is over the 10 s limit.
        open(settings, R.id.ll_invite_frds);
        sm.setTime(sm.getTime() - 15000);
        leaveAndReturn(controller);
        // The toast comes after the post_invite round trip to the backend, so the test polls
        // instead of idling once.
        StubBackend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for inviting your friends to Fenravia", ShadowToast.getTextOfLatestToast());

        // The switch recreates the screens in the other mode: a dark page with light text, and back.
        // Robolectric posts the recreation of every screen still open, earlier tests' ones too, so
        // a new Settings is created in its place.
        try {
            // The row switches AppCompat's process-wide default night mode. Robolectric's own
            // recreation is not used; a fresh Settings is built with create only, which is enough
            // to inflate the layout and read its colours.
            settings.findViewById(R.id.ll_appearence).performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            Activity night = Robolectric.buildActivity(SettingsActivity.class, settings.getIntent()).create().get();
            // Night mode gives a 0xFF121212 page with 0xFFEEEEEE text, and day mode gives
            // 0xFFFFFFFF with 0xFF212121.
            assertColours(night, 0xFF121212, 0xFFEEEEEE);
            night.findViewById(R.id.ll_appearence).performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            assertColours(Robolectric.buildActivity(SettingsActivity.class, settings.getIntent()).create().get(),
                    0xFFFFFFFF, 0xFF212121);
        } finally {
            // The default night mode is static and outlives this test, so it goes back to
            // following the system even when an assertion above fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** A buyer has no subscription row; a Google account no password reset; other roles show their name. */
    @Test
    public void rowsFollowRoleAndLoginType() throws Exception {
        SessionManager sm = new SessionManager(RuntimeEnvironment.getApplication());
        // A buyer (role "1") whose login_type is "3", matching the Google login type used in the
        // sign-up tests, must lose both the subscription row and the password reset row.
        sm.setUser(StubBackend.signUp("1", "settings-buyer@example.com", "login_type", "3"));
        // Opening SettingsActivity directly with no extras shows that the header and rows come
        // from the session user, not from the intent.
        Activity buyer = StubBackend.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertEquals("Role : Buyer", text(buyer, R.id.profile_role));
        assertEquals(View.GONE, visibility(buyer, R.id.ll_mysubscription));
        assertEquals(View.GONE, visibility(buyer, R.id.ll_resetpassword));
        assertEquals(View.VISIBLE, visibility(buyer, R.id.ll_bidding));
        assertEquals(View.VISIBLE, visibility(buyer, R.id.ll_landlord_owner));

        // The same SessionManager now holds a lender with the default login type; the bidding and
        // landlord rows hide, and subscription and reset show.
        sm.setUser(StubBackend.signUp("3", "settings-lender@example.com"));
        Activity lender = StubBackend.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertEquals("Role : Lenders / Mortgage Company", text(lender, R.id.profile_role));
        assertEquals(View.GONE, visibility(lender, R.id.ll_bidding));
        assertEquals(View.GONE, visibility(lender, R.id.ll_landlord_owner));
        assertEquals(View.VISIBLE, visibility(lender, R.id.ll_mysubscription));
        assertEquals(View.VISIBLE, visibility(lender, R.id.ll_resetpassword));
    }
}
