/*
 * Supplies the CRM PIN screen's graph: Retrofit-built service proxies feed CrmPinModel, which
 * together with CrmPinView builds CrmPinPresenter. The activity given to the constructor is shared
 * by the model and the view. Every binding carries CrmPinScope, so one component instance hands
 * out a single instance of each.
 */
package com.zenmetec.kiosk.module.crmpin.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinModel
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CrmPinModule(private val activity: CrmPinActivity) {

    /**
     * Retrofit, preferences and the other inputs below are not provided here, so they must be
     * exposed by AppComponent.
     */
    @CrmPinScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService = retrofit.create(AppCoreService::class.java)

    @CrmPinScope
    @Provides
    fun crmService(retrofit: Retrofit): CrmService = retrofit.create(CrmService::class.java)

    /**
     * authService is the AppCoreService proxy built above.
     */
    @CrmPinScope
    @Provides
    fun model(
        preferences: AppsPreferences,
        database: SQLiteDatabase,
        authService: AppCoreService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        crmService: CrmService,
        apiCoreConstant: ApiCoreConstant,
    ): CrmPinModel {
        return CrmPinModel(activity, preferences, database, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant)
    }

    @CrmPinScope
    @Provides
    fun presenter(view: CrmPinView, model: CrmPinModel): CrmPinPresenter {
        return CrmPinPresenter(view, model)
    }

    /**
     * The view wraps the same activity the model holds.
     */
    @CrmPinScope
    @Provides
    fun view(): CrmPinView {
        return CrmPinView(activity)
    }
}
