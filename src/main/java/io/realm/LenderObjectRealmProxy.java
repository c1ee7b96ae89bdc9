/*
 * Maps the persisted LenderObject type onto rows of the "class_LenderObject" table in a Realm
 * database. Every property accessor reads or writes the current row through column indices that a
 * LenderObjectColumnInfo resolves once by name. The static half of the class creates or validates
 * the table schema, fills objects from a JSONObject or a streaming JsonReader, copies plain
 * objects into a Realm or updates existing rows by the integer "id" primary key, and builds
 * detached in-memory copies. Accessors need the inherited realm and row fields to be set first, so
 * instances are only usable after a creation path has attached them to a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenravia.Realm.LenderObject;
import com.fenravia.Realm.lender;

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
 * Subclasses the model class so that each overridden getter and setter works on the underlying
 * table row instead of on Java fields, while callers keep using the LenderObject type.
 */
public class LenderObjectRealmProxy extends LenderObject implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 22 persisted properties, looked up by name in one
     * table so that accessors never have to search for a column by name at run time.
     */
    static final class LenderObjectColumnInfo extends ColumnInfo {

        /**
         * Each index is fixed for the life of this object, so an instance is only correct for the
         * table it was built from; a schema change needs a new LenderObjectColumnInfo.
         */
        public final long idIndex;
        public final long chat_user_idIndex;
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
        public final long is_avgIndex;
        public final long is_rating_countIndex;
        public final long is_ratingIndex;
        public final long lenderIndex;

        /**
         * Resolves every property name against the given table and records each pair in a
         * name-to-index map. The path argument is passed through to each lookup, and the table
         * must already have the LenderObject columns, which validateTable checks before it relies
         * on these indices.
         */
        LenderObjectColumnInfo(String path, Table table) {
            // The initial capacity of 22 matches the number of properties, one map entry per
            // column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);

            // Every lookup uses the class name "LenderObject" together with the column name; the
            // same two-step pattern of resolving an index and recording it in the map repeats for
            // each property below.
            this.idIndex = getValidColumnIndex(path, table, "LenderObject", "id");
            indicesMap.put("id", this.idIndex);

            this.chat_user_idIndex = getValidColumnIndex(path, table, "LenderObject", "chat_user_id");
            indicesMap.put("chat_user_id", this.chat_user_idIndex);

            this.is_favIndex = getValidColumnIndex(path, table, "LenderObject", "is_fav");
            indicesMap.put("is_fav", this.is_favIndex);

            this.is_fav_countIndex = getValidColumnIndex(path, table, "LenderObject", "is_fav_count");
            indicesMap.put("is_fav_count", this.is_fav_countIndex);

            this.fifsy_idIndex = getValidColumnIndex(path, table, "LenderObject", "fifsy_id");
            indicesMap.put("fifsy_id", this.fifsy_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "LenderObject", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = getValidColumnIndex(path, table, "LenderObject", "email");
            indicesMap.put("email", this.emailIndex);

            this.login_typeIndex = getValidColumnIndex(path, table, "LenderObject", "login_type");
            indicesMap.put("login_type", this.login_typeIndex);

            this.ref_idIndex = getValidColumnIndex(path, table, "LenderObject", "ref_id");
            indicesMap.put("ref_id", this.ref_idIndex);

            this.roleIndex = getValidColumnIndex(path, table, "LenderObject", "role");
            indicesMap.put("role", this.roleIndex);

            this.is_subscriptionIndex = getValidColumnIndex(path, table, "LenderObject", "is_subscription");
            indicesMap.put("is_subscription", this.is_subscriptionIndex);

            this.subscription_typeIndex = getValidColumnIndex(path, table, "LenderObject", "subscription_type");
            indicesMap.put("subscription_type", this.subscription_typeIndex);

            this.subscription_dateIndex = getValidColumnIndex(path, table, "LenderObject", "subscription_date");
            indicesMap.put("subscription_date", this.subscription_dateIndex);

            this.subscription_expiry_dateIndex = getValidColumnIndex(path, table, "LenderObject", "subscription_expiry_date");
            indicesMap.put("subscription_expiry_date", this.subscription_expiry_dateIndex);

            this.user_statusIndex = getValidColumnIndex(path, table, "LenderObject", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);

            this.token_expired_atIndex = getValidColumnIndex(path, table, "LenderObject", "token_expired_at");
            indicesMap.put("token_expired_at", this.token_expired_atIndex);

            this.auth_tokenIndex = getValidColumnIndex(path, table, "LenderObject", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "LenderObject", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.is_avgIndex = getValidColumnIndex(path, table, "LenderObject", "is_avg");
            indicesMap.put("is_avg", this.is_avgIndex);

            this.is_rating_countIndex = getValidColumnIndex(path, table, "LenderObject", "is_rating_count");
            indicesMap.put("is_rating_count", this.is_rating_countIndex);

            this.is_ratingIndex = getValidColumnIndex(path, table, "LenderObject", "is_rating");
            indicesMap.put("is_rating", this.is_ratingIndex);

            // The "lender" column is a link to another table, but its index is resolved the same
            // way as the plain value columns.
            this.lenderIndex = getValidColumnIndex(path, table, "LenderObject", "lender");
            indicesMap.put("lender", this.lenderIndex);

            // Hands the completed name-to-index map to the ColumnInfo base class, so that code
            // working by property name can reach the same indices as the typed fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared with the schema rather than built per object; every accessor below goes through it,
     * so it must belong to the same table as the row this proxy is bound to.
     */
    private final LenderObjectColumnInfo columnInfo;
    /**
     * Lists the property names in the same order as the columns that initTable adds, which keeps
     * the names, the table layout and the column info consistent with one another.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("chat_user_id");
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
        fieldNames.add("is_avg");
        fieldNames.add("is_rating_count");
        fieldNames.add("is_rating");
        fieldNames.add("lender");
        // Wrapping the list as unmodifiable means callers of getFieldNames can read it but any
        // attempt to change it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the schema's column info for this class and casts it down; passing column info built
     * for any other class fails here with a ClassCastException. The realm and row fields are not
     * set by the constructor and must be assigned before any accessor is called.
     */
    LenderObjectRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (LenderObjectColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        // Each accessor first checks that the owning Realm is still usable, so reads after the
        // Realm is closed or used from a different thread fail before the row is touched.
        realm.checkIfValid();
        // The column holds a 64-bit long while the model exposes an int, so the stored value is
        // narrowed on the way out; setId widens with the same cast, which keeps values written
        // through this class in int range.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        // Writes straight to the row, and because "id" is the primary key with a search index, a
        // later findFirstLong on that column sees the new value.
        row.setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    public String getChat_user_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.chat_user_idIndex);
    }

    /**
     * All string columns are created nullable by initTable, so a null argument is stored as a real
     * null with setNull rather than as an empty string; the same null branch repeats in every
     * string setter below.
     */
    @Override
    public void setChat_user_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.chat_user_idIndex);
            return;
        }
        row.setString(columnInfo.chat_user_idIndex, value);
    }

    /**
     * Although several property names read like flags or counts, each of these columns is a STRING
     * column and the value is returned exactly as stored, with no parsing.
     */
    @Override
    public String getIs_fav() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_favIndex);
    }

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

    @Override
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

    @Override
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
    public String getIs_avg() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_avgIndex);
    }

    @Override
    public void setIs_avg(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_avgIndex);
            return;
        }
        row.setString(columnInfo.is_avgIndex, value);
    }

    @Override
    public String getIs_rating_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_rating_countIndex);
    }

    @Override
    public void setIs_rating_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_rating_countIndex);
            return;
        }
        row.setString(columnInfo.is_rating_countIndex, value);
    }

    @Override
    public String getIs_rating() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_ratingIndex);
    }

    @Override
    public void setIs_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_ratingIndex);
            return;
        }
        row.setString(columnInfo.is_ratingIndex, value);
    }

    /**
     * Resolves the linked lender row each time it is called, so the returned object always
     * reflects the current link and not a value cached in this proxy.
     */
    @Override
    public lender getLender() {
        realm.checkIfValid();
        // An unset link is reported as null before getLink is called, so the null case never
        // reaches the lookup.
        if (row.isNullLink(columnInfo.lenderIndex)) {
            return null;
        }
        // The link stores a row index in the "class_lender" table, and realm.get turns that index
        // into an object bound to the same Realm as this one.
        return realm.get(lender.class, row.getLink(columnInfo.lenderIndex));
    }

    /**
     * Null clears the link. Any other value must already be a valid object in this exact Realm,
     * because only its row index is stored and that index would be meaningless in another
     * database.
     */
    @Override
    public void setLender(lender value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.lenderIndex);
            return;
        }
        // An object that is not attached to a Realm, or whose row has been removed, has no usable
        // row index, so it is rejected before anything is written.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This compares Realm instances by reference, so a lender read through a different Realm
        // instance is rejected here even if that instance opens the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is written into the link column; the lender's data stays in
        // its own table.
        row.setLink(columnInfo.lenderIndex, value.row.getIndex());
    }

    /**
     * Creates the LenderObject table inside the given transaction the first time it is needed, and
     * otherwise returns the existing table. The column order used here matches FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The check makes this method idempotent: a second call neither adds duplicate columns nor
        // checks the existing schema, which is left to validateTable.
        if (!transaction.hasTable("class_LenderObject")) {
            Table table = transaction.getTable("class_LenderObject");
            // "id" is the only column declared NOT_NULLABLE, which is why the JSON readers throw
            // when "id" is given as null.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            // Each of the 20 string columns is added as NULLABLE, which pairs with the setNull
            // branch in every string setter and with the nullability checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "chat_user_id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_fav", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_fav_count", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "fifsy_id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "email", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "login_type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ref_id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "role", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_subscription", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "subscription_type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "subscription_date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "subscription_expiry_date", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "user_status", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "token_expired_at", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "auth_token", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "created_at", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_avg", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_rating_count", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "is_rating", Table.NULLABLE);
            // The link column needs its target table to exist when it is added, so the lender
            // table is created first if it is missing.
            if (!transaction.hasTable("class_lender")) {
                lenderRealmProxy.initTable(transaction);
            }
            // The "lender" column is an OBJECT link into "class_lender", which is why getLender
            // and setLender work with row indices in that table.
            table.addColumnLink(RealmFieldType.OBJECT, "lender", transaction.getTable("class_lender"));
            // The search index is added before the column is made the primary key; validateTable
            // later demands both, so an existing file lacking either is reported as needing
            // migration.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned as it is, with no schema check at this point.
        return transaction.getTable("class_LenderObject");
    }

    /**
     * Checks that the stored LenderObject table matches this model exactly and returns column info
     * bound to it; any mismatch is reported as a RealmMigrationNeededException naming the file
     * path.
     */
    public static LenderObjectColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_LenderObject")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The LenderObject class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_LenderObject");
        // The exact count of 22 rejects both missing and extra columns before any per-field check
        // runs, so a table with one added column fails here even if every expected field is
        // present.
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the stored columns so that each field check below can look
        // up its column by name regardless of position.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the field checks because the nullability and link
        // checks below need them.
        final LenderObjectColumnInfo columnInfo = new LenderObjectColumnInfo(transaction.getPath(), table);

        // The "id" checks run in a fixed order: the column must exist, be INTEGER, be
        // non-nullable, be the table's primary key and carry a search index; the first failing
        // condition decides the message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // The model field is a primitive int, so a stored column that allows null cannot be read
        // back into it; a nullable "id" is therefore rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the primary key's column index with the index of "id", so a table whose primary
        // key is any other column, or none, fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string field below gets the same three checks: the column is present, has STRING
        // type and allows null, matching how initTable created it.
        if (!columnTypes.containsKey("chat_user_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chat_user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chat_user_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'chat_user_id' in existing Realm file.");
        }
        // A string column that does not allow null is rejected, because the model's setters store
        // null when given null and would fail on such a column.
        if (!table.isColumnNullable(columnInfo.chat_user_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'chat_user_id' is required. Either set @Required to field 'chat_user_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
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
        if (!columnTypes.containsKey("is_avg")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_avg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_avg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_avg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_avgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_avg' is required. Either set @Required to field 'is_avg' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_rating_count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_rating_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_rating_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_rating_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_rating_countIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_rating_count' is required. Either set @Required to field 'is_rating_count' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_rating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_rating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_ratingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_rating' is required. Either set @Required to field 'is_rating' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The link field is checked differently from the value fields: it must have OBJECT type,
        // the target table must exist, and the link must point at a table with the same schema as
        // "class_lender".
        if (!columnTypes.containsKey("lender")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lender") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'lender' for field 'lender'");
        }
        // The target table is checked separately from the link column itself, so a file with a
        // "lender" link but no "class_lender" table is reported here.
        if (!transaction.hasTable("class_lender")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_lender' for field 'lender'");
        }
        Table table_23 = transaction.getTable("class_lender");
        // Compares the link's actual target table with "class_lender" by schema, so the check
        // passes when the two tables have the same structure.
        if (!table.getLinkTarget(columnInfo.lenderIndex).hasSameSchema(table_23)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'lender': '" + table.getLinkTarget(columnInfo.lenderIndex).getName() + "' expected - was '" + table_23.getName() + "'");
        }
        // Returned only after every check passes, so callers receive column info whose indices all
        // refer to columns of the expected type and nullability.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same 22 names in table order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a LenderObject from a JSONObject, either updating the row that already has the same
     * "id" or creating a new one. Keys that are absent leave the property untouched, explicit JSON
     * nulls clear it, and a nested "lender" object is handled by the lender proxy with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static LenderObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        LenderObject obj = null;
        // Existing rows are looked up only when update is true and "id" is present and not null;
        // otherwise the code falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(LenderObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // skips the lookup.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                // findFirstLong returns -1 when no row has this primary key; for example, with
                // rows holding ids 3 and 7, an input id of 5 yields -1, obj stays null and a new
                // object is created below.
                if (rowIndex != -1L) {
                    // A matched row is wrapped in a fresh proxy that uses the schema's shared
                    // column info; realm and row are assigned straight after because the
                    // constructor sets neither.
                    obj = new LenderObjectRealmProxy(realm.schema.getColumnInfo(LenderObject.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Reached when update is false or no matching row was found; the new object is created
        // with the JSON id as its primary key when one is given, and without a key value when "id"
        // is absent.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is passed to createObject as a null key; the id block
                    // below then throws IllegalArgumentException for the same input.
                    obj = (LenderObject) realm.createObject(LenderObject.class, null);
                } else {
                    // The primary key is read with getInt here, while the lookup above uses
                    // getLong, so the two paths read the same JSON value at different widths.
                    obj = (LenderObject) realm.createObject(LenderObject.class, (int) json.getInt("id"));
                }
            } else {
                obj = (LenderObject) realm.createObject(LenderObject.class);
            }
        }
        // The id is written again even when the object was just created with it, so both the
        // update and create paths end with the JSON id in the row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                obj.setId((int) json.getInt("id"));
            }
        }
        // Every string property follows this rule: an absent key leaves the current value, an
        // explicit null clears it, and any other value is read with getString, which also turns
        // JSON numbers and booleans into text, so {"is_fav": 1} stores "1".
        if (json.has("chat_user_id")) {
            if (json.isNull("chat_user_id")) {
                obj.setChat_user_id(null);
            } else {
                obj.setChat_user_id((String) json.getString("chat_user_id"));
            }
        }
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
        if (json.has("is_avg")) {
            if (json.isNull("is_avg")) {
                obj.setIs_avg(null);
            } else {
                obj.setIs_avg((String) json.getString("is_avg"));
            }
        }
        if (json.has("is_rating_count")) {
            if (json.isNull("is_rating_count")) {
                obj.setIs_rating_count(null);
            } else {
                obj.setIs_rating_count((String) json.getString("is_rating_count"));
            }
        }
        if (json.has("is_rating")) {
            if (json.isNull("is_rating")) {
                obj.setIs_rating(null);
            } else {
                obj.setIs_rating((String) json.getString("is_rating"));
            }
        }
        // A nested JSON object for "lender" is turned into its own row, while an explicit null
        // clears the link.
        if (json.has("lender")) {
            if (json.isNull("lender")) {
                obj.setLender(null);
            } else {
                // The update flag is passed down, so with update true a lender whose key matches
                // an existing lender row can be reused rather than duplicated, depending on the
                // lender proxy's own lookup.
                lender lenderObj = lenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lender"), update);
                obj.setLender(lenderObj);
            }
        }
        // The returned object is bound to a row in this Realm, so the caller must be inside a
        // write transaction for the setters above to have succeeded.
        return obj;
    }

    /**
     * Reads one JSON object token by token and writes each recognised key into a newly created
     * object. There is no update lookup by primary key on this path, and unknown keys are skipped
     * without error.
     */
    public static LenderObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any key is read, so the row exists even if reading fails
        // partway through the stream.
        LenderObject obj = realm.createObject(LenderObject.class);
        // Consumes the opening brace; the loop below then reads name and value pairs until the
        // matching closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue, otherwise the reader would
                // stay on the null token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception is thrown, which leaves the reader
                    // on the next token.
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt accepts a JSON number, and also a string holding a number, that fits
                    // in an int; anything else makes the reader throw.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("chat_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setChat_user_id(null);
                } else {
                    obj.setChat_user_id((String) reader.nextString());
                }
            } else if (name.equals("is_fav")) {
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
            } else if (name.equals("is_avg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_avg(null);
                } else {
                    obj.setIs_avg((String) reader.nextString());
                }
            } else if (name.equals("is_rating_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_rating_count(null);
                } else {
                    obj.setIs_rating_count((String) reader.nextString());
                }
            } else if (name.equals("is_rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_rating(null);
                } else {
                    obj.setIs_rating((String) reader.nextString());
                }
            } else if (name.equals("lender")) {
                // The nested "lender" value is parsed in place from the same reader, so the lender
                // proxy must consume exactly one complete JSON object and leave the reader on the
                // next key of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLender(null);
                } else {
                    // The nested lender object is always newly created by the stream path, with no
                    // primary key lookup here.
                    lender lenderObj = lenderRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setLender(lenderObj);
                }
            } else {
                // Unknown keys are skipped, including any nested object or array under them, so
                // extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a stream holding more keys than the loop read would fail
        // here.
        reader.endObject();
        return obj;
    }

    /**
     * Brings a LenderObject into the given Realm and returns the managed version. Objects already
     * stored in a Realm at the same file path are returned unchanged; otherwise the row with the
     * same "id" is updated when update is true and such a row exists, and a new row is copied in
     * for every other case.
     */
    public static LenderObject copyOrUpdate(Realm realm, LenderObject object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Objects belonging to a Realm with the same file path are already stored there, so no
        // copy is made; an object from a Realm at another path is copied like a plain object.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        LenderObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LenderObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the object's current id; with update true and a stored row with id
            // 7, an input object whose id is 7 reuses that row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            // No matching row means there is nothing to update, so the flag is switched off and
            // the object is copied as a new row instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new LenderObjectRealmProxy(realm.schema.getColumnInfo(LenderObject.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);

                // The source object is cached against the managed proxy before its fields are
                // updated, so later references to the same source within this operation resolve to
                // this row instead of creating another.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // The original update flag, not canUpdate, is what reaches copy, so nested lenders can
        // still be matched and updated even when this object itself is new.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source object's id and copies every property across. The
     * lender link is resolved through the cache first, so an object reached twice in the same copy
     * is stored only once.
     */
    public static LenderObject copy(Realm realm, LenderObject newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Creating the row with the primary key up front means the row is keyed by the source's id
        // from the moment it exists.
        LenderObject realmObject = realm.createObject(LenderObject.class, newObject.getId());
        // The cache entry is added before the lender link is copied, so a lender graph that refers
        // back to this object finds the new row in the cache instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the id again through the setter, keeping the row's "id" equal to the source's
        // value.
        realmObject.setId(newObject.getId());
        realmObject.setChat_user_id(newObject.getChat_user_id());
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
        realmObject.setIs_avg(newObject.getIs_avg());
        realmObject.setIs_rating_count(newObject.getIs_rating_count());
        realmObject.setIs_rating(newObject.getIs_rating());

        // The lender link is copied last so that all plain properties are already in place if
        // copying the lender reaches this object again through the cache.
        lender lenderObj = newObject.getLender();
        if (lenderObj != null) {
            // A lender already copied earlier in this operation is reused from the cache instead
            // of being copied a second time.
            lender cachelender = (lender) cache.get(lenderObj);
            if (cachelender != null) {
                realmObject.setLender(cachelender);
            } else {
                // An uncached lender is passed through the lender proxy's copyOrUpdate with the
                // caller's update flag, so it may reuse an existing lender row.
                realmObject.setLender(lenderRealmProxy.copyOrUpdate(realm, lenderObj, update, cache));
            }
        } else {
            // A null source lender clears any link on the target row.
            realmObject.setLender(null);
        }
        return realmObject;
    }

    /**
     * Builds an in-memory LenderObject, not bound to any Realm, holding the current values of a
     * managed object. currentDepth counts how many links were followed to reach this object, and
     * copying stops once it exceeds maxDepth; the cache records the shallowest depth at which each
     * object has been copied.
     */
    public static LenderObject createDetachedCopy(LenderObject realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null link, the result is null; for example, this method
        // called with currentDepth 2 and maxDepth 1 returns null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        LenderObject standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is returned as it is,
                // so an object reached by several paths becomes one shared plain instance.
                return (LenderObject)cachedObject.object;
            } else {
                // Reached at a shallower depth than before, the existing plain instance is
                // refilled and its lender copied again with the extra depth now allowed, and the
                // recorded minimum depth is lowered to match.
                standaloneObject = (LenderObject)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain instance is cached before its fields are filled, so a link chain that
            // leads back to this object returns the cached instance instead of recursing without
            // end.
            standaloneObject = new LenderObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Plain values are copied directly; strings are passed through as they are, so the copy
        // holds the same string instances as the values read from the row.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setChat_user_id(realmObject.getChat_user_id());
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
        standaloneObject.setIs_avg(realmObject.getIs_avg());
        standaloneObject.setIs_rating_count(realmObject.getIs_rating_count());
        standaloneObject.setIs_rating(realmObject.getIs_rating());

        // Deep copy of lender
        standaloneObject.setLender(lenderRealmProxy.createDetachedCopy(realmObject.getLender(), currentDepth + 1, maxDepth, cache));

        // With maxDepth 0, the plain properties are filled and the lender copy is requested at
        // depth 1, so how much of the lender appears depends on the lender proxy's own depth
        // handling.
        return standaloneObject;
    }

    /**
     * Overwrites the properties of an existing managed row with the values of another object. The
     * id is not written because the row was found by that same id, and the lender link is resolved
     * through the cache before anything is copied.
     */
    static LenderObject update(Realm realm, LenderObject realmObject, LenderObject newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Property writes start after "id", leaving the primary key of the matched row unchanged.
        realmObject.setChat_user_id(newObject.getChat_user_id());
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
        realmObject.setIs_avg(newObject.getIs_avg());
        realmObject.setIs_rating_count(newObject.getIs_rating_count());
        realmObject.setIs_rating(newObject.getIs_rating());
        lender lenderObj = newObject.getLender();
        if (lenderObj != null) {
            lender cachelender = (lender) cache.get(lenderObj);
            if (cachelender != null) {
                realmObject.setLender(cachelender);
            } else {
                // Nested lenders are always passed on with update set to true, so an existing
                // lender row with the same key is updated instead of a duplicate being added.
                realmObject.setLender(lenderRealmProxy.copyOrUpdate(realm, lenderObj, true, cache));
            }
        } else {
            realmObject.setLender(null);
        }
        return realmObject;
    }

    /**
     * Produces a readable dump of every property in column order, reading each value live from the
     * row at the moment of the call.
     */
    @Override
    public String toString() {
        // An invalid object has no readable row, so a fixed text is returned instead of calling
        // getters that would throw.
        if (!isValid()) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("LenderObject = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_user_id:");
        stringBuilder.append(getChat_user_id() != null ? getChat_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_fav:");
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
        stringBuilder.append("{is_avg:");
        stringBuilder.append(getIs_avg() != null ? getIs_avg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_rating_count:");
        stringBuilder.append(getIs_rating_count() != null ? getIs_rating_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_rating:");
        stringBuilder.append(getIs_rating() != null ? getIs_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lender:");
        // The linked lender is shown only as the word "lender" or "null", so printing this object
        // never prints the linked object's contents.
        stringBuilder.append(getLender() != null ? "lender" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds the hash from the same three values that equals compares, Realm path, table name and
     * row index, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and folds in each part with a multiplier of 31; a null path or table name
        // contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its upper half; for row index 5 this
        // adds 5, and for index 4294967298 the upper half 1 XOR the whole value gives 4294967299,
        // whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm at the
     * same path; property values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain LenderObject is never equal to a proxy even if
        // every property has the same value.
        if (o == null || getClass() != o.getClass()) return false;

        LenderObjectRealmProxy aLenderObject = (LenderObjectRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aLenderObject.realm.getPath();
        // Paths are compared with a null-safe test: two null paths count as equal, while a null
        // path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aLenderObject.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares row positions; with path and table already equal, the same row
        // index means the same stored object.
        if (row.getIndex() != aLenderObject.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name that initTable and validateTable use, so callers can locate the
     * table without hard-coding the name.
     */
    public static String getTableName() {
        return "class_LenderObject";
    }

}
