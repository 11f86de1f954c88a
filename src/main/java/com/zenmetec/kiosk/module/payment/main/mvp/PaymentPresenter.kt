/*
 * Runs the kiosk payment screen from the chosen payment method through order confirmation to a
 * result screen. onCreate confirms at once, resumes a held bill or shows the method list;
 * onPaymentProcess hands the method to a terminal, QR or cashless flow, which comes back through
 * confirmOrder: an optional cashback step, then, outside EMENU mode, subscribeKioskConfirmOrder
 * with up to four attempts. A confirmed bill is polled again through order info, pushed through
 * the kfcModel query chain in oracle mode, or shown directly. Failures end in onConfirmOrderError
 * and a print-or-reconfirm dialog, and mutable fields carry state between the asynchronous
 * callbacks.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.cashback.model.CashbackTransactionResponse
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.communication.CommunicationService
import com.zenmetec.communication.constant.CommunicationServiceType
import com.zenmetec.communication.param.ChargesItem
import com.zenmetec.communication.param.CommunicationContextRequest
import com.zenmetec.communication.param.CommunicationRequest
import com.zenmetec.communication.param.Customer
import com.zenmetec.communication.param.OptionsItem
import com.zenmetec.communication.param.OrderItem
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.Environment
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.remote.getError
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.repository.response.BillInfoResponseV2
import com.zenmetec.core.repository.response.ConfirmOrderErrorResp
import com.zenmetec.core.util.endWithSlash
import com.zenmetec.core.util.exception.AdvocadoException
import com.zenmetec.core.util.exception.CashbackRequestException
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.formatDate
import com.zenmetec.core.util.extension.notNullAnd
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.kiosk.module.windcave.WindcaveModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.data.util.RemoteConfigMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The view supplies the context, navigation and loading states; model holds the current bill,
 * settings and remote calls; kfcModel, windcaveModel and adyenModel back the provider-specific
 * flows; saveOrderHistory persists order records. Subscriptions go into compositeDisposable from
 * BasePresenter, and communicationService comes from Koin because the class is a KoinComponent.
 */
class PaymentPresenter constructor(
    val view: PaymentView,
    val model: PaymentModel,
    private val kfcModel: KFCModel,
    private val windcaveModel: WindcaveModel,
    private val adyenModel: AdyenModel,
    private val logger: ZenmetecLog,
    private val apiCoreConstant: ApiCoreConstant,
    private val remoteConfigManager: RemoteConfigManager,
    private val saveOrderHistory: SaveOrderHistory
) : BasePresenter(), KoinComponent {
    /**
     * Read from the view once, at construction, and used for the kfc-pos-oracle file logs, so the
     * view must already expose a context when the presenter is built.
     */
    private val context: Context = view.context
    /**
     * The method of the payment in progress. onPaymentProcess and successful confirm or order-info
     * responses set it; goToErrorPaymentResult, the queue-mode failure paths and the resumed-bill
     * branch of onCreate clear it. paymentSuccess and the kfcModel callbacks skip their work when
     * it is null, and the error log helpers read its paymentType.
     */
    private var paymentMethod: PaymentMethodEntity? = null
    /**
     * The billInfo of the first bill in the last confirm-order response, or null when that
     * response had none; every oracle-mode branch hands it to kfcModel.callOracleApi.
     */
    private var billInfoEntity: BillInfoEntity? = null
    /**
     * The bill taken from the confirm or order-info response. goToOrderStatus reads its queue and
     * order numbers, onCreate treats a non-null value as a result to resume, and failure paths
     * null it before moving to the result screen.
     */
    var bill: BillEntity? = null
    /**
     * Counts calls to goToConfirmOrderFailed; subscribeConfirmOrderFailed tells the error dialog
     * whether it equals 1, so only the first failure gets true. The POS-failed branch sets it to 1
     * right before its own failure call raises it to 2, so that dialog gets false.
     */
    private var countConfirmOrderFailure = 0
    /**
     * The auto-close countdown; startAutoClose replaces it, while stopAutoClose and onDestroy
     * cancel and clear it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Returned by getCanBack and false until a failure. Failure screens and the oracle error
     * branches set it to true; a completed confirm-order response sets it back to false at the end
     * of its callback.
     */
    private var canBack = false

    /**
     * Injected lazily on first use; constructEreceipt stores the receipt request on it before
     * asking the view to send the email.
     */
    private val communicationService: CommunicationService by inject()

    // Performance Trace
    private val traceConfirmOrder: Trace = FirebasePerformance.getInstance().newTrace("kiosk_confirm_order")

    /**
     * On retry failure confirm order
     *
     * @param error failure throwable
     * @param paymentMethod payment method
     * @param retryIndex retry time count
     * @param isConfirmOrder whether the failed call was the confirm order call rather than the order info call
     */
    internal fun checkOnRetryFailureConfirmOrder(
        error: Throwable,
        paymentMethod: PaymentMethodEntity,
        retryIndex: Int,
        isConfirmOrder: Boolean
    ) {
        val nextRetryIndex = retryIndex + 1
        // Worked trace from confirmOrderAccess: attempt 0 fails and leads to attempt 1, then 2,
        // then 3; when attempt 3 fails the index is above 2 and onConfirmOrderError runs, so four
        // attempts in all. Any throwable is retried regardless of its type, and a caller that
        // passes 3 skips retries entirely.
        if (retryIndex > 2) {
            onConfirmOrderError(error, paymentMethod, isConfirmOrder)
            return
        }

        // Handle error log
        if (isConfirmOrder) {
            // Intermediate failures reach the log helpers with their index, which keeps them at
            // warning level; only the final call through onConfirmOrderError logs an error.
            sendErrorLogConfirmOrder(error, retryIndex)
        } else {
            sendErrorLogOrderInfo(error, retryIndex)
        }

        // Network-level failures wait five seconds before the next attempt. SocketTimeoutException
        // is not a SocketException, so timeouts retry at once, as do all other errors. The retry
        // always goes back to kioskConfirmOrder, even when the failed call was an order-info
        // request, so the confirm order itself is sent again.
        val delay = isRetryThrowableNeedsDelay(error)
        kioskConfirmOrder(paymentMethod, nextRetryIndex, delay)
    }

    /**
     * Check if Payment Tyro exist
     */
    private fun checkPaymentTyroIsExist() {
        // Recovery after a restart: acts only when a last payment method is stored and the last
        // successful terminal amount equals model.getLastAmount() exactly.
        // updatePaymentMethodEntityAndConfirmOrder writes those values before confirming, and
        // onConfirmOrderSuccess saves the confirmed method, so which of them exist tells how far
        // the previous run got.
        val lastPaymentMethod = model.lastPaymentMethod
        if (lastPaymentMethod != null && model.lastSuccessTransactionAmount == model.getLastAmount()) {
            // The checking state is shown while the saved values are inspected and hidden again in
            // both recovery branches below.
            view.showLoading(true, PaymentView.CHECKING_ACTIVE_TRANSACTION_STATE)
            // recover from a crash around order confirmation
            if (model.lastSuccessTyroEntity != null) {
                // A saved confirmed method means the order already went through, so only the
                // success screen is shown; without it the stored, already-paid method is sent to
                // confirmOrder again with no new terminal transaction.
                val lastPaymentMethodEntity = model.lastSuccessConfirmedPaymentMethodEntity
                // crash after order confirmation
                if (lastPaymentMethodEntity != null) {
                    logger.dataDogDebug(
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName + " | " + AppLoggerConstant.DoubleChargeHandle.AFTER_CONFIRM_ORDER_CRASH_SCENARIO + "| ${model.getMerchantKey()}"
                    )
                    view.showLoading(false, PaymentView.CHECKING_ACTIVE_TRANSACTION_STATE)
                    orderAlreadyConfirmed(lastPaymentMethodEntity)
                } else {
                    logger.dataDogDebug(
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName + " | " + AppLoggerConstant.DoubleChargeHandle.BEFORE_CONFIRM_ORDER_CRASH_SCENARIO + "| ${model.getMerchantKey()}"
                    )
                    view.showLoading(false, PaymentView.CHECKING_ACTIVE_TRANSACTION_STATE)
                    confirmOrder(lastPaymentMethod)
                }
            }
        }
    }

    // Logs to DataDog, as a warning once the retry index is above 1
    private fun ddGetOrderInfo(retryIndex: Int, ddMessage: String) {
        val tagDD = "CONFIRM_ORDER"
        if (retryIndex > 1) {
            logger.dataDogWarning(
                tagDD, ddMessage, Exception(Throwable(message = "OrderInfo Requested"))
            )
        } else {
            logger.dataDogDebug(tagDD, ddMessage)
        }
    }

    /**
     * Builds the e-receipt request of the current bill and asks the view to send it by e-mail
     */
    private fun constructEreceipt(
        isSuccess: Boolean,
        onDismissRequestEreceipt: () -> Unit
    ) {
        // Builds the receipt or warning email from the model's bill. Each lookup is null-safe and
        // prices pass through getPriceLabel, so missing values become null or empty labels instead
        // of throwing.
        val bill: BillEntity? = model.getBillEntity()
        val restaurant: RestaurantEntity? = bill?.restaurant
        val paidPaymentMethod: PaymentMethodEntity? = model.paidPaymentMethod

        val type =
            if (isSuccess) CommunicationServiceType.EMAIL_RECEIPT.type
            else CommunicationServiceType.EMAIL_WARNING.type

        val merchantType = if (model.isEcmsMerchant()) "ecms" else "cms"
        val customerName: String = model.getCustomerName()
        val customerEmail: String = model.getCustomerEmail()

        // A customer id of -1 is read as no customer record: the request then carries only name
        // and email, without id or phone.
        val customer: Customer =
            if (model.getCustomerId() != -1) Customer(
                customerId = model.getCustomerId().toLong(),
                name = customerName,
                phone = model.getCustomerPhone(),
                email = customerEmail,
            ) else Customer(
                name = customerName,
                email = customerEmail,
            )

        // CommunicationContextRequest - start
        val communicationContextRequest = let {
            // Both the payable and the paid totals come from billInfo.total, and getPriceLabel
            // turns a zero or missing total into an empty string; orderId becomes null when it is
            // not a whole number.
            val createdDate: String = Date().formatDate()
            val orderId: Long? = bill?.billInfo?.orderId?.toLongOrNull()
            val orderType: String? = bill?.orderType?.name
            val payBy: String? = paidPaymentMethod?.paymentType
            val totalPayable: String = getPriceLabel(bill?.billInfo?.total)
            val totalPayed: String = getPriceLabel(bill?.billInfo?.total)

            // The item list nests two levels: each order item's customization options, and each
            // option's children. Units default to 1 and labels come from getOptionLabel. Option
            // prices go through getPriceLabel, but child prices call formatCurrency directly, so a
            // zero child price is not blanked. A missing items, options or children list stays
            // null instead of becoming empty.
            val subTotal: Double? = bill?.billInfo?.invoiceSubtotal

            // order items with their options and option children
            val orderItems: ArrayList<OrderItem>? =
                bill?.billInfo?.orderItems?.map { orderItemsEntity: OrderItemsEntity ->
                    OrderItem(

                        itemName = orderItemsEntity.item?.name,
                        price = getPriceLabel(orderItemsEntity.sku?.price),
                        qty = orderItemsEntity.units ?: 1,
                        skuName = orderItemsEntity.sku?.skuName,

                        customizations = orderItemsEntity.item?.customizationOptions?.map { customizationOptionEntity: CustomizationOptionEntity ->
                            OptionsItem(
                                name = getOptionLabel(customizationOptionEntity),
                                price = getPriceLabel(customizationOptionEntity.billPrice),

                                items = customizationOptionEntity.customizationOptionChild?.map { customizationOptionChild: CustomizationOptionEntity ->
                                    OptionsItem(
                                        name = getOptionLabel(customizationOptionChild),
                                        price = customizationOptionChild.billPrice?.formatCurrency(
                                            model.getCurrentCountry()
                                        ),
                                    )
                                }
                                    ?.let { children: List<OptionsItem> ->
                                        children.toCollection(
                                            ArrayList()
                                        )
                                    },

                                )
                        }?.let { options: List<OptionsItem> ->
                            options.toCollection(
                                ArrayList()
                            )
                        },
                    )
                }?.toCollection(ArrayList())

            // discount
            // charges
            // charges - tax
            // charges - rule
            // charges - service charge
            // charges - voucher
            // charges - rounding
            val charges: ArrayList<ChargesItem> = ArrayList()
            // Discounts go in their own list, while charges collect tax, service charge, voucher
            // and rounding in that order; zero amounts are left out of both.
            val discounts: ArrayList<ChargesItem> = ArrayList()
            val discount: Double? = bill?.totalDiscount

            discount?.takeIf { number -> number != 0.0 }
                ?.also {
                    discounts.add(
                        ChargesItem(
                            label = "Discount",
                            amount = getPriceLabel(it),
                        )
                    )
                }

            val rule: TaxRuleEntity? = bill?.taxRule
            val listTax: List<TaxesEntity> = bill?.taxes.orEmpty()
            val isInclusiveGst: Boolean = restaurant?.inclusiveGst == true
            // Without per-tax lines the single tax rule is used: its name, empty when null, labels
            // totalTax, with " (Inclusive)" appended for inclusive-GST restaurants. Example: rule
            // "GST", totalTax 1.5 and inclusiveGst true give the label "GST (Inclusive)". A null
            // rule or a zero or null totalTax adds nothing.
            if (listTax.isEmpty()) {
                val totalTax: Double? = bill?.totalTax

                totalTax?.takeIf { number -> number != 0.0 }?.also { price ->
                    rule?.let { taxRule ->
                        var ruleName: String = taxRule.name ?: ""
                        if (isInclusiveGst) { ruleName += " (Inclusive)" }
                        charges.add(
                            ChargesItem(
                                label = ruleName,
                                amount = getPriceLabel(price),
                            )
                        )
                    }
                }
            } else {
                listTax.forEach {
                    // With tax lines present, each nonzero line is added under its own name; a
                    // null amount counts as zero and is skipped.
                    if ((it.amountValue ?: 0.0) != 0.0) {
                        charges.add(
                            ChargesItem(
                                label = it.name,
                                amount = getPriceLabel(it.amountValue),
                            )
                        )
                    }
                }
            }

            val serviceCharge: Double? = bill?.totalCharge
            // takeIf runs on the nullable value itself, so a null total passes the test but comes
            // back null, and ?.also skips it just as it skips 0.0; the voucher and rounding lines
            // behave the same way.
            serviceCharge.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        label = "Service Charge",
                        amount = getPriceLabel(it),
                    )
                )
            }

            val voucher: Double? = bill?.totalVoucher
            voucher.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        label = "Voucher",
                        amount = getPriceLabel(it),
                    )
                )
            }

            val rounding: Double? = bill?.totalRounding
            rounding.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        label = "Rounding",
                        amount = getPriceLabel(it),
                    )
                )
            }

            // Charges are ordered tax, service charge, voucher, rounding.
            CommunicationContextRequest(
                charges = charges,
                dateTime = createdDate,
                orderItems = orderItems,
                paymentMethod = paidPaymentMethod?.cashLessResponse?.cardType,
                subtotal = getPriceLabel(subTotal),
                paymentTotal = totalPayed,
                orderType = orderType,
                orderId = orderId,
                customer = customer,
                paymentType = payBy,
                total = totalPayable,
                discounts = discounts,
                queueNumber = bill?.queueNo,
            )
        }
        // CommunicationContextRequest - end

        val communicationRequest = CommunicationRequest(
            communicationContextRequest = communicationContextRequest,
            template = type,
            organizationId = restaurant?.id,
            organizationType = merchantType,
            messageType = "EMAIL",
            receiver = customerEmail,
            receiverName = customerName,
            source = "SMARTKIOSK",
        )

        // The request is stored on the shared service first and the view is then asked to send it;
        // the caller's next step runs inside the ReceiptDismissListener, not here.
        communicationService.communicationRequest = communicationRequest
        view.requestToSendReceiptToEmail(ReceiptDismissListener {
            onDismissRequestEreceipt()
        })
    }

    /**
     * The Firestore timestamp is the response timestamp, or the current time when the response has
     * none.
     */
    private fun ddLogAndSendToFirestore(paymentMethod: PaymentMethodEntity, response: BillInfoResponseV2) {
        model.sendDataToFirestore(
            bill,
            paymentMethod,
            response.timestamp ?: Date().time
        )
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.getMerchantKey()} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.getBillEntity()?.orderId}"
        )
    }

    /**
     * Logs the order-info success with amount, payment type and queue, order and id attributes,
     * each defaulting to 0 or an empty string, then forwards to Firestore only when
     * model.requiredSendToFirestore() is true.
     */
    internal fun ddLogConfirmOrderSuccess(paymentMethod: PaymentMethodEntity, response: BillInfoResponseV2) {
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.getMerchantKey()} | OrderInfo | SUCCESS | ${bill?.billInfo?.orderId}",
            mapOf(
                "amount" to (bill?.billInfo?.total ?: 0),
                "payment_type" to (paymentMethod.paymentType ?: ""),
                "queue_no" to (bill?.queueNo ?: ""),
                "order_no" to (bill?.orderNo ?: ""),
                "order_id" to (bill?.orderId ?: "")
            )
        )

        if (model.requiredSendToFirestore()) {
            ddLogAndSendToFirestore(paymentMethod, response)
        }
    }

    /**
     * Picks which retried failures wait five seconds: HTTP errors of any status, socket errors and
     * unknown hosts. Example: a 404 waits, a SocketTimeoutException does not.
     */
    private fun isRetryThrowableNeedsDelay(error: Throwable): Boolean {
        return error is HttpException || error is SocketException || error is UnknownHostException
    }

    /**
     * Retry filter for order-info polling: connection errors, timeouts, unknown hosts and HTTP
     * 5xx. Example: 503 is retried; 404, 401 or a non-network throwable such as a parse failure is
     * not.
     */
    private fun isValidToRetry(error: Throwable): Boolean {
        return (error is SocketException)
                || (error is SocketTimeoutException)
                || (error is UnknownHostException)
                || (error is HttpException && error.code() in 500..599)
    }

    internal fun isConfirmOrderErrorValidToRetry(error: Throwable): Boolean {
        var retry = isValidToRetry(error)

        // Only for ecms merchants and only when the base rule refused: an HTTP 404 whose error
        // body parses to status 404 and a message containing "already Confirmed", ignoring case,
        // counts as retryable. Any parsing failure is logged and leaves retry false.
        if (model.isEcmsMerchant()) {
            if (!retry && error is HttpException && error.code() == 404) {
                try {
                    val errorResponse =
                        error.response()?.getError()
                    val baseResponse = Gson().fromJson(errorResponse, ConfirmOrderErrorResp::class.java)
                    if (baseResponse.status == 404) {
                        retry = baseResponse.message?.contains("already Confirmed", ignoreCase = true) == true
                    }
                } catch (e: Exception) {
                    Timber.d("isConfirmOrderErrorValidToRetry Exception: ${e.message}")
                }
            }
        }
        return retry
    }

    /**
     * The counter rises before the dialog is subscribed, so the first failure is shown with count
     * 1. With ereceiptMode 1 the warning email request is built first and the dialog starts only
     * from its dismiss callback; any other mode goes straight to the dialog.
     */
    private fun goToConfirmOrderFailed(fragment: Fragment?, paymentMethod: PaymentMethodEntity, message: String) {
        countConfirmOrderFailure++
        if (model.ereceiptMode == 1) {
            constructEreceipt(isSuccess = false) {
                compositeDisposable.add(
                    subscribeConfirmOrderFailed(
                        fragment,
                        paymentMethod,
                        message
                    )
                )
            }
        } else {
            compositeDisposable.add(
                subscribeConfirmOrderFailed(
                    fragment,
                    paymentMethod,
                    message
                )
            )
        }
    }

    /**
     * With ereceiptMode 1 the receipt email prompt comes first and the result fragment is shown
     * from its dismiss callback; otherwise the fragment replaces the current one at once.
     */
    private fun goToConfirmOrderSuccess(fragment: Fragment?, isReplace: Boolean) {
        if (model.ereceiptMode == 1) {
            goToSuccessEreceipt(fragment, isReplace)
        } else {
            view.changeFragment(fragment, isReplace)
        }
    }

    private fun goToSuccessEreceipt(fragment: Fragment?, isReplace: Boolean) {
        constructEreceipt(isSuccess = true) {
            view.changeFragment(fragment, isReplace)
        }
    }

    private fun goToPaymentFailed(fragment: Fragment?, isReplace: Boolean) {
        view.changeFragment(fragment, isReplace)
    }

    /**
     * Returns to method selection with the current bill, every configured method and the cashback
     * preview, replacing the current fragment.
     */
    private fun goToPaymentMethod() {
        val paymentMethodFragment = PaymentMethodFragment.newInstance(
            model.getBillEntity(),
            model.getAllPaymentMethods(),
            model.cashbackPreview
        )

        view.changeFragment(paymentMethodFragment, true)
    }

    /**
     * Zero and null both give an empty label, so zero-valued lines print blank, and a formatter
     * returning null also gives an empty string; any other amount is formatted for the model's
     * current country.
     */
    private fun getPriceLabel(price: Double?): String = if (price == 0.0 || price == null) {
        ""
    } else {
        price.formatCurrency(model.getCurrentCountry()) ?: ""
    }

    /**
     * Any type other than the region-code query starts the trans-date query; the region-code
     * subscription chains into the trans-date one by itself on success.
     */
    private fun getDataFromOracle(kfcQueryType: KFCQueryType) {
        if (kfcQueryType == KFCQueryType.QUERY_TYPE_REGION_CODE) {
            compositeDisposable.add(subscribeGetKfcRegionCode())
        } else {
            compositeDisposable.add(subscribeGetKfcTransDate())
        }

    }

    /**
     * The first matching rule wins, so a buzzer number or a customer-name step gives 3 even in
     * payment kiosk mode; payment mode alone gives 2 and anything else 1. The value goes to
     * model.getBreadCrumbs for the order-info screen.
     */
    private fun getLastActiveBreadcrumb(): Int {
        return when {
            model.shouldShowBuzzerNumber() -> {
                3
            }
            model.askCustomerName() -> {
                3
            }
            model.getKioskMode() == KioskMode.PAYMENT.preferenceCode -> {
                2
            }
            else -> {
                1
            }
        }
    }

    /**
     * Each order-info attempt reads the retry interval and retry count from the model afresh, so a
     * changed setting applies from the next attempt.
     */
    internal fun getOrderInfo(paymentMethod: PaymentMethodEntity, retryIndex: Int) {
        compositeDisposable.add(
            subscribeGetOrderInfoV2(
                paymentMethod,
                retryIndex,
                model.getRetryInterval(),
                model.getNumberOfRetry()
            )
        )
    }

    /**
     * Once the cashback step has let the order through, the first confirm attempt goes out
     * without delay; later attempts come from checkOnRetryFailureConfirmOrder.
     */
    private fun confirmOrderAccess(paymentMethod: PaymentMethodEntity) {
        kioskConfirmOrder(paymentMethod, 0, false)
    }

    /**
     * The five-second wait itself is applied inside subscribeKioskConfirmOrder, and only when
     * isDelay is set.
     */
    private fun kioskConfirmOrder(paymentMethod: PaymentMethodEntity, retryIndex: Int, isDelay: Boolean) {
        compositeDisposable.add(
            subscribeKioskConfirmOrder(
                paymentMethod,
                retryIndex,
                isDelay
            )
        )
    }

    /**
     * Hides the loading view and shows the order-info screen with the total from totalAsString
     * when present, else the numeric total. Example: "12.50" gives 12.5; an unparsable string
     * throws into the catch, which falls back to the bill field's numeric total, and if that is
     * missing too the screen shows 0.0.
     */
    private fun onCheckingOrderInfo(isCashPayment: Boolean) {
        view.showLoading(false)

        var total = 0.0
        try {
            val value = if (bill != null) {
                bill?.billInfo?.totalAsString?.toDouble() ?: bill?.billInfo?.total
            } else {
                model.getBillEntity()?.billInfo?.totalAsString?.toDouble() ?: bill?.billInfo?.total
            }
            if (value != null) {
                total = value
            }
        } catch (e: Exception) {
            bill?.billInfo?.total?.let { total = it }
        } finally {
            // The order info is shown even when the total could not be read
            view.showOrderInfo(
                total.formatCurrency(
                    view.activity,
                    bill?.billInfo?.restaurant?.isRemoveDecimal ?: false
                ),
                model.getBreadCrumbs(getLastActiveBreadcrumb()),
                model.getAppMode(),
                isCashPayment
            )
        }
    }

    /**
     * Example: billName "Size" with a SKU named "Large" gives "Size [Large]"; with a blank or
     * missing SKU name it is just the bill name, or an empty string when that is null.
     */
    private fun getOptionLabel(option: CustomizationOptionEntity): String {
        return if (!option.skuEntity?.name.isNullOrBlank()) {
            "${option.billName} [${option.skuEntity?.name}]"
        } else {
            option.billName ?: ""
        }
    }

    /**
     * The final confirm-order failure is logged as an error (no retry index).
     */
    private fun handleConfirmOrderError(error: Throwable) {
        sendErrorLogConfirmOrder(error, null)
    }

    /**
     * The final order-info failure is logged as an error (no retry index).
     */
    private fun handlePaymentError(error: Throwable) {
        sendErrorLogOrderInfo(error, null)
    }

    /**
     * Logs the final failure first, then picks a result screen. Every branch stops the
     * confirm-order trace with status failed and goes through goToConfirmOrderFailed, which shows
     * the print-or-reconfirm dialog.
     */
    internal fun onConfirmOrderError(error: Throwable, paymentMethod: PaymentMethodEntity, isConfirmOrder: Boolean) {
        if(isConfirmOrder){
            handleConfirmOrderError(error)
        }
        else{
            handlePaymentError(error)
        }

        // CashbackRequestException and AdvocadoException failures get the not-successful layout
        // built with the redeem payment method, errorCode -1 and the message "Failed to redeem",
        // instead of the customer's method; the bill field is left as it is and back is allowed.
        if (error is CashbackRequestException || error is AdvocadoException) {
            goToConfirmOrderFailed(
                fragment = PaymentResult.newInstance(
                    resLayout = R.layout.fragment_kiosk_payment_result_not_successful,
                    data = model.getBillEntity(),
                    paymentMethod = PaymentMethodEntity.getPaymentMethodRedeem(),
                    false,
                    errorCode = -1,
                    errorMessage = "Failed to redeem",
                    previewResponse = model.cashbackPreview,
                    null,
                    null
                ),
                paymentMethod = paymentMethod,
                message = "Failed to redeem"
            )

            canBack = true
            traceConfirmOrder.putAttribute("status", "failed")
            traceConfirmOrder.stop()
        } else {
            val result: PaymentResult

            val billEntity = model.getBillEntity()
            // Other failures clear the bill field first, so onCreate will not treat this order as
            // a result to resume, while the model's bill still goes to the result screen.
            bill = null

            // Queue mode shows the not-successful layout and forgets the payment method.
            // Standalone mode keeps the method, records the payment with
            // model.recordPaymentSuccess and shows the successful layout with isConfirmSuccess
            // false and errorCode 1.
            if (model.isKioskQueueMode) {
                this.paymentMethod = null
                canBack = true

                result = PaymentResult.newInstance(
                    resLayout = R.layout.fragment_kiosk_payment_result_not_successful,
                    data = billEntity,
                    paymentMethod = paymentMethod,
                    false,
                    errorCode = 1,
                    previewResponse = model.cashbackPreview
                )
            } else {
                this.paymentMethod = paymentMethod

                model.recordPaymentSuccess(billEntity, paymentMethod)

                result = PaymentResult.newInstance(
                    resLayout = R.layout.fragment_kiosk_payment_result_successful,
                    data = billEntity,
                    paymentMethod = paymentMethod,
                    false,
                    errorCode = 1,
                    previewResponse = model.cashbackPreview
                )
            }

            goToConfirmOrderFailed(
                fragment = result,
                paymentMethod = paymentMethod,
                message = error.message.toString()
            )

            traceConfirmOrder.putAttribute("status", "failed")
            traceConfirmOrder.stop()
        }
    }

    /**
     * Order history is written only when a bill is present, with an empty failure message and
     * synced set to true; the confirmed method is then saved for the recovery check in
     * checkPaymentTyroIsExist.
     */
    internal fun onConfirmOrderSuccess(bill: BillEntity?, paymentMethodEntity: PaymentMethodEntity) {
        bill?.also {
            recordConfirmOrderData(
                it,
                paymentMethodEntity,
                "",
                true
            )
        }
        model.setLastSuccessConfirmedPaymentMethodEntity(paymentMethodEntity)
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.getMerchantKey()} | ConfirmOrder | SAVE_LAST_SUCCESS_CONFIRMED_PAYMENT_METHOD | ${model.getBillEntity()?.orderId}"
        )

        // In oracle mode no result screen is built here: the kfcModel chain of region code when
        // missing, trans date, TPOS day check and query insert ends in paymentSuccess. The try
        // only catches exceptions thrown while the chain is being set up, such as from
        // getKfcRegionCode, and shows them as a toast; failures inside the subscriptions go to
        // their own error callbacks.
        if (kfcModel.isOracleMode()) {
            logger.fileLogDebug(context, "kfc-pos-oracle", "Starting oracle mode")
            try {
                if (kfcModel.getKfcRegionCode().isEmpty()) {
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Region code is missing. Get from oracle database")
                    getDataFromOracle(KFCQueryType.QUERY_TYPE_REGION_CODE)
                } else {
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Sync Trans Date with Oracle Server")
                    getDataFromOracle(KFCQueryType.QUERY_TYPE_TRANS_DATE)
                }
            } catch (error: Exception) {
                Toast.makeText(view.context, error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        } else {
            // Without oracle mode the successful result is built from the passed bill and recorded
            // before navigating. The trace below is stopped in both modes, before any oracle query
            // has completed.
            val result = PaymentResult.newInstance(
                resLayout = R.layout.fragment_kiosk_payment_result_successful,
                data = bill,
                paymentMethod = paymentMethodEntity,
                errorCode = 0,
                previewResponse = model.cashbackPreview,
            )

            model.recordPaymentSuccess(bill, paymentMethodEntity)
            goToConfirmOrderSuccess(result, true)
        }
        traceConfirmOrder.putAttribute("status", "success")
        traceConfirmOrder.stop()
    }

    /**
     * Acts only when a payment method is held; otherwise nothing is shown. isSuccess picks
     * errorCode 0 or 2, the passed text becomes errorMessage, and the model's bill rather than the
     * bill field is recorded.
     */
    private fun paymentSuccess(
        result: String,
        isSuccess: Boolean,
    ) {
        paymentMethod?.also {
            canBack = true

            view.showLoading(false)

            val result = PaymentResult.newInstance(
                resLayout = R.layout.fragment_kiosk_payment_result_successful,
                data = bill,
                paymentMethod = it,
                isConfirmSuccess = isSuccess,
                errorCode = if (isSuccess) {
                    0
                } else {
                    2
                },
                errorMessage = result,
                previewResponse = model.cashbackPreview,
            )
            model.recordPaymentSuccess(model.getBillEntity(), it)
            goToConfirmOrderSuccess(result, true)
        }
    }

    /**
     * Runs only when the model has order recording switched on. All payloads are serialised to
     * JSON on the calling thread before the coroutine starts, so the record reflects the bill and
     * parameters at this moment.
     */
    private fun recordConfirmOrderData(
        bill: BillEntity,
        paymentMethod: PaymentMethodEntity,
        message: String,
        isSuccess: Boolean,
    ) {
        if (model.isRecordConfirmOrder) {
            val confirmOrderParams = model.confirmOrderParams
            val confirmOrderParamsJson = Gson().toJson(confirmOrderParams)
            val paymentRequest = model.getMakePaymentParam(bill, paymentMethod)
            val paymentRequestJson = Gson().toJson(paymentRequest)
            val successPaymentRequest = model.getSuccessPaymentParam(bill, paymentMethod)
            val successPaymentRequestJson = Gson().toJson(successPaymentRequest)
            val mainOrderItem = model.generateListMainOrderItem(bill)
            val mainOrderItemJson = Gson().toJson(mainOrderItem)
            val customizationItem = model.generateListItemCustomizationParam(bill)
            val customizationItemJson = Gson().toJson(customizationItem)

            // Null bill fields become empty strings or 0.0, and a missing POS response is stored
            // as not confirmed with an empty reason.
            view.activity.launch {
                val history = OrderHistory(
                    orderId = bill.billInfo?.orderId ?: "",
                    orderNo = bill.orderNo ?: "",
                    queueNo = bill.queueNo ?: "",
                    paymentType = paymentMethod.paymentType ?: "",
                    amount = bill.billInfo?.total ?: 0.0,
                    kioskApiPayload = confirmOrderParamsJson,
                    kioskConfirmOrderSynced = isSuccess,
                    kioskConfirmFailReason = message,
                    posIntegrationPayload = Gson().toJson(bill.posResponse),
                    posConfirmOrderStatus = bill.posResponse?.getResult() ?: false,
                    posConfirmationFailReason = bill.posResponse?.getMessage() ?: "",
                    makePaymentParam = paymentRequestJson,
                    successPaymentParam = successPaymentRequestJson,
                    orderItemMainParam = mainOrderItemJson,
                    orderItemOptionParam = customizationItemJson,
                )
                saveOrderHistory.recordOrderHistory(history)
            }
        }
    }

    /**
     * A retryWhen handler: each error is paired with 1, 2 or 3. Errors 1 and 2 refresh the token
     * and resubscribe unless the body's first errors entry is "Invalid PIN". Error 3, an Invalid
     * PIN, a body that is not JSON or lacks errors, or any non-HTTP error ends with
     * AdvocadoException. Example: three HTTP failures with a non-PIN errors array give three
     * attempts, then the exception.
     */
    private fun retryRedeemThreeTimes(errors: Observable<Throwable>): Observable<Any> {
        val maxRetry = 3

        return errors
            .zipWith(Observable.range(1, maxRetry)) { throwable, retryIndex -> Pair(throwable, retryIndex) }
            .flatMap<Any> { (throwable, retryIndex) ->
                if (throwable is HttpException) {
                    try {
                        val errorBody = throwable.response()?.errorBody()?.string().orEmpty()
                        val errorBodyJson = JSONObject(errorBody)
                        if (errorBodyJson.has("errors") &&
                            errorBodyJson.getJSONArray("errors").length() > 0 &&
                            errorBodyJson.getJSONArray("errors").getString(0) != "Invalid PIN" &&
                            retryIndex < 3
                        ) {
                            // Refresh the token before the next retry
                            model.refreshToken()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { Observable.just(it) }
                        } else {
                            Observable.error(AdvocadoException(throwable))
                        }
                    } catch (ex: Exception) {
                        Timber.e("Error Parsing verify pin response")
                        Observable.error(AdvocadoException(throwable))
                    }
                } else {
                    Timber.e("Error verify pin")
                    Observable.error(AdvocadoException(Exception("Error verify PIN")))
                }
            }
    }
    internal fun sendErrorLogConfirmOrder(error: Throwable, retry: Int?) {
        // Only a missing retry index or a retry past the second one is logged as an error
        val isProdLog = retry == null || retry > 2
        val message = StringBuilder()
            .append("${model.getMerchantKey()} | ConfirmOrder | ${if((!isProdLog).and(retry.notNullAnd(1))) "AUTO_RETRY_" else ""}FAILED | ${model.getBillEntity()?.orderId} | ${error.message}")
            .toString()

        if(isProdLog)
            logger.dataDogError("CONFIRM_ORDER", message, Exception(error), mapOf(
                "order_id" to (model.getBillEntity()?.orderId ?: ""),
                "order_no" to (model.getBillEntity()?.orderNo ?: ""),
                "payment_type" to (paymentMethod?.paymentType ?: ""),
                "amount" to ((model.getBillEntity()?.total ?: 0.0).toString())
            ))
        else
            logger.dataDogWarning("CONFIRM_ORDER", message, Exception(error))

    }

    /**
     * Same split as for confirm order: a null retry or an index above 2 logs an error with order
     * attributes, anything else a warning. Example: index 1 logs a warning, while the final call
     * from handlePaymentError passes null and logs an error.
     */
    private fun sendErrorLogOrderInfo(error: Throwable, retry: Int?) {
        val isProdLog = retry == null || retry > 2
        val message = StringBuilder()
            .append("${model.getMerchantKey()} | OrderInfo | ${if((!isProdLog).and(retry.notNullAnd(1))) "AUTO_RETRY_" else ""}FAILED | ${model.getBillEntity()?.orderId} | ${error.message}")
            .toString()

        if(isProdLog)
            logger.dataDogError("CONFIRM_ORDER", message, Exception(error), mapOf(
                "order_id" to (model.getBillEntity()?.orderId ?: ""),
                "order_no" to (model.getBillEntity()?.orderNo ?: ""),
                "payment_type" to (paymentMethod?.paymentType ?: ""),
                "amount" to ((model.getBillEntity()?.total ?: 0.0).toString())
            ))
        else
            logger.dataDogWarning("CONFIRM_ORDER", message, Exception(error))

    }

    /**
     * Logs the tax identities used for the confirmed bill; with neither tax lines nor a tax rule
     * the list is empty, and nothing is logged for a null bill. Values pass through toString, so
     * missing ones appear as the text null.
     */
    private fun sendTaxLog(bill: BillEntity?) {
        if (bill != null) {
            val billInfo = bill.billInfo
            val message =
                "${model.getMerchantKey()} | TAX | CONFIRM_ORDER | ${billInfo?.orderId} | ${billInfo?.taxRule?.name}"
            val params = HashMap<String, Any>()
            val taxList = ArrayList<HashMap<String, String>>()
            if ((billInfo?.taxes ?: ArrayList()).isNotEmpty()) {
                billInfo?.taxes?.forEach { tax ->
                    val taxMap = HashMap<String, String>()
                    taxMap["tax_name"] = tax.name.toString()
                    taxMap["tax_id"] = tax.id.toString()
                    taxList.add(taxMap)
                }
            } else if (billInfo?.taxRule != null) {
                // No tax lines on the bill: fall back to the tax rule itself
                val taxMap = HashMap<String, String>()
                taxMap["tax_name"] = billInfo.taxRule?.name.toString()
                taxMap["tax_id"] = billInfo.taxRule?.id.toString()
                taxList.add(taxMap)
            }
            params["taxes"] = taxList
            params["order_no"] = bill.orderNo.toString()
            params["order_id"] = billInfo?.orderId.toString()
            params["event"] = "CONFIRM_ORDER"
            logger.dataDogDebug(AppLoggerConstant.TAX::class.java.simpleName, message, params)
        }
    }

    private fun setBillAndPaymentMethod(bill: BillEntity?, paymentMethod: PaymentMethodEntity?) {
        this.bill = bill
        this.paymentMethod = paymentMethod
    }

    /**
     * Starts the view's session scheduler with the model's timeout in seconds, only when timeout
     * sessions are enabled.
     */
    private fun startSessionTimeOut() {
        if (model.isTimeoutSessionEnable()) {
            view.startSessionScheduler(model.getTimeoutInSecond())
        }
    }

    /**
     * Asks the adyenModel status endpoint about a transaction for the current order id and bill
     * total, with the given request id and optional reference. The base URL is url_adyen from
     * remote config for the mapped environment, falling back to a built-in URL per environment,
     * passed through endWithSlash before status is appended.
     */
    private fun subscribeAdyenCheckLastStatus(
        entity: PaymentMethodEntity?,
        requestId: String,
        reference: String? = null
    ): Disposable {
        val bill = model.getBillEntity()
        val adyenRequestBody = adyenModel.getAdyenRequestBody(
            bill?.orderId.orEmpty(),
            bill?.total ?: 0.0,
            requestId,
            reference
        )
        model.isEcms()
        val remoteConfigEnv = RemoteConfigMapper.mapToRemoteConfigEnvironment(model.getEnvironmentMode())
        // Fallback Adyen URL per environment when the remote config has none
        val defaultAdyenUrl = if (model.isEcms()) {
            when (model.getEnvironmentMode()) {
                Environment.STAGGING.value -> "https://adyen-api.stage.kiosk.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.kiosk.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.kiosk.example/v1/"
                else -> "https://api-adyen.kiosk.example/v1/"
            }
        } else {
            when (model.getEnvironmentMode()) {
                Environment.STAGGING.value -> "https://adyen-api.stage.kiosk.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.kiosk.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.kiosk.example/v1/"
                else -> "https://api-adyen.kiosk.example/v1/"
            }
        }
        val baseUrl: String = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            "url_adyen",
            remoteConfigEnv,
            defaultAdyenUrl
        ).endWithSlash() + "status"

        return adyenModel.checkLastStatus(baseUrl, adyenRequestBody)
            .doOnSubscribe {
                view.showLoading(true, PaymentView.CHECK_LAST_STATUS_STATE)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view.showLoading(false)
                    // Any non-null response counts as success here, and paymentSuccess then shows
                    // the result only if a payment method is still held.
                    if (response != null) {
                        paymentSuccess("", true)
                    } else {
                        goToErrorPaymentResult(
                            view.context.getString(R.string.windcave_no_internet_connection_message),
                            view.context.getString(R.string.payment_server_error),
                            view.context.getString(R.string.check_last_status),
                            paymentMethod = entity,
                            adyenTxnIdentifier = requestId,
                            adyenQrCode = reference
                        )
                    }
                }
            ) { error ->
                view.run {
                    showLoading(false)

                    // Only an error message equal to timeout, ignoring case, picks the timeout
                    // texts and the request body's identifier; every other error uses the
                    // connection texts with the original request id.
                    if (error.localizedMessage.lowercase(Locale.getDefault()) == "timeout") {
                        goToErrorPaymentResult(
                            context.getString(R.string.windcave_timeout_message),
                            context.getString(R.string.windcave_timeout_title),
                            context.getString(R.string.check_last_status),
                            paymentMethod = entity,
                            adyenTxnIdentifier = adyenRequestBody.txnIdentifier,
                            adyenQrCode = reference
                        )
                    } else {
                        goToErrorPaymentResult(
                            context.getString(R.string.windcave_no_internet_connection_message),
                            context.getString(R.string.payment_server_error),
                            context.getString(R.string.check_last_status),
                            paymentMethod = entity,
                            adyenTxnIdentifier = requestId,
                            adyenQrCode = reference
                        )
                    }
                }
            }
    }

    /**
     * Checks the TPOS day with kfcModel. On success the oracle data is prepared with that day and
     * the response data, then the generated SQL is inserted, while empty SQL ends the chain with
     * paymentSuccess false. On failure the data is prepared with the model's trans date and no
     * response data, stored locally, and the chain also ends with paymentSuccess false.
     */
    private fun subscribeCheckTposDay(tposDay: String, isEod: Boolean): Disposable {
        return kfcModel.checkTposDay(tposDay, isEod)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Checking TPOSDay to oracle database."
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    paymentMethod?.let { method ->
                        kfcModel.callOracleApi(
                            model.getBillEntity(), method,
                            billInfoEntity, tposDay, it.data.orEmpty()
                        )
                        logger.fileLogDebug(
                            context, "kfc-pos-oracle",
                            "Success checking TPOSDay to oracle database."
                        )

                        val sqlQueries = kfcModel.getSqlQueries()
                        if (sqlQueries.isNotEmpty()) {
                            logger.fileLogDebug(
                                context, "kfc-pos-oracle",
                                "Success checking TPOSDay - Generate SQL Queries --> \n$sqlQueries"
                            )

                            compositeDisposable.add(subscribeInsertKFCQueries(sqlQueries))
                        } else {
                            paymentSuccess("", false)
                            logger.fileLogDebug(
                                context, "kfc-pos-oracle",
                                "Success checking TPOSDay - Queries Empty. Payment is false."
                            )
                        }
                    }
                }) { throwable ->
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database. ${throwable.localizedMessage}"
                )

                kfcModel.writeToFile("subscribeCheckTposDay failed - ${throwable.localizedMessage}")

                paymentMethod?.let {
                    kfcModel.callOracleApi(
                        model.getBillEntity(),
                        it,
                        billInfoEntity,
                        kfcModel.getTransDate(),
                        ""
                    )
                }

                kfcModel.insertToLocalDb("")
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database. Insert to local db completed."
                )

                Timber.e("ERROR - ${throwable.localizedMessage ?: ""}")
                Log.v("ERROR", throwable.localizedMessage ?: "")

                paymentSuccess("", false)

                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database Payment success false."
                )

                logger.fileLogError(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database Payment success false.",
                    Exception(throwable)
                )
            }
    }

    /**
     * EMENU mode closes the table instead of running the kiosk confirm order: retry(3) with an
     * always-true predicate resubscribes after every error, up to four attempts in all. A false
     * result or a final error shows the not-successful layout with errorCode 3 through the failure
     * dialog. txnIdentifier is used only in this branch.
     */
    private fun subscribeConfirmOrder(paymentMethod: PaymentMethodEntity, txnIdentifier: String): Disposable {
        return if (model.getAppMode() == AppMode.EMENU.preferenceCode) {
            model.closeTable(paymentMethod, txnIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retry closing the table up to 3 times
                .retry(3) { true }
                .subscribe({
                    Timber.d("Close Table success")

                    if (it.result) {
                        val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_successful, model.getBillEntity(), paymentMethod, errorCode = 0, previewResponse = model.cashbackPreview)
                        goToConfirmOrderSuccess(paymentResult, true)
                    } else {
                        val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_not_successful, model.getBillEntity(), paymentMethod, false, 3, previewResponse = model.cashbackPreview)
                        goToConfirmOrderFailed(paymentResult, paymentMethod, "ConfirmOrder result --> false")
                    }
                }, { throwable ->
                    Timber.tag("android_kiosk_log").e(throwable, "Error close table")
                    val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_not_successful, model.getBillEntity(), paymentMethod, false, 3, previewResponse = model.cashbackPreview)
                    goToConfirmOrderFailed(paymentResult, paymentMethod, throwable.message.toString())
                })
        } else {
            // Other modes run the cashback step first and start confirm-order attempts from index
            // 0 once it emits. The trace starts whenever this chain is subscribed, so each
            // re-confirm from the failure dialog starts it again.
            confirmOrder()
                .doOnSubscribe {
                    // Firebase time counter
                    traceConfirmOrder.start()
                    
                    view.showLoading(true, PaymentView.CONFIRM_ORDER_STATE)
                }
                .subscribe {
                    confirmOrderAccess(paymentMethod)
                }
        }
    }

    /**
     * The view's answer decides the next step: printing records the order history as not synced
     * with the failure message, shows the printing state and opens the prepared result fragment;
     * declining re-runs confirmOrder with the same method, whose attempts start again from index
     * 0.
     */
    private fun subscribeConfirmOrderFailed(fragment: Fragment?, paymentMethod: PaymentMethodEntity, message: String): Disposable {
        return view.showConfirmOrderErrorInfo(countConfirmOrderFailure == 1)
                .subscribe { isPrintReceipt ->
                    if (isPrintReceipt) {
                        model.getBillEntity()?.let {
                            recordConfirmOrderData(it, paymentMethod, message, false)
                        }

                         view.showLoading(true, PaymentView.PRINTING_RECEIPT_STATE)

                        view.changeFragment(fragment, true)
                    } else {
                        // Re confirm order
                        confirmOrder(paymentMethod)
                    }
                }
    }
    
    /**
     * A response whose data is "no result", ignoring case, means no region code: it is only
     * logged, the chain stops and no result screen is pushed. Any other data is saved as the
     * region code before the trans-date query starts, and a null response does nothing.
     */
    private fun subscribeGetKfcRegionCode(): Disposable {
        return kfcModel.getDataFromOracle(KFCQueryType.QUERY_TYPE_REGION_CODE)
                .doOnSubscribe {
                    view.showLoading(true)
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Getting region code from oracle database")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if(it != null) {
                        if (!it.data.equals("no result", ignoreCase = true)) {
                            Timber.d("Success get KFC Region Code")
                            kfcModel.saveKfcRegionCode(it.data?:"")
                            logger.fileLogDebug(context, "kfc-pos-oracle", "Success when getting region code from oracle database. ${it.data}")

                            compositeDisposable.add(subscribeGetKfcTransDate())
                        } else {
                            logger.fileLogDebug(context, "kfc-pos-oracle", "Failed when getting region code from oracle database. ${it.message}")
                            Timber.e("ERROR - " + (it.message ?: ""))
                        }
                    }
                }, {

                    // On error the order data is still prepared with the trans date and an empty
                    // region, stored in the local database, and back is allowed; this branch hides
                    // the loading view but does not call paymentSuccess.
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Failed when getting region code from oracle database")
                    logger.fileLogError(context, "kfc-pos-oracle", "Failed when getting region code from oracle database", Exception(it))
                    
                    kfcModel.writeToFile("subscribeGetKfcRegionCode failed - ${it.localizedMessage}")

                    // Send the data anyway, without a region code
                    paymentMethod?.let {
                        kfcModel.callOracleApi(model.getBillEntity(), it, billInfoEntity, kfcModel.getTransDate(), "")
                    }

                    kfcModel.insertToLocalDb("")
                    
                    Timber.e("ERROR - " + (it.localizedMessage ?: ""))
                    Log.v("ERROR", it.localizedMessage ?: "")
                    canBack = true
                    view.showLoading(false)
                })
    }

    /**
     * Data other than "no result" yields the end-of-day flag and moves on to the TPOS day check
     * with the model's trans date. "no result" ends the chain with paymentSuccess false; an error
     * stores the data locally, allows back and also ends with paymentSuccess false.
     */
    private fun subscribeGetKfcTransDate(): Disposable {
        return kfcModel.getDataFromOracle(KFCQueryType.QUERY_TYPE_TRANS_DATE)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(context,"kfc-pos-oracle", "Getting Trans date from oracle database")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.data.equals("no result", true)) {
                    kfcModel.writeToFile("subscribeGetKfcTransDate success")

                    Timber.d("Success get Trans Date")
                    val isEod = kfcModel.isEod(response.data ?: "")
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Success getting Trans date from oracle database. EOD = ${isEod}. Response Data: ${response.data}")
                    compositeDisposable.add(subscribeCheckTposDay(kfcModel.getTransDate(), isEod))
                } else {
                    kfcModel.writeToFile("subscribeGetKfcTransDate - ${response.data}")
                    paymentSuccess("", false)
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Getting no result response for Trans date from oracle database. Payment Success is true. Response Data: ${response.data}")
                }
            }, {
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. ${it.localizedMessage}")
                kfcModel.writeToFile("subscribeGetKfcTransDate failed - ${it.localizedMessage}")
                paymentMethod?.run {
                    kfcModel.callOracleApi(model.getBillEntity(),this,billInfoEntity, kfcModel.getTransDate(), "")
                }
                kfcModel.insertToLocalDb("")
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. Inserted to Local DB Done.")
                Timber.e("ERROR - "+(it.localizedMessage ?: ""))
                Timber.d("Error get Trans Date - ${it.localizedMessage}")
                canBack = true
                view.showLoading(false)
                paymentSuccess("", false)
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. Payment Success is false.")
                logger.fileLogError(context, "kfc-pos-oracle", "Error getting Trans date from oracle database", Exception(it))
            })
    }

    /**
     * Older order-info check: waits two seconds, logs the request as a warning from index 2 on,
     * and parses the bill out of the first log order. Success sends to Firestore for food-court or
     * printer-console setups and finishes through onConfirmOrderSuccess. A missing bill or an
     * error with a retry index goes through checkOnRetryFailureConfirmOrder, which re-sends the
     * confirm order; with a null index it ends in onConfirmOrderError.
     */
    internal fun subscribeGetOrderInfo(paymentMethod: PaymentMethodEntity, retryIndex: Int?): Disposable {
        return model.getOrderInfo()
            .delaySubscription(2L, TimeUnit.SECONDS)
            .doOnSubscribe {
                val ddMessage =
                    model.getMerchantKey() + " | OrderInfo | ${if (retryIndex != null && retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | " + model.getBillEntity()?.orderId
                if (retryIndex != null && retryIndex > 1) {
                    logger.dataDogWarning(
                        tag = "CONFIRM_ORDER",
                        message = ddMessage,
                        throwable = Exception(Throwable("OrderInfo Requested"))
                    )
                } else {
                    logger.dataDogDebug(
                        tag = "CONFIRM_ORDER",
                        message = ddMessage
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var isSendDD = false
                // Only a parsed first bill sets isSendDD; a parse failure, an empty bill list or a
                // missing respone string leaves it false and takes the failure path below.
                if (it?.data?.get(0)?.logOrders?.respone != null) {
                    try {
                        val type = object : TypeToken<ZenmeTecResponse<List<BillEntity>>>() {}.type
                        // logOrders.respone holds a JSON string of a whole ZenmeTecResponse, so
                        // it is parsed a second time to reach the bill list.
                        val billData: ZenmeTecResponse<List<BillEntity>> = Gson().fromJson(it?.data?.get(0)?.logOrders?.respone, type)
                        val orderBill = billData.data?.get(0)
                        if (orderBill != null) {
                            bill = orderBill
                            isSendDD = true
                            this.paymentMethod = paymentMethod
                        }
                    }catch (e: Exception){
                        // an unparsable response is handled as a missing bill below
                    }
                }

                if (isSendDD) {
                    logger.dataDogDebug(
                        tag = "CONFIRM_ORDER",
                        message = "${model.getMerchantKey()} | OrderInfo | SUCCESS | ${bill?.billInfo?.orderId}",
                        mapOf(Pair("amount", bill?.billInfo?.total ?: 0),
                            Pair("payment_type", paymentMethod.paymentType ?: ""),
                            Pair("queue_no", bill?.queueNo ?: ""),
                            Pair("order_no", bill?.orderNo ?: ""),
                            Pair("order_id", bill?.orderId ?: ""),
                        )
                    )
                    if (model.isFoodCourt() || model.isHavingPrinterConsoleIntegration()) {
                        model.sendDataToFirestore(bill, paymentMethod, it?.timestamp ?: Date().time)
                        logger.dataDogDebug(
                            tag = "CONFIRM_ORDER",
                            message = "${model.getMerchantKey()} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.getBillEntity()?.orderId}"
                        )
                    }
                    onConfirmOrderSuccess(bill, paymentMethod)
                } else {
                    val errorDataStr = Throwable("Get bill info null")
                    retryIndex?.let {
                        this.checkOnRetryFailureConfirmOrder(errorDataStr, paymentMethod, it, false)
                    } ?: run {
                        onConfirmOrderError(errorDataStr, paymentMethod, false)
                    }
                }
            },{ onError ->
                retryIndex?.let {
                    checkOnRetryFailureConfirmOrder(onError, paymentMethod, it, false)
                } ?: run {
                    onConfirmOrderError(onError, paymentMethod, false)
                }
            })
    }

/**
 * Order-info polling: each request waits retryInterval seconds, and a missing bill or a retryable
 * error schedules the next index while nextRetry is at most numberOfRetry plus 1. Example:
 * starting at index 0 with numberOfRetry 2 gives requests 0, 1, 2 and 3; a failure at 3 gives
 * nextRetry 4, above 3, and ends in onConfirmOrderError.
 */
internal fun subscribeGetOrderInfoV2(
    paymentMethod: PaymentMethodEntity,
    retryIndex: Int,
    retryInterval: Long,
    numberOfRetry: Int
): Disposable {
    return model.getOrderInfoV2()
        .delaySubscription(retryInterval, TimeUnit.SECONDS)
        .doOnSubscribe {
            val ddMessage =
                model.getMerchantKey() + " | OrderInfo | ${if (retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | " + model.getBillEntity()?.orderId
            ddGetOrderInfo(retryIndex, ddMessage)
            val isFromCashAcceptor = paymentMethod.paymentType.equals("CASHAC", true)
            // The order-info screen appears only when index 1 is requested, so a poll that starts
            // at 0 shows it on its second request; a CASHAC method is flagged to that screen.
            if (retryIndex == 1) {
                onCheckingOrderInfo(isFromCashAcceptor)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                val orderBill = try {
                    // A parse failure, a null response or a missing first bill all become null and
                    // take the retry path.
                    val turnsType = object : TypeToken<ZenmeTecResponse<List<BillEntity>>>() {}.type
                    Gson().fromJson<ZenmeTecResponse<List<BillEntity>>>(response?.data?.get(0)?.logOrders?.respone, turnsType)?.data?.get(0)
                } catch (e: Exception) {
                    null
                }
                if (orderBill != null) {
                    bill = orderBill
                    this.paymentMethod = paymentMethod
                    onConfirmOrderSuccess(bill, paymentMethod)
                } else {
                    val nextRetry = retryIndex + 1
                    if (nextRetry <= numberOfRetry + 1) {
                        getOrderInfo(paymentMethod, nextRetry)
                    } else {
                        onConfirmOrderError(Throwable("Get bill info null"), paymentMethod, isConfirmOrder = false)
                    }
                }
            },
            {
                // Errors that isValidToRetry rejects, such as HTTP 404, end the poll at once;
                // retryable ones follow the same bound as a missing bill.
                if (isValidToRetry(it)) {
                    val nextRetry = retryIndex + 1
                    if (nextRetry <= numberOfRetry + 1) {
                        Timber.d("GetOrderInfoRetryIndex -> $retryIndex")
                        getOrderInfo(paymentMethod, nextRetry)
                    } else {
                        onConfirmOrderError(it, paymentMethod, isConfirmOrder = false)
                    }
                } else {
                    onConfirmOrderError(it, paymentMethod, isConfirmOrder = false)
                }
            }

        )
}

    /**
     * Data other than "no result" with an empty message counts as success: paymentSuccess true,
     * then the bill sequence number is incremented. A non-empty message means the insert failed,
     * so the data goes to the local database and paymentSuccess false follows. Data of "no result"
     * reaches neither branch and shows nothing; an error also stores locally and ends with
     * paymentSuccess false.
     */
    private fun subscribeInsertKFCQueries(queries: String): Disposable {
        return kfcModel.insertDataToOracle(queries)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Start insert query to oracle"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (!"no result".equals(it.data, ignoreCase = true)) {
                    if (it.message.isNullOrEmpty()) {
                        kfcModel.writeToFile("subscribeInsertKFCQueries success")
                        Timber.d("Success insert data to oracle")
                        paymentSuccess(it.message ?: "", true)

                        // Increase number each success payment/confirmed order
                        kfcModel.incrementBillNoSeq()
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle success. Bill increment done. Payment success true."
                        )
                    } else {
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - ${it.message}"
                        )
                        kfcModel.writeToFile("subscribeInsertKFCQueries failed - ${it.message}")

                        // Error
                        Timber.e("ERROR - ${it.message}")
                        Timber.e("QUERIES - $queries")

                        // Insert to local db
                        kfcModel.insertToLocalDb("")
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - Insert to local db completed"
                        )
                        paymentSuccess(it.message ?: "", false)
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - Payment success false."
                        )
                    }
                }
            }, {
                kfcModel.writeToFile("subscribeInsertKFCQueries failed - ${it.localizedMessage}")

                // Insert to local db
                kfcModel.insertToLocalDb("")

                // Error
                Timber.e("ERROR - ${it.localizedMessage ?: ""}")
                Log.v("ERROR", it.localizedMessage ?: "")

                paymentSuccess("", false)
            })
    }

    /**
     * One confirm-order attempt at the given index. The response chooses among POS rejection, a
     * missing billInfo, an order-info check and direct success; any error goes to
     * checkOnRetryFailureConfirmOrder with the same index, which schedules the next attempt.
     */
    private fun subscribeKioskConfirmOrder(
        paymentMethod: PaymentMethodEntity,
        retryIndex: Int,
        isDelay: Boolean
    ): Disposable {
        val kioskConfirmOrderObservable: Observable<ZenmeTecResponse<List<BillEntity>>>

        // Offline bills in oracle mode skip the server: the order is confirmed locally, history is
        // written at once as synced, and a synthetic response wrapping the model's bill goes
        // through the same handling as a server reply. Both non-null assertions require the model
        // to hold a bill.
        if(model.isOfflineBill && model.isOracleMode) {
            model.confirmOrderOffline(paymentMethod)

            // Fake response
            val response =
                ZenmeTecResponse<List<BillEntity>>().apply {
                    result = true
                    code = "200"
                    data = listOf(model.getBillEntity()!!)
                }

            recordConfirmOrderData(
                model.getBillEntity()!!,
                paymentMethod,
                "",
                true
            )
            kioskConfirmOrderObservable = Observable.just(response)
        } else {
            val requestedMessage =
                "${model.getMerchantKey()} | ConfirmOrder | ${if (retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | ${model.getBillEntity()?.orderId}"

            if (retryIndex > 1) {
                // Retries show the loading view in its second-confirm-order state, with the
                // longer-wait text.
                view.showLoading(true, PaymentView.SECOND_CONFIRM_ORDER_STATE)
                logger.dataDogWarning(
                    "CONFIRM_ORDER",
                    requestedMessage,
                    Exception(Throwable("ConfirmOrder Requested"))
                )
            } else {
                logger.dataDogDebug(
                    "CONFIRM_ORDER",
                    requestedMessage
                )
            }

            // The five-second wait before subscribing applies only when the previous failure asked
            // for a delay; the first attempt always goes out at once.
            kioskConfirmOrderObservable = model.confirmOrder(paymentMethod)
                .subscribeOn(Schedulers.io())
                .delaySubscription(
                    if (isDelay) 5L else 0L,
                    TimeUnit.SECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
        }
        return kioskConfirmOrderObservable
            .subscribe({
                Timber.d("Confirm order success")

                // Firestore gets the first bill of the response with its timestamp for food-court
                // or printer-console setups, before the POS result is checked.
                if (model.isFoodCourt() || model.isHavingPrinterConsoleIntegration()){
                    model.sendDataToFirestore(it.data?.first(),paymentMethod,it.timestamp)
                    logger.dataDogDebug(
                        "CONFIRM_ORDER",
                        "${model.getMerchantKey()} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.getBillEntity()?.orderId}"
                    )
                }


                // Check POS Failed
                if(!it.data.isNullOrEmpty() && it.data?.get(0)?.posResponse?.getResult() == false){
                    // A first bill whose posResponse result is false means the POS rejected the
                    // order although the server answered. Both modes pass index 3 to
                    // checkOnRetryFailureConfirmOrder, which is above 2, so no retry happens and
                    // onConfirmOrderError runs directly.
                    countConfirmOrderFailure = 1

                    // Kiosk Queue Mode
                    if(model.isKioskQueueMode) {
                        // Queue mode forgets bill and method, restarts the session timeout, marks
                        // the trace failed and allows back.
                        bill = null
                        this.paymentMethod = null
                        startSessionTimeOut()

                        traceConfirmOrder.putAttribute("status", "failed")
                        traceConfirmOrder.stop()

                        checkOnRetryFailureConfirmOrder(
                            Throwable("POS Response Failed"),
                            paymentMethod,
                            3,
                            true
                        )
                        canBack = true
                        // Returning here skips the bill/billInfo handling and the final
                        // canBack = false.
                        return@subscribe
                    }

                    // Kiosk Standalone Mode
                    model.getBillEntity()?.queueNo = it.data?.get(0)?.queueNo
                    // Standalone mode copies the POS queue number onto the model's bill, keeps the
                    // method, marks the trace as success and then shows the failure flow with back
                    // disabled.
                    bill = null
                    this.paymentMethod = paymentMethod

                    traceConfirmOrder.putAttribute("status", "success")
                    traceConfirmOrder.stop()

                    checkOnRetryFailureConfirmOrder(
                        Throwable("POS Response Failed"),
                        paymentMethod,
                        3,
                        true
                    )
                    canBack = false
                    return@subscribe
                }

                // The first bill and the method are stored before branching, so goToOrderStatus
                // and the oracle chain can read them later, and billInfoEntity comes from that
                // same bill.
                bill = it.data?.get(0)
                this.paymentMethod = paymentMethod

                sendTaxLog(bill)

                billInfoEntity = it.data?.firstOrNull()?.billInfo
                if (billInfoEntity == null) {
                    // Without billInfo, ecms merchants look the bill up again: V2 polling when the
                    // model asks for an order-info check, otherwise the older lookup after a log
                    // at this retry index. Other merchants count it as a failed attempt and retry
                    // the confirm order.
                    if (model.isEcmsMerchant()) {
                        if (model.needToCheckOrderInfo()) {
                            subscribeGetOrderInfoV2(
                                paymentMethod,
                                retryIndex,
                                model.getRetryInterval(),
                                model.getNumberOfRetry()
                            )
                        } else {
                            sendErrorLogConfirmOrder(Throwable("Bill Info Null"), retryIndex)
                            subscribeGetOrderInfo(paymentMethod, retryIndex)
                        }
                    } else {
                        checkOnRetryFailureConfirmOrder(
                            Throwable("Bill Info Null"),
                            paymentMethod,
                            retryIndex,
                            true
                        )
                    }
                } else {
                    logger.dataDogDebug(
                        "CONFIRM_ORDER",
                        "${model.getMerchantKey()} | Check Standalone | ${!model.needToCheckOrderInfo()} | ${bill?.billInfo?.orderId}",
                        mapOf(
                            "amount" to (bill?.billInfo?.total ?: 0),
                            "payment_type" to (paymentMethod.paymentType ?: ""),
                            "queue_no" to (bill?.queueNo ?: ""),
                            "order_no" to (bill?.orderNo ?: ""),
                            "order_id" to (bill?.orderId ?: "")
                        )
                    )
                    // With billInfo present, ecms merchants that need an order-info check still
                    // poll before succeeding; every other case succeeds straight away with the
                    // confirmed bill.
                    if (model.isEcmsMerchant() && model.needToCheckOrderInfo()) {
                        subscribeGetOrderInfoV2(
                            paymentMethod,
                            retryIndex,
                            model.getRetryInterval(),
                            model.getNumberOfRetry()
                        )
                    } else {

                        logger.dataDogDebug(
                            "CONFIRM_ORDER",
                            "${model.getMerchantKey()} | ConfirmOrder | SUCCESS | ${bill?.billInfo?.orderId}",
                            mapOf(
                                "amount" to (bill?.billInfo?.total ?: 0),
                                "payment_type" to (paymentMethod.paymentType ?: ""),
                                "queue_no" to (bill?.queueNo ?: ""),
                                "order_no" to (bill?.orderNo ?: ""),
                                "order_id" to (bill?.orderId ?: "")
                            )
                        )

                        onConfirmOrderSuccess(bill, paymentMethod)
                    }
                }

                // Reached only after a normal response; both POS-rejected branches return before
                // it.
                canBack = false
            }, { checkOnRetryFailureConfirmOrder(it, paymentMethod, retryIndex, true) })
    }

    /**
     * Current value of canBack, which starts false.
     */
    fun getCanBack() = canBack



    fun checkAdyenLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) {
        compositeDisposable.add(subscribeAdyenCheckLastStatus(paymentMethod, txnIdentifier))
    }



    fun checkWindcaveLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) {
        compositeDisposable.add(subscribeWindcaveCheckLastStatus(paymentMethod, txnIdentifier))
    }


    /**
     * Public entry to confirmation used by the payment flows; the default empty txnIdentifier
     * matters only in EMENU mode.
     */
    fun confirmOrder(paymentMethod: PaymentMethodEntity, txnIdentifier: String = "") {
        compositeDisposable.add(subscribeConfirmOrder(paymentMethod, txnIdentifier))
    }



    /**
     * Asks the windcaveModel status endpoint about a transaction for the current order id and the
     * model's payable total, failing with a timeout after model.paymentManagerTimeout seconds.
     */
    private fun subscribeWindcaveCheckLastStatus(
        paymentMethod: PaymentMethodEntity,
        windcaveTxnIdentifier: String
    ): Disposable {

        val billEntityResponse = model.getBillEntity()

        val orderId = billEntityResponse?.orderId ?: ""
        val mAmount = model.getPayableTotal()
        val body = windcaveModel.getWindcaveRequestBody(orderId, mAmount, windcaveTxnIdentifier)
        val apiPath = "${apiCoreConstant.getWindcaveUrl(windcaveModel.environmentMode)}status"
        return windcaveModel.checkLastStatus(apiPath, body)
            .doOnSubscribe { view.showLoading(true, 2) }
            .timeout(model.paymentManagerTimeout, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    // A true result confirms the order. Otherwise complete equal to "0", ignoring
                    // case, picks the check-last-status button and any other or missing value the
                    // retry button, each with the response message and status or fixed fallbacks.
                    if (response.result == true) {
                        confirmOrder(paymentMethod)
                    } else {
                        val isDeclinedStatus = response.data?.response?.complete?.equals("0",true) ?: false
                        if (isDeclinedStatus) {
                            val errorMessage = response.message ?: "Please check your last transaction status"
                            val errorTitle = response.data?.status ?: "FAILED"

                            goToErrorPaymentResult(
                                errorMessage,
                                errorTitle,
                                view.resources.getString(R.string.check_last_status),
                                windcaveTxnIdentifier,
                                paymentMethod
                            )
                        } else {
                            val errorMessage = response.message ?: "Please try again"
                            val errorTitle = response.data?.status ?: "FAILED"

                            goToErrorPaymentResult(
                                errorMessage,
                                errorTitle,
                                view.resources.getString(R.string.retry),
                                windcaveTxnIdentifier,
                                paymentMethod
                            )
                        }
                    }
                } else {
                    // A null response returns to method selection.
                    popToRoot()
                }
            }, { throwable ->
                Timber.e(throwable, "Error windcave check last status")
                val context = view.context

                view.showLoading(false)
                // Only an error message equal to timeout, ignoring case, picks the timeout texts;
                // a null or other message picks the connection texts. Both keep the
                // check-last-status button.
                when {
                    throwable.localizedMessage?.lowercase(Locale.getDefault()) == "timeout" -> {
                        val errorMessage =
                            context.getString(R.string.windcave_timeout_message)
                        val errorTitle =
                            context.getString(R.string.windcave_timeout_title)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                    else -> {
                        val errorMessage =
                            context.getString(R.string.windcave_no_internet_connection_message)
                        val errorTitle = context.getString(R.string.payment_server_error)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            windcaveTxnIdentifier,
                            paymentMethod
                        )
                    }
                }
            })

    }

    /**
     * The body is built with an empty identifier and given the caller's identifier only when one
     * is supplied; purchaseWindcaveOrder always passes null.
     */
    private fun subscribeWindcavePurchaseOrder(
        paymentMethod: PaymentMethodEntity,
        txnIdentifier: String?
    ): Disposable {

        val billEntityResponse = model.getBillEntity()

        val orderId = billEntityResponse?.orderId ?: ""
        val mAmount = model.getPayableTotal()
        val body = windcaveModel.getWindcaveRequestBody(orderId, mAmount, "")
        // Reuse the given transaction identifier when one is supplied
        if (!txnIdentifier.isNullOrEmpty()) {
            body.txnIdentifier = txnIdentifier
        }
        val apiPath = "${apiCoreConstant.getWindcaveUrl(windcaveModel.environmentMode)}purchase"
        return windcaveModel.purchaseOrder(apiPath, body)
            .doOnSubscribe { view.showLoading(true, 1) }
            .timeout(model.paymentManagerTimeout, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.result == true) {
                    // A true result confirms with the supplied identifier or an empty string; any
                    // other result, including a null response, shows the retry button.
                    confirmOrder(paymentMethod, txnIdentifier.orEmpty())
                } else {
                    goToErrorPaymentResult(
                        response?.message ?: "Please try again",
                        response?.data?.status ?: "FAILED",
                        view.resources.getString(R.string.retry),
                        txnIdentifier.orEmpty(),
                        paymentMethod
                    )
                }
            }, { error ->
                Timber.e(error, "Error windcave check last status")
                val context = view.context

                view.showLoading(false)
                when {
                    // Both error branches show the check-last-status button with the identifier
                    // the request body carries.
                    error.localizedMessage?.lowercase(Locale.getDefault()) == "timeout" -> {
                        val errorMessage =
                            context.getString(R.string.windcave_timeout_message)
                        val errorTitle =
                            context.getString(R.string.windcave_timeout_title)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                    else -> {
                        val errorMessage =
                            context.getString(R.string.windcave_no_internet_connection_message)
                        val errorTitle = context.getString(R.string.payment_server_error)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                }
            })

    }

    /**
     * The method stored on the model, as set by setLastPaymentMethod or a successful terminal
     * result.
     */
    fun getLastPaymentMethod(): PaymentMethodEntity? = model.lastPaymentMethod

    /**
     * Applies style and translations, then decides what to do with the bill; the cases in the when
     * run in order and the first match wins. checkPaymentTyroIsExist runs afterwards in every
     * case, so the recovery check can also start a confirmation.
     */
    override fun onCreate() {
        traceConfirmOrder.putAttribute("merchant_key", model.getMerchantKey())
        view.loadStyle(model.getUIStyleManager())
        view.translateUI(model.getUITranslator())
        val billEntity: BillEntity? = model.getBillEntity()
        val bill = this.bill

        if (bill == null) {
            val paidPaymentMethod = model.paidPaymentMethod
            when {
                // When no bill is held, a paid method without the bypass flag is confirmed
                // directly.
                paidPaymentMethod != null && !model.isBypassingChoosePaymentMethod ->
                    confirmOrder(paidPaymentMethod)
                // Queue mode confirms with the cash method. Next, cashback covers the bill when
                // its total is at most the previewed redeem amount, with a customer token and
                // cashback enabled; missing values count as 0.0, so a bill with no total and no
                // preview also matches. Example: total 10.0 and redeem 12.0 confirm with
                // REDEEM_CASHBACK.
                model.isKioskQueueMode -> confirmOrder(PaymentMethodEntity.getPaymentMethodCash())
                (billEntity?.numericTotal ?: 0.0) <= (model.cashbackPreview?.data?.redeem
                        ?: 0.0) && CashbackManager.customerToken.isNotBlank() && model.isCashbackEnabled() -> confirmOrder(
                    model.getPaymentMethodFromAcquirerBank("REDEEM_CASHBACK")
                )
                // A zero total with CRM enabled and at least one item counted by totalOtoItem is
                // confirmed with the ADVOCADO method; billEntity is non-null here because its
                // total compared equal to 0.0.
                billEntity?.total == 0.0 && model.isCrmEnabled() && billEntity.totalOtoItem() > 0 ->
                    confirmOrder(model.getPaymentMethodFromAcquirerBank("ADVOCADO"))
                // Bypass mode sends the stored paid method, which may be null, straight to the
                // payment process; otherwise the method list is shown.
                model.isBypassingChoosePaymentMethod -> view.goToPaymentProcess(paidPaymentMethod)
                else -> goToPaymentMethod()
            }
        } else {
            // A held bill and method are shown as a completed order, then both fields are cleared
            // so the result is not shown again; a held bill without a method is replaced by the
            // model's bill.
            paymentMethod?.let { method ->
                goToConfirmOrderSuccess(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_successful,
                        bill,
                        method, false, 0, previewResponse = model.cashbackPreview
                    ), true
                )
                view.showLoading(false)
                this@PaymentPresenter.bill = null
                paymentMethod = null
            } ?: onBillUpdated(billEntity)
        }

        checkPaymentTyroIsExist()
    }

    override fun onResume() {
        super.onResume()
    }

    fun onPause() {

    }

    /**
     * Cancels the auto-close countdown after super.onDestroy, so it cannot call goToOrderStatus
     * once the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /************************************************************************/
    /* PUBLIC METHOD                                                        */
    /************************************************************************/

    fun setLastPaymentMethod(paymentMethod: PaymentMethodEntity?) {
        // Stored on the model, where checkPaymentTyroIsExist looks for it on the next start.
        model.lastPaymentMethod = paymentMethod
    }

    /**
     * The method is held before dispatch so error screens and later callbacks can read it.
     * Dispatch uses the upper-cased type, and a null type takes the last branch. QR types and the
     * catch-all use the adyen fragment when acquirerBank is ADYEN; TYRO sends the payable total
     * with two decimals in Locale.US, so 12.5 becomes "12.50" with a dot; CASHAC confirms at once.
     */
    fun onPaymentProcess(payment: PaymentMethodEntity) {
        paymentMethod = payment
        when (payment.paymentType?.uppercase()) {
            "STRIPE", "NETS_QR",
            "GRAB_PAY", "GO_PAY" -> {

                if (payment.acquirerBank == "ADYEN") {
                    view.changeFragment(
                        AdyenPayment.newInstance(
                            payment,
                            model.cashbackPreview
                        ), true
                    )
                } else view.goToQRCodePayment(payment, model.getBillEntity())
            }
            "WINDCAVE" -> purchaseWindcaveOrder(payment)
            "TYRO" -> view.callTyroPayment(
                model.getEnvironmentMode(),
                totalAmount = String.format(Locale.US, "%.2f", model.getPayableTotal())
            )
            "ADYEN" -> view.changeFragment(
                AdyenPayment.newInstance(
                    payment,
                    model.cashbackPreview
                ), true
            )
            "CASHAC" -> confirmOrder(payment)
            else -> if (payment.acquirerBank == "ADYEN") {
                view.changeFragment(
                    AdyenPayment.newInstance(
                        payment,
                        model.cashbackPreview
                    ), true
                )
            } else view.changeFragment(
                PaymentCashLess.newInstance(
                    payment,
                    model.cashbackPreview
                ), true
            )
        }
    }

    /**
     * Both the total and the tick interval are 5000 ms, so the timer finishes after five seconds
     * and then calls goToOrderStatus. A running timer is not cancelled here; resetAutoClose does
     * that first.
     */
    fun startAutoClose() {
        timer = AutoCloseTimer(5000, this).also {
            it.start()
        }
    }

    /**
     * Needs both a terminal result and a held method, or nothing happens. The terminal fields are
     * copied into a CashLessResponse on the held method, and its paymentType is recomputed from
     * the upper-cased card type.
     */
    fun updatePaymentMethodEntityAndConfirmOrder(tyroEntity: TyroEntity?, isSuccess: Boolean) {
        tyroEntity?.let {
            paymentMethod?.let { payment ->
                val cashLessResponse = CashLessResponse().apply {
                    id = it.transactionId
                    result = it.result
                    cardType = it.cardType.uppercase(Locale.getDefault())
                    txnRef = it.transactionReference
                    authCode = it.authorizationCode
                    cardPan = it.elidedPan
                    responseText = it.customerReceipt
                    rrn = it.rrn
                    surcharge = it.surcharge
                    isSignatureRequired = it.errorSignatureRequired
                }
                payment.apply {
                    this.cashLessResponse = cashLessResponse
                    paymentType = PaymentTypeUtil.getCardType(
                        it.cardType.uppercase(Locale.getDefault()),
                        "TYRO"
                    )
                }
                // On success the method, terminal result and amount are saved on the model before
                // confirming, so checkPaymentTyroIsExist can recover if the app stops during
                // confirmation. On failure the terminal's result text becomes the error message.
                if (isSuccess) {
                    model.lastPaymentMethod = paymentMethod
                    model.setLastSuccessTyroEntity(it)
                    model.setLastSuccessTransactionAmount(it.transactionAmount.toDouble())
                    confirmOrder(payment)
                } else goToErrorPaymentResult(it.result, paymentMethod = payment)
            }
        }
    }

    /**
     * Shows success with the bill the model saved at the last successful confirmation, not the
     * current one.
     */
    fun orderAlreadyConfirmed(paymentMethod: PaymentMethodEntity) {
        val fragment = PaymentResult.newInstance(
            R.layout.fragment_kiosk_payment_result_successful,
            model.lastSuccessConfirmedBill,
            paymentMethod,
            false,
            0,
            previewResponse = model.cashbackPreview
        )

        goToConfirmOrderSuccess(fragment, true)
    }

    /**
     * Leaving the result screen goes back to method selection with the current bill.
     */
    fun popToRoot() {
        goToPaymentMethod()
    }

    /**
     * End of the auto-close countdown: the screen closes and the kiosk restarts with the queue and
     * order numbers of the confirmed bill.
     */
    fun goToOrderStatus() {
        // When bill has already been cleared, nulls are passed for both numbers.
        view.finishAndRestart(bill?.queueNo, bill?.orderNo)
    }

    /**
     * A bill with no remembered payment method only replaces the confirmed bill held here.
     */
    private fun onBillUpdated(entity: BillEntity?) {
        bill = entity
    }

    /**
     * True only with exactly one configured method.
     */
    fun singlePaymentMethod(): Boolean = model.getAllPaymentMethods().size == 1

    /**
     * The cashback transaction runs only with cashback enabled and a non-blank customer token,
     * using the order id or an empty string and the numeric total or 0.0. Either way a single true
     * is emitted, which subscribeConfirmOrder turns into the first confirm attempt.
     */
    private fun confirmOrder(): Observable<Boolean> {
        model.getBillEntity()?.totalOtoItem()
        return if (model.isCashbackEnabled() && CashbackManager.customerToken.isNotBlank()) {
            val reffId = model.getBillEntity()?.orderId ?: ""
            val total = model.getBillEntity()?.billInfo?.numericTotal ?: 0.0
            CashbackManager.doTransaction(
                apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),
                reffId,
                total
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // a failed cashback transaction does not stop the order confirmation
                .onErrorReturn { CashbackTransactionResponse() }
                .flatMap { Observable.just(true) }
        } else Observable.just(true)
    }

    /**
     * Starts a new purchase without a transaction identifier.
     */
    fun purchaseWindcaveOrder(paymentMethod: PaymentMethodEntity) {
        compositeDisposable.add(subscribeWindcavePurchaseOrder(paymentMethod, null))
    }

    /**
     * Cancels the running countdown and starts a new five-second one.
     */
    fun resetAutoClose(){
        timer?.cancel()
        startAutoClose()
    }

    fun stopAutoClose(){
        timer?.cancel()
        timer = null
    }

    /**
     * The held method, when present, is shown on the result and then cleared, while the passed
     * method only chooses the extras: adyen types get the adyen identifier and quit button,
     * windcave types the windcave identifier, and other types with an adyen acquirer the adyen
     * identifier and QR code.
     */
    fun goToErrorPaymentResult(
        message:String,
        errorTitle:String? = null,
        buttonText:String? = null,
        windcaveTxnIdentifier:String? = null,
        paymentMethod:PaymentMethodEntity?,
        adyenTxnIdentifier:String? = null,
        adyenQrCode:String? = null,
        showQuitButton:Boolean = false){
        val paymentMethodTemp = this.paymentMethod
        if(paymentMethodTemp != null){
            this.paymentMethod = null
            when(paymentMethod?.paymentType?.lowercase(Locale.getDefault())){
                "adyen" -> goToPaymentFailed(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_not_successful,
                        model.getBillEntity(),
                        paymentMethodTemp,
                        isConfirmSuccess = false,
                        -1,
                        errorMessage = message,
                        previewResponse = model.cashbackPreview,
                        errorTitle = errorTitle,
                        buttonText = buttonText,
                        adyenTxnIdentifier = adyenTxnIdentifier,
                        showQuitButton = showQuitButton
                    )
                    ,true)
                "windcave" -> goToPaymentFailed(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_not_successful,
                        model.getBillEntity(),
                        paymentMethodTemp,
                        isConfirmSuccess = false,
                        -1,
                        errorMessage = message,
                        previewResponse = model.cashbackPreview,
                        errorTitle = errorTitle,
                        buttonText = buttonText,
                        windcaveTxnIdentifier = windcaveTxnIdentifier
                    ),true)
                else -> {
                    when(paymentMethod?.acquirerBank?.lowercase(Locale.getDefault())){
                        "adyen" -> goToPaymentFailed(
                            PaymentResult.newInstance(
                                R.layout.fragment_kiosk_payment_result_not_successful,
                                model.getBillEntity(),
                                paymentMethodTemp,
                                isConfirmSuccess = false,
                                -1,
                                errorMessage = message,
                                previewResponse = model.cashbackPreview,
                                errorTitle = errorTitle,
                                buttonText = buttonText,
                                adyenTxnIdentifier = adyenTxnIdentifier,
                                adyenQrCode = adyenQrCode
                            )
                            ,true)
                        else -> goToPaymentFailed(
                            PaymentResult.newInstance(
                                R.layout.fragment_kiosk_payment_result_not_successful,
                                model.getBillEntity(),
                                paymentMethodTemp,
                                isConfirmSuccess = false,
                                -1,
                                errorMessage = message,
                                previewResponse = model.cashbackPreview,
                                errorTitle = errorTitle,
                                buttonText = buttonText
                            )
                            ,true)
                    }
                }
            }
            canBack = true
            view.showLoading(false)
        }
        else{
            // Without a held method the passed one is used directly, with the same type split but
            // no acquirer check; when both are null no screen is pushed. Both paths allow back and
            // hide the loading view.
            if (paymentMethod != null) {
                when(paymentMethod.paymentType?.lowercase(Locale.getDefault())){
                    "adyen" -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.getBillEntity(),
                            paymentMethod,
                            isConfirmSuccess = false,
                            -1,
                            errorMessage = message,
                            previewResponse = model.cashbackPreview,
                            errorTitle = errorTitle,
                            buttonText = buttonText,
                            adyenTxnIdentifier = adyenTxnIdentifier,
                            showQuitButton = showQuitButton
                        )
                        ,true)
                    "windcave" -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.getBillEntity(),
                            paymentMethod,
                            isConfirmSuccess = false,
                            -1,
                            errorMessage = message,
                            previewResponse = model.cashbackPreview,
                            errorTitle = errorTitle,
                            buttonText = buttonText,
                            windcaveTxnIdentifier = windcaveTxnIdentifier
                        ),true)
                    else -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.getBillEntity(),
                            paymentMethod,
                            isConfirmSuccess = false,
                            -1,
                            errorMessage = message,
                            previewResponse = model.cashbackPreview,
                            errorTitle = errorTitle,
                            buttonText = buttonText
                        )
                        ,true)
                }
            }
            canBack = true
            view.showLoading(false)
        }
    }

    /**
     * onTick does nothing, and a null presenter makes the finish a no-op.
     */
    internal class AutoCloseTimer(
        millisInFuture: Long,
        private val presenter: PaymentPresenter?
    ) : CountDownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            presenter?.goToOrderStatus()
        }

    }
}
