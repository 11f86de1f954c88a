/*
 * Supplies the search screen's MVP objects to Dagger: a view wrapping the fragment given to the
 * constructor, a model assembled from app-wide services, and a presenter joining the two. Inputs
 * not provided here, such as the database, preferences, Aiden and Retrofit, come from
 * AppComponent. Every binding carries KioskSearchScope, so one component instance hands out a
 * single shared view, model, presenter and service.
 */
package com.zenmetec.kiosk.module.search.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.search.mvp.SearchModel
import com.zenmetec.core.module.search.mvp.SearchPresenter
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import com.zenmetec.kiosk.module.search.mvp.KioskSearchView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KioskSearchModule(
    private val fragment: KioskSearchFragment
) {

    @KioskSearchScope
    @Provides
    fun view(): KioskSearchView {
        return KioskSearchView(fragment)
    }

    @KioskSearchScope
    @Provides
    fun presenter(
        view: KioskSearchView,
        model: SearchModel,
        appsPreferences: AppsPreferences,
        aiden: Aiden
    ): SearchPresenter {
        return SearchPresenter(view, model, appsPreferences, aiden)
    }

    @KioskSearchScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        appCoreService: AppCoreService,
        featureFlag: FeatureFlag
    ): SearchModel {
        return SearchModel(
            database,
            preferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            appCoreService,
            featureFlag
        )
    }

    /**
     * Builds an AppCoreService implementation from the app's Retrofit instance; model() receives
     * it through this binding.
     */
    @KioskSearchScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        return retrofit.create(AppCoreService::class.java)
    }
}
