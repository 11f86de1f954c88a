/*
 * Supplies the QR scanner screen's model, view and presenter to Dagger. The view is built from the
 * activity passed in, and the presenter is wired from that same view and the model. All three are
 * QrScannerScope, so one component instance hands out a single copy of each.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.qrscanner.QRScannerActivity
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerModel
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView
import dagger.Module
import dagger.Provides

@Module
class QrScannerModule(private val activity: QRScannerActivity) {

    @QrScannerScope
    @Provides
    fun model(
            preferences: AppsPreferences,
            zenmeTecLanguage: ZenmeTecLanguage,
            styleManager: StyleManager,
            zenmeTecAnalytics: ZenmeTecAnalytics
    ): QrScannerModel {
        return QrScannerModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics)
    }

    @QrScannerScope
    @Provides
    fun presenter(view: QrScannerView, model: QrScannerModel): QrScannerPresenter {
        return QrScannerPresenter(view, model)
    }

    @QrScannerScope
    @Provides
    fun view(): QrScannerView {
        return QrScannerView(activity)
    }


}
