/*
 * Builds the discover screen's view, presenter and model for one component, and keeps one instance
 * of each in KioskDiscoverScope. The fragment given to the constructor becomes both the view's
 * host and the model's first argument. The model's database, preferences, language, style,
 * analytics, constants, feature flag and Retrofit inputs are not provided here, so AppComponent
 * must expose them. The two service interfaces are created here from that Retrofit instance.
 */
package com.zenmetec.kiosk.module.discover.dagger

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.discover.DiscoverModel
import com.zenmetec.core.module.discover.DiscoverPresenter
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment
import com.zenmetec.kiosk.module.discover.mvp.KioskDiscoverView
import com.zenmetec.kiosk.repository.database.MasterDataDatabase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class KioskDiscoverModule(private val fragment: KioskDiscoverFragment) {

    /**
     * Scoped, so the presenter below and the fragment's injected field receive the same view
     * object.
     */
    @KioskDiscoverScope
    @Provides
    fun view() = KioskDiscoverView(fragment)

    @KioskDiscoverScope
    @Provides
    fun presenter(view: KioskDiscoverView, model: DiscoverModel) = DiscoverPresenter(view, model)

    /**
     * Only the dish DAO of MasterDataDatabase reaches the model, not the whole database.
     */
    @KioskDiscoverScope
    @Provides
    fun model(
            database: SQLiteDatabase,
            appsPreferences: AppsPreferences,
            zenmeTecLanguage: ZenmeTecLanguage, styleManager: StyleManager,
            zenmeTecAnalytics: ZenmeTecAnalytics,
            crmService: CrmService,
            apiCoreConstant: ApiCoreConstant,
            appCoreService: AppCoreService,
            masterDataDatabase: MasterDataDatabase,
            featureFlag: FeatureFlag
    ) = DiscoverModel(fragment, database, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, appCoreService, masterDataDatabase.dishDAO, featureFlag)

    /**
     * The return type is inferred from Retrofit's create, which builds an implementation of
     * CrmService.
     */
    @KioskDiscoverScope
    @Provides
    fun crmService(retrofit: Retrofit) = retrofit.create(CrmService::class.java)

    @KioskDiscoverScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService = retrofit.create(AppCoreService::class.java)

}
