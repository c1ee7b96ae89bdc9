/*
 * Checks where the launcher lands. Each test starts the stub server, opens the splash from the
 * launch intent, runs the main looper for three seconds and then opens whatever screen the splash
 * started. With no stored session, the login screen starts nothing further. With a signed-up user
 * stored through SessionManager, login goes on to HomePage.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenravia.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The launcher opens the login screen, or HomePage when a session is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    private Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenravia");
        Activity splash = StubBackend.open(launcher);
        assertEquals(SplashScreen.class, splash.getClass());
        // Three seconds of looper time let the work the splash posted run, so that its started
        // intent is there to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return StubBackend.next(splash);
    }

    @Test
    public void withoutSessionTheLoginScreenStays() {
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());
        // getNextStartedActivity returns null when login started nothing, which shows that login
        // stays put.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void withStoredSessionHomePageOpens() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication())
                .setUser(StubBackend.signUp("1", "start@example.com"));
        Activity login = launch();
        assertEquals(HomePage.class, StubBackend.next(login).getClass());
    }
}
