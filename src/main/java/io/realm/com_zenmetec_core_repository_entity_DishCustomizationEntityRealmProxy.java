/*
 * Maps the DishCustomizationEntity model onto a Realm table row. Each instance accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once in
 * DishCustomizationEntityColumnInfo. The static helpers move data in both directions: they build
 * managed rows from a JSONObject, a JSON stream or an unmanaged instance, either through
 * OsObjectBuilder (copy, update) or by writing native columns directly (insert, insertOrUpdate),
 * and createDetachedCopy reads a row back into a plain instance. A proxy works only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread-local
 * BaseRealm.objectContext, so each constructor call in this class is preceded by objectContext.set
 * and followed by clear. The nullable integer id is the primary key: it is fixed once the row
 * exists, insert rejects a duplicate, and the update paths merge into the existing row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy extends com.zenmetec.core.repository.entity.DishCustomizationEntity
    implements RealmObjectProxy {

    /**
     * Holds the table column key for each of the eight persisted fields. Each key is resolved by
     * name from the schema, so accessors can address a column directly on every read or write
     * without looking up its name.
     */
    static final class DishCustomizationEntityColumnInfo extends ColumnInfo {
        long idIndex;
        long dishIdIndex;
        long sequenceIndex;
        long isActiveIndex;
        long isDeletedIndex;
        long lastUpdateIndex;
        long skuIdIndex;
        long custIdIndex;

        DishCustomizationEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base class is sized to the eight addColumnDetails calls below.
            super(8);
            // Looks up the stored schema under the same class name the schema builder further down
            // declares. Each key below comes from that stored schema, so a key reflects the table
            // as opened, not the field's position in this list.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DishCustomizationEntity");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.dishIdIndex = this.addColumnDetails("dishId", "dishId", objectSchemaInfo);
            this.sequenceIndex = this.addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.isActiveIndex = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.lastUpdateIndex = this.addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.skuIdIndex = this.addColumnDetails("skuId", "skuId", objectSchemaInfo);
            this.custIdIndex = this.addColumnDetails("custId", "custId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies its own state, and copy(src, this)
         * then transfers the eight keys. src must therefore be a
         * DishCustomizationEntityColumnInfo, or the cast in copy(src, dst) throws
         * ClassCastException.
         */
        DishCustomizationEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance whose mutability is set by the flag. The keys are primitive
         * longs copied by value, so a later change to one instance's key fields does not show in
         * the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DishCustomizationEntityColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from src to dst, casting both to this class. A column field
         * added above also has to be copied here, or a duplicate made through copy(boolean) keeps
         * that field at its default of zero.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DishCustomizationEntityColumnInfo srcInfo = (DishCustomizationEntityColumnInfo) src;
            final DishCustomizationEntityColumnInfo dstInfo = (DishCustomizationEntityColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.dishIdIndex = srcInfo.dishIdIndex;
            dstInfo.sequenceIndex = srcInfo.sequenceIndex;
            dstInfo.isActiveIndex = srcInfo.isActiveIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.lastUpdateIndex = srcInfo.lastUpdateIndex;
            dstInfo.skuIdIndex = srcInfo.skuIdIndex;
            dstInfo.custIdIndex = srcInfo.custIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. It is set only in realm$injectObjectContext
     * and stays null until then.
     */
    private DishCustomizationEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and records whether construction is still in progress.
     * Every accessor goes through it, so it must be non-null before any getter or setter runs.
     */
    private ProxyState<com.zenmetec.core.repository.entity.DishCustomizationEntity> proxyState;

    /**
     * Marks construction as finished; after this the setters write to the row and realmSet$id
     * throws. The body dereferences proxyState, so realm$injectObjectContext must already have run
     * with a populated object context by the time it executes.
     */
    com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded fields out of the
     * thread-local object context into this proxy. The early return makes repeat calls harmless:
     * once proxyState exists, the proxy stays bound to its first row. The method reads whatever
     * the context currently holds, which is why each caller in this class sets the context first
     * and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DishCustomizationEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.DishCustomizationEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the id column holds null; otherwise the stored long is narrowed to int. A
     * stored 2147483648, for example, would read back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // checkIfValid runs before the row is touched, so use from a closed Realm or from the
        // wrong thread fails here rather than deeper in the row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is written only when the row is created by the helpers below. During
     * construction this setter ignores the value; after construction it throws, even when the new
     * value equals the current one.
     */
    @Override
    public void realmSet$id(Integer value) {
        // The primary key cannot be changed once the object is managed.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before the primary-key exception, so a closed Realm or
            // wrong-thread use reports that problem instead.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the same rule as realmGet$id: a null column gives null, otherwise the stored long is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dishId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdIndex);
    }

    /**
     * Has two write modes. During construction, the value is written through the Table as a
     * default-value write, and only if the object context allowed defaults. For proxies that wrap
     * an existing row, where newProxyInstance passes false, values assigned during construction
     * are dropped so they cannot overwrite stored data. After construction, the Realm is validated
     * and the row updated, with null clearing the column.
     */
    @Override
    public void realmSet$dishId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this as a default value rather than an explicit write. The
            // Integer is unboxed and widened, so 5 is stored as 5L.
            row.getTable().setLong(columnInfo.dishIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        // Past construction, the write needs an open Realm on its own thread, which checkIfValid
        // verifies before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dishIdIndex, (long) value);
    }

    /**
     * Reads sequence with the same null handling and int narrowing as the other Integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Applies the same construction, default-value and null rules as realmSet$dishId, targeting
     * the sequence column.
     */
    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sequenceIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, (long) value);
    }

    /**
     * Returns null when the column holds null, otherwise the stored boolean, boxed.
     */
    @Override
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Uses the same two-mode logic as the Integer setters, writing through setBoolean; null clears
     * the column in either mode.
     */
    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Reads isDeleted with the same null handling as realmGet$isActive.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Same structure as realmSet$isActive, targeting the isDeleted column.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Unlike the Integer getters, this returns the stored long without narrowing, so the full
     * 64-bit range round-trips.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateIndex);
    }

    /**
     * Same two-mode logic as the other setters; the Long is unboxed straight into the long column
     * with no cast.
     */
    @Override
    public void realmSet$lastUpdate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastUpdateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateIndex, value);
    }

    /**
     * Reads skuId with the usual null check and int narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$skuId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skuIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.skuIdIndex);
    }

    /**
     * Follows the same construction, default-value and null rules as the other Integer setters,
     * for the skuId column.
     */
    @Override
    public void realmSet$skuId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.skuIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.skuIdIndex, (long) value);
    }

    /**
     * Reads custId with the usual null check and int narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$custId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.custIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.custIdIndex);
    }

    /**
     * Follows the same construction, default-value and null rules as the other Integer setters,
     * for the custId column.
     */
    @Override
    public void realmSet$custId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.custIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.custIdIndex, (long) value);
    }

    /**
     * Describes the table this class expects: the class DishCustomizationEntity with 8 persisted
     * properties and 0 computed ones. The flags after each type mark id alone as the primary key
     * and leave every property not required. That is why every getter can return null and every
     * setter accepts null.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DishCustomizationEntity", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "skuId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "custId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised; all callers receive the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves all eight column keys anew from the given schema.
     */
    public static DishCustomizationEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DishCustomizationEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DishCustomizationEntity";
    }

    /**
     * Exposes the same internal class name as getSimpleClassName, as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DishCustomizationEntity";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, it first looks for
     * a row whose id matches "id" and wraps that row. If no row matches, or update is false, it
     * creates a new row with that key, and fails with IllegalArgumentException when "id" is
     * absent. Only keys present in the JSON are written: a present null clears the column, and an
     * absent key leaves it unchanged. For example, {"id":7,"sequence":null} against existing row 7
     * nulls sequence and keeps dishId.
     */
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.DishCustomizationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            com.zenmetec.core.repository.entity.DishCustomizationEntity obj = null;
            if (update) {
                Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
                // The primary-key column key comes from the Realm's schema, because this method
                // receives no column info argument.
                long pkColumnIndex = ((DishCustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class)).idIndex;
                long rowIndex = Table.NO_MATCH;
                if (json.isNull("id")) {
                    // A JSON null id matches the row whose nullable primary key is null, if there
                    // is one.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                }
                if (rowIndex != Table.NO_MATCH) {
                    // The context is set right before construction so realm$injectObjectContext
                    // binds the new proxy to the found row. The finally block clears it even if
                    // construction throws, so the context does not keep pointing at this row.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Reached when update is false or no row matched. A new row is created with the JSON
            // key, and null is passed as the key for a JSON null id.
            if (obj == null) {
                if (json.has("id")) {
                    if (json.isNull("id")) {
                        obj = (io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.DishCustomizationEntity.class, null, true, excludeFields);
                    } else {
                        obj = (io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.DishCustomizationEntity.class, json.getInt("id"), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
            }

            // Every field block below follows one rule: an absent key skips the field, a JSON null
            // calls the setter with null, and any other value goes through the proxy setter, which
            // writes to the row.
            if (json.has("dishId")) {
                if (json.isNull("dishId")) {
                    obj.realmSet$dishId(null);
                } else {
                    // getInt throws JSONException when the value cannot be converted to an int,
                    // for example a non-numeric string. That exception leaves the method through
                    // sneakyThrow.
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
            if (json.has("lastUpdate")) {
                if (json.isNull("lastUpdate")) {
                    obj.realmSet$lastUpdate(null);
                } else {
                    // lastUpdate is read with getLong, so values beyond int range are kept whole.
                    obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
                }
            }
            if (json.has("skuId")) {
                if (json.isNull("skuId")) {
                    obj.realmSet$skuId(null);
                } else {
                    obj.realmSet$skuId((int) json.getInt("skuId"));
                }
            }
            if (json.has("custId")) {
                if (json.isNull("custId")) {
                    obj.realmSet$custId(null);
                } else {
                    obj.realmSet$custId((int) json.getInt("custId"));
                }
            }
            return obj;
        } catch (Throwable throwable) {
            // Lets any Throwable, checked or not, leave a method that declares none, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then passes it to
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. The reader
     * must be positioned at the start of an object. Unknown keys are skipped, and an object
     * without "id" fails only after the whole object has been consumed.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.DishCustomizationEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            // This is a plain unmanaged entity, so the setters below are the entity's own, not
            // this proxy's row writers. Nothing touches the Realm until the final copy.
            final com.zenmetec.core.repository.entity.DishCustomizationEntity obj = new com.zenmetec.core.repository.entity.DishCustomizationEntity();
            boolean jsonHasPrimaryKey = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    // For a JSON null, the null token still has to be consumed. Hence skipValue
                    // before assigning null; without it, the reader would still be on that token
                    // when the loop next calls nextName.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$id((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$id(null);
                    }
                    // The flag is set for both a value and an explicit null, so {"id":null} counts
                    // as having the key while a missing "id" does not.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("dishId")) {
                    if (reader.peek() != JsonToken.NULL) {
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
                } else if (name.equals("lastUpdate")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$lastUpdate((long) reader.nextLong());
                    } else {
                        reader.skipValue();
                        obj.realmSet$lastUpdate(null);
                    }
                } else if (name.equals("skuId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$skuId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$skuId(null);
                    }
                } else if (name.equals("custId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$custId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$custId(null);
                    }
                } else {
                    // Keys this model does not define are consumed and ignored, so extra fields in
                    // the input do not fail the read.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The check runs after endObject, so the reader has consumed the whole object even
            // when this throws.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // Returns the managed object produced from obj; obj itself stays unmanaged.
            return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Wraps an existing row in a new proxy instance.
    static io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The context must be set before construction and cleared after, because
        // realm$injectObjectContext reads the row from it. The false argument disables
        // default-value writes, so assignments made during construction leave the existing row
        // untouched.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class), false, Collections.<String> emptyList());
        io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy proxyObject = new io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for copying an object into this Realm. A live proxy from a Realm at the same
     * path on this thread is returned unchanged, and one from a Realm on another thread is
     * rejected. Frozen and unmanaged objects fall through and are copied. With update true, an
     * existing row with the same id is overwritten via update; otherwise, or when no row matches,
     * copy inserts a new row. The cache maps each source object to its managed result, so an
     * object met twice is copied once.
     */
    public static com.zenmetec.core.repository.entity.DishCustomizationEntity copyOrUpdate(Realm realm, DishCustomizationEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.DishCustomizationEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from the same file
                // still fails when it belongs to another thread's Realm instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the result already produced for this source object within the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.DishCustomizationEntity) cachedRealmObject;
        }

        com.zenmetec.core.repository.entity.DishCustomizationEntity realmObject = null;
        // canUpdate starts as update and is turned off when no row has the key, so the final line
        // falls back to copy for a missing row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // For example, id 12 searches with findFirstLong(pk, 12): a found row is wrapped and
            // passed to update, while NO_MATCH sends the object to copy. A null id searches for
            // the row whose key is null.
            Number value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy();
                    // The proxy is cached under the source object before update runs, so repeat
                    // lookups in the same operation reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes newObject's values onto realmObject's row, while copy creates a fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all eight values of newObject and returns a proxy for it. A cache
     * hit returns the earlier result without touching the table. No existing row with the same id
     * is looked up here; merging happens only through copyOrUpdate with update true.
     */
    public static com.zenmetec.core.repository.entity.DishCustomizationEntity copy(Realm realm, DishCustomizationEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.DishCustomizationEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.DishCustomizationEntity) cachedRealmObject;
        }

        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        // The builder collects the column values and writes them together when createNewObject
        // runs, applying the given flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // Null Integer and Boolean values are handed to the builder as they are; every column is
        // nullable in the schema above.
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        builder.addInteger(columnInfo.custIdIndex, newObject.realmGet$custId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the newly created row in a proxy. It is cached under the source object, so later
        // references in the same copy operation resolve to it.
        io.realm.com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing native columns directly, without creating a proxy, and returns
     * its object key. An object already managed by a Realm at the same path is not written again;
     * its existing key is returned. A row that already has the same id, null included, makes
     * throwDuplicatePrimaryKeyException throw. Null fields are skipped, so those columns keep
     * whatever the new row was created with.
     */
    public static long insert(Realm realm, com.zenmetec.core.repository.entity.DishCustomizationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        // The native table pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        DishCustomizationEntityColumnInfo columnInfo = (DishCustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Serves both for the lookup and for the duplicate-key exception.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; the returned key addresses every
            // column write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            // The last false marks an explicit value, not a default. For example, dishId 42 is
            // stored as 42L in the new row's dishId column.
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId.longValue(), false);
        }
        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence.longValue(), false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Number realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.longValue(), false);
        }
        Number realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId.longValue(), false);
        }
        Number realmGet$custId = object.realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.custIdIndex, rowIndex, realmGet$custId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, pointer and column keys once, then handles each
     * object as the single-object insert does. Objects already in cache are skipped, which drops
     * repeats within the batch. Proxies already managed at the same path are recorded with their
     * existing key and not rewritten. A duplicate id throws at that object, by which time objects
     * earlier in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCustomizationEntityColumnInfo columnInfo = (DishCustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zenmetec.core.repository.entity.DishCustomizationEntity object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only DishCustomizationEntity instances; any
            // other model type throws ClassCastException here.
            object = (com.zenmetec.core.repository.entity.DishCustomizationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId.longValue(), false);
                }
                Number realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence.longValue(), false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                Number realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.longValue(), false);
                }
                Number realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId.longValue(), false);
                }
                Number realmGet$custId = object.realmGet$custId();
                if (realmGet$custId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.custIdIndex, rowIndex, realmGet$custId.longValue(), false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused instead of rejected, and
     * every column is written, nulls included. For example, existing row 3 with sequence 5, given
     * an object with id 3 and sequence null, ends with sequence null. Returns the row key, or the
     * existing key for an object already managed at the same path.
     */
    public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.DishCustomizationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCustomizationEntityColumnInfo columnInfo = (DishCustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A row is created only when the id is new; otherwise the matched row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Number realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId.longValue(), false);
        } else {
            // Unlike insert, a null field clears the column, so the stored row ends up holding
            // exactly the object's values.
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdIndex, rowIndex, false);
        }
        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Number realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
        }
        Number realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
        }
        Number realmGet$custId = object.realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.custIdIndex, rowIndex, realmGet$custId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. An object repeated in the
     * iterator is written once, because cached objects are skipped. Two distinct objects with the
     * same id both land on one row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishCustomizationEntityColumnInfo columnInfo = (DishCustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zenmetec.core.repository.entity.DishCustomizationEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.DishCustomizationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
                }
                cache.put(object, rowIndex);
                Number realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishIdIndex, rowIndex, false);
                }
                Number realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                Number realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
                }
                Number realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
                }
                Number realmGet$custId = object.realmGet$custId();
                if (realmGet$custId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.custIdIndex, rowIndex, realmGet$custId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.custIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, maxDepth 0 with currentDepth 1 gives null. The
     * cache records each copy with the shallowest depth it was reached at. A repeat visit at the
     * same or a greater depth returns the cached copy, while a visit at a smaller depth refills
     * that same instance. This model has only integer and boolean columns, so copying stops at its
     * own fields.
     */
    public static com.zenmetec.core.repository.entity.DishCustomizationEntity createDetachedCopy(com.zenmetec.core.repository.entity.DishCustomizationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenmetec.core.repository.entity.DishCustomizationEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.DishCustomizationEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenmetec.core.repository.entity.DishCustomizationEntity) cachedObject.object;
            }
            unmanagedObject = (com.zenmetec.core.repository.entity.DishCustomizationEntity) cachedObject.object;
            // For example, if the copy was cached at minDepth 3 and is now reached at depth 2,
            // minDepth becomes 2 and the fields are copied again into the same object.
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; passing an unmanaged instance
        // throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source Realm must be open and on
        // this thread.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dishId(realmObject.realmGet$dishId());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        unmanagedObject.realmSet$skuId(realmObject.realmGet$skuId());
        unmanagedObject.realmSet$custId(realmObject.realmGet$custId());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all eight values from newObject, including nulls
     * and the id, then returns realmObject. copyOrUpdate found realmObject by newObject's id, so
     * both carry the same key.
     */
    static com.zenmetec.core.repository.entity.DishCustomizationEntity update(Realm realm, DishCustomizationEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.DishCustomizationEntity realmObject, com.zenmetec.core.repository.entity.DishCustomizationEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.DishCustomizationEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        builder.addInteger(columnInfo.custIdIndex, newObject.realmGet$custId());
        // Writes the collected values onto the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the binding state that the static helpers use to tell whether an object is managed,
     * by which Realm, and at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in the same table, in a
     * Realm with the same path, frozen state and version. For example, the same row read from a
     * live Realm and from a frozen one is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy aDishCustomizationEntity = (com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDishCustomizationEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies seen at different transaction versions compare unequal even when they wrap the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDishCustomizationEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDishCustomizationEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 31-multiplier scheme. Version and frozen
     * state are left out, so objects equal under equals always hash alike. Worked trace with two
     * null names: starting from 17 gives 31*17 = 527, then 31*527 = 16337. An objKey of 5 then
     * adds 5 to 31*16337 = 506447, giving 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the key's high 32 bits into the low ones before narrowing. For objKey 2^32+3, the
        // shift gives 1, the xor gives 2^32+2, and the int cast keeps 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Renders every field as {name:value} inside "DishCustomizationEntity = proxy[...]", writing
     * null for null columns. A deleted object, or one whose Realm is closed, prints "Invalid
     * object" instead of failing in a getter. For example, id 1 with nothing else set begins
     * "DishCustomizationEntity = proxy[{id:1},{dishId:null},".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DishCustomizationEntity = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // reads the row.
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
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuId:");
        stringBuilder.append(realmGet$skuId() != null ? realmGet$skuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custId:");
        stringBuilder.append(realmGet$custId() != null ? realmGet$custId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as passed in.
        // The RuntimeException return type only lets call sites write throw sneakyThrow(t), which
        // satisfies Java's definite-return rules.
        throw (T) throwable;
    }
}
