/*
 * Drives the subscription screens against the stub server and checks both the UI and the server's
 * subscription_detail reply. The first test signs up a lender and goes HomePage → Settings → My
 * subscription → PaymentActivity, then picks the monthly plan. It opens the resulting
 * SubscriptionActivity intent twice: unpaid, expecting nothing recorded, and with BillingClient's
 * test purchase switched on, expecting the record, a return through login and the plan on My
 * subscription. The second test checks which plans and amounts PaymentActivity offers a buyer and
 * a seller.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.fenravia.Model.User;
import com.fenravia.Purchase.EditSubscription;
import com.fenravia.Purchase.PaymentActivity;
import com.fenravia.Purchase.SubscriptionActivity;
import com.fenravia.Utils.SessionManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My subscription, and choosing and buying a plan, with the billing check in force. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** HomePage → Settings → My subscription, with its reply in. */
    private Activity mySubscription(Activity home) {
        home.findViewById(R.id.settings).performClick();
        Activity settings = StubBackend.next(home);
        settings.findViewById(R.id.ll_mysubscription).performClick();
        Activity edit = StubBackend.next(settings);
        assertEquals(EditSubscription.class, edit.getClass());
        // The screen's request runs in the background behind a dialog, so waiting until the most
        // recent dialog is dismissed means the fields read next hold the reply.
        StubBackend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return edit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject detail(User user) throws Exception {
        // Queries the stub server directly, so the assertions see what was recorded rather than
        // what a screen shows.
        return StubBackend.call("subscription_detail", Map.of("user_id", user.getId()));
    }

    @Test
    public void planBoughtFromSettingsIsRecordedOnlyWhenPaidAndShownInMySubscription() throws Exception {
        User lender = StubBackend.signUp("3", "sub-lender@example.com");
        Activity edit = mySubscription(home(lender));
        // A new account has no plan, so the details block stays hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_details).getVisibility());

        edit.findViewById(R.id.btn_change_plan).performClick();
        Activity payment = StubBackend.next(edit);
        assertEquals(PaymentActivity.class, payment.getClass());
        // Reached from settings, the payment screen hides its logout button; opened directly for a
        // buyer, as in the second test, it shows it.
        assertEquals(View.GONE, payment.findViewById(R.id.btn_logout).getVisibility());
        assertEquals(View.VISIBLE, payment.findViewById(R.id.ll_others).getVisibility());
        assertEquals("$9.99", text(payment, R.id.txv_lender_monthly));
        assertEquals("$79.99", text(payment, R.id.txv_lender_yearly));

        payment.findViewById(R.id.btn_monthly).performClick();
        // The click only produces the purchase intent. It is read here and opened twice below, so
        // the same plan is tried unpaid and then paid.
        Intent buy = shadowOf(payment).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("lre_monthly", buy.getStringExtra("product_id"));
        assertEquals("9.99", buy.getStringExtra("amount"));

        // Unpaid: the billing flow ends with no purchase; nothing is sent, nothing granted.
        Activity unpaid = StubBackend.open(buy);
        // Five seconds of looper time, a short real sleep for background work, then one more idle
        // to run anything it posted back, before checking that nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        // A status of "0" confirms that the server recorded nothing for the unpaid attempt.
        assertEquals("0", detail(lender).get("status").getAsString());

        // Paid (test switch): acknowledged, recorded by update_subscription, back through login.
        Activity login;
        // The switch is static, so the finally block turns it off again even when an assertion
        // fails, which keeps later tests on the unpaid path.
        BillingClient.setTestPurchase(true);
        try {
            Activity paid = StubBackend.open(buy);
            // The paid flow ends asynchronously. Peeking leaves the intent queued so that the next
            // line can take it.
            StubBackend.waitUntil(() -> shadowOf(paid).peekNextStartedActivity() != null);
            Intent back = shadowOf(paid).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
            assertTrue(paid.isFinishing());
            login = StubBackend.open(back);
        } finally {
            BillingClient.setTestPurchase(false);
        }
        JsonObject data = detail(lender).getAsJsonObject("data");
        assertEquals("lre_monthly", data.get("product_identifier").getAsString());
        assertEquals("9.99", data.get("subscription_amount").getAsString());

        Activity home = StubBackend.next(login);
        assertEquals(HomePage.class, home.getClass());
        edit = mySubscription(home);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_details).getVisibility());
        // The expected expiry is today plus one calendar month. Only the date prefix is compared,
        // because the time shown depends on when the purchase was recorded.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.MONTH, 1);
        assertTrue(text(edit, R.id.txv_exp_date), text(edit, R.id.txv_exp_date)
                .startsWith("Expiring on " + new SimpleDateFormat("dd/MM/yyyy").format(expiry.getTime())));
        assertEquals("$9.99", text(edit, R.id.txv_amount));
        assertEquals("Duration: 1 Month", text(edit, R.id.txv_duration));

        // An expiry at half past noon reads as PM.
        StubBackend.call("update_subscription", Map.of("user_id", lender.getId(), "email",
                "{\"productId\":\"lre_monthly\"}", "subscribedOn", "2027-01-15 12:30:00", "amount", "9.99"));
        // Sending the start time directly gives a fixed expiry one month later, and the 12:30 time
        // prints in twelve-hour form as 12:30 PM.
        assertEquals("Expiring on 15/02/2027 12:30 PM", text(mySubscription(home), R.id.txv_exp_date));
    }

    /** The plans and amounts follow the role: a buyer's own prices, a seller's short plans. */
    @Test
    public void plansAndAmountsFollowTheRole() throws Exception {
        SessionManager sm = new SessionManager(RuntimeEnvironment.getApplication());
        sm.setUser(StubBackend.signUp("1", "sub-buyer@example.com"));
        // A buyer (role 1) opening the payment screen directly sees logout and the buyer prices,
        // and the yearly button passes those prices on.
        Activity payment = StubBackend.open(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class));
        assertEquals(View.VISIBLE, payment.findViewById(R.id.btn_logout).getVisibility());
        assertEquals("$2.99", text(payment, R.id.txv_lender_monthly));
        assertEquals("$24.99", text(payment, R.id.txv_lender_yearly));
        payment.findViewById(R.id.btn_yearly).performClick();
        Intent buy = shadowOf(payment).getNextStartedActivity();
        assertEquals("others_yearly", buy.getStringExtra("product_id"));
        assertEquals("24.99", buy.getStringExtra("amount"));

        sm.setUser(StubBackend.signUp("2", "sub-seller@example.com"));
        // A seller (role 2) gets the seller-owner plans instead, and the receiver extras given
        // here carry on into the purchase intent.
        payment = StubBackend.open(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("receiver_id", "chat-x").putExtra("receiver_name", "X"));
        assertEquals(View.GONE, payment.findViewById(R.id.ll_others).getVisibility());
        assertEquals(View.VISIBLE, payment.findViewById(R.id.ll_seller_owner).getVisibility());
        payment.findViewById(R.id.btn_so_monthly).performClick();
        buy = shadowOf(payment).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("so_3_month", buy.getStringExtra("product_id"));
        assertEquals("9.99", buy.getStringExtra("amount"));
        assertEquals("chat-x", buy.getStringExtra("receiver_id"));
        // Choosing a seller plan also finishes the payment screen.
        assertTrue(payment.isFinishing());
    }
}
