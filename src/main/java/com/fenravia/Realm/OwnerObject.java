/*
 * Realm model for a stored owner account, with the widest field set of the three account records.
 * It holds country code, profile, login, role, subscription and token data; bid, average, rating,
 * role name and role image fields; favourite and like flags with counts; a chat user id; and one
 * linked owner object. Every value except the int primary key is text, and each field has a plain
 * getter and setter with no checks, so Realm persists exactly what callers set.
 */
package com.fenravia.Realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OwnerObject extends RealmObject {
    /**
     * Realm allows one stored object per id. copyToRealmOrUpdate with an existing id overwrites
     * that object's fields, and an id that was never set is stored as 0.
     */
    @PrimaryKey
    private int id;
    /**
     * Stored as free text; nothing here checks its format.
     */
    private String country_code;
    /**
     * Flags, averages and counts are text, so "0" and null are different stored values and callers
     * must parse numbers themselves.
     */
    private String fifsy_id,is_bid_submit,is_avg,is_rating_count,is_rating,is_role_name,is_role_image;
    private String name;
    private String email;
    private String login_type;
    private String ref_id;
    private String role,is_subscription;
    private String subscription_type, is_like,is_like_count;
    private String subscription_date;
    private String subscription_expiry_date;
    private String user_status;
    private String token_expired_at;
    private String auth_token;
    private String created_at, is_fav, is_fav_count;
    private String chat_user_id;

    /**
     * Link to a single owner object; the accessors at the end spell out the full type because the
     * field shares its name.
     */
    private owner owner;
    /**
     * On a managed instance, getters read from the Realm and must run on the thread that owns that
     * Realm.
     */
    public int getId() {
        return id;
    }

    /**
     * Changing the primary key of an object that Realm already manages throws.
     */
    public void setId(int id) {
        this.id = id;
    }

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

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getIs_fav_count() {
        return is_fav_count;
    }

    public void setIs_fav_count(String is_fav_count) {
        this.is_fav_count = is_fav_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_like_count() {
        return is_like_count;
    }

    public void setIs_like_count(String is_like_count) {
        this.is_like_count = is_like_count;
    }

    public String getFifsy_id() {
        return fifsy_id;
    }

    public void setFifsy_id(String fifsy_id) {
        this.fifsy_id = fifsy_id;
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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Role name and role image sit beside the role field and are set independently; nothing here
     * keeps the three in step.
     */
    public String getIs_role_name() {
        return is_role_name;
    }

    public void setIs_role_name(String is_role_name) {
        this.is_role_name = is_role_name;
    }

    public String getIs_role_image() {
        return is_role_image;
    }

    public void setIs_role_image(String is_role_image) {
        this.is_role_image = is_role_image;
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

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getToken_expired_at() {
        return token_expired_at;
    }

    /**
     * The expiry is text, so comparing it with the current time is left to callers.
     */
    public void setToken_expired_at(String token_expired_at) {
        this.token_expired_at = token_expired_at;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIs_bid_submit() {
        return is_bid_submit;
    }

    /**
     * The bid flag is text like the other flags; callers decide which values mean submitted.
     */
    public void setIs_bid_submit(String is_bid_submit) {
        this.is_bid_submit = is_bid_submit;
    }

    public String getIs_avg() {
        return is_avg;
    }

    public void setIs_avg(String is_avg) {
        this.is_avg = is_avg;
    }

    public String getIs_rating_count() {
        return is_rating_count;
    }

    public void setIs_rating_count(String is_rating_count) {
        this.is_rating_count = is_rating_count;
    }

    public String getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(String is_rating) {
        this.is_rating = is_rating;
    }

    public com.fenravia.Realm.owner getOwner() {
        return owner;
    }

    /**
     * On a managed object this setter, like every other one here, needs an active write
     * transaction.
     */
    public void setOwner(com.fenravia.Realm.owner owner) {
        this.owner = owner;
    }
}
