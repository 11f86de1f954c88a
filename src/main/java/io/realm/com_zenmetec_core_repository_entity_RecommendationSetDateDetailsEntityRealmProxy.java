/*
 * Maps the RecommendationSetDateDetailsEntity model onto a Realm table of eight nullable columns,
 * with id as the primary key. The proxy subclass sends every field getter and setter to a row held
 * in proxyState, using column keys that the nested ColumnInfo resolves once from the schema.
 * Static helpers bring data in from a JSONObject, a JsonReader stream or an unmanaged instance,
 * through copyOrUpdate, copy and b. The insert and insertOrUpdate helpers write rows through
 * native table calls without building proxies, and createDetachedCopy reads a managed row back
 * into a plain object. Each proxy construction depends on BaseRealm.objectContext being filled
 * just before new and cleared just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy extends com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the eight persisted fields. Every accessor and import helper
     * indexes rows with these keys, so they must come from the same schema as the table being read
     * or written.
     */
    static final class RecommendationSetDateDetailsEntityColumnInfo extends ColumnInfo {
        /**
         * Column key of "id", the primary key. The keys b through h hold, in order, setId,
         * isActive, isDeleted, fromDate, toDate, toDateLocal and fromDateLocal, as the constructor
         * below assigns them.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        /**
         * Looks up each key by property name in the schema's RecommendationSetDateDetailsEntity
         * entry. super(8) sizes the base for eight columns, so a new field needs both a new key
         * line here and a larger count.
         */
        RecommendationSetDateDetailsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecommendationSetDateDetailsEntity");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("setId", "setId", objectSchemaInfo);
            this.c = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.d = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.e = addColumnDetails("fromDate", "fromDate", objectSchemaInfo);
            this.f = addColumnDetails("toDate", "toDate", objectSchemaInfo);
            this.g = addColumnDetails("toDateLocal", "toDateLocal", objectSchemaInfo);
            this.h = addColumnDetails("fromDateLocal", "fromDateLocal", objectSchemaInfo);
        }

        /**
         * The base constructor copies only what ColumnInfo itself holds and cannot see the eight
         * subclass fields, so copy(src, this) carries them over afterwards.
         */
        RecommendationSetDateDetailsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with this object's keys and the requested mutability, by way of
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecommendationSetDateDetailsEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subclass, or the casts throw ClassCastException. Only the
         * keys are assigned, so dst ends up pointing at the same columns as src.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecommendationSetDateDetailsEntityColumnInfo src = (RecommendationSetDateDetailsEntityColumnInfo) rawSrc;
            final RecommendationSetDateDetailsEntityColumnInfo dst = (RecommendationSetDateDetailsEntityColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context. Every getter and setter
     * reads its column key from here, so it must be set before any field access.
     */
    private RecommendationSetDateDetailsEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it carries the Realm, the row,
     * the accept-default flag and the excluded fields that the accessors consult.
     */
    private ProxyState<com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity> proxyState;

    /**
     * Marks construction as finished. Until this point the setters take their under-construction
     * branch, which writes values only as accepted defaults and always ignores id.
     */
    com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body only once, because the null check turns any later call into a no-op. It copies
     * the Realm, row, column info, default flag and excluded fields from BaseRealm.objectContext.
     * A caller must therefore set that context before constructing a proxy and clear it
     * afterwards, as a() and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then maps a null cell to null. Otherwise it casts the
     * stored long to int, matching the Integer that the setters and createRowWithPrimaryKey store.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.a)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.a);
    }

    /**
     * Any call after construction throws, even one that passes the current value. checkIfValid
     * runs first, so an unusable Realm reports its own error before the primary-key message.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key and it cannot be changed
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null check is needed before getLong, because getLong yields a primitive and cannot signal
     * a null cell itself.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$setId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.b)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.b);
    }

    /**
     * Takes one of two paths. During construction it writes only when the context accepts
     * defaults, going through the table with the object key and passing true as the default flag.
     * After construction it checks the Realm and writes the row cell directly. In both paths a
     * null value becomes a null cell, which the nullable column allows.
     */
    @Override
    public void realmSet$setId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.b, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.b, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.b);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.b, value);
        }
    }

    /**
     * Maps a null cell to null rather than false, so an unset flag and false stay distinct for
     * callers.
     */
    @Override
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.c)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.c);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column c.
     */
    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.c, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.c, value);
        }
    }

    /**
     * Like isActive, this keeps a null cell as null instead of reading it as false.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.d)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.d);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column d.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.d, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.d, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.d);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.d, value);
        }
    }

    /**
     * Unlike the numeric getters, this skips the isNull step, because getString returns an object
     * rather than a primitive.
     */
    @Override
    public String realmGet$fromDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column e with setString.
     */
    @Override
    public void realmSet$fromDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
        } else {
            proxyState.getRow$realm().setString(columnInfo.e, value);
        }
    }

    /**
     * Reads column f directly, as realmGet$fromDate does.
     */
    @Override
    public String realmGet$toDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column f.
     */
    @Override
    public void realmSet$toDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    /**
     * Returns the full long without narrowing, unlike id and setId, so any 64-bit value written
     * through the setter reads back unchanged.
     */
    @Override
    public Long realmGet$toDateLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.g);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column g with setLong.
     */
    @Override
    public void realmSet$toDateLocal(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.g, value);
        }
    }

    /**
     * Follows the same null handling as realmGet$toDateLocal, reading column h.
     */
    @Override
    public Long realmGet$fromDateLocal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * Follows the same two-path pattern as realmSet$setId, writing to column h.
     */
    @Override
    public void realmSet$fromDateLocal(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.h, value);
        }
    }

    /**
     * Declares the table layout that the opened Realm is checked against. The counts 8 and 0 match
     * the eight persisted properties added below and no computed ones. Every property is
     * NOT_REQUIRED, which means nullable, only id is a primary key, and none is indexed. The order
     * and names here must agree with the keys that RecommendationSetDateDetailsEntityColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecommendationSetDateDetailsEntity", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "setId", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "fromDate", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "toDate", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "toDateLocal", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "fromDateLocal", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info from the given schema. Nothing is cached here.
     */
    public static RecommendationSetDateDetailsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecommendationSetDateDetailsEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name that the schema entry and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "RecommendationSetDateDetailsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecommendationSetDateDetailsEntity";
    }

    /**
     * With update true, this first looks for an existing row whose id equals the JSON id and wraps
     * that row. Otherwise, or when no row matches, it creates a new row with the JSON id. After
     * that, each other key present in the JSON is written through the managed setters. Keys that
     * are absent leave their cells untouched, and JSON nulls become null cells. For example,
     * {"id":3,"isActive":true} with update true and an existing row 3 changes only isActive.
     */
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created here, so all of its construction
        // defaults are eligible.
        final List<String> excludeFields = Collections.emptyList();
        com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity obj = null;
        if (update) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
            RecommendationSetDateDetailsEntityColumnInfo columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
            long pkColumnKey = columnInfo.a;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update on, an absent
            // id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for accept-default so that the proxy's construction cannot
                    // overwrite the found row's data. The finally block clears the thread's
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The key must exist, but a JSON null
            // value is allowed and creates the row with a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Passes true so the new row accepts defaults set during construction, except for
                // id, which realmSet$id ignores and which is instead passed here as null.
                obj = (io.realm.com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class, null, true, excludeFields);
            } else {
                // The id is read with getInt, so {"id":7} creates the row with primary key 7.
                obj = (io.realm.com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class, json.getInt("id"), true, excludeFields);
            }
        }

        // From here on, obj has finished construction, so each setter takes its managed path: it
        // checks the Realm and writes the cell directly.
        if (json.has("setId")) {
            if (json.isNull("setId")) {
                obj.realmSet$setId(null);
            } else {
                obj.realmSet$setId((int) json.getInt("setId"));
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
        if (json.has("fromDate")) {
            if (json.isNull("fromDate")) {
                obj.realmSet$fromDate(null);
            } else {
                obj.realmSet$fromDate((String) json.getString("fromDate"));
            }
        }
        if (json.has("toDate")) {
            if (json.isNull("toDate")) {
                obj.realmSet$toDate(null);
            } else {
                obj.realmSet$toDate((String) json.getString("toDate"));
            }
        }
        if (json.has("toDateLocal")) {
            if (json.isNull("toDateLocal")) {
                obj.realmSet$toDateLocal(null);
            } else {
                obj.realmSet$toDateLocal((long) json.getLong("toDateLocal"));
            }
        }
        if (json.has("fromDateLocal")) {
            if (json.isNull("fromDateLocal")) {
                obj.realmSet$fromDateLocal(null);
            } else {
                obj.realmSet$fromDateLocal((long) json.getLong("fromDateLocal"));
            }
        }
        return obj;
    }

    /**
     * Streams the fields into a plain unmanaged instance first, then passes it to
     * copyToRealmOrUpdate. As a result, an existing row with the same id is updated rather than
     * rejected. The presence of id is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is the entity class itself, not the proxy, so realmSet$id here stores the value
        // instead of ignoring or rejecting it.
        final com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity obj = new com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity();
        boolean hasJsonPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue, so the reader sits on the
                // next name when the loop calls nextName again.
                if (reader.peek() == JsonToken.NULL) {
                    hasJsonPrimaryKey = true;
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    hasJsonPrimaryKey = true;
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("setId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$setId(null);
                } else {
                    obj.realmSet$setId((int) reader.nextInt());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isActive(null);
                } else {
                    obj.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                } else {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fromDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fromDate(null);
                } else {
                    obj.realmSet$fromDate((String) reader.nextString());
                }
            } else if (name.equals("toDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toDate(null);
                } else {
                    obj.realmSet$toDate((String) reader.nextString());
                }
            } else if (name.equals("toDateLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$toDateLocal(null);
                } else {
                    obj.realmSet$toDateLocal((long) reader.nextLong());
                }
            } else if (name.equals("fromDateLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fromDateLocal(null);
                } else {
                    obj.realmSet$fromDateLocal((long) reader.nextLong());
                }
            } else {
                // Keys that match no field are consumed and ignored, so extra JSON properties do
                // not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A null id still counts as present, because hasJsonPrimaryKey is set in both branches
        // above.
        if (!hasJsonPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a new row from an unmanaged object. The builder collects all eight values, including
     * id, createNewObject writes them in one step, and a() wraps the new row in a proxy. The
     * result is cached under the source object, so the same source reached again during one import
     * yields the same managed object.
     */
    public static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity copy(Realm realm, RecommendationSetDateDetailsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy already made for this source, and no second row is
        // created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) cachedRealmObject;
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        // The caller's import flags go to the builder and shape how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.a, newObject.realmGet$id());
        builder.addInteger(columnInfo.b, newObject.realmGet$setId());
        builder.addBoolean(columnInfo.c, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.d, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.e, newObject.realmGet$fromDate());
        builder.addString(columnInfo.f, newObject.realmGet$toDate());
        builder.addInteger(columnInfo.g, newObject.realmGet$toDateLocal());
        builder.addInteger(columnInfo.h, newObject.realmGet$fromDateLocal());

        com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Chooses one of three outcomes: return the object unchanged when it already belongs to this
     * Realm, update an existing row with the same id, or copy the object into a new row.
     */
    public static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity copyOrUpdate(Realm realm, RecommendationSetDateDetailsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and falls through to be copied like an unmanaged
        // one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread is refused outright rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The object is already managed by a Realm at this path, so there is nothing to
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this import returns the proxy recorded for it before,
        // whether that proxy came from copy or from the update path.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) cachedRealmObject;
        }

        com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
            long pkColumnKey = columnInfo.a;
            long rowIndex = Table.NO_MATCH;
            Integer value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value);
            }
            // No row has this id, so the call falls back to copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Passes false for accept-default so wrapping the existing row cannot
                    // overwrite it with construction defaults. The wrapper is cached before b
                    // runs, so later lookups of the same source return it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and a stored row with id 5, an object with id 5 goes to b
        // and overwrites that row. If no row has id 5, copy creates one.
        return (canUpdate) ? b(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all eight values of newObject, nulls included, and applies them with
     * updateExistingTopLevelObject to the existing object with that id. A null field in newObject
     * therefore clears the stored value. It returns realmObject, the proxy of the updated row, not
     * the unmanaged source.
     */
    static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity b(Realm realm, RecommendationSetDateDetailsEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity realmObject, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.a, newObject.realmGet$id());
        builder.addInteger(columnInfo.b, newObject.realmGet$setId());
        builder.addBoolean(columnInfo.c, newObject.realmGet$isActive());
        builder.addBoolean(columnInfo.d, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.e, newObject.realmGet$fromDate());
        builder.addString(columnInfo.f, newObject.realmGet$toDate());
        builder.addInteger(columnInfo.g, newObject.realmGet$toDateLocal());
        builder.addInteger(columnInfo.h, newObject.realmGet$fromDateLocal());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls and returns the object key of its row.
     * A managed object of this Realm returns its existing key unchanged. A stored row with the
     * same id makes the call throw. Null fields are skipped, so their cells keep the values the
     * new row starts with.
     */
    public static long insert(Realm realm, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long tableNativePtr = table.getNativePtr();
        RecommendationSetDateDetailsEntityColumnInfo columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long pkColumnKey = columnInfo.a;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched for as a null cell, because the primary key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The Integer id is unboxed and widened, so id 42 is searched for as 42L.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long) object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // This path always throws for an id that is already stored, so insert never overwrites
            // an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so callers can map the source object to its
        // row.
        cache.put(object, rowIndex);
        Integer realmGet$setId = object.realmGet$setId();
        if (realmGet$setId != null) {
            // Passes false as the default flag, so this is recorded as a normal write.
            Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$setId, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$isActive, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$fromDate = object.realmGet$fromDate();
        if (realmGet$fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromDate, false);
        }
        String realmGet$toDate = object.realmGet$toDate();
        if (realmGet$toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$toDate, false);
        }
        Long realmGet$toDateLocal = object.realmGet$toDateLocal();
        if (realmGet$toDateLocal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$toDateLocal, false);
        }
        Long realmGet$fromDateLocal = object.realmGet$fromDateLocal();
        if (realmGet$fromDateLocal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$fromDateLocal, false);
        }
        return rowIndex;
    }

    /**
     * Repeats the single-object insert for each element. Table, native pointer and column info are
     * resolved once for the whole batch. Objects already in cache are skipped, so a repeated
     * reference is written once. Already-managed objects of this Realm only have their key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long tableNativePtr = table.getNativePtr();
        RecommendationSetDateDetailsEntityColumnInfo columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long pkColumnKey = columnInfo.a;
        com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) objects.next();
            // Objects handled earlier in this batch or by the caller are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long) object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // A duplicate id throws in the middle of the loop. Rows written for earlier
                    // elements are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$setId = object.realmGet$setId();
                if (realmGet$setId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$setId, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$isActive, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$fromDate = object.realmGet$fromDate();
                if (realmGet$fromDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromDate, false);
                }
                String realmGet$toDate = object.realmGet$toDate();
                if (realmGet$toDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$toDate, false);
                }
                Long realmGet$toDateLocal = object.realmGet$toDateLocal();
                if (realmGet$toDateLocal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$toDateLocal, false);
                }
                Long realmGet$fromDateLocal = object.realmGet$fromDateLocal();
                if (realmGet$fromDateLocal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$fromDateLocal, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a row with a matching id is reused instead of rejected, and every field is
     * written, nulls as null cells. The row thus ends up mirroring the object completely. For
     * example, a stored row 9 with isActive true, given an object with id 9 and isActive null,
     * ends with a null isActive.
     */
    public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long tableNativePtr = table.getNativePtr();
        RecommendationSetDateDetailsEntityColumnInfo columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long pkColumnKey = columnInfo.a;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long) object.realmGet$id());
        }
        // Only a missing id creates a row. The primary key of a found row is never rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$setId = object.realmGet$setId();
        if (realmGet$setId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$setId, false);
        } else {
            // Null is written explicitly so that an old value on a reused row does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$fromDate = object.realmGet$fromDate();
        if (realmGet$fromDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$toDate = object.realmGet$toDate();
        if (realmGet$toDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$toDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Long realmGet$toDateLocal = object.realmGet$toDateLocal();
        if (realmGet$toDateLocal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$toDateLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Long realmGet$fromDateLocal = object.realmGet$fromDateLocal();
        if (realmGet$fromDateLocal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$fromDateLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Repeats the single-object insertOrUpdate for each element, with lookups hoisted out of the
     * loop. Cached and already-managed objects are skipped in the same way as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long tableNativePtr = table.getNativePtr();
        RecommendationSetDateDetailsEntityColumnInfo columnInfo = (RecommendationSetDateDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class);
        long pkColumnKey = columnInfo.a;
        com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) objects.next();
            // An object seen earlier in the batch is written only the first time it appears.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long) object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Integer realmGet$setId = object.realmGet$setId();
                if (realmGet$setId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, realmGet$setId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$fromDate = object.realmGet$fromDate();
                if (realmGet$fromDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fromDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$toDate = object.realmGet$toDate();
                if (realmGet$toDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$toDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Long realmGet$toDateLocal = object.realmGet$toDateLocal();
                if (realmGet$toDateLocal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$toDateLocal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Long realmGet$fromDateLocal = object.realmGet$fromDateLocal();
                if (realmGet$fromDateLocal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$fromDateLocal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object's fields into a new unmanaged instance. It returns null for a null
     * input or when currentDepth exceeds maxDepth. cache stores each copy with the smallest depth
     * at which it was reached. A revisit at the same or a greater depth returns that copy as it
     * is. A shallower revisit refills the same copy and lowers minDepth, so a revisit at depth 1
     * after a first visit at depth 2 copies the fields again and records depth 1.
     */
    public static com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity createDetachedCopy(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity();
            // The new copy is cached before its fields are filled, so any revisit during this call
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) cachedObject.object;
            }
            unmanagedObject = (com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The targets are plain entity objects, so these setters store the values in the object
        // itself, with no row behind them.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$setId(realmObject.realmGet$setId());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$fromDate(realmObject.realmGet$fromDate());
        unmanagedObject.realmSet$toDate(realmObject.realmGet$toDate());
        unmanagedObject.realmSet$toDateLocal(realmObject.realmGet$toDateLocal());
        unmanagedObject.realmSet$fromDateLocal(realmObject.realmGet$fromDateLocal());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread's object context with this class's
     * column info and no excluded fields, constructs the proxy, and then clears the context for
     * the next caller.
     */
    static com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy a(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity.class), false, Collections.<String>emptyList());
        com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy obj = new com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17 and 31 scheme. The 64-bit key
     * is folded into an int by XOR of its two halves: key 5 gives 5, and key 2^32 gives 1. Field
     * values are left out, so the hash stays fixed while the row's data changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and object key. So a frozen proxy never equals a live proxy of the same row, and
     * field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy aRealmObject = (com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal. A null on only one side counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Reads every field through the managed getters, so it returns "Invalid object" instead when
     * the object can no longer be read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, with a null shown as the text null. For example, id
        // 3 with all other fields null gives RecommendationSetDateDetailsEntity =
        // proxy[{id:3},{setId:null},…,{fromDateLocal:null}].
        StringBuilder stringBuilder = new StringBuilder("RecommendationSetDateDetailsEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setId:");
        stringBuilder.append(realmGet$setId() != null ? realmGet$setId() : "null");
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
        stringBuilder.append("{fromDate:");
        stringBuilder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toDate:");
        stringBuilder.append(realmGet$toDate() != null ? realmGet$toDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toDateLocal:");
        stringBuilder.append(realmGet$toDateLocal() != null ? realmGet$toDateLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromDateLocal:");
        stringBuilder.append(realmGet$fromDateLocal() != null ? realmGet$fromDateLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
