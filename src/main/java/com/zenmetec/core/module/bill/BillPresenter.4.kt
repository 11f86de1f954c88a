package com.zenmetec.core.module.bill

import com.google.firebase.perf.metrics.Trace
import com.zenmetec.aiden.Aiden
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.extension.hidePhoneNumber
import com.zenmetec.core.util.extension.isCurrentDateBetween
import com.zenmetec.core.util.extension.isCurrentDayApplicable
import com.zenmetec.core.util.extension.isCurrentTimeBetween
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BillPresenter : BasePresenter(), CoroutineScope, KoinComponent {

    internal lateinit var view: BillView
    internal lateinit var model: BillModel
    private lateinit var apiCoreConstant: ApiCoreConstant
    private lateinit var logger: ZenmetecLog
    private lateinit var aiden: Aiden
    private fun getPreviewCashback(orderId: String, totalBill: Double) {
        var loggedInPhoneNumber = model.loggedInPhoneNumber
        // A blank phone number is sent as "-1" in place of an empty value, but the masked number
        // shown below still uses the unchanged one.
        if (loggedInPhoneNumber.isBlank()) loggedInPhoneNumber = "-1"
        view.showLoadingCashabck()
        compositeDisposable.add(
            CashbackManager.getPreview(
                apiCoreConstant.getCashbackUrl(model.environmentMode),
                loggedInPhoneNumber,
                orderId,
                totalBill
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Timber.i("Cashback Preview Subscribe on ${"Content Manager"} Status = ${response.status}, is RedeemEligible = ${response.data?.redeemEligable}")
                        // cashbackPreview is lateinit and set only here, so the payment paths that
                        // read it fail if they run before any preview has arrived.
                        cashbackPreview = response
                        view.showCashback(
                            cashbackPreview,
                            hidePhoneNumber(model.loggedInPhoneNumber)
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun handleChoosePaymentMethod(bill: BillEntity) {
        val paymentMethods = model.allPaymentMethods
        // A single cash payment type asks for confirmation first; any other single method skips
        // method selection; more than one opens the normal payment screen.
        if (paymentMethods.size == 1) {
            if (paymentMethods.first().paymentType == "CASHAC") {
                // The bill is stored before subscribing so the confirmation callback has a bill to
                // pass on.
                onClickNextBill = bill
                subscribeContinueCashPayment()
                view.showCashPaymentMethodConfirmationDialog(model.appMode, model.uiTranslator)
            } else {
                view.goToPaymentWithPaymentMethodBypass(bill, cashbackPreview, paymentMethods.first())
            }
        } else {
            view.goToPayment(bill, cashbackPreview)
        }
    }

    // Runs the action only for ordering flow v2 outside food court mode, otherwise the fallback
    private suspend fun invokeForNewOrderingFlow(action: suspend () -> Unit, onNotEnabled: () -> Unit) {
        // Food court mode always takes the fallback, even when ordering flow v2 is on.
        if (view.featureFlag.orderingFlowV2 && !model.appsPreferences.foodCourt) {
            action()
        } else {
            onNotEnabled()
        }
    }

    internal lateinit var appsPreferences: AppsPreferences

    private fun getDishName(dish: DishEntity?): String {
        // Prefers name, then dishName, then a fixed label when the dish or both names are null.
        return dish?.name ?: dish?.dishName ?: "One of your item"
    }

    private var currentPromo: PromotionEntity? = null

    private fun isPromoValid(): Boolean {
        val isTimeOrDateOrDayInvalid = (isDateNotInBetween()
            || isDayNotApplicable()
            || isTimeNotInBetween())
        val isMinimalOrOrderTypeInvalid = isMinimumOrderValueNotReached() || isOrderTypeNotSame()
        val isDeletedOrHiddenOrNotExternal = isDeletedHidden() || isPromoCodeNotExternal()
        val isAppIdNotIncluded = isAppIdNotIncluded()
        // The promo is valid only when every check passes: date, day, time, minimum value, order
        // type, visibility, external code and app type.
        return !isTimeOrDateOrDayInvalid && !isMinimalOrOrderTypeInvalid && !isDeletedOrHiddenOrNotExternal && !isAppIdNotIncluded
    }

    private fun isTimeNotInBetween(): Boolean {
        return !isCurrentTimeBetween(Date(), currentPromo?.timeFrom ?: "", currentPromo?.timeTo ?: "")
    }

    private fun isDeletedHidden(): Boolean {
        // Counts as hidden and deleted only when isHidden is nonzero and isDeleted is not false,
        // so a null isDeleted also counts; a missing promo gives 0 and is never flagged.
        return ((currentPromo?.isHidden ?: 0) != 0 && currentPromo?.isDeleted != false)
    }

    private fun isAppIdNotIncluded(): Boolean {
        val appTypes = if (appsPreferences.appMode == 3) {
            if (appsPreferences.isEnterpriseMerchant) {
                listOf("3", "7")
            } else {
                listOf("2", "9")
            }
        } else {
            listOf("1", "7")
        }
        // Every app type for the current mode must appear in the promo's comma-separated list. For
        // app mode 3 on an enterprise merchant, "3,7,9" passes and "3,9" fails; a null list never
        // passes.
        return (currentPromo?.appTypeInString?.split(",") ?: listOf()).containsAll(appTypes).not()
    }

    private fun isPromoCodeNotExternal(): Boolean {
        // Promo and external codes must be equal; two nulls are equal, so a missing promo passes
        // this check.
        return currentPromo?.promoCode != currentPromo?.externalPromoCode
    }

    private fun isOrderTypeNotSame(): Boolean {
        // This is a substring test, not a split on a separator, so order mode 1 matches any
        // orderTypeId containing the digit 1, such as "12". A missing promo falls back to "0".
        return (currentPromo?.orderTypeId ?: "0").contains(model.orderMode.toString()).not()
    }

    private fun isMinimumOrderValueNotReached(): Boolean {
        // With no bill the subtotal is 0.0, which still passes when the promo has no minimum,
        // because 0.0 < 0.0 is false.
        return (currentBill?.invoiceSubtotal ?: 0.0) < (currentPromo?.minimumOrderValue
            ?: 0.0)
    }

    private fun isDayNotApplicable(): Boolean {
        return !isCurrentDayApplicable(
            LocalDate(),
            currentPromo?.daysApplicable ?: ""
        )
    }

    private fun isDateNotInBetween(): Boolean {
        return !isCurrentDateBetween(Date(), currentPromo?.validFrom ?: "", currentPromo?.validTill ?: "")
    }

    private fun prepareDineLocation() {
        view.displayDineLocation(
            diningLocation = model.diningLocation,
            diningOption = model.diningOption
        )
    }

    private fun removeInvalidItems(dishEntity: List<ItemEntity>): Observable<Int> {
        return rxSingle {
            // Only items that stay sellable are counted, so the count is the cart size after
            // removals.
            var cartCount = 0
            invokeForNewOrderingFlow(
                action = {
                    for (item in dishEntity.iterator()) {
                        if (!model.menuRepository.findSellableById(item.dishId) &&
                            !model.menuRepository.findSellableByIdForFoodCourt(item.dishId)) {
                            model.cartRepository.deleteItem(item)
                            // The item is removed from both the cart and the sellable store, so
                            // later checks also treat it as unavailable.
                            model.menuRepository.deleteSellableById(item.dishId)
                            view.showRemoveItemDialogAboveParent(
                                item.dishName,
                                model.uiTranslator.uiConfig.itemUnavailableDescFC.orEmpty(),
                                model.uiTranslator.uiConfig.itemUnavailableTitleFC.orEmpty(),
                                model.uiTranslator.uiConfig.itemUnavailableCtaFC.orEmpty()
                            )
                        } else {
                            cartCount += 1
                        }
                    }
                },
                onNotEnabled = {
                    for (item in dishEntity.iterator()) {
                        if (!model.menuRepository.findSellableById(item.dishId)) {
                            model.cartRepository.deleteItem(item)
                            model.menuRepository.deleteSellableById(item.dishId)
                            view.showRemoveItemDialogAboveParent(
                                item.name,
                                model.uiTranslator.uiConfig.itemUnavailableDescFC.orEmpty(),
                                model.uiTranslator.uiConfig.itemUnavailableTitleFC.orEmpty(),
                                model.uiTranslator.uiConfig.itemUnavailableCtaFC.orEmpty()
                            )
                        } else {
                            cartCount += 1
                        }
                    }
                }
            )
            return@rxSingle cartCount
        }.toObservable()
    }

    private fun runAidenRecommendation(needToShowAidenRecommendation: Boolean) {
        // With no bill yet, nothing is requested and the suggestive-selling flag keeps its old
        // value.
        if (currentBill != null) {
            needToShowSuggestiveSelling = needToShowAidenRecommendation
            aiden.getAnalyticRecommendationByWorker(
                "ordercart",
                ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
            )
        }
    }

    private fun sendTaxLog(bill: BillEntity?) {
        bill?.let {
            logger.dataDogDebug(
                eventID = AppLoggerConstant.TAX::class.java.simpleName,
                message = "${model.merchantKey} | TAX | GENERATE_BILL | ${bill.orderId} | ${bill.taxRule?.name}",
                data = hashMapOf<String, Any>().apply {
                    put("taxes", arrayListOf<HashMap<String, String>>().apply {
                        // A non-empty taxes list is logged item by item; otherwise only the tax
                        // rule is logged, and when both are absent the list is empty.
                        if (bill.taxes.isNotEmpty()) {
                            for (item in bill.taxes) {
                                add(hashMapOf("tax_name" to item.name.toString(), "tax_id" to item.id.toString()))
                            }
                        } else if (bill.taxRule != null) {
                            add(hashMapOf("tax_name" to bill.taxRule?.name.toString(), "tax_id" to bill.taxRule?.id.toString()))
                        }
                    })
                    put("order_no", bill.orderNo.toString())
                    put("order_id", bill.orderId.toString())
                    put("event", "GENERATE_BILL")
                }
            )
        }
    }

    private fun showGenBilErrorDialog(responseCode: Int) {
        // The running flag is cleared before the error is shown so generating the bill can be
        // tried again.
        subGenerateBillRunning = false
        view.showErrorGenerateBill(responseCode)
        // The trace is marked failed and stopped here, so it must not be stopped again on this
        // attempt.
        traceViewBill.putAttribute("status", "failed")
        traceViewBill.stop()
    }

    private var showOtp = false

    private val kioskRedcat: ZenmetecRedcat by inject()

    private var isNewPromotionApplied = false
    private fun subscribeApplyVoucher(): Disposable {
        val subscribePromotion = view.subscribeApplyPromo()
        // The flag picks which promotion flow handles the apply action; it is read once, when the
        // subscription is made.
        return if (isNewPromotionApplied) subscribePromotion.applyNewPromotion()
        else subscribePromotion.applyLegacyPromotion()
    }

    private fun subscribeCashbackAuth(): Disposable {
        return view.observeCashbackAuthButton().subscribe {
            if (model.loggedInPhoneNumber.isNotBlank()) {
                // A logged-in user goes to OTP and anyone else to login; with no bill an empty
                // order id and a 0.0 total are sent.
                view.gotoOtpDialog(currentBill?.orderId ?: "", currentBill?.total ?: 0.0)
            } else {
                view.gotoLoginCashback(currentBill?.orderId ?: "", currentBill?.total ?: 0.0)
            }
            // The flag is cleared after either path.
            showOtp = false
        }
    }

    lateinit var cashbackPreview: PreviewResponseEntity
    private lateinit var traceViewBill: Trace
    private var onClickNextBill: BillEntity? = null

    private fun subscribeContinueCashPayment() {
        // Each call adds another callback and none is removed, so choosing cash more than once can
        // move to payment more than once.
        view.observeContinueCashPayment().addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // The callback fires on every property change, including a reset to false, so only
                // a true value moves on to payment.
                if (view.observeContinueCashPayment().get()) {
                    onClickNextBill?.let {
                        view.goToPaymentWithPaymentMethodBypass(
                            it,
                            cashbackPreview,
                            model.allPaymentMethods.first()
                        )
                    }
                }
            }
        })
    }

    private var subGenerateBillRunning = false
    private var needToShowSuggestiveSelling = false
    private var currentBill: BillEntity? = null

}
