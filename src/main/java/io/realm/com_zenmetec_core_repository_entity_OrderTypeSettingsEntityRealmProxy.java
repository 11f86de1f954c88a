/*
 * Binds the OrderTypeSettingsEntity model to a Realm table of 11 columns keyed by a nullable
 * integer orderTypeId. Each proxy instance is a live view over one row. realm$injectObjectContext
 * fills columnInfo and proxyState from an object context that a caller sets just before the
 * constructor runs and clears just after, and the realmGet$/realmSet$ accessors then read and
 * write that row through cached column keys. The static methods bring data in from a JSONObject or
 * JsonReader, by copy or copyOrUpdate of an object, or through direct native table writes in
 * insert and insertOrUpdate. createDetachedCopy takes data back out into a plain unmanaged
 * instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.OrderTypeSettingsEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Overrides the entity's accessors so that reads and writes go to the bound row. None of the
 * overrides call the superclass accessors, so while an instance is managed its values live only in
 * the row.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy extends com.zenmetec.core.repository.entity.OrderTypeSettingsEntity
    implements RealmObjectProxy {

    /**
     * Caches the native column key of each of the 11 properties so accessors never look a column
     * up by name on each call. The instance built from the schema and any copies made from it are
     * kept in step by copy(ColumnInfo, ColumnInfo).
     */
    static final class OrderTypeSettingsEntityColumnInfo extends ColumnInfo {
        /**
         * Each of these fields holds a native column key. The first constructor sets them from the
         * schema and the second copies them from another instance.
         */
        long orderTypeIdColumn;
        long orderTypeNameColumn;
        long chargeTypeColumn;
        long chargeColumn;
        long discountTypeColumn;
        long discountColumn;
        long minimumValueColumn;
        long maximumValueColumn;
        long taxRuleIdColumn;
        long taxNameColumn;
        long taxValueColumn;

        OrderTypeSettingsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the column count and matches the 11 addColumnDetails calls below. Keep it in
            // step with those calls and with the builder capacity in
            // createExpectedObjectSchemaInfo when a property is added or removed.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderTypeSettingsEntity");
            // Each call registers the Java field name against the column name, which are identical
            // here, and returns the column key that is stored in the matching field.
            this.orderTypeIdColumn = addColumnDetails("orderTypeId", "orderTypeId", objectSchemaInfo);
            this.orderTypeNameColumn = addColumnDetails("orderTypeName", "orderTypeName", objectSchemaInfo);
            this.chargeTypeColumn = addColumnDetails("chargeType", "chargeType", objectSchemaInfo);
            this.chargeColumn = addColumnDetails("charge", "charge", objectSchemaInfo);
            this.discountTypeColumn = addColumnDetails("discountType", "discountType", objectSchemaInfo);
            this.discountColumn = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.minimumValueColumn = addColumnDetails("minimumValue", "minimumValue", objectSchemaInfo);
            this.maximumValueColumn = addColumnDetails("maximumValue", "maximumValue", objectSchemaInfo);
            this.taxRuleIdColumn = addColumnDetails("taxRuleId", "taxRuleId", objectSchemaInfo);
            this.taxNameColumn = addColumnDetails("taxName", "taxName", objectSchemaInfo);
            this.taxValueColumn = addColumnDetails("taxValue", "taxValue", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutability flag. The call to copy(src, this) then
         * transfers the 11 subclass key fields, which the base class cannot see.
         */
        OrderTypeSettingsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderTypeSettingsEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so both must come from this model. Every key field must be listed below,
            // or a copy keeps the Java default of zero for the missing column.
            final OrderTypeSettingsEntityColumnInfo src = (OrderTypeSettingsEntityColumnInfo) rawSrc;
            final OrderTypeSettingsEntityColumnInfo dst = (OrderTypeSettingsEntityColumnInfo) rawDst;
            dst.orderTypeIdColumn = src.orderTypeIdColumn;
            dst.orderTypeNameColumn = src.orderTypeNameColumn;
            dst.chargeTypeColumn = src.chargeTypeColumn;
            dst.chargeColumn = src.chargeColumn;
            dst.discountTypeColumn = src.discountTypeColumn;
            dst.discountColumn = src.discountColumn;
            dst.minimumValueColumn = src.minimumValueColumn;
            dst.maximumValueColumn = src.maximumValueColumn;
            dst.taxRuleIdColumn = src.taxRuleIdColumn;
            dst.taxNameColumn = src.taxNameColumn;
            dst.taxValueColumn = src.taxValueColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private OrderTypeSettingsEntityColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.zenmetec.core.repository.entity.OrderTypeSettingsEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context before this runs. setConstructionFinished ends the phase in which
     * setters treat writes as defaults rather than as direct row writes.
     */
    com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind an existing proxy to
        // whatever row the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Reads what a caller stored with objectContext.set. Each caller in this class sets the
        // context immediately before constructing the proxy and clears it right after, so this
        // must run during construction while the context is still populated.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderTypeSettingsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.OrderTypeSettingsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every context set in this class passes false here, so writes made during construction of
        // those proxies are dropped by the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$orderTypeId() {
        // Fails before any row access if the owning Realm is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable, so a null cell comes back as null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.orderTypeIdColumn)) {
            return null;
        }
        // The column stores a 64-bit integer and the cast keeps the low 32 bits. Values written by
        // this class come from an Integer, so they round-trip exactly; for example, 42 is stored
        // as 42L and read back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderTypeIdColumn);
    }

    @Override
    public void realmSet$orderTypeId(Integer value) {
        // The key is supplied when the row is created, through createObjectInternal,
        // OsObjectBuilder or createRowWithPrimaryKey, so dropping a write here during construction
        // loses nothing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the strict behaviour - it is not possible to change the primary key to a different value.
        proxyState.getRealm$realm().checkIfValid();
        // This throws even when the value equals the current key, so code that writes fields onto
        // a managed proxy must skip orderTypeId. createOrUpdateUsingJsonObject never calls this
        // setter for that reason.
        throw new RealmException("Primary key field 'orderTypeId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$orderTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        // A string cell is returned as stored, null included, so unlike the boxed numeric getters
        // no explicit null test is needed.
        return proxyState.getRow$realm().getString(columnInfo.orderTypeNameColumn);
    }

    @Override
    public void realmSet$orderTypeName(String value) {
        // During construction a write is either dropped or written through the Table with the
        // default-value flag set. After construction it goes straight to the row after a validity
        // check.
        if (proxyState.isUnderConstruction()) {
            // When the context disallows defaults, the row's existing value wins. This keeps
            // writes made while a proxy is being built over an existing row from overwriting that
            // row's stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this as a default-value write. The plain row setters
                // used after construction carry no such flag.
                row.getTable().setNull(columnInfo.orderTypeNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderTypeNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null clears the cell; every column except the key is declared non-required, so this is
        // allowed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderTypeNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderTypeNameColumn, value);
    }

    @Override
    public String realmGet$chargeType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$orderTypeName: a validity check followed by a direct string
        // read, with null passed through.
        return proxyState.getRow$realm().getString(columnInfo.chargeTypeColumn);
    }

    @Override
    public void realmSet$chargeType(String value) {
        // Follows the same construction-time rules as realmSet$orderTypeName: the write is dropped
        // when defaults are refused and flagged as a default otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargeTypeColumn, row.getObjectKey(), true);
                return;
            }
            // The object key identifies the row to the Table, because during construction the
            // write goes through the table rather than through the row.
            row.getTable().setString(columnInfo.chargeTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargeTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chargeTypeColumn, value);
    }

    @Override
    public Double realmGet$charge() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable double column: a null cell yields null instead of 0.0, so callers can tell
        // "unset" from zero.
        if (proxyState.getRow$realm().isNull(columnInfo.chargeColumn)) {
            return null;
        }
        // The cast is a no-op on a double; autoboxing turns the result into the Double return
        // value.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.chargeColumn);
    }

    @Override
    public void realmSet$charge(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargeColumn, row.getObjectKey(), true);
                return;
            }
            // value is unboxed to a primitive double here. The null case has already returned, so
            // the unboxing cannot throw.
            row.getTable().setDouble(columnInfo.chargeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargeColumn);
            return;
        }
        // Unboxing is safe at this point because the null case returned just above.
        proxyState.getRow$realm().setDouble(columnInfo.chargeColumn, value);
    }

    @Override
    public String realmGet$discountType() {
        proxyState.getRealm$realm().checkIfValid();
        // Validity check, then the raw string cell, null included.
        return proxyState.getRow$realm().getString(columnInfo.discountTypeColumn);
    }

    @Override
    public void realmSet$discountType(String value) {
        // Construction-time writes follow the rule shown in realmSet$orderTypeName: dropped when
        // defaults are refused, otherwise flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.discountTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountTypeColumn);
            return;
        }
        // A finished proxy writes immediately. Outside a write transaction this is expected to
        // fail inside the row setter rather than here.
        proxyState.getRow$realm().setString(columnInfo.discountTypeColumn, value);
    }

    @Override
    public Double realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountColumn)) {
            return null;
        }
        // Same null-aware read as realmGet$charge, applied to the discount column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountColumn);
    }

    @Override
    public void realmSet$discount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountColumn, row.getObjectKey(), true);
                return;
            }
            // Unboxed only after the null branch has returned, as in realmSet$charge.
            row.getTable().setDouble(columnInfo.discountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.discountColumn, value);
    }

    @Override
    public Double realmGet$minimumValue() {
        proxyState.getRealm$realm().checkIfValid();
        // A null minimum is kept distinct from 0.0 by the isNull test.
        if (proxyState.getRow$realm().isNull(columnInfo.minimumValueColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minimumValueColumn);
    }

    @Override
    public void realmSet$minimumValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumValueColumn, row.getObjectKey(), true);
                return;
            }
            // The default-value path for a non-null minimum; with defaults refused, control never
            // reaches here.
            row.getTable().setDouble(columnInfo.minimumValueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumValueColumn);
            return;
        }
        // A direct row write; nothing in this class checks this value against maximumValue.
        proxyState.getRow$realm().setDouble(columnInfo.minimumValueColumn, value);
    }

    @Override
    public Double realmGet$maximumValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maximumValueColumn)) {
            return null;
        }
        // Null-aware read of the maximum, mirroring realmGet$minimumValue.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maximumValueColumn);
    }

    @Override
    public void realmSet$maximumValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumValueColumn, row.getObjectKey(), true);
                return;
            }
            // The default-value path for a non-null maximum.
            row.getTable().setDouble(columnInfo.maximumValueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumValueColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maximumValueColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$taxRuleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxRuleIdColumn)) {
            return null;
        }
        // The value is stored as a 64-bit long and narrowed back to int, like orderTypeId. For
        // example, -5 is stored as -5L and read back as -5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIdColumn);
    }

    @Override
    public void realmSet$taxRuleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxRuleIdColumn, row.getObjectKey(), true);
                return;
            }
            // intValue widens to long for the integer column. A null value has already returned,
            // so the unboxing cannot throw.
            row.getTable().setLong(columnInfo.taxRuleIdColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxRuleIdColumn);
            return;
        }
        // The same widening as the construction path, written directly to the row.
        proxyState.getRow$realm().setLong(columnInfo.taxRuleIdColumn, value.intValue());
    }

    @Override
    public String realmGet$taxName() {
        // Returns the stored string or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxNameColumn);
    }

    @Override
    public void realmSet$taxName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxNameColumn, row.getObjectKey(), true);
                return;
            }
            // Flagged as a default-value write, like the other string setters during construction.
            row.getTable().setString(columnInfo.taxNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taxNameColumn, value);
    }

    @Override
    public Double realmGet$taxValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-aware read of the tax value, kept distinct from 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.taxValueColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxValueColumn);
    }

    @Override
    public void realmSet$taxValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxValueColumn, row.getObjectKey(), true);
                return;
            }
            // Unboxed after the null branch, with the default-value flag set.
            row.getTable().setDouble(columnInfo.taxValueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxValueColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.taxValueColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 and 0 size the builder for the 11 persisted properties added below and for no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderTypeSettingsEntity", false, 11, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "orderTypeId", RealmFieldType.INTEGER, true, false, false);
        // The remaining ten properties are neither key, indexed nor required, so each may hold
        // null. orderTypeId above is the key yet is not required, which is why every key lookup in
        // this class branches to findFirstNull when the key is null.
        builder.addPersistedProperty(NO_ALIAS, "orderTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "chargeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "charge", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "discountType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "discount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "minimumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maximumValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "taxRuleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "taxName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "taxValue", RealmFieldType.DOUBLE, false, false, false);
        // The property names here must match those in the column info constructor, since that
        // constructor looks each column up by the same name.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys against a live schema, whereas getExpectedObjectSchemaInfo only
     * describes the shape the model expects.
     */
    public static OrderTypeSettingsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderTypeSettingsEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the name passed to getObjectSchemaInfo and to the schema builder, because all
     * three refer to the same table.
     */
    public static String getSimpleClassName() {
        return "OrderTypeSettingsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderTypeSettingsEntity";
    }

    /**
     * With update true, looks up a row by the JSON key and, if one is found, wraps it in a proxy.
     * Otherwise creates a new row with that key, which requires the key to be present. Only
     * properties present in the JSON are then written: absent ones keep their current or default
     * value, and an explicit JSON null clears the cell. Example: update true and
     * {"orderTypeId":3,"charge":null} with row 3 present sets charge to null and leaves the other
     * nine columns as they were.
     */
    public static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            // No field is excluded when a new object is created from JSON.
            final List<String> excludeFields = Collections.<String> emptyList();
            com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy obj = null;
            if (update) {
                Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
                long pkColumnKey = ((OrderTypeSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class)).orderTypeIdColumn;
                long rowIndex;
                // A JSON null key is looked up as a null primary key, which the nullable key
                // column permits.
                if (json.isNull("orderTypeId")) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstLong(pkColumnKey, json.getLong("orderTypeId"));
                }
                if (rowIndex != Table.NO_MATCH) {
                    // set and clear sit in try/finally, so a failing constructor cannot leave this
                    // row in the context for the next proxy.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // false here means the proxy wraps existing data and any construction-time
                        // write is ignored.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Reached when update is false and also when the lookup missed. In both cases a
                // new row needs the key, so a JSON object without it is rejected before anything
                // is written.
                if (!json.has("orderTypeId")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderTypeId'.");
                }
                // A null key creates a row whose primary key is null.
                if (json.isNull("orderTypeId")) {
                    obj = (io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class, json.getInt("orderTypeId"), true, excludeFields);
                }
            }
            // Each block below writes only when its name is present. obj has finished construction
            // by now, so the setters write straight to the row.
            if (json.has("orderTypeName")) {
                if (json.isNull("orderTypeName")) {
                    obj.realmSet$orderTypeName(null);
                } else {
                    obj.realmSet$orderTypeName(json.getString("orderTypeName"));
                }
            }
            if (json.has("chargeType")) {
                if (json.isNull("chargeType")) {
                    obj.realmSet$chargeType(null);
                } else {
                    obj.realmSet$chargeType(json.getString("chargeType"));
                }
            }
            if (json.has("charge")) {
                if (json.isNull("charge")) {
                    obj.realmSet$charge(null);
                } else {
                    obj.realmSet$charge(json.getDouble("charge"));
                }
            }
            if (json.has("discountType")) {
                if (json.isNull("discountType")) {
                    obj.realmSet$discountType(null);
                } else {
                    obj.realmSet$discountType(json.getString("discountType"));
                }
            }
            if (json.has("discount")) {
                if (json.isNull("discount")) {
                    obj.realmSet$discount(null);
                } else {
                    obj.realmSet$discount(json.getDouble("discount"));
                }
            }
            if (json.has("minimumValue")) {
                if (json.isNull("minimumValue")) {
                    obj.realmSet$minimumValue(null);
                } else {
                    obj.realmSet$minimumValue(json.getDouble("minimumValue"));
                }
            }
            if (json.has("maximumValue")) {
                if (json.isNull("maximumValue")) {
                    obj.realmSet$maximumValue(null);
                } else {
                    obj.realmSet$maximumValue(json.getDouble("maximumValue"));
                }
            }
            if (json.has("taxRuleId")) {
                if (json.isNull("taxRuleId")) {
                    obj.realmSet$taxRuleId(null);
                } else {
                    // getInt throws JSONException for a value that is not a number. The catch
                    // below rethrows it unchanged through sneakyThrow.
                    obj.realmSet$taxRuleId(json.getInt("taxRuleId"));
                }
            }
            if (json.has("taxName")) {
                if (json.isNull("taxName")) {
                    obj.realmSet$taxName(null);
                } else {
                    obj.realmSet$taxName(json.getString("taxName"));
                }
            }
            if (json.has("taxValue")) {
                if (json.isNull("taxValue")) {
                    obj.realmSet$taxValue(null);
                } else {
                    obj.realmSet$taxValue(json.getDouble("taxValue"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // JSONException and any other throwable leave the method undeclared through
            // sneakyThrow, so the signature needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @TargetApi(11)
    public static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            final com.zenmetec.core.repository.entity.OrderTypeSettingsEntity obj = new com.zenmetec.core.repository.entity.OrderTypeSettingsEntity();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("orderTypeId")) {
                    // A JSON null must still be consumed with skipValue. Otherwise the reader
                    // stays on the null token and the next nextName call fails.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$orderTypeId(reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$orderTypeId(null);
                    }
                    // Set for a null key too, since a null key is a valid value for this nullable
                    // key.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("orderTypeName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$orderTypeName(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$orderTypeName(null);
                    }
                } else if (name.equals("chargeType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$chargeType(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$chargeType(null);
                    }
                } else if (name.equals("charge")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$charge(reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$charge(null);
                    }
                } else if (name.equals("discountType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$discountType(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$discountType(null);
                    }
                } else if (name.equals("discount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$discount(reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$discount(null);
                    }
                } else if (name.equals("minimumValue")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$minimumValue(reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$minimumValue(null);
                    }
                } else if (name.equals("maximumValue")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$maximumValue(reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$maximumValue(null);
                    }
                } else if (name.equals("taxRuleId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxRuleId(reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxRuleId(null);
                    }
                } else if (name.equals("taxName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxName(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxName(null);
                    }
                } else if (name.equals("taxValue")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxValue(reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxValue(null);
                    }
                } else {
                    // Unknown properties are consumed and ignored, so extra JSON fields do not
                    // abort the import.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The key can appear anywhere in the object, so its presence is known only after
            // endObject.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderTypeId'.");
            }
            // The whole unmanaged instance is copied, so a field the JSON omitted is written with
            // whatever the new instance holds. createOrUpdateUsingJsonObject instead leaves such a
            // field unchanged.
            return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps a row that already exists, such as the one copy has just built. The proxy reads the
     * row's current values and has no values of its own.
     */
    static com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is read by realm$injectObjectContext inside the constructor below and
        // cleared right after, so it cannot carry over into the next proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class), false, Collections.<String>emptyList());
        io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy obj = new io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses one of four outcomes: return the object as it is, reuse a cached copy, update an
     * existing row or create a new one. A live managed object of the same file and thread is
     * returned untouched, while frozen objects skip that test and are copied like unmanaged ones.
     * The cache maps each source object to its managed result, so a source met twice yields one
     * row.
     */
    public static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity copyOrUpdate(Realm realm, OrderTypeSettingsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from the same file but another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // objectContext is fetched before the cache check but is used only on the update path
        // below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity) cachedRealmObject;
        }

        com.zenmetec.core.repository.entity.OrderTypeSettingsEntity realmObject = null;
        boolean canUpdate = update;
        // With update true, the key decides the path. Example: key 9 with no row 9 sets canUpdate
        // to false, and copy then creates row 9.
        if (canUpdate) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
            long pkColumnKey = columnInfo.orderTypeIdColumn;
            Number value = object.realmGet$orderTypeId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy();
                    // Recorded before update runs, so the proxy returned is the one cached for
                    // this source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so the object is created as new even though an update was
                // requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all 11 column values in an OsObjectBuilder, creates the row in one step, then wraps
     * it with newProxyInstance. The import flags go to the builder. The cache check at the top
     * returns the earlier copy when the same source object is copied twice.
     */
    public static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity copy(Realm realm, OrderTypeSettingsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity) cachedRealmObject;
        }

        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Null values are passed through as they are, which the nullable columns, key included,
        // allow.
        builder.addInteger(columnInfo.orderTypeIdColumn, newObject.realmGet$orderTypeId());
        builder.addString(columnInfo.orderTypeNameColumn, newObject.realmGet$orderTypeName());
        builder.addString(columnInfo.chargeTypeColumn, newObject.realmGet$chargeType());
        builder.addDouble(columnInfo.chargeColumn, newObject.realmGet$charge());
        builder.addString(columnInfo.discountTypeColumn, newObject.realmGet$discountType());
        builder.addDouble(columnInfo.discountColumn, newObject.realmGet$discount());
        builder.addDouble(columnInfo.minimumValueColumn, newObject.realmGet$minimumValue());
        builder.addDouble(columnInfo.maximumValueColumn, newObject.realmGet$maximumValue());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addDouble(columnInfo.taxValueColumn, newObject.realmGet$taxValue());

        // The new row already holds every value, so the proxy built over it with defaults ignored
        // needs no further writes.
        io.realm.com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object directly through native table calls without building a proxy, and returns
     * its row key. A live managed object of the same file returns its existing key untouched.
     * Otherwise a new row is created for the key, and a key that already exists goes to
     * throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderTypeSettingsEntityColumnInfo columnInfo = (OrderTypeSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long pkColumnKey = columnInfo.orderTypeIdColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$orderTypeId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The Integer key is unboxed to long for the native lookup; the null branch above
            // keeps that from throwing.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$orderTypeId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$orderTypeId());
        } else {
            // A matching key takes this branch rather than row creation, whereas insertOrUpdate
            // writes into the matched row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written and keyed by the source object, so the iterator
        // form can skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$orderTypeName = object.realmGet$orderTypeName();
        // Null values are skipped rather than written: the row has just been created, so skipping
        // leaves the cell as row creation set it.
        if (realmGet$orderTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, realmGet$orderTypeName, false);
        }
        String realmGet$chargeType = object.realmGet$chargeType();
        if (realmGet$chargeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, realmGet$chargeType, false);
        }
        Double realmGet$charge = object.realmGet$charge();
        if (realmGet$charge != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.chargeColumn, rowIndex, realmGet$charge, false);
        }
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, realmGet$discountType, false);
        }
        Double realmGet$discount = object.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
        }
        Double realmGet$minimumValue = object.realmGet$minimumValue();
        if (realmGet$minimumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, realmGet$minimumValue, false);
        }
        Double realmGet$maximumValue = object.realmGet$maximumValue();
        if (realmGet$maximumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, realmGet$maximumValue, false);
        }
        Number realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
            // taxRuleId is read as a Number and widened with longValue for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
        }
        String realmGet$taxName = object.realmGet$taxName();
        if (realmGet$taxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
        }
        Double realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue, false);
        }
        return rowIndex;
    }

    /**
     * Performs the single insert's steps for each object, but resolves the table, column info and
     * key column once for the whole iterator. Objects already in the cache are skipped, and live
     * managed objects of the same file only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderTypeSettingsEntityColumnInfo columnInfo = (OrderTypeSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long pkColumnKey = columnInfo.orderTypeIdColumn;
        com.zenmetec.core.repository.entity.OrderTypeSettingsEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity) objects.next();
            // The cache may be shared with earlier calls, so an object already seen is not
            // inserted again, which would otherwise reach the duplicate-key branch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this file needs no write; only its key is recorded so
                    // later lookups in the cache find it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$orderTypeId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$orderTypeId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$orderTypeId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$orderTypeName = object.realmGet$orderTypeName();
                if (realmGet$orderTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, realmGet$orderTypeName, false);
                }
                String realmGet$chargeType = object.realmGet$chargeType();
                if (realmGet$chargeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, realmGet$chargeType, false);
                }
                Double realmGet$charge = object.realmGet$charge();
                if (realmGet$charge != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.chargeColumn, rowIndex, realmGet$charge, false);
                }
                String realmGet$discountType = object.realmGet$discountType();
                if (realmGet$discountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, realmGet$discountType, false);
                }
                Double realmGet$discount = object.realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
                }
                Double realmGet$minimumValue = object.realmGet$minimumValue();
                if (realmGet$minimumValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, realmGet$minimumValue, false);
                }
                Double realmGet$maximumValue = object.realmGet$maximumValue();
                if (realmGet$maximumValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, realmGet$maximumValue, false);
                }
                Number realmGet$taxRuleId = object.realmGet$taxRuleId();
                if (realmGet$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
                }
                String realmGet$taxName = object.realmGet$taxName();
                if (realmGet$taxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
                }
                Double realmGet$taxValue = object.realmGet$taxValue();
                if (realmGet$taxValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with a matching key is reused instead of rejected, and every
     * column is written with null values included, so the row ends up matching the object.
     * Example: row 4 holds a taxName and the object has key 4 with taxName null; insert would
     * reject key 4, while this method clears taxName.
     */
    public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderTypeSettingsEntityColumnInfo columnInfo = (OrderTypeSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long pkColumnKey = columnInfo.orderTypeIdColumn;
        long rowIndex = Table.NO_MATCH;
        // Held as Object because it is only tested for null; the lookup reads the key again as an
        // Integer.
        Object primaryKeyValue = object.realmGet$orderTypeId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$orderTypeId());
        }
        // A row is created only on a miss; on a hit the found row is overwritten column by column
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$orderTypeId());
        }
        cache.put(object, rowIndex);
        String realmGet$orderTypeName = object.realmGet$orderTypeName();
        if (realmGet$orderTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, realmGet$orderTypeName, false);
        } else {
            // An explicit null write is needed because the row may be an existing one that still
            // holds an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, false);
        }
        String realmGet$chargeType = object.realmGet$chargeType();
        if (realmGet$chargeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, realmGet$chargeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, false);
        }
        Double realmGet$charge = object.realmGet$charge();
        if (realmGet$charge != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.chargeColumn, rowIndex, realmGet$charge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chargeColumn, rowIndex, false);
        }
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, realmGet$discountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, false);
        }
        Double realmGet$discount = object.realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountColumn, rowIndex, false);
        }
        Double realmGet$minimumValue = object.realmGet$minimumValue();
        if (realmGet$minimumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, realmGet$minimumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, false);
        }
        Double realmGet$maximumValue = object.realmGet$maximumValue();
        if (realmGet$maximumValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, realmGet$maximumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, false);
        }
        Number realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, false);
        }
        String realmGet$taxName = object.realmGet$taxName();
        if (realmGet$taxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxNameColumn, rowIndex, false);
        }
        Double realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object steps, resolving the table lookups once. Two different
     * instances with the same key both write to one row, so the last one wins. Example: two
     * objects keyed 2 with charge 1.0 and then 3.5 leave row 2 with 3.5.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderTypeSettingsEntityColumnInfo columnInfo = (OrderTypeSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        long pkColumnKey = columnInfo.orderTypeIdColumn;
        com.zenmetec.core.repository.entity.OrderTypeSettingsEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity) objects.next();
            // The same instance appearing twice in the iterator is written only once, because the
            // first pass records it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$orderTypeId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$orderTypeId());
                }
                // Created on a miss only, so repeated keys across instances converge on one row
                // instead of failing as they would in insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$orderTypeId());
                }
                cache.put(object, rowIndex);
                String realmGet$orderTypeName = object.realmGet$orderTypeName();
                if (realmGet$orderTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, realmGet$orderTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeNameColumn, rowIndex, false);
                }
                String realmGet$chargeType = object.realmGet$chargeType();
                if (realmGet$chargeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, realmGet$chargeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chargeTypeColumn, rowIndex, false);
                }
                Double realmGet$charge = object.realmGet$charge();
                if (realmGet$charge != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.chargeColumn, rowIndex, realmGet$charge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chargeColumn, rowIndex, false);
                }
                String realmGet$discountType = object.realmGet$discountType();
                if (realmGet$discountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, realmGet$discountType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColumn, rowIndex, false);
                }
                Double realmGet$discount = object.realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountColumn, rowIndex, realmGet$discount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountColumn, rowIndex, false);
                }
                Double realmGet$minimumValue = object.realmGet$minimumValue();
                if (realmGet$minimumValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, realmGet$minimumValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumValueColumn, rowIndex, false);
                }
                Double realmGet$maximumValue = object.realmGet$maximumValue();
                if (realmGet$maximumValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, realmGet$maximumValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maximumValueColumn, rowIndex, false);
                }
                Number realmGet$taxRuleId = object.realmGet$taxRuleId();
                if (realmGet$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, false);
                }
                String realmGet$taxName = object.realmGet$taxName();
                if (realmGet$taxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxNameColumn, rowIndex, false);
                }
                Double realmGet$taxValue = object.realmGet$taxValue();
                if (realmGet$taxValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, limited by depth and memoised per
     * managed object together with the shallowest depth at which it was copied. Each call that
     * gets past the depth and cache checks rewrites all 11 fields from the live row.
     */
    public static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity createDetachedCopy(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top object at depth 0 is copied, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenmetec.core.repository.entity.OrderTypeSettingsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.OrderTypeSettingsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at an equal or shallower depth is reused. For example, with minDepth
                // 1, a call at depth 2 returns the cached instance unchanged.
                return (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity)cachedObject.object;
            }
            // The object is now met at a shallower depth. For example, with minDepth 3 and a call
            // at depth 1, the same instance is refilled below and minDepth is lowered to 1.
            unmanagedObject = (com.zenmetec.core.repository.entity.OrderTypeSettingsEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain entity, so this call goes to the entity's own setter rather
        // than to this class's realmSet$orderTypeId, which would throw.
        unmanagedObject.realmSet$orderTypeId(realmObject.realmGet$orderTypeId());
        unmanagedObject.realmSet$orderTypeName(realmObject.realmGet$orderTypeName());
        unmanagedObject.realmSet$chargeType(realmObject.realmGet$chargeType());
        unmanagedObject.realmSet$charge(realmObject.realmGet$charge());
        unmanagedObject.realmSet$discountType(realmObject.realmGet$discountType());
        unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
        unmanagedObject.realmSet$minimumValue(realmObject.realmGet$minimumValue());
        unmanagedObject.realmSet$maximumValue(realmObject.realmGet$maximumValue());
        unmanagedObject.realmSet$taxRuleId(realmObject.realmGet$taxRuleId());
        unmanagedObject.realmSet$taxName(realmObject.realmGet$taxName());
        unmanagedObject.realmSet$taxValue(realmObject.realmGet$taxValue());

        return unmanagedObject;
    }

    /**
     * Rewrites all 11 columns of the row that realmObject wraps with newObject's values, null
     * values included, and returns the proxy it was given. The key written is the one copyOrUpdate
     * used to find this row, so the row's key stays the same.
     */
    static com.zenmetec.core.repository.entity.OrderTypeSettingsEntity update(Realm realm, OrderTypeSettingsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity realmObject, com.zenmetec.core.repository.entity.OrderTypeSettingsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.OrderTypeSettingsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.orderTypeIdColumn, newObject.realmGet$orderTypeId());
        builder.addString(columnInfo.orderTypeNameColumn, newObject.realmGet$orderTypeName());
        builder.addString(columnInfo.chargeTypeColumn, newObject.realmGet$chargeType());
        builder.addDouble(columnInfo.chargeColumn, newObject.realmGet$charge());
        builder.addString(columnInfo.discountTypeColumn, newObject.realmGet$discountType());
        builder.addDouble(columnInfo.discountColumn, newObject.realmGet$discount());
        builder.addDouble(columnInfo.minimumValueColumn, newObject.realmGet$minimumValue());
        builder.addDouble(columnInfo.maximumValueColumn, newObject.realmGet$maximumValue());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addDouble(columnInfo.taxValueColumn, newObject.realmGet$taxValue());

        // realmObject is not rebuilt. It reads from the row it wraps, so it shows the new values
        // once this call returns.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every column through the getters, so the object must be valid; an invalid one
     * short-circuits before any read. Example: key 7 and charge 2.5 with everything else null
     * gives OrderTypeSettingsEntity =
     * proxy[{orderTypeId:7},{orderTypeName:null},{chargeType:null},{charge:2.5},…] with the
     * remaining seven pairs also null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderTypeSettingsEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("orderTypeId");
        stringBuilder.append(":");
        // Each getter runs twice, once for the null test and once to append, and each run repeats
        // the validity check.
        stringBuilder.append(realmGet$orderTypeId() != null ? realmGet$orderTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderTypeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$orderTypeName() != null ? realmGet$orderTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chargeType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$chargeType() != null ? realmGet$chargeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("charge");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$charge() != null ? realmGet$charge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discountType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$discountType() != null ? realmGet$discountType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("minimumValue");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$minimumValue() != null ? realmGet$minimumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maximumValue");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$maximumValue() != null ? realmGet$maximumValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taxRuleId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$taxRuleId() != null ? realmGet$taxRuleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taxName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$taxName() != null ? realmGet$taxName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taxValue");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$taxValue() != null ? realmGet$taxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the object key, not the column values,
     * so editing a field leaves the hash unchanged while the row stays the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part is added, so the order of path, table
        // and key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 gives high word 1 XOR low word 2,
        // which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies see the same row of the same table in the same file, in the
     * same frozen state and at the same Realm version; field values are never compared. hashCode
     * omits the frozen state and version, but equal proxies still share path, table and key, so
     * they hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so an unmanaged entity never equals a
        // proxy even when their values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy aOrderTypeSettingsEntity = (com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrderTypeSettingsEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A proxy read at an older version differs from one at a newer version of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderTypeSettingsEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last. Two separately built proxies of one row are equal here even though they
        // are different Java objects.
        if (proxyState.getRow$realm().getObjectKey() != aOrderTypeSettingsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) even though
        // nothing is ever returned.
        throw (T) thrown;
    }

}
