/*
 * Runs the one-time-password screen. `start` puts an order id and bill amount into the launching
 * intent, and `beforeViewCreated` builds the Dagger component that injects this activity.
 * `setView` then hands the injected view to the base activity. `onStart` plays the slide-up
 * transition and reapplies the style. Every `onPause` calls the presenter's `onDestroy` and
 * destroys the view's timer.
 */
package com.zenmetec.kiosk.module.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.module.phone.activity.dagger.DaggerKioskOtpComponent
import com.zenmetec.core.module.phone.activity.dagger.KioskOtpModule
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpPresenter
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpView
import javax.inject.Inject

class KioskOtpActivity : BaseActivity<KioskOtpPresenter>() {

    @Inject
    lateinit var view: KioskOtpView

    override fun onPause() {
        super.onPause()
        // Cleanup is tied to pause rather than destroy, so it also runs when another screen merely
        // covers this one.
        presenter.onDestroy()
        view.destroyTimer()
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    override fun beforeViewCreated() {
        DaggerKioskOtpComponent.builder()
            .appComponent(ZenmeTecApplication[this].appComponent)
            .kioskOtpModule(KioskOtpModule(this))
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.slide_up, 0)
        presenter.onStyleChange()
    }

    companion object{

        const val KEY_ORDERID = "orderId"
        const val KEY_BILLAMOUNT = "billAmountl"
        /**
         * The defaults mean both extras are always written, so a caller that passes nothing still
         * sends an empty order id and a 0.0 amount.
         */
        @JvmStatic
        fun start(context: Context, orderId: String = "", billAmount: Double = 0.0) {
            val intent = Intent(context, KioskOtpActivity::class.java)
            intent.putExtra(KEY_ORDERID, orderId)
            intent.putExtra(KEY_BILLAMOUNT, billAmount)
            context.startActivity(intent)
        }


    }
    override fun setView(): View {
        return view
    }
}
