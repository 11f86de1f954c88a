/*
 * Stores PersonalisationEntity objects in a Realm table. This subclass overrides each
 * realmGet$/realmSet$ accessor so reads and writes go to the row in proxyState, addressed by
 * column keys held in PersonalisationEntityColumnInfo. Static methods build the expected schema,
 * import from a JSONObject or a JsonReader, copy or update objects into a realm, bulk-insert
 * through native table calls, and make detached copies. Each proxy built here is constructed while
 * the thread-local BaseRealm.objectContext holds its realm, row and column info; every
 * construction site sets that context just before new and clears it afterwards. Identity maps
 * passed down make an object reached twice resolve to one row or one copy, and customizations
 * elements go to the matching methods of the PersonalisationCustomisationEntity proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity;
import com.zenmetec.core.repository.entity.PersonalisationEntity;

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
 * Extends the entity so that instances handed out by the realm answer every accessor from the
 * database instead of from Java fields. The three instance fields below stay null until
 * realm$injectObjectContext runs, and the customizations wrapper is created lazily on first read.
 */
@SuppressWarnings("all")
public class com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy extends com.zenmetec.core.repository.entity.PersonalisationEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 13 persisted properties, resolved by name against the
     * PersonalisationEntity object schema. Every accessor and every static writer addresses the
     * row through these longs. A property added to the model needs a field here, a line in the
     * schema constructor, and a line in copy, or it keeps the default key of zero.
     */
    static final class PersonalisationEntityColumnInfo extends ColumnInfo {
        long minimumOrderValueIndex;
        long scoreIndex;
        long sequenceIndex;
        long typeIndex;
        long dishIdIndex;
        long skuIdIndex;
        long customizationsIndex;
        long originalPriceIndex;
        long discountedPriceIndex;
        long discountAmountIndex;
        long customerIdIndex;
        long trendingNumberIndex;
        long personalizationIdIndex;

        /**
         * Resolves each column key from the live schema. super(13) sizes the base class for
         * exactly the 13 properties registered below, and each addColumnDetails call registers the
         * name pair with the base class while returning the key that is stored in the matching
         * field.
         */
        PersonalisationEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalisationEntity");
            this.minimumOrderValueIndex = addColumnDetails("minimumOrderValue", "minimumOrderValue", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.dishIdIndex = addColumnDetails("dishId", "dishId", objectSchemaInfo);
            this.skuIdIndex = addColumnDetails("skuId", "skuId", objectSchemaInfo);
            this.customizationsIndex = addColumnDetails("customizations", "customizations", objectSchemaInfo);
            this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.discountedPriceIndex = addColumnDetails("discountedPrice", "discountedPrice", objectSchemaInfo);
            this.discountAmountIndex = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.trendingNumberIndex = addColumnDetails("trendingNumber", "trendingNumber", objectSchemaInfo);
            this.personalizationIdIndex = addColumnDetails("personalizationId", "personalizationId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared state,
         * and copy(src, this) then fills in the 13 keys that only this subclass knows about.
         */
        PersonalisationEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PersonalisationEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PersonalisationEntityColumnInfo srcInfo = (PersonalisationEntityColumnInfo) src;
            final PersonalisationEntityColumnInfo dstInfo = (PersonalisationEntityColumnInfo) dst;
            dstInfo.minimumOrderValueIndex = srcInfo.minimumOrderValueIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
            dstInfo.sequenceIndex = srcInfo.sequenceIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.dishIdIndex = srcInfo.dishIdIndex;
            dstInfo.skuIdIndex = srcInfo.skuIdIndex;
            dstInfo.customizationsIndex = srcInfo.customizationsIndex;
            dstInfo.originalPriceIndex = srcInfo.originalPriceIndex;
            dstInfo.discountedPriceIndex = srcInfo.discountedPriceIndex;
            dstInfo.discountAmountIndex = srcInfo.discountAmountIndex;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
            dstInfo.trendingNumberIndex = srcInfo.trendingNumberIndex;
            dstInfo.personalizationIdIndex = srcInfo.personalizationIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so all callers
     * share the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the thread-local context in
     * realm$injectObjectContext and used by every accessor.
     */
    private PersonalisationEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check.
     */
    private ProxyState<PersonalisationEntity> proxyState;
    /**
     * Cache for the live list wrapper, filled on the first realmGet$customizations call so later
     * reads return the same RealmList instance.
     */
    private RealmList<PersonalisationCustomisationEntity> customizationsRealmList;

    /**
     * Package-private, so only code in io.realm can create proxies. proxyState must already be
     * non-null when this body runs, which holds only if realm$injectObjectContext ran while the
     * thread-local context was set. Marking construction finished switches every setter from its
     * default-value branch to direct row writes.
     */
    com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when state is already present, so a second call cannot replace the row of a
     * proxy in use. Otherwise it copies the realm, row, column info, default-value acceptance and
     * excluded field names out of BaseRealm.objectContext, which the caller must have filled for
     * this thread beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonalisationEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonalisationEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the realm is closed or used from the wrong thread, before the row
     * is touched. The value is read from the row on each call; nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$minimumOrderValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minimumOrderValueIndex);
    }

    /**
     * Two paths. While the proxy is under construction the value goes through the table with a
     * final true that marks it as a default write, and nothing happens at all when defaults are
     * refused. Afterwards the realm is validated and the row written directly. Both paths reject
     * null because the column is required, so JSON {"minimumOrderValue": null} ends here with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$minimumOrderValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'minimumOrderValue\' to null.");
            }
            row.getTable().setString(columnInfo.minimumOrderValueIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'minimumOrderValue\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.minimumOrderValueIndex, value);
    }

    /**
     * Integer columns hold 64-bit values; the cast keeps the low 32 bits, so a stored 4294967301
     * would read back as 5. Values written through the int setter always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreIndex);
    }

    /**
     * Same two-path pattern as realmSet$minimumOrderValue without the null check, since an int
     * cannot be null. During construction a refused default leaves the column at the value the row
     * was created with.
     */
    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreIndex, value);
    }

    /**
     * Reads the sequence column with the same validity check and 32-bit narrowing as
     * realmGet$score.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Construction-time writes are flagged as defaults and skipped when defaults are refused;
     * later writes go straight to the row after the validity check.
     */
    @Override
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
    }

    /**
     * Reads the type column as an int; the stored 64-bit value is narrowed the same way as score.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Same default-aware two-path write as the other integer setters.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * Reads dishId with the same validity check and narrowing as the other integer getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$dishId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dishIdIndex);
    }

    /**
     * Follows the integer setter pattern: a flagged default write during construction, a checked
     * row write afterwards.
     */
    @Override
    public void realmSet$dishId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dishIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dishIdIndex, value);
    }

    /**
     * skuId is a required string column, so a managed row is read as is with no null branch.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$skuId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skuIdIndex);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException, matching the required flag in the
     * schema; otherwise identical to realmSet$minimumOrderValue.
     */
    @Override
    public void realmSet$skuId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'skuId\' to null.");
            }
            row.getTable().setString(columnInfo.skuIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'skuId\' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.skuIdIndex, value);
    }

    /**
     * Lazily wraps the row's OsList in a RealmList bound to this realm and caches it. The list is
     * live, so elements added or removed through it are written to the database, and the cached
     * wrapper keeps reflecting the stored links.
     */
    @Override
    public RealmList<PersonalisationCustomisationEntity> realmGet$customizations() {
        proxyState.getRealm$realm().checkIfValid();
        if (customizationsRealmList != null) {
            return customizationsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
        customizationsRealmList = new RealmList<PersonalisationCustomisationEntity>(PersonalisationCustomisationEntity.class, osList, proxyState.getRealm$realm());
        return customizationsRealmList;
    }

    /**
     * During construction the value is skipped when defaults are refused or when customizations is
     * in the excluded fields, as createOrUpdateUsingJsonObject arranges when the JSON carries its
     * own list. An unmanaged list is rebuilt with each unmanaged element copied in through
     * copyToRealmOrUpdate, while null and already managed elements are kept. Unlike the scalar
     * setters this branch does not return, so the write below runs on both paths.
     */
    @Override
    public void realmSet$customizations(RealmList<PersonalisationCustomisationEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customizations")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonalisationCustomisationEntity> original = value;
                value = new RealmList<>();
                for (PersonalisationCustomisationEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // checkValidObject has to accept each element, because the cast to RealmObjectProxy that
        // follows needs a managed object with a row to take its object key from.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
        // Equal sizes overwrite each slot in place with setRow; any other size empties the list
        // and refills it with addRow. Example: a stored list of 3 and a new list of 3 gives three
        // setRow calls, while a new list of 2 gives removeAll and two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the rows in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonalisationCustomisationEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying before the null check means a null argument clears the stored links instead
            // of leaving them untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonalisationCustomisationEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * isNull is checked first so an empty column comes back as null rather than as a number; the
     * price columns are the only optional ones in the schema.
     */
    @Override
    public Double realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originalPriceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.originalPriceIndex);
    }

    /**
     * Nullable column: null goes to setNull on either path instead of throwing, and any other
     * value is unboxed into setDouble. The construction branch again flags its write as a default.
     */
    @Override
    public void realmSet$originalPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.originalPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalPriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.originalPriceIndex, value);
        }
    }

    /**
     * Same null-aware read as realmGet$originalPrice, on the discountedPrice column.
     */
    @Override
    public Double realmGet$discountedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountedPriceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountedPriceIndex);
    }

    /**
     * Same nullable two-path write as realmSet$originalPrice: setNull for null, setDouble
     * otherwise, flagged as a default while under construction.
     */
    @Override
    public void realmSet$discountedPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountedPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.discountedPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountedPriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.discountedPriceIndex, value);
        }
    }

    /**
     * Same null-aware read as the other price getters, on the discountAmount column.
     */
    @Override
    public Double realmGet$discountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountAmountIndex);
    }

    /**
     * Same nullable two-path write as the other price setters.
     */
    @Override
    public void realmSet$discountAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountAmountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.discountAmountIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.discountAmountIndex, value);
        }
    }

    /**
     * Reads customerId as an int with the same narrowing as the other integer getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerIdIndex);
    }

    /**
     * Integer setter pattern: flagged default write during construction, checked row write
     * afterwards.
     */
    @Override
    public void realmSet$customerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customerIdIndex, value);
    }

    /**
     * Reads trendingNumber as an int with the same narrowing as score.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$trendingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.trendingNumberIndex);
    }

    /**
     * Integer setter pattern, like realmSet$score.
     */
    @Override
    public void realmSet$trendingNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.trendingNumberIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.trendingNumberIndex, value);
    }

    /**
     * Reads the primary key column, declared required and primary in the schema below.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$personalizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalizationIdIndex);
    }

    /**
     * The primary key cannot change. During construction the call is ignored, because the row
     * already carries its key from creation; on a finished proxy it throws RealmException after
     * the validity check, even when the new value equals the current one.
     */
    @Override
    public void realmSet$personalizationId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'personalizationId' cannot be changed after object was created.");
    }

    /**
     * Describes the table this class expects: 13 persisted properties and no computed ones. In
     * each addPersistedProperty call the three booleans are primary key, indexed and required.
     * Only personalizationId is the primary key, the three prices are the only optional columns,
     * and customizations is a list of links to PersonalisationCustomisationEntity. The setters
     * above assume exactly these flags, throwing on null only for required columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonalisationEntity", false, 13, 0);
        builder.addPersistedProperty("", "minimumOrderValue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dishId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "skuId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "customizations", RealmFieldType.LIST, "PersonalisationCustomisationEntity");
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "discountedPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "discountAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "customerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "trendingNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "personalizationId", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a given schema; realm$injectObjectContext and the static methods
     * cast the schema's column info back to this type.
     */
    public static PersonalisationEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalisationEntityColumnInfo(schemaInfo);
    }

    /**
     * Internal model name, the same string used for the schema builder and the object schema
     * lookup.
     */
    public static String getSimpleClassName() {
        return "PersonalisationEntity";
    }

    /**
     * Carries the same internal name as getSimpleClassName, as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PersonalisationEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a row already
     * holding the given personalizationId, that row is wrapped and only keys present in the JSON
     * are written; otherwise a new row is created with the key. Example:
     * {"personalizationId":"p1","score":5} with update true and an existing p1 row sets score to 5
     * and leaves all other columns as stored.
     */
    @SuppressWarnings("cast")
    public static PersonalisationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the customizations name; passing it to createObjectInternal stops
        // construction from writing a default list the JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        PersonalisationEntity obj;
        if (update) {
            Table table = realm.getTable(PersonalisationEntity.class);
            long pkColumnIndex = ((PersonalisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationEntity.class)).personalizationIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so an absent personalizationId
            // skips the lookup and reaches the creation branch, which then throws.
            if (!json.isNull("personalizationId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("personalizationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the found row while the proxy is constructed; finally
                    // clears it even if construction throws, so a later construction on this
                    // thread cannot pick up a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PersonalisationEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            if (json.has("customizations")) {
                excludeFields.add("customizations");
            }
            // Reached when no existing row was wrapped; the primary key is mandatory here, and a
            // JSON null is passed on as a null key value rather than the text "null".
            if (json.has("personalizationId")) {
                if (json.isNull("personalizationId")) {
                    obj = (io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy) realm.createObjectInternal(PersonalisationEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy) realm.createObjectInternal(PersonalisationEntity.class, json.getString("personalizationId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personalizationId'.");
            }
        }
        // From here each key is applied only if present, and the setters write to the row
        // directly, so absent keys keep their stored or default values. A null for
        // minimumOrderValue or skuId reaches the setter and throws there.
        if (json.has("minimumOrderValue")) {
            if (json.isNull("minimumOrderValue")) {
                obj.realmSet$minimumOrderValue(null);
            } else {
                obj.realmSet$minimumOrderValue((String) json.getString("minimumOrderValue"));
            }
        }
        // Integer columns are required, so a JSON null throws before any setter is called. getInt
        // truncates a fractional number, so 5.9 is stored as 5.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                obj.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("dishId")) {
            if (json.isNull("dishId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dishId' to null.");
            } else {
                obj.realmSet$dishId((int) json.getInt("dishId"));
            }
        }
        if (json.has("skuId")) {
            if (json.isNull("skuId")) {
                obj.realmSet$skuId(null);
            } else {
                obj.realmSet$skuId((String) json.getString("skuId"));
            }
        }
        // The stored list is cleared and rebuilt element by element rather than merged; each
        // element goes through the child proxy's JSON import with the same update flag before
        // being appended.
        if (json.has("customizations")) {
            if (json.isNull("customizations")) {
                obj.realmSet$customizations(null);
            } else {
                obj.realmGet$customizations().clear();
                JSONArray array = json.getJSONArray("customizations");
                for (int i = 0; i < array.length(); i++) {
                    PersonalisationCustomisationEntity item = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$customizations().add(item);
                }
            }
        }
        // The optional price columns accept JSON null, which clears the column through the
        // nullable setter; numbers go through getDouble.
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                obj.realmSet$originalPrice(null);
            } else {
                obj.realmSet$originalPrice((double) json.getDouble("originalPrice"));
            }
        }
        if (json.has("discountedPrice")) {
            if (json.isNull("discountedPrice")) {
                obj.realmSet$discountedPrice(null);
            } else {
                obj.realmSet$discountedPrice((double) json.getDouble("discountedPrice"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                obj.realmSet$discountAmount(null);
            } else {
                obj.realmSet$discountAmount((double) json.getDouble("discountAmount"));
            }
        }
        // customerId and trendingNumber follow the same required-integer rule as score.
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            } else {
                obj.realmSet$customerId((int) json.getInt("customerId"));
            }
        }
        if (json.has("trendingNumber")) {
            if (json.isNull("trendingNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trendingNumber' to null.");
            } else {
                obj.realmSet$trendingNumber((int) json.getInt("trendingNumber"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PersonalisationEntity and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same personalizationId is updated rather
     * than duplicated. Keys may come in any order. JsonReader first appeared in API level 11,
     * hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PersonalisationEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: the setters called below dispatch to the entity's own methods, not
        // this proxy's, so nothing reaches the database until the final copy.
        final PersonalisationEntity obj = new PersonalisationEntity();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("minimumOrderValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$minimumOrderValue(null);
                } else {
                    obj.realmSet$minimumOrderValue((String) reader.nextString());
                }
            } else if (name.equals("score")) {
                // Required integer: a null token throws IllegalArgumentException. nextInt throws
                // NumberFormatException for a number such as 5.5 that is not an exact int, unlike
                // getInt in the JSONObject path, which truncates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    obj.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    obj.realmSet$sequence((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("dishId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dishId' to null.");
                } else {
                    obj.realmSet$dishId((int) reader.nextInt());
                }
            } else if (name.equals("skuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$skuId(null);
                } else {
                    obj.realmSet$skuId((String) reader.nextString());
                }
            } else if (name.equals("customizations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customizations(null);
                } else {
                    // A fresh unmanaged list is set before the array is read so the add calls
                    // below have a list to append to; each element is parsed by the child proxy
                    // from the current reader position.
                    obj.realmSet$customizations(new RealmList<PersonalisationCustomisationEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PersonalisationCustomisationEntity item = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customizations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$originalPrice(null);
                } else {
                    obj.realmSet$originalPrice((double) reader.nextDouble());
                }
            } else if (name.equals("discountedPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$discountedPrice(null);
                } else {
                    obj.realmSet$discountedPrice((double) reader.nextDouble());
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$discountAmount(null);
                } else {
                    obj.realmSet$discountAmount((double) reader.nextDouble());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
                } else {
                    obj.realmSet$customerId((int) reader.nextInt());
                }
            } else if (name.equals("trendingNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trendingNumber' to null.");
                } else {
                    obj.realmSet$trendingNumber((int) reader.nextInt());
                }
            } else if (name.equals("personalizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$personalizationId(null);
                } else {
                    obj.realmSet$personalizationId((String) reader.nextString());
                }
                // Set after either branch, so an explicit null key counts as present and only a
                // key that never appears triggers the check after endObject.
                foundPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personalizationId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for bringing an object into this realm. A managed, unfrozen object from another
     * thread throws, and one already in the same realm file is returned unchanged. An object
     * already in cache returns its earlier copy. With update true the primary key is looked up: a
     * match wraps that row and goes to update, while no match falls back to copy, the same path
     * taken when update is false.
     */
    public static PersonalisationEntity copyOrUpdate(Realm realm, PersonalisationEntityColumnInfo columnInfo, PersonalisationEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, so they are copied even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one whole operation, so an entity passed twice yields a
        // single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalisationEntity) cachedRealmObject;
        }

        PersonalisationEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PersonalisationEntity.class);
            long pkColumnIndex = columnInfo.personalizationIdIndex;
            String value = object.realmGet$personalizationId();
            // The key is read from the input object, so an unmanaged object whose key already
            // exists updates that row instead of creating a second one.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy();
                    // Cached before update runs, so any reference to this object met while the
                    // list is copied resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object in two phases: every plain column, primary key
     * included, goes into one OsObjectBuilder and becomes a row in a single createNewObject call,
     * and only then are links filled in. The update flag is passed on unchanged to each list
     * element's copyOrUpdate.
     */
    public static PersonalisationEntity copy(Realm realm, PersonalisationEntityColumnInfo columnInfo, PersonalisationEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonalisationEntity) cachedRealmObject;
        }

        // The flags reach this builder and every nested copy, so import options apply to the whole
        // object graph.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PersonalisationEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.minimumOrderValueIndex, newObject.realmGet$minimumOrderValue());
        builder.addInteger(columnInfo.scoreIndex, newObject.realmGet$score());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addString(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        builder.addDouble(columnInfo.originalPriceIndex, newObject.realmGet$originalPrice());
        builder.addDouble(columnInfo.discountedPriceIndex, newObject.realmGet$discountedPrice());
        builder.addDouble(columnInfo.discountAmountIndex, newObject.realmGet$discountAmount());
        builder.addInteger(columnInfo.customerIdIndex, newObject.realmGet$customerId());
        builder.addInteger(columnInfo.trendingNumberIndex, newObject.realmGet$trendingNumber());
        builder.addString(columnInfo.personalizationIdIndex, newObject.realmGet$personalizationId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy realmObjectCopy = newProxyForRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PersonalisationCustomisationEntity> customizationsList = newObject.realmGet$customizations();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // filled in source order, reusing cached copies of elements already brought in.
        if (customizationsList != null) {
            RealmList<PersonalisationCustomisationEntity> customizationsRealmList = realmObjectCopy.realmGet$customizations();
            customizationsRealmList.clear();
            for (int i = 0; i < customizationsList.size(); i++) {
                PersonalisationCustomisationEntity customizationsItem = customizationsList.get(i);
                PersonalisationCustomisationEntity cachecustomizations = (PersonalisationCustomisationEntity) cache.get(customizationsItem);
                if (cachecustomizations != null) {
                    customizationsRealmList.add(cachecustomizations);
                } else {
                    customizationsRealmList.add(com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.PersonalisationCustomisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationCustomisationEntity.class), customizationsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites all columns of the existing row with the values of newObject in one builder pass
     * and returns the proxy passed in, not a new one. Unlike copy, nested elements are always
     * copied with update true, and the list is part of the same builder write.
     */
    static PersonalisationEntity update(Realm realm, PersonalisationEntityColumnInfo columnInfo, PersonalisationEntity realmObject, PersonalisationEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PersonalisationEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.minimumOrderValueIndex, newObject.realmGet$minimumOrderValue());
        builder.addInteger(columnInfo.scoreIndex, newObject.realmGet$score());
        builder.addInteger(columnInfo.sequenceIndex, newObject.realmGet$sequence());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addInteger(columnInfo.dishIdIndex, newObject.realmGet$dishId());
        builder.addString(columnInfo.skuIdIndex, newObject.realmGet$skuId());
        // A null list is written as an empty list, so updating from an object whose list is null
        // removes all stored links.
        RealmList<PersonalisationCustomisationEntity> customizationsList = newObject.realmGet$customizations();
        if (customizationsList != null) {
            RealmList<PersonalisationCustomisationEntity> customizationsManagedCopy = new RealmList<PersonalisationCustomisationEntity>();
            for (int i = 0; i < customizationsList.size(); i++) {
                PersonalisationCustomisationEntity customizationsItem = customizationsList.get(i);
                PersonalisationCustomisationEntity cachecustomizations = (PersonalisationCustomisationEntity) cache.get(customizationsItem);
                if (cachecustomizations != null) {
                    customizationsManagedCopy.add(cachecustomizations);
                } else {
                    customizationsManagedCopy.add(com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.copyOrUpdate(realm, (com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.PersonalisationCustomisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationCustomisationEntity.class), customizationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customizationsIndex, customizationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customizationsIndex, new RealmList<PersonalisationCustomisationEntity>());
        }
        builder.addDouble(columnInfo.originalPriceIndex, newObject.realmGet$originalPrice());
        builder.addDouble(columnInfo.discountedPriceIndex, newObject.realmGet$discountedPrice());
        builder.addDouble(columnInfo.discountAmountIndex, newObject.realmGet$discountAmount());
        builder.addInteger(columnInfo.customerIdIndex, newObject.realmGet$customerId());
        builder.addInteger(columnInfo.trendingNumberIndex, newObject.realmGet$trendingNumber());
        builder.addString(columnInfo.personalizationIdIndex, newObject.realmGet$personalizationId());

        // Applies the collected values to the existing object identified by the personalizationId
        // added just above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Fast insert that bypasses proxies and writes through native table calls, returning the
     * object key of the new row. An object already managed by this realm file returns its own key
     * without being cached. A key already present throws through
     * throwDuplicatePrimaryKeyException, so this method does not overwrite a row.
     */
    public static long insert(Realm realm, PersonalisationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonalisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationEntityColumnInfo columnInfo = (PersonalisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationEntity.class);
        long pkColumnIndex = columnInfo.personalizationIdIndex;
        String primaryKeyValue = object.realmGet$personalizationId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to row creation with a null key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns and list are written, so a later lookup of this object within
        // the same call gets this row key instead of inserting again.
        cache.put(object, rowIndex);
        // Null strings and doubles are skipped, leaving the new row's initial values in place; the
        // final false marks each write as explicit rather than a default.
        String realmGet$minimumOrderValue = object.realmGet$minimumOrderValue();
        if (realmGet$minimumOrderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, realmGet$minimumOrderValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, object.realmGet$dishId(), false);
        String realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
        }
        RealmList<PersonalisationCustomisationEntity> realmGet$customizations = object.realmGet$customizations();
        if (realmGet$customizations != null) {
            // Elements are appended in source order; an element already in the cache reuses its
            // row key, and any other is inserted by the child proxy first.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
            for (PersonalisationCustomisationEntity customizationsItem : realmGet$customizations) {
                Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                if (cacheItemIndexcustomizations == null) {
                    cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insert(realm, customizationsItem, cache);
                }
                osList.addRow(cacheItemIndexcustomizations);
            }
        }
        Double realmGet$originalPrice = object.realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, realmGet$originalPrice, false);
        }
        Double realmGet$discountedPrice = object.realmGet$discountedPrice();
        if (realmGet$discountedPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, realmGet$discountedPrice, false);
        }
        Double realmGet$discountAmount = object.realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trendingNumberIndex, rowIndex, object.realmGet$trendingNumber(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer, column info and key column are looked up once for
     * the whole iterator. Objects already cached are skipped, managed objects of this file only
     * record their key, and each of the rest goes through the same duplicate check and column
     * writes as the single-object insert, so one duplicate throws after earlier objects have
     * already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonalisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationEntityColumnInfo columnInfo = (PersonalisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationEntity.class);
        long pkColumnIndex = columnInfo.personalizationIdIndex;
        PersonalisationEntity object = null;
        while (objects.hasNext()) {
            object = (PersonalisationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$personalizationId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$minimumOrderValue = object.realmGet$minimumOrderValue();
                if (realmGet$minimumOrderValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, realmGet$minimumOrderValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, object.realmGet$dishId(), false);
                String realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
                }
                RealmList<PersonalisationCustomisationEntity> realmGet$customizations = object.realmGet$customizations();
                if (realmGet$customizations != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
                    for (PersonalisationCustomisationEntity customizationsItem : realmGet$customizations) {
                        Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                        if (cacheItemIndexcustomizations == null) {
                            cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insert(realm, customizationsItem, cache);
                        }
                        osList.addRow(cacheItemIndexcustomizations);
                    }
                }
                Double realmGet$originalPrice = object.realmGet$originalPrice();
                if (realmGet$originalPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, realmGet$originalPrice, false);
                }
                Double realmGet$discountedPrice = object.realmGet$discountedPrice();
                if (realmGet$discountedPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, realmGet$discountedPrice, false);
                }
                Double realmGet$discountAmount = object.realmGet$discountAmount();
                if (realmGet$discountAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trendingNumberIndex, rowIndex, object.realmGet$trendingNumber(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every column is
     * written: a null string or double calls nativeSetNull rather than leaving the previous value.
     * Returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, PersonalisationEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonalisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationEntityColumnInfo columnInfo = (PersonalisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationEntity.class);
        long pkColumnIndex = columnInfo.personalizationIdIndex;
        String primaryKeyValue = object.realmGet$personalizationId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$minimumOrderValue = object.realmGet$minimumOrderValue();
        if (realmGet$minimumOrderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, realmGet$minimumOrderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, object.realmGet$dishId(), false);
        String realmGet$skuId = object.realmGet$skuId();
        if (realmGet$skuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
        }
        // The new list is reconciled against the stored one: equal sizes rewrite each slot with
        // setRow, anything else empties it and appends. Example: 2 stored links and a new list of
        // 3 give removeAll then three addRow calls; a null list leaves it empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
        RealmList<PersonalisationCustomisationEntity> realmGet$customizations = object.realmGet$customizations();
        if (realmGet$customizations != null && realmGet$customizations.size() == osList.size()) {
            // Same size: replace the rows in place.
            int objectCount = realmGet$customizations.size();
            for (int i = 0; i < objectCount; i++) {
                PersonalisationCustomisationEntity customizationsItem = realmGet$customizations.get(i);
                Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                if (cacheItemIndexcustomizations == null) {
                    // Uncached elements are written with the child's insertOrUpdate, so nested
                    // rows keep the same update behaviour as this one.
                    cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                }
                osList.setRow(i, cacheItemIndexcustomizations);
            }
        } else {
            osList.removeAll();
            if (realmGet$customizations != null) {
                for (PersonalisationCustomisationEntity customizationsItem : realmGet$customizations) {
                    Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                    if (cacheItemIndexcustomizations == null) {
                        cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                    }
                    osList.addRow(cacheItemIndexcustomizations);
                }
            }
        }
        Double realmGet$originalPrice = object.realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, realmGet$originalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, false);
        }
        Double realmGet$discountedPrice = object.realmGet$discountedPrice();
        if (realmGet$discountedPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, realmGet$discountedPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, false);
        }
        Double realmGet$discountAmount = object.realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trendingNumberIndex, rowIndex, object.realmGet$trendingNumber(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the per-table lookups hoisted out of the loop; each object
     * not yet cached is handled as in the single-object method, including the in-place or rebuild
     * choice for customizations.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonalisationEntity.class);
        long tableNativePtr = table.getNativePtr();
        PersonalisationEntityColumnInfo columnInfo = (PersonalisationEntityColumnInfo) realm.getSchema().getColumnInfo(PersonalisationEntity.class);
        long pkColumnIndex = columnInfo.personalizationIdIndex;
        PersonalisationEntity object = null;
        while (objects.hasNext()) {
            object = (PersonalisationEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$personalizationId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$minimumOrderValue = object.realmGet$minimumOrderValue();
                if (realmGet$minimumOrderValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, realmGet$minimumOrderValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumOrderValueIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, object.realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dishIdIndex, rowIndex, object.realmGet$dishId(), false);
                String realmGet$skuId = object.realmGet$skuId();
                if (realmGet$skuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skuIdIndex, rowIndex, realmGet$skuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuIdIndex, rowIndex, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
                RealmList<PersonalisationCustomisationEntity> realmGet$customizations = object.realmGet$customizations();
                if (realmGet$customizations != null && realmGet$customizations.size() == osList.size()) {
                    // Same size: replace the rows in place.
                    int objectCount = realmGet$customizations.size();
                    for (int i = 0; i < objectCount; i++) {
                        PersonalisationCustomisationEntity customizationsItem = realmGet$customizations.get(i);
                        Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                        if (cacheItemIndexcustomizations == null) {
                            cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexcustomizations);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$customizations != null) {
                        for (PersonalisationCustomisationEntity customizationsItem : realmGet$customizations) {
                            Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                            if (cacheItemIndexcustomizations == null) {
                                cacheItemIndexcustomizations = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                            }
                            osList.addRow(cacheItemIndexcustomizations);
                        }
                    }
                }
                Double realmGet$originalPrice = object.realmGet$originalPrice();
                if (realmGet$originalPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, realmGet$originalPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceIndex, rowIndex, false);
                }
                Double realmGet$discountedPrice = object.realmGet$discountedPrice();
                if (realmGet$discountedPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, realmGet$discountedPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, false);
                }
                Double realmGet$discountAmount = object.realmGet$discountAmount();
                if (realmGet$discountAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, object.realmGet$customerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trendingNumberIndex, rowIndex, object.realmGet$trendingNumber(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the
     * proxy, which takes its state from that context, and clearing it again. Defaults are refused
     * and no field is excluded, so the setters in this class write nothing during that
     * construction.
     */
    static com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonalisationEntity.class), false, Collections.<String>emptyList());
        io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy obj = new io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into a plain PersonalisationEntity, following links down to
     * maxDepth, and returns null past maxDepth or for null input. The cache maps each managed
     * object to its copy and the shallowest depth at which it was filled, so shared objects become
     * one copy and cycles end.
     */
    public static PersonalisationEntity createDetachedCopy(PersonalisationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalisationEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersonalisationEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalisationEntity) cachedObject.object;
            }
            // An object first filled deeper and now reached higher is refilled at the new depth so
            // more of its links get copied. Example: with maxDepth 2, an object first met at depth
            // 2 gets a null list; met again at depth 1, 1 is below 2, so it is refilled with its
            // list and minDepth becomes 1.
            unmanagedObject = (PersonalisationEntity) cachedObject.object;
            // Reset the cached object's minDepth
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$minimumOrderValue(realmObject.realmGet$minimumOrderValue());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$dishId(realmObject.realmGet$dishId());
        unmanagedObject.realmSet$skuId(realmObject.realmGet$skuId());
        // At the depth limit the list is set to null rather than to an empty list; below it, each
        // element is detached at depth plus one by the child proxy.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$customizations(null);
        } else {
            RealmList<PersonalisationCustomisationEntity> managedcustomizationsList = realmObject.realmGet$customizations();
            RealmList<PersonalisationCustomisationEntity> unmanagedcustomizationsList = new RealmList<PersonalisationCustomisationEntity>();
            // The new list is attached before it is filled, so the copy already holds it if a
            // nested call returns this cached object again.
            unmanagedObject.realmSet$customizations(unmanagedcustomizationsList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomizationsList.size();
            for (int i = 0; i < size; i++) {
                PersonalisationCustomisationEntity item = com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxy.createDetachedCopy(managedcustomizationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomizationsList.add(item);
            }
        }
        unmanagedObject.realmSet$originalPrice(realmObject.realmGet$originalPrice());
        unmanagedObject.realmSet$discountedPrice(realmObject.realmGet$discountedPrice());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());
        unmanagedObject.realmSet$trendingNumber(realmObject.realmGet$trendingNumber());
        // The primary key is set like any other field here, because on the unmanaged copy the
        // setter is the entity's own rather than this proxy's throwing one.
        unmanagedObject.realmSet$personalizationId(realmObject.realmGet$personalizationId());
        return unmanagedObject;
    }

    /**
     * Exposes the realm and row behind this instance to the static helpers, which use them to spot
     * objects already managed by a realm and to read object keys for links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed realm instead of letting the getters
     * throw. Otherwise lists every property in schema order, shows customizations only by size, as
     * in {customizations:RealmList<PersonalisationCustomisationEntity>[2]}, and prints empty
     * prices as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonalisationEntity = proxy[");
        {
            stringBuilder.append("{minimumOrderValue:");
            stringBuilder.append(realmGet$minimumOrderValue());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{score:");
            stringBuilder.append(realmGet$score());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sequence:");
            stringBuilder.append(realmGet$sequence());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dishId:");
            stringBuilder.append(realmGet$dishId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{skuId:");
            stringBuilder.append(realmGet$skuId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{customizations:");
            stringBuilder.append("RealmList<PersonalisationCustomisationEntity>[").append(realmGet$customizations().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{originalPrice:");
            stringBuilder.append(realmGet$originalPrice() != null ? realmGet$originalPrice() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{discountedPrice:");
            stringBuilder.append(realmGet$discountedPrice() != null ? realmGet$discountedPrice() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{discountAmount:");
            stringBuilder.append(realmGet$discountAmount() != null ? realmGet$discountAmount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{customerId:");
            stringBuilder.append(realmGet$customerId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{trendingNumber:");
            stringBuilder.append(realmGet$trendingNumber());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{personalizationId:");
            stringBuilder.append(realmGet$personalizationId());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm file path, table name and object key with the usual 17 and 31 scheme, so two
     * proxies of the same row hash alike. The long key is folded into an int by XOR of its halves:
     * key 5 gives 5, key 4294967296 gives 1.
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
     * Two proxies are equal only when they have the same class, realm file, frozen state and
     * version, and point at the same object key in the same table; a live proxy and a frozen one
     * of the same row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy aPersonalisationEntity = (io.realm.com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPersonalisationEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aPersonalisationEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Comparing version IDs also separates frozen snapshots of the same row taken at different
        // versions.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPersonalisationEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersonalisationEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPersonalisationEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
