/*
 * Dagger providers for one card payment fragment. The view and the model are built around the
 * fragment passed to the constructor. The presenter is wired from that view, that model and the
 * app-wide logger. Every provider is scoped, so within one component each object is created once
 * and shared.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessModel
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView
import com.zenmetec.log.ZenmetecLog
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Built with the fragment itself, so the view and model it provides are tied to that fragment.
 */
@Module
class PaymentCashLessModule(private val fragment: PaymentCashLess) {

    /**
     * Scoped, so the view created here is the single instance that is both injected into the
     * fragment and passed to the presenter.
     */
    @PaymentCashLessScope
    @Provides
    fun view(): PaymentCashLessView = PaymentCashLessView(fragment)

    /**
     * The Retrofit instance comes from the app component. The service built from it lives only as
     * long as this component.
     */
    @PaymentCashLessScope
    @Provides
    fun iftttService(retrofit: Retrofit): IftttService = retrofit.create(IftttService::class.java)

    /**
     * The model gets the fragment as well, so it reads the fragment's arguments and host activity
     * when it is called rather than when it is injected.
     */
    @PaymentCashLessScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        iftttService: IftttService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): PaymentCashLessModel = PaymentCashLessModel(
        fragment,
        appsPreferences,
        iftttService,
        zenmeTecLanguage,
        styleManager,
        zenmeTecAnalytics
    )

    @PaymentCashLessScope
    @Provides
    fun presenter(
        view: PaymentCashLessView,
        model: PaymentCashLessModel,
        logger: ZenmetecLog
    ): PaymentCashLessPresenter = PaymentCashLessPresenter(view, model, logger)
}
