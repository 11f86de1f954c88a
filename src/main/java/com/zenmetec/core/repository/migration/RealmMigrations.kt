/*
 * Upgrades a stored Realm schema one version at a time, from whatever version the file on the
 * device has to the one the app expects. migrate copies oldVersion into a local counter and runs a
 * chain of version checks in ascending order. Each block adds or changes fields or classes, then
 * advances the counter so that the next block's check matches. Steps 7 and 8 also write to the
 * AppsPreferences object passed in through the constructor, so the migration has an effect outside
 * the Realm file.
 */
package com.zenmetec.core.repository.migration

import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.repository.entity.ActiveTaxEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

@StabilityInferred(parameters = 0)
class RealmMigrations(private val appsPreferences: AppsPreferences) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // version is a local copy so that each block can advance it. A file at 11 runs blocks 11,
        // 12, 13, 14 and 15 in turn, while a file at 15 runs only the last block.
        var version = oldVersion

        if (version == VERSION_0) {
            // schema.get returns null when the class is absent from the stored schema, so the ?.
            // chain then skips the change without failing. Int::class.javaObjectType is
            // java.lang.Integer, which Realm stores as a nullable field unless
            // FieldAttribute.REQUIRED is also passed, as later steps do.
            schema.get("PersonalisationCustomisationEntity")
                ?.addField("customerId", Int::class.javaObjectType)

            schema.get("PersonalisationEntity")
                ?.addField("customerId", Int::class.javaObjectType)

            version++
        }

        if (version == VERSION_1) {
            schema.get("PersonalisationEntity")
                ?.addField("trendingNumber", Int::class.javaObjectType)

            version++
        }

        if (version == VERSION_2) {
            schema.get("SkuEntity")
                ?.addField("stockOut", Boolean::class.javaObjectType)
                ?.addField("upgradeRecommendations", Boolean::class.javaObjectType)
                ?.addField("isShowAllSku", Boolean::class.javaObjectType)
                ?.addField("skuImage", String::class.java)

            schema.get("DishEntity")
                ?.addField("orderTypeIds", String::class.java)
                ?.addField("hasSkuImage", Boolean::class.javaObjectType)
                ?.addField("isComboFlag", Boolean::class.javaObjectType)

            version++
        }

        if (version == VERSION_3) {
            // The link is added only when both classes exist. If either lookup gives null, nothing
            // changes, but the counter still advances.
            schema.get("CustomizationOptionEntity")
                ?.let { customizationOptionEntity ->
                    schema.get("CustomizationEntity")
                        ?.let { customizationEntity ->
                            customizationOptionEntity.addRealmObjectField(
                                "followingCustomization",
                                customizationEntity
                            )
                        }
                }

            version++
        }

        if (version == VERSION_4) {
            schema.get("CustomizationOptionEntity")
                ?.addField("sendAsItem", Boolean::class.javaObjectType)
            version++
        }

        if (version == VERSION_5) {
            schema.get("CategoryEntity")
                ?.addField("orderTypeIds", String::class.java)
            version++
        }

        if (version == VERSION_6) {
            schema.get("DishEntity")
                ?.addField("isOTO", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            schema.get("OrderEntity")
                ?.addField("isOTO", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            version++
        }

        if (version == VERSION_7) {
            // setRequired runs before transform. transform then visits every existing DishEntity
            // object and overwrites orderTypeIds with the same literal, whatever value it held.
            schema.get("DishEntity")
                ?.setRequired("orderTypeIds", true)
                ?.transform { obj ->
                    obj.setString("orderTypeIds", "1,6")
                }

            schema.get("CategoryEntity")
                ?.setRequired("orderTypeIds", true)
                ?.transform { obj ->
                    obj.setString("orderTypeIds", "1,6")
                }
            // The flag lives in AppsPreferences rather than in the Realm file. A file starting at
            // 7 or below passes through both step 7 and step 8, and so sets it twice.
            appsPreferences.performReset = true
            version++
        }

        if (version == VERSION_8) {
            // This step reverses step 7's required setting, making orderTypeIds nullable again. It
            // also overwrites every DishEntity and CategoryEntity row with the same literal once
            // more.
            schema.get("DishEntity")
                ?.setRequired("orderTypeIds", false)
                ?.transform { obj ->
                    obj.setString("orderTypeIds", "1,6")
                }

            schema.get("CategoryEntity")
                ?.setRequired("orderTypeIds", false)
                ?.transform { obj ->
                    obj.setString("orderTypeIds", "1,6")
                }
            appsPreferences.performReset = true
            version++
        }

        if (version == VERSION_9) {
            schema.get("CustomizationOptionEntity")
                ?.addField(
                    "positionInList",
                    Int::class.javaObjectType,
                    FieldAttribute.REQUIRED
                )
            version++
        }

        if (version == VERSION_10) {
            // Both lookups fetch the same OrderEntity schema, so parentOrder is a link from an
            // order to another object of the same class.
            schema.get("OrderEntity")
                ?.let { orderEntity ->
                    schema.get("OrderEntity")
                        ?.let { parentOrderEntity ->
                            orderEntity.addRealmObjectField("parentOrder", parentOrderEntity)
                        }
                }


            version++
        }

        if (version == VERSION_11) {
            schema.get("DishEntity")
                ?.addField("isPromotion", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("maxQty", Int::class.javaObjectType, FieldAttribute.REQUIRED)
            version++
        }

        if (version == VERSION_12) {
            // Add tax related fields to existing entities
            schema.get("CustomizationOptionEntity")
                ?.addField("taxRuleId", Int::class.javaObjectType)
                ?.addField("taxName", String::class.java)
                ?.addField("taxValue", Int::class.javaObjectType)

            schema.get("SkuEntity")
                ?.addField("taxRuleId", Int::class.javaObjectType)
                ?.addField("taxName", String::class.java)
                ?.addField("taxValue", Int::class.javaObjectType)

            // Create new tax-related entities
            schema.create("ActiveTaxEntity")
                .addField("id", Int::class.javaObjectType)
                .addField("taxRuleId", Int::class.javaObjectType)
                .addField("taxName", String::class.java)
                .addField("taxValue", Int::class.javaObjectType)

            // MerchantTaxEntity links to ActiveTaxEntity, so it has to be created after the block
            // above. The !! throws if that class is not in the schema at this point.
            schema.create("MerchantTaxEntity")
                .addField("id", Int::class.javaObjectType)
                .addRealmObjectField("activeTaxEntity", schema.get("ActiveTaxEntity")!!)
                .addField("isInclusive", Boolean::class.javaObjectType)
                .addField("isItemTax", Boolean::class.javaObjectType)

            // The new classes are created with only boxed types and strings, so all of their
            // fields start out nullable.
            schema.create("OrderTypeSettingsEntity")
                .addField("id", Int::class.javaObjectType)
                .addField("orderTypeId", Int::class.javaObjectType)
                .addField("orderTypeName", String::class.java)
                .addField("chargeType", String::class.java)
                .addField("charge", Double::class.javaObjectType)
                .addField("discountType", String::class.java)
                .addField("discount", Double::class.javaObjectType)
                .addField("minimumValue", Double::class.javaObjectType)
                .addField("maximumValue", Double::class.javaObjectType)
                .addField("taxRuleId", Int::class.javaObjectType)
                .addField("taxName", String::class.java)
                .addField("taxValue", Double::class.javaObjectType)

            schema.create("RoundingRuleEntity")
                .addField("id", Int::class.javaObjectType)
                .addField("countryId", Int::class.javaObjectType)
                .addField("code", String::class.java)
                .addField("upInterval", Int::class.javaObjectType)
                .addField("downInterval", Int::class.javaObjectType)
                .addField("createdBy", Int::class.javaObjectType)
                .addField("isDeleted", Boolean::class.javaObjectType)
                .addField("description", String::class.java)

            schema.create("TaxesEntity")
                .addField("name", String::class.java)
                .addField("value", Double::class.javaObjectType)
                .addField("amountValue", Double::class.javaObjectType)
                .addField("isActive", Int::class.javaObjectType)

            version++
        }

        if (version == VERSION_13) {
            schema.get("SkuEntity")
                ?.addField("isShowCustomizationOnly", Int::class.javaObjectType)
            version++
        }

        if (version == VERSION_14) {
            // These three prices are REQUIRED, so existing PersonalisationEntity rows cannot hold
            // null for them.
            schema.get("PersonalisationEntity")
                ?.addField("originalPrice", Double::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("discountedPrice", Double::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("discountAmount", Double::class.javaObjectType, FieldAttribute.REQUIRED)

            schema.get("CustomizationOptionEntity")
                ?.addField("preselectedQty", Int::class.javaObjectType)
            version++
        }
        // This is the last step, and it does not advance the counter, because no later check reads
        // it. A file that starts here gets only the isFromSearch field.
        if (version == VERSION_15) {
            schema.get("DishEntity")
                ?.addField("isFromSearch", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        }
    }

    companion object {
        /**
         * CURRENT_DATABASE_VERSION sits one above the highest VERSION_ constant, because step 15
         * upgrades a version-15 file to 16. A file already at 16 matches no check in migrate.
         */
        const val CURRENT_DATABASE_VERSION = 16L

        /**
         * Each VERSION_n names the stored schema version that its block upgrades from. migrate
         * tests them in ascending order, so a new step needs its own constant and a block placed
         * after the existing ones.
         */
        const val VERSION_0 = 0L
        const val VERSION_1 = 1L
        const val VERSION_2 = 2L
        const val VERSION_3 = 3L
        const val VERSION_4 = 4L
        const val VERSION_5 = 5L
        const val VERSION_6 = 6L
        const val VERSION_7 = 7L
        const val VERSION_8 = 8L
        const val VERSION_9 = 9L
        const val VERSION_10 = 10L
        const val VERSION_11 = 11L
        const val VERSION_12 = 12L
        const val VERSION_13 = 13L
        const val VERSION_14 = 14L
        const val VERSION_15 = 15L
    }

}
