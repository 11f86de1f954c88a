/*
 * Dagger module that builds the phone-input dialog's MVP parts around one InputPhoneDialog
 * activity. The view wraps the activity, the presenter joins that view with the model, and the
 * model combines the activity with app-level preferences, database, language, style, analytics,
 * constants and a personalisation DAO. The three Retrofit-backed services feed into the model's
 * parameters. Every provider carries InputPhoneDialogScope, so within one component each object is
 * created once and shared. That sharing means the view injected into the activity is the same one
 * the presenter holds.
 */
package com.zenmetec.core.module.phone.dialog.dagger

import android.database.sqlite.SQLiteDatabase

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.module.phone.activity.dagger.InputPhoneDialogScope
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogModel
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogPresenter
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogView
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.repository.database.MasterDataDatabase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
class InputPhoneDialogModule(private val activity: InputPhoneDialog) {

    /**
     * Scoping matters here: without it the activity's view field and the presenter could receive
     * two separate view instances.
     */
    @InputPhoneDialogScope
    @Provides
    fun view() = InputPhoneDialogView(activity)

    @InputPhoneDialogScope
    @Provides
    fun presenter(
        view: InputPhoneDialogView,
        model: InputPhoneDialogModel
    ): InputPhoneDialogPresenter {
        // Both arguments come from the scoped providers in this module, so the presenter shares
        // the view the activity displays.
        return InputPhoneDialogPresenter(view, model)
    }

    @InputPhoneDialogScope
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
    ) : InputPhoneDialogModel {
        // All arguments except the last are passed by position, so their order must match the
        // model's constructor. From masterDataDatabase, only its personalisationDAO reaches the
        // model.
        return InputPhoneDialogModel(
            activity,
            appsPreferences,
            database,
            service,
            iftttService,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            crmService,
            apiCoreConstant,
            personalisationDAO = masterDataDatabase.personalisationDAO,
        )
    }

    @InputPhoneDialogScope
    @Provides
    fun personalisationService(retrofit: Retrofit): Personalisation {
        // Retrofit.create returns a generated implementation of the annotated interface. The
        // Retrofit instance it uses is not provided by this module.
        return retrofit.create(Personalisation::class.java)
    }

    @InputPhoneDialogScope
    @Provides
    fun iftttService(retrofit: Retrofit): IftttService {
        return retrofit.create(IftttService::class.java)
    }

    @InputPhoneDialogScope
    @Provides
    fun crmService(retrofit: Retrofit): CrmService {
        return retrofit.create(CrmService::class.java)
    }
}
