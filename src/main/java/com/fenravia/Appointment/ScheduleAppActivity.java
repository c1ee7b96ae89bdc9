/*
 * Lets the user choose a start and end date-time for an appointment with another user, writes it
 * to a device calendar through the calendar content provider, and then posts it to the server. The
 * date and time picker callbacks keep the chosen values in startdate and enddate as "dd/MM/yyyy
 * hh:mm aa" strings. The create button validates those strings, turns them into epoch milliseconds
 * for the calendar row, and reformats them for the request. A new appointment inserts a calendar
 * row and sends that row's id as unique_id. A reschedule, opened with an event object passed as
 * JSON, updates the row with its stored id instead. A failed request for a new appointment deletes
 * the inserted row, and a successful request closes the screen.
 */
package com.fenravia.Appointment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.R;
import com.fenravia.Realm.EventObject;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for both dialogs, so a date pick always leads straight into a time pick
 * through onDateSet.
 */
public class ScheduleAppActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener
,TimePickerDialog.OnTimeSetListener{

    /**
     * Today's date, read only to set where the date picker opens.
     */
    int year;
    int month;
    int day;
    /**
     * The date picked last, with myMonth 1-based (onDateSet adds one to the picker's 0-based
     * month).
     */
    int myYear;
    int myMonth;
    int myday;

    /**
     * The current time when the date was chosen, used only as the time picker's starting value.
     */
    int hour;
    int minute;

    int myHour;
    int myMinute;

    /**
     * Tells onTimeSet which field gets the picked value: true for the start, false for the end.
     */
    boolean start_date=false;
    ImageView image_close;
    MyTextView txv_name;
    MyTextView txv_event_startdate,txv_event_enddate;
    MyEditText edt_event_title,edt_event_notes;
    Button btn_create_event;
    SessionManager sm;
    /**
     * startdate and enddate must stay parseable as "dd/MM/yyyy hh:mm aa", because isDateAfter, the
     * create button and CreateEvent all parse them with that pattern.
     */
    String rec_id,startdate,enddate;
    SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy hh.mm aa");
    EventObject eventObject;
    ACProgressFlower acProgressFlower;

    /**
     * Set from the "isReschedule" intent extra and read again in the button handler and in both
     * server callbacks.
     */
    boolean isReschedule=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_app);

        INIT();
    }

    /**
     * Must run after setContentView, since it looks up the views from the inflated layout.
     */
    private void INIT() {
        isReschedule=getIntent().getBooleanExtra("isReschedule",false);
        sm=new SessionManager(ScheduleAppActivity.this);
        image_close=findViewById(R.id.image_close);
        txv_name=findViewById(R.id.txv_name);
        txv_event_startdate=findViewById(R.id.txv_event_startdate);
        txv_event_enddate=findViewById(R.id.txv_event_enddate);
        edt_event_title=findViewById(R.id.edt_event_title);
        edt_event_notes=findViewById(R.id.edt_event_notes);
        btn_create_event=(MyButton) findViewById(R.id.btn_create_event);

        // In a reschedule, the receiver, title, notes and dates come from the passed event object
        // rather than from the "rec_id" and "rec_name" extras.
        if (isReschedule)
        {
            eventObject=new Gson().fromJson(getIntent().getStringExtra("eventobj"),EventObject.class);
            txv_name.setText("Schedule an appointment with "+eventObject.getReceiver_name());
            edt_event_title.setText(eventObject.getEvent_title());
            edt_event_notes.setText(eventObject.getEvent_description());
            rec_id=eventObject.getReceiver_user_id();

            String startformattedDate="",endformattedDate="";
            // Server dates arrive in 24-hour form and are shown in the 12-hour form the pickers
            // produce, for example 14:30:00 becomes 02:30 PM.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date stdt = simpleDateFormat.parse(eventObject.getStart_date());
                Date enddt = simpleDateFormat.parse(eventObject.getEnd_date());
                SimpleDateFormat s=new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                startformattedDate = s.format(stdt);
                endformattedDate = s.format(enddt);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If parsing failed, both strings stay empty, so the length checks in the button
            // handler stop the save until new dates are picked.
            startdate=startformattedDate;
            enddate=endformattedDate;

            txv_event_startdate.setText(startformattedDate);
            txv_event_enddate.setText(endformattedDate);
            btn_create_event.setText("Update Event");
        }
        else
        {
            rec_id=getIntent().getStringExtra("rec_id");
            txv_name.setText("Schedule an appointment with "+getIntent().getStringExtra("rec_name"));
            btn_create_event.setText("Create Event");
        }
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in a fixed order (title, notes, start, end, then end after start), and only
        // the first failure is reported.
        btn_create_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_event_title.getText().toString().length()>0)
                {
                    if (edt_event_notes.getText().toString().length()>0)
                    {
                        if (txv_event_startdate.getText().toString().length()>0)
                        {
                            if (txv_event_enddate.getText().toString().length()>0)
                            {
                                // When a date string does not parse, isDateAfter returns false, so
                                // the user sees the end-date message.
                                if (isDateAfter())
                                {
                                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                                    Date startdt = null, enddt = null;
                                    // These stay 0 if parsing fails, and the calendar row would
                                    // then get 0 for those times.
                                    long start = 0,end=0;
                                    try {
                                        startdt = formatter.parse(startdate);
                                        enddt = formatter.parse(enddate);
                                        start=startdt.getTime();
                                        end=enddt.getTime();

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // A reschedule changes the existing calendar row and posts the
                                    // same id again, so the server keeps pointing at that row.
                                    if (isReschedule)
                                    {
                                        UpdateEvent(eventObject,edt_event_title.getText().toString(),edt_event_notes.getText().toString(),start,end);
                                        CreateEvent(Long.parseLong(eventObject.getUnique_id()));
                                    }
                                    else
                                    {
                                        // A new event gets its calendar row first, because the
                                        // request needs the row id as unique_id.
                                        long eventId=pushAppointmentsToCalender(edt_event_title.getText().toString(),
                                                edt_event_notes.getText().toString(),
                                                "",
                                                1,
                                                start,
                                                end,
                                                true,
                                                true);
                                        CreateEvent(eventId);
                                    }
                                }
                                else
                                    Toast.makeText(ScheduleAppActivity.this,"End date should be greater than start date",Toast.LENGTH_SHORT).show();
                            }
                            else
                                Toast.makeText(ScheduleAppActivity.this,"Select end date",Toast.LENGTH_SHORT).show();
                        }
                        else
                            Toast.makeText(ScheduleAppActivity.this,"Select start date",Toast.LENGTH_SHORT).show();
                    }
                    else
                        edt_event_notes.setError("Enter Notes");
                }
                else
                    edt_event_title.setError("Enter event title");

            }
        });

        // Both date fields share one picker flow, and the flag set just before PickDate decides
        // which field the result fills.
        txv_event_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_date=true;
                PickDate();
            }
        });
        txv_event_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_date=false;
                PickDate();
            }
        });
    }

    /**
     * Overwrites the title, description, times, timezone and alarm flag of the row whose _ID is
     * the event's unique_id, matching no other rows.
     */
    private void UpdateEvent(EventObject eventObject, String title, String description, long start, long end) {
        ContentValues values = new ContentValues();
        // Writes to the same calendar the insert uses.
        values.put(CalendarContract.Events.CALENDAR_ID, writableCalendarId(this));
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.ALL_DAY, 0);   // 0 for false, 1 for true
        values.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri updateUri = null;
        // The events URI differs by platform level, and the insert and delete paths choose it the
        // same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
            updateUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), Long.parseLong(eventObject.getUnique_id()));
        else
            updateUri = ContentUris.withAppendedId(Uri.parse("content://calendar/events"), Long.parseLong(eventObject.getUnique_id()));

        // The returned count of changed rows is not checked, so a missing row fails silently.
        getApplicationContext().getContentResolver().update(updateUri, values, null, null);
    }

    /**
     * Inserts a timed event with an alarm flag into the calendar chosen by writableCalendarId and
     * returns the new row id.
     */
    public long pushAppointmentsToCalender(String title, String addInfo, String place,
                                          int status, long startDate, long endDate,boolean needReminder,boolean needMailService)
    {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, writableCalendarId(this));
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, addInfo);
        values.put(CalendarContract.Events.DTSTART, startDate);
        values.put(CalendarContract.Events.DTEND, endDate);
        values.put(CalendarContract.Events.ALL_DAY, 0);   // 0 for false, 1 for true
        values.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


        Uri eventsUri = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            eventsUri = Uri.parse("content://com.android.calendar/events");
        } else
        {
            eventsUri = Uri.parse("content://calendar/events");
        }

        Uri newEvent = getApplicationContext().getContentResolver().insert(eventsUri, values);

        // The provider's insert result ends in the row id, for example .../events/57 gives 57.
        return Long.parseLong(newEvent.getLastPathSegment());
    }


    /**
     * The device calendar that events go to: the primary one among those this app may add events
     * to, or -1 when there is none.
     */
    static long writableCalendarId(Context context) {
        // Keeps only calendars where the user is at least a contributor, and sorting by IS_PRIMARY
        // descending puts a primary calendar first.
        Cursor calendars = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                CalendarContract.Calendars.IS_PRIMARY + " DESC");
        if (calendars == null) {
            return -1;
        }
        try {
            // The first row after sorting wins, and an empty result gives -1.
            return calendars.moveToFirst() ? calendars.getLong(0) : -1;
        } finally {
            calendars.close();
        }
    }

    /**
     * Sends the appointment to the server, using the date strings and text fields as they stand
     * when it is called.
     */
    private void CreateEvent(long unique_id) {
        acProgressFlower=new ACProgressFlower.Builder(ScheduleAppActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // Being non-cancelable keeps the user on this screen until a response or an error
        // dismisses it.
        acProgressFlower.setCancelable(false);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
        Date startdt = null, enddt = null;
        try {
            enddt = formatter.parse(enddate);
            startdt = formatter.parse(startdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The server format is 24-hour, so a picked 02:30 PM is sent as 14:30:00.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        JSONObject postObj = new JSONObject();

        try {
            postObj.accumulate("user_id",sm.getUser().getId());
            postObj.accumulate("event_title",edt_event_title.getText().toString());
            postObj.accumulate("event_description",edt_event_notes.getText().toString());
            postObj.accumulate("start_date",formatter.format(startdt));
            postObj.accumulate("end_date",formatter.format(enddt));
            postObj.accumulate("receiver_id",rec_id);
            postObj.accumulate("url","rec_id");
            // The calendar row id, either just inserted or, when rescheduling, the stored one.
            postObj.accumulate("unique_id",unique_id);
            // Only a reschedule sends the server's own event id, which links the request to the
            // existing record.
            if (isReschedule)
                postObj.accumulate("id",eventObject.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // AndroidNetworking runs the request off the main thread and delivers either onResponse or
        // onError back to this activity.
        AndroidNetworking.post(Webservice.update_event)
                .addJSONObjectBody(postObj)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                                // The server's "message" field is shown as it is, and an empty one
                                // gives an empty toast.
                                acProgressFlower.dismiss();
                        Toast.makeText(ScheduleAppActivity.this,response.optString("message"),Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onError(ANError anError) {
                        acProgressFlower.dismiss();
                        // A new event's calendar row is removed again so that trying once more does not add a second row.
                        if (!isReschedule)
                            getApplicationContext().getContentResolver().delete(ContentUris.withAppendedId(Uri.parse(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO ? "content://com.android.calendar/events" : "content://calendar/events"), unique_id), null, null);
                        Toast.makeText(ScheduleAppActivity.this,"Could not save the appointment, please try again",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The dialog opens on today's date, and days before the current moment cannot be picked.
     */
    public void PickDate() {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);

            final DatePickerDialog datePickerDialog= new DatePickerDialog(this,  this, year, month, day);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
           datePickerDialog.show();

    }
    /**
     * monthOfYear is 0-based, so a January pick stores myMonth as 1.
     */
    @Override
    public void onDateSet(DatePicker view, int myYear, int monthOfYear, int dayOfMonth) {
        this.myYear = myYear;
        this.myday = dayOfMonth;
        this.myMonth=monthOfYear+1;
        final Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        // The final false argument makes the time picker use 12-hour mode.
        mTimePicker = new TimePickerDialog(this, this, hour, minute, false);
        mTimePicker.show();
    }
    /**
     * The hour parameter hides the field of the same name, and the value arrives in 24-hour form.
     */
    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {

        if (start_date)
        {

            // Hour 0 is shown as 12 AM, 12 as 12 PM, and 13 as 01 PM. Day and month are not
            // zero-padded, but SimpleDateFormat still parses them because "/" separates the
            // fields.
            boolean isPM = (hour >= 12);
            // The label and the stored string are built the same way, so what the user sees is
            // exactly what later gets parsed.
            txv_event_startdate.setText(new StringBuilder().append(myday).append("/").append(myMonth).append("/").append(myYear).append(" ")
                    .append(String.format("%02d:%02d %s", (hour == 12 || hour == 0) ? 12 : hour % 12, minute, isPM ? "PM" : "AM"))
                    .toString());
            startdate=new StringBuilder().append(myday).append("/").append(myMonth).append("/").append(myYear).append(" ")
                    .append(String.format("%02d:%02d %s", (hour == 12 || hour == 0) ? 12 : hour % 12, minute, isPM ? "PM" : "AM"))
                    .toString();
        }
        else
        {
            boolean isPM = (hour >= 12);
            txv_event_enddate.setText( new StringBuilder().append(myday).append("/").append(myMonth)
                    .append("/").append(myYear).append(" ")   .append(String.format("%02d:%02d %s", (hour == 12 || hour == 0) ? 12 : hour % 12, minute, isPM ? "PM" : "AM"))
                    .toString());
            enddate= new StringBuilder().append(myday).append("/").append(myMonth)
                    .append("/").append(myYear).append(" ").
                            append(String.format("%02d:%02d %s", (hour == 12 || hour == 0) ? 12 : hour % 12, minute, isPM ? "PM" : "AM"))
                    .toString();
        }
    }

    /**
     * Checks that the end is strictly after the start, so equal times are refused.
     */
    public boolean isDateAfter() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
            Date date1 = formatter.parse(enddate);
            Date date2 = formatter.parse(startdate);
            if(date1.after(date2))
                return true;
            else
                return false;

        } catch (Exception exception) {
            // Any failure, including a null string when a date was never picked, counts as "not
            // after".
            return false;
        }

    }
}
