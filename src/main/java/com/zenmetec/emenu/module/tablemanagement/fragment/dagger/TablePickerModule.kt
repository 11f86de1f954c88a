/*
 * Dagger bindings for one table picker screen, all scoped so each component instance creates a
 * single view, model, presenter and service. The view and model both hold the fragment passed to
 * the constructor, and the presenter is built from those two. Preferences, database, language,
 * style, analytics and Retrofit are not provided here, so AppComponent has to expose them.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.TableManagementService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerModel
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class TablePickerModule(private val fragment: TablePickerFragment) {

    @TablePickerScope
    @Provides
    fun view(): TablePickerView = TablePickerView(fragment)

    @TablePickerScope
    @Provides
    fun presenter(view: TablePickerView, model: TablePickerModel): TablePickerPresenter = TablePickerPresenter(view, model)

    @TablePickerScope
    @Provides
    fun model(appsPreferences: AppsPreferences,
              database: SQLiteDatabase,
              service: TableManagementService,
              zenmeTecLanguage: ZenmeTecLanguage,
              styleManager: StyleManager,
              zenmeTecAnalytics: ZenmeTecAnalytics): TablePickerModel = TablePickerModel(fragment, appsPreferences, database, service, zenmeTecLanguage, styleManager, zenmeTecAnalytics)

    /**
     * Builds the TableManagementService interface as a Retrofit proxy from the shared Retrofit.
     */
    @TablePickerScope
    @Provides
    fun authService(retrofit: Retrofit): TableManagementService = retrofit.create(TableManagementService::class.java)
}
