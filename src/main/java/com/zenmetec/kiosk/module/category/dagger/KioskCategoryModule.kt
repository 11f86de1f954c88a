/*
 * Dagger module that supplies the category screen's service, model, view and presenter within
 * KioskCategoryScope, so each is created once per component instance. The fragment passed to the
 * constructor is kept and used both to build the view and, through its activity, the presenter.
 * The presenter provider depends on the view and model providers, while the database, preferences,
 * Retrofit and other shared objects they need come from AppComponent.
 */
package com.zenmetec.kiosk.module.category.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.category.CategoryModel
import com.zenmetec.core.module.category.CategoryPresenter
import com.zenmetec.core.module.home.HomeBaseActivity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.category.KioskCategoryFragment
import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/***
 * Kiosk Category Module
 */
@Module
class KioskCategoryModule(private val fragment: KioskCategoryFragment) {

    /**
     * Builds the AppCoreService implementation from the injected Retrofit instance; the model
     * provider below consumes it as authService.
     */
    @KioskCategoryScope
    @Provides
    fun authStaffService(retrofit: Retrofit) = retrofit.create(AppCoreService::class.java)

    @KioskCategoryScope
    @Provides
    fun model(database: SQLiteDatabase, appsPreferences: AppsPreferences, authService: AppCoreService, zenmeTecLanguage: ZenmeTecLanguage, styleManager: StyleManager, zenmeTecAnalytics: ZenmeTecAnalytics) : CategoryModel {
        return CategoryModel(database = database, preferences = appsPreferences, authService = authService, zenmeTecLanguage = zenmeTecLanguage, styleManager = styleManager, zenmeTecAnalytics = zenmeTecAnalytics)
    }

    @KioskCategoryScope
    @Provides
    fun view(): KioskCategoryView {
        return KioskCategoryView(fragment)
    }

    @KioskCategoryScope
    @Provides
    fun presenter(view: KioskCategoryView, model: CategoryModel): CategoryPresenter {
        // The cast fails unless the fragment is attached to a HomeBaseActivity, so inject must run
        // after the fragment is attached.
        val activity = fragment.activity as HomeBaseActivity<*>
        return CategoryPresenter(activity, view, model)
    }

}
