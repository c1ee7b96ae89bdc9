/*
 * Holds one review as plain text fields with getters and setters that store values as given,
 * without checks; any numeric or date use of rating or created_at needs parsing outside this
 * class.
 */
package com.fenravia.Model;

/**
 * One item of the get_reviews reply. user_id is the reviewer and other_user_id the reviewed person;
 * is_user_name and is_fenravia_id name the reviewer. rating is numeric text, status is "1" once the
 * review is disputed, and created_at is yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC.
 */
public class ReviewsObject {

    /**
     * The fields are package-private, so other classes in com.fenravia.Model can read them without
     * the getters.
     */
    String id,review,rating,user_id,ref_id,other_user_id,status,created_at,updated_at;
    String is_user_name,is_fenravia_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Returns the raw text, so a value such as "4.5" needs Float.parseFloat before use, which
     * throws on null or non-numeric text.
     */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    /**
     * Comparing as "1".equals(status) treats a null status as not disputed instead of throwing.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Parse with a SimpleDateFormat set to UTC, since the quoted 'Z' in the pattern is only a
     * literal and would otherwise be read as local time.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public void setIs_user_name(String is_user_name) {
        this.is_user_name = is_user_name;
    }

    public String getIs_fenravia_id() {
        return is_fenravia_id;
    }

    public void setIs_fenravia_id(String is_fenravia_id) {
        this.is_fenravia_id = is_fenravia_id;
    }
}
