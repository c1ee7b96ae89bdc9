package com.fenravia.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns a server date into the "posted" text of a feed row, such as "5 minutes ago".
 */
public class TimeAgo2 {

    /**
     * The server's date forms, both in UTC: ISO with milliseconds, as get_reviews sends created_at,
     * and the plain form used for the other server dates.
     */
    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss"};

    /**
     * Returns "just now" under a minute (a date slightly ahead of the device clock included), then
     * minutes, hours, days, weeks, months (30 days) and years, for example "1 hour ago" or
     * "3 days ago". Text in neither server form gives "".
     */
    public String covertTimeToText(String created_at) {
        Date created = parse(created_at);
        if (created == null) {
            return "";
        }
        long seconds = (System.currentTimeMillis() - created.getTime()) / 1000;
        if (seconds < 60) {
            return "just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return ago(minutes, "minute");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return ago(hours, "hour");
        }
        long days = hours / 24;
        if (days < 7) {
            return ago(days, "day");
        }
        if (days < 30) {
            return ago(days / 7, "week");
        }
        if (days < 365) {
            return ago(days / 30, "month");
        }
        return ago(days / 365, "year");
    }

    private Date parse(String created_at) {
        if (created_at == null) {
            return null;
        }
        for (String format : SERVER_FORMATS) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return simpleDateFormat.parse(created_at);
            } catch (ParseException e) {
                // Not this form; the next one is tried.
            }
        }
        return null;
    }

    private String ago(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
