/*
 * Supplies the kiosk dish-detail screen's view, model, presenter and service client, each created
 * once per component instance through the shared scope. The model depends on the Retrofit-backed
 * AppCoreService built here. The presenter depends on the same view instance that is injected into
 * the screen, so the screen, presenter and model all share those objects.
 */
package com.zenmetec.kiosk.module.detail.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.detail.DishDetailModel
import com.zenmetec.core.module.detail.DishDetailPresenter
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.detail.KioskDishDetail
import com.zenmetec.kiosk.module.detail.KioskDishDetailView
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KioskDishDetailModule(private val kioskDishDetail: KioskDishDetail) {

    @KioskDishDetailScope
    @Provides
    fun view():KioskDishDetailView{
        return KioskDishDetailView(kioskDishDetail)
    }

    @KioskDishDetailScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        appCoreService: AppCoreService,
        featureFlag: FeatureFlag
    ): DishDetailModel {
        // Casting the host activity to OrderingActivity throws if the screen is detached or hosted
        // by any other activity, so this model can only be built inside that activity.
        return DishDetailModel(
            kioskDishDetail.activity as OrderingActivity,
            database,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            appCoreService,
            featureFlag
        )
    }

    /**
     * The logger, preferences, Aiden and config repository come from outside this module, through
     * AppComponent.
     */
    @KioskDishDetailScope
    @Provides
    fun presenter(
        view: KioskDishDetailView,
        model: DishDetailModel,
        logger: ZenmetecLog,
        appsPreferences: AppsPreferences,
        aiden: Aiden,
        appConfigRepository: AppConfigRepository
    ): DishDetailPresenter {
        return DishDetailPresenter(
            view, model,
            logger, appsPreferences, aiden, appConfigRepository
        )
    }

    /**
     * Retrofit generates the AppCoreService implementation from its interface. Scoping keeps one
     * instance per component, and the model reuses it.
     */
    @KioskDishDetailScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        return retrofit.create(
            AppCoreService::class.java
        )
    }
}
