package com.zenmetec.core.module.bill

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.promotion.domain.repository.PromotionPreference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent

class BillPresenter(
    private val view: BillView,
    private val model: BillModel,
    private val appsPreferences: AppsPreferences,
    private val logger: ZenmetecLog,
    private val getOrderById: GetOrderById,
    private val deleteOrderById: DeleteOrderById,
    private val deleteOrdersByIds: DeleteOrdersByIds,
    private val promotionPreference: PromotionPreference
) : BasePresenter(), CoroutineScope, KoinComponent {

    private var currentBill: BillEntity? = null
    private var currentPromo: PromotionEntity? = null
    private lateinit var cashbackPreview: PreviewResponseEntity
    private var isNewPromotionApplied = false

    private fun checkActivePromoAvailibility(): Disposable {
        val promoObservable = rxSingle {
            // Until a new promotion is applied in this session, the saved promo id from
            // preferences is the source; afterwards the active voucher from PromotionPreference
            // wins.
            if(!isNewPromotionApplied){
                val promoId = appsPreferences.promoId
                if (promoId.isNotBlank()) {
                    model.getPromotionById(promoId)?.promoCode
                        ?: ""
                } else {
                    ""
                }
            }else{
                promotionPreference.getActivePromotionVoucher()?.promoCode ?: ""
            }
        }.toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // An empty code means no usable promotion, so the view is left untouched rather than
        // cleared.
        return promoObservable.subscribe { promoCode ->
            if (promoCode.isNotEmpty()) {
                view.setSavedActivePromoCode(promoCode)
            }
        }

    }

    private fun checkCurrentActivePayment() {
        // Any of these flags means money may already have been taken, so the bill is sent straight
        // to payment with the existing order instead of starting a new charge.
        val isAlreadyPaid = model.isPaymentCashlessAlreadyPaid || model.isOrderAlreadyConfirmed || model.isPaymentTyroAlreadyPaid
        if (isAlreadyPaid) {
            currentBill?.let {
                // Logs the double charge handling on the bill page
                logger.dataDogDebug(
                    AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                    "${AppLoggerConstant.DoubleChargeHandle::class.java.simpleName.uppercase()} | ${AppLoggerConstant.DoubleChargeHandle.BILL_PAGE_HANDLE_DOUBLE_CHARGE}| ${model.merchantKey}"
                )
                // When a paid order id is recorded, it is reused only if this bill's total matches
                // the last successful transaction amount; otherwise the bill keeps its own order
                // id, so a different cart is never tied to an earlier payment.
                it.orderId = if (model.lastPaidOrderId != null) {
                    if (it.totalAsString?.toDouble() == model.lastSuccessTransactionAmount) {
                        model.lastPaidOrderId
                    } else {
                        it.orderId
                    }
                } else {
                    it.orderId
                }
                // cashbackPreview is lateinit; reaching this line before it is assigned throws
                // UninitializedPropertyAccessException.
                view.goToPayment(it, cashbackPreview)
            }

        }
    }

    private fun checkForPlasticBagOrderAvailibillity(orderItemsEntity: List<OrderItemsEntity>) {
        model.getPlasticBagItem()?.let {
            var orderCartList = ArrayList<OrderItemsEntity>()
            orderItemsEntity.forEach { orderCartItem ->
                if (orderCartItem.dish == it) {
                    orderCartList.add(orderCartItem)
                }
            }
            // If the cart already holds the plastic bag dish, it is offered as unavailable so it
            // cannot be added twice.
            if (orderCartList.size > 0) {
                view.onPlasticBagAvailable(isAvaialble = false)
            } else {
                if (it.skuList.isNotEmpty()) {
                    // With SKU override on, the cheapest price is shown; otherwise the first SKU's
                    // price. A null price falls back to 0.0.
                    val dishPrice =
                        if (model.isOverrideSku) it.cheapestPrice else it.skuList[0].price
                    view.onPlasticBagAvailable(
                        isAvaialble = true,
                        plasticBagItem = it,
                        price = dishPrice ?: 0.0
                    )
                } else {
                    // A bag item without SKUs is offered with the view's default price.
                    view.onPlasticBagAvailable(isAvaialble = true, plasticBagItem = it)
                }

            }
        } ?: view.onPlasticBagAvailable(isAvaialble = false)

    }

    fun checkTakeAwayCharge() {
        model.updateTakeAwayQuantityIfNeeded(
            model.getOrderPrice(
                model.allItemInOrderCart,
                isPromotion = false
            )
        )
    }

    /**
     * The promotion is dropped from memory and storage before the refresh, so the recalculated
     * bill excludes it.
     */
    private fun clearPromoRefresh() {
        view.onPromoIsNotValid()
        view.notifyPromoValidity(false)
        currentPromo = null
        model.savePromotion(null)
        compositeDisposable.add(refreshBill())
    }

    private fun confirmOrderWithRedcat() {
        // runBlocking holds the calling thread until both Redcat lookups finish, so this must not
        // be slow on the main thread.
        runBlocking {
            val redcatVoucher = kioskRedcat.getActiveVoucher()
            val redcatProfile = kioskRedcat.getActiveProfile()
            val memberId: String? = redcatProfile?.memberId
            val paymentMethod: PaymentMethodEntity

            if (redcatVoucher != null) {
                paymentMethod = model.getPaymentMethodFromAcquirerBank("REDCAT_VOUCHER")
                paymentMethod.cashLessResponse = CashLessResponse().apply {
                    // The voucher case encodes the member id and voucher name as
                    // "memberId-voucherName"; a null member id yields the text "null" here.
                    cardPan = "${memberId}-${redcatVoucher.name}"
                }
            }else{
                paymentMethod = model.getPaymentMethodFromAcquirerBank("REDCAT")
                paymentMethod.cashLessResponse = CashLessResponse().apply {
                    cardPan = memberId
                }
            }
            currentBill?.let { bill -> view.gotoConfirmOrder(bill, paymentMethod) }
        }
    }

    internal suspend fun deleteItems(itemEntities: List<ItemEntity>): Boolean {
        val orderIds = ArrayList<String>()
        itemEntities.forEach { item ->
            orderIds.add(item.orderId)
        }
        // Orders are removed from the order cart store first; the model's result alone decides the
        // return value.
        deleteOrdersByIds.execute(orderIds)
        return model.deleteItems(itemEntities)
    }

    internal suspend fun deleteOrderItems(data: OrderItemsEntity, isOffline: Boolean): Boolean {
        val orderItem =
            getOrderById.execute(data.orderId) ?: return false
        deleteOrderById.execute(orderItem)
        return model.deleteOrderItem(data)
    }

    internal fun doNextClick(bill: BillEntity) {
        // The order is confirmed before any branch, so every path below works with a confirmed
        // order.
        model.confirmOrder()
        if (model.shouldShowBuzzerNumber()) {
            view.goToInputBuzzerNumber(
                bill,
                cashbackPreview
            )
        } else {
            val askName = model.askCustomerName()
            if (askName) {
                view.goToInputCustomerName(
                    bill,
                    cashbackPreview,
                    isNext = false
                )
            } else {
                when {
                    (bill.total ?: 0.0) == 0.0 && model.isRedcatEnabled && model.isRedcatRedeem -> {
                        confirmOrderWithRedcat()
                        return
                    }
                    // A zero total that still contains OTO items needs a CRM PIN instead of a
                    // payment method.
                    bill.totalOtoItem() > 0 && (bill.total ?: 0.0) == 0.0 -> {
                        view.showCrmPin(bill)
                        return
                    }
                }
                handleChoosePaymentMethod(bill)
            }
        }
    }
}
