/*
 * Lists the accessors for every DAO in the master-data database: one function and 49 properties,
 * 50 in all, the same count as the entity classes registered on MasterDataDatabase.
 * MasterDataDatabase extends this interface, so each DAO is fetched from the database instance
 * rather than constructed directly. Accessors are grouped roughly by area: time-based display,
 * languages, menu items, restaurant setup, recommendations and theme.
 */
package com.zenmetec.kiosk.repository.database

import com.zenmetec.kiosk.repository.database.dao.AppTranslationDAO
import com.zenmetec.kiosk.repository.database.dao.BusingTableDAO
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.kiosk.repository.database.dao.DownloadQueueDAO
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO
import com.zenmetec.kiosk.repository.database.dao.ItemTranslationDAO
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao
import com.zenmetec.kiosk.repository.database.dao.OrderTypeDAO
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO
import com.zenmetec.kiosk.repository.database.dao.RestaurantDAO
import com.zenmetec.kiosk.repository.database.dao.RestaurantMenuHeaderDAO
import com.zenmetec.kiosk.repository.database.dao.RestaurantTableDAO
import com.zenmetec.kiosk.repository.database.dao.RoundingRuleDAO
import com.zenmetec.kiosk.repository.database.dao.SkuDAO
import com.zenmetec.kiosk.repository.database.dao.StaffDAO
import com.zenmetec.kiosk.repository.database.dao.TagDAO
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetActiveDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDateDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDetailDAO
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetTimeDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO

interface SmartKioskDAO {

    /**
     * The only accessor declared as a function; every other DAO here is a property. Kotlin callers
     * therefore write getAnalyticRecommendation() here but use plain property access for the rest.
     */
    fun getAnalyticRecommendation(): AnalyticRecommendationDAO

    /**
     * The property name shortens the type name, so search for
     * DishSkuCustomizationOptionMetatableDAO to find uses of the type itself.
     */
    val dishSkuOptionMetatableDAO: DishSkuCustomizationOptionMetatableDAO

    /**
     * The seven timeBasedDisplay properties, through timeBasedDisplayResultDAO, use DAO types from
     * the tbd package. Their names spell out TimeBasedDisplay, where most of the tbd entity
     * classes use the shorter TBD prefix.
     */
    val timeBasedDisplayCategoryDAO: TimeBasedDisplayCategoryDAO

    val timeBasedDisplaySubCategoryDAO: TimeBasedDisplaySubCategoryDAO

    val timeBasedDisplayDishDAO: TimeBasedDisplayDishDAO

    val timeBasedDisplayTRDDAO: TimeBasedDisplayTRDDAO

    val timeBasedDisplayDRDDAO: TimeBasedDisplayDRDDAO

    val timeBasedDisplaySettingDAO: TimeBasedDisplaySettingDAO

    val timeBasedDisplayResultDAO: TimeBasedDisplayResultDAO

    val languageDAO: LanguageDAO

    val appTranslationDAO: AppTranslationDAO

    val itemTranslationDAO: ItemTranslationDAO

    val categoryDAO: CategoryDAO

    val dishDAO: DishDAO

    val dishCategoryDAO: DishCategoryDAO

    val customisationDAO: CustomisationDAO

    val customisationOptionDAO: CustomisationOptionDAO

    val dishCustomisationDAO: DishCustomisationDAO

    /**
     * The type is OrderCartDao, with Dao in mixed case, unlike most DAO types here.
     * orderHistoryDAO below likewise returns OrderHistoryDao.
     */
    val orderCartDAO: OrderCartDao

    val restaurantDAO: RestaurantDAO

    val restaurantTableDAO: RestaurantTableDAO

    val busingTableDAO: BusingTableDAO

    val orderTypeDAO: OrderTypeDAO

    val paymentMethodDAO: PaymentMethodDAO

    val promotionDAO: PromotionDAO

    val personalisationDAO: PersonalisationDAO

    val dynamicAssetDAO: DynamicAssetDAO

    val tagDAO: TagDAO

    val tagGroupDAO: TagGroupDAO

    val skuDAO: SkuDAO

    val downloadQueueDAO: DownloadQueueDAO

    val restaurantMenuHeaderDAO: RestaurantMenuHeaderDAO

    val roundingRuleDAO: RoundingRuleDAO

    val orderHistoryDAO: OrderHistoryDao

    /**
     * Five recommendation-set accessors, matching in name the five ModelRecommendationSet entity
     * classes. The analytic recommendation DAO is reached separately through
     * getAnalyticRecommendation.
     */
    val recommendationSetDAO: RecommendationSetDAO

    val recommendationSetActiveDAO: RecommendationSetActiveDAO

    val recommendationSetDateDAO: RecommendationSetDateDAO

    val recommendationSetDetailDAO: RecommendationSetDetailDAO

    val recommendationSetTimeDAO: RecommendationSetTimeDAO

    val staffDAO: StaffDAO

    /**
     * Ten theme accessors, from themeColorDAO to letterSpacingDAO, the same number as the theme
     * entity classes. typefaceDAO corresponds by name to ModelTypographyTypeface.
     */
    val themeColorDAO: ThemeColorDAO

    val semanticColorDAO: SemanticColorDAO

    val fontFamilyDAO: FontFamilyDAO

    val fontWeightDAO: FontWeightDAO

    val fontSizeDAO: FontSizeDAO

    val lineHeightDAO: LineHeightDAO

    val paragraphIndentDAO: ParagraphIndentDAO

    val paragraphSpacingDAO: ParagraphSpacingDAO

    val typefaceDAO: TypefaceDAO

    /**
     * A DAO accessor declared in this interface becomes reachable from any MasterDataDatabase
     * instance, because the database inherits the interface.
     */
    val letterSpacingDAO: LetterSpacingDAO
}
