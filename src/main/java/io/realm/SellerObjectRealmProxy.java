/*
 * Maps the SellerObject model onto a Realm table named class_SellerObject, with 22 columns: an int
 * primary key id, 20 nullable text fields and one link to a seller row. The static methods
 * initTable and validateTable create or check that table and produce the SellerObjectColumnInfo
 * whose column indexes each proxy instance uses in its getters and setters on one shared row.
 * Objects enter the table from a JSONObject, a streaming JsonReader, or an unmanaged SellerObject
 * through copyOrUpdate, which looks up the id to choose between update and copy.
 * createDetachedCopy goes the other way, down to a depth limit, and every one of these paths hands
 * the nested seller to sellerRealmProxy with a shared identity cache. Equality and hashing depend
 * on Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.seller;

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
 * Each instance wraps one row through the realm and row fields it inherits from SellerObject,
 * which the static helpers below assign directly. Both must be set before any accessor runs,
 * because every overridden getter and setter reads or writes row through columnInfo instead of
 * touching the plain fields of the base class.
 */
public class SellerObjectRealmProxy extends SellerObject
    implements RealmObjectProxy {

    /**
     * Holds the position of each of the 22 columns in the class_SellerObject table, resolved once
     * by name so the accessors can address cells by number. The indexes are only meaningful for
     * the table they were read from.
     */
    static final class SellerObjectColumnInfo extends ColumnInfo {

        /**
         * Column of the integer primary key; validateTable also uses this index to check that the
         * column is not nullable.
         */
        public final long idIndex;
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
        public final long is_likeIndex;
        public final long is_like_countIndex;
        public final long subscription_expiry_dateIndex;
        public final long user_statusIndex;
        public final long token_expired_atIndex;
        public final long auth_tokenIndex;
        public final long created_atIndex;
        public final long chat_user_idIndex;
        public final long is_bid_submitIndex;
        /**
         * Link column pointing at a row of class_seller; the accessors use link calls (isNullLink,
         * getLink, setLink, nullifyLink) on it rather than the string calls used by the other 20
         * fields.
         */
        public final long sellerIndex;

        /**
         * Resolves every field name through getValidColumnIndex against the given table, passing
         * the file path and the class name SellerObject along. What happens on a missing name is
         * decided by that helper; validateTable builds this object before its own per-field
         * presence checks, so it runs against the table exactly as found in the file.
         */
        SellerObjectColumnInfo(String path, Table table) {
            // Sized for the 22 names put below, the same count validateTable demands of the table.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.idIndex = getValidColumnIndex(path, table, "SellerObject", "id");
            // Each index is stored twice: in its final field, for the accessors, and in the
            // name-keyed map handed to setIndicesMap at the end.
            indicesMap.put("id", this.idIndex);

            this.is_favIndex = getValidColumnIndex(path, table, "SellerObject", "is_fav");
            indicesMap.put("is_fav", this.is_favIndex);

            this.is_fav_countIndex = getValidColumnIndex(path, table, "SellerObject", "is_fav_count");
            indicesMap.put("is_fav_count", this.is_fav_countIndex);

            this.fifsy_idIndex = getValidColumnIndex(path, table, "SellerObject", "fifsy_id");
            indicesMap.put("fifsy_id", this.fifsy_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "SellerObject", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = getValidColumnIndex(path, table, "SellerObject", "email");
            indicesMap.put("email", this.emailIndex);

            this.login_typeIndex = getValidColumnIndex(path, table, "SellerObject", "login_type");
            indicesMap.put("login_type", this.login_typeIndex);

            this.ref_idIndex = getValidColumnIndex(path, table, "SellerObject", "ref_id");
            indicesMap.put("ref_id", this.ref_idIndex);

            this.roleIndex = getValidColumnIndex(path, table, "SellerObject", "role");
            indicesMap.put("role", this.roleIndex);

            this.is_subscriptionIndex = getValidColumnIndex(path, table, "SellerObject", "is_subscription");
            indicesMap.put("is_subscription", this.is_subscriptionIndex);

            this.subscription_typeIndex = getValidColumnIndex(path, table, "SellerObject", "subscription_type");
            indicesMap.put("subscription_type", this.subscription_typeIndex);

            this.subscription_dateIndex = getValidColumnIndex(path, table, "SellerObject", "subscription_date");
            indicesMap.put("subscription_date", this.subscription_dateIndex);

            this.is_likeIndex = getValidColumnIndex(path, table, "SellerObject", "is_like");
            indicesMap.put("is_like", this.is_likeIndex);

            this.is_like_countIndex = getValidColumnIndex(path, table, "SellerObject", "is_like_count");
            indicesMap.put("is_like_count", this.is_like_countIndex);

            this.subscription_expiry_dateIndex = getValidColumnIndex(path, table, "SellerObject", "subscription_expiry_date");
            indicesMap.put("subscription_expiry_date", this.subscription_expiry_dateIndex);

            this.user_statusIndex = getValidColumnIndex(path, table, "SellerObject", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);

            this.token_expired_atIndex = getValidColumnIndex(path, table, "SellerObject", "token_expired_at");
            indicesMap.put("token_expired_at", this.token_expired_atIndex);

            this.auth_tokenIndex = getValidColumnIndex(path, table, "SellerObject", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "SellerObject", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.chat_user_idIndex = getValidColumnIndex(path, table, "SellerObject", "chat_user_id");
            indicesMap.put("chat_user_id", this.chat_user_idIndex);

            this.is_bid_submitIndex = getValidColumnIndex(path, table, "SellerObject", "is_bid_submit");
            indicesMap.put("is_bid_submit", this.is_bid_submitIndex);

            // The link column is resolved the same way as the scalar ones; its OBJECT type and
            // target table are checked separately in validateTable.
            this.sellerIndex = getValidColumnIndex(path, table, "SellerObject", "seller");
            indicesMap.put("seller", this.sellerIndex);

            // Registers the name-to-index map on the ColumnInfo base class only after all 22
            // entries are in, so lookups by field name see a complete map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Source of column indexes for every accessor on this proxy; its fields are final, so it does
     * not change after construction. It comes from validateTable or from
     * realm.schema.getColumnInfo in the static helpers.
     */
    private final SellerObjectColumnInfo columnInfo;
    /**
     * Field names in the same order as initTable adds the columns and SellerObjectColumnInfo
     * resolves them; keep all three in step when a field is added or removed.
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
        fieldNames.add("is_like");
        fieldNames.add("is_like_count");
        fieldNames.add("subscription_expiry_date");
        fieldNames.add("user_status");
        fieldNames.add("token_expired_at");
        fieldNames.add("auth_token");
        fieldNames.add("created_at");
        fieldNames.add("chat_user_id");
        fieldNames.add("is_bid_submit");
        fieldNames.add("seller");
        // Wrapped as unmodifiable because getFieldNames hands out this single shared instance to
        // every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must really be a SellerObjectColumnInfo or the cast throws ClassCastException.
     * The constructor sets neither realm nor row, so callers such as createOrUpdateUsingJsonObject
     * and copyOrUpdate assign both right after construction.
     */
    SellerObjectRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SellerObjectColumnInfo) columnInfo;
    }

    /**
     * Checks the owning Realm before reading, then returns the integer cell of the current row.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        realm.checkIfValid();
        // The cell is read as a long; setId only ever writes int values widened to long, so
        // narrowing back to int returns them unchanged, for example a stored 42L gives 42.
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * Writes the primary key cell; the int is widened to long because the row API's integer setter
     * takes a long.
     */
    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * The is_fav column is nullable, as initTable creates it and validateTable requires, so this
     * can return null.
     */
    @Override
    public String getIs_fav() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_favIndex);
    }

    /**
     * A null argument is written with setNull and the method returns early, so setString is only
     * ever called with a non-null value. The other 19 string setters follow the same two-branch
     * pattern.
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
    public String getIs_fav_count() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_fav_countIndex);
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
        return row.getString(columnInfo.fifsy_idIndex);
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

    /**
     * Like every text getter here, this returns the stored string or null, with no trimming or
     * defaulting.
     */
    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(columnInfo.nameIndex);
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
        return row.getString(columnInfo.emailIndex);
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
        return row.getString(columnInfo.login_typeIndex);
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
        return row.getString(columnInfo.ref_idIndex);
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
        return row.getString(columnInfo.roleIndex);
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
        return row.getString(columnInfo.is_subscriptionIndex);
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
        return row.getString(columnInfo.subscription_typeIndex);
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

    /**
     * The value is stored as plain text; neither the getter nor the setter parses it or checks its
     * format, so any string the caller writes is kept as is.
     */
    @Override
    public String getSubscription_date() {
        realm.checkIfValid();
        return row.getString(columnInfo.subscription_dateIndex);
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
    public String getIs_like() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_likeIndex);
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
    public String getIs_like_count() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_like_countIndex);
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
     * Also plain text with no format check; comparing two of these values compares strings, not
     * points in time.
     */
    @Override
    public String getSubscription_expiry_date() {
        realm.checkIfValid();
        return row.getString(columnInfo.subscription_expiry_dateIndex);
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
        return row.getString(columnInfo.user_statusIndex);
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
        return row.getString(columnInfo.token_expired_atIndex);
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
     * Same null-or-string handling as the other text fields; the value is written to the row with
     * no processing in between.
     */
    @Override
    public String getAuth_token() {
        realm.checkIfValid();
        return row.getString(columnInfo.auth_tokenIndex);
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
        return row.getString(columnInfo.created_atIndex);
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
    public String getChat_user_id() {
        realm.checkIfValid();
        return row.getString(columnInfo.chat_user_idIndex);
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
    public String getIs_bid_submit() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_bid_submitIndex);
    }

    @Override
    public void setIs_bid_submit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_bid_submitIndex);
            return;
        }
        row.setString(columnInfo.is_bid_submitIndex, value);
    }

    /**
     * Returns null when the link cell is empty; otherwise asks the Realm for a seller object bound
     * to the linked row index, so the result is a managed object that reads through to the
     * class_seller table.
     */
    @Override
    public seller getSeller() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.sellerIndex)) {
            return null;
        }
        return realm.get(seller.class, row.getLink(columnInfo.sellerIndex));
    }

    /**
     * Clears the link on null. A non-null value must be a managed, valid seller of this exact
     * Realm instance; anything else is rejected with IllegalArgumentException before the row is
     * touched. To link an unmanaged seller, copy it into this Realm first, as copy and update do
     * through sellerRealmProxy.copyOrUpdate.
     */
    @Override
    public void setSeller(seller value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sellerIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is a reference comparison: a seller from another Realm instance is refused even if
        // both instances open the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored; the link names a row of class_seller, not the
        // Java object passed in.
        row.setLink(columnInfo.sellerIndex, value.row.getIndex());
    }

    /**
     * Creates class_SellerObject with its 22 columns when absent and returns it; when it already
     * exists it is returned untouched, with no check of its columns, which is left to
     * validateTable. Column order here matches FIELD_NAMES. The boolean in each addColumn call
     * marks nullability: false only for id, true for all 20 string columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SellerObject")) {
            // Reached only when hasTable said no, so this getTable call yields the empty table
            // that the following calls fill in.
            Table table = transaction.getTable("class_SellerObject");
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
            table.addColumn(RealmFieldType.STRING, "is_like", true);
            table.addColumn(RealmFieldType.STRING, "is_like_count", true);
            table.addColumn(RealmFieldType.STRING, "subscription_expiry_date", true);
            table.addColumn(RealmFieldType.STRING, "user_status", true);
            table.addColumn(RealmFieldType.STRING, "token_expired_at", true);
            table.addColumn(RealmFieldType.STRING, "auth_token", true);
            table.addColumn(RealmFieldType.STRING, "created_at", true);
            table.addColumn(RealmFieldType.STRING, "chat_user_id", true);
            table.addColumn(RealmFieldType.STRING, "is_bid_submit", true);
            // The link column needs its target table to exist, so class_seller is set up first
            // when missing; the check keeps sellerRealmProxy.initTable from running when that
            // table is already there.
            if (!transaction.hasTable("class_seller")) {
                sellerRealmProxy.initTable(transaction);
            }
            // Links to the class_seller table ensured just above; the column type is OBJECT, a
            // single link, matching what validateTable expects.
            table.addColumnLink(RealmFieldType.OBJECT, "seller", transaction.getTable("class_seller"));
            // The search index on id is added before setPrimaryKey; validateTable later demands
            // both the index and the primary key on this column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_SellerObject");
    }

    /**
     * Checks that an existing file's class_SellerObject table matches this model and, if it does,
     * returns the column info that proxies are built from. Each mismatch throws
     * RealmMigrationNeededException carrying the file path. Checks run table first, then column
     * count, then field by field in FIELD_NAMES order, so only the first problem found is
     * reported.
     */
    public static SellerObjectColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SellerObject")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SellerObject class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SellerObject");
        final long columnCount = table.getColumnCount();
        // An exact count: a table with 21 or 23 columns fails here even if all 22 expected names
        // are present.
        if (columnCount != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + columnCount);
        }
        // Name-to-type map of the columns actually in the file, used below for presence and type
        // checks.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks because the nullability tests below need its column
        // indexes, so column resolution runs before each name's presence is tested.
        final SellerObjectColumnInfo columnInfo = new SellerObjectColumnInfo(transaction.getPath(), table);

        // The primary key gets five checks in turn: present, INTEGER, not nullable, designated
        // primary key, and search-indexed.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column named id of any other type, such as STRING, fails here.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // The model field is a primitive int, so a nullable column cannot be mapped onto it.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary-key column with the position of id; any other primary key,
        // or none at all, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index on id is required as well, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each of the 20 string fields gets three checks: present, STRING, and nullable. A
        // required column fails, because the model allows null in these fields and the setters
        // write null cells.
        if (!columnTypes.containsKey("is_fav")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_fav' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type is compared by enum identity against the map built from the file's own columns.
        if (columnTypes.get("is_fav") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_fav' in existing Realm file.");
        }
        // Nullability is tested through columnInfo's index rather than by name.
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
        if (!columnTypes.containsKey("is_bid_submit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_bid_submit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_bid_submit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_bid_submit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_bid_submitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_bid_submit' is required. Either set @Required to field 'is_bid_submit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The link field is checked differently from the others: it must be an OBJECT column, the
        // class_seller table must exist, and the link target must have the same schema as that
        // table.
        if (!columnTypes.containsKey("seller")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'seller' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("seller") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'seller' for field 'seller'");
        }
        if (!transaction.hasTable("class_seller")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_seller' for field 'seller'");
        }
        Table table_1 = transaction.getTable("class_seller");
        // Compares the table the column actually points at with class_seller; a link to a table
        // with a different schema fails here, and the message names both tables.
        if (!table.getLinkTarget(columnInfo.sellerIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'seller': '" + table.getLinkTarget(columnInfo.sellerIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // Reached only when every check passed; this is the info proxies are later constructed
        // with.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; attempts to add or remove entries throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes a JSONObject into the Realm, either updating the row with the same id or creating a
     * new one, then copies every key that is present. Keys absent from the JSON leave the row's
     * values as they were, while an explicit JSON null clears a string or the link. Example: with
     * update true and a stored row with id 5, {"id":5,"name":null} finds that row, clears name and
     * leaves the other 20 fields unchanged. Writes need an open write transaction.
     */
    @SuppressWarnings("cast")
    public static SellerObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        SellerObject obj = null;
        // The lookup by primary key only happens when update is true; with update false a new
        // object is always created, and inserting an id that already exists is left to
        // createObject.
        if (update) {
            Table table = realm.getTable(SellerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so either one
            // leaves rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("id")) {
                // getLong reads the key as a long for the long-based search of the primary-key
                // column, for example "id":7 searches for 7L.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // An existing row is wrapped in a fresh proxy; realm and row must be assigned
                // right after construction since the constructor sets neither.
                obj = new SellerObjectRealmProxy(realm.schema.getColumnInfo(SellerObject.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false, when id was missing or null, or when no row had that id.
        if (obj == null) {
            if (json.has("id")) {
                // A JSON null id is passed on to createObject as a null key; the id block right
                // after this then throws IllegalArgumentException, because the int field cannot
                // hold null.
                if (json.isNull("id")) {
                    obj = realm.createObject(SellerObject.class, null);
                } else {
                    obj = realm.createObject(SellerObject.class, json.getInt("id"));
                }
            } else {
                // Without an id key the object is created with no key argument.
                obj = realm.createObject(SellerObject.class);
            }
        }
        // On the update path this rewrites the same id the row was found by; on the create path it
        // writes the key that was just used.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // getInt accepts a JSON number or a numeric string such as "12" and throws
                // JSONException for anything else; a fractional number is truncated, so 7.9
                // becomes 7.
                obj.setId((int) json.getInt("id"));
            }
        }
        // Every string field follows this pattern: absent key, nothing written; JSON null, setter
        // called with null; any other value, setter called with getString.
        if (json.has("is_fav")) {
            if (json.isNull("is_fav")) {
                obj.setIs_fav(null);
            } else {
                // getString coerces non-string values to text, so "is_fav":true is stored as
                // "true" and a number 3 as "3".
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
        if (json.has("is_bid_submit")) {
            if (json.isNull("is_bid_submit")) {
                obj.setIs_bid_submit(null);
            } else {
                obj.setIs_bid_submit((String) json.getString("is_bid_submit"));
            }
        }
        // A nested seller object is written first through sellerRealmProxy with the same update
        // flag, and the result is linked; JSON null clears the link and an absent key keeps it.
        if (json.has("seller")) {
            if (json.isNull("seller")) {
                obj.setSeller(null);
            } else {
                // getJSONObject throws JSONException if the seller value is not an object, for
                // example a bare number.
                seller sellerObj = sellerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("seller"), update);
                obj.setSeller(sellerObj);
            }
        }
        // The result is either the proxy wrapping the existing row or the newly created object.
        return obj;
    }

    /**
     * Creates a new object and fills it while reading one JSON object from the stream; there is no
     * update path and no lookup by id. Names are matched exactly, values of unknown names are
     * skipped, and the reader is left just past the object's closing brace.
     */
    @SuppressWarnings("cast")
    public static SellerObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before any field is read and without a primary key argument; id is set only if
        // the stream contains it.
        SellerObject obj = realm.createObject(SellerObject.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown,
                // leaving the reader past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt throws NumberFormatException if the value cannot be read as an int,
                    // for example 1.5.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("is_fav")) {
                // For the string fields a null token is skipped and null stored; otherwise
                // nextString is used, which also returns numbers in their string form, so 12
                // becomes "12".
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
            } else if (name.equals("is_bid_submit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_bid_submit(null);
                } else {
                    obj.setIs_bid_submit((String) reader.nextString());
                }
            } else if (name.equals("seller")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSeller(null);
                } else {
                    // The nested call consumes the whole seller object, braces included, so the
                    // loop resumes at the next name of this object.
                    seller sellerObj = sellerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setSeller(sellerObj);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // so extra JSON members do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the caller gets the reader positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into realm. An object already managed by a Realm at the same path is
     * returned as is; otherwise, with update true and a row with the same id, that row is
     * overwritten through update, and in every other case copy inserts a new row. The cache maps
     * source objects to their managed counterparts and is shared with the nested seller calls.
     */
    public static SellerObject copyOrUpdate(Realm realm, SellerObject object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The comparison is by path, so a managed object from another Realm instance on the same
        // file is also returned unchanged, without being copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        SellerObject realmObject = null;
        // canUpdate starts from the caller's flag and drops to false when no row has the id, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SellerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks the id up as a long in the primary-key column; for id 5 a match yields that
            // row's index and NO_MATCH leads to a fresh insert.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = new SellerObjectRealmProxy(realm.schema.getColumnInfo(SellerObject.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is cached before update runs, so a nested reference back to it
                // resolves to this row instead of to a second copy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // copy still receives the caller's update flag, which it forwards to the nested seller.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row keyed by newObject's id and copies the 20 string fields and the seller
     * link into it. The new managed object is put in the cache before the link is followed, so a
     * seller that refers back to this object reuses it.
     */
    public static SellerObject copy(Realm realm, SellerObject newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject takes the primary key value here; copyOrUpdate reaches copy only when
        // update is false or the lookup found no row with that id.
        SellerObject realmObject = realm.createObject(SellerObject.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the same id again after the row was created with that key.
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
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_bid_submit(newObject.getIs_bid_submit());
        // A null seller clears the link; otherwise the cache is checked first, so a seller already
        // brought in during this call chain is linked instead of copied twice.
        seller sellerObj = newObject.getSeller();
        if (sellerObj != null) {
            seller cachesellerObj = (seller) cache.get(sellerObj);
            if (cachesellerObj != null) {
                realmObject.setSeller(cachesellerObj);
            } else {
                // An uncached seller is copied or updated with the same update flag, and the
                // managed result is linked.
                realmObject.setSeller(sellerRealmProxy.copyOrUpdate(realm, sellerObj, update, cache));
            }
        } else {
            realmObject.setSeller(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged SellerObject from a managed one, following the seller link down to
     * maxDepth. Depth counts link hops from the starting object: with currentDepth 0 and maxDepth
     * 1, this object and its seller are copied, while links of that seller, at depth 2, come back
     * null. The cache records the smallest depth at which each copy was filled.
     */
    public static SellerObject createDetachedCopy(SellerObject realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null input such as an empty link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, whose equals and hashCode compare path, table and row, so
        // two proxies of the same row share one entry.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        SellerObject standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SellerObject)cachedObject.object;
            }
            // The cached copy was filled at a deeper level, where its own links may have been cut
            // off by maxDepth; it is refilled from this shallower depth and its minDepth lowered,
            // reusing the same instance rather than replacing it.
            standaloneObject = (SellerObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain SellerObject, not a proxy, registered in the cache at currentDepth before
            // its fields are filled, so a cycle back through seller resolves to this same copy.
            standaloneObject = new SellerObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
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
        standaloneObject.setIs_like(realmObject.getIs_like());
        standaloneObject.setIs_like_count(realmObject.getIs_like_count());
        standaloneObject.setSubscription_expiry_date(realmObject.getSubscription_expiry_date());
        standaloneObject.setUser_status(realmObject.getUser_status());
        standaloneObject.setToken_expired_at(realmObject.getToken_expired_at());
        standaloneObject.setAuth_token(realmObject.getAuth_token());
        standaloneObject.setCreated_at(realmObject.getCreated_at());
        standaloneObject.setChat_user_id(realmObject.getChat_user_id());
        standaloneObject.setIs_bid_submit(realmObject.getIs_bid_submit());
        // The seller is copied one level deeper with the same cache; null is stored when the link
        // is empty or the limit is passed.
        standaloneObject.setSeller(sellerRealmProxy.createDetachedCopy(realmObject.getSeller(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row with newObject's values. id is not written because the
     * row was found by that very id. Every string field is copied, so a null in newObject clears
     * the stored value rather than keeping it.
     */
    static SellerObject update(Realm realm, SellerObject realmObject, SellerObject newObject, Map<RealmObject, RealmObjectProxy> cache) {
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
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_bid_submit(newObject.getIs_bid_submit());
        // An uncached nested seller is passed to sellerRealmProxy.copyOrUpdate with update true,
        // whatever flag the caller gave copyOrUpdate, since reaching update already means updating
        // was requested.
        seller sellerObj = newObject.getSeller();
        if (sellerObj != null) {
            seller cachesellerObj = (seller) cache.get(sellerObj);
            if (cachesellerObj != null) {
                realmObject.setSeller(cachesellerObj);
            } else {
                realmObject.setSeller(sellerRealmProxy.copyOrUpdate(realm, sellerObj, true, cache));
            }
        } else {
            realmObject.setSeller(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the row is no longer valid, without reading any column.
     * Otherwise each field appears as {name:value} in FIELD_NAMES order, separated by commas, with
     * null printed as the text null, e.g. SellerObject =
     * [{id:5},{is_fav:null},...,{seller:seller}].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SellerObject = [");
        stringBuilder.append("{id:");
        // Each getter here still goes through realm.checkIfValid, so toString is subject to the
        // same validity checks as the accessors.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_fav:");
        // Each non-null field is read twice, once for the test and once for the value that is
        // appended.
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
        stringBuilder.append("{is_like:");
        stringBuilder.append(getIs_like() != null ? getIs_like() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like_count:");
        stringBuilder.append(getIs_like_count() != null ? getIs_like_count() : "null");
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
        stringBuilder.append("{is_bid_submit:");
        stringBuilder.append(getIs_bid_submit() != null ? getIs_bid_submit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seller:");
        // The linked seller is shown only by the word seller, not by its contents, which keeps the
        // output to this one row.
        stringBuilder.append(getSeller() != null ? "seller" : "null");
        stringBuilder.append("}");
        // No comma follows the last field; the seller block is closed and then the list.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity hash of the row built from Realm path, table name and row index, combined with the
     * 17/31 scheme. Two proxies on the same row of the same file get the same hash, matching
     * equals, while field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves; for index 3 the
        // high half is 0, so the term is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Uses the same identity as hashCode: same class, same path, same table name, same row index.
     * A plain SellerObject never equals a proxy, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SellerObjectRealmProxy aSellerObject = (SellerObjectRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSellerObject.realm.getPath();
        // Null-safe string comparison: two null paths count as equal, one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSellerObject.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check: the same row number within that table.
        if (row.getIndex() != aSellerObject.row.getIndex()) return false;

        return true;
    }

    /**
     * The table name used throughout this class; initTable and validateTable repeat the same
     * literal, so renaming the table means changing all of them.
     */
    public static String getTableName() {
        return "class_SellerObject";
    }
}
