/*
 * Backs the PrinterEntity model with a Realm table row. A proxy subclass overrides realmGet$ and
 * realmSet$ so they read and write columns. Static helpers copy plain objects into the table,
 * bulk-insert them by native pointer, detach managed objects into plain ones, and build objects
 * from JSON. PrinterEntityColumnInfo resolves the ten column keys once from the schema, and every
 * accessor and writer addresses columns through it. newProxyInstance fills the shared object
 * context, constructs the proxy, then clears the context. realm$injectObjectContext copies realm,
 * row, column info and flags from that context into proxyState, which all accessors then use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.PrinterEntity;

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
 * Subclasses PrinterEntity, so code holding a PrinterEntity reference can be handed an object
 * whose accessors read and write a table row.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_PrinterEntityRealmProxy extends PrinterEntity
    implements RealmObjectProxy {

    /**
     * Maps each of the ten persisted fields to its column key in the "PrinterEntity" object
     * schema. Keys are plain longs handed to Row and Table calls, so every read or write of a
     * field first picks its key from here. Adding a persisted field needs a key field, a line in
     * the schema constructor and a line in copy(src, dst).
     */
    static final class PrinterEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted field. They are assigned only by the schema constructor
         * or by copy(src, dst) from another instance.
         */
        long createdDateIndex;
        long fontSizeIndex;
        long idIndex;
        long ipIndex;
        long lastUpdateIndex;
        long nameIndex;
        long statusIndex;
        long typeIndex;
        long usersIdIndex;
        long isDeletedIndex;

        /**
         * Looks up every field by name in the schema. Each addColumnDetails call registers the
         * Java field name against the schema column of the same name and returns that column's
         * key.
         */
        PrinterEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten is the number of addColumnDetails calls below; keep the two in step when columns
            // change.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrinterEntity");
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.fontSizeIndex = addColumnDetails("fontSize", "fontSize", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ipIndex = addColumnDetails("ip", "ip", objectSchemaInfo);
            this.lastUpdateIndex = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        }

        /**
         * Copies another column info, producing a mutable or immutable instance as asked.
         */
        PrinterEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor receives src, but the ten key fields of this subclass get their
            // values only from this copy call; without it they would stay 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Hands itself to the copy constructor, so the result carries the same ten keys with
            // the requested mutability.
            return new PrinterEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PrinterEntityColumnInfo; any other ColumnInfo fails here with
            // ClassCastException. All ten keys are copied, so a field added to the class must be
            // added here too.
            final PrinterEntityColumnInfo src = (PrinterEntityColumnInfo) rawSrc;
            final PrinterEntityColumnInfo dst = (PrinterEntityColumnInfo) rawDst;
            dst.createdDateIndex = src.createdDateIndex;
            dst.fontSizeIndex = src.fontSizeIndex;
            dst.idIndex = src.idIndex;
            dst.ipIndex = src.ipIndex;
            dst.lastUpdateIndex = src.lastUpdateIndex;
            dst.nameIndex = src.nameIndex;
            dst.statusIndex = src.statusIndex;
            dst.typeIndex = src.typeIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every getter,
     * setter, equals and hashCode dereferences them.
     */
    private PrinterEntityColumnInfo columnInfo;
    private ProxyState<PrinterEntity> proxyState;

    /**
     * newProxyInstance is the only place in this class that constructs a proxy. proxyState must
     * already be set when this body runs, and the only assignment shown is in
     * realm$injectObjectContext. That method reads the context newProxyInstance fills just before
     * this constructor; if it has not run, proxyState is null and this line throws
     * NullPointerException.
     */
    com_zenmetec_core_repository_entity_PrinterEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Moves realm, row, column info and the two construction flags from the shared object context
     * into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so once set, the row and column info of a proxy cannot be
        // replaced by a later context.
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance clears the context right after construction, so this read only sees the
        // intended realm and row before that clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrinterEntityColumnInfo) context.getColumnInfo();
        // proxyState is created before any of its setters run. It takes the realm from the
        // context's a(), then the row, the default-value flag and the excluded field names.
        this.proxyState = new ProxyState<PrinterEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether realmSet$ calls made while the proxy is still under
        // construction reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string in the createdDate column of this proxy's row, using the key resolved in
     * columnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$createdDate() {
        // Every getter and setter calls f() on the owning realm before touching the row; keep that
        // call first when adding accessors.
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    /**
     * Nullable integer column exposed as Integer. isNull is checked first because getLong returns
     * a primitive long, which cannot carry null.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$fontSize() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.fontSizeIndex)) {
            return null;
        }
        // The stored long is narrowed to int, keeping only its low 32 bits. A stored 4294967301
        // (2^32 + 5) would come back as 5; values written through the setters start as int, so
        // they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fontSizeIndex);
    }

    /**
     * Same null check and int narrowing as fontSize, applied to the id column.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$id() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * String column; unlike the Integer getters, it has no isNull check before the read.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$ip() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ipIndex);
    }

    /**
     * isDeleted is the one non-nullable column, so this getter returns a primitive and has no null
     * check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$lastUpdate() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * status, type and usersId follow the fontSize pattern: a null check, then getLong narrowed to
     * int.
     */
    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$status() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$type() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.typeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$usersId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.usersIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.usersIdIndex);
    }

    /**
     * Writes createdDate along one of two paths, chosen by the construction state held in
     * proxyState.
     */
    @Override
    public void realmSet$createdDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // During construction, the write goes through the row's Table with its object key and
            // a trailing true, the default-value path. After construction it goes through the Row
            // itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
        }
    }

    /**
     * Integer setter. The null branch matters because passing a null Integer to setLong would
     * auto-unbox it and throw NullPointerException.
     */
    @Override
    public void realmSet$fontSize(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fontSizeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.fontSizeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fontSizeIndex);
        } else {
            // A non-null Integer is widened to long for setLong; the getter narrows it back to int
            // on read.
            proxyState.getRow$realm().setLong(columnInfo.fontSizeIndex, value);
        }
    }

    /**
     * id is an ordinary nullable integer column here. These setters apply no uniqueness check, so
     * two objects may hold the same id.
     */
    @Override
    public void realmSet$id(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public void realmSet$ip(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ipIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ipIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ipIndex, value);
        }
    }

    /**
     * Primitive boolean, so both paths write the value directly with no null branch.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    @Override
    public void realmSet$lastUpdate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastUpdateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastUpdateIndex, value);
        }
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * The status, type and usersId setters repeat the fontSize logic, each on its own column.
     */
    @Override
    public void realmSet$status(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    @Override
    public void realmSet$type(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    @Override
    public void realmSet$usersId(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are applied only if default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.usersIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.usersIdIndex, value);
        }
    }

    /**
     * Returns an object managed by realm for the given PrinterEntity. A live, non-frozen proxy
     * already attached to a realm is checked first. If the two realms' b fields differ, it is
     * rejected with IllegalArgumentException; if the realm has the same path, it is returned
     * unchanged. Everything else, including proxies from realms at other paths, goes to the cache
     * and then to copy.
     */
    @SuppressWarnings("ReferenceEquality")
    public static PrinterEntity copyOrUpdate(Realm realm, PrinterEntityColumnInfo columnInfo,
            PrinterEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in the target file, so no copy is made and
            // no cache entry is added.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made for it during one operation,
        // so a source reached twice yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrinterEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. Values are
     * read through the realmGet$ getters, so the source may be a plain PrinterEntity or a proxy of
     * another realm. The builder gathers all ten values first, createNewObject makes the row in
     * one step, and newProxyInstance wraps that row.
     */
    public static PrinterEntity copy(Realm realm, PrinterEntityColumnInfo columnInfo,
            PrinterEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // copy is public and can be reached without copyOrUpdate, so it does its own cache lookup
        // first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrinterEntity) cachedRealmObject;
        } else {
            final Table table = realm.getTable(PrinterEntity.class);
            // flags go to the builder unchanged; this method does not inspect them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.createdDateIndex, newObject.realmGet$createdDate());
            builder.addInteger(columnInfo.fontSizeIndex, newObject.realmGet$fontSize());
            builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.ipIndex, newObject.realmGet$ip());
            builder.addString(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());
            builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addInteger(columnInfo.statusIndex, newObject.realmGet$status());
            builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
            builder.addInteger(columnInfo.usersIdIndex, newObject.realmGet$usersId());
            builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());

            // Create the underlying object and cache it
            com_zenmetec_core_repository_entity_PrinterEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached under the source object, so a later copy or copyOrUpdate of the same source
            // returns this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into the table by native pointer and returns its object key. An object
     * that is already a live proxy of a realm at the same path is not written again; its existing
     * key is returned and the cache is left untouched.
     */
    public static long insert(Realm realm, PrinterEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PrinterEntity.class);
        // The native table pointer and column info are fetched once and reused by each nativeSet
        // call below.
        long tableNativePtr = table.getNativePtr();
        PrinterEntityColumnInfo columnInfo = (PrinterEntityColumnInfo) realm.getSchema().getColumnInfo(PrinterEntity.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the object-to-key mapping exists even
        // if a later write throws.
        cache.put(object, objectKey);
        String realmGet$createdDate = object.realmGet$createdDate();
        // In insert, null fields are skipped, so the new row keeps the value its column was
        // created with; insertOrUpdate writes an explicit null instead.
        if (realmGet$createdDate != null) {
            // The trailing false marks an ordinary write, unlike the true the setters pass during
            // construction.
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objectKey, realmGet$createdDate, false);
        }
        Integer realmGet$fontSize = object.realmGet$fontSize();
        if (realmGet$fontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, objectKey, realmGet$fontSize, false);
        }
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        }
        String realmGet$ip = object.realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, objectKey, realmGet$ip, false);
        }
        String realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, realmGet$lastUpdate, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
        }
        Integer realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$status, false);
        }
        Integer realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objectKey, realmGet$type, false);
        }
        Integer realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usersIdIndex, objectKey, realmGet$usersId, false);
        }
        // isDeleted is primitive and has no null case, so its value is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        return objectKey;
    }

    /**
     * Same flow as insert, with one difference: a null field is written as an explicit null with
     * nativeSetNull rather than skipped. It still creates a fresh row for each object not already
     * in this realm; nothing here looks up an existing row by id.
     */
    public static long insertOrUpdate(Realm realm, PrinterEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PrinterEntity.class);
        long tableNativePtr = table.getNativePtr();
        PrinterEntityColumnInfo columnInfo = (PrinterEntityColumnInfo) realm.getSchema().getColumnInfo(PrinterEntity.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objectKey, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objectKey, false);
        }
        Integer realmGet$fontSize = object.realmGet$fontSize();
        if (realmGet$fontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, objectKey, realmGet$fontSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fontSizeIndex, objectKey, false);
        }
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String realmGet$ip = object.realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, objectKey, realmGet$ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipIndex, objectKey, false);
        }
        String realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, realmGet$lastUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
        }
        Integer realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objectKey, false);
        }
        Integer realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objectKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
        }
        Integer realmGet$usersId = object.realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usersIdIndex, objectKey, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        return objectKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are resolved once, before the
     * loop. Each element must be a PrinterEntity, or the cast throws ClassCastException. Objects
     * already in cache are skipped, so an object yielded twice produces one row: for [a, b, a],
     * two rows are created and the second a is ignored.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrinterEntity.class);
        long tableNativePtr = table.getNativePtr();
        PrinterEntityColumnInfo columnInfo = (PrinterEntityColumnInfo) realm.getSchema().getColumnInfo(PrinterEntity.class);
        PrinterEntity object = null;
        while (objects.hasNext()) {
            object = (PrinterEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy already in this realm is not copied. Its existing key goes into the
            // cache, so duplicates later in the iterator resolve to that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$createdDate = object.realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objectKey, realmGet$createdDate, false);
            }
            Integer realmGet$fontSize = object.realmGet$fontSize();
            if (realmGet$fontSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, objectKey, realmGet$fontSize, false);
            }
            Integer realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
            }
            String realmGet$ip = object.realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, objectKey, realmGet$ip, false);
            }
            String realmGet$lastUpdate = object.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, realmGet$lastUpdate, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
            }
            Integer realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$status, false);
            }
            Integer realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objectKey, realmGet$type, false);
            }
            Integer realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.usersIdIndex, objectKey, realmGet$usersId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same skip rules as the bulk insert, but writes
     * every nullable field, with nativeSetNull for null values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrinterEntity.class);
        long tableNativePtr = table.getNativePtr();
        PrinterEntityColumnInfo columnInfo = (PrinterEntityColumnInfo) realm.getSchema().getColumnInfo(PrinterEntity.class);
        PrinterEntity object = null;
        while (objects.hasNext()) {
            object = (PrinterEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$createdDate = object.realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, objectKey, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, objectKey, false);
            }
            Integer realmGet$fontSize = object.realmGet$fontSize();
            if (realmGet$fontSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fontSizeIndex, objectKey, realmGet$fontSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fontSizeIndex, objectKey, false);
            }
            Integer realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }
            String realmGet$ip = object.realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipIndex, objectKey, realmGet$ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ipIndex, objectKey, false);
            }
            String realmGet$lastUpdate = object.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, realmGet$lastUpdate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, objectKey, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }
            Integer realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objectKey, false);
            }
            Integer realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objectKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
            }
            Integer realmGet$usersId = object.realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.usersIdIndex, objectKey, realmGet$usersId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objectKey, object.realmGet$isDeleted(), false);
        }
    }

    /**
     * Builds a plain PrinterEntity holding the values of a managed one. It returns null for a null
     * input or when currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0 copies and a
     * call at depth 1 returns null. The cache keeps one plain copy per source, tagged with the
     * smallest depth at which that source was reached.
     */
    public static PrinterEntity createDetachedCopy(PrinterEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrinterEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrinterEntity();
            // The entry is stored before the fields are filled, recording the depth at which this
            // source was first seen.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source first reached at depth 2 and then at depth 3 gets 3 >= 2, so
                // the same copy is returned as is. Reached again at depth 1, it falls through,
                // minDepth becomes 1 and all fields are copied again.
                return (PrinterEntity)cachedObject.object;
            }
            unmanagedObject = (PrinterEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy; a plain PrinterEntity fails this cast with
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All ten fields are scalar, so depth only affects the cache and limit checks, not what
        // gets copied.
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        unmanagedObject.realmSet$fontSize(realmObject.realmGet$fontSize());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ip(realmObject.realmGet$ip());
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$usersId(realmObject.realmGet$usersId());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        return unmanagedObject;
    }

    /**
     * Describes a valid proxy as PrinterEntity =
     * proxy[{createdDate:...},{fontSize:...},...,{isDeleted:...}], with the ten fields in column
     * order. A null nullable field prints as the text null, for example {fontSize:12} or
     * {name:null}.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked first, so that no getter touches the row of an object isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrinterEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("createdDate:");
        // Each non-null value is read twice, once for the test and once for the append, so each
        // such field costs two row reads.
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fontSize:");
        stringBuilder.append(realmGet$fontSize() != null ? realmGet$fontSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ip:");
        stringBuilder.append(realmGet$ip() != null ? realmGet$ip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key with the usual 17/31 scheme. The key is folded
     * to 32 bits by xoring its high and low halves. Key 5 gives 5, while key 4294967297 (2^32 + 1)
     * xors to 2^32, whose int cast is 0, the same as for key 0.
     */
    @Override
    public int hashCode() {
        // Realm path and table name may be null; a null contributes 0 to the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Frozen state and version are left out here although equals checks them. Equal proxies
        // still hash alike because they must share path, table and key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share realm path, frozen
     * state, realm version ID, table name and object key. The same row seen from realms at
     * different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison, not instanceof, so a plain PrinterEntity never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_PrinterEntityRealmProxy aPrinterEntity = (com_zenmetec_core_repository_entity_PrinterEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPrinterEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if(proxyState.getRealm$realm().isFrozen() != aPrinterEntity.proxyState.getRealm$realm().isFrozen()) return false;
        if(!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPrinterEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrinterEntity.proxyState.getRow$realm().getTable().getName();
        return (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) && proxyState.getRow$realm().getObjectKey() == aPrinterEntity.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the same text as ClassNameHelper.INTERNAL_CLASS_NAME, which is also the name used in
     * the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "PrinterEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrinterEntity";
    }

    /**
     * Describes the table this proxy expects: ten properties, in the same order as the column
     * info. The last flag of addPersistedProperty is true only for isDeleted, the one field that
     * the setters and JSON readers treat as non-nullable. The other nine are strings and integers
     * that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrinterEntity", false, 10, 0);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fontSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so repeated calls share it rather than
     * rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info by looking up the ten columns in the "PrinterEntity" entry of
     * schemaInfo.
     */
    public static PrinterEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrinterEntityColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so any realmSet$ call made while the proxy is under construction is
     * dropped instead of overwriting the row. The constructor then marks construction finished.
     */
    static com_zenmetec_core_repository_entity_PrinterEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrinterEntity.class), false, Collections.<String>emptyList());
        com_zenmetec_core_repository_entity_PrinterEntityRealmProxy obj = new com_zenmetec_core_repository_entity_PrinterEntityRealmProxy();
        // Cleared right after construction, so the next proxy created cannot pick up this realm
        // and row from the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed PrinterEntity and fills it from a JSONObject. An absent key leaves the
     * field untouched. A key with JSON null stores null, except isDeleted, which throws
     * IllegalArgumentException. Keys that name no field are ignored.
     */
    public static PrinterEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            // The object is already managed at this point, so each realmSet$ call below writes to
            // its row.
            PrinterEntity obj = realm.createObjectInternal(PrinterEntity.class, true, excludeFields);

            if (json.has("createdDate")) {
                if (json.isNull("createdDate")) {
                    obj.realmSet$createdDate(null);
                } else {
                    obj.realmSet$createdDate((String) json.getString("createdDate"));
                }
            }
            if (json.has("fontSize")) {
                if (json.isNull("fontSize")) {
                    obj.realmSet$fontSize(null);
                } else {
                    // getInt accepts JSON numbers and numeric strings and truncates fractions, so
                    // 7, "7" and 7.9 all store 7; other values throw JSONException.
                    obj.realmSet$fontSize((int) json.getInt("fontSize"));
                }
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((int) json.getInt("id"));
                }
            }
            if (json.has("ip")) {
                if (json.isNull("ip")) {
                    obj.realmSet$ip(null);
                } else {
                    obj.realmSet$ip((String) json.getString("ip"));
                }
            }
            if (json.has("lastUpdate")) {
                if (json.isNull("lastUpdate")) {
                    obj.realmSet$lastUpdate(null);
                } else {
                    obj.realmSet$lastUpdate((String) json.getString("lastUpdate"));
                }
            }
            if (json.has("name")) {
                if (json.isNull("name")) {
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) json.getString("name"));
                }
            }
            if (json.has("status")) {
                if (json.isNull("status")) {
                    obj.realmSet$status(null);
                } else {
                    obj.realmSet$status((int) json.getInt("status"));
                }
            }
            if (json.has("type")) {
                if (json.isNull("type")) {
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((int) json.getInt("type"));
                }
            }
            if (json.has("usersId")) {
                if (json.isNull("usersId")) {
                    obj.realmSet$usersId(null);
                } else {
                    obj.realmSet$usersId((int) json.getInt("usersId"));
                }
            }
            if (json.has("isDeleted")) {
                if (json.isNull("isDeleted")) {
                    // isDeleted cannot hold null, so an explicit null is rejected rather than
                    // mapped to false.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
                }
            }
            return obj;
        } catch (Throwable e) {
            // Any throwable, including the checked JSONException, escapes unchanged through
            // rethrow without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Streams one JSON object into a plain PrinterEntity, then copies it into realm and returns
     * the managed copy, not obj. Unknown names are skipped. When a name repeats, the last value
     * wins, because each occurrence calls the setter again.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PrinterEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            PrinterEntity obj = new PrinterEntity();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("createdDate")) {
                    // A JSON null must still be consumed with skipValue; otherwise the reader
                    // would stay on that value and the next nextName call would fail.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$createdDate(null);
                    } else {
                        obj.realmSet$createdDate((String) reader.nextString());
                    }
                } else if (name.equals("fontSize")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$fontSize(null);
                    } else {
                        // nextInt also accepts numeric strings, but throws NumberFormatException
                        // for a value like 7.9 that is not an exact int.
                        obj.realmSet$fontSize((int) reader.nextInt());
                    }
                } else if (name.equals("id")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$id(null);
                    } else {
                        obj.realmSet$id((int) reader.nextInt());
                    }
                } else if (name.equals("ip")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$ip(null);
                    } else {
                        obj.realmSet$ip((String) reader.nextString());
                    }
                } else if (name.equals("lastUpdate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$lastUpdate(null);
                    } else {
                        obj.realmSet$lastUpdate((String) reader.nextString());
                    }
                } else if (name.equals("name")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$name(null);
                    } else {
                        obj.realmSet$name((String) reader.nextString());
                    }
                } else if (name.equals("status")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$status(null);
                    } else {
                        obj.realmSet$status((int) reader.nextInt());
                    }
                } else if (name.equals("type")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$type(null);
                    } else {
                        obj.realmSet$type((int) reader.nextInt());
                    }
                } else if (name.equals("usersId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$usersId(null);
                    } else {
                        obj.realmSet$usersId((int) reader.nextInt());
                    }
                } else if (name.equals("isDeleted")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        // The null is consumed before the throw, but the exception ends the whole
                        // read, and copyToRealm is never reached.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                    } else {
                        obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                    }
                } else {
                    // Names this method does not map are skipped whole, including nested objects
                    // or arrays.
                    reader.skipValue();
                }
            }
            // Matches the beginObject above; the reader is left just past this object.
            reader.endObject();
            return realm.copyToRealm(obj);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees every path end in a throw.
        throw (T) thrown;
    }
}
