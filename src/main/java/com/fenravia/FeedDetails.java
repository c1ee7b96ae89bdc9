/*
 * Shows one feed post in full, either a buyer request or a seller listing depending on the
 * "isBuyer" extra, and reads that record from the default Realm by the "id" extra. Init fills only
 * the matching panel, so feed_details is set only for sellers and buyerObject_details only for
 * buyers. UpdateLikeCount and UpdateBuyerLikeCount read whichever one is set. A like click changes
 * the Realm record and the screen at once, then posts to the server through likeFeed. If that
 * request fails, likeFeed undoes the change in Realm. The Realm opened in Init stays open until
 * onDestroy.
 */
package com.fenravia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Appointment.ScheduleAppActivity;
import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.Locations;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.seller_image;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TimeAgo2;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedDetails extends AppCompatActivity {

    ImageView image_close,seller_image;
    MyTextView property_price, property_apartment_type, seller_posted_date, property_address, property_description, sellelr_chat, property_sq_ft;
    RecyclerView lovation_list;
    LinearLayout ll_seller, ll_like;
    LikeButton like_btn;
    MyTextView like;
    SliderView slider;
    SessionManager sm;
    Realm realm;
    /**
     * Record id from the "id" extra, or 0 if the extra is missing; it is matched against the "id"
     * field of BuyerObject or SellerObject.
     */
    int id;
    ImageView create_event_icon;
    /**
     * Chooses which panel and which Realm class are used for the whole screen, including the like
     * rollback and the scheduling extras.
     */
    boolean isBuyer;
    /**
     * Holds the seller's image list so the seller_image click can open the first image after Init
     * has returned.
     */
    RealmList<seller_image> slider_image_list;
    SeekBar seekbar_km_range;
    MyTextView buyer_property_description, property_selected_range, max_amount, min_amount, b_like, buyer_posted_date;
    TagContainerLayout buyer_expected_place;
    LinearLayout ll_buyer_connect, ll_buyer_like, ll_buyer;
    LikeButton like_buyer_btn;
    /**
     * A managed Realm object; its setters work only inside a write transaction on the realm field,
     * and reading it needs that realm to still be open.
     */
    SellerObject feed_details;
    /**
     * Filled only in buyer mode; it follows the same Realm rules as feed_details.
     */
    BuyerObject buyerObject_details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_details);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void Init() {
        sm = new SessionManager(this);
        // This instance is used for the lookup and for every like toggle on the UI thread, so it
        // must stay open while the screen is shown.
        realm = Realm.getDefaultInstance();
        // The caller must pass an id that exists in Realm, because the lookup result is used right
        // away without a null check.
        id = getIntent().getIntExtra("id", 0);
        isBuyer = getIntent().getBooleanExtra("isBuyer", false);
        image_close = findViewById(R.id.image_close);
        seller_image = findViewById(R.id.seller_image);
        property_price = findViewById(R.id.property_price);
        property_apartment_type = findViewById(R.id.property_apartment_type);
        seller_posted_date = findViewById(R.id.seller_posted_date);
        property_address = findViewById(R.id.property_address);
        property_description = findViewById(R.id.property_description);
        sellelr_chat = findViewById(R.id.sellelr_chat);
        property_sq_ft = findViewById(R.id.property_sq_ft);
        ll_seller = findViewById(R.id.ll_seller);
        like_btn = findViewById(R.id.like_btn);
        like = findViewById(R.id.like);
        ll_like = findViewById(R.id.ll_like);
        slider = findViewById(R.id.slider);
        ll_buyer = findViewById(R.id.ll_buyer);
        buyer_property_description = findViewById(R.id.buyer_property_description);
        property_selected_range = findViewById(R.id.property_selected_range);
        min_amount = findViewById(R.id.min_amount);
        buyer_posted_date = findViewById(R.id.buyer_posted_date);
        max_amount = findViewById(R.id.max_amount);
        b_like = findViewById(R.id.b_like);
        lovation_list = findViewById(R.id.lovation_list);
        seekbar_km_range = findViewById(R.id.seekbar_km_range);
        buyer_expected_place = findViewById(R.id.buyer_expected_place);
        ll_buyer_like = findViewById(R.id.ll_buyer_like);
        ll_buyer_connect = findViewById(R.id.ll_buyer_connect);
        like_buyer_btn = findViewById(R.id.like_buyer_btn);
        create_event_icon = findViewById(R.id.create_event_icon);
        create_event_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateEvent();
            }
        });

        // The scheduling icon is hidden when the role is "1" or "2", and shown otherwise.
        if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2")) {
            create_event_icon.setVisibility(View.GONE);
        } else {
            create_event_icon.setVisibility(View.VISIBLE);
        }
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isBuyer) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(final Realm realm) {
                    // Realm's findFirst returns null when no record has this id, and the lines
                    // below would then fail on the first getter call.
                    buyerObject_details = realm.where(BuyerObject.class).equalTo("id", id).findFirst();
                }
            });

            ll_seller.setVisibility(View.GONE);
            ll_buyer.setVisibility(View.VISIBLE);
            buyer_property_description.setText(buyerObject_details.getBuyer().getDescription());
            min_amount.setText("Min Price : " + buyerObject_details.getBuyer().getPrice_min());
            max_amount.setText("Max Price : " + buyerObject_details.getBuyer().getPrice_max());
            b_like.setText("Like " + buyerObject_details.getIs_like_count());
            property_selected_range.setText("Selected Range : " + buyerObject_details.getBuyer().getRange() + "Miles / Kms ");

            // The seek bar only displays the stored range and cannot be dragged.
            seekbar_km_range.setEnabled(false);

            // The range is stored as text and parsed here, so "25" gives progress 25; text that is
            // not a whole number would throw.
            seekbar_km_range.setProgress(Integer.parseInt(buyerObject_details.getBuyer().getRange()));

            // Clearing first means the tag list shows only this buyer's locations, with none left
            // over in the layout.
            buyer_expected_place.removeAllTags();

            for (Locations locations : buyerObject_details.getBuyer().getLocations()) {
                buyer_expected_place.addTag(locations.getLocation());
            }

            // Sets the heart state and the colour of the count text from the record loaded above.
            UpdateBuyerLikeCount();

            String time = new TimeAgo2().covertTimeToText(buyerObject_details.getCreated_at());
            buyer_posted_date.setText(time);

            ll_buyer_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(FeedDetails.this)) {
                        // The record is managed, so the flag and count can change only inside this
                        // write transaction. Example: is_like "1" with count "5" becomes "0" and
                        // "4", and "2" (unlike) is sent. When offline, nothing changes and only a
                        // toast is shown.
                        realm.beginTransaction();
                        if (buyerObject_details.getIs_like().equalsIgnoreCase("1")) {
                            buyerObject_details.setIs_like("0");

                            int i = Integer.parseInt(buyerObject_details.getIs_like_count()) - 1;

                            buyerObject_details.setIs_like_count(String.valueOf(i));

                            // The request is asynchronous, so its callbacks run after this
                            // transaction has been committed.
                            likeFeed("2", buyerObject_details.getBuyer().getId(), Webservice.post_like);

                        } else {
                            buyerObject_details.setIs_like("1");

                            int i = Integer.parseInt(buyerObject_details.getIs_like_count()) + 1;
                            buyerObject_details.setIs_like_count(String.valueOf(i));

                            likeFeed("1", buyerObject_details.getBuyer().getId(), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(buyerObject_details);
                        realm.commitTransaction();
                        // Redraws only after the commit, so the screen matches what was stored.
                        UpdateBuyerLikeCount();
                    } else {
                        Toast.makeText(FeedDetails.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ll_buyer_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a chat with the buyer's chat user id and name, marked as not opened
                    // from the inbox.
                    Intent intent = new Intent(FeedDetails.this, ChatActivity.class);
                    intent.putExtra("receiver_id", buyerObject_details.getChat_user_id());
                    intent.putExtra("receiver_name", buyerObject_details.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });


        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(final Realm realm) {
                    feed_details = realm.where(SellerObject.class).equalTo("id", id).findFirst();
                }
            });
            ll_seller.setVisibility(View.VISIBLE);
            ll_buyer.setVisibility(View.GONE);
            // Currency and price are joined with no space, so "USD" and "1200" show as "USD1200".
            property_price.setText(feed_details.getSeller().getCurrency() + feed_details.getSeller().getPrice());
            property_sq_ft.setText(feed_details.getSeller().getSeller_living_area() + "Sq.Ft");
            property_apartment_type.setText(feed_details.getSeller().getApartment_type());
            property_description.setText(feed_details.getSeller().getSeller_title());
            property_address.setText(feed_details.getSeller().getLocation());

            // The empty list is replaced at once by the seller's own image list, which the adapter
            // and the image click then share.
            slider_image_list = new RealmList<>();
            slider_image_list = feed_details.getSeller().getSeller_image();
            final SliderAdapter adapter = new SliderAdapter(this, slider_image_list, feed_details.getId());
            // The slider moves left to right by itself, one image every 3 seconds.
            slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
            slider.setSliderAdapter(adapter);
            slider.setScrollTimeInSec(3);
            slider.setAutoCycle(true);
            slider.startAutoCycle();

            UpdateLikeCount();
            String time = new TimeAgo2().covertTimeToText(feed_details.getCreated_at());
            seller_posted_date.setText(time);

            seller_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FeedDetails.this, Full_ImageViewActivity.class);
                    // With no images, the url extra is left out, and Full_ImageViewActivity then
                    // hides its spinner and shows no picture.
                    if (slider_image_list.size() > 0) intent.putExtra("url", slider_image_list.get(0).getImage_name());
                    startActivity(intent);
                }
            });

            ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Network_Detector.isNetworkStatusAvialable(FeedDetails.this)) {
                        // Same toggle as the buyer panel, applied to the seller record. Example:
                        // is_like "0" with count "2" becomes "1" and "3", and "1" (like) is sent
                        // for the seller's id.
                        realm.beginTransaction();
                        if (feed_details.getIs_like().equalsIgnoreCase("1")) {
                            feed_details.setIs_like("0");

                            int i = Integer.parseInt(feed_details.getIs_like_count()) - 1;

                            feed_details.setIs_like_count(String.valueOf(i));

                            likeFeed("2", feed_details.getSeller().getId(), Webservice.post_like);

                        } else {
                            feed_details.setIs_like("1");

                            int i = Integer.parseInt(feed_details.getIs_like_count()) + 1;
                            feed_details.setIs_like_count(String.valueOf(i));

                            likeFeed("1", feed_details.getSeller().getId(), Webservice.post_like);
                        }
                        realm.copyToRealmOrUpdate(feed_details);
                        realm.commitTransaction();
                        UpdateLikeCount();
                    } else {
                        Toast.makeText(FeedDetails.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            sellelr_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FeedDetails.this, ChatActivity.class);
                    // Opens a chat with the seller's chat user id and name.
                    intent.putExtra("receiver_id", feed_details.getChat_user_id());
                    intent.putExtra("receiver_name", feed_details.getName());
                    intent.putExtra("isFromInbox", false);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Reads feed_details, so it is valid only in seller mode after Init. Example: is_like "1" and
     * count "3" give a liked heart and the blue text "3 Like"; any other flag gives dark grey.
     */
    public void UpdateLikeCount() {
        if (feed_details.getIs_like().equalsIgnoreCase("1")) {
            like_btn.setLiked(true);
            like.setTextColor(getResources().getColor(R.color.blue));

        } else {
            like_btn.setLiked(false);
            like.setTextColor(getResources().getColor(R.color.dark_grey));
        }
        like.setText(feed_details.getIs_like_count() + " Like");
    }

    /**
     * Buyer version of UpdateLikeCount; it reads buyerObject_details, so it is valid only in buyer
     * mode after Init.
     */
    public void UpdateBuyerLikeCount() {
        if (buyerObject_details.getIs_like().equalsIgnoreCase("1")) {
            like_buyer_btn.setLiked(true);
            b_like.setTextColor(getResources().getColor(R.color.blue));

        } else {
            like_buyer_btn.setLiked(false);
            b_like.setTextColor(getResources().getColor(R.color.dark_grey));
        }
        b_like.setText(buyerObject_details.getIs_like_count() + " Like");
    }

    /**
     * Sends the current user, the other user and the like flag ("1" like, "2" unlike) as a JSON
     * body to Webservice.post_like. On an error, the like and count the click changed are set back.
     */
    private void likeFeed(String like_unlike, String other_user_id, String url) {

        // Each key is added once to a new object, so accumulate here stores plain values, not
        // arrays.
        JSONObject object = new JSONObject();
        try {
            object.accumulate("user_id", sm.getUser().getId());
            object.accumulate("other_user_id", other_user_id);
            object.accumulate("like_unlike", like_unlike);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.post_like)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response.optString("status").equalsIgnoreCase("1")) {

                        } else

                        {

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // liked is true when the failed request was a like. The loop below reverts
                        // only records whose flag still holds the value this click set. For
                        // example, after a failed like, a record at "1" with count "5" goes back
                        // to "0" and "4". A record already at the other value is left alone, so
                        // the undo is never applied twice.
                        boolean liked = like_unlike.equals("1");
                        // A separate Realm instance is opened and closed here, so the rollback
                        // still runs if the screen's realm was closed in onDestroy before the
                        // error arrived.
                        Realm errorRealm = Realm.getDefaultInstance();
                        errorRealm.beginTransaction();
                        if (isBuyer) {
                            // Every stored buyer record whose buyer id matches is checked, not
                            // only the one on screen.
                            for (BuyerObject b : errorRealm.where(BuyerObject.class).findAll()) {
                                if (other_user_id.equals(b.getBuyer().getId()) && (liked ? "1" : "0").equals(b.getIs_like())) {
                                    b.setIs_like(liked ? "0" : "1");
                                    b.setIs_like_count(String.valueOf(Integer.parseInt(b.getIs_like_count()) + (liked ? -1 : 1)));
                                }
                            }
                        } else {
                            for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
                                if (other_user_id.equals(s.getSeller().getId()) && (liked ? "1" : "0").equals(s.getIs_like())) {
                                    s.setIs_like(liked ? "0" : "1");
                                    s.setIs_like_count(String.valueOf(Integer.parseInt(s.getIs_like_count()) + (liked ? -1 : 1)));
                                }
                            }
                        }
                        errorRealm.commitTransaction();
                        errorRealm.close();
                        // The screen is redrawn only while the activity's realm is open; after
                        // onDestroy the managed record cannot be read.
                        if (realm != null && !realm.isClosed()) {
                            if (isBuyer) {
                                UpdateBuyerLikeCount();
                            } else {
                                UpdateLikeCount();
                            }
                        }
                    }
                });
    }

    /**
     * Scheduling starts with the calendar permission check; ScheduleAppActivity opens only after
     * both permissions are granted.
     */
    private void CreateEvent() {
        checkPermissions();
    }

    private void checkPermissions() {

        Dexter.withActivity(this)
                .withPermissions(
                        android.Manifest.permission.READ_CALENDAR,
                        android.Manifest.permission.WRITE_CALENDAR
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // If either permission is denied, nothing happens and no message is shown.
                if (report.areAllPermissionsGranted()) {
                    if (isBuyer) {
                        Intent i = new Intent(FeedDetails.this, ScheduleAppActivity.class);
                        // rec_id is the buyer's id from the nested buyer object, not the record id
                        // used for the Realm lookup.
                        i.putExtra("rec_id", buyerObject_details.getBuyer().getId());
                        i.putExtra("rec_name", buyerObject_details.getName());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(FeedDetails.this, ScheduleAppActivity.class);
                        i.putExtra("rec_id", feed_details.getSeller().getId());
                        i.putExtra("rec_name", feed_details.getName());
                        startActivity(i);
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system permission prompt without showing any rationale
                // first.
                token.continuePermissionRequest();
            }
        }).check();

    }

}
