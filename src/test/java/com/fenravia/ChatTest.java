/*
 * Drives the chat screens end to end under Robolectric: accounts are made through account(), one
 * is logged in with logIn(), and ChatActivity is reached either from a feed row with
 * openChatFromFeed() or from the inbox. Messages are typed and sent with send(). rows() and
 * inboxRows() rebind every adapter position into a fresh view holder and turn each one into a
 * short string, so the assertions compare plain lists. The logged-in account is kept both in the
 * session and in FirebaseAuth, so logOut() has to run before the other account logs in. Backend
 * replies and list updates arrive asynchronously, so every check that depends on them first waits
 * through StubBackend.waitUntil.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Chat.InboxActivity;
import com.fenravia.Model.User;
import com.fenravia.Purchase.PaymentActivity;
import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Utils.SessionManager;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat and inbox, between two accounts made through sign-up that log in one after the
 * other; the Firestore stand-in carries the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void setUp() {
        // Runs before every test, so each test starts from whatever StubBackend.start sets up;
        // each test still gives its accounts their own email addresses.
        StubBackend.start();
    }

    /** A writes to B from B's feed row; B answers from A's row; A's open chat gets it live. */
    @Test
    public void chatFromFeedRowsSendsAndReceivesLive() throws Exception {
        // Role "1" is the one a seller's feed lists and "2" the one a buyer's feed lists:
        // openChatFromFeed taps buyer_chat on a row whose owner has role "2" and ll_buyer_connect
        // otherwise, and feedPosition picks the Realm table by the same check.
        User a = account("1", "chat.buyer1@example.com", "Ann Buyer", true);
        User b = account("2", "chat.seller1@example.com", "Bob Seller", true);

        Activity chatA = openChatFromFeed(logIn(a), b);
        assertEquals("Bob Seller", text(chatA, R.id.receiver));
        // Both accounts are subscribed, so the pay_to_chat button stays hidden and the text input
        // is usable; the last test covers the opposite case.
        assertEquals(View.GONE, chatA.findViewById(R.id.pay_to_chat).getVisibility());
        send(chatA, "Hello Bob");
        StubBackend.waitUntil(() -> rows(chatA).size() == 1);
        // The "> " prefix means the outgoing bubble was visible, which marks the message as sent
        // by the viewer.
        assertEquals(List.of("> Hello Bob"), rows(chatA));

        // chatA is never destroyed, so it keeps receiving messages while B is logged in; that is
        // what lets the wait further down see B's reply arrive in A's open chat.
        logOut();
        Activity chatB = openChatFromFeed(logIn(b), a);
        StubBackend.waitUntil(() -> rows(chatB).size() == 1);
        // The same message now shows with the "<" prefix, because B sees it as received.
        assertEquals(List.of("< Hello Bob"), rows(chatB));
        send(chatB, "Hi Ann");
        StubBackend.waitUntil(() -> rows(chatA).size() == 2);
        assertEquals(List.of("> Hello Bob", "< Hi Ann"), rows(chatA));
        assertEquals(List.of("< Hello Bob", "> Hi Ann"), rows(chatB));
    }

    /**
     * B's inbox shows A's unread message; opening the row opens the chat and marks it read;
     * B's reply shows live as "You : ..." in the one row of the room.
     */
    @Test
    public void inboxShowsLastMessageUnreadMarkAndOpensTheChat() throws Exception {
        User a = account("1", "chat.buyer2@example.com", "Amy Buyer", true);
        User b = account("2", "chat.seller2@example.com", "Ben Seller", true);
        Activity chatA = openChatFromFeed(logIn(a), b);
        send(chatA, "Is it for sale?");
        StubBackend.waitUntil(() -> rows(chatA).size() == 1);

        logOut();
        Activity home = logIn(b);
        // A chat with Amy that B closes before its room is found marks nothing read.
        Intent toA = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("receiver_id", a.getChat_user_id()).putExtra("receiver_name", "Amy Buyer");
        Robolectric.buildActivity(ChatActivity.class, toA).create().destroy();
        // Draining the main looper runs any work posted by the destroyed chat before the inbox is
        // opened, so the unread assertion below really tests the early close.
        shadowOf(Looper.getMainLooper()).idle();
        Activity settings = StubBackend.next(click(home, R.id.settings));
        Activity inbox = StubBackend.next(click(settings, R.id.ll_myinbox));
        assertEquals(InboxActivity.class, inbox.getClass());
        // Each poll of inboxRows idles the looper for 50 ms, so the row count is read only after
        // pending Firestore callbacks have run.
        StubBackend.waitUntil(() -> inboxRows(inbox).size() == 1);
        assertEquals(List.of("Amy Buyer: Is it for sale? (unread)"), inboxRows(inbox));

        RecyclerView list = inbox.findViewById(R.id.inbox_list);
        // A view holder exists only after layout, so the test waits for position 0 before clicking
        // it.
        StubBackend.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity chatB = StubBackend.next(inbox);
        assertEquals("Amy Buyer", text(chatB, R.id.receiver));
        StubBackend.waitUntil(() -> rows(chatB).size() == 1);
        assertEquals(List.of("< Is it for sale?"), rows(chatB));

        // The settings activity is still alive and can open a second inbox. By now B has opened
        // the room, so the row must have lost its unread mark.
        Activity inbox2 = StubBackend.next(click(settings, R.id.ll_myinbox));
        StubBackend.waitUntil(() -> inboxRows(inbox2).size() == 1);
        assertEquals(List.of("Amy Buyer: Is it for sale?"), inboxRows(inbox2));
        send(chatB, "Yes it is");
        // This waits on the exact text instead of the row count, because the room keeps its single
        // row and only its last message changes to B's own reply, shown with the "You : " prefix.
        StubBackend.waitUntil(() -> inboxRows(inbox2).contains("Amy Buyer: You : Yes it is"));
        assertEquals(List.of("Amy Buyer: You : Yes it is"), inboxRows(inbox2));
    }

    /** Without a live subscription pay_to_chat replaces sending and opens PaymentActivity. */
    @Test
    public void withoutSubscriptionPayToChatOpensPaymentWithTheReceiver() throws Exception {
        // Passing false skips the update_subscription call, so this account has no subscription
        // record.
        User c = account("1", "chat.buyer3@example.com", "Cid Buyer", false);
        User d = account("2", "chat.seller3@example.com", "Dan Seller", true);
        Activity chat = openChatFromFeed(logIn(c), d);
        assertEquals(View.GONE, chat.findViewById(R.id.ll_text).getVisibility());
        // click returns the activity itself, so shadowOf can read the intent the button started
        // without launching PaymentActivity.
        Intent payment = shadowOf(click(chat, R.id.pay_to_chat)).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The receiver's id and name must reach PaymentActivity, so that the chat can go on with
        // the same person after paying.
        assertEquals(d.getChat_user_id(), payment.getStringExtra("receiver_id"));
        assertEquals("Dan Seller", payment.getStringExtra("receiver_name"));
    }

    /**
     * Signs an account up as the app does: ThirdFragment creates the Firebase account of the email
     * and sends its uid as chat_user_id. A subscription is recorded as the app records a purchase.
     */
    private User account(String role, String email, String name, boolean subscribed) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // getResult is read straight away, so the sign-up task must already be complete when it
        // returns; otherwise the Task throws instead of giving a user.
        String uid = auth.createUserWithEmailAndPassword(email, "firestore").getResult().getUser().getUid();
        // Signing out here means the new account is not left logged in before logIn runs.
        auth.signOut();
        // The trailing arguments are key and value pairs added to the sign-up. The stored
        // chat_user_id is what the feed, the chat extras and feedPosition use to match this
        // account.
        User user = StubBackend.signUp(role, email, "name", name, "chat_user_id", uid);
        if (subscribed) {
            // The purchase fields are sent as the app's purchase flow sends them; their values are
            // used unchanged.
            StubBackend.call("update_subscription", Map.of("user_id", user.getId(), "email", "purchase",
                    "payment_status", "2", "payment_duration", "2", "amount", "2.99"));
        }
        return user;
    }

    /** From the launcher, logs in with email and password; returns HomePage. */
    private Activity logIn(User user) {
        Activity login = StubBackend.launch();
        ((EditText) login.findViewById(R.id.edt_email)).setText(user.getEmail());
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        click(login, R.id.btn_login);
        // Login completes asynchronously, so the test waits until the login screen has started its
        // next activity before reading it.
        StubBackend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = StubBackend.next(login);
        assertEquals(HomePage.class, home.getClass());
        return home;
    }

    private void logOut() {
        // Clears both places that hold the logged-in account, so the following logIn acts as the
        // other account.
        new SessionManager(RuntimeEnvironment.getApplication()).clear_session();
        FirebaseAuth.getInstance().signOut();
    }

    /** Taps the chat button of the other's row in the feed (a buyer sees sellers, a seller buyers). */
    private Activity openChatFromFeed(Activity home, User other) {
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        // This polls until the other account is in the local Realm, because feedPosition returns
        // -1 before then.
        StubBackend.waitUntil(() -> feedPosition(other) >= 0);
        int position = feedPosition(other);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view first.
        feed.scrollToPosition(position);
        StubBackend.waitUntil(() -> feed.findViewHolderForAdapterPosition(position) != null);
        View row = feed.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById("2".equals(other.getRole()) ? R.id.buyer_chat : R.id.ll_buyer_connect).performClick();
        Activity chat = StubBackend.next(home);
        assertEquals(ChatActivity.class, chat.getClass());
        // Idling for 100 ms lets the new chat finish its startup work before the caller reads or
        // sends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return chat;
    }

    /**
     * Treats the order of the Realm query results as the feed's adapter order. For example, if the
     * stored sellers' uids are [x, uidB], asking for B returns 1, and an account that is not
     * stored yet gives -1.
     */
    private int feedPosition(User other) {
        Realm realm = Realm.getDefaultInstance();
        List<String> uids = new ArrayList<>();
        if ("2".equals(other.getRole())) {
            realm.where(SellerObject.class).equalTo("role", "2").findAll().forEach(s -> uids.add(s.getChat_user_id()));
        } else {
            realm.where(BuyerObject.class).equalTo("role", "1").findAll().forEach(s -> uids.add(s.getChat_user_id()));
        }
        return uids.indexOf(other.getChat_user_id());
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void send(Activity chat, String message) {
        ((EditText) chat.findViewById(R.id.edt_msg)).setText(message);
        click(chat, R.id.chatSendButton);
    }

    /** The chat as shown: "> text" for mine, "< text" for the other's, in list order. */
    private static List<String> rows(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.chat_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is bound into a new holder of view type 0 instead of being read from
            // the screen, so rows that are scrolled out of view are read too.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            // The outgoing bubble's visibility decides the row's direction; when it is hidden, the
            // received text is read instead.
            View sent = holder.itemView.findViewById(R.id.outgoing_layout_bubble);
            rows.add(sent.getVisibility() == View.VISIBLE
                    ? "> " + ((TextView) holder.itemView.findViewById(R.id.sent_msg)).getText()
                    : "< " + ((TextView) holder.itemView.findViewById(R.id.received_msg)).getText());
        }
        return rows;
    }

    /** The inbox as shown: "name: message", with " (unread)" when the unread mark shows. */
    private static List<String> inboxRows(Activity inbox) {
        RecyclerView list = inbox.findViewById(R.id.inbox_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The same rebinding as in rows() is done here, so every inbox room is read, not only
            // the visible ones.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            View item = holder.itemView;
            rows.add(((TextView) item.findViewById(R.id.profile_name)).getText() + ": "
                    + ((TextView) item.findViewById(R.id.message)).getText()
                    + (item.findViewById(R.id.unread_message).getVisibility() == View.VISIBLE ? " (unread)" : ""));
        }
        return rows;
    }
}
