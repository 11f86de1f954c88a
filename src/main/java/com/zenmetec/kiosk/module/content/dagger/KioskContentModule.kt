/*
 * Supplies the kiosk content screen's MVP pieces: Retrofit-backed service interfaces, a view that
 * wraps the fragment, the model and the presenter. To build the presenter, Dagger first resolves
 * view() and model(). model() in turn needs the three service bindings plus database, preference,
 * style and flag objects. Anything not provided here, such as Retrofit, must be exposed by the
 * AppComponent dependency. Every binding carries KioskContentScope, so one component instance
 * hands the same view, model and service objects to everything it injects.
 */
package com.zenmetec.kiosk.module.content.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.content.ContentModel
import com.zenmetec.core.module.content.ContentPresenter
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.content.KioskContentFragment
import com.zenmetec.kiosk.module.content.mvp.KioskContentView
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KioskContentModule(private val fragment: KioskContentFragment) {

    @KioskContentScope
    @Provides
    fun view(): KioskContentView {
        return KioskContentView(fragment)
    }

    @KioskContentScope
    @Provides
    fun service(retrofit: Retrofit): Personalisation {
        return retrofit.create(Personalisation::class.java)
    }

    @KioskContentScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService{
        return retrofit.create(AppCoreService::class.java)
    }

    @KioskContentScope
    @Provides
    fun crmService(retrofit: Retrofit): CrmService {
        return retrofit.create(CrmService::class.java)
    }

    @KioskContentScope
    @Provides
    fun presenter(
        view: KioskContentView,
        model: ContentModel,
        apiCoreConstant: ApiCoreConstant,
        appsPreferences: AppsPreferences,
        aiden: Aiden
    ): ContentPresenter {
        return ContentPresenter(view, model, apiCoreConstant, appsPreferences, aiden)
    }

    @KioskContentScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        service: Personalisation,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        crmService: CrmService,
        apiCoreConstant: ApiCoreConstant,
        appCoreService: AppCoreService,
        masterDataDatabase: MasterDataDatabase,
        featureFlag: FeatureFlag
    ): ContentModel {
        // Arguments are positional and must follow ContentModel's constructor order. From
        // MasterDataDatabase only the dish DAO is handed over.
        return ContentModel(
            fragment,
            database,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            crmService,
            apiCoreConstant,
            appCoreService,
            masterDataDatabase.dishDAO,
            featureFlag
        )
    }
}
