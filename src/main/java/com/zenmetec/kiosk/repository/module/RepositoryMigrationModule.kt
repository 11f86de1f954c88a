/*
 * Dagger module that exposes one shared MasterDataDatabase and hands out each of its data-access
 * objects as a singleton binding. The database provider takes a Context and builds the database.
 * Every other provider depends only on that database and returns one of its DAO properties, or a
 * getter in one case. Because of this, Dagger always resolves the database first, whatever order
 * the methods appear in. Adding a new DAO means adding one more provider of the same shape, and
 * its return type must not already be bound anywhere else in the same component.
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
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

@Module
@DisableInstallInCheck
class RepositoryMigrationModule {

    @Provides
    @Singleton
    fun provideAnalyticRecommendation(database: MasterDataDatabase): AnalyticRecommendationDAO {
        // Unlike the other providers, this one calls a getter-style method on the database rather
        // than reading a property. The binding is still cached, so the method is invoked only once
        // per component.
        return database.getAnalyticRecommendation()
    }

    @Provides
    @Singleton
    fun provideAppTranslationDAO(database: MasterDataDatabase): AppTranslationDAO {
        // Accepting the database as a parameter, rather than building one here, keeps every DAO
        // tied to the single database instance that provideRepositoryDatabase creates.
        return database.appTranslationDAO
    }

    @Provides
    @Singleton
    fun provideBusingTableDAO(database: MasterDataDatabase): BusingTableDAO {
        return database.busingTableDAO
    }

    @Provides
    @Singleton
    fun provideCategoryDAO(database: MasterDataDatabase): CategoryDAO {
        return database.categoryDAO
    }

    @Provides
    @Singleton
    fun provideCustomisationDAO(database: MasterDataDatabase): CustomisationDAO {
        return database.customisationDAO
    }

    @Provides
    @Singleton
    fun provideCustomisationOptionDAO(database: MasterDataDatabase): CustomisationOptionDAO {
        return database.customisationOptionDAO
    }

    @Provides
    @Singleton
    fun provideDishCategoryDAO(database: MasterDataDatabase): DishCategoryDAO {
        return database.dishCategoryDAO
    }

    @Provides
    @Singleton
    fun provideDishCustomisationDAO(database: MasterDataDatabase): DishCustomisationDAO {
        return database.dishCustomisationDAO
    }

    @Provides
    @Singleton
    fun provideDishDAO(database: MasterDataDatabase): DishDAO {
        return database.dishDAO
    }

    /**
     * The method name and the database property both say "SkuOption", while the bound type is
     * DishSkuCustomizationOptionMetatableDAO. Consumers inject it by that type, so renaming the
     * method does not affect them.
     */
    @Provides
    @Singleton
    fun provideDishSkuOptionMetatableDAO(database: MasterDataDatabase): DishSkuCustomizationOptionMetatableDAO {
        return database.dishSkuOptionMetatableDAO
    }

    /**
     * Like every provider here, this one has no null handling. Any failure while reading the
     * property surfaces as an exception when the graph first requests this DAO.
     */
    @Provides
    @Singleton
    fun provideDownloadQueueDAO(database: MasterDataDatabase): DownloadQueueDAO {
        return database.downloadQueueDAO
    }

    @Provides
    @Singleton
    fun provideDynamicAssetDAO(database: MasterDataDatabase): DynamicAssetDAO {
        return database.dynamicAssetDAO
    }

    @Provides
    @Singleton
    fun provideFontFamilyDAO(database: MasterDataDatabase): FontFamilyDAO {
        return database.fontFamilyDAO
    }

    @Provides
    @Singleton
    fun provideFontSizeDAO(database: MasterDataDatabase): FontSizeDAO {
        return database.fontSizeDAO
    }

    @Provides
    @Singleton
    fun provideFontWeightDAO(database: MasterDataDatabase): FontWeightDAO {
        return database.fontWeightDAO
    }

    @Provides
    @Singleton
    fun provideItemTranslationDAO(database: MasterDataDatabase): ItemTranslationDAO {
        return database.itemTranslationDAO
    }

    @Provides
    @Singleton
    fun provideLanguageDAO(database: MasterDataDatabase): LanguageDAO {
        return database.languageDAO
    }

    @Provides
    @Singleton
    fun provideLetterSpacingDAO(database: MasterDataDatabase): LetterSpacingDAO {
        return database.letterSpacingDAO
    }

    @Provides
    @Singleton
    fun provideLineHeightDAO(database: MasterDataDatabase): LineHeightDAO {
        return database.lineHeightDAO
    }

    /**
     * The bound type uses the spelling "Dao" while the property is orderCartDAO. Injection matches
     * on the type exactly as written, so requesting a differently capitalised name would not
     * resolve.
     */
    @Provides
    @Singleton
    fun provideOrderCartDao(database: MasterDataDatabase): OrderCartDao {
        return database.orderCartDAO
    }

    /**
     * This provider and the one above are the only two whose types are spelled OrderCartDao and
     * OrderHistoryDao rather than ending in "DAO". Keep these spellings in mind when adding or
     * looking up bindings.
     */
    @Provides
    @Singleton
    fun provideOrderHistoryDao(database: MasterDataDatabase): OrderHistoryDao {
        return database.orderHistoryDAO
    }

    @Provides
    @Singleton
    fun provideOrderTypeDAO(database: MasterDataDatabase): OrderTypeDAO {
        return database.orderTypeDAO
    }

    @Provides
    @Singleton
    fun provideParagraphIndentDAO(database: MasterDataDatabase): ParagraphIndentDAO {
        return database.paragraphIndentDAO
    }

    @Provides
    @Singleton
    fun provideParagraphSpacingDAO(database: MasterDataDatabase): ParagraphSpacingDAO {
        return database.paragraphSpacingDAO
    }

    @Provides
    @Singleton
    fun providePaymentMethodDAO(database: MasterDataDatabase): PaymentMethodDAO {
        return database.paymentMethodDAO
    }

    @Provides
    @Singleton
    fun providePersonalisationDAO(database: MasterDataDatabase): PersonalisationDAO {
        return database.personalisationDAO
    }

    @Provides
    @Singleton
    fun providePromotionDAO(database: MasterDataDatabase): PromotionDAO {
        return database.promotionDAO
    }

    @Provides
    @Singleton
    fun provideRecommendationSetActiveDAO(database: MasterDataDatabase): RecommendationSetActiveDAO {
        return database.recommendationSetActiveDAO
    }

    @Provides
    @Singleton
    fun provideRecommendationSetDAO(database: MasterDataDatabase): RecommendationSetDAO {
        return database.recommendationSetDAO
    }

    @Provides
    @Singleton
    fun provideRecommendationSetDateDAO(database: MasterDataDatabase): RecommendationSetDateDAO {
        return database.recommendationSetDateDAO
    }

    @Provides
    @Singleton
    fun provideRecommendationSetDetailDAO(database: MasterDataDatabase): RecommendationSetDetailDAO {
        return database.recommendationSetDetailDAO
    }

    @Provides
    @Singleton
    fun provideRecommendationSetTimeDAO(database: MasterDataDatabase): RecommendationSetTimeDAO {
        return database.recommendationSetTimeDAO
    }

    @Provides
    @Singleton
    fun provideRepositoryDatabase(context: Context): MasterDataDatabase {
        // Construction is delegated to the companion getDatabase factory. With @Singleton, Dagger
        // calls this at most once per component. Any failure it raises propagates to whichever
        // injection first needs the database or any DAO.
        return MasterDataDatabase.getDatabase(context)
    }

    @Provides
    @Singleton
    fun provideRestaurantDAO(database: MasterDataDatabase): RestaurantDAO {
        return database.restaurantDAO
    }

    @Provides
    @Singleton
    fun provideRestaurantMenuHeaderDAO(database: MasterDataDatabase): RestaurantMenuHeaderDAO {
        return database.restaurantMenuHeaderDAO
    }

    @Provides
    @Singleton
    fun provideRestaurantTableDAO(database: MasterDataDatabase): RestaurantTableDAO {
        return database.restaurantTableDAO
    }

    @Provides
    @Singleton
    fun provideRoundingRuleDAO(database: MasterDataDatabase): RoundingRuleDAO {
        return database.roundingRuleDAO
    }

    /**
     * The method name uses "Dao" while the returned type is SemanticColorDAO. Dagger binds by
     * return type, so only SemanticColorDAO matters to consumers.
     */
    @Provides
    @Singleton
    fun provideSemanticColorDao(database: MasterDataDatabase): SemanticColorDAO {
        return database.semanticColorDAO
    }

    @Provides
    @Singleton
    fun provideSkuDAO(database: MasterDataDatabase): SkuDAO {
        return database.skuDAO
    }

    @Provides
    @Singleton
    fun provideStaffDAO(database: MasterDataDatabase): StaffDAO {
        return database.staffDAO
    }

    @Provides
    @Singleton
    fun provideTagDAO(database: MasterDataDatabase): TagDAO {
        // Tag and tag-group DAOs are bound separately, so a class needing both declares two
        // constructor parameters. Both come from the same database instance.
        return database.tagDAO
    }

    @Provides
    @Singleton
    fun provideTagGroupDAO(database: MasterDataDatabase): TagGroupDAO {
        return database.tagGroupDAO
    }

    /**
     * Both theme colour DAOs, this one and SemanticColorDAO above, come from the same database
     * instance. Writes made through one are therefore visible to reads through the other only as
     * far as the database itself allows.
     */
    @Provides
    @Singleton
    fun provideThemeColorDao(database: MasterDataDatabase): ThemeColorDAO {
        return database.themeColorDAO
    }

    /**
     * The seven TimeBasedDisplay providers from here down each bind a distinct DAO type from the
     * tbd package. Dagger would reject two providers returning the same type, so each new table
     * needs its own DAO type and its own method.
     */
    @Provides
    @Singleton
    fun provideTimeBasedDisplayCategoryDAO(database: MasterDataDatabase): TimeBasedDisplayCategoryDAO {
        return database.timeBasedDisplayCategoryDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplayDRDDAO(database: MasterDataDatabase): TimeBasedDisplayDRDDAO {
        return database.timeBasedDisplayDRDDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplayDishDAO(database: MasterDataDatabase): TimeBasedDisplayDishDAO {
        return database.timeBasedDisplayDishDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplayResultDAO(database: MasterDataDatabase): TimeBasedDisplayResultDAO {
        // As with the sibling time-based bindings, the result DAO is cached once per component.
        return database.timeBasedDisplayResultDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplaySettingDAO(database: MasterDataDatabase): TimeBasedDisplaySettingDAO {
        return database.timeBasedDisplaySettingDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplaySubCategoryDAO(database: MasterDataDatabase): TimeBasedDisplaySubCategoryDAO {
        return database.timeBasedDisplaySubCategoryDAO
    }

    @Provides
    @Singleton
    fun provideTimeBasedDisplayTRDDAO(database: MasterDataDatabase): TimeBasedDisplayTRDDAO {
        return database.timeBasedDisplayTRDDAO
    }

    /**
     * Last provider in the module. The theme typography DAOs (font family, size, weight, letter
     * spacing, line height, paragraph indent and spacing, and this one) are grouped only by
     * package, not by any shared binding.
     */
    @Provides
    @Singleton
    fun provideTypefaceDAO(database: MasterDataDatabase): TypefaceDAO {
        return database.typefaceDAO
    }

}
