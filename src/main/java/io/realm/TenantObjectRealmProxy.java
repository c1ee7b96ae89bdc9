/*
 * Maps TenantObject onto a Realm table named class_TenantObject with 28 columns: an int primary
 * key id, 26 nullable string columns and a single link column pointing at the tenant table.
 * TenantObjectColumnInfo resolves the column indices once, and the proxy's accessors read and
 * write the bound row through those indices after checking that the Realm is still usable.
 * initTable creates the table, creating the tenant table first when it is absent, while
 * validateTable checks an existing file against the same layout and throws
 * RealmMigrationNeededException at the first mismatch it finds. Static helpers fill rows from a
 * JSONObject or a streaming JsonReader, copy or upsert unmanaged objects by primary key, and build
 * unmanaged copies up to a depth limit, handing the tenant link to tenantRealmProxy at each step.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenravia.Realm.TenantObject;
import com.fenravia.Realm.tenant;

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
 * A managed TenantObject whose accessors do not use fields of their own but go to the database row
 * held in the inherited row field, checked against the inherited realm field. Both fields must be
 * set before any accessor, toString, hashCode or equals is called, because each of them
 * dereferences them without a null check. Instances come from the constructor below followed by
 * assignment of realm and row, as createOrUpdateUsingJsonObject and copyOrUpdate do here.
 */
public class TenantObjectRealmProxy extends TenantObject
    implements RealmObjectProxy {

    /**
     * Holds the position of each TenantObject column inside the table found in the Realm file. The
     * positions are looked up by column name, not assumed from declaration order, so a file whose
     * columns sit in another order still maps correctly. Built once in validateTable and then
     * shared by the proxies that receive it through their constructor.
     */
    static final class TenantObjectColumnInfo extends ColumnInfo {

        /**
         * Column position of the int primary key. Like the other index fields it is final and set
         * only in the constructor, so a proxy never sees it change while it is alive.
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
        /**
         * Position of the link column that holds a row index into the tenant table rather than a
         * value of its own.
         */
        public final long tenantIndex;

        /**
         * Resolves the 28 column positions by name through getValidColumnIndex, passing the file
         * path and the class name TenantObject along with each column name, and records them in a
         * name-to-index map as well as in the typed fields. The order of lookups follows
         * FIELD_NAMES and initTable, which keeps the three lists easy to compare when a column is
         * added or removed.
         */
        TenantObjectColumnInfo(String path, Table table) {
            // Sized for the 28 columns so the map is created with room for every entry put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            // The typed field and the map entry receive the same value, so code using the field
            // and code looking a column up by name agree on the position.
            this.idIndex = getValidColumnIndex(path, table, "TenantObject", "id");
            indicesMap.put("id", this.idIndex);

            this.country_codeIndex = getValidColumnIndex(path, table, "TenantObject", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);

            this.chat_user_idIndex = getValidColumnIndex(path, table, "TenantObject", "chat_user_id");
            indicesMap.put("chat_user_id", this.chat_user_idIndex);

            this.is_favIndex = getValidColumnIndex(path, table, "TenantObject", "is_fav");
            indicesMap.put("is_fav", this.is_favIndex);

            this.is_fav_countIndex = getValidColumnIndex(path, table, "TenantObject", "is_fav_count");
            indicesMap.put("is_fav_count", this.is_fav_countIndex);

            this.is_likeIndex = getValidColumnIndex(path, table, "TenantObject", "is_like");
            indicesMap.put("is_like", this.is_likeIndex);

            this.is_like_countIndex = getValidColumnIndex(path, table, "TenantObject", "is_like_count");
            indicesMap.put("is_like_count", this.is_like_countIndex);

            this.fifsy_idIndex = getValidColumnIndex(path, table, "TenantObject", "fifsy_id");
            indicesMap.put("fifsy_id", this.fifsy_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "TenantObject", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = getValidColumnIndex(path, table, "TenantObject", "email");
            indicesMap.put("email", this.emailIndex);

            this.login_typeIndex = getValidColumnIndex(path, table, "TenantObject", "login_type");
            indicesMap.put("login_type", this.login_typeIndex);

            this.ref_idIndex = getValidColumnIndex(path, table, "TenantObject", "ref_id");
            indicesMap.put("ref_id", this.ref_idIndex);

            this.roleIndex = getValidColumnIndex(path, table, "TenantObject", "role");
            indicesMap.put("role", this.roleIndex);

            this.is_role_nameIndex = getValidColumnIndex(path, table, "TenantObject", "is_role_name");
            indicesMap.put("is_role_name", this.is_role_nameIndex);

            this.is_role_imageIndex = getValidColumnIndex(path, table, "TenantObject", "is_role_image");
            indicesMap.put("is_role_image", this.is_role_imageIndex);

            this.is_subscriptionIndex = getValidColumnIndex(path, table, "TenantObject", "is_subscription");
            indicesMap.put("is_subscription", this.is_subscriptionIndex);

            this.subscription_typeIndex = getValidColumnIndex(path, table, "TenantObject", "subscription_type");
            indicesMap.put("subscription_type", this.subscription_typeIndex);

            this.subscription_dateIndex = getValidColumnIndex(path, table, "TenantObject", "subscription_date");
            indicesMap.put("subscription_date", this.subscription_dateIndex);

            this.subscription_expiry_dateIndex = getValidColumnIndex(path, table, "TenantObject", "subscription_expiry_date");
            indicesMap.put("subscription_expiry_date", this.subscription_expiry_dateIndex);

            this.user_statusIndex = getValidColumnIndex(path, table, "TenantObject", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);

            this.token_expired_atIndex = getValidColumnIndex(path, table, "TenantObject", "token_expired_at");
            indicesMap.put("token_expired_at", this.token_expired_atIndex);

            this.auth_tokenIndex = getValidColumnIndex(path, table, "TenantObject", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);

            this.created_atIndex = getValidColumnIndex(path, table, "TenantObject", "created_at");
            indicesMap.put("created_at", this.created_atIndex);

            this.is_bid_submitIndex = getValidColumnIndex(path, table, "TenantObject", "is_bid_submit");
            indicesMap.put("is_bid_submit", this.is_bid_submitIndex);

            this.is_avgIndex = getValidColumnIndex(path, table, "TenantObject", "is_avg");
            indicesMap.put("is_avg", this.is_avgIndex);

            this.is_rating_countIndex = getValidColumnIndex(path, table, "TenantObject", "is_rating_count");
            indicesMap.put("is_rating_count", this.is_rating_countIndex);

            this.is_ratingIndex = getValidColumnIndex(path, table, "TenantObject", "is_rating");
            indicesMap.put("is_rating", this.is_ratingIndex);

            this.tenantIndex = getValidColumnIndex(path, table, "TenantObject", "tenant");
            indicesMap.put("tenant", this.tenantIndex);

            // Hands the finished name-to-index map to the ColumnInfo base class; it must run after
            // the last put so the stored map contains every column.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The resolved column positions this proxy reads and writes through. Proxies made in this file
     * take it from realm.schema.getColumnInfo(TenantObject.class), so they share the schema's
     * instance rather than resolving indices again.
     */
    private final TenantObjectColumnInfo columnInfo;
    /**
     * The 28 persisted field names in the same order as initTable adds the columns, exposed
     * through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once in the static initialiser, then wrapped read-only before being published.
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
        fieldNames.add("tenant");
        // Wrapping in an unmodifiable view means callers of getFieldNames get
        // UnsupportedOperationException if they try to add or remove names, so the shared list
        // cannot drift from the table layout.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column positions; realm and row stay unset until the caller assigns them.
     * The cast throws ClassCastException if the schema hands over a ColumnInfo of another class.
     */
    TenantObjectRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TenantObjectColumnInfo) columnInfo;
    }

    /**
     * Reads the primary key from the bound row. Realm stores integers as long, so the value is
     * narrowed to int on the way out; values written through setId came from an int and come back
     * unchanged, for example 42 stored and 42 returned.
     */
    @SuppressWarnings("cast")
    public int getId() {
        // Throws if the Realm has been closed or is being used from the wrong thread, before the
        // row is touched.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.idIndex);
    }

    /**
     * Writes the primary key column. The int is widened to long for storage; no uniqueness check
     * happens here, so the primary key rule is left to the table.
     */
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the nullable country_code column; a null stored with setNull comes back as null rather
     * than an empty string.
     */
    @SuppressWarnings("cast")
    public String getCountry_code() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.country_codeIndex);
    }

    /**
     * Pattern shared by the string setters in this class: validate the Realm, then either clear
     * the cell or store the string.
     */
    public void setCountry_code(String value) {
        realm.checkIfValid();
        // A null has to go through setNull because setString is only handed non-null values here;
        // the column accepts it because initTable created it nullable and validateTable insists on
        // that.
        if (value == null) {
            row.setNull(columnInfo.country_codeIndex);
            return;
        }
        row.setString(columnInfo.country_codeIndex, value);
    }

    /**
     * Same row-read pattern as getCountry_code, for the chat_user_id column.
     */
    @SuppressWarnings("cast")
    public String getChat_user_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.chat_user_idIndex);
    }

    /**
     * Stores chat_user_id, clearing the cell when given null, as setCountry_code does.
     */
    public void setChat_user_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.chat_user_idIndex);
            return;
        }
        row.setString(columnInfo.chat_user_idIndex, value);
    }

    /**
     * Returns is_fav as text; despite the name the column is a nullable STRING in initTable, so
     * callers get whatever string was stored, or null.
     */
    @SuppressWarnings("cast")
    public String getIs_fav() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_favIndex);
    }

    public void setIs_fav(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_favIndex);
            return;
        }
        row.setString(columnInfo.is_favIndex, value);
    }

    /**
     * Returns is_fav_count as text; the column is a STRING, so no numeric parsing happens here and
     * a non-numeric string is returned as is.
     */
    @SuppressWarnings("cast")
    public String getIs_fav_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_fav_countIndex);
    }

    public void setIs_fav_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_fav_countIndex);
            return;
        }
        row.setString(columnInfo.is_fav_countIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_like() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_likeIndex);
    }

    public void setIs_like(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_likeIndex);
            return;
        }
        row.setString(columnInfo.is_likeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_like_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_like_countIndex);
    }

    public void setIs_like_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_like_countIndex);
            return;
        }
        row.setString(columnInfo.is_like_countIndex, value);
    }

    @SuppressWarnings("cast")
    public String getFifsy_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.fifsy_idIndex);
    }

    public void setFifsy_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fifsy_idIndex);
            return;
        }
        row.setString(columnInfo.fifsy_idIndex, value);
    }

    /**
     * Reads the name column of the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String getName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    public void setName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads the email column of the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String getEmail() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.emailIndex);
    }

    public void setEmail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.emailIndex);
            return;
        }
        row.setString(columnInfo.emailIndex, value);
    }

    @SuppressWarnings("cast")
    public String getLogin_type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.login_typeIndex);
    }

    public void setLogin_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.login_typeIndex);
            return;
        }
        row.setString(columnInfo.login_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getRef_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ref_idIndex);
    }

    public void setRef_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ref_idIndex);
            return;
        }
        row.setString(columnInfo.ref_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String getRole() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.roleIndex);
    }

    public void setRole(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.roleIndex);
            return;
        }
        row.setString(columnInfo.roleIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_role_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_role_nameIndex);
    }

    public void setIs_role_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_role_nameIndex);
            return;
        }
        row.setString(columnInfo.is_role_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_role_image() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_role_imageIndex);
    }

    public void setIs_role_image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_role_imageIndex);
            return;
        }
        row.setString(columnInfo.is_role_imageIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_subscription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_subscriptionIndex);
    }

    public void setIs_subscription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_subscriptionIndex);
            return;
        }
        row.setString(columnInfo.is_subscriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String getSubscription_type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_typeIndex);
    }

    public void setSubscription_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_typeIndex);
            return;
        }
        row.setString(columnInfo.subscription_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getSubscription_date() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_dateIndex);
    }

    public void setSubscription_date(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_dateIndex);
            return;
        }
        row.setString(columnInfo.subscription_dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String getSubscription_expiry_date() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.subscription_expiry_dateIndex);
    }

    public void setSubscription_expiry_date(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subscription_expiry_dateIndex);
            return;
        }
        row.setString(columnInfo.subscription_expiry_dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String getUser_status() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.user_statusIndex);
    }

    public void setUser_status(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.user_statusIndex);
            return;
        }
        row.setString(columnInfo.user_statusIndex, value);
    }

    @SuppressWarnings("cast")
    public String getToken_expired_at() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.token_expired_atIndex);
    }

    public void setToken_expired_at(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.token_expired_atIndex);
            return;
        }
        row.setString(columnInfo.token_expired_atIndex, value);
    }

    /**
     * Reads the auth_token column; the value is stored and returned as plain text, exactly as
     * written through setAuth_token.
     */
    @SuppressWarnings("cast")
    public String getAuth_token() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.auth_tokenIndex);
    }

    /**
     * Stores auth_token as given, or clears it on null, following the same branch as the other
     * string setters.
     */
    public void setAuth_token(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.auth_tokenIndex);
            return;
        }
        row.setString(columnInfo.auth_tokenIndex, value);
    }

    /**
     * Returns created_at as the string that was stored; the column is a STRING, so no date parsing
     * or formatting happens here.
     */
    @SuppressWarnings("cast")
    public String getCreated_at() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.created_atIndex);
    }

    public void setCreated_at(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.created_atIndex);
            return;
        }
        row.setString(columnInfo.created_atIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_bid_submit() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_bid_submitIndex);
    }

    public void setIs_bid_submit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_bid_submitIndex);
            return;
        }
        row.setString(columnInfo.is_bid_submitIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_avg() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_avgIndex);
    }

    public void setIs_avg(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_avgIndex);
            return;
        }
        row.setString(columnInfo.is_avgIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_rating_count() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_rating_countIndex);
    }

    public void setIs_rating_count(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_rating_countIndex);
            return;
        }
        row.setString(columnInfo.is_rating_countIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIs_rating() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.is_ratingIndex);
    }

    public void setIs_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_ratingIndex);
            return;
        }
        row.setString(columnInfo.is_ratingIndex, value);
    }

    /**
     * Follows the link column to the tenant table and returns the managed tenant object for the
     * linked row, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public tenant getTenant() {
        realm.checkIfValid();
        // An empty link must be checked first because getLink would have no row index to return
        // for it.
        if (row.isNullLink(columnInfo.tenantIndex)) {
            return null;
        }
        // Builds a managed tenant for the linked row index through the same Realm, so the result
        // lives in the same Realm as this object.
        return realm.get(tenant.class, row.getLink(columnInfo.tenantIndex));
    }

    /**
     * Points the link column at the row behind value, or clears it. Only managed tenant objects of
     * this same Realm instance are accepted, since the link stores nothing but a row index.
     */
    public void setTenant(tenant value) {
        realm.checkIfValid();
        // A null clears the link with nullifyLink instead of reaching the checks below, which
        // would otherwise dereference it.
        if (value == null) {
            row.nullifyLink(columnInfo.tenantIndex);
            return;
        }
        // An unmanaged or deleted tenant has no usable row index, so it is rejected with
        // IllegalArgumentException before anything is written.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by identity; a row index from another Realm would point at an
        // unrelated row in this file, so a tenant from a different instance is rejected even if it
        // names the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in the link column; reading it back through getTenant
        // yields a proxy for that same row.
        row.setLink(columnInfo.tenantIndex, value.row.getIndex());
    }

    /**
     * Creates class_TenantObject with its full column layout when the table is not present yet and
     * returns it; when it already exists the table is returned untouched, with no check of its
     * columns, which is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The table name is "class_" plus the class name, the same name getTableName returns and
        // validateTable looks up.
        if (!transaction.hasTable("class_TenantObject")) {
            // getTable on the transaction supplies the new, empty table that the columns are added
            // to.
            Table table = transaction.getTable("class_TenantObject");
            // The primary key column is created non-nullable (third argument false) because id is
            // an int and has no null value.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // The third argument true makes the column nullable; the string columns here are
            // created this way, which the string setters rely on when they call setNull and
            // validateTable demands.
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
            // The link column needs its target table to exist before it can be added, so the
            // tenant table is created first when it is missing.
            if (!transaction.hasTable("class_tenant")) {
                tenantRealmProxy.initTable(transaction);
            }
            // Added last, after all value columns, so its position stays 27 in a new file,
            // matching its place at the end of FIELD_NAMES.
            table.addColumnLink(RealmFieldType.OBJECT, "tenant", transaction.getTable("class_tenant"));
            // The search index on id is added before setPrimaryKey, and validateTable later checks
            // both the index and the primary key, so a table built here passes those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            // Marks id as the primary key; the lookups by key in createOrUpdateUsingJsonObject and
            // copyOrUpdate read this through getPrimaryKey.
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table: returned as found, so changes to the class fields need validateTable or
        // a migration to be noticed.
        return transaction.getTable("class_TenantObject");
    }

    /**
     * Checks that the table in the Realm file matches the layout this class expects and returns
     * the resolved column positions on success. The checks run in a fixed order: table present,
     * column count, then per field its presence, type and nullability, plus the primary key and
     * search index for id and the link target for tenant. The first failure throws
     * RealmMigrationNeededException carrying the file path, so nothing after it runs.
     */
    public static TenantObjectColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file with no TenantObject table at all cannot be opened with this class present in the
        // schema.
        if (!transaction.hasTable("class_TenantObject")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The TenantObject class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_TenantObject");
        // The count must be exactly 28; for example a file with 27 columns fails here with the
        // message "expected 28 but was 27" before any field names are compared.
        if (table.getColumnCount() != 28) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 28 but was " + table.getColumnCount());
        }
        // Collects the name and type of columns 0 to 27 so that the per-field checks below can
        // look a column up by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The bound of 28 is safe here only because the count check above already guaranteed
        // exactly 28 columns.
        for (long i = 0; i < 28; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the column positions now; the nullability and link checks below need these
        // positions to query the table.
        final TenantObjectColumnInfo columnInfo = new TenantObjectColumnInfo(transaction.getPath(), table);

        // Missing id column; the message points to adding the column in a migration.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The id field is an int, so its column must be INTEGER.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // The primary key column must be non-nullable, matching how initTable creates it, because
        // getId cannot return null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column position, so this passes only when the primary key is the
        // very column named id.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The id column must carry a search index, as initTable adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Same three checks for each string field: the column exists, its type is STRING, and it
        // is nullable.
        if (!columnTypes.containsKey("country_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'country_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'country_code' in existing Realm file.");
        }
        // The string columns must allow null because the setters write null through setNull; a
        // non-nullable column fails here.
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
        // The link column is checked last and differently from the value columns: its type, then
        // the presence of the target table, then the identity of that target.
        if (!columnTypes.containsKey("tenant")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tenant' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The link column must be of type OBJECT, the same type initTable passes to addColumnLink.
        if (columnTypes.get("tenant") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'tenant' for field 'tenant'");
        }
        // A link column is useless without its target table, so the tenant table must exist as
        // well.
        if (!transaction.hasTable("class_tenant")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_tenant' for field 'tenant'");
        }
        Table table_6 = transaction.getTable("class_tenant");
        // The table the link column actually points to must have the same schema as class_tenant;
        // otherwise getTenant would build tenant objects over rows of another table.
        if (!table.getLinkTarget(columnInfo.tenantIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'tenant': '" + table.getLinkTarget(columnInfo.tenantIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // Returned only when every check above has passed; the caller keeps it for building
        // proxies.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list of the 28 persisted field names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a TenantObject row from a JSONObject and returns the managed object. With
     * update set, an existing row with the same id is reused; otherwise a new row is created. Keys
     * absent from the JSON leave their columns untouched, which makes update calls partial: for
     * example {"id":7,"name":"A"} with update true and an existing row 7 rewrites only id and name
     * and keeps the other 26 columns. Nested tenant JSON is passed on to tenantRealmProxy with the
     * same update flag.
     */
    public static TenantObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        TenantObject obj = null;
        // Only with update set is the table searched for an existing row; without it a new row is
        // created straight away.
        if (update) {
            Table table = realm.getTable(TenantObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a JSON null and for an absent key, so in either
            // case no lookup happens and rowIndex stays -1.
            if (!json.isNull("id")) {
                // findFirstLong returns the index of the first row whose primary key equals the
                // JSON id, or -1 when none matches.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match means the values below are written into the existing row instead of a new
            // one.
            if (rowIndex != -1L) {
                // The proxy is wired up by hand here: constructor with the schema's column
                // positions, then the Realm, then the row found above.
                obj = new TenantObjectRealmProxy(realm.schema.getColumnInfo(TenantObject.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update was false or no row with that id exists yet.
        if (obj == null) {
            // Passing the id to createObject creates the row with its primary key already set;
            // without an "id" key the row is created through the overload that takes no key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is handed to createObject as null; the id check that follows
                    // then throws IllegalArgumentException for the null.
                    obj = (TenantObject) realm.createObject(TenantObject.class, null);
                } else {
                    obj = (TenantObject) realm.createObject(TenantObject.class, json.getInt("id"));
                }
            } else {
                obj = (TenantObject) realm.createObject(TenantObject.class);
            }
        }
        // The id is written again even when the row was found or created with it, so the stored
        // key equals the JSON value in every path that gets past the null check.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is an int column with no null representation, so a JSON null cannot be stored
                // and the call stops here.
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                obj.setId((int) json.getInt("id"));
            }
        }
        // Same three-way rule for the string fields: key absent leaves the column alone, JSON null
        // clears it, anything else is read with getString and stored.
        if (json.has("country_code")) {
            if (json.isNull("country_code")) {
                obj.setCountry_code(null);
            } else {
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
        // The tenant key follows the same three-way rule, but a non-null value is an object that
        // is turned into a managed tenant first.
        if (json.has("tenant")) {
            if (json.isNull("tenant")) {
                obj.setTenant(null);
            } else {
                // The nested JSON object is processed with the same update flag, so with update
                // set a tenant whose key already exists is reused rather than duplicated.
                tenant tenantObj = tenantRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tenant"), update);
                // The returned tenant belongs to the same Realm, so setTenant's same-Realm check
                // passes.
                obj.setTenant(tenantObj);
            }
        }
        // The object returned is managed by the given Realm, whether it was found by id or newly
        // created.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader, token by token, into a newly created TenantObject
     * row and returns it. Unlike the JSONObject path it never looks up an existing row, so a
     * record whose id is already in the table is not merged here. Keys may come in any order; a
     * key that appears twice is applied twice, so the later value wins, and unknown keys are
     * skipped.
     */
    public static TenantObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any field is read, through the overload that takes no primary
        // key; the id arrives later through setId when the "id" key is met.
        TenantObject obj = realm.createObject(TenantObject.class);
        // The reader must be positioned at the start of a JSON object; Android's JsonReader throws
        // IllegalStateException if the next token is anything else.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The keys are compared one by one in a fixed chain; the first matching name decides
            // which column the value goes to.
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing, leaving the reader
                // just past the value that failed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    // nextInt reads the numeric id; a value that does not fit in an int, or is not
                    // a number, makes the reader throw instead of storing a truncated value.
                    obj.setId((int) reader.nextInt());
                }
            } else if (name.equals("country_code")) {
                // For string fields a JSON null is consumed and clears the column; otherwise
                // nextString reads the value, which for a number token gives its text form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry_code(null);
                } else {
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
            } else if (name.equals("tenant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTenant(null);
                } else {
                    // A nested tenant object is read from the same reader by tenantRealmProxy,
                    // which leaves the reader after that object so the loop here continues with
                    // the next key.
                    tenant tenantObj = tenantRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setTenant(tenantObj);
                }
            } else {
                // Unrecognised keys have their whole value skipped, nested objects and arrays
                // included, so extra JSON fields do not break the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that a caller reading an array of such objects finds the
        // reader on the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Turns a possibly unmanaged TenantObject into one managed by the given Realm. An object
     * already managed by a Realm on the same file path is returned as is; otherwise, with update
     * set and a row of the same id present, that row is overwritten through update, and in all
     * other cases a new row is created through copy. The cache maps source objects to the managed
     * objects already made for them during this call tree, so objects met again are not copied
     * twice.
     */
    public static TenantObject copyOrUpdate(Realm realm, TenantObject object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A realm of null marks an unmanaged object; a non-null realm on the same file path means
        // the object already lives there, so nothing is copied or written.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        TenantObject realmObject = null;
        // Starts as the caller's update flag and is turned off when no row with the same id
        // exists, so the choice at the end picks copy for new keys.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TenantObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read from the source object; for example, object.getId() of 42 with no
            // row 42 in the table returns -1, and the object is copied into a new row 42.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new TenantObjectRealmProxy(realm.schema.getColumnInfo(TenantObject.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source is entered in the cache before update runs, so if the same source
                // object is reached again while following links it maps to this row instead of
                // being copied once more.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // update rewrites the found row; copy inserts a new one and still receives the caller's
        // update flag for its linked objects.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source id and copies every persisted field into it, then
     * resolves the tenant link. The row is created with createObject and the primary key, so a row
     * with that id must not already exist when this is called through copyOrUpdate.
     */
    public static TenantObject copy(Realm realm, TenantObject newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        TenantObject realmObject = realm.createObject(TenantObject.class, newObject.getId());
        // The new row is cached before the link is followed, so a nested copy passed this same
        // cache finds the source already mapped rather than creating a second row for it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Writes the same id the row was created with, so the stored key is unchanged.
        realmObject.setId(newObject.getId());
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
        // The link is read from the source object; it may be an unmanaged tenant or a managed one.
        tenant tenantObj = newObject.getTenant();
        if (tenantObj != null) {
            // A tenant already turned into a managed object earlier in this call tree is reused
            // from the cache, keeping one row per source tenant.
            tenant cachetenant = (tenant) cache.get(tenantObj);
            if (cachetenant != null) {
                realmObject.setTenant(cachetenant);
            } else {
                // An uncached tenant is made managed through tenantRealmProxy with the caller's
                // update flag and the same cache, then linked.
                realmObject.setTenant(tenantRealmProxy.copyOrUpdate(realm, tenantObj, update, cache));
            }
        } else {
            // A source without a tenant leaves the new row's link empty.
            realmObject.setTenant(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged TenantObject holding the values of a managed one, following the tenant
     * link down to maxDepth levels. The cache maps managed objects to the copies already made,
     * together with the smallest depth at which each was reached, so an object met at several
     * depths gets one copy that is filled as deeply as the shallowest visit allows. For example
     * with currentDepth 0 and maxDepth 0 the fields are copied but the tenant call runs at depth
     * 1, gets null back, and the copy has no tenant.
     */
    public static TenantObject createDetachedCopy(TenantObject realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Depth beyond the limit or a missing object both yield null, which the caller stores as
        // an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already copied during this call tree.
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        TenantObject standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at this depth or a shallower one, so its copy is at least as
                // deep as this visit could make it and is returned unchanged.
                return (TenantObject)cachedObject.object;
            } else {
                // Reached earlier only at a greater depth: the same copy is kept, its recorded
                // depth is lowered, and its fields are filled again so the link below can go
                // further. For example first met at depth 2 and now at depth 1, the tenant is
                // re-copied starting at depth 2 instead of 3.
                standaloneObject = (TenantObject)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a plain TenantObject is created and cached with the current depth
            // before the link is followed, so a link that leads back here finds it.
            standaloneObject = new TenantObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // The copy goes through the unmanaged object's own setters, which hold plain values with
        // no Realm behind them.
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
        // The last plain field; after it only the link remains, which is copied one level deeper.
        standaloneObject.setIs_rating(realmObject.getIs_rating());

        // Deep copy of tenant
        standaloneObject.setTenant(tenantRealmProxy.createDetachedCopy(realmObject.getTenant(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row with the values of another TenantObject and returns the
     * managed object. The id column is left alone because the row was found by that same id in
     * copyOrUpdate. Null string values from the source clear the matching columns, so the row ends
     * up equal to the source rather than merged with it.
     */
    static TenantObject update(Realm realm, TenantObject realmObject, TenantObject newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Each field is written even when unchanged; there is no comparison with the current row
        // value.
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
        // The link is handled as in copy: cached tenant first, then a managed copy, or an empty
        // link when the source has none.
        tenant tenantObj = newObject.getTenant();
        if (tenantObj != null) {
            tenant cachetenant = (tenant) cache.get(tenantObj);
            if (cachetenant != null) {
                realmObject.setTenant(cachetenant);
            } else {
                // Here the flag passed on is always true, so a tenant whose key already exists in
                // the Realm is updated in place rather than duplicated.
                realmObject.setTenant(tenantRealmProxy.copyOrUpdate(realm, tenantObj, true, cache));
            }
        } else {
            realmObject.setTenant(null);
        }
        return realmObject;
    }

    /**
     * Produces a one-line text of the form "TenantObject =
     * [{id:7},{country_code:null},...,{tenant:tenant}]", with fields in column order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed text is returned instead of
        // calling the getters, which would throw.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TenantObject = [");
        stringBuilder.append("{id:");
        // getId returns a primitive int, so id needs no null check and is appended as digits.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_code:");
        // The getter runs twice, once for the null check and once for the value; a null column is
        // printed as the word null.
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
        stringBuilder.append("{tenant:");
        // The linked tenant's contents are not printed, only the word tenant when a link is
        // present or null when it is empty, so this never walks into the other table.
        stringBuilder.append(getTenant() != null ? "tenant" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row rather than its field values: Realm file path, table name and
     * row index. Two proxies on the same row in the same file hash alike, in line with equals
     * below, and a change to a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 combination; null path or table name contribute 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its halves; for example index 5 gives
        // 5, and index 4294967297 gives 1 xor 4294967297, which is 4294967296, truncated to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same Realm file path,
     * same table name and same row index. Field values are not compared, so two different rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged TenantObject never equals a proxy even
        // if its values match the row.
        if (o == null || getClass() != o.getClass()) return false;

        TenantObjectRealmProxy otenantObject = (TenantObjectRealmProxy)o;

        String path = realm.getPath();
        String otherPath = otenantObject.realm.getPath();
        // Paths are compared with a null-safe check; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = otenantObject.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, since the same index in
        // another file or table is a different row.
        if (row.getIndex() != otenantObject.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name used by initTable and validateTable, "class_" followed by the class
     * name.
     */
    public static String getTableName() {
        return "class_TenantObject";
    }

}
