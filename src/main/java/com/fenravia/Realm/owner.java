/*
 * Holds one owner's listing as text fields plus a list of owner_image entries, read and written
 * through plain getters and setters with no conversion. It carries the same listing keys as seller
 * apart from lot size and the bid and booked flags.
 */
package com.fenravia.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "owner" object nested in an OwnerObject row. It uses the seller_ keys of the listing; id is
 * the row's id. Each owner_image holds a URL.
 */
public class owner extends RealmObject {
    private String id;
    private String seller_title;
    private String apartment_type;
    private String currency;
    /**
     * The price is text stored next to its currency code; any arithmetic or sorting needs parsing,
     * since as strings "900" orders after "1000".
     */
    private String price;
    private String location;
    private String seller_living_area;
    /**
     * The field shares its name with the owner_image class; the accessors below spell the type out
     * in full as com.fenravia.Realm.owner_image, which names that same class.
     */
    private RealmList<owner_image> owner_image;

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

    public String getSeller_living_area() {
        return seller_living_area;
    }

    public void setSeller_living_area(String seller_living_area) {
        this.seller_living_area = seller_living_area;
    }

    public RealmList<com.fenravia.Realm.owner_image> getOwner_image() {
        return owner_image;
    }

    public void setOwner_image(RealmList<com.fenravia.Realm.owner_image> owner_image) {
        this.owner_image = owner_image;
    }
}
