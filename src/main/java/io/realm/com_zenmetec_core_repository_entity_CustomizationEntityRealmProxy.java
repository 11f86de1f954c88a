/*
 * Backs CustomizationEntity objects stored in a Realm database: each instance wraps one table row,
 * and every realmGet$/realmSet$ override reads or writes one column of that row through a key held
 * in CustomizationEntityColumnInfo. A proxy is built only after the shared object context holds a
 * Realm, a row and column info; realm$injectObjectContext moves those into proxyState, and the
 * constructor then ends construction mode, which changes how setters write. The static methods
 * bring data in from JSON objects, JSON streams and plain objects (copyOrUpdate with its update
 * and copy helpers, insert and insertOrUpdate), and createDetachedCopy brings data back out to
 * plain objects. The customizationOptionsSelected column links to CustomizationOptionEntity rows,
 * and the copy and insert paths record each object in a cache keyed by the source object before
 * they write its links.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.CustomizationEntity;
import com.zenmetec.core.repository.entity.CustomizationOptionEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed Realm proxy for {@link CustomizationEntity}.
 */
public class com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy extends CustomizationEntity
    implements RealmObjectProxy {

    /**
     * Holds the key of each persisted column, resolved by name against the live schema once, so
     * the accessors never search for a column on each call. The 19 key fields match the 19
     * properties declared in createExpectedObjectSchemaInfo. Adding a property means adding a
     * field here, a lookup in the schema constructor and a line in copy(src, dst); if any of the
     * three is missed, that column's key is wrong or zero.
     */
    static final class CustomizationEntityColumnInfo extends ColumnInfo {
        long customizationIdIndex;
        long paidPriceIndex;
        long isRecommendationIndex;
        long is2ColumnsViewIndex;
        long isActiveIndex;
        long customisationPriceIndex;
        long customisationNameIndex;
        long customisationTypeIndex;
        long customisationMaxSelectionIndex;
        long customisationHeaderTextIndex;
        long showImageCustomizationIndex;
        long sequenceIndex;
        long isDeletedIndex;
        long paidAfterIndex;
        long lastUpdateIndex;
        long maxSelectionIndex;
        long minSelectionIndex;
        /**
         * Key of the link-list column; it goes to getModelList and OsList rather than to the
         * scalar getters and setters used for every other key.
         */
        long customizationOptionsSelectedIndex;
        /**
         * Key of the primary key column; besides its accessors, the JSON, copy and insert paths
         * use it for findFirstString and findFirstNull lookups.
         */
        long customizationSavedIdIndex;

        /**
         * super(19) sizes the base for the 19 columns, then each property is resolved in the
         * object schema named CustomizationEntity, so the schema info passed in must already
         * contain that class. Each addColumnDetails call passes the same name twice, so no field
         * is stored under a different column name.
         */
        CustomizationEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomizationEntity");
            this.customizationIdIndex = addColumnDetails("customizationId", "customizationId", objectSchemaInfo);
            this.paidPriceIndex = addColumnDetails("paidPrice", "paidPrice", objectSchemaInfo);
            this.isRecommendationIndex = addColumnDetails("isRecommendation", "isRecommendation", objectSchemaInfo);
            this.is2ColumnsViewIndex = addColumnDetails("is2ColumnsView", "is2ColumnsView", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.customisationPriceIndex = addColumnDetails("customisationPrice", "customisationPrice", objectSchemaInfo);
            this.customisationNameIndex = addColumnDetails("customisationName", "customisationName", objectSchemaInfo);
            this.customisationTypeIndex = addColumnDetails("customisationType", "customisationType", objectSchemaInfo);
            this.customisationMaxSelectionIndex = addColumnDetails("customisationMaxSelection", "customisationMaxSelection", objectSchemaInfo);
            this.customisationHeaderTextIndex = addColumnDetails("customisationHeaderText", "customisationHeaderText", objectSchemaInfo);
            this.showImageCustomizationIndex = addColumnDetails("showImageCustomization", "showImageCustomization", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.paidAfterIndex = addColumnDetails("paidAfter", "paidAfter", objectSchemaInfo);
            this.lastUpdateIndex = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.maxSelectionIndex = addColumnDetails("maxSelection", "maxSelection", objectSchemaInfo);
            this.minSelectionIndex = addColumnDetails("minSelection", "minSelection", objectSchemaInfo);
            this.customizationOptionsSelectedIndex = addColumnDetails("customizationOptionsSelected", "customizationOptionsSelected", objectSchemaInfo);
            this.customizationSavedIdIndex = addColumnDetails("customizationSavedId", "customizationSavedId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super(src, mutable) handles the base state, then copy(src, this)
         * brings over the 19 keys. src must be a CustomizationEntityColumnInfo, or the cast in
         * copy throws ClassCastException.
         */
        CustomizationEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that carries the same keys, with the mutability the caller asks
         * for.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomizationEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info of another model throws
         * ClassCastException. In an instance built by the copy constructor, any key left out here
         * would stay at its field default of 0 and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CustomizationEntityColumnInfo srcInfo = (CustomizationEntityColumnInfo) src;
            final CustomizationEntityColumnInfo dstInfo = (CustomizationEntityColumnInfo) dst;
            dstInfo.customizationIdIndex = srcInfo.customizationIdIndex;
            dstInfo.paidPriceIndex = srcInfo.paidPriceIndex;
            dstInfo.isRecommendationIndex = srcInfo.isRecommendationIndex;
            dstInfo.is2ColumnsViewIndex = srcInfo.is2ColumnsViewIndex;
            dstInfo.isActiveIndex = srcInfo.isActiveIndex;
            dstInfo.customisationPriceIndex = srcInfo.customisationPriceIndex;
            dstInfo.customisationNameIndex = srcInfo.customisationNameIndex;
            dstInfo.customisationTypeIndex = srcInfo.customisationTypeIndex;
            dstInfo.customisationMaxSelectionIndex = srcInfo.customisationMaxSelectionIndex;
            dstInfo.customisationHeaderTextIndex = srcInfo.customisationHeaderTextIndex;
            dstInfo.showImageCustomizationIndex = srcInfo.showImageCustomizationIndex;
            dstInfo.sequenceIndex = srcInfo.sequenceIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.paidAfterIndex = srcInfo.paidAfterIndex;
            dstInfo.lastUpdateIndex = srcInfo.lastUpdateIndex;
            dstInfo.maxSelectionIndex = srcInfo.maxSelectionIndex;
            dstInfo.minSelectionIndex = srcInfo.minSelectionIndex;
            dstInfo.customizationOptionsSelectedIndex = srcInfo.customizationOptionsSelectedIndex;
            dstInfo.customizationSavedIdIndex = srcInfo.customizationSavedIdIndex;
        }
    }

    /**
     * Passed as the first argument of every property added in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo returns this same object
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    private CustomizationEntityColumnInfo columnInfo;
    /**
     * Ties the proxy to its Realm and row and tracks construction mode. It must keep no
     * initializer: Java runs subclass field initializers after the superclass constructor, so an
     * initializer here would wipe out a value set while the superclass was being constructed.
     */
    private ProxyState<CustomizationEntity> proxyState;
    /**
     * Holds the RealmList wrapper made on the first read of customizationOptionsSelected. It is
     * null until that read and never reset, so every later read returns the same list object.
     */
    private RealmList<CustomizationOptionEntity> customizationOptionsSelectedRealmList;

    /**
     * Can be reached only from within the io.realm package. proxyState has no initializer, so this
     * call relies on realm$injectObjectContext having already run. Once construction is finished,
     * setters stop taking their under-construction branch and write directly to the row.
     */
    com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes a second call a no-op, so a proxy keeps the Realm and row it received
     * first. The values come from the shared object context, which code such as newProxyInstance
     * fills with set(...) just before it constructs a proxy and empties with clear() just after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomizationEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomizationEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write or are ignored.
        // newProxyInstance and the primary key lookups in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names fields whose construction-time setter call is skipped; the JSON path adds
        // customizationOptionsSelected here when it fills that list itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty cell instead of a number; the isNull test must come first because
     * getLong returns a primitive that cannot express an empty cell. The (int) cast keeps the low
     * 32 bits of the stored long, so a stored 4294967301 comes back as 5.
     */
    @Override
    public Integer realmGet$customizationId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.customizationIdIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.customizationIdIndex);
    }

    /**
     * There are two write paths. Under construction, a rejected default returns without writing,
     * and an accepted one writes through the row's table using the object key, with the trailing
     * flag true. After construction, the Realm is validated and the row itself is written. A null
     * value clears the cell rather than storing 0.
     */
    @Override
    public void realmSet$customizationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customizationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customizationIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Reached only after construction has finished; the validity check comes before any access
        // to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customizationIdIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.customizationIdIndex, value);
        }
    }

    /**
     * Uses the same null-first read as customizationId: an empty cell yields null, never 0, so
     * callers that unbox the result need a null check.
     */
    @Override
    public Integer realmGet$paidPrice() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.paidPriceIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.paidPriceIndex);
    }

    /**
     * During construction with defaults rejected, a value such as 250 is dropped and the column
     * keeps the value the row was created with; in every other case 250 is stored as a long.
     */
    @Override
    public void realmSet$paidPrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paidPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.paidPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.paidPriceIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.paidPriceIndex, value);
        }
    }

    /**
     * Boolean column read: an empty cell gives null, and otherwise the primitive from getBoolean
     * is boxed.
     */
    @Override
    public Boolean realmGet$isRecommendation() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.isRecommendationIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.isRecommendationIndex);
    }

    /**
     * Same structure as the integer setters, but it calls setBoolean; a null argument goes to
     * setNull instead of being stored as false.
     */
    @Override
    public void realmSet$isRecommendation(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRecommendationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isRecommendationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.isRecommendationIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.isRecommendationIndex, value);
        }
    }

    /**
     * The isNull test must come before getBoolean, whose primitive return type cannot express an
     * empty cell.
     */
    @Override
    public Boolean realmGet$is2ColumnsView() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.is2ColumnsViewIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.is2ColumnsViewIndex);
    }

    /**
     * After construction, writing true calls setBoolean on the row directly; during construction
     * the same value goes through row.getTable() with the row's object key.
     */
    @Override
    public void realmSet$is2ColumnsView(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is2ColumnsViewIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.is2ColumnsViewIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.is2ColumnsViewIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.is2ColumnsViewIndex, value);
        }
    }

    /**
     * Reads the stored value only; the column has no effect on queries or writes anywhere in this
     * class.
     */
    @Override
    public Boolean realmGet$isActive() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.isActiveIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Under construction with defaults accepted, a null value becomes a table-level setNull for
     * this row, marked with the trailing true flag.
     */
    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.isActiveIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
        }
    }

    /**
     * Double column read; an empty cell gives null, and the (double) cast only restates the type
     * getDouble already returns.
     */
    @Override
    public Double realmGet$customisationPrice() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.customisationPriceIndex)) {
            return null;
        }
        return (double) this.proxyState.getRow$realm().getDouble(columnInfo.customisationPriceIndex);
    }

    /**
     * A value such as 4.5 is stored as a double; null goes to setNull and is not stored as 0.0.
     */
    @Override
    public void realmSet$customisationPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customisationPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.customisationPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customisationPriceIndex);
        } else {
            this.proxyState.getRow$realm().setDouble(columnInfo.customisationPriceIndex, value);
        }
    }

    /**
     * Unlike the boxed numeric getters, there is no isNull test here; the string is returned
     * exactly as getString reads it.
     */
    @Override
    public String realmGet$customisationName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.customisationNameIndex);
    }

    /**
     * Strings use the same two write paths as the other columns: during construction they go
     * through the table with the default flag, and afterwards through the row.
     */
    @Override
    public void realmSet$customisationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customisationNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customisationNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customisationNameIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.customisationNameIndex, value);
        }
    }

    /**
     * Boolean column despite its name; the read follows the same null-first rule as the other
     * flags.
     */
    @Override
    public Boolean realmGet$customisationType() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.customisationTypeIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.customisationTypeIndex);
    }

    /**
     * Null clears the cell; true or false is written with setBoolean through whichever path
     * construction mode selects.
     */
    @Override
    public void realmSet$customisationType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customisationTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.customisationTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customisationTypeIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.customisationTypeIndex, value);
        }
    }

    /**
     * The (int) narrowing works as in the other integer getters, so only the low 32 bits of the
     * stored long survive.
     */
    @Override
    public Integer realmGet$customisationMaxSelection() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.customisationMaxSelectionIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.customisationMaxSelectionIndex);
    }

    /**
     * An Integer such as 3 is widened to long by setLong; null clears the column rather than
     * writing 0.
     */
    @Override
    public void realmSet$customisationMaxSelection(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customisationMaxSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customisationMaxSelectionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customisationMaxSelectionIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.customisationMaxSelectionIndex, value);
        }
    }

    /**
     * Returns the stored text directly; there is no null-first check.
     */
    @Override
    public String realmGet$customisationHeaderText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.customisationHeaderTextIndex);
    }

    /**
     * During construction with defaults rejected, header text passed here is ignored and the row
     * keeps its initial cell.
     */
    @Override
    public void realmSet$customisationHeaderText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customisationHeaderTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customisationHeaderTextIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.customisationHeaderTextIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.customisationHeaderTextIndex, value);
        }
    }

    /**
     * An empty cell yields null, so callers can tell "not set" apart from an explicit false.
     */
    @Override
    public Boolean realmGet$showImageCustomization() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.showImageCustomizationIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.showImageCustomizationIndex);
    }

    /**
     * Follows the same construction-mode rule as every scalar setter here: it writes only when
     * defaults are accepted or construction has finished.
     */
    @Override
    public void realmSet$showImageCustomization(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showImageCustomizationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showImageCustomizationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.showImageCustomizationIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.showImageCustomizationIndex, value);
        }
    }

    /**
     * Integer column read with the null-first test and the (int) cast of the stored long.
     */
    @Override
    public Integer realmGet$sequence() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Writing 3 after construction calls setLong on the row, widening the Integer to long.
     */
    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.sequenceIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
        }
    }

    /**
     * Returns the stored flag as is; this class does not filter on it or otherwise act on it.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Null clears the flag column; true or false is written with setBoolean.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * The null check comes first, so an unset value reads as null instead of 0.
     */
    @Override
    public Integer realmGet$paidAfter() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.paidAfterIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.paidAfterIndex);
    }

    /**
     * During construction an accepted default is written through the table with the default flag;
     * later writes go to the row after the validity check.
     */
    @Override
    public void realmSet$paidAfter(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paidAfterIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.paidAfterIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.paidAfterIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.paidAfterIndex, value);
        }
    }

    /**
     * Long column, so nothing is narrowed: the full 64-bit stored value comes back, e.g.
     * 1700000000000 stays intact.
     */
    @Override
    public Long realmGet$lastUpdate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.lastUpdateIndex)) {
            return null;
        }
        return (long) this.proxyState.getRow$realm().getLong(columnInfo.lastUpdateIndex);
    }

    /**
     * A Long is passed to setLong without narrowing; null clears the cell.
     */
    @Override
    public void realmSet$lastUpdate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.lastUpdateIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.lastUpdateIndex, value);
        }
    }

    /**
     * Read on its own; nothing here compares it with minSelection.
     */
    @Override
    public Integer realmGet$maxSelection() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.maxSelectionIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.maxSelectionIndex);
    }

    /**
     * Each selection bound is written independently, so storing 2 here does not check or change
     * minSelection.
     */
    @Override
    public void realmSet$maxSelection(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxSelectionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.maxSelectionIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.maxSelectionIndex, value);
        }
    }

    /**
     * Same null-first read and (int) cast as maxSelection.
     */
    @Override
    public Integer realmGet$minSelection() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.minSelectionIndex)) {
            return null;
        }
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.minSelectionIndex);
    }

    /**
     * Written independently of maxSelection; a minSelection of 5 next to a maxSelection of 3 is
     * stored as given.
     */
    @Override
    public void realmSet$minSelection(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.minSelectionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.minSelectionIndex);
        } else {
            this.proxyState.getRow$realm().setLong(columnInfo.minSelectionIndex, value);
        }
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it; later calls return
     * that same instance, and changes made through it write to the row's list. The validity check
     * runs on every call, whether or not the list is cached.
     */
    @Override
    public RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected() {
        this.proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customizationOptionsSelectedRealmList != null) {
            return customizationOptionsSelectedRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(columnInfo.customizationOptionsSelectedIndex);
            customizationOptionsSelectedRealmList = new RealmList<CustomizationOptionEntity>(CustomizationOptionEntity.class, osList, this.proxyState.getRealm$realm());
            return customizationOptionsSelectedRealmList;
        }
    }

    /**
     * Unlike the scalar setters, the construction branch does not return after handling the value.
     * Once the default and exclusion checks pass, control falls through to the same list-writing
     * code used after construction.
     */
    @Override
    public void realmSet$customizationOptionsSelected(RealmList<CustomizationOptionEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded here so the caller can fill the list itself, as the JSON-object path does
            // after creating the object.
            if (this.proxyState.getExcludeFields$realm().contains("customizationOptionsSelected")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Cast to Realm because copyToRealmOrUpdate is needed to turn unmanaged items into
                // managed ones.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<CustomizationOptionEntity> original = value;
                // A new list is built and the caller's list is not changed, so the caller's
                // unmanaged list keeps its original items.
                value = new RealmList<CustomizationOptionEntity>();
                for (CustomizationOptionEntity item : original) {
                    // Null entries and items that are already managed are added unchanged; every
                    // other item is replaced by the managed result of copyToRealmOrUpdate, in the
                    // same position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the value is written into the row's link list; the Realm is validated
        // before the list is fetched.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(columnInfo.customizationOptionsSelectedIndex);
        // Equal sizes: replace each entry in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationOptionEntity linkedObject = value.get(i);
                // checkValidObject vets each linked object before its row key is taken, because
                // only that key is stored in the list slot.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ or value is null, so the stored links are all removed first.
            // Example: a stored list of 3 and a new list of 2 ends up with exactly those 2 in
            // order; a null value leaves the list empty and returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationOptionEntity linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key string with no preceding isNull test.
     */
    @Override
    public String realmGet$customizationSavedId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.customizationSavedIdIndex);
    }

    /**
     * Any call after construction validates the Realm and then throws, so moving an object from
     * key "a" to key "b" needs a new object. copyOrUpdate and insertOrUpdate find rows by this key
     * rather than changing it.
     */
    @Override
    public void realmSet$customizationSavedId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // This is a primary key and shouldn't be changed after being set
        throw new RealmException("Primary key field 'customizationSavedId' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects: 19 persisted properties in the same order as the
     * column info, a link list that names CustomizationOptionEntity as its target, and
     * customizationSavedId as the one property with a true flag, which marks it as primary key.
     * Names and types must agree with the accessors; for example, lastUpdate is an INTEGER column
     * read back as Long.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count of 19 passed here must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomizationEntity", false, 19, 0);
        builder.addPersistedProperty(NO_ALIAS, "customizationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paidPrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isRecommendation", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "is2ColumnsView", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customisationPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customisationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customisationType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customisationMaxSelection", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customisationHeaderText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "showImageCustomization", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paidAfter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maxSelection", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "minSelection", RealmFieldType.INTEGER, false, false, false);
        // Added as a link property that names its target class, so it stores row links rather than
        // values.
        builder.addPersistedLinkProperty(NO_ALIAS, "customizationOptionsSelected", RealmFieldType.LIST, "CustomizationOptionEntity");
        // The only property marked as primary key; every lookup by key in this class searches this
        // column.
        builder.addPersistedProperty(NO_ALIAS, "customizationSavedId", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    /**
     * Returns the object built once at class initialization, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info from the given schema; the proxy itself receives its column
     * info through the object context.
     */
    public static CustomizationEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomizationEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema builder and the column info constructor use for this
     * class.
     */
    public static String getSimpleClassName() {
        return "CustomizationEntity";
    }

    /**
     * Exposes the internal class name as a constant; it must stay equal to the name returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomizationEntity";
    }

    /**
     * With update true, the row whose key matches the JSON is reused; otherwise, or when no row
     * matches, a new object is created with the key from the JSON. After that, only keys present
     * in the JSON are applied, so absent keys leave stored values unchanged. Nested options are
     * created or updated with the same update flag.
     */
    public static CustomizationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity of 1, since customizationOptionsSelected is the only field this method ever
        // excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        CustomizationEntity obj = null;
        if (update) {
            Table table = realm.getTable(CustomizationEntity.class);
            long pkColumnIndex = ((CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class)).customizationSavedIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a JSON without
            // customizationSavedId looks for the row whose key is null; if such a row exists, it
            // is updated and no exception is thrown.
            if (json.isNull("customizationSavedId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("customizationSavedId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built with defaults rejected and nothing excluded, and the
                    // context is cleared in finally, so a failed construction does not leave it
                    // set for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomizationEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps its construction-time setter from writing a default; the
            // list is filled from the JSON further down.
            if (json.has("customizationOptionsSelected")) {
                excludeFields.add("customizationOptionsSelected");
            }
            // The key is required only when a new object must be created; an update that found its
            // row never reaches this check.
            if (json.has("customizationSavedId")) {
                if (json.isNull("customizationSavedId")) {
                    obj = (io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy) realm.createObjectInternal(CustomizationEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy) realm.createObjectInternal(CustomizationEntity.class, json.getString("customizationSavedId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customizationSavedId'.");
            }
        }
        // Every block below follows one rule: an absent key is left alone, a JSON null clears the
        // field, and any other value is converted with the JSONObject getter. Example:
        // {"paidPrice": 120} stores 120 and leaves sequence as it was.
        if (json.has("customizationId")) {
            if (json.isNull("customizationId")) {
                obj.realmSet$customizationId(null);
            } else {
                obj.realmSet$customizationId((int) json.getInt("customizationId"));
            }
        }
        if (json.has("paidPrice")) {
            if (json.isNull("paidPrice")) {
                obj.realmSet$paidPrice(null);
            } else {
                obj.realmSet$paidPrice((int) json.getInt("paidPrice"));
            }
        }
        if (json.has("isRecommendation")) {
            if (json.isNull("isRecommendation")) {
                obj.realmSet$isRecommendation(null);
            } else {
                obj.realmSet$isRecommendation((boolean) json.getBoolean("isRecommendation"));
            }
        }
        if (json.has("is2ColumnsView")) {
            if (json.isNull("is2ColumnsView")) {
                obj.realmSet$is2ColumnsView(null);
            } else {
                obj.realmSet$is2ColumnsView((boolean) json.getBoolean("is2ColumnsView"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.realmSet$isActive(null);
            } else {
                obj.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("customisationPrice")) {
            if (json.isNull("customisationPrice")) {
                obj.realmSet$customisationPrice(null);
            } else {
                obj.realmSet$customisationPrice((double) json.getDouble("customisationPrice"));
            }
        }
        if (json.has("customisationName")) {
            if (json.isNull("customisationName")) {
                obj.realmSet$customisationName(null);
            } else {
                obj.realmSet$customisationName((java.lang.String) json.getString("customisationName"));
            }
        }
        if (json.has("customisationType")) {
            if (json.isNull("customisationType")) {
                obj.realmSet$customisationType(null);
            } else {
                obj.realmSet$customisationType((boolean) json.getBoolean("customisationType"));
            }
        }
        if (json.has("customisationMaxSelection")) {
            if (json.isNull("customisationMaxSelection")) {
                obj.realmSet$customisationMaxSelection(null);
            } else {
                obj.realmSet$customisationMaxSelection((int) json.getInt("customisationMaxSelection"));
            }
        }
        if (json.has("customisationHeaderText")) {
            if (json.isNull("customisationHeaderText")) {
                obj.realmSet$customisationHeaderText(null);
            } else {
                obj.realmSet$customisationHeaderText((java.lang.String) json.getString("customisationHeaderText"));
            }
        }
        if (json.has("showImageCustomization")) {
            if (json.isNull("showImageCustomization")) {
                obj.realmSet$showImageCustomization(null);
            } else {
                obj.realmSet$showImageCustomization((boolean) json.getBoolean("showImageCustomization"));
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
        if (json.has("paidAfter")) {
            if (json.isNull("paidAfter")) {
                obj.realmSet$paidAfter(null);
            } else {
                obj.realmSet$paidAfter((int) json.getInt("paidAfter"));
            }
        }
        if (json.has("lastUpdate")) {
            if (json.isNull("lastUpdate")) {
                obj.realmSet$lastUpdate(null);
            } else {
                obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
            }
        }
        if (json.has("maxSelection")) {
            if (json.isNull("maxSelection")) {
                obj.realmSet$maxSelection(null);
            } else {
                obj.realmSet$maxSelection((int) json.getInt("maxSelection"));
            }
        }
        if (json.has("minSelection")) {
            if (json.isNull("minSelection")) {
                obj.realmSet$minSelection(null);
            } else {
                obj.realmSet$minSelection((int) json.getInt("minSelection"));
            }
        }
        if (json.has("customizationOptionsSelected")) {
            if (json.isNull("customizationOptionsSelected")) {
                // A JSON null goes through the list setter, which empties the managed list.
                obj.realmSet$customizationOptionsSelected(null);
            } else {
                // The managed list is emptied before children are added, so it ends up holding
                // exactly the array's items in array order; for example, an array of 2 replaces a
                // stored list of 5.
                obj.realmGet$customizationOptionsSelected().clear();
                JSONArray array = json.getJSONArray("customizationOptionsSelected");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the CustomizationOptionEntity proxy
                    // with the same update flag as the parent.
                    CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$customizationOptionsSelected().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain CustomizationEntity, and writes this
     * object only after the whole object has been read. Unknown names are skipped, a null token is
     * consumed with skipValue before the field is set to null, and nested options are read from
     * the same reader by the option proxy. The final copyToRealmOrUpdate stores the result and
     * returns the managed object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomizationEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain entity, not this proxy, so the setters below only fill fields in memory,
        // and realmSet$customizationSavedId does not reach this class's override that throws.
        final CustomizationEntity obj = new CustomizationEntity();
        // Set whenever the key name appears, even with a null value, and wherever it appears in
        // the object.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customizationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customizationId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$customizationId(null);
                }
            } else if (name.equals("paidPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paidPrice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$paidPrice(null);
                }
            } else if (name.equals("isRecommendation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isRecommendation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isRecommendation(null);
                }
            } else if (name.equals("is2ColumnsView")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is2ColumnsView((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$is2ColumnsView(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isActive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isActive(null);
                }
            } else if (name.equals("customisationPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customisationPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$customisationPrice(null);
                }
            } else if (name.equals("customisationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customisationName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customisationName(null);
                }
            } else if (name.equals("customisationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customisationType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$customisationType(null);
                }
            } else if (name.equals("customisationMaxSelection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customisationMaxSelection((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$customisationMaxSelection(null);
                }
            } else if (name.equals("customisationHeaderText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customisationHeaderText((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customisationHeaderText(null);
                }
            } else if (name.equals("showImageCustomization")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$showImageCustomization((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$showImageCustomization(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$sequence(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("paidAfter")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paidAfter((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$paidAfter(null);
                }
            } else if (name.equals("lastUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdate(null);
                }
            } else if (name.equals("maxSelection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxSelection((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$maxSelection(null);
                }
            } else if (name.equals("minSelection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minSelection((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$minSelection(null);
                }
            } else if (name.equals("customizationOptionsSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customizationOptionsSelected(null);
                } else {
                    // A fresh in-memory list is installed before the array is read, so each parsed
                    // option is appended in stream order.
                    obj.realmSet$customizationOptionsSelected(new RealmList<CustomizationOptionEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customizationOptionsSelected().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customizationSavedId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customizationSavedId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customizationSavedId(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                // Names outside the 19 properties are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so a missing key is reported only once the entire
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customizationSavedId'.");
        }
        // copyToRealmOrUpdate writes the object together with its options, updating the row with
        // the same key if one exists, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object unchanged, returns a copy already cached, updates the row with the same
     * primary key, or creates a new row. With update false the key lookup is skipped, so any
     * object that is neither managed here nor cached goes to copy.
     */
    public static CustomizationEntity copyOrUpdate(Realm realm, CustomizationEntityColumnInfo columnInfo, CustomizationEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are then handled like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A proxy from another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice, such as one shared by two parents, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomizationEntity) cachedRealmObject;
        }

        io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomizationEntity.class);
            long pkColumnIndex = columnInfo.customizationSavedIdIndex;
            String value = object.realmGet$customizationSavedId();
            long rowIndex = Table.NO_MATCH;
            // A null key searches for the row whose key is null, the same rule the JSON and insert
            // paths follow.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is cached before update runs, so a reference back to this object
                    // during the option updates finds it instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so there is nothing to update and the object is copied as
                // new.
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
     * Overwrites every column of the existing row with newObject's values in one builder write,
     * nulls included, so a field that is null on newObject becomes null in the database. Options
     * come from the cache or are copied with update set to true, and a null list is written as an
     * empty list, which removes all links. realmObject is the proxy found by copyOrUpdate and is
     * returned as the result.
     */
    static CustomizationEntity update(Realm realm, CustomizationEntityColumnInfo columnInfo, CustomizationEntity realmObject, CustomizationEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CustomizationEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.customizationIdIndex, newObject.realmGet$customizationId());
        builder.addInteger(columnInfo.paidPriceIndex, newObject.realmGet$paidPrice());
        builder.addBoolean(columnInfo.isRecommendationIndex, newObject.realmGet$isRecommendation());
        builder.addBoolean(columnInfo.is2ColumnsViewIndex, newObject.realmGet$is2ColumnsView());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.addDouble(columnInfo.customisationPriceIndex, newObject.realmGet$customisationPrice());
        builder.addString(columnInfo.customisationNameIndex, newObject.realmGet$customisationName());
        builder.addBoolean(columnInfo.customisationTypeIndex, newObject.realmGet$customisationType());
        builder.addInteger(columnInfo.customisationMaxSelectionIndex, newObject.realmGet$customisationMaxSelection());
        builder.addString(columnInfo.customisationHeaderTextIndex, newObject.realmGet$customisationHeaderText());
        builder.addBoolean(columnInfo.showImageCustomizationIndex, newObject.realmGet$showImageCustomization());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.paidAfterIndex, newObject.realmGet$paidAfter());
        builder.addInteger(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.maxSelectionIndex, newObject.realmGet$maxSelection());
        builder.addInteger(columnInfo.minSelectionIndex, newObject.realmGet$minSelection());

        // Each item is mapped to a managed option, from the cache or through copyOrUpdate, before
        // the builder receives the list.
        RealmList<CustomizationOptionEntity> customizationOptionsSelectedUnmanagedList = newObject.realmGet$customizationOptionsSelected();
        if (customizationOptionsSelectedUnmanagedList != null) {
            RealmList<CustomizationOptionEntity> customizationOptionsSelectedManagedCopy = new RealmList<CustomizationOptionEntity>();
            for (int i = 0; i < customizationOptionsSelectedUnmanagedList.size(); i++) {
                CustomizationOptionEntity customizationOptionsSelectedItem = customizationOptionsSelectedUnmanagedList.get(i);
                CustomizationOptionEntity cachecustomizationOptionsSelected = (CustomizationOptionEntity) cache.get(customizationOptionsSelectedItem);
                if (cachecustomizationOptionsSelected != null) {
                    customizationOptionsSelectedManagedCopy.add(cachecustomizationOptionsSelected);
                } else {
                    // update is passed as true regardless of the caller's flag, because this
                    // method runs only when a matching row was found.
                    customizationOptionsSelectedManagedCopy.add(com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationOptionEntity.class), customizationOptionsSelectedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customizationOptionsSelectedIndex, customizationOptionsSelectedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customizationOptionsSelectedIndex, new RealmList<CustomizationOptionEntity>());
        }

        // The key written here is the same one the row was found by, so the row keeps its
        // identity.
        builder.addString(columnInfo.customizationSavedIdIndex, newObject.realmGet$customizationSavedId());
        // Writes all collected values to the existing row that matches the builder's key, not to a
        // new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from newObject. Scalar and key columns go into one builder that creates
     * the object, then the new proxy is cached, then the links are added. Options reuse cached
     * proxies or go through the option proxy's copyOrUpdate with the caller's update flag.
     */
    public static CustomizationEntity copy(Realm realm, CustomizationEntityColumnInfo columnInfo, CustomizationEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomizationEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CustomizationEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.customizationIdIndex, newObject.realmGet$customizationId());
        builder.addInteger(columnInfo.paidPriceIndex, newObject.realmGet$paidPrice());
        builder.addBoolean(columnInfo.isRecommendationIndex, newObject.realmGet$isRecommendation());
        builder.addBoolean(columnInfo.is2ColumnsViewIndex, newObject.realmGet$is2ColumnsView());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.addDouble(columnInfo.customisationPriceIndex, newObject.realmGet$customisationPrice());
        builder.addString(columnInfo.customisationNameIndex, newObject.realmGet$customisationName());
        builder.addBoolean(columnInfo.customisationTypeIndex, newObject.realmGet$customisationType());
        builder.addInteger(columnInfo.customisationMaxSelectionIndex, newObject.realmGet$customisationMaxSelection());
        builder.addString(columnInfo.customisationHeaderTextIndex, newObject.realmGet$customisationHeaderText());
        builder.addBoolean(columnInfo.showImageCustomizationIndex, newObject.realmGet$showImageCustomization());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.paidAfterIndex, newObject.realmGet$paidAfter());
        builder.addInteger(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.maxSelectionIndex, newObject.realmGet$maxSelection());
        builder.addInteger(columnInfo.minSelectionIndex, newObject.realmGet$minSelection());
        // The primary key goes in with the scalars because the row is created by createNewObject,
        // and the key setter refuses any change after creation.
        builder.addString(columnInfo.customizationSavedIdIndex, newObject.realmGet$customizationSavedId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with defaults rejected, so the proxy is already out
        // of construction mode when the links are added.
        io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CustomizationOptionEntity> customizationOptionsSelectedList = newObject.realmGet$customizationOptionsSelected();
        // A null source list leaves the new row's list as it was created, with no links added.
        if (customizationOptionsSelectedList != null) {
            RealmList<CustomizationOptionEntity> customizationOptionsSelectedRealmList = realmObjectCopy.realmGet$customizationOptionsSelected();
            // The row's list is cleared before it is filled, so it holds exactly the source items
            // in source order.
            customizationOptionsSelectedRealmList.clear();
            for (int i = 0; i < customizationOptionsSelectedList.size(); i++) {
                CustomizationOptionEntity customizationOptionsSelectedItem = customizationOptionsSelectedList.get(i);
                CustomizationOptionEntity cachecustomizationOptionsSelected = (CustomizationOptionEntity) cache.get(customizationOptionsSelectedItem);
                if (cachecustomizationOptionsSelected != null) {
                    customizationOptionsSelectedRealmList.add(cachecustomizationOptionsSelected);
                } else {
                    customizationOptionsSelectedRealmList.add(com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationOptionEntity.class), customizationOptionsSelectedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without making a proxy, and returns its row
     * key. A key already present in the table goes to throwDuplicatePrimaryKeyException, so this
     * method does not overwrite an existing row. Null fields are skipped, so the new row keeps its
     * initial values for those columns.
     */
    public static long insert(Realm realm, CustomizationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not written again; its
            // existing key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomizationEntity.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        CustomizationEntityColumnInfo columnInfo = (CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class);
        long pkColumnIndex = columnInfo.customizationSavedIdIndex;
        String primaryKeyValue = object.realmGet$customizationSavedId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, since the key column cannot be changed
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the options are written, so a later reference to this same object in this
        // operation gets this key rather than a second insert.
        cache.put(object, rowIndex);
        // These native writes pass false as the last argument, unlike the construction-time
        // setters, which pass true.
        Integer realmGet$customizationId = object.realmGet$customizationId();
        if (realmGet$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, realmGet$customizationId, false);
        }
        Integer realmGet$paidPrice = object.realmGet$paidPrice();
        if (realmGet$paidPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, realmGet$paidPrice, false);
        }
        Boolean realmGet$isRecommendation = object.realmGet$isRecommendation();
        if (realmGet$isRecommendation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, realmGet$isRecommendation, false);
        }
        Boolean realmGet$is2ColumnsView = object.realmGet$is2ColumnsView();
        if (realmGet$is2ColumnsView != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, realmGet$is2ColumnsView, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
        }
        Double realmGet$customisationPrice = object.realmGet$customisationPrice();
        if (realmGet$customisationPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, realmGet$customisationPrice, false);
        }
        String realmGet$customisationName = object.realmGet$customisationName();
        if (realmGet$customisationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, realmGet$customisationName, false);
        }
        Boolean realmGet$customisationType = object.realmGet$customisationType();
        if (realmGet$customisationType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, realmGet$customisationType, false);
        }
        Integer realmGet$customisationMaxSelection = object.realmGet$customisationMaxSelection();
        if (realmGet$customisationMaxSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, realmGet$customisationMaxSelection, false);
        }
        String realmGet$customisationHeaderText = object.realmGet$customisationHeaderText();
        if (realmGet$customisationHeaderText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, realmGet$customisationHeaderText, false);
        }
        Boolean realmGet$showImageCustomization = object.realmGet$showImageCustomization();
        if (realmGet$showImageCustomization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, realmGet$showImageCustomization, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Integer realmGet$paidAfter = object.realmGet$paidAfter();
        if (realmGet$paidAfter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, realmGet$paidAfter, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate, false);
        }
        Integer realmGet$maxSelection = object.realmGet$maxSelection();
        if (realmGet$maxSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, realmGet$maxSelection, false);
        }
        Integer realmGet$minSelection = object.realmGet$minSelection();
        if (realmGet$minSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, realmGet$minSelection, false);
        }

        RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected = object.realmGet$customizationOptionsSelected();
        if (realmGet$customizationOptionsSelected != null) {
            // The list is opened directly on the new row. Options already in the cache are linked
            // by their stored key; the rest are inserted first through the option proxy.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionsSelectedIndex);
            for (CustomizationOptionEntity linkedRealmModel : realmGet$customizationOptionsSelected) {
                Long cacheIndex = cache.get(linkedRealmModel);
                if (cacheIndex == null) {
                    cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insert(realm, linkedRealmModel, cache);
                }
                osList.addRow(cacheIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are looked up once, then each
     * object not yet cached is written as in the single insert, including the duplicate-key check.
     * Objects already in the cache are skipped, so an iterator that yields the same object twice
     * writes it once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationEntityColumnInfo columnInfo = (CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class);
        long pkColumnIndex = columnInfo.customizationSavedIdIndex;
        CustomizationEntity object = null;
        while (objects.hasNext()) {
            object = (CustomizationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // An object that already lives in this Realm is only recorded in the cache
                        // with its existing key; none of its fields are written.
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$customizationSavedId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A matching key stops the batch at this object; rows written for earlier
                    // objects are left as they are by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before any field or link is written, as in the single insert.
                cache.put(object, rowIndex);
                Integer realmGet$customizationId = object.realmGet$customizationId();
                if (realmGet$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, realmGet$customizationId, false);
                }
                Integer realmGet$paidPrice = object.realmGet$paidPrice();
                if (realmGet$paidPrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, realmGet$paidPrice, false);
                }
                Boolean realmGet$isRecommendation = object.realmGet$isRecommendation();
                if (realmGet$isRecommendation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, realmGet$isRecommendation, false);
                }
                Boolean realmGet$is2ColumnsView = object.realmGet$is2ColumnsView();
                if (realmGet$is2ColumnsView != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, realmGet$is2ColumnsView, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
                }
                Double realmGet$customisationPrice = object.realmGet$customisationPrice();
                if (realmGet$customisationPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, realmGet$customisationPrice, false);
                }
                String realmGet$customisationName = object.realmGet$customisationName();
                if (realmGet$customisationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, realmGet$customisationName, false);
                }
                Boolean realmGet$customisationType = object.realmGet$customisationType();
                if (realmGet$customisationType != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, realmGet$customisationType, false);
                }
                Integer realmGet$customisationMaxSelection = object.realmGet$customisationMaxSelection();
                if (realmGet$customisationMaxSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, realmGet$customisationMaxSelection, false);
                }
                String realmGet$customisationHeaderText = object.realmGet$customisationHeaderText();
                if (realmGet$customisationHeaderText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, realmGet$customisationHeaderText, false);
                }
                Boolean realmGet$showImageCustomization = object.realmGet$showImageCustomization();
                if (realmGet$showImageCustomization != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, realmGet$showImageCustomization, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                Integer realmGet$paidAfter = object.realmGet$paidAfter();
                if (realmGet$paidAfter != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, realmGet$paidAfter, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate, false);
                }
                Integer realmGet$maxSelection = object.realmGet$maxSelection();
                if (realmGet$maxSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, realmGet$maxSelection, false);
                }
                Integer realmGet$minSelection = object.realmGet$minSelection();
                if (realmGet$minSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, realmGet$minSelection, false);
                }

                RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected = object.realmGet$customizationOptionsSelected();
                if (realmGet$customizationOptionsSelected != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionsSelectedIndex);
                    for (CustomizationOptionEntity linkedRealmModel : realmGet$customizationOptionsSelected) {
                        Long cacheIndex = cache.get(linkedRealmModel);
                        if (cacheIndex == null) {
                            cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insert(realm, linkedRealmModel, cache);
                        }
                        osList.addRow(cacheIndex);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row which already has the key is reused rather than rejected, and
     * every column is written, with nativeSetNull for null fields, so the row ends up matching the
     * object. Example: a stored paidPrice of 100 becomes null after this call if the object's
     * paidPrice is null.
     */
    public static long insertOrUpdate(Realm realm, CustomizationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationEntityColumnInfo columnInfo = (CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class);
        long pkColumnIndex = columnInfo.customizationSavedIdIndex;
        String primaryKeyValue = object.realmGet$customizationSavedId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is overwritten in place below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$customizationId = object.realmGet$customizationId();
        if (realmGet$customizationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, realmGet$customizationId, false);
        } else {
            // Writing nulls explicitly is what separates this path from insert, which leaves null
            // fields as they were.
            Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, false);
        }
        Integer realmGet$paidPrice = object.realmGet$paidPrice();
        if (realmGet$paidPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, realmGet$paidPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, false);
        }
        Boolean realmGet$isRecommendation = object.realmGet$isRecommendation();
        if (realmGet$isRecommendation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, realmGet$isRecommendation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, false);
        }
        Boolean realmGet$is2ColumnsView = object.realmGet$is2ColumnsView();
        if (realmGet$is2ColumnsView != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, realmGet$is2ColumnsView, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
        }
        Double realmGet$customisationPrice = object.realmGet$customisationPrice();
        if (realmGet$customisationPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, realmGet$customisationPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, false);
        }
        String realmGet$customisationName = object.realmGet$customisationName();
        if (realmGet$customisationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, realmGet$customisationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, false);
        }
        Boolean realmGet$customisationType = object.realmGet$customisationType();
        if (realmGet$customisationType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, realmGet$customisationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, false);
        }
        Integer realmGet$customisationMaxSelection = object.realmGet$customisationMaxSelection();
        if (realmGet$customisationMaxSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, realmGet$customisationMaxSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, false);
        }
        String realmGet$customisationHeaderText = object.realmGet$customisationHeaderText();
        if (realmGet$customisationHeaderText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, realmGet$customisationHeaderText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, false);
        }
        Boolean realmGet$showImageCustomization = object.realmGet$showImageCustomization();
        if (realmGet$showImageCustomization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, realmGet$showImageCustomization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Integer realmGet$paidAfter = object.realmGet$paidAfter();
        if (realmGet$paidAfter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, realmGet$paidAfter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
        }
        Integer realmGet$maxSelection = object.realmGet$maxSelection();
        if (realmGet$maxSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, realmGet$maxSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, false);
        }
        Integer realmGet$minSelection = object.realmGet$minSelection();
        if (realmGet$minSelection != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, realmGet$minSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, false);
        }

        // The list is opened before the comparison so its current size can be checked. Children
        // are resolved with the option proxy's insertOrUpdate, not insert.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionsSelectedIndex);
        RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected = object.realmGet$customizationOptionsSelected();
        if (realmGet$customizationOptionsSelected != null && realmGet$customizationOptionsSelected.size() == osList.size()) {
            // Equal sizes: replace each entry in place.
            int objectCount = realmGet$customizationOptionsSelected.size();
            for (int i = 0; i < objectCount; i++) {
                CustomizationOptionEntity linkedRealmModel = realmGet$customizationOptionsSelected.get(i);
                Long cacheIndex = cache.get(linkedRealmModel);
                if (cacheIndex == null) {
                    cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                }
                osList.setRow(i, cacheIndex);
            }
        } else {
            // The sizes differ or the list is null, so every stored link is removed and the new
            // ones are added in order. A null list leaves the row with no options; for example, 4
            // stored links and a null list end with 0.
            osList.removeAll();
            if (realmGet$customizationOptionsSelected != null) {
                for (CustomizationOptionEntity linkedRealmModel : realmGet$customizationOptionsSelected) {
                    Long cacheIndex = cache.get(linkedRealmModel);
                    if (cacheIndex == null) {
                        cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                    }
                    osList.addRow(cacheIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table lookups done once. Objects already cached are
     * skipped; for the rest, a matching key updates that row instead of raising an error. So a
     * batch with two different objects that share a key ends with one row holding the second
     * object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomizationEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationEntityColumnInfo columnInfo = (CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class);
        long pkColumnIndex = columnInfo.customizationSavedIdIndex;
        CustomizationEntity object = null;
        while (objects.hasNext()) {
            object = (CustomizationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$customizationSavedId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates the row; a key that is found reuses its row and never
                // raises an error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$customizationId = object.realmGet$customizationId();
                if (realmGet$customizationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, realmGet$customizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customizationIdIndex, rowIndex, false);
                }
                Integer realmGet$paidPrice = object.realmGet$paidPrice();
                if (realmGet$paidPrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, realmGet$paidPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paidPriceIndex, rowIndex, false);
                }
                Boolean realmGet$isRecommendation = object.realmGet$isRecommendation();
                if (realmGet$isRecommendation != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, realmGet$isRecommendation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendationIndex, rowIndex, false);
                }
                Boolean realmGet$is2ColumnsView = object.realmGet$is2ColumnsView();
                if (realmGet$is2ColumnsView != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, realmGet$is2ColumnsView, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is2ColumnsViewIndex, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
                }
                Double realmGet$customisationPrice = object.realmGet$customisationPrice();
                if (realmGet$customisationPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, realmGet$customisationPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customisationPriceIndex, rowIndex, false);
                }
                String realmGet$customisationName = object.realmGet$customisationName();
                if (realmGet$customisationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, realmGet$customisationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customisationNameIndex, rowIndex, false);
                }
                Boolean realmGet$customisationType = object.realmGet$customisationType();
                if (realmGet$customisationType != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, realmGet$customisationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customisationTypeIndex, rowIndex, false);
                }
                Integer realmGet$customisationMaxSelection = object.realmGet$customisationMaxSelection();
                if (realmGet$customisationMaxSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, realmGet$customisationMaxSelection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customisationMaxSelectionIndex, rowIndex, false);
                }
                String realmGet$customisationHeaderText = object.realmGet$customisationHeaderText();
                if (realmGet$customisationHeaderText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, realmGet$customisationHeaderText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customisationHeaderTextIndex, rowIndex, false);
                }
                Boolean realmGet$showImageCustomization = object.realmGet$showImageCustomization();
                if (realmGet$showImageCustomization != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, realmGet$showImageCustomization, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showImageCustomizationIndex, rowIndex, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                Integer realmGet$paidAfter = object.realmGet$paidAfter();
                if (realmGet$paidAfter != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, realmGet$paidAfter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paidAfterIndex, rowIndex, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
                }
                Integer realmGet$maxSelection = object.realmGet$maxSelection();
                if (realmGet$maxSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, realmGet$maxSelection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSelectionIndex, rowIndex, false);
                }
                Integer realmGet$minSelection = object.realmGet$minSelection();
                if (realmGet$minSelection != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, realmGet$minSelection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minSelectionIndex, rowIndex, false);
                }

                // Uses the same list rules as the single insertOrUpdate: equal sizes overwrite
                // each slot, any other case clears the list and refills it.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionsSelectedIndex);
                RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected = object.realmGet$customizationOptionsSelected();
                if (realmGet$customizationOptionsSelected != null && realmGet$customizationOptionsSelected.size() == osList.size()) {
                    // Equal sizes: replace each entry in place.
                    int objectCount = realmGet$customizationOptionsSelected.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomizationOptionEntity linkedRealmModel = realmGet$customizationOptionsSelected.get(i);
                        Long cacheIndex = cache.get(linkedRealmModel);
                        if (cacheIndex == null) {
                            cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                        }
                        osList.setRow(i, cacheIndex);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$customizationOptionsSelected != null) {
                        for (CustomizationOptionEntity linkedRealmModel : realmGet$customizationOptionsSelected) {
                            Long cacheIndex = cache.get(linkedRealmModel);
                            if (cacheIndex == null) {
                                cacheIndex = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                            }
                            osList.addRow(cacheIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the shared context with no exclusions,
     * constructing the proxy, and clearing the context again. Because the constructor ends
     * construction mode, the returned proxy writes straight to its row.
     */
    static com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomizationEntity.class), false, Collections.<String> emptyList());
        io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy obj = new io.realm.com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy whose nested options are copied down to maxDepth levels, and
     * returns null for a null input or once currentDepth passes maxDepth. The cache records each
     * managed object with its copy and the shallowest depth it was copied at, so shared or cyclic
     * references reuse one copy. Example with maxDepth 0: the scalars and key are copied, and
     * customizationOptionsSelected is set to null.
     */
    public static CustomizationEntity createDetachedCopy(CustomizationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomizationEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomizationEntity)cachedObject.object;
            } else {
                unmanagedObject = (CustomizationEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new CustomizationEntity();
            // Cached before any field is filled, so a reference back to this object during the
            // option copies returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        CustomizationEntity unmanagedCopy = unmanagedObject;
        CustomizationEntity realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$customizationId(realmSource.realmGet$customizationId());
        unmanagedCopy.realmSet$paidPrice(realmSource.realmGet$paidPrice());
        unmanagedCopy.realmSet$isRecommendation(realmSource.realmGet$isRecommendation());
        unmanagedCopy.realmSet$is2ColumnsView(realmSource.realmGet$is2ColumnsView());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$customisationPrice(realmSource.realmGet$customisationPrice());
        unmanagedCopy.realmSet$customisationName(realmSource.realmGet$customisationName());
        unmanagedCopy.realmSet$customisationType(realmSource.realmGet$customisationType());
        unmanagedCopy.realmSet$customisationMaxSelection(realmSource.realmGet$customisationMaxSelection());
        unmanagedCopy.realmSet$customisationHeaderText(realmSource.realmGet$customisationHeaderText());
        unmanagedCopy.realmSet$showImageCustomization(realmSource.realmGet$showImageCustomization());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$paidAfter(realmSource.realmGet$paidAfter());
        unmanagedCopy.realmSet$lastUpdate(realmSource.realmGet$lastUpdate());
        unmanagedCopy.realmSet$maxSelection(realmSource.realmGet$maxSelection());
        unmanagedCopy.realmSet$minSelection(realmSource.realmGet$minSelection());

        // Deep copy of customizationOptionsSelected
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customizationOptionsSelected(null);
        } else {
            RealmList<CustomizationOptionEntity> managedcustomizationOptionsSelectedList = realmSource.realmGet$customizationOptionsSelected();
            RealmList<CustomizationOptionEntity> unmanagedcustomizationOptionsSelectedList = new RealmList<CustomizationOptionEntity>();
            // The new list is attached to the copy first and then filled in place, so it already
            // belongs to the copy while the options are added.
            unmanagedCopy.realmSet$customizationOptionsSelected(unmanagedcustomizationOptionsSelectedList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomizationOptionsSelectedList.size();
            for (int i = 0; i < size; i++) {
                // Each option is copied one level deeper with the same cache and limit, so the
                // depth rules apply all the way down the graph.
                CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createDetachedCopy(managedcustomizationOptionsSelectedList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomizationOptionsSelectedList.add(item);
            }
        }
        // The key is copied with the unmanaged object's own setter, which does not go through the
        // throwing managed override.
        unmanagedCopy.realmSet$customizationSavedId(realmSource.realmGet$customizationSavedId());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid. Otherwise it lists each field as
     * {name:value} in schema order, with "null" for empty cells and only the size for the options
     * list, such as {customizationOptionsSelected:RealmList<CustomizationOptionEntity>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomizationEntity = proxy[");
        stringBuilder.append("{customizationId:");
        stringBuilder.append(realmGet$customizationId() != null ? realmGet$customizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidPrice:");
        stringBuilder.append(realmGet$paidPrice() != null ? realmGet$paidPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecommendation:");
        stringBuilder.append(realmGet$isRecommendation() != null ? realmGet$isRecommendation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is2ColumnsView:");
        stringBuilder.append(realmGet$is2ColumnsView() != null ? realmGet$is2ColumnsView() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customisationPrice:");
        stringBuilder.append(realmGet$customisationPrice() != null ? realmGet$customisationPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customisationName:");
        stringBuilder.append(realmGet$customisationName() != null ? realmGet$customisationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customisationType:");
        stringBuilder.append(realmGet$customisationType() != null ? realmGet$customisationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customisationMaxSelection:");
        stringBuilder.append(realmGet$customisationMaxSelection() != null ? realmGet$customisationMaxSelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customisationHeaderText:");
        stringBuilder.append(realmGet$customisationHeaderText() != null ? realmGet$customisationHeaderText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showImageCustomization:");
        stringBuilder.append(realmGet$showImageCustomization() != null ? realmGet$showImageCustomization() : "null");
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
        stringBuilder.append("{paidAfter:");
        stringBuilder.append(realmGet$paidAfter() != null ? realmGet$paidAfter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSelection:");
        stringBuilder.append(realmGet$maxSelection() != null ? realmGet$maxSelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minSelection:");
        stringBuilder.append(realmGet$minSelection() != null ? realmGet$minSelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizationOptionsSelected:");
        stringBuilder.append("RealmList<CustomizationOptionEntity>[").append(realmGet$customizationOptionsSelected().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizationSavedId:");
        stringBuilder.append(realmGet$customizationSavedId() != null ? realmGet$customizationSavedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set up by realm$injectObjectContext; the copy and insert paths here read
     * other proxies' Realm and row through this same accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17/31 scheme. The
     * version is left out, which stays consistent with equals because equal objects must match on
     * all three parts. Example: key 4294967297 folds to (int)(4294967297 ^ 1) = 0 in the last
     * step, the same contribution as key 0.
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
     * Two proxies are equal only when they are the same class, share the Realm path, are both
     * frozen or both live, see the same Realm version, and point at the same table and object key.
     * Because the version is compared, two live proxies on one row are unequal while their Realm
     * instances sit at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy aCustomizationEntity = (com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy)o;

        final BaseRealm otherRealm = aCustomizationEntity.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal and a single null path
        // counts as a mismatch.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version IDs of the shared Realms, so the same row read at two different
        // versions does not count as equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomizationEntity.proxyState.getRow$realm().getTable().getName();
        // The table names are compared null-safely before the key, because object keys only
        // identify a row within one table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;


        // The final test: the same table and a different object key mean two different rows.
        if (proxyState.getRow$realm().getObjectKey() != aCustomizationEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
