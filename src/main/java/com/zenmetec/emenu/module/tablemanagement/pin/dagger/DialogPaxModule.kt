/*
 * Supplies the PIN step's view, model and presenter, each built around the activity given to the
 * module, plus the core service that the model uses. The presenter is built from the provided view
 * and model. The scope annotation makes each provided object a single instance for the component's
 * lifetime.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxModel
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DialogPaxModule(private val activity: DialogPaxActivity) {

    @DialogPaxScope
    @Provides
    fun view(): DialogPaxView = DialogPaxView(activity)

    @DialogPaxScope
    @Provides
    fun model(
        preferences: AppsPreferences,
        database: SQLiteDatabase,
        coreService: AppCoreService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): DialogPaxModel = DialogPaxModel(activity, preferences, database, coreService, zenmeTecLanguage, styleManager, zenmeTecAnalytics)

    @DialogPaxScope
    @Provides
    fun presenter(view: DialogPaxView, model: DialogPaxModel): DialogPaxPresenter = DialogPaxPresenter(view, model)

    @DialogPaxScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService = retrofit.create(AppCoreService::class.java)
}
