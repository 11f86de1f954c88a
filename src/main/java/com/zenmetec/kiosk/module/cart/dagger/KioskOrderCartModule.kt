/*
 * Supplies the cart's MVP objects for one KioskOrderCartComponent. The view is built around the
 * fragment passed in. The model combines app-level dependencies with an AppCoreService created
 * from the shared Retrofit instance. The presenter joins that view and model. Every provider is
 * scoped, so each appears once per component and the fragment and presenter share one view.
 */
package com.zenmetec.kiosk.module.cart.dagger

import android.database.sqlite.SQLiteDatabase

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.cart.mvp.OrderCartModel
import com.zenmetec.core.module.cart.mvp.OrderCartPresenter
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment
import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
class KioskOrderCartModule(
    private val fragment: KioskOrderCartFragment
) {
    /**
     * Because this is scoped, the fragment's injected field and the presenter receive the same
     * view.
     */
    @KioskOrderCartScope
    @Provides
    fun view() : KioskOrderCartView {
        return KioskOrderCartView(fragment)
    }

    @KioskOrderCartScope
    @Provides
    fun coreService(retrofit: Retrofit) : AppCoreService{
        // Retrofit generates an implementation of the service interface here; it is created once
        // per component.
        return retrofit.create(AppCoreService::class.java)
    }

    /**
     * All arguments except appCoreService come from AppComponent.
     */
    @KioskOrderCartScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        appCoreService: AppCoreService,
        featureFlag: FeatureFlag
    ) : OrderCartModel {
        return OrderCartModel(
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            appCoreService,
            featureFlag
        )
    }

    @KioskOrderCartScope
    @Provides
    fun presenter(
        view: KioskOrderCartView,
        modelOrder: OrderCartModel
    ) : OrderCartPresenter {
        // Both arguments are the scoped instances from this module.
        return OrderCartPresenter(view, modelOrder)
    }
}
