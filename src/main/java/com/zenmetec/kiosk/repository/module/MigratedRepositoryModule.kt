/*
 * Registers dependency-injection providers that hand out one shared MasterDataDatabase and the
 * data-access objects read from it. Every DAO provider takes the database as its parameter, so
 * Hilt builds the database first whenever any DAO is requested; the dependency graph sets that
 * order, not the order of functions in this file. Each provider is scoped to the application-wide
 * singleton component, so one instance of each returned type is kept for the life of that
 * component and shared by every injection site. No provider holds state of its own, and each DAO
 * comes from a member of the database object.
 */
package com.zenmetec.kiosk.repository.module

import android.content.Context
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Because the class has no constructor parameters and no fields, Dagger can create the module
 * instance itself, and nothing is carried between provider calls.
 */
@Module
@InstallIn(SingletonComponent::class)
class MigratedRepositoryModule {

    @Provides
    @Singleton
    fun provideRepositoryDatabase(@ApplicationContext context: Context): MasterDataDatabase {
        // The application context is passed rather than an Activity context, so the long-lived
        // database object does not keep a screen's context alive after that screen is destroyed.
        return MasterDataDatabase.getDatabase(context)
    }

    /**
     * This binding calls a getter function on the database, while every other DAO here is read
     * from a property; the scope still caches the first result, so getAnalyticRecommendation runs
     * at most once per component.
     */
    @Provides
    @Singleton
    fun provideAnalyticRecommendation(database: MasterDataDatabase): AnalyticRecommendationDAO = database.getAnalyticRecommendation()

    /**
     * Dagger matches bindings by return type, not by function name, so each DAO type may have only
     * one unqualified provider in this component; a second provider for AppTranslationDAO, or for
     * any other type returned here, fails the build with a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideAppTranslationDAO(database: MasterDataDatabase): AppTranslationDAO = database.appTranslationDAO

    @Provides
    @Singleton
    fun provideBusingTableDAO(database: MasterDataDatabase): BusingTableDAO = database.busingTableDAO

    /**
     * Dagger runs these providers lazily, on the thread that first injects the type, so the first
     * class to request any DAO also triggers creation of the database on that thread.
     */
    @Provides
    @Singleton
    fun provideCategoryDAO(database: MasterDataDatabase): CategoryDAO = database.categoryDAO

    @Provides
    @Singleton
    fun provideCustomisationDAO(database: MasterDataDatabase): CustomisationDAO = database.customisationDAO

    @Provides
    @Singleton
    fun provideCustomisationOptionDAO(database: MasterDataDatabase): CustomisationOptionDAO = database.customisationOptionDAO

    @Provides
    @Singleton
    fun provideDishCategoryDAO(database: MasterDataDatabase): DishCategoryDAO = database.dishCategoryDAO

    @Provides
    @Singleton
    fun provideDishCustomisationDAO(database: MasterDataDatabase): DishCustomisationDAO = database.dishCustomisationDAO

    @Provides
    @Singleton
    fun provideDishDAO(database: MasterDataDatabase): DishDAO = database.dishDAO

    /**
     * The function name differs from the returned type; injection sites ask for
     * DishSkuCustomizationOptionMetatableDAO, and the function name plays no part in resolving
     * them, so renaming the function changes nothing for callers.
     */
    @Provides
    @Singleton
    fun provideDishSkuOptionMetatableDAO(database: MasterDataDatabase): DishSkuCustomizationOptionMetatableDAO = database.dishSkuOptionMetatableDAO

    @Provides
    @Singleton
    fun provideDownloadQueueDAO(database: MasterDataDatabase): DownloadQueueDAO = database.downloadQueueDAO

    @Provides
    @Singleton
    fun provideDynamicAssetDAO(database: MasterDataDatabase): DynamicAssetDAO = database.dynamicAssetDAO

    @Provides
    @Singleton
    fun provideFontFamilyDAO(database: MasterDataDatabase): FontFamilyDAO = database.fontFamilyDAO

    @Provides
    @Singleton
    fun provideFontSizeDAO(database: MasterDataDatabase): FontSizeDAO = database.fontSizeDAO

    @Provides
    @Singleton
    fun provideFontWeightDAO(database: MasterDataDatabase): FontWeightDAO = database.fontWeightDAO

    @Provides
    @Singleton
    fun provideItemTranslationDAO(database: MasterDataDatabase): ItemTranslationDAO = database.itemTranslationDAO

    @Provides
    @Singleton
    fun provideLanguageDAO(database: MasterDataDatabase): LanguageDAO = database.languageDAO

    @Provides
    @Singleton
    fun provideLetterSpacingDAO(database: MasterDataDatabase): LetterSpacingDAO = database.letterSpacingDAO

    @Provides
    @Singleton
    fun provideLineHeightDAO(database: MasterDataDatabase): LineHeightDAO = database.lineHeightDAO

    /**
     * The return type is spelled OrderCartDao, while the database property is orderCartDAO; Kotlin
     * type names are case-sensitive, so an injection site must request OrderCartDao exactly or the
     * graph reports a missing binding.
     */
    @Provides
    @Singleton
    fun provideOrderCartDao(database: MasterDataDatabase): OrderCartDao = database.orderCartDAO

    @Provides
    @Singleton
    fun provideOrderHistoryDao(database: MasterDataDatabase): OrderHistoryDao = database.orderHistoryDAO

    @Provides
    @Singleton
    fun provideOrderTypeDAO(database: MasterDataDatabase): OrderTypeDAO = database.orderTypeDAO

    @Provides
    @Singleton
    fun provideParagraphIndentDAO(database: MasterDataDatabase): ParagraphIndentDAO = database.paragraphIndentDAO

    @Provides
    @Singleton
    fun provideParagraphSpacingDAO(database: MasterDataDatabase): ParagraphSpacingDAO = database.paragraphSpacingDAO

    @Provides
    @Singleton
    fun providePaymentMethodDAO(database: MasterDataDatabase): PaymentMethodDAO = database.paymentMethodDAO

    /**
     * The function name uses Dao while the bound type is PersonalisationDAO; only the return type
     * matters to Hilt, so injection sites must request PersonalisationDAO.
     */
    @Provides
    @Singleton
    fun providePersonalisationDao(database: MasterDataDatabase): PersonalisationDAO = database.personalisationDAO

    @Provides
    @Singleton
    fun providePromotionDAO(database: MasterDataDatabase): PromotionDAO = database.promotionDAO

    @Provides
    @Singleton
    fun provideRecommendationSetActiveDAO(database: MasterDataDatabase): RecommendationSetActiveDAO = database.recommendationSetActiveDAO

    @Provides
    @Singleton
    fun provideRecommendationSetDAO(database: MasterDataDatabase): RecommendationSetDAO = database.recommendationSetDAO

    @Provides
    @Singleton
    fun provideRecommendationSetDateDAO(database: MasterDataDatabase): RecommendationSetDateDAO = database.recommendationSetDateDAO

    @Provides
    @Singleton
    fun provideRecommendationSetDetailDAO(database: MasterDataDatabase): RecommendationSetDetailDAO = database.recommendationSetDetailDAO

    @Provides
    @Singleton
    fun provideRecommendationSetTimeDAO(database: MasterDataDatabase): RecommendationSetTimeDAO = database.recommendationSetTimeDAO

    /**
     * Removing any provider here breaks the build only if some injection site still requests its
     * type; a DAO with no consumer can be dropped without a compile error.
     */
    @Provides
    @Singleton
    fun provideRestaurantDAO(database: MasterDataDatabase): RestaurantDAO = database.restaurantDAO

    @Provides
    @Singleton
    fun provideRestaurantMenuHeaderDAO(database: MasterDataDatabase): RestaurantMenuHeaderDAO = database.restaurantMenuHeaderDAO

    @Provides
    @Singleton
    fun provideRestaurantTableDAO(database: MasterDataDatabase): RestaurantTableDAO = database.restaurantTableDAO

    @Provides
    @Singleton
    fun provideRoundingRuleDAO(database: MasterDataDatabase): RoundingRuleDAO = database.roundingRuleDAO

    @Provides
    @Singleton
    fun provideSemanticColorDao(database: MasterDataDatabase): SemanticColorDAO = database.semanticColorDAO

    @Provides
    @Singleton
    fun provideSkuDAO(database: MasterDataDatabase): SkuDAO = database.skuDAO

    @Provides
    @Singleton
    fun provideStaffDao(database: MasterDataDatabase): StaffDAO = database.staffDAO

    @Provides
    @Singleton
    fun provideTagDAO(database: MasterDataDatabase): TagDAO = database.tagDAO

    @Provides
    @Singleton
    fun provideTagGroupDAO(database: MasterDataDatabase): TagGroupDAO = database.tagGroupDAO

    @Provides
    @Singleton
    fun provideThemeColorDao(database: MasterDataDatabase): ThemeColorDAO = database.themeColorDAO

    /**
     * Each of the seven TimeBasedDisplay DAOs below has its own binding, so a class that needs
     * several of them must list each type as a separate constructor parameter.
     */
    @Provides
    @Singleton
    fun provideTimeBasedDisplayCategoryDAO(database: MasterDataDatabase): TimeBasedDisplayCategoryDAO = database.timeBasedDisplayCategoryDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplayDRDDAO(database: MasterDataDatabase): TimeBasedDisplayDRDDAO = database.timeBasedDisplayDRDDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplayDishDAO(database: MasterDataDatabase): TimeBasedDisplayDishDAO = database.timeBasedDisplayDishDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplayResultDAO(database: MasterDataDatabase): TimeBasedDisplayResultDAO = database.timeBasedDisplayResultDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplaySettingDAO(database: MasterDataDatabase): TimeBasedDisplaySettingDAO = database.timeBasedDisplaySettingDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplaySubCategoryDAO(database: MasterDataDatabase): TimeBasedDisplaySubCategoryDAO = database.timeBasedDisplaySubCategoryDAO

    @Provides
    @Singleton
    fun provideTimeBasedDisplayTRDDAO(database: MasterDataDatabase): TimeBasedDisplayTRDDAO = database.timeBasedDisplayTRDDAO

    /**
     * To add a DAO, expose it on MasterDataDatabase and add a provider shaped like this one;
     * Dagger ignores declaration order, so where the new function sits in this class has no
     * effect.
     */
    @Provides
    @Singleton
    fun provideTypefaceDAO(database: MasterDataDatabase): TypefaceDAO = database.typefaceDAO
}
