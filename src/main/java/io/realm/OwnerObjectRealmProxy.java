/*
 * Maps OwnerObject onto a Realm table named class_OwnerObject with 28 columns: an int primary key
 * id, 26 nullable string columns, and a link column named owner that points into the class_owner
 * table. Each instance wraps one table row through the inherited realm and row fields, and every
 * getter and setter goes straight to that row using column indices cached in
 * OwnerObjectColumnInfo. Static helpers create the table (initTable) or check an existing one
 * against this layout (validateTable). Other helpers bring data in from a JSONObject, a streaming
 * JsonReader or an unmanaged object (createOrUpdateUsingJsonObject, createUsingJsonStream,
 * copyOrUpdate, copy, update), and take it out again as unmanaged copies (createDetachedCopy). The
 * owner link is always handed to ownerRealmProxy, with an identity cache passed along so a source
 * object already handled in the same operation is reused. equals and hashCode identify an accessor
 * by Realm path, table name and row index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.owner;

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
 * Accessor subclass of OwnerObject whose overridden getters and setters never touch Java fields
 * and always go to the managed row. Each call first runs realm.checkIfValid(), so an accessor can
 * only be used while its Realm instance is usable.
 */
public class OwnerObjectRealmProxy extends OwnerObject
        implements RealmObjectProxy {

    /**
     * Java field names in the same order as the columns initTable creates. There are 28 entries,
     * which is the column count validateTable demands of an existing table.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once in the static initializer and then wrapped, so every caller of getFieldNames
        // shares this one list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("country_code");
        fieldNames.add("chat_user_id");
        fieldNames.add("is_fav");
        fieldNames.add("is_fav_count");
        fieldNames.add("is_like");
        fieldNames.add("is_like_count");
        fieldNames.add("fifsy_id");
        fieldNames.add("name");
        fieldNames.add("email");
        fieldNames.add("login_type");
        fieldNames.add("ref_id");
        fieldNames.add("role");
        fieldNames.add("is_role_name");
        fieldNames.add("is_role_image");
        fieldNames.add("is_subscription");
        fieldNames.add("subscription_type");
        fieldNames.add("subscription_date");
        fieldNames.add("subscription_expiry_date");
        fieldNames.add("user_status");
        fieldNames.add("token_expired_at");
        fieldNames.add("auth_token");
        fieldNames.add("created_at");
        fieldNames.add("is_bid_submit");
        fieldNames.add("is_avg");
        fieldNames.add("is_rating_count");
        fieldNames.add("is_rating");
        fieldNames.add("owner");
        // Read-only wrapper: an add or remove through getFieldNames() throws
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices resolved for the table this row lives in. Every accessor takes its index from
     * here instead of looking a column up by name on each call.
     */
    private final OwnerObjectColumnInfo columnInfo;

    /**
     * Package-private, so instances come from code that already holds this class's ColumnInfo,
     * such as the update paths below that pass realm.schema.getColumnInfo(OwnerObject.class).
     * Passing any other ColumnInfo subtype fails here with a ClassCastException. The constructor
     * leaves realm and row unset; the callers shown assign both right after construction, and no
     * accessor may run before that.
     */
    OwnerObjectRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (OwnerObjectColumnInfo) columnInfo;
    }

    /**
     * The id column is a 64-bit integer read back as an int. A stored 4294967297 (2^32 + 1) would
     * come back as 1, but values written through setId always round-trip because they start out as
     * ints.
     */
    @Override
    public int getId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * Overwrites the primary key column of this row. This method does not check whether another
     * row already holds the same id.
     */
    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns null when the column holds null. The column is created nullable in initTable, and
     * validateTable requires that on existing files.
     */
    @Override
    public String getCountry_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.country_codeIndex);
    }

    /**
     * Null is written with setNull and only non-null values reach setString. Every string setter
     * below splits on null in the same way, so a null field always becomes an empty cell and never
     * an empty string.
     */
    @Override
    public void setCountry_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.country_codeIndex);
            return;
        }
        row.setString(columnInfo.country_codeIndex, value);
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
    public String getIs_fav() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_favIndex);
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

    /**
     * Held as text, since the column is a STRING like every field except id. Any numeric use needs
     * parsing by the caller.
     */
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
    public String getIs_role_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_role_nameIndex);
    }

    @Override
    public void setIs_role_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_role_nameIndex);
            return;
        }
        row.setString(columnInfo.is_role_nameIndex, value);
    }

    @Override
    public String getIs_role_image() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_role_imageIndex);
    }

    @Override
    public void setIs_role_image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_role_imageIndex);
            return;
        }
        row.setString(columnInfo.is_role_imageIndex, value);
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
     * Held as text as well. No date parsing or format check happens on read or write, so any
     * string is accepted.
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

    @Override
    public String getIs_avg() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_avgIndex);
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
        return row.getString(columnInfo.is_rating_countIndex);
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
        return row.getString(columnInfo.is_ratingIndex);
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
     * Reads the owner link. An empty link gives null; otherwise the linked row index is turned
     * into an owner accessor through realm.get, on the same Realm instance as this object.
     */
    @Override
    public owner getOwner() {
        realm.checkIfValid();
        // Checked before getLink so that an unset link yields null instead of a row index.
        if (row.isNullLink(columnInfo.ownerIndex)) {
            return null;
        }
        return realm.get(owner.class, row.getLink(columnInfo.ownerIndex));
    }

    /**
     * Stores a link to another managed owner row. Passing null clears the link instead of deleting
     * anything.
     */
    @Override
    public void setOwner(owner value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.ownerIndex);
            return;
        }
        // Only a valid managed object has a row whose index can be stored. Anything failing
        // isValid() is refused before this row is touched.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference. Even an owner from another instance opened on
        // the same file is refused here; copy and update below first pass such objects through
        // ownerRealmProxy.copyOrUpdate.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link holds the target's row index within class_owner, taken from the owner's own
        // row.
        row.setLink(columnInfo.ownerIndex, value.row.getIndex());
    }

    /**
     * Creates the class_OwnerObject table with its full column layout when it is absent and
     * returns it. When the table already exists it is returned unchanged. All tables are reached
     * through the given ImplicitTransaction, including class_owner, which is created here first if
     * needed.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OwnerObject")) {
            // For a table that does not exist yet, getTable yields the new empty table that the
            // columns below are added to.
            Table table = transaction.getTable("class_OwnerObject");
            // id is the only scalar column added non-nullable (third argument false). Every string
            // column passes true, and validateTable later checks exactly that with
            // isColumnNullable.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "country_code", true);
            table.addColumn(RealmFieldType.STRING, "chat_user_id", true);
            table.addColumn(RealmFieldType.STRING, "is_fav", true);
            table.addColumn(RealmFieldType.STRING, "is_fav_count", true);
            table.addColumn(RealmFieldType.STRING, "is_like", true);
            table.addColumn(RealmFieldType.STRING, "is_like_count", true);
            table.addColumn(RealmFieldType.STRING, "fifsy_id", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "login_type", true);
            table.addColumn(RealmFieldType.STRING, "ref_id", true);
            table.addColumn(RealmFieldType.STRING, "role", true);
            table.addColumn(RealmFieldType.STRING, "is_role_name", true);
            table.addColumn(RealmFieldType.STRING, "is_role_image", true);
            table.addColumn(RealmFieldType.STRING, "is_subscription", true);
            table.addColumn(RealmFieldType.STRING, "subscription_type", true);
            table.addColumn(RealmFieldType.STRING, "subscription_date", true);
            table.addColumn(RealmFieldType.STRING, "subscription_expiry_date", true);
            table.addColumn(RealmFieldType.STRING, "user_status", true);
            table.addColumn(RealmFieldType.STRING, "token_expired_at", true);
            table.addColumn(RealmFieldType.STRING, "auth_token", true);
            table.addColumn(RealmFieldType.STRING, "created_at", true);
            table.addColumn(RealmFieldType.STRING, "is_bid_submit", true);
            table.addColumn(RealmFieldType.STRING, "is_avg", true);
            table.addColumn(RealmFieldType.STRING, "is_rating_count", true);
            table.addColumn(RealmFieldType.STRING, "is_rating", true);
            // A link column needs its target table to exist, so class_owner is created first when
            // it is absent.
            if (!transaction.hasTable("class_owner")) {
                ownerRealmProxy.initTable(transaction);
            }
            // The owner link is added after all 27 scalar columns. OwnerObjectColumnInfo finds
            // every column by name, so nothing here relies on its position.
            table.addColumnLink(RealmFieldType.OBJECT, "owner", transaction.getTable("class_owner"));
            // The search index is put on id before id becomes the primary key. validateTable
            // requires both on an existing file.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned without any column checks. Comparing an existing layout
        // against this class is validateTable's job.
        return transaction.getTable("class_OwnerObject");
    }

    /**
     * Confirms that an existing class_OwnerObject table matches this class and returns its column
     * indices. Any mismatch throws RealmMigrationNeededException carrying the file path, and so
     * does a missing table. The checks stop at the first failure, so one call reports only one
     * problem.
     */
    public static OwnerObjectColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_OwnerObject")) {
            Table table = transaction.getTable("class_OwnerObject");
            // The column count is checked first: 27 scalar columns plus the owner link make 28. An
            // added or dropped field fails here, before any per-field message.
            if (table.getColumnCount() != 28) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 28 but was " + table.getColumnCount());
            }
            // Maps column names to types for the checks below. Because the count has already
            // matched, the loop over indices 0 to 27 visits every column exactly once.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < 28; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability and link checks below need
            // column indices from it.
            final OwnerObjectColumnInfo columnInfo = new OwnerObjectColumnInfo(transaction.getPath(), table);

            // Each scalar field is checked in up to three steps: present by name, of the expected
            // type, then nullable or not. id additionally needs the primary key and the search
            // index.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // id must be an INTEGER column, matching the getLong and setLong calls in its
            // accessors.
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // id is a primitive int in the accessors, so its column must reject null.
            if (table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            // The table's primary key must be exactly the id column. A key on any other column
            // fails this comparison.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index that initTable adds on id must also be present.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // From here on, each of the 26 string fields follows the same pattern: the column must
            // exist, be STRING, and be nullable.
            if (!columnTypes.containsKey("country_code")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'country_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("country_code") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'country_code' in existing Realm file.");
            }
            // String columns must accept null, because the setters write null through setNull and
            // both JSON paths pass JSON nulls through.
            if (!table.isColumnNullable(columnInfo.country_codeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'country_code' is required. Either set @Required to field 'country_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
            if (!columnTypes.containsKey("is_role_name")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_role_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_role_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_role_name' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_role_nameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_role_name' is required. Either set @Required to field 'is_role_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("is_role_image")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_role_image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_role_image") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_role_image' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_role_imageIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_role_image' is required. Either set @Required to field 'is_role_image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
            if (!columnTypes.containsKey("is_bid_submit")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_bid_submit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_bid_submit") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_bid_submit' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_bid_submitIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_bid_submit' is required. Either set @Required to field 'is_bid_submit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
            // owner is a link, so there is no nullability check. It must instead be an OBJECT
            // column whose target has the class_owner schema.
            if (!columnTypes.containsKey("owner")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("owner") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'owner' for field 'owner'");
            }
            // The target class must exist in the same file before its schema can be compared.
            if (!transaction.hasTable("class_owner")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_owner' for field 'owner'");
            }
            // Fetched only for the comparison below; this is the expected link target.
            Table table_8 = transaction.getTable("class_owner");
            // The link column's actual target is compared with class_owner by schema, not by table
            // identity.
            if (!table.getLinkTarget(columnInfo.ownerIndex).hasSameSchema(table_8)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'owner': '" + table.getLinkTarget(columnInfo.ownerIndex).getName() + "' expected - was '" + table_8.getName() + "'");
            }
            // Reached only after every check has passed.
            return columnInfo;
        } else {
            // A missing class_OwnerObject table counts as a schema mismatch here. This method
            // never creates tables; initTable is the creating counterpart.
            throw new RealmMigrationNeededException(transaction.getPath(), "The OwnerObject class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared read-only list from the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed OwnerObject from a parsed JSONObject. With update true, a row
     * whose primary key equals the JSON id is reused; otherwise, or when no row matches, a new row
     * is created with the JSON id as its key. Only keys present in the JSON are written, so on a
     * reused row absent keys keep their stored values, while a JSON null clears a string column or
     * the owner link. It creates and changes rows, so it runs inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static OwnerObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        OwnerObject obj = null;
        // The lookup is tried only when the caller asked for update.
        if (update) {
            Table table = realm.getTable(OwnerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so JSON without an id skips
            // the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                // Searches the primary key column for the id, and -1 means no row holds it.
                // Example: {"id": 7} with a stored row whose id is 7 returns that row's index, and
                // the fields below overwrite that row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // A proxy is wired directly to the found row instead of creating a new one, so
                // every field write below lands on that existing row.
                obj = new OwnerObjectRealmProxy(realm.schema.getColumnInfo(OwnerObject.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or when no row with this id exists.
        if (obj == null) {
            // With an id key, the new row gets that id as its primary key at creation. A JSON null
            // id is handed to createObject as null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (OwnerObject) realm.createObject(OwnerObject.class, null);
                } else {
                    obj = (OwnerObject) realm.createObject(OwnerObject.class, json.getInt("id"));
                }
            } else {
                // Without an id key, the row is created through the overload that takes no primary
                // key value.
                obj = (OwnerObject) realm.createObject(OwnerObject.class);
            }
        }
        // The id is then written again from the JSON. A null id throws here, after the object
        // above has already been created.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                // getInt coerces a numeric string, so {"id": "12"} stores 12.
                obj.setId((int) json.getInt("id"));
            }
        }
        // Each string field follows the same three cases: an absent key leaves the column alone,
        // JSON null writes null, and anything else is written as a string.
        if (json.has("country_code")) {
            if (json.isNull("country_code")) {
                obj.setCountry_code(null);
            } else {
                // Android's JSONObject.getString coerces non-string values, so {"country_code":
                // 91} stores the text "91".
                obj.setCountry_code((String) json.getString("country_code"));
            }
        }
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
        if (json.has("is_role_name")) {
            if (json.isNull("is_role_name")) {
                obj.setIs_role_name(null);
            } else {
                obj.setIs_role_name((String) json.getString("is_role_name"));
            }
        }
        if (json.has("is_role_image")) {
            if (json.isNull("is_role_image")) {
                obj.setIs_role_image(null);
            } else {
                obj.setIs_role_image((String) json.getString("is_role_image"));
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
        if (json.has("is_bid_submit")) {
            if (json.isNull("is_bid_submit")) {
                obj.setIs_bid_submit(null);
            } else {
                obj.setIs_bid_submit((String) json.getString("is_bid_submit"));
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
        // The nested object is built first by the owner proxy, then linked. A JSON null clears the
        // link instead.
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                obj.setOwner(null);
            } else {
                // The same update flag is handed to the owner proxy. The object it returns is then
                // linked through setOwner, which requires it to be a valid object of this same
                // Realm instance.
                owner ownerObj = ownerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("owner"), update);
                obj.setOwner(ownerObj);
            }
        }
        // Returns the managed object, whether it is new or reused.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming JsonReader into a newly created managed OwnerObject,
     * handling the fields in stream order. Unlike the JSONObject path, it never looks for an
     * existing row, and keys outside the schema are skipped. The reader must be positioned at the
     * start of an object; on a normal return it has consumed that object's closing brace.
     */
    @SuppressWarnings("cast")
    public static OwnerObject createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created before any key is read, through the overload without a primary key
        // value. The id found later in the stream is written with setId.
        OwnerObject obj = realm.createObject(OwnerObject.class);
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them. A repeated key simply
        // overwrites the value written for its earlier occurrence.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek() tells a JSON null apart from a value. The null is consumed with skipValue
                // before the exception is thrown, and the rest of the object is left unread.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt also accepts a quoted number, so "id": "5" stores 5. A value outside
                    // int range or with a fractional part throws NumberFormatException.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("country_code")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // stay on the null token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry_code(null);
                } else {
                    // nextString returns a JSON number in its text form, so 3 becomes "3". A
                    // boolean here throws IllegalStateException.
                    obj.setCountry_code((String) reader.nextString());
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
            } else if (name.equals("is_role_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_role_name(null);
                } else {
                    obj.setIs_role_name((String) reader.nextString());
                }
            } else if (name.equals("is_role_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_role_image(null);
                } else {
                    obj.setIs_role_image((String) reader.nextString());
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
            } else if (name.equals("is_bid_submit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_bid_submit(null);
                } else {
                    obj.setIs_bid_submit((String) reader.nextString());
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
            } else if (name.equals("owner")) {
                // Both branches consume the value, so the loop always resumes at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOwner(null);
                } else {
                    // The nested object is read in place by the owner proxy from the same reader
                    // before this loop continues, and the result is linked through setOwner.
                    owner ownerObj = ownerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setOwner(ownerObj);
                }
            } else {
                // Unknown keys are skipped, including any nested objects or arrays under them, so
                // extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Runs only once hasNext reports no more names, and consumes the closing brace of this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an OwnerObject into this Realm. An object already managed by a Realm with the same
     * file path is returned unchanged. Otherwise, with update true and an existing row holding the
     * same id, that row is overwritten by update; in every other case a new row is made by copy.
     * The cache maps source objects to their managed counterparts so a reference met twice
     * resolves to one row.
     */
    public static OwnerObject copyOrUpdate(Realm realm, OwnerObject object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The comparison is by file path, not by instance, so an object from another instance
        // opened on the same file is also returned as it is. An object whose realm is null falls
        // through to the copy paths.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        OwnerObject realmObject = null;
        // Starts from the caller's flag and drops to false when no row has this id, which switches
        // the final call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OwnerObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Example: source id 42 with a stored row at index 3 holding 42 gives rowIndex 3 and
            // goes to update; when no row holds 42 the result is -1 and the call goes to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row is wrapped in a fresh proxy wired the same way as in the JSON
                // path.
                realmObject = new OwnerObjectRealmProxy(realm.schema.getColumnInfo(OwnerObject.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Registered before update runs, so any later cache lookup of this source object
                // in the same operation finds this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // update receives the existing row, while copy receives the caller's original flag and
        // passes it on to the owner.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with the source's id, copies every field into it, then resolves
     * the owner link through the cache or a nested copyOrUpdate. copyOrUpdate calls it only when
     * no row holds this id or when update is false.
     */
    public static OwnerObject copy(Realm realm, OwnerObject newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The primary key is supplied at creation, so the row exists with the right id before any
        // other column is written.
        OwnerObject realmObject = realm.createObject(OwnerObject.class, newObject.getId());
        // Recorded before the fields are copied, so a nested copy that reaches this same source
        // object again reuses this row instead of creating a second one with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the same id the row was just created with.
        realmObject.setId(newObject.getId());
        // Each string is passed straight through, and a null in the source takes the setter's
        // setNull branch.
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_fav(newObject.getIs_fav());
        realmObject.setIs_fav_count(newObject.getIs_fav_count());
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        realmObject.setFifsy_id(newObject.getFifsy_id());
        realmObject.setName(newObject.getName());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setLogin_type(newObject.getLogin_type());
        realmObject.setRef_id(newObject.getRef_id());
        realmObject.setRole(newObject.getRole());
        realmObject.setIs_role_name(newObject.getIs_role_name());
        realmObject.setIs_role_image(newObject.getIs_role_image());
        realmObject.setIs_subscription(newObject.getIs_subscription());
        realmObject.setSubscription_type(newObject.getSubscription_type());
        realmObject.setSubscription_date(newObject.getSubscription_date());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setIs_bid_submit(newObject.getIs_bid_submit());
        realmObject.setIs_avg(newObject.getIs_avg());
        realmObject.setIs_rating_count(newObject.getIs_rating_count());
        realmObject.setIs_rating(newObject.getIs_rating());
        // The source's owner is looked up in the cache before any copy is made.
        owner ownerObj = newObject.getOwner();
        if (ownerObj != null) {
            // A hit means this owner was already brought in during the current operation, so it is
            // linked directly without another copy.
            owner cacheownerObj = (owner) cache.get(ownerObj);
            if (cacheownerObj != null) {
                realmObject.setOwner(cacheownerObj);
            } else {
                // On a miss, the owner proxy brings it into this Realm using the caller's update
                // flag, and the result is linked.
                realmObject.setOwner(ownerRealmProxy.copyOrUpdate(realm, ownerObj, update, cache));
            }
        } else {
            // An owner-less source gives an explicitly empty link.
            realmObject.setOwner(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged OwnerObject holding the managed object's field values, following the
     * owner link down to maxDepth levels. The cache maps each managed object to its copy and to
     * the shallowest depth it was reached at, so a shared object is copied once and a cycle stops
     * instead of recursing forever. Returns null for a null input or once currentDepth exceeds
     * maxDepth.
     */
    public static OwnerObject createDetachedCopy(OwnerObject realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Example: with maxDepth 0 the top object is copied at depth 0, and the owner call is made
        // with depth 1, one past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The map's values are typed for RealmObject, so the entry is cast through the raw
        // CacheData type.
        CacheData<OwnerObject> cachedObject = (CacheData) cache.get(realmObject);
        OwnerObject standaloneObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one: that copy reaches at least as deep,
            // so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (OwnerObject) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same copy is refilled and its
            // minDepth lowered, which lets its owner link be followed further. Example: first seen
            // at depth 2 with maxDepth 2, its owner call ran at depth 3, past the limit; seen
            // again at depth 1, that call now runs at depth 2.
            standaloneObject = (OwnerObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the empty copy is registered before its fields are filled, so a cycle
            // leading back here returns this same instance.
            standaloneObject = new OwnerObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        // The values are read from the managed object and written to the plain copy; the copy is
        // not tied to any Realm afterwards.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setCountry_code(realmObject.getCountry_code());
        standaloneObject.setChat_user_id(realmObject.getChat_user_id());
        standaloneObject.setIs_fav(realmObject.getIs_fav());
        standaloneObject.setIs_fav_count(realmObject.getIs_fav_count());
        standaloneObject.setIs_like(realmObject.getIs_like());
        standaloneObject.setIs_like_count(realmObject.getIs_like_count());
        standaloneObject.setFifsy_id(realmObject.getFifsy_id());
        standaloneObject.setName(realmObject.getName());
        standaloneObject.setEmail(realmObject.getEmail());
        standaloneObject.setLogin_type(realmObject.getLogin_type());
        standaloneObject.setRef_id(realmObject.getRef_id());
        standaloneObject.setRole(realmObject.getRole());
        standaloneObject.setIs_role_name(realmObject.getIs_role_name());
        standaloneObject.setIs_role_image(realmObject.getIs_role_image());
        standaloneObject.setIs_subscription(realmObject.getIs_subscription());
        standaloneObject.setSubscription_type(realmObject.getSubscription_type());
        standaloneObject.setSubscription_date(realmObject.getSubscription_date());
        standaloneObject.setSubscription_expiry_date(realmObject.getSubscription_expiry_date());
        standaloneObject.setUser_status(realmObject.getUser_status());
        standaloneObject.setToken_expired_at(realmObject.getToken_expired_at());
        standaloneObject.setAuth_token(realmObject.getAuth_token());
        standaloneObject.setCreated_at(realmObject.getCreated_at());
        standaloneObject.setIs_bid_submit(realmObject.getIs_bid_submit());
        standaloneObject.setIs_avg(realmObject.getIs_avg());
        standaloneObject.setIs_rating_count(realmObject.getIs_rating_count());
        standaloneObject.setIs_rating(realmObject.getIs_rating());
        // The owner is copied one level deeper, using the same cache and the same maxDepth.
        standaloneObject.setOwner(ownerRealmProxy.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and relinks its owner. The
     * id column is not rewritten, since the row was found by that id.
     */
    static OwnerObject update(Realm realm, OwnerObject realmObject, OwnerObject newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Every string column is overwritten, including with null, so a null field on newObject
        // clears the stored value. This differs from the JSON path, where an absent key leaves the
        // column alone.
        realmObject.setCountry_code(newObject.getCountry_code());
        realmObject.setChat_user_id(newObject.getChat_user_id());
        realmObject.setIs_fav(newObject.getIs_fav());
        realmObject.setIs_fav_count(newObject.getIs_fav_count());
        realmObject.setIs_like(newObject.getIs_like());
        realmObject.setIs_like_count(newObject.getIs_like_count());
        realmObject.setFifsy_id(newObject.getFifsy_id());
        realmObject.setName(newObject.getName());
        realmObject.setEmail(newObject.getEmail());
        realmObject.setLogin_type(newObject.getLogin_type());
        realmObject.setRef_id(newObject.getRef_id());
        realmObject.setRole(newObject.getRole());
        realmObject.setIs_role_name(newObject.getIs_role_name());
        realmObject.setIs_role_image(newObject.getIs_role_image());
        realmObject.setIs_subscription(newObject.getIs_subscription());
        realmObject.setSubscription_type(newObject.getSubscription_type());
        realmObject.setSubscription_date(newObject.getSubscription_date());
        realmObject.setSubscription_expiry_date(newObject.getSubscription_expiry_date());
        realmObject.setUser_status(newObject.getUser_status());
        realmObject.setToken_expired_at(newObject.getToken_expired_at());
        realmObject.setAuth_token(newObject.getAuth_token());
        realmObject.setCreated_at(newObject.getCreated_at());
        realmObject.setIs_bid_submit(newObject.getIs_bid_submit());
        realmObject.setIs_avg(newObject.getIs_avg());
        realmObject.setIs_rating_count(newObject.getIs_rating_count());
        realmObject.setIs_rating(newObject.getIs_rating());
        // The owner is handled cache-first, as in copy.
        owner ownerObj = newObject.getOwner();
        if (ownerObj != null) {
            owner cacheownerObj = (owner) cache.get(ownerObj);
            if (cacheownerObj != null) {
                realmObject.setOwner(cacheownerObj);
            } else {
                // Unlike copy, the nested owner is always passed update true, whatever flag the
                // outer call started with.
                realmObject.setOwner(ownerRealmProxy.copyOrUpdate(realm, ownerObj, true, cache));
            }
        } else {
            realmObject.setOwner(null);
        }
        return realmObject;
    }

    /**
     * Lists every column as {name:value} pairs inside OwnerObject = [ ... ], with a null string
     * printed as null.
     */
    @Override
    public String toString() {
        // An invalid object returns fixed text without touching its row.
        if (!isValid()) {
            return "Invalid object";
        }
        // Example: id 3 with every string null gives text that starts OwnerObject =
        // [{id:3},{country_code:null},{chat_user_id:null}, and so on.
        StringBuilder stringBuilder = new StringBuilder("OwnerObject = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_code:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each column is read twice.
        stringBuilder.append(getCountry_code() != null ? getCountry_code() : "null");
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
        stringBuilder.append("{is_like:");
        stringBuilder.append(getIs_like() != null ? getIs_like() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_like_count:");
        stringBuilder.append(getIs_like_count() != null ? getIs_like_count() : "null");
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
        stringBuilder.append("{is_role_name:");
        stringBuilder.append(getIs_role_name() != null ? getIs_role_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_role_image:");
        stringBuilder.append(getIs_role_image() != null ? getIs_role_image() : "null");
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
        stringBuilder.append("{is_bid_submit:");
        stringBuilder.append(getIs_bid_submit() != null ? getIs_bid_submit() : "null");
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
        stringBuilder.append("{owner:");
        // Only the word owner or null is printed, so the linked object's fields are not expanded
        // and a cycle through the link cannot recurse here.
        stringBuilder.append(getOwner() != null ? "owner" : "null");
        stringBuilder.append("}");
        // Pairs are joined by commas, and the last pair is followed directly by the closing
        // bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hash built from the Realm path, table name and row index, the same three things equals
     * compares, so two accessors for the same row get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Combines the parts as result = 31*(31*(31*17 + pathHash) + tableHash) + rowPart, where
        // 31*17 is 527; a null path or name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two accessors are equal when they point at the same row index in the same table of a Realm
     * with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged OwnerObject never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        OwnerObjectRealmProxy object = (OwnerObjectRealmProxy)o;

        String path = realm.getPath();
        String otherPath = object.realm.getPath();
        // Paths are compared with equals, so accessors from two instances opened on the same file
        // can be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = object.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. Two different rows with identical content are still unequal.
        if (row.getIndex() != object.row.getIndex()) return false;

        return true;
    }

    /**
     * The same name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_OwnerObject";
    }

    /**
     * Holds the column index of every OwnerObject field for one table, looked up by name once when
     * the schema is read, plus the name-to-index map given to the base ColumnInfo.
     */
    static final class OwnerObjectColumnInfo extends ColumnInfo
            {
        /**
         * Each index is fixed at construction, and every accessor in the proxy reads its column
         * position from these fields.
         */
        public final long idIndex;
        public final long country_codeIndex;
        public final long chat_user_idIndex;
        public final long is_favIndex;
        public final long is_fav_countIndex;
        public final long is_likeIndex;
        public final long is_like_countIndex;
        public final long fifsy_idIndex;
        public final long nameIndex;
        public final long emailIndex;
        public final long login_typeIndex;
        public final long ref_idIndex;
        public final long roleIndex;
        public final long is_role_nameIndex;
        public final long is_role_imageIndex;
        public final long is_subscriptionIndex;
        public final long subscription_typeIndex;
        public final long subscription_dateIndex;
        public final long subscription_expiry_dateIndex;
        public final long user_statusIndex;
        public final long token_expired_atIndex;
        public final long auth_tokenIndex;
        public final long created_atIndex;
        public final long is_bid_submitIndex;
        public final long is_avgIndex;
        public final long is_rating_countIndex;
        public final long is_ratingIndex;
        public final long ownerIndex;

        /**
         * Resolves each of the 28 fields by name through getValidColumnIndex, records it both in a
         * field and in indicesMap, then registers the map.
         */
        OwnerObjectColumnInfo(String path, Table table) {
            // Sized for the 28 entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            this.idIndex = getValidColumnIndex(path, table, "OwnerObject", "id");
            indicesMap.put("id", this.idIndex);

            this.country_codeIndex = getValidColumnIndex(path, table, "OwnerObject", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);

            this.chat_user_idIndex = getValidColumnIndex(path, table, "OwnerObject", "chat_user_id");
            indicesMap.put("chat_user_id", this.chat_user_idIndex);

            this.is_favIndex = getValidColumnIndex(path, table, "OwnerObject", "is_fav");
            indicesMap.put("is_fav", this.is_favIndex);

            this.is_fav_countIndex = getValidColumnIndex(path, table, "OwnerObject", "is_fav_count");
            indicesMap.put("is_fav_count", this.is_fav_countIndex);

            this.is_likeIndex = getValidColumnIndex(path, table, "OwnerObject", "is_like");
            indicesMap.put("is_like", this.is_likeIndex);

            this.is_like_countIndex = getValidColumnIndex(path, table, "OwnerObject", "is_like_count");
            indicesMap.put("is_like_count", this.is_like_countIndex);

            this.fifsy_idIndex = getValidColumnIndex(path, table, "OwnerObject", "fifsy_id");
            indicesMap.put("fifsy_id", this.fifsy_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "OwnerObject", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = getValidColumnIndex(path, table, "OwnerObject", "email");
            indicesMap.put("email", this.emailIndex);

            this.login_typeIndex = getValidColumnIndex(path, table, "OwnerObject", "login_type");
            indicesMap.put("login_type", this.login_typeIndex);

            this.ref_idIndex = getValidColumnIndex(path, table, "OwnerObject", "ref_id");
            indicesMap.put("ref_id", this.ref_idIndex);

            this.roleIndex = getValidColumnIndex(path, table, "OwnerObject", "role");
            indicesMap.put("role", this.roleIndex);

            this.is_role_nameIndex = getValidColumnIndex(path, table, "OwnerObject", "is_role_name");
            indicesMap.put("is_role_name", this.is_role_nameIndex);

            this.is_role_imageIndex = getValidColumnIndex(path, table, "OwnerObject", "is_role_image");
            indicesMap.put("is_role_image", this.is_role_imageIndex);

            this.is_subscriptionIndex = getValidColumnIndex(path, table, "OwnerObject", "is_subscription");
            indicesMap.put("is_subscription", this.is_subscriptionIndex);

            this.subscription_typeIndex = getValidColumnIndex(path, table, "OwnerObject", "subscription_type");
            indicesMap.put("subscription_type", this.subscription_typeIndex);

            this.subscription_dateIndex = getValidColumnIndex(path, table, "OwnerObject", "subscription_date");
            indicesMap.put("subscription_date", this.subscription_dateIndex);

            this.subscription_expiry_dateIndex = getValidColumnIndex(path, table, "OwnerObject", "subscription_expiry_date");
            indicesMap.put("subscription_expiry_date", this.subscription_expiry_dateIndex);

            this.user_statusIndex = getValidColumnIndex(path, table, "OwnerObject", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);

            this.token_expired_atIndex = getValidColumnIndex(path, table, "OwnerObject", "token_expired_at");
            indicesMap.put("token_expired_at", this.token_expired_atIndex);

            this.auth_tokenIndex = getValidColumnIndex(path, table, "OwnerObject", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "OwnerObject", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.is_bid_submitIndex = getValidColumnIndex(path, table, "OwnerObject", "is_bid_submit");
            indicesMap.put("is_bid_submit", this.is_bid_submitIndex);

            this.is_avgIndex = getValidColumnIndex(path, table, "OwnerObject", "is_avg");
            indicesMap.put("is_avg", this.is_avgIndex);

            this.is_rating_countIndex = getValidColumnIndex(path, table, "OwnerObject", "is_rating_count");
            indicesMap.put("is_rating_count", this.is_rating_countIndex);

            this.is_ratingIndex = getValidColumnIndex(path, table, "OwnerObject", "is_rating");
            indicesMap.put("is_rating", this.is_ratingIndex);

            this.ownerIndex = getValidColumnIndex(path, table, "OwnerObject", "owner");
            indicesMap.put("owner", this.ownerIndex);

            // Handed to the base class only after all 28 entries are in.
            setIndicesMap(indicesMap);
        }
    }
}
