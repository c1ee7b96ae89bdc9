// Stand-in for Google Places (not served): the autocomplete screen, built in code (no layout
// file): an EditText where the user types a place and a "Search" button. The text is looked up
// through the platform android.location.Geocoder (getFromLocationName); the first address found
// (in the country asked for, if any) becomes the Place given back with RESULT_OK, holding the
// fields asked for: id ("geo:<lat>,<lng>"), name (the address's feature name, else the typed
// text), address (its address lines, else locality, admin area and country) and LatLng. When
// nothing is found, or the Geocoder fails, the screen ends with RESULT_ERROR and a Status.
// Back ends it with RESULT_CANCELED. It must be declared in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        searchText = new EditText(this);
        searchText.setHint("Search");
        searchText.setSingleLine(true);
        searchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        layout.addView(searchText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        layout.addView(searchButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    private void search() {
        String text = searchText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        Address found = null;
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 10);
            if (addresses != null) {
                for (Address address : addresses) {
                    if (address.hasLatitude() && address.hasLongitude()
                            && (country == null || country.equalsIgnoreCase(address.getCountryCode()))) {
                        found = address;
                        break;
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            finishWithError("The place search failed: " + e.getMessage());
            return;
        }
        if (found == null) {
            finishWithError("No place found for \"" + text + "\"");
            return;
        }
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_PLACE, toPlace(found, text));
        setResult(RESULT_OK, result);
        finish();
    }

    private Place toPlace(Address address, String text) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        String name = address.getFeatureName() != null ? address.getFeatureName() : text;
        return new Place(
                fields.contains(Place.Field.ID.name()) ? "geo:" + latLng.latitude + "," + latLng.longitude : null,
                fields.contains(Place.Field.NAME.name()) ? name : null,
                fields.contains(Place.Field.ADDRESS.name()) ? addressText(address, text) : null,
                fields.contains(Place.Field.LAT_LNG.name()) ? latLng : null);
    }

    private static String addressText(Address address, String text) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            parts.add(address.getAddressLine(i));
        }
        if (parts.isEmpty()) {
            for (String part : new String[]{address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        return parts.isEmpty() ? text : String.join(", ", parts);
    }

    private void finishWithError(String message) {
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, message));
        setResult(RESULT_ERROR, result);
        finish();
    }
}
