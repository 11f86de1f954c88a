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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Proxy subclass of the entity whose instances never hold data in Java fields: every accessor
 * override reads or writes the row held in proxyState, using the column keys cached in columnInfo.
 * Both instance fields start null and are filled by realm$injectObjectContext.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy extends com.zenmetec.core.repository.entity.CustomizationOptionEntity
    implements RealmObjectProxy {

    /**
     * Lazily attaches this proxy to its realm and row by reading the per-thread
     * BaseRealm.objectContext. The early return makes repeated calls harmless, so the first call
     * binds the proxy and later calls cannot rebind it to a different row. The creation routines
     * in this class set the context just before constructing a proxy and clear it right after, so
     * the call has to happen inside that window.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is held per thread, so the values read here are the ones the caller set on
        // this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info; every shown caller
        // passes the column info looked up for CustomizationOptionEntity.
        this.columnInfo = (CustomizationOptionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zenmetec.core.repository.entity.CustomizationOptionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called before construction finishes write to
        // the row; the routines that wrap an existing row pass false so stored data is not
        // overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names link properties whose construction-time write must be skipped
        // because the caller sets them itself afterwards; only realmSet$nestedCustomization
        // consults it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each of the 34 persisted properties, resolved by name against the
     * opened Realm's schema. Keys are looked up once and then shared by every proxy and static
     * routine, so a new persisted property needs a field here, an addColumnDetails call, a line in
     * copy(src, dst) and a builder line in createExpectedObjectSchemaInfo.
     */
    static final class CustomizationOptionEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for the property of the same name;
         * the number is only meaningful for the table it was resolved against.
         */
        long optionIdColumn;
        long customizationIdColumn;
        long dishIdColumn;
        long isQuantitySelectionColumn;
        long isPreselectedColumn;
        long imageColumn;
        long isActiveColumn;
        long optionsNameColumn;
        long optionPriceColumn;
        long billNameColumn;
        long billPriceColumn;
        long maxQtyFlagColumn;
        long isPreselectedLockedColumn;
        long sequenceColumn;
        long preselectedQtyColumn;
        long isSpecialColumn;
        long isDeletedColumn;
        long isShowSkuColumn;
        long folderImageColumn;
        long lastUpdateColumn;
        long pluColumn;
        long skuNameColumn;
        long isPaidColumn;
        long skuColumn;
        long quantityColumn;
        long optionSavedIdColumn;
        long customizationSequenceColumn;
        long groupIdColumn;
        long nestedCustomizationColumn;
        long sendAsItemColumn;
        long positionInListColumn;
        long taxRuleIdColumn;
        long taxNameColumn;
        long taxValueColumn;

        /**
         * Resolves every key from the schema of the opened Realm. The argument 34 sizes the base
         * class's name-to-key map and matches both the field count above and the property count
         * declared in createExpectedObjectSchemaInfo.
         */
        CustomizationOptionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(34);
            // The class name must equal the one given to the schema builder and returned by
            // getSimpleClassName, otherwise no schema entry exists for this type.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomizationOptionEntity");
            // addColumnDetails records the Java name and the internal column name, identical for
            // all 34 properties here, in the base class and returns the column key kept in the
            // matching field.
            this.optionIdColumn = this.addColumnDetails("optionId", "optionId", objectSchemaInfo);
            this.customizationIdColumn = this.addColumnDetails("customizationId", "customizationId", objectSchemaInfo);
            this.dishIdColumn = this.addColumnDetails("dishId", "dishId", objectSchemaInfo);
            this.isQuantitySelectionColumn = this.addColumnDetails("isQuantitySelection", "isQuantitySelection", objectSchemaInfo);
            this.isPreselectedColumn = this.addColumnDetails("isPreselected", "isPreselected", objectSchemaInfo);
            this.imageColumn = this.addColumnDetails("image", "image", objectSchemaInfo);
            this.isActiveColumn = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.optionsNameColumn = this.addColumnDetails("optionsName", "optionsName", objectSchemaInfo);
            this.optionPriceColumn = this.addColumnDetails("optionPrice", "optionPrice", objectSchemaInfo);
            this.billNameColumn = this.addColumnDetails("billName", "billName", objectSchemaInfo);
            this.billPriceColumn = this.addColumnDetails("billPrice", "billPrice", objectSchemaInfo);
            this.maxQtyFlagColumn = this.addColumnDetails("maxQtyFlag", "maxQtyFlag", objectSchemaInfo);
            this.isPreselectedLockedColumn = this.addColumnDetails("isPreselectedLocked", "isPreselectedLocked", objectSchemaInfo);
            this.sequenceColumn = this.addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.preselectedQtyColumn = this.addColumnDetails("preselectedQty", "preselectedQty", objectSchemaInfo);
            this.isSpecialColumn = this.addColumnDetails("isSpecial", "isSpecial", objectSchemaInfo);
            this.isDeletedColumn = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.isShowSkuColumn = this.addColumnDetails("isShowSku", "isShowSku", objectSchemaInfo);
            this.folderImageColumn = this.addColumnDetails("folderImage", "folderImage", objectSchemaInfo);
            this.lastUpdateColumn = this.addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.pluColumn = this.addColumnDetails("plu", "plu", objectSchemaInfo);
            this.skuNameColumn = this.addColumnDetails("skuName", "skuName", objectSchemaInfo);
            this.isPaidColumn = this.addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
            this.skuColumn = this.addColumnDetails("sku", "sku", objectSchemaInfo);
            this.quantityColumn = this.addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.optionSavedIdColumn = this.addColumnDetails("optionSavedId", "optionSavedId", objectSchemaInfo);
            this.customizationSequenceColumn = this.addColumnDetails("customizationSequence", "customizationSequence", objectSchemaInfo);
            this.groupIdColumn = this.addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.nestedCustomizationColumn = this.addColumnDetails("nestedCustomization", "nestedCustomization", objectSchemaInfo);
            this.sendAsItemColumn = this.addColumnDetails("sendAsItem", "sendAsItem", objectSchemaInfo);
            this.positionInListColumn = this.addColumnDetails("positionInList", "positionInList", objectSchemaInfo);
            this.taxRuleIdColumn = this.addColumnDetails("taxRuleId", "taxRuleId", objectSchemaInfo);
            this.taxNameColumn = this.addColumnDetails("taxName", "taxName", objectSchemaInfo);
            this.taxValueColumn = this.addColumnDetails("taxValue", "taxValue", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over its own state from
         * src, then copy(src, this) transfers the 34 typed key fields that the base class does not
         * know about.
         */
        CustomizationOptionEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of the keys with the requested mutability; the keys are
         * plain longs, so later changes to one instance do not show up in the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomizationOptionEntityColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments are cast to this
         * class, so passing column info of another entity type throws ClassCastException. A field
         * left out of this list would keep its previous key in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CustomizationOptionEntityColumnInfo srcInfo = (CustomizationOptionEntityColumnInfo) src;
            final CustomizationOptionEntityColumnInfo dstInfo = (CustomizationOptionEntityColumnInfo) dst;
            dstInfo.optionIdColumn = srcInfo.optionIdColumn;
            dstInfo.customizationIdColumn = srcInfo.customizationIdColumn;
            dstInfo.dishIdColumn = srcInfo.dishIdColumn;
            dstInfo.isQuantitySelectionColumn = srcInfo.isQuantitySelectionColumn;
            dstInfo.isPreselectedColumn = srcInfo.isPreselectedColumn;
            dstInfo.imageColumn = srcInfo.imageColumn;
            dstInfo.isActiveColumn = srcInfo.isActiveColumn;
            dstInfo.optionsNameColumn = srcInfo.optionsNameColumn;
            dstInfo.optionPriceColumn = srcInfo.optionPriceColumn;
            dstInfo.billNameColumn = srcInfo.billNameColumn;
            dstInfo.billPriceColumn = srcInfo.billPriceColumn;
            dstInfo.maxQtyFlagColumn = srcInfo.maxQtyFlagColumn;
            dstInfo.isPreselectedLockedColumn = srcInfo.isPreselectedLockedColumn;
            dstInfo.sequenceColumn = srcInfo.sequenceColumn;
            dstInfo.preselectedQtyColumn = srcInfo.preselectedQtyColumn;
            dstInfo.isSpecialColumn = srcInfo.isSpecialColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.isShowSkuColumn = srcInfo.isShowSkuColumn;
            dstInfo.folderImageColumn = srcInfo.folderImageColumn;
            dstInfo.lastUpdateColumn = srcInfo.lastUpdateColumn;
            dstInfo.pluColumn = srcInfo.pluColumn;
            dstInfo.skuNameColumn = srcInfo.skuNameColumn;
            dstInfo.isPaidColumn = srcInfo.isPaidColumn;
            dstInfo.skuColumn = srcInfo.skuColumn;
            dstInfo.quantityColumn = srcInfo.quantityColumn;
            dstInfo.optionSavedIdColumn = srcInfo.optionSavedIdColumn;
            dstInfo.customizationSequenceColumn = srcInfo.customizationSequenceColumn;
            dstInfo.groupIdColumn = srcInfo.groupIdColumn;
            dstInfo.nestedCustomizationColumn = srcInfo.nestedCustomizationColumn;
            dstInfo.sendAsItemColumn = srcInfo.sendAsItemColumn;
            dstInfo.positionInListColumn = srcInfo.positionInListColumn;
            dstInfo.taxRuleIdColumn = srcInfo.taxRuleIdColumn;
            dstInfo.taxNameColumn = srcInfo.taxNameColumn;
            dstInfo.taxValueColumn = srcInfo.taxValueColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned only in realm$injectObjectContext.
     */
    private CustomizationOptionEntityColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, row and construction state; null until
     * realm$injectObjectContext runs, after which the accessors dereference it without checks.
     */
    private ProxyState<com.zenmetec.core.repository.entity.CustomizationOptionEntity> proxyState;

    /**
     * Ends the construction phase: afterwards the setters stop writing defaults and go through the
     * validated row path, and realmSet$optionSavedId starts throwing. The body dereferences
     * proxyState, so realm$injectObjectContext must already have populated it; the shown creation
     * routines fill the thread-local context before every new.
     */
    com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the nullable integer column optionId. The null test must come first because
     * Row.getLong returns a primitive and cannot signal an empty cell; the stored long is then
     * narrowed to int, which keeps values written through realmSet$optionId intact since they came
     * from an Integer.
     */
    @Override
    public Integer realmGet$optionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.optionIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionIdColumn);
    }

    /**
     * Writes optionId in one of two modes. While the proxy is still under construction the value
     * counts as a default: it is dropped when the context said not to accept defaults, and
     * otherwise written through the Table with the trailing true flagging it as a default. After
     * construction the realm is validated and the value goes through the Row; a null clears the
     * cell instead of storing zero.
     */
    @Override
    public void realmSet$optionId(Integer value) {
        // isUnderConstruction holds between realm$injectObjectContext and the
        // setConstructionFinished call in the constructor.
        if (proxyState.isUnderConstruction()) {
            // False when an already existing row is being wrapped (newProxyInstance, copyOrUpdate,
            // the update branch of createOrUpdateUsingJsonObject), so default values cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.optionIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validation runs only on the post-construction path; the default path above writes
        // without it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Storing null rather than 0 keeps an absent value distinguishable from a real zero in
            // this nullable column.
            proxyState.getRow$realm().setNull(columnInfo.optionIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.optionIdColumn, value);
        }
    }

    /**
     * Nullable integer customizationId; an empty cell yields null, otherwise the stored long is
     * narrowed to int.
     */
    @Override
    public Integer realmGet$customizationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customizationIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customizationIdColumn);
    }

    /**
     * Writes customizationId with the same construction-time and live paths as realmSet$optionId;
     * a null argument clears the cell rather than being unboxed.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customizationIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customizationIdColumn, value);
        }
    }

    /**
     * Nullable integer column dishId; the isNull test precedes getLong because only it can tell an
     * empty cell from a stored zero.
     */
    @Override
    public Integer realmGet$dishId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dishIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdColumn);
    }

    /**
     * Setter for dishId: during construction the value is written as a default only when defaults
     * are accepted, and afterwards through the validated row.
     */
    @Override
    public void realmSet$dishId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dishIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dishIdColumn, value);
        }
    }

    /**
     * Boxed Boolean over a nullable boolean column, so the cell has three states: true, false, and
     * null when empty. isNull is tested first because getBoolean returns a primitive and cannot
     * express the empty state.
     */
    @Override
    public Boolean realmGet$isQuantitySelection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isQuantitySelectionColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isQuantitySelectionColumn);
    }

    /**
     * Null and non-null take separate calls because the typed setBoolean takes a primitive;
     * unboxing a null Boolean for it would throw NullPointerException.
     */
    @Override
    public void realmSet$isQuantitySelection(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isQuantitySelectionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isQuantitySelectionColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isQuantitySelectionColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isQuantitySelectionColumn, value);
        }
    }

    /**
     * Three-state flag isPreselected: true, false, or null for an empty cell.
     */
    @Override
    public Boolean realmGet$isPreselected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPreselectedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreselectedColumn);
    }

    /**
     * Writes isPreselected; a construction-time write is dropped when the context rejects
     * defaults, so wrapping an existing row never resets this flag.
     */
    @Override
    public void realmSet$isPreselected(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPreselectedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPreselectedColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPreselectedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPreselectedColumn, value);
        }
    }

    /**
     * String columns need no separate null check: the row hands back the stored null for an empty
     * cell, so the value passes through unchanged.
     */
    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColumn);
    }

    /**
     * The null branch is still needed for strings because setString is used for actual values;
     * null goes through setNull so the nullable column records absence.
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
            } else {
                row.getTable().setString(columnInfo.imageColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColumn, value);
        }
    }

    /**
     * Nullable flag isActive; callers must handle null as well as true and false, since unboxing a
     * null result into a boolean would throw.
     */
    @Override
    public Boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumn);
    }

    /**
     * Writes isActive; the live path validates the realm before touching the row, the construction
     * path does not.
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
            } else {
                row.getTable().setBoolean(columnInfo.isActiveColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumn, value);
        }
    }

    /**
     * optionsName is a nullable string, returned directly from the row.
     */
    @Override
    public String realmGet$optionsName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionsNameColumn);
    }

    /**
     * Writes optionsName; strings and nulls take separate calls, so an absent name is stored as
     * null rather than as some string value.
     */
    @Override
    public void realmSet$optionsName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionsNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.optionsNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionsNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.optionsNameColumn, value);
        }
    }

    /**
     * Reads a nullable double; isNull comes first because getDouble returns a primitive. No
     * narrowing occurs, unlike the integer getters, because the column itself stores doubles.
     */
    @Override
    public Double realmGet$optionPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.optionPriceColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.optionPriceColumn);
    }

    /**
     * The Double is unboxed only in the non-null branch, so passing null clears the column instead
     * of throwing.
     */
    @Override
    public void realmSet$optionPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionPriceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.optionPriceColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionPriceColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.optionPriceColumn, value);
        }
    }

    /**
     * billName is read straight from the row; an empty cell comes back as null.
     */
    @Override
    public String realmGet$billName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billNameColumn);
    }

    /**
     * Setter for billName, following the same default-or-live two-phase write used by the other
     * scalar setters in this class.
     */
    @Override
    public void realmSet$billName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billNameColumn, value);
        }
    }

    /**
     * Nullable double billPrice, read after an isNull test because getDouble has no way to report
     * an empty cell.
     */
    @Override
    public Double realmGet$billPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.billPriceColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billPriceColumn);
    }

    /**
     * Writes billPrice; null clears the column, any other value is unboxed and stored as a double.
     */
    @Override
    public void realmSet$billPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billPriceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.billPriceColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billPriceColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.billPriceColumn, value);
        }
    }

    /**
     * Nullable flag maxQtyFlag, returned as a boxed Boolean so the empty state survives.
     */
    @Override
    public Boolean realmGet$maxQtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxQtyFlagColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.maxQtyFlagColumn);
    }

    /**
     * Writes maxQtyFlag through the default path during construction and the validated Row path
     * afterwards.
     */
    @Override
    public void realmSet$maxQtyFlag(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxQtyFlagColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.maxQtyFlagColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxQtyFlagColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.maxQtyFlagColumn, value);
        }
    }

    /**
     * isPreselectedLocked flag; an empty cell maps to null.
     */
    @Override
    public Boolean realmGet$isPreselectedLocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPreselectedLockedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreselectedLockedColumn);
    }

    /**
     * Writes isPreselectedLocked, clearing the cell for null instead of unboxing it.
     */
    @Override
    public void realmSet$isPreselectedLocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPreselectedLockedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPreselectedLockedColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPreselectedLockedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPreselectedLockedColumn, value);
        }
    }

    /**
     * Nullable integer sequence, separate from the required customizationSequence column further
     * down, which has no null state.
     */
    @Override
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumn);
    }

    /**
     * Writes sequence; because this column is nullable, null is a valid argument here, unlike
     * realmSet$customizationSequence, which takes a primitive.
     */
    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceColumn, value);
        }
    }

    /**
     * preselectedQty is nullable, unlike quantity, so an empty cell is returned as null rather
     * than as a number.
     */
    @Override
    public Integer realmGet$preselectedQty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.preselectedQtyColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.preselectedQtyColumn);
    }

    /**
     * Writes preselectedQty; null clears the cell, any other value is stored as a long.
     */
    @Override
    public void realmSet$preselectedQty(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preselectedQtyColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.preselectedQtyColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preselectedQtyColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.preselectedQtyColumn, value);
        }
    }

    /**
     * Nullable flag isSpecial; isNull is consulted before getBoolean so an empty cell is reported
     * as null.
     */
    @Override
    public Boolean realmGet$isSpecial() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSpecialColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSpecialColumn);
    }

    /**
     * Writes isSpecial using the same two-phase pattern; a construction-time call is a no-op when
     * defaults are not accepted.
     */
    @Override
    public void realmSet$isSpecial(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSpecialColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSpecialColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSpecialColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSpecialColumn, value);
        }
    }

    /**
     * isDeleted is an ordinary nullable boolean column; reading it does not filter or hide the
     * row.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
    }

    /**
     * Writes isDeleted like any other flag; setting it to true leaves the row in the table.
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
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
        }
    }

    /**
     * Nullable flag isShowSku, read with the isNull-then-getBoolean sequence.
     */
    @Override
    public Boolean realmGet$isShowSku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isShowSkuColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowSkuColumn);
    }

    /**
     * Writes isShowSku; after construction the realm is validated before the row is changed.
     */
    @Override
    public void realmSet$isShowSku(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowSkuColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isShowSkuColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowSkuColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isShowSkuColumn, value);
        }
    }

    /**
     * folderImage is a nullable string returned as stored, null included.
     */
    @Override
    public String realmGet$folderImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.folderImageColumn);
    }

    /**
     * Writes folderImage; null takes the setNull branch, any other string is stored as given.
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
            } else {
                row.getTable().setString(columnInfo.folderImageColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderImageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderImageColumn, value);
        }
    }

    /**
     * Returns the stored 64-bit value as a Long with no narrowing, unlike the Integer getters,
     * because the Java type is already long.
     */
    @Override
    public Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumn);
    }

    /**
     * Writes lastUpdate as a full long on both paths; null clears the cell.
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
            } else {
                row.getTable().setLong(columnInfo.lastUpdateColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumn, value);
        }
    }

    /**
     * plu is a nullable string column read straight from the row.
     */
    @Override
    public String realmGet$plu() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pluColumn);
    }

    /**
     * Writes plu with the two-phase pattern; null is stored as an empty cell.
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
            } else {
                row.getTable().setString(columnInfo.pluColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pluColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pluColumn, value);
        }
    }

    /**
     * skuName is a nullable string column, separate from the integer sku column.
     */
    @Override
    public String realmGet$skuName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.skuNameColumn);
    }

    /**
     * Writes skuName; null clears the cell instead of calling setString.
     */
    @Override
    public void realmSet$skuName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skuNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skuNameColumn, value);
        }
    }

    /**
     * Nullable flag isPaid; isNull first, then getBoolean for a stored value.
     */
    @Override
    public Boolean realmGet$isPaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPaidColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
    }

    /**
     * Writes isPaid; construction-time calls only take effect when the context accepts defaults.
     */
    @Override
    public void realmSet$isPaid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaidColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPaidColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaidColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumn, value);
        }
    }

    /**
     * sku is a nullable integer column; the stored long is narrowed to int after the null check.
     */
    @Override
    public Integer realmGet$sku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skuColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.skuColumn);
    }

    /**
     * Writes sku; null clears the cell, any other value is widened to long for storage.
     */
    @Override
    public void realmSet$sku(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.skuColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.skuColumn, value);
        }
    }

    /**
     * Required integer column: there is no null check because the schema marks quantity as
     * required (last builder flag true), so the cell cannot be empty; the long is narrowed to int.
     */
    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumn);
    }

    /**
     * A primitive int cannot be null, so both paths write unconditionally; the JSON importers
     * reject a null quantity before reaching here.
     */
    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColumn, value);
    }

    /**
     * Returns the string primary key that every lookup in this class searches (findFirstString or
     * findFirstNull on optionSavedIdColumn). It can be null, because the key column is not
     * declared required and both JSON importers accept a null key.
     */
    @Override
    public String realmGet$optionSavedId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionSavedIdColumn);
    }

    /**
     * Primary keys are fixed when the row is created (createObjectInternal or
     * createRowWithPrimaryKey), so this setter never writes: during construction it returns,
     * afterwards it throws. That is why the JSON object importer never calls it on the object it
     * fills.
     */
    @Override
    public void realmSet$optionSavedId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validation runs before the throw, so an invalid realm is reported ahead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'optionSavedId' cannot be changed after object was created.");
    }

    /**
     * Required integer customizationSequence; no null check is needed since the column cannot hold
     * null.
     */
    @Override
    public int realmGet$customizationSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customizationSequenceColumn);
    }

    /**
     * Primitive argument, so both paths write unconditionally; a JSON null for this field is
     * rejected before this setter is reached.
     */
    @Override
    public void realmSet$customizationSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customizationSequenceColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customizationSequenceColumn, value);
    }

    /**
     * groupId is a nullable string column, returned as stored.
     */
    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColumn);
    }

    /**
     * Writes groupId; null is routed to setNull, any other string to setString.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupIdColumn, value);
        }
    }

    /**
     * Reads the single link to a CustomizationEntity. isNullLink detects an empty link; otherwise
     * the linked object key is resolved through the realm into a CustomizationEntity object, with
     * false and an empty exclude list so that no defaults are applied to that existing row.
     */
    @Override
    public com.zenmetec.core.repository.entity.CustomizationEntity realmGet$nestedCustomization() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nestedCustomizationColumn)) {
            return null;
        }
        return (com.zenmetec.core.repository.entity.CustomizationEntity) proxyState.getRealm$realm().get(com.zenmetec.core.repository.entity.CustomizationEntity.class, proxyState.getRow$realm().getLink(columnInfo.nestedCustomizationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same two phases as the scalar setters plus two extra rules. During
     * construction the write is skipped when nestedCustomization is in the exclude list, and an
     * unmanaged value is first stored with copyToRealmOrUpdate so there is a row to link to. After
     * construction no copy is made: the value is passed to checkValidObject as is and linked by
     * its row's object key.
     */
    @Override
    public void realmSet$nestedCustomization(com.zenmetec.core.repository.entity.CustomizationEntity value) {
        // The cast to Realm is done up front because copyToRealmOrUpdate is needed on the
        // construction path.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this name when the JSON carries the link, since
            // it sets the link itself afterwards; skipping here avoids writing a default that
            // would be replaced at once.
            if (proxyState.getExcludeFields$realm().contains("nestedCustomization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Reassigning value to the managed copy is what makes the object-key lookup below
                // possible.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nestedCustomizationColumn);
            } else {
                proxyState.checkValidObject(value);
                // The target's object key is read through its own proxy state; the trailing true
                // flags the link write as a default.
                row.getTable().setLink(columnInfo.nestedCustomizationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the previously linked
            // CustomizationEntity row stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.nestedCustomizationColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.nestedCustomizationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable flag sendAsItem, returned as a boxed Boolean after the isNull test.
     */
    @Override
    public Boolean realmGet$sendAsItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sendAsItemColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sendAsItemColumn);
    }

    /**
     * Writes sendAsItem; null clears the cell, true or false is stored as given.
     */
    @Override
    public void realmSet$sendAsItem(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sendAsItemColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.sendAsItemColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendAsItemColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.sendAsItemColumn, value);
        }
    }

    /**
     * Required integer positionInList, read without a null check and narrowed to int.
     */
    @Override
    public int realmGet$positionInList() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionInListColumn);
    }

    /**
     * Primitive argument, so the value is always written; a JSON null for this field is rejected
     * by both importers.
     */
    @Override
    public void realmSet$positionInList(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionInListColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionInListColumn, value);
    }

    /**
     * Nullable integer taxRuleId; an empty cell is returned as null.
     */
    @Override
    public Integer realmGet$taxRuleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxRuleIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIdColumn);
    }

    /**
     * Writes taxRuleId with the default-or-live two-phase pattern.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxRuleIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.taxRuleIdColumn, value);
        }
    }

    /**
     * taxName is a nullable string read straight from the row.
     */
    @Override
    public String realmGet$taxName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxNameColumn);
    }

    /**
     * Writes taxName; null becomes an empty cell rather than a string.
     */
    @Override
    public void realmSet$taxName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taxNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxNameColumn, value);
        }
    }

    /**
     * taxValue is stored in a nullable integer column, so only whole numbers can be kept here.
     */
    @Override
    public Integer realmGet$taxValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxValueColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxValueColumn);
    }

    /**
     * Writes taxValue; null clears the cell, any other value is widened to long.
     */
    @Override
    public void realmSet$taxValue(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxValueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.taxValueColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxValueColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.taxValueColumn, value);
        }
    }

    /**
     * Exposes the proxy state; the static routines here use it to find an object's realm and row
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table this proxy expects: class name, not embedded, 34 persisted and 0 computed
     * properties, then one entry per property in the same order as the column info fields. For
     * addPersistedProperty the three trailing flags are primary key, indexed and required: only
     * optionSavedId carries the primary-key flag, and only quantity, customizationSequence and
     * positionInList are required, matching their primitive int accessors and the JSON null
     * checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomizationOptionEntity", false, 34, 0);
        builder.addPersistedProperty("", "optionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "customizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isQuantitySelection", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isPreselected", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "optionsName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optionPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "billName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "maxQtyFlag", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isPreselectedLocked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "preselectedQty", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isSpecial", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isShowSku", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "folderImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "plu", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "skuName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPaid", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "sku", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "optionSavedId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "customizationSequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "groupId", RealmFieldType.STRING, false, false, false);
        // The link is declared with its target class name and no nullability flags; a
        // single-object link can always be empty, which is why its getter tests isNullLink.
        builder.addPersistedLinkProperty("", "nestedCustomization", RealmFieldType.OBJECT, "CustomizationEntity");
        builder.addPersistedProperty("", "sendAsItem", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "positionInList", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxRuleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "taxName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxValue", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization; every caller receives the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given opened schema; name resolution happens in the
     * constructor.
     */
    public static CustomizationOptionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomizationOptionEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name given to the schema builder and used by the column info lookup.
     */
    public static String getSimpleClassName() {
        return "CustomizationOptionEntity";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomizationOptionEntity";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose optionSavedId
     * equals the JSON value and, if found, wraps that row; otherwise a new row is created with the
     * key from the JSON. Each property present in the JSON is then written, null meaning clear,
     * while absent properties are left alone. Example: update true and {optionSavedId: a,
     * quantity: 2} against an existing row a changes quantity to 2 and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.CustomizationOptionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        {
        try {
            // Capacity 1 because nestedCustomization is the only link that can be excluded.
            final List<String> excludeFields = new ArrayList<String>(1);
            com.zenmetec.core.repository.entity.CustomizationOptionEntity obj = null;
            if (update) {
                Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
                // The key column comes from the realm's schema because this static entry point
                // receives only the realm, not a column info.
                long pkColumnIndex = ((CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class)).optionSavedIdColumn;
                long rowIndex = Table.NO_MATCH;
                // org.json's isNull is also true when the key is missing, so with update on and no
                // optionSavedId the search looks for a row with a null key; if none exists the
                // code falls through to the missing-key error below.
                if (json.isNull("optionSavedId")) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString("optionSavedId"));
                }
                if (rowIndex != Table.NO_MATCH) {
                    // The context lives only for the constructor call and is cleared in finally,
                    // so an exception cannot leave this thread's context pointing at the row.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // acceptDefaultValue false keeps construction-time defaults from
                        // overwriting the existing row's data.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Only a new object needs the exclusion: when the JSON sets the link, its
                // construction-time default is skipped.
                if (json.has("nestedCustomization")) {
                    excludeFields.add("nestedCustomization");
                }
                // createObjectInternal creates the row with this key already in place, the only
                // way optionSavedId gets set here since its setter never writes.
                if (json.has("optionSavedId")) {
                    if (json.isNull("optionSavedId")) {
                        // A JSON null key creates a row whose primary key is null.
                        obj = (io.realm.com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class, null, true, excludeFields);
                    } else {
                        obj = (io.realm.com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy) realm.createObjectInternal(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class, json.getString("optionSavedId"), true, excludeFields);
                    }
                } else {
                    // Without a key no row can be created, so a JSON object missing optionSavedId
                    // is rejected whenever no existing row was found.
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'optionSavedId'.");
                }
            }
            // From here on obj is managed, so each realmSet$ call writes straight to the database;
            // optionSavedId is absent from this list because its setter would throw on a
            // constructed proxy.
            if (json.has("optionId")) {
                if (json.isNull("optionId")) {
                    obj.realmSet$optionId(null);
                } else {
                    obj.realmSet$optionId((int) json.getInt("optionId"));
                }
            }
            if (json.has("customizationId")) {
                if (json.isNull("customizationId")) {
                    obj.realmSet$customizationId(null);
                } else {
                    obj.realmSet$customizationId((int) json.getInt("customizationId"));
                }
            }
            if (json.has("dishId")) {
                if (json.isNull("dishId")) {
                    obj.realmSet$dishId(null);
                } else {
                    obj.realmSet$dishId((int) json.getInt("dishId"));
                }
            }
            if (json.has("isQuantitySelection")) {
                if (json.isNull("isQuantitySelection")) {
                    obj.realmSet$isQuantitySelection(null);
                } else {
                    obj.realmSet$isQuantitySelection((boolean) json.getBoolean("isQuantitySelection"));
                }
            }
            if (json.has("isPreselected")) {
                if (json.isNull("isPreselected")) {
                    obj.realmSet$isPreselected(null);
                } else {
                    obj.realmSet$isPreselected((boolean) json.getBoolean("isPreselected"));
                }
            }
            if (json.has("image")) {
                if (json.isNull("image")) {
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((String) json.getString("image"));
                }
            }
            if (json.has("isActive")) {
                if (json.isNull("isActive")) {
                    obj.realmSet$isActive(null);
                } else {
                    obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
                }
            }
            if (json.has("optionsName")) {
                if (json.isNull("optionsName")) {
                    obj.realmSet$optionsName(null);
                } else {
                    obj.realmSet$optionsName((String) json.getString("optionsName"));
                }
            }
            if (json.has("optionPrice")) {
                if (json.isNull("optionPrice")) {
                    obj.realmSet$optionPrice(null);
                } else {
                    // getDouble reads integer JSON numbers too, so 5 is stored as 5.0.
                    obj.realmSet$optionPrice((double) json.getDouble("optionPrice"));
                }
            }
            if (json.has("billName")) {
                if (json.isNull("billName")) {
                    obj.realmSet$billName(null);
                } else {
                    obj.realmSet$billName((String) json.getString("billName"));
                }
            }
            if (json.has("billPrice")) {
                if (json.isNull("billPrice")) {
                    obj.realmSet$billPrice(null);
                } else {
                    obj.realmSet$billPrice((double) json.getDouble("billPrice"));
                }
            }
            if (json.has("maxQtyFlag")) {
                if (json.isNull("maxQtyFlag")) {
                    obj.realmSet$maxQtyFlag(null);
                } else {
                    obj.realmSet$maxQtyFlag((boolean) json.getBoolean("maxQtyFlag"));
                }
            }
            if (json.has("isPreselectedLocked")) {
                if (json.isNull("isPreselectedLocked")) {
                    obj.realmSet$isPreselectedLocked(null);
                } else {
                    obj.realmSet$isPreselectedLocked((boolean) json.getBoolean("isPreselectedLocked"));
                }
            }
            if (json.has("sequence")) {
                if (json.isNull("sequence")) {
                    obj.realmSet$sequence(null);
                } else {
                    obj.realmSet$sequence((int) json.getInt("sequence"));
                }
            }
            if (json.has("preselectedQty")) {
                if (json.isNull("preselectedQty")) {
                    obj.realmSet$preselectedQty(null);
                } else {
                    obj.realmSet$preselectedQty((int) json.getInt("preselectedQty"));
                }
            }
            if (json.has("isSpecial")) {
                if (json.isNull("isSpecial")) {
                    obj.realmSet$isSpecial(null);
                } else {
                    obj.realmSet$isSpecial((boolean) json.getBoolean("isSpecial"));
                }
            }
            if (json.has("isDeleted")) {
                if (json.isNull("isDeleted")) {
                    obj.realmSet$isDeleted(null);
                } else {
                    obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
                }
            }
            if (json.has("isShowSku")) {
                if (json.isNull("isShowSku")) {
                    obj.realmSet$isShowSku(null);
                } else {
                    obj.realmSet$isShowSku((boolean) json.getBoolean("isShowSku"));
                }
            }
            if (json.has("folderImage")) {
                if (json.isNull("folderImage")) {
                    obj.realmSet$folderImage(null);
                } else {
                    obj.realmSet$folderImage((String) json.getString("folderImage"));
                }
            }
            if (json.has("lastUpdate")) {
                if (json.isNull("lastUpdate")) {
                    obj.realmSet$lastUpdate(null);
                } else {
                    // lastUpdate is read with getLong so values beyond the int range are kept.
                    obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
                }
            }
            if (json.has("plu")) {
                if (json.isNull("plu")) {
                    obj.realmSet$plu(null);
                } else {
                    obj.realmSet$plu((String) json.getString("plu"));
                }
            }
            if (json.has("skuName")) {
                if (json.isNull("skuName")) {
                    obj.realmSet$skuName(null);
                } else {
                    obj.realmSet$skuName((String) json.getString("skuName"));
                }
            }
            if (json.has("isPaid")) {
                if (json.isNull("isPaid")) {
                    obj.realmSet$isPaid(null);
                } else {
                    obj.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
                }
            }
            if (json.has("sku")) {
                if (json.isNull("sku")) {
                    obj.realmSet$sku(null);
                } else {
                    obj.realmSet$sku((int) json.getInt("sku"));
                }
            }
            if (json.has("quantity")) {
                if (json.isNull("quantity")) {
                    // Required columns reject an explicit JSON null with IllegalArgumentException;
                    // an absent key leaves the current value untouched.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    obj.realmSet$quantity((int) json.getInt("quantity"));
                }
            }
            if (json.has("customizationSequence")) {
                if (json.isNull("customizationSequence")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customizationSequence' to null.");
                } else {
                    obj.realmSet$customizationSequence((int) json.getInt("customizationSequence"));
                }
            }
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    obj.realmSet$groupId(null);
                } else {
                    obj.realmSet$groupId((String) json.getString("groupId"));
                }
            }
            if (json.has("nestedCustomization")) {
                if (json.isNull("nestedCustomization")) {
                    obj.realmSet$nestedCustomization(null);
                } else {
                    // The nested object goes through CustomizationEntity's own JSON importer with
                    // the same update flag, and the managed result is then linked through the live
                    // setter path.
                    com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nestedCustomization"), update);
                    obj.realmSet$nestedCustomization(nestedCustomizationObj);
                }
            }
            if (json.has("sendAsItem")) {
                if (json.isNull("sendAsItem")) {
                    obj.realmSet$sendAsItem(null);
                } else {
                    obj.realmSet$sendAsItem((boolean) json.getBoolean("sendAsItem"));
                }
            }
            if (json.has("positionInList")) {
                if (json.isNull("positionInList")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionInList' to null.");
                } else {
                    obj.realmSet$positionInList((int) json.getInt("positionInList"));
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
            // Returns the managed proxy; on the update path this is a new proxy instance for the
            // existing row.
            return obj;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked JSON exceptions escape although this method declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one JSON object from a streaming reader into a plain, unmanaged instance, then stores
     * it with copyToRealmOrUpdate, so this path always upserts by optionSavedId. Properties may
     * come in any order, and unknown names are skipped so the reader stays aligned. The reader
     * must be positioned at the start of an object, and on return that object, closing brace
     * included, has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.zenmetec.core.repository.entity.CustomizationOptionEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            // The unmanaged object collects values in memory; no row exists until the final copy.
            final com.zenmetec.core.repository.entity.CustomizationOptionEntity obj = new com.zenmetec.core.repository.entity.CustomizationOptionEntity();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("optionId")) {
                    // peek chooses the branch without consuming anything; on null the token is
                    // consumed by skipValue before the field is cleared, otherwise the next
                    // nextName call would land on a value.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$optionId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$optionId(null);
                    }
                } else if (name.equals("customizationId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$customizationId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$customizationId(null);
                    }
                } else if (name.equals("dishId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$dishId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$dishId(null);
                    }
                } else if (name.equals("isQuantitySelection")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isQuantitySelection((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isQuantitySelection(null);
                    }
                } else if (name.equals("isPreselected")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isPreselected((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isPreselected(null);
                    }
                } else if (name.equals("image")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$image((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$image(null);
                    }
                } else if (name.equals("isActive")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isActive((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isActive(null);
                    }
                } else if (name.equals("optionsName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$optionsName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$optionsName(null);
                    }
                } else if (name.equals("optionPrice")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextDouble also accepts integer tokens, so 5 becomes 5.0.
                        obj.realmSet$optionPrice((double) reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$optionPrice(null);
                    }
                } else if (name.equals("billName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$billName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$billName(null);
                    }
                } else if (name.equals("billPrice")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$billPrice((double) reader.nextDouble());
                    } else {
                        reader.skipValue();
                        obj.realmSet$billPrice(null);
                    }
                } else if (name.equals("maxQtyFlag")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$maxQtyFlag((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$maxQtyFlag(null);
                    }
                } else if (name.equals("isPreselectedLocked")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isPreselectedLocked((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isPreselectedLocked(null);
                    }
                } else if (name.equals("sequence")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$sequence((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$sequence(null);
                    }
                } else if (name.equals("preselectedQty")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$preselectedQty((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$preselectedQty(null);
                    }
                } else if (name.equals("isSpecial")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isSpecial((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isSpecial(null);
                    }
                } else if (name.equals("isDeleted")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isDeleted(null);
                    }
                } else if (name.equals("isShowSku")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isShowSku((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isShowSku(null);
                    }
                } else if (name.equals("folderImage")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$folderImage((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$folderImage(null);
                    }
                } else if (name.equals("lastUpdate")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$lastUpdate((long) reader.nextLong());
                    } else {
                        reader.skipValue();
                        obj.realmSet$lastUpdate(null);
                    }
                } else if (name.equals("plu")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$plu((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$plu(null);
                    }
                } else if (name.equals("skuName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$skuName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$skuName(null);
                    }
                } else if (name.equals("isPaid")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isPaid((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$isPaid(null);
                    }
                } else if (name.equals("sku")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$sku((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$sku(null);
                    }
                } else if (name.equals("quantity")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // A null for a required field is consumed first and then rejected, ending
                        // the whole import.
                        obj.realmSet$quantity((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                    }
                } else if (name.equals("optionSavedId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // Setting the key works here because obj is a plain instance, not a proxy,
                        // so the rejecting proxy setter is not involved.
                        obj.realmSet$optionSavedId((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$optionSavedId(null);
                    }
                    // Marked present even for a null key, so a JSON null key is accepted and
                    // stored as a null primary key.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("customizationSequence")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$customizationSequence((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'customizationSequence' to null.");
                    }
                } else if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$groupId((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$groupId(null);
                    }
                } else if (name.equals("nestedCustomization")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$nestedCustomization(null);
                    } else {
                        // The nested importer consumes the whole nested object from the same
                        // reader, and its result is attached to the unmanaged parent.
                        com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$nestedCustomization(nestedCustomizationObj);
                    }
                } else if (name.equals("sendAsItem")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$sendAsItem((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        obj.realmSet$sendAsItem(null);
                    }
                } else if (name.equals("positionInList")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$positionInList((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'positionInList' to null.");
                    }
                } else if (name.equals("taxRuleId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxRuleId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxRuleId(null);
                    }
                } else if (name.equals("taxName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxName(null);
                    }
                } else if (name.equals("taxValue")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$taxValue((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$taxValue(null);
                    }
                } else {
                    // Unknown property names are skipped together with their value, nested arrays
                    // and objects included, keeping the reader in step.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The key check runs after the whole object has been read, so a missing key is
            // reported only once the reader has consumed it.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'optionSavedId'.");
            }
            // copyToRealmOrUpdate matches on the key and either creates a row or overwrites the
            // existing one with every field of obj, so properties absent from the JSON take
            // whatever obj holds by default, unlike createOrUpdateUsingJsonObject, which leaves
            // them alone.
            return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, running the
     * constructor, which picks the context up, and clearing it again. acceptDefaultValue is false,
     * so construction writes nothing to the row. copy calls this right after creating a row.
     */
    static com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class), false, Collections.<String>emptyList());
        com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy obj = new com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this realm. A live proxy from the same realm file is returned as is,
     * and one from a Realm on another thread is rejected. Otherwise the identity cache is
     * consulted, and when update is true the primary key decides: an existing row with the same
     * optionSavedId is wrapped and overwritten by update, while a missing one falls back to copy,
     * which creates a new row.
     */
    public static com.zenmetec.core.repository.entity.CustomizationOptionEntity copyOrUpdate(Realm realm, CustomizationOptionEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CustomizationOptionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and continue to the cache and copy steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy whose realm is null has no owner to compare against and continues like an
            // unmanaged object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so the object is already stored and no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice through links is handled once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.CustomizationOptionEntity) cachedRealmObject;
        }

        com.zenmetec.core.repository.entity.CustomizationOptionEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
            long pkColumnIndex = columnInfo.optionSavedIdColumn;
            String value = object.realmGet$optionSavedId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key yet, so the object is inserted by copy; the update flag
                // passed to copy still governs nested links.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy();
                    // Caching before update runs lets a link cycle that leads back to this object
                    // resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all of newObject's values. Scalars are gathered in an
     * OsObjectBuilder and written by one createNewObject call, the new proxy is cached, and only
     * then is the link resolved, so a cycle through nestedCustomization finds the cached proxy.
     */
    public static com.zenmetec.core.repository.entity.CustomizationOptionEntity copy(Realm realm, CustomizationOptionEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CustomizationOptionEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.CustomizationOptionEntity) cachedRealmObject;
        }

        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.optionIdColumn, newObject.realmGet$optionId());
        builder.addInteger(columnInfo.customizationIdColumn, newObject.realmGet$customizationId());
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        builder.addBoolean(columnInfo.isQuantitySelectionColumn, newObject.realmGet$isQuantitySelection());
        builder.addBoolean(columnInfo.isPreselectedColumn, newObject.realmGet$isPreselected());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addString(columnInfo.optionsNameColumn, newObject.realmGet$optionsName());
        builder.addDouble(columnInfo.optionPriceColumn, newObject.realmGet$optionPrice());
        builder.addString(columnInfo.billNameColumn, newObject.realmGet$billName());
        builder.addDouble(columnInfo.billPriceColumn, newObject.realmGet$billPrice());
        builder.addBoolean(columnInfo.maxQtyFlagColumn, newObject.realmGet$maxQtyFlag());
        builder.addBoolean(columnInfo.isPreselectedLockedColumn, newObject.realmGet$isPreselectedLocked());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addInteger(columnInfo.preselectedQtyColumn, newObject.realmGet$preselectedQty());
        builder.addBoolean(columnInfo.isSpecialColumn, newObject.realmGet$isSpecial());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isShowSkuColumn, newObject.realmGet$isShowSku());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addString(columnInfo.skuNameColumn, newObject.realmGet$skuName());
        builder.addBoolean(columnInfo.isPaidColumn, newObject.realmGet$isPaid());
        builder.addInteger(columnInfo.skuColumn, newObject.realmGet$sku());
        builder.addInteger(columnInfo.quantityColumn, newObject.realmGet$quantity());
        // The primary key is added with the other values, so the row is created with its key
        // already set.
        builder.addString(columnInfo.optionSavedIdColumn, newObject.realmGet$optionSavedId());
        builder.addInteger(columnInfo.customizationSequenceColumn, newObject.realmGet$customizationSequence());
        builder.addString(columnInfo.groupIdColumn, newObject.realmGet$groupId());
        builder.addBoolean(columnInfo.sendAsItemColumn, newObject.realmGet$sendAsItem());
        builder.addInteger(columnInfo.positionInListColumn, newObject.realmGet$positionInList());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addInteger(columnInfo.taxValueColumn, newObject.realmGet$taxValue());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com.zenmetec.core.repository.entity.CustomizationOptionEntity realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add the field that references another Realm object
        com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = newObject.realmGet$nestedCustomization();
        if (nestedCustomizationObj == null) {
            realmObjectCopy.realmSet$nestedCustomization(null);
        } else {
            // Reusing a cached target keeps shared or circular references pointing at one row
            // instead of copying the same CustomizationEntity twice.
            com.zenmetec.core.repository.entity.CustomizationEntity cachenestedCustomization = (com.zenmetec.core.repository.entity.CustomizationEntity) cache.get(nestedCustomizationObj);
            if (cachenestedCustomization != null) {
                realmObjectCopy.realmSet$nestedCustomization(cachenestedCustomization);
            } else {
                // Otherwise the target goes through CustomizationEntity's copyOrUpdate with the
                // same update flag, cache and flags, and the managed result is linked through the
                // live setter path.
                realmObjectCopy.realmSet$nestedCustomization(com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationEntity.class), nestedCustomizationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object straight into native table cells without creating a proxy and returns the
     * new row's object key. The key must be new: an existing optionSavedId triggers
     * throwDuplicatePrimaryKeyException. Nullable properties are written only when non-null, since
     * the row has just been created and holds no older values to clear.
     */
    public static long insert(Realm realm, com.zenmetec.core.repository.entity.CustomizationOptionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object already in this realm file is not written again; its existing object
            // key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        // The raw native pointer lets the per-field writes below call the static native setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        CustomizationOptionEntityColumnInfo columnInfo = (CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long pkColumnIndex = columnInfo.optionSavedIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$optionSavedId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with the key in place and returns its object
            // key, which the rest of this method keeps in rowIndex.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registering the object before its link is written lets a cycle back to it find this key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Number realmGetter$optionId = object.realmGet$optionId();
        if (realmGetter$optionId != null) {
            // The trailing false marks each write as a regular value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.optionIdColumn, rowIndex, realmGetter$optionId.longValue(), false);
        }
        Number realmGetter$customizationId = object.realmGet$customizationId();
        if (realmGetter$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, realmGetter$customizationId.longValue(), false);
        }
        Number realmGetter$dishId = object.realmGet$dishId();
        if (realmGetter$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGetter$dishId.longValue(), false);
        }
        Boolean realmGetter$isQuantitySelection = object.realmGet$isQuantitySelection();
        if (realmGetter$isQuantitySelection != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, realmGetter$isQuantitySelection, false);
        }
        Boolean realmGetter$isPreselected = object.realmGet$isPreselected();
        if (realmGetter$isPreselected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, realmGetter$isPreselected, false);
        }
        String realmGetter$image = object.realmGet$image();
        if (realmGetter$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGetter$image, false);
        }
        Boolean realmGetter$isActive = object.realmGet$isActive();
        if (realmGetter$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGetter$isActive, false);
        }
        String realmGetter$optionsName = object.realmGet$optionsName();
        if (realmGetter$optionsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, realmGetter$optionsName, false);
        }
        Double realmGetter$optionPrice = object.realmGet$optionPrice();
        if (realmGetter$optionPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, realmGetter$optionPrice, false);
        }
        String realmGetter$billName = object.realmGet$billName();
        if (realmGetter$billName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billNameColumn, rowIndex, realmGetter$billName, false);
        }
        Double realmGetter$billPrice = object.realmGet$billPrice();
        if (realmGetter$billPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.billPriceColumn, rowIndex, realmGetter$billPrice, false);
        }
        Boolean realmGetter$maxQtyFlag = object.realmGet$maxQtyFlag();
        if (realmGetter$maxQtyFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, realmGetter$maxQtyFlag, false);
        }
        Boolean realmGetter$isPreselectedLocked = object.realmGet$isPreselectedLocked();
        if (realmGetter$isPreselectedLocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, realmGetter$isPreselectedLocked, false);
        }
        Number realmGetter$sequence = object.realmGet$sequence();
        if (realmGetter$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGetter$sequence.longValue(), false);
        }
        Number realmGetter$preselectedQty = object.realmGet$preselectedQty();
        if (realmGetter$preselectedQty != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, realmGetter$preselectedQty.longValue(), false);
        }
        Boolean realmGetter$isSpecial = object.realmGet$isSpecial();
        if (realmGetter$isSpecial != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, realmGetter$isSpecial, false);
        }
        Boolean realmGetter$isDeleted = object.realmGet$isDeleted();
        if (realmGetter$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGetter$isDeleted, false);
        }
        Boolean realmGetter$isShowSku = object.realmGet$isShowSku();
        if (realmGetter$isShowSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, realmGetter$isShowSku, false);
        }
        String realmGetter$folderImage = object.realmGet$folderImage();
        if (realmGetter$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGetter$folderImage, false);
        }
        Number realmGetter$lastUpdate = object.realmGet$lastUpdate();
        if (realmGetter$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGetter$lastUpdate.longValue(), false);
        }
        String realmGetter$plu = object.realmGet$plu();
        if (realmGetter$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGetter$plu, false);
        }
        String realmGetter$skuName = object.realmGet$skuName();
        if (realmGetter$skuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGetter$skuName, false);
        }
        Boolean realmGetter$isPaid = object.realmGet$isPaid();
        if (realmGetter$isPaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGetter$isPaid, false);
        }
        Number realmGetter$sku = object.realmGet$sku();
        if (realmGetter$sku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGetter$sku.longValue(), false);
        }
        // Required ints are written unconditionally because a primitive always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customizationSequenceColumn, rowIndex, object.realmGet$customizationSequence(), false);
        String realmGetter$groupId = object.realmGet$groupId();
        if (realmGetter$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, realmGetter$groupId, false);
        }

        com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = object.realmGet$nestedCustomization();
        if (nestedCustomizationObj != null) {
            // A CustomizationEntity already handled in this batch is linked by its cached key;
            // otherwise its own insert runs first and supplies the key.
            Long cachenestedCustomization = cache.get(nestedCustomizationObj);
            if (cachenestedCustomization == null) {
                cachenestedCustomization = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insert(realm, nestedCustomizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex, cachenestedCustomization, false);
        }
        Boolean realmGetter$sendAsItem = object.realmGet$sendAsItem();
        if (realmGetter$sendAsItem != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, realmGetter$sendAsItem, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, object.realmGet$positionInList(), false);
        Number realmGetter$taxRuleId = object.realmGet$taxRuleId();
        if (realmGetter$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGetter$taxRuleId.longValue(), false);
        }
        String realmGetter$taxName = object.realmGet$taxName();
        if (realmGetter$taxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGetter$taxName, false);
        }
        Number realmGetter$taxValue = object.realmGet$taxValue();
        if (realmGetter$taxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGetter$taxValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once, then each
     * object is handled like the single version. Objects already in the cache are skipped, so an
     * object appearing twice in the iterator, or already inserted as another object's link, is
     * written once. A duplicate primary key still aborts with throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationOptionEntityColumnInfo columnInfo = (CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long pkColumnIndex = columnInfo.optionSavedIdColumn;
        com.zenmetec.core.repository.entity.CustomizationOptionEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.CustomizationOptionEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object of this file is only recorded with its existing key so
                        // later links to it resolve, then the loop moves on.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$optionSavedId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGetter$optionId = object.realmGet$optionId();
                if (realmGetter$optionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.optionIdColumn, rowIndex, realmGetter$optionId.longValue(), false);
                }
                Number realmGetter$customizationId = object.realmGet$customizationId();
                if (realmGetter$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, realmGetter$customizationId.longValue(), false);
                }
                Number realmGetter$dishId = object.realmGet$dishId();
                if (realmGetter$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGetter$dishId.longValue(), false);
                }
                Boolean realmGetter$isQuantitySelection = object.realmGet$isQuantitySelection();
                if (realmGetter$isQuantitySelection != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, realmGetter$isQuantitySelection, false);
                }
                Boolean realmGetter$isPreselected = object.realmGet$isPreselected();
                if (realmGetter$isPreselected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, realmGetter$isPreselected, false);
                }
                String realmGetter$image = object.realmGet$image();
                if (realmGetter$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGetter$image, false);
                }
                Boolean realmGetter$isActive = object.realmGet$isActive();
                if (realmGetter$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGetter$isActive, false);
                }
                String realmGetter$optionsName = object.realmGet$optionsName();
                if (realmGetter$optionsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, realmGetter$optionsName, false);
                }
                Double realmGetter$optionPrice = object.realmGet$optionPrice();
                if (realmGetter$optionPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, realmGetter$optionPrice, false);
                }
                String realmGetter$billName = object.realmGet$billName();
                if (realmGetter$billName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billNameColumn, rowIndex, realmGetter$billName, false);
                }
                Double realmGetter$billPrice = object.realmGet$billPrice();
                if (realmGetter$billPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.billPriceColumn, rowIndex, realmGetter$billPrice, false);
                }
                Boolean realmGetter$maxQtyFlag = object.realmGet$maxQtyFlag();
                if (realmGetter$maxQtyFlag != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, realmGetter$maxQtyFlag, false);
                }
                Boolean realmGetter$isPreselectedLocked = object.realmGet$isPreselectedLocked();
                if (realmGetter$isPreselectedLocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, realmGetter$isPreselectedLocked, false);
                }
                Number realmGetter$sequence = object.realmGet$sequence();
                if (realmGetter$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGetter$sequence.longValue(), false);
                }
                Number realmGetter$preselectedQty = object.realmGet$preselectedQty();
                if (realmGetter$preselectedQty != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, realmGetter$preselectedQty.longValue(), false);
                }
                Boolean realmGetter$isSpecial = object.realmGet$isSpecial();
                if (realmGetter$isSpecial != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, realmGetter$isSpecial, false);
                }
                Boolean realmGetter$isDeleted = object.realmGet$isDeleted();
                if (realmGetter$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGetter$isDeleted, false);
                }
                Boolean realmGetter$isShowSku = object.realmGet$isShowSku();
                if (realmGetter$isShowSku != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, realmGetter$isShowSku, false);
                }
                String realmGetter$folderImage = object.realmGet$folderImage();
                if (realmGetter$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGetter$folderImage, false);
                }
                Number realmGetter$lastUpdate = object.realmGet$lastUpdate();
                if (realmGetter$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGetter$lastUpdate.longValue(), false);
                }
                String realmGetter$plu = object.realmGet$plu();
                if (realmGetter$plu != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGetter$plu, false);
                }
                String realmGetter$skuName = object.realmGet$skuName();
                if (realmGetter$skuName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGetter$skuName, false);
                }
                Boolean realmGetter$isPaid = object.realmGet$isPaid();
                if (realmGetter$isPaid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGetter$isPaid, false);
                }
                Number realmGetter$sku = object.realmGet$sku();
                if (realmGetter$sku != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGetter$sku.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customizationSequenceColumn, rowIndex, object.realmGet$customizationSequence(), false);
                String realmGetter$groupId = object.realmGet$groupId();
                if (realmGetter$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, realmGetter$groupId, false);
                }

                com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = object.realmGet$nestedCustomization();
                if (nestedCustomizationObj != null) {
                    Long cachenestedCustomization = cache.get(nestedCustomizationObj);
                    if (cachenestedCustomization == null) {
                        cachenestedCustomization = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insert(realm, nestedCustomizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex, cachenestedCustomization, false);
                }
                Boolean realmGetter$sendAsItem = object.realmGet$sendAsItem();
                if (realmGetter$sendAsItem != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, realmGetter$sendAsItem, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, object.realmGet$positionInList(), false);
                Number realmGetter$taxRuleId = object.realmGet$taxRuleId();
                if (realmGetter$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGetter$taxRuleId.longValue(), false);
                }
                String realmGetter$taxName = object.realmGet$taxName();
                if (realmGetter$taxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGetter$taxName, false);
                }
                Number realmGetter$taxValue = object.realmGet$taxValue();
                if (realmGetter$taxValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGetter$taxValue.longValue(), false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: an existing row with the same optionSavedId is reused instead
     * of raising a duplicate error. Because that row may hold older data, every nullable property
     * is written even when null, through nativeSetNull, and a missing link is cleared with
     * nativeNullifyLink, so afterwards the row mirrors the object. Example: a stored row with
     * taxName A and an object whose taxName is null ends up with a null taxName.
     */
    public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.CustomizationOptionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationOptionEntityColumnInfo columnInfo = (CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long pkColumnIndex = columnInfo.optionSavedIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$optionSavedId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused silently, unlike insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGetter$optionId = object.realmGet$optionId();
        if (realmGetter$optionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.optionIdColumn, rowIndex, realmGetter$optionId.longValue(), false);
        } else {
            // Clearing is needed here, not in insert, because the row may already hold a value
            // from before.
            Table.nativeSetNull(tableNativePtr, columnInfo.optionIdColumn, rowIndex, false);
        }
        Number realmGetter$customizationId = object.realmGet$customizationId();
        if (realmGetter$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, realmGetter$customizationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, false);
        }
        Number realmGetter$dishId = object.realmGet$dishId();
        if (realmGetter$dishId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGetter$dishId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumn, rowIndex, false);
        }
        Boolean realmGetter$isQuantitySelection = object.realmGet$isQuantitySelection();
        if (realmGetter$isQuantitySelection != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, realmGetter$isQuantitySelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, false);
        }
        Boolean realmGetter$isPreselected = object.realmGet$isPreselected();
        if (realmGetter$isPreselected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, realmGetter$isPreselected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, false);
        }
        String realmGetter$image = object.realmGet$image();
        if (realmGetter$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGetter$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }
        Boolean realmGetter$isActive = object.realmGet$isActive();
        if (realmGetter$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGetter$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
        }
        String realmGetter$optionsName = object.realmGet$optionsName();
        if (realmGetter$optionsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, realmGetter$optionsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, false);
        }
        Double realmGetter$optionPrice = object.realmGet$optionPrice();
        if (realmGetter$optionPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, realmGetter$optionPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, false);
        }
        String realmGetter$billName = object.realmGet$billName();
        if (realmGetter$billName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billNameColumn, rowIndex, realmGetter$billName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billNameColumn, rowIndex, false);
        }
        Double realmGetter$billPrice = object.realmGet$billPrice();
        if (realmGetter$billPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.billPriceColumn, rowIndex, realmGetter$billPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billPriceColumn, rowIndex, false);
        }
        Boolean realmGetter$maxQtyFlag = object.realmGet$maxQtyFlag();
        if (realmGetter$maxQtyFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, realmGetter$maxQtyFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, false);
        }
        Boolean realmGetter$isPreselectedLocked = object.realmGet$isPreselectedLocked();
        if (realmGetter$isPreselectedLocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, realmGetter$isPreselectedLocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, false);
        }
        Number realmGetter$sequence = object.realmGet$sequence();
        if (realmGetter$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGetter$sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
        }
        Number realmGetter$preselectedQty = object.realmGet$preselectedQty();
        if (realmGetter$preselectedQty != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, realmGetter$preselectedQty.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, false);
        }
        Boolean realmGetter$isSpecial = object.realmGet$isSpecial();
        if (realmGetter$isSpecial != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, realmGetter$isSpecial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, false);
        }
        Boolean realmGetter$isDeleted = object.realmGet$isDeleted();
        if (realmGetter$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGetter$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
        }
        Boolean realmGetter$isShowSku = object.realmGet$isShowSku();
        if (realmGetter$isShowSku != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, realmGetter$isShowSku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, false);
        }
        String realmGetter$folderImage = object.realmGet$folderImage();
        if (realmGetter$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGetter$folderImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
        }
        Number realmGetter$lastUpdate = object.realmGet$lastUpdate();
        if (realmGetter$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGetter$lastUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
        }
        String realmGetter$plu = object.realmGet$plu();
        if (realmGetter$plu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGetter$plu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
        }
        String realmGetter$skuName = object.realmGet$skuName();
        if (realmGetter$skuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGetter$skuName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNameColumn, rowIndex, false);
        }
        Boolean realmGetter$isPaid = object.realmGet$isPaid();
        if (realmGetter$isPaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGetter$isPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaidColumn, rowIndex, false);
        }
        Number realmGetter$sku = object.realmGet$sku();
        if (realmGetter$sku != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGetter$sku.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customizationSequenceColumn, rowIndex, object.realmGet$customizationSequence(), false);
        String realmGetter$groupId = object.realmGet$groupId();
        if (realmGetter$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, realmGetter$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumn, rowIndex, false);
        }

        com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = object.realmGet$nestedCustomization();
        if (nestedCustomizationObj != null) {
            Long cachenestedCustomization = cache.get(nestedCustomizationObj);
            if (cachenestedCustomization == null) {
                // The nested object goes through the upsert variant of CustomizationEntity's
                // insert, not the plain one, and its key is then linked.
                cachenestedCustomization = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, nestedCustomizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex, cachenestedCustomization, false);
        } else {
            // An object without a link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex);
        }
        Boolean realmGetter$sendAsItem = object.realmGet$sendAsItem();
        if (realmGetter$sendAsItem != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, realmGetter$sendAsItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, object.realmGet$positionInList(), false);
        Number realmGetter$taxRuleId = object.realmGet$taxRuleId();
        if (realmGetter$taxRuleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGetter$taxRuleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, false);
        }
        String realmGetter$taxName = object.realmGet$taxName();
        if (realmGetter$taxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGetter$taxName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxNameColumn, rowIndex, false);
        }
        Number realmGetter$taxValue = object.realmGet$taxValue();
        if (realmGetter$taxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGetter$taxValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert: the same per-object steps as the single insertOrUpdate, with the table lookups
     * hoisted out of the loop and the cache used to skip objects already processed in this batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationOptionEntityColumnInfo columnInfo = (CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        long pkColumnIndex = columnInfo.optionSavedIdColumn;
        com.zenmetec.core.repository.entity.CustomizationOptionEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.CustomizationOptionEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object of this file needs no writes; caching its key lets
                        // links from later objects resolve to it.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$optionSavedId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGetter$optionId = object.realmGet$optionId();
                if (realmGetter$optionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.optionIdColumn, rowIndex, realmGetter$optionId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionIdColumn, rowIndex, false);
                }
                Number realmGetter$customizationId = object.realmGet$customizationId();
                if (realmGetter$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, realmGetter$customizationId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdColumn, rowIndex, false);
                }
                Number realmGetter$dishId = object.realmGet$dishId();
                if (realmGetter$dishId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dishIdColumn, rowIndex, realmGetter$dishId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishIdColumn, rowIndex, false);
                }
                Boolean realmGetter$isQuantitySelection = object.realmGet$isQuantitySelection();
                if (realmGetter$isQuantitySelection != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, realmGetter$isQuantitySelection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isQuantitySelectionColumn, rowIndex, false);
                }
                Boolean realmGetter$isPreselected = object.realmGet$isPreselected();
                if (realmGetter$isPreselected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, realmGetter$isPreselected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPreselectedColumn, rowIndex, false);
                }
                String realmGetter$image = object.realmGet$image();
                if (realmGetter$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGetter$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
                }
                Boolean realmGetter$isActive = object.realmGet$isActive();
                if (realmGetter$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGetter$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
                }
                String realmGetter$optionsName = object.realmGet$optionsName();
                if (realmGetter$optionsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, realmGetter$optionsName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionsNameColumn, rowIndex, false);
                }
                Double realmGetter$optionPrice = object.realmGet$optionPrice();
                if (realmGetter$optionPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, realmGetter$optionPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionPriceColumn, rowIndex, false);
                }
                String realmGetter$billName = object.realmGet$billName();
                if (realmGetter$billName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billNameColumn, rowIndex, realmGetter$billName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billNameColumn, rowIndex, false);
                }
                Double realmGetter$billPrice = object.realmGet$billPrice();
                if (realmGetter$billPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.billPriceColumn, rowIndex, realmGetter$billPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billPriceColumn, rowIndex, false);
                }
                Boolean realmGetter$maxQtyFlag = object.realmGet$maxQtyFlag();
                if (realmGetter$maxQtyFlag != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, realmGetter$maxQtyFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxQtyFlagColumn, rowIndex, false);
                }
                Boolean realmGetter$isPreselectedLocked = object.realmGet$isPreselectedLocked();
                if (realmGetter$isPreselectedLocked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, realmGetter$isPreselectedLocked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPreselectedLockedColumn, rowIndex, false);
                }
                Number realmGetter$sequence = object.realmGet$sequence();
                if (realmGetter$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGetter$sequence.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
                }
                Number realmGetter$preselectedQty = object.realmGet$preselectedQty();
                if (realmGetter$preselectedQty != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, realmGetter$preselectedQty.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preselectedQtyColumn, rowIndex, false);
                }
                Boolean realmGetter$isSpecial = object.realmGet$isSpecial();
                if (realmGetter$isSpecial != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, realmGetter$isSpecial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSpecialColumn, rowIndex, false);
                }
                Boolean realmGetter$isDeleted = object.realmGet$isDeleted();
                if (realmGetter$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGetter$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
                }
                Boolean realmGetter$isShowSku = object.realmGet$isShowSku();
                if (realmGetter$isShowSku != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, realmGetter$isShowSku, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isShowSkuColumn, rowIndex, false);
                }
                String realmGetter$folderImage = object.realmGet$folderImage();
                if (realmGetter$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGetter$folderImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
                }
                Number realmGetter$lastUpdate = object.realmGet$lastUpdate();
                if (realmGetter$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGetter$lastUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
                }
                String realmGetter$plu = object.realmGet$plu();
                if (realmGetter$plu != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pluColumn, rowIndex, realmGetter$plu, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pluColumn, rowIndex, false);
                }
                String realmGetter$skuName = object.realmGet$skuName();
                if (realmGetter$skuName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuNameColumn, rowIndex, realmGetter$skuName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuNameColumn, rowIndex, false);
                }
                Boolean realmGetter$isPaid = object.realmGet$isPaid();
                if (realmGetter$isPaid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGetter$isPaid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPaidColumn, rowIndex, false);
                }
                Number realmGetter$sku = object.realmGet$sku();
                if (realmGetter$sku != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGetter$sku.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customizationSequenceColumn, rowIndex, object.realmGet$customizationSequence(), false);
                String realmGetter$groupId = object.realmGet$groupId();
                if (realmGetter$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, realmGetter$groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumn, rowIndex, false);
                }

                com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = object.realmGet$nestedCustomization();
                if (nestedCustomizationObj != null) {
                    Long cachenestedCustomization = cache.get(nestedCustomizationObj);
                    if (cachenestedCustomization == null) {
                        cachenestedCustomization = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, nestedCustomizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex, cachenestedCustomization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nestedCustomizationColumn, rowIndex);
                }
                Boolean realmGetter$sendAsItem = object.realmGet$sendAsItem();
                if (realmGetter$sendAsItem != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, realmGetter$sendAsItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sendAsItemColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, object.realmGet$positionInList(), false);
                Number realmGetter$taxRuleId = object.realmGet$taxRuleId();
                if (realmGetter$taxRuleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, realmGetter$taxRuleId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxRuleIdColumn, rowIndex, false);
                }
                String realmGetter$taxName = object.realmGet$taxName();
                if (realmGetter$taxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxNameColumn, rowIndex, realmGetter$taxName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxNameColumn, rowIndex, false);
                }
                Number realmGetter$taxValue = object.realmGet$taxValue();
                if (realmGetter$taxValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.taxValueColumn, rowIndex, realmGetter$taxValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxValueColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the nestedCustomization link up to
     * maxDepth levels. Depth counts links followed: with maxDepth 0 the copy gets every scalar
     * value but a null nestedCustomization, because the nested call runs at depth 1 and 1 > 0
     * returns null. The cache maps each managed object to its copy and the shallowest depth at
     * which it was copied.
     */
    public static com.zenmetec.core.repository.entity.CustomizationOptionEntity createDetachedCopy(com.zenmetec.core.repository.entity.CustomizationOptionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenmetec.core.repository.entity.CustomizationOptionEntity unmanagedObject;
        // First visit: the copy is cached before its fields are filled, so a cycle back to this
        // object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.CustomizationOptionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenmetec.core.repository.entity.CustomizationOptionEntity)cachedObject.object;
            }
            // Reached at a shallower level than before: the same instance is refilled and minDepth
            // lowered so its link can be followed further. Example: first copied at depth 2 with
            // maxDepth 2, its link stopped at depth 3; reached again at depth 1, the nested call
            // runs at depth 2 and the link is copied.
            unmanagedObject = (com.zenmetec.core.repository.entity.CustomizationOptionEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$optionId(realmObject.realmGet$optionId());
        unmanagedObject.realmSet$customizationId(realmObject.realmGet$customizationId());
        unmanagedObject.realmSet$dishId(realmObject.realmGet$dishId());
        unmanagedObject.realmSet$isQuantitySelection(realmObject.realmGet$isQuantitySelection());
        unmanagedObject.realmSet$isPreselected(realmObject.realmGet$isPreselected());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$optionsName(realmObject.realmGet$optionsName());
        unmanagedObject.realmSet$optionPrice(realmObject.realmGet$optionPrice());
        unmanagedObject.realmSet$billName(realmObject.realmGet$billName());
        unmanagedObject.realmSet$billPrice(realmObject.realmGet$billPrice());
        unmanagedObject.realmSet$maxQtyFlag(realmObject.realmGet$maxQtyFlag());
        unmanagedObject.realmSet$isPreselectedLocked(realmObject.realmGet$isPreselectedLocked());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$preselectedQty(realmObject.realmGet$preselectedQty());
        unmanagedObject.realmSet$isSpecial(realmObject.realmGet$isSpecial());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$isShowSku(realmObject.realmGet$isShowSku());
        unmanagedObject.realmSet$folderImage(realmObject.realmGet$folderImage());
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        unmanagedObject.realmSet$plu(realmObject.realmGet$plu());
        unmanagedObject.realmSet$skuName(realmObject.realmGet$skuName());
        unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
        unmanagedObject.realmSet$sku(realmObject.realmGet$sku());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        // The primary key is copied like any other value; the target is a plain object, so the
        // proxy's rejecting setter is not involved.
        unmanagedObject.realmSet$optionSavedId(realmObject.realmGet$optionSavedId());
        unmanagedObject.realmSet$customizationSequence(realmObject.realmGet$customizationSequence());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());

        // Deep copy of nestedCustomization
        unmanagedObject.realmSet$nestedCustomization(com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createDetachedCopy(realmObject.realmGet$nestedCustomization(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sendAsItem(realmObject.realmGet$sendAsItem());
        unmanagedObject.realmSet$positionInList(realmObject.realmGet$positionInList());
        unmanagedObject.realmSet$taxRuleId(realmObject.realmGet$taxRuleId());
        unmanagedObject.realmSet$taxName(realmObject.realmGet$taxName());
        unmanagedObject.realmSet$taxValue(realmObject.realmGet$taxValue());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row wrapped by realmObject with every value from newObject, nulls
     * included, then returns realmObject. The builder collects all columns, the primary key too,
     * and updateExistingTopLevelObject applies them to that row in one step.
     */
    static com.zenmetec.core.repository.entity.CustomizationOptionEntity update(Realm realm, CustomizationOptionEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CustomizationOptionEntity realmObject, com.zenmetec.core.repository.entity.CustomizationOptionEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zenmetec.core.repository.entity.CustomizationOptionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.optionIdColumn, newObject.realmGet$optionId());
        builder.addInteger(columnInfo.customizationIdColumn, newObject.realmGet$customizationId());
        builder.addInteger(columnInfo.dishIdColumn, newObject.realmGet$dishId());
        builder.addBoolean(columnInfo.isQuantitySelectionColumn, newObject.realmGet$isQuantitySelection());
        builder.addBoolean(columnInfo.isPreselectedColumn, newObject.realmGet$isPreselected());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addString(columnInfo.optionsNameColumn, newObject.realmGet$optionsName());
        builder.addDouble(columnInfo.optionPriceColumn, newObject.realmGet$optionPrice());
        builder.addString(columnInfo.billNameColumn, newObject.realmGet$billName());
        builder.addDouble(columnInfo.billPriceColumn, newObject.realmGet$billPrice());
        builder.addBoolean(columnInfo.maxQtyFlagColumn, newObject.realmGet$maxQtyFlag());
        builder.addBoolean(columnInfo.isPreselectedLockedColumn, newObject.realmGet$isPreselectedLocked());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addInteger(columnInfo.preselectedQtyColumn, newObject.realmGet$preselectedQty());
        builder.addBoolean(columnInfo.isSpecialColumn, newObject.realmGet$isSpecial());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.isShowSkuColumn, newObject.realmGet$isShowSku());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addString(columnInfo.pluColumn, newObject.realmGet$plu());
        builder.addString(columnInfo.skuNameColumn, newObject.realmGet$skuName());
        builder.addBoolean(columnInfo.isPaidColumn, newObject.realmGet$isPaid());
        builder.addInteger(columnInfo.skuColumn, newObject.realmGet$sku());
        builder.addInteger(columnInfo.quantityColumn, newObject.realmGet$quantity());
        builder.addString(columnInfo.optionSavedIdColumn, newObject.realmGet$optionSavedId());
        builder.addInteger(columnInfo.customizationSequenceColumn, newObject.realmGet$customizationSequence());
        builder.addString(columnInfo.groupIdColumn, newObject.realmGet$groupId());

        com.zenmetec.core.repository.entity.CustomizationEntity nestedCustomizationObj = newObject.realmGet$nestedCustomization();
        if (nestedCustomizationObj == null) {
            // A null link is written as null, clearing whatever the row linked before.
            builder.addNull(columnInfo.nestedCustomizationColumn);
        } else {
            com.zenmetec.core.repository.entity.CustomizationEntity cachenestedCustomization = (com.zenmetec.core.repository.entity.CustomizationEntity) cache.get(nestedCustomizationObj);
            if (cachenestedCustomization != null) {
                builder.addObject(columnInfo.nestedCustomizationColumn, cachenestedCustomization);
            } else {
                // The nested object is passed to CustomizationEntity's copyOrUpdate with update
                // true regardless of the caller's flag, unlike copy, which forwards its own.
                builder.addObject(columnInfo.nestedCustomizationColumn, com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(com.zenmetec.core.repository.entity.CustomizationEntity.class), nestedCustomizationObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.sendAsItemColumn, newObject.realmGet$sendAsItem());
        builder.addInteger(columnInfo.positionInListColumn, newObject.realmGet$positionInList());
        builder.addInteger(columnInfo.taxRuleIdColumn, newObject.realmGet$taxRuleId());
        builder.addString(columnInfo.taxNameColumn, newObject.realmGet$taxName());
        builder.addInteger(columnInfo.taxValueColumn, newObject.realmGet$taxValue());

        // All values are applied together only after the nested link has been resolved, so the
        // link target is managed before the row refers to it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy
        // flow analysis.
        throw (T) thrown;
    }

    /**
     * Hashes a managed object by the realm file path, the table name and the object key, combined
     * with the usual multiply-by-31 scheme starting from 17. Two proxies for the same row of the
     * same file therefore hash alike, while equal keys in different files or tables usually do
     * not.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. Example:
        // key 4294967298 (2^32 + 2) shifted right by 32 gives 1, XOR gives 4294967299, and the int
        // cast keeps the low 32 bits, 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
