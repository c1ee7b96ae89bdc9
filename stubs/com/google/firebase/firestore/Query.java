// Stand-in for Cloud Firestore (not served as a jar): a query over one collection of the in-memory
// store. Filters apply first, then the order (documents lacking an ordered field are left out, ties
// and unordered results go by document id), then the limit; the order of the calls doesn't matter.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> arrayContains;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> arrayContains,
                  List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.arrayContains = arrayContains;
        this.orders = orders;
        this.limit = limit;
    }

    @NonNull
    public Query whereArrayContains(@NonNull String field, @NonNull Object value) {
        // Several array-contains filters can be chained here and all of them must match, unlike
        // Firestore, which throws when a second array-contains filter is added to a query.
        List<Object[]> filters = new ArrayList<>(arrayContains);
        filters.add(new Object[]{field, Mapper.normalize(value)});
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    @NonNull
    public Query orderBy(@NonNull String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<Object[]> newOrders = new ArrayList<>(orders);
        newOrders.add(new Object[]{field, direction});
        return new Query(firestore, collectionPath, arrayContains, newOrders, limit);
    }

    @NonNull
    public Query limit(long limit) {
        // Any limit is accepted, and a negative one means no limit, unlike Firestore, which throws
        // IllegalArgumentException for a limit that isn't positive.
        return new Query(firestore, collectionPath, arrayContains, orders, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        // The returned task has already completed with the result, unlike Firestore, whose get()
        // task completes asynchronously after the read.
        return Tasks.forResult(run());
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    QuerySnapshot run() {
        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.readAll(collectionPath)) {
            if (matches(document.getValue())) {
                matches.add(document);
            }
        }
        Comparator<Map.Entry<String, Map<String, Object>>> comparator = (a, b) -> 0;
        for (Object[] order : orders) {
            String field = (String) order[0];
            Comparator<Map.Entry<String, Map<String, Object>>> byField =
                    (a, b) -> compareValues(a.getValue().get(field), b.getValue().get(field));
            comparator = comparator.thenComparing(order[1] == Direction.DESCENDING ? byField.reversed() : byField);
        }
        matches.sort(comparator.thenComparing(Map.Entry::getKey));
        if (limit >= 0 && matches.size() > limit) {
            matches = matches.subList(0, (int) limit);
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : matches) {
            DocumentReference reference = new DocumentReference(firestore, collectionPath, document.getKey());
            documents.add(new QueryDocumentSnapshot(reference, document.getValue()));
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> fields) {
        for (Object[] filter : arrayContains) {
            Object value = fields.get(filter[0]);
            if (!(value instanceof List) || !((List<?>) value).contains(filter[1])) {
                return false;
            }
        }
        for (Object[] order : orders) {
            if (!fields.containsKey(order[0])) {
                return false;
            }
        }
        return true;
    }

    /** Firestore's order across types: null, booleans, numbers, dates, strings, lists, maps. */
    private static int compareValues(Object a, Object b) {
        int byType = Integer.compare(typeRank(a), typeRank(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        } else if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        } else if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Two lists or two maps compare as equal here, so only the document id orders them, unlike
        // Firestore, which compares arrays element by element and maps by their entries.
        return 0;
    }

    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof Date) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof List) {
            return 5;
        }
        return 6;
    }
}
