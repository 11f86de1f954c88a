/*
 * Supplies the view, model, presenter and Personalisation service for one customer-name screen,
 * all bound to the screen's scope, so each component build creates each of them once. The
 * presenter therefore receives the same view instance that the activity shows, and the model gets
 * the Retrofit-built service. The remaining model arguments come from AppComponent.
 */
package com.zenmetec.kiosk.module.customername.dagger

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.customername.InputCustomerName
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameModel
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class InputCustomerNameModule(private val activity: InputCustomerName) {

    @InputCustomerNameScope
    @Provides
    fun view(): InputCustomerNameView {
        return InputCustomerNameView(activity)
    }

    @InputCustomerNameScope
    @Provides
    fun model(appsPreferences: AppsPreferences,
              personalisation: Personalisation,
              zenmeTecLanguage: ZenmeTecLanguage,
              database: SQLiteDatabase,
              styleManager: StyleManager,
              zenmeTecAnalytics: ZenmeTecAnalytics,
              apiCoreConstant: ApiCoreConstant): InputCustomerNameModel {
        // The constructor takes service, database and apiCoreConstant before language, style and
        // analytics, so the arguments are passed in that order rather than in the parameter order
        // above.
        return InputCustomerNameModel(activity, appsPreferences, personalisation, database, apiCoreConstant, zenmeTecLanguage, styleManager, zenmeTecAnalytics)
    }

    @InputCustomerNameScope
    @Provides
    fun presenter(view: InputCustomerNameView, model: InputCustomerNameModel): InputCustomerNamePresenter {
        return InputCustomerNamePresenter(view, model)
    }

    @InputCustomerNameScope
    @Provides
    fun service(retrofit: Retrofit): Personalisation {
        // Retrofit builds a Personalisation implementation from the interface's annotations, and
        // this provider is what satisfies the model's service parameter.
        return retrofit.create(Personalisation::class.java)
    }
}
