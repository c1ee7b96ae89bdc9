/*
 * Drives the account screens end to end under Robolectric, with StubBackend started in setUp
 * before each test. A test signs accounts up through the backend, stores one as the session with
 * home, and walks from HomePage into Settings. confirm answers the yes/no dialog. assertLoggedOut
 * then checks that the session, the cached Realm rows and the FirebaseAuth user are gone and that
 * the splash leads to LoginActivity. Network results are awaited with StubBackend.waitUntil, while
 * dialog clicks and the splash's timed step are advanced by idling the main looper.
 */
package com.fenravia;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Model.User;
import com.fenravia.Purchase.PaymentActivity;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Utils.SessionManager;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reset password, log out (Settings and PaymentActivity), and delete account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Before
    public void setUp() {
        // Each test signs up its own distinct email addresses, so the accounts one test creates do
        // not collide with those of another test.
        StubBackend.start();
    }

    /** Stores the user's session, as a log-in does, and goes from the launcher to HomePage. */
    private static Activity home(User user) {
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(user);
        // The chat account is signed in here so that the later null check on getCurrentUser proves
        // that logging out signed it out.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.getEmail(), "any");
        // With a stored session, the launcher must go straight to HomePage, which the next line
        // asserts.
        Activity home = StubBackend.next(StubBackend.launch());
        assertEquals(HomePage.class, home.getClass());
        return home;
    }

    private static Activity settings(Activity home) {
        // The settings icon opens the settings screen, and StubBackend.next hands that new screen
        // to the caller.
        home.findViewById(R.id.settings).performClick();
        return StubBackend.next(home);
    }

    /** Answers "Yes" in the confirmation that the last click opened. */
    private static void confirm() {
        // Takes the latest dialog, so this must run right after the click that showed the
        // confirmation; any dialog shown later would be answered instead.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive click posted to the main thread, such as finishing the
        // screen, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Session, cached feed rows and chat sign-in are gone; the splash leads to the login screen. */
    private static Activity assertLoggedOut(Activity from, Class<?> cachedRows) {
        assertNull(new SessionManager(from).getUser());
        // Accepts any RealmObject subclass; any other class makes asSubclass throw
        // ClassCastException. A count of zero shows that the cache was emptied, which is why
        // callers first wait until it holds at least one row.
        assertEquals(0, Realm.getDefaultInstance().where(cachedRows.asSubclass(io.realm.RealmObject.class))
                .findAll().size());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The screen that logged out must itself be finishing, not merely covered by the splash.
        assertTrue(from.isFinishing());
        Activity splash = StubBackend.next(from);
        assertEquals(SplashScreen.class, splash.getClass());
        // Three seconds of main-looper time let the splash's timed step run before the next screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = StubBackend.next(splash);
        assertEquals(LoginActivity.class, login.getClass());
        // Without a session, LoginActivity must start nothing further.
        assertNull(shadowOf(login).getNextStartedActivity());
        return login;
    }

    private static RecyclerView feed(Activity home) {
        // Only the first BuyerFragment found is used, and its view must already exist because
        // getView is dereferenced without a check.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyerFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no feed");
    }

    @Test
    public void resetPasswordChecksThenOnlyTheNewPasswordLogsIn() throws Exception {
        // signUp gives the account the password secret1, which this test later types as the
        // correct old password.
        Activity settings = settings(home(StubBackend.signUp("2", "acct-reset@example.com")));
        settings.findViewById(R.id.ll_resetpassword).performClick();
        Activity reset = StubBackend.next(settings);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        EditText old = reset.findViewById(R.id.old_password);
        EditText fresh = reset.findViewById(R.id.new_password);
        EditText confirm = reset.findViewById(R.id.confirm_password);
        View send = reset.findViewById(R.id.reset_password);
        // Cleared so that the null check below proves no request result was toasted during the
        // invalid attempts.
        ShadowToast.reset();

        // The local checks fire in order, one error per click: an empty old password, then a
        // five-character new password, then a confirmation that differs only in letter case.
        send.performClick();
        assertNotNull(old.getError());
        old.setText("wrong-secret");
        fresh.setText("new12");
        send.performClick();
        assertNotNull(fresh.getError());
        fresh.setText("newsecret");
        confirm.setText("newsecreT");
        send.performClick();
        assertNotNull(confirm.getError());
        // A second of idle time gives any posted request result the chance to appear; none may,
        // because every invalid attempt is stopped before it reaches the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowToast.getLatestToast());

        confirm.setText("newsecret");
        send.performClick();
        // Only this attempt reaches the backend, which rejects the wrong old password while the
        // screen stays open.
        StubBackend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertTrue(!reset.isFinishing());

        old.setText("secret1");
        send.performClick();
        StubBackend.waitUntil(reset::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Checked against the backend directly: status 0 for the old password and 1 for the new
        // one show that the change was stored, not just acknowledged.
        assertEquals("0", StubBackend.call("login", Map.of("email", "acct-reset@example.com", "login_type", "1",
                "password", "secret1")).get("status").getAsString());
        assertEquals("1", StubBackend.call("login", Map.of("email", "acct-reset@example.com", "login_type", "1",
                "password", "newsecret")).get("status").getAsString());

        // A Google account has no password here: Settings offers no reset.
        new SessionManager(settings).setUser(StubBackend.signUp("1", "acct-reset-google@example.com",
                "login_type", "3"));
        // The screen is built directly, so it reads the session stored just above, and it must
        // hide the reset row for that account.
        Activity googleSettings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, googleSettings.findViewById(R.id.ll_resetpassword).getVisibility());
    }

    @Test
    public void logOutFromSettingsAndFromPaymentClearsSessionAndLocalData() throws Exception {
        // The seller is signed up first so that the buyer's feed has a row to cache as a
        // SellerObject.
        StubBackend.signUp("2", "acct-logout-seller@example.com");
        User buyer = StubBackend.signUp("1", "acct-logout@example.com");
        Realm realm = Realm.getDefaultInstance();

        Activity home = home(buyer);
        // Waiting for a cached row means the zero-row check after logout proves the cache was
        // cleared.
        StubBackend.waitUntil(() -> realm.where(SellerObject.class).findAll().size() > 0);
        Activity settings = settings(home);
        settings.findViewById(R.id.ll_logout).performClick();
        confirm();
        assertLoggedOut(settings, SellerObject.class);

        // The same buyer logs in again. The second logout path runs from the feed row's chat
        // button, through the pay-to-chat screen, to PaymentActivity.
        home = home(buyer);
        RecyclerView feed = feed(home);
        StubBackend.waitUntil(() -> feed.getChildCount() > 0);
        feed.getChildAt(0).findViewById(R.id.buyer_chat).performClick();
        Activity chat = StubBackend.next(home);
        chat.findViewById(R.id.pay_to_chat).performClick();
        Activity payment = StubBackend.next(chat);
        assertEquals(PaymentActivity.class, payment.getClass());
        payment.findViewById(R.id.btn_logout).performClick();
        confirm();
        assertLoggedOut(payment, SellerObject.class);
    }

    @Test
    public void deleteAccountClearsLikeLogOutAndTheAccountCanNoLongerLogIn() throws Exception {
        // The role "25" account gives the role "24" account's home an OwnerObject row to cache,
        // which deleting the account must clear just as a logout does.
        StubBackend.signUp("25", "acct-delete-owner@example.com");
        Realm realm = Realm.getDefaultInstance();
        Activity home = home(StubBackend.signUp("24", "acct-delete@example.com"));
        StubBackend.waitUntil(() -> realm.where(OwnerObject.class).findAll().size() > 0);
        Activity settings = settings(home);
        settings.findViewById(R.id.ll_delete_account).performClick();
        confirm();
        // The delete request completes asynchronously, so the test waits for the screen to finish
        // before checking the cleared state.
        StubBackend.waitUntil(settings::isFinishing);
        Activity login = assertLoggedOut(settings, OwnerObject.class);

        ((EditText) login.findViewById(R.id.edt_email)).setText("acct-delete@example.com");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        // Logging in with the deleted account's old password must fail with the no-account toast
        // and open no screen.
        login.findViewById(R.id.btn_login).performClick();
        StubBackend.waitUntil(() -> "No account found with this email".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
