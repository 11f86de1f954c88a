package com.zenmetec.core.module.bill

/** Saves the Redcat QR code and updates the banner once the confirmation result is 1. */
internal class RedcatConfirmationHandler(
    private val qrCode: String?,
    private val presenter: BillPresenter,
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        // Any other value, including null, leaves the QR code and banner unchanged.
        if (result == 1) {
            // A null QR code skips both the save and the banner update.
            qrCode?.run {
                presenter.model.saveRedcatQr(this)
                presenter.view.showHideRedcatBanner(this, presenter.model.isRedcatEnabled())
            }
        }
    }
}
