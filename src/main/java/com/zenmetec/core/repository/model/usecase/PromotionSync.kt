/*
 * Stores the promotions that fit the configured dining-option setting and removes the rest.
 * Entities are first adjusted in place, then filtered against the setting. Kept promotions are
 * saved to tablePromotion and, with the databaseMigration flag on, migrated. Dropped promotions
 * are deleted by id from both places. Errors are returned as a failed Result.
 */
package com.zenmetec.core.repository.model.usecase

import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.repository.database.TablePromotion
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager

class PromotionSync(
    private val tablePromotion: TablePromotion,
    private val databaseMigrationManager: DatabaseMigrationManager,
    private val featureFlag: FeatureFlag,
    private val appsPreferences: AppsPreferences
) {

    /**
     * Mutates the given entities and returns the same list. When defaultOrderTypeId is set and the
     * setting is DINEIN_TAKEAWAY, a promotion whose order type maps to NONE gets orderTypeId
     * "1,6", so the filter below treats it through that order type rather than as NONE.
     */
    private fun rebuildPromotionWithDiningOptionSetting(promotions: List<PromotionEntity>): List<PromotionEntity> {
        for (promotion in promotions) {
            if (appsPreferences.defaultOrderTypeId) {
                if (AppCoreConstant.DiningOption.getDiningOptionByOrderType(promotion.orderTypeId.orEmpty()) == AppCoreConstant.DiningOption.NONE &&
                    AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions) ==
                    AppCoreConstant.DiningOption.DINEIN_TAKEAWAY
                ) {
                    promotion.orderTypeId = "1,6"
                }
            }
        }

        return promotions
    }

    @SuppressWarnings("Detekt.TooGenericExceptionCaught")
    fun execute(promotions: List<PromotionEntity>): Result<Boolean> {
        return try {
            val isDatabaseMigration: Boolean = featureFlag.databaseMigration

            val promotionList: List<PromotionEntity> = rebuildPromotionWithDiningOptionSetting(promotions)

            // filter the promotion
            val filteringPromotion: List<PromotionEntity> = promotionList.fold(mutableListOf<PromotionEntity>()) { array, promotion ->
                val diningOption: AppCoreConstant.DiningOption =
                    AppCoreConstant.DiningOption.getDiningOptionByOrderType(promotion.orderTypeId.orEmpty())
                val diningOptionSetting: AppCoreConstant.DiningOption =
                    AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

                var isValidPromotion = false

                // With a DINEIN_TAKEAWAY setting, promotions for dine-in, takeaway or both are
                // kept. With any other setting, a promotion is kept only if it matches the setting
                // or is DINEIN_TAKEAWAY; e.g. a DINEIN setting keeps DINEIN and DINEIN_TAKEAWAY
                // but drops TAKEAWAY.
                when (diningOptionSetting) {
                    AppCoreConstant.DiningOption.DINEIN_TAKEAWAY -> {
                        isValidPromotion = when (diningOption) {
                            AppCoreConstant.DiningOption.DINEIN_TAKEAWAY,
                            AppCoreConstant.DiningOption.DINEIN,
                            AppCoreConstant.DiningOption.TAKEAWAY
                            -> true

                            else -> false
                        }
                    }

                    else -> {
                        if (diningOption == diningOptionSetting ||
                            diningOption == AppCoreConstant.DiningOption.DINEIN_TAKEAWAY
                        ) {
                            isValidPromotion = true
                        }
                    }
                }

                if (isValidPromotion) {
                    array.add(promotion)
                }

                array
            }

            for (promotion in filteringPromotion) {
                tablePromotion.savePromotion(promotion)
            }

            // Only the kept promotions are migrated, and only after all of them are saved locally.
            if (isDatabaseMigration) {
                databaseMigrationManager.migratePromotion(filteringPromotion)
            }

            val deletedIds: MutableList<Int> = mutableListOf()
            // Dropped promotions are found by list membership, which uses the entity's equals.
            // Only those with a non-null promotionId can be deleted; ones without an id are
            // neither saved nor removed.
            promotionList.filter { !filteringPromotion.contains(it) }
                .forEach {
                    val promotionId: Number? = it.promotionId
                    promotionId?.let {
                        deletedIds.add(it.toInt())
                    }
                }

            // Deletion runs only when at least one id was collected, so an empty list issues no
            // delete calls.
            if (deletedIds.isNotEmpty()) {
                tablePromotion.deletePromotionByPromotionIds(deletedIds)

                if (isDatabaseMigration) {
                    databaseMigrationManager.deletePromotionByIds(deletedIds)
                }
            }

            Result.success(true)
        } catch (e: Exception) {
            // Saves or deletes done before the exception are not undone.
            Result.failure(e)
        }
    }
}
