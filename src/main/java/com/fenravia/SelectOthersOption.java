/*
 * Lets the user pick one role from a list fetched from the server, and hands that role's id back
 * to the calling screen as an activity result. onCreate wires up the views and calls FetchData
 * only when a network connection is detected. FetchData shows a blocking progress dialog, requests
 * the role list and turns the JSON response into Role objects held in roleArrayList. The nested
 * MyListAdapter renders those roles as a two-column grid of square cards. Tapping a card puts that
 * role's id under the "result" extra, sets RESULT_OK and finishes, so the caller must read it in
 * its activity-result callback.
 */
package com.fenravia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.fenravia.Model.Role;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectOthersOption extends AppCompatActivity {
    RecyclerView others_list;
    FloatingActionButton fab_next;
    MyTextView btn_nxt;
    String selected_id;
    MyListAdapter myListAdapter;
    ImageView image_close;
    /**
     * Stays null unless a response with status "1" and a non-empty "data" array arrives, since it
     * is only assigned inside that branch of FetchData.
     */
    ArrayList<Role> roleArrayList;
    ACProgressFlower acProgressFlower;


    SessionManager sm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_others_option);
        sm = new SessionManager(SelectOthersOption.this);
        others_list = findViewById(R.id.others_list);
        image_close = findViewById(R.id.image_close);
        fab_next = findViewById(R.id.fab_next);
        btn_nxt = findViewById(R.id.btn_nxt);

        // The close icon acts like the back key, so the activity finishes without calling
        // setResult and the caller sees RESULT_CANCELED with no "result" extra.
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The next button is hidden from the start, so in the shown flow a role is returned only
        // by tapping its card.
        btn_nxt.setVisibility(View.GONE);
        btn_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", selected_id);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        });


        // Without connectivity no request is sent, no adapter is attached, and the grid stays
        // empty after the toast.
        if (Network_Detector.isNetworkStatusAvialable(SelectOthersOption.this)) {
            FetchData();
        } else {
            Toast.makeText(SelectOthersOption.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
        }

    }

    private void FetchData() {

        // The dialog is built with empty text and then made non-cancelable, so only the onResponse
        // or onError callbacks can close it.
        acProgressFlower = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY)
                .build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);
        AndroidNetworking.get(Webservice.get_role)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        // Only a "status" value equal to "1", ignoring case, counts as success;
                        // any other value, including a missing one read as an empty string, skips
                        // parsing entirely.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            JSONArray member_type = response.optJSONArray("data");
                            if (member_type.length() > 0) {
                                roleArrayList = new ArrayList<>();
                                // Each entry in the array becomes one Role with its checked flag
                                // cleared. A key missing from an entry comes back from optString
                                // as an empty string, not null.
                                for (int mem = 0; mem < member_type.length(); mem++) {
                                    Role imagesOBJ = new Role();
                                    imagesOBJ.setId(member_type.optJSONObject(mem).optString("id"));
                                    imagesOBJ.setIs_image(member_type.optJSONObject(mem).optString("is_image"));
                                    imagesOBJ.setRole_name(member_type.optJSONObject(mem).optString("role_name"));
                                    imagesOBJ.setDisplay_roles(member_type.optJSONObject(mem).optString("display_roles"));
                                    imagesOBJ.setRole_status(member_type.optJSONObject(mem).optString("role_status"));
                                    imagesOBJ.setChecked(false);

                                    roleArrayList.add(imagesOBJ);
                                }
                            }
                        }

                        // The adapter is attached even when parsing was skipped, so a non-success
                        // status gives an empty grid rather than no adapter. The two-column
                        // GridLayoutManager matches the half-screen card width set in
                        // onBindViewHolder.
                        myListAdapter = new MyListAdapter(roleArrayList);
                        others_list.setLayoutManager(new GridLayoutManager(SelectOthersOption.this, 2));
                        others_list.setAdapter(myListAdapter);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request closes the dialog and shows a toast. The grid is left
                        // without an adapter.
                        acProgressFlower.dismiss();
                        Toast.makeText(SelectOthersOption.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Binds each Role to a list_item view and turns a tap on its card into the activity's result.
     */
    public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        private ArrayList<Role> roleArrayList;
        private int selectedPosition = -1;

        public MyListAdapter(ArrayList<Role> roleArrayList) {
            this.roleArrayList = roleArrayList;
        }

        @Override
        public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);
            MyListAdapter.ViewHolder viewHolder = new MyListAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MyListAdapter.ViewHolder holder, int position) {
            final Role myListData = roleArrayList.get(position);
            holder.textView.setText(myListData.getRole_name());

            // The role's is_image value is passed to Glide as the image source for the card.
            Glide.with(SelectOthersOption.this).load(myListData.getIs_image()).into(holder.imageView);

            // The screen metrics are read again on every bind. Each card is made square at half
            // the screen width; for example, a 1080-pixel-wide display gives 540 by 540 pixel
            // cards, so two fit across one row.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            final int width = displayMetrics.widthPixels / 2;
            // The cast assumes the card's parent in list_item is a LinearLayout; a different
            // parent type would make this line throw a ClassCastException.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) holder.cardview.getLayoutParams();
            parms.height = width;
            parms.width = width;
            holder.cardview.setLayoutParams(parms);
            // Tapping a card returns only that role's id under "result" with RESULT_OK and closes
            // the screen at once. No selection state is stored in the adapter or the Role.
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", myListData.getId());
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            });
        }


        @Override
        public long getItemId(int id) {
            return super.getItemId(id);
        }

        @Override
        public int getItemCount() {
            // The list stays null when the server returns no roles
            return roleArrayList == null ? 0 : roleArrayList.size();
        }

        /**
         * Caches the item's views once per holder, so binding does not repeat the findViewById
         * lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public TextView textView;
            CheckBox radiobtn;
            CardView cardview;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                textView = itemView.findViewById(R.id.textView);
                radiobtn = itemView.findViewById(R.id.radiobtn);
                cardview = itemView.findViewById(R.id.cardview);
            }
        }
    }


}
