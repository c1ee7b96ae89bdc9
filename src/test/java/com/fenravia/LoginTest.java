/*
 * Launches the app on StubBackend for accounts signed up first and logs in through LoginActivity:
 * bad fields are flagged before any server answer, a wrong password gives the refusal toast and no
 * session, and the right one stores the user and opens HomePage. The forgot-password screen is
 * checked for its empty, malformed and server-answered cases.
 */
package com.fenravia;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.fenravia.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with email and password, and forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /**
     * Sets the text and returns the field, so its error can be checked after a click.
     */
    private static EditText type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    @Test
    public void emailLogInChecksFieldsShowsServerRefusalAndOpensHome() throws Exception {
        // This account logs in with secret1 further down.
        StubBackend.signUp("1", "acct-login@example.com");
        Activity login = StubBackend.launch();
        assertEquals(LoginActivity.class, login.getClass());

        // "login@example" is rejected by the email check, while an address on a subdomain passes
        // in the next test.
        EditText email = type(login, R.id.edt_email, "login@example");
        type(login, R.id.edt_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(email.getError());
        email = type(login, R.id.edt_email, "acct-login@example.com");
        // "short", five characters, is rejected as a password, while "secret1", seven, is accepted
        // later.
        EditText password = type(login, R.id.edt_password, "short");
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(password.getError());
        // No toast after a second of idling: neither flagged attempt produced a server answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowToast.getLatestToast());

        type(login, R.id.edt_password, "wrong-secret");
        login.findViewById(R.id.btn_login).performClick();
        StubBackend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity and stores no user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new SessionManager(login).getUser());

        type(login, R.id.edt_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        // Success finishes LoginActivity; next gives the screen it started.
        StubBackend.waitUntil(login::isFinishing);
        assertEquals(HomePage.class, StubBackend.next(login).getClass());
        assertEquals("acct-login@example.com", new SessionManager(login).getUser().getEmail());

        // A second launch with the stored session goes straight to HomePage.
        Activity again = StubBackend.launch();
        assertEquals(HomePage.class, StubBackend.next(again).getClass());
    }

    @Test
    public void emailOnASubdomainLogsIn() throws Exception {
        StubBackend.signUp("1", "acct-login@mail.example.com");
        Activity login = StubBackend.launch();
        type(login, R.id.edt_email, "acct-login@mail.example.com");
        type(login, R.id.edt_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        StubBackend.waitUntil(login::isFinishing);
        assertEquals(HomePage.class, StubBackend.next(login).getClass());
    }

    @Test
    public void forgotPasswordChecksEmailAndShowsServerMessage() throws Exception {
        StubBackend.signUp("2", "acct-forgot@example.com");
        Activity login = StubBackend.launch();
        login.findViewById(R.id.txt_forgotpassword).performClick();
        Activity forgot = StubBackend.next(login);
        assertEquals(ForgotPassword.class, forgot.getClass());

        // An empty email is reported by toast, a malformed one by the field's error.
        forgot.findViewById(R.id.dialog_done).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        EditText email = type(forgot, R.id.dialog_edit_email, "forgot.example.com");
        forgot.findViewById(R.id.dialog_done).performClick();
        assertNotNull(email.getError());

        type(forgot, R.id.dialog_edit_email, "acct-forgot@example.com");
        forgot.findViewById(R.id.dialog_done).performClick();
        // The field is cleared after the server answers, for a known and an unknown address alike,
        // so its emptying marks the answer's toast.
        StubBackend.waitUntil(() -> email.getText().length() == 0);
        assertEquals("A link to reset your password has been sent to acct-forgot@example.com",
                ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.dialog_edit_email, "acct-nobody@example.com");
        forgot.findViewById(R.id.dialog_done).performClick();
        StubBackend.waitUntil(() -> email.getText().length() == 0);
        assertEquals("No account found with this email", ShadowToast.getTextOfLatestToast());
    }
}
