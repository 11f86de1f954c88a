/*
 * Maps the RoundingRuleEntity model onto a stored Realm table: a subclass whose getters and
 * setters read and write eight fields straight through to a row, plus static helpers that copy,
 * insert, parse from JSON and detach objects of that type. The row-level paths locate columns
 * through a RoundingRuleEntityColumnInfo. Each proxy gets that info, its realm and its row from
 * BaseRealm.objectContext, which createProxyForRow fills just before constructing a proxy and
 * clears just after. copy and the iterator-based insert methods check a caller-supplied cache map
 * before writing, and every write helper records each source object in it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.RoundingRuleEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy extends RoundingRuleEntity
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property. The keys are read from the schema once, so the
     * accessors and insert helpers can address columns by number instead of looking up names on
     * each access.
     */
    static final class RoundingRuleEntityColumnInfo extends ColumnInfo {
        long idColumn;
        long countryIdColumn;
        long codeColumn;
        long upIntervalColumn;
        long downIntervalColumn;
        long createdByColumn;
        long isDeletedColumn;
        long descriptionColumn;

        /**
         * Fills each key field with the long that a returns for that property name, using the
         * object schema named RoundingRuleEntity. The eight lookups match the capacity of 8 passed
         * to super.
         */
        RoundingRuleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoundingRuleEntity");
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.countryIdColumn = this.a("countryId", "countryId", objectSchemaInfo);
            this.codeColumn = this.a("code", "code", objectSchemaInfo);
            this.upIntervalColumn = this.a("upInterval", "upInterval", objectSchemaInfo);
            this.downIntervalColumn = this.a("downInterval", "downInterval", objectSchemaInfo);
            this.createdByColumn = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.isDeletedColumn = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.descriptionColumn = this.a("description", "description", objectSchemaInfo);
        }

        /**
         * Copies all eight column keys from one instance into another of the same class. Both
         * casts throw ClassCastException if either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void b(ColumnInfo from, ColumnInfo to) {
            RoundingRuleEntityColumnInfo src = (RoundingRuleEntityColumnInfo)from;
            RoundingRuleEntityColumnInfo dst = (RoundingRuleEntityColumnInfo)to;
            dst.idColumn = src.idColumn;
            dst.countryIdColumn = src.countryIdColumn;
            dst.codeColumn = src.codeColumn;
            dst.upIntervalColumn = src.upIntervalColumn;
            dst.downIntervalColumn = src.downIntervalColumn;
            dst.createdByColumn = src.createdByColumn;
            dst.isDeletedColumn = src.isDeletedColumn;
            dst.descriptionColumn = src.descriptionColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext, from the object context's column info. Every getter
     * and setter dereferences it, so it must be set before any accessor runs.
     */
    private com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, construction flag, default-value flag and excluded fields. It
     * is null until realm$injectObjectContext runs.
     */
    private ProxyState<RoundingRuleEntity> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be set by
     * realm$injectObjectContext before this line runs; otherwise it throws NullPointerException.
     * Until this call the setters take their under-construction branch.
     */
    com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. Constructors take no arguments, so the realm, row and
     * column info are passed through the shared object context instead, which
     * realm$injectObjectContext reads.
     */
    static com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here becomes the proxy's accept-default-value flag. Any setter called while
        // this proxy is still under construction is therefore ignored rather than written to the
        // row.
        objectContext.set(realm, row, realm.getSchema().c(RoundingRuleEntity.class), false, Collections.emptyList());
        com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy obj = new com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy();
        // Clears the context right after construction, so a later proxy built without a fresh set
        // call cannot pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes an unmanaged object into a new row and returns a proxy for that row. The cache maps
     * each source object to the copy already made during this operation, so a source met twice
     * maps to one row.
     */
    public static RoundingRuleEntity copy(Realm realm, com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo, RoundingRuleEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy and writes nothing new.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoundingRuleEntity)cachedRealmObject;
        } else {
            Table table = realm.v(RoundingRuleEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
            builder.addInteger(columnInfo.countryIdColumn, newObject.realmGet$countryId());
            builder.addString(columnInfo.codeColumn, newObject.realmGet$code());
            builder.addDouble(columnInfo.upIntervalColumn, newObject.realmGet$upInterval());
            builder.addDouble(columnInfo.downIntervalColumn, newObject.realmGet$downInterval());
            builder.addInteger(columnInfo.createdByColumn, newObject.realmGet$createdBy());
            builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
            builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
            // All eight values are added to the builder first and then created in one
            // createNewObject call. The resulting row is already filled when it is wrapped.
            UncheckedRow row = builder.createNewObject();
            com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy realmObjectCopy = createProxyForRow(realm, row);
            // Recorded after the row exists, so later lookups of the same source in this operation
            // return this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns a managed object for the given model. A live proxy that already belongs to a realm
     * at the same path is returned unchanged. Anything else is looked up in the cache, and on a
     * miss it is copied into a new row by copy.
     */
    public static RoundingRuleEntity copyOrUpdate(Realm realm, com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo, RoundingRuleEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy whose realm has a different b value from the target realm is rejected
                // with IllegalArgumentException rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A same-path proxy is already stored where it is wanted, so it is returned as is.
                // Frozen objects skip this block and are always copied or served from the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Second cache check, reached by unmanaged objects, frozen objects, and proxies from a
        // realm at a different path.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoundingRuleEntity)cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a fresh column-key table from the given schema info by running the
     * RoundingRuleEntityColumnInfo constructor.
     */
    public static com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged RoundingRuleEntity holding the current values of a managed one. The
     * cache keeps, for each source, the copy made and the shallowest depth at which it was filled.
     * It returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static RoundingRuleEntity createDetachedCopy(RoundingRuleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RoundingRuleEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RoundingRuleEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy already filled at the same or a shallower depth is reused as is. Example:
                // cached at minDepth 1, a call at depth 3 returns it untouched.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RoundingRuleEntity)cachedObject.object;
                }

                // Reached from a shallower depth than before. Example: cached at depth 2, now met
                // at depth 1, so the same instance is refilled and minDepth drops to 1.
                unmanagedObject = (RoundingRuleEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // The cast to RealmObjectProxy requires realmObject to be a managed proxy. An
            // unmanaged RoundingRuleEntity passed here throws ClassCastException.
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$countryId(realmObject.realmGet$countryId());
            unmanagedObject.realmSet$code(realmObject.realmGet$code());
            unmanagedObject.realmSet$upInterval(realmObject.realmGet$upInterval());
            unmanagedObject.realmSet$downInterval(realmObject.realmGet$downInterval());
            unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
            unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Describes the table this proxy expects. It has one persisted property per column key in
     * RoundingRuleEntityColumnInfo, with the same names and in the same order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight addPersistedProperty calls below and the 0 means no computed
        // properties. If a field is added, both the count and the calls must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoundingRuleEntity", false, 8, 0);
        // The three false flags leave each property without primary-key, index or required status.
        // That matches the getters returning null for null cells and the setters accepting null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "countryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "upInterval", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "downInterval", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Fills the object obtained from realm.u from a JSONObject and returns it. Only keys present
     * in the JSON are written, so an absent key leaves that field as realm.u produced it. An
     * explicit JSON null sets the field to null.
     */
    public static RoundingRuleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {

        // The object is obtained before any key is read. A JSONException from a later getter
        // therefore leaves it with only the fields set so far.
        RoundingRuleEntity obj = realm.u(RoundingRuleEntity.class, true, Collections.emptyList());
        // has is true for a key whose value is JSON null, so the isNull test below is needed to
        // tell {"id":null} from {"id":3}.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, for
                // example {"id":"abc"}.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }

        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                obj.realmSet$countryId(null);
            } else {
                obj.realmSet$countryId((int) json.getInt("countryId"));
            }
        }

        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }

        if (json.has("upInterval")) {
            if (json.isNull("upInterval")) {
                obj.realmSet$upInterval(null);
            } else {
                obj.realmSet$upInterval((double) json.getDouble("upInterval"));
            }
        }

        if (json.has("downInterval")) {
            if (json.isNull("downInterval")) {
                obj.realmSet$downInterval(null);
            } else {
                obj.realmSet$downInterval((double) json.getDouble("downInterval"));
            }
        }

        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((int) json.getInt("createdBy"));
            }
        }

        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }

        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }

        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged RoundingRuleEntity and then stores it
     * through realm.copyToRealm. Fields missing from the stream keep their values from the
     * unmanaged constructor, and unknown names are skipped.
     */
    @TargetApi(11)
    public static RoundingRuleEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Filled unmanaged first, so nothing reaches the realm until the whole object has parsed.
        // A parse error throws IOException or a runtime exception before copyToRealm runs.
        RoundingRuleEntity obj = new RoundingRuleEntity();
        reader.beginObject();
        // Names are handled in stream order, so a repeated key such as {"id":1,"id":2} ends with
        // the later value, 2.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // nextInt throws NumberFormatException for a number that is not exactly an int,
                // such as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token must be consumed before the next nextName. Otherwise the
                    // reader would still sit on the value and the following name read would fail.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }

            } else if (name.equals("countryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryId(null);
                }

            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }

            } else if (name.equals("upInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$upInterval((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$upInterval(null);
                }

            } else if (name.equals("downInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$downInterval((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$downInterval(null);
                }

            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdBy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }

            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }

            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }

            } else {
                // Unknown names must have their value skipped, including nested objects or arrays,
                // to keep the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj. Further changes to obj do not reach the stored row.
        RoundingRuleEntity managedObject = (RoundingRuleEntity)realm.copyToRealm(obj);
        return managedObject;
    }

    /**
     * Returns the single instance built at class load by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Stores one object and returns its row key. A live proxy from a realm at the same path is not
     * copied, and its existing key is returned. Null fields are not written, so their cells keep
     * whatever the new row starts with.
     */
    public static long insert(Realm realm, RoundingRuleEntity object, Map<RealmModel,Long> cache) {
        // Unlike copyOrUpdate, there is no check on the realms' b values here. Frozen proxies fall
        // through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.v(RoundingRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo = (com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo)realm.getSchema().c(RoundingRuleEntity.class);
        // The row is created before any value is read, and cache.put records its key at once, so
        // the caller's map knows this object even if a later write throws.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Number realmGetterTemp$id = object.realmGet$id();
        // Integer values widen to long through longValue, so every int round-trips. The final
        // false in each native setter marks a normal value, in contrast to the true passed by the
        // setters' default-value branch.
        if (realmGetterTemp$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, key, realmGetterTemp$id.longValue(), false);
        }

        Number realmGetterTemp$countryId = object.realmGet$countryId();
        if (realmGetterTemp$countryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColumn, key, realmGetterTemp$countryId.longValue(), false);
        }

        String realmGetterTemp$code = object.realmGet$code();
        if (realmGetterTemp$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, key, realmGetterTemp$code, false);
        }

        Double realmGetterTemp$upInterval = object.realmGet$upInterval();
        if (realmGetterTemp$upInterval != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.upIntervalColumn, key, realmGetterTemp$upInterval, false);
        }

        Double realmGetterTemp$downInterval = object.realmGet$downInterval();
        if (realmGetterTemp$downInterval != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.downIntervalColumn, key, realmGetterTemp$downInterval, false);
        }

        Number realmGetterTemp$createdBy = object.realmGet$createdBy();
        if (realmGetterTemp$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, key, realmGetterTemp$createdBy.longValue(), false);
        }

        Boolean realmGetterTemp$isDeleted = object.realmGet$isDeleted();
        if (realmGetterTemp$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, key, realmGetterTemp$isDeleted, false);
        }

        String realmGetterTemp$description = object.realmGet$description();
        if (realmGetterTemp$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, key, realmGetterTemp$description, false);
        }

        return key;
    }

    /**
     * Same as insert for one object, except that a null field is written as an explicit null
     * through nativeSetNull instead of being left unwritten.
     */
    public static long insertOrUpdate(Realm realm, RoundingRuleEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.v(RoundingRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoundingRuleEntityColumnInfo columnInfo = (RoundingRuleEntityColumnInfo)realm.getSchema().c(RoundingRuleEntity.class);
        // Like insert, this always creates a new row for an object it does not already find
        // managed at the same path. It does not search the table for an existing row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Number realmGetterTemp$id = object.realmGet$id();
        if (realmGetterTemp$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, key, realmGetterTemp$id.longValue(), false);
        } else {
            // Writing the null explicitly makes the cell's final state depend only on this object,
            // not on how the new row was initialised.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, key, false);
        }

        Number realmGetterTemp$countryId = object.realmGet$countryId();
        if (realmGetterTemp$countryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColumn, key, realmGetterTemp$countryId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, key, false);
        }

        String realmGetterTemp$code = object.realmGet$code();
        if (realmGetterTemp$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, key, realmGetterTemp$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumn, key, false);
        }

        Double realmGetterTemp$upInterval = object.realmGet$upInterval();
        if (realmGetterTemp$upInterval != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.upIntervalColumn, key, realmGetterTemp$upInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upIntervalColumn, key, false);
        }

        Double realmGetterTemp$downInterval = object.realmGet$downInterval();
        if (realmGetterTemp$downInterval != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.downIntervalColumn, key, realmGetterTemp$downInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downIntervalColumn, key, false);
        }

        Number realmGetterTemp$createdBy = object.realmGet$createdBy();
        if (realmGetterTemp$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, key, realmGetterTemp$createdBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, key, false);
        }

        Boolean realmGetterTemp$isDeleted = object.realmGet$isDeleted();
        if (realmGetterTemp$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, key, realmGetterTemp$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, key, false);
        }

        String realmGetterTemp$description = object.realmGet$description();
        if (realmGetterTemp$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, key, realmGetterTemp$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, key, false);
        }

        return key;
    }

    /**
     * Stores every object from the iterator, putting each source's row key into the cache. Objects
     * already in the cache are skipped, so a source that appears twice in the iterator gets one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are resolved once before the loop and reused
        // for every object. Each element must be a RoundingRuleEntity or the cast below throws
        // ClassCastException.
        Table table = realm.v(RoundingRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo = (com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo)realm.getSchema().c(RoundingRuleEntity.class);

        while(true) {
            while(true) {
                while(objects.hasNext()) {
                    RoundingRuleEntity object = (RoundingRuleEntity)objects.next();
                    // An object cached by an earlier element, or by the caller before this call,
                    // is passed over with no write at all.
                    if (!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy proxy = (RealmObjectProxy)object;
                            // A live proxy already in a realm at the same path only has its
                            // existing key recorded. continue then moves to the next element
                            // without creating a row.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }

                        // From here each object follows the same steps as the single-object
                        // insert: create a row, cache its key, then write only the non-null
                        // fields.
                        long objKey = OsObject.createRow(table);
                        cache.put(object, objKey);
                        Number realmGetterTemp$id = object.realmGet$id();
                        if (realmGetterTemp$id != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGetterTemp$id.longValue(), false);
                        }

                        Number realmGetterTemp$countryId = object.realmGet$countryId();
                        if (realmGetterTemp$countryId != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColumn, objKey, realmGetterTemp$countryId.longValue(), false);
                        }

                        String realmGetterTemp$code = object.realmGet$code();
                        if (realmGetterTemp$code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, objKey, realmGetterTemp$code, false);
                        }

                        Double realmGetterTemp$upInterval = object.realmGet$upInterval();
                        if (realmGetterTemp$upInterval != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.upIntervalColumn, objKey, realmGetterTemp$upInterval, false);
                        }

                        Double realmGetterTemp$downInterval = object.realmGet$downInterval();
                        if (realmGetterTemp$downInterval != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.downIntervalColumn, objKey, realmGetterTemp$downInterval, false);
                        }

                        Number realmGetterTemp$createdBy = object.realmGet$createdBy();
                        if (realmGetterTemp$createdBy != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, objKey, realmGetterTemp$createdBy.longValue(), false);
                        }

                        Boolean realmGetterTemp$isDeleted = object.realmGet$isDeleted();
                        if (realmGetterTemp$isDeleted != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, objKey, realmGetterTemp$isDeleted, false);
                        }

                        String realmGetterTemp$description = object.realmGet$description();
                        if (realmGetterTemp$description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGetterTemp$description, false);
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It has the same cache and same-path skipping as the batch
     * insert, but every null field is written as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(RoundingRuleEntity.class);
        long tableNativePtr = table.getNativePtr();
        com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo columnInfo = (com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo)realm.getSchema().c(RoundingRuleEntity.class);

        while(true) {
            while(objects.hasNext()) {
                RoundingRuleEntity object = (RoundingRuleEntity)objects.next();
                // Duplicates in the iterator are skipped by this check, so for [a, b, a] only two
                // rows are created and the cache maps a to the first row.
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    // A new row is created for each uncached object that is not already managed at
                    // this path. The cache entry is set before the fields are written.
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    Number realmGetterTemp$id = object.realmGet$id();
                    if (realmGetterTemp$id != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGetterTemp$id.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
                    }

                    Number realmGetterTemp$countryId = object.realmGet$countryId();
                    if (realmGetterTemp$countryId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdColumn, objKey, realmGetterTemp$countryId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, objKey, false);
                    }

                    String realmGetterTemp$code = object.realmGet$code();
                    if (realmGetterTemp$code != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, objKey, realmGetterTemp$code, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColumn, objKey, false);
                    }

                    Double realmGetterTemp$upInterval = object.realmGet$upInterval();
                    if (realmGetterTemp$upInterval != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.upIntervalColumn, objKey, realmGetterTemp$upInterval, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.upIntervalColumn, objKey, false);
                    }

                    Double realmGetterTemp$downInterval = object.realmGet$downInterval();
                    if (realmGetterTemp$downInterval != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.downIntervalColumn, objKey, realmGetterTemp$downInterval, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.downIntervalColumn, objKey, false);
                    }

                    Number realmGetterTemp$createdBy = object.realmGet$createdBy();
                    if (realmGetterTemp$createdBy != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, objKey, realmGetterTemp$createdBy.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, objKey, false);
                    }

                    Boolean realmGetterTemp$isDeleted = object.realmGet$isDeleted();
                    if (realmGetterTemp$isDeleted != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, objKey, realmGetterTemp$isDeleted, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, objKey, false);
                    }

                    String realmGetterTemp$description = object.realmGet$description();
                    if (realmGetterTemp$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGetterTemp$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
                    }
                }
            }

            return;
        }
    }

    /**
     * Returns the table-level class name, the same string used in the schema and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RoundingRuleEntity";
    }

    /**
     * Exposes the table-level class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoundingRuleEntity";
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm path, same frozen
     * state, same version ID, same table name and same object key. Field values are never
     * compared, so two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The getClass check above guarantees this cast succeeds. It also means an unmanaged
            // RoundingRuleEntity is never equal to a proxy.
            com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy aRoundingRuleEntity = (com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy)o;
            BaseRealm thisRealm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aRoundingRuleEntity.proxyState.getRealm$realm();
            String path = thisRealm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared null-safely: two null paths count as equal, while one null and
            // one non-null path do not.
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            // A frozen and a live view of the same row are unequal. Two views from different
            // version IDs are also unequal, even at the same path, table and key.
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aRoundingRuleEntity.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // Passing every earlier check reduces equality to matching object keys within the
                // same table.
                return this.proxyState.getRow$realm().getObjectKey() == aRoundingRuleEntity.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme. It leaves out frozen
     * state and version ID, so it uses a subset of what equals compares, and equal proxies always
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. Example:
        // key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the shared
     * object context into this proxy. createProxyForRow sets that context before the constructor
     * runs and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // The null check makes this run once per proxy. A repeated call keeps the first state
        // rather than reading a context that may since have been cleared.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxy.RoundingRuleEntityColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.a());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the string straight from the row each time, so it reflects the row's current value;
     * nothing is cached in the proxy. f is called on the realm before every read.
     */
    @Override
    public String realmGet$code() {
        this.proxyState.getRealm$realm().f();
        return this.proxyState.getRow$realm().getString(this.columnInfo.codeColumn);
    }

    @Override
    public Integer realmGet$countryId() {
        this.proxyState.getRealm$realm().f();
        // A null cell is returned as null. Otherwise the stored long is cast to int, keeping only
        // its low 32 bits: a stored 2147483648 would read back as -2147483648. Values written
        // through this class come from Integer, so they always round-trip.
        return (Integer)(this.proxyState.getRow$realm().isNull(this.columnInfo.countryIdColumn) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.countryIdColumn));
    }

    @Override
    public Integer realmGet$createdBy() {
        this.proxyState.getRealm$realm().f();
        return (Integer)(this.proxyState.getRow$realm().isNull(this.columnInfo.createdByColumn) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.createdByColumn));
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getRealm$realm().f();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColumn);
    }

    @Override
    public Double realmGet$downInterval() {
        this.proxyState.getRealm$realm().f();
        // Doubles are returned as stored; the only special case is a null cell, which gives null
        // rather than 0.0.
        return (Double)(this.proxyState.getRow$realm().isNull(this.columnInfo.downIntervalColumn) ? null : this.proxyState.getRow$realm().getDouble(this.columnInfo.downIntervalColumn));
    }

    @Override
    public Integer realmGet$id() {
        this.proxyState.getRealm$realm().f();
        // id is treated like every other column here: it is nullable and not a primary key, so a
        // row may hold null or share an id with another row.
        return (Integer)(this.proxyState.getRow$realm().isNull(this.columnInfo.idColumn) ? null : (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColumn));
    }

    @Override
    public Boolean realmGet$isDeleted() {
        this.proxyState.getRealm$realm().f();
        // A null cell gives null, which is distinct from false. A caller that unboxes the result
        // to boolean would throw NullPointerException on a null cell.
        return (Boolean)(this.proxyState.getRow$realm().isNull(this.columnInfo.isDeletedColumn) ? null : this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDeletedColumn));
    }

    @Override
    public Double realmGet$upInterval() {
        this.proxyState.getRealm$realm().f();
        return (Double)(this.proxyState.getRow$realm().isNull(this.columnInfo.upIntervalColumn) ? null : this.proxyState.getRow$realm().getDouble(this.columnInfo.upIntervalColumn));
    }

    /**
     * Each setter has three outcomes. After construction it calls f and writes to the row, where
     * null clears the cell. During construction it writes through the table with the default flag
     * true, but only if the context accepted default values. Otherwise the call does nothing.
     */
    @Override
    public void realmSet$code(String value) {
        // Proxies made by createProxyForRow pass false as the accept-default-value flag. For them,
        // any setter reached during construction takes neither branch, and the value is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.codeColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.codeColumn, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Goes through the table with the row's object key rather than the Row setters, so the
            // trailing true can mark the value as a default.
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.codeColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.codeColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same three-way logic as realmSet$code. A non-null Integer is widened to long before storing,
     * so every int value fits.
     */
    @Override
    public void realmSet$countryId(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.countryIdColumn);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.countryIdColumn, (long)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.countryIdColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(this.columnInfo.countryIdColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same pattern as realmSet$countryId for the createdBy column. null clears the cell and any
     * int is stored as a long.
     */
    @Override
    public void realmSet$createdBy(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdByColumn);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.createdByColumn, (long)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.createdByColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(this.columnInfo.createdByColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same pattern as realmSet$code for the description column. null clears the cell rather than
     * storing an empty string.
     */
    @Override
    public void realmSet$description(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColumn, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.descriptionColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.descriptionColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same three-way logic. The value is unboxed to double only after the null check, so null
     * never reaches the unboxing.
     */
    @Override
    public void realmSet$downInterval(Double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.downIntervalColumn);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.downIntervalColumn, (double)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.downIntervalColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(this.columnInfo.downIntervalColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same pattern as the other Integer setters. Because id has no primary-key status, setting it
     * does not check whether another row already has that value.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColumn);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.idColumn, (long)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.idColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(this.columnInfo.idColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same three-way logic. null clears the cell, giving a third state distinct from true and
     * false.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isDeletedColumn);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDeletedColumn, (boolean)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.isDeletedColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(this.columnInfo.isDeletedColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same three-way logic as realmSet$downInterval, applied to the upInterval column.
     */
    @Override
    public void realmSet$upInterval(Double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().f();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.upIntervalColumn);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.upIntervalColumn, (double)value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.upIntervalColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(this.columnInfo.upIntervalColumn, row$realm.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Lists all eight fields in schema order. Example output: RoundingRuleEntity =
     * proxy[{id:1},{countryId:null},{code:A},{upInterval:0.5},{downInterval:0.5},{createdBy:7},{isDeleted:false},{description:null}].
     */
    @Override
    public String toString() {
        // Checks validity first, so a proxy whose row is no longer valid is reported as "Invalid
        // object" instead of having its getters read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Each field's getter is called twice, once for the null test and once to append. Each
            // call reads the row again.
            StringBuilder stringBuilder = new StringBuilder("RoundingRuleEntity = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("countryId");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$countryId() != null ? this.realmGet$countryId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("code");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$code() != null ? this.realmGet$code() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("upInterval");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$upInterval() != null ? this.realmGet$upInterval() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("downInterval");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$downInterval() != null ? this.realmGet$downInterval() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("createdBy");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$createdBy() != null ? this.realmGet$createdBy() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("isDeleted");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$isDeleted() != null ? this.realmGet$isDeleted() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("description");
            stringBuilder.append(":");
            stringBuilder.append(this.realmGet$description() != null ? this.realmGet$description() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
