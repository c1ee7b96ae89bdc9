// Stand-in for Google Places (not served): builds the Intent of the autocomplete screen
// (AutocompleteActivity) and reads its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "com.google.android.libraries.places.FIELDS";
    static final String EXTRA_COUNTRY = "com.google.android.libraries.places.COUNTRY";
    static final String EXTRA_PLACE = "com.google.android.libraries.places.PLACE";
    static final String EXTRA_STATUS = "com.google.android.libraries.places.STATUS";

    private Autocomplete() {
    }

    /** The place picked, from a RESULT_OK result. */
    @NonNull
    public static Place getPlaceFromIntent(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    /** Why no place was picked, from a RESULT_ERROR result. */
    @NonNull
    public static Status getStatusFromIntent(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(@NonNull AutocompleteActivityMode mode, @NonNull List<Place.Field> fields) {
            this.fields = new ArrayList<>(fields);
        }

        /** Limits the results to one country (ISO 3166-1 alpha-2 code, e.g. "US"); null for none. */
        @NonNull
        public IntentBuilder setCountry(@Nullable String country) {
            this.country = country;
            return this;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putStringArrayListExtra(EXTRA_FIELDS, names);
            intent.putExtra(EXTRA_COUNTRY, country);
            return intent;
        }
    }
}
