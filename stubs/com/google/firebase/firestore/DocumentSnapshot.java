// Stand-in for Cloud Firestore (not served as a jar): the fields of one document at one moment
// (no fields when it doesn't exist). Typed getters throw when the field holds another type, as the
// real ones do; integers are stored as Long and dates as java.util.Date.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    @NonNull
    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return fields != null;
    }

    @Nullable
    public Map<String, Object> getData() {
        return fields == null ? null : Mapper.toMap(fields);
    }

    @Nullable
    public Object get(@NonNull String field) {
        return fields == null ? null : Mapper.normalize(fields.get(field));
    }

    @Nullable
    public String getString(@NonNull String field) {
        return typed(field, String.class);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number number = typed(field, Number.class);
        return number == null ? null : number.longValue();
    }

    @Nullable
    public Date getDate(@NonNull String field) {
        return typed(field, Date.class);
    }

    /** A new instance of the class with each field set through its setter or field of that name. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return fields == null ? null : Mapper.toObject(fields, valueType);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
