// Stand-in for Firebase Realtime Database (not served as a jar): the app only declares a field of
// this type and never uses it (the chat runs on Firestore).
package com.google.firebase.database;

public class DatabaseReference {
    private DatabaseReference() {
    }
}
