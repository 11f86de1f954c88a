/*
 * Builds the call-waiter presenter, model and view for CallWaiterComponent, and CallWaiterScoupe
 * keeps each one as a single instance per component. When the activity is injected, Dagger wires
 * the presenter from the view and model. The model gets preferences, database, language, style and
 * analytics from AppComponent, plus an AppCoreService made here. The view and the model both wrap
 * the activity given to the constructor.
 */
package com.zenmetec.emenu.module.menubar.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterModel
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter
import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CallWaiterModule(private val activity: CallWaiterActivity) {

    @CallWaiterScoupe
    @Provides
    fun presenter(
        viewKiosk: KioskCallWaiterView,
        model: CallWaiterModel
    ): CallWaiterPresenter {
        return CallWaiterPresenter(viewKiosk, model)
    }

    @CallWaiterScoupe
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        authService: AppCoreService,
    ): CallWaiterModel {
        return CallWaiterModel(
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            authService,
            activity
        )
    }

    @CallWaiterScoupe
    @Provides
    fun view(): KioskCallWaiterView {
        return KioskCallWaiterView(activity)
    }

    @Provides
    @CallWaiterScoupe
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        // Retrofit generates the service implementation, and the Retrofit instance itself must be
        // exposed by AppComponent.
        return retrofit.create(AppCoreService::class.java)
    }
}
