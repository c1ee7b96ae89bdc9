// Stand-in for Realm (io.realm, 0.87 API as the app calls it): one in-memory store per process.
// Objects are kept per model class; fields are read and written by reflection, and the JSON keys
// are the field names. Queries return the stored instances, so setters change the stored values.
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /**
     * Counts the changes to the store. Live results run their query again when it has moved.
     */
    long version;
    /**
     * The getDefaultInstance calls that no close() has matched yet.
     */
    private int openCount;

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Makes configuration the default. A new default configuration starts a new, empty store: the
     * app sets one once, when its process starts.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (configuration != defaultConfiguration) {
            defaultConfiguration = configuration;
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        defaultInstance.openCount++;
        return defaultInstance;
    }

    /**
     * Starts a write transaction on this thread. Another thread that begins one waits until this
     * one is committed.
     */
    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        writeLock.lock();
        changed();
    }

    public void commitTransaction() {
        checkInTransaction();
        changed();
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /**
     * Runs transaction inside a write transaction and commits it. When it throws, the transaction
     * ends and the exception goes on; the writes made before it stay (there is no undo log).
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                changed();
                writeLock.unlock();
            }
            throw e;
        }
        commitTransaction();
    }

    /**
     * Matches one getDefaultInstance call. The store lives as long as the process, so closing an
     * instance keeps it usable.
     */
    public void close() {
        synchronized (Realm.class) {
            if (openCount > 0) {
                openCount--;
            }
        }
    }

    /**
     * True once every getDefaultInstance call has been matched by close().
     */
    public boolean isClosed() {
        synchronized (Realm.class) {
            return openCount == 0;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Deletes every stored object of clazz.
     */
    public synchronized void clear(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        List<RealmObject> table = table(clazz);
        for (RealmObject object : table) {
            object.realm = null;
        }
        table.clear();
        changed();
    }

    /**
     * Stores object, or copies its values onto the stored object with the same primary key, and
     * returns the stored object. Linked objects and lists are stored the same way.
     */
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        checkPrimaryKey(object.getClass());
        E stored = store(object);
        changed();
        return stored;
    }

    /**
     * For each JSON object of json: updates the stored object whose primary key matches, or
     * stores a new one. Keys name fields; absent keys keep the stored values. Nested objects and
     * arrays fill linked object and list fields.
     */
    public synchronized <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkInTransaction();
        if (json == null) {
            return;
        }
        checkPrimaryKey(clazz);
        try {
            for (int i = 0; i < json.length(); i++) {
                fromJson(clazz, json.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map JSON to " + clazz.getSimpleName(), e);
        } finally {
            changed();
        }
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        Iterator<RealmObject> rows = table(object.getClass()).iterator();
        while (rows.hasNext()) {
            if (rows.next() == object) {
                rows.remove();
            }
        }
        object.realm = null;
        changed();
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    private synchronized void changed() {
        version++;
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkPrimaryKey(Class<?> clazz) {
        if (primaryKey(clazz) == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey field, so it cannot be updated");
        }
    }

    private <E extends RealmObject> E insert(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            object.realm = this;
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E find(Class<E> clazz, Field key, Object value) {
        for (RealmObject object : table(clazz)) {
            if (Objects.equals(get(key, object), value)) {
                return (E) object;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E store(E object) {
        Class<E> clazz = (Class<E>) object.getClass();
        E target = object;
        if (object.realm != this) {
            Field key = primaryKey(clazz);
            target = key == null ? null : find(clazz, key, get(key, object));
            if (target == null) {
                target = insert(clazz);
            }
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject && ((RealmObject) value).realm != this) {
                value = store((RealmObject) value);
            } else if (value instanceof RealmList) {
                List<RealmObject> items = new ArrayList<>();
                for (Object item : (RealmList<?>) value) {
                    RealmObject linked = (RealmObject) item;
                    items.add(linked.realm == this ? linked : store(linked));
                }
                value = list(field, target, items);
            }
            set(field, target, value);
        }
        return target;
    }

    private <E extends RealmObject> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null && !json.isNull(key.getName())) {
            target = find(clazz, key, convert(json.get(key.getName()), key.getType()));
        }
        if (target == null) {
            target = insert(clazz);
        }
        for (Field field : fields(clazz)) {
            String name = field.getName();
            if (!json.has(name)) {
                continue;
            }
            Class<?> type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                List<RealmObject> items = new ArrayList<>();
                JSONArray array = json.optJSONArray(name);
                if (array != null) {
                    Class<? extends RealmObject> itemClass = itemClass(field);
                    for (int i = 0; i < array.length(); i++) {
                        items.add(fromJson(itemClass, array.getJSONObject(i)));
                    }
                }
                set(field, target, list(field, target, items));
            } else if (json.isNull(name)) {
                if (type.isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field " + name + " to null.");
                }
                set(field, target, null);
            } else if (RealmObject.class.isAssignableFrom(type)) {
                set(field, target, fromJson(type.asSubclass(RealmObject.class), json.getJSONObject(name)));
            } else {
                set(field, target, convert(json.get(name), type));
            }
        }
        return target;
    }

    /**
     * Puts items into the list that target already holds in field (so views of it see the new
     * content), or into a new list when it holds none.
     */
    @SuppressWarnings("unchecked")
    private RealmList<RealmObject> list(Field field, Object target, List<RealmObject> items) {
        RealmList<RealmObject> list = (RealmList<RealmObject>) get(field, target);
        if (list == null) {
            list = new RealmList<>();
        }
        list.clear();
        list.addAll(items);
        return list;
    }

    private static Class<? extends RealmObject> itemClass(Field field) {
        ParameterizedType type = (ParameterizedType) field.getGenericType();
        return ((Class<?>) type.getActualTypeArguments()[0]).asSubclass(RealmObject.class);
    }

    /**
     * The stored fields of clazz: its own and its superclasses' below RealmObject, without static
     * and transient ones.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * value (a JSON or query value) as the type of a field: numbers and text convert both ways.
     */
    static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return value.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof Number) {
                return ((Number) value).doubleValue() != 0;
            }
            String text = value.toString().trim();
            return text.equalsIgnoreCase("true") || text.equals("1");
        }
        if (type == int.class || type == Integer.class) {
            return number(value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return number(value).longValue();
        }
        if (type == float.class || type == Float.class) {
            return number(value).floatValue();
        }
        if (type == double.class || type == Double.class) {
            return number(value).doubleValue();
        }
        throw new IllegalArgumentException("Unsupported field type " + type.getName());
    }

    private static Number number(Object value) {
        return value instanceof Number ? (Number) value : new BigDecimal(value.toString().trim());
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
