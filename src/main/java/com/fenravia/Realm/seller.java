/*
 * Holds one seller's listing as text fields and a list of seller_image entries, exposed through
 * plain getters and setters with no checks. Compared with owner, it adds lot size and the bid and
 * booked flags, so an owner carries none of those three.
 */
package com.fenravia.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "seller" object nested in a SellerObject row. id is the row's id, seller_title is the
 * listing's description, and is_bid / is_booked are "1" or "0". Each seller_image holds a URL.
 */
public class seller extends RealmObject {
    private String id;
    private String seller_title;
    private String apartment_type;
    private String currency;
    private String price;
    private String location;
    /**
     * Lot size and living area are free text like the price, so any number in them has to be
     * parsed before it can be compared.
     */
    private String seller_lot_size;
    private String seller_living_area;
    /**
     * These flags are strings, so a test for a set flag is equals("1"); a null or any other value
     * counts as neither set nor clear.
     */
    private String is_bid;
    private String is_booked;
    /**
     * A managed row returns a live, non-null list from getSeller_image; an unmanaged seller built
     * in code keeps null until setSeller_image is called.
     */
    private RealmList<seller_image> seller_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeller_title() {
        return seller_title;
    }

    public void setSeller_title(String seller_title) {
        this.seller_title = seller_title;
    }

    public String getApartment_type() {
        return apartment_type;
    }

    public void setApartment_type(String apartment_type) {
        this.apartment_type = apartment_type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSeller_lot_size() {
        return seller_lot_size;
    }

    public void setSeller_lot_size(String seller_lot_size) {
        this.seller_lot_size = seller_lot_size;
    }

    public String getSeller_living_area() {
        return seller_living_area;
    }

    public void setSeller_living_area(String seller_living_area) {
        this.seller_living_area = seller_living_area;
    }

    public String getIs_bid() {
        return is_bid;
    }

    public void setIs_bid(String is_bid) {
        this.is_bid = is_bid;
    }

    public String getIs_booked() {
        return is_booked;
    }

    public void setIs_booked(String is_booked) {
        this.is_booked = is_booked;
    }

    public RealmList<com.fenravia.Realm.seller_image> getSeller_image() {
        return seller_image;
    }

    public void setSeller_image(RealmList<com.fenravia.Realm.seller_image> seller_image) {
        this.seller_image = seller_image;
    }
}
