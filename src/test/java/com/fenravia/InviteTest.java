/*
 * Checks the invite flow for a seller whose feed is emptied by hiding every buyer: tapping the
 * invite opens a share chooser and stores a time in SessionManager. Returning at once clears the
 * time and shows no new toast, while returning with the time set 11 s back clears it and shows the
 * thanks toast.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Model.User;
import com.fenravia.Utils.SessionManager;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static com.fenravia.HomeTest.page;
import static com.fenravia.HomeTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite friends from the empty feed; post_invite once the user comes back after 10 s. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    @Test
    public void inviteIsPostedOnlyAfterMoreThanTenSecondsAway() throws Exception {
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com");
        // Every buyer is hidden from this seller, so the feed is empty and offers the invite.
        JsonElement data = StubBackend.call("get_feeds", Map.of("user_id", seller.getId(), "page_no", "0",
                "limit", "1000", "type", "1")).get("data");
        if (data != null) {
            for (JsonElement row : data.getAsJsonArray()) {
                StubBackend.call("post_hide", Map.of("user_id", seller.getId(), "other_user_id",
                        row.getAsJsonObject().get("id").getAsString(), "is_hide", "1"));
            }
        }
        SessionManager sm = new SessionManager(RuntimeEnvironment.getApplication());
        // A stored session makes the launched screen start HomePage, whose intent then builds a
        // controller so the test can drive its pause, stop and restart.
        sm.setUser(seller);
        Activity login = StubBackend.launch();
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class,
                shadowOf(login).getNextStartedActivity()).setup();
        HomePage home = controller.get();
        View feed = page(home, BuyerFragment.class).getView();
        View invite = feed.findViewById(R.id.invite_frds);
        StubBackend.waitUntil(invite::isShown);
        // The invite may show from the empty local table before the first page's answer, whose
        // toast would then fall among the ones counted below.
        StubBackend.waitUntil(() -> "No more data found".equals(ShadowToast.getTextOfLatestToast()));

        invite.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fenravia"));
        // The click records a time in the session, the start of the time away.
        assertTrue(sm.getTime() > 0);
        int toasts = ShadowToast.shownToastCount();
        // Coming straight back: one second of idling lets the resume clear the time, and an
        // unchanged toast count shows nothing was posted.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, sm.getTime());
        assertEquals(toasts, ShadowToast.shownToastCount());

        invite.performClick();
        controller.pause().stop();
        // Backdating the stored time by 11000 ms, between stop and restart, stands for more than
        // ten seconds away without waiting.
        sm.setTime(System.currentTimeMillis() - 11000);
        controller.restart().start().resume();
        // The time is cleared during the resume itself, while the thanks toast follows the
        // server's answer, hence the wait.
        assertEquals(0, sm.getTime());
        StubBackend.waitUntil(() -> "Thank you for inviting your friends to Fenravia"
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
