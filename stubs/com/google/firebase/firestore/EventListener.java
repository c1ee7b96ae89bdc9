// Stand-in for Cloud Firestore (not served as a jar): receives snapshots of a listened query.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
