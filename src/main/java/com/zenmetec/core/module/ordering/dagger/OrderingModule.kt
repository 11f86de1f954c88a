/*
 * Dagger module that wires the ordering screen's MVP objects around the single OrderingActivity
 * passed in at construction. Every binding carries OrderingScope, so each OrderingComponent hands
 * out one view, service, model and presenter instance. The presenter provider ends the chain:
 * Dagger first builds the view, OrderingModel and DishDetailModel, and DishDetailModel in turn
 * needs the AppCoreService created from Retrofit. Bindings not declared here, such as the
 * database, preferences, logger and feature flags, must come from AppComponent.
 */
package com.zenmetec.core.module.ordering.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.detail.DishDetailModel
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.ordering.mvp.OrderingModel
import com.zenmetec.core.module.ordering.mvp.OrderingPresenter
import com.zenmetec.core.module.ordering.mvp.OrderingView
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.log.ZenmetecLog
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class OrderingModule(
    private val activity: OrderingActivity
) {
    @OrderingScope
    @Provides
    fun view(): OrderingView {
        return OrderingView(activity)
    }

    @OrderingScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        // Retrofit generates the implementation of the AppCoreService interface. The Retrofit
        // instance is not bound here, so AppComponent must expose it.
        return retrofit.create(AppCoreService::class.java)
    }

    @OrderingScope
    @Provides
    fun dishDetailModel(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        appCoreService: AppCoreService,
        featureFlag: FeatureFlag
    ): DishDetailModel {
        // Gets the same activity as the view and OrderingModel, plus the scoped AppCoreService
        // provided above.
        return DishDetailModel(
                activity,
                database,
                appsPreferences,
                zenmeTecLanguage,
                styleManager,
                zenmeTecAnalytics,
                appCoreService,
                featureFlag
        )
    }

    @OrderingScope
    @Provides
    fun model(
        preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): OrderingModel {
        return OrderingModel(
                activity,
                preferences,
                zenmeTecLanguage,
                styleManager,
                zenmeTecAnalytics
        )
    }

    @OrderingScope
    @Provides
    fun presenter(
        view: OrderingView,
        model: OrderingModel,
        dishDetailModel: DishDetailModel,
        logger: ZenmetecLog,
        appsPreferences: AppsPreferences,
        aiden: Aiden
    ): OrderingPresenter {
        // The call is positional, so the argument order must match OrderingPresenter's
        // constructor.
        return OrderingPresenter(
                view,
                model,
                dishDetailModel,
                logger,
                appsPreferences,
                aiden
        )
    }
}
