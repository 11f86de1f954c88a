package com.zenmetec.core.module.phone.activity.dagger

import android.database.sqlite.SQLiteDatabase

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.phone.activity.mvp.InputPhoneModel
import com.zenmetec.core.module.phone.activity.mvp.InputPhonePresenter
import com.zenmetec.core.module.phone.activity.mvp.InputPhoneView
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.remoteconfigmanager.RemoteConfigManager

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/** Add the anything needed inside this part of the feature.
 * One of the example is injecting Models, Views, and Presenters here. */
@StabilityInferred(parameters = 0)
@Module
class InputPhoneModule(private val activity: InputPhoneActivity) {

    /**
     * Set custom scope for view
     *
     * @return [InputPhoneView]
     */
    @InputPhoneScope
    @Provides
    fun view(): InputPhoneView {
        // Scoped, so the activity and presenter receive this same view instance within one
        // component.
        return InputPhoneView(activity)
    }

    /**
     * Set custom scope for crm service
     *
     * @return [CrmService]
     */
    @InputPhoneScope
    @Provides
    fun crmService(retrofit: Retrofit): CrmService {
        // Each service is built from the app-level Retrofit and cached once per component.
        return retrofit.create(CrmService::class.java)
    }

    /**
     * Set custom scope for ifttt service
     *
     * @return [com.zenmetec.core.module.ifttt.IftttService]
     */
    @InputPhoneScope
    @Provides
    fun iftttService(retrofit: Retrofit): IftttService {
        return retrofit.create(IftttService::class.java)
    }

    /**
     * Set custom scope for personalisation service
     *
     * @return [Personalisation]
     */
    @InputPhoneScope
    @Provides
    fun personalisationService(retrofit: Retrofit): Personalisation {
        return retrofit.create(Personalisation::class.java)
    }

    /**
     * Set custom scope for model
     *
     * @return [InputPhoneModel]
     */
    @InputPhoneScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        service: Personalisation,
        iftttService: IftttService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        crmService: CrmService,
        apiCoreConstant: ApiCoreConstant,
        masterDataDatabase: MasterDataDatabase
    ): InputPhoneModel {
        // Only the personalisation DAO of the master database is passed on, not the whole
        // database.
        return InputPhoneModel(activity, appsPreferences, database, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics, crmService, apiCoreConstant, masterDataDatabase.personalisationDAO)
    }

    /**
     * Set custom scope for presenter
     *
     * @return [InputPhonePresenter]
     */
    @InputPhoneScope
    @Provides
    fun presenter(view: InputPhoneView, model: InputPhoneModel, remoteConfigManager: RemoteConfigManager): InputPhonePresenter {
        // The presenter gets the same scoped view and model instances the activity holds.
        return InputPhonePresenter(view, model, remoteConfigManager)
    }
}
