/*
 * Turns the bill carried in the payment activity's intent, the locally stored order rows and the
 * settings in AppsPreferences into the requests and records a kiosk payment needs. These are the
 * online confirm call, offline transaction sync, a Firestore order document, table closing, CRM
 * token and redeem calls, IFTTT logs and analytics events. Most builders start from getBillEntity,
 * which rebuilds the bill's billInfo from the intent extra on every call, so they all read the
 * same figures. confirmOrder assembles ConfirmOrderParams and lets addVoucher attach loyalty or
 * promotion data. It keeps the result in currentConfirmOrderParams for confirmOrderParams to
 * expose, then returns the service Observable. Last-success payment state is not held here: every
 * matching getter and setter goes straight to AppsPreferences.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import android.database.sqlite.SQLiteDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.MakePayment
import com.zenmetec.core.analytics.params.OrderItem
import com.zenmetec.core.analytics.params.SuccessfulPayment
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.dto.SavedBill
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.database.TablePromotion
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.params.BillDiscountParams
import com.zenmetec.core.repository.params.BillInfoParams
import com.zenmetec.core.repository.params.ConfirmOrderParams
import com.zenmetec.core.repository.params.CustomisationsParam
import com.zenmetec.core.repository.params.OfflineSyncTransactionRequestGson
import com.zenmetec.core.repository.params.OrderItemParam
import com.zenmetec.core.repository.params.RedeemedCashbackParams
import com.zenmetec.core.repository.params.SmartWebGetTokenRequestGson
import com.zenmetec.core.repository.params.Validation
import com.zenmetec.core.repository.params.VoucherParams
import com.zenmetec.core.repository.response.BillInfoResponseV2
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.response.OfflineSyncTransactionResponseGson
import com.zenmetec.core.repository.response.SmartWebGetTokenResponseGson
import com.zenmetec.core.repository.response.VerifyPinResponse
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.formatToCurrencyString
import com.zenmetec.core.util.extension.getDeviceId as getAndroidDeviceId
import com.zenmetec.core.util.extension.timeStampToDate
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.firestoreintegrator.integrator.FirestoreIntegrator
import com.zenmetec.firestoreintegrator.model.ConfirmOrderFirestoreModel
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.offlinetransaction.OfflineTransactionHelper
import com.zenmetec.offlinetransaction.constant.OfflineConfigConstants
import com.zenmetec.offlinetransaction.database.AppDatabase
import com.zenmetec.offlinetransaction.database.offlineTransactionDAO
import com.zenmetec.offlinetransaction.database.entity.OfflineConfigurationEntity
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.realm
import io.reactivex.Observable
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The activity is more than a context here: its intent supplies the bill, the paid payment method,
 * the cashback preview and the bypass flag, and it is also the coroutine scope for offline
 * confirmation. Redcat is not a constructor argument; it comes from Koin.
 */
class PaymentModel(
    val activity: PaymentActivity,
    private val orderModel: OrderEntity,
    private val database: SQLiteDatabase,
    val appsPreferences: AppsPreferences,
    private val service: BillService,
    private val iftttService: IftttService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val crmService: CrmService,
    private val appCoreService: AppCoreService,
    private val promotionPreference: PromotionPreference,
    private val remoteConfigManager: RemoteConfigManager,
    private val apiCoreConstant: ApiCoreConstant,

) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics), KoinComponent {
    /**
     * Payment method lookups against the SQLite database, used by getAllPaymentMethods and
     * getPaymentMethodFromAcquirerBank.
     */
    private val tablePaymentMethod = TablePaymentMethods(database)
    /**
     * Only used to resolve the promotion name for the Firestore discount entry.
     */
    private val tableDiscount = TablePromotion(database, appsPreferences)
    /**
     * Resolved through Koin on first access, which happens only inside the Redcat branch of
     * addVoucher.
     */
    private val redcat: ZenmetecRedcat by inject()
    /**
     * Replaced wholesale by each confirmOrder call; before the first call it is an empty
     * ConfirmOrderParams, and that is what confirmOrderParams returns.
     */
    private var currentConfirmOrderParams = ConfirmOrderParams()
    private var tPosBillEntity: TPOSBillEntity? = null
    private var tPosBillPaymentEntity: TPOSBillPaymentEntity? = null
    /**
     * Computed on every read, so a change to the kiosk mode preference is seen at once.
     */
    val isKioskQueueMode: Boolean get() = appsPreferences.kioskMode == KioskMode.QUEUE.preferenceCode
    val ereceiptMode: Int get() = appsPreferences.eReceipt
    /**
     * Unlike the getters around it, this is evaluated once when the model is built. It selects the
     * promotion branch of addVoucher and the token-carrying confirm call in confirmOrder.
     */
    private val isNewPromotionApplied: Boolean = appsPreferences.isNewPromotionApplied(remoteConfigManager)

    private var sqlList: List<String> = arrayListOf()

    /**
     * The last cashless amount, Tyro entity and confirmed payment method are read and written
     * straight through AppsPreferences; this model keeps no copy of them.
     */
    val lastSuccessTransactionAmount get() = appsPreferences.lastSuccessPaymentAmountCashless
    fun setLastSuccessTransactionAmount(amount: Double) {
        appsPreferences.lastSuccessPaymentAmountCashless = amount
    }

    val lastSuccessTyroEntity get() = appsPreferences.lastSuccessPaymentTyroEntity
    fun setLastSuccessTyroEntity(tyroEntity: TyroEntity) {
        appsPreferences.lastSuccessPaymentTyroEntity = tyroEntity
    }

    val lastSuccessConfirmedPaymentMethodEntity get() = appsPreferences.lastSuccessConfirmedPaymentMethodEntity
    fun setLastSuccessConfirmedPaymentMethodEntity(paymentMethod: PaymentMethodEntity) {
        appsPreferences.lastSuccessConfirmedPaymentMethodEntity = paymentMethod
    }

    val lastSuccessConfirmedBill get() = appsPreferences.lastSuccessConfirmedBill
    /**
     * When set, this order id takes precedence over the intent bill's own id in getBillEntity.
     */
    val lastPaidOrderId get() = appsPreferences.lastSuccessPaidOrderId
    /**
     * Read from the intent on every access; null when the "payment_method" extra is absent.
     */
    val paidPaymentMethod: PaymentMethodEntity? get() = activity.intent.getParcelableExtra("payment_method")
    /**
     * Its data.redeem value sets how much cashback confirmOrder redeems and how much
     * getPayableTotal subtracts.
     */
    val cashbackPreview: PreviewResponseEntity?
        get() =
            activity.intent.getParcelableExtra<PreviewResponseEntity>("redeem_cashback")

    val confirmOrderParams: ConfirmOrderParams get() = currentConfirmOrderParams

    val isRecordConfirmOrder get() = appsPreferences.enableOrderHistoryManagement
    val isOfflineBill get() = appsPreferences.isOfflineBill
    val isOracleMode get() = appsPreferences.isOracleMode
    val paymentManagerTimeout get() = appsPreferences.paymentManagerTimeout
    /**
     * False when the activity was started without the "payment_method_bypass" extra.
     */
    val isBypassingChoosePaymentMethod: Boolean
        get() = activity.intent.getBooleanExtra("payment_method_bypass", false)

    /**
     * Builds a reference of the form terminalId-epochMillis, upper-cased. For example, terminal
     * "k1" at 1700000000000 ms gives "K1-1700000000000". A payment type of CARD then yields the
     * transaction id "CARD-K1-1700000000000" when no txnIdentifier is passed. The payment type
     * part is not upper-cased.
     */
    fun closeTable(payment: PaymentMethodEntity, txnIdentifier: String = "") =
        getBillEntity()?.orderId.let {
            val referenceNumber =
                "${appsPreferences.terminalId}-${Date().time}".uppercase(Locale.getDefault())
            val paymentModeTxnIdentifier = "${payment.paymentType}-$referenceNumber"
            // The close-table request goes to the local server, not to serviceUrl, using the table
            // number from preferences.
            appCoreService.tableClose(
                url = appsPreferences.localServerUrl + "merchant_close_table_on_raptor",
                merchantKey = appsPreferences.merchantKey,
                orderNo = it.toString(),
                tableNo = appsPreferences.tableNo,
                paymentType = payment.paymentType.toString(),
                transactionId = txnIdentifier.ifBlank {
                    // Only used when the caller passes a blank or empty identifier.
                    paymentModeTxnIdentifier
                }
            )
        }

    /**
     * Mutates the given params in place. The when branches are checked in order and only the first
     * match runs: Redcat mode above zero, then the new promotion flow, then a stored promo id.
     * runBlocking holds the calling thread until the Redcat or promotion suspend calls return.
     */
    private fun addVoucher(it: ConfirmOrderParams) {
        when {
            appsPreferences.redcatMode > 0 -> {
                runBlocking {
                    val redcatProfile = redcat.getActiveProfile()
                    it.membershipId = redcatProfile?.memberId
                    // In Redcat mode 1 only the membership id is set. Returning here skips
                    // vouchers, points and the CRM token.
                    if (appsPreferences.redcatMode <= 1) return@runBlocking
                    val activeVoucher = redcat.getActiveVoucher()
                    if (activeVoucher != null) {
                        // The list always holds exactly one voucher. So usingRedcatCoupon becomes
                        // true and usingRedcatPoint false in this branch.
                        val voucher = listOf(
                            VoucherParams(
                                hash = activeVoucher.hash,
                                type = activeVoucher.couponType,
                                value = activeVoucher.value,
                                source = "REDCAT_LOYALTY",
                            )
                        ).toMutableList()
                        it.apply {
                            vouchers = voucher
                            usingRedcatCoupon = voucher.isNotEmpty()
                            usingRedcatPoint = voucher.isEmpty()
                            crmToken = redcatProfile?.memberToken
                        }
                    } else {
                        // Without an active voucher, points replace the coupon. Each order item is
                        // matched to a Redcat record whose orderId equals the item's id, and that
                        // record's points are copied onto the item.
                        it.usingRedcatCoupon = false
                        val orderItemRedcats =
                            redcat.getAllRedcatOrderItemsByOrderId(orderItems = getAllOrderIds())
                        // When Redcat returns no records, usingRedcatPoint is left as it was.
                        if (orderItemRedcats.isNotEmpty()) {
                            var isPointUsed = false
                            it.orderItems.forEach { item ->
                                val orderItemRedcat =
                                    orderItemRedcats.find { itemRedcat -> item.getItemId() == itemRedcat.orderId }
                                // Inside this let, it is the matched Redcat record, not the
                                // params; the outer params are still reached through the forEach
                                // above.
                                orderItemRedcat?.let {
                                    item.redeemedRedcatPoint = it.redcatPoint
                                    isPointUsed = true
                                }
                            }
                            // True as soon as one item matched a record. With records present but
                            // none matching, it is false.
                            it.usingRedcatPoint = isPointUsed
                        }

                        it.crmToken = redcatProfile?.memberToken
                    }
                }
            }
            // If no active promotion voucher exists, the params are left untouched by this branch.
            isNewPromotionApplied -> {
                runBlocking {
                    val activePromotionVoucher =
                        promotionPreference.getActivePromotionVoucher()
                    activePromotionVoucher?.let { promotionVoucher ->
                        val voucher = mutableListOf(
                            VoucherParams(
                                number = promotionVoucher.promoCode,
                                name = promotionVoucher.name,
                                type = promotionVoucher.discountTypeEnum,
                                value = promotionVoucher.discountValue,
                                source = "ZENMETEC"
                            )
                        )
                        it.apply {
                            vouchers = voucher
                            crmProvider = "ZENMETEC"
                            usingCrmCoupon = true
                        }
                    }
                }
            }
            // The legacy path sends only the promotion id as a discount, with no voucher list or
            // CRM flags.
            appsPreferences.promoId.isNotEmpty() -> {
                val discount = BillDiscountParams()
                discount.crmPromotionId = appsPreferences.promoId
                it.discount = discount
            }
        }
    }

    /**
     * Builds the payload for an offline order from getBillEntity. Customizations go two levels
     * deep: each top-level option carries its direct children, and nothing below that is included.
     * Missing numbers become 0 or 0.0, missing names become "", and a missing item quantity
     * becomes 1. orderUid is a fresh random UUID, so two calls for the same bill produce two
     * distinct orders.
     */
    fun convertForOfflineTransaction(paymentMethod: PaymentMethodEntity): OfflineSyncTransactionRequest {
        val bill = getBillEntity()
        // appType 3 matches the value confirmOrder sends.
        val header = OfflineSyncTransactionRequest.Header(
            merchantKey = appsPreferences.merchantKey,
            txTime = ZenmeTecUtil.getCurrentDateString(),
            orderType = appsPreferences.orderType,
            appType = 3,
            customerId = appsPreferences.customerId,
            terminal = appsPreferences.terminalId,
            deviceId = activity.getAndroidDeviceId()
        )
        val listItem = arrayListOf<OfflineSyncTransactionRequest.OrderItem>()
        // With no bill, or a bill without order items, the request is sent with an empty item
        // list.
        bill?.billInfo?.orderItems?.forEach { newItem ->
            val childCustomization = arrayListOf<OfflineSyncTransactionRequest.Customization>()

            newItem.item?.customizationOptions?.forEach { customizationL1 ->
                val customizationMid =
                    arrayListOf<OfflineSyncTransactionRequest.Customization>()

                customizationL1.customizationOptionChild?.forEach { newChild ->
                    customizationMid.add(
                        OfflineSyncTransactionRequest.Customization(
                            custOptId = newChild.id,
                            custOptName = newChild.billName ?: "",
                            quantity = newChild.quantity,
                            skuId = newChild.skuEntity?.id ?: 0,
                            skuName = newChild.skuEntity?.name ?: "",
                            pricePerUnit = newChild.billPrice ?: 0.0,
                            taxAmount = newChild.totalTax ?: 0.0,
                            amount = newChild.totalPrice ?: 0.0
                        )
                    )
                }
                childCustomization.add(
                    OfflineSyncTransactionRequest.Customization(
                        custOptId = customizationL1.id,
                        custOptName = customizationL1.billName ?: "",
                        quantity = customizationL1.quantity,
                        skuId = customizationL1.skuEntity?.id ?: 0,
                        skuName = customizationL1.skuEntity?.name ?: "",
                        pricePerUnit = customizationL1.billPrice ?: 0.0,
                        taxAmount = customizationL1.totalTax ?: 0.0,
                        amount = customizationL1.totalPrice ?: 0.0,
                        customizations = customizationMid
                    )
                )
            }
            listItem.add(
                OfflineSyncTransactionRequest.OrderItem(
                    dishId = newItem.item?.dishId ?: 0,
                    dishName = newItem.item?.name ?: "",
                    quantity = newItem.item?.quantity ?: 1,
                    remarks = newItem.item?.remarks ?: "",
                    skuId = newItem.sku?.id ?: 0,
                    skuName = newItem.sku?.skuName ?: "",
                    pricePerUnit = newItem.costPerUnit ?: 0.0,
                    taxAmount = newItem.totalTax ?: 0.0,
                    amount = newItem.amount ?: 0.0,
                    customizations = childCustomization,
                )
            )
        }

        // The reference joins payment type, the cashless txnRef and the upper-cased
        // terminalId-epochMillis. For example, "CARD", "ABC123", terminal "k1" and 1700000000000
        // ms give "CARD-ABC123-K1-1700000000000".
        val payment = OfflineSyncTransactionRequest.Payment(
            refNo = "${paymentMethod.paymentType}-${paymentMethod.cashLessResponse?.txnRef}-${
                "${appsPreferences.terminalId}-${Date().time}".uppercase(Locale.getDefault())
            }",
            paymentType = paymentMethod.paymentType ?: "",
            paidAmount = bill?.total ?: 0.0
        )

        // An empty promo id and a non-numeric one both give a null promoId. "42" gives 42.
        val discount = OfflineSyncTransactionRequest.Discount(
            promoId = appsPreferences.promoId.run {
                if (isEmpty()) null else toIntOrNull()
            },
            value = bill?.totalDiscount ?: 0.0,
        )
        // Bill figures are copied as they are, with no recomputation from the items.
        val billOffline = OfflineSyncTransactionRequest.Bill(
            subtotal = bill?.invoiceSubtotal ?: 0.0,
            serviceCharge = bill?.totalCharge ?: 0.0,
            totalDiscount = bill?.totalDiscount ?: 0.0,
            totalTax = bill?.totalTax ?: 0.0,
            rounding = bill?.totalRounding ?: 0.0,
            totalAmount = bill?.total ?: 0.0
        )
        return OfflineSyncTransactionRequest(
            orderUid = UUID.randomUUID().toString(),
            header = header,
            orderItems = listItem,
            payments = listOf(payment),
            discounts = listOf(discount),
            bill = billOffline
        )
    }

    /**
     * Same mapping as convertForOfflineTransaction, but into the Gson request types that
     * confirmOrderOffline(token, paymentMethod) posts. A change to either mapping has to be made
     * in both to keep the two payloads alike.
     */
    private fun convertForOfflineTransactionGson(paymentMethod: PaymentMethodEntity): OfflineSyncTransactionRequestGson {
        val bill = getBillEntity()
        val header = OfflineSyncTransactionRequestGson.Header(
            merchantKey = appsPreferences.merchantKey,
            txTime = ZenmeTecUtil.getCurrentDateString(),
            orderType = appsPreferences.orderType,
            appType = 3,
            customerId = appsPreferences.customerId,
            terminal = appsPreferences.terminalId,
            deviceId = activity.getAndroidDeviceId()
        )
        val listItem = arrayListOf<OfflineSyncTransactionRequestGson.OrderItem>()
        bill?.billInfo?.orderItems?.forEach { newItem ->
            val childCustomization = arrayListOf<OfflineSyncTransactionRequestGson.Customization>()

            // Two levels of customization here as well: top-level options with their direct
            // children.
            newItem.item?.customizationOptions?.forEach { customizationL1 ->
                val customizationMid =
                    arrayListOf<OfflineSyncTransactionRequestGson.Customization>()

                customizationL1.customizationOptionChild?.forEach { newChild ->
                    customizationMid.add(
                        OfflineSyncTransactionRequestGson.Customization(
                            custOptId = newChild.id,
                            custOptName = newChild.billName ?: "",
                            quantity = newChild.quantity,
                            skuId = newChild.skuEntity?.id ?: 0,
                            skuName = newChild.skuEntity?.name ?: "",
                            pricePerUnit = newChild.billPrice ?: 0.0,
                            taxAmount = newChild.totalTax ?: 0.0,
                            amount = newChild.totalPrice ?: 0.0
                        )
                    )
                }
                childCustomization.add(
                    OfflineSyncTransactionRequestGson.Customization(
                        custOptId = customizationL1.id,
                        custOptName = customizationL1.billName ?: "",
                        quantity = customizationL1.quantity,
                        skuId = customizationL1.skuEntity?.id ?: 0,
                        skuName = customizationL1.skuEntity?.name ?: "",
                        pricePerUnit = customizationL1.billPrice ?: 0.0,
                        taxAmount = customizationL1.totalTax ?: 0.0,
                        amount = customizationL1.totalPrice ?: 0.0,
                        customizations = customizationMid
                    )
                )
            }
            listItem.add(
                OfflineSyncTransactionRequestGson.OrderItem(
                    dishId = newItem.item?.dishId ?: 0,
                    dishName = newItem.item?.name ?: "",
                    quantity = newItem.item?.quantity ?: 1,
                    remarks = newItem.item?.remarks ?: "",
                    skuId = newItem.sku?.id ?: 0,
                    skuName = newItem.sku?.skuName ?: "",
                    pricePerUnit = newItem.costPerUnit ?: 0.0,
                    taxAmount = newItem.totalTax ?: 0.0,
                    amount = newItem.amount ?: 0.0,
                    customizations = childCustomization,
                )
            )
        }

        // Reference format is paymentType-txnRef-TERMINAL-epochMillis, as in the non-Gson payload.
        val payment = OfflineSyncTransactionRequestGson.Payment(
            refNo = "${paymentMethod.paymentType}-${paymentMethod.cashLessResponse?.txnRef}-${
                "${appsPreferences.terminalId}-${Date().time}".uppercase(Locale.getDefault())
            }",
            paymentType = paymentMethod.paymentType ?: "",
            paidAmount = bill?.total ?: 0.0
        )

        // An empty or non-numeric promo id becomes null.
        val discount = OfflineSyncTransactionRequestGson.Discount(
            promoId = appsPreferences.promoId.run {
                if (isEmpty()) null else toIntOrNull()
            },
            value = bill?.totalDiscount ?: 0.0,
        )
        val billOffline = OfflineSyncTransactionRequestGson.Bill(
            subtotal = bill?.invoiceSubtotal ?: 0.0,
            serviceCharge = bill?.totalCharge ?: 0.0,
            totalDiscount = bill?.totalDiscount ?: 0.0,
            totalTax = bill?.totalTax ?: 0.0,
            rounding = bill?.totalRounding ?: 0.0,
            totalAmount = bill?.total ?: 0.0
        )
        // A new random orderUid is generated on each call.
        return OfflineSyncTransactionRequestGson(
            orderUid = UUID.randomUUID().toString(),
            header = header,
            orderItems = listItem,
            payments = listOf(payment),
            discounts = listOf(discount),
            bill = billOffline
        )
    }


    /**
     * orderModel is only the receiver for queryAll, which returns every stored OrderEntity row,
     * not just this one. Each row becomes one OrderItemParam. Its customizations become child
     * params, and a nested customization's selected options are appended under their parent
     * customization. The same category id fills both categoryId and itemCategoryId.
     */
    private fun getOrderItemParamsFromOrder(): List<OrderItemParam> {
        val listParams = ArrayList<OrderItemParam>()
        val orders = orderModel.queryAll()
        orders.forEach {
            val entity = it
            val param = OrderItemParam()
            param.skuId = entity.selectedSku?.id.toString()
            param.dishId = entity.dish?.dishId.toString()
            param.quantity = entity.quantity
            param.remarks = entity.specialRequest
            param.categoryId = entity.category?.categoryId
            param.itemCategoryId = entity.category?.categoryId
            // Ids and quantities are sent as strings, so each is converted with toString.
            entity.customizationOptionList.forEach {
                val customization = CustomisationsParam()
                customization.custOptId = it.optionId.toString()
                customization.quantity = it.quantity.toString()
                customization.skuId = it.sku.toString()
                param.customizations.add(customization)

                it.nestedCustomization?.let { nestedCustomization ->
                    nestedCustomization.customizationOptionsSelected.forEach { option ->
                        val newCustomization = CustomisationsParam()
                        newCustomization.custOptId = option.optionId.toString()
                        newCustomization.quantity = option.quantity.toString()
                        newCustomization.skuId = option.sku.toString()
                        customization.customizations += newCustomization
                    }
                }
            }
            listParams.add(param)
        }
        return listParams
    }

    /**
     * The comparison ignores case, so "cashac" also counts as cash. A null payment type is not
     * equal to "CASHAC", so it counts as not cash.
     */
    private fun paymentMethodIsNotCash(paymentMethod: PaymentMethodEntity) = !paymentMethod.paymentType.equals("CASHAC", true)

    /**
     * Looks up the payment method configured for this terminal and the given acquirer bank.
     */
    fun getPaymentMethodFromAcquirerBank(bank: String) =
        tablePaymentMethod.getPaymentMethodByAcquirerBank(appsPreferences.terminalId, bank)

    fun getMakePaymentParam(
        bill: BillEntity?,
        payment: PaymentMethodEntity
    ): MakePayment {
        // Builds the analytics parameters from preferences, the bill and the payment method,
        // without logging them.
        return MakePayment.generateParams(appsPreferences,bill,payment)

    }

    fun getSuccessPaymentParam(
        bill: BillEntity?,
        payment: PaymentMethodEntity
    ): SuccessfulPayment {
        // Like getMakePaymentParam, but the cashback preview from the intent is included as well.
        return SuccessfulPayment.generateParams(appsPreferences, bill, cashbackPreview, payment)
    }

    fun getLastAmount() = appsPreferences.lastPaymentAmount

    /**
     * A pure pass-through to AppsPreferences in both directions.
     */
    var lastPaymentMethod: PaymentMethodEntity?
        get() = appsPreferences.lastPaymentMethod
        set(value) {
            appsPreferences.lastPaymentMethod = value
        }

    /**
     * Keeps the first saved bill. While lastSavedBill is non-null, later calls do nothing; a null
     * bill stores null.
     */
    private fun saveLatestBill(bill: BillEntity?) {
        if (appsPreferences.lastSavedBill == null) {
            appsPreferences.lastSavedBill = bill?.let { SavedBill.toSavedBill(it) }
        }
    }

    /**
     * Builds ConfirmOrderParams from preferences, the rebuilt bill and the local order rows. It
     * attaches vouchers or points, stores the params, then posts to rest/payment/confirm. Kiosk
     * apps send the terminal id as table number, other modes the stored table number.
     */
    fun confirmOrder(payment: PaymentMethodEntity): Observable<ZenmeTecResponse<List<BillEntity>>> {
        val endpoint = appsPreferences.serviceUrl + "rest/payment/confirm"
        val bill = getBillEntity()
        val params = ConfirmOrderParams()
        params.merchantKey = appsPreferences.merchantKey
        params.terminal = appsPreferences.terminalId
        params.customerId = appsPreferences.customerId
        params.customer = appsPreferences.customerLogin
        params.orderId = bill?.orderId
        params.orderType = appsPreferences.orderType
        params.paymentType = payment.paymentType
        params.appType = 3
        params.tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
        // A missing or non-numeric surcharge parses to 0.0 and is not sent. Only a positive value
        // is set.
        val surcharge = payment.cashLessResponse?.surcharge?.toDoubleOrNull() ?: 0.0
        if (surcharge > 0) {
            params.surcharge = surcharge
        }
        // Cashback applies only when it is enabled and a customer token is present; otherwise the
        // full bill total is the paid amount.
        if (appsPreferences.enableCashback && CashbackManager.customerToken.isNotBlank()) {
            val redeemedCashbackParams = RedeemedCashbackParams()
            redeemedCashbackParams.apply {
                this.redeemType = "cashback"
                this.refNum = UUID.randomUUID().toString()
            }
            // When the preview covers the whole bill, nothing is charged and the full total is
            // redeemed. For example, a total of 12.50 with a redeem of 15.00 gives a paid amount
            // of 0.0 and a redeem value of 12.50. With no bill, 0.0 is compared, which takes this
            // branch too.
            if ((bill?.numericTotal ?: 0.0) <= (cashbackPreview?.data?.redeem ?: 0.0)) {
                params.paidAmount = 0.0
                redeemedCashbackParams.redeemValue = bill?.numericTotal
            } else {
                // Otherwise only the preview amount is redeemed and the rest is charged, to the
                // cent (getPayableTotal). For example, a total of 30.00 with a redeem of 8.00 gives
                // a paid amount of 22.00 and a redeem value of 8.00.
                params.paidAmount = getPayableTotal()
                redeemedCashbackParams.redeemValue = cashbackPreview?.data?.redeem
            }

            params.redeemedParams.add(redeemedCashbackParams)
        } else {
            params.paidAmount = bill?.total
        }
        // billAmount is always the full total, whatever cashback lowered paidAmount to.
        params.billAmount = bill?.total
        if (shouldShowBuzzerNumber()) {
            params.buzzerNo = appsPreferences.buzzerNumber
        } else {
            params.buzzerNo = "0"
        }

        // When names are asked for, the customer is replaced by one built from preferences. The
        // buzzer number is then sent even if shouldShowBuzzerNumber set "0" above. customerId must
        // parse as an Int, since toInt throws NumberFormatException otherwise.
        if (askCustomerName()) {
            params.customer = CustomerEntity().apply {
                id = appsPreferences.customerId.toInt()
                newFirstName = appsPreferences.customerFirstName
                newLastName = ""
                phoneNumber = appsPreferences.customerPhone
            }
            params.buzzerNo = appsPreferences.buzzerNumber
        }
        params.transactionTime = ZenmeTecUtil.getCurrentDateString()
        params.refNo = UUID.randomUUID().toString()
        params.remark = ""
        params.deviceId = activity.getAndroidDeviceId()
        // Order items must be in place before addVoucher, because the Redcat points branch writes
        // redeemed points onto these params.orderItems.
        params.orderItems.addAll(getOrderItemParamsFromOrder())

        addVoucher(params)
        // The final reference is paymentType-TERMINAL-epochMillis upper-cased after the type, e.g.
        // "CARD-K1-1700000000000".
        params.refNo =
            "${payment.paymentType}-${"${appsPreferences.terminalId}-${Date().time}".uppercase(Locale.getDefault())}"
        // Stored before the request is made, so confirmOrderParams exposes the params that were
        // sent even when the call fails.
        currentConfirmOrderParams = params
        // Whether the server should skip the stock-out check comes from preferences.
        params.validation = Validation(appsPreferences.skipStockOutValidation)

        // In the new promotion flow, the promotion header token is fetched inside rxSingle, so the
        // fetch runs when the returned Observable is subscribed. A null token is sent as an empty
        // string.
        return if (isNewPromotionApplied) {
            rxSingle {
                val token = promotionPreference.getPromotionHeaderToken()
                service.confirmOrder(endpoint, token.orEmpty(), params)
            }.toObservable()
        } else {
            service.confirmOrder(endpoint, params)
        }
    }

    /**
     * Fire-and-forget: launched on the activity's coroutine scope and run on the IO dispatcher,
     * with no result or error returned to the caller. The helper's configuration, with sync, print
     * and close-table URLs, is rebuilt from preferences on every call.
     */
    fun confirmOrderOffline(paymentMethod: PaymentMethodEntity) {
        activity.launch {
            withContext(Dispatchers.IO) {
                val offlineTransactionHelper = OfflineTransactionHelper(
                    iftttService = iftttService,
                    offlineTransactionDao = AppDatabase.getOfflineTransactionDB(activity).offlineTransactionDAO(),
                    configurations = OfflineConfigurationEntity(
                        id = OfflineConfigConstants.OFFLINE_CONFIGURATION_ENTITY_ID,
                        merchantId = appsPreferences.merchantKey,
                        terminalId = appsPreferences.terminalId,
                        tableNo = appsPreferences.tableNo,
                        iftttUrl = appsPreferences.iftttUrl,
                        syncTransactionUrl = appsPreferences.serviceUrl + ApiCoreConstant.OFFLINE_TXN_SYNC,
                        printSuccessTxnUrl = appsPreferences.printUrl + ApiCoreConstant.APP_OFFLINE_ORDER_URL,
                        closeTableUrl = appsPreferences.localServerUrl + "merchant_close_table_on_raptor",
                        isPromotionEnabled = appsPreferences.enablePromotions,
                        isPromotionDailyBasedOnDayEnabled = appsPreferences.promotionTypeDaysOfWeek,
                        offlineConfigurationEntity = appsPreferences.offlineConfigurationEntity,
                        promotionSkuFileUrl = appsPreferences.promotionSkuFileUrl
                    ))
                // The payload comes from convertForOfflineTransaction, so it carries a new random
                // orderUid each time.
                offlineTransactionHelper.offlineConfirmOrder(
                    offlineSyncTransactionRequest = convertForOfflineTransaction(
                        paymentMethod
                    ),
                    isCheckForEcomm = appsPreferences.isECommerceMode
                )
            }
        }
    }



    /**
     * The overload that returns an Observable posts the Gson payload to the offline sync endpoint,
     * with the given token as the session.
     */
    fun confirmOrderOffline(
        token: String,
        paymentMethod: PaymentMethodEntity
    ): Observable<OfflineSyncTransactionResponseGson> {
        val endpoint = appsPreferences.serviceUrl + "smartweb/api/bill/offlinesynchorder"

        return service.syncTransaction(
            session = token,
            url = endpoint,
            requestSync = convertForOfflineTransactionGson(paymentMethod)
        )
    }



    /**
     * In eMenu mode, payment methods are stored under the key "eMenu" rather than a terminal id.
     * The order type preference narrows the list further.
     */
    fun getAllPaymentMethods(): ArrayList<PaymentMethodEntity> {
        val terminalIdOrApp: String = if (getAppMode() == AppMode.EMENU.preferenceCode) "eMenu"
        else appsPreferences.terminalId

        return tablePaymentMethod.getAllPaymentMethods(
            terminalIdOrApp,
            OrderType.getValue(appsPreferences.orderType)
        )
    }

    /**
     * Returns null when the bill or its billInfo is missing. As a side effect, each order item of
     * the passed bill has its units overwritten with the item quantity. Printers are mapped for
     * the item, its customization options and their children. Customizations stop at two levels,
     * and the second level has null customizationOptions.
     */
    fun convertBillEntityToFirestoreModel(
        bill: BillEntity?,
        paymentMethod: PaymentMethodEntity,
        timestamp: Long
    ): ConfirmOrderFirestoreModel? {
        val newBill = bill ?: return null
        val billInfo = newBill.billInfo ?: return null


        val listDiscount = arrayListOf<ConfirmOrderFirestoreModel.Discount>()

        // A discount entry exists only when a promo id is stored; its name comes from the local
        // promotion table.
        if (appsPreferences.promoId.isNotEmpty()) {
            val promotion = tableDiscount.getPromoById(appsPreferences.promoId)?.name.toString()
            val totalDiscount = billInfo.totalDiscount  ?: 0.0
            val discount = ConfirmOrderFirestoreModel.Discount(
                name = promotion,
                totalDiscount = totalDiscount
            )
            listDiscount.add(discount)
        }

        // The order type and tax rule are sent with id 0 and only their names.
        val orderType= ConfirmOrderFirestoreModel.OrderType(
            id = 0L,
            name = billInfo.orderType?.name.orEmpty()
        )

        val taxRule = ConfirmOrderFirestoreModel.TaxRule(
            id = 0,
            name = billInfo.taxRule?.name.orEmpty(),
            taxRuleRelationList = emptyList()
        )

        val restaurant = ConfirmOrderFirestoreModel.Restaurant(
            id = billInfo.restaurant?.id ?: 0,
            name = billInfo.restaurant?.name.orEmpty(),
            address = billInfo.restaurant?.address.orEmpty(),
            country_code = billInfo.restaurant?.currencyType.orEmpty(),
            country_phone_code = "",
            currency_type = billInfo.restaurant?.currencyType.orEmpty(),
            description = billInfo.restaurant?.description.orEmpty(),
            phone = billInfo.restaurant?.phone.orEmpty(),
            restaurant_image = billInfo.restaurant?.restaurantImage.orEmpty(),
            time_zone = ""
        )

        // All charges are folded into one entry with an empty name.
        val listCharge = listOf(
            ConfirmOrderFirestoreModel.Charge(
            chargeName = "",
            totalCharge = billInfo.totalCharge  ?: 0.0
        ))

        val orderItems = arrayListOf<ConfirmOrderFirestoreModel.OrderItem>()

        billInfo.orderItems.forEach { orderItem ->

            orderItem.units = orderItem.item?.quantity
            val myCustomizationOptions = arrayListOf<ConfirmOrderFirestoreModel.CustomizationOption>()
            orderItem.item?.customizationOptions?.forEach {

                val myPrinter1 = arrayListOf<ConfirmOrderFirestoreModel.Printer>()
                // Numeric printer fields default to 0 when missing, and a non-numeric last-update
                // string becomes null.
                it.printers?.forEach { printer ->
                    val newPrinter = ConfirmOrderFirestoreModel.Printer(
                        created_date = printer.getCreatedDate(),
                        font_size = printer.getFontSize() ?: 0,
                        id = printer.getId() ?: 0,
                        ip = printer.getIp().orEmpty(),
                        is_deleted = printer.isDeleted(),
                        last_update = printer.getLastUpdate()?.toLongOrNull(),
                        name = printer.getName().orEmpty(),
                        status = printer.getStatus() ?: 0,
                        type = printer.getType() ?: 0,
                        users_id = printer.getUsersId() ?: 0
                    )
                    myPrinter1.add(newPrinter)
                }

                val category = ConfirmOrderFirestoreModel.Sku(
                    id =  it.skuEntity?.id ?: 0,
                    name = it.skuEntity?.name.orEmpty(),
                )

                // A null child list counts as having no children, which leaves the sub-option list
                // empty rather than null.
                val hasChildren = it.customizationOptionChild?.isNotEmpty() ?: false
                val mySubCustomizationOptions = arrayListOf<ConfirmOrderFirestoreModel.CustomizationOption>()

                if (hasChildren){
                    it.customizationOptionChild?.forEach { nested ->
                        val mySubPrinter1 = arrayListOf<ConfirmOrderFirestoreModel.Printer>()
                        nested.printers?.forEach { nestedPrinter1 ->
                            val newPrinter = ConfirmOrderFirestoreModel.Printer(
                                created_date = nestedPrinter1.getCreatedDate(),
                                font_size = nestedPrinter1.getFontSize() ?: 0,
                                id = nestedPrinter1.getId() ?: 0,
                                ip = nestedPrinter1.getIp().orEmpty(),
                                is_deleted = nestedPrinter1.isDeleted(),
                                last_update = nestedPrinter1.getLastUpdate()?.toLongOrNull(),
                                name = nestedPrinter1.getName().orEmpty(),
                                status = nestedPrinter1.getStatus() ?: 0,
                                type = nestedPrinter1.getType() ?: 0,
                                users_id = nestedPrinter1.getUsersId() ?: 0
                            )

                            mySubPrinter1.add(newPrinter)
                        }

                        val nestedSubCustomizationOptions = ConfirmOrderFirestoreModel.CustomizationOption(
                            skus = ConfirmOrderFirestoreModel.Sku(
                                id =  nested.skuEntity?.id ?: 0,
                                name = nested.skuEntity?.name.orEmpty(),
                            ),
                            cust_id = nested.custId?.toLong() ?: 0L,
                            dish_id = nested.dishId?.toLong() ?: 0L,
                            send_as_item = nested.sendAsItem ?: false,
                            name = nested.billName.orEmpty(),
                            printers = mySubPrinter1,
                            quantity = nested.quantity,
                            price = nested.billPrice ?: 0.0,
                            sku = nested.sku?.toLong() ?: 0L,
                            totalPrice = nested.totalPrice ?: 0.0,
                            units = nested.quantity,
                            customizationOptions = null
                        )

                        mySubCustomizationOptions.add(nestedSubCustomizationOptions)
                    }
                }



                // The top-level option carries its children in customizationOptions, and units
                // repeat the quantity.
                val customizationOption1 = ConfirmOrderFirestoreModel.CustomizationOption(
                    skus = category,
                    cust_id = it.custId?.toLong() ?: 0L,
                    dish_id = it.dishId?.toLong() ?: 0L,
                    send_as_item = it.sendAsItem ?: false,
                    name = it.billName.orEmpty(),
                    printers = myPrinter1,
                    quantity = it.quantity,
                    price = it.billPrice ?: 0.0,
                    sku = it.sku?.toLong() ?: 0L,
                    totalPrice = it.totalPrice ?: 0.0,
                    units = it.quantity,
                    customizationOptions = mySubCustomizationOptions
                )

                myCustomizationOptions.add(customizationOption1)
            }
            val myPrinter = arrayListOf<ConfirmOrderFirestoreModel.Printer>()
            orderItem.item?.printers?.forEach { printer ->
                val newPrinter = ConfirmOrderFirestoreModel.Printer(
                    created_date = printer.getCreatedDate(),
                    font_size = printer.getFontSize() ?: 0,
                    id = printer.getId() ?: 0,
                    ip = printer.getIp().orEmpty(),
                    is_deleted = printer.isDeleted(),
                    last_update = printer.getLastUpdate()?.toLongOrNull(),
                    name = printer.getName().orEmpty(),
                    status = printer.getStatus() ?: 0,
                    type = printer.getType() ?: 0,
                    users_id = printer.getUsersId() ?: 0
                )
                myPrinter.add(newPrinter)
            }

            val category = ConfirmOrderFirestoreModel.Sku(
                id =  orderItem.sku?.id ?: 0,
                name = orderItem.sku?.name.orEmpty(),
            )
            // The item's quantity defaults to 0 here, while the outer units default to 0 when the
            // quantity was null.
            val itemEntity =  ConfirmOrderFirestoreModel.Item(
                categoryId =  orderItem.item?.categoryId,
                customizationOptions = myCustomizationOptions,
                dishId = orderItem.item?.dishId?.toLong() ?: 0L,
                name = orderItem.item?.name.orEmpty(),
                printers = myPrinter,
                quantity = orderItem.item?.quantity ?: 0,
                remarks = orderItem.item?.remarks.orEmpty(),
                costPerUnit = orderItem.costPerUnit ?: 0.0,
                skuId = orderItem.item?.skuId?.toLong() ?: 0L,
            )
            val newOrderItem =  ConfirmOrderFirestoreModel.OrderItem(
                item = itemEntity,
                costPerUnit = orderItem.costPerUnit ?: 0.0,
                sku = category,
                units =  orderItem.units ?: 0
            )
            orderItems.add(newOrderItem)
        }

        // The display strings come from formatToCurrencyString. Missing tax and discount strings
        // fall back to "0.00", but a missing subtotal string falls back to "".
        val myBillInfo = ConfirmOrderFirestoreModel.BillInfo(
            orderTypes = orderType,
            total = billInfo.total  ?: 0.0,
            totalAsString = billInfo.totalAsString ?: "0.00",
            invoiceSubtotal = billInfo.invoiceSubtotal  ?: 0.0,
            invoiceSubtotalAsString = billInfo.invoiceSubtotal?.formatToCurrencyString() ?: "",
            totalTax = billInfo.totalTax  ?: 0.0,
            totalTaxAsString = billInfo.totalTax?.formatToCurrencyString() ?: "0.00",
            totalDiscount = billInfo.totalDiscount  ?: 0.0,
            totalDiscountAsString = billInfo.totalDiscount?.formatToCurrencyString() ?: "0.00",
            orderId = billInfo.orderId ?: "",
            orderItems = orderItems,
            taxRules = taxRule,
            restaurant = restaurant,
            discounts = listDiscount,
            charges = listCharge
        )

        // The buzzer number comes from preferences, not from the bill.
        val data =  ConfirmOrderFirestoreModel.Data(
            orderNo = newBill.orderNo,
            queueNo = newBill.queueNo ?: "",
            buzzerNo = appsPreferences.buzzerNumber,
            billInfo = myBillInfo
        )

        // Fall back to the order printers when the printer IP or name list is empty
        val ip = newBill.orderPrintersIp.ifEmpty { newBill.orderPrinters.map { it.ip.orEmpty() } }
        // Same fallback as the IP list, using printer names.
        val name = newBill.orderPrintersName.ifEmpty { newBill.orderPrinters.map { it.name.orEmpty() } }

        // The one timestamp sets created_at, mydate and timestamp, so all three agree.
        val currentDate = Date(timestamp)

        // Status and source are fixed to "confirmed" and "kiosk". payment_option and payment_type
        // both carry the payment type.
        return ConfirmOrderFirestoreModel(
            created_at = currentDate,
            customer_email = billInfo.customer?.email.orEmpty(),
            customer_name = "${billInfo.customer?.firstName.orEmpty()} ${billInfo.customer?.lastName.orEmpty()}",
            data = listOf(data),
            mydate = timestamp.timeStampToDate(),
            order_status = "confirmed",
            payment_option = paymentMethod.paymentType ?: "",
            payment_type = paymentMethod.paymentType ?: "",
            phone_no = billInfo.customer?.phone.orEmpty(),
            table_no = "",
            session_id = getUserSession(),
            source = "kiosk",
            remark = "",
            timestamp = timestamp,
            orderCategories = newBill.orderCategories,
            orderPrinters = newBill.orderPrinters.map { printer ->
                ConfirmOrderFirestoreModel.OrderPrinter(
                    name = printer.name.orEmpty(),
                    ip = printer.ip.orEmpty(),
                )
            },
            orderPrintersIp = ip,
            orderPrintersName = name,
        )
    }
    /**
     * Logs the make-payment and successful-payment events, in that order, and then the per-item
     * analytics for the bill's order id.
     */
    fun recordPaymentSuccess(bill: BillEntity?, payment: PaymentMethodEntity) {
        MakePayment.generateParams(appsPreferences,bill,payment).also {
            getTabAnalytics().logEvent(it)
        }
        SuccessfulPayment.generateParams(appsPreferences, bill, cashbackPreview, payment).also {
            getTabAnalytics().logEvent(it)
        }

        OrderItem.sendAnalyticData(
            database,
            getTabAnalytics(),
            appsPreferences,
            bill?.billInfo?.orderId.toString()
        )
    }

    /**
     * One analytics entry per stored OrderEntity row, each tied to the bill's order id as a
     * string.
     */
    fun generateListMainOrderItem(bill: BillEntity?): MutableList<OrderItem> {
        val listOrderItem = mutableListOf<OrderItem>()
        val orderItems = OrderEntity().queryAll()
        orderItems.forEach {
            val orderItem = OrderItem.getParamForItem(
                database,
                appsPreferences,
                it,
                bill?.billInfo?.orderId.toString()
            )
            listOrderItem.add(orderItem)
        }
        return listOrderItem
    }

    /**
     * Each selected customization of each stored order gets its own entry, coded from the order
     * type. For example, an order of type "IR" gives "IRC", and any type outside OR, IR and P
     * gives "C".
     */
    fun generateListItemCustomizationParam(bill: BillEntity?): List<OrderItem> {
        val listOrderItem = mutableListOf<OrderItem>()
        val orderItems = OrderEntity().queryAll()

        orderItems.forEach { order ->
            // one analytics entry per selected customization option
            order.customizationOptionList.forEach {
                val code = when (order.type) {
                    "OR" -> "ORC"
                    "IR" -> "IRC"
                    "P" -> "PC"
                    else -> "C"
                }

                listOrderItem.add(
                    OrderItem.getParamForItemCustomization(
                        order,
                        database,
                        it,
                        appsPreferences,
                        code,
                        bill?.billInfo?.orderId.toString()
                    )
                )
            }
        }

        return listOrderItem
    }

    /**
     * Uses the Realm configuration registered for OrderEntity, or the default Realm when none is
     * registered. Rows are sorted by lastUpdate ascending and copied out of Realm before use
     * closes the instance. A null order id becomes "".
     */
    fun getAllOrderIds(): List<String> {
        val config = RealmConfigStore.fetchConfiguration(OrderEntity::class.java)
        val realm = config?.run { realm(this) } ?: Realm.getDefaultInstance()
        return realm.use {
            it.where(OrderEntity::class.java).apply {
                sort("lastUpdate")
            }.findAll()
                .run { realm.copyFromRealm(this) }
                .run { map { it.orderId.orEmpty() } }
        }
    }

    /**
     * The bill total less the cashback redeemed, to the cent (the amount the screen shows), the
     * paid amount the confirm sends; what a terminal is charged.
     */
    fun getPayableTotal(): Double {
        // No bill gives a total of 0.0.
        val total = getBillEntity()?.total ?: 0.0
        return if (appsPreferences.enableCashback && CashbackManager.customerToken.isNotBlank()) {
            // The difference is clamped at zero and rounded half-up to two places. For example,
            // 19.999 - 5.00 gives 15.00, and 30.00 - 35.00 gives 0.00.
            BigDecimal(maxOf(total - (cashbackPreview?.data?.redeem ?: 0.0), 0.0)).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else total
    }

    /**
     * Reads the "bill" extra on every call and returns null when it is absent. Otherwise a new
     * BillInfoEntity is filled from the bill's top-level fields and attached to the bill. Taxes
     * keep the new entity's default when the bill has none, and order items become an empty list
     * when missing.
     */
    fun getBillEntity(): BillEntity? {
        val billEntity = activity.intent?.getParcelableExtra<BillEntity>("bill")
        val newBillInfo = BillInfoEntity()
        newBillInfo.viewBill = billEntity?.viewBill
        // The last paid order id wins over the bill's own id.
        newBillInfo.orderId = lastPaidOrderId ?: billEntity?.orderId
        newBillInfo.invoiceSubtotal =
            billEntity?.invoiceSubtotal
        newBillInfo.itemDiscount =
            billEntity?.itemDiscount
        newBillInfo.totalDiscount =
            billEntity?.totalDiscount
        newBillInfo.totalCharge =
            billEntity?.totalCharge
        newBillInfo.totalTax =
            billEntity?.totalTax
        newBillInfo.taxes =
            billEntity?.taxes ?: newBillInfo.taxes
        newBillInfo.taxRule =
            billEntity?.taxRule
        newBillInfo.totalRounding =
            billEntity?.totalRounding
        newBillInfo.total =
            billEntity?.total
        newBillInfo.totalAsString =
            billEntity?.totalAsString
        newBillInfo.restaurant =
            billEntity?.restaurant
        newBillInfo.orderItems =
            billEntity?.orderItems ?: arrayListOf()
        newBillInfo.customer =
            billEntity?.customer
        newBillInfo.orderType = billEntity?.orderType
        newBillInfo.billDetailUrl = billEntity?.billDetailUrl
        // Only the invoice number is carried over from the bill's previous billInfo.
        newBillInfo.invoiceNo = billEntity?.billInfo?.invoiceNo

        // Replaces whatever billInfo the bill arrived with, so callers reading bill.billInfo see
        // these rebuilt values.
        billEntity?.billInfo = newBillInfo


        return billEntity
    }

    /**
     * The CRM base URL depends on the environment mode; the token request is keyed by the
     * restaurant id.
     */
    fun refreshToken(): Observable<CrmTokenResponse> {
        val url = apiCoreConstant.getCrmUrl(appsPreferences.environmentMode) + "get-token"
        return crmService.getTokenCrm(url, getRestaurantId())
    }

    /**
     * The stored CRM token is sent as a Bearer header, together with the stored prepaid id,
     * customer id and PIN. The value is passed through as given, and the offer type and final
     * argument are fixed.
     */
    fun redeem(value: String): Observable<VerifyPinResponse<VerifyPinResponseData>> {
        val url = apiCoreConstant.getCrmUrl(appsPreferences.environmentMode) + "transactions/multi-commit"
        return crmService.redeem(
            url,
            "Bearer " + appsPreferences.crmToken,
            "one-time-offer",
            appsPreferences.crmPrepaidId,
            appsPreferences.crmCustomerId,
            appsPreferences.crmPin,
            value,
            "1"
        )
    }

    /**
     * The log body is a JSON object with "name" and "description". It is addressed by the terminal
     * id on kiosks and by the table number otherwise.
     */
    fun saveIftttLog(name: String, message: String): Observable<String> {
        val jsonString = JSONObject().run {
            put("name", name)
            put("description", message)
            return@run this
        }
        return iftttService.submitIfttt(
            appsPreferences.merchantKey,
            if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo,
            jsonString.toString()
        )
    }

    /**
     * A missing order id is sent as an empty string. This posts to the log endpoint, while
     * getOrderInfoV2 posts to the v2 endpoint.
     */
    fun getOrderInfo(): Observable<BillInfoResponseV2> {
        val bill = getBillEntity()
        val orderId = bill?.orderId
        val endpoint = appsPreferences.serviceUrl + "rest/orders/info/log"
        val parameter = BillInfoParams(appsPreferences.merchantKey, orderId.orEmpty())
        return service.getBillInfo(endpoint, parameter)
    }

    /**
     * Same parameters as getOrderInfo, posted to rest/orders/v2/info.
     */
    fun getOrderInfoV2(): Observable<BillInfoResponseV2> {
        val bill = getBillEntity()
        val orderId = bill?.orderId
        val endpoint = appsPreferences.serviceUrl + "rest/orders/v2/info"
        val parameter = BillInfoParams(appsPreferences.merchantKey, orderId.orEmpty())
        return service.postOrderInfo(endpoint, parameter)
    }

    fun isEcms() = appsPreferences.eCmsMerchant

    /**
     * Since && binds tighter than ||, this reads as (food court and not cash) or (printer console
     * integration and not cash). Cash payments are therefore never sent, and a null model sends
     * nothing.
     */
    fun sendDataToFirestore(
        bill: BillEntity?,
        paymentMethod: PaymentMethodEntity,
        timestamp: Long
    ) {
        if ((isFoodCourt() && paymentMethodIsNotCash(paymentMethod)) || isHavingPrinterConsoleIntegration() && paymentMethodIsNotCash(paymentMethod)) {
            convertBillEntityToFirestoreModel(bill, paymentMethod, timestamp)?.let {
                val firebaseIntegrator = FirestoreIntegrator(FirebaseFirestore.getInstance())
                // The flavor is fixed to "prod" regardless of environment mode.
                firebaseIntegrator.confirmOrder(
                    firestoreModel = it,
                    merchantKey = appsPreferences.merchantKey,
                    flavor = "prod"
                )
            }
        }
    }

    /**
     * Posts a default-constructed login request to the smartweb login endpoint under serviceUrl.
     */
    fun getSmartWebToken(): Observable<SmartWebGetTokenResponseGson> {
        val url = appsPreferences.serviceUrl + "app/smartweb/login"
        return service.getSmartWebToken(
            url,
            SmartWebGetTokenRequestGson()
        )
    }
}
