/*
 * Provides the pax dialog's service, model, presenter and view, each scoped so one instance exists
 * per component. Because view() is scoped, the UpdatePaxView injected into the activity is the
 * same object the presenter drives, so presenter calls change what is on screen.
 */
package com.zenmetec.emenu.module.updatepax.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxModel
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class UpdatePaxModule(private val activity: UpdatePaxDialogActivity) {

    @UpdatePaxScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService = retrofit.create(AppCoreService::class.java)

    @UpdatePaxScope
    @Provides
    fun model(
        preferences: AppsPreferences,
        database: SQLiteDatabase,
        authService: AppCoreService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): UpdatePaxModel = UpdatePaxModel(activity, preferences, database, authService, zenmeTecLanguage, styleManager, zenmeTecAnalytics)

    @UpdatePaxScope
    @Provides
    fun presenter(view: UpdatePaxView, model: UpdatePaxModel): UpdatePaxPresenter = UpdatePaxPresenter(view, model)

    @UpdatePaxScope
    @Provides
    fun view(): UpdatePaxView = UpdatePaxView(activity)

}
