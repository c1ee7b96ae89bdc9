package com.fenravia.Model;

/**
 * A place picked for a buyer or tenant profile. Latitude and longitude are kept as the text that
 * goes into the locations array of update_profile.
 */
public class SelectedLocation {

    String location,latitude,longitude;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
