package com.fenravia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Model.User;
import com.fenravia.Reviews.ReviewsList;
import com.fenravia.Reviews.SubmitReviewActivity;
import com.fenravia.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J30 reviews of a person and their dispute; J31 writing a review of a provider. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** J30: the provider's own reviews (average, count, list), one disputed, shown as disputed. */
    @Test
    public void providerSeesOwnReviewsAndDisputesOne() throws Exception {
        User provider = StubBackend.signUp("3", "rv-own@issue10.example.com", "name", "Rita Lender");
        User ann = StubBackend.signUp("1", "rv-ann@issue10.example.com", "name", "Ann Buyer");
        User bob = StubBackend.signUp("1", "rv-bob@issue10.example.com", "name", "Bob Buyer");
        StubBackend.call("submit_review", Map.of("user_id", ann.getId(), "other_user_id", provider.getId(),
                "rating", "5.0", "review", "Very helpful"));
        StubBackend.call("submit_review", Map.of("user_id", bob.getId(), "other_user_id", provider.getId(),
                "rating", "2.0", "review", "Slow to answer"));

        Activity profile = click(click(home(provider), R.id.settings), R.id.ll_myprofile);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("3.5", text(profile, R.id.txv_avg_ratings));
        assertEquals("from 2 people", text(profile, R.id.txv_rating_count));

        Activity reviews = openReviews(profile);
        assertEquals(View.GONE, reviews.findViewById(R.id.btn_add_review).getVisibility());
        assertEquals("3.5", text(reviews, R.id.txv_ttl_reviews));
        assertEquals("based on 2 review's", text(reviews, R.id.txv_reviews_count));
        assertNotNull(row(reviews, "Very helpful"));
        row(reviews, "Slow to answer").findViewById(R.id.dispute).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubBackend.waitUntil(reviews::isFinishing);
        assertEquals("The review has been reported for dispute", ShadowToast.getTextOfLatestToast());

        Activity again = openReviews(profile);
        int hash = again.getColor(R.color.hash);
        assertEquals(hash, background(row(again, "Slow to answer")));
        assertNotEquals(hash, background(row(again, "Very helpful")));
    }

    /** J31: a buyer reviews a provider from the provider's reviews; it shows in the list and average. */
    @Test
    public void buyerReviewsProvider() throws Exception {
        User provider = StubBackend.signUp("3", "rv-lender@issue10.example.com", "name", "Lena Lender");
        User buyer = StubBackend.signUp("1", "rv-writer@issue10.example.com", "name", "Will Writer");
        User other = StubBackend.signUp("1", "rv-other@issue10.example.com", "name", "Olga Other");
        StubBackend.call("submit_review", Map.of("user_id", other.getId(), "other_user_id", provider.getId(),
                "rating", "2.0", "review", "Average"));

        // HomePage → connections → the lenders' card → the provider's row → profile → reviews.
        Activity home = home(buyer);
        home.findViewById(R.id.fenravia_connection).performClick();
        RecyclerView roles = fragmentList((FragmentActivity) home, SellerFragment.class);
        StubBackend.waitUntil(() -> find(roles, "Lenders / Mortgage Company") != null);
        find(roles, "Lenders / Mortgage Company").performClick();
        Activity lenders = StubBackend.next(home);
        RecyclerView people = lenders.findViewById(R.id.recyclerView);
        StubBackend.waitUntil(() -> find(people, "Lena Lender") != null);
        find(people, "Lena Lender").performClick();
        Activity profile = StubBackend.next(lenders);
        StubBackend.waitUntil(() -> profile.findViewById(R.id.layout).getVisibility() == View.VISIBLE);

        Activity reviews = openReviews(profile);
        Activity submit = click(reviews, R.id.btn_add_review);
        assertEquals(SubmitReviewActivity.class, submit.getClass());
        assertEquals("Lena Lender", text(submit, R.id.txv_profile_name));
        submit.findViewById(R.id.btn_submit_review).performClick();
        assertEquals("Please give a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) submit.findViewById(R.id.rating)).setRating(5);
        submit.findViewById(R.id.btn_submit_review).performClick();
        assertNotNull(((TextView) submit.findViewById(R.id.edt_comments)).getError());
        ((TextView) submit.findViewById(R.id.edt_comments)).setText("Quick \"pre-approval\"");
        submit.findViewById(R.id.btn_submit_review).performClick();
        StubBackend.waitUntil(submit::isFinishing);

        Activity list = StubBackend.next(submit);
        assertEquals(ReviewsList.class, list.getClass());
        StubBackend.waitUntil(() -> list.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        assertEquals("3.5", text(list, R.id.txv_ttl_reviews));
        assertEquals("based on 2 review's", text(list, R.id.txv_reviews_count));
        View mine = row(list, "Quick \"pre-approval\"");
        assertEquals("Will Writer", text(mine, R.id.txv_cust_name));
        assertEquals(View.GONE, mine.findViewById(R.id.dispute).getVisibility());
    }

    // ---- moves ----

    private static Activity home(User user) {
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(user);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenravia");
        Activity splash = StubBackend.open(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return StubBackend.next(StubBackend.next(splash));
    }

    private static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return StubBackend.next(from);
    }

    private static Activity openReviews(Activity profile) {
        Activity reviews = click(profile, R.id.ratings_review);
        StubBackend.waitUntil(() -> reviews.findViewById(R.id.ll_review).getVisibility() == View.VISIBLE);
        return reviews;
    }

    private static RecyclerView fragmentList(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.review_list);
        View row = find(list, text);
        assertNotNull("no row with " + text, row);
        return row;
    }

    /** The list's row that shows the text, scrolling through the adapter's positions. */
    private static View find(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int background(View row) {
        return row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : 0;
    }
}
