package com.zenmetec.core.module.phone.activity.dagger

import android.database.sqlite.SQLiteDatabase

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.otp.KioskOtpActivity
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpModel
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpPresenter
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpView

import dagger.Module
import dagger.Provides

/** Add the anything needed inside this part of the feature.
 * One of the example is injecting Models, Views, and Presenters here. */
@StabilityInferred(parameters = 0)
@Module
class KioskOtpModule(private val activity: KioskOtpActivity) {

    /**
     * Set custom scope for view
     *
     * @return [KioskOtpView]
     */
    @KioskOtpScope
    @Provides
    fun view(): KioskOtpView {
        // Scoped to KioskOtpScope, so one view is shared per component.
        return KioskOtpView(activity)
    }

    /**
     * Set custom scope for model
     *
     * @return [KioskOtpModel]
     */
    @KioskOtpScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): KioskOtpModel {
        // Unlike the input phone model, this model needs no network services or remote config.
        return KioskOtpModel(activity, appsPreferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics)
    }

    /**
     * Set custom scope for presenter
     *
     * @return [KioskOtpPresenter]
     */
    @KioskOtpScope
    @Provides
    fun presenter(
            view: KioskOtpView,
            model: KioskOtpModel,
            apiCoreConstant: ApiCoreConstant,
    ): KioskOtpPresenter {
        // ApiCoreConstant goes to the presenter here, whereas InputPhoneModule gives it to the
        // model.
        return KioskOtpPresenter(view, model, apiCoreConstant)
    }
}
