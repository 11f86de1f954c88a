/*
 * Supplies the cart recommendation screen's model, presenter, view and cart-sync bindings, each
 * created at most once per RecommendationComponent through RecommendationScope. The module keeps
 * the fragment it was built with. The model reads that fragment's arguments, the view is
 * constructed on it, and the presenter receives its activity. The remaining inputs, such as the
 * database, preferences and feature flag, are not provided here and must come from outside this
 * module.
 */
package com.zenmetec.core.module.recommendation.cart.dagger

import android.database.sqlite.SQLiteDatabase

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationCartModel
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView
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
class RecommendationModule(private val fragment: RecommendationFragment) {

    /**
     * Models
     */
    @Provides
    @RecommendationScope
    fun model(
        database: SQLiteDatabase,
        preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        aiden: Aiden,
        featureFlag: FeatureFlag,
        masterDataDatabase: MasterDataDatabase
    ): RecommendationCartModel {
        // Only the dish DAO from MasterDataDatabase is handed on, not the database itself.
        return RecommendationCartModel(
            fragment,
            database,
            preferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            aiden,
            featureFlag,
            masterDataDatabase.dishDAO
        )
    }

    /**
     * Presenter
     */
    @Provides
    @RecommendationScope
    fun presenter(
        view: RecommendationFragmentView,
        model: RecommendationCartModel,
        validateAndAddOrderToCart: ValidateAndAddOrderToCart,
        apiCoreConstant: ApiCoreConstant
    ): RecommendationPresenter {
        // fragment.activity is null until the fragment is attached, and the cast throws if it is
        // null or is not an AppCompatActivity. The presenter must therefore be requested only
        // while the fragment is attached to such an activity.
        return RecommendationPresenter(
            fragment.activity as AppCompatActivity,
            view,
            model,
            validateAndAddOrderToCart,
            apiCoreConstant
        )
    }

    /**
     * View
     */
    @Provides
    @RecommendationScope
    fun view(): RecommendationFragmentView {
        // Scoped, so the same instance goes both to the fragment's injected field and to the
        // presenter.
        return RecommendationFragmentView(fragment)
    }

    @Provides
    @RecommendationScope
    fun provideOrderCartSync(database: SQLiteDatabase, appsPreferences: AppsPreferences): OrderCartSync {
        // No other provider here takes this binding. It serves anything in this graph that asks
        // for OrderCartSync, backed by the same database and preferences.
        return OrderCartSyncImpl(database, appsPreferences)
    }
}
