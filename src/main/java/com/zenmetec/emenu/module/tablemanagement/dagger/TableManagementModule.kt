/*
 * Supplies the table management screen's MVP pieces: view() wraps the activity, service() builds
 * the Retrofit API, model() combines that service with app-wide helpers, and presenter() joins the
 * view, the model and remote config. Every binding is scoped, so one component instance hands out
 * a single shared copy of each.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.TableManagementService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementModel
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView
import com.zenmetec.remoteconfigmanager.RemoteConfigManager

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TableManagementModule(private val activity: TableManagementActivity) {

	@TableManagementScope
	@Provides
	fun model(
		appsPreferences: AppsPreferences,
		database: SQLiteDatabase,
		service: TableManagementService,
		zenmeTecLanguage: ZenmeTecLanguage,
		styleManager: StyleManager,
		zenmeTecAnalytics: ZenmeTecAnalytics,
	) =
		TableManagementModel(
			appsPreferences,
			database,
			service,
			zenmeTecLanguage,
			styleManager,
			zenmeTecAnalytics,
		)

	@TableManagementScope
	@Provides
	fun presenter(
		view: TableManagementView,
		model: TableManagementModel,
		remoteConfigManager: RemoteConfigManager
	) =
		TableManagementPresenter(
			view,
			model,
			remoteConfigManager
		)

	@TableManagementScope
	@Provides
	fun service(retrofit: Retrofit) = retrofit.create(TableManagementService::class.java)

	@TableManagementScope
	@Provides
	fun view() = TableManagementView(activity)

}
