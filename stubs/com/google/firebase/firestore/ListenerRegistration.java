// Stand-in for Cloud Firestore (not served as a jar): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
