package com.zenmetec.core.module.bill

import com.google.firebase.perf.metrics.Trace
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import timber.log.Timber

class BillPresenter(
    internal val view: BillView,
    val model: BillModel,
    val traceViewBill: Trace
) : BasePresenter(), CoroutineScope, KoinComponent {

    var currentBill: BillEntity? = null

    private var currentPromo: PromotionEntity? = null

    var subGenerateBillRunning = false

    //check if need to show otp
    private var showOtp = false

    /**
     * Display/Hide the take away option
     */
    private fun subscribeDiningLocation(): Disposable {

        return view.onDiningLocationClicked().subscribe({
            //allow do this action for order in res only
            if(model.diningOption == 3){
                // Within dining option 3, dining location switches back and forth between 1 and 6.
                // Any value other than 1 becomes 1.
                if (model.diningLocation == 1)
                    model.diningLocation = 6
                else
                    model.diningLocation = 1

                //valid category again
                validateStockOutCategory(currentBill?.orderItems ?: listOf())

                //handle if activate take away plus charge
                model.addOrRemoveTakeAwayCharge()

                //update to ui
                view.displayDineLocation(model.diningLocation, model.diningOption)

                //Clear promo if it is no longer valid
                if(!isPromoValid() && currentPromo != null){
                    // The promo is cleared only when one is set and the location change made it
                    // invalid.
                    clearPromoRefresh()
                }

                //notify that the order items changed
                view.observeOrderItemChange().onNext(ItemChangeWrapper())

                // A sticky event is posted so subscribers registered later still receive the
                // master-data refresh.
                EventBus.getDefault().postSticky(MasterDataEvent())

                //send action back to listener to replace/remove take away item on the list order
                view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())
            }
        }, {
            Timber.e(it)
        })
    }

    //generate bill
    private var isNewPromotionApplied = false
    internal fun subscribeGenerateBill(isPromoJustApplied: Boolean): Disposable {

        // This flag stays true until onSuccess or onError finishes, so callers can see that a bill
        // request is still in progress.
        subGenerateBillRunning = true
        view.showLoading(
            true,
            appMode = model.appMode,
            mode = 0
        )

        return model.generateBill()
            .doOnNext {
                // The performance trace starts when the bill emits, not when the request is made.
                // Both success and failure paths stop it.
                traceViewBill?.start()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<MutableList<BillEntity>>>(view.getViewContext()) {
                override fun onSuccess(it: ZenmeTecResponse<MutableList<BillEntity>>) {
                    // An empty or null data list is reported as error 500. Only the first bill in
                    // the list is used.
                    if (!it.data.isNullOrEmpty()) {
                        var bill:BillEntity? = it.data?.get(0)

                        if(model.isCashbackEnabled) {
                            // The OTP dialog opens at most once per arming of showOtp. The flag is
                            // cleared before the dialog is shown, so later bill refreshes skip it
                            // until showOtp is set true again. It needs a logged-in phone number
                            // and no customer token yet.
                            if (model.loggedInPhoneNumber.isNotBlank() && showOtp && CashbackManager.customerToken.isBlank()) {
                                showOtp = false
                                //handle open otp dialog
                                view.gotoOtpDialog(bill?.orderId ?:"", bill?.total?:0.0)
                            }

                            getPreviewCashback(bill?.orderId ?: "", bill?.totalAsString?.toDouble() ?: 0.0)
                        }

                        currentBill = bill

                        //set the category name of each order item
                        currentBill?.orderItems?.forEach {
                            // Items with no categoryId are looked up under category 0.
                            it.item?.let { item ->
                                item.categoryName = model.getCategoryNameByCategoryId(item.categoryId ?: 0)
                            }
                        }

                        //error
                        if (!bill?.removeItems.isNullOrEmpty()) {
                            val isOrderItems = bill?.orderItems
                            val removeItems = bill?.removeItems

                            // A bill with removeItems is treated as an error only if one list is
                            // missing or removing the invalid items gives no disposable. Otherwise
                            // the trace is left running here and is stopped as a success further
                            // down.
                            if (isOrderItems == null ||
                                removeItems == null ||
                                subscribeRemoveInvalidOrderItems(removeItems) == null
                            ) {
                                view.showErrorGenerateBill(errorCode = 500)
                                traceViewBill?.putAttribute("status", "failed")
                                traceViewBill?.stop()

                                // Unit keeps this if-block an expression of type Unit; it has no
                                // other effect.
                                Unit
                            }
                        } else { // success state

                            // A bill with no order items shows error 106 instead of prices; the
                            // trace is still marked as a success below.
                            if (bill?.orderItems?.isEmpty() == true) {
                                compositeDisposable?.add(
                                    view.showError(106, "Please add another item to cart")
                                        ?.subscribe {

                                        }
                                )
                            } else { // success state

                                // This defaults to true. It is set by the validateStockOutCategory
                                // callback; if that callback is not run before the check at the
                                // end, the success toast is still shown.
                                var isPromoValid: Boolean = true

                                //check if valid promotion
                                validateStockOutCategory(currentBill?.orderItems ?: listOf()) {
                                    isPromoValid = it
                                }

                                //Set the timestamp from the response
                                bill?.timestamp = it.timestamp

                                val isNotDisplayDecimal = bill?.restaurant?.isRemoveDecimal ?: false
                                val isInclusiveGST = bill?.restaurant?.inclusiveGst ?: false
                                val taxes = bill?.taxes ?: listOf()
                                val currentTaxRule: TaxRuleEntity? = bill?.taxRule

                                val billInvoiceSubTotal = bill?.invoiceSubtotal ?: 0.0
                                val totalGrandPriceBillAmount = bill?.total ?: 0.0


                                //SUBTOTAL
                                view.updatePriceSubTotal(
                                    billInvoiceSubTotal,
                                    isNotDisplayDecimal
                                )

                                //TOTAL TAX
                                view.updateTax(
                                    taxes,
                                    currentTaxRule ?: null,
                                    bill?.totalTax ?: 0.0,
                                    isNotDisplayDecimal,
                                    isInclusiveGST
                                )

                                //FINAL PRICE
                                view.updatePrice(
                                    totalGrandPriceBillAmount,
                                    model.kioskMode,
                                    isNotDisplayDecimal
                                )

                                sendTaxLog(bill)

                                var takeAwayChargeTotalPrice = 0.0
                                if (model.isHideTakeAwayItem && model.isTakeAway) {
                                    bill?.run {
                                        orderItems?.map {
                                            //check order item
                                            if (it.item?.dishId.toString() == model.takeAwayChargeItem()) {
                                                takeAwayChargeTotalPrice = (it.amount ?: 0.0)
                                            }
                                        }
                                    }

                                    //Subtotal include takeaway item, need to subtract from subtotal
                                    view.updatePriceSubTotal(
                                        bill?.invoiceSubtotal?.minus(takeAwayChargeTotalPrice) ?: 0.0,
                                        isNotDisplayDecimal
                                    )
                                    view.updateTakeAwayCharge(takeAwayChargeTotalPrice)
                                }
                                else{
                                    //reset the take away charge
                                    view.updateTakeAwayCharge(0.0)
                                }

                                view.updateCharge(bill?.totalCharge ?: 0.0, isNotDisplayDecimal)
                                view.updateRounding(bill?.totalRounding ?: 0.0, isNotDisplayDecimal)

                                // When a new promotion was just applied, the voucher line is
                                // forced to 0.0 and only the discount from the bill is shown.
                                if(isNewPromotionApplied){
                                    view.updateDiscount(
                                        bill?.totalDiscount ?: 0.0,
                                        isNotDisplayDecimal
                                    )
                                    view.updateVoucher(
                                        0.0,
                                        isNotDisplayDecimal
                                    )
                                }else{
                                    view.updateDiscount(
                                        bill?.totalDiscount ?: 0.0,
                                        isNotDisplayDecimal
                                    )
                                    view.updateVoucher(
                                        bill?.totalVoucher ?: 0.0,
                                        isNotDisplayDecimal
                                    )
                                }

                                view.updateTaxes(bill?.taxes ?: arrayListOf())
                                var orderItemList = bill?.orderItems ?: arrayListOf()

                                // The time-based display check may return a different list, so
                                // filtering and display below use its result.
                                orderItemList = model.checkTimeBasedDisplay(orderItemList)

                                //hide take away charged item, by default will free, but can be set price
                                if (model.isHideTakeAwayItem) {
                                    val filteredList = orderItemList.filter {
                                        it.item?.dishId.toString() != model.takeAwayChargeItem()
                                    }
                                    // orderItemList is the same list object as bill.orderItems
                                    // when that list is present, so clearing and refilling it also
                                    // strips the take-away charge item from currentBill. The
                                    // filter copies first because clearing before filtering would
                                    // leave the list empty.
                                    orderItemList.clear()
                                    orderItemList.addAll(filteredList)
                                }

                                view.showListItem(
                                    model.updateWithDish(orderItemList),
                                    model.isDishNameAllCaps,
                                    model.isMultipleQuantity,
                                    model.isQuickAddEnabled,
                                    isCrmEnabled = model.isCrmEnabled,
                                    maxOtoQty = model.maxOto,
                                    appMode = model.appMode,
                                    isFoodCourt = if (model.isFoodCourt) 1 else 2,
                                )

                                Timber.d("Total bill: %s", bill?.total)
                                checkForPlasticBagOrderAvailibillity(orderItemList)
                                model.recordViewBill(bill?.total)

                                // Recommendations run whenever order items are present, including
                                // an empty list.
                                if(bill?.orderItems != null){
                                    runAidenRecommendation(true)
                                }

                                if(isPromoValid)
                                    view.showSuccessfulAppliedVoucherToast()
                            }
                        }


                        if (model.isRedcatEnabled)
                            updateRedcatPoint()

                        traceViewBill?.putAttribute("status", "success")
                        traceViewBill?.stop()

                    } else {
                        view.showErrorGenerateBill(errorCode = 500)
                        traceViewBill?.putAttribute("status", "failed")
                        traceViewBill?.stop()
                    }
                    view.showLoading(
                        false,
                        appMode = model.appMode,
                        mode = 0
                    )
                    // The flag is cleared and the active payment is checked on every onSuccess
                    // outcome, empty or error bills included.
                    subGenerateBillRunning = false
                    checkCurrentActivePayment()
                }

                override fun onError(errorCode: Int, message: String) {
                    // Loading is hidden with mode 1 on error, while onSuccess hides it with mode
                    // 0.
                    view.showLoading(
                        false,
                        appMode = model.appMode,
                        mode = 1
                    )
                    subGenerateBillRunning = false

                    // Code 500 messages are first converted to a kiosk error code; other codes are
                    // passed through unchanged.
                    if (errorCode == 500) {
                        val convertedError = model.convertToKioskErrorCode(message)
                        compositeDisposable.add(
                            subscribeOnErrorGenerateBill(convertedError, message, false)
                        )

                    } else
                        compositeDisposable.add(
                            subscribeOnErrorGenerateBill(errorCode, message, false)
                        )
                    Timber.tag("android_kiosk_log").e(Throwable(message), "Error Loading Bill")
                }

            })
    }

}
