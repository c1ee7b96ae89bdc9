// Stand-in for Google Places (not served): remembers that the app set Places up; the autocomplete
// screen (AutocompleteActivity) needs no key, it looks places up through android.location.Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
