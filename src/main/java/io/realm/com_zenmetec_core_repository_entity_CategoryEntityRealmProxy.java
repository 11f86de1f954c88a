/*
 * Maps the CategoryEntity model onto a Realm table of 18 columns. Each realmGet$/realmSet$
 * override reads or writes the bound row through proxyState, using column keys held in a
 * CategoryEntityColumnInfo. Static helpers move data in and out of the table: two JSON readers,
 * copyOrUpdate (which picks copy for a new row or update for an existing one), insert and
 * insertOrUpdate (which write columns by row index through native Table calls), and
 * createDetachedCopy (which turns a managed row back into a plain CategoryEntity). A proxy gets
 * its realm, row and column info from BaseRealm.objectContext, so every site here that builds one
 * sets that context before calling the constructor and clears it afterwards. categoryId is the
 * primary key: it is fixed when the row is created, and a later write through a proxy throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.CategoryEntity;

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
 * Managed view of one CategoryEntity row. It overrides every accessor so that values live in the
 * Realm row rather than in the entity's own fields. Static members give the schema, the table name
 * and the copy and insert routines used when objects enter or leave the realm.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_CategoryEntityRealmProxy extends com.zenmetec.core.repository.entity.CategoryEntity
    implements RealmObjectProxy {

    /**
     * Package-private, so instances come only from code that has already filled
     * BaseRealm.objectContext. The body dereferences proxyState, a field with no initializer of
     * its own, so realm$injectObjectContext must already have filled it before this runs.
     */
    com_zenmetec_core_repository_entity_CategoryEntityRealmProxy() {
        // Flips the state out of construction mode. After this point the setters skip the
        // under-construction branch and write straight to the row, and realmSet$categoryId throws
        // instead of silently ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * shared object context into a fresh ProxyState. The context must have been set for the
     * CategoryEntity table beforehand, or the cast of getColumnInfo fails.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy whose state already exists keeps its first row binding; a second call cannot
        // rebind it to whatever the context now holds.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column keys are cached per proxy. Every accessor below indexes the row with these longs,
        // so they must come from this realm's schema.
        columnInfo = (CategoryEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.zenmetec.core.repository.entity.CategoryEntity>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable integer primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$categoryId() {
        proxyState.getRealm$realm().f();
        // isNull is checked before getLong, so a null cell comes back as a Java null rather than
        // as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIdColumn)) {
            return null;
        }
        // The column is stored as a 64-bit long and narrowed to int here, matching the Integer
        // type of the field. For example, a stored 42L returns Integer 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdColumn);
    }

    /**
     * Guards the primary key. While the proxy is under construction the call is a silent no-op,
     * because the key was already fixed when the row was made (by createRowWithPrimaryKey,
     * OsObjectBuilder or realm.t). On a finished proxy it calls f() on the realm and then always
     * throws, whatever the value, even one equal to the current key.
     */
    @Override
    public void realmSet$categoryId(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields cannot be changed once the object exists.
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'categoryId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored text of the nullable string column. Unlike the boxed numeric getters, no
     * isNull test precedes the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameColumn);
    }

    /**
     * Same two-path pattern as every writable setter in this class. During construction the write
     * goes through the table by object key, and only if the context accepted default values.
     * Afterwards the realm's f() runs, then the row setter.
     */
    @Override
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction with default values refused, the incoming value is dropped and
            // the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only once the value is known to be wanted. Both branches below
            // address the cell by the row's object key and pass true as the last argument, unlike
            // the live path that uses the row's own setters.
            final Row row = proxyState.getRow$realm();
            // A null argument becomes a column null, not an empty string, so a later
            // realmGet$categoryName returns null again.
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Live path. As in the getters, the realm's f() call comes before the row is touched.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryNameColumn, value);
        }
    }

    /**
     * Nullable Integer read of parentId. Like categoryId, it is stored as long and narrowed to int
     * after a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$parentId() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.parentIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColumn);
    }

    /**
     * Writes parentId. A non-null Integer is unboxed and widened to long for setLong, so 12 is
     * stored as 12L. Null clears the cell on both the construction and live paths.
     */
    @Override
    public void realmSet$parentId(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parentIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentIdColumn, value);
        }
    }

    /**
     * Nullable Boolean read. The isNull test lets a stored null stay distinct from false.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$isFirstItem() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isFirstItemColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFirstItemColumn);
    }

    /**
     * Writes isFirstItem. Because the field is a boxed Boolean, null is accepted and stored as a
     * column null, unlike the three primitive booleans further down.
     */
    @Override
    public void realmSet$isFirstItem(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFirstItemColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isFirstItemColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFirstItemColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFirstItemColumn, value);
        }
    }

    /**
     * Nullable Integer read of level, narrowed from the stored long after a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$level() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.levelColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColumn);
    }

    /**
     * Writes level with the construction and live paths used by the other boxed integer setters.
     * Null maps to setNull.
     */
    @Override
    public void realmSet$level(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.levelColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.levelColumn, value);
        }
    }

    /**
     * String getter for image. It returns whatever the row holds, including null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColumn);
    }

    /**
     * Writes image. A null argument clears the column, and any non-null string, including an empty
     * one, is stored as given.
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColumn, value);
        }
    }

    /**
     * Nullable Boolean read of isActive. Null, true and false are three distinct results.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$isActive() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isActiveColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColumn);
    }

    /**
     * Writes isActive. During construction with defaults refused, the value is ignored and the row
     * keeps its created value.
     */
    @Override
    public void realmSet$isActive(java.lang.Boolean value) {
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isActiveColumn, value);
        }
    }

    /**
     * Reads lastUpdate as a full 64-bit Long. There is no narrowing here, unlike the int-typed
     * fields, so a value such as 1_000_000_000_000L round-trips intact.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Long realmGet$lastUpdate() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumn);
    }

    /**
     * Writes lastUpdate. The Long is unboxed into setLong unchanged, and null clears the cell.
     */
    @Override
    public void realmSet$lastUpdate(java.lang.Long value) {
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumn, value);
        }
    }

    /**
     * Nullable Integer read of sequence, narrowed from long after the null test.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$sequence() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumn);
    }

    /**
     * Writes sequence with the same null handling as the other boxed numeric setters.
     */
    @Override
    public void realmSet$sequence(java.lang.Integer value) {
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceColumn, value);
        }
    }

    /**
     * Nullable Boolean read of isDeleted. The proxy stores the flag and filters nothing on it.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
    }

    /**
     * Writes isDeleted. Setting it changes only this column; the row stays in the table.
     */
    @Override
    public void realmSet$isDeleted(java.lang.Boolean value) {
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
        }
    }

    /**
     * Reads the nullable descriptionHeader string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$descriptionHeader() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionHeaderColumn);
    }

    /**
     * Writes descriptionHeader. Null and non-null take separate table calls so that null is stored
     * as a real null.
     */
    @Override
    public void realmSet$descriptionHeader(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionHeaderColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionHeaderColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionHeaderColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionHeaderColumn, value);
        }
    }

    /**
     * dishesPerPage is declared as a STRING column and is read back as text. The proxy does no
     * numeric parsing, so "12" stays the string "12".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dishesPerPage() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dishesPerPageColumn);
    }

    /**
     * Writes dishesPerPage as text. Any string is accepted without validation.
     */
    @Override
    public void realmSet$dishesPerPage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dishesPerPageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dishesPerPageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dishesPerPageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dishesPerPageColumn, value);
        }
    }

    /**
     * Nullable Integer read of displayMode, narrowed to int after the null check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$displayMode() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.displayModeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayModeColumn);
    }

    /**
     * Writes displayMode with the boxed-integer pattern; null clears the column.
     */
    @Override
    public void realmSet$displayMode(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayModeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.displayModeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayModeColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.displayModeColumn, value);
        }
    }

    /**
     * Reads the nullable folderImage string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderImage() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderImageColumn);
    }

    /**
     * Writes folderImage. The null branch clears the cell; other values are stored verbatim.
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
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderImageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderImageColumn, value);
        }
    }

    /**
     * Primitive getter for a required column. There is no isNull branch because the schema marks
     * isDineInVisible as non-nullable and the return type cannot carry null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDineInVisible() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDineInVisibleColumn);
    }

    /**
     * Writes the required isDineInVisible flag. The parameter is a primitive, so there is no null
     * branch, and every call stores true or false.
     */
    @Override
    public void realmSet$isDineInVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write by object key, used only when the context accepts default
            // values.
            row.getTable().setBoolean(columnInfo.isDineInVisibleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isDineInVisibleColumn, value);
    }

    /**
     * Primitive read of the required isTakeAwayVisible column; no null check is needed or
     * possible.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTakeAwayVisible() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTakeAwayVisibleColumn);
    }

    /**
     * Writes isTakeAwayVisible. Like the other primitive flags it has exactly two outcomes and no
     * setNull path.
     */
    @Override
    public void realmSet$isTakeAwayVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTakeAwayVisibleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isTakeAwayVisibleColumn, value);
    }

    /**
     * Primitive read of the required isStockOut column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStockOut() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStockOutColumn);
    }

    /**
     * Writes isStockOut, following the same construction-versus-live split as the other setters.
     */
    @Override
    public void realmSet$isStockOut(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStockOutColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isStockOutColumn, value);
    }

    /**
     * Reads orderTypeIds as a single nullable string. Any structure inside the text is left to
     * callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderTypeIds() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderTypeIdsColumn);
    }

    /**
     * Writes orderTypeIds, the last of the 18 properties. Null clears the column.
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
            } else {
                row.getTable().setString(columnInfo.orderTypeIdsColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderTypeIdsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderTypeIdsColumn, value);
        }
    }

    /**
     * Builds the schema this proxy expects: one persisted property per accessor pair, in the same
     * order as the CategoryEntityColumnInfo fields. Adding a field means adding it here, in the
     * column info, in every copy and insert routine and in both JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 18 must equal the number of addPersistedProperty calls below, and the 0 means
        // no further, non-persisted properties follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CategoryEntity", false, 18, 0);
        // categoryId is the only property with the first flag set. It is the column every lookup
        // in copyOrUpdate, insert and insertOrUpdate searches by value.
        builder.addPersistedProperty("", "categoryId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isFirstItem", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "descriptionHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dishesPerPage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayMode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "folderImage", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for the three primitive booleans. These are the columns whose
        // setters have no null branch and whose JSON readers throw on null.
        builder.addPersistedProperty("", "isDineInVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isTakeAwayVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isStockOut", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "orderTypeIds", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema instance built once during class initialization, so repeated calls return
     * the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the result is what the accessors index rows
     * with.
     */
    public static CategoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "CategoryEntity";
    }

    /**
     * Holds the same "CategoryEntity" table name as a constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CategoryEntity";
    }

    /**
     * Builds or updates a managed row from a JSONObject. With update true it first reuses a row
     * whose key matches the JSON's categoryId; otherwise, or when none matches, it creates a row
     * with that key. Each remaining field is applied only if its key is present, so absent keys
     * leave existing values alone. For example, {"categoryId":5,"level":2} on an existing row 5
     * changes only level.
     */
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.CategoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.zenmetec.core.repository.entity.CategoryEntity obj = null;
        // With update false this block is skipped, so every call goes to row creation, even for a
        // key that already exists.
        if (update) {
            Table table = realm.v(CategoryEntity.class);
            CategoryEntityColumnInfo columnInfo = (CategoryEntityColumnInfo) realm.getSchema().c(CategoryEntity.class);
            long pkColumnIndex = columnInfo.categoryIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is searched with findFirstNull, so a row whose key cell is null can
            // be matched and updated.
            if (json.isNull("categoryId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("categoryId"));
            }
            // Only an existing row produces a proxy here. A miss leaves obj null and falls through
            // to creation below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set before the constructor so the new proxy binds to the
                    // matched row. The final false means default values are not accepted during
                    // its construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(CategoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy();
                } finally {
                    // Cleared in finally so a failure in the constructor does not leave this row
                    // in the shared context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // The key must be present as a JSON name, but it may be null. Only a completely
            // missing categoryId is rejected.
            if (json.has("categoryId")) {
                if (json.isNull("categoryId")) {
                    obj = (io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy) realm.t(CategoryEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy) realm.t(CategoryEntity.class, json.getInt("categoryId"), true, excludeFields);
                }
            } else {
                // Thrown before any other field is read, so a keyless object writes nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
            }
        }
        // From here each field uses the same has/isNull/get triple. A present null clears a
        // nullable column, and a present value goes through the proxy setter, which writes to the
        // row at once.
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                obj.realmSet$categoryName(null);
            } else {
                obj.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                obj.realmSet$parentId(null);
            } else {
                // org.json's getInt converts the JSON value to int before it reaches the Integer
                // setter; values that cannot be converted raise JSONException.
                obj.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("isFirstItem")) {
            if (json.isNull("isFirstItem")) {
                obj.realmSet$isFirstItem(null);
            } else {
                obj.realmSet$isFirstItem((boolean) json.getBoolean("isFirstItem"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level((int) json.getInt("level"));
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
        if (json.has("lastUpdate")) {
            if (json.isNull("lastUpdate")) {
                obj.realmSet$lastUpdate(null);
            } else {
                obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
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
        if (json.has("descriptionHeader")) {
            if (json.isNull("descriptionHeader")) {
                obj.realmSet$descriptionHeader(null);
            } else {
                obj.realmSet$descriptionHeader((String) json.getString("descriptionHeader"));
            }
        }
        if (json.has("dishesPerPage")) {
            if (json.isNull("dishesPerPage")) {
                obj.realmSet$dishesPerPage(null);
            } else {
                obj.realmSet$dishesPerPage((String) json.getString("dishesPerPage"));
            }
        }
        if (json.has("displayMode")) {
            if (json.isNull("displayMode")) {
                obj.realmSet$displayMode(null);
            } else {
                obj.realmSet$displayMode((int) json.getInt("displayMode"));
            }
        }
        if (json.has("folderImage")) {
            if (json.isNull("folderImage")) {
                obj.realmSet$folderImage(null);
            } else {
                obj.realmSet$folderImage((String) json.getString("folderImage"));
            }
        }
        // The three required booleans reject an explicit JSON null with IllegalArgumentException.
        // Fields applied above have already been written by then, and only an absent key leaves
        // the column untouched.
        if (json.has("isDineInVisible")) {
            if (json.isNull("isDineInVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDineInVisible' to null.");
            } else {
                obj.realmSet$isDineInVisible((boolean) json.getBoolean("isDineInVisible"));
            }
        }
        if (json.has("isTakeAwayVisible")) {
            if (json.isNull("isTakeAwayVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTakeAwayVisible' to null.");
            } else {
                obj.realmSet$isTakeAwayVisible((boolean) json.getBoolean("isTakeAwayVisible"));
            }
        }
        if (json.has("isStockOut")) {
            if (json.isNull("isStockOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStockOut' to null.");
            } else {
                obj.realmSet$isStockOut((boolean) json.getBoolean("isStockOut"));
            }
        }
        if (json.has("orderTypeIds")) {
            if (json.isNull("orderTypeIds")) {
                obj.realmSet$orderTypeIds(null);
            } else {
                obj.realmSet$orderTypeIds((String) json.getString("orderTypeIds"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a plain CategoryEntity and then hands it to
     * copyToRealmOrUpdate. Because of that call, an existing row with the same key is updated
     * rather than duplicated. Unknown names are skipped; if a name repeats, the later value wins
     * because each assignment overwrites the earlier one.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.CategoryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is an ordinary entity, not a proxy, so these setters only fill Java fields and
        // nothing reaches the realm until the final call.
        final com.zenmetec.core.repository.entity.CategoryEntity obj = new com.zenmetec.core.repository.entity.CategoryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryId")) {
                // peek decides the branch without consuming the token, so the value is read
                // exactly once in either case.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryId((int) reader.nextInt());
                } else {
                    // skipValue consumes the JSON null so the reader stays aligned on the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                }
                // Set even when the key is null. The check after the loop only requires that the
                // name appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryName(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentId(null);
                }
            } else if (name.equals("isFirstItem")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFirstItem((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isFirstItem(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$level(null);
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
            } else if (name.equals("lastUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdate(null);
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
            } else if (name.equals("descriptionHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$descriptionHeader((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$descriptionHeader(null);
                }
            } else if (name.equals("dishesPerPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dishesPerPage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dishesPerPage(null);
                }
            } else if (name.equals("displayMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayMode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayMode(null);
                }
            } else if (name.equals("folderImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$folderImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$folderImage(null);
                }
            } else if (name.equals("isDineInVisible")) {
                // A null for a required boolean is consumed first and then rejected, which aborts
                // the whole read before anything is written to the realm.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDineInVisible((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDineInVisible' to null.");
                }
            } else if (name.equals("isTakeAwayVisible")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTakeAwayVisible((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTakeAwayVisible' to null.");
                }
            } else if (name.equals("isStockOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isStockOut((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStockOut' to null.");
                }
            } else if (name.equals("orderTypeIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderTypeIds((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderTypeIds(null);
                }
            } else {
                // Unrecognised names are consumed and ignored, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key check runs only after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
        }
        // copyToRealmOrUpdate inserts the object or updates the row that has the same primary key,
        // and returns the managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the shared context, constructs, and clears the
     * context. The result reads and writes that row directly.
     */
    static io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema for CategoryEntity. Default values are refused
        // and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().c(com.zenmetec.core.repository.entity.CategoryEntity.class), false, Collections.<String>emptyList());
        io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy obj = new io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy();
        // Clearing right after construction keeps the row from leaking into the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting an object into this realm. An object that is already live in a realm
     * with the same path is returned as is. Otherwise, with update true and a row already holding
     * the same categoryId, the row is overwritten by update; in every other case copy creates a
     * new row. The cache maps source objects to managed results, so a repeated source is handled
     * once.
     */
    public static com.zenmetec.core.repository.entity.CategoryEntity copyOrUpdate(Realm realm, CategoryEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CategoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, non-frozen proxy that is attached to a realm takes this shortcut. Plain
        // objects and frozen proxies go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The b fields of the two realms must match; when they differ the call stops with the
            // cross-thread message.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so it is returned without
            // copying. A proxy from a realm with a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already processed in this operation returns its earlier managed copy, so two
        // references to one source map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.CategoryEntity) cachedRealmObject;
        }

        io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key. For
        // example, update true with categoryId 7 absent from the table ends in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
            long pkColumnIndex = columnInfo.categoryIdColumn;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the object's own getter and can be null, which is matched
            // with findFirstNull.
            Number value = object.realmGet$categoryId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No match means there is nothing to update, so the object is inserted as a new row
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matched row with the object's column info; the finally
                    // below clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy();
                    // Cached before update runs, so later references to the same source reuse this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the proxy bound above; copy returns a proxy for a freshly created row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all 18 values of newObject, including the key, and returns a proxy
     * for it. It does not search for an existing row with the same key; copyOrUpdate does that
     * search before calling here.
     */
    public static com.zenmetec.core.repository.entity.CategoryEntity copy(Realm realm, CategoryEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CategoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated sources within one operation return the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenmetec.core.repository.entity.CategoryEntity) cachedRealmObject;
        }

        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        // The caller's import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.categoryIdColumn, newObject.realmGet$categoryId());
        builder.addString(columnInfo.categoryNameColumn, newObject.realmGet$categoryName());
        builder.addInteger(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        builder.addBoolean(columnInfo.isFirstItemColumn, newObject.realmGet$isFirstItem());
        builder.addInteger(columnInfo.levelColumn, newObject.realmGet$level());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.descriptionHeaderColumn, newObject.realmGet$descriptionHeader());
        builder.addString(columnInfo.dishesPerPageColumn, newObject.realmGet$dishesPerPage());
        builder.addInteger(columnInfo.displayModeColumn, newObject.realmGet$displayMode());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addBoolean(columnInfo.isDineInVisibleColumn, newObject.realmGet$isDineInVisible());
        builder.addBoolean(columnInfo.isTakeAwayVisibleColumn, newObject.realmGet$isTakeAwayVisible());
        builder.addBoolean(columnInfo.isStockOutColumn, newObject.realmGet$isStockOut());
        builder.addString(columnInfo.orderTypeIdsColumn, newObject.realmGet$orderTypeIds());

        // Create the underlying object and cache it
        io.realm.com_zenmetec_core_repository_entity_CategoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so any later reference to newObject in the same operation resolves to this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls and returns its row value without building a
     * proxy. A duplicate key throws instead of updating, and null fields are simply not written.
     */
    public static long insert(Realm realm, com.zenmetec.core.repository.entity.CategoryEntity object, Map<RealmModel,Long> cache) {
        // An object already live in this same realm is not written again; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryEntityColumnInfo columnInfo = (CategoryEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        long rowIndex = Table.NO_MATCH;
        // The key may be null; a null key is looked up with nativeFindFirstNull.
        Number primaryKeyValue = object.realmGet$categoryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The lookup passes the key as intValue(), matching the Integer field type.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$categoryId().intValue());
        }
        // Only a key that is not yet in the table gets a new row; the key is written as part of
        // row creation.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$categoryId());
        } else {
            // An existing key is an error for plain insert; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before the field writes, so the cache already holds the row if a
        // later write fails.
        cache.put(object, rowIndex);
        // Nullable columns are written only when non-null. On a new row a null field is skipped,
        // not set to null explicitly.
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
        }
        Integer realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        }
        Boolean realmGet$isFirstItem = object.realmGet$isFirstItem();
        if (realmGet$isFirstItem != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, realmGet$isFirstItem, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$descriptionHeader = object.realmGet$descriptionHeader();
        if (realmGet$descriptionHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, realmGet$descriptionHeader, false);
        }
        String realmGet$dishesPerPage = object.realmGet$dishesPerPage();
        if (realmGet$dishesPerPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, realmGet$dishesPerPage, false);
        }
        Integer realmGet$displayMode = object.realmGet$displayMode();
        if (realmGet$displayMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.displayModeColumn, rowIndex, realmGet$displayMode, false);
        }
        String realmGet$folderImage = object.realmGet$folderImage();
        if (realmGet$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
        }
        // The three required booleans are written unconditionally, since their getters return
        // primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDineInVisibleColumn, rowIndex, object.realmGet$isDineInVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTakeAwayVisibleColumn, rowIndex, object.realmGet$isTakeAwayVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockOutColumn, rowIndex, object.realmGet$isStockOut(), false);
        String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
        if (realmGet$orderTypeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
        }
        // The returned value is the row found or created above, the same one used for every write.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once, outside the
     * loop. Objects already in the cache are skipped. A duplicate key throws partway through, and
     * objects handled before it keep their writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryEntityColumnInfo columnInfo = (CategoryEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        com.zenmetec.core.repository.entity.CategoryEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.CategoryEntity) objects.next();
            // The cache deduplicates within the batch, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // An object already live in this realm is only recorded with its existing key and
                // not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The per-object steps below repeat single insert: look up the key, create the row
                // or throw, then write the non-null fields.
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = object.realmGet$categoryId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$categoryId().intValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$categoryId());
                } else {
                    // Throws on the first key that already exists, including one inserted earlier
                    // in the same batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes, as in the single-object form.
                cache.put(object, rowIndex);
                String realmGet$categoryName = object.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
                }
                Integer realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
                }
                Boolean realmGet$isFirstItem = object.realmGet$isFirstItem();
                if (realmGet$isFirstItem != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, realmGet$isFirstItem, false);
                }
                Integer realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$descriptionHeader = object.realmGet$descriptionHeader();
                if (realmGet$descriptionHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, realmGet$descriptionHeader, false);
                }
                String realmGet$dishesPerPage = object.realmGet$dishesPerPage();
                if (realmGet$dishesPerPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, realmGet$dishesPerPage, false);
                }
                Integer realmGet$displayMode = object.realmGet$displayMode();
                if (realmGet$displayMode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.displayModeColumn, rowIndex, realmGet$displayMode, false);
                }
                String realmGet$folderImage = object.realmGet$folderImage();
                if (realmGet$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDineInVisibleColumn, rowIndex, object.realmGet$isDineInVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTakeAwayVisibleColumn, rowIndex, object.realmGet$isTakeAwayVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockOutColumn, rowIndex, object.realmGet$isStockOut(), false);
                String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
                if (realmGet$orderTypeIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
                }
            }
        }
    }

    /**
     * Upserts one object through native calls. A row with the same key is reused, and every column
     * is then overwritten, nulls included. For example, an existing row 4 with image "a.png" and
     * an object whose image is null ends with image null; plain insert would have thrown on key 4.
     */
    public static long insertOrUpdate(Realm realm, com.zenmetec.core.repository.entity.CategoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryEntityColumnInfo columnInfo = (CategoryEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = object.realmGet$categoryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$categoryId().intValue());
        }
        // A new row is created only on a miss. On a hit rowIndex keeps the found row and no
        // duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$categoryId());
        }
        // Cached before writing, as in insert.
        cache.put(object, rowIndex);
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
        } else {
            // Unlike insert, a null explicitly clears the cell, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
        }
        Integer realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
        }
        Boolean realmGet$isFirstItem = object.realmGet$isFirstItem();
        if (realmGet$isFirstItem != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, realmGet$isFirstItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
        }
        Boolean realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
        }
        Long realmGet$lastUpdate = object.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
        }
        String realmGet$descriptionHeader = object.realmGet$descriptionHeader();
        if (realmGet$descriptionHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, realmGet$descriptionHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, false);
        }
        String realmGet$dishesPerPage = object.realmGet$dishesPerPage();
        if (realmGet$dishesPerPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, realmGet$dishesPerPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, false);
        }
        Integer realmGet$displayMode = object.realmGet$displayMode();
        if (realmGet$displayMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.displayModeColumn, rowIndex, realmGet$displayMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayModeColumn, rowIndex, false);
        }
        String realmGet$folderImage = object.realmGet$folderImage();
        if (realmGet$folderImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
        }
        // The required booleans are always overwritten with the object's values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDineInVisibleColumn, rowIndex, object.realmGet$isDineInVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTakeAwayVisibleColumn, rowIndex, object.realmGet$isTakeAwayVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockOutColumn, rowIndex, object.realmGet$isStockOut(), false);
        String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
        if (realmGet$orderTypeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, false);
        }
        // Returns the row that was found or created.
        return rowIndex;
    }

    /**
     * Bulk upsert. It has the same skip rules as bulk insert, with no duplicate-key error, and it
     * clears nullable columns whose value is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryEntityColumnInfo columnInfo = (CategoryEntityColumnInfo) realm.getSchema().c(com.zenmetec.core.repository.entity.CategoryEntity.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        com.zenmetec.core.repository.entity.CategoryEntity object = null;
        while (objects.hasNext()) {
            object = (com.zenmetec.core.repository.entity.CategoryEntity) objects.next();
            // Objects already cached in this batch are skipped, so the first occurrence's values
            // are the ones written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = object.realmGet$categoryId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$categoryId().intValue());
                }
                // An existing key reuses its row; later iterations with the same key never reach
                // here because the cache check above skips them.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$categoryId());
                }
                cache.put(object, rowIndex);
                String realmGet$categoryName = object.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, realmGet$categoryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
                }
                Integer realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
                }
                Boolean realmGet$isFirstItem = object.realmGet$isFirstItem();
                if (realmGet$isFirstItem != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, realmGet$isFirstItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFirstItemColumn, rowIndex, false);
                }
                Integer realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColumn, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColumn, rowIndex, false);
                }
                Boolean realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumn, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColumn, rowIndex, false);
                }
                Long realmGet$lastUpdate = object.realmGet$lastUpdate();
                if (realmGet$lastUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, realmGet$lastUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, false);
                }
                Integer realmGet$sequence = object.realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, realmGet$sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, rowIndex, false);
                }
                Boolean realmGet$isDeleted = object.realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
                }
                String realmGet$descriptionHeader = object.realmGet$descriptionHeader();
                if (realmGet$descriptionHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, realmGet$descriptionHeader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionHeaderColumn, rowIndex, false);
                }
                String realmGet$dishesPerPage = object.realmGet$dishesPerPage();
                if (realmGet$dishesPerPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, realmGet$dishesPerPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dishesPerPageColumn, rowIndex, false);
                }
                Integer realmGet$displayMode = object.realmGet$displayMode();
                if (realmGet$displayMode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.displayModeColumn, rowIndex, realmGet$displayMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayModeColumn, rowIndex, false);
                }
                String realmGet$folderImage = object.realmGet$folderImage();
                if (realmGet$folderImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.folderImageColumn, rowIndex, realmGet$folderImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.folderImageColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDineInVisibleColumn, rowIndex, object.realmGet$isDineInVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTakeAwayVisibleColumn, rowIndex, object.realmGet$isTakeAwayVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStockOutColumn, rowIndex, object.realmGet$isStockOut(), false);
                String realmGet$orderTypeIds = object.realmGet$orderTypeIds();
                if (realmGet$orderTypeIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, realmGet$orderTypeIds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderTypeIdsColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CategoryEntity holding the row's current values. The cache records the
     * shallowest depth at which each source was copied. A source met again at the same or a deeper
     * level returns the earlier copy; one met at a shallower level refills that copy and lowers
     * its recorded depth.
     */
    @SuppressWarnings("cast")
    public static com.zenmetec.core.repository.entity.CategoryEntity createDetachedCopy(com.zenmetec.core.repository.entity.CategoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so one row maps to one plain copy per call tree.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenmetec.core.repository.entity.CategoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenmetec.core.repository.entity.CategoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first made at depth 1 and met again at depth 2 is returned
                // unchanged.
                return (com.zenmetec.core.repository.entity.CategoryEntity) cachedObject.object;
            }
            // Met at a shallower depth than before, so the same plain instance is refilled and its
            // recorded depth lowered, say from 2 to 1.
            unmanagedObject = (com.zenmetec.core.repository.entity.CategoryEntity) cachedObject.object;
            // Updated before the fields are filled, so a nested encounter during filling sees the
            // new depth.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; the cast throws otherwise.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain CategoryEntity, so these calls go to the entity's own setters
        // rather than the proxy overrides above, and the primary-key exception in
        // realmSet$categoryId does not apply to them.
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$categoryName(realmObject.realmGet$categoryName());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$isFirstItem(realmObject.realmGet$isFirstItem());
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$descriptionHeader(realmObject.realmGet$descriptionHeader());
        unmanagedObject.realmSet$dishesPerPage(realmObject.realmGet$dishesPerPage());
        unmanagedObject.realmSet$displayMode(realmObject.realmGet$displayMode());
        unmanagedObject.realmSet$folderImage(realmObject.realmGet$folderImage());
        unmanagedObject.realmSet$isDineInVisible(realmObject.realmGet$isDineInVisible());
        unmanagedObject.realmSet$isTakeAwayVisible(realmObject.realmGet$isTakeAwayVisible());
        unmanagedObject.realmSet$isStockOut(realmObject.realmGet$isStockOut());
        unmanagedObject.realmSet$orderTypeIds(realmObject.realmGet$orderTypeIds());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, already bound to realmObject, with all values from newObject,
     * and returns that same proxy rather than newObject.
     */
    static com.zenmetec.core.repository.entity.CategoryEntity update(Realm realm, CategoryEntityColumnInfo columnInfo, com.zenmetec.core.repository.entity.CategoryEntity realmObject, com.zenmetec.core.repository.entity.CategoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(com.zenmetec.core.repository.entity.CategoryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is passed like any other column. copyOrUpdate only reaches this method after
        // finding a row with this same key.
        builder.addInteger(columnInfo.categoryIdColumn, newObject.realmGet$categoryId());
        builder.addString(columnInfo.categoryNameColumn, newObject.realmGet$categoryName());
        builder.addInteger(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        builder.addBoolean(columnInfo.isFirstItemColumn, newObject.realmGet$isFirstItem());
        builder.addInteger(columnInfo.levelColumn, newObject.realmGet$level());
        builder.addString(columnInfo.imageColumn, newObject.realmGet$image());
        builder.addBoolean(columnInfo.isActiveColumn, newObject.realmGet$isActive());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.descriptionHeaderColumn, newObject.realmGet$descriptionHeader());
        builder.addString(columnInfo.dishesPerPageColumn, newObject.realmGet$dishesPerPage());
        builder.addInteger(columnInfo.displayModeColumn, newObject.realmGet$displayMode());
        builder.addString(columnInfo.folderImageColumn, newObject.realmGet$folderImage());
        builder.addBoolean(columnInfo.isDineInVisibleColumn, newObject.realmGet$isDineInVisible());
        builder.addBoolean(columnInfo.isTakeAwayVisibleColumn, newObject.realmGet$isTakeAwayVisible());
        builder.addBoolean(columnInfo.isStockOutColumn, newObject.realmGet$isStockOut());
        builder.addString(columnInfo.orderTypeIdsColumn, newObject.realmGet$orderTypeIds());
        // Writes the collected values onto the existing row with the matching key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        // The caller gets the managed proxy, which now reflects newObject's values.
        return realmObject;
    }

    /**
     * Exposes the state so static helpers can reach the realm and row of any proxy they are given.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by realm path, table name and object key, so two proxies for the same row hash alike
     * even when they are different Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same row, seen from the same realm path, at the
     * same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain CategoryEntity never equals a proxy, even with identical
        // values.
        if (getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_CategoryEntityRealmProxy aCategoryEntity = (com_zenmetec_core_repository_entity_CategoryEntityRealmProxy)o;

        final BaseRealm otherRealm = aCategoryEntity.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A live proxy and a frozen one for the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies seen at different realm versions are unequal even when they point to the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aCategoryEntity.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aCategoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Empty alias string constant.
     */
    private static final String NO_ALIAS = "";
    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private CategoryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flag. It is null until injection and is never replaced
     * afterwards, because injection returns early once it is set.
     */
    private ProxyState<com.zenmetec.core.repository.entity.CategoryEntity> proxyState;
    /**
     * Built during class initialization by createExpectedObjectSchemaInfo and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the realm's column key for each of the 18 properties. The fields must stay in step
     * with the schema builder and with the field-by-field copy in b.
     */
    static final class CategoryEntityColumnInfo extends ColumnInfo {
        /**
         * Primary-key column, searched by every lookup in the copy and insert routines.
         */
        long categoryIdColumn;
        long categoryNameColumn;
        long parentIdColumn;
        long isFirstItemColumn;
        long levelColumn;
        long imageColumn;
        long isActiveColumn;
        long lastUpdateColumn;
        long sequenceColumn;
        long isDeletedColumn;
        long descriptionHeaderColumn;
        long dishesPerPageColumn;
        long displayModeColumn;
        long folderImageColumn;
        long isDineInVisibleColumn;
        long isTakeAwayVisibleColumn;
        long isStockOutColumn;
        long orderTypeIdsColumn;

        @SuppressWarnings("unchecked")
        CategoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 matches the number of column fields assigned below.
            super(18);
            // The lookup name must match the table name used in the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryEntity");
            // Each field is filled from a(...) with the property name given twice and the
            // looked-up object schema.
            this.categoryIdColumn = a("categoryId", "categoryId", objectSchemaInfo);
            this.categoryNameColumn = a("categoryName", "categoryName", objectSchemaInfo);
            this.parentIdColumn = a("parentId", "parentId", objectSchemaInfo);
            this.isFirstItemColumn = a("isFirstItem", "isFirstItem", objectSchemaInfo);
            this.levelColumn = a("level", "level", objectSchemaInfo);
            this.imageColumn = a("image", "image", objectSchemaInfo);
            this.isActiveColumn = a("isActive", "isActive", objectSchemaInfo);
            this.lastUpdateColumn = a("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.sequenceColumn = a("sequence", "sequence", objectSchemaInfo);
            this.isDeletedColumn = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.descriptionHeaderColumn = a("descriptionHeader", "descriptionHeader", objectSchemaInfo);
            this.dishesPerPageColumn = a("dishesPerPage", "dishesPerPage", objectSchemaInfo);
            this.displayModeColumn = a("displayMode", "displayMode", objectSchemaInfo);
            this.folderImageColumn = a("folderImage", "folderImage", objectSchemaInfo);
            this.isDineInVisibleColumn = a("isDineInVisible", "isDineInVisible", objectSchemaInfo);
            this.isTakeAwayVisibleColumn = a("isTakeAwayVisible", "isTakeAwayVisible", objectSchemaInfo);
            this.isStockOutColumn = a("isStockOut", "isStockOut", objectSchemaInfo);
            this.orderTypeIdsColumn = a("orderTypeIds", "orderTypeIds", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be CategoryEntityColumnInfo, or the
         * casts throw. A field added to the class but left out of this list would keep its old key
         * in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Casts are unchecked, so a ColumnInfo for another table fails here with
            // ClassCastException.
            final CategoryEntityColumnInfo srcInfo = (CategoryEntityColumnInfo) src;
            final CategoryEntityColumnInfo dstInfo = (CategoryEntityColumnInfo) dst;
            dstInfo.categoryIdColumn = srcInfo.categoryIdColumn;
            dstInfo.categoryNameColumn = srcInfo.categoryNameColumn;
            dstInfo.parentIdColumn = srcInfo.parentIdColumn;
            dstInfo.isFirstItemColumn = srcInfo.isFirstItemColumn;
            dstInfo.levelColumn = srcInfo.levelColumn;
            dstInfo.imageColumn = srcInfo.imageColumn;
            dstInfo.isActiveColumn = srcInfo.isActiveColumn;
            dstInfo.lastUpdateColumn = srcInfo.lastUpdateColumn;
            dstInfo.sequenceColumn = srcInfo.sequenceColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.descriptionHeaderColumn = srcInfo.descriptionHeaderColumn;
            dstInfo.dishesPerPageColumn = srcInfo.dishesPerPageColumn;
            dstInfo.displayModeColumn = srcInfo.displayModeColumn;
            dstInfo.folderImageColumn = srcInfo.folderImageColumn;
            dstInfo.isDineInVisibleColumn = srcInfo.isDineInVisibleColumn;
            dstInfo.isTakeAwayVisibleColumn = srcInfo.isTakeAwayVisibleColumn;
            dstInfo.isStockOutColumn = srcInfo.isStockOutColumn;
            dstInfo.orderTypeIdsColumn = srcInfo.orderTypeIdsColumn;
        }
    }
}
