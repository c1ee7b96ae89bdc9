/*
 * Shows the signed-in user's appointments fetched from the server, lets certain roles accept or
 * decline them, and copies accepted ones into the device calendar. onResume calls INIT, which
 * checks the network and role and then calls FetchAppList; its callback parses the JSON into
 * EventObject items and builds a new MyAppListAdapter. Row buttons feed back into the activity:
 * accept asks for calendar permissions first, then calls AcceptRejectEvent, which on success runs
 * CreateEventInLocal and then INIT again so the list reloads. The role test ("1", "2", "24", "25")
 * appears twice, once to pick the fetch type and once in each row bind, so the two must be kept in
 * step.
 */
package com.fenravia.Appointment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.R;
import com.fenravia.Realm.EventObject;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentListActivity extends AppCompatActivity {
    RecyclerView appoinment_list;
    MyAppListAdapter myAppListAdapter;
    ACProgressFlower acProgressFlower;
    SessionManager sm;
    ImageView image_close, nodata;
    /**
     * Most recent list parsed by FetchAppList, replaced on each successful fetch;
     * AcceptRejectEvent searches it by id to find the event to copy into the calendar.
     */
    ArrayList<EventObject> eventObjectArrayList;
    /**
     * Only sets the layout; views are looked up and data is loaded in INIT, which onResume runs,
     * so the list also reloads each time the user returns from another screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_list);
    }
    /**
     * Looks up views, wires the close button and starts a fetch; it runs on every resume and after
     * every successful accept or decline, so the listener and session objects are rebuilt each
     * time.
     */
    private void INIT(){
        sm = new SessionManager(AppointmentListActivity.this);
        appoinment_list = findViewById(R.id.appoinment_list);
        image_close = findViewById(R.id.image_close);
        nodata = findViewById(R.id.nodata);

        nodata.setVisibility(View.GONE);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no network nothing is fetched and a toast is shown; any list already on screen
        // stays as it was.
        if (Network_Detector.isNetworkStatusAvialable(AppointmentListActivity.this)){
            // Users with role "1", "2", "24" or "25" request list type "2"; everyone else requests
            // type "1". onBindViewHolder repeats the same role set to decide which controls a row
            // shows.
            if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25"))
                FetchAppList("2");
            else
                FetchAppList("1");
        }else{
            Toast.makeText(AppointmentListActivity.this,R.string.internet_error,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts user_id and type to the view_event endpoint while a non-cancelable spinner is shown,
     * then rebuilds the RecyclerView from the "data" array of the reply.
     */
    private void FetchAppList(String type){
        acProgressFlower = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        // A final local copy lets the callback dismiss the dialog created for this request, even
        // if another fetch has replaced the field meanwhile.
        final ACProgressFlower progressFlower = acProgressFlower;
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);

        // accumulate on fresh keys just sets each value; a JSONException is only logged, and the
        // request is sent with whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.view_event)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressFlower.dismiss();
                        // Any status other than "1" leaves the existing list, adapter and
                        // visibility unchanged, with only the spinner dismissed.
                        if (response.optString("status").equalsIgnoreCase("1")){
                            JSONArray userResponse = response.optJSONArray("data");
                            eventObjectArrayList = new ArrayList<>();
                            // A missing or empty "data" array still goes on to build an adapter
                            // over an empty list, which leads to the no-data image below. Absent
                            // keys in an item become "" through optString.
                            if (userResponse != null && userResponse.length() > 0){
                                for (int i=0; i <userResponse.length(); i++){
                                    EventObject eventObject = new EventObject();
                                    eventObject.setId(userResponse.optJSONObject(i).optString("id"));
                                    eventObject.setSender_name(userResponse.optJSONObject(i).optString("sender_name"));
                                    eventObject.setReceiver_name(userResponse.optJSONObject(i).optString("receiver_name"));
                                    eventObject.setReceiver_role(userResponse.optJSONObject(i).optString("receiver_role"));
                                    eventObject.setReceiver_role_id(userResponse.optJSONObject(i).optString("receiver_role_id"));
                                    eventObject.setSender_role(userResponse.optJSONObject(i).optString("sender_role"));
                                    eventObject.setAccept_reject(userResponse.optJSONObject(i).optString("accept_reject"));
                                    eventObject.setSender_role_id(userResponse.optJSONObject(i).optString("sender_role_id"));
                                    eventObject.setReschedule(userResponse.optJSONObject(i).optString("reschedule"));
                                    eventObject.setEvent_title(userResponse.optJSONObject(i).optString("event_title"));
                                    eventObject.setEvent_description(userResponse.optJSONObject(i).optString("event_description"));
                                    eventObject.setEnd_date(userResponse.optJSONObject(i).optString("end_date"));
                                    eventObject.setStart_date(userResponse.optJSONObject(i).optString("start_date"));
                                    eventObject.setReceiver_user_id(userResponse.optJSONObject(i).optString("receiver_user_id"));
                                    eventObject.setSender_user_id(userResponse.optJSONObject(i).optString("sender_user_id"));
                                    eventObject.setUnique_id(userResponse.optJSONObject(i).optString("unique_id"));
                                    eventObjectArrayList.add(eventObject);
                                }
                            }

                            // A new adapter and layout manager are set on every successful fetch,
                            // so rows always reflect the latest reply rather than being merged
                            // with older ones.
                            myAppListAdapter = new MyAppListAdapter(eventObjectArrayList);
                            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(AppointmentListActivity.this);
                            mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                            appoinment_list.setLayoutManager(mLayoutManager2);
                            appoinment_list.setAdapter(myAppListAdapter);

                            // Exactly one of the list and the nodata image is visible: for
                            // example, an empty array gives size 0, which hides the list and shows
                            // the image.
                            if (eventObjectArrayList.size() > 0){
                                myAppListAdapter.notifyDataSetChanged();
                                nodata.setVisibility(View.GONE);
                                appoinment_list.setVisibility(View.VISIBLE);
                            }else {
                                appoinment_list.setVisibility(View.GONE);
                                nodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // Network or parse failures only remove the spinner; no message is shown
                        // and the old list remains.
                        progressFlower.dismiss();
                    }
                });
    }

    /**
     * Status is "1" to accept or "2" to decline. There is no progress dialog and errors show a
     * toast. A success re-runs INIT, so the changed status comes back from the server; an
     * accepted event is then also copied into the device calendar.
     */
    private void AcceptRejectEvent(String id, String status){
        // Body is user_id, the event id and accept_reject, "1" or "2" as passed by the accept or
        // decline handlers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("id", id);
            jsonObject.accumulate("accept_reject", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.event_accept_reject)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("((***  " + response);
                        if (response.optString("status").equalsIgnoreCase("1")){
                            // The calendar copy is looked up before INIT runs, because INIT starts
                            // a fetch whose reply replaces eventObjectArrayList. Only the first
                            // event with a matching id is copied, and declines never touch the
                            // calendar.
                            if (status.equals("1") && eventObjectArrayList != null) {
                                for (EventObject eventObject : eventObjectArrayList) {
                                    if (id.equals(eventObject.getId())) {
                                        CreateEventInLocal(eventObject);
                                        break;
                                    }
                                }
                            }
                            // Reloads from the server so the row shows the new Accepted or
                            // Rejected state instead of the buttons.
                            INIT();
                        } else {
                            Toast.makeText(AppointmentListActivity.this, "Unable to update the appointment. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(AppointmentListActivity.this, "Unable to update the appointment. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Binds each EventObject to an appmnt_list_desgin row and decides per row, from the user's
     * role and the event's accept_reject value, whether to show accept and decline buttons, a
     * status badge or a reschedule link.
     */
    public class MyAppListAdapter extends RecyclerView.Adapter<MyAppListAdapter.ViewHolder> {
        private ArrayList<EventObject> eventList;
        private int selectedPosition = -1;// no selection by default

        /**
         * Keeps the given list itself; FetchAppList builds a new adapter for each reply instead of
         * changing this list.
         */
        public MyAppListAdapter(ArrayList<EventObject> listdata) {
            this.eventList = listdata;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem= layoutInflater.inflate(R.layout.appmnt_list_desgin, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Captured as final so the click listeners below act on this row's event even after
            // the holder is recycled.
            final EventObject myListData = eventList.get(position);
            holder.app_title.setText(myListData.getEvent_title());
            holder.app_notes.setText(myListData.getEvent_description());
            // Defaults to the receiver's name and role; the role branch below swaps in the
            // sender's for the listed roles.
            holder.app_sender_name.setText(myListData.getReceiver_name());
            holder.app_sender_role.setText(myListData.getReceiver_role());

            String Start_Date = "";
            String End_Date="";
            try {
                // Turns the server's 24-hour "yyyy-MM-dd HH:mm:ss" text into "dd/MM/yyyy hh:mm
                // aa", e.g. a time of 14:30:00 becomes 02:30 PM. If either value fails to parse,
                // both strings stay empty, because the format step is skipped, and the row shows "
                // - ".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date_Start = sdf.parse(myListData.getStart_date());
                Date date_End = sdf.parse(myListData.getEnd_date());
                SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                Start_Date = sdfs.format(date_Start);
                End_Date = sdfs.format(date_End);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.app_time.setText(Start_Date+" - "+End_Date);

            // Hidden first, so a recycled holder never keeps buttons from an earlier row unless a
            // branch below shows them again.
            holder.ll_acc_rej.setVisibility(View.GONE);
            // For the listed roles the row offers accept and decline and hides the status badge
            // and reschedule link; for example, an event with accept_reject "0" keeps both buttons
            // visible.
            if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25")){
                holder.app_sender_name.setText(myListData.getSender_name());
                holder.app_sender_role.setText(myListData.getSender_role());
                holder.ll_acc_rej.setVisibility(View.VISIBLE);
                holder.ll_event_status.setVisibility(View.GONE);
                holder.txv_app_reschedule.setVisibility(View.GONE);
            }else{
                // Other roles can always reschedule; a value of "0" shows a purple Pending badge
                // in place of buttons.
                holder.txv_app_reschedule.setVisibility(View.VISIBLE);
                if (myListData.getAccept_reject().equalsIgnoreCase("0")){
                    holder.ll_acc_rej.setVisibility(View.GONE);
                    holder.ll_event_status.setVisibility(View.VISIBLE);
                    holder.txv_app_status.setText("Pending");
                    holder.txv_app_status.setTextColor(getResources().getColor(R.color.purple_200));
                    holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_pending_24));
                    holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.purple_200));
                }
            }

            // Runs after the role branch and overrides it: "1" shows a green Accepted badge and
            // "2" a red Rejected one, hiding the buttons for every role.
            if (myListData.getAccept_reject().equalsIgnoreCase("1")){
                holder.ll_acc_rej.setVisibility(View.GONE);
                holder.ll_event_status.setVisibility(View.VISIBLE);
                holder.txv_app_status.setText("Accepted");
                holder.txv_app_status.setTextColor(getResources().getColor(R.color.lyt_green));
                holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_cloud_done_24));
                holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.lyt_green));
            }else if (myListData.getAccept_reject().equalsIgnoreCase("2")){
                holder.ll_acc_rej.setVisibility(View.GONE);
                holder.ll_event_status.setVisibility(View.VISIBLE);
                holder.txv_app_status.setText("Rejected");
                holder.txv_app_status.setTextColor(getResources().getColor(R.color.red));
                holder.img_app_status.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_warning_24));
                holder.img_app_status.setBackgroundColor(getResources().getColor(R.color.red));
            }

            // Accepting goes through the calendar permission request before any server call, so
            // that the copy into the calendar can be written once the server confirms.
            holder.btn_accept_evnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(AppointmentListActivity.this)) {
                        checkPermissions(myListData);
                    }else{
                        Toast.makeText(AppointmentListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Declining needs no permission and posts status "2" straight away once the network
            // check passes.
            holder.btn_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Network_Detector.isNetworkStatusAvialable(AppointmentListActivity.this)) {
                        AcceptRejectEvent(myListData.getId(), "2");
                    }else{
                        Toast.makeText(AppointmentListActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Opens ScheduleAppActivity with this event serialised by Gson under "eventobj" and
            // isReschedule set to true; the list reloads on return because onResume runs INIT.
            holder.txv_app_reschedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppointmentListActivity.this, ScheduleAppActivity.class);
                    intent.putExtra("eventobj", new Gson().toJson(myListData));
                    intent.putExtra("isReschedule", true);
                    startActivity(intent);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list handed to the constructor.
            return eventList.size();
        }

        /**
         * Holds the row's views, looked up once by id when the holder is created and reused for
         * each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView app_sender_name, app_title, app_notes, app_time, app_sender_role, txv_app_status, txv_app_reschedule;
            MyButton btn_decline, btn_accept_evnt, btn_reschedule_evnt;
            LinearLayout ll_acc_rej, ll_event_status;
            ImageView img_app_status;

            public ViewHolder(View itemView) {
                super(itemView);
                this.app_sender_name = itemView.findViewById(R.id.app_sender_name);
                this.app_title = itemView.findViewById(R.id.app_title);
                this.app_notes = itemView.findViewById(R.id.app_notes);
                this.app_time = itemView.findViewById(R.id.app_time);
                this.app_sender_role = itemView.findViewById(R.id.app_sender_role);
                this.btn_decline = itemView.findViewById(R.id.btn_decline);
                this.btn_accept_evnt = itemView.findViewById(R.id.btn_accept_evnt);
                this.btn_reschedule_evnt = itemView.findViewById(R.id.btn_reschedule_evnt);
                this.ll_acc_rej = itemView.findViewById(R.id.ll_acc_rej);
                this.ll_event_status = itemView.findViewById(R.id.ll_event_status);
                this.txv_app_status = itemView.findViewById(R.id.txv_app_status);
                this.txv_app_reschedule = itemView.findViewById(R.id.txv_app_reschedule);
                this.img_app_status = itemView.findViewById(R.id.img_app_status);
            }
        }

    }

    /**
     * Uses Dexter to request write and read calendar access; the accept call goes to the server
     * only when both are granted, so a denial makes the tap do nothing.
     */
    private void checkPermissions(EventObject myListData) {
        MultiplePermissionsListener dialogMultiplePermissionsListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // The calendar insert runs in AcceptRejectEvent once the server confirms.
                    AcceptRejectEvent(myListData.getId(), "1");
                }
            }
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system dialog without showing any explanation of its
                // own.
                token.continuePermissionRequest();
            }
        };
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .withListener(dialogMultiplePermissionsListener).check();
    }

    /**
     * Inserts one timed event into the first writable calendar found, with an alarm flag set and
     * times taken from the event's start and end strings.
     */
    private void CreateEventInLocal(EventObject myListData){
        long calendarId = ScheduleAppActivity.writableCalendarId(this);
        // Without a calendar that takes new events there is nowhere to copy it to.
        if (calendarId == -1) {
            return;
        }
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        eventValues.put(CalendarContract.Events.TITLE, myListData.getEvent_title());
        eventValues.put(CalendarContract.Events.DESCRIPTION, myListData.getEvent_description());

        // If either string fails to parse, that value stays 0, the epoch, and the event is still
        // inserted with it.
        long startMillis = 0;
        long endMillis = 0;
        try {
            // Parsing uses the device's default time zone, the same zone written to EVENT_TIMEZONE
            // below, so the calendar shows the server's wall-clock times.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date_Start = sdf.parse(myListData.getStart_date());
            Date date_End = sdf.parse(myListData.getEnd_date());
            startMillis = date_Start.getTime();
            endMillis = date_End.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        eventValues.put(CalendarContract.Events.DTSTART, startMillis);
        eventValues.put(CalendarContract.Events.DTEND, endMillis);
        eventValues.put(CalendarContract.Events.ALL_DAY, 0);   // 0 for false, 1 for true
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true

        String timeZone = TimeZone.getDefault().getID();
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

        Uri baseUri;
        // Chooses the calendar provider authority by SDK level; from API 8 onward the events table
        // is under com.android.calendar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            baseUri = Uri.parse("content://com.android.calendar/events");
        } else {
            baseUri = Uri.parse("content://calendar/events");
        }
        // The returned row Uri is not used, so no event id is kept and the same event can be
        // inserted again if accepted twice.
        getApplicationContext().getContentResolver().insert(baseUri, eventValues);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the screen and refetches the list each time the activity returns to the
        // foreground, including the first time after onCreate.
        INIT();
    }
}
