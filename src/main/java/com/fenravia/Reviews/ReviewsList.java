/*
 * Shows the reviews left for one account and lets the reviewed account dispute them. On creation
 * it reads the user_id, name and role extras and compares user_id with the session user to decide
 * whether the add-review button shows. When a network is available, it posts user_id to the
 * reviews endpoint. A response with status "1" fills the average, the count and a list bound
 * through the inner adapter. Each row can open a confirmation dialog that calls DisputeReview,
 * which posts the review id and closes the screen. Each request creates and shows a progress
 * spinner in a shared field, and both of that request's callbacks dismiss it.
 */
package com.fenravia.Reviews;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Model.ReviewsObject;
import com.fenravia.R;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewsList extends AppCompatActivity {
    /**
     * Rebuilt from scratch on every successful response; the adapter keeps a reference to this
     * same list.
     */
    ArrayList<ReviewsObject> reviewsObjectArrayList;
    MyReviewsListAdapter myReviewsListAdapter;
    RecyclerView review_list;
    ImageView image_close;
    MyTextView txv_ttl_reviews,txv_reviews_count,nodata;
    RatingBar ttl_rating;
    String user_id,name,role;
    /**
     * Shared by both requests; each request replaces it with a new spinner, so the callbacks
     * dismiss only the most recent one.
     */
    ACProgressFlower acProgressFlower;
    MyButton btn_add_review;
    SessionManager sm;
    LinearLayout ll_review;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews_list);
        INIT();
    }

    /**
     * Requires a "user_id" extra in the intent and a logged-in session user, because both are
     * dereferenced here before any check.
     */
    private void INIT() {
        user_id= getIntent().getStringExtra("user_id");
        name= getIntent().getStringExtra("name");
        role= getIntent().getStringExtra("role");
        sm=new SessionManager(ReviewsList.this);
        image_close=findViewById(R.id.image_close);
        txv_reviews_count=findViewById(R.id.txv_reviews_count);
        txv_ttl_reviews=findViewById(R.id.txv_ttl_reviews);
        nodata=findViewById(R.id.nodata);
        ttl_rating=findViewById(R.id.ttl_rating);
        btn_add_review=findViewById(R.id.btn_add_review);
        review_list=findViewById(R.id.review_list);
        ll_review=findViewById(R.id.ll_review);
        // The rating summary stays hidden until a response arrives; onError never shows it, so a
        // failed request leaves it hidden.
        ll_review.setVisibility(View.GONE);
        // Users cannot review themselves
        if (user_id.equalsIgnoreCase(sm.getUser().getId()))
        {
            btn_add_review.setVisibility(View.GONE);
        }
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the same three extras to the submit screen and finishes this one, so it is not
        // left on the back stack under the form.
        btn_add_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ReviewsList.this, SubmitReviewActivity.class);
                i.putExtra("user_id",user_id);
                i.putExtra("name",name);
                i.putExtra("role",role);
                startActivity(i);
                finish();
            }
        });
        // Without a network the reviews are never requested and only a toast is shown; the summary
        // stays hidden.
        if (Network_Detector.isNetworkStatusAvialable(ReviewsList.this))
            getReviews();
        else
            Toast.makeText(ReviewsList.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
    }

    private void getReviews() {
        // Made non-cancellable so the user cannot dismiss it while the request is pending; both
        // callbacks dismiss it.
        acProgressFlower = new ACProgressFlower.Builder(ReviewsList.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        final JSONObject jsonObject = new JSONObject();
        try {
            // On a fresh object accumulate behaves like put and stores the single string; a second
            // accumulate on the same key would turn the value into an array.
            jsonObject.accumulate("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.get_reviews)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Shown for any response, even one whose status is not "1"; in that case
                        // the summary keeps its layout defaults and no list is built.
                        ll_review.setVisibility(View.VISIBLE);
                        System.out.println("****  "+response);
                        acProgressFlower.dismiss();
                        if (response.optString("status").equalsIgnoreCase("1")){
                            JSONArray jsonArray=response.optJSONArray("data");
                            reviewsObjectArrayList=new ArrayList<>();
                            txv_ttl_reviews.setText(response.optString("avg_rating"));
                            // For example, rating_count "3" gives the text "based on 3 review's".
                            txv_reviews_count.setText("based on "+response.optString("rating_count")+" review's");
                            // avg_rating must be a numeric string; "4.5", for instance, fills four
                            // and a half stars, subject to the bar's step size.
                            ttl_rating.setRating(Float.parseFloat(response.optString("avg_rating")));
                            // A missing or empty data array leaves the list empty, which falls
                            // through to the no-data branch below.
                            if (jsonArray!=null && jsonArray.length()>0){
                                for (int i=0;i<jsonArray.length();i++){
                                    ReviewsObject reviewsObject=new ReviewsObject();
                                    // optString returns an empty string for any key absent from a
                                    // review, so each value passed to ReviewsObject is non-null.
                                    reviewsObject.setId(jsonArray.optJSONObject(i).optString("id"));
                                    reviewsObject.setReview(jsonArray.optJSONObject(i).optString("review"));
                                    reviewsObject.setRating(jsonArray.optJSONObject(i).optString("rating"));
                                    reviewsObject.setUser_id(jsonArray.optJSONObject(i).optString("user_id"));
                                    reviewsObject.setRef_id(jsonArray.optJSONObject(i).optString("ref_id"));
                                    reviewsObject.setOther_user_id(jsonArray.optJSONObject(i).optString("other_user_id"));
                                    reviewsObject.setStatus(jsonArray.optJSONObject(i).optString("status"));
                                    reviewsObject.setCreated_at(jsonArray.optJSONObject(i).optString("created_at"));
                                    reviewsObject.setUpdated_at(jsonArray.optJSONObject(i).optString("updated_at"));
                                    reviewsObject.setIs_user_name(jsonArray.optJSONObject(i).optString("is_user_name"));
                                    reviewsObject.setIs_fenravia_id(jsonArray.optJSONObject(i).optString("is_fenravia_id"));
                                    reviewsObjectArrayList.add(reviewsObject);
                                }
                            }
                            // A new adapter and layout manager are attached on each successful
                            // response, replacing any earlier ones.
                            myReviewsListAdapter= new MyReviewsListAdapter(reviewsObjectArrayList);
                            LinearLayoutManager my_review = new LinearLayoutManager(ReviewsList.this);
                            my_review.setOrientation(LinearLayoutManager.VERTICAL);
                            review_list.setLayoutManager(my_review);
                            review_list.setAdapter(myReviewsListAdapter);
                            if (reviewsObjectArrayList.size()>0){
                                myReviewsListAdapter.notifyDataSetChanged();
                                nodata.setVisibility(View.GONE);
                                review_list.setVisibility(View.VISIBLE);
                            }
                            else{
                                review_list.setVisibility(View.GONE);
                                nodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });
    }

    /**
     * Binds the parsed reviews to rows and reads the session user through the activity's sm field
     * to decide, row by row, whether dispute is offered.
     */
    public class MyReviewsListAdapter extends RecyclerView.Adapter<MyReviewsListAdapter.ViewHolder> {
        private ArrayList<ReviewsObject> reviewList;
        private int  selectedPosition     = -1;

        public MyReviewsListAdapter(ArrayList<ReviewsObject> reviewList) {
            this.reviewList = reviewList;
        }
        @Override
        public MyReviewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_list_design, parent, false);
            MyReviewsListAdapter.ViewHolder viewHolder = new MyReviewsListAdapter.ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MyReviewsListAdapter.ViewHolder holder, int position) {
            final ReviewsObject myListData = reviewList.get(position);
            holder.txv_review_value.setText(myListData.getRating());
            // The rating text is also parsed as a float, so each review's rating must be numeric;
            // "4", for example, gives four stars.
            holder.cust_ratings.setRating(Float.parseFloat(myListData.getRating()));
            holder.txv_cust_name.setText(myListData.getIs_user_name());
            // unescapeJava turns escape sequences in the stored text, such as a backslash followed
            // by n, into the real characters before display.
            holder.txv_cust_reviews.setText(StringEscapeUtils.unescapeJava(myListData.getReview()));
            // Rows are recycled, so the dispute icon and the background are reset to their
            // defaults first; otherwise a row bound earlier for the session user's review would
            // keep them.
            holder.dispute.setVisibility(View.GONE);
            holder.ll_bg.setBackground(holder.default_bg);
            // Only the reviewed user may dispute a review
            if (myListData.getOther_user_id().equalsIgnoreCase(sm.getUser().getId())){
                holder.dispute.setVisibility(View.VISIBLE);
                // Among those rows, a review with status "1" gets the grey background colour.
                if (myListData.getStatus().equalsIgnoreCase("1")){
                    holder.ll_bg.setBackground(new ColorDrawable(getResources().getColor(R.color.grey_bg)));
                }
            }
            // The 'Z' is a quoted literal, not a zone, so the parser's zone is set to GMT to read
            // the timestamp as UTC rather than as device time.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                long time = inputFormat.parse(myListData.getCreated_at()).getTime();
                // The last argument, 60 * 1000 ms, makes one minute the smallest unit shown, so
                // seconds are not reported.
                CharSequence ago = DateUtils.getRelativeTimeSpanString(time,
                        System.currentTimeMillis(), 60 * 1000);
                holder.txv_review_date.setText(ago);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A new listener is set on every bind, so the captured myListData always matches the
            // row currently shown.
            holder.dispute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The network is checked before the dialog opens; only "Dispute now" sends the
                    // request, and "Cancel" has no listener, so it just closes the dialog.
                    if(Network_Detector.isNetworkStatusAvialable(ReviewsList.this))
                             new AlertDialog.Builder(ReviewsList.this)
                                    .setTitle("Report")
                                    .setMessage("Click on dispute now to report the user comment.")
                                    .setPositiveButton("Dispute now", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            DisputeReview(myListData.getId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                     else
                      Toast.makeText(ReviewsList.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }

            });
        }


        @Override
        public long getItemId(int position) {
            // Defers to the base class, which returns RecyclerView.NO_ID because stable ids are
            // not enabled here.
            return super.getItemId(position);
        }

        @Override
        public int getItemCount() {
            return reviewList.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView txv_cust_name,txv_review_value,txv_cust_reviews,txv_review_date;
            RatingBar cust_ratings;
            ImageView dispute;
            LinearLayout ll_bg;
            Drawable default_bg;
            public ViewHolder(View itemView) {
                super(itemView);
                this.txv_cust_name = (MyTextView) itemView.findViewById(R.id.txv_cust_name);
                this.txv_review_value = (MyTextView) itemView.findViewById(R.id.txv_review_value);
                this.cust_ratings = (RatingBar) itemView.findViewById(R.id.cust_ratings);
                this.txv_cust_reviews = (MyTextView) itemView.findViewById(R.id.txv_cust_reviews);
                this.txv_review_date = (MyTextView) itemView.findViewById(R.id.txv_review_date);
                this.dispute = (ImageView) itemView.findViewById(R.id.dispute);
                this.ll_bg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
                // Captured once from the inflated layout so onBindViewHolder can restore the
                // original background after a grey one was applied.
                this.default_bg = this.ll_bg.getBackground();
            }
        }
    }


    /**
     * Posts the session user's id and the review id to the dispute endpoint. On any response it
     * shows the server's message and closes the screen, whatever the status. On error it only
     * dismisses the spinner, and the screen stays open.
     */
    private void DisputeReview(String id) {
        acProgressFlower = new ACProgressFlower.Builder(ReviewsList.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("review_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.review_dispute)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        Toast.makeText(ReviewsList.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();
                    }
                });
    }

}
