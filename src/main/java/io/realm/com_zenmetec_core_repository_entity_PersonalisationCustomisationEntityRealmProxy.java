/*
 * Maps PersonalisationCustomisationEntity objects onto a Realm table with five columns, keyed by
 * the string personalisationCustomisationId. Static entry points move data into the Realm.
 * copyOrUpdate, copy and update go through OsObjectBuilder. insert and insertOrUpdate write
 * through native Table calls. The two JSON readers build objects from JSONObject or JsonReader
 * input. Each proxy instance is a live view of one row. Its accessors read and write that row
 * through column indices held in PersonalisationCustomisationEntityColumnInfo. A proxy gets its
 * realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context, construct the proxy, then clear it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the entity: every realmGet$/realmSet$ override goes to the bound row instead
 * of the Java fields, so reads always reflect the stored data.
 */
public class com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy extends com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
        implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Column indices for the Realm this proxy belongs to; stays null until
     * realm$injectObjectContext runs, and every accessor depends on it.
     */
    private PersonalisationCustomisationEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; the setters
     * check its under-construction state to pick between the creation path and the normal write
     * path.
     */
    private ProxyState<com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity> proxyState;

    /**
     * Expects proxyState to be populated already from the thread-local context. Marking
     * construction finished switches every setter from the creation branch to the branch that
     * writes directly to the row.
     */
    com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds a new proxy to an existing row. It fills the thread-local context, constructs the
     * proxy so the injection step reads that context, then clears it so a later construction on
     * this thread cannot pick up this row.
     */
    static com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy newProxyForRow(
            BaseRealm baseRealm,
            Row row
    ) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(
                baseRealm,
                row,
                baseRealm.getSchema().c(PersonalisationCustomisationEntity.class),
                false,
                Collections.emptyList()
        );
        com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy obj = new com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all five columns of the row behind realmObject with newObject's values and
     * returns the managed realmObject, not newObject. copyOrUpdate calls it only after finding a
     * row with a matching key.
     */
    static PersonalisationCustomisationEntity update(Realm realm, PersonalisationCustomisationEntityColumnInfo columnInfo, PersonalisationCustomisationEntity realmObject, PersonalisationCustomisationEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(PersonalisationCustomisationEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        builder.addInteger(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.addString(columnInfo.personalisationCustomisationIdIndex, newObject.realmGet$personalisationCustomisationId());
        builder.addInteger(columnInfo.customerIdIndex, newObject.realmGet$customerId());

        // The add calls above only collect values. The existing row is written here, so a failure
        // at this point leaves none of the five columns changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed object for the given entity. An object already managed by the same Realm
     * path comes back as is. An object already handled in this call comes back from the cache.
     * When update is set and the key exists, the existing row is updated; otherwise copy creates a
     * new row.
     */
    public static PersonalisationCustomisationEntity copyOrUpdate(Realm realm, PersonalisationCustomisationEntityColumnInfo columnInfo, PersonalisationCustomisationEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // When the b values of the two realms differ, an IllegalArgumentException is
                // thrown before any lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so one object reached twice during a single
        // operation maps to one managed proxy.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (PersonalisationCustomisationEntity) realmObject;
        }

        com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(PersonalisationCustomisationEntity.class);
            long pkColumnIndex = columnInfo.personalisationCustomisationIdIndex;
            String value = object.realmGet$personalisationCustomisationId();
            // Example: with update true and id "A" stored at some row, a proxy is bound to that
            // row and update overwrites its columns. If "A" is not found, findFirstString gives
            // -1, canUpdate becomes false, and copy creates a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The finally block clears the thread-local context even if proxy construction
                    // throws, so no stale row leaks into a later construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            // The original update flag is forwarded, although copy itself does not branch on it.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's five values and returns a fresh proxy bound to it. A
     * cache hit returns the earlier result without writing.
     */
    public static PersonalisationCustomisationEntity copy(Realm realm, PersonalisationCustomisationEntityColumnInfo columnInfo, PersonalisationCustomisationEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PersonalisationCustomisationEntity) realmObject;
        }

        Table table = realm.v(PersonalisationCustomisationEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        builder.addInteger(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.addString(columnInfo.personalisationCustomisationIdIndex, newObject.realmGet$personalisationCustomisationId());
        builder.addInteger(columnInfo.customerIdIndex, newObject.realmGet$customerId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy realmObjectCopy = newProxyForRow(realm, row);
        // Caching the copy maps later references to the same source object onto this row instead
        // of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the expected schema details of this proxy's table.
     *
     * @return the expected {@link OsObjectSchemaInfo} for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null past maxDepth or for a null
     * input. Example: with maxDepth 0, a call at depth 1 gives null. The cache records the
     * shallowest depth at which each object was seen, so a copy made at depth 2 is refilled and
     * re-marked when met again at depth 1, and reused as is at depth 3.
     */
    public static PersonalisationCustomisationEntity createDetachedCopy(PersonalisationCustomisationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalisationCustomisationEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersonalisationCustomisationEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalisationCustomisationEntity)cachedObject.object;
            }
            unmanagedObject = (PersonalisationCustomisationEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // All five fields are plain values with no object links, so depth only matters for the
        // null check at the top.
        unmanagedObject.realmSet$dishId(realmObject.realmGet$dishId());
        unmanagedObject.realmSet$skuId(realmObject.realmGet$skuId());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$personalisationCustomisationId(realmObject.realmGet$personalisationCustomisationId());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());

        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set and a non-null key
     * found in the table, it binds to that row. Otherwise it requires the key field to be present
     * and passes its string, or null for a JSON null, when obtaining the new proxy. It then
     * applies the other four fields.
     */
    public static PersonalisationCustomisationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.v(PersonalisationCustomisationEntity.class);
            long pkColumnIndex = ((PersonalisationCustomisationEntityColumnInfo) realm.getSchema().c(PersonalisationCustomisationEntity.class)).personalisationCustomisationIdIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null.
            // Either way the lookup is skipped, and a missing key then fails at the has check
            // below.
            if (!json.isNull("personalisationCustomisationId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("personalisationCustomisationId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(PersonalisationCustomisationEntity.class), false, Collections.emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was bound, so in update mode a missing key still
            // throws.
            if (!json.has("personalisationCustomisationId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personalisationCustomisationId'.");
            }
            if (json.isNull("personalisationCustomisationId")) {
                obj = (io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy) realm.t(PersonalisationCustomisationEntity.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy) realm.t(PersonalisationCustomisationEntity.class, json.getString("personalisationCustomisationId"), true, excludeFields);
            }
        }

        // Fields absent from the JSON are left as they are, so an update keeps the row's stored
        // values for them. An explicit JSON null clears the nullable Integer columns.
        if (json.has("dishId")) {
            if (json.isNull("dishId")) {
                obj.realmSet$dishId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, which can
                // happen after the object has already been created or partly changed.
                obj.realmSet$dishId((int) json.getInt("dishId"));
            }
        }
        if (json.has("skuId")) {
            if (json.isNull("skuId")) {
                obj.realmSet$skuId(null);
            } else {
                obj.realmSet$skuId((int) json.getInt("skuId"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                obj.realmSet$quantity(null);
            } else {
                obj.realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        // customerId is a primitive int and cannot hold null, so a JSON null is rejected here
        // instead of being stored. The key field is not re-applied in this block because its
        // setter throws once construction is finished.
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            } else {
                obj.realmSet$customerId((int) json.getInt("customerId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged entity, then stores it with
     * copyToRealmOrUpdate, so a row with the same key is overwritten rather than duplicated.
     */
    @TargetApi(11)
    public static PersonalisationCustomisationEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PersonalisationCustomisationEntity obj = new PersonalisationCustomisationEntity();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dishId")) {
                // The token is peeked first because nextInt fails on a JSON null; the null is
                // consumed with skipValue and stored as a null Integer.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dishId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$dishId(null);
                }
            } else if (name.equals("skuId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$skuId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$skuId(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$quantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$quantity(null);
                }
            } else if (name.equals("personalisationCustomisationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$personalisationCustomisationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$personalisationCustomisationId(null);
                }
                // The key counts as present even when its value was null; only a missing name
                // triggers the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null before throwing, but the reader is still inside
                    // the unfinished object when the exception leaves.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
                } else {
                    obj.realmSet$customerId((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so extra JSON properties are allowed and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been read, so the key may appear in any
        // position among the properties.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personalisationCustomisationId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Describes the table this class expects: five persisted properties and no computed ones. The
     * flags mark personalisationCustomisationId as the primary key and required, customerId as
     * required, and the three Integer columns as optional, matching how the accessors treat null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonalisationCustomisationEntity", false, 5, 0);
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "skuId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "personalisationCustomisationId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "customerId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Creates the {@link PersonalisationCustomisationEntityColumnInfo} for the given {@link OsSchemaInfo} object containing the
     * current schema information.
     *
     * @param schemaInfo the schema for the current Realm.
     * @return the {@link PersonalisationCustomisationEntityColumnInfo} for this class.
     */
    public static PersonalisationCustomisationEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalisationCustomisationEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non qualified) class name of the model for which this Proxy class was
     * created.
     *
     * @return the simple model class name.
     */
    public static String getSimpleClassName() {
        return "PersonalisationCustomisationEntity";
    }

    /**
     * Writes one unmanaged entity as a new row and returns its object key. An object already
     * managed by this Realm path returns its existing key with no write. A key that is already
     * stored throws through throwDuplicatePrimaryKeyException, so insert never overwrites.
     */
    public static long insert(Realm realm, PersonalisationCustomisationEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(PersonalisationCustomisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationCustomisationEntityColumnInfo columnInfo = (PersonalisationCustomisationEntityColumnInfo) realm.getSchema().c(PersonalisationCustomisationEntity.class);
        long pkColumnIndex = columnInfo.personalisationCustomisationIdIndex;
        String primaryKeyValue = object.realmGet$personalisationCustomisationId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: with id "A" absent, a new row is created with "A" as its key; with "A" present,
        // the call throws before any column is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is added before the columns are filled, so it is already present if a
        // later nativeSetLong throws.
        cache.put(object, rowIndex);
        Integer realmGet$dishId = object.realmGet$dishId();
        // A null Integer skips the write; the row is new, so the column keeps the value it was
        // created with.
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId, false);
        }
        Integer realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
        }
        Integer realmGet$quantity = object.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        }
        // customerId is always written because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer, column info and key column are resolved once for
     * the whole iterator, then each object goes through the same key lookup, duplicate check and
     * column writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(PersonalisationCustomisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationCustomisationEntityColumnInfo columnInfo = (PersonalisationCustomisationEntityColumnInfo) realm.getSchema().c(PersonalisationCustomisationEntity.class);
        long pkColumnIndex = columnInfo.personalisationCustomisationIdIndex;
        PersonalisationCustomisationEntity object = null;
        while (objects.hasNext()) {
            object = (PersonalisationCustomisationEntity) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written once. Two different instances with the same key still make the second one
            // throw.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm only record their existing key, then
                        // continue with the next object without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$personalisationCustomisationId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId, false);
                }
                Integer realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
                }
                Integer realmGet$quantity = object.realmGet$quantity();
                if (realmGet$quantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
            }
        }
    }

    /**
     * Upsert form of insert: an existing row with the same key is reused instead of rejected.
     * Unlike insert, null Integer values are written with nativeSetNull, so a value stored earlier
     * in that column is cleared rather than kept.
     */
    public static long insertOrUpdate(Realm realm, PersonalisationCustomisationEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(PersonalisationCustomisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationCustomisationEntityColumnInfo columnInfo = (PersonalisationCustomisationEntityColumnInfo) realm.getSchema().c(PersonalisationCustomisationEntity.class);
        long pkColumnIndex = columnInfo.personalisationCustomisationIdIndex;
        String primaryKeyValue = object.realmGet$personalisationCustomisationId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId, false);
        } else {
            // Needed because the row may already exist; skipping the write as insert does would
            // leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdIndex, rowIndex, false);
        }
        Integer realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
        }
        Integer realmGet$quantity = object.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with one table and column-info lookup for the whole iterator.
     * Entries already in the cache are skipped, and managed objects from this Realm only record
     * their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(PersonalisationCustomisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationCustomisationEntityColumnInfo columnInfo = (PersonalisationCustomisationEntityColumnInfo) realm.getSchema().c(PersonalisationCustomisationEntity.class);
        long pkColumnIndex = columnInfo.personalisationCustomisationIdIndex;
        PersonalisationCustomisationEntity object = null;
        while (objects.hasNext()) {
            object = (PersonalisationCustomisationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$personalisationCustomisationId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row. A found key reuses that row and overwrites all four
                // non-key columns below, nulls included.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$dishId = object.realmGet$dishId();
                if (realmGet$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, realmGet$dishId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishIdIndex, rowIndex, false);
                }
                Integer realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
                }
                Integer realmGet$quantity = object.realmGet$quantity();
                if (realmGet$quantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
            }
        }
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into this proxy. It returns early once proxyState is set, so repeated calls keep the
     * first binding.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info must match this class, as set by newProxyForRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject; any other ColumnInfo type fails the cast.
        this.columnInfo = (PersonalisationCustomisationEntityColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity>(this);
        proxyState.setRealm$realm(objectContext.a());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The null check comes first so an empty optional column returns null instead of a number. The
     * stored long is narrowed to int on return.
     */
    @Override
    public Integer realmGet$dishId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdIndex);
    }

    /**
     * While the proxy is still under construction, the value is dropped unless the context accepts
     * default values. When it is accepted, it is written through the table with the trailing flag
     * set to true. After construction, it is written straight to the row.
     */
    @Override
    public void realmSet$dishId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dishIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dishIdIndex, value);
        }
    }

    /**
     * Same null-first read as dishId, for the skuId column.
     */
    @Override
    public Integer realmGet$skuId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.skuIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.skuIdIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$dishId, applied to the skuId column.
     */
    @Override
    public void realmSet$skuId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.skuIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.skuIdIndex, value);
        }
    }

    /**
     * Same null-first read as dishId, for the quantity column.
     */
    @Override
    public Integer realmGet$quantity() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$dishId, applied to the quantity
     * column.
     */
    @Override
    public void realmSet$quantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.quantityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
        }
    }

    /**
     * There is no null branch; the string read from the key column is returned directly.
     */
    @Override
    public String realmGet$personalisationCustomisationId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.personalisationCustomisationIdIndex);
    }

    /**
     * The key is fixed when the row is created, so during construction any value is ignored. After
     * construction every call throws RealmException, which is why the JSON readers never set this
     * field on a managed proxy.
     */
    @Override
    public void realmSet$personalisationCustomisationId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This is the primary key and it has already been set
            return;
        }
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'personalisationCustomisationId' cannot be changed after object was created.");
    }

    /**
     * customerId is a required column read straight as a long and narrowed to int, with no null
     * check.
     */
    @Override
    public int realmGet$customerId() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerIdIndex);
    }

    /**
     * There is no null branch because the value is a primitive; the same construction and
     * default-value rules as the Integer setters apply.
     */
    @Override
    public void realmSet$customerId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.customerIdIndex, value);
    }

    /**
     * Returns the fixed text "Invalid object" for a deleted or closed object; otherwise it lists
     * all five columns. The nullable Integer getters are each called twice, once for the null test
     * and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonalisationCustomisationEntity = proxy[");
        stringBuilder.append("{dishId:");
        stringBuilder.append(realmGet$dishId() != null ? realmGet$dishId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuId:");
        stringBuilder.append(realmGet$skuId() != null ? realmGet$skuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalisationCustomisationId:");
        stringBuilder.append(realmGet$personalisationCustomisationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they share the concrete class, Realm path, frozen state,
     * Realm version, table name and object key. The same row seen from two versions or from a
     * frozen and a live Realm therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy aPersonalisationCustomisationEntity = (com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPersonalisationCustomisationEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison makes snapshots at different versions unequal even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersonalisationCustomisationEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPersonalisationCustomisationEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the Realm path, table name and object key. Equal proxies share all three, so they
     * always hash alike; the version and frozen state are left out, which only allows more
     * collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the column index of each of the five properties, resolved by property name from the
     * class's object schema; the proxies read these indices on every get and set.
     */
    static final class PersonalisationCustomisationEntityColumnInfo extends ColumnInfo {
        long dishIdIndex;
        long skuIdIndex;
        long quantityIndex;
        long personalisationCustomisationIdIndex;
        long customerIdIndex;

        PersonalisationCustomisationEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five properties registered below and declared in
            // createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalisationCustomisationEntity");
            this.dishIdIndex = a("dishId", "dishId", objectSchemaInfo);
            this.skuIdIndex = a("skuId", "skuId", objectSchemaInfo);
            this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
            this.personalisationCustomisationIdIndex = a("personalisationCustomisationId", "personalisationCustomisationId", objectSchemaInfo);
            this.customerIdIndex = a("customerId", "customerId", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src to dst. Both must be this ColumnInfo type, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final PersonalisationCustomisationEntityColumnInfo srcInfo = (PersonalisationCustomisationEntityColumnInfo) src;
            final PersonalisationCustomisationEntityColumnInfo dstInfo = (PersonalisationCustomisationEntityColumnInfo) dst;
            dstInfo.dishIdIndex = srcInfo.dishIdIndex;
            dstInfo.skuIdIndex = srcInfo.skuIdIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.personalisationCustomisationIdIndex = srcInfo.personalisationCustomisationIdIndex;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
        }
    }

    /**
     * The name here matches getSimpleClassName and the name used for the schema and column lookup,
     * so all three must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PersonalisationCustomisationEntity";
    }
}
