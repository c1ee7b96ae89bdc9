/*
 * Holds a tenant's wanted price band, property type and places as text fields plus a Locations
 * list, with plain getters and setters. Unlike buyer, it has no id and no range field.
 */
package com.fenravia.Realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "tenant" object nested in a TenantObject row. property_type is "1" apartment, "2" house,
 * "3" vacation or "4" commercial.
 */
public class tenant extends RealmObject {
    private String description;
    private String currency;
    private String price_min;
    private String price_max;
    /**
     * The type is stored as digit text, so a lookup by type compares with strings such as "2"
     * rather than the number 2.
     */
    private String property_type;
    /**
     * This is the same Locations class that buyer's list uses; a managed tenant returns a live,
     * non-null list.
     */
    private RealmList<Locations> locations;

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

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public RealmList<Locations> getLocations() {
        return locations;
    }

    public void setLocations(RealmList<Locations> locations) {
        this.locations = locations;
    }
}
