/*
 * Gives the payment result screen typed access to the values put into the PaymentResult arguments,
 * with a default for each missing one. It also exposes the device settings the screen needs for
 * receipts, queue and printing. Argument values are read again on every access. The one database
 * lookup maps a payment type to its acquirer bank, and the last two members build the
 * transaction-log request.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.params.UserTransactionParam
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.ReceiptService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import org.joda.time.LocalDateTime

/**
 * Reads the outcome the payment screen packed into the PaymentResult arguments, plus the printer,
 * queue and KFC settings the result screen needs.
 */
class PaymentResultModel(
    private val fragment: PaymentResult,
    val appPreferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    database: SQLiteDatabase,
    service: ReceiptService,
    appCoreService: AppCoreService,
    private val apiCoreConstant: ApiCoreConstant
) : BaseModel(appPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Created once per model, on the injected database.
     */
    private val tablePaymentMethods = TablePaymentMethods(database)

    /**
     * Null before any arguments are set; the members below turn that case into their defaults.
     */
    private val arguments get() = fragment.arguments

    /**
     * 0 when the arguments or the RESULT key are missing, because getInt defaults to 0.
     */
    fun getLayout(): Int = arguments?.getInt(PaymentResult.RESULT) ?: 0

    fun getCurrentBill(): BillEntity? = arguments?.getParcelable(PaymentResult.BILL)

    val paymentMethod: PaymentMethodEntity?
        get() = arguments?.getParcelable(PaymentResult.PAYMENT_METHOD)

    /**
     * True both when the key is absent and when there are no arguments, so a result sent without
     * this flag counts as a confirmed order.
     */
    val isConfirmOrderSuccess: Boolean
        get() = arguments?.getBoolean(PaymentResult.CONFIRM_SUCCESS, true) ?: true

    /**
     * Never null: a missing message becomes an empty string. errorTitle and buttonText, by
     * contrast, stay null.
     */
    val errorMessage: String
        get() = arguments?.getString(PaymentResult.ERROR_MESSAGE).orEmpty()

    val errorTitle: String?
        get() = arguments?.getString(PaymentResult.ERROR_TITLE)

    val buttonText: String?
        get() = arguments?.getString(PaymentResult.BUTTON_TEXT)

    /**
     * The error code of the result, as printed on a receipt of an order that was not confirmed.
     */
    val errorCodeInMessage: String
        get() = (arguments?.getInt(PaymentResult.ERROR_CODE) ?: 0).toString()

    /**
     * Null when no cashback preview was passed.
     */
    val cashback: PreviewResponseEntity?
        get() = arguments?.getParcelable(PaymentResult.CASHBACK)

    /**
     * Empty rather than null when no identifier was passed, which is also true of the Adyen
     * identifier below.
     */
    fun getWindcaveTxnIdentifier(): String =
        arguments?.getString(PaymentResult.WINDCAVE_TXN_IDENTIFIER).orEmpty()

    fun getAdyenTxnIdentifier(): String =
        arguments?.getString(PaymentResult.ADYEN_TXN_IDENTIFIER).orEmpty()

    /**
     * False when the key or the arguments are absent.
     */
    fun showQuitButton(): Boolean =
        arguments?.getBoolean(PaymentResult.SHOW_QUIT_BUTTON) ?: false

    /**
     * The payment manager (bank) set up on this device; 9 is the NETS OPS Prime 2 terminal.
     */
    fun getCurrentPaymentManager(): Int = appPreferences.paymentBank

    /**
     * Kiosk mode 1 is the queue mode: orders are paid at the counter.
     */
    val isQueueMode: Boolean
        get() = appPreferences.kioskMode == KioskMode.QUEUE.preferenceCode

    val isGivePaymentReceipt: Boolean
        get() = appPreferences.givePaymentReceiptToCashier

    val isOracleMode: Boolean
        get() = appPreferences.isOracleMode

    fun kfcKdsNo(): String = appPreferences.kfcFormattedKdsNo

    val printerType: Int
        get() = appPreferences.printerSetting

    val isUseSameKitchenPrinter: Boolean
        get() = appPreferences.isKitchenPrinterSameAsReceiptPrinter

    /**
     * Cash acceptor payments do not go through a card terminal.
     */
    val isCashMode: Boolean
        get() = paymentMethod?.paymentType.equals("CASHAC", ignoreCase = true)

    /**
     * The acquirer bank of this terminal's payment method of the given type, empty when none.
     */
    fun getAcquirerBankFromPaymentType(paymentType: String?): String {
        // A null or empty type returns an empty string without querying the database.
        if (paymentType.isNullOrEmpty()) return ""
        // Looks up the method by this terminal's id and the given type. A null acquirerBank
        // becomes an empty string.
        return tablePaymentMethods.getPaymentMethodByPaymentType(appPreferences.terminalId, paymentType)
            .acquirerBank.orEmpty()
    }

    /**
     * Eight digits: four for the year, then two each for the month and day, zero-padded.
     */
    fun getFullDate(localDateTime: LocalDateTime): String = localDateTime.toString("yyyyMMdd")

    /**
     * Six digits on the 24-hour clock: 2:07:09 in the afternoon gives 140709.
     */
    fun getTimeUpd(localDateTime: LocalDateTime): String = localDateTime.toString("HHmmss")

    val userTransactionLogParam: UserTransactionParam
        get() {
            // Built anew on each access from the current bill and settings. Without a bill,
            // orderId and totalAmount are null.
            val bill = getCurrentBill()
            return UserTransactionParam(
                restaurantId = appPreferences.restaurantId,
                sessionId = appPreferences.sessionId,
                customerId = appPreferences.customerId,
                orderId = bill?.orderId,
                tableNo = appPreferences.tableNo,
                totalAmount = bill?.total
            )
        }

    /**
     * "user_transaction" is appended directly to the environment's analytics base URL, so that
     * base must already end with its path separator.
     */
    val transactionLogUrl: String
        get() = apiCoreConstant.getAnalitycUrl(appPreferences.environmentMode) + "user_transaction"
}
