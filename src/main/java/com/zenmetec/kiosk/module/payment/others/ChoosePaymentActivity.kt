/*
 * Hosts the payment-choice screen: before the view exists it builds a Dagger component from the
 * app's component and a module holding this activity, which fills in the view field. setView then
 * hands that injected view back as the screen content, and after creation the page timeout is
 * switched off.
 */
package com.zenmetec.kiosk.module.payment.others

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import javax.inject.Inject

class ChoosePaymentActivity : BaseActivity<ChoosePaymentQRCodePresenter>() {

    @Inject
    lateinit var view : ChoosePaymentQRCodeView

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChoosePaymentActivity::class.java))
        }
    }

    /**
     * setView reads the lateinit view, so this injection has to run before setView is called, or
     * Kotlin throws on the uninitialized property.
     */
    override fun beforeViewCreated() {
        DaggerChooseQRCodePaymentComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .chooseQRCodePaymentMainModule(ChooseQRCodePaymentMainModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        setTimeoutOnThisPage(false)
    }

    override fun setView(): View {
        return view
    }
}
