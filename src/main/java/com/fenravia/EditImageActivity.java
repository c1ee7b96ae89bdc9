/*
 * Shows the signed-in user's existing profile images in a two-column grid and lets them delete one
 * or upload new ones. The images come from a JSON profile passed as the "userprofile" intent
 * extra, and the session role picks which JSON keys and upload field are used. Tapping add photos
 * checks the connection and permissions, then opens a picker for 1 to 20 images. Each picked image
 * is compressed on its own AsyncTask, and the shared lists uriArrayList and fileArrayList decide
 * when all compressions are done and the multipart upload can start. A successful delete or upload
 * returns to HomePage and finishes this screen.
 */
package com.fenravia;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.fenravia.Model.ImageList;
import com.fenravia.Model.User;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.TedBottomPicker;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.iceteck.silicompressorr.SiliCompressor;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the close icon and the add-photos label, and onClick
 * tells them apart by view id.
 */
public class EditImageActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView image_close;
    SessionManager sm;
    MyTextView add_photos,txv_image_count;
    RecyclerView img_list;
    /**
     * Images already on the profile, built once in INIT and handed by reference to the grid
     * adapter.
     */
    ArrayList<ImageList> imageListArrayList;
    /**
     * Parsed from the "userprofile" extra; INIT reads the seller, owner or lender object from it.
     */
    JSONObject userprofile;
    /**
     * Images chosen in the current picker session; its size is the count the compression results
     * must reach before the upload starts.
     */
    ArrayList<Uri> uriArrayList;
    //STATIC PERMISSION WRITE_EXTERNAL_STORAGE & READ_EXTERNAL_STORAGE & CAMERA
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    //STATIC PERMISSION FOR Android 13
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
    };
    MyimagesListAdapter myimagesListAdapter;
    /**
     * Compressed files collected by ImageCompressionAsyncTask.onPostExecute. PicMultiImage
     * recreates the list, each selection clears it, and UpdateImage sends it as the multipart file
     * list.
     */
    ArrayList<File> fileArrayList;
    /**
     * A blocking spinner built for each selection; it is closed by the upload response, the upload
     * error or a failed network check.
     */
    ACProgressFlower acProgressFlower;
    ArrayList selectedUriList1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // INIT must run after setContentView, because it looks up views in that layout.
        INIT();
    }

    /**
     * Wires the two click targets, then builds the grid from the profile. Role "2" reads
     * seller.seller_image, role "25" reads owner.owner_image, and any other role reads
     * lender.contact_image.
     */
    private void INIT() {
        sm = new SessionManager(EditImageActivity.this);
        image_close = findViewById(R.id.image_close);
        add_photos = findViewById(R.id.add_photos);
        txv_image_count = findViewById(R.id.txv_image_count);
        img_list = findViewById(R.id.img_list);
        image_close.setOnClickListener(this);
        add_photos.setOnClickListener(this);
        // A malformed extra raises JSONException, which is only printed; the adapter is then never
        // attached and the grid stays empty.
        try {
            userprofile = new JSONObject(getIntent().getStringExtra("userprofile"));
            imageListArrayList = new ArrayList<>();
            if (sm.getUser().getRole().equalsIgnoreCase("2")) {
                // Each array element adds its image_name as an unchecked entry, so a profile with
                // three entries gives three grid cells.
                for (int i = 0; i < userprofile.optJSONObject("seller").optJSONArray("seller_image").length(); i++) {
                    ImageList imageList = new ImageList();
                    imageList.setImagename(userprofile.optJSONObject("seller").optJSONArray("seller_image").optJSONObject(i).optString("image_name"));
                    imageList.setChecked(false);
                    imageListArrayList.add(imageList);
                }
            } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
                for (int i = 0; i < userprofile.optJSONObject("owner").optJSONArray("owner_image").length(); i++) {
                    ImageList imageList = new ImageList();
                    imageList.setImagename(userprofile.optJSONObject("owner").optJSONArray("owner_image").optJSONObject(i).optString("image_name"));
                    imageList.setChecked(false);
                    imageListArrayList.add(imageList);
                }
            } else {
                for (int i = 0; i < userprofile.optJSONObject("lender").optJSONArray("contact_image").length(); i++) {
                    ImageList imageList = new ImageList();
                    imageList.setImagename(userprofile.optJSONObject("lender").optJSONArray("contact_image").optJSONObject(i).optString("image_name"));
                    imageList.setChecked(false);
                    imageListArrayList.add(imageList);
                }
            }
            myimagesListAdapter = new MyimagesListAdapter(imageListArrayList);
            // The existing count is shown over a fixed 20, the same cap the picker uses, so three
            // images show "3/20".
            txv_image_count.setText(imageListArrayList.size() + "/" + "20");
            LinearLayoutManager layoutManager = new LinearLayoutManager(EditImageActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // Two columns; onBindViewHolder sizes each card to half the screen width to fit this
            // grid.
            img_list.setLayoutManager(new GridLayoutManager(EditImageActivity.this, 2));
            img_list.setAdapter(myimagesListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the permission path by API level. On 33 and above, Dexter asks for camera and media
     * images. Below 33, camera and read/write storage are requested with code 389 if any is
     * missing; otherwise the picker opens at once.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //PERMISSION FOR ANDROID 13
            Dexter.withContext(EditImageActivity.this).withPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                    ).withListener(new MultiplePermissionsListener() {
                @Override public void onPermissionsChecked(MultiplePermissionsReport report) {

                    // If only some permissions are granted, nothing happens, so the picker stays
                    // closed until every permission is granted.
                    if (report.areAllPermissionsGranted()) {
                        selectedUriList1 = new ArrayList();
                        PicMultiImage();
                        //BOTH CAMERA AND MEDIA IMAGES PERMISSION GRANTED
                    }
                }
                @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> ignored_permissions, PermissionToken token) {
                    // Continuing the token lets the permission request go on past the rationale
                    // step.
                    token. continuePermissionRequest();

                }
            }).check();

        } else if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            //requesting permissions if not granted
            requestPermissions(permissions(), 389);

        } else {
            selectedUriList1 = new ArrayList();
            PicMultiImage();
        }
    }
    //PASS STATIC PERMISSION ARRAYS TO REQUEST DEPENDING ON WHETHER DEVICE VERSION IS ANDROID 13 OR ABOVE
    public String[] permissions() {
        // Called from checkPermission's pre-33 branch, where this test is false, so the
        // three-entry storage_permissions array is returned there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //RETURN STATIC PERMISSION FOR ANDROID 13
            return storage_permissions_33;
        }
        return storage_permissions;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 389) {
            // granted starts false for an empty result array, as from a cancelled request, and any
            // single denial clears it. The picker therefore opens only when every requested
            // permission was granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                selectedUriList1 = new ArrayList();
                PicMultiImage();
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_close) {
            finish();
        }else if (v.getId() == R.id.add_photos) {
            // The connection is checked first because picked images are uploaded as soon as
            // compression finishes.
            if (Network_Detector.isNetworkStatusAvialable(this)) {
                checkPermission();
            } else {
                Toast.makeText(this, R.string.internet_error, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Posts user_id and image_name to the delete endpoint. Any server response, whatever its
     * content, returns to HomePage instead of removing the cell from this grid.
     */
    private void Deleteimage(String image_name) {
        JSONObject obj = new JSONObject();
        try {
            // A JSONException here only skips the remaining keys; the request below is still sent
            // with whatever the object holds.
            obj.accumulate("user_id", sm.getUser().getId());
            obj.accumulate("image_name",image_name);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        AndroidNetworking.post(Webservice.delete_image)
                .addJSONObjectBody(obj)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Intent intent = new Intent(EditImageActivity.this, HomePage.class);
                        // CLEAR_TOP removes activities stacked above an existing HomePage in the
                        // task, and finish also closes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(EditImageActivity.this, "Unable to delete image", Toast.LENGTH_SHORT).show();
                    }
                });



    }

    /**
     * Creates fresh lists for this picker session, then opens a bottom picker that allows 1 to 20
     * selections and previews up to 100 images. The listener uses these same list instances.
     */
    private void PicMultiImage() {
        uriArrayList = new ArrayList<Uri>();
        fileArrayList = new ArrayList<File>();
        ArrayList<String> fileList = new ArrayList<String>();
        final TedBottomPicker.Builder builder = TedBottomPicker.with(EditImageActivity.this)
                .setPeekHeight(1600)
                .showTitle(false)
                .setCompleteButtonText("Upload")
                .setSelectMaxCount(20)
                .setSelectMinCount(1).
                        setPreviewMaxCount(100)
                .setEmptySelectionText("No Select");
        builder.showMultiImage(new TedBottomPicker.OnMultiImageSelectedListener() {
            @Override
            public void onImagesSelected(List<Uri> uriList) {
                // here is selected uri list
                if (uriList.size() > 0) {
                    // The connection is checked again when the selection is made, and again before
                    // each compression task starts.
                    if (Network_Detector.isNetworkStatusAvialable(EditImageActivity.this)) {

                        // Clearing before copying makes uriArrayList hold exactly this selection,
                        // so its size is the target that onPostExecute compares against.
                        uriArrayList.clear();
                        uriArrayList.addAll(uriList);
                        fileArrayList.clear();
                        acProgressFlower = new ACProgressFlower.Builder(EditImageActivity.this)
                                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                .themeColor(Color.WHITE)
                                .text("")
                                .fadeColor(Color.DKGRAY).build();
                        acProgressFlower.show();
                        // The user cannot dismiss the spinner. Only updateJsonData, the upload
                        // error handler or a lost connection closes it.
                        acProgressFlower.setCancelable(false);
                        if (uriArrayList.size() > 0) {
                            // Starts one task per image with the URI path as the source.
                            // AsyncTask.execute runs them one after another on a background
                            // thread, and each result is appended on the main thread.
                            for (int i = 0; i < uriArrayList.size(); i++) {
                                // If the connection drops partway, tasks already started still
                                // run, the rest are skipped, and the spinner closes. fileArrayList
                                // then never reaches the selection size, so no upload happens.
                                if (Network_Detector.isNetworkStatusAvialable(EditImageActivity.this)) {
                                    new ImageCompressionAsyncTask(EditImageActivity.this).execute(uriArrayList.get(i).getPath());
                                } else {
                                    Toast.makeText(EditImageActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                                    acProgressFlower.dismiss();
                                    break;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(EditImageActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Uploads every compressed file under one multipart field named by role, for example
     * "seller_image[]" for role "2", along with user_id. The request is tagged "register" at HIGH
     * priority.
     */
    private void UpdateImage(String tag) {
        AndroidNetworking.upload(Webservice.upload_image)
                .addMultipartParameter("user_id", sm.getUser().getId())
                .addMultipartFileList(tag, fileArrayList)
                .setTag("register")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        updateJsonData(response);

                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure, closing the spinner returns control to the user; the grid is
                        // left unchanged.
                        acProgressFlower.dismiss();
                        Toast.makeText(EditImageActivity.this, "Unable to upload images", Toast.LENGTH_SHORT).show();
                                            }
                });
    }

    /**
     * Closes the spinner and shows the server message on every response. Only status "1" rebuilds
     * the session User from the data object and leaves for HomePage; any other status keeps this
     * screen open.
     */
    private void updateJsonData(JSONObject jsonObject) {
        acProgressFlower.dismiss();
        Toast.makeText(EditImageActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        if (jsonObject.optString("status").equalsIgnoreCase("1")) {
            JSONObject object1 = jsonObject.optJSONObject("data");
            User user = new User();
            // Every field is read with optString, so a key missing from data is stored as an empty
            // string.
            user.setId(object1.optString("id"));
            user.setCountry_code(object1.optString("country_code"));
            user.setFifsy_id(object1.optString("fifsy_id"));
            user.setChat_user_id(object1.optString("chat_user_id"));
            user.setName(object1.optString("name"));
            user.setEmail(object1.optString("email"));
            user.setLogin_type(object1.optString("login_type"));
            user.setRef_id(object1.optString("ref_id"));
            user.setRole(object1.optString("role"));
            user.setIs_role_name(object1.optString("is_role_name"));
            user.setIs_subscription(object1.optString("is_subscription"));
            user.setSubscription_type(object1.optString("subscription_type"));
            user.setSubscription_date(object1.optString("subscription_date"));
            user.setSubscription_expiry_date(object1.optString("subscription_expiry_date"));
            user.setUser_status(object1.optString("user_status"));
            user.setAuth_token(object1.optString("auth_token"));
            user.setProfile_info(object1.optString("profile_info"));
            user.setToken_expired_at(object1.optString("token_expired_at"));
            sm.setUser(user);

            Intent intent = new Intent(EditImageActivity.this, HomePage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();;
        }

    }

    /**
     * Binds the list built in INIT to the grid, keeping the caller's list reference; each cell
     * offers a delete action for its image name.
     */
    public class MyimagesListAdapter extends RecyclerView.Adapter<MyimagesListAdapter.ViewHolder> {

        private ArrayList<ImageList> imageList;
        private int selectedPosition = -1;

        public MyimagesListAdapter(ArrayList<ImageList> images) {
            imageList = images;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ImageView del_img;
            CardView cardview;
            RatingBar cust_ratings;

            /**
             * Looks up the image, delete icon and card once for each inflated cell, so binding
             * does not search the view tree again.
             */
            public ViewHolder(View v) {
                super(v);
                imageView = (ImageView) v.findViewById(R.id.img);
                del_img = (ImageView) v.findViewById(R.id.del_img);
                cardview = (CardView) v.findViewById(R.id.cardview);
            }

        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyimagesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
            // Inflates without attaching, since the RecyclerView adds the view itself; passing the
            // parent still gives it matching layout params.
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.grid_view_design, parent, false);
            MyimagesListAdapter.ViewHolder vh = new MyimagesListAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public long getItemId(int p) {
            return super.getItemId(p);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final ImageList myListData = imageList.get(position);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            // Each card is made square at half the screen width, so a 1080 px wide display gives
            // 540 × 540 px cards.
            int width = displayMetrics.widthPixels / 2; // for half of screen width
            // The cast requires the card's parent in grid_view_design to be a LinearLayout; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cardview.getLayoutParams();
            params.height = width;
            params.width = width;

            holder.cardview.setLayoutParams(params);
            // Glide receives image_name itself as the load source, so it must be a URL or path
            // that Glide can resolve.
            Glide.with(EditImageActivity.this).load(myListData.getImagename()).into(holder.imageView);

            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting needs confirmation. The dialog can't be dismissed by back or an
                    // outside touch, and "No" only closes it.
                    new AlertDialog.Builder(EditImageActivity.this)
                            .setMessage("Are you sure you want to Delete?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (Network_Detector.isNetworkStatusAvialable(EditImageActivity.this)) {
                                        // myListData is captured at bind time, so the request
                                        // names the image this cell showed when it was bound.
                                        Deleteimage(myListData.getImagename());
                                    } else {
                                        Toast.makeText(EditImageActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            });


        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }
    }

    /**
     * Compresses one picked image off the main thread and returns the output path on the main
     * thread, where it joins fileArrayList.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, String, String> {
        String chatuserid;
        Context mContext;


        public ImageCompressionAsyncTask(Context context) {
            mContext = context;
        }


        @Override
        protected String doInBackground(String... params) {


            File filesDir = getFilesDir();
            // The output goes into the app's private files directory, named with the current time
            // in milliseconds and a .png extension.
            File imageFile = new File(filesDir + File.separator + (System.currentTimeMillis()) + ".png");

            // SiliCompressor returns the path of the written file, which becomes this task's
            // result.
            String filePath = SiliCompressor.with(mContext).compress(params[0], imageFile.getAbsoluteFile());
            return filePath;

        }

        @Override
        protected void onPostExecute(final String compressedFilePath) {
            System.out.println(">$@#4 " + compressedFilePath);
            fileArrayList.add(new File(compressedFilePath));
            // The upload starts only when the number of compressed files equals the selection
            // size. With three picked images, the first two results just accumulate and the third
            // triggers UpdateImage.
            if (fileArrayList.size() == uriArrayList.size()) {
                if (Network_Detector.isNetworkStatusAvialable(EditImageActivity.this)) {
                    System.out.println("*  +  " + sm.getUser().getRole());

                    // Uses the same role mapping as INIT to pick the multipart field name.
                    if (sm.getUser().getRole().equalsIgnoreCase("2")) {
                        UpdateImage("seller_image[]");
                    } else if (sm.getUser().getRole().equalsIgnoreCase("25")) {
                        UpdateImage("owner_image[]");
                    } else {
                        UpdateImage("contact_image[]");
                    }

                } else {
                    // Without a connection the batch is dropped: the spinner closes, and the
                    // compressed files stay listed until the next picker session replaces the
                    // list.
                    acProgressFlower.dismiss();
                    Toast.makeText(EditImageActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }


        }


    }
}
