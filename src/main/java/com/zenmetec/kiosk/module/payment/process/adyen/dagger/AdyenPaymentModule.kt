/*
 * Supplies the Adyen payment screen's MVP objects to Dagger, each tied to the fragment passed to
 * the constructor. Retrofit from AppComponent creates AdyenService and IftttService: AdyenService
 * feeds AdyenModel, and IftttService feeds AdyenPaymentModel. The presenter joins the view, both
 * models and app-level settings. Every binding carries AdyenPaymentScope, so one component
 * instance builds each object once and shares it. For example, the same AdyenPaymentView goes both
 * to the fragment's field and to the presenter.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.kiosk.module.adyen.AdyenService
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentModel
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AdyenPaymentModule(private val fragment: AdyenPayment) {
    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun view(): AdyenPaymentView = AdyenPaymentView(fragment)

    /**
     * Hands over the fragment so the model can read the arguments set by newInstance and the host
     * activity's intent.
     */
    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun model(
            appsPreferences: AppsPreferences,
            iftttService: IftttService,
            zenmeTecLanguage: ZenmeTecLanguage,
            styleManager: StyleManager,
            zenmeTecAnalytics: ZenmeTecAnalytics
    ): AdyenPaymentModel = AdyenPaymentModel(
            fragment,
            appsPreferences,
            iftttService,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics
    )

    /**
     * Creates the Retrofit proxy once per component. Both adyenModel below and any other
     * AdyenService consumer in this scope get this instance.
     */
    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun adyenService(retrofit: Retrofit) = retrofit.create(AdyenService::class.java)

    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun iftttService(retrofit: Retrofit) = retrofit.create(IftttService::class.java)

    /**
     * RemoteConfigManager and ApiCoreConstant are not provided in this module, so AppComponent
     * must expose them or the component fails to compile.
     */
    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun presenter(
            view: AdyenPaymentView,
            model: AdyenPaymentModel,
            adyenModel: AdyenModel,
            remoteConfigManager: RemoteConfigManager,
            apiCoreConstant: ApiCoreConstant
    ): AdyenPaymentPresenter = AdyenPaymentPresenter(
            view,
            model,
            adyenModel,
            remoteConfigManager,
            apiCoreConstant
    )

    /**
     * Takes the AdyenService from adyenService above, so it shares that one scoped proxy.
     */
    @com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
    @Provides
    fun adyenModel(adyenService: AdyenService, appsPreferences: AppsPreferences): AdyenModel = AdyenModel(appsPreferences, adyenService)
}
