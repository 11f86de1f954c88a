/*
 * Dagger module for the payment-choice screen that keeps the activity to build the view and
 * assembles the model and presenter from injected parts.
 */
package com.zenmetec.kiosk.module.payment.others

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import dagger.Module
import dagger.Provides

@Module
class ChooseQRCodePaymentMainModule (private val activity: ChoosePaymentActivity) {

    @ChooseQRCodePaymentMainScope
    @Provides
    fun model(appsPreferences: AppsPreferences, zenmeTecLanguage: ZenmeTecLanguage, styleManager: StyleManager, zenmeTecAnalytics: ZenmeTecAnalytics) = BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics)

    @ChooseQRCodePaymentMainScope
    @Provides
    fun presenter(view: ChoosePaymentQRCodeView, model: BaseModel) = ChoosePaymentQRCodePresenter(view, model)

    /**
     * Every provider here is scoped, so within one component the view given to the presenter is
     * the same instance the activity injects into its view field.
     */
    @ChooseQRCodePaymentMainScope
    @Provides
    fun view() = ChoosePaymentQRCodeView(activity)
}
