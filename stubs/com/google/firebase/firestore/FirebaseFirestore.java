// Stand-in for Cloud Firestore (not served as a jar): an in-memory store, one per process.
// Collections hold documents by id; a document may hold sub-collections (path
// "ChatRoom/<id>/Message"). Writes apply at once and their tasks complete successfully; snapshot
// listeners get the current result on the main thread when added and again whenever a write to
// their collection changes that result.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection path -> document id -> fields. A stored field map is never changed, only replaced. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String collectionPath, String id) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents == null ? null : documents.get(id);
    }

    synchronized List<Map.Entry<String, Map<String, Object>>> readAll(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> entries = new ArrayList<>();
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
            }
        }
        return entries;
    }

    void write(String collectionPath, String id, Map<String, Object> fields) {
        synchronized (this) {
            Map<String, Map<String, Object>> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new LinkedHashMap<>();
                collections.put(collectionPath, documents);
            }
            documents.put(id, fields);
        }
        changed(collectionPath);
    }

    /** Sets the given fields on an existing document; false when there is no such document. */
    boolean merge(String collectionPath, String id, Map<String, Object> updates) {
        synchronized (this) {
            Map<String, Object> old = read(collectionPath, id);
            if (old == null) {
                return false;
            }
            Map<String, Object> fields = new LinkedHashMap<>(old);
            fields.putAll(updates);
            collections.get(collectionPath).put(id, fields);
        }
        changed(collectionPath);
        return true;
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        synchronized (this) {
            registrations.add(registration);
        }
        post(registration);
        return registration;
    }

    private void changed(String collectionPath) {
        List<Registration> matching = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.query.collectionPath.equals(collectionPath)) {
                    matching.add(registration);
                }
            }
        }
        for (Registration registration : matching) {
            post(registration);
        }
    }

    private static void post(Registration registration) {
        new Handler(Looper.getMainLooper()).post(registration::deliver);
    }

    private class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        /** The documents (id and fields) of the last snapshot delivered. */
        List<Map.Entry<String, Map<String, Object>>> delivered;
        volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver() {
            if (removed) {
                return;
            }
            QuerySnapshot snapshot = query.run();
            List<Map.Entry<String, Map<String, Object>>> current = new ArrayList<>();
            for (QueryDocumentSnapshot document : snapshot) {
                current.add(new AbstractMap.SimpleImmutableEntry<>(document.getId(), document.fields));
            }
            if (current.equals(delivered)) {
                return;
            }
            delivered = current;
            listener.onEvent(snapshot, null);
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}
