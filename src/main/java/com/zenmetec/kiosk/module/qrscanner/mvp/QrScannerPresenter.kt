/*
 * Drives the QR scanner view: on create it pushes the model's translator into the view and then
 * its style manager, and it forwards a scanned barcode to the view for display.
 */
package com.zenmetec.kiosk.module.qrscanner.mvp

import com.zenmetec.core.base.BasePresenter

class QrScannerPresenter(
    private val view: QrScannerView,
    private val model: QrScannerModel
) : BasePresenter() {

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    fun setData(barcode: String) {
        view.showData(barcode)
    }
}
