/*
 * Provides the menu-share presenter, model and view for MenuShareComponent, and MenuShareScope
 * holds each one as a single instance per component. On injection, the presenter is built from the
 * view and model. The model is built from AppComponent's preferences, database, language, style
 * and analytics, plus an AppCoreService created from Retrofit. The view and model both hold the
 * activity passed in.
 */
package com.zenmetec.emenu.module.menubar.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView
import com.zenmetec.emenu.module.menubar.mvp.MenuShareModel
import com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter
import com.zenmetec.emenu.module.menushare.MenuShareActivity
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MenuShareModule(private val activity: MenuShareActivity) {

    @MenuShareScope
    @Provides
    fun presenter(
        viewKiosk: KioskMenuShareView,
        model: MenuShareModel
    ): MenuSharePresenter {
        return MenuSharePresenter(viewKiosk, model)
    }

    @MenuShareScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        authService: AppCoreService,
    ): MenuShareModel {
        return MenuShareModel(
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            authService,
            activity
        )
    }

    @MenuShareScope
    @Provides
    fun view(): KioskMenuShareView {
        return KioskMenuShareView(activity)
    }

    @Provides
    @MenuShareScope
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        // Retrofit must come from AppComponent, and Retrofit generates the AppCoreService
        // implementation.
        return retrofit.create(AppCoreService::class.java)
    }
}
