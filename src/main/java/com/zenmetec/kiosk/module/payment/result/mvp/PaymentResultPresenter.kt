/*
 * Drives the kiosk's payment result screen. On creation it reads the model's layout, kiosk mode
 * and printer settings, then picks one outcome: print, show the order-confirmed screen, show the
 * confirm-order-failed dialog, or show the payment-failed dialog with its retry options. Printing
 * is a chain. printReceipt() maps the current bill into a PrinterRequest and sends the customer
 * receipt. After success, afterSuccessPrintingReceipt moves on to printKitchen, which shows the
 * final result screen. The receiptPrinted and kitchenReceiptPrinted flags span these steps, so a
 * reprint resumes at the first stage not yet done. Rx dialog subscriptions go into
 * compositeDisposable, while print coroutines run on the payment activity's lifecycle scope.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import androidx.lifecycle.lifecycleScope
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.util.extension.getZenmeTecDirectory
import com.zenmetec.core.util.extension.toBitmap
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.printer.AppPrinterUtil
import com.zenmetec.core.util.printer.PrinterFilter
import com.zenmetec.core.worker.ZenmetecWorkerManager
import com.zenmetec.countdowncounter.CountdownCounter
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.CustomerDetail
import com.zenmetec.printer.core.request.DisplayConfig
import com.zenmetec.printer.core.request.OracleData
import com.zenmetec.printer.core.request.OrderCategory
import com.zenmetec.printer.core.request.OrderFooter
import com.zenmetec.printer.core.request.OrderHeader
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.core.request.PaymentDetail
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.QRDetail
import com.zenmetec.printer.core.request.ReceiptCopy
import com.zenmetec.printer.core.request.Restaurant
import com.zenmetec.printer.core.request.TakeAwayInfo
import com.zenmetec.printer.core.request.Tax
import com.zenmetec.printer.templates.kitchen.DefaultKitchenReceiptTemplate
import com.zenmetec.printer.templates.payment.TyroReceiptTemplate
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * All screen output goes through PaymentResultView, and all bill, payment and preference state
 * comes from PaymentResultModel. countdownCounter backs the 60-second wait in delayNetsPrime2.
 * redcat and printerManager are resolved from Koin instead of being passed in.
 */
class PaymentResultPresenter(
    internal val view: PaymentResultView,
    internal val model: PaymentResultModel,
    private val logger: ZenmetecLog,
    private val countdownCounter: CountdownCounter
) : BasePresenter(), KoinComponent, CoroutineScope {
    /**
     * Koin resolves this lazily on first access, so it is only looked up when
     * model.isRedcatEnabled() is true inside printReceipt().
     */
    private val redcat: ZenmetecRedcat by inject()
    /**
     * Every print path in this presenter goes through this instance: the failure-side receipt, the
     * customer receipt, the kitchen receipt and the journal send.
     */
    private val printerManager: PrinterManager by inject()

    /**
     * Once true, printReceipt() skips the customer receipt and goes to the kitchen stage. It is
     * set by afterSuccessPrintingReceipt, or up front by isNeedToPrintReceipt when only a kitchen
     * printer is configured.
     */
    private var receiptPrinted = false
    /**
     * Set on the first result emitted by the kitchen print flow, whatever that result holds. After
     * that, printReceipt() and afterSuccessPrintingReceipt no longer send to the kitchen.
     */
    internal var kitchenReceiptPrinted = false

    /**
     * Holds only the main dispatcher, so launch calls made directly on this presenter, as in
     * delayNetsPrime2, run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Order matters: translation and style are prepared before any screen or dialog is shown, so
     * the outcome views render with the current language and style.
     */
    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        view.prepareBreadcrumb(model.getBreadCrumbs(getLastActiveBreadcrumb()),model.getAppMode())
        // The successful-payment layout either prints first, with the result screen shown later
        // from the print chain, or goes straight to the confirmed or confirm-failed outcome.
        if (model.getLayout() == R.layout.fragment_kiosk_payment_result_successful) {
            // When printing is needed, the result screen is not shown here. printKitchen or
            // afterSuccessPrintingReceipt shows it once the prints complete.
            if (isNeedToPrintReceipt()) {
                printReceipt()
            } else {
                if (model.isConfirmOrderSuccess) {
                    view.showPaymentSuccessOrderConfirmed(model.getCurrentBill(), model.isQueueMode, model.isGivePaymentReceipt, model.cashback, model.isCashbackEnabled(), Pair(model.isOracleMode, model.kfcKdsNo()),model.paymentMethod,model.getAppMode())
                } else {
                    compositeDisposable.add(subscribeShowPaymentSuccessConfirmOrderFailed())
                }
            }
        } else {
            // On the non-success layout, queue kiosk mode still treats the payment as taken and
            // may print, so it never reaches the payment-failed dialog. Every other kiosk mode
            // shows the payment-failed dialog.
            when (model.getKioskMode()) {
                KioskMode.QUEUE.preferenceCode -> {
                    if (isNeedToPrintReceipt()) {
                        printReceipt()
                    } else {
                        compositeDisposable.add(subscribeShowPaymentSuccessConfirmOrderFailed())
                    }
                }
                else -> {
                    // The Disposable returned for the failure dialog is kept in
                    // compositeDisposable so the subscription is tied to the presenter's lifetime.
                    compositeDisposable.add(subscribeShowPaymentFailed())
                }
            }
        }
        // The transaction log is handed to ZenmetecWorkerManager for every outcome above, but only
        // for a signed-in user.
        if (!model.isGuestMode()) {
            val userTransactionLogParam = model.userTransactionLogParam
            val transactionLogUrl = model.transactionLogUrl
            ZenmetecWorkerManager.startUserTransactionLog(
                transactionLogUrl,
                userTransactionLogParam
            )
        }
    }

    /*
    * Need to print receipt if option 'print receipt' is on.
    * If it is off but option 'print kitchen' is on, the customer receipt is marked as printed
    * so that only the kitchen receipt goes out.
    * */
    private fun isNeedToPrintReceipt(): Boolean {
        // Examples: printerType 2 gives true and leaves receiptPrinted alone. printerType 0 with
        // printerKitchenSetting 1 sets receiptPrinted and gives true. printerType 0 with
        // printerKitchenSetting 0 gives false. A negative printerType also falls through to false.
        return if (model.printerType > 0 || model.printerType > 0 && model.appPreferences.isKitchenPrinterSameAsReceiptPrinter) {
            true
        } else if (model.printerType == 0 && model.appPreferences.printerKitchenSetting > 0) {
            // Setting this before printReceipt() runs makes its final branch choose printKitchen
            // instead of the customer receipt.
            receiptPrinted = true
            true
        } else {
            false
        }
    }

    /**
     * Called from onCreate and whenever the language changes. It only re-fetches the translator
     * from the model and hands it to the view.
     */
    override fun onLanguageChange() {
        view.prepareTranslation(model.getUITranslator())
    }

    /**
     * The breadcrumb is rebuilt after the style manager is set, so it picks up the new style.
     */
    override fun onStyleChange() {
        view.prepareStyleManager(model.getUIStyleManager())
        view.prepareBreadcrumb(model.getBreadCrumbs(getLastActiveBreadcrumb()),model.getAppMode())
    }

    /**
     * Returns the breadcrumb step to highlight: 3 when a buzzer number or customer name is
     * collected, otherwise 2 in payment kiosk mode, otherwise 1. A kiosk that asks for a name in
     * payment mode still gets 3, because that check comes first.
     */
    private fun getLastActiveBreadcrumb() = if (model.shouldShowBuzzerNumber() || model.askCustomerName()) 3 else if (model.getKioskMode() == KioskMode.PAYMENT.preferenceCode) 2 else 1

    /**
     * extraMethod tells the failure dialog which provider-specific buttons to offer. The checks
     * run in priority order: a non-empty Windcave identifier, then a non-empty Adyen identifier,
     * then payment type "REDEEM", then "CASHAC". If none match it stays null.
     */
    private fun subscribeShowPaymentFailed(): Disposable {
        var extraMethod: String? = null
        //Check payment using windcave or adyen
        if (model.getWindcaveTxnIdentifier().isNotEmpty()) {
          extraMethod = "windcave"
        } else if (model.getAdyenTxnIdentifier().isNotEmpty()){
          extraMethod = "adyen"
        } else if (model.paymentMethod?.paymentType.equals("REDEEM", ignoreCase = true)) {
            extraMethod = "redeem"
        } else if (model.paymentMethod?.paymentType.equals("CASHAC", ignoreCase = true)) {
            extraMethod = "cashac"
        }

        //Print the tyro error bill for this case
        val currentBill = model.getCurrentBill()
        val appPreferences = model.appPreferences
        val paymentMethodEntity = model.paymentMethod
        // A failed payment with acquirer bank "TYRO" also prints a receipt. It carries only the
        // restaurant block and payment details, with no header, items or footer, and holds the
        // terminal's response fields.
        if (model.paymentMethod?.acquirerBank.equals("TYRO", ignoreCase = true)) {
            val restaurantEntity: RestaurantEntity? = currentBill?.billInfo?.restaurant
            // A missing image name falls back to an empty string, so building the File still
            // succeeds.
            val top = model.getUIStyleManager().dynamicUI.getImage("kiosk_android_receipt_top_image").imageName ?: ""
            val bot = model.getUIStyleManager().dynamicUI.getImage("kiosk_android_receipt_bottom_image").imageName ?: ""
            val topImage = File(view.context.getZenmeTecDirectory(), top)
            val bottomImage = File(view.context.getZenmeTecDirectory(), bot)

            val restaurant =
                Restaurant(
                    appPreferences.merchantKey,
                    restaurantEntity?.name,
                    restaurantEntity?.address,
                    restaurantEntity?.phone,
                    restaurantEntity?.moreInfo,
                    topImage.toBitmap(view.context),
                    bottomImage = bottomImage.toBitmap(view.context)
                )

            // Every card field is read through the nullable cashLessResponse, so a payment without
            // a terminal response yields a detail whose card fields are all null.
            val payment = PaymentDetail(
                acquirerBank = model.getAcquirerBankFromPaymentType(paymentMethodEntity?.paymentType),
                paymentType = paymentMethodEntity?.paymentType,
                isPrintPaymentDetail = appPreferences.paymentDetailInReceipt,
                stan = paymentMethodEntity?.cashLessResponse?.stan,
                merchantId = paymentMethodEntity?.cashLessResponse?.merchantId,
                terminalId = paymentMethodEntity?.cashLessResponse?.terminalId,
                bankDateTime = paymentMethodEntity?.cashLessResponse?.bankDateTime,
                txnRef = paymentMethodEntity?.cashLessResponse?.txnRef,
                cardPan = paymentMethodEntity?.cashLessResponse?.cardPan,
                cardType = paymentMethodEntity?.cashLessResponse?.cardType,
                authCode = paymentMethodEntity?.cashLessResponse?.authCode,
                status = paymentMethodEntity?.cashLessResponse?.status,
                id = paymentMethodEntity?.cashLessResponse?.id,
                result = paymentMethodEntity?.cashLessResponse?.result,
                rrn = paymentMethodEntity?.cashLessResponse?.rrn,
                surcharge = paymentMethodEntity?.cashLessResponse?.surcharge,
                responseText = paymentMethodEntity?.cashLessResponse?.responseText,
                responseWidth = paymentMethodEntity?.cashLessResponse?.responseWidth,
                cardBalance= paymentMethodEntity?.cashLessResponse?.cardBalance
            )

            // The receipt printer type comes from printerSetting in OUTLET mode and is paired with
            // the configured printer address.
            val printerTypeByIndex = PrinterFilter.getPrinterTypeByIndex(appPreferences.printerSetting, PrinterMode.OUTLET)
            val printerTarget = PrinterTarget(printerTypeByIndex, appPreferences.printerTarget)
            // message carries the error code only when order confirmation failed. orderItems is an
            // empty list rather than null, as is every item list built in this presenter.
            val printerRequest = PrinterRequest(
                confirmedOrder = model.isConfirmOrderSuccess,
                message = if (!model.isConfirmOrderSuccess) model.errorCodeInMessage else "",
                restaurant = restaurant,
                paymentDetail = payment,
                orderHeader = null,
                orderItems = emptyList(),
                orderFooter = null,
                customerDetail = null,
                qrDetail = null,
                takeAwayInfo = null,
                displayConfig = null,
                copyStrategy = ReceiptCopy(ReceiptCopyType.getCustomerReceiptCopyType(appPreferences.printerReceiptCopyMode), 2),
                orderId =  currentBill?.billInfo?.orderId
            )

            // The print is launched and the dialog below is shown at once, without waiting. The
            // print outcome is only logged and never changes the dialog flow.
            view.getPaymentActivity().lifecycleScope.launch(Dispatchers.Main) {
                printerManager.printReceipt(view.getPaymentActivity(),printerRequest, printerTarget, TyroReceiptTemplate())
                    .collectLatest { result ->
                        Timber.d("PrinterReceipt : tyro receipt result $result")
                    }
            }
        }

        // isNetsPrime2Payment is true only when the current payment manager code equals 9. The
        // delay callback is handed to the view, which decides when to call it.
        return view.showPaymentFailed(
            model.getCurrentBill(),
            model.errorMessage,
            model.errorTitle,
            model.buttonText,
            extraMethod,
            isSignatureRequired = paymentMethodEntity?.cashLessResponse?.isSignatureRequired ?: false,
            showQuitButton = model.showQuitButton(),
            isNetsPrime2Payment = model.getCurrentPaymentManager() == 9,
            onNetsPrime2DelayEnabled = { delayNetsPrime2() }
        ).subscribe { result ->
            when (result) {
                PaymentResultView.PAYMENT_FAILED_BUTTON_START_OVER -> {
                    view.startOverSession(model.getCurrentBill())
                }
                PaymentResultView.PAYMENT_FAILED_BUTTON_TRY_AGAIN -> {
                    view.backToPaymentOptionPage()
                }
                PaymentResultView.PAYMENT_ADYEN_CHECK_STATUS -> {
                    model.paymentMethod?.let {
                        view.checkAdyenLastStatus(it,model.getAdyenTxnIdentifier())
                    }

                }
                PaymentResultView.PAYMENT_WINDCAVE_CHECK_STATUS -> {
                    model.paymentMethod?.let {
                        view.checkWindcaveLastStatus(it,model.getWindcaveTxnIdentifier())
                    }
                }
                PaymentResultView.PAYMENT_ADYEN_RETRY -> {
                    view.backToPaymentOptionPage()
                }
                // Retrying a CASHAC payment re-submits the order with the same payment method
                // instead of returning to the payment options.
                PaymentResultView.PAYMENT_CASHAC_RETRY -> {
                    model.paymentMethod?.let {
                        view.confirmOrder(it)
                    }
                }
                PaymentResultView.PAYMENT_WINDCAVE_RETRY -> {
                    view.backToPaymentOptionPage()
                }
            }
        }
    }

    /**
     * The payment manager code is checked again here, so a stray call for another manager does
     * nothing. When it matches, a 60000 ms countdown runs, and when it finishes the view returns
     * to the payment option page.
     */
    private fun delayNetsPrime2() {
        launch {
            if (model.getCurrentPaymentManager() == 9) {
                var nets2prime2CurrentTime = 0L
                val millisUntilFinished = 60000L
                countdownCounter.startCountdown(
                    millisUntilFinished,
                    { millisLeft -> nets2prime2CurrentTime = millisUntilFinished - millisLeft },
                    { view.backToPaymentOptionPage() })
            }
        }
    }

    /**
     * Only result 1 from the view starts a new session. Any other result leaves the screen as it
     * is.
     */
    internal fun subscribeShowPaymentSuccessConfirmOrderFailed(): Disposable{
        return view.showPaymentSuccessConfirmOrderFailed(model.isCashMode).subscribe { result ->
            when (result) {
                1 -> {
                    view.startOverSession(model.getCurrentBill())
                }
            }
        }
    }

    /**
     * Builds the survey number by concatenating the outlet code, the model's full-date text, the
     * model's time text and a two-character sequence. For example, kfcBillNoSeq 7 becomes "07", 45
     * stays "45", and 123 becomes "23".
     */
    private fun getSurveyNo(localDateTime: LocalDateTime): String {
        var seq = model.appPreferences.kfcBillNoSeq.toString()

        seq = when {
            // Only one zero is prepended, which is enough because the length is below 2 here, so
            // the result always has two characters for a non-negative number.
            seq.length < 2 -> {
                "0$seq"
            }
            seq.length == 2 -> {
                seq
            }
            else -> {
                seq.takeLast(2)
            }
        }

        return "${model.appPreferences.kfcOutletCode}${model.getFullDate(localDateTime)}${model.getTimeUpd(localDateTime)}${seq}"
    }

    /**
     * Maps the current bill and preferences into one PrinterRequest, then sends it to the customer
     * receipt or kitchen stage depending on the flags. Each call rebuilds everything, so a reprint
     * from onPrintReceiptError picks up the current bill and settings. If both flags are already
     * set, the request is built but nothing is sent.
     */
    private fun printReceipt() {
        val currentBill = model.getCurrentBill()
        val appPreferences = model.appPreferences
        val paymentMethodEntity = model.paymentMethod
        // One timestamp is taken up front and used as the header date.
        val printedAt = Date()
        //mapping restaurant details
        val restaurantEntity: RestaurantEntity? = currentBill?.billInfo?.restaurant
        val topBreadCrum = model.getUIStyleManager().dynamicUI.getImage("kiosk_android_receipt_top_image").imageName ?:""
        val bottomBreadCrum = model.getUIStyleManager().dynamicUI.getImage("kiosk_android_receipt_bottom_image").imageName ?: ""
        val topImage = File(view.context.getZenmeTecDirectory(), topBreadCrum)
        val bottomImage = File(view.context.getZenmeTecDirectory(), bottomBreadCrum)

        // Built the same way as the failure-path restaurant block: the merchant key, restaurant
        // fields and the top and bottom receipt images loaded from the app directory.
        val restaurant =
            Restaurant(
                appPreferences.merchantKey,
                restaurantEntity?.name,
                restaurantEntity?.address,
                restaurantEntity?.phone,
                restaurantEntity?.moreInfo,
                topImage.toBitmap(view.context),
                bottomImage = bottomImage.toBitmap(view.context)
            )

        //mapping payment detail
        val payment = PaymentDetail(
            acquirerBank = model.getAcquirerBankFromPaymentType(paymentMethodEntity?.paymentType),
            paymentType = paymentMethodEntity?.paymentType,
            isPrintPaymentDetail = appPreferences.paymentDetailInReceipt,
            stan = paymentMethodEntity?.cashLessResponse?.stan,
            merchantId = paymentMethodEntity?.cashLessResponse?.merchantId,
            terminalId = paymentMethodEntity?.cashLessResponse?.terminalId,
            bankDateTime = paymentMethodEntity?.cashLessResponse?.bankDateTime,
            txnRef = paymentMethodEntity?.cashLessResponse?.txnRef,
            cardPan = paymentMethodEntity?.cashLessResponse?.cardPan,
            cardType = paymentMethodEntity?.cashLessResponse?.cardType,
            authCode = paymentMethodEntity?.cashLessResponse?.authCode,
            status = paymentMethodEntity?.cashLessResponse?.status,
            id = paymentMethodEntity?.cashLessResponse?.id,
            result = paymentMethodEntity?.cashLessResponse?.result,
            rrn = paymentMethodEntity?.cashLessResponse?.rrn,
            surcharge = paymentMethodEntity?.cashLessResponse?.surcharge,
            responseText = paymentMethodEntity?.cashLessResponse?.responseText,
            responseWidth = paymentMethodEntity?.cashLessResponse?.responseWidth,
            cardBalance= paymentMethodEntity?.cashLessResponse?.cardBalance
        )

        // In Oracle mode, checkId and billNo both use the formatted bill number from preferences,
        // and queueNo uses the formatted KDS number. Otherwise they come from the bill, and billNo
        // is empty.
        val header = OrderHeader(
            invoiceNumber = currentBill?.billInfo?.invoiceNo ?: "",
            checkId = if (appPreferences.isOracleMode) appPreferences.kfcFormattedBillNo else currentBill?.checkId,
            queueNo = if (appPreferences.isOracleMode) appPreferences.kfcFormattedKdsNo else currentBill?.queueNo,
            billNo = if (appPreferences.isOracleMode) appPreferences.kfcFormattedBillNo else "",
            buzzer = appPreferences.buzzerNumber,
            orderType = when (appPreferences.orderType.toInt()) {
                1 -> model.getUITranslator().getTranslation("txt_DineIn")
                6 -> model.getUITranslator().getTranslation("txt_Takeout")
                else -> ""
            },
            host = appPreferences.terminalId,
            cashier =  appPreferences.terminalId,
            date = printedAt,
            area = "Self Kiosk"
        )

        // One inclusive flag from the bill's restaurant applies to every tax line. It defaults to
        // false when the bill or restaurant is missing.
        val isInclusiveGst = currentBill?.restaurant?.inclusiveGst ?: false

        val orderTaxes = ArrayList<Tax>()
        // When the bill lists taxes, each one becomes a Tax line. Otherwise a single line is built
        // from the bill's tax rule name, or "Tax", and totalTax, or 0.0. If billInfo is null, the
        // list stays empty.
        if (!currentBill?.billInfo?.taxes.isNullOrEmpty()) {
            currentBill?.billInfo?.taxes?.forEach {
                orderTaxes.add(Tax(name = it.name, amount = it.amountValue,isInclusive = isInclusiveGst))
            }
        } else {
            //Assign to response's root tax with 'inclusive gst'
            currentBill?.billInfo?.let { billInfo ->
                val taxRule = billInfo.taxRule
                orderTaxes.add(
                    Tax(
                        name = taxRule?.name ?: "Tax",
                        amount = billInfo.totalTax ?: 0.0,
                        isInclusive = isInclusiveGst
                    )
                )
            }
        }

        // Mapping all item including modifier
        var orderItems = ArrayList<OrderItem>()
        // Builds a tree up to three levels deep: order item, then its customization options, then
        // each option's child options. Children get modifiers = null, so deeper nesting is not
        // printed.
        currentBill?.billInfo?.orderItems?.forEach { orderItem ->
            val modifierList = ArrayList<OrderItem>()
            orderItem.item?.customizationOptions?.forEach { customizeItem ->
                //If options has nested options -> Add nested options into this list
                val nestedModifierList = ArrayList<OrderItem>()
                // Nested options are built before their parent modifier, because the parent's
                // modifiers field takes the finished nestedModifierList.
                customizeItem.customizationOptionChild?.forEach { nestedOption ->
                    val nestedModifierItem = OrderItem(
                        modifiersId = nestedOption.getCustomisationId()?.toLong(),
                        itemId = nestedOption.skuEntity?.id,
                        dishId = nestedOption.dishId,
                        dishName = nestedOption.billName,
                        skuName = if (nestedOption.skuEntity?.name == null) nestedOption.skuEntity?.skuName.toString() else nestedOption.skuEntity?.name.toString(),
                        isPrintSku = nestedOption.isShowSku ?: false,
                        quantity = nestedOption.quantity,
                        pricePerUnit = nestedOption.billPrice ?: 0.0,
                        discount = 0.0,
                        tax = nestedOption.totalTax ?: 0.0,
                        totalPrice = nestedOption.totalPrice ?: 0.0,
                        remarks = "",
                        modifiers = null
                    )
                    nestedModifierList.add(nestedModifierItem)
                    Timber.i("Nested Option: ${nestedModifierItem.dishName}")
                    Timber.i("Nested Modifier Size: ${nestedModifierList.size}")
                }
                //End nested modifiers list
                val modifierItem = OrderItem(
                    modifiersId = customizeItem.getCustomisationId()?.toLong(),
                    itemId = customizeItem.skuEntity?.id,
                    dishId = customizeItem.dishId,
                    dishName = customizeItem.billName,
                    skuName = if (customizeItem.skuEntity?.name == null) customizeItem.skuEntity?.skuName.toString() else customizeItem.skuEntity?.name.toString(),
                    isPrintSku = customizeItem.isShowSku ?: false,
                    quantity = customizeItem.quantity,
                    pricePerUnit = customizeItem.billPrice ?: 0.0,
                    discount = 0.0,
                    tax = customizeItem.totalTax ?: 0.0,
                    totalPrice = customizeItem.totalPrice ?: 0.0,
                    remarks = "",
                    modifiers = nestedModifierList
                )
                Timber.i("Nested Modifiers to Add to Modifier Size: ${nestedModifierList.size}")
                modifierList.add(modifierItem)
            }

            //End modifiers list
            val item = OrderItem(
                modifiersId = null,
                itemId = orderItem.sku?.id,
                dishId = orderItem.item?.dishId,
                dishName = orderItem.item?.name,
                skuName = if (orderItem.sku?.name == null) orderItem.sku?.skuName.toString() else orderItem.sku?.name.toString(),
                isPrintSku = true,
                quantity = orderItem.units ?: 1,
                pricePerUnit = orderItem.costPerUnit ?: 0.0,
                discount = orderItem.itemDiscount ?: 0.0,
                tax = orderItem.totalTax ?: 0.0,
                totalPrice = orderItem.amount,
                remarks = orderItem.item?.remarks,
                orderCategory = OrderCategory(orderItem.item?.categoryId,orderItem.item?.categoryName),
                modifiers = modifierList
            )
            orderItems.add(item)
        }

        val orderTags = ArrayList<Pair<String, String>>()
        // runBlocking holds the caller until getReceiptLabel returns, so any label pair is already
        // in orderTags when the footer is built. A null label adds nothing.
        if (model.isRedcatEnabled()) {
            runBlocking {
                val badgeNameToWebUrl = redcat.getReceiptLabel()
                badgeNameToWebUrl?.let { badge ->
                    orderTags.add(badge)
                }
            }
        }

        //mapping summary and total
        val footer = OrderFooter(
            subtotal = currentBill?.billInfo?.invoiceSubtotal,
            discount = currentBill?.billInfo?.totalDiscount,
            serviceCharge = currentBill?.billInfo?.totalCharge,
            rounding = currentBill?.billInfo?.totalRounding,
            totalTax = currentBill?.billInfo?.totalTax,
            cashBack = model.cashback?.data?.redeem,
            vouchers =  orderTags,
            taxes = orderTaxes,
            grandTotal = currentBill?.billInfo?.numericTotal
        )

        //mapping QR detail
        val qr = QRDetail(
            header = appPreferences.qrHeaderText,
            body = appPreferences.qrBodyText,
            footer = appPreferences.qrFooterText
        )

        //mapping customer detail and display config
        val customer = if (!appPreferences.askCustomerName) null else {
            // Only built when the kiosk asks for the customer's name. Inside this branch
            // printCustomerNameAsOrderNo is therefore always true.
            CustomerDetail(
                name = appPreferences.customerFirstName,
                address = appPreferences.customerAddress,
                tin = appPreferences.customerTin,
                businessType = appPreferences.customerBusinessStyle,
                printCustomerNameAsOrderNo = appPreferences.askCustomerName
            )
        }

        // Outside Oracle mode the queue-number label and official-receipt flag come from
        // preferences. Oracle mode forces the queue-number label on and does not set
        // officialReceipt. Country, codes and food-court mode are set the same way in both.
        val config = if (!appPreferences.isOracleMode) {
            DisplayConfig(
                useQueueNumberLabel = appPreferences.printerQueueNumberLabel,
                officialReceipt = appPreferences.officialReceipt,
                country = AppPrinterUtil.translateCountry(appPreferences.countryId),
                snCode = appPreferences.snCode,
                minCode = appPreferences.minCode,
                isFoodCourtMode = appPreferences.foodCourt
            )
        } else {

            DisplayConfig(
                useQueueNumberLabel = true,
                country = AppPrinterUtil.translateCountry(appPreferences.countryId),
                snCode = appPreferences.snCode,
                minCode = appPreferences.minCode,
                isFoodCourtMode = appPreferences.foodCourt
            )
        }

        // A second clock reading, separate from printedAt. It is used for the survey date and
        // survey number.
        val orderDateTime: LocalDateTime = LocalDateTime()

        // surveyDate uses the Joda pattern with day, short month, two-digit year and 12-hour time
        // with an AM/PM marker. surveyNo comes from getSurveyNo with the same instant.
        val oracleReceiptInfo = OracleData(
            oracleStoreId = appPreferences.oracleStoreId,
            surveyDate = orderDateTime.toString("dd-MMM-YY, hh:mm aa"),
            storeNo = appPreferences.kfcOutletCode,
            surveyNo = getSurveyNo(orderDateTime)
        )
        // The same request object goes to the customer receipt, the kitchen print and, for
        // Philippines, the journal. takeAwayInfo starts null and may be filled just below.
        val printerRequest = PrinterRequest(
            confirmedOrder = model.isConfirmOrderSuccess,
            message = if (!model.isConfirmOrderSuccess) {model.errorCodeInMessage} else "",
            restaurant = restaurant,
            paymentDetail = payment,
            orderHeader = header,
            orderItems = orderItems,
            orderFooter = footer,
            customerDetail = customer,
            qrDetail = qr,
            takeAwayInfo = null,
            displayConfig = config,
            oracleData =  oracleReceiptInfo,
            copyStrategy = ReceiptCopy(ReceiptCopyType.getCustomerReceiptCopyType(appPreferences.printerReceiptCopyMode), 2),
            orderId =  currentBill?.billInfo?.orderId
        )

        // Checked Take Away Item from Take Away Charge ID
        val takeAwayItem = currentBill?.billInfo?.orderItems?.find { it.item?.dishId == appPreferences.takeAwayChargeId.toInt() }

        // Only the first order item whose dishId equals the take-away charge id counts. asItem is
        // the inverse of hideTakeAwayItem, and the charge id and amount fall back to 0 and 0.0.
        takeAwayItem?.let {
            printerRequest.takeAwayInfo =
                TakeAwayInfo(
                    asItem = !appPreferences.hideTakeAwayItem,
                    takeAwayChargeId = it.item?.dishId ?: 0,
                    takeAwayAmount = it.amount ?: 0.0
                )
        }
        // The customer receipt goes first when it has not printed. Otherwise the kitchen receipt
        // goes only if it has not printed and a kitchen printer is configured or shared with the
        // receipt printer.
        if (receiptPrinted.not()) {
            printReceipt(printerRequest)
        } else if (!kitchenReceiptPrinted && (appPreferences.printerKitchenSetting > 0 || appPreferences.isKitchenPrinterSameAsReceiptPrinter)) {
            printKitchen(printerRequest)
        }
    }

     /**
      * The target is rebuilt from preferences on every call, so a settings change takes effect on
      * the next reprint.
      */
     private fun printReceipt(printRequest: PrinterRequest) {
        val appPreferences = model.appPreferences
        val printerTypeByIndex = PrinterFilter.getPrinterTypeByIndex(appPreferences.printerSetting, PrinterMode.OUTLET)
        val printerTarget = PrinterTarget(printerTypeByIndex, appPreferences.printerTarget)
        // collectLatest cancels handling of an earlier result when a newer one arrives. The completed
        // print moves on to the kitchen stage (once), and failure opens the reprint or end-session dialog.
        view.getPaymentActivity().lifecycleScope.launch(Dispatchers.Main) {
            printerManager.printReceipt(view.getPaymentActivity(),printRequest, printerTarget, DefaultReceiptTemplate())
                .collectLatest { result -> printReceiptResponse(result, printRequest, appPreferences) }
        }
    }

    /**
     * When model.isUseSameKitchenPrinter is true, the kitchen receipt goes to the outlet printer
     * and address. Otherwise it goes to the printer typed from printerKitchenSetting in KITCHEN
     * mode, at the kitchen address.
     */
    private fun printKitchen(printRequest: PrinterRequest) {
        val printerTarget: PrinterTarget = run {
            val appPreferences = model.appPreferences
            if (model.isUseSameKitchenPrinter) {
                PrinterTarget(
                    PrinterFilter.getPrinterTypeByIndex(
                        appPreferences.printerSetting,
                        PrinterMode.OUTLET
                    ), appPreferences.printerTarget
                )
            } else {
                PrinterTarget(
                    printerType = PrinterFilter.getPrinterTypeByIndex(appPreferences.printerKitchenSetting, PrinterMode.KITCHEN),
                    printerAddress = appPreferences.printerKitchenTarget
                )
            }

        }
       // Runs on the activity's lifecycle scope, so the collection stops when that lifecycle ends.
       // This is the point where the printing chain shows its final result screen.
       view.getPaymentActivity().lifecycleScope.launch(Dispatchers.Main) {
            printerManager.printReceipt(view.getPaymentActivity(),printRequest, printerTarget, DefaultKitchenReceiptTemplate())
                .collectLatest {
                    // Any emitted result counts as printed, so a retry never sends a second
                    // kitchen receipt. The result screen is chosen only by whether the order was
                    // confirmed.
                    kitchenReceiptPrinted = true
                    if (model.isConfirmOrderSuccess) {
                        view.showPaymentSuccessOrderConfirmed(model.getCurrentBill(), model.isQueueMode, model.isGivePaymentReceipt, model.cashback, model.isCashbackEnabled(), Pair(model.isOracleMode, model.kfcKdsNo()),model.paymentMethod,model.getAppMode())
                    } else {
                        compositeDisposable.add(subscribeShowPaymentSuccessConfirmOrderFailed())
                    }
                }
        }
    }

     /**
      * Launched on the payment activity's own coroutine scope on the main thread. It marks the
      * customer receipt printed before choosing the next step, so a later printReceipt() call
      * skips it.
      */
     internal fun afterSuccessPrintingReceipt(printRequest: PrinterRequest, appPreferences: AppsPreferences) {
        view.getPaymentActivity().launch(Dispatchers.Main) {
            Timber.d("PrinterReceipt : run after success printing")
            receiptPrinted = true
            // localPos is the local server URL with every "emenusvc/" occurrence removed. It is
            // used as the journal endpoint below.
            val localPos = model.appPreferences.localServerUrl.replace("emenusvc/","")
            // This condition matches the kitchen branch in printReceipt(), so both entry points
            // agree on when the kitchen stage runs.
            if (!kitchenReceiptPrinted && (appPreferences.printerKitchenSetting > 0 || appPreferences.isKitchenPrinterSameAsReceiptPrinter)) {
                printKitchen(printRequest)
            } else {
                if (model.isConfirmOrderSuccess) {
                    view.showPaymentSuccessOrderConfirmed(model.getCurrentBill(), model.isQueueMode, model.isGivePaymentReceipt, model.cashback, model.isCashbackEnabled(), Pair(model.isOracleMode, model.kfcKdsNo()),model.paymentMethod,model.getAppMode())
                } else {
                    compositeDisposable.add(subscribeShowPaymentSuccessConfirmOrderFailed())
                }
            }
            // The journal send runs after the kitchen print has been launched or the result screen
            // shown. It uses a fresh default template's HTML with the same request.
            if (AppPrinterUtil.translateCountry(model.getCurrentCountry()) == Country.PHILIPPINES) {
                val receiptTemplate = DefaultReceiptTemplate().buildHtml()
                printerManager.sendReceiptToJournal(view.getPaymentActivity(), printRequest, localPos, receiptTemplate)
            }
        }
    }

    /**
     * isSuccess picks which dialog appears: order confirmed but printing failed, or confirmation
     * failed and printing failed. The rest of the handling is the same for both, and the returned
     * Disposable belongs to the caller.
     */
    internal fun onPrintReceiptError(bill: BillEntity?, oracleReceipt: Pair<Boolean,String>, queueMode: Boolean,appMode: Int,paymentMethodEntity: PaymentMethodEntity?,isSuccess: Boolean): Disposable {
        return if (isSuccess) {
            view.showOrderConfirmedPrintingFailed(bill,oracleReceipt,queueMode,appMode,paymentMethodEntity)
        } else {
            view.showFailedConfirmOrderPrintingFailed()
        }.subscribe { isReprint ->
            if (isReprint) {
                // The loading state is shown before the retry because printReceipt() returns right
                // away and the print result arrives later through the printer flow.
                view.showLoading(true, PaymentView.PRINTING_RECEIPT_STATE)
                printReceipt()
            } else {
                // Declining a reprint ends the session. The dialog variant depends on whether the
                // bill has a queue number, and a null or empty number gives the no-queue-number
                // dialog.
                val queueNo = model.getCurrentBill()?.queueNo
                if (queueNo.isNullOrEmpty()) {
                    view.showEndSessionWithNoQueueNumberDialog(model.getCurrentBill())
                } else {
                    view.showEndSessionWithQueueNumberDialog(model.getCurrentBill())
                }
            }
        }
    }
}
