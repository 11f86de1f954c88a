/*
 * Maps the OrderEntity model onto one table row per order: each realmGet$ and realmSet$ pair reads
 * or writes one of 21 columns through the row held in proxyState, addressing it by a column key
 * resolved once into OrderEntityColumnInfo. Static helpers move whole objects into the realm by
 * several routes: copyOrUpdate picks between copy (new row) and update (existing row found by
 * orderId), insert and insertOrUpdate write through native table calls, and the JSON readers build
 * or update rows from parsed input. Each route that follows links threads one identity cache
 * through its recursion, so an object reached twice, including through parentOrder pointing at
 * another order, becomes one row. A proxy only works after realm$injectObjectContext has read the
 * thread-local object context, which callers set just before construction and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.CategoryEntity;
import com.zenmetec.core.repository.entity.CustomizationEntity;
import com.zenmetec.core.repository.entity.CustomizationOptionEntity;
import com.zenmetec.core.repository.entity.DishEntity;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.entity.SkuEntity;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses OrderEntity so a managed order can be used wherever an OrderEntity is expected, with
 * every overridden accessor going to the stored row instead of a Java field. The constructor is
 * package-private, so outside io.realm an instance only comes from the static helpers here, which
 * set the object context first.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_OrderEntityRealmProxy extends OrderEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 21 OrderEntity properties, looked up by name in the
     * schema once, so accessors can address a column by key rather than by name on every call. The
     * two-argument constructor and copy(boolean) produce another instance with the same keys and
     * the mutability flag given.
     */
    static final class OrderEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key string column; copyOrUpdate, insert, insertOrUpdate and
         * createOrUpdateUsingJsonObject all search this column to decide whether a row for an
         * order already exists.
         */
        long orderIdColumn;
        /**
         * Key of a single link to a DishEntity row; an empty link reads back as null.
         */
        long dishColumn;
        long selectedSkuColumn;
        /**
         * Key of a list column holding links to CustomizationOptionEntity rows; it is read through
         * getModelList or an OsList, never as a plain value.
         */
        long customizationOptionListColumn;
        /**
         * Key of the second list column, holding links to CustomizationEntity rows in stored
         * order.
         */
        long customizationListColumn;
        long specialRequestColumn;
        long quantityColumn;
        long lastUpdateColumn;
        long typeColumn;
        /**
         * Key of a second DishEntity link, independent of dishColumn; the two may point at the
         * same row or at different rows.
         */
        long parentItemColumn;
        long parentSkuColumn;
        long parentQuantityColumn;
        /**
         * categoryColumn and subCategoryColumn both link into the CategoryEntity table, so one
         * category row may be reached through either column.
         */
        long categoryColumn;
        long subCategoryColumn;
        long itemTypeColumn;
        long positionInListColumn;
        long isPersonalizedColumn;
        long selectionGroupIdColumn;
        long sequenceColumn;
        long isOTOColumn;
        /**
         * Key of a link back into the OrderEntity table itself, which lets orders form chains or
         * cycles; this is why every copier in the class recurses into its own methods for this
         * column and relies on the identity cache.
         */
        long parentOrderColumn;

        /**
         * super(21) sizes the base for exactly the 21 addColumnDetails calls below; adding a
         * property means raising this count, adding a key field, and extending copy(ColumnInfo,
         * ColumnInfo) and createExpectedObjectSchemaInfo to match, in the same order.
         */
        OrderEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The schema is looked up under the internal class name OrderEntity, the same string
            // returned by getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderEntity");
            // Each addColumnDetails call pairs the Java field name with the stored column name,
            // identical for every property here, and returns the key the accessors use afterwards.
            this.orderIdColumn = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.dishColumn = addColumnDetails("dish", "dish", objectSchemaInfo);
            this.selectedSkuColumn = addColumnDetails("selectedSku", "selectedSku", objectSchemaInfo);
            this.customizationOptionListColumn = addColumnDetails("customizationOptionList", "customizationOptionList", objectSchemaInfo);
            this.customizationListColumn = addColumnDetails("customizationList", "customizationList", objectSchemaInfo);
            this.specialRequestColumn = addColumnDetails("specialRequest", "specialRequest", objectSchemaInfo);
            this.quantityColumn = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.lastUpdateColumn = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.parentItemColumn = addColumnDetails("parentItem", "parentItem", objectSchemaInfo);
            this.parentSkuColumn = addColumnDetails("parentSku", "parentSku", objectSchemaInfo);
            this.parentQuantityColumn = addColumnDetails("parentQuantity", "parentQuantity", objectSchemaInfo);
            this.categoryColumn = addColumnDetails("category", "category", objectSchemaInfo);
            this.subCategoryColumn = addColumnDetails("subCategory", "subCategory", objectSchemaInfo);
            this.itemTypeColumn = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.positionInListColumn = addColumnDetails("positionInList", "positionInList", objectSchemaInfo);
            this.isPersonalizedColumn = addColumnDetails("isPersonalized", "isPersonalized", objectSchemaInfo);
            this.selectionGroupIdColumn = addColumnDetails("selectionGroupId", "selectionGroupId", objectSchemaInfo);
            this.sequenceColumn = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.isOTOColumn = addColumnDetails("isOTO", "isOTO", objectSchemaInfo);
            this.parentOrderColumn = addColumnDetails("parentOrder", "parentOrder", objectSchemaInfo);
        }

        /**
         * super copies the base state from src; copy(src, this) then fills the 21 key fields,
         * which the base class has no knowledge of.
         */
        OrderEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrderEntityColumnInfo src1 = (OrderEntityColumnInfo) src;
            final OrderEntityColumnInfo dst1 = (OrderEntityColumnInfo) dst;
            dst1.orderIdColumn = src1.orderIdColumn;
            dst1.dishColumn = src1.dishColumn;
            dst1.selectedSkuColumn = src1.selectedSkuColumn;
            dst1.customizationOptionListColumn = src1.customizationOptionListColumn;
            dst1.customizationListColumn = src1.customizationListColumn;
            dst1.specialRequestColumn = src1.specialRequestColumn;
            dst1.quantityColumn = src1.quantityColumn;
            dst1.lastUpdateColumn = src1.lastUpdateColumn;
            dst1.typeColumn = src1.typeColumn;
            dst1.parentItemColumn = src1.parentItemColumn;
            dst1.parentSkuColumn = src1.parentSkuColumn;
            dst1.parentQuantityColumn = src1.parentQuantityColumn;
            dst1.categoryColumn = src1.categoryColumn;
            dst1.subCategoryColumn = src1.subCategoryColumn;
            dst1.itemTypeColumn = src1.itemTypeColumn;
            dst1.positionInListColumn = src1.positionInListColumn;
            dst1.isPersonalizedColumn = src1.isPersonalizedColumn;
            dst1.selectionGroupIdColumn = src1.selectionGroupIdColumn;
            dst1.sequenceColumn = src1.sequenceColumn;
            dst1.isOTOColumn = src1.isOTOColumn;
            dst1.parentOrderColumn = src1.parentOrderColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by realm$injectObjectContext from the object context; every accessor reads its
     * column key from here, so it must be non-null before any getter or setter runs.
     */
    private OrderEntityColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction-time flags (accept defaults, excluded
     * fields); it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<OrderEntity> proxyState;
    /**
     * Lazily built wrapper over the row's option list; filled on the first
     * realmGet$customizationOptionList and returned unchanged afterwards, so all callers share one
     * RealmList over the same stored list.
     */
    private RealmList<CustomizationOptionEntity> customizationOptionListRealmList;
    /**
     * Same lazy wrapper as the field above, for the customization list column.
     */
    private RealmList<CustomizationEntity> customizationListRealmList;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * realm$injectObjectContext is the method that sets it, from the thread-local context that
     * newProxyFromRow, copyOrUpdate and createOrUpdateUsingJsonObject set just before each new and
     * clear right after. Marking construction finished switches every setter from its construction
     * path to its normal write path.
     */
    com_zenmetec_core_repository_entity_OrderEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the column info of OrderEntity, which is what every
        // caller in this class passes to objectContext.set.
        this.columnInfo = (OrderEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction;
        // the setters read them to decide whether a value assigned during construction is written
        // to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIdColumn);
    }

    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        // There is no comparison with the current key first, so even setting the same value
        // throws.
        throw new RealmException("Primary key field 'orderId' cannot be changed after object was created.");
    }

    @Override
    public DishEntity realmGet$dish() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dishColumn)) {
            return null;
        }
        // The false and empty list passed to realm.get mean no default values are accepted and no
        // fields excluded, as for any existing row being wrapped.
        return proxyState.getRealm$realm().get(DishEntity.class, proxyState.getRow$realm().getLink(columnInfo.dishColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$dish(DishEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts dish in excludeFields when its JSON has that key,
            // so a value assigned during construction is skipped and only the JSON value, set
            // right after, is written.
            if (proxyState.getExcludeFields$realm().contains("dish")) {
                return;
            }
            // Only unmanaged values are saved here; a value that is already managed is linked as
            // it is, and the cast assumes the owning realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dishColumn);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with this row's object key and the target's key; the
                // post-construction branch below calls setLink on the row instead.
                row.getTable().setLink(columnInfo.dishColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Past construction, the owning realm must pass checkIfValid before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dishColumn);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's object key is stored; later reads rebuild a DishEntity from that
            // key through realm.get.
            proxyState.getRow$realm().setLink(columnInfo.dishColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public SkuEntity realmGet$selectedSku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.selectedSkuColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SkuEntity.class, proxyState.getRow$realm().getLink(columnInfo.selectedSkuColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$selectedSku(SkuEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedSku")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // copyToRealmOrUpdate returns the managed copy, and that copy, not the original,
                // is what gets linked below.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.selectedSkuColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.selectedSkuColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.selectedSkuColumn);
        } else {
            proxyState.checkValidObject(value);
            // Replaces any previous link in place; the SkuEntity row it pointed to before is left
            // in the table.
            proxyState.getRow$realm().setLink(columnInfo.selectedSkuColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<CustomizationOptionEntity> realmGet$customizationOptionList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customizationOptionListRealmList != null) {
            return customizationOptionListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationOptionListColumn);
            customizationOptionListRealmList = new RealmList<CustomizationOptionEntity>(CustomizationOptionEntity.class, osList, proxyState.getRealm$realm());
            return customizationOptionListRealmList;
        }
    }

    @Override
    public void realmSet$customizationOptionList(RealmList<CustomizationOptionEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customizationOptionList")) {
                return;
            }
            // A managed RealmList is used as given; only an unmanaged list is rebuilt into a new
            // RealmList.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomizationOptionEntity> original = value;
                value = new RealmList<CustomizationOptionEntity>();
                for (CustomizationOptionEntity item : original) {
                    // Items already managed are reused; each other item is saved separately, so a
                    // list with three unmanaged items makes three copyToRealmOrUpdate calls, in
                    // list order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationOptionListColumn);
        // Lists of equal length are overwritten slot by slot with setRow; any other case empties
        // the stored list and refills it with addRow. Example: stored [a, b, c] and new [d, e, f]
        // gives three setRow calls; stored [a, b] and new [d, e, f] gives removeAll then three
        // addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationOptionEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null leaves the stored list empty
            // rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationOptionEntity linkedObject = value.get(i);
                // Each item goes through checkValidObject before its object key is read and
                // appended.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<CustomizationEntity> realmGet$customizationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customizationListRealmList != null) {
            return customizationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationListColumn);
            customizationListRealmList = new RealmList<CustomizationEntity>(CustomizationEntity.class, osList, proxyState.getRealm$realm());
            return customizationListRealmList;
        }
    }

    @Override
    public void realmSet$customizationList(RealmList<CustomizationEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customizationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomizationEntity> original = value;
                value = new RealmList<CustomizationEntity>();
                for (CustomizationEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationListColumn);
        // Example: stored two items and new two items gives setRow(0, …) and setRow(1, …); new
        // empty list against two stored items takes the other branch and leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As above, a null value ends with the stored list emptied, not unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomizationEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$specialRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specialRequestColumn);
    }

    @Override
    public void realmSet$specialRequest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The check comes before any write, so a rejected null leaves the column as it
                // was.
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialRequest' to null.");
            }
            row.getTable().setString(columnInfo.specialRequestColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'specialRequest' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.specialRequestColumn, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumn);
    }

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

    @Override
    public long realmGet$lastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateColumn);
    }

    @Override
    public void realmSet$lastUpdate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @Override
    public DishEntity realmGet$parentItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentItemColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DishEntity.class, proxyState.getRow$realm().getLink(columnInfo.parentItemColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentItem(DishEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentItem")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // The managed copy replaces value, so the key read below belongs to the saved row.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentItemColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parentItemColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentItemColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parentItemColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public SkuEntity realmGet$parentSku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentSkuColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SkuEntity.class, proxyState.getRow$realm().getLink(columnInfo.parentSkuColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentSku(SkuEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentSku")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentSkuColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parentSkuColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentSkuColumn);
        } else {
            proxyState.checkValidObject(value);
            // Writes only the target key, so setting the same SkuEntity here and in selectedSku
            // makes both columns point at one row.
            proxyState.getRow$realm().setLink(columnInfo.parentSkuColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Integer realmGet$parentQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentQuantityColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentQuantityColumn);
    }

    @Override
    public void realmSet$parentQuantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentQuantityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.parentQuantityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentQuantityColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.parentQuantityColumn, value);
    }

    @Override
    public CategoryEntity realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryEntity.class, proxyState.getRow$realm().getLink(columnInfo.categoryColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(CategoryEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.categoryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.categoryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public CategoryEntity realmGet$subCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subCategoryColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CategoryEntity.class, proxyState.getRow$realm().getLink(columnInfo.subCategoryColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$subCategory(CategoryEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subCategoryColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.subCategoryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.subCategoryColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.subCategoryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTypeColumn);
    }

    @Override
    public void realmSet$itemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
            }
            row.getTable().setString(columnInfo.itemTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeColumn, value);
    }

    @Override
    public Integer realmGet$positionInList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionInListColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionInListColumn);
    }

    @Override
    public void realmSet$positionInList(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionInListColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.positionInListColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionInListColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.positionInListColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$isPersonalized() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPersonalizedColumn);
    }

    @Override
    public void realmSet$isPersonalized(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isPersonalizedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isPersonalizedColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$selectionGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectionGroupIdColumn);
    }

    @Override
    public void realmSet$selectionGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectionGroupId' to null.");
            }
            row.getTable().setString(columnInfo.selectionGroupIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectionGroupId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectionGroupIdColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumn);
    }

    @Override
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOTO() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOTOColumn);
    }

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

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOTOColumn, value);
    }

    @Override
    public OrderEntity realmGet$parentOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentOrderColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrderEntity.class, proxyState.getRow$realm().getLink(columnInfo.parentOrderColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentOrder(OrderEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentOrder")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentOrderColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parentOrderColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentOrderColumn);
        } else {
            proxyState.checkValidObject(value);
            // After construction the parent must already be managed; only its object key is
            // written here.
            proxyState.getRow$realm().setLink(columnInfo.parentOrderColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    static OrderEntity update(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity realmObject, OrderEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is staged with the value copyOrUpdate already matched on, so the row
        // keeps the same key after the update.
        builder.addString(columnInfo.orderIdColumn, newObject.realmGet$orderId());

        // Add all non-primary key fields
        {
            DishEntity objDish = newObject.realmGet$dish();
            if (objDish == null) {
                builder.addNull(columnInfo.dishColumn);
            } else {
                // cache maps source objects to their managed copies for the whole operation; a hit
                // means this DishEntity was already handled earlier in the same call tree and its
                // copy is linked again instead of being saved again.
                DishEntity cachedDish = (DishEntity) cache.get(objDish);
                if (cachedDish != null) {
                    builder.addObject(columnInfo.dishColumn, cachedDish);
                }
                else {
                    // The argument true forces update mode for the nested DishEntity whatever flag
                    // the outer call started with.
                    builder.addObject(columnInfo.dishColumn, com_zenmetec_core_repository_entity_DishEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_DishEntityRealmProxy.DishEntityColumnInfo) realm.getSchema().getColumnInfo(DishEntity.class), objDish, true, cache, flags));
                }
            }
        }

        {
            SkuEntity objSelectedSku = newObject.realmGet$selectedSku();
            if (objSelectedSku == null) {
                builder.addNull(columnInfo.selectedSkuColumn);
            } else {
                // Same cache-first lookup for the selected SKU, falling back to the SkuEntity
                // copyOrUpdate in update mode.
                SkuEntity cachedSku = (SkuEntity) cache.get(objSelectedSku);
                if (cachedSku != null) {
                    builder.addObject(columnInfo.selectedSkuColumn, cachedSku);
                }
                else {
                    builder.addObject(columnInfo.selectedSkuColumn, com_zenmetec_core_repository_entity_SkuEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_SkuEntityRealmProxy.SkuEntityColumnInfo) realm.getSchema().getColumnInfo(SkuEntity.class), objSelectedSku, true, cache, flags));
                }
            }
        }

        {
            RealmList<CustomizationOptionEntity> objCustomizationOptionList = newObject.realmGet$customizationOptionList();
            if (objCustomizationOptionList != null) {
                RealmList<CustomizationOptionEntity> customizationOptionListList = new RealmList<CustomizationOptionEntity>();
                // Each item is resolved on its own; the new RealmList collects managed objects in
                // the source order and addObjectList then replaces the stored list. Example: items
                // [x, y] with x already cached gives [cached x, copyOrUpdate(y)].
                for (int i = 0; i < objCustomizationOptionList.size(); i++) {
                    CustomizationOptionEntity customizationOptionListItem = objCustomizationOptionList.get(i);
                    CustomizationOptionEntity cachecustomizationOptionList = (CustomizationOptionEntity) cache.get(customizationOptionListItem);
                    if (cachecustomizationOptionList != null) {
                        customizationOptionListList.add(cachecustomizationOptionList);
                    } else {
                        customizationOptionListList.add(com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationOptionEntity.class), customizationOptionListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.customizationOptionListColumn, customizationOptionListList);
            } else {
                // A null source list stages an empty list, so after update the row keeps none of
                // its previous items.
                builder.addObjectList(columnInfo.customizationOptionListColumn, new RealmList<CustomizationOptionEntity>());
            }
        }

        {
            RealmList<CustomizationEntity> objCustomizationList = newObject.realmGet$customizationList();
            if (objCustomizationList != null) {
                RealmList<CustomizationEntity> customizationListList = new RealmList<CustomizationEntity>();
                // Same per-item cache lookup as the option list, for the CustomizationEntity list.
                for (int i = 0; i < objCustomizationList.size(); i++) {
                    CustomizationEntity customizationListItem = objCustomizationList.get(i);
                    CustomizationEntity cachecustomizationList = (CustomizationEntity) cache.get(customizationListItem);
                    if (cachecustomizationList != null) {
                        customizationListList.add(cachecustomizationList);
                    } else {
                        customizationListList.add(com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class), customizationListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.customizationListColumn, customizationListList);
            } else {
                // As with the option list, null in the source clears the stored list.
                builder.addObjectList(columnInfo.customizationListColumn, new RealmList<CustomizationEntity>());
            }
        }

        // The plain columns are staged straight from newObject's getters; nullable ones such as
        // type may stage null.
        builder.addString(columnInfo.specialRequestColumn, newObject.realmGet$specialRequest());
        builder.addInteger(columnInfo.quantityColumn, newObject.realmGet$quantity());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());

        {
            DishEntity objParentItem = newObject.realmGet$parentItem();
            if (objParentItem == null) {
                builder.addNull(columnInfo.parentItemColumn);
            } else {
                // parentItem is resolved independently of dish; if both refer to the same source
                // object, the cache makes them link to one row.
                DishEntity cachedDish = (DishEntity) cache.get(objParentItem);
                if (cachedDish != null) {
                    builder.addObject(columnInfo.parentItemColumn, cachedDish);
                }
                else {
                    builder.addObject(columnInfo.parentItemColumn, com_zenmetec_core_repository_entity_DishEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_DishEntityRealmProxy.DishEntityColumnInfo) realm.getSchema().getColumnInfo(DishEntity.class), objParentItem, true, cache, flags));
                }
            }
        }

        {
            SkuEntity objParentSku = newObject.realmGet$parentSku();
            if (objParentSku == null) {
                builder.addNull(columnInfo.parentSkuColumn);
            } else {
                SkuEntity cachedSku = (SkuEntity) cache.get(objParentSku);
                if (cachedSku != null) {
                    builder.addObject(columnInfo.parentSkuColumn, cachedSku);
                }
                else {
                    builder.addObject(columnInfo.parentSkuColumn, com_zenmetec_core_repository_entity_SkuEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_SkuEntityRealmProxy.SkuEntityColumnInfo) realm.getSchema().getColumnInfo(SkuEntity.class), objParentSku, true, cache, flags));
                }
            }
        }

        // parentQuantity is a boxed Integer that may be null and is handed to addInteger as it is.
        builder.addInteger(columnInfo.parentQuantityColumn, newObject.realmGet$parentQuantity());

        {
            CategoryEntity objCategory = newObject.realmGet$category();
            if (objCategory == null) {
                builder.addNull(columnInfo.categoryColumn);
            } else {
                // Category and subCategory are resolved separately but share the cache, so one
                // source category used in both columns is saved once.
                CategoryEntity cachedCategory = (CategoryEntity) cache.get(objCategory);
                if (cachedCategory != null) {
                    builder.addObject(columnInfo.categoryColumn, cachedCategory);
                }
                else {
                    builder.addObject(columnInfo.categoryColumn, com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryEntity.class), objCategory, true, cache, flags));
                }
            }
        }

        {
            CategoryEntity objSubCategory = newObject.realmGet$subCategory();
            if (objSubCategory == null) {
                builder.addNull(columnInfo.subCategoryColumn);
            } else {
                CategoryEntity cachedCategory = (CategoryEntity) cache.get(objSubCategory);
                if (cachedCategory != null) {
                    builder.addObject(columnInfo.subCategoryColumn, cachedCategory);
                }
                else {
                    builder.addObject(columnInfo.subCategoryColumn, com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryEntity.class), objSubCategory, true, cache, flags));
                }
            }
        }

        // Required and optional plain values are staged in one run here, after all link columns
        // above have been resolved.
        builder.addString(columnInfo.itemTypeColumn, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.positionInListColumn, newObject.realmGet$positionInList());
        builder.addInteger(columnInfo.isPersonalizedColumn, newObject.realmGet$isPersonalized());
        builder.addString(columnInfo.selectionGroupIdColumn, newObject.realmGet$selectionGroupId());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isOTOColumn, newObject.realmGet$isOTO());

        {
            OrderEntity objParentOrder = newObject.realmGet$parentOrder();
            if (objParentOrder == null) {
                builder.addNull(columnInfo.parentOrderColumn);
            } else {
                OrderEntity cachedOrder = (OrderEntity) cache.get(objParentOrder);
                if (cachedOrder != null) {
                    builder.addObject(columnInfo.parentOrderColumn, cachedOrder);
                }
                else {
                    // Recurses into copyOrUpdate of this same class for the parent. Because
                    // copyOrUpdate caches each order before going deeper, a cycle ends at a cache
                    // hit: with A.parent = B and B.parent = A, updating A caches A, then B, and
                    // B's parent resolves to A's cached proxy.
                    builder.addObject(columnInfo.parentOrderColumn, com_zenmetec_core_repository_entity_OrderEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_OrderEntityRealmProxy.OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class), objParentOrder, true, cache, flags));
                }
            }
        }

        // This call writes the staged values of this row; the nested copyOrUpdate calls above may
        // already have written other rows before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public @SuppressWarnings("unchecked") ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than instanceof means only another instance of exactly this
        // proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenmetec_core_repository_entity_OrderEntityRealmProxy aOrderEntity = (com_zenmetec_core_repository_entity_OrderEntityRealmProxy)o;

        BaseRealm otherRealm = aOrderEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one set do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means two proxies over the same row but taken at different realm
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are primitive longs, so this is a value comparison.
        if (proxyState.getRow$realm().getObjectKey() != aOrderEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Entry point for saving an OrderEntity. It returns the object itself if it is already a live
     * proxy of a realm at the same path, returns a cached copy if this call tree already handled
     * it, and otherwise either updates the row whose orderId matches (when update is true and such
     * a row exists) or creates a new row through copy. An object from a realm on another thread is
     * rejected.
     */
    public static OrderEntity copyOrUpdate(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and proxies without a realm skip this block and are copied field by field
        // like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // threadId is compared before the path, so an object from another thread throws even
            // when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm's file; it is returned
            // unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied or matched earlier in the same call
        // tree, for instance as another order's parent.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        com_zenmetec_core_repository_entity_OrderEntityRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and turns false when no row with the key exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrderEntity.class);
            long pkColumnKey = columnInfo.orderIdColumn;
            String value = object.realmGet$orderId();
            long objKey = Table.NO_MATCH;
            // A null orderId is searched with findFirstNull, since the key column allows null; any
            // other value uses findFirstString.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No matching row makes the call a plain copy even though update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is set only around the proxy constructor and cleared in finally, so
                // a failure while constructing does not leave this row in the thread-local context
                // for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zenmetec_core_repository_entity_OrderEntityRealmProxy();
                    // Caching before update() runs lets a parentOrder cycle that reaches this
                    // object again stop at the cache.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() rewrites the existing row and returns realmObject; copy() creates a new row and
        // passes the original update flag on to nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static OrderEntity copy(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy made earlier in this call tree, so a source object
        // reachable along two paths is saved once.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (OrderEntity) realmObjectProxy;
        }

        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.orderIdColumn, newObject.realmGet$orderId());
        builder.addString(columnInfo.specialRequestColumn, newObject.realmGet$specialRequest());
        builder.addInteger(columnInfo.quantityColumn, newObject.realmGet$quantity());
        builder.addInteger(columnInfo.lastUpdateColumn, newObject.realmGet$lastUpdate());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        // parentQuantity and positionInList are boxed and may be null; they are handed to
        // addInteger as they are.
        builder.addInteger(columnInfo.parentQuantityColumn, newObject.realmGet$parentQuantity());
        builder.addString(columnInfo.itemTypeColumn, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.positionInListColumn, newObject.realmGet$positionInList());
        builder.addInteger(columnInfo.isPersonalizedColumn, newObject.realmGet$isPersonalized());
        builder.addString(columnInfo.selectionGroupIdColumn, newObject.realmGet$selectionGroupId());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.isOTOColumn, newObject.realmGet$isOTO());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so that circular references resolve through the cache.
        com_zenmetec_core_repository_entity_OrderEntityRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        // The proxy came from newProxyFromRow, so its construction has already finished and the
        // realmSet$ calls below take the normal write path straight to the new row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            DishEntity dishObj = newObject.realmGet$dish();
            if (dishObj == null) {
                // Unlike update, which stages addNull, a null source link is written through the
                // setter, which clears the link.
                realmObjectCopy.realmSet$dish(null);
            } else {
                DishEntity cachedDish = (DishEntity) cache.get(dishObj);
                if (cachedDish != null) {
                    realmObjectCopy.realmSet$dish(cachedDish);
                }
                else {
                    // Nested copies use the caller's update flag here, not a forced true as in
                    // update.
                    realmObjectCopy.realmSet$dish(com_zenmetec_core_repository_entity_DishEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_DishEntityRealmProxy.DishEntityColumnInfo) realm.getSchema().getColumnInfo(DishEntity.class), dishObj, update, cache, flags));
                }
            }
        }

        {
            SkuEntity selectedSkuObj = newObject.realmGet$selectedSku();
            if (selectedSkuObj == null) {
                realmObjectCopy.realmSet$selectedSku(null);
            } else {
                SkuEntity cachedSku = (SkuEntity) cache.get(selectedSkuObj);
                if (cachedSku != null) {
                    realmObjectCopy.realmSet$selectedSku(cachedSku);
                }
                else {
                    // The SkuEntity proxy's copyOrUpdate returns a managed object, which
                    // realmSet$selectedSku can link directly.
                    realmObjectCopy.realmSet$selectedSku(com_zenmetec_core_repository_entity_SkuEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_SkuEntityRealmProxy.SkuEntityColumnInfo) realm.getSchema().getColumnInfo(SkuEntity.class), selectedSkuObj, update, cache, flags));
                }
            }
        }

        {
            // A null source list leaves the new row's list column untouched; a non-null one is
            // cleared and refilled through the proxy's own RealmList, so each add writes to the
            // stored list.
            RealmList<CustomizationOptionEntity> customizationOptionListList = newObject.realmGet$customizationOptionList();
            if (customizationOptionListList != null) {
                RealmList<CustomizationOptionEntity> customizationOptionListRealmList = realmObjectCopy.realmGet$customizationOptionList();
                // clear() runs on the list of a row that was just created, before any item is
                // added.
                customizationOptionListRealmList.clear();
                for (int i = 0; i < customizationOptionListList.size(); i++) {
                    CustomizationOptionEntity item = customizationOptionListList.get(i);
                    CustomizationOptionEntity cachecustomizationOptionList = (CustomizationOptionEntity) cache.get(item);
                    if (cachecustomizationOptionList != null) {
                        customizationOptionListRealmList.add(cachecustomizationOptionList);
                    } else {
                        customizationOptionListRealmList.add(com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.CustomizationOptionEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationOptionEntity.class), item, update, cache, flags));
                    }
                }
            }
        }

        {
            RealmList<CustomizationEntity> customizationListList = newObject.realmGet$customizationList();
            if (customizationListList != null) {
                // Same clear-and-refill as the option list, for the CustomizationEntity items,
                // keeping the source order.
                RealmList<CustomizationEntity> customizationListRealmList = realmObjectCopy.realmGet$customizationList();
                customizationListRealmList.clear();
                for (int i = 0; i < customizationListList.size(); i++) {
                    CustomizationEntity item = customizationListList.get(i);
                    CustomizationEntity cachecustomizationList = (CustomizationEntity) cache.get(item);
                    if (cachecustomizationList != null) {
                        customizationListRealmList.add(cachecustomizationList);
                    } else {
                        customizationListRealmList.add(com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.CustomizationEntityColumnInfo) realm.getSchema().getColumnInfo(CustomizationEntity.class), item, update, cache, flags));
                    }
                }
            }
        }

        {
            DishEntity parentItemObj = newObject.realmGet$parentItem();
            if (parentItemObj == null) {
                realmObjectCopy.realmSet$parentItem(null);
            } else {
                // parentItem shares the cache with dish, so one source DishEntity used in both
                // columns gives one row linked twice.
                DishEntity cachedDish = (DishEntity) cache.get(parentItemObj);
                if (cachedDish != null) {
                    realmObjectCopy.realmSet$parentItem(cachedDish);
                }
                else {
                    realmObjectCopy.realmSet$parentItem(com_zenmetec_core_repository_entity_DishEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_DishEntityRealmProxy.DishEntityColumnInfo) realm.getSchema().getColumnInfo(DishEntity.class), parentItemObj, update, cache, flags));
                }
            }
        }

        {
            SkuEntity parentSkuObj = newObject.realmGet$parentSku();
            if (parentSkuObj == null) {
                realmObjectCopy.realmSet$parentSku(null);
            } else {
                SkuEntity cachedSku = (SkuEntity) cache.get(parentSkuObj);
                if (cachedSku != null) {
                    realmObjectCopy.realmSet$parentSku(cachedSku);
                }
                else {
                    realmObjectCopy.realmSet$parentSku(com_zenmetec_core_repository_entity_SkuEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_SkuEntityRealmProxy.SkuEntityColumnInfo) realm.getSchema().getColumnInfo(SkuEntity.class), parentSkuObj, update, cache, flags));
                }
            }
        }

        {
            CategoryEntity categoryObj = newObject.realmGet$category();
            if (categoryObj == null) {
                realmObjectCopy.realmSet$category(null);
            } else {
                // A cached category is linked directly; otherwise the CategoryEntity copyOrUpdate
                // saves it with the caller's update flag.
                CategoryEntity cachedCategory = (CategoryEntity) cache.get(categoryObj);
                if (cachedCategory != null) {
                    realmObjectCopy.realmSet$category(cachedCategory);
                }
                else {
                    realmObjectCopy.realmSet$category(com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryEntity.class), categoryObj, update, cache, flags));
                }
            }
        }

        {
            CategoryEntity subCategoryObj = newObject.realmGet$subCategory();
            if (subCategoryObj == null) {
                realmObjectCopy.realmSet$subCategory(null);
            } else {
                CategoryEntity cachedCategory = (CategoryEntity) cache.get(subCategoryObj);
                if (cachedCategory != null) {
                    realmObjectCopy.realmSet$subCategory(cachedCategory);
                }
                else {
                    realmObjectCopy.realmSet$subCategory(com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryEntity.class), subCategoryObj, update, cache, flags));
                }
            }
        }

        {
            OrderEntity parentOrderObj = newObject.realmGet$parentOrder();
            if (parentOrderObj == null) {
                realmObjectCopy.realmSet$parentOrder(null);
            } else {
                OrderEntity cachedOrder = (OrderEntity) cache.get(parentOrderObj);
                if (cachedOrder != null) {
                    realmObjectCopy.realmSet$parentOrder(cachedOrder);
                }
                else {
                    // Recurses into this class for the parent order; a source chain of N orders
                    // with distinct keys makes N new rows, each cached before its own parent is
                    // handled.
                    realmObjectCopy.realmSet$parentOrder(com_zenmetec_core_repository_entity_OrderEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_OrderEntityRealmProxy.OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class), parentOrderObj, update, cache, flags));
                }
            }
        }

        // The returned proxy wraps the new row, with every field written above.
        return realmObjectCopy;
    }

    /**
     * Writes object and everything it links to through direct native table calls and returns the
     * object key of its row, building no proxies for the result. Finding an existing row with the
     * same orderId is treated as an error here, in contrast to insertOrUpdate, which reuses the
     * row. cache maps each handled object to its object key so each source object is written once
     * per call tree.
     */
    public static long insert(Realm realm, OrderEntity object, Map<RealmModel, Long> cache) {
        // A live proxy already in this realm's file is not inserted again; its existing key is
        // returned and, unlike in the iterator version, it is not put in cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        // The native pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.orderIdColumn;
        String pkValue = object.realmGet$orderId();
        long rowIndex = Table.NO_MATCH;
        if (pkValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with only its key set; every other column is
            // filled one call at a time below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
        } else {
            // An existing row with this key sends the method to throwDuplicatePrimaryKeyException
            // instead of reusing it.
            Table.throwDuplicatePrimaryKeyException(pkValue);
        }
        // Caching the new key before links are followed lets a cycle back to this object reuse
        // rowIndex instead of inserting it again.
        cache.put(object, rowIndex);

        DishEntity dishObj = object.realmGet$dish();
        // A null link is skipped rather than written, leaving the new row's link column empty.
        if (dishObj != null) {
            Long cachedish = cache.get(dishObj);
            if (cachedish == null) {
                cachedish = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insert(realm, dishObj, cache);
            }
            // The DishEntity row key, cached or freshly inserted, is linked directly by key.
            Table.nativeSetLink(tableNativePtr, columnInfo.dishColumn, rowIndex, cachedish, false);
        }

        SkuEntity selectedSkuObj = object.realmGet$selectedSku();
        if (selectedSkuObj != null) {
            Long cacheselectedSku = cache.get(selectedSkuObj);
            if (cacheselectedSku == null) {
                cacheselectedSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insert(realm, selectedSkuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex, cacheselectedSku, false);
        }

        RealmList<CustomizationOptionEntity> customizationOptionListList = object.realmGet$customizationOptionList();
        if (customizationOptionListList != null) {
            // The OsList is opened on the new row's list column and items appended in iteration
            // order; a null list leaves the column empty.
            OsList customizationOptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionListColumn);
            for (CustomizationOptionEntity customizationOptionListItem : customizationOptionListList) {
                Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                if (cacheItemIndexcustomizationOptionList == null) {
                    // Items not in cache are inserted through the CustomizationOptionEntity insert
                    // and the key it returns is appended; a cache hit appends the earlier key
                    // instead.
                    cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insert(realm, customizationOptionListItem, cache);
                }
                customizationOptionListOsList.addRow(cacheItemIndexcustomizationOptionList);
            }
        }

        RealmList<CustomizationEntity> customizationListList = object.realmGet$customizationList();
        if (customizationListList != null) {
            // Same append-in-order handling for the CustomizationEntity list column.
            OsList customizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationListColumn);
            for (CustomizationEntity customizationListItem : customizationListList) {
                Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                if (cacheItemIndexcustomizationList == null) {
                    cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insert(realm, customizationListItem, cache);
                }
                customizationListOsList.addRow(cacheItemIndexcustomizationList);
            }
        }

        // Null strings are skipped rather than written as null.
        String realmGet$specialRequest = object.realmGet$specialRequest();
        if (realmGet$specialRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, realmGet$specialRequest, false);
        }
        // Primitive values are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, object.realmGet$lastUpdate(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }

        DishEntity parentItemObj = object.realmGet$parentItem();
        if (parentItemObj != null) {
            Long cacheparentItem = cache.get(parentItemObj);
            if (cacheparentItem == null) {
                cacheparentItem = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insert(realm, parentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex, cacheparentItem, false);
        }

        SkuEntity parentSkuObj = object.realmGet$parentSku();
        if (parentSkuObj != null) {
            Long cacheparentSku = cache.get(parentSkuObj);
            if (cacheparentSku == null) {
                cacheparentSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insert(realm, parentSkuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex, cacheparentSku, false);
        }

        // Boxed integers are read as Number and written through longValue only when non-null.
        Number realmGet$parentQuantity = object.realmGet$parentQuantity();
        if (realmGet$parentQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, realmGet$parentQuantity.longValue(), false);
        }

        CategoryEntity categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
        }

        CategoryEntity subCategoryObj = object.realmGet$subCategory();
        if (subCategoryObj != null) {
            Long cachesubCategory = cache.get(subCategoryObj);
            if (cachesubCategory == null) {
                cachesubCategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insert(realm, subCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex, cachesubCategory, false);
        }

        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, realmGet$itemType, false);
        }

        Number realmGet$positionInList = object.realmGet$positionInList();
        if (realmGet$positionInList != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, realmGet$positionInList.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isPersonalizedColumn, rowIndex, object.realmGet$isPersonalized(), false);
        String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
        if (realmGet$selectionGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);

        OrderEntity parentOrderObj = object.realmGet$parentOrder();
        if (parentOrderObj != null) {
            Long cacheparentOrder = cache.get(parentOrderObj);
            if (cacheparentOrder == null) {
                // Calls this same insert for the parent, so a parent whose orderId already has a
                // row goes to throwDuplicatePrimaryKeyException as well.
                cacheparentOrder = insert(realm, parentOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex, cacheparentOrder, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: walks the iterator, casting each element to OrderEntity, and writes
     * each one not yet in cache with the same steps as the single-object version, sharing one
     * table pointer and column info across the batch. Unlike the single version, a live proxy of
     * this realm is recorded in cache with its existing key before being skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.orderIdColumn;
        OrderEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not an OrderEntity.
            object = (OrderEntity) objects.next();
            // An object already in cache, for example inserted earlier as another item's
            // parentOrder, is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later items that link to this object
                        // reuse it without inserting anything.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String pkValue = object.realmGet$orderId();
                long rowIndex = Table.NO_MATCH;
                if (pkValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
                } else {
                    // As in the single version, a key already present in the table is not reused.
                    Table.throwDuplicatePrimaryKeyException(pkValue);
                }
                // Cached before links, so a later item in the batch that names this order as
                // parent links to rowIndex.
                cache.put(object, rowIndex);
                DishEntity dishObj = object.realmGet$dish();
                if (dishObj != null) {
                    Long cachedish = cache.get(dishObj);
                    if (cachedish == null) {
                        cachedish = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insert(realm, dishObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dishColumn, rowIndex, cachedish, false);
                }

                SkuEntity selectedSkuObj = object.realmGet$selectedSku();
                if (selectedSkuObj != null) {
                    Long cacheselectedSku = cache.get(selectedSkuObj);
                    if (cacheselectedSku == null) {
                        cacheselectedSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insert(realm, selectedSkuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex, cacheselectedSku, false);
                }

                RealmList<CustomizationOptionEntity> customizationOptionListList = object.realmGet$customizationOptionList();
                if (customizationOptionListList != null) {
                    OsList customizationOptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionListColumn);
                    for (CustomizationOptionEntity customizationOptionListItem : customizationOptionListList) {
                        Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                        if (cacheItemIndexcustomizationOptionList == null) {
                            cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insert(realm, customizationOptionListItem, cache);
                        }
                        // Items are appended in iteration order; nothing is removed first because
                        // the row is new.
                        customizationOptionListOsList.addRow(cacheItemIndexcustomizationOptionList);
                    }
                }

                RealmList<CustomizationEntity> customizationListList = object.realmGet$customizationList();
                if (customizationListList != null) {
                    OsList customizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationListColumn);
                    for (CustomizationEntity customizationListItem : customizationListList) {
                        Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                        if (cacheItemIndexcustomizationList == null) {
                            cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insert(realm, customizationListItem, cache);
                        }
                        customizationListOsList.addRow(cacheItemIndexcustomizationList);
                    }
                }

                String realmGet$specialRequest = object.realmGet$specialRequest();
                if (realmGet$specialRequest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, realmGet$specialRequest, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, object.realmGet$lastUpdate(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }

                DishEntity parentItemObj = object.realmGet$parentItem();
                if (parentItemObj != null) {
                    Long cacheparentItem = cache.get(parentItemObj);
                    if (cacheparentItem == null) {
                        cacheparentItem = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insert(realm, parentItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex, cacheparentItem, false);
                }

                SkuEntity parentSkuObj = object.realmGet$parentSku();
                if (parentSkuObj != null) {
                    Long cacheparentSku = cache.get(parentSkuObj);
                    if (cacheparentSku == null) {
                        cacheparentSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insert(realm, parentSkuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex, cacheparentSku, false);
                }

                Number realmGet$parentQuantity = object.realmGet$parentQuantity();
                if (realmGet$parentQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, realmGet$parentQuantity.longValue(), false);
                }

                CategoryEntity categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
                }

                CategoryEntity subCategoryObj = object.realmGet$subCategory();
                if (subCategoryObj != null) {
                    Long cachesubCategory = cache.get(subCategoryObj);
                    if (cachesubCategory == null) {
                        cachesubCategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insert(realm, subCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex, cachesubCategory, false);
                }

                String realmGet$itemType = object.realmGet$itemType();
                if (realmGet$itemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, realmGet$itemType, false);
                }

                Number realmGet$positionInList = object.realmGet$positionInList();
                if (realmGet$positionInList != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, realmGet$positionInList.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isPersonalizedColumn, rowIndex, object.realmGet$isPersonalized(), false);
                String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
                if (realmGet$selectionGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);

                OrderEntity parentOrderObj = object.realmGet$parentOrder();
                if (parentOrderObj != null) {
                    Long cacheparentOrder = cache.get(parentOrderObj);
                    if (cacheparentOrder == null) {
                        // Parent orders outside the batch are inserted on demand through the
                        // single-object insert and cached there.
                        cacheparentOrder = insert(realm, parentOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex, cacheparentOrder, false);
                }
            }
        }
    }

    /**
     * Like insert, but reuses the row whose orderId matches instead of failing, and writes every
     * column: null links are cleared with nativeNullifyLink and null values written with
     * nativeSetNull, so the row ends up mirroring object. Linked objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OrderEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.orderIdColumn;
        String pkValue = object.realmGet$orderId();
        long rowIndex = Table.NO_MATCH;
        if (pkValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; an existing key's row is updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
        }
        cache.put(object, rowIndex);

        DishEntity dishObj = object.realmGet$dish();
        if (dishObj != null) {
            Long cachedish = cache.get(dishObj);
            if (cachedish == null) {
                cachedish = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insertOrUpdate(realm, dishObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dishColumn, rowIndex, cachedish, false);
        } else {
            // Clearing matters here because a reused row may still hold a link from before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dishColumn, rowIndex);
        }

        SkuEntity selectedSkuObj = object.realmGet$selectedSku();
        if (selectedSkuObj != null) {
            Long cacheselectedSku = cache.get(selectedSkuObj);
            if (cacheselectedSku == null) {
                cacheselectedSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insertOrUpdate(realm, selectedSkuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex, cacheselectedSku, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex);
        }

        // The list column is opened before the source list is read so its current size can be
        // compared.
        OsList customizationOptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionListColumn);
        RealmList<CustomizationOptionEntity> customizationOptionListList = object.realmGet$customizationOptionList();
        // Same-length lists are overwritten slot by slot with setRow; otherwise the stored list is
        // emptied and rebuilt. Example: stored 2 and source 2 gives two setRow calls; stored 2 and
        // source 0 gives removeAll with no adds; a null source also ends with an empty list.
        if (customizationOptionListList != null && customizationOptionListList.size() == customizationOptionListOsList.size()) {
            int objects = customizationOptionListList.size();
            for (int i = 0; i < objects; i++) {
                CustomizationOptionEntity customizationOptionListItem = customizationOptionListList.get(i);
                Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                if (cacheItemIndexcustomizationOptionList == null) {
                    cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, customizationOptionListItem, cache);
                }
                customizationOptionListOsList.setRow(i, cacheItemIndexcustomizationOptionList);
            }
        } else {
            customizationOptionListOsList.removeAll();
            if (customizationOptionListList != null) {
                for (CustomizationOptionEntity customizationOptionListItem : customizationOptionListList) {
                    Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                    if (cacheItemIndexcustomizationOptionList == null) {
                        cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, customizationOptionListItem, cache);
                    }
                    customizationOptionListOsList.addRow(cacheItemIndexcustomizationOptionList);
                }
            }
        }

        // Same compare-then-overwrite or rebuild logic for the CustomizationEntity list.
        OsList customizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationListColumn);
        RealmList<CustomizationEntity> customizationListList = object.realmGet$customizationList();
        if (customizationListList != null && customizationListList.size() == customizationListOsList.size()) {
            int objects = customizationListList.size();
            for (int i = 0; i < objects; i++) {
                CustomizationEntity customizationListItem = customizationListList.get(i);
                Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                if (cacheItemIndexcustomizationList == null) {
                    cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, customizationListItem, cache);
                }
                customizationListOsList.setRow(i, cacheItemIndexcustomizationList);
            }
        } else {
            customizationListOsList.removeAll();
            if (customizationListList != null) {
                for (CustomizationEntity customizationListItem : customizationListList) {
                    Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                    if (cacheItemIndexcustomizationList == null) {
                        cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, customizationListItem, cache);
                    }
                    customizationListOsList.addRow(cacheItemIndexcustomizationList);
                }
            }
        }

        // Each optional value from here on has an else branch writing null, so a value cleared on
        // object is also cleared in the stored row.
        String realmGet$specialRequest = object.realmGet$specialRequest();
        if (realmGet$specialRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, realmGet$specialRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, object.realmGet$lastUpdate(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }

        DishEntity parentItemObj = object.realmGet$parentItem();
        if (parentItemObj != null) {
            Long cacheparentItem = cache.get(parentItemObj);
            if (cacheparentItem == null) {
                cacheparentItem = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insertOrUpdate(realm, parentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex, cacheparentItem, false);
        } else {
            // Clears a parentItem link left from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex);
        }

        SkuEntity parentSkuObj = object.realmGet$parentSku();
        if (parentSkuObj != null) {
            Long cacheparentSku = cache.get(parentSkuObj);
            if (cacheparentSku == null) {
                cacheparentSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insertOrUpdate(realm, parentSkuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex, cacheparentSku, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex);
        }

        Number realmGet$parentQuantity = object.realmGet$parentQuantity();
        if (realmGet$parentQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, realmGet$parentQuantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, false);
        }

        CategoryEntity categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
        } else {
            // Category links are cleared independently, so clearing category leaves subCategory as
            // set.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
        }

        CategoryEntity subCategoryObj = object.realmGet$subCategory();
        if (subCategoryObj != null) {
            Long cachesubCategory = cache.get(subCategoryObj);
            if (cachesubCategory == null) {
                cachesubCategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insertOrUpdate(realm, subCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex, cachesubCategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex);
        }

        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, false);
        }

        Number realmGet$positionInList = object.realmGet$positionInList();
        if (realmGet$positionInList != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, realmGet$positionInList.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionInListColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isPersonalizedColumn, rowIndex, object.realmGet$isPersonalized(), false);
        String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
        if (realmGet$selectionGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);

        OrderEntity parentOrderObj = object.realmGet$parentOrder();
        if (parentOrderObj != null) {
            Long cacheparentOrder = cache.get(parentOrderObj);
            if (cacheparentOrder == null) {
                // Recurses for the parent order; the cache entry put before links were followed
                // stops a cycle such as A to B to A.
                cacheparentOrder = insertOrUpdate(realm, parentOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex, cacheparentOrder, false);
        } else {
            // A null parent clears the stored link, detaching the order from any earlier parent.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each element not in cache is either recorded as an existing
     * live proxy or upserted with the same steps as the single version, sharing table pointer and
     * column info across the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.orderIdColumn;
        OrderEntity object = null;
        while (objects.hasNext()) {
            // Elements must be OrderEntity instances; any other type throws ClassCastException
            // here.
            object = (OrderEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this realm is recorded and skipped; its row is not
                        // rewritten from the object.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String pkValue = object.realmGet$orderId();
                long rowIndex = Table.NO_MATCH;
                if (pkValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
                }
                // Cached before links, so later elements and cycles reuse this key.
                cache.put(object, rowIndex);

                DishEntity dishObj = object.realmGet$dish();
                if (dishObj != null) {
                    Long cachedish = cache.get(dishObj);
                    if (cachedish == null) {
                        cachedish = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insertOrUpdate(realm, dishObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dishColumn, rowIndex, cachedish, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dishColumn, rowIndex);
                }

                SkuEntity selectedSkuObj = object.realmGet$selectedSku();
                if (selectedSkuObj != null) {
                    Long cacheselectedSku = cache.get(selectedSkuObj);
                    if (cacheselectedSku == null) {
                        cacheselectedSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insertOrUpdate(realm, selectedSkuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex, cacheselectedSku, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedSkuColumn, rowIndex);
                }

                OsList customizationOptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationOptionListColumn);
                RealmList<CustomizationOptionEntity> customizationOptionListList = object.realmGet$customizationOptionList();
                // Same length: slots are replaced in place; the loop variable is named objectsSize
                // because objects already names the iterator.
                if (customizationOptionListList != null && customizationOptionListList.size() == customizationOptionListOsList.size()) {
                    int objectsSize = customizationOptionListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CustomizationOptionEntity customizationOptionListItem = customizationOptionListList.get(i);
                        Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                        if (cacheItemIndexcustomizationOptionList == null) {
                            cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, customizationOptionListItem, cache);
                        }
                        customizationOptionListOsList.setRow(i, cacheItemIndexcustomizationOptionList);
                    }
                } else {
                    customizationOptionListOsList.removeAll();
                    if (customizationOptionListList != null) {
                        for (CustomizationOptionEntity customizationOptionListItem : customizationOptionListList) {
                            Long cacheItemIndexcustomizationOptionList = cache.get(customizationOptionListItem);
                            if (cacheItemIndexcustomizationOptionList == null) {
                                cacheItemIndexcustomizationOptionList = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.insertOrUpdate(realm, customizationOptionListItem, cache);
                            }
                            customizationOptionListOsList.addRow(cacheItemIndexcustomizationOptionList);
                        }
                    }
                }

                OsList customizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationListColumn);
                RealmList<CustomizationEntity> customizationListList = object.realmGet$customizationList();
                if (customizationListList != null && customizationListList.size() == customizationListOsList.size()) {
                    int objectsSize = customizationListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CustomizationEntity customizationListItem = customizationListList.get(i);
                        Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                        if (cacheItemIndexcustomizationList == null) {
                            cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, customizationListItem, cache);
                        }
                        customizationListOsList.setRow(i, cacheItemIndexcustomizationList);
                    }
                } else {
                    customizationListOsList.removeAll();
                    if (customizationListList != null) {
                        for (CustomizationEntity customizationListItem : customizationListList) {
                            Long cacheItemIndexcustomizationList = cache.get(customizationListItem);
                            if (cacheItemIndexcustomizationList == null) {
                                cacheItemIndexcustomizationList = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.insertOrUpdate(realm, customizationListItem, cache);
                            }
                            customizationListOsList.addRow(cacheItemIndexcustomizationList);
                        }
                    }
                }

                String realmGet$specialRequest = object.realmGet$specialRequest();
                if (realmGet$specialRequest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, realmGet$specialRequest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specialRequestColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateColumn, rowIndex, object.realmGet$lastUpdate(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }

                DishEntity parentItemObj = object.realmGet$parentItem();
                if (parentItemObj != null) {
                    Long cacheparentItem = cache.get(parentItemObj);
                    if (cacheparentItem == null) {
                        cacheparentItem = com_zenmetec_core_repository_entity_DishEntityRealmProxy.insertOrUpdate(realm, parentItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex, cacheparentItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentItemColumn, rowIndex);
                }

                SkuEntity parentSkuObj = object.realmGet$parentSku();
                if (parentSkuObj != null) {
                    Long cacheparentSku = cache.get(parentSkuObj);
                    if (cacheparentSku == null) {
                        cacheparentSku = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.insertOrUpdate(realm, parentSkuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex, cacheparentSku, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentSkuColumn, rowIndex);
                }

                Number realmGet$parentQuantity = object.realmGet$parentQuantity();
                if (realmGet$parentQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, realmGet$parentQuantity.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentQuantityColumn, rowIndex, false);
                }

                CategoryEntity categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cachecategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
                }

                CategoryEntity subCategoryObj = object.realmGet$subCategory();
                if (subCategoryObj != null) {
                    Long cachesubCategory = cache.get(subCategoryObj);
                    if (cachesubCategory == null) {
                        cachesubCategory = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.insertOrUpdate(realm, subCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex, cachesubCategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.subCategoryColumn, rowIndex);
                }

                String realmGet$itemType = object.realmGet$itemType();
                if (realmGet$itemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, realmGet$itemType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumn, rowIndex, false);
                }

                Number realmGet$positionInList = object.realmGet$positionInList();
                if (realmGet$positionInList != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionInListColumn, rowIndex, realmGet$positionInList.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionInListColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isPersonalizedColumn, rowIndex, object.realmGet$isPersonalized(), false);
                String realmGet$selectionGroupId = object.realmGet$selectionGroupId();
                if (realmGet$selectionGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, realmGet$selectionGroupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectionGroupIdColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOTOColumn, rowIndex, object.realmGet$isOTO(), false);

                OrderEntity parentOrderObj = object.realmGet$parentOrder();
                if (parentOrderObj != null) {
                    Long cacheparentOrder = cache.get(parentOrderObj);
                    if (cacheparentOrder == null) {
                        cacheparentOrder = insertOrUpdate(realm, parentOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex, cacheparentOrder, false);
                } else {
                    // Clears any parent link the reused row held before.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentOrderColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OrderEntity from a managed one, following links up to maxDepth levels.
     * currentDepth counts levels from the top object; links are copied at currentDepth + 1, and
     * once currentDepth reaches maxDepth the lists are set to null and each link copy returns null
     * because its depth exceeds maxDepth. cache maps each managed object to its unmanaged copy and
     * the shallowest depth it was reached at.
     */
    public static OrderEntity createDetachedCopy(OrderEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the top order at depth 0 copies its dish at depth 1; that
        // dish's own links get depth 2 and come back null, and a parentOrder copied at depth 1
        // gets null lists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderEntity();
            // The copy is cached before any link is followed, so a cycle through parentOrder
            // returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object reached again at the same or a deeper level keeps the copy made
                // before, whose links already reach at least as far.
                return (OrderEntity)cachedObject.object;
            }
            // Reached now at a shallower level, the same instance is refilled so links cut short
            // earlier are copied further. Example with maxDepth 2: first seen at depth 2 with null
            // lists, later at depth 1, it is refilled and its lists filled at depth 2.
            unmanagedObject = (OrderEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is managed; an unmanaged OrderEntity here throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of orderId
        unmanagedObject.realmSet$orderId(realmObject.realmGet$orderId());

        // Deep copy of dish
        unmanagedObject.realmSet$dish(com_zenmetec_core_repository_entity_DishEntityRealmProxy.createDetachedCopy(realmObject.realmGet$dish(), currentDepth + 1, maxDepth, cache));

        // Deep copy of selectedSku
        unmanagedObject.realmSet$selectedSku(com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createDetachedCopy(realmObject.realmGet$selectedSku(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customizationOptionList
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists.
            unmanagedObject.realmSet$customizationOptionList(null);
        } else {
            RealmList<CustomizationOptionEntity> managedcustomizationOptionListList = realmObject.realmGet$customizationOptionList();
            RealmList<CustomizationOptionEntity> unmanagedcustomizationOptionListList = new RealmList<CustomizationOptionEntity>();
            // The new list is attached to the copy before it is filled.
            unmanagedObject.realmSet$customizationOptionList(unmanagedcustomizationOptionListList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomizationOptionListList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth in this branch, so items are not dropped for
                // depth.
                CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createDetachedCopy(managedcustomizationOptionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomizationOptionListList.add(item);
            }
        }

        // Deep copy of customizationList
        if (currentDepth == maxDepth) {
            // Same depth cut-off for the customization list.
            unmanagedObject.realmSet$customizationList(null);
        } else {
            RealmList<CustomizationEntity> managedcustomizationListList = realmObject.realmGet$customizationList();
            RealmList<CustomizationEntity> unmanagedcustomizationListList = new RealmList<CustomizationEntity>();
            unmanagedObject.realmSet$customizationList(unmanagedcustomizationListList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomizationListList.size();
            for (int i = 0; i < size; i++) {
                // Item copies share the cache, so an item already copied elsewhere is reused
                // rather than duplicated.
                CustomizationEntity item = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createDetachedCopy(managedcustomizationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomizationListList.add(item);
            }
        }

        // Deep copy of specialRequest
        unmanagedObject.realmSet$specialRequest(realmObject.realmGet$specialRequest());

        // Deep copy of quantity
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());

        // Deep copy of lastUpdate
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());

        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of parentItem
        unmanagedObject.realmSet$parentItem(com_zenmetec_core_repository_entity_DishEntityRealmProxy.createDetachedCopy(realmObject.realmGet$parentItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parentSku
        unmanagedObject.realmSet$parentSku(com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createDetachedCopy(realmObject.realmGet$parentSku(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parentQuantity
        unmanagedObject.realmSet$parentQuantity(realmObject.realmGet$parentQuantity());

        // Deep copy of category
        unmanagedObject.realmSet$category(com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subCategory
        unmanagedObject.realmSet$subCategory(com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createDetachedCopy(realmObject.realmGet$subCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of itemType
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());

        // Deep copy of positionInList
        unmanagedObject.realmSet$positionInList(realmObject.realmGet$positionInList());

        // Deep copy of isPersonalized
        unmanagedObject.realmSet$isPersonalized(realmObject.realmGet$isPersonalized());

        // Deep copy of selectionGroupId
        unmanagedObject.realmSet$selectionGroupId(realmObject.realmGet$selectionGroupId());

        // Deep copy of sequence
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());

        // Deep copy of isOTO
        unmanagedObject.realmSet$isOTO(realmObject.realmGet$isOTO());

        // Deep copy of parentOrder
        unmanagedObject.realmSet$parentOrder(com_zenmetec_core_repository_entity_OrderEntityRealmProxy.createDetachedCopy(realmObject.realmGet$parentOrder(), currentDepth + 1, maxDepth, cache));

        // The returned object has no realm behind it; changing it does not touch the stored row.
        return unmanagedObject;
    }

    /**
     * Builds or updates an order from a JSONObject. When update is true and a row with the JSON
     * orderId exists, a proxy over it is used; otherwise a new object is created with that key.
     * Each JSON key present then sets its field: null clears optional fields and throws for
     * required ones, nested objects and arrays go through the linked classes' own JSON readers
     * with the same update flag, and absent keys leave fields untouched.
     */
    public static OrderEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            // Collects the link and list keys present in the JSON; createObjectInternal receives
            // this list so construction-time values for those fields are skipped, since the JSON
            // values are set right after. The capacity 9 equals the number of such keys checked
            // below.
            final List<String> excludeFields = new ArrayList<String>(9);
            if (json.has("dish")) {
                excludeFields.add("dish");
            }
            if (json.has("selectedSku")) {
                excludeFields.add("selectedSku");
            }
            if (json.has("customizationOptionList")) {
                excludeFields.add("customizationOptionList");
            }
            if (json.has("customizationList")) {
                excludeFields.add("customizationList");
            }
            if (json.has("parentItem")) {
                excludeFields.add("parentItem");
            }
            if (json.has("parentSku")) {
                excludeFields.add("parentSku");
            }
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("subCategory")) {
                excludeFields.add("subCategory");
            }
            if (json.has("parentOrder")) {
                excludeFields.add("parentOrder");
            }
            com_zenmetec_core_repository_entity_OrderEntityRealmProxy obj = null;
            if (update) {
                Table table = realm.getTable(OrderEntity.class);
                long pkColumnKey = ((OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class)).orderIdColumn;
                long rowIndex = Table.NO_MATCH;
                // isNull is also true for a missing key, so an absent orderId is searched as a
                // null key here, while the create branch below rejects an absent key.
                if (json.isNull("orderId")) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, json.getString("orderId"));
                }
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The context is set only around the constructor and cleared in finally,
                        // as in copyOrUpdate.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String> emptyList());
                        obj = new io.realm.com_zenmetec_core_repository_entity_OrderEntityRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // obj is still null when update is false or no row with the key was found.
            if (obj == null) {
                if (json.has("orderId")) {
                    if (json.isNull("orderId")) {
                        // The key is passed to createObjectInternal, so the row is created with
                        // it; realmSet$orderId would throw once construction has finished.
                        obj = (io.realm.com_zenmetec_core_repository_entity_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, null, true, excludeFields);
                    } else {
                        obj = (io.realm.com_zenmetec_core_repository_entity_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, json.getString("orderId"), true, excludeFields);
                    }
                } else {
                    // A missing orderId is an error only when no row was found; an update that
                    // matched a row by null key never reaches here.
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
                }
            }
            if (json.has("dish")) {
                if (json.isNull("dish")) {
                    obj.realmSet$dish(null);
                } else {
                    // The nested DishEntity reader gets the same update flag, so a nested dish
                    // with an existing key may update that row.
                    DishEntity dishObj = com_zenmetec_core_repository_entity_DishEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dish"), update);
                    obj.realmSet$dish(dishObj);
                }
            }
            if (json.has("selectedSku")) {
                if (json.isNull("selectedSku")) {
                    obj.realmSet$selectedSku(null);
                } else {
                    SkuEntity selectedSkuObj = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedSku"), update);
                    obj.realmSet$selectedSku(selectedSkuObj);
                }
            }
            if (json.has("customizationOptionList")) {
                if (json.isNull("customizationOptionList")) {
                    obj.realmSet$customizationOptionList(null);
                } else {
                    // The stored list is cleared first, so the JSON array replaces rather than
                    // extends it; an empty array leaves it empty.
                    obj.realmGet$customizationOptionList().clear();
                    JSONArray array = json.getJSONArray("customizationOptionList");
                    for (int i = 0; i < array.length(); i++) {
                        CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                        // Each add goes through realmGet$customizationOptionList, which returns
                        // the cached RealmList over the stored list.
                        obj.realmGet$customizationOptionList().add(item);
                    }
                }
            }
            if (json.has("customizationList")) {
                if (json.isNull("customizationList")) {
                    obj.realmSet$customizationList(null);
                } else {
                    // Same clear-then-fill for the customization array; items keep the array's
                    // order.
                    obj.realmGet$customizationList().clear();
                    JSONArray array = json.getJSONArray("customizationList");
                    for (int i = 0; i < array.length(); i++) {
                        CustomizationEntity item = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                        obj.realmGet$customizationList().add(item);
                    }
                }
            }
            if (json.has("specialRequest")) {
                if (json.isNull("specialRequest")) {
                    // A JSON null here reaches realmSet$specialRequest(null), which throws
                    // IllegalArgumentException.
                    obj.realmSet$specialRequest(null);
                } else {
                    obj.realmSet$specialRequest((String) json.getString("specialRequest"));
                }
            }
            if (json.has("quantity")) {
                if (json.isNull("quantity")) {
                    // quantity is primitive, so a JSON null throws before the setter is called.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    obj.realmSet$quantity((int) json.getInt("quantity"));
                }
            }
            if (json.has("lastUpdate")) {
                if (json.isNull("lastUpdate")) {
                    // Same null rejection for the primitive long lastUpdate.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdate' to null.");
                } else {
                    obj.realmSet$lastUpdate((long) json.getLong("lastUpdate"));
                }
            }
            if (json.has("type")) {
                if (json.isNull("type")) {
                    // type is optional, so a JSON null clears it.
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((String) json.getString("type"));
                }
            }
            if (json.has("parentItem")) {
                if (json.isNull("parentItem")) {
                    obj.realmSet$parentItem(null);
                } else {
                    DishEntity parentItemObj = com_zenmetec_core_repository_entity_DishEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentItem"), update);
                    obj.realmSet$parentItem(parentItemObj);
                }
            }
            if (json.has("parentSku")) {
                if (json.isNull("parentSku")) {
                    obj.realmSet$parentSku(null);
                } else {
                    SkuEntity parentSkuObj = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentSku"), update);
                    obj.realmSet$parentSku(parentSkuObj);
                }
            }
            if (json.has("parentQuantity")) {
                if (json.isNull("parentQuantity")) {
                    // A JSON null clears parentQuantity through setNull.
                    obj.realmSet$parentQuantity(null);
                } else {
                    obj.realmSet$parentQuantity((int) json.getInt("parentQuantity"));
                }
            }
            if (json.has("category")) {
                if (json.isNull("category")) {
                    obj.realmSet$category(null);
                } else {
                    CategoryEntity categoryObj = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                    obj.realmSet$category(categoryObj);
                }
            }
            if (json.has("subCategory")) {
                if (json.isNull("subCategory")) {
                    obj.realmSet$subCategory(null);
                } else {
                    CategoryEntity subCategoryObj = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subCategory"), update);
                    obj.realmSet$subCategory(subCategoryObj);
                }
            }
            if (json.has("itemType")) {
                if (json.isNull("itemType")) {
                    // As with specialRequest, a JSON null reaches a setter that throws
                    // IllegalArgumentException.
                    obj.realmSet$itemType(null);
                } else {
                    obj.realmSet$itemType((String) json.getString("itemType"));
                }
            }
            if (json.has("positionInList")) {
                if (json.isNull("positionInList")) {
                    obj.realmSet$positionInList(null);
                } else {
                    obj.realmSet$positionInList((int) json.getInt("positionInList"));
                }
            }
            if (json.has("isPersonalized")) {
                if (json.isNull("isPersonalized")) {
                    // isPersonalized is primitive, so null is rejected here before the setter.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPersonalized' to null.");
                } else {
                    obj.realmSet$isPersonalized((int) json.getInt("isPersonalized"));
                }
            }
            if (json.has("selectionGroupId")) {
                if (json.isNull("selectionGroupId")) {
                    // A JSON null reaches realmSet$selectionGroupId, which refuses null.
                    obj.realmSet$selectionGroupId(null);
                } else {
                    obj.realmSet$selectionGroupId((String) json.getString("selectionGroupId"));
                }
            }
            if (json.has("sequence")) {
                if (json.isNull("sequence")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    obj.realmSet$sequence((int) json.getInt("sequence"));
                }
            }
            if (json.has("isOTO")) {
                if (json.isNull("isOTO")) {
                    // A boolean field cannot hold null, so the call throws.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOTO' to null.");
                } else {
                    obj.realmSet$isOTO((boolean) json.getBoolean("isOTO"));
                }
            }
            if (json.has("parentOrder")) {
                if (json.isNull("parentOrder")) {
                    obj.realmSet$parentOrder(null);
                } else {
                    // Nested parentOrder JSON goes through this same method, so each level is
                    // matched or created by its own orderId.
                    OrderEntity parentOrderObj = com_zenmetec_core_repository_entity_OrderEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentOrder"), update);
                    obj.realmSet$parentOrder(parentOrderObj);
                }
            }
            return (OrderEntity) obj;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure, including the checked JSONException from the get
            // calls, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @TargetApi(11)
    public static OrderEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            // obj is unmanaged; apart from what the nested stream readers do for links, nothing
            // reaches the realm until copyToRealmOrUpdate at the end.
            OrderEntity obj = new OrderEntity();
            boolean hasOrderId = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("orderId")) {
                    // peek decides between reading a string and consuming the null token;
                    // skipValue is needed so the reader moves past the null before the next name.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$orderId((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$orderId(null);
                    }
                    // hasOrderId is set for a null value too, so an explicit JSON null key is
                    // accepted and passed on.
                    hasOrderId = true;
                } else if (name.equals("dish")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$dish(null);
                    } else {
                        // The nested reader consumes the whole dish object from the stream,
                        // leaving the reader at the next name.
                        DishEntity dishObj = com_zenmetec_core_repository_entity_DishEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$dish(dishObj);
                    }
                } else if (name.equals("selectedSku")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$selectedSku(null);
                    } else {
                        SkuEntity selectedSkuObj = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$selectedSku(selectedSkuObj);
                    }
                } else if (name.equals("customizationOptionList")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$customizationOptionList(null);
                    } else {
                        // A fresh unmanaged RealmList is attached before reading the array, and
                        // the adds below go through realmGet$customizationOptionList, relying on
                        // it returning that list.
                        obj.realmSet$customizationOptionList(new RealmList<CustomizationOptionEntity>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            CustomizationOptionEntity item = com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxy.createUsingJsonStream(realm, reader);
                            obj.realmGet$customizationOptionList().add(item);
                        }
                        // endArray must match beginArray, or the reader is left inside the array
                        // for the next name.
                        reader.endArray();
                    }
                } else if (name.equals("customizationList")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$customizationList(null);
                    } else {
                        obj.realmSet$customizationList(new RealmList<CustomizationEntity>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            CustomizationEntity item = com_zenmetec_core_repository_entity_CustomizationEntityRealmProxy.createUsingJsonStream(realm, reader);
                            obj.realmGet$customizationList().add(item);
                        }
                        reader.endArray();
                    }
                } else if (name.equals("specialRequest")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$specialRequest((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$specialRequest(null);
                    }
                } else if (name.equals("quantity")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        // skipValue consumes the null first; the throw then aborts the whole read
                        // through sneakyThrow.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                    } else {
                        obj.realmSet$quantity((int) reader.nextInt());
                    }
                } else if (name.equals("lastUpdate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdate' to null.");
                    } else {
                        obj.realmSet$lastUpdate((long) reader.nextLong());
                    }
                } else if (name.equals("type")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$type((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$type(null);
                    }
                } else if (name.equals("parentItem")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$parentItem(null);
                    } else {
                        DishEntity parentItemObj = com_zenmetec_core_repository_entity_DishEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$parentItem(parentItemObj);
                    }
                } else if (name.equals("parentSku")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$parentSku(null);
                    } else {
                        SkuEntity parentSkuObj = com_zenmetec_core_repository_entity_SkuEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$parentSku(parentSkuObj);
                    }
                } else if (name.equals("parentQuantity")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextInt reads the number; a JSON null instead goes to the else branch
                        // and clears the field.
                        obj.realmSet$parentQuantity((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$parentQuantity(null);
                    }
                } else if (name.equals("category")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$category(null);
                    } else {
                        CategoryEntity categoryObj = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$category(categoryObj);
                    }
                } else if (name.equals("subCategory")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$subCategory(null);
                    } else {
                        CategoryEntity subCategoryObj = com_zenmetec_core_repository_entity_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$subCategory(subCategoryObj);
                    }
                } else if (name.equals("itemType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$itemType((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$itemType(null);
                    }
                } else if (name.equals("positionInList")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$positionInList((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        obj.realmSet$positionInList(null);
                    }
                } else if (name.equals("isPersonalized")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        // Same null rejection as quantity, for the primitive int isPersonalized.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isPersonalized' to null.");
                    } else {
                        obj.realmSet$isPersonalized((int) reader.nextInt());
                    }
                } else if (name.equals("selectionGroupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$selectionGroupId((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$selectionGroupId(null);
                    }
                } else if (name.equals("sequence")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                    } else {
                        obj.realmSet$sequence((int) reader.nextInt());
                    }
                } else if (name.equals("isOTO")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isOTO' to null.");
                    } else {
                        obj.realmSet$isOTO((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("parentOrder")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$parentOrder(null);
                    } else {
                        // Recurses for a nested parent order; that call saves the parent with its
                        // own copyToRealmOrUpdate before returning it.
                        OrderEntity parentOrderObj = com_zenmetec_core_repository_entity_OrderEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$parentOrder(parentOrderObj);
                    }
                } else {
                    // Unknown keys are skipped whole, including any nested objects or arrays they
                    // hold.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The check comes after endObject, so a missing key is reported only after the object
            // is fully consumed.
            if (!hasOrderId) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderId'.");
            }
            // Saving the assembled object here also saves its links through the update path.
            return realm.copyToRealmOrUpdate(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderEntity = proxy[");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dish:");
        stringBuilder.append(realmGet$dish() != null ? "DishEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedSku:");
        stringBuilder.append(realmGet$selectedSku() != null ? "SkuEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizationOptionList:");
        // Calling the list getter here builds and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<CustomizationOptionEntity>[").append(realmGet$customizationOptionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizationList:");
        stringBuilder.append("RealmList<CustomizationEntity>[").append(realmGet$customizationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialRequest:");
        // Required strings are appended directly; StringBuilder prints a null as the text null.
        stringBuilder.append(realmGet$specialRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentItem:");
        stringBuilder.append(realmGet$parentItem() != null ? "DishEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentSku:");
        stringBuilder.append(realmGet$parentSku() != null ? "SkuEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentQuantity:");
        stringBuilder.append(realmGet$parentQuantity() != null ? realmGet$parentQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "CategoryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategory:");
        stringBuilder.append(realmGet$subCategory() != null ? "CategoryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionInList:");
        stringBuilder.append(realmGet$positionInList() != null ? realmGet$positionInList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPersonalized:");
        stringBuilder.append(realmGet$isPersonalized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectionGroupId:");
        stringBuilder.append(realmGet$selectionGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOTO:");
        stringBuilder.append(realmGet$isOTO());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentOrder:");
        stringBuilder.append(realmGet$parentOrder() != null ? "OrderEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the key into the low half before the int cast; for key 2^32 + 3
        // it gives 1 XOR 3 = 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with acceptDefaultValue false and
     * no excluded fields, the constructor reads it, and clear resets it for the next use.
     */
    static com_zenmetec_core_repository_entity_OrderEntityRealmProxy newProxyFromRow(
            BaseRealm realm,
            Row row) {
         // Ignore default values
         BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
         objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String>emptyList());
         io.realm.com_zenmetec_core_repository_entity_OrderEntityRealmProxy obj = new io.realm.com_zenmetec_core_repository_entity_OrderEntityRealmProxy();
         objectContext.clear();
         return obj;
     }

    /**
     * Resolves the 21 column keys against the given schema through OrderEntityColumnInfo's schema
     * constructor.
     */
    public static OrderEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new OrderEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the same internal name used for schema lookups and held in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "OrderEntity";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 21 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderEntity", false, 21, 0);
        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, true, false, false);
        // Link properties name their target table; parentOrder further down targets OrderEntity
        // itself.
        builder.addPersistedLinkProperty("", "dish", RealmFieldType.OBJECT, "DishEntity");
        builder.addPersistedLinkProperty("", "selectedSku", RealmFieldType.OBJECT, "SkuEntity");
        builder.addPersistedLinkProperty("", "customizationOptionList", RealmFieldType.LIST, "CustomizationOptionEntity");
        builder.addPersistedLinkProperty("", "customizationList", RealmFieldType.LIST, "CustomizationEntity");
        builder.addPersistedProperty("", "specialRequest", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastUpdate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "parentItem", RealmFieldType.OBJECT, "DishEntity");
        builder.addPersistedLinkProperty("", "parentSku", RealmFieldType.OBJECT, "SkuEntity");
        builder.addPersistedProperty("", "parentQuantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "CategoryEntity");
        builder.addPersistedLinkProperty("", "subCategory", RealmFieldType.OBJECT, "CategoryEntity");
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "positionInList", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isPersonalized", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "selectionGroupId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isOTO", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "parentOrder", RealmFieldType.OBJECT, "OrderEntity");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(thrown) even though it
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Exposes the internal table name as a constant; it matches getSimpleClassName and the name
     * used in the column info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderEntity";
    }
}
