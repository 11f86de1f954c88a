/*
 * Maps a dish-category record onto a Realm table row. Each realmGet$/realmSet$ pair reads or
 * writes one of ten nullable columns through the row held in proxyState, using column keys cached
 * in DishCategoryEntityColumnInfo. Static helpers bring data in: JSON objects and streams,
 * unmanaged instances through copyOrUpdate, copy and update, and bulk insert/insertOrUpdate, which
 * write through native table calls and record object keys in a caller-supplied map.
 * createDetachedCopy goes the other way and fills an unmanaged instance from a managed one. A
 * proxy gets its Realm, row and column info only from the per-thread object context, so each place
 * that constructs one fills that context first and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.DishCategoryEntity;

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
 * Managed subclass of DishCategoryEntity. It overrides every accessor so that reads and writes go
 * to the backing row, and it implements RealmObjectProxy so the static helpers and equals can
 * reach its ProxyState.
 */
public class com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy extends DishCategoryEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, looked up by name in the table's schema, so
     * accessors never search for a column by name when they run. The ten keys only make sense as a
     * set, which is why copy(src, dst) transfers every one of them.
     */
    static final class DishCategoryEntityColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long dishIdColumnIndex;
        long sequenceColumnIndex;
        long isActiveColumnIndex;
        long isDeletedColumnIndex;
        long categoryIdColumnIndex;
        long subCategoryIdColumnIndex;
        long subSubCategoryIdColumnIndex;
        long lastUpdateColumnIndex;
        long mainCategoryColumnIndex;

        DishCategoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the ten columns registered below; the count and the number of
            // addColumnDetails calls go together.
            super(10);
            // The class name here must match the one in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or the lookups below would read another class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DishCategoryEntity");
            // Each call maps a Java field name to a persisted column name, which are identical for
            // all ten fields here. The returned key is what the accessors later pass to Row and
            // Table.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dishIdColumnIndex = addColumnDetails("dishId", "dishId", objectSchemaInfo);
            this.sequenceColumnIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.isActiveColumnIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isDeletedColumnIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.categoryIdColumnIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.subCategoryIdColumnIndex = addColumnDetails("subCategoryId", "subCategoryId", objectSchemaInfo);
            this.subSubCategoryIdColumnIndex = addColumnDetails("subSubCategoryId", "subSubCategoryId", objectSchemaInfo);
            this.lastUpdateColumnIndex = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.mainCategoryColumnIndex = addColumnDetails("mainCategory", "mainCategory", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own state, then
         * copy(src, this) fills in the ten keys.
         */
        DishCategoryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DishCategoryEntityColumnInfo(this, mutable);
        }
    
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another model's
            // ColumnInfo, so callers may only pair infos of this class.
            final DishCategoryEntityColumnInfo src1 = (DishCategoryEntityColumnInfo) src;
            final DishCategoryEntityColumnInfo dst1 = (DishCategoryEntityColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.dishIdColumnIndex = src1.dishIdColumnIndex;
            dst1.sequenceColumnIndex = src1.sequenceColumnIndex;
            dst1.isActiveColumnIndex = src1.isActiveColumnIndex;
            dst1.isDeletedColumnIndex = src1.isDeletedColumnIndex;
            dst1.categoryIdColumnIndex = src1.categoryIdColumnIndex;
            dst1.subCategoryIdColumnIndex = src1.subCategoryIdColumnIndex;
            dst1.subSubCategoryIdColumnIndex = src1.subSubCategoryIdColumnIndex;
            dst1.lastUpdateColumnIndex = src1.lastUpdateColumnIndex;
            dst1.mainCategoryColumnIndex = src1.mainCategoryColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them, so an accessor on an instance that was never injected ends in a NullPointerException.
     */
    private DishCategoryEntityColumnInfo columnInfo;
    private ProxyState<DishCategoryEntity> proxyState;

    /**
     * proxyState has to be set by realm$injectObjectContext before this body runs, or this line
     * throws. Marking construction finished is what switches the setters from default-value
     * handling to direct row writes and makes realmSet$id reject further calls.
     */
    com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen at most once, so a second call cannot replace
        // state that is already in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy; this method
        // therefore has to run while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DishCategoryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DishCategoryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // at all. The exclude list is stored on proxyState as given; nothing in this class reads
        // it back.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$id() {
        // Validates the owning Realm, for example that it is still open and used on its own
        // thread, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null rather than read through getLong, so Integer null and 0
        // stay distinct.
        if (proxyState.getRow$realm().isNull(columnInfo.idColumnIndex)) {
            return null;
        }
        // Columns store 64-bit integers; the int cast keeps the low 32 bits, which round-trips
        // every value written through the Integer setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // While the object is being built, the primary key comes from the creation call itself
        // (createObjectInternal, createRowWithPrimaryKey or the builder), so any value passed to
        // this setter is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key column and it can only be set once.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, whatever the value, even one equal to the
        // current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$dishId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdColumnIndex);
    }

    @Override
    public void realmSet$dishId(Integer value) {
        // During construction the value is written only when the context accepts default values;
        // otherwise it is ignored, so assignments made while an existing row is being wrapped
        // leave its stored data untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through Table with the trailing flag set to true, marking it as a
            // default value rather than an ordinary edit.
            final Row row = proxyState.getRow$realm();
            // Null becomes a column null; the schema allows it because no field here is required.
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dishIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write validates the Realm first; the Row write itself also
        // needs the caller to be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdColumnIndex);
            return;
        }
        // The Integer is unboxed and widened to long for storage.
        proxyState.getRow$realm().setLong(columnInfo.dishIdColumnIndex, value);
    }

    @Override
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumnIndex);
    }

    @Override
    public void realmSet$sequence(Integer value) {
        // Same construction rules as realmSet$dishId: ignored unless defaults are accepted, then
        // written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sequenceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sequenceColumnIndex, value);
    }

    @Override
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumnIndex)) {
            return null;
        }
        // The boolean cast is redundant on getBoolean's result; the primitive is boxed on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumnIndex);
    }

    @Override
    public void realmSet$isActive(Boolean value) {
        // Mirrors the integer setters but writes through setBoolean; a null Boolean still clears
        // the column instead of storing false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isActiveColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumnIndex, value);
    }

    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColumnIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumnIndex);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        // Same construction-time rules as the other setters, on the isDeleted column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumnIndex, value);
    }

    @Override
    public Integer realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdColumnIndex);
    }

    @Override
    public void realmSet$categoryId(Integer value) {
        // Same construction-time and direct-write rules as realmSet$dishId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.categoryIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.categoryIdColumnIndex, value);
    }

    @Override
    public Integer realmGet$subCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subCategoryIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.subCategoryIdColumnIndex);
    }

    @Override
    public void realmSet$subCategoryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subCategoryIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.subCategoryIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subCategoryIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.subCategoryIdColumnIndex, value);
    }

    @Override
    public Integer realmGet$subSubCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subSubCategoryIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.subSubCategoryIdColumnIndex);
    }

    @Override
    public void realmSet$subSubCategoryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subSubCategoryIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.subSubCategoryIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subSubCategoryIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.subSubCategoryIdColumnIndex, value);
    }

    @Override
    public Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateColumnIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumnIndex);
    }

    @Override
    public void realmSet$lastUpdate(Long value) {
        // Same construction-time rules as the other setters; the Long is stored unchanged, so
        // values beyond int range are kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastUpdateColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumnIndex, value);
    }

    @Override
    public Integer realmGet$mainCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mainCategoryColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mainCategoryColumnIndex);
    }

    @Override
    public void realmSet$mainCategory(Integer value) {
        // Same construction-time and direct-write rules as the other setters, on the mainCategory
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainCategoryColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.mainCategoryColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainCategoryColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mainCategoryColumnIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Ten persisted properties and zero computed ones, matching the ten columns registered in
        // DishCategoryEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DishCategoryEntity", false, 10, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        // id above is the only primary key and, not being required, may itself be null; the
        // lookups elsewhere handle that with findFirstNull. This field and all those below carry
        // no flags, so each of them may hold null.
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "subCategoryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "subSubCategoryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "mainCategory", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load rather than building a new one.
        return expectedObjectSchemaInfo;
    }

    public static DishCategoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the schema of an open Realm; the result is what the
        // accessors and the static helpers receive as columnInfo.
        return new DishCategoryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same string as INTERNAL_CLASS_NAME and the schema lookups; all of them must stay in
        // step.
        return "DishCategoryEntity";
    }

    /**
     * Holds the internal class name as a constant; it has to match the name used for the schema
     * and the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DishCategoryEntity";
    }

    /**
     * Imports one JSONObject into a managed object. With update true, an existing row with the
     * same id is wrapped and only keys present in the JSON are written to it; otherwise, or when
     * no row matches, a new object is created with the JSON id. Example: with update true and a
     * stored row id 5, the input {"id":5,"sequence":2} changes only sequence and leaves the other
     * nine columns as they were.
     */
    public static DishCategoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        {
        // The catch passes every throwable to sneakyThrow, so a checked JSONException escapes
        // unchanged even though the method declares none.
        try {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCategoryEntity.class);
            DishCategoryEntityColumnInfo columnInfo = (DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCategoryEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // update mode an absent id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // NO_MATCH leaves obj null, which sends control to the create branch below.
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failing constructor cannot leave this row in place for the next proxy built on
                // this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setters that run while the proxy is being
                    // constructed do not overwrite the stored row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCategoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object needs its id when it is created because the key cannot be set
            // afterwards; has() separates a missing key, which is rejected, from an explicit null,
            // which creates an object with a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The third argument accepts default values, so setters that run during
                    // construction may write them.
                    obj = (io.realm.com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.DishCategoryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.DishCategoryEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is a fully constructed managed proxy, so each setter writes straight to
        // the row inside the caller's write transaction. has() skips keys the JSON lacks, leaving
        // those columns untouched.
        if (json.has("dishId")) {
            if (json.isNull("dishId")) {
                obj.realmSet$dishId(null);
            } else {
                // getInt accepts numbers and numeric strings; any other value throws
                // JSONException, which the catch rethrows unchanged.
                obj.realmSet$dishId((int) json.getInt("dishId"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                obj.realmSet$sequence(null);
            } else {
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.realmSet$isActive(null);
            } else {
                // getBoolean accepts true/false and their string forms; anything else throws
                // JSONException.
                obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.realmSet$categoryId(null);
            } else {
                obj.realmSet$categoryId((int) json.getInt("categoryId"));
            }
        }
        if (json.has("subCategoryId")) {
            if (json.isNull("subCategoryId")) {
                obj.realmSet$subCategoryId(null);
            } else {
                obj.realmSet$subCategoryId((int) json.getInt("subCategoryId"));
            }
        }
        if (json.has("subSubCategoryId")) {
            if (json.isNull("subSubCategoryId")) {
                obj.realmSet$subSubCategoryId(null);
            } else {
                obj.realmSet$subSubCategoryId((int) json.getInt("subSubCategoryId"));
            }
        }
        if (json.has("lastUpdate")) {
            if (json.isNull("lastUpdate")) {
                obj.realmSet$lastUpdate(null);
            } else {
                // Read with getLong so lastUpdate values beyond int range survive.
                obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
            }
        }
        if (json.has("mainCategory")) {
            if (json.isNull("mainCategory")) {
                obj.realmSet$mainCategory(null);
            } else {
                obj.realmSet$mainCategory((int) json.getInt("mainCategory"));
            }
        }
        // Either the wrapped existing row or the newly created object.
        return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DishCategoryEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
        // Becomes true when the id key appears, even with a null value; only an object with no id
        // key at all is rejected.
        boolean jsonHasPrimaryKey = false;
        // A plain, unmanaged instance; the Realm is written to only by the final
        // copyToRealmOrUpdate.
        final DishCategoryEntity obj = new com.zenmetec.core.repository.entity.DishCategoryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a number, since nextInt would fail on a null
                // token; the null token is then consumed with skipValue so the reader stays in
                // step.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dishId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the next number, and a number that cannot be represented as an
                    // int makes it throw.
                    obj.realmSet$dishId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$dishId(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$sequence(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isActive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isActive(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                }
            } else if (name.equals("subCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subCategoryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$subCategoryId(null);
                }
            } else if (name.equals("subSubCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subSubCategoryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$subSubCategoryId(null);
                }
            } else if (name.equals("lastUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong keeps the full 64-bit value for lastUpdate.
                    obj.realmSet$lastUpdate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdate(null);
                }
            } else if (name.equals("mainCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mainCategory((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$mainCategory(null);
                }
            } else {
                // Unknown keys are skipped together with their value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader is already past it when
        // this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Needs a write transaction. Every field of the unmanaged object is copied, so keys the
        // JSON omitted carry whatever the fresh instance holds into the stored row, unlike the
        // JSONObject path, which leaves them untouched.
        return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is.
        // Declaring RuntimeException as the return type lets callers write throw sneakyThrow(e),
        // which the compiler accepts as ending the block.
        throw (T) thrown;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set before the constructor because
     * injection reads it there, and cleared afterwards so a later proxy on this thread does not
     * pick up this row.
     */
    static com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DishCategoryEntity.class), false, Collections.<String> emptyList());
        com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy obj = new com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An unfrozen proxy already in this Realm's file
     * comes back unchanged, and a proxy from another thread is rejected. With update true and a
     * stored row holding the same id, that row is overwritten through update; otherwise copy
     * creates a new row. The cache maps each source to its managed result, so a source met twice
     * in one operation yields the same proxy.
     */
    public static DishCategoryEntity copyOrUpdate(Realm realm, DishCategoryEntityColumnInfo columnInfo, DishCategoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are treated like unmanaged objects, so their values
        // are copied in.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a proxy from another thread is rejected
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means there is nothing to copy. A proxy from a
                // different file falls through and its values are copied in.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled during this operation maps straight to its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DishCategoryEntity) cachedRealmObject;
        }

        DishCategoryEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DishCategoryEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            Number value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is a legal key and is matched against the row whose id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No stored row, so the call falls back to copy, which still receives the caller's
            // update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy();
                    // Cached before update runs, so the mapping is in place for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: an object with id 5 and update true overwrites row 5 if it exists, otherwise
        // copy creates row 5. With update false, copy runs directly without a lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all ten fields of newObject, primary key included, then wraps it in
     * a proxy. flags are passed to the builder as given.
     */
    public static DishCategoryEntity copy(Realm realm, DishCategoryEntityColumnInfo columnInfo, DishCategoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DishCategoryEntity) cachedRealmObject;
        }

        // The builder only collects values; nothing is written until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DishCategoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.dishIdColumnIndex, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.sequenceColumnIndex, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isActiveColumnIndex, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.categoryIdColumnIndex, newObject.realmGet$categoryId());
        builder.addInteger(columnInfo.subCategoryIdColumnIndex, newObject.realmGet$subCategoryId());
        builder.addInteger(columnInfo.subSubCategoryIdColumnIndex, newObject.realmGet$subSubCategoryId());
        builder.addInteger(columnInfo.lastUpdateColumnIndex, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.mainCategoryColumnIndex, newObject.realmGet$mainCategory());

        // Writes the collected values as a new row in one step; newProxyInstance then wraps that
        // row.
        Row row = builder.createNewObject();
        com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so later references to the same source in this operation reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the new object's key. A stored row with the
     * same id makes it throw a duplicate-key exception. Only non-null fields are written, so null
     * fields keep whatever the newly created row holds.
     */
    public static long insert(Realm realm, DishCategoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen proxy already stored in this Realm's file is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DishCategoryEntity.class);
        // The native pointer lets the per-column writes below go straight to the table without Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        DishCategoryEntityColumnInfo columnInfo = (DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // A null id is looked up with the null search because the integer search needs a value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // This call throws, so the field writes below run only for a freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key for this source object in the caller's map before its fields are
        // written.
        cache.put(object, rowIndex);
        Integer realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, realmGet$dishId, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, realmGet$sequence, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, realmGet$isActive, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, realmGet$isDeleted, false);
        }
        Integer realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
        }
        Integer realmGet$subCategoryId = object.realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
        }
        Integer realmGet$subSubCategoryId = object.realmGet$subSubCategoryId();
        if (realmGet$subSubCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, realmGet$subSubCategoryId, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, realmGet$lastUpdate, false);
        }
        Integer realmGet$mainCategory = object.realmGet$mainCategory();
        if (realmGet$mainCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, realmGet$mainCategory, false);
        }
        // The key from createRowWithPrimaryKey, the same kind of value the managed shortcut above
        // returns.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are resolved once for all
     * objects. A source already in the map is skipped, so one object listed twice is inserted
     * once; a different object whose id is already stored still throws partway through, after
     * earlier objects were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DishCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCategoryEntityColumnInfo columnInfo = (DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DishCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (DishCategoryEntity) objects.next();
            // Passes over duplicates within this batch and objects the caller already recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file only has its key recorded; continue skips
                        // the writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // As in the single insert, this throws, ending the batch at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, realmGet$dishId, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, realmGet$sequence, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, realmGet$isActive, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, realmGet$isDeleted, false);
                }
                Integer realmGet$categoryId = object.realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
                }
                Integer realmGet$subCategoryId = object.realmGet$subCategoryId();
                if (realmGet$subCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
                }
                Integer realmGet$subSubCategoryId = object.realmGet$subSubCategoryId();
                if (realmGet$subSubCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, realmGet$subSubCategoryId, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, realmGet$lastUpdate, false);
                }
                Integer realmGet$mainCategory = object.realmGet$mainCategory();
                if (realmGet$mainCategory != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, realmGet$mainCategory, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of rejected, and every
     * column is written, nulls included. Example: stored row id 7 has dishId 3; an object with id
     * 7 and dishId null leaves row 7 with dishId null, where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, DishCategoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DishCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCategoryEntityColumnInfo columnInfo = (DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Created only when the id is new; otherwise the row found is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, realmGet$dishId, false);
        } else {
            // Writing null explicitly clears any stale value in a reused row; insert can skip this
            // because its rows are always newly created.
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, false);
        }
        Integer realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, false);
        }
        Integer realmGet$subCategoryId = object.realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, false);
        }
        Integer realmGet$subSubCategoryId = object.realmGet$subSubCategoryId();
        if (realmGet$subSubCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, realmGet$subSubCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, realmGet$lastUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, false);
        }
        Integer realmGet$mainCategory = object.realmGet$mainCategory();
        if (realmGet$mainCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, realmGet$mainCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, false);
        }
        // The key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules, resolving the table and column
     * keys once. A source already in the map is passed over; two different objects with the same
     * id both write to one row, so the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DishCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCategoryEntityColumnInfo columnInfo = (DishCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(DishCategoryEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DishCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (DishCategoryEntity) objects.next();
            // Skips sources already recorded by this call or by the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file needs no writes; only its key is recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for an id not yet stored; a match falls through to the
                    // overwrite below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Integer realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, realmGet$dishId, false);
                } else {
                    // Nulls are written explicitly here as well, so a reused row keeps no stale
                    // values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumnIndex, rowIndex, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, realmGet$sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumnIndex, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumnIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumnIndex, rowIndex, false);
                }
                Integer realmGet$categoryId = object.realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColumnIndex, rowIndex, false);
                }
                Integer realmGet$subCategoryId = object.realmGet$subCategoryId();
                if (realmGet$subCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, realmGet$subCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryIdColumnIndex, rowIndex, false);
                }
                Integer realmGet$subSubCategoryId = object.realmGet$subSubCategoryId();
                if (realmGet$subSubCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, realmGet$subSubCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subSubCategoryIdColumnIndex, rowIndex, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, realmGet$lastUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumnIndex, rowIndex, false);
                }
                Integer realmGet$mainCategory = object.realmGet$mainCategory();
                if (realmGet$mainCategory != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, realmGet$mainCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainCategoryColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, sharing results through the cache so a source
     * reached several times yields one copy. Returns null for a null source or once currentDepth
     * exceeds maxDepth.
     */
    public static DishCategoryEntity createDetachedCopy(DishCategoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DishCategoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.DishCategoryEntity();
            // Records the depth at which this source was first copied, together with the copy
            // itself.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before, so the existing copy is
                // returned as it is.
                return (DishCategoryEntity)cachedObject.object;
            }
            // Reached at a shallower level: the same instance is refilled and its minDepth
            // lowered. Example: first copied at depth 2 and now met at depth 1, so minDepth
            // becomes 1 and the fields are copied again.
            unmanagedObject = (DishCategoryEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DishCategoryEntity unmanagedCopy = unmanagedObject;
        DishCategoryEntity realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field, id included, is read from the managed row and set on the unmanaged copy;
        // each read validates the source's Realm.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$dishId(realmSource.realmGet$dishId());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$subCategoryId(realmSource.realmGet$subCategoryId());
        unmanagedCopy.realmSet$subSubCategoryId(realmSource.realmGet$subSubCategoryId());
        unmanagedCopy.realmSet$lastUpdate(realmSource.realmGet$lastUpdate());
        unmanagedCopy.realmSet$mainCategory(realmSource.realmGet$mainCategory());

        // The same instance as unmanagedCopy, whether new or taken from the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites a stored row with every field of newObject, nulls included, and returns the
     * realmObject that copyOrUpdate found. No setter on realmObject runs; the values go through
     * the builder, which is given the id along with the other fields.
     */
    static com.zenmetec.core.repository.entity.DishCategoryEntity update(Realm realm, DishCategoryEntityColumnInfo columnInfo, DishCategoryEntity realmObject, DishCategoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        DishCategoryEntity realmObjectSource = newObject;
        Table table = realm.getTable(DishCategoryEntity.class);
        // flags are passed to the builder as given, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.dishIdColumnIndex, realmObjectSource.realmGet$dishId());
        builder.addInteger(columnInfo.sequenceColumnIndex, realmObjectSource.realmGet$sequence());
        builder.addBoolean(columnInfo.isActiveColumnIndex, realmObjectSource.realmGet$isActive());
        builder.addBoolean(columnInfo.isDeletedColumnIndex, realmObjectSource.realmGet$isDeleted());
        builder.addInteger(columnInfo.categoryIdColumnIndex, realmObjectSource.realmGet$categoryId());
        builder.addInteger(columnInfo.subCategoryIdColumnIndex, realmObjectSource.realmGet$subCategoryId());
        builder.addInteger(columnInfo.subSubCategoryIdColumnIndex, realmObjectSource.realmGet$subSubCategoryId());
        builder.addInteger(columnInfo.lastUpdateColumnIndex, realmObjectSource.realmGet$lastUpdate());
        builder.addInteger(columnInfo.mainCategoryColumnIndex, realmObjectSource.realmGet$mainCategory());

        // Applies the collected values to the stored object in one step; since no setters run, the
        // primary-key rule in realmSet$id does not come into play.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields this fixed text instead of failing in the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: DishCategoryEntity = proxy[{id:5},{dishId:null},{sequence:2},...], one
        // {name:value} group per field in schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("DishCategoryEntity = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, and every call
        // validates the Realm.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dishId:");
        stringBuilder.append(realmGet$dishId() != null ? realmGet$dishId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryId:");
        stringBuilder.append(realmGet$subCategoryId() != null ? realmGet$subCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subSubCategoryId:");
        stringBuilder.append(realmGet$subSubCategoryId() != null ? realmGet$subSubCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainCategory:");
        stringBuilder.append(realmGet$mainCategory() != null ? realmGet$mainCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can match, so an unmanaged DishCategoryEntity never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy aDishCategoryEntity = (com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDishCategoryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: both must come from the same Realm file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both views must also be at the same version; two frozen snapshots of one row taken at
        // different versions differ here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDishCategoryEntity.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table, plus the same object key, means the same stored
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aDishCategoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and key, a subset of what equals compares, so proxies that
        // are equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for example key 1 contributes 1,
        // and key 2^32 contributes 1 as well.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
