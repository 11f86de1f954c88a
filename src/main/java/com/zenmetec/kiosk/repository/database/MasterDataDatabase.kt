/*
 * Declares the Room database that holds all master-data tables, from menu, dish and translation
 * data to order cart, order history and theme settings. It hands out one shared instance through
 * getDatabase, which caches the built database in a volatile field. The database class extends
 * SmartKioskDAO, so the DAO accessors declared there are reached from the returned object. The
 * version constant and the destructive fallback together decide what happens to stored rows when
 * the schema changes.
 */
package com.zenmetec.kiosk.repository.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCategory
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation
import com.zenmetec.kiosk.repository.database.model.languages.ModelAppTranslation
import com.zenmetec.kiosk.repository.database.model.languages.ModelItemTranslation
import com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage
import com.zenmetec.kiosk.repository.database.model.metatable.ModelDishSkuCustomizationOptionMetatable
import com.zenmetec.kiosk.repository.database.model.misc.ModelDownloadQueue
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset
import com.zenmetec.kiosk.repository.database.model.ordercart.OrderCartEntity
import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation
import com.zenmetec.kiosk.repository.database.model.recommendation.ModelAnalyticRecommendation
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSet
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetActive
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDate
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDetail
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetTime
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelBusingTable
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelMenuHeader
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelOrderType
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurant
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurantTable
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRoundingRule
import com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroup
import com.zenmetec.kiosk.repository.database.model.tbd.ModelDRDSetting
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDCategory
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDDish
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDResult
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSettings
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSubCategory
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTRDSetting
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontFamily
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontSize
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontWeight
import com.zenmetec.kiosk.repository.database.model.theme.ModelLetterSpacing
import com.zenmetec.kiosk.repository.database.model.theme.ModelLineHeight
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphSpacing
import com.zenmetec.kiosk.repository.database.model.theme.ModelSemanticColor
import com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor
import com.zenmetec.kiosk.repository.database.model.theme.ModelTypographyTypeface

/**
 * Registers 50 entity classes. If the entity set changes and MASTER_DATA_DATABASE_VERSION is not
 * raised, Room finds a schema identity mismatch and throws IllegalStateException on open. With
 * exportSchema = false, no schema JSON is written at build time, so there is no exported schema
 * history to write migrations from.
 */
@Database(
    entities = [
        ModelTBDSettings::class,
        ModelTBDCategory::class,
        ModelTBDDish::class,
        ModelDRDSetting::class,
        ModelTBDResult::class,
        ModelTBDSubCategory::class,
        ModelTRDSetting::class,
        ModelAppTranslation::class,
        ModelBusingTable::class,
        ModelCategory::class,
        ModelCustomisation::class,
        ModelCustomisationOption::class,
        ModelDishCategory::class,
        ModelDishCustomisation::class,
        ModelDish::class,
        ModelDownloadQueue::class,
        ModelDynamicAsset::class,
        ModelItemTranslation::class,
        ModelLanguage::class,
        ModelOrderType::class,
        ModelPaymentMethod::class,
        ModelPromotion::class,
        ModelRestaurant::class,
        ModelMenuHeader::class,
        ModelRestaurantTable::class,
        ModelRoundingRule::class,
        ModelSku::class,
        ModelTag::class,
        ModelTagGroup::class,
        ModelPersonalisation::class,
        ModelRecommendationSet::class,
        ModelRecommendationSetActive::class,
        ModelRecommendationSetDate::class,
        ModelRecommendationSetDetail::class,
        ModelRecommendationSetTime::class,
        ModelAnalyticRecommendation::class,
        ModelDishSkuCustomizationOptionMetatable::class,
        OrderHistoryEntity::class,
        OrderCartEntity::class,
        StaffEntity::class,
        ModelThemeColor::class,
        ModelSemanticColor::class,
        ModelFontFamily::class,
        ModelFontSize::class,
        ModelFontWeight::class,
        ModelLineHeight::class,
        ModelParagraphIndent::class,
        ModelParagraphSpacing::class,
        ModelTypographyTypeface::class,
        ModelLetterSpacing::class,
    ],
    exportSchema = false,
    version = MasterDataDatabase.MASTER_DATA_DATABASE_VERSION
)
/**
 * Abstract because Room generates the concrete subclass at build time. Inheriting SmartKioskDAO
 * puts every DAO accessor on that generated class.
 */
abstract class MasterDataDatabase : RoomDatabase(), SmartKioskDAO {
    companion object {
        /**
         * Raising this number with no migration registered makes Room drop and recreate every
         * table on the next open, because of fallbackToDestructiveMigration below. This clears
         * order cart and order history rows as well as master data. Example: a device holding
         * version 20, opened by a build declaring 21, starts empty.
         */
        const val MASTER_DATA_DATABASE_VERSION = 20

        /**
         * The file name inside the app's database directory. Changing it makes getDatabase create
         * a new empty file, while the old file stays on disk.
         */
        private const val MASTER_DATA_DATABASE_NAME = "zenmetecMasterData_v2.db"

        @Volatile
        private var DATABASE_INSTANCE: MasterDataDatabase? = null

        /**
         * Returns the cached instance when one is set. Only when the field reads null does the
         * call take the lock on the companion object and build the database, storing it in
         * DATABASE_INSTANCE through also before returning it. build() does not open the file; Room
         * opens it on first use.
         */
        fun getDatabase(context: Context): MasterDataDatabase =
            DATABASE_INSTANCE ?: synchronized(this) {
                // Uses applicationContext rather than the passed context, so the long-lived
                // instance does not keep an Activity or other short-lived context alive.
                Room.databaseBuilder(
                    context.applicationContext,
                    MasterDataDatabase::class.java,
                    MASTER_DATA_DATABASE_NAME
                ).fallbackToDestructiveMigration()
                    .build()
                    .also { DATABASE_INSTANCE = it }
            }
    }
}
