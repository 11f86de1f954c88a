/*
 * Maps the SkuEntity model onto one database table: the proxy subclass reads and writes each of 29
 * nullable columns through a row handle, and static helpers declare the expected schema, import
 * JSON, copy plain objects in, write rows directly and make detached copies. Column keys come from
 * SkuEntityColumnInfo, and the realm and row come from proxyState. realm$injectObjectContext fills
 * both from BaseRealm.objectContext, so each construction site here loads that context first and
 * clears it afterwards. The integer id column is the primary key, and looking it up decides
 * whether a write creates a row, reuses one or is refused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.SkuEntity;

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
 * Subclasses SkuEntity so a managed row can be handed out wherever a SkuEntity is expected; every
 * realmGet$ and realmSet$ override here goes to the table row held in proxyState rather than to a
 * field of this object.
 */
public class com_zenmetec_core_repository_entity_SkuEntityRealmProxy extends com.zenmetec.core.repository.entity.SkuEntity
    implements RealmObjectProxy {

    /**
     * Caches the column key of each persisted property so accessors address a cell by key instead
     * of by name. The 29 key fields must stay in step with the 29 properties declared in
     * createExpectedObjectSchemaInfo and with the count passed to super. Adding a column means
     * adding a new field, a lookup in the constructor and a copy line in b.
     */
    static final class SkuEntityColumnInfo extends ColumnInfo {

        /**
         * Key of the primary-key column. The JSON import, copyOrUpdate and all four insert methods
         * search this column to decide between creating a row and reusing one.
         */
        long idColumn;
        /**
         * The remaining keys each address one nullable column and are listed in the same order in
         * which the schema builder declares the properties.
         */
        long dishIdColumn;
        long isActiveColumn;
        long price9Column;
        long posPluColumn;
        long price10Column;
        long sequenceColumn;
        long isDeletedColumn;
        long priceColumn;
        long price1Column;
        long lastUpdateColumn;
        long price7Column;
        long pluColumn;
        long price8Column;
        long skuNameColumn;
        long price5Column;
        long price6Column;
        long price3Column;
        long price4Column;
        long price2Column;
        long stockOutColumn;
        long upgradeRecommendationsColumn;
        long isShowAllSkuColumn;
        long skuImageColumn;
        long taxRuleIdColumn;
        long taxNameColumn;
        long taxValueColumn;
        long isShowCustomizationOnlyColumn;
        long redcatRedeemPointsColumn;

        /**
         * Resolves every key through a(...) against the object schema registered under
         * "SkuEntity", passing the property name twice. super(29) sizes the info for exactly the
         * keys filled here, so the count must change whenever a property is added or removed.
         */
        SkuEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(29);
            // The same "SkuEntity" literal appears in this lookup, in
            // createExpectedObjectSchemaInfo, in getSimpleClassName and in ClassNameHelper, and
            // all of them must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SkuEntity");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.dishIdColumn = a("dishId", "dishId", objectSchemaInfo);
            this.isActiveColumn = a("isActive", "isActive", objectSchemaInfo);
            this.price9Column = a("price9", "price9", objectSchemaInfo);
            this.posPluColumn = a("posPlu", "posPlu", objectSchemaInfo);
            this.price10Column = a("price10", "price10", objectSchemaInfo);
            this.sequenceColumn = a("sequence", "sequence", objectSchemaInfo);
            this.isDeletedColumn = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.priceColumn = a("price", "price", objectSchemaInfo);
            this.price1Column = a("price1", "price1", objectSchemaInfo);
            this.lastUpdateColumn = a("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.price7Column = a("price7", "price7", objectSchemaInfo);
            this.pluColumn = a("plu", "plu", objectSchemaInfo);
            this.price8Column = a("price8", "price8", objectSchemaInfo);
            this.skuNameColumn = a("skuName", "skuName", objectSchemaInfo);
            this.price5Column = a("price5", "price5", objectSchemaInfo);
            this.price6Column = a("price6", "price6", objectSchemaInfo);
            this.price3Column = a("price3", "price3", objectSchemaInfo);
            this.price4Column = a("price4", "price4", objectSchemaInfo);
            this.price2Column = a("price2", "price2", objectSchemaInfo);
            this.stockOutColumn = a("stockOut", "stockOut", objectSchemaInfo);
            this.upgradeRecommendationsColumn = a("upgradeRecommendations", "upgradeRecommendations", objectSchemaInfo);
            this.isShowAllSkuColumn = a("isShowAllSku", "isShowAllSku", objectSchemaInfo);
            this.skuImageColumn = a("skuImage", "skuImage", objectSchemaInfo);
            this.taxRuleIdColumn = a("taxRuleId", "taxRuleId", objectSchemaInfo);
            this.taxNameColumn = a("taxName", "taxName", objectSchemaInfo);
            this.taxValueColumn = a("taxValue", "taxValue", objectSchemaInfo);
            this.isShowCustomizationOnlyColumn = a("isShowCustomizationOnly", "isShowCustomizationOnly", objectSchemaInfo);
            this.redcatRedeemPointsColumn = a("redcatRedeemPoints", "redcatRedeemPoints", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst, one assignment per field. Both arguments are
         * cast to SkuEntityColumnInfo, so passing any other ColumnInfo subclass fails with
         * ClassCastException. A key left out of this list would keep its old value in dst while
         * the others change.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final SkuEntityColumnInfo srcInfo = (SkuEntityColumnInfo) src;
            final SkuEntityColumnInfo dstInfo = (SkuEntityColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.dishIdColumn = srcInfo.dishIdColumn;
            dstInfo.isActiveColumn = srcInfo.isActiveColumn;
            dstInfo.price9Column = srcInfo.price9Column;
            dstInfo.posPluColumn = srcInfo.posPluColumn;
            dstInfo.price10Column = srcInfo.price10Column;
            dstInfo.sequenceColumn = srcInfo.sequenceColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.priceColumn = srcInfo.priceColumn;
            dstInfo.price1Column = srcInfo.price1Column;
            dstInfo.lastUpdateColumn = srcInfo.lastUpdateColumn;
            dstInfo.price7Column = srcInfo.price7Column;
            dstInfo.pluColumn = srcInfo.pluColumn;
            dstInfo.price8Column = srcInfo.price8Column;
            dstInfo.skuNameColumn = srcInfo.skuNameColumn;
            dstInfo.price5Column = srcInfo.price5Column;
            dstInfo.price6Column = srcInfo.price6Column;
            dstInfo.price3Column = srcInfo.price3Column;
            dstInfo.price4Column = srcInfo.price4Column;
            dstInfo.price2Column = srcInfo.price2Column;
            dstInfo.stockOutColumn = srcInfo.stockOutColumn;
            dstInfo.upgradeRecommendationsColumn = srcInfo.upgradeRecommendationsColumn;
            dstInfo.isShowAllSkuColumn = srcInfo.isShowAllSkuColumn;
            dstInfo.skuImageColumn = srcInfo.skuImageColumn;
            dstInfo.taxRuleIdColumn = srcInfo.taxRuleIdColumn;
            dstInfo.taxNameColumn = srcInfo.taxNameColumn;
            dstInfo.taxValueColumn = srcInfo.taxValueColumn;
            dstInfo.isShowCustomizationOnlyColumn = srcInfo.isShowCustomizationOnlyColumn;
            dstInfo.redcatRedeemPointsColumn = srcInfo.redcatRedeemPointsColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance on every call, so the builder runs
     * only once per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor below dereferences it, so
     * using a proxy before injection ends in a NullPointerException.
     */
    private SkuEntityColumnInfo columnInfo;
    /**
     * Holds the realm and row that this proxy reads and writes, together with the
     * acceptDefaultValue flag and the excluded fields copied from the object context at injection
     * time.
     */
    private ProxyState<com.zenmetec.core.repository.entity.SkuEntity> proxyState;

    /**
     * proxyState must already be non-null when this runs. realm$injectObjectContext is the only
     * method here that assigns it, and each construction site in this class loads
     * BaseRealm.objectContext first so that method has something to read.
     */
    com_zenmetec_core_repository_entity_SkuEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a fresh proxy. The object context is loaded with the realm, the
     * row, the column info from getSchema().c(SkuEntity.class), acceptDefaultValue false and no
     * excluded fields. The constructor picks these up, and then the context is cleared. copy uses
     * this method for each row it creates.
     */
    static com_zenmetec_core_repository_entity_SkuEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, any realmSet$ call made while proxyState reports
        // isUnderConstruction() returns before writing. Values assigned during construction
        // therefore never overwrite cells of the row being wrapped.
        objectContext.set(realm, row, realm.getSchema().c(SkuEntity.class), false, Collections.<String> emptyList());
        com_zenmetec_core_repository_entity_SkuEntityRealmProxy obj = new com_zenmetec_core_repository_entity_SkuEntityRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by the
        // next proxy built from the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies the realm, row, column info, acceptDefaultValue flag and excluded fields out of
     * BaseRealm.objectContext into this proxy, creating its ProxyState on the way.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call keeps the state set by the first one, so re-injecting cannot rebind a
        // proxy to a different row or realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold a SkuEntityColumnInfo; a context loaded with any
        // other ColumnInfo subclass fails here with ClassCastException.
        this.columnInfo = (SkuEntityColumnInfo) context.getColumnInfo();
        // The ProxyState is bound to this proxy before the realm, row, flag and excluded fields
        // are set on it one by one.
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.SkuEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks isNull before reading, so an empty cell yields null rather than a number. The stored
     * long is narrowed to int, which keeps only the low 32 bits: a stored 4294967297 would come
     * back as 1. As in every getter here, f() is called on the realm before the row is touched.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$dishId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdColumn);
        }
    }

    /**
     * Writes along one of two paths. While proxyState reports isUnderConstruction(), the value
     * goes through the row's table by object key, and only when acceptDefaultValue is set.
     * Otherwise f() is called on the realm and the row's own setter writes the value. On both
     * paths null clears the cell and an Integer is widened to long, so 7 is stored as 7L.
     */
    public void realmSet$dishId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as newProxyInstance and copyOrUpdate set it, the
            // value is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with the row's object key,
            // and each of these calls passes true as its final argument.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dishIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // f() runs only on the post-construction path; the construction-time branch above returns
        // without calling it.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dishIdColumn, value);
        }
    }

    /**
     * Reads the primary key the same way the other Integer getters read their columns: null for an
     * empty cell, otherwise the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
        }
    }

    /**
     * Refuses any change to the key of a managed object: once construction is over it throws
     * RealmException after f() has run. The key is set only when the row is created, either by
     * addInteger in copy or by createRowWithPrimaryKey in the insert methods.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty cell and the stored boolean otherwise, so callers have three
     * states to handle rather than two.
     */
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumn);
        }
    }

    /**
     * Uses the same two-path write as realmSet$dishId, with setBoolean in place of setLong. Null
     * clears the cell on either path instead of being stored as false.
     */
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isActiveColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumn, value);
        }
    }

    /**
     * Reads a nullable double. An empty cell gives null, so a price that was never set stays
     * distinct from 0.0.
     */
    public Double realmGet$price9() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price9Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price9Column);
        }
    }

    /**
     * Writes a double, or clears the cell on null. During construction the write goes through the
     * table, and only if acceptDefaultValue allows it; afterwards it goes through the row. For
     * example, 12.5 stores 12.5, and null leaves the cell empty, which the getter then reports as
     * null.
     */
    public void realmSet$price9(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price9Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price9Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price9Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price9Column, value);
        }
    }

    /**
     * Unlike the numeric getters, this one makes no isNull check; whatever getString returns for
     * the cell is passed on unchanged.
     */
    public String realmGet$posPlu() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.posPluColumn);
    }

    /**
     * Null takes the setNull branch rather than being handed to setString, both during
     * construction and afterwards.
     */
    public void realmSet$posPlu(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.posPluColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.posPluColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.posPluColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.posPluColumn, value);
        }
    }

    /**
     * Same read as realmGet$price9, on the price10 key: null for an empty cell, otherwise the
     * boxed double.
     */
    public Double realmGet$price10() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price10Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price10Column);
        }
    }

    /**
     * Same write pattern as the other Double setters on the price10 key. Construction-time writes
     * are dropped unless acceptDefaultValue is set.
     */
    public void realmSet$price10(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price10Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price10Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price10Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price10Column, value);
        }
    }

    /**
     * Narrows the stored long to int like the other Integer getters; a stored -1 reads back as -1,
     * because narrowing keeps the sign for values within int range.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumn);
        }
    }

    /**
     * Widens the Integer to long for setLong, so sequence 3 is stored as 3L. Null clears the cell
     * on either path.
     */
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceColumn, value);
        }
    }

    /**
     * Returns the isDeleted cell as a nullable Boolean; an empty cell is reported as null, not as
     * false.
     */
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
        }
    }

    /**
     * Two-path Boolean write as in realmSet$isActive. The row is never removed here; only this
     * column changes.
     */
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
        }
    }

    /**
     * Reads the price column as a nullable Double after f() has been called on the realm.
     */
    public Double realmGet$price() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.priceColumn);
        }
    }

    /**
     * Writes price through the table during construction when acceptDefaultValue is true, and
     * through the row afterwards. Null clears the cell on both paths.
     */
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.priceColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.priceColumn, value);
        }
    }

    /**
     * Same nullable-double read as the other price getters, on the price1 key.
     */
    public Double realmGet$price1() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price1Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price1Column);
        }
    }

    /**
     * Same two-path write as the other Double setters, on the price1 key.
     */
    public void realmSet$price1(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price1Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price1Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price1Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price1Column, value);
        }
    }

    /**
     * Returns the stored long without narrowing, unlike the Integer getters, so the full 64-bit
     * range reads back intact.
     */
    public Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumn);
        }
    }

    /**
     * The Long goes to setLong unchanged, so no narrowing happens on either write path. A value
     * read back through realmGet$lastUpdate equals the one written.
     */
    public void realmSet$lastUpdate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumn, value);
        }
    }

    /**
     * Same nullable-double read, on the price7 key.
     */
    public Double realmGet$price7() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price7Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price7Column);
        }
    }

    /**
     * Same two-path Double write, on the price7 key. Null clears the cell instead of storing 0.0.
     */
    public void realmSet$price7(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price7Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price7Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price7Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price7Column, value);
        }
    }

    /**
     * Returns getString's result for the plu cell as is, with no isNull check first.
     */
    public String realmGet$plu() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.pluColumn);
    }

    /**
     * Two-path String write. Null uses setNull, and any other string, the empty string included,
     * goes to setString.
     */
    public void realmSet$plu(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pluColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pluColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pluColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pluColumn, value);
        }
    }

    /**
     * Same nullable-double read, on the price8 key.
     */
    public Double realmGet$price8() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price8Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price8Column);
        }
    }

    /**
     * Same two-path Double write, on the price8 key.
     */
    public void realmSet$price8(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price8Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price8Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price8Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price8Column, value);
        }
    }

    /**
     * Returns the skuName cell through getString, unchanged.
     */
    public String realmGet$skuName() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.skuNameColumn);
    }

    /**
     * Two-path String write for skuName; null clears the cell on both paths.
     */
    public void realmSet$skuName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skuNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skuNameColumn, value);
        }
    }

    /**
     * Same nullable-double read, on the price5 key.
     */
    public Double realmGet$price5() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price5Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price5Column);
        }
    }

    /**
     * Same two-path Double write, on the price5 key.
     */
    public void realmSet$price5(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price5Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price5Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price5Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price5Column, value);
        }
    }

    /**
     * Same nullable-double read, on the price6 key.
     */
    public Double realmGet$price6() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price6Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price6Column);
        }
    }

    /**
     * Same two-path Double write, on the price6 key.
     */
    public void realmSet$price6(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price6Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price6Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price6Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price6Column, value);
        }
    }

    /**
     * Same nullable-double read, on the price3 key.
     */
    public Double realmGet$price3() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price3Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price3Column);
        }
    }

    /**
     * Same two-path Double write, on the price3 key.
     */
    public void realmSet$price3(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price3Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price3Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price3Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price3Column, value);
        }
    }

    /**
     * Same nullable-double read, on the price4 key.
     */
    public Double realmGet$price4() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price4Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price4Column);
        }
    }

    /**
     * Same two-path Double write, on the price4 key.
     */
    public void realmSet$price4(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price4Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price4Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price4Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price4Column, value);
        }
    }

    /**
     * Same nullable-double read, on the price2 key.
     */
    public Double realmGet$price2() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price2Column)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDouble(columnInfo.price2Column);
        }
    }

    /**
     * Same two-path Double write, on the price2 key. During construction it writes only when
     * acceptDefaultValue is true.
     */
    public void realmSet$price2(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price2Column, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.price2Column, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price2Column);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.price2Column, value);
        }
    }

    /**
     * Returns the stockOut cell as a nullable Boolean; an empty cell gives null.
     */
    public Boolean realmGet$stockOut() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.stockOutColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getBoolean(columnInfo.stockOutColumn);
        }
    }

    /**
     * Two-path Boolean write for stockOut; null clears the cell instead of storing false.
     */
    public void realmSet$stockOut(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockOutColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.stockOutColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockOutColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.stockOutColumn, value);
        }
    }

    /**
     * Nullable Boolean read of the upgradeRecommendations cell.
     */
    public Boolean realmGet$upgradeRecommendations() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.upgradeRecommendationsColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getBoolean(columnInfo.upgradeRecommendationsColumn);
        }
    }

    /**
     * Two-path Boolean write for upgradeRecommendations, dropped during construction unless
     * acceptDefaultValue is set.
     */
    public void realmSet$upgradeRecommendations(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upgradeRecommendationsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.upgradeRecommendationsColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upgradeRecommendationsColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.upgradeRecommendationsColumn, value);
        }
    }

    /**
     * Nullable Boolean read of the isShowAllSku cell.
     */
    public Boolean realmGet$isShowAllSku() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isShowAllSkuColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getBoolean(columnInfo.isShowAllSkuColumn);
        }
    }

    /**
     * Two-path Boolean write for isShowAllSku; null clears the cell on both paths.
     */
    public void realmSet$isShowAllSku(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowAllSkuColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isShowAllSkuColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowAllSkuColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isShowAllSkuColumn, value);
        }
    }

    /**
     * Returns getString's result for the skuImage cell with no isNull check.
     */
    public String realmGet$skuImage() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.skuImageColumn);
    }

    /**
     * Two-path String write for skuImage. Null clears the cell, and the string is otherwise stored
     * as given.
     */
    public void realmSet$skuImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuImageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skuImageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuImageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skuImageColumn, value);
        }
    }

    /**
     * Integer read with narrowing from the stored long: null for an empty cell, otherwise the low
     * 32 bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$taxRuleId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.taxRuleIdColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIdColumn);
        }
    }

    /**
     * Widens the Integer taxRuleId to long for storage; null clears the cell.
     */
    public void realmSet$taxRuleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Returns the taxName cell through getString, unchanged.
     */
    public String realmGet$taxName() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.taxNameColumn);
    }

    /**
     * Two-path String write for taxName; null clears the cell.
     */
    public void realmSet$taxName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taxNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxNameColumn, value);
        }
    }

    /**
     * Integer read of taxValue, narrowed from the stored long; a stored 15 reads back as 15.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$taxValue() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.taxValueColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.taxValueColumn);
        }
    }

    /**
     * Widens taxValue to long before writing; null clears the cell on both paths.
     */
    public void realmSet$taxValue(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxValueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.taxValueColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxValueColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.taxValueColumn, value);
        }
    }

    /**
     * Stored in an INTEGER column and read like the other Integer properties, so any int value
     * round-trips and an empty cell gives null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$isShowCustomizationOnly() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isShowCustomizationOnlyColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.isShowCustomizationOnlyColumn);
        }
    }

    /**
     * Writes isShowCustomizationOnly with setLong after widening, or clears it on null, following
     * the same two-path rule.
     */
    public void realmSet$isShowCustomizationOnly(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowCustomizationOnlyColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isShowCustomizationOnlyColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowCustomizationOnlyColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isShowCustomizationOnlyColumn, value);
        }
    }

    /**
     * Integer read of redcatRedeemPoints, narrowed from the stored long; an empty cell gives null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$redcatRedeemPoints() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.redcatRedeemPointsColumn)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.redcatRedeemPointsColumn);
        }
    }

    /**
     * Widens the Integer to long for setLong, so 250 is stored as 250L. Null clears the cell.
     */
    public void realmSet$redcatRedeemPoints(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redcatRedeemPointsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.redcatRedeemPointsColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redcatRedeemPointsColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.redcatRedeemPointsColumn, value);
        }
    }

    /**
     * Declares the table layout the proxy expects, with one persisted property per key in
     * SkuEntityColumnInfo, in the same order, each with its storage type. Integer and Long
     * properties map to INTEGER, Double to DOUBLE, Boolean to BOOLEAN and String to STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 29 must equal the number of addPersistedProperty calls below and the count given to
        // super in SkuEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SkuEntity", false, 29, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        // From here on, each property passes false for all three flags, so none is the key, none
        // is indexed and none is required. That is why every accessor here accepts and returns
        // null.
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "price9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "posPlu", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "price1", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "price7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "plu", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "skuName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "price6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "price3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "price4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "price2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "stockOut", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "upgradeRecommendations", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isShowAllSku", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "skuImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxRuleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "taxName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxValue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isShowCustomizationOnly", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "redcatRedeemPoints", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new SkuEntityColumnInfo on each call; the key lookups happen in its constructor
     * against the given schema info.
     */
    public static SkuEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkuEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal that names the object schema in SkuEntityColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "SkuEntity";
    }

    /**
     * Exposes that name as a compile-time constant; it must stay equal to the literals used in the
     * schema lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SkuEntity";
    }

    /**
     * Turns one JSONObject into a managed SkuEntity. With update true it first looks for a row
     * with the JSON id and binds a proxy to it; failing that, the object comes from realm.t with
     * the JSON id. Only properties present as keys are then set: a JSON null clears the cell and
     * an absent key leaves it alone. Example: {"id":3,"price":2.5} against an existing row 3
     * changes price and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static SkuEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded; this same empty list is passed to realm.t whether the key is
        // null or a number.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zenmetec_core_repository_entity_SkuEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.v(SkuEntity.class);
            // The key column comes from the schema's column info, so the search uses the same key
            // that the accessors use.
            long pkColumnIndex = ((SkuEntityColumnInfo)realm.getSchema().c(SkuEntity.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. A payload
            // without "id" therefore searches for a row whose key is null, and if such a row
            // exists it is updated without the later has("id") check being reached.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The id is read as a long for the search, so both 3 and 3.0 in the JSON look for
                // key 3.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // Only a found row gets a proxy here; with no match, obj stays null and the create
            // branch below runs instead.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is cleared in finally, so an exception in the constructor
                // still leaves it empty for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(SkuEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_SkuEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The JSON must carry "id", even as null,
        // or IllegalArgumentException is thrown before any property is written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_zenmetec_core_repository_entity_SkuEntityRealmProxy) realm.t(SkuEntity.class, null, true, excludeFields);
                } else {
                    // getInt narrows the key to int to match the Integer type of the id property.
                    obj = (io.realm.com_zenmetec_core_repository_entity_SkuEntityRealmProxy) realm.t(SkuEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each property below follows the same three cases: if the key is absent, nothing is
        // written; if it is JSON null, realmSet$ is called with null; otherwise the value is read
        // with the typed getter and set. A value the getter cannot convert makes it throw
        // JSONException.
        if (json.has("dishId")) {
            if (json.isNull("dishId")) {
                obj.realmSet$dishId(null);
            } else {
                // getInt truncates a non-integral number, so a dishId of 12.9 is stored as 12.
                obj.realmSet$dishId((int) json.getInt("dishId"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.realmSet$isActive(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" regardless of
                // case, and throws JSONException for anything else.
                obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("price9")) {
            if (json.isNull("price9")) {
                obj.realmSet$price9(null);
            } else {
                obj.realmSet$price9((double) json.getDouble("price9"));
            }
        }
        if (json.has("posPlu")) {
            if (json.isNull("posPlu")) {
                obj.realmSet$posPlu(null);
            } else {
                obj.realmSet$posPlu((String) json.getString("posPlu"));
            }
        }
        if (json.has("price10")) {
            if (json.isNull("price10")) {
                obj.realmSet$price10(null);
            } else {
                obj.realmSet$price10((double) json.getDouble("price10"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                obj.realmSet$sequence(null);
            } else {
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.realmSet$price(null);
            } else {
                obj.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("price1")) {
            if (json.isNull("price1")) {
                obj.realmSet$price1(null);
            } else {
                obj.realmSet$price1((double) json.getDouble("price1"));
            }
        }
        if (json.has("lastUpdate")) {
            if (json.isNull("lastUpdate")) {
                obj.realmSet$lastUpdate(null);
            } else {
                // lastUpdate is read with getLong, so values beyond int range survive here, unlike
                // the Integer properties, which are read with getInt.
                obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
            }
        }
        if (json.has("price7")) {
            if (json.isNull("price7")) {
                obj.realmSet$price7(null);
            } else {
                obj.realmSet$price7((double) json.getDouble("price7"));
            }
        }
        if (json.has("plu")) {
            if (json.isNull("plu")) {
                obj.realmSet$plu(null);
            } else {
                obj.realmSet$plu((String) json.getString("plu"));
            }
        }
        if (json.has("price8")) {
            if (json.isNull("price8")) {
                obj.realmSet$price8(null);
            } else {
                obj.realmSet$price8((double) json.getDouble("price8"));
            }
        }
        if (json.has("skuName")) {
            if (json.isNull("skuName")) {
                obj.realmSet$skuName(null);
            } else {
                obj.realmSet$skuName((String) json.getString("skuName"));
            }
        }
        if (json.has("price5")) {
            if (json.isNull("price5")) {
                obj.realmSet$price5(null);
            } else {
                obj.realmSet$price5((double) json.getDouble("price5"));
            }
        }
        if (json.has("price6")) {
            if (json.isNull("price6")) {
                obj.realmSet$price6(null);
            } else {
                obj.realmSet$price6((double) json.getDouble("price6"));
            }
        }
        if (json.has("price3")) {
            if (json.isNull("price3")) {
                obj.realmSet$price3(null);
            } else {
                obj.realmSet$price3((double) json.getDouble("price3"));
            }
        }
        if (json.has("price4")) {
            if (json.isNull("price4")) {
                obj.realmSet$price4(null);
            } else {
                obj.realmSet$price4((double) json.getDouble("price4"));
            }
        }
        if (json.has("price2")) {
            if (json.isNull("price2")) {
                obj.realmSet$price2(null);
            } else {
                obj.realmSet$price2((double) json.getDouble("price2"));
            }
        }
        if (json.has("stockOut")) {
            if (json.isNull("stockOut")) {
                obj.realmSet$stockOut(null);
            } else {
                obj.realmSet$stockOut((boolean) json.getBoolean("stockOut"));
            }
        }
        if (json.has("upgradeRecommendations")) {
            if (json.isNull("upgradeRecommendations")) {
                obj.realmSet$upgradeRecommendations(null);
            } else {
                obj.realmSet$upgradeRecommendations((boolean) json.getBoolean("upgradeRecommendations"));
            }
        }
        if (json.has("isShowAllSku")) {
            if (json.isNull("isShowAllSku")) {
                obj.realmSet$isShowAllSku(null);
            } else {
                obj.realmSet$isShowAllSku((boolean) json.getBoolean("isShowAllSku"));
            }
        }
        if (json.has("skuImage")) {
            if (json.isNull("skuImage")) {
                obj.realmSet$skuImage(null);
            } else {
                obj.realmSet$skuImage((String) json.getString("skuImage"));
            }
        }
        if (json.has("taxRuleId")) {
            if (json.isNull("taxRuleId")) {
                obj.realmSet$taxRuleId(null);
            } else {
                obj.realmSet$taxRuleId((int) json.getInt("taxRuleId"));
            }
        }
        if (json.has("taxName")) {
            if (json.isNull("taxName")) {
                obj.realmSet$taxName(null);
            } else {
                obj.realmSet$taxName((String) json.getString("taxName"));
            }
        }
        if (json.has("taxValue")) {
            if (json.isNull("taxValue")) {
                obj.realmSet$taxValue(null);
            } else {
                obj.realmSet$taxValue((int) json.getInt("taxValue"));
            }
        }
        if (json.has("isShowCustomizationOnly")) {
            if (json.isNull("isShowCustomizationOnly")) {
                obj.realmSet$isShowCustomizationOnly(null);
            } else {
                obj.realmSet$isShowCustomizationOnly((int) json.getInt("isShowCustomizationOnly"));
            }
        }
        if (json.has("redcatRedeemPoints")) {
            if (json.isNull("redcatRedeemPoints")) {
                obj.realmSet$redcatRedeemPoints(null);
            } else {
                obj.realmSet$redcatRedeemPoints((int) json.getInt("redcatRedeemPoints"));
            }
        }
        // The result is the proxy bound to the found or newly obtained row, not a plain SkuEntity.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain SkuEntity and then hands it to
     * realm.copyToRealmOrUpdate, so a row with the same id may be reused. Properties missing from
     * the stream are not skipped later on: whatever the plain object holds for them is what gets
     * passed on.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SkuEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The target is a plain SkuEntity, so these realmSet$ calls run the parent's own setters,
        // not the proxy setters defined in this class.
        SkuEntity obj = new SkuEntity();
        // beginObject requires the reader to be positioned at the start of an object and throws on
        // any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the setter runs; without that step
                // the reader would still be on the null token when nextName is called on the next
                // pass.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    // nextInt throws if the number is not integral or does not fit in an int, so
                    // 1.5 or 3000000000 as an id stops the import.
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set for a JSON null id as well; only a missing "id" name makes the check after
                // the loop fail.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dishId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dishId(null);
                } else {
                    obj.realmSet$dishId((int) reader.nextInt());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isActive(null);
                } else {
                    obj.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("price9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price9(null);
                } else {
                    obj.realmSet$price9((double) reader.nextDouble());
                }
            } else if (name.equals("posPlu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$posPlu(null);
                } else {
                    obj.realmSet$posPlu((String) reader.nextString());
                }
            } else if (name.equals("price10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price10(null);
                } else {
                    obj.realmSet$price10((double) reader.nextDouble());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sequence(null);
                } else {
                    obj.realmSet$sequence((int) reader.nextInt());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                } else {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price(null);
                } else {
                    obj.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("price1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price1(null);
                } else {
                    obj.realmSet$price1((double) reader.nextDouble());
                }
            } else if (name.equals("lastUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdate(null);
                } else {
                    // nextLong keeps the full long range for lastUpdate, matching its Long type.
                    obj.realmSet$lastUpdate((long) reader.nextLong());
                }
            } else if (name.equals("price7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price7(null);
                } else {
                    obj.realmSet$price7((double) reader.nextDouble());
                }
            } else if (name.equals("plu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plu(null);
                } else {
                    obj.realmSet$plu((String) reader.nextString());
                }
            } else if (name.equals("price8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price8(null);
                } else {
                    obj.realmSet$price8((double) reader.nextDouble());
                }
            } else if (name.equals("skuName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$skuName(null);
                } else {
                    obj.realmSet$skuName((String) reader.nextString());
                }
            } else if (name.equals("price5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price5(null);
                } else {
                    obj.realmSet$price5((double) reader.nextDouble());
                }
            } else if (name.equals("price6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price6(null);
                } else {
                    obj.realmSet$price6((double) reader.nextDouble());
                }
            } else if (name.equals("price3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price3(null);
                } else {
                    obj.realmSet$price3((double) reader.nextDouble());
                }
            } else if (name.equals("price4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price4(null);
                } else {
                    obj.realmSet$price4((double) reader.nextDouble());
                }
            } else if (name.equals("price2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$price2(null);
                } else {
                    obj.realmSet$price2((double) reader.nextDouble());
                }
            } else if (name.equals("stockOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stockOut(null);
                } else {
                    obj.realmSet$stockOut((boolean) reader.nextBoolean());
                }
            } else if (name.equals("upgradeRecommendations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$upgradeRecommendations(null);
                } else {
                    obj.realmSet$upgradeRecommendations((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isShowAllSku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isShowAllSku(null);
                } else {
                    obj.realmSet$isShowAllSku((boolean) reader.nextBoolean());
                }
            } else if (name.equals("skuImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$skuImage(null);
                } else {
                    obj.realmSet$skuImage((String) reader.nextString());
                }
            } else if (name.equals("taxRuleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxRuleId(null);
                } else {
                    obj.realmSet$taxRuleId((int) reader.nextInt());
                }
            } else if (name.equals("taxName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxName(null);
                } else {
                    obj.realmSet$taxName((String) reader.nextString());
                }
            } else if (name.equals("taxValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxValue(null);
                } else {
                    obj.realmSet$taxValue((int) reader.nextInt());
                }
            } else if (name.equals("isShowCustomizationOnly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isShowCustomizationOnly(null);
                } else {
                    obj.realmSet$isShowCustomizationOnly((int) reader.nextInt());
                }
            } else if (name.equals("redcatRedeemPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$redcatRedeemPoints(null);
                } else {
                    obj.realmSet$redcatRedeemPoints((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra fields in the payload are ignored.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, and the id check runs only after the whole object
        // has been read.
        reader.endObject();
        // A missing id throws here, after parsing but before anything reaches the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object goes to copyToRealmOrUpdate, and that method's result, not obj, is
        // returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SkuEntity for object. A proxy that is not frozen and belongs to a realm at
     * the same path is returned as is, while one whose realm's b differs from this realm's b is
     * rejected. Otherwise the cache is consulted; then, with update true, a row with the same id
     * is looked up. A match is overwritten through update, and no match falls back to copy.
     */
    public static SkuEntity copyOrUpdate(Realm realm, SkuEntityColumnInfo columnInfo, SkuEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a realm skip this block and are handled like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // This comparison runs before the path check, so a proxy that fails it throws even
            // when its path matches this realm's path.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An equal path means the object is already stored in the file this realm opens, so no
            // row is written and the caller gets the same reference back.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this operation, so an
        // object reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkuEntity) cachedRealmObject;
        }

        com_zenmetec_core_repository_entity_SkuEntityRealmProxy realmObject = null;
        // canUpdate starts as update and falls to false when no row has the key, which switches
        // the ending to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(SkuEntity.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            Number value = object.realmGet$id();
            // A null id is searched with findFirstNull, so a stored row with a null key counts as
            // a match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The Integer id is widened with longValue for the search.
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps construction-time setter calls from
                    // overwriting the found row before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_SkuEntityRealmProxy();
                    // The proxy is cached under the source object before update runs.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so that an exception in the constructor does not leave
                    // this row in the object context.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every property of object into the found row and returns realmObject,
            // the proxy bound to it.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row holding every property of newObject and returns a proxy bound to it; a source
     * already in cache returns the cached proxy instead. The key goes in through addInteger like
     * any other column, and this method itself does not search for an existing row with the same
     * id.
     */
    public static SkuEntity copy(Realm realm, SkuEntityColumnInfo columnInfo, SkuEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first means a source already copied earlier in the same operation is
        // not written a second time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SkuEntity) cachedRealmObject;
        }

        // The builder targets the table from realm.v(SkuEntity.class), and the caller's flags are
        // passed straight to it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.v(SkuEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // Each add call pairs a column key with the source's value according to the column's
        // storage type: Integer and Long through addInteger, Double through addDouble, Boolean
        // through addBoolean and String through addString. Null values are passed as they are.
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addDouble(columnInfo.price9Column, newObject.realmGet$price9());
        builder.addString(columnInfo.posPluColumn, newObject.realmGet$posPlu());
        builder.addDouble(columnInfo.price10Column, newObject.realmGet$price10());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.priceColumn, newObject.realmGet$price());
        builder.addDouble(columnInfo.price1Column, newObject.realmGet$price1());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addDouble(columnInfo.price7Column, newObject.realmGet$price7());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addDouble(columnInfo.price8Column, newObject.realmGet$price8());
        builder.addString(columnInfo.skuNameColumn, newObject.realmGet$skuName());
        builder.addDouble(columnInfo.price5Column, newObject.realmGet$price5());
        builder.addDouble(columnInfo.price6Column, newObject.realmGet$price6());
        builder.addDouble(columnInfo.price3Column, newObject.realmGet$price3());
        builder.addDouble(columnInfo.price4Column, newObject.realmGet$price4());
        builder.addDouble(columnInfo.price2Column, newObject.realmGet$price2());
        builder.addBoolean(columnInfo.stockOutColumn, newObject.realmGet$stockOut());
        builder.addBoolean(columnInfo.upgradeRecommendationsColumn, newObject.realmGet$upgradeRecommendations());
        builder.addBoolean(columnInfo.isShowAllSkuColumn, newObject.realmGet$isShowAllSku());
        builder.addString(columnInfo.skuImageColumn, newObject.realmGet$skuImage());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addInteger(columnInfo.taxValueColumn, newObject.realmGet$taxValue());
        builder.addInteger(columnInfo.isShowCustomizationOnlyColumn, newObject.realmGet$isShowCustomizationOnly());
        builder.addInteger(columnInfo.redcatRedeemPointsColumn, newObject.realmGet$redcatRedeemPoints());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so acceptDefaultValue is false while
        // the proxy is constructed.
        com_zenmetec_core_repository_entity_SkuEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The proxy is cached only after the row exists; a second reference to newObject in the
        // same operation reuses it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through the native table calls and returns its row index without
     * creating a proxy. A proxy already stored at this realm's path returns its object key with no
     * write. A taken id is handed to throwDuplicatePrimaryKeyException rather than creating a row.
     * Only non-null properties are written; null ones leave the fresh row's cell untouched.
     */
    public static long insert(Realm realm, SkuEntity object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects from another path fail this test and are written as new rows,
        // like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(SkuEntity.class);
        // The native pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        SkuEntityColumnInfo columnInfo = (SkuEntityColumnInfo) realm.getSchema().c(SkuEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        // A null id is looked up as a null key, so a second object with a null id finds the first
        // one's row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The Integer id is unboxed to a long for the search.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has the key, so one is created with it; the returned value is the row index
            // that every write below addresses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A match means the id is taken, and the key is passed to
            // throwDuplicatePrimaryKeyException instead of a row being created.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is recorded with its row index before the columns are filled.
        cache.put(object, rowIndex);

        // From here on, each property is read once from object and written only when non-null,
        // with false as the last argument of every native write. Integer values are widened with
        // longValue, so a taxValue of 8 is stored as 8L.
        Number realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGet$dishId.longValue(), false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        }
        Double realmGet$price9 = object.realmGet$price9();
        if (realmGet$price9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
        }
        String realmGet$posPlu = object.realmGet$posPlu();
        if (realmGet$posPlu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posPluColumn, rowIndex, realmGet$posPlu, false);
        }
        Double realmGet$price10 = object.realmGet$price10();
        if (realmGet$price10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
        }
        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence.longValue(), false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        }
        Double realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        }
        Double realmGet$price1 = object.realmGet$price1();
        if (realmGet$price1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price1Column, rowIndex, realmGet$price1, false);
        }
        Number realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
        }
        Double realmGet$price7 = object.realmGet$price7();
        if (realmGet$price7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
        }
        String realmGet$plu = object.realmGet$plu();
        if (realmGet$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
        }
        Double realmGet$price8 = object.realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
        }
        String realmGet$skuName = object.realmGet$skuName();
        if (realmGet$skuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGet$skuName, false);
        }
        Double realmGet$price5 = object.realmGet$price5();
        if (realmGet$price5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price5Column, rowIndex, realmGet$price5, false);
        }
        Double realmGet$price6 = object.realmGet$price6();
        if (realmGet$price6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price6Column, rowIndex, realmGet$price6, false);
        }
        Double realmGet$price3 = object.realmGet$price3();
        if (realmGet$price3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price3Column, rowIndex, realmGet$price3, false);
        }
        Double realmGet$price4 = object.realmGet$price4();
        if (realmGet$price4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price4Column, rowIndex, realmGet$price4, false);
        }
        Double realmGet$price2 = object.realmGet$price2();
        if (realmGet$price2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
        }
        Boolean realmGet$stockOut = object.realmGet$stockOut();
        if (realmGet$stockOut != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stockOutColumn, rowIndex, realmGet$stockOut, false);
        }
        Boolean realmGet$upgradeRecommendations = object.realmGet$upgradeRecommendations();
        if (realmGet$upgradeRecommendations != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, realmGet$upgradeRecommendations, false);
        }
        Boolean realmGet$isShowAllSku = object.realmGet$isShowAllSku();
        if (realmGet$isShowAllSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, realmGet$isShowAllSku, false);
        }
        String realmGet$skuImage = object.realmGet$skuImage();
        if (realmGet$skuImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuImageColumn, rowIndex, realmGet$skuImage, false);
        }
        Number realmGet$taxRuleId = object.realmGet$taxRuleId();
        if (realmGet$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
        }
        String realmGet$taxName = object.realmGet$taxName();
        if (realmGet$taxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
        }
        Number realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue.longValue(), false);
        }
        Number realmGet$isShowCustomizationOnly = object.realmGet$isShowCustomizationOnly();
        if (realmGet$isShowCustomizationOnly != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, realmGet$isShowCustomizationOnly.longValue(), false);
        }
        Number realmGet$redcatRedeemPoints = object.realmGet$redcatRedeemPoints();
        if (realmGet$redcatRedeemPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, realmGet$redcatRedeemPoints.longValue(), false);
        }
        // Returns the row index that createRowWithPrimaryKey produced for the key.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It walks objects once and shares one table pointer and column info
     * across them. Objects already in cache are skipped, stored proxies at this path only have
     * their key cached, and every other object needs an id not yet in the table, including ids
     * inserted earlier in the same batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(SkuEntity.class);
        long tableNativePtr = table.getNativePtr();
        SkuEntityColumnInfo columnInfo = (SkuEntityColumnInfo) realm.getSchema().c(SkuEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        SkuEntity object = null;
        while (objects.hasNext()) {
            // Each element is cast to SkuEntity, so an element of another model type fails here
            // with ClassCastException.
            object = (SkuEntity) objects.next();
            // An object already seen, in this batch or through the cache's earlier use by the
            // caller, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A stored proxy contributes its existing object key to the cache without any
                // write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                // Two objects with the same id in one batch meet here: the first created the row,
                // so the second finds it and its key goes to throwDuplicatePrimaryKeyException.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the columns are written, as in the single-object insert.
            cache.put(object, rowIndex);
            // Null properties are skipped exactly as in the single-object insert, so a fresh row's
            // cell stays as created.
            Number realmGet$dishId = object.realmGet$dishId();
            if (realmGet$dishId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGet$dishId.longValue(), false);
            }
            Boolean realmGet$isActive = object.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
            }
            Double realmGet$price9 = object.realmGet$price9();
            if (realmGet$price9 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
            }
            String realmGet$posPlu = object.realmGet$posPlu();
            if (realmGet$posPlu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posPluColumn, rowIndex, realmGet$posPlu, false);
            }
            Double realmGet$price10 = object.realmGet$price10();
            if (realmGet$price10 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
            }
            Number realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence.longValue(), false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
            }
            Double realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
            }
            Double realmGet$price1 = object.realmGet$price1();
            if (realmGet$price1 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price1Column, rowIndex, realmGet$price1, false);
            }
            Number realmGet$lastUpdate = object.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
            }
            Double realmGet$price7 = object.realmGet$price7();
            if (realmGet$price7 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
            }
            String realmGet$plu = object.realmGet$plu();
            if (realmGet$plu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
            }
            Double realmGet$price8 = object.realmGet$price8();
            if (realmGet$price8 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
            }
            String realmGet$skuName = object.realmGet$skuName();
            if (realmGet$skuName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGet$skuName, false);
            }
            Double realmGet$price5 = object.realmGet$price5();
            if (realmGet$price5 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price5Column, rowIndex, realmGet$price5, false);
            }
            Double realmGet$price6 = object.realmGet$price6();
            if (realmGet$price6 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price6Column, rowIndex, realmGet$price6, false);
            }
            Double realmGet$price3 = object.realmGet$price3();
            if (realmGet$price3 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price3Column, rowIndex, realmGet$price3, false);
            }
            Double realmGet$price4 = object.realmGet$price4();
            if (realmGet$price4 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price4Column, rowIndex, realmGet$price4, false);
            }
            Double realmGet$price2 = object.realmGet$price2();
            if (realmGet$price2 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
            }
            Boolean realmGet$stockOut = object.realmGet$stockOut();
            if (realmGet$stockOut != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stockOutColumn, rowIndex, realmGet$stockOut, false);
            }
            Boolean realmGet$upgradeRecommendations = object.realmGet$upgradeRecommendations();
            if (realmGet$upgradeRecommendations != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, realmGet$upgradeRecommendations, false);
            }
            Boolean realmGet$isShowAllSku = object.realmGet$isShowAllSku();
            if (realmGet$isShowAllSku != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, realmGet$isShowAllSku, false);
            }
            String realmGet$skuImage = object.realmGet$skuImage();
            if (realmGet$skuImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuImageColumn, rowIndex, realmGet$skuImage, false);
            }
            Number realmGet$taxRuleId = object.realmGet$taxRuleId();
            if (realmGet$taxRuleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGet$taxRuleId.longValue(), false);
            }
            String realmGet$taxName = object.realmGet$taxName();
            if (realmGet$taxName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGet$taxName, false);
            }
            Number realmGet$taxValue = object.realmGet$taxValue();
            if (realmGet$taxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue.longValue(), false);
            }
            Number realmGet$isShowCustomizationOnly = object.realmGet$isShowCustomizationOnly();
            if (realmGet$isShowCustomizationOnly != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, realmGet$isShowCustomizationOnly.longValue(), false);
            }
            Number realmGet$redcatRedeemPoints = object.realmGet$redcatRedeemPoints();
            if (realmGet$redcatRedeemPoints != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, realmGet$redcatRedeemPoints.longValue(), false);
            }
        }
    }

    /**
     * Writes object into the row with its id, creating that row if none exists, and returns the
     * row index. Unlike insert, a taken key is reused rather than refused, and every column is
     * written: a null property clears its cell through nativeSetNull, so the row ends up matching
     * object column for column.
     */
    public static long insertOrUpdate(Realm realm, SkuEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(SkuEntity.class);
        long tableNativePtr = table.getNativePtr();
        SkuEntityColumnInfo columnInfo = (SkuEntityColumnInfo) realm.getSchema().c(SkuEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // Typed as Number here but only tested for null; the search unboxes the Integer id.
        Number primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing key creates a row; a found row keeps its index and is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the writes, as in insert.
        cache.put(object, rowIndex);

        // Every property below has an else branch that writes null, so a value cleared on object
        // is cleared in the row too. For example, with a stored price of 4.0 and a null price on
        // object, the cell becomes empty.
        Number realmGet$dishId = object.realmGet$dishId();
        if (realmGet$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGet$dishId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumn, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
        }
        Double realmGet$price9 = object.realmGet$price9();
        if (realmGet$price9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price9Column, rowIndex, false);
        }
        String realmGet$posPlu = object.realmGet$posPlu();
        if (realmGet$posPlu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posPluColumn, rowIndex, realmGet$posPlu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posPluColumn, rowIndex, false);
        }
        Double realmGet$price10 = object.realmGet$price10();
        if (realmGet$price10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price10Column, rowIndex, false);
        }
        Number realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
        }
        Double realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
        }
        Double realmGet$price1 = object.realmGet$price1();
        if (realmGet$price1 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price1Column, rowIndex, realmGet$price1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price1Column, rowIndex, false);
        }
        Number realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
        }
        Double realmGet$price7 = object.realmGet$price7();
        if (realmGet$price7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price7Column, rowIndex, false);
        }
        String realmGet$plu = object.realmGet$plu();
        if (realmGet$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
        }
        Double realmGet$price8 = object.realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price8Column, rowIndex, false);
        }
        String realmGet$skuName = object.realmGet$skuName();
        if (realmGet$skuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGet$skuName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNameColumn, rowIndex, false);
        }
        Double realmGet$price5 = object.realmGet$price5();
        if (realmGet$price5 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price5Column, rowIndex, realmGet$price5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price5Column, rowIndex, false);
        }
        Double realmGet$price6 = object.realmGet$price6();
        if (realmGet$price6 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price6Column, rowIndex, realmGet$price6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price6Column, rowIndex, false);
        }
        Double realmGet$price3 = object.realmGet$price3();
        if (realmGet$price3 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price3Column, rowIndex, realmGet$price3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price3Column, rowIndex, false);
        }
        Double realmGet$price4 = object.realmGet$price4();
        if (realmGet$price4 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price4Column, rowIndex, realmGet$price4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price4Column, rowIndex, false);
        }
        Double realmGet$price2 = object.realmGet$price2();
        if (realmGet$price2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price2Column, rowIndex, false);
        }
        Boolean realmGet$stockOut = object.realmGet$stockOut();
        if (realmGet$stockOut != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stockOutColumn, rowIndex, realmGet$stockOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockOutColumn, rowIndex, false);
        }
        Boolean realmGet$upgradeRecommendations = object.realmGet$upgradeRecommendations();
        if (realmGet$upgradeRecommendations != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, realmGet$upgradeRecommendations, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, false);
        }
        Boolean realmGet$isShowAllSku = object.realmGet$isShowAllSku();
        if (realmGet$isShowAllSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, realmGet$isShowAllSku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, false);
        }
        String realmGet$skuImage = object.realmGet$skuImage();
        if (realmGet$skuImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuImageColumn, rowIndex, realmGet$skuImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuImageColumn, rowIndex, false);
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
        Number realmGet$taxValue = object.realmGet$taxValue();
        if (realmGet$taxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
        }
        Number realmGet$isShowCustomizationOnly = object.realmGet$isShowCustomizationOnly();
        if (realmGet$isShowCustomizationOnly != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, realmGet$isShowCustomizationOnly.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, false);
        }
        Number realmGet$redcatRedeemPoints = object.realmGet$redcatRedeemPoints();
        if (realmGet$redcatRedeemPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, realmGet$redcatRedeemPoints.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, false);
        }
        // Returns either the found row index or the one just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. A taken key is
     * reused, so two objects with one id in the same batch write the same row and the later one's
     * values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(SkuEntity.class);
        long tableNativePtr = table.getNativePtr();
        SkuEntityColumnInfo columnInfo = (SkuEntityColumnInfo) realm.getSchema().c(SkuEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        SkuEntity object = null;
        while (objects.hasNext()) {
            // The cast to SkuEntity fails with ClassCastException for an element of any other
            // model type.
            object = (SkuEntity) objects.next();
            // Objects already in the cache are passed over without a second write.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored at this path only records its object key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // A match leaves rowIndex at the existing row, which the writes below then overwrite.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Recorded in the cache before the columns are written.
            cache.put(object, rowIndex);
            // Every column is written, null included, exactly as in the single-object form.
            Number realmGet$dishId = object.realmGet$dishId();
            if (realmGet$dishId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGet$dishId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumn, rowIndex, false);
            }
            Boolean realmGet$isActive = object.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
            }
            Double realmGet$price9 = object.realmGet$price9();
            if (realmGet$price9 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price9Column, rowIndex, false);
            }
            String realmGet$posPlu = object.realmGet$posPlu();
            if (realmGet$posPlu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posPluColumn, rowIndex, realmGet$posPlu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.posPluColumn, rowIndex, false);
            }
            Double realmGet$price10 = object.realmGet$price10();
            if (realmGet$price10 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price10Column, rowIndex, false);
            }
            Number realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
            }
            Double realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
            }
            Double realmGet$price1 = object.realmGet$price1();
            if (realmGet$price1 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price1Column, rowIndex, realmGet$price1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price1Column, rowIndex, false);
            }
            Number realmGet$lastUpdate = object.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
            }
            Double realmGet$price7 = object.realmGet$price7();
            if (realmGet$price7 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price7Column, rowIndex, false);
            }
            String realmGet$plu = object.realmGet$plu();
            if (realmGet$plu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
            }
            Double realmGet$price8 = object.realmGet$price8();
            if (realmGet$price8 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price8Column, rowIndex, false);
            }
            String realmGet$skuName = object.realmGet$skuName();
            if (realmGet$skuName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGet$skuName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuNameColumn, rowIndex, false);
            }
            Double realmGet$price5 = object.realmGet$price5();
            if (realmGet$price5 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price5Column, rowIndex, realmGet$price5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price5Column, rowIndex, false);
            }
            Double realmGet$price6 = object.realmGet$price6();
            if (realmGet$price6 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price6Column, rowIndex, realmGet$price6, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price6Column, rowIndex, false);
            }
            Double realmGet$price3 = object.realmGet$price3();
            if (realmGet$price3 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price3Column, rowIndex, realmGet$price3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price3Column, rowIndex, false);
            }
            Double realmGet$price4 = object.realmGet$price4();
            if (realmGet$price4 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price4Column, rowIndex, realmGet$price4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price4Column, rowIndex, false);
            }
            Double realmGet$price2 = object.realmGet$price2();
            if (realmGet$price2 != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.price2Column, rowIndex, false);
            }
            Boolean realmGet$stockOut = object.realmGet$stockOut();
            if (realmGet$stockOut != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stockOutColumn, rowIndex, realmGet$stockOut, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockOutColumn, rowIndex, false);
            }
            Boolean realmGet$upgradeRecommendations = object.realmGet$upgradeRecommendations();
            if (realmGet$upgradeRecommendations != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, realmGet$upgradeRecommendations, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.upgradeRecommendationsColumn, rowIndex, false);
            }
            Boolean realmGet$isShowAllSku = object.realmGet$isShowAllSku();
            if (realmGet$isShowAllSku != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, realmGet$isShowAllSku, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowAllSkuColumn, rowIndex, false);
            }
            String realmGet$skuImage = object.realmGet$skuImage();
            if (realmGet$skuImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuImageColumn, rowIndex, realmGet$skuImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuImageColumn, rowIndex, false);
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
            Number realmGet$taxValue = object.realmGet$taxValue();
            if (realmGet$taxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGet$taxValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
            }
            Number realmGet$isShowCustomizationOnly = object.realmGet$isShowCustomizationOnly();
            if (realmGet$isShowCustomizationOnly != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, realmGet$isShowCustomizationOnly.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowCustomizationOnlyColumn, rowIndex, false);
            }
            Number realmGet$redcatRedeemPoints = object.realmGet$redcatRedeemPoints();
            if (realmGet$redcatRedeemPoints != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, realmGet$redcatRedeemPoints.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redcatRedeemPointsColumn, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed SkuEntity into a plain one, returning null past maxDepth or for a null
     * input. The cache maps each managed object to its copy and to the shallowest depth at which
     * it was filled. An object reached again at the same or a deeper level returns the earlier
     * copy, while one reached at a shallower level is refilled.
     */
    public static SkuEntity createDetachedCopy(SkuEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 the result is null; with equal values the copy is
        // still made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SkuEntity standaloneObject;
        if (cachedObject == null) {
            // A new plain object is registered before its fields are copied, with currentDepth as
            // its minimum depth.
            standaloneObject = new SkuEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: an object first copied at depth 2 and then met at depth 3 gives 3 >= 2, so
            // the cached copy is returned. If it is met at depth 1 instead, the copy is reused,
            // its minDepth becomes 1 and its fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (SkuEntity)cachedObject.object;
            }
            standaloneObject = (SkuEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmObject must be a RealmObjectProxy or the cast above fails. Each value is read
        // through the proxy getters and written with the plain object's own setters, for all 29
        // properties including id.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$dishId(realmObject.realmGet$dishId());
        standaloneObject.realmSet$isActive(realmObject.realmGet$isActive());
        standaloneObject.realmSet$price9(realmObject.realmGet$price9());
        standaloneObject.realmSet$posPlu(realmObject.realmGet$posPlu());
        standaloneObject.realmSet$price10(realmObject.realmGet$price10());
        standaloneObject.realmSet$sequence(realmObject.realmGet$sequence());
        standaloneObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        standaloneObject.realmSet$price(realmObject.realmGet$price());
        standaloneObject.realmSet$price1(realmObject.realmGet$price1());
        standaloneObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        standaloneObject.realmSet$price7(realmObject.realmGet$price7());
        standaloneObject.realmSet$plu(realmObject.realmGet$plu());
        standaloneObject.realmSet$price8(realmObject.realmGet$price8());
        standaloneObject.realmSet$skuName(realmObject.realmGet$skuName());
        standaloneObject.realmSet$price5(realmObject.realmGet$price5());
        standaloneObject.realmSet$price6(realmObject.realmGet$price6());
        standaloneObject.realmSet$price3(realmObject.realmGet$price3());
        standaloneObject.realmSet$price4(realmObject.realmGet$price4());
        standaloneObject.realmSet$price2(realmObject.realmGet$price2());
        standaloneObject.realmSet$stockOut(realmObject.realmGet$stockOut());
        standaloneObject.realmSet$upgradeRecommendations(realmObject.realmGet$upgradeRecommendations());
        standaloneObject.realmSet$isShowAllSku(realmObject.realmGet$isShowAllSku());
        standaloneObject.realmSet$skuImage(realmObject.realmGet$skuImage());
        standaloneObject.realmSet$taxRuleId(realmObject.realmGet$taxRuleId());
        standaloneObject.realmSet$taxName(realmObject.realmGet$taxName());
        standaloneObject.realmSet$taxValue(realmObject.realmGet$taxValue());
        standaloneObject.realmSet$isShowCustomizationOnly(realmObject.realmGet$isShowCustomizationOnly());
        standaloneObject.realmSet$redcatRedeemPoints(realmObject.realmGet$redcatRedeemPoints());
        return standaloneObject;
    }

    /**
     * Writes every property of newObject, null included, into the row behind realmObject and
     * returns realmObject. The key column is added to the builder along with the rest, and
     * updateExistingTopLevelObject applies the collected values.
     */
    static SkuEntity update(Realm realm, SkuEntityColumnInfo columnInfo, SkuEntity realmObject, SkuEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.v(SkuEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // Uses the same column-by-column pairing as copy; a column added to the schema needs a
        // line here as well as one in copy.
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addDouble(columnInfo.price9Column, newObject.realmGet$price9());
        builder.addString(columnInfo.posPluColumn, newObject.realmGet$posPlu());
        builder.addDouble(columnInfo.price10Column, newObject.realmGet$price10());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.priceColumn, newObject.realmGet$price());
        builder.addDouble(columnInfo.price1Column, newObject.realmGet$price1());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addDouble(columnInfo.price7Column, newObject.realmGet$price7());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addDouble(columnInfo.price8Column, newObject.realmGet$price8());
        builder.addString(columnInfo.skuNameColumn, newObject.realmGet$skuName());
        builder.addDouble(columnInfo.price5Column, newObject.realmGet$price5());
        builder.addDouble(columnInfo.price6Column, newObject.realmGet$price6());
        builder.addDouble(columnInfo.price3Column, newObject.realmGet$price3());
        builder.addDouble(columnInfo.price4Column, newObject.realmGet$price4());
        builder.addDouble(columnInfo.price2Column, newObject.realmGet$price2());
        builder.addBoolean(columnInfo.stockOutColumn, newObject.realmGet$stockOut());
        builder.addBoolean(columnInfo.upgradeRecommendationsColumn, newObject.realmGet$upgradeRecommendations());
        builder.addBoolean(columnInfo.isShowAllSkuColumn, newObject.realmGet$isShowAllSku());
        builder.addString(columnInfo.skuImageColumn, newObject.realmGet$skuImage());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addInteger(columnInfo.taxValueColumn, newObject.realmGet$taxValue());
        builder.addInteger(columnInfo.isShowCustomizationOnlyColumn, newObject.realmGet$isShowCustomizationOnly());
        builder.addInteger(columnInfo.redcatRedeemPointsColumn, newObject.realmGet$redcatRedeemPoints());

        // Values are applied only here, after all 29 columns have been collected.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy that copyOrUpdate bound to the found row and cached.
        return realmObject;
    }

    /**
     * Renders the row as "SkuEntity = proxy[{id:3},{dishId:null},...]", one braced pair per
     * property in schema order. An invalid proxy gives "Invalid object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SkuEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each getter runs twice, once for the null test and once for the value, and a null cell
        // prints the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dishId:");
        stringBuilder.append(realmGet$dishId() != null ? realmGet$dishId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price9:");
        stringBuilder.append(realmGet$price9() != null ? realmGet$price9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posPlu:");
        stringBuilder.append(realmGet$posPlu() != null ? realmGet$posPlu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price10:");
        stringBuilder.append(realmGet$price10() != null ? realmGet$price10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price1:");
        stringBuilder.append(realmGet$price1() != null ? realmGet$price1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price7:");
        stringBuilder.append(realmGet$price7() != null ? realmGet$price7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plu:");
        stringBuilder.append(realmGet$plu() != null ? realmGet$plu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price8:");
        stringBuilder.append(realmGet$price8() != null ? realmGet$price8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuName:");
        stringBuilder.append(realmGet$skuName() != null ? realmGet$skuName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price5:");
        stringBuilder.append(realmGet$price5() != null ? realmGet$price5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price6:");
        stringBuilder.append(realmGet$price6() != null ? realmGet$price6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price3:");
        stringBuilder.append(realmGet$price3() != null ? realmGet$price3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price4:");
        stringBuilder.append(realmGet$price4() != null ? realmGet$price4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price2:");
        stringBuilder.append(realmGet$price2() != null ? realmGet$price2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockOut:");
        stringBuilder.append(realmGet$stockOut() != null ? realmGet$stockOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgradeRecommendations:");
        stringBuilder.append(realmGet$upgradeRecommendations() != null ? realmGet$upgradeRecommendations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowAllSku:");
        stringBuilder.append(realmGet$isShowAllSku() != null ? realmGet$isShowAllSku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuImage:");
        stringBuilder.append(realmGet$skuImage() != null ? realmGet$skuImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxRuleId:");
        stringBuilder.append(realmGet$taxRuleId() != null ? realmGet$taxRuleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxName:");
        stringBuilder.append(realmGet$taxName() != null ? realmGet$taxName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxValue:");
        stringBuilder.append(realmGet$taxValue() != null ? realmGet$taxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowCustomizationOnly:");
        stringBuilder.append(realmGet$isShowCustomizationOnly() != null ? realmGet$isShowCustomizationOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redcatRedeemPoints:");
        stringBuilder.append(realmGet$redcatRedeemPoints() != null ? realmGet$redcatRedeemPoints() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list opened with "proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set at injection; the static helpers here read a proxy's realm and row
     * through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key using 17 and 31 as multipliers. Column
     * values play no part, so the hash stays fixed while the row's fields change, and proxies that
     * are equal under equals share path, table and key, and therefore the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // With path hash p, table hash t and key 5, the result is ((17*31 + p)*31 + t)*31 + 5,
        // wrapping on int overflow; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in realms with
     * equal paths, the same frozen state and the same version ID. A plain SkuEntity never equals a
     * proxy, since the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_SkuEntityRealmProxy aSkuEntity = (com_zenmetec_core_repository_entity_SkuEntityRealmProxy)o;

        BaseRealm otherRealm = aSkuEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Both paths may be null; two null paths count as equal, and a single null does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy for the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions differ even for the same row; hashCode ignores the
        // version, which is consistent because equal proxies still share path, table and key.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSkuEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way as paths, with two nulls counting as equal.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key settles which row is meant; the earlier checks only rule out mismatched
        // realms and tables.
        if (proxyState.getRow$realm().getObjectKey() != aSkuEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
