/*
 * Holds a buyer's wanted price band, search range and places as text fields plus a list of
 * Locations, each exposed through a plain getter and setter.
 */
package com.fenravia.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "buyer" object nested in a BuyerObject row (get_feeds, get_profile). id is the row's id.
 * Prices and range are text; range is an integer in miles or km.
 */
public class buyer extends RealmObject {
    private String id;
    private String description;
    private String currency;
    /**
     * Both price bounds are text, so any numeric comparison or ordering has to parse them first;
     * compared as strings, "900" sorts after "1000".
     */
    private String price_min;
    private String price_max;
    private String range;
    /**
     * On a managed buyer, Realm returns a live list that is never null; on an unmanaged one the
     * list stays null until setLocations is called.
     */
    private RealmList<Locations> locations;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public RealmList<Locations> getLocations() {
        return locations;
    }

    public void setLocations(RealmList<Locations> locations) {
        this.locations = locations;
    }
}
