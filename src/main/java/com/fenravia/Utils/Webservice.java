/*
 * Holds the backend endpoint URLs as static strings, each built by appending the call's name to
 * BASE_URL when the class is initialized. The fields are neither final nor recomputed, so the base
 * must be set as a system property before the class is first used. Assigning BASE_URL later
 * changes only BASE_URL itself, and every other URL keeps the base it was built with.
 */
package com.fenravia.Utils;

/**
 * The backend's URLs, one per call. The base URL is the setting "fenravia.base_url" (a system
 * property); by default it points at the stub server on this machine.
 */
public class Webservice {
    /**
     * The default applies only when the property is absent. A value must end with a slash, because
     * each name is appended directly: a base of ".../api" would give ".../apilogin".
     */
    public static String BASE_URL = System.getProperty("fenravia.base_url", "http://localhost:8080/api/");

    public static String login = BASE_URL + "login";
    public static String check_email = BASE_URL + "check_email";
    public static String signup = BASE_URL + "signup";
    public static String forgot_password = BASE_URL + "forgot_password";
    public static String get_role = BASE_URL + "get_role";
    public static String get_feeds = BASE_URL + "get_feeds";
    public static String add2fav = BASE_URL + "add2fav";
    public static String post_like = BASE_URL + "post_like";
    public static String post_hide = BASE_URL + "post_hide";
    public static String post_invite = BASE_URL + "post_invite";
    public static String get_profile = BASE_URL + "get_profile";
    public static String update_profile = BASE_URL + "update_profile";
    public static String upload_image = BASE_URL + "upload_image";
    public static String delete_image = BASE_URL + "delete_image";
    public static String update_booking = BASE_URL + "update_booking";
    public static String delete_profile = BASE_URL + "delete_profile";
    public static String get_reviews = BASE_URL + "get_reviews";
    public static String review_dispute = BASE_URL + "review_dispute";
    public static String view_event = BASE_URL + "view_event";
    public static String event_accept_reject = BASE_URL + "event_accept_reject";
    public static String update_event = BASE_URL + "update_event";
    public static String subscription_detail = BASE_URL + "subscription_detail";
    public static String update_subscription = BASE_URL + "update_subscription";
    public static String reset_password = BASE_URL + "reset_password";
    public static String report_post = BASE_URL + "report_post";
    public static String submit_bid = BASE_URL + "submit_bid";
    public static String get_bids = BASE_URL + "get_bids";
    public static String bid_accept_reject = BASE_URL + "bid_accept_reject";
    public static String submit_review = BASE_URL + "submit_review";
}
