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
     * Returns the DAO for the ModelAnalyticRecommendation table.
     */
    fun getAnalyticRecommendation(): AnalyticRecommendationDAO

    /**
     * Returns the DAO for the dish, SKU and customisation option metatable entity.
     */
    fun getDishSkuOptionMetatableDAO(): DishSkuCustomizationOptionMetatableDAO

    /**
     * The time-based display DAOs from here down to the result DAO cover the TBD entities:
     * category, subcategory, dish, TRD, DRD, settings and result.
     */
    fun getTimeBasedDisplayCategoryDAO(): TimeBasedDisplayCategoryDAO

    fun getTimeBasedDisplaySubCategoryDAO(): TimeBasedDisplaySubCategoryDAO

    fun getTimeBasedDisplayDishDAO(): TimeBasedDisplayDishDAO

    fun getTimeBasedDisplayTRDDAO(): TimeBasedDisplayTRDDAO

    fun getTimeBasedDisplayDRDDAO(): TimeBasedDisplayDRDDAO

    fun getTimeBasedDisplaySettingDAO(): TimeBasedDisplaySettingDAO

    fun getTimeBasedDisplayResultDAO(): TimeBasedDisplayResultDAO

    fun getLanguageDAO(): LanguageDAO

    fun getAppTranslationDAO(): AppTranslationDAO

    fun getItemTranslationDAO(): ItemTranslationDAO

    fun getCategoryDAO(): CategoryDAO

    fun getDishDAO(): DishDAO

    fun getDishCategoryDAO(): DishCategoryDAO

    fun getCustomisationDAO(): CustomisationDAO

    fun getCustomisationOptionDAO(): CustomisationOptionDAO

    fun getDishCustomisationDAO(): DishCustomisationDAO

    /**
     * The return type is named OrderCartDao, unlike the DAO suffix used elsewhere, so keep that
     * exact name when referencing it.
     */
    fun getOrderCartDAO(): OrderCartDao

    fun getRestaurantDAO(): RestaurantDAO

    fun getRestaurantTableDAO(): RestaurantTableDAO

    fun getBusingTableDAO(): BusingTableDAO

    fun getOrderTypeDAO(): OrderTypeDAO

    fun getPaymentMethodDAO(): PaymentMethodDAO

    fun getPromotionDAO(): PromotionDAO

    fun getPersonalisationDAO(): PersonalisationDAO

    fun getDynamicAssetDAO(): DynamicAssetDAO

    fun getTagDAO(): TagDAO

    fun getTagGroupDAO(): TagGroupDAO

    fun getSkuDAO(): SkuDAO

    fun getDownloadQueueDAO(): DownloadQueueDAO

    fun getRestaurantMenuHeaderDAO(): RestaurantMenuHeaderDAO

    fun getRoundingRuleDAO(): RoundingRuleDAO

    /**
     * The return type is named OrderHistoryDao, with the same casing as OrderCartDao.
     */
    fun getOrderHistoryDAO(): OrderHistoryDao

    /**
     * The recommendation set DAOs from here to the time DAO map to the ModelRecommendationSet
     * entities: set, active, date, detail and time.
     */
    fun getRecommendationSetDAO(): RecommendationSetDAO

    fun getRecommendationSetActiveDAO(): RecommendationSetActiveDAO

    fun getRecommendationSetDateDAO(): RecommendationSetDateDAO

    fun getRecommendationSetDetailDAO(): RecommendationSetDetailDAO

    fun getRecommendationSetTimeDAO(): RecommendationSetTimeDAO

    /**
     * Returns the DAO for the StaffEntity table.
     */
    fun getStaffDAO(): StaffDAO

    /**
     * The theme DAOs from here to the end map to the theme entities: colour, semantic colour, font
     * family, weight and size, line height, paragraph indent and spacing, typeface and letter
     * spacing.
     */
    fun getThemeColorDAO(): ThemeColorDAO

    fun getSemanticColorDAO(): SemanticColorDAO

    fun getFontFamilyDAO(): FontFamilyDAO

    fun getFontWeightDAO(): FontWeightDAO

    fun getFontSizeDAO(): FontSizeDAO

    fun getLineHeightDAO(): LineHeightDAO

    fun getParagraphIndentDAO(): ParagraphIndentDAO

    fun getParagraphSpacingDAO(): ParagraphSpacingDAO

    /**
     * TypefaceDAO serves the ModelTypographyTypeface entity.
     */
    fun getTypefaceDAO(): TypefaceDAO

    fun getLetterSpacingDAO(): LetterSpacingDAO
}
