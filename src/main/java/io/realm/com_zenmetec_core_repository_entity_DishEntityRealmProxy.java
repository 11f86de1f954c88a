/*
 * Maps the DishEntity model onto a stored table named "DishEntity" with 45 persisted columns,
 * keyed by the integer primary key dishId. The static schema description and DishEntityColumnInfo
 * fix each property's type and nullability and resolve the column keys that every accessor indexes
 * the row with. A proxy instance is bound to one stored row by realm$injectObjectContext, which
 * copies the values staged in BaseRealm.objectContext, so every construction site here stages a
 * row first and clears it afterwards. The static methods move data in from JSON objects, JSON
 * streams and plain DishEntity objects, through OsObjectBuilder or through direct native cell
 * writes. createDetachedCopy moves data back out into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.DishEntity;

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
 * Extends DishEntity so a stored dish can be handed out wherever a DishEntity is expected, while
 * each realmGet$/realmSet$ override redirects its field to a cell of the bound row instead of a
 * Java field. The accessors dereference proxyState and columnInfo directly, so they only work once
 * realm$injectObjectContext has filled both. The static methods further down are the paths that
 * create proxies and fill rows for this class.
 */
public class com_zenmetec_core_repository_entity_DishEntityRealmProxy extends DishEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 45 DishEntity properties, resolved once per schema so
     * accessors can reach a cell by key rather than by name. The count passed to super, the 45 key
     * fields and the 45 properties in createExpectedObjectSchemaInfo must stay equal in number.
     * Adding a property therefore means adding a field here, a lookup in the constructor, a copy
     * line in b, and a builder line in the schema method.
     */
    static final class DishEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Besides the dishId accessors, the JSON import,
         * copyOrUpdate and all four insert methods use it to search for an existing row with a
         * given dishId.
         */
        long dishIdColumn;
        long idColumn;
        long dishIdDisplayColumn;
        long hasStockColumn;
        long isOnlyGroupDishColumn;
        long price9Column;
        long descriptionColumn;
        long shortDescriptionColumn;
        long promotionIdColumn;
        long isRemovedColumn;
        long price10Column;
        long favCountColumn;
        long isOpenItemColumn;
        long isDeletedColumn;
        long priceColumn;
        long folderImageColumn;
        long lastUpdateColumn;
        long price7Column;
        long price8Column;
        long price5Column;
        long price6Column;
        long price3Column;
        long price4Column;
        long dishName2Column;
        long price2Column;
        long imageColumn;
        long tagDishListColumn;
        long isActiveColumn;
        long numberLinkMenuOptionColumn;
        long linkMenuIdColumn;
        long createdByColumn;
        long openItemTypeIdColumn;
        long isComboColumn;
        long hasSkuColumn;
        long pluColumn;
        long dishNameColumn;
        long nameColumn;
        long selectionGroupIdColumn;
        long orderTypeIdsColumn;
        long hasSkuImageColumn;
        long isComboFlagColumn;
        long isFromSearchColumn;
        long isOTOColumn;
        long isPromotionColumn;
        long maxQtyColumn;

        /**
         * Resolves every column key from the stored schema of the "DishEntity" class. Each
         * addColumnDetails call takes the Java field name and the stored name, which are identical
         * for all 45 properties here, and returns the key that is kept in the matching field. A
         * property name missing from the stored schema would surface at the call that looks it up,
         * so the names here must match the builder in createExpectedObjectSchemaInfo exactly.
         */
        DishEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up equals the 45 addColumnDetails calls below and the 45 properties
            // declared in createExpectedObjectSchemaInfo.
            super(45);
            // The class name looked up here must stay the same as the one used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DishEntity");
            this.dishIdColumn = addColumnDetails("dishId", "dishId", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.dishIdDisplayColumn = addColumnDetails("dishIdDisplay", "dishIdDisplay", objectSchemaInfo);
            this.hasStockColumn = addColumnDetails("hasStock", "hasStock", objectSchemaInfo);
            this.isOnlyGroupDishColumn = addColumnDetails("isOnlyGroupDish", "isOnlyGroupDish", objectSchemaInfo);
            this.price9Column = addColumnDetails("price9", "price9", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.shortDescriptionColumn = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.promotionIdColumn = addColumnDetails("promotionId", "promotionId", objectSchemaInfo);
            this.isRemovedColumn = addColumnDetails("isRemoved", "isRemoved", objectSchemaInfo);
            this.price10Column = addColumnDetails("price10", "price10", objectSchemaInfo);
            this.favCountColumn = addColumnDetails("favCount", "favCount", objectSchemaInfo);
            this.isOpenItemColumn = addColumnDetails("isOpenItem", "isOpenItem", objectSchemaInfo);
            this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.priceColumn = addColumnDetails("price", "price", objectSchemaInfo);
            this.folderImageColumn = addColumnDetails("folderImage", "folderImage", objectSchemaInfo);
            this.lastUpdateColumn = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.price7Column = addColumnDetails("price7", "price7", objectSchemaInfo);
            this.price8Column = addColumnDetails("price8", "price8", objectSchemaInfo);
            this.price5Column = addColumnDetails("price5", "price5", objectSchemaInfo);
            this.price6Column = addColumnDetails("price6", "price6", objectSchemaInfo);
            this.price3Column = addColumnDetails("price3", "price3", objectSchemaInfo);
            this.price4Column = addColumnDetails("price4", "price4", objectSchemaInfo);
            this.dishName2Column = addColumnDetails("dishName2", "dishName2", objectSchemaInfo);
            this.price2Column = addColumnDetails("price2", "price2", objectSchemaInfo);
            this.imageColumn = addColumnDetails("image", "image", objectSchemaInfo);
            this.tagDishListColumn = addColumnDetails("tagDishList", "tagDishList", objectSchemaInfo);
            this.isActiveColumn = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.numberLinkMenuOptionColumn = addColumnDetails("numberLinkMenuOption", "numberLinkMenuOption", objectSchemaInfo);
            this.linkMenuIdColumn = addColumnDetails("linkMenuId", "linkMenuId", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.openItemTypeIdColumn = addColumnDetails("openItemTypeId", "openItemTypeId", objectSchemaInfo);
            this.isComboColumn = addColumnDetails("isCombo", "isCombo", objectSchemaInfo);
            this.hasSkuColumn = addColumnDetails("hasSku", "hasSku", objectSchemaInfo);
            this.pluColumn = addColumnDetails("plu", "plu", objectSchemaInfo);
            this.dishNameColumn = addColumnDetails("dishName", "dishName", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.selectionGroupIdColumn = addColumnDetails("selectionGroupId", "selectionGroupId", objectSchemaInfo);
            this.orderTypeIdsColumn = addColumnDetails("orderTypeIds", "orderTypeIds", objectSchemaInfo);
            this.hasSkuImageColumn = addColumnDetails("hasSkuImage", "hasSkuImage", objectSchemaInfo);
            this.isComboFlagColumn = addColumnDetails("isComboFlag", "isComboFlag", objectSchemaInfo);
            this.isFromSearchColumn = addColumnDetails("isFromSearch", "isFromSearch", objectSchemaInfo);
            this.isOTOColumn = addColumnDetails("isOTO", "isOTO", objectSchemaInfo);
            this.isPromotionColumn = addColumnDetails("isPromotion", "isPromotion", objectSchemaInfo);
            this.maxQtyColumn = addColumnDetails("maxQty", "maxQty", objectSchemaInfo);
        }

        /**
         * Copies all 45 column keys from src into dst, so whoever holds dst reads src's keys from
         * then on without replacing the object itself. Both arguments must really be
         * DishEntityColumnInfo; the two casts below throw ClassCastException for any other
         * ColumnInfo. A key field that is added to the class but not copied here would keep its
         * old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DishEntityColumnInfo src1 = (DishEntityColumnInfo) src;
            final DishEntityColumnInfo dst1 = (DishEntityColumnInfo) dst;
            dst1.dishIdColumn = src1.dishIdColumn;
            dst1.idColumn = src1.idColumn;
            dst1.dishIdDisplayColumn = src1.dishIdDisplayColumn;
            dst1.hasStockColumn = src1.hasStockColumn;
            dst1.isOnlyGroupDishColumn = src1.isOnlyGroupDishColumn;
            dst1.price9Column = src1.price9Column;
            dst1.descriptionColumn = src1.descriptionColumn;
            dst1.shortDescriptionColumn = src1.shortDescriptionColumn;
            dst1.promotionIdColumn = src1.promotionIdColumn;
            dst1.isRemovedColumn = src1.isRemovedColumn;
            dst1.price10Column = src1.price10Column;
            dst1.favCountColumn = src1.favCountColumn;
            dst1.isOpenItemColumn = src1.isOpenItemColumn;
            dst1.isDeletedColumn = src1.isDeletedColumn;
            dst1.priceColumn = src1.priceColumn;
            dst1.folderImageColumn = src1.folderImageColumn;
            dst1.lastUpdateColumn = src1.lastUpdateColumn;
            dst1.price7Column = src1.price7Column;
            dst1.price8Column = src1.price8Column;
            dst1.price5Column = src1.price5Column;
            dst1.price6Column = src1.price6Column;
            dst1.price3Column = src1.price3Column;
            dst1.price4Column = src1.price4Column;
            dst1.dishName2Column = src1.dishName2Column;
            dst1.price2Column = src1.price2Column;
            dst1.imageColumn = src1.imageColumn;
            dst1.tagDishListColumn = src1.tagDishListColumn;
            dst1.isActiveColumn = src1.isActiveColumn;
            dst1.numberLinkMenuOptionColumn = src1.numberLinkMenuOptionColumn;
            dst1.linkMenuIdColumn = src1.linkMenuIdColumn;
            dst1.createdByColumn = src1.createdByColumn;
            dst1.openItemTypeIdColumn = src1.openItemTypeIdColumn;
            dst1.isComboColumn = src1.isComboColumn;
            dst1.hasSkuColumn = src1.hasSkuColumn;
            dst1.pluColumn = src1.pluColumn;
            dst1.dishNameColumn = src1.dishNameColumn;
            dst1.nameColumn = src1.nameColumn;
            dst1.selectionGroupIdColumn = src1.selectionGroupIdColumn;
            dst1.orderTypeIdsColumn = src1.orderTypeIdsColumn;
            dst1.hasSkuImageColumn = src1.hasSkuImageColumn;
            dst1.isComboFlagColumn = src1.isComboFlagColumn;
            dst1.isFromSearchColumn = src1.isFromSearchColumn;
            dst1.isOTOColumn = src1.isOTOColumn;
            dst1.isPromotionColumn = src1.isPromotionColumn;
            dst1.maxQtyColumn = src1.maxQtyColumn;
        }
    }

    /**
     * Passed as the first argument of the class builder and of every property added below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the schema this proxy expects for class "DishEntity"; the count 45 given to the
     * builder must match the 45 addPersistedProperty calls. Each call gives the name twice, the
     * stored type and three flags. Across the list only dishId has the first flag set, no property
     * has the second, and the third is set for exactly six properties: dishId, selectionGroupId,
     * isFromSearch, isOTO, isPromotion and maxQty, which are the ones whose accessors use
     * primitives or reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DishEntity", false, 45, 0);
        // dishId is the primary key: an INTEGER column read as a long cell but exposed as int,
        // required, and fixed once the row exists (see realmSet$dishId).
        builder.addPersistedProperty(NO_ALIAS, "dishId", RealmFieldType.INTEGER, true, false, true);
        // From here on the flags are clear unless a comment says otherwise; these nullable
        // INTEGER, BOOLEAN and DOUBLE columns map to boxed Integer, Long, Boolean and Double
        // accessors so a null can be written and read back.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dishIdDisplay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasStock", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isOnlyGroupDish", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price9", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isRemoved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price10", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "favCount", RealmFieldType.INTEGER, false, false, false);
        // isOpenItem is an INTEGER column despite its name, read and written as Integer rather
        // than Boolean, so it may hold any int value.
        builder.addPersistedProperty(NO_ALIAS, "isOpenItem", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "folderImage", RealmFieldType.STRING, false, false, false);
        // lastUpdate is the only INTEGER column exposed as Long; every other INTEGER column is
        // narrowed to int when read.
        builder.addPersistedProperty(NO_ALIAS, "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price7", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price8", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price5", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price6", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price3", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price4", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dishName2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price2", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tagDishList", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isActive", RealmFieldType.BOOLEAN, false, false, false);
        // numberLinkMenuOption and linkMenuId are STRING columns, so a numeric-looking value is
        // stored as text here.
        builder.addPersistedProperty(NO_ALIAS, "numberLinkMenuOption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "linkMenuId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "openItemTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isCombo", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasSku", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "plu", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dishName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // selectionGroupId is the only required STRING column; its setter throws
        // IllegalArgumentException when given null.
        builder.addPersistedProperty(NO_ALIAS, "selectionGroupId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "orderTypeIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasSkuImage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isComboFlag", RealmFieldType.BOOLEAN, false, false, false);
        // The last four properties are required and map to primitive boolean and int accessors,
        // which have no null form to return.
        builder.addPersistedProperty(NO_ALIAS, "isFromSearch", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isOTO", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isPromotion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "maxQty", RealmFieldType.INTEGER, false, false, true);
        // build() turns the collected description into the object that getExpectedObjectSchemaInfo
        // returns.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh set of column keys for the given schema. A result of this type is what
     * realm$injectObjectContext casts context.getColumnInfo() to, so the context staged for a
     * DishEntity proxy must hold one.
     */
    public static DishEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DishEntityColumnInfo(schemaInfo);
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column key from here.
     */
    private DishEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the null test there turns a second injection into
     * a no-op.
     */
    private ProxyState<DishEntity> proxyState;

    /**
     * Package-private: every construction of this proxy in this class happens right after
     * objectContext.set has staged a realm, row and column info, and is followed by
     * objectContext.clear.
     */
    com_zenmetec_core_repository_entity_DishEntityRealmProxy() {
        // Ends the construction phase that every setter tests with isUnderConstruction; from here
        // on the setters take their managed write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the values staged in BaseRealm.objectContext: the column info, the row,
     * the acceptDefaultValue flag, the excluded fields, and the value passed to setRealm$realm.
     * The early return keeps the first binding, so calling this again cannot move a proxy to
     * another row or replace its column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already have been set before the proxy is constructed;
        // createProxyFromRow, copyOrUpdate and createOrUpdateUsingJsonObject all set it
        // immediately before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the staged column info to be a DishEntityColumnInfo; any other
        // ColumnInfo type fails here with ClassCastException.
        this.columnInfo = (DishEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DishEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values or drop them;
        // every context staged in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored on the proxy state; every context staged in this class passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The cell holds a 64-bit long and the (int) cast keeps only its low 32
     * bits; every key written by this class comes from an int, so for those the narrowing returns
     * the value unchanged, e.g. a stored 12 reads back as 12.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dishId() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdColumn);
    }

    /**
     * Primary keys are fixed once the row exists. During construction the call returns without
     * touching the row, so a write made while the proxy is being built is dropped; after
     * construction any call, even one passing the current value, throws RealmException. To change
     * a dish's key, a new row with the new dishId has to be created instead.
     */
    @Override
    public void realmSet$dishId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'dishId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell is null instead of reading it as a number; otherwise the stored
     * long is narrowed to int, e.g. a stored 42 comes back as Integer 42.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().f();
        // The null test has to come first, because getLong returns a primitive long and has no way
        // to express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Has two write paths. While the proxy is under construction it writes straight to the table
     * by object key, and only when the staged acceptDefaultValue flag is true; otherwise the value
     * is dropped. After construction it writes through the row, storing null as a real null cell
     * rather than as 0.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which every context staged in this class uses,
            // construction-time writes are discarded, so binding a proxy to an existing row cannot
            // overwrite what that row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This branch writes by table and object key rather than through the Row, and passes
            // true as the final argument, which the managed path below does not.
            final Row row = proxyState.getRow$realm();
            // Null has to be handled before setLong, because unboxing a null Integer for the long
            // argument would throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
                return;
            }
            // intValue then widens to long for the cell, so every Integer is stored exactly, e.g.
            // -7 is stored as -7L.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value.intValue());
    }

    /**
     * Same nullable-integer read as realmGet$id, against dishIdDisplayColumn: a null cell gives
     * null, anything else is narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dishIdDisplay() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdDisplayColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdDisplayColumn);
    }

    /**
     * Nullable Integer write to dishIdDisplayColumn: a null argument clears the cell with setNull,
     * and a value such as 1005 is stored as long 1005. Construction-time writes obey the same
     * acceptDefaultValue rule as realmSet$id. This column is separate from the dishId primary key,
     * so it can be changed freely after creation.
     */
    @Override
    public void realmSet$dishIdDisplay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdDisplayColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dishIdDisplayColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdDisplayColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dishIdDisplayColumn, value.intValue());
    }

    /**
     * Nullable BOOLEAN column, so three states are possible: null, true and false. A caller that
     * unboxes the result into a primitive boolean must test for null first, or the unboxing throws
     * NullPointerException.
     */
    @Override
    public Boolean realmGet$hasStock() {
        proxyState.getRealm$realm().f();
        // Tested before getBoolean because that read returns a primitive, which would turn a null
        // cell into a plain true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.hasStockColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasStockColumn);
    }

    /**
     * Writes true, false or null to the hasStock cell. Null is routed to setNull before any call
     * to setBoolean, because setBoolean takes a primitive and unboxing a null Boolean would throw
     * NullPointerException.
     */
    @Override
    public void realmSet$hasStock(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasStockColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasStockColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasStockColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasStockColumn, value);
    }

    /**
     * Nullable boolean read from isOnlyGroupDishColumn; the (boolean) cast only fixes the
     * primitive type before the value is autoboxed into the Boolean result.
     */
    @Override
    public Boolean realmGet$isOnlyGroupDish() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isOnlyGroupDishColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlyGroupDishColumn);
    }

    /**
     * Same three-state boolean write as realmSet$hasStock, aimed at isOnlyGroupDishColumn. During
     * construction it is ignored unless acceptDefaultValue is true; afterwards it always writes
     * through the row.
     */
    @Override
    public void realmSet$isOnlyGroupDish(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOnlyGroupDishColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isOnlyGroupDishColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOnlyGroupDishColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isOnlyGroupDishColumn, value);
    }

    /**
     * Nullable DOUBLE column: a null cell returns null, so a price that was never set or was
     * cleared can be told apart from a stored 0.0.
     */
    @Override
    public Double realmGet$price9() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price9Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price9Column);
    }

    /**
     * Stores a Double or clears the cell. The Double is unboxed for setDouble only after the null
     * test, so a null argument never reaches the unboxing; e.g. 4.75 is stored as 4.75 and null
     * leaves a null cell.
     */
    @Override
    public void realmSet$price9(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price9Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price9Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price9Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price9Column, value);
    }

    /**
     * Reads the cell with getString and returns the result directly; unlike the boxed numeric
     * getters there is no separate isNull test, since a String return value can already carry
     * null.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * Nullable string write: null clears the cell through setNull, and any non-null value is
     * stored with setString without trimming or other changes. During construction the
     * acceptDefaultValue flag decides whether the write happens at all.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    /**
     * Same direct string read as realmGet$description, taken from shortDescriptionColumn; the two
     * text columns are independent of each other.
     */
    @Override
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColumn);
    }

    /**
     * Nullable string write to shortDescriptionColumn. During construction the value reaches the
     * table only if acceptDefaultValue is true; after construction it always goes through the row,
     * with null mapped to setNull.
     */
    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionColumn, value);
    }

    /**
     * Nullable integer read: null for a null cell, otherwise the stored long narrowed to int, e.g.
     * a stored 31 comes back as Integer 31.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$promotionId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionIdColumn);
    }

    /**
     * Stores value.intValue() widened to long, or null via setNull. No range check is needed on
     * this side, since every Integer fits a long cell; reading back narrows it to the same int.
     */
    @Override
    public void realmSet$promotionId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.promotionIdColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionIdColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.promotionIdColumn, value.intValue());
    }

    /**
     * Returns null when the cell holds null, so a flag that was cleared or never set is not
     * reported as false; otherwise returns the stored boolean.
     */
    @Override
    public Boolean realmGet$isRemoved() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isRemovedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRemovedColumn);
    }

    /**
     * Writes the isRemoved flag or clears it; as in the other boxed setters, null is routed to
     * setNull before any unboxing can happen.
     */
    @Override
    public void realmSet$isRemoved(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRemovedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isRemovedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRemovedColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isRemovedColumn, value);
    }

    /**
     * Nullable double read from price10Column. Like the other price columns it is stored on its
     * own, and nothing in this class derives one price from another.
     */
    @Override
    public Double realmGet$price10() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price10Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price10Column);
    }

    /**
     * Stores a price10 Double or null. The value is kept exactly as passed, e.g. 12.5 is stored
     * and read back as 12.5; this class applies no rounding or currency handling.
     */
    @Override
    public void realmSet$price10(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price10Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price10Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price10Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price10Column, value);
    }

    /**
     * Nullable integer read of favCount; the stored long is narrowed to int, so a value written
     * here as 7 reads back as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$favCount() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.favCountColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favCountColumn);
    }

    /**
     * Writes favCount as a whole value; this class has no increment operation, so a caller that
     * wants to add one must read 7 and then set 8.
     */
    @Override
    public void realmSet$favCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favCountColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.favCountColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favCountColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.favCountColumn, value.intValue());
    }

    /**
     * Although named like a flag, the column is INTEGER, so this returns any int value or null
     * rather than a Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isOpenItem() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isOpenItemColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isOpenItemColumn);
    }

    /**
     * Stores an integer or null in the isOpenItem column; any int is accepted, and nothing here
     * restricts it to two values.
     */
    @Override
    public void realmSet$isOpenItem(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOpenItemColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.isOpenItemColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOpenItemColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.isOpenItemColumn, value.intValue());
    }

    /**
     * Nullable boolean read of the isDeleted cell. The row stays in the table whatever this flag
     * holds, since no method in this class removes rows.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
    }

    /**
     * Sets or clears the isDeleted flag of the row; it changes one cell and does not delete the
     * row itself.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
    }

    /**
     * Nullable double read from priceColumn. Null is returned before any getDouble call, so an
     * empty price never shows up as 0.0.
     */
    @Override
    public Double realmGet$price() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColumn);
    }

    /**
     * Stores price or null. During construction the write is skipped when acceptDefaultValue is
     * false, which keeps an existing row's price intact while copyOrUpdate or the JSON import
     * binds a fresh proxy to that row.
     */
    @Override
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.priceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.priceColumn, value);
    }

    /**
     * Direct string read of folderImageColumn; a String return can carry null, so no isNull test
     * is needed.
     */
    @Override
    public String realmGet$folderImage() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.folderImageColumn);
    }

    /**
     * Nullable string write to folderImageColumn: null clears the cell, otherwise the text is
     * stored unchanged.
     */
    @Override
    public void realmSet$folderImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderImageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.folderImageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderImageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.folderImageColumn, value);
    }

    /**
     * The only Long accessor: the stored long is returned whole. A value such as 5000000000, too
     * big for an int, comes back unchanged here, whereas an int getter would keep only its low 32
     * bits and return 705032704.
     */
    @Override
    public Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumn);
    }

    /**
     * Writes the Long directly with setLong and no intValue step, so the full long range is
     * stored; null clears the cell.
     */
    @Override
    public void realmSet$lastUpdate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastUpdateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumn, value);
    }

    /**
     * Nullable double read from price7Column. Null is tested first, as in every boxed getter,
     * because getDouble returns a primitive.
     */
    @Override
    public Double realmGet$price7() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price7Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price7Column);
    }

    /**
     * Stores price7 or clears it. The construction-time branch writes through the table by object
     * key and only when acceptDefaultValue is true; the normal branch writes through the row.
     */
    @Override
    public void realmSet$price7(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price7Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price7Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price7Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price7Column, value);
    }

    /**
     * Nullable double read from price8Column; the (double) cast changes nothing and the value is
     * autoboxed into the Double result.
     */
    @Override
    public Double realmGet$price8() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price8Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price8Column);
    }

    /**
     * Writes price8 using the shared nullable pattern: acceptDefaultValue gates construction-time
     * writes, and null maps to setNull rather than to 0.0.
     */
    @Override
    public void realmSet$price8(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price8Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price8Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price8Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price8Column, value);
    }

    /**
     * Returns price5 or null. The columns price and price2 to price10 are all read this way and
     * differ only in the column key they use.
     */
    @Override
    public Double realmGet$price5() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price5Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price5Column);
    }

    /**
     * Writes price5 by its own key from columnInfo. Because keys are resolved by name in
     * DishEntityColumnInfo, reordering properties in the schema builder needs no change in this
     * setter.
     */
    @Override
    public void realmSet$price5(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price5Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price5Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price5Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price5Column, value);
    }

    /**
     * Reads price6; a null result means the cell holds null, while the column itself always exists
     * in the schema.
     */
    @Override
    public Double realmGet$price6() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price6Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price6Column);
    }

    /**
     * Writes price6. Passing null is allowed because the schema declares this column without the
     * required flag; after construction null becomes setNull on the row.
     */
    @Override
    public void realmSet$price6(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price6Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price6Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price6Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price6Column, value);
    }

    /**
     * Nullable double read from price3Column. The JSON import fills this column with getDouble or
     * nextDouble, so an integral JSON value such as 8 reads back as 8.0.
     */
    @Override
    public Double realmGet$price3() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price3Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price3Column);
    }

    /**
     * Writes price3 or clears it. As in the other boxed setters, the null test precedes setDouble
     * so a null Double is never unboxed.
     */
    @Override
    public void realmSet$price3(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price3Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price3Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price3Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price3Column, value);
    }

    /**
     * Nullable double read from price4Column, returning null before any primitive read when the
     * cell is null.
     */
    @Override
    public Double realmGet$price4() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price4Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price4Column);
    }

    /**
     * Stores price4. During construction the write is kept only if acceptDefaultValue is true;
     * with false, as every context staged in this class uses, it is dropped.
     */
    @Override
    public void realmSet$price4(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price4Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price4Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price4Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price4Column, value);
    }

    /**
     * Direct string read of dishName2Column. dishName, dishName2 and name are three separate
     * columns, and none of the accessors in this class copies one into another.
     */
    @Override
    public String realmGet$dishName2() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.dishName2Column);
    }

    /**
     * Writes or clears dishName2 only; dishName and name are not touched by this call.
     */
    @Override
    public void realmSet$dishName2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishName2Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dishName2Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishName2Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dishName2Column, value);
    }

    /**
     * Nullable double read from price2Column; the null test protects the primitive getDouble read.
     */
    @Override
    public Double realmGet$price2() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.price2Column)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.price2Column);
    }

    /**
     * Stores price2 or null. The managed branch writes through the row, and the construction
     * branch writes through the table with the trailing true flag.
     */
    @Override
    public void realmSet$price2(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.price2Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.price2Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price2Column);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.price2Column, value);
    }

    /**
     * Direct string read of imageColumn. The column stores text only; this class does not load or
     * check whatever the text refers to.
     */
    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.imageColumn);
    }

    /**
     * Nullable string write to imageColumn: null clears the cell, and any other value is stored as
     * given.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColumn, value);
    }

    /**
     * Reads tagDishList, which is a single STRING column rather than a list column, so any
     * several-item content must be encoded inside the text by whoever writes it.
     */
    @Override
    public String realmGet$tagDishList() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.tagDishListColumn);
    }

    /**
     * Stores the tagDishList text or clears it; the value is written as one string and is not
     * split or parsed here.
     */
    @Override
    public void realmSet$tagDishList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDishListColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagDishListColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagDishListColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagDishListColumn, value);
    }

    /**
     * Nullable boolean read of isActive. The three states null, true and false are all possible,
     * so callers must not unbox the result without checking for null.
     */
    @Override
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumn);
    }

    /**
     * Writes true, false or null to isActive; null goes to setNull before setBoolean could try to
     * unbox it.
     */
    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isActiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumn, value);
    }

    /**
     * Reads numberLinkMenuOption as a string; the column type is STRING, so no number parsing
     * happens here despite the name.
     */
    @Override
    public String realmGet$numberLinkMenuOption() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.numberLinkMenuOptionColumn);
    }

    /**
     * Stores numberLinkMenuOption as text or clears it; a caller holding a number has to convert
     * it to a String first.
     */
    @Override
    public void realmSet$numberLinkMenuOption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberLinkMenuOptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberLinkMenuOptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberLinkMenuOptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberLinkMenuOptionColumn, value);
    }

    /**
     * Direct string read of linkMenuId; the column is STRING, so an id here is compared and stored
     * as text.
     */
    @Override
    public String realmGet$linkMenuId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.linkMenuIdColumn);
    }

    /**
     * Writes or clears linkMenuId; nothing here checks that the text refers to an existing row
     * anywhere.
     */
    @Override
    public void realmSet$linkMenuId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkMenuIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkMenuIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkMenuIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkMenuIdColumn, value);
    }

    /**
     * Nullable integer read of createdBy: null for a null cell, otherwise the long cell narrowed
     * to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$createdBy() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdByColumn);
    }

    /**
     * Stores createdBy widened from int to long, or null via setNull. Construction-time writes
     * follow the acceptDefaultValue rule shared by all setters here.
     */
    @Override
    public void realmSet$createdBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdByColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdByColumn, value.intValue());
    }

    /**
     * Nullable integer read of openItemTypeId; the stored long is narrowed, so a value written
     * here as 2 reads back as 2.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$openItemTypeId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.openItemTypeIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.openItemTypeIdColumn);
    }

    /**
     * Writes openItemTypeId or clears it. The column is independent of isOpenItem; setting one
     * does not change the other.
     */
    @Override
    public void realmSet$openItemTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openItemTypeIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.openItemTypeIdColumn, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openItemTypeIdColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.openItemTypeIdColumn, value.intValue());
    }

    /**
     * Nullable boolean read of isCombo; returns null when the cell is null, else the stored flag.
     */
    @Override
    public Boolean realmGet$isCombo() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isComboColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isComboColumn);
    }

    /**
     * Writes the isCombo flag or clears it. It is a different column from isComboFlag, and this
     * setter leaves that one unchanged.
     */
    @Override
    public void realmSet$isCombo(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isComboColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isComboColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isComboColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isComboColumn, value);
    }

    /**
     * Nullable boolean read of hasSku, so a dish whose value was never set reads as null rather
     * than false.
     */
    @Override
    public Boolean realmGet$hasSku() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.hasSkuColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSkuColumn);
    }

    /**
     * Writes the hasSku flag or clears it; hasSkuImage is a separate column and stays as it is.
     */
    @Override
    public void realmSet$hasSku(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasSkuColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasSkuColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasSkuColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasSkuColumn, value);
    }

    /**
     * Direct string read of pluColumn; the value is returned as text, so leading zeros in it are
     * kept.
     */
    @Override
    public String realmGet$plu() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.pluColumn);
    }

    /**
     * Stores plu as text or clears it; no format check is applied, so any string is accepted.
     */
    @Override
    public void realmSet$plu(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pluColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pluColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pluColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pluColumn, value);
    }

    /**
     * Direct string read of dishNameColumn, independent of the dishName2 and name columns.
     */
    @Override
    public String realmGet$dishName() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.dishNameColumn);
    }

    /**
     * Writes or clears dishName only; the other two name columns keep their values.
     */
    @Override
    public void realmSet$dishName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dishNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dishNameColumn, value);
    }

    /**
     * Direct string read of nameColumn, the third text column with a name-like purpose alongside
     * dishName and dishName2.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Nullable string write to nameColumn; null clears the cell, any other value is stored with
     * setString.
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
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * Reads the required selectionGroupId text. Every setter path here rejects null, so a value
     * written through this class is never null; the getString result is returned directly.
     */
    @Override
    public String realmGet$selectionGroupId() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.selectionGroupIdColumn);
    }

    /**
     * Required string write. Null throws IllegalArgumentException in both branches, so the cell
     * cannot be cleared through this proxy; a caller wanting an empty selection must store some
     * non-null text instead.
     */
    @Override
    public void realmSet$selectionGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is rejected even during construction, but only after the acceptDefaultValue
                // test above, so with that flag false a null passed during construction is dropped
                // silently rather than thrown.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionGroupId' to null.");
            }
            row.getTable().setString(columnInfo.selectionGroupIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            // Checked before setString, so a null never reaches the row in the managed branch
            // either.
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectionGroupId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectionGroupIdColumn, value);
    }

    /**
     * Direct string read of orderTypeIds; the column is a single STRING, so any list of ids it
     * holds is encoded in the text.
     */
    @Override
    public String realmGet$orderTypeIds() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.orderTypeIdsColumn);
    }

    /**
     * Stores the orderTypeIds text or clears it, without parsing or validating its contents.
     */
    @Override
    public void realmSet$orderTypeIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderTypeIdsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderTypeIdsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderTypeIdsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderTypeIdsColumn, value);
    }

    /**
     * Nullable boolean read of hasSkuImage; returns null for a null cell so an unknown state is
     * not reported as false.
     */
    @Override
    public Boolean realmGet$hasSkuImage() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.hasSkuImageColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSkuImageColumn);
    }

    /**
     * Writes hasSkuImage or clears it, routing null to setNull before any unboxing.
     */
    @Override
    public void realmSet$hasSkuImage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasSkuImageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasSkuImageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasSkuImageColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasSkuImageColumn, value);
    }

    /**
     * Nullable boolean read of isComboFlag, a column separate from isCombo; the two can hold
     * different values.
     */
    @Override
    public Boolean realmGet$isComboFlag() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isComboFlagColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isComboFlagColumn);
    }

    /**
     * Writes isComboFlag or clears it; isCombo is not updated alongside it.
     */
    @Override
    public void realmSet$isComboFlag(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isComboFlagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isComboFlagColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isComboFlagColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isComboFlagColumn, value);
    }

    /**
     * Required BOOLEAN column read as a primitive; there is no isNull test because the column
     * cannot hold null.
     */
    @Override
    public boolean realmGet$isFromSearch() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFromSearchColumn);
    }

    /**
     * Primitive boolean write with no null branch, since a primitive cannot be null.
     * Construction-time writes still depend on acceptDefaultValue, and the managed path writes
     * through the row.
     */
    @Override
    public void realmSet$isFromSearch(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromSearchColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isFromSearchColumn, value);
    }

    /**
     * Required boolean read of isOTO, returned as a primitive with no null check.
     */
    @Override
    public boolean realmGet$isOTO() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOTOColumn);
    }

    /**
     * Writes the required isOTO flag; like the other primitive setters it has no way to clear the
     * cell.
     */
    @Override
    public void realmSet$isOTO(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOTOColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isOTOColumn, value);
    }

    /**
     * Required boolean read of isPromotion. It is a separate column from promotionId, and nothing
     * here keeps the two in step.
     */
    @Override
    public boolean realmGet$isPromotion() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPromotionColumn);
    }

    /**
     * Writes the required isPromotion flag directly; the construction branch follows the same
     * acceptDefaultValue gate as the boxed setters.
     */
    @Override
    public void realmSet$isPromotion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPromotionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isPromotionColumn, value);
    }

    /**
     * Required INTEGER read returned as a primitive int; the cell is narrowed from long, which
     * leaves values written from an int unchanged, e.g. 10 reads back as 10.
     */
    @Override
    public int realmGet$maxQty() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQtyColumn);
    }

    /**
     * Writes maxQty. The int widens to long for setLong, so any int, negative values included, is
     * stored exactly; no null branch exists because the type is primitive.
     */
    @Override
    public void realmSet$maxQty(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxQtyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.maxQtyColumn, value);
    }

    /**
     * Exposes the binding state. copyOrUpdate, the insert methods and the insertOrUpdate methods
     * read it to tell whether an object is already stored in a realm with the same path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the data is stored, not the field values: realm path, table name and object
     * key. Two proxies bound to the same row therefore hash alike, and a field change does not
     * alter the hash. Example: with objKey 3 the last step adds 3; with objKey 4294967299 the
     * upper half 1 is XORed into the lower half 3, giving 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name
        // contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper 32 bits into its lower 32 bits
        // before the cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Creates or updates a stored dish from a JSONObject. With update true, an existing row whose
     * dishId equals the JSON dishId is bound to a new proxy; otherwise a new object is created
     * with that key. Each property present in the JSON is then written through the proxy's setter,
     * and properties absent from the JSON are left as they are, so an update changes only the keys
     * it mentions. Example: {"dishId":5,"price":null} on an existing row 5 clears price and keeps
     * every other column.
     */
    @SuppressWarnings("cast")
    public static DishEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            // No fields are excluded when a new object is created below.
            final List<String> excludeFields = Collections.<String> emptyList();
            DishEntity obj = null;
            if (update) {
                Table table = realm.v(DishEntity.class);
                // Key of the dishId column, taken from the realm's column info for DishEntity and
                // cast to this class's column-info type.
                long pkColumnIndex = ((DishEntityColumnInfo) realm.getSchema().c(DishEntity.class)).dishIdColumn;
                long objKey = Table.NO_MATCH;
                // A JSON null dishId skips the lookup, leaving objKey at NO_MATCH so the create
                // branch below handles it.
                if (!json.isNull("dishId")) {
                    // The lookup reads dishId as a long, while the create branch below reads it
                    // with getInt.
                    objKey = table.findFirstLong(pkColumnIndex, json.getLong("dishId"));
                }
                if (objKey != Table.NO_MATCH) {
                    // Stages the found row so that the proxy constructed next binds to it in
                    // realm$injectObjectContext; acceptDefaultValue false keeps construction-time
                    // writes from touching the existing row.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().c(DishEntity.class), false, Collections.<String> emptyList());
                        obj = new com_zenmetec_core_repository_entity_DishEntityRealmProxy();
                    } finally {
                        // Cleared in finally, so a failure while constructing the proxy does not
                        // leave this row staged for the next proxy that gets built.
                        objectContext.clear();
                    }
                }
            }
            // Reached when update is false or when no row held this key.
            if (obj == null) {
                if (json.has("dishId")) {
                    // A key present with a JSON null is passed on as a null primary key for the
                    // new object.
                    if (json.isNull("dishId")) {
                        obj = (com_zenmetec_core_repository_entity_DishEntityRealmProxy) realm.t(DishEntity.class, null, true, excludeFields);
                    } else {
                        // realm.t receives the class, the int key, the flag true and the empty
                        // exclude list; its result is cast to this proxy type.
                        obj = (com_zenmetec_core_repository_entity_DishEntityRealmProxy) realm.t(DishEntity.class, json.getInt("dishId"), true, excludeFields);
                    }
                } else {
                    // Without a dishId key nothing can be created or matched, so the import fails
                    // before any field is written.
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dishId'.");
                }
            }
            // The setters are called through the DishEntity type; on this proxy they write
            // straight to the bound row.
            final DishEntity objProxy = obj;
            // Pattern for every nullable field: an absent key leaves the column unchanged, a JSON
            // null stores null, and any other value is converted by the typed getter, e.g. "id":
            // 12 stores 12.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((int) json.getInt("id"));
                }
            }
            if (json.has("dishIdDisplay")) {
                if (json.isNull("dishIdDisplay")) {
                    objProxy.realmSet$dishIdDisplay(null);
                } else {
                    objProxy.realmSet$dishIdDisplay((int) json.getInt("dishIdDisplay"));
                }
            }
            if (json.has("hasStock")) {
                if (json.isNull("hasStock")) {
                    objProxy.realmSet$hasStock(null);
                } else {
                    objProxy.realmSet$hasStock((boolean) json.getBoolean("hasStock"));
                }
            }
            if (json.has("isOnlyGroupDish")) {
                if (json.isNull("isOnlyGroupDish")) {
                    objProxy.realmSet$isOnlyGroupDish(null);
                } else {
                    objProxy.realmSet$isOnlyGroupDish((boolean) json.getBoolean("isOnlyGroupDish"));
                }
            }
            if (json.has("price9")) {
                if (json.isNull("price9")) {
                    objProxy.realmSet$price9(null);
                } else {
                    // DOUBLE columns are read with getDouble, so an integral JSON value such as 10
                    // is stored as 10.0.
                    objProxy.realmSet$price9((double) json.getDouble("price9"));
                }
            }
            if (json.has("description")) {
                if (json.isNull("description")) {
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) json.getString("description"));
                }
            }
            if (json.has("shortDescription")) {
                if (json.isNull("shortDescription")) {
                    objProxy.realmSet$shortDescription(null);
                } else {
                    objProxy.realmSet$shortDescription((String) json.getString("shortDescription"));
                }
            }
            if (json.has("promotionId")) {
                if (json.isNull("promotionId")) {
                    objProxy.realmSet$promotionId(null);
                } else {
                    objProxy.realmSet$promotionId((int) json.getInt("promotionId"));
                }
            }
            if (json.has("isRemoved")) {
                if (json.isNull("isRemoved")) {
                    objProxy.realmSet$isRemoved(null);
                } else {
                    objProxy.realmSet$isRemoved((boolean) json.getBoolean("isRemoved"));
                }
            }
            if (json.has("price10")) {
                if (json.isNull("price10")) {
                    objProxy.realmSet$price10(null);
                } else {
                    objProxy.realmSet$price10((double) json.getDouble("price10"));
                }
            }
            if (json.has("favCount")) {
                if (json.isNull("favCount")) {
                    objProxy.realmSet$favCount(null);
                } else {
                    objProxy.realmSet$favCount((int) json.getInt("favCount"));
                }
            }
            if (json.has("isOpenItem")) {
                if (json.isNull("isOpenItem")) {
                    objProxy.realmSet$isOpenItem(null);
                } else {
                    objProxy.realmSet$isOpenItem((int) json.getInt("isOpenItem"));
                }
            }
            if (json.has("isDeleted")) {
                if (json.isNull("isDeleted")) {
                    objProxy.realmSet$isDeleted(null);
                } else {
                    objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
                }
            }
            if (json.has("price")) {
                if (json.isNull("price")) {
                    objProxy.realmSet$price(null);
                } else {
                    objProxy.realmSet$price((double) json.getDouble("price"));
                }
            }
            if (json.has("folderImage")) {
                if (json.isNull("folderImage")) {
                    objProxy.realmSet$folderImage(null);
                } else {
                    objProxy.realmSet$folderImage((String) json.getString("folderImage"));
                }
            }
            if (json.has("lastUpdate")) {
                if (json.isNull("lastUpdate")) {
                    objProxy.realmSet$lastUpdate(null);
                } else {
                    // lastUpdate is read with getLong, so values beyond the int range are kept
                    // whole.
                    objProxy.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
                }
            }
            if (json.has("price7")) {
                if (json.isNull("price7")) {
                    objProxy.realmSet$price7(null);
                } else {
                    objProxy.realmSet$price7((double) json.getDouble("price7"));
                }
            }
            if (json.has("price8")) {
                if (json.isNull("price8")) {
                    objProxy.realmSet$price8(null);
                } else {
                    objProxy.realmSet$price8((double) json.getDouble("price8"));
                }
            }
            if (json.has("price5")) {
                if (json.isNull("price5")) {
                    objProxy.realmSet$price5(null);
                } else {
                    objProxy.realmSet$price5((double) json.getDouble("price5"));
                }
            }
            if (json.has("price6")) {
                if (json.isNull("price6")) {
                    objProxy.realmSet$price6(null);
                } else {
                    objProxy.realmSet$price6((double) json.getDouble("price6"));
                }
            }
            if (json.has("price3")) {
                if (json.isNull("price3")) {
                    objProxy.realmSet$price3(null);
                } else {
                    objProxy.realmSet$price3((double) json.getDouble("price3"));
                }
            }
            if (json.has("price4")) {
                if (json.isNull("price4")) {
                    objProxy.realmSet$price4(null);
                } else {
                    objProxy.realmSet$price4((double) json.getDouble("price4"));
                }
            }
            if (json.has("dishName2")) {
                if (json.isNull("dishName2")) {
                    objProxy.realmSet$dishName2(null);
                } else {
                    objProxy.realmSet$dishName2((String) json.getString("dishName2"));
                }
            }
            if (json.has("price2")) {
                if (json.isNull("price2")) {
                    objProxy.realmSet$price2(null);
                } else {
                    objProxy.realmSet$price2((double) json.getDouble("price2"));
                }
            }
            if (json.has("image")) {
                if (json.isNull("image")) {
                    objProxy.realmSet$image(null);
                } else {
                    objProxy.realmSet$image((String) json.getString("image"));
                }
            }
            if (json.has("tagDishList")) {
                if (json.isNull("tagDishList")) {
                    objProxy.realmSet$tagDishList(null);
                } else {
                    objProxy.realmSet$tagDishList((String) json.getString("tagDishList"));
                }
            }
            if (json.has("isActive")) {
                if (json.isNull("isActive")) {
                    objProxy.realmSet$isActive(null);
                } else {
                    objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
                }
            }
            if (json.has("numberLinkMenuOption")) {
                if (json.isNull("numberLinkMenuOption")) {
                    objProxy.realmSet$numberLinkMenuOption(null);
                } else {
                    objProxy.realmSet$numberLinkMenuOption((String) json.getString("numberLinkMenuOption"));
                }
            }
            if (json.has("linkMenuId")) {
                if (json.isNull("linkMenuId")) {
                    objProxy.realmSet$linkMenuId(null);
                } else {
                    objProxy.realmSet$linkMenuId((String) json.getString("linkMenuId"));
                }
            }
            if (json.has("createdBy")) {
                if (json.isNull("createdBy")) {
                    objProxy.realmSet$createdBy(null);
                } else {
                    objProxy.realmSet$createdBy((int) json.getInt("createdBy"));
                }
            }
            if (json.has("openItemTypeId")) {
                if (json.isNull("openItemTypeId")) {
                    objProxy.realmSet$openItemTypeId(null);
                } else {
                    objProxy.realmSet$openItemTypeId((int) json.getInt("openItemTypeId"));
                }
            }
            if (json.has("isCombo")) {
                if (json.isNull("isCombo")) {
                    objProxy.realmSet$isCombo(null);
                } else {
                    objProxy.realmSet$isCombo((boolean) json.getBoolean("isCombo"));
                }
            }
            if (json.has("hasSku")) {
                if (json.isNull("hasSku")) {
                    objProxy.realmSet$hasSku(null);
                } else {
                    objProxy.realmSet$hasSku((boolean) json.getBoolean("hasSku"));
                }
            }
            if (json.has("plu")) {
                if (json.isNull("plu")) {
                    objProxy.realmSet$plu(null);
                } else {
                    objProxy.realmSet$plu((String) json.getString("plu"));
                }
            }
            if (json.has("dishName")) {
                if (json.isNull("dishName")) {
                    objProxy.realmSet$dishName(null);
                } else {
                    objProxy.realmSet$dishName((String) json.getString("dishName"));
                }
            }
            if (json.has("name")) {
                if (json.isNull("name")) {
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) json.getString("name"));
                }
            }
            // selectionGroupId is required; a JSON null here reaches realmSet$selectionGroupId,
            // which throws IllegalArgumentException because the proxy is past construction.
            if (json.has("selectionGroupId")) {
                if (json.isNull("selectionGroupId")) {
                    objProxy.realmSet$selectionGroupId(null);
                } else {
                    objProxy.realmSet$selectionGroupId((String) json.getString("selectionGroupId"));
                }
            }
            if (json.has("orderTypeIds")) {
                if (json.isNull("orderTypeIds")) {
                    objProxy.realmSet$orderTypeIds(null);
                } else {
                    objProxy.realmSet$orderTypeIds((String) json.getString("orderTypeIds"));
                }
            }
            if (json.has("hasSkuImage")) {
                if (json.isNull("hasSkuImage")) {
                    objProxy.realmSet$hasSkuImage(null);
                } else {
                    objProxy.realmSet$hasSkuImage((boolean) json.getBoolean("hasSkuImage"));
                }
            }
            if (json.has("isComboFlag")) {
                if (json.isNull("isComboFlag")) {
                    objProxy.realmSet$isComboFlag(null);
                } else {
                    objProxy.realmSet$isComboFlag((boolean) json.getBoolean("isComboFlag"));
                }
            }
            // For the required primitive fields a JSON null is rejected here directly, since their
            // setters take primitives and have no null form.
            if (json.has("isFromSearch")) {
                if (json.isNull("isFromSearch")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFromSearch' to null.");
                } else {
                    objProxy.realmSet$isFromSearch((boolean) json.getBoolean("isFromSearch"));
                }
            }
            if (json.has("isOTO")) {
                if (json.isNull("isOTO")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOTO' to null.");
                } else {
                    objProxy.realmSet$isOTO((boolean) json.getBoolean("isOTO"));
                }
            }
            if (json.has("isPromotion")) {
                if (json.isNull("isPromotion")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotion' to null.");
                } else {
                    objProxy.realmSet$isPromotion((boolean) json.getBoolean("isPromotion"));
                }
            }
            if (json.has("maxQty")) {
                if (json.isNull("maxQty")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQty' to null.");
                } else {
                    objProxy.realmSet$maxQty((int) json.getInt("maxQty"));
                }
            }
            // Returns the proxy bound to the created or updated row.
            return obj;
        } catch (Throwable throwable) {
            // Any failure, including the checked JSONException that the getters can raise, leaves
            // through rethrow unchanged and without being declared on this method.
            throw rethrow(throwable);
        }
    }

    /**
     * Reads one JSON object from a stream into a new plain DishEntity, then stores it with
     * realm.copyToRealmOrUpdate, so an existing row with the same dishId is updated rather than
     * duplicated. Unknown names are skipped, a null for a nullable field sets null, and a null for
     * dishId or one of the required primitive fields throws IllegalArgumentException. Example:
     * {"dishId":7,"price":null,"extra":1} yields dishId 7 and a null price, and ignores extra.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DishEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            // The object is filled as a plain Java object first, so the whole JSON object,
            // including a dishId that may arrive last, is known before anything is stored.
            final DishEntity obj = new DishEntity();
            final DishEntity objProxy = obj;
            // Tracks whether dishId appeared anywhere in the object; its position among the other
            // names does not matter.
            boolean isDishIdFound = false;
            // The stream must be positioned at the start of an object; anything else makes
            // beginObject fail and the failure leaves through rethrow.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("dishId")) {
                    // peek happens before reading, so a JSON null can be consumed with skipValue
                    // instead of failing inside nextInt.
                    if (reader.peek() == JsonToken.NULL) {
                        // The null token is consumed first, keeping the reader in step with the
                        // input even though an exception follows.
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'dishId' to null.");
                    } else {
                        // nextInt fails on a non-integral number such as 2.5, and that failure
                        // also leaves through rethrow.
                        objProxy.realmSet$dishId((int) reader.nextInt());
                        isDishIdFound = true;
                    }
                } else if (name.equals("id")) {
                    // Same null handling for each nullable field: consume the null token, then
                    // store null on the plain object.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$id(null);
                    } else {
                        objProxy.realmSet$id((int) reader.nextInt());
                    }
                } else if (name.equals("dishIdDisplay")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$dishIdDisplay(null);
                    } else {
                        objProxy.realmSet$dishIdDisplay((int) reader.nextInt());
                    }
                } else if (name.equals("hasStock")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$hasStock(null);
                    } else {
                        objProxy.realmSet$hasStock((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("isOnlyGroupDish")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isOnlyGroupDish(null);
                    } else {
                        objProxy.realmSet$isOnlyGroupDish((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("price9")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price9(null);
                    } else {
                        objProxy.realmSet$price9((double) reader.nextDouble());
                    }
                } else if (name.equals("description")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$description(null);
                    } else {
                        objProxy.realmSet$description((String) reader.nextString());
                    }
                } else if (name.equals("shortDescription")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$shortDescription(null);
                    } else {
                        objProxy.realmSet$shortDescription((String) reader.nextString());
                    }
                } else if (name.equals("promotionId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$promotionId(null);
                    } else {
                        objProxy.realmSet$promotionId((int) reader.nextInt());
                    }
                } else if (name.equals("isRemoved")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isRemoved(null);
                    } else {
                        objProxy.realmSet$isRemoved((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("price10")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price10(null);
                    } else {
                        objProxy.realmSet$price10((double) reader.nextDouble());
                    }
                } else if (name.equals("favCount")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$favCount(null);
                    } else {
                        objProxy.realmSet$favCount((int) reader.nextInt());
                    }
                } else if (name.equals("isOpenItem")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isOpenItem(null);
                    } else {
                        objProxy.realmSet$isOpenItem((int) reader.nextInt());
                    }
                } else if (name.equals("isDeleted")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isDeleted(null);
                    } else {
                        objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("price")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price(null);
                    } else {
                        objProxy.realmSet$price((double) reader.nextDouble());
                    }
                } else if (name.equals("folderImage")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$folderImage(null);
                    } else {
                        objProxy.realmSet$folderImage((String) reader.nextString());
                    }
                } else if (name.equals("lastUpdate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$lastUpdate(null);
                    } else {
                        // lastUpdate uses nextLong, matching its Long accessor and keeping values
                        // beyond the int range.
                        objProxy.realmSet$lastUpdate((long) reader.nextLong());
                    }
                } else if (name.equals("price7")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price7(null);
                    } else {
                        objProxy.realmSet$price7((double) reader.nextDouble());
                    }
                } else if (name.equals("price8")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price8(null);
                    } else {
                        objProxy.realmSet$price8((double) reader.nextDouble());
                    }
                } else if (name.equals("price5")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price5(null);
                    } else {
                        objProxy.realmSet$price5((double) reader.nextDouble());
                    }
                } else if (name.equals("price6")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price6(null);
                    } else {
                        objProxy.realmSet$price6((double) reader.nextDouble());
                    }
                } else if (name.equals("price3")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price3(null);
                    } else {
                        objProxy.realmSet$price3((double) reader.nextDouble());
                    }
                } else if (name.equals("price4")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price4(null);
                    } else {
                        objProxy.realmSet$price4((double) reader.nextDouble());
                    }
                } else if (name.equals("dishName2")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$dishName2(null);
                    } else {
                        objProxy.realmSet$dishName2((String) reader.nextString());
                    }
                } else if (name.equals("price2")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$price2(null);
                    } else {
                        objProxy.realmSet$price2((double) reader.nextDouble());
                    }
                } else if (name.equals("image")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$image(null);
                    } else {
                        objProxy.realmSet$image((String) reader.nextString());
                    }
                } else if (name.equals("tagDishList")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$tagDishList(null);
                    } else {
                        objProxy.realmSet$tagDishList((String) reader.nextString());
                    }
                } else if (name.equals("isActive")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isActive(null);
                    } else {
                        objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("numberLinkMenuOption")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$numberLinkMenuOption(null);
                    } else {
                        objProxy.realmSet$numberLinkMenuOption((String) reader.nextString());
                    }
                } else if (name.equals("linkMenuId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$linkMenuId(null);
                    } else {
                        objProxy.realmSet$linkMenuId((String) reader.nextString());
                    }
                } else if (name.equals("createdBy")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$createdBy(null);
                    } else {
                        objProxy.realmSet$createdBy((int) reader.nextInt());
                    }
                } else if (name.equals("openItemTypeId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$openItemTypeId(null);
                    } else {
                        objProxy.realmSet$openItemTypeId((int) reader.nextInt());
                    }
                } else if (name.equals("isCombo")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isCombo(null);
                    } else {
                        objProxy.realmSet$isCombo((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("hasSku")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$hasSku(null);
                    } else {
                        objProxy.realmSet$hasSku((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("plu")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$plu(null);
                    } else {
                        objProxy.realmSet$plu((String) reader.nextString());
                    }
                } else if (name.equals("dishName")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$dishName(null);
                    } else {
                        objProxy.realmSet$dishName((String) reader.nextString());
                    }
                } else if (name.equals("name")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$name(null);
                    } else {
                        objProxy.realmSet$name((String) reader.nextString());
                    }
                } else if (name.equals("selectionGroupId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$selectionGroupId(null);
                    } else {
                        objProxy.realmSet$selectionGroupId((String) reader.nextString());
                    }
                } else if (name.equals("orderTypeIds")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$orderTypeIds(null);
                    } else {
                        objProxy.realmSet$orderTypeIds((String) reader.nextString());
                    }
                } else if (name.equals("hasSkuImage")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$hasSkuImage(null);
                    } else {
                        objProxy.realmSet$hasSkuImage((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("isComboFlag")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$isComboFlag(null);
                    } else {
                        objProxy.realmSet$isComboFlag((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("isFromSearch")) {
                    // Required primitive fields reject a JSON null, after consuming it, with
                    // IllegalArgumentException.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isFromSearch' to null.");
                    } else {
                        objProxy.realmSet$isFromSearch((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("isOTO")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isOTO' to null.");
                    } else {
                        objProxy.realmSet$isOTO((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("isPromotion")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotion' to null.");
                    } else {
                        objProxy.realmSet$isPromotion((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("maxQty")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'maxQty' to null.");
                    } else {
                        objProxy.realmSet$maxQty((int) reader.nextInt());
                    }
                } else {
                    // Names outside the 45 properties are skipped together with their whole value,
                    // including nested objects or arrays.
                    reader.skipValue();
                }
            }
            // Reached only after the loop has consumed every name in the object; it closes the
            // object that beginObject opened.
            reader.endObject();
            // The key check runs after the whole object is read, so dishId may come last; if it
            // never came, nothing is stored.
            if (!isDishIdFound) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dishId'.");
            }
            // The plain object is copied in, or merged into the row with the same dishId; the
            // returned object is the stored one, not obj.
            return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable throwable) {
            // The reader's IOException is a checked exception that this method does not declare;
            // rethrow passes it on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Copies an unmanaged or foreign DishEntity into this realm. An object already stored in a
     * realm with the same path is returned as is, and one already in cache returns its earlier
     * copy. With update true, dishId is looked up: a match binds a proxy to that row and
     * overwrites its fields through update; no match, or update false, falls through to copy,
     * which creates a new row.
     */
    public static DishEntity copyOrUpdate(Realm realm, DishEntityColumnInfo columnInfo, DishEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not reused as they are; they fall through and are copied like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so no copy is made;
                // a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copying call chain, so a source
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DishEntity) cachedRealmObject;
        }

        DishEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(DishEntity.class);
            long pkColumnIndex = columnInfo.dishIdColumn;
            long rowIndex = Table.NO_MATCH;
            // Primary key lookup; dishId is a primitive int, so there is always a key to search
            // for.
            rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$dishId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a new proxy to the matched row with acceptDefaultValue false, so
                    // constructing it does not overwrite the row before update writes the new
                    // values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zenmetec_core_repository_entity_DishEntityRealmProxy();
                    // Cached before update runs, so the source already maps to the stored proxy
                    // while its fields are being written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the staged row cannot leak into a later proxy
                    // construction if this one fails.
                    objectContext.clear();
                }
            } else {
                // No row has this key: fall back to creating one, even though an update was asked
                // for.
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
     * Creates a new row holding every field of newObject, nulls included, through one
     * OsObjectBuilder, and returns a proxy bound to it. The cache check first makes a repeated
     * call with the same source return its first copy instead of creating a second row.
     */
    public static DishEntity copy(Realm realm, DishEntityColumnInfo columnInfo, DishEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DishEntity) cachedRealmObject;
        }

        Table table = realm.v(DishEntity.class);
        // The flags are handed to the builder unchanged; this method does not inspect them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        // Boxed getters may return null, and the builder receives that boxed value, null included,
        // for each nullable column.
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.dishIdDisplayColumn, newObject.realmGet$dishIdDisplay());
        builder.addBoolean(columnInfo.hasStockColumn, newObject.realmGet$hasStock());
        builder.addBoolean(columnInfo.isOnlyGroupDishColumn, newObject.realmGet$isOnlyGroupDish());
        builder.addDouble(columnInfo.price9Column, newObject.realmGet$price9());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addString(columnInfo.shortDescriptionColumn, newObject.realmGet$shortDescription());
        builder.addInteger(columnInfo.promotionIdColumn, newObject.realmGet$promotionId());
        builder.addBoolean(columnInfo.isRemovedColumn, newObject.realmGet$isRemoved());
        builder.addDouble(columnInfo.price10Column, newObject.realmGet$price10());
        builder.addInteger(columnInfo.favCountColumn, newObject.realmGet$favCount());
        builder.addInteger(columnInfo.isOpenItemColumn, newObject.realmGet$isOpenItem());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.priceColumn, newObject.realmGet$price());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addDouble(columnInfo.price7Column, newObject.realmGet$price7());
        builder.addDouble(columnInfo.price8Column, newObject.realmGet$price8());
        builder.addDouble(columnInfo.price5Column, newObject.realmGet$price5());
        builder.addDouble(columnInfo.price6Column, newObject.realmGet$price6());
        builder.addDouble(columnInfo.price3Column, newObject.realmGet$price3());
        builder.addDouble(columnInfo.price4Column, newObject.realmGet$price4());
        builder.addString(columnInfo.dishName2Column, newObject.realmGet$dishName2());
        builder.addDouble(columnInfo.price2Column, newObject.realmGet$price2());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addString(columnInfo.tagDishListColumn, newObject.realmGet$tagDishList());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addString(columnInfo.numberLinkMenuOptionColumn, newObject.realmGet$numberLinkMenuOption());
        builder.addString(columnInfo.linkMenuIdColumn, newObject.realmGet$linkMenuId());
        builder.addInteger(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.openItemTypeIdColumn, newObject.realmGet$openItemTypeId());
        builder.addBoolean(columnInfo.isComboColumn, newObject.realmGet$isCombo());
        builder.addBoolean(columnInfo.hasSkuColumn, newObject.realmGet$hasSku());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addString(columnInfo.dishNameColumn, newObject.realmGet$dishName());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.selectionGroupIdColumn, newObject.realmGet$selectionGroupId());
        builder.addString(columnInfo.orderTypeIdsColumn, newObject.realmGet$orderTypeIds());
        builder.addBoolean(columnInfo.hasSkuImageColumn, newObject.realmGet$hasSkuImage());
        builder.addBoolean(columnInfo.isComboFlagColumn, newObject.realmGet$isComboFlag());
        builder.addBoolean(columnInfo.isFromSearchColumn, newObject.realmGet$isFromSearch());
        builder.addBoolean(columnInfo.isOTOColumn, newObject.realmGet$isOTO());
        builder.addBoolean(columnInfo.isPromotionColumn, newObject.realmGet$isPromotion());
        builder.addInteger(columnInfo.maxQtyColumn, newObject.realmGet$maxQty());

        // createNewObject writes all collected values as one new row, and createProxyFromRow then
        // binds a proxy to that row.
        com_zenmetec_core_repository_entity_DishEntityRealmProxy realmObject = (com_zenmetec_core_repository_entity_DishEntityRealmProxy) createProxyFromRow(realm, builder.createNewObject());
        // Recorded so later references to the same source object within this copying call chain
        // reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds a proxy bound to row. The object context must be set before the constructor runs,
     * because the proxy binds itself from it, and cleared afterwards so a later construction does
     * not pick up this row.
     */
    static com_zenmetec_core_repository_entity_DishEntityRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false: writes made while the proxy is being built are dropped instead
        // of overwriting the new row's values.
        objectContext.set(realm, row, realm.getSchema().c(DishEntity.class), false, Collections.<String> emptyList());
        com_zenmetec_core_repository_entity_DishEntityRealmProxy obj = new com_zenmetec_core_repository_entity_DishEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a stored dish into a plain DishEntity no longer tied to the realm. currentDepth and
     * maxDepth bound how deep copying goes, and the cache records each copy with the smallest
     * depth at which it was reached. Example: maxDepth 0 with currentDepth 1 returns null; an
     * object cached at depth 2 and met again at depth 1 is filled again and its minDepth lowered
     * to 1.
     */
    public static DishEntity createDetachedCopy(DishEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DishEntity unmanagedObject;
        // First visit: a new plain object, cached together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new DishEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already seen at this depth or a shallower one, so the existing copy is returned
                // without refilling it.
                return (DishEntity)cachedObject.object;
            }
            unmanagedObject = (DishEntity)cachedObject.object;
            // Met at a shallower depth than before: reuse the same instance, record the new depth
            // and copy the fields again below.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        DishEntity unmanagedCopy = unmanagedObject;
        DishEntity realmSource = realmObject;
        // Each field is read from the stored row and written to the plain object; boxed fields
        // carry null over as null.
        unmanagedCopy.realmSet$dishId(realmSource.realmGet$dishId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$dishIdDisplay(realmSource.realmGet$dishIdDisplay());
        unmanagedCopy.realmSet$hasStock(realmSource.realmGet$hasStock());
        unmanagedCopy.realmSet$isOnlyGroupDish(realmSource.realmGet$isOnlyGroupDish());
        unmanagedCopy.realmSet$price9(realmSource.realmGet$price9());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
        unmanagedCopy.realmSet$promotionId(realmSource.realmGet$promotionId());
        unmanagedCopy.realmSet$isRemoved(realmSource.realmGet$isRemoved());
        unmanagedCopy.realmSet$price10(realmSource.realmGet$price10());
        unmanagedCopy.realmSet$favCount(realmSource.realmGet$favCount());
        unmanagedCopy.realmSet$isOpenItem(realmSource.realmGet$isOpenItem());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$folderImage(realmSource.realmGet$folderImage());
        unmanagedCopy.realmSet$lastUpdate(realmSource.realmGet$lastUpdate());
        unmanagedCopy.realmSet$price7(realmSource.realmGet$price7());
        unmanagedCopy.realmSet$price8(realmSource.realmGet$price8());
        unmanagedCopy.realmSet$price5(realmSource.realmGet$price5());
        unmanagedCopy.realmSet$price6(realmSource.realmGet$price6());
        unmanagedCopy.realmSet$price3(realmSource.realmGet$price3());
        unmanagedCopy.realmSet$price4(realmSource.realmGet$price4());
        unmanagedCopy.realmSet$dishName2(realmSource.realmGet$dishName2());
        unmanagedCopy.realmSet$price2(realmSource.realmGet$price2());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$tagDishList(realmSource.realmGet$tagDishList());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$numberLinkMenuOption(realmSource.realmGet$numberLinkMenuOption());
        unmanagedCopy.realmSet$linkMenuId(realmSource.realmGet$linkMenuId());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$openItemTypeId(realmSource.realmGet$openItemTypeId());
        unmanagedCopy.realmSet$isCombo(realmSource.realmGet$isCombo());
        unmanagedCopy.realmSet$hasSku(realmSource.realmGet$hasSku());
        unmanagedCopy.realmSet$plu(realmSource.realmGet$plu());
        unmanagedCopy.realmSet$dishName(realmSource.realmGet$dishName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$selectionGroupId(realmSource.realmGet$selectionGroupId());
        unmanagedCopy.realmSet$orderTypeIds(realmSource.realmGet$orderTypeIds());
        unmanagedCopy.realmSet$hasSkuImage(realmSource.realmGet$hasSkuImage());
        unmanagedCopy.realmSet$isComboFlag(realmSource.realmGet$isComboFlag());
        unmanagedCopy.realmSet$isFromSearch(realmSource.realmGet$isFromSearch());
        unmanagedCopy.realmSet$isOTO(realmSource.realmGet$isOTO());
        unmanagedCopy.realmSet$isPromotion(realmSource.realmGet$isPromotion());
        unmanagedCopy.realmSet$maxQty(realmSource.realmGet$maxQty());

        // Returns the cached instance, so every path that reached this source shares one copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row bound to realmObject with newObject's values,
     * nulls included, and returns realmObject itself. dishId is written too, with the same value
     * the row was found by in copyOrUpdate, so the key stays unchanged.
     */
    static DishEntity update(Realm realm, DishEntityColumnInfo columnInfo, DishEntity realmObject, DishEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(DishEntity.class);
        // The flags are passed through to the builder unchanged, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.dishIdDisplayColumn, newObject.realmGet$dishIdDisplay());
        builder.addBoolean(columnInfo.hasStockColumn, newObject.realmGet$hasStock());
        builder.addBoolean(columnInfo.isOnlyGroupDishColumn, newObject.realmGet$isOnlyGroupDish());
        builder.addDouble(columnInfo.price9Column, newObject.realmGet$price9());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addString(columnInfo.shortDescriptionColumn, newObject.realmGet$shortDescription());
        builder.addInteger(columnInfo.promotionIdColumn, newObject.realmGet$promotionId());
        builder.addBoolean(columnInfo.isRemovedColumn, newObject.realmGet$isRemoved());
        builder.addDouble(columnInfo.price10Column, newObject.realmGet$price10());
        builder.addInteger(columnInfo.favCountColumn, newObject.realmGet$favCount());
        builder.addInteger(columnInfo.isOpenItemColumn, newObject.realmGet$isOpenItem());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.priceColumn, newObject.realmGet$price());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addDouble(columnInfo.price7Column, newObject.realmGet$price7());
        builder.addDouble(columnInfo.price8Column, newObject.realmGet$price8());
        builder.addDouble(columnInfo.price5Column, newObject.realmGet$price5());
        builder.addDouble(columnInfo.price6Column, newObject.realmGet$price6());
        builder.addDouble(columnInfo.price3Column, newObject.realmGet$price3());
        builder.addDouble(columnInfo.price4Column, newObject.realmGet$price4());
        builder.addString(columnInfo.dishName2Column, newObject.realmGet$dishName2());
        builder.addDouble(columnInfo.price2Column, newObject.realmGet$price2());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addString(columnInfo.tagDishListColumn, newObject.realmGet$tagDishList());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addString(columnInfo.numberLinkMenuOptionColumn, newObject.realmGet$numberLinkMenuOption());
        builder.addString(columnInfo.linkMenuIdColumn, newObject.realmGet$linkMenuId());
        builder.addInteger(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.openItemTypeIdColumn, newObject.realmGet$openItemTypeId());
        builder.addBoolean(columnInfo.isComboColumn, newObject.realmGet$isCombo());
        builder.addBoolean(columnInfo.hasSkuColumn, newObject.realmGet$hasSku());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addString(columnInfo.dishNameColumn, newObject.realmGet$dishName());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.selectionGroupIdColumn, newObject.realmGet$selectionGroupId());
        builder.addString(columnInfo.orderTypeIdsColumn, newObject.realmGet$orderTypeIds());
        builder.addBoolean(columnInfo.hasSkuImageColumn, newObject.realmGet$hasSkuImage());
        builder.addBoolean(columnInfo.isComboFlagColumn, newObject.realmGet$isComboFlag());
        builder.addBoolean(columnInfo.isFromSearchColumn, newObject.realmGet$isFromSearch());
        builder.addBoolean(columnInfo.isOTOColumn, newObject.realmGet$isOTO());
        builder.addBoolean(columnInfo.isPromotionColumn, newObject.realmGet$isPromotion());
        builder.addInteger(columnInfo.maxQtyColumn, newObject.realmGet$maxQty());

        // All collected values are applied to the existing row in this single call, after every
        // column has been added.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * The class name used by the schema lookups in this file; it must match the names passed to
     * getObjectSchemaInfo and to the schema builder.
     */
    public static String getSimpleClassName() {
        return "DishEntity";
    }

    /**
     * Holds the same class name as a constant for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DishEntity";
    }

    /**
     * Writes object as a new row through the native table pointer and returns that row's object
     * key. An object already stored in a realm with the same path only returns its existing key.
     * Unlike insertOrUpdate, an existing row with the same dishId is an error, and null fields are
     * skipped instead of written. Example: inserting two plain dishes with dishId 3 reports a
     * duplicate key on the second.
     */
    public static long insert(Realm realm, DishEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Stored in a realm with the same path: nothing to write, the existing object key is
            // the answer.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DishEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys for DishEntity in this realm, read once and reused for every cell write
        // below.
        DishEntityColumnInfo columnInfo = (DishEntityColumnInfo) realm.getSchema().c(DishEntity.class);
        long pkColumnIndex = columnInfo.dishIdColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$dishId();
        if (primaryKeyValue != null) {
            // Looks for a row already holding this dishId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dishId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The primary key is written as the row is created; the remaining columns are filled
            // in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dishId());
        } else {
            // A match means the key is taken, so the duplicate is reported through
            // Table.throwDuplicatePrimaryKeyException instead of creating a second row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the fields are written and maps the source object to its
        // new row key.
        cache.put(object, rowIndex);
        // Nullable fields are written only when non-null; a null leaves the new row's cell as it
        // was created.
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id.longValue(), false);
        }
        Integer realmGet$dishIdDisplay = object.realmGet$dishIdDisplay();
        if (realmGet$dishIdDisplay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, realmGet$dishIdDisplay.longValue(), false);
        }
        Boolean realmGet$hasStock = object.realmGet$hasStock();
        if (realmGet$hasStock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStockColumn, rowIndex, realmGet$hasStock, false);
        }
        Boolean realmGet$isOnlyGroupDish = object.realmGet$isOnlyGroupDish();
        if (realmGet$isOnlyGroupDish != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, realmGet$isOnlyGroupDish, false);
        }
        Double realmGet$price9 = object.realmGet$price9();
        if (realmGet$price9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
        }
        Integer realmGet$promotionId = object.realmGet$promotionId();
        if (realmGet$promotionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, realmGet$promotionId.longValue(), false);
        }
        Boolean realmGet$isRemoved = object.realmGet$isRemoved();
        if (realmGet$isRemoved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, realmGet$isRemoved, false);
        }
        Double realmGet$price10 = object.realmGet$price10();
        if (realmGet$price10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
        }
        Integer realmGet$favCount = object.realmGet$favCount();
        if (realmGet$favCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favCountColumn, rowIndex, realmGet$favCount.longValue(), false);
        }
        Integer realmGet$isOpenItem = object.realmGet$isOpenItem();
        if (realmGet$isOpenItem != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, realmGet$isOpenItem.longValue(), false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        }
        Double realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
        }
        String realmGet$folderImage = object.realmGet$folderImage();
        if (realmGet$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
        }
        Double realmGet$price7 = object.realmGet$price7();
        if (realmGet$price7 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
        }
        Double realmGet$price8 = object.realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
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
        String realmGet$dishName2 = object.realmGet$dishName2();
        if (realmGet$dishName2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishName2Column, rowIndex, realmGet$dishName2, false);
        }
        Double realmGet$price2 = object.realmGet$price2();
        if (realmGet$price2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        }
        String realmGet$tagDishList = object.realmGet$tagDishList();
        if (realmGet$tagDishList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, realmGet$tagDishList, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        }
        String realmGet$numberLinkMenuOption = object.realmGet$numberLinkMenuOption();
        if (realmGet$numberLinkMenuOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, realmGet$numberLinkMenuOption, false);
        }
        String realmGet$linkMenuId = object.realmGet$linkMenuId();
        if (realmGet$linkMenuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, realmGet$linkMenuId, false);
        }
        Integer realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy.longValue(), false);
        }
        Integer realmGet$openItemTypeId = object.realmGet$openItemTypeId();
        if (realmGet$openItemTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, realmGet$openItemTypeId.longValue(), false);
        }
        Boolean realmGet$isCombo = object.realmGet$isCombo();
        if (realmGet$isCombo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboColumn, rowIndex, realmGet$isCombo, false);
        }
        Boolean realmGet$hasSku = object.realmGet$hasSku();
        if (realmGet$hasSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, realmGet$hasSku, false);
        }
        String realmGet$plu = object.realmGet$plu();
        if (realmGet$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
        }
        String realmGet$dishName = object.realmGet$dishName();
        if (realmGet$dishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishNameColumn, rowIndex, realmGet$dishName, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
        if (realmGet$selectionGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
        }
        String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
        if (realmGet$orderTypeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
        }
        Boolean realmGet$hasSkuImage = object.realmGet$hasSkuImage();
        if (realmGet$hasSkuImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, realmGet$hasSkuImage, false);
        }
        Boolean realmGet$isComboFlag = object.realmGet$isComboFlag();
        if (realmGet$isComboFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, realmGet$isComboFlag, false);
        }
        // The required primitive fields are always written, since they have no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromSearchColumn, rowIndex, object.realmGet$isFromSearch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionColumn, rowIndex, object.realmGet$isPromotion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQtyColumn, rowIndex, object.realmGet$maxQty(), false);
        // Returns the key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch version of insert: resolves the table, column info and primary-key column once, then
     * runs the same per-object steps for each element. An element already in cache is skipped, so
     * the same instance appearing twice is written once; elements stored in a realm with the same
     * path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DishEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishEntityColumnInfo columnInfo = (DishEntityColumnInfo) realm.getSchema().c(DishEntity.class);
        long pkColumnIndex = columnInfo.dishIdColumn;
        DishEntity object = null;
        while (objects.hasNext()) {
            object = (DishEntity) objects.next();
            // Skipping cached instances also stops the same instance from finding its own row and
            // reporting a duplicate key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Already stored here: only its key is recorded and the loop moves on
                        // without writing.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$dishId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dishId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dishId());
                } else {
                    // Two different objects with the same dishId in one batch still clash here:
                    // the second finds the row created for the first.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the cells are written, as in the single-object insert.
                cache.put(object, rowIndex);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id.longValue(), false);
                }
                Integer realmGet$dishIdDisplay = object.realmGet$dishIdDisplay();
                if (realmGet$dishIdDisplay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, realmGet$dishIdDisplay.longValue(), false);
                }
                Boolean realmGet$hasStock = object.realmGet$hasStock();
                if (realmGet$hasStock != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStockColumn, rowIndex, realmGet$hasStock, false);
                }
                Boolean realmGet$isOnlyGroupDish = object.realmGet$isOnlyGroupDish();
                if (realmGet$isOnlyGroupDish != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, realmGet$isOnlyGroupDish, false);
                }
                Double realmGet$price9 = object.realmGet$price9();
                if (realmGet$price9 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
                }
                Integer realmGet$promotionId = object.realmGet$promotionId();
                if (realmGet$promotionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, realmGet$promotionId.longValue(), false);
                }
                Boolean realmGet$isRemoved = object.realmGet$isRemoved();
                if (realmGet$isRemoved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, realmGet$isRemoved, false);
                }
                Double realmGet$price10 = object.realmGet$price10();
                if (realmGet$price10 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
                }
                Integer realmGet$favCount = object.realmGet$favCount();
                if (realmGet$favCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favCountColumn, rowIndex, realmGet$favCount.longValue(), false);
                }
                Integer realmGet$isOpenItem = object.realmGet$isOpenItem();
                if (realmGet$isOpenItem != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, realmGet$isOpenItem.longValue(), false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
                }
                Double realmGet$price = object.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
                }
                String realmGet$folderImage = object.realmGet$folderImage();
                if (realmGet$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate.longValue(), false);
                }
                Double realmGet$price7 = object.realmGet$price7();
                if (realmGet$price7 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price7Column, rowIndex, realmGet$price7, false);
                }
                Double realmGet$price8 = object.realmGet$price8();
                if (realmGet$price8 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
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
                String realmGet$dishName2 = object.realmGet$dishName2();
                if (realmGet$dishName2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishName2Column, rowIndex, realmGet$dishName2, false);
                }
                Double realmGet$price2 = object.realmGet$price2();
                if (realmGet$price2 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
                }
                String realmGet$tagDishList = object.realmGet$tagDishList();
                if (realmGet$tagDishList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, realmGet$tagDishList, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
                }
                String realmGet$numberLinkMenuOption = object.realmGet$numberLinkMenuOption();
                if (realmGet$numberLinkMenuOption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, realmGet$numberLinkMenuOption, false);
                }
                String realmGet$linkMenuId = object.realmGet$linkMenuId();
                if (realmGet$linkMenuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, realmGet$linkMenuId, false);
                }
                Integer realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy.longValue(), false);
                }
                Integer realmGet$openItemTypeId = object.realmGet$openItemTypeId();
                if (realmGet$openItemTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, realmGet$openItemTypeId.longValue(), false);
                }
                Boolean realmGet$isCombo = object.realmGet$isCombo();
                if (realmGet$isCombo != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboColumn, rowIndex, realmGet$isCombo, false);
                }
                Boolean realmGet$hasSku = object.realmGet$hasSku();
                if (realmGet$hasSku != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, realmGet$hasSku, false);
                }
                String realmGet$plu = object.realmGet$plu();
                if (realmGet$plu != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
                }
                String realmGet$dishName = object.realmGet$dishName();
                if (realmGet$dishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishNameColumn, rowIndex, realmGet$dishName, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
                if (realmGet$selectionGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
                }
                String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
                if (realmGet$orderTypeIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
                }
                Boolean realmGet$hasSkuImage = object.realmGet$hasSkuImage();
                if (realmGet$hasSkuImage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, realmGet$hasSkuImage, false);
                }
                Boolean realmGet$isComboFlag = object.realmGet$isComboFlag();
                if (realmGet$isComboFlag != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, realmGet$isComboFlag, false);
                }
                // Required primitive fields are written unconditionally for every new row in the
                // batch.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromSearchColumn, rowIndex, object.realmGet$isFromSearch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionColumn, rowIndex, object.realmGet$isPromotion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQtyColumn, rowIndex, object.realmGet$maxQty(), false);
            }
        }
    }

    /**
     * Writes object into the row with its dishId, creating that row when none exists, and returns
     * its key. Every nullable field is written either as its value or as an explicit null, so an
     * existing row ends up holding exactly the object's values. Example: a stored row with price
     * 9.5, written from an object whose price is null, ends with a null price.
     */
    public static long insertOrUpdate(Realm realm, DishEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Stored in a realm with the same path: its existing key is returned and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DishEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishEntityColumnInfo columnInfo = (DishEntityColumnInfo) realm.getSchema().c(DishEntity.class);
        long pkColumnIndex = columnInfo.dishIdColumn;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$dishId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dishId());
        }
        // No row with this key yet, so one is created; an existing row is reused without error,
        // unlike insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dishId());
        }
        // Recorded as soon as the row is known, before the fields are written.
        cache.put(object, rowIndex);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id.longValue(), false);
        } else {
            // Explicit null so that a value the existing row already held in this column is
            // cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        Integer realmGet$dishIdDisplay = object.realmGet$dishIdDisplay();
        if (realmGet$dishIdDisplay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, realmGet$dishIdDisplay.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, false);
        }
        Boolean realmGet$hasStock = object.realmGet$hasStock();
        if (realmGet$hasStock != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStockColumn, rowIndex, realmGet$hasStock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasStockColumn, rowIndex, false);
        }
        Boolean realmGet$isOnlyGroupDish = object.realmGet$isOnlyGroupDish();
        if (realmGet$isOnlyGroupDish != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, realmGet$isOnlyGroupDish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, false);
        }
        Double realmGet$price9 = object.realmGet$price9();
        if (realmGet$price9 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price9Column, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
        }
        Integer realmGet$promotionId = object.realmGet$promotionId();
        if (realmGet$promotionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, realmGet$promotionId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, false);
        }
        Boolean realmGet$isRemoved = object.realmGet$isRemoved();
        if (realmGet$isRemoved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, realmGet$isRemoved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, false);
        }
        Double realmGet$price10 = object.realmGet$price10();
        if (realmGet$price10 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price10Column, rowIndex, false);
        }
        Integer realmGet$favCount = object.realmGet$favCount();
        if (realmGet$favCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favCountColumn, rowIndex, realmGet$favCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favCountColumn, rowIndex, false);
        }
        Integer realmGet$isOpenItem = object.realmGet$isOpenItem();
        if (realmGet$isOpenItem != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, realmGet$isOpenItem.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, false);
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
        String realmGet$folderImage = object.realmGet$folderImage();
        if (realmGet$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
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
        Double realmGet$price8 = object.realmGet$price8();
        if (realmGet$price8 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price8Column, rowIndex, false);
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
        String realmGet$dishName2 = object.realmGet$dishName2();
        if (realmGet$dishName2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishName2Column, rowIndex, realmGet$dishName2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishName2Column, rowIndex, false);
        }
        Double realmGet$price2 = object.realmGet$price2();
        if (realmGet$price2 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.price2Column, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }
        String realmGet$tagDishList = object.realmGet$tagDishList();
        if (realmGet$tagDishList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, realmGet$tagDishList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
        }
        String realmGet$numberLinkMenuOption = object.realmGet$numberLinkMenuOption();
        if (realmGet$numberLinkMenuOption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, realmGet$numberLinkMenuOption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, false);
        }
        String realmGet$linkMenuId = object.realmGet$linkMenuId();
        if (realmGet$linkMenuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, realmGet$linkMenuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, false);
        }
        Integer realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
        }
        Integer realmGet$openItemTypeId = object.realmGet$openItemTypeId();
        if (realmGet$openItemTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, realmGet$openItemTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, false);
        }
        Boolean realmGet$isCombo = object.realmGet$isCombo();
        if (realmGet$isCombo != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboColumn, rowIndex, realmGet$isCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isComboColumn, rowIndex, false);
        }
        Boolean realmGet$hasSku = object.realmGet$hasSku();
        if (realmGet$hasSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, realmGet$hasSku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, false);
        }
        String realmGet$plu = object.realmGet$plu();
        if (realmGet$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
        }
        String realmGet$dishName = object.realmGet$dishName();
        if (realmGet$dishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishNameColumn, rowIndex, realmGet$dishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishNameColumn, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
        if (realmGet$selectionGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, false);
        }
        String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
        if (realmGet$orderTypeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, false);
        }
        Boolean realmGet$hasSkuImage = object.realmGet$hasSkuImage();
        if (realmGet$hasSkuImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, realmGet$hasSkuImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, false);
        }
        Boolean realmGet$isComboFlag = object.realmGet$isComboFlag();
        if (realmGet$isComboFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, realmGet$isComboFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, false);
        }
        // Required primitive fields are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromSearchColumn, rowIndex, object.realmGet$isFromSearch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionColumn, rowIndex, object.realmGet$isPromotion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxQtyColumn, rowIndex, object.realmGet$maxQty(), false);
        // Returns the key of the row that was created or reused.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate with the same cache rules as the batch insert: instances
     * already in cache are skipped and already stored instances only record their key. Two
     * different objects sharing a dishId both land in the same row, and the later one's values
     * win, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DishEntity.class);
        long tableNativePtr = table.getNativePtr();
        DishEntityColumnInfo columnInfo = (DishEntityColumnInfo) realm.getSchema().c(DishEntity.class);
        long pkColumnIndex = columnInfo.dishIdColumn;
        DishEntity object = null;
        while (objects.hasNext()) {
            object = (DishEntity) objects.next();
            // An instance already handled in this batch, or earlier with the same cache, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Stored in a realm with the same path: its key is recorded and nothing is
                        // written.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object.realmGet$dishId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$dishId());
                }
                // Creates the row only when no row has this key; otherwise the found row is
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$dishId());
                }
                // Maps the source object to its row key before its cells are written.
                cache.put(object, rowIndex);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id.longValue(), false);
                } else {
                    // Writes an explicit null so a reused row does not keep its earlier value for
                    // this column.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
                }
                Integer realmGet$dishIdDisplay = object.realmGet$dishIdDisplay();
                if (realmGet$dishIdDisplay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, realmGet$dishIdDisplay.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishIdDisplayColumn, rowIndex, false);
                }
                Boolean realmGet$hasStock = object.realmGet$hasStock();
                if (realmGet$hasStock != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasStockColumn, rowIndex, realmGet$hasStock, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasStockColumn, rowIndex, false);
                }
                Boolean realmGet$isOnlyGroupDish = object.realmGet$isOnlyGroupDish();
                if (realmGet$isOnlyGroupDish != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, realmGet$isOnlyGroupDish, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isOnlyGroupDishColumn, rowIndex, false);
                }
                Double realmGet$price9 = object.realmGet$price9();
                if (realmGet$price9 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price9Column, rowIndex, realmGet$price9, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price9Column, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
                }
                Integer realmGet$promotionId = object.realmGet$promotionId();
                if (realmGet$promotionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, realmGet$promotionId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionIdColumn, rowIndex, false);
                }
                Boolean realmGet$isRemoved = object.realmGet$isRemoved();
                if (realmGet$isRemoved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, realmGet$isRemoved, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRemovedColumn, rowIndex, false);
                }
                Double realmGet$price10 = object.realmGet$price10();
                if (realmGet$price10 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price10Column, rowIndex, realmGet$price10, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price10Column, rowIndex, false);
                }
                Integer realmGet$favCount = object.realmGet$favCount();
                if (realmGet$favCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favCountColumn, rowIndex, realmGet$favCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favCountColumn, rowIndex, false);
                }
                Integer realmGet$isOpenItem = object.realmGet$isOpenItem();
                if (realmGet$isOpenItem != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, realmGet$isOpenItem.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isOpenItemColumn, rowIndex, false);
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
                String realmGet$folderImage = object.realmGet$folderImage();
                if (realmGet$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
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
                Double realmGet$price8 = object.realmGet$price8();
                if (realmGet$price8 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price8Column, rowIndex, realmGet$price8, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price8Column, rowIndex, false);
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
                String realmGet$dishName2 = object.realmGet$dishName2();
                if (realmGet$dishName2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishName2Column, rowIndex, realmGet$dishName2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishName2Column, rowIndex, false);
                }
                Double realmGet$price2 = object.realmGet$price2();
                if (realmGet$price2 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.price2Column, rowIndex, realmGet$price2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.price2Column, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
                }
                String realmGet$tagDishList = object.realmGet$tagDishList();
                if (realmGet$tagDishList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, realmGet$tagDishList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagDishListColumn, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
                }
                String realmGet$numberLinkMenuOption = object.realmGet$numberLinkMenuOption();
                if (realmGet$numberLinkMenuOption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, realmGet$numberLinkMenuOption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberLinkMenuOptionColumn, rowIndex, false);
                }
                String realmGet$linkMenuId = object.realmGet$linkMenuId();
                if (realmGet$linkMenuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, realmGet$linkMenuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkMenuIdColumn, rowIndex, false);
                }
                Integer realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
                }
                Integer realmGet$openItemTypeId = object.realmGet$openItemTypeId();
                if (realmGet$openItemTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, realmGet$openItemTypeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openItemTypeIdColumn, rowIndex, false);
                }
                Boolean realmGet$isCombo = object.realmGet$isCombo();
                if (realmGet$isCombo != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboColumn, rowIndex, realmGet$isCombo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isComboColumn, rowIndex, false);
                }
                Boolean realmGet$hasSku = object.realmGet$hasSku();
                if (realmGet$hasSku != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, realmGet$hasSku, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasSkuColumn, rowIndex, false);
                }
                String realmGet$plu = object.realmGet$plu();
                if (realmGet$plu != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGet$plu, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
                }
                String realmGet$dishName = object.realmGet$dishName();
                if (realmGet$dishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishNameColumn, rowIndex, realmGet$dishName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishNameColumn, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
                if (realmGet$selectionGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, false);
                }
                String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
                if (realmGet$orderTypeIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, false);
                }
                Boolean realmGet$hasSkuImage = object.realmGet$hasSkuImage();
                if (realmGet$hasSkuImage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, realmGet$hasSkuImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasSkuImageColumn, rowIndex, false);
                }
                Boolean realmGet$isComboFlag = object.realmGet$isComboFlag();
                if (realmGet$isComboFlag != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, realmGet$isComboFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isComboFlagColumn, rowIndex, false);
                }
                // Required primitive fields are written for every element, whether its row was new
                // or reused.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromSearchColumn, rowIndex, object.realmGet$isFromSearch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionColumn, rowIndex, object.realmGet$isPromotion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxQtyColumn, rowIndex, object.realmGet$maxQty(), false);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is checked at runtime and a
        // checked exception is thrown unchanged; callers write throw rethrow(...) only so the
        // compiler sees their catch block end.
        throw (T) thrown;
    }
}
