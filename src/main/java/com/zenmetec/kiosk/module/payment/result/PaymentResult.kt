/*
 * Shows a payment outcome screen whose inputs travel in the fragment's argument bundle and whose
 * view comes from a per-fragment Dagger graph. newInstance writes every value under a companion
 * key, so a screen that reads them back must use the same keys. beforeViewCreated builds the
 * component from the application's AppComponent plus a module holding this fragment, then injects
 * the view field. That injection has to happen before setView is called, or reading the lateinit
 * field throws UninitializedPropertyAccessException.
 */
package com.zenmetec.kiosk.module.payment.result

import android.os.Bundle
import android.view.View
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.payment.result.dagger.DaggerPaymentResultComponent
import com.zenmetec.kiosk.module.payment.result.dagger.PaymentResultModule
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultPresenter
import com.zenmetec.kiosk.module.payment.result.mvp.PaymentResultView
import javax.inject.Inject

class PaymentResult : BaseFragment<PaymentResultPresenter>() {

    companion object {

        /**
         * RESULT stores the layout resource id passed as resLayout, not a success flag;
         * CONFIRM_SUCCESS carries the flag.
         */
        const val RESULT = "key_result"
        const val BILL = "key_bill"
        const val ERROR_MESSAGE = "errorMessage"
        const val ERROR_CODE = "errorCode"
        const val ERROR_TITLE = "errorTitle"
        const val BUTTON_TEXT = "buttonText"
        const val PAYMENT_METHOD = "paymentMethod"
        const val CASHBACK = "cashback"
        const val CONFIRM_SUCCESS = "confirmSuccess"

        const val WINDCAVE_TXN_IDENTIFIER = "windcaveTxnIdentifier"

        const val WINDCAVE_STATUS = "windcaveStatus"

        const val ADYEN_TXN_IDENTIFIER = "adyenTxnIdentifier"
        const val ADYEN_QR_CODE = "adyenQrCode"

        /**
         * The key string differs from the constant's name, so readers must look it up through
         * SHOW_QUIT_BUTTON rather than the literal.
         */
        const val SHOW_QUIT_BUTTON = "key_show_back_button"

        fun newInstance(
            resLayout: Int,
            data: BillEntity?,
            paymentMethod: PaymentMethodEntity,
            isConfirmSuccess: Boolean = true,
            errorCode: Int,
            errorMessage: String = "",
            previewResponse: PreviewResponseEntity? = null,
            errorTitle: String? = null,
            buttonText: String? = null,
            windcaveTxnIdentifier: String? = null,
            windcaveStatus: String? = null,
            adyenTxnIdentifier: String? = null,
            adyenQrCode: String? = null,
            showQuitButton: Boolean = false
        ): PaymentResult {
            // Null optional values are still written, so the key is present and reads back as
            // null, while errorMessage defaults to an empty string instead.
            val bundle = Bundle()
            bundle.putInt(RESULT, resLayout)
            bundle.putBoolean(CONFIRM_SUCCESS, isConfirmSuccess)
            bundle.putParcelable(BILL, data)
            bundle.putParcelable(PAYMENT_METHOD, paymentMethod)
            bundle.putString(ERROR_MESSAGE, errorMessage)
            bundle.putInt(ERROR_CODE, errorCode)
            bundle.putString(ERROR_TITLE, errorTitle)
            bundle.putString(BUTTON_TEXT, buttonText)
            bundle.putString(WINDCAVE_TXN_IDENTIFIER, windcaveTxnIdentifier)
            bundle.putString(ADYEN_TXN_IDENTIFIER, adyenTxnIdentifier)
            bundle.putString(ADYEN_QR_CODE, adyenQrCode)
            bundle.putString(WINDCAVE_STATUS, windcaveStatus)
            bundle.putParcelable(CASHBACK, previewResponse)
            bundle.putBoolean(SHOW_QUIT_BUTTON, showQuitButton)

            // Arguments go on before the fragment is attached, so the system can recreate it later
            // with the same bundle.
            val paymentResult = PaymentResult()
            paymentResult.arguments = bundle

            return paymentResult
        }
    }

    /**
     * Set only by the inject call in beforeViewCreated, and the module's scope makes it the same
     * instance the presenter receives.
     */
    @Inject
    lateinit var view: PaymentResultView

    override fun beforeViewCreated() {
        DaggerPaymentResultComponent
            .builder()
            .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
            .paymentResultModule(PaymentResultModule(this))
            .build()
            .inject(this)
    }

    /**
     * Hands the injected view to the base fragment as the content view.
     */
    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

}
