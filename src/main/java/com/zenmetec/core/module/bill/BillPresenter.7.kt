package com.zenmetec.core.module.bill

import com.google.firebase.perf.metrics.Trace
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import timber.log.Timber

class BillPresenter : BasePresenter(), CoroutineScope, KoinComponent {
    var currentBill: BillEntity? = null
    private var currentPromo: PromotionEntity? = null
    val view: BillView
    val model: BillModel
    var subGenerateBillRunning: Boolean = false
    val traceViewBill: Trace
    private var showOtp: Boolean = false
    private var isNewPromotionApplied: Boolean = false

    /**
     * Each item change hides the next button at once, then waits for one quiet second so that a
     * burst of edits triggers a single bill refresh. switchMap drops any refresh still in flight
     * when a newer change arrives, so only the latest cart is billed.
     */
    private fun subscribeOrderItemChange(): Disposable =
        view.observeOrderItemChange()
            .doOnNext { view.showNextButton(false, model.appMode) }
            .debounce(1, TimeUnit.SECONDS)
            .switchMap { orderItemChangeWrapper ->
                rxSingle { orderItemChangeRefresh(orderItemChangeWrapper, this@BillPresenter) }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                view.updatePriceFooter(true)
            }
            .switchMap {
                model.refreshBill()
                    .doOnNext { subGenerateBillRunning = true }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<List<BillEntity>>>(view.getViewContext()) {
                override fun onSuccess(response: ZenmeTecResponse<List<BillEntity>>) {
                    subGenerateBillRunning = false
                    Timber.d("RXJAVA - SUBSCRIBE")

                    view.updatePriceFooter(false)
                    view.showNextButton(true, model.appMode)
                    if(!response.data.isNullOrEmpty()) {
                        val billEntity = response.data?.get(0)
                        if(model.isCashbackEnabled()) {
                            val customerPhone = model.getLoggedInPhoneNumber()
                            // The OTP dialog opens at most once per showOtp arming. It needs a
                            // logged-in phone and no cashback customer token yet. The cashback
                            // preview still runs either way.
                            if (customerPhone.isNotBlank() && showOtp && CashbackManager.getCustomerToken().isBlank()) {
                                showOtp = false
                                view.gotoOtpDialog(billEntity?.orderId ?: "", billEntity?.total ?: 0.0)
                            }
                            getPreviewCashback(
                                billEntity?.orderId ?: "",
                                billEntity?.totalAsString?.toDouble() ?: 0.0
                            )
                        }

                        currentBill = billEntity
                        currentBill?.orderItems?.forEach {
                            it.item?.categoryName = model.getCategoryNameByCategoryId(it.item?.categoryId?: 0)
                        }
                        // When the server reports items to remove, that path replaces the normal
                        // rendering. If no removal subscription is returned, the bill counts as
                        // failed and the trace is stopped.
                        if (!billEntity?.removeItems.isNullOrEmpty()) {
                            val removeInvalidOrderItems = billEntity?.orderItems != null && billEntity.removeItems != null
                            if (removeInvalidOrderItems) {
                                val removeInvalidOrderItemSubscription = subscribeRemoveInvalidOrderItems(billEntity?.removeItems!!)
                                removeInvalidOrderItemSubscription ?: run {
                                    view.showErrorGenerateBill(500)
                                    traceViewBill.putAttribute("status", "failed")
                                    traceViewBill.stop()
                                }
                            } else {
                                view.showErrorGenerateBill(500)
                                traceViewBill.putAttribute("status", "failed")
                                traceViewBill.stop()
                            }
                        } else if(billEntity?.orderItems?.isEmpty() == true) {
                            compositeDisposable.add(
                                view.showError(errorCode = 106, message = "Please add another item to cart").subscribe{}
                            )
                        } else {
                            validateStockOutCategory(currentBill?.orderItems ?: emptyList()){ isValid -> }
                            // A stored promotion that no longer validates against the refreshed
                            // bill is cleared, which triggers a further refresh.
                            if (!isPromoValid() && currentPromo != null) {
                                clearPromoRefresh()
                            }
                            currentBill?.orderItems?.forEach {
                                it.item?.categoryName = model.getCategoryNameByCategoryId(it.item?.categoryId?: 0)
                            }
                            // The response timestamp is copied onto the entity so it is stored
                            // together with currentBill.
                            billEntity?.timestamp = response.timestamp
                            val isRemoveDecimal = billEntity?.restaurant?.isRemoveDecimal ?: false
                            val isInclusiveGST = billEntity?.restaurant?.inclusiveGst ?: false
                            val taxes = billEntity?.taxes ?: listOf()
                            val taxRule = billEntity?.taxRule
                            val priceSubTotal = billEntity?.invoiceSubtotal ?: 0.0
                            var takeAwayCharge = 0.0
                            view.updatePriceSubTotal(priceSubTotal, isRemoveDecimal)
                            view.updateTax(
                                taxes, taxRule, billEntity?.totalTax
                                    ?: 0.0, isRemoveDecimal, isInclusiveGST
                            )
                            view.updatePrice(billEntity?.total ?: 0.0, model.kioskMode, isRemoveDecimal)

                            // Check if hide takeaway charge item is true
                            if (model.isHideTakeAwayItem && model.isTakeAway) {
                                // The value of forEach is Unit, so the let only runs when
                                // orderItems is non-null and then returns the amount captured
                                // inside the loop. With a null item list the charge falls back to
                                // 0.0. If several lines match the take-away dish, the last match
                                // wins.
                                takeAwayCharge = billEntity?.orderItems?.forEach {
                                    if(it.item?.dishId.toString() == model.takeAwayChargeItem()) {
                                        takeAwayCharge = it.amount ?: 0.0
                                    }
                                }?.let {
                                    takeAwayCharge
                                } ?: 0.0

                                // Clone the bill.invoice_subtotal with the deduction of take away charge item.
                                val invoiceSubTotalWithoutTakeAwayChargeItem = billEntity?.invoiceSubtotal?.minus(takeAwayCharge)
                                // The subtotal is shown a second time, net of the hidden charge.
                                // For example, a subtotal of 20.0 with a 0.5 take-away line is
                                // shown as 19.5, while the total stays at its original value.
                                view.updatePriceSubTotal(invoiceSubTotalWithoutTakeAwayChargeItem ?: 0.0, isRemoveDecimal)
                                view.updateTakeAwayCharge(takeAwayCharge)
                            } else {
                                view.updateTakeAwayCharge(0.0)
                            }
                            // When a new promotion has just been applied, the voucher total is
                            // shown as zero while the discount is still taken from the bill.
                            if (isNewPromotionApplied) {
                                view.updateDiscount(billEntity?.totalDiscount ?: 0.0, isRemoveDecimal)
                                view.updateVoucher(0.0, isRemoveDecimal)
                            } else {
                                view.updateDiscount(billEntity?.totalDiscount ?: 0.0, isRemoveDecimal)
                                view.updateVoucher(billEntity?.totalVoucher ?: 0.0, isRemoveDecimal)
                            }

                            view.updateCharge(
                                billEntity?.totalCharge ?: 0.0,
                                isRemoveDecimal
                            )

                            view.updateRounding(billEntity?.totalRounding ?: 0.0, isRemoveDecimal)

                            view.updateTaxes(billEntity?.taxes ?: ArrayList())

                            // Bill - Time Based Combo
                            val updatedWithTimeTitleOrderItems = model.checkTimeBasedDisplay(
                                billEntity?.orderItems ?: ArrayList()
                            )
                            // Bill - Added check whether should display takeaway charge item
                            if (model.isHideTakeAwayItem) {
                                // The take-away charge line is removed from the displayed list in
                                // place, because the list returned by checkTimeBasedDisplay is the
                                // one later passed to the plastic bag check. This happens whenever
                                // hiding is on, even when the order is not take-away.
                                val itemsWithoutTakeAwayCharge = updatedWithTimeTitleOrderItems
                                        .filterNot {
                                            it.item?.dishId.toString() == model.takeAwayChargeItem()
                                        }
                                updatedWithTimeTitleOrderItems.clear()
                                updatedWithTimeTitleOrderItems.addAll(itemsWithoutTakeAwayCharge)
                            }

                            view.showListItem(model.updateWithDish(updatedWithTimeTitleOrderItems),
                                model.isDishNameAllCaps,
                                model.isMultipleQuantity(),
                                model.isQuickAddEnabled(),
                                model.isCrmEnabled(),
                                model.getMaxOto(),
                                model.getAppMode(),
                                if (model.isFoodCourt) 1 else 2
                            )

                            Timber.d("Total bill: %s", billEntity?.total)

                            // check if the plastic bag already added to the cart
                            checkForPlasticBagOrderAvailibillity(updatedWithTimeTitleOrderItems)

                            view.updatePriceFooter(false)
                            model.recordViewBill(billEntity?.total)

                            billEntity?.orderItems?.let {
                                runAidenRecommendation(false)
                            }

                            if (model.isRedcatEnabled()) {
                                updateRedcatPoint()
                            }
                            
                            // The trace is marked a success only after every view update has run.
                            // Each failure path marks it failed instead.
                            traceViewBill.putAttribute("status", "success")
                            traceViewBill.stop()

                        }
                    } else {
                        // A successful response with no bill entities is treated the same as a
                        // server error 500.
                        view.showErrorGenerateBill(500)
                        traceViewBill.putAttribute("status", "failed")
                        traceViewBill.stop()
                    }
                }

                override fun onError(errorCode: Int, message: String) {
                    view.updatePriceFooter(false)
                    view.showNextButton(true, model.appMode)

                    // This is reset on error as well as on success, so a failed refresh never
                    // leaves the flag stuck true.
                    subGenerateBillRunning = false

                    // A raw 500 error carries its real cause in the message, so it is mapped to a
                    // kiosk error code before being shown. Other codes are passed through
                    // unchanged.
                    if (errorCode == 500) {
                        val convertedZenmeTecErrorCode = model.convertToKioskErrorCode(message)
                        compositeDisposable.add(
                            subscribeOnErrorGenerateBill(convertedZenmeTecErrorCode, message, false)
                        )
                    } else {
                        compositeDisposable.add(
                            subscribeOnErrorGenerateBill(errorCode, message, false)
                        )
                    }

                    Timber.tag("android_kiosk_log").e(Throwable(message), "Error updating Bill")
                }
            })
}
