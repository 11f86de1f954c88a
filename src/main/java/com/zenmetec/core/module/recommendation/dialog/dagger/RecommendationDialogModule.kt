/*
 * Provides the dialog's view, model, presenter and order cart sync, all built around the one
 * RecommendationDialog given to the constructor. Each binding is in RecommendationDialogScope.
 * Within one component, the view handed to the presenter is therefore the same instance the
 * fragment injects and returns from setView. The model and presenter take their remaining
 * dependencies from AppComponent.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogCartModel
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView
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
class RecommendationDialogModule(private val dialog: RecommendationDialog) {

    @RecommendationDialogScope
    @Provides
    fun view(): RecommendationDialogView {
        return RecommendationDialogView(dialog)
    }

    @RecommendationDialogScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        aiden: Aiden,
        featureFlag: FeatureFlag,
        masterDataDatabase: MasterDataDatabase
    ): RecommendationDialogCartModel {
        // Only the dish DAO from MasterDataDatabase goes to the model, not the database itself.
        return RecommendationDialogCartModel(
            dialog,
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

    @RecommendationDialogScope
    @Provides
    fun presenter(
        view: RecommendationDialogView,
        model: RecommendationDialogCartModel,
        validateAndAddOrderToCart: ValidateAndAddOrderToCart,
        apiCoreConstant : ApiCoreConstant
    ): RecommendationPresenter {
        // This runs when the presenter is first requested during inject. The cast throws if the
        // dialog has no activity yet or its activity is not an AppCompatActivity.
        return RecommendationPresenter(dialog.activity as AppCompatActivity, view, model, validateAndAddOrderToCart, apiCoreConstant)
    }

    @Provides
    @RecommendationDialogScope
    fun provideOrderCartSync(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences
    ): OrderCartSync {
        // Built from the same SQLiteDatabase and preferences that the model receives.
        return OrderCartSyncImpl(database, appsPreferences)
    }
}
