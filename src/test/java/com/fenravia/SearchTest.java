package com.fenravia;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.fenravia.Model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.fenravia.HomeTest.shown;
import static com.fenravia.HomeTest.unique;
import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search a person by Fenravia ID from HomePage. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static final int[] CARDS = {R.id.ll_buyer1, R.id.ll_sender1, R.id.ll_lender1, R.id.ll_tenant1, R.id.ll_owner1};

    @Before
    public void setUp() {
        StubBackend.start();
    }

    /** Submits the ID and waits for the answer (the progress dialog closes). */
    private static void search(Activity screen, String id) {
        ((SearchView) screen.findViewById(R.id.simpleSearchView)).setQuery(id, true);
        StubBackend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int shownCards(Activity screen) {
        int n = 0;
        for (int card : CARDS) if (screen.findViewById(card).isShown()) n++;
        return n;
    }

    @Test
    public void knownIdShowsTheCardOfItsRoleAndUnknownShowsNone() throws Exception {
        String[] roles = {"1", "2", "3", "24", "25"};
        User[] people = new User[roles.length];
        String[] names = new String[roles.length];
        for (int i = 0; i < roles.length; i++) {
            names[i] = unique("Searched " + roles[i] + " ");
            people[i] = StubBackend.signUp(roles[i], unique("person") + "@example.com", "name", names[i]);
        }
        HomeTest.upload(people[2], "contact_image[]");
        HomePage home = home(StubBackend.signUp("1", unique("buyer") + "@example.com"));
        home.findViewById(R.id.searchuser).performClick();
        Activity screen = StubBackend.next(home);

        search(screen, "FR000000");
        assertEquals(0, shownCards(screen));

        // CARDS lists the cards in the order of roles.
        for (int i = 0; i < roles.length; i++) {
            search(screen, people[i].getFifsy_id());
            assertEquals(1, shownCards(screen));
            View card = screen.findViewById(CARDS[i]);
            assertTrue(names[i], shown(card).contains(names[i]));
            // Results are for reading: no like or bookmark control shows.
            assertFalse(names[i], card.findViewById(R.id.ll_like).isShown() || card.findViewById(R.id.bookmark).isShown());
        }
        // The lender's card shows the lender's picture.
        ImageView picture = screen.findViewById(R.id.lender_card_image);
        StubBackend.waitUntil(() -> picture.getDrawable() != null);
        // An unknown ID after a known one leaves no card of the earlier answer.
        search(screen, "FR000000");
        assertEquals(0, shownCards(screen));

        // A screen closed while a lender search runs takes the answer without failing.
        ActivityController<SearchActivity> closed = Robolectric.buildActivity(SearchActivity.class).setup();
        ((SearchView) closed.get().findViewById(R.id.simpleSearchView)).setQuery(people[2].getFifsy_id(), true);
        closed.pause().stop().destroy();
        TextView lender = closed.get().findViewById(R.id.lender_name);
        StubBackend.waitUntil(() -> names[2].equals(lender.getText().toString()));
    }
}
