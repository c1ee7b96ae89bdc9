/*
 * Stores BuyerObject data in a 21-column table of a Realm file. A proxy subclass reads and writes
 * each property directly through a table row, using column indices resolved once into a
 * BuyerObjectColumnInfo. The static helpers manage the table: initTable creates the columns, the
 * primary key on id and the link to class_buyer, while validateTable checks an existing file
 * against that same layout and returns the column info the proxy constructor needs. Other static
 * helpers bring data in from a JSONObject, a streaming JsonReader or a standalone BuyerObject
 * (copyOrUpdate picks update or copy by id), and createDetachedCopy copies managed data back out
 * to a depth limit. Every path that follows the buyer link hands off to buyerRealmProxy and passes
 * along the same identity cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.buyer;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy whose accessors work on the realm and row fields reached through BuyerObject rather than
 * on plain Java fields. An instance can be used only after both fields are assigned, which
 * createOrUpdateUsingJsonObject and copyOrUpdate do right after calling the constructor.
 */
public class BuyerObjectRealmProxy extends BuyerObject
        implements RealmObjectProxy {

    /**
     * Maps each of the 21 persisted properties to its column index in a given table. Columns are
     * looked up by name, so the proxy does not depend on the physical order of columns in the
     * file.
     */
    static final class BuyerObjectColumnInfo extends ColumnInfo {

        /**
         * Index of the integer primary-key column. The id accessors convert between the Java int
         * and the stored long.
         */
        public final long idIndex;
        /**
         * This index and every index below it, up to is_like_countIndex, points at a nullable
         * string column, matching the STRING columns that initTable adds with nullable set to
         * true.
         */
        public final long is_favIndex;
        public final long is_fav_countIndex;
        public final long fifsy_idIndex;
        public final long nameIndex;
        public final long emailIndex;
        public final long login_typeIndex;
        public final long ref_idIndex;
        public final long roleIndex;
        public final long is_subscriptionIndex;
        public final long subscription_typeIndex;
        public final long subscription_dateIndex;
        public final long subscription_expiry_dateIndex;
        public final long user_statusIndex;
        public final long token_expired_atIndex;
        public final long auth_tokenIndex;
        public final long created_atIndex;
        public final long chat_user_idIndex;
        public final long is_likeIndex;
        public final long is_like_countIndex;
        /**
         * Index of the link column into the class_buyer table. It holds a target row index, not a
         * copied value.
         */
        public final long buyerIndex;

        /**
         * Resolves every column by name through getValidColumnIndex, passing the file path and the
         * class name BuyerObject, and records each result both in a final field and in the
         * name-to-index map. A property added to the model needs a new final field, a lookup here
         * and a map entry, or the final field will not compile unassigned.
         */
        BuyerObjectColumnInfo(String path, Table table) {
            // The initial capacity of 21 matches the number of columns. The keys are the same
            // names listed in FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            this.idIndex = getValidColumnIndex(path, table, "BuyerObject", "id");
            indicesMap.put("id", this.idIndex);

            this.is_favIndex = getValidColumnIndex(path, table, "BuyerObject", "is_fav");
            indicesMap.put("is_fav", this.is_favIndex);

            this.is_fav_countIndex = getValidColumnIndex(path, table, "BuyerObject", "is_fav_count");
            indicesMap.put("is_fav_count", this.is_fav_countIndex);

            this.fifsy_idIndex = getValidColumnIndex(path, table, "BuyerObject", "fifsy_id");
            indicesMap.put("fifsy_id", this.fifsy_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "BuyerObject", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = getValidColumnIndex(path, table, "BuyerObject", "email");
            indicesMap.put("email", this.emailIndex);

            this.login_typeIndex = getValidColumnIndex(path, table, "BuyerObject", "login_type");
            indicesMap.put("login_type", this.login_typeIndex);

            this.ref_idIndex = getValidColumnIndex(path, table, "BuyerObject", "ref_id");
            indicesMap.put("ref_id", this.ref_idIndex);

            this.roleIndex = getValidColumnIndex(path, table, "BuyerObject", "role");
            indicesMap.put("role", this.roleIndex);

            this.is_subscriptionIndex = getValidColumnIndex(path, table, "BuyerObject", "is_subscription");
            indicesMap.put("is_subscription", this.is_subscriptionIndex);

            this.subscription_typeIndex = getValidColumnIndex(path, table, "BuyerObject", "subscription_type");
            indicesMap.put("subscription_type", this.subscription_typeIndex);

            this.subscription_dateIndex = getValidColumnIndex(path, table, "BuyerObject", "subscription_date");
            indicesMap.put("subscription_date", this.subscription_dateIndex);

            this.subscription_expiry_dateIndex = getValidColumnIndex(path, table, "BuyerObject", "subscription_expiry_date");
            indicesMap.put("subscription_expiry_date", this.subscription_expiry_dateIndex);

            this.user_statusIndex = getValidColumnIndex(path, table, "BuyerObject", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);

            this.token_expired_atIndex = getValidColumnIndex(path, table, "BuyerObject", "token_expired_at");
            indicesMap.put("token_expired_at", this.token_expired_atIndex);

            this.auth_tokenIndex = getValidColumnIndex(path, table, "BuyerObject", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "BuyerObject", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.chat_user_idIndex = getValidColumnIndex(path, table, "BuyerObject", "chat_user_id");
            indicesMap.put("chat_user_id", this.chat_user_idIndex);

            this.is_likeIndex = getValidColumnIndex(path, table, "BuyerObject", "is_like");
            indicesMap.put("is_like", this.is_likeIndex);

            this.is_like_countIndex = getValidColumnIndex(path, table, "BuyerObject", "is_like_count");
            indicesMap.put("is_like_count", this.is_like_countIndex);

            this.buyerIndex = getValidColumnIndex(path, table, "BuyerObject", "buyer");
            indicesMap.put("buyer", this.buyerIndex);

            // Runs only after all 21 lookups, so the map handed to ColumnInfo is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices used by every row accessor. In this file they come from
     * realm.schema.getColumnInfo(BuyerObject.class) or from validateTable.
     */
    private final BuyerObjectColumnInfo columnInfo;
    /**
     * Property names in the same order in which initTable adds the columns, with buyer last.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("is_fav");
        fieldNames.add("is_fav_count");
        fieldNames.add("fifsy_id");
        fieldNames.add("name");
        fieldNames.add("email");
        fieldNames.add("login_type");
        fieldNames.add("ref_id");
        fieldNames.add("role");
        fieldNames.add("is_subscription");
        fieldNames.add("subscription_type");
        fieldNames.add("subscription_date");
        fieldNames.add("subscription_expiry_date");
        fieldNames.add("user_status");
        fieldNames.add("token_expired_at");
        fieldNames.add("auth_token");
        fieldNames.add("created_at");
        fieldNames.add("chat_user_id");
        fieldNames.add("is_like");
        fieldNames.add("is_like_count");
        fieldNames.add("buyer");
        // Wrapped as unmodifiable because getFieldNames hands out this one shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so instances are created from inside io.realm, as the static helpers below
     * do.
     */
    BuyerObjectRealmProxy(ColumnInfo columnInfo) {
        // The cast means that column info built for another class fails here with a
        // ClassCastException, rather than later through a wrong column index.
        this.columnInfo = (BuyerObjectColumnInfo) columnInfo;
    }

    /**
     * The column stores a 64-bit integer, and the narrowing cast keeps only the low 32 bits. For
     * example, a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // In every accessor of this proxy, realm.checkIfValid runs before the row is touched.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * There is no null branch here, unlike the string setters, because id is a primitive int and
     * its column is created non-nullable.
     */
    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Returns null when the nullable column holds null. Every string getter down to
     * getIs_like_count reads its own column in this same way.
     */
    @Override
    @SuppressWarnings("cast")
    public String getIs_fav() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_favIndex);
    }

    /**
     * Null is written with setNull rather than passed to setString, so a Java null is stored as a
     * column null. Each string setter in this class repeats this branch for its own column.
     */
    @Override
    public void setIs_fav(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_favIndex);
            return;
        }
        row.setString(columnInfo.is_favIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIs_fav_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_fav_countIndex);
    }

    @Override
    public void setIs_fav_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_fav_countIndex);
            return;
        }
        row.setString(columnInfo.is_fav_countIndex, value);
    }

    /**
     * The fifsy_id column follows the same nullable-string pattern, with its index taken from
     * fifsy_idIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getFifsy_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.fifsy_idIndex);
    }

    @Override
    public void setFifsy_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fifsy_idIndex);
            return;
        }
        row.setString(columnInfo.fifsy_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getEmail() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.emailIndex);
            return;
        }
        row.setString(columnInfo.emailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLogin_type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.login_typeIndex);
    }

    @Override
    public void setLogin_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.login_typeIndex);
            return;
        }
        row.setString(columnInfo.login_typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getRef_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ref_idIndex);
    }

    @Override
    public void setRef_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ref_idIndex);
            return;
        }
        row.setString(columnInfo.ref_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getRole() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.roleIndex);
    }

    @Override
    public void setRole(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.roleIndex);
            return;
        }
        row.setString(columnInfo.roleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIs_subscription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_subscriptionIndex);
    }

    @Override
    public void setIs_subscription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_subscriptionIndex);
            return;
        }
        row.setString(columnInfo.is_subscriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubscription_type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_typeIndex);
    }

    @Override
    public void setSubscription_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_typeIndex);
            return;
        }
        row.setString(columnInfo.subscription_typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubscription_date() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_dateIndex);
    }

    @Override
    public void setSubscription_date(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_dateIndex);
            return;
        }
        row.setString(columnInfo.subscription_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubscription_expiry_date() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_expiry_dateIndex);
    }

    @Override
    public void setSubscription_expiry_date(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_expiry_dateIndex);
            return;
        }
        row.setString(columnInfo.subscription_expiry_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getUser_status() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.user_statusIndex);
    }

    @Override
    public void setUser_status(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.user_statusIndex);
            return;
        }
        row.setString(columnInfo.user_statusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getToken_expired_at() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.token_expired_atIndex);
    }

    @Override
    public void setToken_expired_at(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.token_expired_atIndex);
            return;
        }
        row.setString(columnInfo.token_expired_atIndex, value);
    }

    /**
     * The value is stored and returned as a plain string in the row, like every other string
     * property here.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAuth_token() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.auth_tokenIndex);
    }

    @Override
    public void setAuth_token(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.auth_tokenIndex);
            return;
        }
        row.setString(columnInfo.auth_tokenIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCreated_at() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.created_atIndex);
    }

    @Override
    public void setCreated_at(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.created_atIndex);
            return;
        }
        row.setString(columnInfo.created_atIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getChat_user_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.chat_user_idIndex);
    }

    @Override
    public void setChat_user_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.chat_user_idIndex);
            return;
        }
        row.setString(columnInfo.chat_user_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIs_like() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_likeIndex);
    }

    @Override
    public void setIs_like(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_likeIndex);
            return;
        }
        row.setString(columnInfo.is_likeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIs_like_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_like_countIndex);
    }

    @Override
    public void setIs_like_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_like_countIndex);
            return;
        }
        row.setString(columnInfo.is_like_countIndex, value);
    }

    /**
     * Checks isNullLink first, so getLink is only read when a target row exists. The stored target
     * row index is then turned into a buyer through realm.get.
     */
    @Override
    public buyer getBuyer() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.buyerIndex)) {
            return null;
        }
        return realm.get(buyer.class, row.getLink(columnInfo.buyerIndex));
    }

    /**
     * Only buyer objects that pass isValid and belong to this exact realm instance can be linked.
     * The link stores value.row.getIndex(), a row position that only has meaning inside this
     * realm's class_buyer table. A standalone buyer must first be brought in, as copy and update
     * do through buyerRealmProxy.copyOrUpdate.
     */
    @Override
    public void setBuyer(buyer value) {
        realm.checkIfValid();
        // A null argument clears the link with nullifyLink. The buyer row it pointed to is left in
        // place.
        if (value == null) {
            row.nullifyLink(columnInfo.buyerIndex);
            return;
        }
        if (!(value.isValid())) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is a reference comparison, so a different Realm object opened on the same file path
        // is still rejected here.
        if (value.realm != this.realm) {
            throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.buyerIndex, value.row.getIndex());
    }

    /**
     * Leaves an existing class_BuyerObject table as it is: no column is checked or added, because
     * checking is validateTable's job. On first creation the columns are added in FIELD_NAMES
     * order, and id is the only non-nullable scalar column.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BuyerObject")) {
            Table table = transaction.getTable("class_BuyerObject");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "is_fav", true);
            table.addColumn(RealmFieldType.STRING, "is_fav_count", true);
            table.addColumn(RealmFieldType.STRING, "fifsy_id", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "login_type", true);
            table.addColumn(RealmFieldType.STRING, "ref_id", true);
            table.addColumn(RealmFieldType.STRING, "role", true);
            table.addColumn(RealmFieldType.STRING, "is_subscription", true);
            table.addColumn(RealmFieldType.STRING, "subscription_type", true);
            table.addColumn(RealmFieldType.STRING, "subscription_date", true);
            table.addColumn(RealmFieldType.STRING, "subscription_expiry_date", true);
            table.addColumn(RealmFieldType.STRING, "user_status", true);
            table.addColumn(RealmFieldType.STRING, "token_expired_at", true);
            table.addColumn(RealmFieldType.STRING, "auth_token", true);
            table.addColumn(RealmFieldType.STRING, "created_at", true);
            table.addColumn(RealmFieldType.STRING, "chat_user_id", true);
            table.addColumn(RealmFieldType.STRING, "is_like", true);
            table.addColumn(RealmFieldType.STRING, "is_like_count", true);
            // The link column needs its target table to exist, so class_buyer is created through
            // buyerRealmProxy.initTable first if it is missing.
            if (!transaction.hasTable("class_buyer")) {
                buyerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "buyer", transaction.getTable("class_buyer"));
            // validateTable rejects a table where id lacks either the search index or the primary
            // key, so both are set here when the table is created.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_BuyerObject");
    }

    /**
     * Checks an existing table against the layout initTable builds and returns the resolved column
     * info. Every mismatch throws RealmMigrationNeededException with the file path. The checks run
     * in this order: the table exists, the column count is exact, then each field's presence, type
     * and nullability, the primary key and index on id, and finally the buyer link target.
     */
    public static BuyerObjectColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BuyerObject")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The BuyerObject class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_BuyerObject");
        // Exactly 21 columns are required: 20 scalar properties plus the buyer link. An extra
        // column fails here even if every expected column is present; for example, a table with 22
        // columns yields "expected 21 but was 22".
        if (table.getColumnCount() != 21) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 21 but was " + table.getColumnCount());
        }
        // Collects the names and types of the first 21 columns by position; after the count check,
        // this covers the whole table. The checks below look columns up by name, so column order
        // in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 21; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because its indices feed the isColumnNullable tests
        // below.
        final BuyerObjectColumnInfo columnInfo = new BuyerObjectColumnInfo(transaction.getPath(), table);

        // id must be present, be INTEGER, be non-nullable to match the primitive int, be the
        // table's primary key and carry a search index. Each of the five conditions has its own
        // message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the primary-key column index with the index of the column named id. A table
        // with no primary key, or with a key on another column, fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string property gets the same three checks in turn: the column is present, its type
        // is STRING, and it is nullable. A non-nullable column is rejected because the Java String
        // field can hold null.
        if (!columnTypes.containsKey("is_fav")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_fav' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_fav") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_fav' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_favIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_fav' is required. Either set @Required to field 'is_fav' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_fav_count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_fav_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_fav_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_fav_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_fav_countIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_fav_count' is required. Either set @Required to field 'is_fav_count' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("fifsy_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fifsy_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fifsy_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fifsy_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fifsy_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fifsy_id' is required. Either set @Required to field 'fifsy_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("login_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'login_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("login_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'login_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.login_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'login_type' is required. Either set @Required to field 'login_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ref_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ref_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ref_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ref_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ref_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ref_id' is required. Either set @Required to field 'ref_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("role")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'role' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("role") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'role' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.roleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'role' is required. Either set @Required to field 'role' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_subscription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_subscription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_subscription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_subscription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_subscriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_subscription' is required. Either set @Required to field 'is_subscription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("subscription_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subscription_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subscription_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subscription_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subscription_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subscription_type' is required. Either set @Required to field 'subscription_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("subscription_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subscription_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subscription_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subscription_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subscription_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subscription_date' is required. Either set @Required to field 'subscription_date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("subscription_expiry_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subscription_expiry_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subscription_expiry_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subscription_expiry_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subscription_expiry_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subscription_expiry_date' is required. Either set @Required to field 'subscription_expiry_date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("user_status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'user_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'user_status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.user_statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'user_status' is required. Either set @Required to field 'user_status' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("token_expired_at")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'token_expired_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("token_expired_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'token_expired_at' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.token_expired_atIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'token_expired_at' is required. Either set @Required to field 'token_expired_at' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("auth_token")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'auth_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("auth_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'auth_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.auth_tokenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'auth_token' is required. Either set @Required to field 'auth_token' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.created_atIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("chat_user_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chat_user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chat_user_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'chat_user_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.chat_user_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'chat_user_id' is required. Either set @Required to field 'chat_user_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_like")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_like' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_like") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_like' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_likeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_like' is required. Either set @Required to field 'is_like' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_like_count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_like_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_like_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_like_countIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_like_count' is required. Either set @Required to field 'is_like_count' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The buyer link must be an OBJECT column, class_buyer must exist, and the link's target
        // table must have the same schema as class_buyer. The schemas are compared with
        // hasSameSchema, not just the table names.
        if (!columnTypes.containsKey("buyer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'buyer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buyer") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'buyer' for field 'buyer'");
        }
        if (!transaction.hasTable("class_buyer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_buyer' for field 'buyer'");
        }
        // table_5 is the class_buyer table, against which the link target's schema is compared.
        Table table_5 = transaction.getTable("class_buyer");
        if (!table.getLinkTarget(columnInfo.buyerIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'buyer': '" + table.getLinkTarget(columnInfo.buyerIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Reached only when every check has passed. The caller hands this object to the proxy
        // constructor so the accessors use the indices checked here.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list itself. Calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null id, this reuses the row whose primary key equals that id;
     * otherwise it creates a row, keyed by id when one is given. It then writes each key present
     * in the JSON. A missing key leaves its column untouched, while an explicit JSON null writes
     * null. Example: {"id":7,"name":null} with update true and an existing row 7 keeps row 7's
     * email but clears its name.
     */
    @SuppressWarnings("cast")
    public static BuyerObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        BuyerObject obj = null;
        if (update) {
            Table table = realm.getTable(BuyerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // findFirstLong returns -1 when no row holds this id. In that case obj stays null and
            // the creation branch below runs.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                if (rowIndex != -1L) {
                    // Wraps the found row without creating anything. The column info, realm and
                    // row are all set before any setter is called on obj.
                    obj = new BuyerObjectRealmProxy(realm.schema.getColumnInfo(BuyerObject.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // The createObject overload is chosen by whether the JSON has an id key and whether
            // its value is null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(BuyerObject.class, null);
                } else {
                    obj = realm.createObject(BuyerObject.class, (int) json.getInt("id"));
                }
            } else {
                obj = realm.createObject(BuyerObject.class);
            }
        }
        // id is written again even for a row that was found by that same id. A JSON null for id
        // throws here, because the column cannot hold null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                obj.setId((int) json.getInt("id"));
            }
        }
        // has() decides whether to touch the column at all, and isNull() decides between writing
        // null and writing the value from getString. Every string property below follows this
        // two-step pattern.
        if (json.has("is_fav")) {
            if (json.isNull("is_fav")) {
                obj.setIs_fav(null);
            } else {
                obj.setIs_fav((String) json.getString("is_fav"));
            }
        }
        if (json.has("is_fav_count")) {
            if (json.isNull("is_fav_count")) {
                obj.setIs_fav_count(null);
            } else {
                obj.setIs_fav_count((String) json.getString("is_fav_count"));
            }
        }
        if (json.has("fifsy_id")) {
            if (json.isNull("fifsy_id")) {
                obj.setFifsy_id(null);
            } else {
                obj.setFifsy_id((String) json.getString("fifsy_id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.setEmail(null);
            } else {
                obj.setEmail((String) json.getString("email"));
            }
        }
        if (json.has("login_type")) {
            if (json.isNull("login_type")) {
                obj.setLogin_type(null);
            } else {
                obj.setLogin_type((String) json.getString("login_type"));
            }
        }
        if (json.has("ref_id")) {
            if (json.isNull("ref_id")) {
                obj.setRef_id(null);
            } else {
                obj.setRef_id((String) json.getString("ref_id"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                obj.setRole(null);
            } else {
                obj.setRole((String) json.getString("role"));
            }
        }
        if (json.has("is_subscription")) {
            if (json.isNull("is_subscription")) {
                obj.setIs_subscription(null);
            } else {
                obj.setIs_subscription((String) json.getString("is_subscription"));
            }
        }
        if (json.has("subscription_type")) {
            if (json.isNull("subscription_type")) {
                obj.setSubscription_type(null);
            } else {
                obj.setSubscription_type((String) json.getString("subscription_type"));
            }
        }
        if (json.has("subscription_date")) {
            if (json.isNull("subscription_date")) {
                obj.setSubscription_date(null);
            } else {
                obj.setSubscription_date((String) json.getString("subscription_date"));
            }
        }
        if (json.has("subscription_expiry_date")) {
            if (json.isNull("subscription_expiry_date")) {
                obj.setSubscription_expiry_date(null);
            } else {
                obj.setSubscription_expiry_date((String) json.getString("subscription_expiry_date"));
            }
        }
        if (json.has("user_status")) {
            if (json.isNull("user_status")) {
                obj.setUser_status(null);
            } else {
                obj.setUser_status((String) json.getString("user_status"));
            }
        }
        if (json.has("token_expired_at")) {
            if (json.isNull("token_expired_at")) {
                obj.setToken_expired_at(null);
            } else {
                obj.setToken_expired_at((String) json.getString("token_expired_at"));
            }
        }
        if (json.has("auth_token")) {
            if (json.isNull("auth_token")) {
                obj.setAuth_token(null);
            } else {
                obj.setAuth_token((String) json.getString("auth_token"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                obj.setCreated_at(null);
            } else {
                obj.setCreated_at((String) json.getString("created_at"));
            }
        }
        if (json.has("chat_user_id")) {
            if (json.isNull("chat_user_id")) {
                obj.setChat_user_id(null);
            } else {
                obj.setChat_user_id((String) json.getString("chat_user_id"));
            }
        }
        if (json.has("is_like")) {
            if (json.isNull("is_like")) {
                obj.setIs_like(null);
            } else {
                obj.setIs_like((String) json.getString("is_like"));
            }
        }
        if (json.has("is_like_count")) {
            if (json.isNull("is_like_count")) {
                obj.setIs_like_count(null);
            } else {
                obj.setIs_like_count((String) json.getString("is_like_count"));
            }
        }
        // A nested buyer object is created or updated through buyerRealmProxy with the same update
        // flag and then linked. A JSON null only clears the link.
        if (json.has("buyer")) {
            if (json.isNull("buyer")) {
                obj.setBuyer(null);
            } else {
                buyer buyerObj = buyerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("buyer"), update);
                obj.setBuyer(buyerObj);
            }
        }
        return obj;
    }

    /**
     * Always creates a new row first and then fills it from the reader, property by property, as
     * the names arrive. Unlike the JSONObject path, there is no lookup by id here, so an existing
     * row is never reused.
     */
    public static BuyerObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BuyerObject obj = realm.createObject(BuyerObject.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the value cannot be
                    // represented exactly as an int.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("is_fav")) {
                // A NULL token must still be consumed with skipValue, or the next nextName call
                // would find the null value instead of a name. Each nullable property below does
                // the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_fav(null);
                } else {
                    obj.setIs_fav((String) reader.nextString());
                }
            } else if (name.equals("is_fav_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_fav_count(null);
                } else {
                    obj.setIs_fav_count((String) reader.nextString());
                }
            } else if (name.equals("fifsy_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFifsy_id(null);
                } else {
                    obj.setFifsy_id((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail(null);
                } else {
                    obj.setEmail((String) reader.nextString());
                }
            } else if (name.equals("login_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLogin_type(null);
                } else {
                    obj.setLogin_type((String) reader.nextString());
                }
            } else if (name.equals("ref_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRef_id(null);
                } else {
                    obj.setRef_id((String) reader.nextString());
                }
            } else if (name.equals("role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRole(null);
                } else {
                    obj.setRole((String) reader.nextString());
                }
            } else if (name.equals("is_subscription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_subscription(null);
                } else {
                    obj.setIs_subscription((String) reader.nextString());
                }
            } else if (name.equals("subscription_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSubscription_type(null);
                } else {
                    obj.setSubscription_type((String) reader.nextString());
                }
            } else if (name.equals("subscription_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSubscription_date(null);
                } else {
                    obj.setSubscription_date((String) reader.nextString());
                }
            } else if (name.equals("subscription_expiry_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSubscription_expiry_date(null);
                } else {
                    obj.setSubscription_expiry_date((String) reader.nextString());
                }
            } else if (name.equals("user_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUser_status(null);
                } else {
                    obj.setUser_status((String) reader.nextString());
                }
            } else if (name.equals("token_expired_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setToken_expired_at(null);
                } else {
                    obj.setToken_expired_at((String) reader.nextString());
                }
            } else if (name.equals("auth_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuth_token(null);
                } else {
                    obj.setAuth_token((String) reader.nextString());
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCreated_at(null);
                } else {
                    obj.setCreated_at((String) reader.nextString());
                }
            } else if (name.equals("chat_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setChat_user_id(null);
                } else {
                    obj.setChat_user_id((String) reader.nextString());
                }
            } else if (name.equals("is_like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_like(null);
                } else {
                    obj.setIs_like((String) reader.nextString());
                }
            } else if (name.equals("is_like_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_like_count(null);
                } else {
                    obj.setIs_like_count((String) reader.nextString());
                }
            } else if (name.equals("buyer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBuyer(null);
                } else {
                    // The nested object is read from the same reader. The loop relies on this call
                    // consuming the whole buyer object, so that the next token is the following
                    // name or the end of the object.
                    buyer buyerObj = buyerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setBuyer(buyerObj);
                }
            } else {
                // Unknown property names have their values skipped, so extra keys in the stream
                // are ignored instead of causing a failure.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for a caller that reads
        // further values.
        reader.endObject();
        return obj;
    }

    /**
     * An object already bound to a realm with the same path is returned unchanged. Otherwise, when
     * update is true and a row with the same id exists, that row is wrapped, cached under the
     * source object and overwritten by update; in every other case copy inserts a new row.
     * Example: update true and source id 42 with no row 42 sets canUpdate to false, so copy runs.
     */
    public static BuyerObject copyOrUpdate(Realm realm, BuyerObject object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BuyerObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BuyerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new BuyerObjectRealmProxy(realm.schema.getColumnInfo(BuyerObject.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Cached before update runs, so any later lookup of this source object during the
                // nested copy finds the row already chosen for it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row keyed by newObject's id and records it in the cache before copying any
     * field; then every property is copied, id included. The buyer link is resolved through the
     * cache first, so a buyer already brought in during this pass is linked instead of copied
     * again. Otherwise buyerRealmProxy.copyOrUpdate brings the buyer in with the same update flag.
     */
    public static BuyerObject copy(Realm realm, BuyerObject newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        BuyerObject realmObject = realm.createObject(BuyerObject.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setIs_fav(newObject.getIs_fav());
        realmObject.setIs_fav_count(newObject.getIs_fav_count());
        realmObject.setFifsy_id(newObject.getFifsy_id());
        realmObject.setName(newObject.getName());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setLogin_type(newObject.getLogin_type());
        realmObject.setRef_id(newObject.getRef_id());
        realmObject.setRole(newObject.getRole());
        realmObject.setIs_subscription(newObject.getIs_subscription());
        realmObject.setSubscription_type(newObject.getSubscription_type());
        realmObject.setSubscription_date(newObject.getSubscription_date());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        buyer buyerObj = newObject.getBuyer();
        if (buyerObj != null) {
            buyer cache1 = (buyer) cache.get(buyerObj);
            if (cache1 != null) {
                realmObject.setBuyer(cache1);
            } else {
                realmObject.setBuyer(buyerRealmProxy.copyOrUpdate(realm, buyerObj, update, cache));
            }
        } else {
            // A source without a buyer leaves the new row's link explicitly null.
            realmObject.setBuyer(null);
        }
        return realmObject;
    }

    /**
     * Builds a standalone BuyerObject from a managed one, copying every property and following the
     * buyer link one depth level further per step. Returns null for null input or when
     * currentDepth exceeds maxDepth; for example, with maxDepth 2 a BuyerObject reached at depth 3
     * comes back as null.
     */
    public static BuyerObject createDetachedCopy(BuyerObject realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its standalone copy and to the shallowest depth at
        // which that copy was filled. Because of it, one copy is shared per source object, and a
        // chain of links that returns to an object already seen does not recurse without end.
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        BuyerObject standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BuyerObject)cachedObject.object;
            } else {
                standaloneObject = (BuyerObject)cachedObject.object;
                // Example: an object first filled at depth 3 and met again at depth 1 gets
                // minDepth 1, and its fields are copied again below, so its link can now be
                // followed two levels further.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new BuyerObject();
            // Entered into the cache before the fields are copied, so a recursive call that meets
            // realmObject again finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // All properties are written on every fill, so a refill at a lower depth replaces the
        // values set by the earlier, deeper pass.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setIs_fav(realmObject.getIs_fav());
        standaloneObject.setIs_fav_count(realmObject.getIs_fav_count());
        standaloneObject.setFifsy_id(realmObject.getFifsy_id());
        standaloneObject.setName(realmObject.getName());
        standaloneObject.setEmail(realmObject.getEmail());
        standaloneObject.setLogin_type(realmObject.getLogin_type());
        standaloneObject.setRef_id(realmObject.getRef_id());
        standaloneObject.setRole(realmObject.getRole());
        standaloneObject.setIs_subscription(realmObject.getIs_subscription());
        standaloneObject.setSubscription_type(realmObject.getSubscription_type());
        standaloneObject.setSubscription_date(realmObject.getSubscription_date());
        standaloneObject.setSubscription_expiry_date(realmObject.getSubscription_expiry_date());
        standaloneObject.setUser_status(realmObject.getUser_status());
        standaloneObject.setToken_expired_at(realmObject.getToken_expired_at());
        standaloneObject.setAuth_token(realmObject.getAuth_token());
        standaloneObject.setCreated_at(realmObject.getCreated_at());
        standaloneObject.setChat_user_id(realmObject.getChat_user_id());
        standaloneObject.setIs_like(realmObject.getIs_like());
        standaloneObject.setIs_like_count(realmObject.getIs_like_count());

        // Deep copy of buyer
        standaloneObject.setBuyer(buyerRealmProxy.createDetachedCopy(realmObject.getBuyer(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites every property of an existing managed row except id, which already matches
     * because the row was found by it. A buyer that is not already in the cache is passed to
     * buyerRealmProxy.copyOrUpdate with update set to true.
     */
    static BuyerObject update(Realm realm, BuyerObject realmObject, BuyerObject newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setIs_fav(newObject.getIs_fav());
        realmObject.setIs_fav_count(newObject.getIs_fav_count());
        realmObject.setFifsy_id(newObject.getFifsy_id());
        realmObject.setName(newObject.getName());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setLogin_type(newObject.getLogin_type());
        realmObject.setRef_id(newObject.getRef_id());
        realmObject.setRole(newObject.getRole());
        realmObject.setIs_subscription(newObject.getIs_subscription());
        realmObject.setSubscription_type(newObject.getSubscription_type());
        realmObject.setSubscription_date(newObject.getSubscription_date());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        buyer buyerObj = newObject.getBuyer();
        if (buyerObj != null) {
            buyer cache1 = (buyer) cache.get(buyerObj);
            if (cache1 != null) {
                realmObject.setBuyer(cache1);
            } else {
                realmObject.setBuyer(buyerRealmProxy.copyOrUpdate(realm, buyerObj, true, cache));
            }
        } else {
            // A source without a buyer clears this row's link. The previously linked buyer row
            // stays in its own table.
            realmObject.setBuyer(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when isValid is false, without reading the row. Otherwise each
     * property becomes a {name:value} group, and the groups are joined by commas inside
     * "BuyerObject = [...]". Null strings print as null. The buyer link prints only the word
     * buyer, not the linked object's fields, so the output is flat even when objects link in a
     * cycle.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BuyerObject = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_fav:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // each call reads the row again.
        stringBuilder.append(getIs_fav() != null ? getIs_fav() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_fav_count:");
        stringBuilder.append(getIs_fav_count() != null ? getIs_fav_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fifsy_id:");
        stringBuilder.append(getFifsy_id() != null ? getFifsy_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login_type:");
        stringBuilder.append(getLogin_type() != null ? getLogin_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ref_id:");
        stringBuilder.append(getRef_id() != null ? getRef_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(getRole() != null ? getRole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_subscription:");
        stringBuilder.append(getIs_subscription() != null ? getIs_subscription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription_type:");
        stringBuilder.append(getSubscription_type() != null ? getSubscription_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription_date:");
        stringBuilder.append(getSubscription_date() != null ? getSubscription_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription_expiry_date:");
        stringBuilder.append(getSubscription_expiry_date() != null ? getSubscription_expiry_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_status:");
        stringBuilder.append(getUser_status() != null ? getUser_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_expired_at:");
        stringBuilder.append(getToken_expired_at() != null ? getToken_expired_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auth_token:");
        stringBuilder.append(getAuth_token() != null ? getAuth_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(getCreated_at() != null ? getCreated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_user_id:");
        stringBuilder.append(getChat_user_id() != null ? getChat_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like:");
        stringBuilder.append(getIs_like() != null ? getIs_like() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like_count:");
        stringBuilder.append(getIs_like_count() != null ? getIs_like_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buyer:");
        // Calls getBuyer only to test for a link. No field of the linked buyer is printed.
        stringBuilder.append(getBuyer() != null ? "buyer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is built from the realm path, the table name and the row index, not from field
     * values. Two proxies over the same row therefore hash alike, while two rows holding equal
     * data do not. The row index is folded to an int by XORing its high and low halves; for
     * example, index 5 contributes 5 and index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches hashCode: two objects are equal only if they have the same class, realm path, table
     * name and row index. The getClass check means a standalone BuyerObject with identical fields
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BuyerObjectRealmProxy aBuyerObject = (BuyerObjectRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aBuyerObject.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path on only one side
        // does not. The table name is compared the same way below.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aBuyerObject.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides whether both proxies
        // refer to the same stored object.
        if (row.getIndex() != aBuyerObject.row.getIndex()) return false;

        return true;
    }

    /**
     * This is the table name that initTable creates and validateTable looks up.
     */
    public static String getTableName() {
        return "class_BuyerObject";
    }

}
