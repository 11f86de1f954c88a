/*
 * Builds one in-memory category named by the translated "promotions" string. It looks up the
 * type-1 personalisations for the take-away charge and the customer, then fills the category with
 * the matching dishes, read by id from the dish table.
 */
package com.zenmetec.kiosk.module.aipromotion

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.base.BaseRepository
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.commons.util.AppsPreferencesV2Contract

/**
 * Reads the promotion personalisation (type 1) of the customer and its dishes from the local
 * database.
 */
class AiPromotionRepository(
    private val preferences: AppsPreferences,
    appsPreferences: AppsPreferencesV2Contract,
    database: SQLiteDatabase,
    private val zenmeTecLanguage: ZenmeTecLanguage
) : BaseRepository(appsPreferences), AiPromotionRepositoryContract {

    private val tableDish = TableDish(database, preferences)
    private val tablePersonalisation = PersonalisationEntity()

    override fun loadAiPromotion(): CategoryEntity {
        val promotion = CategoryEntity().apply {
            personalisationType = 1
            categoryName = zenmeTecLanguage.getTranslation("promotions")
        }
        // After a failed personalisation download, customer id -1 is used for the lookup.
        val customerId = if (preferences.personalisationDownloadFail) -1 else preferences.customerId
        val personalisations = tablePersonalisation.getPersonalisationByType(
            1,
            preferences.takeAwayChargeId,
            customerId
        )
        // Dish ids become one comma-separated string, e.g. personalisations with dish ids 4 and 9
        // give "4,9"; a null lookup result gives an empty string.
        val dishIds = personalisations?.joinToString(",") { it.dishId.toString() } ?: ""
        // The boolean flags and the quick-add mode go unchanged to the dish table query, and the
        // dishes keep the order that query returns.
        promotion.dishes.addAll(tableDish.getAllDishByDishesId(dishIds, false, true, preferences.quickAddMode))
        return promotion
    }
}
