/*
 * Hosts the customer-name entry screen: start packs a bill, a cashback preview and a receipt-mode
 * flag into the launching Intent, and InputCustomerNameModel later reads them back under the same
 * keys. Dagger fills the view field when beforeViewCreated builds the component, and setView hands
 * that same view over as the screen's content. A successful result for request code 1 is passed on
 * to the presenter's onCrmSuccess.
 */
package com.zenmetec.kiosk.module.customername

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.kiosk.module.customername.dagger.DaggerInputCustomerNameComponent
import com.zenmetec.kiosk.module.customername.dagger.InputCustomerNameModule
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView

import javax.inject.Inject

class InputCustomerName : BaseActivity<InputCustomerNamePresenter>() {

    companion object {
        const val KEY_BILL = "bill"
        const val KEY_CASHBACK = "cashback"
        const val KEY_RECEIPT_MODE = "receiptMode"

        /**
         * isReceiptMode defaults to false, which is also what the model's isReceiptMode returns
         * when the extra is absent.
         */
        @JvmStatic
        fun start(context: Context, billEntity: BillEntity,data : PreviewResponseEntity,isReceiptMode:Boolean = false) =
            context.startActivity(Intent(context, InputCustomerName::class.java).apply {
                putExtra(KEY_BILL, billEntity)
                putExtra(KEY_CASHBACK, data)
                putExtra(KEY_RECEIPT_MODE,isReceiptMode)
            })
    }

    @Inject
    lateinit var view: InputCustomerNameView

    /**
     * setView returns the lateinit view, so this injection has to finish before setView runs; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    override fun beforeViewCreated() {
        DaggerInputCustomerNameComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .inputCustomerNameModule(InputCustomerNameModule(this))
            .build().inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    override fun setView(): View {
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 never reaches super, and any result other than RESULT_OK for that code is
        // dropped without telling the presenter.
        if (requestCode == 1){
            if (resultCode == Activity.RESULT_OK){
                // Reads "DATA" from the result data returned by the PIN verification
                val verifyPinResponseData:VerifyPinResponseData? = data?.extras?.getParcelable("DATA")
                // A missing Intent or extra reaches onCrmSuccess as null.
                presenter.onCrmSuccess(verifyPinResponseData)
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
