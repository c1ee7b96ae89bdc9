// Stand-in for Google Places (not served): how the autocomplete screen is shown. The stand-in
// screen looks the same in every mode.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
