/*
 * Supplies the PIN screen's view, model, presenter and core service. Each provider carries
 * InputPinScope, so one built component hands out a single shared copy of each. The activity
 * passed to the constructor goes to both the view and the model. The model's service comes from
 * appCoreService below, while its other arguments and the presenter's repositories must be exposed
 * by AppComponent.
 */
package com.zenmetec.core.module.pin.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.pin.mvp.InputPinModel
import com.zenmetec.core.module.pin.mvp.InputPinPresenter
import com.zenmetec.core.module.pin.mvp.InputPinView
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InputPinModule(private val activity: InputPinActivity) {

    @InputPinScope
    @Provides
    fun view():InputPinView = InputPinView(activity)


    @InputPinScope
    @Provides
    fun model(preferences: AppsPreferences,
                  database: SQLiteDatabase,
                  authService: AppCoreService,
                  zenmeTecLanguage: ZenmeTecLanguage,
                  styleManager: StyleManager,
              zenmeTecAnalytics: ZenmeTecAnalytics):InputPinModel = InputPinModel(activity,preferences,
            database,
            authService,
            zenmeTecLanguage,
            styleManager, zenmeTecAnalytics)


    /**
     * Receives the same scoped InputPinView that is injected into the activity, so the presenter
     * and the activity work on one view instance.
     */
    @InputPinScope
    @Provides
    fun presenter(view:InputPinView,
                  model:InputPinModel, appConfigRepository: AppConfigRepository, remoteConfigManager: RemoteConfigManager):InputPinPresenter  = InputPinPresenter(view,model, appConfigRepository, remoteConfigManager)


    /**
     * Retrofit generates the AppCoreService implementation. The model passes it full URLs that it
     * builds itself.
     */
    @InputPinScope
    @Provides
    fun appCoreService(retrofit: Retrofit):AppCoreService  = retrofit.create(AppCoreService::class.java)
}
