/*
 * Supplies the kiosk home presenter, the view, a HomeModel and a fresh OrderEntity. All of them
 * are scoped to one component, so they are shared within the screen, and the activity is given to
 * both the view and the model.
 */
package com.zenmetec.kiosk.module.home.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.home.HomeModel
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.home.mvp.KioskHomePresenter
import com.zenmetec.kiosk.module.home.mvp.KioskHomeView
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import dagger.Module
import dagger.Provides

/**
 * Dagger module of the kiosk home screen; it holds the activity it is built for, so one instance
 * is created per activity.
 */
@Module
class KioskHomeModule(private val activity: KioskHomeBaseActivity) {

    /**
     * Aiden and AppConfigRepository come from AppComponent; the view and the model come from this
     * module.
     */
    @KioskHomeScope
    @Provides
    fun presenter(
        viewKiosk: KioskHomeView,
        model: HomeModel,
        aiden: Aiden,
        appConfigRepository: AppConfigRepository
    ): KioskHomePresenter {
        return KioskHomePresenter(viewKiosk, model, aiden, appConfigRepository)
    }

    @KioskHomeScope
    @Provides
    fun view(): KioskHomeView {
        return KioskHomeView(activity)
    }

    @KioskHomeScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        preferences: AppsPreferences,
        orderEntity: OrderEntity,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): HomeModel {
        // The OrderEntity passed in is the scoped one from orderModel, the same instance that any
        // other injection in this component gets.
        return HomeModel(
            database,
            preferences,
            orderEntity,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            activity
        )
    }

    @KioskHomeScope
    @Provides
    fun orderModel(): OrderEntity {
        // A new, empty order per component, so each home activity starts with its own OrderEntity.
        return OrderEntity()
    }
}
