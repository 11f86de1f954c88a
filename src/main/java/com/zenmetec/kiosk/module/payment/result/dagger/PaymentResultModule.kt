/*
 * Builds the payment result screen's object graph: one view, model, presenter and two Retrofit
 * services for each component instance. The fragment passed in is shared with the view and the
 * model. The model receives ReceiptService and AppCoreService from this module's own providers.
 * Preferences, language, style, analytics, database, API constants, logger, countdown counter and
 * Retrofit are not provided here and are expected from AppComponent.
 */
package com.zenmetec.kiosk.module.payment.result.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.ReceiptService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.countdowncounter.CountdownCounter
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultModel
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView
import com.zenmetec.log.ZenmetecLog
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PaymentResultModule(private val fragment: PaymentResult) {

    @PaymentResultScope
    @Provides
    fun view(): PaymentResultView = PaymentResultView(fragment)

    @PaymentResultScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        database: SQLiteDatabase,
        service: ReceiptService,
        appCoreService: AppCoreService,
        apiCoreConstant: ApiCoreConstant
    ) = PaymentResultModel(
        fragment,
        appsPreferences,
        zenmeTecLanguage,
        styleManager,
        zenmeTecAnalytics,
        database,
        service,
        appCoreService,
        apiCoreConstant
    )

    /**
     * The view and model arguments resolve to the scoped instances above, so the presenter and the
     * fragment work on one view.
     */
    @PaymentResultScope
    @Provides
    fun presenter(
        view: PaymentResultView,
        model: PaymentResultModel,
        logger: ZenmetecLog,
        countdownCounter: CountdownCounter
    ) =
        PaymentResultPresenter(view, model, logger, countdownCounter)

    /**
     * retrofit.create builds an interface implementation, and the scope keeps one per component
     * rather than one per request.
     */
    @PaymentResultScope
    @Provides
    fun service(retrofit: Retrofit) = retrofit.create(ReceiptService::class.java)

    @PaymentResultScope
    @Provides
    fun appCoreService(retrofit: Retrofit) = retrofit.create(AppCoreService::class.java)

}
