/*
 * Maps a TaxesEntity onto a Realm table with seven nullable columns: four INTEGER (id, taxRuleId,
 * customizationId, isActive), one STRING (name) and two DOUBLE (value, amountValue).
 * TaxesEntityColumnInfo resolves each property name to a column key once per schema. The proxy's
 * realmGet$/realmSet$ overrides then use those keys to read and write the Row held in proxyState.
 * Static helpers turn JSON objects or JSON streams into managed objects, copy unmanaged objects in
 * through OsObjectBuilder, insert rows directly with native setters, and make detached copies.
 * newProxyInstance must fill the thread-local object context before constructing a proxy and clear
 * it afterwards, because realm$injectObjectContext reads its realm, row and column info from that
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.TaxesEntity;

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
 * Subclass of TaxesEntity that stands in for a managed object. Every field read or write on an
 * instance goes through the realmGet$/realmSet$ overrides below to the underlying row, rather than
 * to fields of TaxesEntity. The static methods are the entry points for creating, copying and
 * inserting objects of this type.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_TaxesEntityRealmProxy extends TaxesEntity
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property. The accessors index the row with these long
     * keys rather than with property names, so the keys must be resolved against the same schema
     * that the row's table uses.
     */
    static final class TaxesEntityColumnInfo extends ColumnInfo {
        long idColumn;
        long taxRuleIdColumn;
        long customizationIdColumn;
        long nameColumn;
        long valueColumn;
        long amountValueColumn;
        long isActiveColumn;

        TaxesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven properties looked up below and the 7 passed to the builder
            // in createExpectedObjectSchemaInfo. Adding a property means changing both counts,
            // adding a field, a lookup here and a copy line in b.
            super(7);
            // The class name looked up here must match the one in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME; otherwise no object
            // schema is found for this type.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxesEntity");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.taxRuleIdColumn = a("taxRuleId", "taxRuleId", objectSchemaInfo);
            this.customizationIdColumn = a("customizationId", "customizationId", objectSchemaInfo);
            this.nameColumn = a("name", "name", objectSchemaInfo);
            this.valueColumn = a("value", "value", objectSchemaInfo);
            this.amountValueColumn = a("amountValue", "amountValue", objectSchemaInfo);
            this.isActiveColumn = a("isActive", "isActive", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst, field by field. Both arguments are cast to
         * TaxesEntityColumnInfo, so passing another ColumnInfo subclass throws ClassCastException.
         * A new key field left out of this list would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxesEntityColumnInfo src = (TaxesEntityColumnInfo) rawSrc;
            final TaxesEntityColumnInfo dst = (TaxesEntityColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.taxRuleIdColumn = src.taxRuleIdColumn;
            dst.customizationIdColumn = src.customizationIdColumn;
            dst.nameColumn = src.nameColumn;
            dst.valueColumn = src.valueColumn;
            dst.amountValueColumn = src.amountValueColumn;
            dst.isActiveColumn = src.isActiveColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo
     * returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them. Every accessor,
     * toString, hashCode and equals dereferences them, so using a proxy before injection throws
     * NullPointerException.
     */
    private TaxesEntityColumnInfo columnInfo;
    private ProxyState<TaxesEntity> proxyState;

    /**
     * proxyState must already be non-null when this body runs. realm$injectObjectContext is the
     * only method in this class that assigns it, and it does so from the thread-local context that
     * newProxyInstance fills.
     */
    com_zenmetec_core_repository_entity_TaxesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState is set, so a second call cannot replace the realm or row of a
     * live proxy. Otherwise it copies the realm, row, column info, acceptDefaultValue flag and
     * excluded fields from the thread-local context. When reached through newProxyInstance, those
     * values are the ones passed to set there: acceptDefaultValue false and an empty exclude list.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaxesEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The isNull check has to come before getLong, because getLong returns a primitive and cannot
     * report a missing value. The long is then narrowed to int, so a stored value outside int
     * range would be truncated; for example 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The setter takes one of two paths. While the proxy is still being constructed, the write is
     * dropped unless acceptDefaultValue is true; newProxyInstance passes false, so assignments
     * made during construction leave the row unchanged. When accepted, the write goes through the
     * Table using the row's object key. After construction, f() is called on the realm first, and
     * then the row is written directly. A null value becomes setNull rather than a number.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Only writes made after construction reach this point; the construction path above
        // returns before it.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
        }
    }

    /**
     * Follows the same null-then-narrow read as realmGet$id, but on the taxRuleId column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$taxRuleId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.taxRuleIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIdColumn);
    }

    /**
     * Uses the same two-path write as realmSet$id. Null clears the column and any other Integer is
     * stored as a long.
     */
    @Override
    public void realmSet$taxRuleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxRuleIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.taxRuleIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxRuleIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.taxRuleIdColumn, value);
        }
    }

    /**
     * Reads customizationId the same way as id: null when the column is null, otherwise the long
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$customizationId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.customizationIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customizationIdColumn);
    }

    /**
     * Uses the same construction and post-construction paths as the other setters. Only the column
     * key differs.
     */
    @Override
    public void realmSet$customizationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customizationIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customizationIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customizationIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customizationIdColumn, value);
        }
    }

    /**
     * Unlike the numeric getters, no isNull check precedes this read; the String is returned
     * exactly as the row gives it.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Null and non-null strings take separate calls, setNull and setString. The same
     * acceptDefaultValue gate applies while the proxy is under construction.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    /**
     * The isNull check comes first because getDouble yields a primitive double. Without the check,
     * a null column could not be told apart from a stored value.
     */
    @Override
    public Double realmGet$value() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.valueColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valueColumn);
    }

    /**
     * Stores the Double with setDouble, or clears the column with setNull when value is null. The
     * under-construction gate works the same as for the other properties.
     */
    @Override
    public void realmSet$value(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.valueColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.valueColumn, value);
        }
    }

    /**
     * Reads amountValue the same way as value: null when the column is null, otherwise the double
     * unboxed into a Double.
     */
    @Override
    public Double realmGet$amountValue() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.amountValueColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountValueColumn);
    }

    /**
     * Same two-path write as realmSet$value, but on the amountValue column.
     */
    @Override
    public void realmSet$amountValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountValueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.amountValueColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountValueColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.amountValueColumn, value);
        }
    }

    /**
     * isActive is stored in an INTEGER column, not a boolean one, so any int round-trips
     * unchanged; for example, 2 is read back as 2.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isActive() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isActiveColumn);
    }

    /**
     * Any Integer is accepted and stored as a long. No range or 0/1 check is applied before the
     * write.
     */
    @Override
    public void realmSet$isActive(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isActiveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isActiveColumn, value);
        }
    }

    /**
     * The static helpers in this class use this to reach another object's realm and row, for
     * example to test whether an object already lives in the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the seven persisted properties with their column types. The names must match those
     * looked up in the TaxesEntityColumnInfo constructor, and every property gets the same three
     * false flags. None is declared as a primary key, and every column accepts null, which is why
     * each accessor handles null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxesEntity", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "taxRuleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "customizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "amountValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new TaxesEntityColumnInfo on each call, resolving the column keys against the given
     * schema.
     */
    public static TaxesEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxesEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TaxesEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaxesEntity";
    }

    /**
     * Obtains obj by calling realm.u with TaxesEntity.class, true and an empty exclude list. It
     * then sets only the properties whose keys appear in json. A missing key leaves that property
     * as obj already has it, while an explicit JSON null sets it to null. Numbers are coerced by
     * JSONObject, so an id of 2.9 becomes 2 and a string "2.5" for value becomes 2.5. Text that
     * cannot be read as a number makes JSONObject throw JSONException.
     */
    @SuppressWarnings("cast")
    public static TaxesEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            TaxesEntity obj = realm.u(TaxesEntity.class, true, excludeFields);

            // has() separates a missing key from one that is present with a JSON null; isNull()
            // then picks between clearing the property and reading a number.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((int) json.getInt("id"));
                }
            }
            if (json.has("taxRuleId")) {
                if (json.isNull("taxRuleId")) {
                    obj.realmSet$taxRuleId(null);
                } else {
                    obj.realmSet$taxRuleId((int) json.getInt("taxRuleId"));
                }
            }
            if (json.has("customizationId")) {
                if (json.isNull("customizationId")) {
                    obj.realmSet$customizationId(null);
                } else {
                    obj.realmSet$customizationId((int) json.getInt("customizationId"));
                }
            }
            if (json.has("name")) {
                if (json.isNull("name")) {
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) json.getString("name"));
                }
            }
            if (json.has("value")) {
                if (json.isNull("value")) {
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value((double) json.getDouble("value"));
                }
            }
            if (json.has("amountValue")) {
                if (json.isNull("amountValue")) {
                    obj.realmSet$amountValue(null);
                } else {
                    obj.realmSet$amountValue((double) json.getDouble("amountValue"));
                }
            }
            if (json.has("isActive")) {
                if (json.isNull("isActive")) {
                    obj.realmSet$isActive(null);
                } else {
                    obj.realmSet$isActive((int) json.getInt("isActive"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills an unmanaged TaxesEntity from one JSON object and then copies it into the realm. Names
     * it does not recognise are skipped. A name that appears twice is applied twice, so the later
     * value wins. Properties that never appear keep whatever the new TaxesEntity holds.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TaxesEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            final TaxesEntity obj = new TaxesEntity();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    // A JSON null token has to be consumed with skipValue. Without that, the next
                    // nextName call would find the null value still pending and the reader would
                    // throw.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$id(null);
                    } else {
                        // nextInt throws NumberFormatException when the token is not exactly an
                        // int; for example 2.5 is rejected rather than truncated.
                        obj.realmSet$id((int) reader.nextInt());
                    }
                } else if (name.equals("taxRuleId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$taxRuleId(null);
                    } else {
                        obj.realmSet$taxRuleId((int) reader.nextInt());
                    }
                } else if (name.equals("customizationId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$customizationId(null);
                    } else {
                        obj.realmSet$customizationId((int) reader.nextInt());
                    }
                } else if (name.equals("name")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$name(null);
                    } else {
                        obj.realmSet$name((String) reader.nextString());
                    }
                } else if (name.equals("value")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$value(null);
                    } else {
                        obj.realmSet$value((double) reader.nextDouble());
                    }
                } else if (name.equals("amountValue")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$amountValue(null);
                    } else {
                        obj.realmSet$amountValue((double) reader.nextDouble());
                    }
                } else if (name.equals("isActive")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$isActive(null);
                    } else {
                        obj.realmSet$isActive((int) reader.nextInt());
                    }
                } else {
                    // Values of unknown names are skipped whole, including nested objects or
                    // arrays, so the loop stays aligned on the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Returns the managed copy made by copyToRealm, not obj. Later changes to obj do not
            // reach the stored object.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static com_zenmetec_core_repository_entity_TaxesEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Proxy fields are filled from the thread-local object context during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue, so setter calls made while the proxy is being
        // constructed leave the row untouched, along with an empty exclude list.
        objectContext.set(realm, row, realm.getSchema().c(TaxesEntity.class), false, Collections.<String>emptyList());
        com_zenmetec_core_repository_entity_TaxesEntityRealmProxy obj = new com_zenmetec_core_repository_entity_TaxesEntityRealmProxy();
        // Clears the context right after construction, so a later proxy built on this thread
        // cannot pick up this realm or row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * If object is an unfrozen proxy with a realm, a b value that differs from this realm's b
     * makes the call throw IllegalArgumentException, and an equal path means the object is already
     * stored, so it is returned as is. Frozen or unmanaged objects skip these checks. Otherwise
     * the object is looked up in cache, and only on a miss is it passed to copy.
     */
    public static TaxesEntity copyOrUpdate(Realm realm, TaxesEntityColumnInfo columnInfo,
        TaxesEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxesEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache again so that callers who reach copy directly still get one managed copy per
     * source object. All seven values are read from newObject, null ones included, into an
     * OsObjectBuilder. createNewObject then makes a single row from them, and newProxyInstance
     * wraps that row.
     */
    public static TaxesEntity copy(Realm realm, TaxesEntityColumnInfo columnInfo,
        TaxesEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaxesEntity) cachedRealmObject;
        }

        Table table = realm.v(TaxesEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addInteger(columnInfo.customizationIdColumn, newObject.realmGet$customizationId());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addDouble(columnInfo.valueColumn, newObject.realmGet$value());
        builder.addDouble(columnInfo.amountValueColumn, newObject.realmGet$amountValue());
        builder.addInteger(columnInfo.isActiveColumn, newObject.realmGet$isActive());

        com_zenmetec_core_repository_entity_TaxesEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the copy against its source, so a repeated copy of the same object within one
        // call graph returns this proxy instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing object key without writing when object is an unfrozen proxy already
     * stored under this realm's path. Otherwise it creates a new row and records its key in cache
     * before any column is written. Null properties are skipped, so those columns stay as the new
     * row has them.
     */
    public static long insert(Realm realm, TaxesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(TaxesEntity.class);
        long tableNativePtr = table.getNativePtr();
        TaxesEntityColumnInfo columnInfo = (TaxesEntityColumnInfo) realm.getSchema().c(TaxesEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        }
        Integer realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, realmGet$taxRuleId, false);
        }
        Integer realmGet$customizationId = object.realmGet$customizationId();
        if (realmGet$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, objKey, realmGet$customizationId, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        Double realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
        }
        Double realmGet$amountValue = object.realmGet$amountValue();
        if (realmGet$amountValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountValueColumn, objKey, realmGet$amountValue, false);
        }
        Integer realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isActiveColumn, objKey, realmGet$isActive, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, native pointer and column info once, before the loop. Objects already in
     * cache are skipped, so an object that appears twice in the iterator is inserted only once.
     * Managed objects from this realm just record their existing key, without creating a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.v(TaxesEntity.class);
        long tableNativePtr = table.getNativePtr();
        TaxesEntityColumnInfo columnInfo = (TaxesEntityColumnInfo) realm.getSchema().c(TaxesEntity.class);
        TaxesEntity object = null;
        while (objects.hasNext()) {
            object = (TaxesEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                }
                Integer realmGet$taxRuleId = object.realmGet$taxRuleId();
                if (realmGet$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, realmGet$taxRuleId, false);
                }
                Integer realmGet$customizationId = object.realmGet$customizationId();
                if (realmGet$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, objKey, realmGet$customizationId, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                }
                Double realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
                }
                Double realmGet$amountValue = object.realmGet$amountValue();
                if (realmGet$amountValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountValueColumn, objKey, realmGet$amountValue, false);
                }
                Integer realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isActiveColumn, objKey, realmGet$isActive, false);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, except that each null property is written with
     * nativeSetNull instead of being skipped. For example, a null name still results in an
     * explicit null being set on the new row.
     */
    public static long insertOrUpdate(Realm realm, TaxesEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(TaxesEntity.class);
        long tableNativePtr = table.getNativePtr();
        TaxesEntityColumnInfo columnInfo = (TaxesEntityColumnInfo) realm.getSchema().c(TaxesEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
        }
        Integer realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, realmGet$taxRuleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, false);
        }
        Integer realmGet$customizationId = object.realmGet$customizationId();
        if (realmGet$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, objKey, realmGet$customizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdColumn, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        Double realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
        }
        Double realmGet$amountValue = object.realmGet$amountValue();
        if (realmGet$amountValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountValueColumn, objKey, realmGet$amountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountValueColumn, objKey, false);
        }
        Integer realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isActiveColumn, objKey, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the same per-object rules as the single insertOrUpdate to every object from the
     * iterator. Objects already in cache are skipped, and the table lookup is done once before the
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.v(TaxesEntity.class);
        long tableNativePtr = table.getNativePtr();
        TaxesEntityColumnInfo columnInfo = (TaxesEntityColumnInfo) realm.getSchema().c(TaxesEntity.class);
        TaxesEntity object = null;
        while (objects.hasNext()) {
            object = (TaxesEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
                }
                Integer realmGet$taxRuleId = object.realmGet$taxRuleId();
                if (realmGet$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, realmGet$taxRuleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, objKey, false);
                }
                Integer realmGet$customizationId = object.realmGet$customizationId();
                if (realmGet$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, objKey, realmGet$customizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdColumn, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
                }
                Double realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
                }
                Double realmGet$amountValue = object.realmGet$amountValue();
                if (realmGet$amountValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountValueColumn, objKey, realmGet$amountValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountValueColumn, objKey, false);
                }
                Integer realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isActiveColumn, objKey, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied and
     * depth 1 yields null. The cache keeps one unmanaged copy per source object, together with the
     * lowest depth at which it was filled. realmObject must be a RealmObjectProxy, otherwise the
     * cast below throws ClassCastException.
     */
    public static TaxesEntity createDetachedCopy(TaxesEntity realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxesEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaxesEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Having been seen at this depth or a shallower one, the cached copy is already
                // filled at least as deeply, so it is returned without refilling.
                return (TaxesEntity) cachedObject.object;
            }
            unmanagedObject = (TaxesEntity) cachedObject.object;
            // Reached only when the object is now met at a shallower depth than before. The depth
            // is lowered, and the same unmanaged instance is filled again below.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$taxRuleId(realmObject.realmGet$taxRuleId());
        unmanagedObject.realmSet$customizationId(realmObject.realmGet$customizationId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$amountValue(realmObject.realmGet$amountValue());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());

        return unmanagedObject;
    }

    /**
     * Produces text such as TaxesEntity = proxy[{id:1},{taxRuleId:null},...], with one braced
     * entry per property in schema order. Each getter is called twice: once for the null test and
     * once for the value. An invalid object yields only "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxesEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxRuleId:");
        stringBuilder.append(realmGet$taxRuleId() != null ? realmGet$taxRuleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizationId:");
        stringBuilder.append(realmGet$customizationId() != null ? realmGet$customizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountValue:");
        stringBuilder.append(realmGet$amountValue() != null ? realmGet$amountValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the realm path, table name and object key, never on field values.
     * Two proxies for the same row in the same file therefore hash alike, consistent with equals
     * below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen state and the shared
     * realm's version ID, and point at the same table and object key. A proxy of the same row read
     * at another version is therefore not equal, even though its hashCode matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so an unmanaged TaxesEntity is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_TaxesEntityRealmProxy aTaxesEntity = (com_zenmetec_core_repository_entity_TaxesEntityRealmProxy)o;

        BaseRealm otherRealm = aTaxesEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaxesEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTaxesEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so the original Throwable is thrown
        // unchanged. Because T appears only in the throws clause, the compiler infers
        // RuntimeException for T at each call site, and callers need no throws declaration. The
        // method never returns normally; the throw at each call site only satisfies the compiler.
        throw (T) thrown;
    }

}
