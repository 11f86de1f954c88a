/*
 * Declares the contract for moving menu, promotion, payment method, language, dynamic UI and
 * time-based display records into storage, with one method per entity list. Alongside the migrate
 * calls it declares deletes by id, refreshes of dish/SKU/option metadata, resets that take old
 * entity lists, logging and a remote config check. Every method is synchronous and, apart from
 * isDatabaseMigrationRemoteConfigEnabled, returns Unit. Any required order of calls therefore
 * lives with callers and the implementation. The interface is bound to
 * DatabaseMigrationManagerImpl through Dagger at app scope.
 */
package com.zenmetec.migrate.manager.database

import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DateDisplayRangesEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.repository.entity.DishCustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.entity.TagGroupEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplayCategoryEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplayDishEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplaySubCategoryEntity
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity
import com.zenmetec.core.repository.entity.TimeDisplayRangesEntity

interface DatabaseMigrationManager {
    fun migrateCategory(categories: List<CategoryEntity>)
    fun migrateDish(dishes: List<DishEntity>)
    fun migrateSku(skus: List<SkuEntity>)
    fun migrateCustomisation(customisations: List<CustomizationEntity>)
    fun migrateCustomisationOption(customisationOptions: List<CustomizationOptionEntity>)
    fun migrateDishCategory(dishCategories: List<DishCategoryEntity>)
    fun migrateDishCustomisation(dishCustomisations: List<DishCustomizationEntity>)
    fun migrateTagGroup(tagGroups: List<TagGroupEntity>)
    fun migrateTag(tags: List<TagEntity>)
    fun migratePaymentMethods(promotions: List<PaymentMethodEntity>)
    fun migratePromotion(paymentMethods: List<PromotionEntity>)
    fun migrateLanguage(languages: List<LanguageEntity>)
    fun migrateDynamicAsset(dynamicUi: List<DynamicUIEntity>)

    /**
     * Time-based display calls take TimeBasedDisplay category, dish and subcategory entities,
     * settings, and DateDisplayRangesEntity and TimeDisplayRangesEntity lists, each through its
     * own method.
     */
    fun migrateTBDCategory(tbdCategories: List<TimeBasedDisplayCategoryEntity>)
    fun migrateTBDDish(tbdDishes: List<TimeBasedDisplayDishEntity>)
    fun migrateTBDSubCategory(tbdSubCategories: List<TimeBasedDisplaySubCategoryEntity>)
    fun migrateTBDSetting(tbdSettings: List<TimeBasedSettingEntity>)
    fun migrateTBDDRD(tbdDRDs: List<DateDisplayRangesEntity>)
    fun migrateTBDTRD(tbdTRDs: List<TimeDisplayRangesEntity>)
    /**
     * Promotion deletes take a list of Int ids, while the TBD deletes below each take one Long
     * tbdId rather than a list.
     */
    fun deletePromotionByIds(promotionsIds: List<Int>)
    fun deleteTbdCategoriesByTbdId(tbdId: Long)
    fun deleteTbdSubCategoriesByTbdId(tbdId: Long)
    fun deleteTbdDishByTbdId(tbdId: Long)
    fun deleteDRDWithTBDid(tbdId: Long)
    fun deleteTRDWithTBDid(tbdId: Long)

    fun calculateTimeBasedDisplay()
    /**
     * Single-row deletes use a Long id, unlike the Int ids used for promotions.
     */
    fun deleteDishById(id: Long)
    fun deleteCategoryById(id: Long)

    /**
     * Because additionalMessage defaults to an empty string, callers may pass only messageKey;
     * overrides cannot redeclare a default, so this one holds for every implementation.
     */
    fun sendLog(
        messageKey: String,
        additionalMessage: String = ""
    )

    /**
     * These four refresh entry points are named by the change that triggers them: a dish, SKU,
     * customization option or dish-customization assignment update.
     */
    fun updateDishSkuOptionMetadataByDishUpdate(dishes: List<DishEntity>)
    fun updateDishSkuOptionMetadataBySkuUpdate(skus: List<SkuEntity>)
    fun updateDishSkuOptionMetadataByCustomizationOptionUpdate(options: List<CustomizationOptionEntity>)
    fun updateDishSkuOptionMetadataByCustomizationAssignUpdate(dishCustomizations: List<DishCustomizationEntity>)
    /**
     * resetDatabaseMigration takes no data; the reset*Data methods below each receive the old
     * entity list for one table, and insertDishSkuOptionMetadataOnPerformReset takes nothing.
     */
    fun resetDatabaseMigration()
    fun resetDishData(oldDishes: List<DishEntity>)
    fun resetSkuData(oldSkus: List<SkuEntity>)
    fun resetCategoryData(oldCategories: List<CategoryEntity>)
    fun resetCustomisationData(oldCustomisation: List<CustomizationEntity>)
    fun resetCustomisationOptionData(oldCustomizationOption: List<CustomizationOptionEntity>)
    fun resetTBDCategoryData(oldTBDCategory: List<TimeBasedDisplayCategoryEntity>)
    fun resetTBDDishData(oldTBDDish: List<TimeBasedDisplayDishEntity>)
    fun resetTBDSubCategoryData(oldTBDSubCategory: List<TimeBasedDisplaySubCategoryEntity>)
    fun resetTBDSettingData(oldTBDSetting: List<TimeBasedSettingEntity>)
    fun insertDishSkuOptionMetadataOnPerformReset()
    /**
     * Returns a Boolean for a plain Int envMode; this interface does not fix which envMode values
     * are valid.
     */
    fun isDatabaseMigrationRemoteConfigEnabled(envMode: Int): Boolean
}
