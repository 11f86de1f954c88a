package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import android.os.CountDownTimer
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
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
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.formatDate
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.kiosk.module.windcave.WindcaveModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentPresenter constructor(
    private val view: PaymentView,
    private val model: PaymentModel,
    private val kfcModel: KFCModel,
    private val windcaveModel: WindcaveModel,
    private val adyenModel: AdyenModel,
    private val logger: ZenmetecLog,
    private val apiCoreConstant: ApiCoreConstant,
    private val remoteConfigManager: RemoteConfigManager,
    private val saveOrderHistory: SaveOrderHistory
) : BasePresenter(), KoinComponent {
    private val context: Context = view.context
    private var paymentMethod: PaymentMethodEntity? = null
    private var billInfoEntity: BillInfoEntity? = null
    private var bill: BillEntity? = null
    private var countConfirmOrderFailure = 0
    private var timer: CountDownTimer? = null
    private var canBack = true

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
    private fun checkOnRetryFailureConfirmOrder(
        error: Throwable,
        paymentMethod: PaymentMethodEntity,
        retryIndex: Int,
        isConfirmOrder: Boolean
    ) {
        // Computed before the limit check but only used when another attempt is scheduled.
        val nextRetryIndex = retryIndex + 1
        // retryIndex 0..2 retry; the fourth failure (index 3) stops retrying and reports the error
        // instead of scheduling another attempt.
        if (retryIndex > 2) {
            onConfirmOrderError(error, paymentMethod, isConfirmOrder)
            return
        }

        // Handle error log
        if (isConfirmOrder) {
            sendErrorLogConfirmOrder(error, retryIndex)
        } else {
            sendErrorLogOrderInfo(error, retryIndex)
        }

        // The error decides whether the next attempt waits before calling again.
        val delay = isRetryThrowableNeedsDelay(error)
        kioskConfirmOrder(paymentMethod, nextRetryIndex, delay)
    }

    /**
     * Check if Payment Tyro exist
     */
    private fun checkPaymentTyroIsExist() {
        val lastPaymentMethod = model.getLastPaymentMethod()
        // Recovery only runs when a payment method was saved and the last successful transaction
        // amount equals the last amount, so a payment for a different amount does not trigger it.
        if (lastPaymentMethod != null && model.getLastSuccessTransactionAmount() == model.getLastAmount()) {
            view.showLoading(true, 3)
            // recover from a crash around order confirmation
            if (model.getLastSuccessTyroEntity() != null) {
                val lastPaymentMethodEntity = model.getLastSuccessConfirmedPaymentMethodEntity()
                // crash after order confirmation
                if (lastPaymentMethodEntity != null) {
                    logger.dataDogDebug(
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName + " | " + AppLoggerConstant.DoubleChargeHandle.AFTER_CONFIRM_ORDER_CRASH_SCENARIO + "| ${model.merchantKey}"
                    )
                    view.showLoading(false, 3)
                    orderAlreadyConfirmed(lastPaymentMethodEntity)
                } else {
                    logger.dataDogDebug(
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                        AppLoggerConstant.DoubleChargeHandle::class.java.simpleName + " | " + AppLoggerConstant.DoubleChargeHandle.BEFORE_CONFIRM_ORDER_CRASH_SCENARIO + "| ${model.merchantKey}"
                    )
                    view.showLoading(false, 3)
                    // No confirmed payment method was saved, so the order is confirmed now with
                    // the paid method instead of asking the customer to pay again.
                    confirmOrder(lastPaymentMethod)
                }
            }
        }
    }

    // Logs to DataDog, as a warning once the retry index is above 1
    private fun ddGetOrderInfo(retryIndex: Int, ddMessage: String) {
        val tagDD = "CONFIRM_ORDER"
        // Indexes 0 and 1 log as debug; from 2 on the call is a repeat worth a warning.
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
        isConfirmOrderSuccess: Boolean,
        onDismissRequestEreceipt: () -> Unit
    ) {
        val bill: BillEntity? = model.getBillEntity()
        val restaurant: RestaurantEntity? = bill?.restaurant
        val paidPaymentMethod: PaymentMethodEntity? = model.getPaidPaymentMethod()

        // A successful confirmation sends a receipt; otherwise the same content goes out as a
        // warning email.
        val type =
            if (isConfirmOrderSuccess) CommunicationServiceType.EMAIL_RECEIPT.type
            else CommunicationServiceType.EMAIL_WARNING.type

        val merchantType = if (model.isEcmsMerchant()) "ecms" else "cms"
        val customerName: String = model.getCustomerName()
        val customerEmail: String = model.getCustomerEmail()

        // -1 means no customer id, so the customer is sent with name and email only, without id or
        // phone.
        val customer: Customer =
            if (model.getCustomerId() != -1L) Customer(
                id = model.getCustomerId(),
                firstName = customerName,
                phone = model.getCustomerPhone(),
                email = customerEmail,
            ) else Customer(
                firstName = customerName,
                email = customerEmail,
            )

        // CommunicationContextRequest - start
        val communicationContextRequest = let {
            val createdDate: String = formatDate(Date())
            // A non-numeric order id becomes null rather than throwing.
            val orderId: Long? = bill?.billInfo?.orderId?.toLongOrNull()
            val orderType: String? = bill?.orderType?.name
            val payBy: String? = paidPaymentMethod?.getPaymentType()
            // Payable and paid both come from the bill total; no separate paid amount is used.
            val totalPayable: String = getPriceLabel(bill?.billInfo?.total)
            val totalPayed: String = getPriceLabel(bill?.billInfo?.total)

            val subTotal: Double? = bill?.billInfo?.invoiceSubtotal

            // order items with their options and option children
            val orderItems: ArrayList<OrderItem>? =
                bill?.billInfo?.orderItems?.map { orderItemsEntity: OrderItemsEntity ->
                    OrderItem(

                        item = orderItemsEntity.item?.name,
                        price = getPriceLabel(orderItemsEntity.sku?.price),
                        quantity = orderItemsEntity.units ?: 1,
                        sku = orderItemsEntity.sku?.skuName,

                        options = orderItemsEntity.item?.customizationOptions?.map { customizationOptionEntity: CustomizationOptionEntity ->
                            OptionsItem(
                                name = getOptionLabel(customizationOptionEntity),
                                price = getPriceLabel(customizationOptionEntity.billPrice),

                                children = customizationOptionEntity.customizationOptionChild?.map { customizationOptionChild: CustomizationOptionEntity ->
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
            val discounts: ArrayList<ChargesItem> = ArrayList()
            val discount: Double? = bill?.totalDiscount

            // Zero or null discounts are left out, so the discount list may be empty.
            discount?.takeIf { number -> number != 0.0 }
                ?.also {
                    discounts.add(
                        ChargesItem(
                            name = "Discount",
                            value = getPriceLabel(it),
                        )
                    )
                }

            val rule: TaxRuleEntity? = bill?.taxRule
            val listTax: List<TaxesEntity> = bill?.taxes.orEmpty()
            val isInclusiveGst: Boolean = restaurant?.inclusiveGst == true
            // Without per-tax lines, the bill total tax is shown as one line named after the tax
            // rule; with no rule, no tax line is added even when tax is non-zero.
            if (listTax.isEmpty()) {
                val totalTax: Double? = bill?.totalTax

                totalTax?.takeIf { number -> number != 0.0 }?.also { price ->
                    rule?.let { taxRule ->
                        var ruleName: String = taxRule.name ?: ""
                        // Example: a rule named "GST" on an inclusive-GST restaurant shows as "GST
                        // (Inclusive)".
                        if (isInclusiveGst) { ruleName += " (Inclusive)" }
                        charges.add(
                            ChargesItem(
                                name = ruleName,
                                value = getPriceLabel(price),
                            )
                        )
                    }
                }
            } else {
                listTax.forEach {
                    // Taxes with a null or zero amount are skipped.
                    if ((it.amountValue ?: 0.0) != 0.0) {
                        charges.add(
                            ChargesItem(
                                name = it.name,
                                value = getPriceLabel(it.amountValue),
                            )
                        )
                    }
                }
            }

            val serviceCharge: Double? = bill?.totalCharge
            // A null charge passes takeIf (null != 0.0) but is dropped by ?.also, so only non-zero
            // values are added.
            serviceCharge.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        name = "Service Charge",
                        value = getPriceLabel(it),
                    )
                )
            }

            val voucher: Double? = bill?.totalVoucher
            voucher.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        name = "Voucher",
                        value = getPriceLabel(it),
                    )
                )
            }

            val rounding: Double? = bill?.totalRounding
            rounding.takeIf { number -> number != 0.0 }?.also {
                charges.add(
                    ChargesItem(
                        name = "Rounding",
                        value = getPriceLabel(it),
                    )
                )
            }

            // Charges are ordered tax, service charge, voucher, rounding; outlet fields, reference
            // id and taxing rules are sent as null.
            CommunicationContextRequest(
                charges = charges,
                createdDate = createdDate,
                eReceiptDetails = null,
                eWallet = null,
                orderItems = orderItems,
                outletName = null,
                outletInfo = null,
                paidBy = paidPaymentMethod?.cashLessResponse?.cardType,
                subTotal = getPriceLabel(subTotal),
                totalPayed = totalPayed,
                orderType = orderType,
                orderId = orderId,
                customer = customer,
                payBy = payBy,
                totalPayable = totalPayable,
                discount = discounts,
                queueNo = bill?.queueNo,
                referenceId = null,
                taxingsRules = null,
            )
        }
        // CommunicationContextRequest - end

        val communicationRequest = CommunicationRequest(
            context = communicationContextRequest,
            type = type,
            brandId = restaurant?.id,
            merchant = merchantType,
            deliveryMethod = "EMAIL",
            deliveryValue = customerEmail,
            receiverName = customerName,
            sender = "SMARTKIOSK",
        )

        // The request is stored on the communication service before the view is asked to send, so
        // the email step reads this bill's content.
        communicationService.setCommunicationRequest(communicationRequest)
        // The dismiss callback runs when the view finishes the email request.
        view.requestToSendReceiptToEmail {
            onDismissRequestEreceipt()
        }
    }
}
