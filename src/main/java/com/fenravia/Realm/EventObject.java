/*
 * Stores one calendar appointment as a Realm record of sixteen text fields, each reached through a
 * plain getter and setter pair with no checks or conversions. No field carries @PrimaryKey, so
 * Realm has no key by which to match an incoming appointment to a stored one or update it in
 * place.
 */
package com.fenravia.Realm;

import io.realm.RealmObject;

/**
 * One appointment of the view_event reply. accept_reject is "0" pending, "1" accepted or "2"
 * declined; start_date and end_date are yyyy-MM-dd HH:mm:ss; unique_id is the id of the device
 * calendar event. It travels between screens as Gson JSON, so it holds Strings only.
 */
public class EventObject extends RealmObject {
    /**
     * The server id is kept as text like every other field, so it must be compared with equals,
     * not ==.
     */
    private String id;
    private String sender_name;
    private String receiver_name;
    private String receiver_role;
    /**
     * Role ids sit beside the role names; the user ids further down identify the two people
     * themselves.
     */
    private String receiver_role_id;
    private String sender_role;
    private String sender_role_id;
    /**
     * Held as text, so a check for an accepted appointment compares with the string "1"; a null
     * here matches none of the three states.
     */
    private String accept_reject;
    private String reschedule;
    private String event_title;
    private String event_description;
    /**
     * The stored format runs from year down to second with fixed widths, so compareTo on two
     * well-formed values orders them by time without parsing.
     */
    private String start_date;
    private String end_date;
    private String receiver_user_id;
    private String sender_user_id;
    private String unique_id;

    public String getId() {
        return id;
    }

    /**
     * On a Realm-managed instance these setters write to the stored record and so must run inside
     * a write transaction; on an unmanaged copy they only change the Java field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_role() {
        return receiver_role;
    }

    public void setReceiver_role(String receiver_role) {
        this.receiver_role = receiver_role;
    }

    public String getReceiver_role_id() {
        return receiver_role_id;
    }

    public void setReceiver_role_id(String receiver_role_id) {
        this.receiver_role_id = receiver_role_id;
    }

    public String getSender_role() {
        return sender_role;
    }

    public void setSender_role(String sender_role) {
        this.sender_role = sender_role;
    }

    public String getSender_role_id() {
        return sender_role_id;
    }

    public void setSender_role_id(String sender_role_id) {
        this.sender_role_id = sender_role_id;
    }

    public String getAccept_reject() {
        return accept_reject;
    }

    public void setAccept_reject(String accept_reject) {
        this.accept_reject = accept_reject;
    }

    public String getReschedule() {
        return reschedule;
    }

    public void setReschedule(String reschedule) {
        this.reschedule = reschedule;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_description() {
        return event_description;
    }

    public void setEvent_description(String event_description) {
        this.event_description = event_description;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(String receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(String sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
