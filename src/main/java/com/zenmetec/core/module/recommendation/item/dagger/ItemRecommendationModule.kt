/*
 * Supplies the item recommendation screen's view, model, presenter and order cart sync to
 * ItemRecommendationComponent, each cached once per built component through
 * ItemRecommendationScope. The activity passed to the constructor flows into the view, model and
 * presenter, so all three refer to the same screen instance. The database, preferences, language,
 * style, analytics, Aiden and feature flag arguments are resolved from AppComponent. The presenter
 * is assembled from the view and model this module provides.
 */
package com.zenmetec.core.module.recommendation.item.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemModel
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import dagger.Module
import dagger.Provides

@Module
class ItemRecommendationModule(private val activity: ItemRecommendation) {
    @ItemRecommendationScope
    @Provides
    fun view(): RecommendationItemView {
        return RecommendationItemView(activity)
    }

    @ItemRecommendationScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        aiden: Aiden,
        featureFlag: FeatureFlag,
        masterDataDatabase: MasterDataDatabase
    ): RecommendationItemModel {
        // Only the dish DAO is taken from MasterDataDatabase. The model needs the activity to read
        // the launch Intent extras.
        return RecommendationItemModel(
            activity,
            database,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            aiden,
            featureFlag,
            masterDataDatabase.dishDAO
        )
    }

    @ItemRecommendationScope
    @Provides
    fun presenter(
        view: RecommendationItemView,
        model: RecommendationItemModel,
        validateAndAddOrderToCart: ValidateAndAddOrderToCart,
        apiCoreConstant: ApiCoreConstant
    ): RecommendationPresenter {
        // Receives the same scoped view that is injected into the activity, so the presenter
        // drives the view the screen actually shows.
        return RecommendationPresenter(
            activity,
            view,
            model,
            validateAndAddOrderToCart,
            apiCoreConstant
        )
    }

    /**
     * Binds the OrderCartSync interface to OrderCartSyncImpl over the same SQLite database and
     * preferences that the model uses.
     */
    @Provides
    @ItemRecommendationScope
    fun provideOrderCartSync(database: SQLiteDatabase, appsPreferences: AppsPreferences): OrderCartSync {
        return OrderCartSyncImpl(database, appsPreferences)
    }
}
