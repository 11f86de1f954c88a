/*
 * Maps an ActiveTaxEntity with four nullable fields (merchantTaxId, taxRuleId, taxValue, taxName)
 * onto a database row, using a subclass whose overridden getters and setters read and write the
 * row instead of Java fields. createFromRow puts the realm, row and column info into a
 * thread-local object context. realm$injectObjectContext copies that context into proxyState, and
 * the constructor then marks construction finished. Static helpers move data into a realm from
 * JSON objects, JSON streams, unmanaged instances or iterators; their identity caches let a source
 * object seen twice in one run map to one row. createDetachedCopy goes the other way, and
 * ActiveTaxEntityColumnInfo holds the column keys that every accessor uses.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.ActiveTaxEntity;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every override below goes through proxyState and columnInfo, and both stay null until
 * realm$injectObjectContext assigns them. A proxy is always backed by a row, so the values it
 * returns come from table columns, not from inherited fields.
 */
public class com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy extends ActiveTaxEntity
  implements RealmObjectProxy {

  /**
   * The null check must come before getLong, because a long cannot express a missing value. The
   * stored long is narrowed to int, matching the setters, which only ever write int values.
   */
  @Override
  public Integer realmGet$merchantTaxId() {
    this.proxyState.getRealm$realm().f();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.merchantTaxIdCol)) {
      return null;
    }
    return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.merchantTaxIdCol);
  }

  /**
   * While the proxy is under construction, writes are dropped unless default values are accepted,
   * so assignments made during construction leave the row untouched. When they are accepted, they
   * go straight to the table with the final flag set to true.
   */
  @Override
  public void realmSet$merchantTaxId(Integer value) {
    if (this.proxyState.isUnderConstruction()) {
      if ((!this.proxyState.getAcceptDefaultValue$realm())) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.merchantTaxIdCol, row.getObjectKey(), true);
        return;
      }

      row.getTable().setLong(this.columnInfo.merchantTaxIdCol, row.getObjectKey(), (int) value, true);
      return;
    }

    // Once construction has finished, null clears the column and any other value is stored as a
    // long; for example, 12 becomes 12L in the merchantTaxId column.
    this.proxyState.getRealm$realm().f();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.merchantTaxIdCol);
      return;
    }

    this.proxyState.getRow$realm().setLong(this.columnInfo.merchantTaxIdCol, (int) value);
  }

  /**
   * Same pattern as realmGet$merchantTaxId: a null column yields null, anything else is narrowed
   * from long to int.
   */
  @Override
  public Integer realmGet$taxRuleId() {
    this.proxyState.getRealm$realm().f();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.taxRuleIdCol)) {
      return null;
    }
    return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.taxRuleIdCol);
  }

  @Override
  public void realmSet$taxRuleId(Integer value) {
    if (this.proxyState.isUnderConstruction()) {
      if ((!this.proxyState.getAcceptDefaultValue$realm())) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.taxRuleIdCol, row.getObjectKey(), true);
        return;
      }

      row.getTable().setLong(this.columnInfo.taxRuleIdCol, row.getObjectKey(), (int) value, true);
      return;
    }

    this.proxyState.getRealm$realm().f();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.taxRuleIdCol);
      return;
    }

    this.proxyState.getRow$realm().setLong(this.columnInfo.taxRuleIdCol, (int) value);
  }

  /**
   * Same null-then-narrow pattern as the other Integer getters, read from the taxValue column.
   */
  @Override
  public Integer realmGet$taxValue() {
    this.proxyState.getRealm$realm().f();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.taxValueCol)) {
      return null;
    }
    return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.taxValueCol);
  }

  @Override
  public void realmSet$taxValue(Integer value) {
    if (this.proxyState.isUnderConstruction()) {
      if ((!this.proxyState.getAcceptDefaultValue$realm())) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.taxValueCol, row.getObjectKey(), true);
        return;
      }

      row.getTable().setLong(this.columnInfo.taxValueCol, row.getObjectKey(), (int) value, true);
      return;
    }

    this.proxyState.getRealm$realm().f();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.taxValueCol);
      return;
    }

    this.proxyState.getRow$realm().setLong(this.columnInfo.taxValueCol, (int) value);
  }

  @Override
  public String realmGet$taxName() {
    this.proxyState.getRealm$realm().f();
    return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.taxNameCol);
  }

  /**
   * Follows the same construction rule as the Integer setters; null is stored with setNull because
   * taxName, like every property declared below, was added without its required flag.
   */
  @Override
  public void realmSet$taxName(String value) {
    if (this.proxyState.isUnderConstruction()) {
      if ((!this.proxyState.getAcceptDefaultValue$realm())) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.taxNameCol, row.getObjectKey(), true);
        return;
      }

      row.getTable().setString(this.columnInfo.taxNameCol, row.getObjectKey(), (java.lang.String) value, true);
      return;
    }

    this.proxyState.getRealm$realm().f();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.taxNameCol);
      return;
    }

    this.proxyState.getRow$realm().setString(this.columnInfo.taxNameCol, (java.lang.String) value);
  }

  private static final String NO_ALIAS = "";

  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo, so every caller sees the same schema object.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the thread-local context in
   * realm$injectObjectContext and read by every getter and setter.
   */
  private ActiveTaxEntityColumnInfo columnInfo;

  /**
   * Holds the realm, the row and the construction flags; realmGet$proxyState exposes it to the
   * static helpers that compare realm paths and object keys.
   */
  private ProxyState<com.zenmetec.core.repository.entity.ActiveTaxEntity> proxyState;

  /**
   * proxyState is dereferenced here, so it must already be set when this line runs;
   * realm$injectObjectContext is the shown code that assigns it, from the context that
   * createFromRow fills beforehand.
   */
  com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Returns early when proxyState is already set, so a second call cannot swap the realm or row of
   * a built proxy. Otherwise it copies everything from the thread-local context, which must have
   * been filled first, as createFromRow does.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ActiveTaxEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.ActiveTaxEntity>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 and 0 size the builder for the four persisted properties added below. Each property
    // passes false for all three of its flags.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActiveTaxEntity", false, 4, 0);
    builder.addPersistedProperty("", "merchantTaxId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "taxRuleId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "taxValue", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "taxName", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the four column keys against the live schema; see ActiveTaxEntityColumnInfo for how
   * each key is looked up by property name.
   */
  public static ActiveTaxEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ActiveTaxEntityColumnInfo(schemaInfo);
  }

  /**
   * Must stay equal to the class name used in createExpectedObjectSchemaInfo, ClassNameHelper and
   * ActiveTaxEntityColumnInfo, since all of them name the same table.
   */
  public static String getSimpleClassName() {
    return "ActiveTaxEntity";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ActiveTaxEntity";
  }

  /**
   * Only keys present in json are written; an absent key leaves that field as obj already holds
   * it, and an explicit JSON null stores null. For {"taxValue":5,"taxName":null}, taxValue becomes
   * 5, taxName becomes null, and the two id fields are not touched. getInt throws JSONException
   * for a value that cannot be read as a number.
   */
  @SuppressWarnings("cast")
  public static com.zenmetec.core.repository.entity.ActiveTaxEntity createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    final com.zenmetec.core.repository.entity.ActiveTaxEntity obj = realm.u(com.zenmetec.core.repository.entity.ActiveTaxEntity.class, true, Collections.<String> emptyList());
    if (json.has("merchantTaxId")) {
      if (json.isNull("merchantTaxId")) {
        obj.realmSet$merchantTaxId(null);
      } else {
        obj.realmSet$merchantTaxId((int) json.getInt("merchantTaxId"));
      }
    }
    if (json.has("taxRuleId")) {
      if (json.isNull("taxRuleId")) {
        obj.realmSet$taxRuleId(null);
      } else {
        obj.realmSet$taxRuleId((int) json.getInt("taxRuleId"));
      }
    }
    if (json.has("taxValue")) {
      if (json.isNull("taxValue")) {
        obj.realmSet$taxValue(null);
      } else {
        obj.realmSet$taxValue((int) json.getInt("taxValue"));
      }
    }
    if (json.has("taxName")) {
      if (json.isNull("taxName")) {
        obj.realmSet$taxName(null);
      } else {
        obj.realmSet$taxName((java.lang.String) json.getString("taxName"));
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged entity first and calls copyToRealm only after endObject, so a stream that
   * fails partway through throws before any row is created. For
   * {"taxValue":7,"extra":[1,2],"taxName":null}, the result has taxValue 7 and taxName null, and
   * extra is ignored.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static com.zenmetec.core.repository.entity.ActiveTaxEntity createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    final com.zenmetec.core.repository.entity.ActiveTaxEntity obj = new com.zenmetec.core.repository.entity.ActiveTaxEntity();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("merchantTaxId")) {
        // A NULL token must still be consumed with skipValue before null is set; otherwise the
        // following nextName call would meet the unread value instead of a name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$merchantTaxId((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$merchantTaxId(null);
        }
      } else if (name.equals("taxRuleId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$taxRuleId((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$taxRuleId(null);
        }
      } else if (name.equals("taxValue")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$taxValue((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$taxValue(null);
        }
      } else if (name.equals("taxName")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$taxName((java.lang.String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$taxName(null);
        }
      } else {
        // Unknown keys are skipped as whole values, nested arrays and objects included, so the
        // loop stays aligned on property names.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the source itself when it is an unfrozen proxy whose realm has the same path as realm.
   * A frozen object, an unmanaged one, or one from another path goes through the cache lookup and
   * then copy.
   */
  public static com.zenmetec.core.repository.entity.ActiveTaxEntity copyOrUpdate(Realm realm,
      ActiveTaxEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.ActiveTaxEntity object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // If b differs between the two realms, this throws before any cache lookup or copy takes
        // place.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already created in this run, so an object reached
    // twice returns the same managed proxy instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.zenmetec.core.repository.entity.ActiveTaxEntity) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * copy is also called directly, so it repeats the cache lookup. All four values are gathered in
   * an OsObjectBuilder, and the row is created in one step with every column set, including nulls;
   * the row is then wrapped by createFromRow.
   */
  public static com.zenmetec.core.repository.entity.ActiveTaxEntity copy(Realm realm,
      ActiveTaxEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.ActiveTaxEntity newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.zenmetec.core.repository.entity.ActiveTaxEntity) cachedRealmObject;
    }

    Table table = realm.v(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.merchantTaxIdCol, newObject.realmGet$merchantTaxId());
    builder.addInteger(columnInfo.taxRuleIdCol, newObject.realmGet$taxRuleId());
    builder.addInteger(columnInfo.taxValueCol, newObject.realmGet$taxValue());
    builder.addString(columnInfo.taxNameCol, newObject.realmGet$taxName());

    // Caching the new proxy under the source object lets later references to that source in the
    // same run reuse this row.
    com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns the object key of the written row. An unfrozen proxy already managed by a realm at the
   * same path is not written again; its existing key is returned. In every other case a new row is
   * created.
   */
  public static long insert(Realm realm, com.zenmetec.core.repository.entity.ActiveTaxEntity object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.v(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long tableNativePtr = table.getNativePtr();
    ActiveTaxEntityColumnInfo columnInfo = (ActiveTaxEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before any value is written, under the source object, so callers sharing
    // this map can find the row for that object.
    cache.put(object, objKey);
    Number realmGet$merchantTaxId = object.realmGet$merchantTaxId();
    // Null values are skipped rather than written, so those columns keep whatever the new row
    // starts with; insertOrUpdate writes explicit nulls instead.
    if (realmGet$merchantTaxId != null) {
      // The final false is a plain write, unlike the true that the setters pass while the proxy is
      // under construction.
      Table.nativeSetLong(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, realmGet$merchantTaxId.longValue(), false);
    }
    Number realmGet$taxRuleId = object.realmGet$taxRuleId();
    if (realmGet$taxRuleId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdCol, objKey, realmGet$taxRuleId.longValue(), false);
    }
    Number realmGet$taxValue = object.realmGet$taxValue();
    if (realmGet$taxValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taxValueCol, objKey, realmGet$taxValue.longValue(), false);
    }
    String realmGet$taxName = object.realmGet$taxName();
    if (realmGet$taxName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taxNameCol, objKey, realmGet$taxName, false);
    }
    return objKey;
  }

  /**
   * Resolves the table and column info once for the whole iterator. Objects already in cache are
   * skipped, so a source repeated in the iterator is written once. Same-path managed objects are
   * recorded with their existing key and are not rewritten.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.v(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long tableNativePtr = table.getNativePtr();
    ActiveTaxEntityColumnInfo columnInfo = (ActiveTaxEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    com.zenmetec.core.repository.entity.ActiveTaxEntity object = null;
    while (objects.hasNext()) {
      object = (com.zenmetec.core.repository.entity.ActiveTaxEntity) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$merchantTaxId = object.realmGet$merchantTaxId();
        if (realmGet$merchantTaxId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, realmGet$merchantTaxId.longValue(), false);
        }
        Number realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdCol, objKey, realmGet$taxRuleId.longValue(), false);
        }
        Number realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.taxValueCol, objKey, realmGet$taxValue.longValue(), false);
        }
        String realmGet$taxName = object.realmGet$taxName();
        if (realmGet$taxName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.taxNameCol, objKey, realmGet$taxName, false);
        }
      }
    }
  }

  /**
   * Matches the single insert, including the same-path shortcut and the new row for every other
   * object, except that null values are written as explicit nulls, so every column of the new row
   * is set.
   */
  public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.ActiveTaxEntity object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if(objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.v(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long tableNativePtr = table.getNativePtr();
    ActiveTaxEntityColumnInfo columnInfo = (ActiveTaxEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Number realmGet$merchantTaxId = object.realmGet$merchantTaxId();
    if (realmGet$merchantTaxId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, realmGet$merchantTaxId.longValue(), false);
    } else {
      // Explicit null here, where insert would leave the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, false);
    }
    Number realmGet$taxRuleId = object.realmGet$taxRuleId();
    if (realmGet$taxRuleId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdCol, objKey, realmGet$taxRuleId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdCol, objKey, false);
    }
    Number realmGet$taxValue = object.realmGet$taxValue();
    if (realmGet$taxValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.taxValueCol, objKey, realmGet$taxValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taxValueCol, objKey, false);
    }
    String realmGet$taxName = object.realmGet$taxName();
    if (realmGet$taxName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taxNameCol, objKey, realmGet$taxName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taxNameCol, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate with the same cache-skip and same-path rules as the iterator
   * insert; an iterator yielding A, B, A creates rows only for A and B.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.v(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    long tableNativePtr = table.getNativePtr();
    ActiveTaxEntityColumnInfo columnInfo = (ActiveTaxEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.ActiveTaxEntity.class);
    com.zenmetec.core.repository.entity.ActiveTaxEntity object = null;
    while (objects.hasNext()) {
      object = (com.zenmetec.core.repository.entity.ActiveTaxEntity) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if(objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$merchantTaxId = object.realmGet$merchantTaxId();
        if (realmGet$merchantTaxId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, realmGet$merchantTaxId.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.merchantTaxIdCol, objKey, false);
        }
        Number realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdCol, objKey, realmGet$taxRuleId.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdCol, objKey, false);
        }
        Number realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.taxValueCol, objKey, realmGet$taxValue.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.taxValueCol, objKey, false);
        }
        String realmGet$taxName = object.realmGet$taxName();
        if (realmGet$taxName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.taxNameCol, objKey, realmGet$taxName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.taxNameCol, objKey, false);
        }
      }
    }
  }

  /**
   * Returns null past maxDepth or for a null input; currentDepth 2 with maxDepth 1 gives null. The
   * cache records, for each managed object, the shallowest depth at which it was copied, together
   * with its unmanaged copy.
   */
  public static com.zenmetec.core.repository.entity.ActiveTaxEntity createDetachedCopy(
      com.zenmetec.core.repository.entity.ActiveTaxEntity realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.zenmetec.core.repository.entity.ActiveTaxEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.zenmetec.core.repository.entity.ActiveTaxEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.zenmetec.core.repository.entity.ActiveTaxEntity)cachedObject.object;
      }
      // This object was seen before at a deeper level, so the same unmanaged instance is reused,
      // its minDepth is lowered and its fields are refilled below. For example, an object cached
      // at depth 3 and now reached at depth 1 gets minDepth 1 and is copied again.
      unmanagedObject = (com.zenmetec.core.repository.entity.ActiveTaxEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read through the managed getters above and handed to the setters of the
    // unmanaged instance, one field at a time.
    unmanagedObject.realmSet$merchantTaxId(realmObject.realmGet$merchantTaxId());
    unmanagedObject.realmSet$taxRuleId(realmObject.realmGet$taxRuleId());
    unmanagedObject.realmSet$taxValue(realmObject.realmGet$taxValue());
    unmanagedObject.realmSet$taxName(realmObject.realmGet$taxName());
    return unmanagedObject;
  }

  /**
   * Fills the thread-local context with realm, row and column info, builds the proxy, then clears
   * the context so that a later construction on this thread does not pick up this row.
   * realm$injectObjectContext reads this same context.
   */
  static com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy createFromRow(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().c(com.zenmetec.core.repository.entity.ActiveTaxEntity.class), false, Collections.<String>emptyList());
    com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy obj = new com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy();
    context.clear();
    return obj;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // An invalid proxy is reported without touching its row. A valid one prints, for example,
    // ActiveTaxEntity = proxy[{merchantTaxId:3},{taxRuleId:null},{taxValue:7},{taxName:name}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ActiveTaxEntity = proxy[");
    stringBuilder.append("{merchantTaxId:");
    stringBuilder.append(realmGet$merchantTaxId() != null ? realmGet$merchantTaxId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taxRuleId:");
    stringBuilder.append(realmGet$taxRuleId() != null ? realmGet$taxRuleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taxValue:");
    stringBuilder.append(realmGet$taxValue() != null ? realmGet$taxValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taxName:");
    stringBuilder.append(realmGet$taxName() != null ? realmGet$taxName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash comes from the realm path, table name and object key, never from field values. With
   * both name hashes at 0 and key 5, result goes 17, 527, 16337, then 506447 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its two halves; key 4294967297 (2^32+1) folds to
    // 0, while key 5 folds to 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for the same class, realm path, frozen state, version, table name and object key;
   * field values are never compared. Two rows holding identical values are unequal, and so is one
   * row seen at two different versions.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy aActiveTaxEntity = (com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxy)o;

    BaseRealm otherRealm = ((RealmObjectProxy)aActiveTaxEntity).realmGet$proxyState().getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aActiveTaxEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aActiveTaxEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * The column keys are looked up by property name when the info is built and are then reused by
   * every accessor. The four fields must match the four properties declared in
   * createExpectedObjectSchemaInfo.
   */
  static final class ActiveTaxEntityColumnInfo extends ColumnInfo {
    long merchantTaxIdCol;
    long taxRuleIdCol;
    long taxValueCol;
    long taxNameCol;

    ActiveTaxEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four column fields filled below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActiveTaxEntity");
      this.merchantTaxIdCol = this.a("merchantTaxId", "merchantTaxId", objectSchemaInfo);
      this.taxRuleIdCol = this.a("taxRuleId", "taxRuleId", objectSchemaInfo);
      this.taxValueCol = this.a("taxValue", "taxValue", objectSchemaInfo);
      this.taxNameCol = this.a("taxName", "taxName", objectSchemaInfo);
    }

    /**
     * Copies all four keys from src to dst; both arguments must be ActiveTaxEntityColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    final protected void b(ColumnInfo src, ColumnInfo dst) {
      final ActiveTaxEntityColumnInfo srcInfo = (ActiveTaxEntityColumnInfo) src;
      final ActiveTaxEntityColumnInfo dstInfo = (ActiveTaxEntityColumnInfo) dst;
      dstInfo.merchantTaxIdCol = srcInfo.merchantTaxIdCol;
      dstInfo.taxRuleIdCol = srcInfo.taxRuleIdCol;
      dstInfo.taxValueCol = srcInfo.taxValueCol;
      dstInfo.taxNameCol = srcInfo.taxNameCol;
    }
  }
}
