/*
 * Supplies the menu-bar MVP objects to MenuBarComponent, and MenuBarScope makes each one a single
 * instance per component. The presenter is assembled from the view and model. The model takes
 * app-wide preferences, database, language, style and analytics bindings, a Retrofit-made
 * AppCoreService, and the fragment. The view only wraps that same fragment.
 */
package com.zenmetec.emenu.module.menubar.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.menubar.MenuBarFragment
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView
import com.zenmetec.emenu.module.menubar.mvp.MenuBarModel
import com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MenuBarModule(private val fragment: MenuBarFragment) {

    @MenuBarScope
    @Provides
    fun presenter(
        viewKiosk: KioskMenuBarView,
        model: MenuBarModel
    ): MenuBarPresenter {
        return MenuBarPresenter(viewKiosk, model)
    }

    @MenuBarScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        authService: AppCoreService,
    ): MenuBarModel {
        return MenuBarModel(
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            authService,
            fragment
        )
    }

    @MenuBarScope
    @Provides
    fun view(): KioskMenuBarView {
        return KioskMenuBarView(fragment)
    }

    @Provides
    @MenuBarScope
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        // This resolves only if AppComponent exposes Retrofit, and the generated service is shared
        // within the component.
        return retrofit.create(AppCoreService::class.java)
    }

}
