/*
 * Hosts the kiosk bill screen. beforeViewCreated builds the bill Dagger component and injects
 * KioskBillView, which setView then returns as the content. Other code can ask the view to close
 * its recommendation dialog through this activity, and a successful result from the PIN screen is
 * handed to the presenter.
 */
package com.zenmetec.kiosk.module.bill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.bill.BaseActivityBill
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.kiosk.module.bill.dagger.DaggerKioskBillComponent
import com.zenmetec.kiosk.module.bill.dagger.KioskBillModule
import com.zenmetec.kiosk.module.bill.mvp.KioskBillView
import javax.inject.Inject

/**
 * Kiosk bill (review order) screen; bus events of the order cart and master data reach the
 * presenter through BaseActivityBill.
 */
class KioskBillActivity : BaseActivityBill() {

    @Inject
    lateinit var view: KioskBillView

    /**
     * Injection must finish here, before setView reads the view.
     */
    override fun beforeViewCreated() {
        DaggerKioskBillComponent.builder()
            .appComponent(ZenmeTecApplication[this].appComponent)
            .kioskBillModule(KioskBillModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    /**
     * Closes the recommendation dialog shown over the bill.
     */
    fun closeRecoDialog() {
        // Gives code holding this activity a way to reach the view's dialog without a reference to
        // the view.
        view.closeRecodialog()
    }

    /**
     * Request code 1 is the CRM PIN screen opened by the view; a verified PIN continues to payment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, so the base activity still sees every result, including ones ignored
        // here.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The verified data is read from the "DATA" extra; a missing intent or a missing extra
            // passes null to onCrmSuccess.
            presenter.onCrmSuccess(data?.getParcelableExtra<VerifyPinResponseData>("DATA"))
        }
    }

    companion object {
        /**
         * Starts a new bill screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, KioskBillActivity::class.java))
        }
    }
}
