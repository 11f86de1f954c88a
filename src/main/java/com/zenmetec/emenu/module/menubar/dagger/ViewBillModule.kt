/*
 * Creates the view-bill presenter, model and view for ViewBillComponent, with ViewBillScoupe
 * keeping one instance of each per component. Dagger builds the presenter from the view and model.
 * The model draws on AppComponent's preferences, database, language, style and analytics bindings,
 * plus an AppCoreService generated here. The view and model both receive the activity that was
 * passed to the constructor.
 */
package com.zenmetec.emenu.module.menubar.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView
import com.zenmetec.emenu.module.menubar.mvp.ViewBillModel
import com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter
import com.zenmetec.emenu.module.viewbill.ViewBillActivity
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ViewBillModule(private val activity: ViewBillActivity) {

    @ViewBillScoupe
    @Provides
    fun presenter(
        viewKiosk: KioskViewBillView,
        model: ViewBillModel
    ): ViewBillPresenter {
        return ViewBillPresenter(viewKiosk, model)
    }

    @ViewBillScoupe
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        authService: AppCoreService,
    ): ViewBillModel {
        return ViewBillModel(
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            authService,
            activity
        )
    }

    @ViewBillScoupe
    @Provides
    fun view(): KioskViewBillView {
        return KioskViewBillView(activity)
    }

    @Provides
    @ViewBillScoupe
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        // Retrofit must be exposed by AppComponent, and Retrofit generates the service
        // implementation shared within the component.
        return retrofit.create(AppCoreService::class.java)
    }
}
