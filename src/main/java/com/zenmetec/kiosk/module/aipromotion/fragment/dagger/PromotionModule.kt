/*
 * Wires one promotion page. The view and the model both receive the fragment, and the presenter
 * combines them with the add-to-cart use case. An OrderCartSync over the database is also bound
 * for any consumer in the component that asks for one.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionModel
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import dagger.Module
import dagger.Provides

/**
 * Built with the fragment, so the view and model it provides belong to that one page.
 */
@Module
class PromotionModule(private val fragment: PromotionFragment) {

    @PromotionScope
    @Provides
    fun view(): KioskPromotionView = KioskPromotionView(fragment)

    /**
     * The preferences, database, language, style, analytics and feature flags come from
     * AppComponent; only the fragment comes from this module.
     */
    @PromotionScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        featureFlag: FeatureFlag
    ): PromotionModel = PromotionModel(
        fragment,
        database,
        appsPreferences,
        zenmeTecLanguage,
        styleManager,
        zenmeTecAnalytics,
        featureFlag
    )

    /**
     * Scoped to the component, so every injection of the presenter in one page gets the same
     * instance, tied to that page's view and model.
     */
    @PromotionScope
    @Provides
    fun presenter(
        viewKiosk: KioskPromotionView,
        model: PromotionModel,
        validateAndAddOrderToCart: ValidateAndAddOrderToCart
    ): PromotionPresenter = PromotionPresenter(viewKiosk, model, validateAndAddOrderToCart)

    /**
     * Binds OrderCartSyncImpl as the OrderCartSync, one instance per page component.
     */
    @PromotionScope
    @Provides
    fun provideOrderCartSync(database: SQLiteDatabase, appsPreferences: AppsPreferences): OrderCartSync =
        OrderCartSyncImpl(database, appsPreferences)
}
