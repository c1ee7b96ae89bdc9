/*
 * Signs up a seller and a buyer on StubBackend, opens each one's HomePage until its feed shows the
 * other, then starts FeedDetails by hand with the other's numeric id. The seller's details are
 * checked for the title and for a like that counts up on screen and on the server, and the seller
 * picture opens full screen. The buyer's details are checked for the wish, the hidden scheduling
 * icon and the range text.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.fenravia.HomeTest.page;
import static com.fenravia.HomeTest.shown;
import static com.fenravia.HomeTest.unique;
import static com.fenravia.StubBackend.home;
import static org.junit.Assert.assertEquals;

/**
 * FeedDetails for a row the feed stored (nothing in the app starts it, so the test does, with
 * its extras), and a picture of it full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsTest {
    @Before
    public void setUp() {
        StubBackend.start();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** HomePage of the viewer, once its feed has stored the other's row. */
    private static HomePage homeShowing(User viewer, String name) {
        HomePage home = home(viewer);
        View feed = page(home, BuyerFragment.class).getView();
        // Waiting for the name in the feed is what makes the other's row stored before FeedDetails
        // is opened with its id.
        StubBackend.waitUntil(() -> shown(feed).contains(name));
        return home;
    }

    @Test
    public void detailsOfStoredRowsAndAPictureFullScreen() throws Exception {
        String sellerName = unique("Detailed seller ");
        String title = unique("Garden house ");
        // signUp takes the role, the email, then field names and values in pairs;
        // seller_description carries the title checked on the details screen.
        User seller = StubBackend.signUp("2", unique("seller") + "@example.com", "name", sellerName,
                "seller_description", title);
        // Gives the seller a seller_image, which the click further down opens full screen.
        HomeTest.upload(seller, "seller_image[]");
        String buyerName = unique("Detailed buyer ");
        String wish = unique("Two bedrooms ");
        User buyer = StubBackend.signUp("1", unique("buyer") + "@example.com", "name", buyerName,
                "description", wish, "range", "25");

        HomePage home = homeShowing(buyer, sellerName);
        // The id extra is an int, so the server's string id is parsed; isBuyer false asks for the
        // seller layout.
        Activity details = StubBackend.open(new Intent(home, FeedDetails.class)
                .putExtra("id", Integer.parseInt(seller.getId())).putExtra("isBuyer", false));
        assertEquals(title, text(details, R.id.property_description));
        assertEquals("0 Like", text(details, R.id.like));
        details.findViewById(R.id.ll_like).performClick();
        // The count changes on the click itself, before any server answer, which is why the
        // server's count is checked separately below.
        assertEquals("1 Like", text(details, R.id.like));
        StubBackend.waitUntil(() -> {
            try {
                // Filtering get_feeds by fenravia_id with an empty type fetches the seller's row;
                // the like count is matched as the JSON string "1", not as a number.
                return StubBackend.call("get_feeds", Map.of("user_id", buyer.getId(), "fenravia_id",
                        seller.getFifsy_id(), "type", "")).toString().contains("\"is_like_count\":\"1\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        details.findViewById(R.id.seller_image).performClick();
        Activity picture = StubBackend.next(details);
        assertEquals(Full_ImageViewActivity.class, picture.getClass());
        ImageView image = picture.findViewById(R.id.imageview);
        // The picture is loaded once the image has a drawable and its progress view is GONE.
        StubBackend.waitUntil(() -> image.getDrawable() != null
                && picture.findViewById(R.id.cmt_img_progress_).getVisibility() == View.GONE);

        HomePage sellerHome = homeShowing(seller, buyerName);
        Activity buyerDetails = StubBackend.open(new Intent(sellerHome, FeedDetails.class)
                .putExtra("id", Integer.parseInt(buyer.getId())).putExtra("isBuyer", true));
        assertEquals(wish, text(buyerDetails, R.id.buyer_property_description));
        assertEquals(View.GONE, buyerDetails.findViewById(R.id.create_event_icon).getVisibility());
        // The range 25 given at sign-up appears with no space before Miles and a trailing space,
        // so the text must match exactly.
        assertEquals("Selected Range : 25Miles / Kms ", text(buyerDetails, R.id.property_selected_range));
    }
}
