/*
 * Supplies the MVP parts of the QR payment screen from a single fragment instance, which is passed
 * into both the view and the model. Each provider carries KioskQRCodeMainScope, so one component
 * builds each object once. Dagger resolves the presenter's view and model arguments from this
 * module's own providers. The Retrofit instance and the model's remaining dependencies are not
 * provided here and have to be resolved through the component's AppComponent dependency.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView
import com.zenmetec.kiosk.module.payment.qrcode.mvp.QRCodeModel
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KioskQRCodeMainModule(private val activity: QrCodePayment) {

    @KioskQRCodeMainScope
    @Provides
    fun presenter(view: KioskQRCodeMainView, model: QRCodeModel): KioskQRCodeMainPresenter {
        return KioskQRCodeMainPresenter(view, model)
    }


    @KioskQRCodeMainScope
    @Provides
    fun authService(retrofit: Retrofit): AppCoreService {
        return retrofit.create(AppCoreService::class.java)
    }

    @KioskQRCodeMainScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        authService: AppCoreService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        apiCoreConstant: ApiCoreConstant
    ): QRCodeModel {
        // The fragment is passed first, followed by the app-level services in the order the
        // QRCodeModel constructor declares them.
        return QRCodeModel(
            activity,
            appsPreferences,
            authService,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            apiCoreConstant
        )
    }

    @KioskQRCodeMainScope
    @Provides
    fun view(): KioskQRCodeMainView {
        return KioskQRCodeMainView(activity)
    }
}
