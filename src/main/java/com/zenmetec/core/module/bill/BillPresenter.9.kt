package com.zenmetec.core.module.bill

import com.google.firebase.perf.metrics.Trace
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import timber.log.Timber

class BillPresenter(
    private val view: BillView,
    private val model: BillModel,
    private val appsPreferences: AppsPreferences,
    private val traceViewBill: Trace
) : BasePresenter(), CoroutineScope, KoinComponent {

    var cashbackPreview : PreviewResponseEntity = PreviewResponseEntity()

    private var currentBill : BillEntity? = null
    var zenmeTecLanguage: ZenmeTecLanguage? = null


    private fun subscribeSendOrderEmenu(b: BillEntity): Disposable{

        view.showLoading(true,model.appMode, 1)

        // Subtotal and discount are sent as their toString() forms.
        return model.sendEmenuOrder(b.invoiceSubtotal.toString(),b.totalDiscount.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                            response ->
                            if(response.result){
                                // The order item is recorded only after the server accepts the
                                // order, then the app restarts. Loading is left on in this branch
                                // because the restart follows.
                                model.recordEMenuOrderItem(b)
                                view.showSuccessToast(model.uITranslator,model.uIStyleManager, "")
                                view.restartApp(2)

                            } else {

                                // A rejected order may still have been received, so the fallback
                                // text asks the customer to check the bill instead of retrying.
                                compositeDisposable.add(view
                                    .showError(109, if (response.message != null) "${response.message} \n ${zenmeTecLanguage?.getTranslation("msgTimerDisabledOrderAndDoneAlertBody")}" else "Please check your bill, in case we already receive your order")
                                    .subscribe {

                                    })

                                view.showLoading(false,model.appMode, 1)
                            }
                        },
                        { throwable ->
                            Timber.e(throwable, "Error when request send order")

                            compositeDisposable.add(view
                                .showError(109, "Please check your bill, in case we already receive your order")
                                .subscribe {

                                })

                            view.showLoading(false,model.appMode, 1)
                        })

    }

    /**
     * Update customer redcat profile,
     * get latest customer profile,  update order item price into redcat point and update the bill
     */
    private fun updateRedcatPoint() {

        launch {

            // Outside REDEEM mode nothing is updated and the view gets no callback.
            if (kioskRedcat.mode != RedcatMode.REDEEM) return@launch

            withContext(Dispatchers.IO) {
                updateRedcatPointProfile(this)
            }?.let {
                view.onRedcatPointRedeemed(
                    model.updateWithDish(currentBill?.orderItems ?: arrayListOf()).map {
                        RedcatOrderItemDto(it.orderId, it.dish?.name.orEmpty(), it.units ?: 1, it.totalRedcatPoint)
                    }
                )
            }
        }
    }

    /**
     * Checks the items whose dining option may not be valid for the current order type
     */
    private fun validateDiningOption(orderItemsEntity: MutableList<OrderItemsEntity>, onNext: Function1<Boolean, Unit>) {

        fun isVoucherAndDineOption(item: OrderItemsEntity): Boolean {

            val dishId = item.item?.dishId ?: 0

            val isAvailable = item.item?.isAvailableFromTbd ?: true

            val isDineOption = item.item?.customizationOptions?.filter { !it.isTbdAvailable }

            // An item is flagged when any of these fails: its order type is valid for the dish, it
            // is available by time-based display, and no customization option is marked
            // unavailable. A missing item counts as available with no options, leaving only the
            // order type check, with dish id 0.
            return !(model.isOrderTypeValid(dishId) && isAvailable && isDineOption.isNullOrEmpty())
        }

        val itemsToCheck = orderItemsEntity.filter { isVoucherAndDineOption(it) }

        rxSingle {
            checkDiningOptionItems(itemsToCheck, model)
        }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                validateDiningOptionResult(it, onNext, model)
            }.also {
                compositeDisposable.add(it)
            }
    }

    fun buildOrderId(data: OrderItemsEntity): String {
        var orderId = ""
        orderId += "${data.item?.dishId}"
        orderId += "-${data.item?.skuId}"
        if (data.item?.customizationOptions != null) {
            // Built by string concatenation, so the key reads like
            // "dishId-skuId-optId-qty-childId-qty…remarks"; a null item gives "null-null". Two
            // lines get the same key only when dish, sku, every option and child option with
            // quantities, in list order, and remarks all match.
            for (opt in data.item?.customizationOptions!!) {
                orderId += "-${opt.id}-${opt.quantity}"
                if (opt.customizationOptionChild != null) {
                    for (childOpt in opt.customizationOptionChild!!) {
                        orderId += "-${childOpt.id}-${childOpt.quantity}"
                    }
                }
            }
        }

        // Remarks are appended with no separator, so they run straight onto the last quantity or
        // sku segment.
        orderId += data.item?.remarks ?: ""
        return orderId
    }

    /**
     * The job is not a child of any other job. Cancelling it stops every coroutine launched here,
     * which all run on the main thread unless they switch context.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val job: CompletableJob = Job()


    val orderIds: List<String>
        get() = model.getAllOrderIds()


    fun notifyMasterDataChanged() {

        (currentBill?.orderItems?: arrayListOf()).run {

            model.checkTimeBasedDisplay(this).let {

                // hidden take away charge items are removed from the same list
                val orderItems = if (model.isHideTakeAwayItem) it.apply {
                    // Filtering into a new list before clear() is required: clearing first would
                    // leave nothing to filter. The list returned by checkTimeBasedDisplay is
                    // changed in place, so any other holder of that list also loses the take-away
                    // charge items.
                    val keptItems = filter { seq -> return@filter seq.item?.dishId.toString() != model.takeAwayChargeItem() }
                    clear()
                    addAll(keptItems)
                } else it

                view.showListItem(model.updateWithDish(orderItems), model.isDishNameAllCaps,model.isMultipleQuantity,model.isQuickAddEnabled,model.isCrmEnabled,model.getMaxOto(), model.appMode,
                    if (model.isFoodCourt) 1 else 2)
                checkForPlasticBagOrderAvailibillity(orderItems)

                // Stock-out checks run on the bill's full item list, not on the filtered list
                // shown above, so hidden take-away items are still checked. The item check runs
                // only through the category check's callback.
                validateStockOutCategory(currentBill?.orderItems ?: emptyList()) {
                    validateStockOutItem(currentBill?.orderItems ?: emptyList())
                }

            }

        }

    }

    override fun onCreate() {

        traceViewBill.putAttribute("merchant_key",model.merchantKey)

        view.showLoading(true,model.appMode, 0)
        onStyleChange()
        onLanguageChange()

        model.addOrRemoveTakeAwayCharge()
        // A take-away charge item of "0", in any letter case, means none is configured, so the
        // adapter is left unchanged.
        if (!model.takeAwayChargeItem().equals("0", true)) view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())

        compositeDisposable.add(subscribeNext())
        compositeDisposable.add(subscribeOrderItemClicked())

        // Offline bills use a different delete handler, and further down they build the bill
        // locally before listening for changes.
        if (!appsPreferences.isOfflineBill) compositeDisposable.add(subscribeItemDelete()) else compositeDisposable.add(subscribeItemDeleteOffline())

        compositeDisposable.add(subscribeDiningLocation())
        compositeDisposable.add(subscribeApplyVoucher()) //apply voucher
        compositeDisposable.add(subscribeCashbackAuth())
        compositeDisposable.add(subscribePlasticBagClick())

        prepareDineLocation()

        view.prepareBreadcrumbs(model.getBreadCrumbs(0), model.uIStyleManager, model.appMode)

        view.setPromoAvailable(model.isManualPromoEntryEnable)
        view.showHideDiningOption(model.appMode)
        view.setRestrictedPromotionMode(model.isRestrictedPromotion)
        view.showAppMode(model.appMode)
        showPromotionDialog()

        if (model.isRedcatEnabled) {
            launch { kioskRedcat.observeRedcatProfile().collect(redcatProfileCollector(view)) }
        }

        // update order
        if (!appsPreferences.isOfflineBill){
            compositeDisposable.add(subscribeOrderItemChangeOnline())
            compositeDisposable.add(subscribeOrderItemChange())
        } else {
            // Offline bills are built before the change subscription is added.
            generateOfflineBill(false)
            compositeDisposable.add(subscribeOrderItemChangeBillOffline())
        }

        compositeDisposable.add(checkActivePromoAvailibility())
    }

}
