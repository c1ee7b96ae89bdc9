/*
 * Plain holder for a user's account and session values, all kept as strings: identity, login type,
 * role, status, auth token, chat and other ids, and subscription data. Every getter and setter
 * stores or returns the value unchanged, with no parsing or checks. The screens shown here read it
 * through SessionManager.getUser(). PaymentActivity compares getRole() against codes such as "3"
 * and shows getProfile_info() as its hint. EditSubscription sends getId() as user_id.
 */
package com.fenravia.Model;

public class User {

    /**
     * Fields are package-private, so classes in com.fenravia.Model can read them directly without
     * the getters. Role holds a numeric code as text, and callers compare it as a string.
     */
    String id,name,email,login_type,ref_id,role,user_status,auth_token,profile_info,is_role_name;

    public String getIs_role_name() {
        return is_role_name;
    }

    public String getProfile_info() {
        return profile_info;
    }

    public void setProfile_info(String profile_info) {
        this.profile_info = profile_info;
    }

    public void setIs_role_name(String is_role_name) {
        this.is_role_name = is_role_name;
    }

    String country_code,chat_user_id,fifsy_id;
    /**
     * Subscription values, including the dates and the expiry time, are stored as raw strings;
     * parsing any date format is left to the code that reads them.
     */
    String is_subscription,subscription_type,subscription_date,subscription_expiry_date,token_expired_at;

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }



    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public String getFifsy_id() {
        return fifsy_id;
    }

    public void setFifsy_id(String fifsy_id) {
        this.fifsy_id = fifsy_id;
    }

    public String getIs_subscription() {
        return is_subscription;
    }

    public void setIs_subscription(String is_subscription) {
        this.is_subscription = is_subscription;
    }

    public String getSubscription_type() {
        return subscription_type;
    }

    public void setSubscription_type(String subscription_type) {
        this.subscription_type = subscription_type;
    }

    public String getSubscription_date() {
        return subscription_date;
    }

    public void setSubscription_date(String subscription_date) {
        this.subscription_date = subscription_date;
    }

    public String getSubscription_expiry_date() {
        return subscription_expiry_date;
    }

    public void setSubscription_expiry_date(String subscription_expiry_date) {
        this.subscription_expiry_date = subscription_expiry_date;
    }

    public String getToken_expired_at() {
        return token_expired_at;
    }

    public void setToken_expired_at(String token_expired_at) {
        this.token_expired_at = token_expired_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    /**
     * Callers call equalsIgnoreCase on this result, so a role still null at that point makes them
     * throw NullPointerException.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    /**
     * The token is returned exactly as stored; nothing here checks it against token_expired_at.
     */
    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
