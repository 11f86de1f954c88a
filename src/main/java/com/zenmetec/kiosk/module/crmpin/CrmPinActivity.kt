/*
 * Screen for entering a CRM PIN during payment. The companion builds intents that carry the bill,
 * the payment method and, optionally, the amount payable. Before the view exists, the title bar is
 * dropped and a Dagger component built from the application's component fills the injected view.
 * setView returns that view, so injection has to run first.
 */
package com.zenmetec.kiosk.module.crmpin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.crmpin.dagger.CrmPinModule
import com.zenmetec.kiosk.module.crmpin.dagger.DaggerCrmPinComponent
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CrmPinActivity : BaseActivity<CrmPinPresenter>() {
    companion object {
        /**
         * These keys name the intent extras that readers of this activity look up.
         */
        const val KEY_BILL = "bill"
        const val KEY_PAYMENT_METHOD = "paymentMethod"
        const val KEY_AMOUNT_PAYABLE = "amountPayable"

        /**
         * Both extras are put even when null, so readers must expect a missing bill or payment
         * method. The amount payable (the bill's total less cashback redeemed) is put only when given.
         */
        fun getLaunchIntentFromPayment(
            context: Context,
            bill: BillEntity?,
            paymentMethod: PaymentMethodEntity?,
            amountPayable: Double? = null
        ): Intent {
            val intent = Intent(context, CrmPinActivity::class.java)
            intent.putExtra(KEY_BILL, bill)
            intent.putExtra(KEY_PAYMENT_METHOD, paymentMethod)
            amountPayable?.let { intent.putExtra(KEY_AMOUNT_PAYABLE, it) }
            return intent
        }

        /**
         * Returns an intent without starting it. Unlike getLaunchIntentFromPayment, it never
         * carries an amount payable.
         */
        fun launchFromBillView(
            context: Context,
            bill: BillEntity?,
            paymentMethod: PaymentMethodEntity?
        ): Intent {
            val intent = Intent(context, CrmPinActivity::class.java)
            intent.putExtra(KEY_BILL, bill)
            intent.putExtra(KEY_PAYMENT_METHOD, paymentMethod)
            return intent
        }
    }

    /**
     * Set by inject in beforeViewCreated; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var view: CrmPinView



    override fun beforeViewCreated() {
        // Window features must be requested before the content view is set, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        DaggerCrmPinComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .crmPinModule(CrmPinModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }
}
