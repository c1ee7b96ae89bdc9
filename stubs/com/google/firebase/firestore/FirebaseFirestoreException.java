// Stand-in for Cloud Firestore (not served as a jar): a failed read, write or listen.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestoreException extends Exception {

    public enum Code {
        NOT_FOUND
    }

    public FirebaseFirestoreException(@NonNull String detailMessage, @NonNull Code code) {
        super(detailMessage);
    }
}
