/*
 * Drives the kiosk bill screen: it gets a bill either from the server (model.generateBill or
 * model.refreshBill) or by building it locally in generateOfflineBill when
 * appsPreferences.isOfflineBill is set. It then stores the bill in currentBill and pushes
 * subtotal, tax, charge, rounding, discount, voucher, total and the item list to the view.
 * onCreate subscribes the view's Rx streams (next, item click, delete, dining location, promo
 * entry, cashback, plastic bag, item changes) into compositeDisposable, choosing online or offline
 * variants once. Promotions follow a legacy path checked locally by isPromoValid or a new path
 * picked by isNewPromotionApplied. Coroutines run under job on Main and stop in onDestroy.
 */
package com.zenmetec.core.module.bill

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.vicpin.krealmextensions.queryAll
import com.zenmetec.aiden.Aiden
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.commons.util.roundTaxIDRKFC
import com.zenmetec.commons.util.roundTotalIDRKFC
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.RestaurantEntity
import com.zenmetec.core.repository.entity.TaxRuleEntity
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.hidePhoneNumber
import com.zenmetec.core.util.extension.isCurrentDateBetween
import com.zenmetec.core.util.extension.isCurrentDayApplicable
import com.zenmetec.core.util.extension.isCurrentTimeBetween
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Presenter for the bill page. As a CoroutineScope its launch calls use coroutineContext, and as a
 * KoinComponent it can resolve kioskRedcat lazily. Most Rx handlers here do their work on io and
 * come back to the main thread before touching the view or the shared fields below.
 */
class BillPresenter constructor(
    private val activity: AppCompatActivity,
    val view: BillView,
    val model: BillModel,
    val appsPreferences: AppsPreferences,
    private val logger: ZenmetecLog,
    private val apiCoreConstant: ApiCoreConstant,
    private val aiden: Aiden,
    private val getOrderById: GetOrderById,
    private val deleteOrderById: DeleteOrderById,
    private val setOrderQuantity: SetOrderQuantity,
    internal val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val deleteOrdersByIds: DeleteOrdersByIds,
    internal val validatePromotionVoucher: ValidatePromotionVoucher,
    private val remoteConfigManager: RemoteConfigManager,
    internal val promotionPreference: PromotionPreference,
) : BasePresenter(),
    CoroutineScope,
    KoinComponent{
    /**
     * Firebase performance trace for producing a bill. It is started on the first emission of
     * model.generateBill and stopped with a status attribute of success or failed on each outcome
     * path. onCreate tags it with the merchant key.
     */
    val traceViewBill: Trace = FirebasePerformance.getInstance().newTrace("kiosk_generate_bill")

    /**
     * Lets the OTP dialog open by itself at most once. It is cleared after the first automatic
     * open on a bill response, and also when the user taps the cashback auth button.
     */
    private var showOtp = true

    /**
     * Latest cashback preview from getPreviewCashback, passed to every payment and buzzer/name
     * screen. It starts as an empty entity, so data?.redeem reads as null, which counts as 0.0 in
     * subscribeNext.
     */
    var cashbackPreview: PreviewResponseEntity = PreviewResponseEntity()

    /**
     * The getter reads job on every access, so it works although job is declared below. Every
     * launch here runs on the main dispatcher and is cancelled together with job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Parent of all coroutines launched by this presenter; onDestroy cancels it.
     */
    private val job: CompletableJob = Job()

    /**
     * Resolved through Koin on first access, so nothing is created until a Redcat path reads it.
     */
    internal val kioskRedcat: ZenmetecRedcat by inject()

    /**
     * Bill last received from the server or built offline. Next, cashback auth, promo checks and
     * recommendations read it; while it is null those paths either do nothing or pass empty id and
     * 0.0 total.
     */
    var currentBill: BillEntity? = null

    /**
     * Bill held while the cash-only confirmation dialog is open; the property callback in
     * subscribeContinueCashPayment reads it when the user agrees.
     */
    private var onClickNextBill: BillEntity? = null

    /**
     * Kept so the callback can be unregistered before a new one is added and again in onDestroy.
     */
    private var cashPaymentCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null

    /**
     * Legacy promotion being validated. Every isXxx check below reads it; a null value makes those
     * checks fall back to empty or zero defaults.
     */
    private var currentPromo: PromotionEntity? = null

    /**
     * Read once at construction, so the choice between the new and legacy promotion flows stays
     * fixed for this presenter. It also decides whether the voucher row shows the bill's
     * totalVoucher or 0.
     */
    private var isNewPromotionApplied = appsPreferences.isNewPromotionApplied(remoteConfigManager)

    /**
     * True while a bill is being fetched or built; every result and error path sets it back to
     * false.
     */
    var subGenerateBillRunning = true

    /**
     * Cleared when an offline bill starts and set to true only after an offline item change has
     * rebuilt the bill.
     */
    var canDoOfflineCalculationNow = false

    /**
     * Together with needToShowSuggestiveSelling, this limits the checkout recommendation dialog to
     * one showing per presenter.
     */
    private var suggestiveSellingBeenShown = false

    /**
     * Set by runAidenRecommendation and consumed, reset to false, by prepareRecommendation.
     */
    private var needToShowSuggestiveSelling = false

    /**
     * The item the user last asked to delete. It is set before the confirm dialog opens and is
     * internal, so the delete step classes given this presenter can reach it.
     */
    internal var orderToDelete: OrderItemsEntity? = null

    /**
     * Created once in prepareRecommendation; later calls only reload it.
     */
    private var recommendationFragment: RecommendationFragment? = null

    /**
     * Null until onLanguageChange runs, which onCreate calls early; the e-menu failure message
     * reads it.
     */
    var zenmeTecLanguage: ZenmeTecLanguage? = null

    /**
     * Legacy promotion flow: each promo entry from the view is looked up, checked locally, saved
     * or cleared, and a bill regeneration is started when the saved promotion changes.
     */
    private fun Observable<PromoWrapper>.applyLegacyPromotion(): Disposable {
        // Set while mapping a wrapper; decides what happens when no promotion comes back
        val isDeleted = Ref.BooleanRef()
        // LegacyPromotionLookup receives isDeleted and the presenter; the subscriber below reads
        // isDeleted.element to tell a removed code from a code that matched nothing. switchMap
        // drops a lookup still running when a newer entry arrives.
        return switchMap(LegacyPromotionLookup(isDeleted, this@BillPresenter)::invoke)
            .subscribe({ promotionUse ->
                if (promotionUse.promotionId != null) {
                    // Stored before the check because isPromoValid reads currentPromo.
                    currentPromo = promotionUse
                    if (isPromoValid()) {
                        // A valid promotion is persisted and the bill regenerated with
                        // isPromoJustApplied set.
                        model.savePromotion(promotionUse)
                        view.notifyPromoValidity(true)
                        Timber.d("$logMessage 2")
                        compositeDisposable.add(subscribeGenerateBill(true))
                    } else {
                        // An invalid promotion is dropped from memory and storage so it cannot
                        // affect the next bill.
                        currentPromo = null
                        model.savePromotion(null)
                        view.notifyPromoValidity(false)
                    }
                } else {
                    // No promotion id: either the user removed the code, which needs a bill
                    // without it, or the code found nothing, which only marks the entry invalid.
                    currentPromo = null
                    model.savePromotion(null)
                    if (isDeleted.element) {
                        Timber.d("$logMessage 3")
                        compositeDisposable.add(subscribeGenerateBill())
                    } else {
                        view.notifyPromoValidity(false)
                    }
                }
            }, {
                // An error ends this subscription, so subscribeApplyVoucher makes a new one on the
                // view's promo stream and codes can still be entered.
                Timber.e(it, "Error when get voucher")
                compositeDisposable.add(subscribeApplyVoucher())
                view.notifyPromoValidity(false)
            })
    }

    /**
     * New promotion flow: a non-delete entry is rebuilt through NewPromotionRebuild and a delete
     * entry goes through NewPromotionRemoval, both on io; each emits the wrapper's isDelete on the
     * main thread, and switchMap drops an older entry still in progress.
     */
    private fun Observable<PromoWrapper>.applyNewPromotion(): Disposable = switchMap { promoWrapper ->
        if (!promoWrapper.isDelete) {
            // The rebuild result is turned into an Observable inside rxSingle; switchMap { it }
            // then flattens it so its emissions continue down the chain.
            rxSingle { NewPromotionFlowToObservable(NewPromotionRebuild(this@BillPresenter, promoWrapper)()) }
                .toObservable()
                .switchMap { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { promoWrapper.isDelete }
        } else {
            // The delete path also works on io and returns to the main thread for view calls.
            rxSingle { NewPromotionRemoval(this@BillPresenter)() }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { promoWrapper.isDelete }
        }
    }
        .subscribe({ isDeleted ->
            if (isDeleted) {
                // A removed promotion clears the promo field; an applied one is reported valid
                // with no message.
                view.clearPromo()
            } else {
                view.notifyNewPromotionValidity(true, "")
            }
            // Either way the bill is regenerated with isPromoJustApplied set so totals reflect the
            // change.
            compositeDisposable.add(subscribeGenerateBill(true))
        }, {
            // An error ends this chain, so subscribeApplyVoucher resubscribes to keep listening
            // for codes. A null error message is shown as ERROR.
            view.clearPromo()
            view.notifyNewPromotionValidity(false, it.message ?: "ERROR")
            compositeDisposable.add(subscribeApplyVoucher())
        })

    /**
     * Refills the promo code field from a saved promotion when the page opens: the legacy path
     * looks up appsPreferences.promoId in the model, the new path asks promotionPreference for the
     * active voucher.
     */
    private fun checkActivePromoAvailibility(): Disposable {
        // A blank id, a missing promotion or a null code all become an empty string, which leaves
        // the field untouched.
        val promoObservable = rxSingle {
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
        // Returned so onCreate can add it to compositeDisposable.
        return promoObservable.subscribe { promoCode ->
            if (promoCode.isNotEmpty()) {
                view.setSavedActivePromoCode(promoCode)
            }
        }

    }

    /**
     * Guards against charging twice: if any of the model's already-paid or already-confirmed
     * checks is true, the page skips the bill and sends the user to payment with the current bill.
     */
    private fun checkCurrentActivePayment() {
        val isAlreadyPaid = model.isPaymentCashlessAlreadyPaid() || model.isOrderAlreadyConfirmed() || model.isPaymentTyroAlreadyPaid()
        // Does nothing while currentBill is null.
        if (isAlreadyPaid) {
            currentBill?.let {
                // Logs the double charge handling on the bill page
                logger.dataDogDebug(
                    AppLoggerConstant.DoubleChargeHandle::class.java.simpleName,
                    "${AppLoggerConstant.DoubleChargeHandle::class.java.simpleName.uppercase()} | ${AppLoggerConstant.DoubleChargeHandle.BILL_PAGE_HANDLE_DOUBLE_CHARGE}| ${model.getMerchantKey()}"
                )
                // The last paid order id is reused only when the bill total equals the last
                // successful amount. For example, a total of 45000.0 against a last amount of
                // 45000.0 keeps the paid id, while 46000.0 keeps the bill's own id. A null
                // totalAsString never matches.
                it.orderId = if (model.getLastPaidOrderId() != null) {
                    if (it.totalAsString?.toDouble() == model.getLastSuccessTransactionAmount()) {
                        model.getLastPaidOrderId()
                    } else {
                        it.orderId
                    }
                } else {
                    it.orderId
                }
                view.goToPayment(it, cashbackPreview)
            }

        }
    }

    /**
     * Decides whether to offer the plastic bag. There is no offer when no bag item is configured
     * or a bag is already in the list. Otherwise the bag is offered with a price, or without one
     * when it has no SKUs.
     */
    private fun checkForPlasticBagOrderAvailibillity(orderItemsEntity: List<OrderItemsEntity>) {
        model.getPlasticBagItem()?.let {
            var orderCartList = ArrayList<OrderItemsEntity>()
            // A bag counts as present when an item's dish equals the configured bag dish, so the
            // check relies on the dish entity's equality.
            orderItemsEntity.forEach { orderCartItem ->
                if (orderCartItem.dish == it) {
                    orderCartList.add(orderCartItem)
                }
            }
            if (orderCartList.size > 0) {
                view.onPlasticBagAvailable(isAvaialble = false)
            } else {
                if (it.skuList.isNotEmpty()) {
                    // With SKU override the cheapest price is used, otherwise the first SKU's
                    // price; a null price is passed as 0.0.
                    val dishPrice =
                        if (model.isOverrideSku()) it.getCheapestPrice() else it.skuList[0].price
                    view.onPlasticBagAvailable(
                        isAvaialble = true,
                        plasticBagItem = it,
                        price = dishPrice ?: 0.0
                    )
                } else {
                    // A bag with no SKUs is offered with the view's default price.
                    view.onPlasticBagAvailable(isAvaialble = true, plasticBagItem = it)
                }

            }
        } ?: view.onPlasticBagAvailable(isAvaialble = false)

    }

    /**
     * Computes the order price without the take-away charge and lets the model adjust the
     * take-away item's quantity from that figure.
     */
    fun checkTakeAwayCharge() {
        model.updateTakeAwayQuantityIfNeeded(
            model.getOrderPrice(
                model.getAllItemInOrderCart(),
                includeTakeAwayCharge = false
            )
        )
    }

    /**
     * Clears the legacy promotion from view, memory and storage, then regenerates the bill so
     * totals no longer include it.
     */
    private fun clearPromoRefresh() {
        view.onPromoIsNotValid()
        view.notifyPromoValidity(false)
        currentPromo = null
        model.savePromotion(null)
        compositeDisposable.add(subscribeGenerateBill())
    }

    /**
     * Used for a zero total paid with Redcat points. It builds the payment method whose card pan
     * names the member, plus the voucher name when a voucher is active, then opens order
     * confirmation.
     */
    private fun confirmOrderWithRedcat() {
        // runBlocking blocks the calling thread until the voucher and profile are read.
        runBlocking {
            val redcatVoucher = kioskRedcat.getActiveVoucher()
            val redcatProfile = kioskRedcat.getActiveProfile()
            val memberId: String? = redcatProfile?.memberId
            val paymentMethod: PaymentMethodEntity

            if (redcatVoucher != null) {
                paymentMethod = model.getPaymentMethodFromAcquirerBank("REDCAT_VOUCHER")
                paymentMethod.cashLessResponse = CashLessResponse().apply {
                    // For member M1 and voucher V the card pan is M1-V; without a voucher it is
                    // the member id alone.
                    cardPan = "${memberId}-${redcatVoucher.name}"
                }
            }else{
                paymentMethod = model.getPaymentMethodFromAcquirerBank("REDCAT")
                paymentMethod.cashLessResponse = CashLessResponse().apply {
                    cardPan = memberId
                }
            }
            // Confirmation opens only when there is a current bill.
            currentBill?.let { bill -> view.gotoConfirmOrder(bill, paymentMethod) }
        }
    }

    /**
     * Deletes the cart orders for these items first, then the model's copies; the return value is
     * the model's result only.
     */
    internal suspend fun deleteItems(itemEntities: List<ItemEntity>): Boolean {
        val orderIds = ArrayList<String>()
        itemEntities.forEach { item ->
            orderIds.add(item.orderId)
        }
        // Every item contributes its orderId, so duplicates are passed through as given.
        deleteOrdersByIds.execute(orderIds)
        return model.deleteItems(itemEntities)
    }

    /**
     * Returns false and deletes nothing when the cart has no order with this item's id.
     */
    internal suspend fun deleteOrderItems(data: OrderItemsEntity, isOffline: Boolean = false): Boolean {
        val orderItem =
            getOrderById.execute(data.getOrderId()) ?: return false
        deleteOrderById.execute(orderItem)
        return model.deleteOrderItem(data)
    }

    internal fun doNextClick(bill: BillEntity) {
        // The model confirms the order before any routing decision below.
        model.confirmOrder()
        // Routing order: buzzer number first, then customer name, then the zero-total special
        // cases, then payment method selection.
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
                // The Redcat case is tested before the OTO case, so a zero total with Redcat
                // redeem goes to Redcat even when OTO items exist. A null total counts as 0.0.
                when {
                    (bill.total ?: 0.0) == 0.0 && model.isRedcatEnabled() && model.isRedcatRedeem() -> {
                        confirmOrderWithRedcat()
                        // The return statements skip handleChoosePaymentMethod.
                        return
                    }
                    bill.totalOtoItem() > 0 && (bill.total ?: 0.0) == 0.0 -> {
                        // A zero total with OTO items needs the CRM PIN; onCrmSuccess continues
                        // from there.
                        view.showCrmPin(bill)
                        return
                    }
                }
                handleChoosePaymentMethod(bill)
            }
        }
    }

    /**
     * Builds the bill locally from the cart items: item amounts and taxes, the charge, its tax
     * and the discount of the current order type, rounding, and pushes the results to the view.
     */
    fun generateOfflineBill(onOrderItemChanged: Boolean = false) {
        // Assign tax list for each Cart item

        subGenerateBillRunning = true
        // subscribeOrderItemChangeBillOffline sets this back to true after its rebuild.
        canDoOfflineCalculationNow = false
        // On an item change the locally stored order list is copied into a new list instead of
        // reading the cart query.
        val allItemInCart = if (!onOrderItemChanged) {
            model.getAllItemInOrderCart()
        } else {
            ArrayList(model.getOrderListFromLocal())
        }

        // Ends up holding the last cart item's id; only its part before the first dash becomes the
        // bill's order id.
        var orderId = ""

        var subTotal = 0.0
        // tempMyTotalTax gathers every tax line and becomes bill.taxes after grouping. myTaxes
        // gathers the SKU, level-3 and charge lines but not the grouped level-1 option taxes.
        val tempMyTotalTax = kotlin.collections.ArrayList<TaxesEntity>()

        val myTaxes = arrayListOf<TaxesEntity>()
        // holds the tax list of the last cart item once the loop is done
        var tempTotalOrderItemTax = kotlin.collections.ArrayList<TaxesEntity>()

        // Built from scratch on every call; nothing from the previous currentBill is reused.
        val bill = BillEntity()

        bill.billInfo = BillInfoEntity()
        val orderBill = mutableListOf<OrderItemsEntity>()

        // Holds the current item's line amount, which is stored as orderItems.amount.
        var discountTemp = 0.0

        // Each cart order becomes one bill line; subTotal and the tax lists accumulate across all
        // of them.
        allItemInCart.forEach { orderEntity ->

            tempTotalOrderItemTax = kotlin.collections.ArrayList()
            // convert orderEntity to orderItem
            orderId = orderEntity.orderId.orEmpty()
            val orderItems = OrderItemsEntity()
            val item = ItemEntity()
            item.categoryId = orderEntity.category?.categoryId
            item.categoryName = orderEntity.category?.categoryName

            val customizationTaxes: MutableList<Pair<String, Double>> = mutableListOf()
            // Items with customizations price every option and the SKU; items without them price
            // only the SKU.
            if (!orderEntity.customizationOptionList.isNullOrEmpty()) {

                val customLevel1 =
                    orderEntity.customizationOptionList // list customization mostly on customization 1

                var subTotalLevel3 = 0.0
                // apply changes each option in place, so billPrice, totalPrice, skuEntity and plu
                // are written onto the cart's option objects.
                customLevel1.forEach { customizationLevel1 ->
                    // get data for customization level 2 as nested child (here customizationL1)
                    val customizationLevel2 = customizationLevel1.apply {
                        id = customizationLevel1.optionId ?: 0
                        billPrice = customizationLevel1.optionPrice
                        totalPrice = billPrice
                        billName = customizationLevel1.optionsName
                        skuEntity = model.getSkuEntityById(customizationLevel1.sku ?: 0)
                        skuEntity?.name = skuEntity?.skuName
                        plu = skuEntity?.plu
                        // Tax of one option line is rate × option qty × item qty × option price /
                        // 100, rounded. For example, 10 × 2 × 3 × 5000 / 100 = 3000. It is stored
                        // on the option only; the bill takes level-1 tax from the grouping further
                        // down.
                        val amountTax = taxValue?.toDouble()?.let { tax ->
                            (tax * (quantity * orderEntity.quantity * (optionPrice
                                ?: 0.0))) / 100
                        } ?: 0.0
                        totalTax = amountTax.roundTaxIDRKFC().first
                    }

                    // Only the first selected nested option is priced as level 3.
                    if (customizationLevel2.nestedCustomization
                            ?.customizationOptionsSelected.isNullOrEmpty()
                    ) {
                        // no customization level 3
                    } else {
                        val customizationLevel3 =
                            customizationLevel2.nestedCustomization?.customizationOptionsSelected?.first()
                                ?.apply {
                                    id = this.optionId ?: 0
                                    billName = this.optionsName
                                    quantity = this.quantity
                                    // A level-3 billPrice already includes its own quantity. For
                                    // example, option price 2000 × quantity 2 gives 4000, and with
                                    // item qty 3 the subtotal grows by 12000.
                                    billPrice = this.optionPrice?.times(this.quantity) ?: 0.0
                                    totalPrice = this.billPrice
                                    skuEntity = model.getSkuEntityById(this.sku ?: 0)
                                    skuEntity?.name = skuEntity?.skuName
                                    plu = skuEntity?.plu
                                    val tax = this.taxValue?.toDouble()?.let { value ->
                                        (value * (this.quantity * orderEntity.quantity * (optionPrice
                                            ?: 0.0))) / 100
                                    } ?: 0.0
                                    // Only a positive level-3 tax is recorded; it goes into all
                                    // three tax lists below.
                                    if (tax > 0.0) customizationTaxes.add(
                                        Pair(
                                            this.taxName.orEmpty(),
                                            tax
                                        )
                                    )
                                    subTotal +=
                                        this.billPrice?.times(orderEntity.quantity) ?: 0.0
                                    subTotalLevel3 +=
                                        this.billPrice?.times(orderEntity.quantity) ?: 0.0
                                    // Appended as a child of its level-2 option, so ids built from
                                    // the options later include it.
                                    customizationLevel2.customizationOptionChild?.add(this)
                                }
                    }
                }

                // Level-1 options add price × option qty × item qty. For example, one 3000 option
                // of qty 1 on an item of qty 2 adds 6000.
                val totalCustoLevel1 =
                    orderEntity.customizationOptionList.sumByDouble { option ->
                        val optPrice = option.optionPrice ?: 0.0
                        val qty = option.quantity * orderEntity.quantity
                        optPrice * qty
                    }
                subTotal += totalCustoLevel1

                // Same sum as totalCustoLevel1; it becomes the start of this item's line amount.
                val totalPriceCustoLevel1 =
                    orderEntity.customizationOptionList.sumByDouble { option ->

                        val optPrice = option.optionPrice ?: 0.0
                        val qty = option.quantity * orderEntity.quantity
                        optPrice * qty
                    }

                // Reset here for every customized item, so no amount carries over from the
                // previous item.
                discountTemp = totalPriceCustoLevel1

                // The selected SKU price × quantity is added to both the subtotal and the line
                // amount; without a SKU both stay unchanged.
                discountTemp += orderEntity.selectedSku?.let { sku ->
                    subTotal += orderEntity.quantity * (sku.price ?: 0.0)
                    orderEntity.quantity * (sku.price ?: 0.0)
                } ?: run { 0.0 }

                // Level-3 amounts complete the line, making it level-1 options plus SKU plus level
                // 3.
                discountTemp += subTotalLevel3

                // Level-1 taxes are grouped by tax name, and each option's tax is rounded before
                // summing. They go only into tempMyTotalTax, so they reach bill.taxes but not
                // myTaxes.
                val groupedByTaxName =
                    orderEntity.customizationOptionList.groupBy { it.taxName }
                val taxList = groupedByTaxName.map { entry ->
                    val total = entry.value.sumByDouble { option ->
                        option.taxValue?.let {
                            ((it.toDouble() * (option.quantity * orderEntity.quantity * (option.optionPrice
                                    ?: 0.0))) / 100).roundTaxIDRKFC()
                        }?.first ?: 0.0
                    }
                    TaxesEntity().apply {
                        name = entry.key
                        amountValue = total
                    }
                }
                tempMyTotalTax.addAll(taxList)
                // Level-3 taxes collected earlier are copied into all three lists.
                customizationTaxes.forEach { pair ->
                    myTaxes.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                    tempMyTotalTax.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                    tempTotalOrderItemTax.add(TaxesEntity().apply {
                        name = pair.first
                        amountValue = pair.second
                    })
                }

                // SKU tax for a customized item is rate × item qty × SKU price / 100, rounded, and
                // is recorded in all three lists.
                orderEntity.selectedSku?.let { skuSelected ->
                    val amountTax =
                        skuSelected.taxValue?.toDouble()?.let { tax ->
                            (tax * (orderEntity.quantity * (skuSelected.price
                                ?: 0.0))) / 100
                        } ?: 0.0
                    val amountTaxPrice = amountTax.roundTaxIDRKFC().first
                    myTaxes.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })
                    tempMyTotalTax.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })

                    tempTotalOrderItemTax.add(TaxesEntity().apply {
                        name = skuSelected.taxName
                        amountValue = amountTaxPrice
                    })
                }
            } else {
                // An uncustomized item adds SKU price × quantity to the subtotal, or 0.0 without a
                // SKU.
                val tempDiscount = orderEntity.selectedSku?.let { sku ->
                    (orderEntity.quantity * (sku.price ?: 0.0))
                } ?: run { 0.0 }

                subTotal += tempDiscount

                val testTax = orderEntity.selectedSku?.taxName
                // A missing SKU or rate gives a 0.0 tax line, possibly without a name; the
                // groupings below drop it because only positive totals are kept.
                val amountTax = orderEntity.selectedSku?.let { skuSelected ->
                    skuSelected.taxValue?.toDouble()?.let { tax ->

                        (tax * (orderEntity.quantity * (skuSelected.price ?: 0.0))) / 100
                    } ?: 0.0
                } ?: run { null }
                val amountTaxPrice = (amountTax ?: 0.0).roundTaxIDRKFC().first
                myTaxes.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })
                tempMyTotalTax.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })

                tempTotalOrderItemTax.add(TaxesEntity().apply {
                    name = testTax
                    amountValue = amountTaxPrice
                })

                // The line amount equals the subtotal contribution computed above.
                discountTemp = orderEntity.selectedSku?.let { sku ->
                    orderEntity.quantity * (sku.price ?: 0.0)
                } ?: run { 0.0 }
            }

            // Bill item fields are copied from the cart order; a null SKU leaves dishId and skuId
            // null.
            item.dishId = orderEntity.selectedSku?.dishId
            item.skuId = orderEntity.selectedSku?.id
            item.quantity = orderEntity.quantity
            item.name = orderEntity.dish?.dishName
            item.customizationOptions =
                ArrayList(orderEntity.customizationOptionList)

            item.remarks = orderEntity.specialRequest
            orderItems.item = item

            // The SKU is read again from the model by id, using 0 when none is selected;
            // costPerUnit comes from this entity.
            orderItems.sku =
                model.getSkuEntityById(orderEntity.selectedSku?.id ?: 0)
            orderItems.amount = discountTemp

            orderItems.costPerUnit = orderItems.sku?.price
            // Item tax is the sum of this item's own lines, because tempTotalOrderItemTax is reset
            // at the top of each iteration.
            orderItems.totalTax = tempTotalOrderItemTax.sumByDouble {
                it.amountValue ?: 0.0
            }
            orderItems.units = orderEntity.quantity
            orderBill.add(orderItems)
        }

        // All lines are added at once after the loop.
        bill.orderItems.addAll(orderBill)

        val restaurant = model.getRestaurantSetting()
        val merchantTax = model.getMerchantTaxEntity()
        // first throws if no order type matches the saved order type.
        val orderTypeEntity =
            model.getOrderTypeSettingList().first { it.orderTypeId == appsPreferences.orderType }
        orderTypeEntity.run {
            val taxOrderType = orderTypeEntity.taxName
            val taxValue = orderTypeEntity.taxValue ?: 0.0

            var totalDeliveryFee = 0.0
            var totalRounding = 0

            // A percentage charge is that percent of the subtotal, rounded, and the Int half of
            // the rounding pair is added to totalRounding; any other type is a flat amount. For
            // example, 5 percent of 100000 gives 5000.
            when (orderTypeEntity.chargeType?.lowercase()) {
                "percentage" -> {
                    totalDeliveryFee += orderTypeEntity.charge?.let {
                        (it / 100 * subTotal).roundTaxIDRKFC()
                    }?.first ?: 0.0
                    totalRounding += orderTypeEntity.charge?.let {
                        (it / 100 * subTotal).roundTaxIDRKFC()
                    }?.second ?: 0
                }
                else -> totalDeliveryFee += orderTypeEntity.charge ?: 0.0
            }

            // The charge is taxed only when it is positive and the order type has both a tax name
            // and a positive rate. For example, a 5000 charge at 10 percent adds a 500 tax line.
            if (totalDeliveryFee > 0.0 && !taxOrderType.isNullOrEmpty() && taxValue > 0.0) {
                val totalTax: Double =
                    totalDeliveryFee.times(taxValue).div(100).roundTaxIDRKFC().first
                totalRounding += totalTax.roundTaxIDRKFC().second

                myTaxes.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = totalTax.roundTaxIDRKFC().first
                })
                tempMyTotalTax.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = totalTax.roundTaxIDRKFC().first
                })
                tempTotalOrderItemTax.add(TaxesEntity().apply {
                    name = taxOrderType
                    amountValue = totalTax.roundTaxIDRKFC().first
                })
            }

            val orderTaxes = ArrayList<TaxesEntity>()
            val orderInclusiveTax = ArrayList<TaxesEntity>()

            // Lines sharing a name are summed and rounded, and zero totals are dropped.
            myTaxes.groupBy { it.name }
                .mapValues { it.value.sumByDouble { option -> option.amountValue ?: 0.0 } }
                .forEach { entry ->
                    val taxTotal = entry.value.roundTaxIDRKFC().first
                    if (taxTotal > 0.0) {
                        orderInclusiveTax.add(TaxesEntity().apply {
                            name = entry.key
                            amountValue = taxTotal
                        })
                    }
                }

            // The bill's tax list is produced the same way from the fuller list, so it also holds
            // the level-1 option taxes.
            tempMyTotalTax.groupBy { it.name }
                .mapValues { it.value.sumByDouble { option -> option.amountValue ?: 0.0 } }
                .forEach { entry ->
                    val taxTotal = entry.value.roundTaxIDRKFC().first
                    if (taxTotal > 0.0) {
                        orderTaxes.add(TaxesEntity().apply {
                            name = entry.key
                            amountValue = taxTotal
                        })
                    }
                }

            var totalDiscount = 0.0
            // The discount mirrors the charge: a percentage of the subtotal, rounded, with its Int
            // rounding part added; otherwise a flat amount, 0.0 when null.
            when (orderTypeEntity.discountType?.lowercase()) {
                "percentage" -> {
                    totalDiscount = orderTypeEntity.discount?.let {
                        (it / 100 * subTotal).roundTaxIDRKFC()
                    }?.first ?: 0.0
                    totalRounding += orderTypeEntity.discount?.let {
                        (it / 100 * subTotal).roundTaxIDRKFC()
                    }?.second ?: 0
                }
                else -> totalDiscount = orderTypeEntity.discount ?: 0.0
            }

            // isRemoveDecimal equal to 1 hides decimals in the price rows.
            val isRemoveCommaDecimal = restaurant.isRemoveDecimal == 1

            val totalInclusiveTax =
                (orderInclusiveTax.sumByDouble { it.amountValue ?: 0.0 }).roundTaxIDRKFC().first

            // Exclusive tax is the sum of the grouped bill tax lines, which are already rounded.
            val totalExclusiveTax = orderTaxes.sumByDouble { it.amountValue ?: 0.0 }
            totalRounding += totalExclusiveTax.roundTaxIDRKFC().second
            // For example, subtotal 100000, tax 10000, discount 2000 and charge 5000 give 113000
            // before rounding.
            val finalItemTotal =
                subTotal + totalExclusiveTax - totalDiscount + totalDeliveryFee

            var total = totalRounding + finalItemTotal

            // Only the IDRKFC rounding rule, compared without case, rounds the final total.
            if (model.getRoundingRules()?.code.equals(
                    "IDRKFC",
                    true
                )
            ) total = total.roundTotalIDRKFC()

            // the rounding amount is whatever separates the total from the item total
            totalRounding = (total - finalItemTotal).toInt()

            // The same figures are written to the bill and, below, to its billInfo copy.
            bill.invoiceSubtotal = subTotal
            bill.taxes = ArrayList(orderTaxes)
            bill.totalCharge = totalDeliveryFee
            bill.totalTax = totalExclusiveTax
            bill.totalRounding = totalRounding.toDouble()
            bill.totalDiscount = totalDiscount
            bill.total = total
            // totalAsString is what checkCurrentActivePayment and subscribeNext parse back to a
            // number.
            bill.totalAsString = total.toString()

            // Restaurant details for the bill come from the restaurant setting, and the inclusive
            // flag comes from the merchant tax.
            val billRestaurant = RestaurantEntity()
            billRestaurant.name = restaurant.restaurantName
            billRestaurant.address = restaurant.restaurantAddress
            billRestaurant.phone = restaurant.restaurantPhone
            billRestaurant.moreInfo = restaurant.restaurantInfo

            val rawInclusive = merchantTax.isInclusive
            billRestaurant.inclusiveGst = rawInclusive

            bill.restaurant = billRestaurant

            // Only the part before the first dash is kept, so 12-34-1 becomes 12.
            if (orderId.contains("-")) {
                val splitOrderId: List<String> = orderId.split("-")
                bill.orderId = splitOrderId[0]
            } else {
                bill.orderId = orderId
            }

            val billInfo = BillInfoEntity().also {
                it.invoiceSubtotal = bill.invoiceSubtotal
                it.taxes = bill.taxes
                it.totalTax = bill.totalTax
                it.totalRounding = bill.totalRounding
                it.totalDiscount = bill.totalDiscount
                it.total = bill.total
                it.totalAsString = bill.totalAsString
                it.restaurant = bill.restaurant
                it.orderItems = bill.orderItems
                it.totalCharge = bill.totalCharge
            }
            bill.billInfo = billInfo
            // currentBill is set before the view updates, so handlers triggered by them see the
            // new bill.
            currentBill = bill
            val display = bill.taxes

            view.updatePriceSubTotal(
                subTotal,
                isRemoveCommaDecimal
            )

            view.updateDiscount(bill.totalDiscount ?: 0.0, isRemoveCommaDecimal)
            view.updateCharge(bill.totalCharge ?: 0.0, isRemoveCommaDecimal)

            // A null inclusive flag is shown as exclusive tax.
            val inclusive = merchantTax.isInclusive
            (display ?: emptyList()).let { taxes ->
                view.updateTax(
                    taxes,
                    TaxRuleEntity(),
                    bill.totalTax ?: 0.0,
                    isRemoveCommaDecimal,
                    inclusive ?: false
                )
            }

            view.updateRounding(bill.totalRounding ?: 0.0, true)

            bill.totalVoucher.let { voucher ->
                view.updateVoucher(voucher ?: 0.0, isRemoveCommaDecimal)
            }
            // The final price row also takes the kiosk mode.
            view.updatePrice(bill.total ?: 0.0, model.getKioskMode(), isRemoveCommaDecimal)

            var isTakeAwayItem = 0.0
            // When the take-away item is hidden on a take-away order, its amount moves from the
            // subtotal row to the take-away charge row. For example, 50000 with a 2000 charge item
            // shows 48000 and 2000. The last matching line wins.
            if (model.isHideTakeAwayItem() && model.isTakeAway()) {
                bill.orderItems.map {
                    if (it.item?.dishId.toString() == model.takeAwayChargeItem()) {
                        isTakeAwayItem = it.amount ?: 0.0
                    }
                }
                val subTotal = subTotal - isTakeAwayItem
                view.updatePriceSubTotal(subTotal, isRemoveCommaDecimal)
                view.updateTakeAwayCharge(isTakeAwayItem)
            } else {
                view.updateTakeAwayCharge(isTakeAwayItem)
            }

            // The hidden take-away line is filtered from the displayed list only; bill.orderItems
            // keeps it.
            val listItemBill = model.checkTimeBasedDisplay(ArrayList(bill.orderItems.toList()))
            if (model.isHideTakeAwayItem()) {
                val items =
                    listItemBill.filter { it.item?.dishId.toString() != model.takeAwayChargeItem() }
                listItemBill.clear()
                listItemBill.addAll(items)
            }

            view.showListItem(
                model.updateWithDish(listItemBill),
                model.isDishNameAllCaps(),
                model.isMultipleQuantity(),
                model.isQuickAddEnabled(),
                model.isCrmEnabled(),
                model.getMaxOto(),
                model.getAppMode(),
                if (model.isFoodCourt()) 1 else 2
            )

            // The bag offer is checked against the displayed list.
            checkForPlasticBagOrderAvailibillity(listItemBill)
            // Arms the checkout recommendation and asks for a new analytic recommendation.
            runAidenRecommendation(true)
            // Loading is hidden here because the offline bill is built in one synchronous pass.
            view.showLoading(false, model.getAppMode(), 1)
        }

    }

    /**
     * Asks the cashback service for a preview of this order and total. On success the preview is
     * stored and shown with the phone masked; errors are only logged.
     */
    private fun getPreviewCashback(orderId: String, totalBill: Double) {
        var loggedInPhoneNumber = model.getLoggedInPhoneNumber()
        // A customer with no logged-in phone is sent as -1.
        if (loggedInPhoneNumber.isBlank()) loggedInPhoneNumber = "-1"
        view.showLoadingCashabck()
        compositeDisposable.add(
            CashbackManager.getPreview(
                apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),
                loggedInPhoneNumber,
                orderId,
                totalBill
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Timber.i("Cashback Preview Subscribe on ${"Content Manager"} Status = ${response.status}, is RedeemEligible = ${response.data?.redeemEligable}")
                        // Stored before it is shown, so the next button and payment screens use
                        // the newest preview.
                        cashbackPreview = response
                        view.showCashback(
                            cashbackPreview,
                            model.getLoggedInPhoneNumber().hidePhoneNumber()
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * With exactly one payment method the picker is skipped. With several methods, or none, the
     * payment screen lets the user choose.
     */
    private fun handleChoosePaymentMethod(bill: BillEntity) {
        val paymentMethods = model.getAllPaymentMethods()
        if (paymentMethods.size == 1) {
            // A single cash method (CASHAC) first asks for confirmation; the callback from
            // subscribeContinueCashPayment continues once the user agrees.
            if (paymentMethods.first().paymentType == "CASHAC") {
                onClickNextBill = bill
                subscribeContinueCashPayment()
                view.showCashPaymentMethodConfirmationDialog(model.getAppMode(), model.getUITranslator())
            } else {
                // Any other single method goes straight to payment with that method.
                view.goToPaymentWithPaymentMethodBypass(bill, cashbackPreview, paymentMethods.first())
            }
        } else {
            view.goToPayment(bill, cashbackPreview)
        }
    }

    // Runs the action only for ordering flow v2 outside food court mode, otherwise the fallback
    internal suspend fun invokeForNewOrderingFlow(block: suspend () -> Unit, legacyBlock: () -> Unit) {
        // Both conditions must hold for block to run: the view's orderingFlowV2 flag is on and
        // food court mode is off.
        if (view.getFeatureFlag().orderingFlowV2 && !model.appsPreferences.foodCourt) {
            block()
        } else {
            legacyBlock()
        }
    }

    /**
     * Prefers name, then dishName, then a generic phrase for the error message.
     */
    private fun getDishName(dish: DishEntity?): String {
        return dish?.name ?: dish?.dishName ?: "One of your item"
    }

    /**
     * A legacy promotion is valid only when every check passes: date, day, time, minimum spend,
     * order type, not deleted-and-hidden, code equal to its external code, and app type. Every
     * check reads currentPromo.
     */
    private fun isPromoValid(): Boolean {
        val isTimeOrDateOrDayInvalid = (isDateNotInBetween()
            || isDayNotApplicable()
            || isTimeNotInBetween())
        val isMinimalOrOrderTypeInvalid = isMinimumOrderValueNotReached() || isOrderTypeNotSame()
        val isDeletedOrHiddenOrNotExternal = isDeletedHidden() || isPromoCodeNotExternal()
        // Evaluated whether or not an earlier group already failed; there is no short-circuit
        // between the groups.
        val isAppIdNotIncluded = isAppIdNotIncluded()
        return !isTimeOrDateOrDayInvalid && !isMinimalOrOrderTypeInvalid && !isDeletedOrHiddenOrNotExternal && !isAppIdNotIncluded
    }

    private fun isTimeNotInBetween(): Boolean {
        // A null promotion passes empty bounds to the time check.
        return !Date().isCurrentTimeBetween(currentPromo?.timeFrom ?: "", currentPromo?.timeTo ?: "")
    }

    private fun isDeletedHidden(): Boolean {
        // Fails only when the promotion is hidden (non-zero) and isDeleted is not false, so a null
        // isDeleted counts as deleted here.
        return ((currentPromo?.isHidden ?: 0) != 0 && currentPromo?.isDeleted != false)
    }

    private fun isAppIdNotIncluded(): Boolean {
        // Codes that must all appear in appTypeInString: an enterprise kiosk needs 3 and 7, any
        // other kiosk needs 2 and 9, and other modes need 1 and 7. For example, "2,9,4" passes for
        // a non-enterprise kiosk while "2" alone fails.
        val appTypes = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) {
            if (appsPreferences.isEnterpriseMerchant()) {
                listOf("3", "7")
            } else {
                listOf("2", "9")
            }
        } else {
            listOf("1", "7")
        }
        // A null list becomes empty, which never contains the required codes.
        return (currentPromo?.appTypeInString?.split(",") ?: listOf()).containsAll(appTypes).not()
    }

    private fun isPromoCodeNotExternal(): Boolean {
        // Passes when both codes are equal, including when both are null.
        return currentPromo?.promoCode != currentPromo?.externalPromoCode
    }

    private fun isOrderTypeNotSame(): Boolean {
        // A substring test: order type ids "1,2" contain mode 2. A null id becomes "0", which
        // matches only modes whose text appears in "0".
        return (currentPromo?.orderTypeId ?: "0").contains(model.getOrderMode().toString()).not()
    }

    private fun isMinimumOrderValueNotReached(): Boolean {
        // A null bill counts as subtotal 0.0, so any positive minimum fails.
        return (currentBill?.invoiceSubtotal ?: 0.0) < (currentPromo?.minimumOrderValue
            ?: 0.0)
    }

    private fun isDayNotApplicable(): Boolean {
        // A null promotion passes an empty day list to the check.
        return !LocalDate().isCurrentDayApplicable(currentPromo?.daysApplicable ?: "")
    }

    private fun isDateNotInBetween(): Boolean {
        // A null promotion passes empty dates to the range check.
        return !Date().isCurrentDateBetween(currentPromo?.validFrom ?: "", currentPromo?.validTill ?: "")
    }

    /**
     * Shows the model's stored dining location and option.
     */
    private fun prepareDineLocation() {
        view.displayDineLocation(
            diningLocation = model.getDiningLocation(),
            diningOption = model.getDiningOption()
        )
    }

    /**
     * Emits 1 when the deletion leaves nothing to bill (the caller closes the bill view) and 2
     * otherwise (the caller regenerates the bill).
     */
    private fun removeInvalidItems(dishEntity: List<ItemEntity>): Observable<Int> {
        // Runs in rxSingle so the suspend delete actions can be wrapped into an Observable for the
        // dialog chain.
        return rxSingle {
            // result starts at 0 and is handed to whichever action runs; the value it holds when
            // that call returns is emitted.
            val result = Ref.IntRef()
            invokeForNewOrderingFlow(
                block = { RemoveInvalidItemsAction(this@BillPresenter, dishEntity, result)() },
                legacyBlock = RemoveInvalidItemsFallback(this@BillPresenter, dishEntity, result)
            )
            result.element
        }.toObservable()
    }

    /**
     * Online counterpart of the offline rebuild after a cart change: the bill is generated again,
     * and its result refreshes the item list.
     */
    private fun refreshOrderItems(): Disposable = subscribeGenerateBill()

    /**
     * Shows the given bill items on the bill list with the current display settings.
     */
    internal fun updateBillItems(orderItems: List<OrderItemsEntity>) {
        // Display flags are read from the model on each call; food court is passed as 1 and
        // anything else as 2.
        view.showListItem(
            model.updateWithDish(ArrayList(orderItems)),
            model.isDishNameAllCaps(),
            model.isMultipleQuantity(),
            model.isQuickAddEnabled(),
            model.isCrmEnabled(),
            model.getMaxOto(),
            model.getAppMode(),
            if (model.isFoodCourt()) 1 else 2
        )
    }

    /**
     * Does nothing without a bill. Otherwise it arms or disarms the checkout dialog flag and
     * requests an order-cart recommendation for the current environment.
     */
    private fun runAidenRecommendation(needToShowAidenRecommendation: Boolean) {
        if (currentBill != null) {
            needToShowSuggestiveSelling = needToShowAidenRecommendation
            aiden.getAnalyticRecommendationByWorker(
                "ordercart",
                ZenmeTecUtil.getAidenEnvironment(appsPreferences.environmentMode)
            )
        }
    }

    /**
     * Logs the bill's tax names and ids, or the tax rule when the tax list is empty, with the
     * order number and id.
     */
    private fun sendTaxLog(bill: BillEntity?) {
        bill?.let {
            logger.dataDogDebug(
                tag = AppLoggerConstant.TAX::class.java.simpleName,
                message = "${model.getMerchantKey()} | TAX | GENERATE_BILL | ${bill.orderId} | ${bill.taxRule?.name}",
                attributes = hashMapOf<String, Any>().apply {
                    put("taxes", arrayListOf<HashMap<String, String>>().apply {
                        // With neither taxes nor a rule, the taxes attribute is an empty list.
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

    /**
     * Final error path: clears the running flag, shows the error code and stops the trace as
     * failed.
     */
    private fun showGenBilErrorDialog(responseCode: Int) {
        subGenerateBillRunning = false
        view.showErrorGenerateBill(responseCode)
        traceViewBill.putAttribute("status", "failed")
        traceViewBill.stop()
    }

    private fun subscribeApplyVoucher(): Disposable {
        val subscribePromotion = view.subscribeApplyPromo()
        // The flow was fixed at construction by isNewPromotionApplied.
        return if (isNewPromotionApplied) subscribePromotion.applyNewPromotion()
        else subscribePromotion.applyLegacyPromotion()
    }

    /**
     * Auth button: a logged-in phone goes to the OTP dialog, otherwise to cashback login, each
     * with the current order id and total.
     */
    private fun subscribeCashbackAuth(): Disposable {
        return view.observeCashbackAuthButton().subscribe {
            // Without a bill these get an empty id and 0.0.
            if (model.getLoggedInPhoneNumber().isNotBlank()) {
                view.gotoOtpDialog(currentBill?.orderId ?: "", currentBill?.total ?: 0.0)
            } else {
                view.gotoLoginCashback(currentBill?.orderId ?: "", currentBill?.total ?: 0.0)
            }
            // After any tap the automatic OTP prompt stays off.
            showOtp = false
        }
    }

    /**
     * Listens on the view's observable boolean and goes to payment with the first method and
     * onClickNextBill whenever it becomes true.
     */
    private fun subscribeContinueCashPayment() {
        // The callback from an earlier call is removed first, so only one callback is registered.
        cashPaymentCallback?.let { view.observeContinueCashPayment().removeOnPropertyChangedCallback(it) }
        cashPaymentCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // The callback fires on every change, so only a true value continues.
                if (view.observeContinueCashPayment().get()) {
                    onClickNextBill?.let {
                        view.goToPaymentWithPaymentMethodBypass(
                            it,
                            cashbackPreview,
                            model.getAllPaymentMethods().first()
                        )
                    }
                }
            }
        }
        // Registered after the old callback has been removed.
        cashPaymentCallback?.let { view.observeContinueCashPayment().addOnPropertyChangedCallback(it) }
    }

    /**
     * Display/Hide the take away option
     */
    private fun subscribeDiningLocation(): Disposable {

        // Only for dine-in/take-away merchants. Each tap toggles the stored dining location
        // between 1 and 6, rechecks stock, updates the take-away charge and the view, drops a
        // legacy promotion that no longer passes, and notifies the item-change stream.
        return view.onDiningLocationClicked().subscribe({
            //allow do this action for order in res only
            if(model.getDiningOption() == DiningOptions.DINE_IN_TAKE_AWAY.preferenceCode){
                // Any value other than 1 becomes 1.
                if (model.getDiningLocation() == 1)
                    model.setDiningLocation(6)
                else
                    model.setDiningLocation(1)

                //valid category again
                validateStockOutCategory(currentBill?.orderItems ?: listOf())

                //handle if activate take away plus charge
                model.addOrRemoveTakeAwayCharge()

                //update to ui
                view.displayDineLocation(model.getDiningLocation(), model.getDiningOption())

                //Clear promo if it is no longer valid
                if(!isPromoValid() && currentPromo != null){
                    clearPromoRefresh()
                }

                //notify that the order items changed
                view.observeOrderItemChange().onNext(ItemChangeWrapper())

                // A sticky event stays on the bus, so subscribers that register later still
                // receive it.
                EventBus.getDefault().postSticky(MasterDataEvent())

                //send action back to listener to replace/remove take away item on the list order
                view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())
            }
        }, {
            Timber.e(it)
        })
    }

    /**
     * Online bill fetch: shows loading, calls the model on io and handles the result on the main
     * thread. Success covers removed items, an empty cart or a full view refresh; errors are
     * passed on to subscribeOnErrorGenerateBill.
     */
    internal fun subscribeGenerateBill(isPromoJustApplied: Boolean = false): Disposable {

        // Every outcome below sets this back to false.
        subGenerateBillRunning = true
        view.showLoading(
            true,
            appMode = model.getAppMode(),
            mode = 0
        )

        return model.generateBill()
            .doOnNext {
                // The trace starts on the first emission, before the main-thread handling.
                traceViewBill?.start()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<List<BillEntity>>>(view.getViewContext()) {
                override fun onSuccess(it: ZenmeTecResponse<List<BillEntity>>) {
                    // An empty or null data list is handled like a server error with code 500.
                    if (!it.data.isNullOrEmpty()) {
                        var bill:BillEntity? = it.data?.get(0)

                        if(model.isCashbackEnabled()) {
                            // Opens the OTP dialog once when the customer is logged in but has no
                            // cashback token yet.
                            if (model.getLoggedInPhoneNumber().isNotBlank() && showOtp && CashbackManager.customerToken.isBlank()) {
                                showOtp = false
                                //handle open otp dialog
                                view.gotoOtpDialog(bill?.orderId ?:"", bill?.total?:0.0)
                            }

                            // A preview is requested on every successful bill while cashback is
                            // enabled.
                            getPreviewCashback(bill?.orderId ?: "", bill?.totalAsString?.toDouble() ?: 0.0)
                        }

                        // Stored before any branch, so even a bill with removed items becomes the
                        // current bill.
                        currentBill = bill

                        //set the category name of each order item
                        currentBill?.orderItems?.forEach {
                            // Category names come from the model by id, using 0 when the id is
                            // null.
                            it.item?.let { item ->
                                item.categoryName = model.getCategoryNameByCategoryId(item.categoryId ?: 0)
                            }
                        }

                        //error
                        if (!bill?.removeItems.isNullOrEmpty()) {
                            // Server-flagged items go through the removal dialog, which closes the
                            // view or regenerates the bill; when either list is null error 500 is
                            // shown instead.
                            val orderItems = bill?.orderItems
                            val removeItems = bill?.removeItems

                            if (orderItems == null ||
                                removeItems == null ||
                                subscribeRemoveInvalidOrderItems(removeItems) == null
                            ) {
                                view.showErrorGenerateBill(errorCode = 500)
                                traceViewBill?.putAttribute("status", "failed")
                                traceViewBill?.stop()

                                Unit
                            }
                        } else { // success state

                            // An empty item list shows error 106 without refreshing the totals.
                            if (bill?.orderItems?.isEmpty() == true) {
                                compositeDisposable?.add(
                                    view.showError(106, "Please add another item to cart")
                                        .subscribe {

                                        }
                                )
                            } else { // success state

                                // The stock-out check below calls back synchronously, so this flag
                                // is set before the toast test at the end.
                                var isPromoValid: Boolean = true

                                //check if valid promotion
                                validateStockOutCategory(currentBill?.orderItems ?: listOf()) {
                                    isPromoValid = it
                                }

                                //Set the timestamp from the response
                                bill?.timestamp = it.timestamp

                                // A missing restaurant means decimals are shown and tax is treated
                                // as exclusive.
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
                                    model.getKioskMode(),
                                    isNotDisplayDecimal
                                )

                                sendTaxLog(bill)

                                var takeAwayChargeTotalPrice = 0.0
                                // A hidden take-away item on a take-away order moves its amount
                                // out of the subtotal into the take-away row; otherwise the row is
                                // reset to 0.0.
                                if (model.isHideTakeAwayItem() && model.isTakeAway()) {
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

                                // Charge and rounding rows use the same decimal flag as the other
                                // rows.
                                view.updateCharge(bill?.totalCharge ?: 0.0, isNotDisplayDecimal)
                                view.updateRounding(bill?.totalRounding ?: 0.0, isNotDisplayDecimal)

                                // In the new promotion flow the voucher row is always 0.0 and only
                                // the discount row is filled; the legacy flow fills both from the
                                // bill.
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

                                // The raw tax list is also handed to the view separately from
                                // updateTax.
                                view.updateTaxes(bill?.taxes ?: arrayListOf())
                                var orderItemList = bill?.orderItems ?: arrayListOf()

                                // Time-based display titles are applied before the take-away item
                                // is filtered out.
                                orderItemList = model.checkTimeBasedDisplay(orderItemList)

                                //hide take away charged item, by default will free, but can be set price
                                if (model.isHideTakeAwayItem()) {
                                    // filter copies the kept items before clear empties the list.
                                    val filteredList = orderItemList.filter {
                                        it.item?.dishId.toString() != model.takeAwayChargeItem()
                                    }
                                    orderItemList.clear()
                                    orderItemList.addAll(filteredList)
                                }

                                view.showListItem(
                                    model.updateWithDish(orderItemList),
                                    model.isDishNameAllCaps(),
                                    model.isMultipleQuantity(),
                                    model.isQuickAddEnabled(),
                                    isCrmEnabled = model.isCrmEnabled(),
                                    maxOtoQty = model.getMaxOto(),
                                    appMode = model.getAppMode(),
                                    isFoodCourt = if (model.isFoodCourt()) 1 else 2,
                                )

                                Timber.d("Total bill: %s", bill?.total)
                                checkForPlasticBagOrderAvailibillity(orderItemList)
                                // The model records the viewed bill total.
                                model.recordViewBill(bill?.total)

                                if(bill?.orderItems != null){
                                    runAidenRecommendation(true)
                                }

                                // The toast depends only on the stock-out result above.
                                if(isPromoValid)
                                    view.showSuccessfulAppliedVoucherToast()
                            }
                        }

                        // Redcat points are refreshed after every non-empty bill, including one
                        // with removed items.
                        if (model.isRedcatEnabled())
                            updateRedcatPoint()

                        // Success is recorded for any non-empty response, even when an error
                        // dialog was shown above.
                        traceViewBill?.putAttribute("status", "success")
                        traceViewBill?.stop()

                    } else {
                        view.showErrorGenerateBill(errorCode = 500)
                        traceViewBill?.putAttribute("status", "failed")
                        traceViewBill?.stop()
                    }
                    // Loading is hidden and checkCurrentActivePayment runs after every successful
                    // response, so an already-paid order still moves on to payment.
                    view.showLoading(
                        false,
                        appMode = model.getAppMode(),
                        mode = 0
                    )
                    subGenerateBillRunning = false
                    checkCurrentActivePayment()
                }

                // A 500 carries a server message that the model maps to a kiosk error code; other
                // codes pass through unchanged. Neither path reloads the items.
                override fun onError(errorCode: Int, message: String) {
                    view.showLoading(
                        false,
                        appMode = model.getAppMode(),
                        mode = 1
                    )
                    subGenerateBillRunning = false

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

    /**
     * Online delete: each delete tap stores the item, waits for the confirm dialog and runs
     * SubscribeItemDeleteStep on io. Code 1 closes the bill view, 2 regenerates the bill, and any
     * other code does nothing.
     */
    private fun subscribeItemDelete(): Disposable {
        return view.observeOrderItemDelete()
                .flatMap { order ->
                    this.orderToDelete = order
                    // flatMap lets answers from several dialogs arrive; switchMap then drops a
                    // delete step still running when a newer answer comes in.
                    view.showConfirmDialog(
                            model.getUITranslator().getTranslation("txtConfirm"),
                            model.getUITranslator().getTranslation("txtMsgDeleteOrderCartItem"),
                            order
                    )
                }.switchMap { action ->
                    rxSingle { SubscribeItemDeleteStep(action, this@BillPresenter).run() }
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }.subscribe { action ->
                    when (action) {
                        1 -> view.closeBillView()
                        2 -> compositeDisposable.add(refreshOrderItems())
                    }
                }
    }

    /**
     * Same as subscribeItemDelete, but code 2 rebuilds the bill locally from the stored order
     * list.
     */
    private fun subscribeItemDeleteOffline(): Disposable {
        return view.observeOrderItemDelete()
                .flatMap { order ->
                    this.orderToDelete = order
                    view.showConfirmDialog(
                            model.getUITranslator().getTranslation("txtConfirm"),
                            model.getUITranslator().getTranslation("txtMsgDeleteOrderCartItem"),
                            order
                    )
                }.switchMap { action ->
                    rxSingle { SubscribeItemDeleteOfflineStep(action, this@BillPresenter).run() }
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }.subscribe { action ->
                    if (action == 1)
                        view.closeBillView()
                    else if (action == 2) {
                        generateOfflineBill(true)
                    }
                }
    }

    /**
     * Next button: a positive maximum transaction amount rejects larger totals with error 115.
     * E-menu mode sends the order. Other modes must pass the time-based display and promo checks,
     * else error 113, before moving on or offering cashback payment.
     */
    private fun subscribeNext(): Disposable {
        return view.observeNextButton()
                .subscribe({
                    currentBill?.let { bill ->
                        // Max transaction amount must > 0 otherwise will skip the validation
                        if (model.getMaxTransactionAmount() > 0 && (bill.total
                                        ?: 0.0) > model.getMaxTransactionAmount()) {
                            view.showErrorGenerateBill(115)
                            return@subscribe
                        }
                        // E-menu orders are sent directly and skip the cashback and payment steps.
                        if (model.getAppMode() == AppMode.EMENU.preferenceCode) {
                            this.compositeDisposable.add(subscribeSendOrderEmenu(bill))
                        } else if (model.checkTimeBasedDisplay() && model.checkValidPromo()) {
                            //check promotion exists and date validation
                            appsPreferences.lastPaymentAmount = bill.total
                            // A null totalAsString counts as 0.0, which goes straight on unless
                            // the redeem amount is negative.
                            val totalAsString = bill.totalAsString?.toDouble() ?: 0.0
                            // Cashback payment is offered only when cashback is enabled, a
                            // customer token exists and the preview's redeem amount covers the
                            // total. For example, a total of 40000 with redeem 50000 asks first,
                            // while 60000 goes straight on.
                            if (totalAsString > (cashbackPreview.data?.redeem ?: 0.0) || !model.isCashbackEnabled() || CashbackManager.customerToken.isBlank()) {
                                doNextClick(bill)
                            }else{
                                // The dialog's answer goes to cashbackPaymentResult with an empty
                                // payment type.
                                compositeDisposable.add(
                                    view.showConfirmDialogCashbackPayment(
                                        "Cashback Payment",
                                        "You are going to pay total bill amount from cashback"
                                    ).subscribe {
                                        cashbackPaymentResult("", bill, it)
                                    }
                                )
                            }
                        } else
                            view.showErrorGenerateBill(113)
                    }

                }, { error ->
                    Timber.e(error)
                })
    }

    /**
     * After a failed bill in the new promotion flow, with a non-500 code and an active voucher,
     * the voucher is removed and the bill fetched again with the error shown on the promo.
     * Otherwise, or if the removal fails, the generic error dialog appears.
     */
    private fun subscribeOnErrorGenerateBill(errorCode: Int, message: String,
                                             reloadOrderItems: Boolean): Disposable {
        //this will check if there any active promotion voucher when this code is executed
        return rxSingle { promotionPreference.getActivePromotionVoucher() != null }
                .toObservable()
                .switchMap { isPromoVoucherExist ->
                    if (isNewPromotionApplied && errorCode != 500 && isPromoVoucherExist) {
                        //means that we failed the generate bill, so we need to remove the previously applied new promotion
                        //this will remove the promotion and then execute success case in the chain
                        subscribeRemoveActiveNewPromotion()
                    } else Observable.just(false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAfterRemoveVoucher ->
                    if (isAfterRemoveVoucher) {
                        // The original server message explains to the user why the promotion was
                        // dropped.
                        view.notifyNewPromotionValidity(false, message)
                        // With reloadOrderItems the item-change stream is also subscribed again.
                        if (reloadOrderItems) {
                            compositeDisposable.add(refreshOrderItems())
                            compositeDisposable.add(subscribeOrderItemChange())
                        } else {
                            compositeDisposable.add(refreshOrderItems())
                        }
                    } else showGenBilErrorDialog(errorCode)
                }, {
                    showGenBilErrorDialog(errorCode)
                })
    }

    /**
     * Online item changes hide next at once, wait for one quiet second, run
     * SubscribeOrderItemChangeStep on io and then refresh the bill. Three quantity taps within a
     * second therefore give one refresh.
     */
    private fun subscribeOrderItemChange(): Disposable =
        view.observeOrderItemChange()
            .doOnNext { view.showNextButton(false, model.getAppMode()) }
            .debounce(1, TimeUnit.SECONDS)
            .switchMap { orderItemChangeWrapper ->
                rxSingle { SubscribeOrderItemChangeStep(orderItemChangeWrapper, this@BillPresenter).run() }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                // The footer shows its updating state until the refreshed bill or an error
                // arrives.
                view.updatePriceFooter(true)
            }
            .switchMap {
                // switchMap drops an earlier refresh when a newer change comes through.
                model.refreshBill()
                    .doOnNext { subGenerateBillRunning = true }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<List<BillEntity>>>(view.getViewContext()) {
                override fun onSuccess(response: ZenmeTecResponse<List<BillEntity>>) {
                    // Every response restores the next button and clears the footer state before
                    // its branches run.
                    subGenerateBillRunning = false
                    Timber.d("RXJAVA - SUBSCRIBE")

                    view.updatePriceFooter(false)
                    view.showNextButton(true, model.getAppMode())
                    // Empty data is handled as error 500, like in subscribeGenerateBill.
                    if(!response.data.isNullOrEmpty()) {
                        val billEntity = response.data?.get(0)
                        if(model.isCashbackEnabled()) {
                            val customerPhone = model.getLoggedInPhoneNumber()
                            // Same one-time OTP prompt as in subscribeGenerateBill.
                            if (customerPhone.isNotBlank() && showOtp && CashbackManager.getCustomerToken().isBlank()) {
                                showOtp = false
                                view.gotoOtpDialog(billEntity?.orderId ?: "", billEntity?.total ?: 0.0)
                            }
                            getPreviewCashback(
                                billEntity?.orderId ?: "",
                                billEntity?.totalAsString?.toDouble() ?: 0.0
                            )
                        }

                        // Stored before the branches so the promo checks below read the refreshed
                        // subtotal.
                        currentBill = billEntity
                        currentBill?.orderItems?.forEach {
                            it.item?.categoryName = model.getCategoryNameByCategoryId(it.item?.categoryId?: 0)
                        }
                        // Server-flagged items go through the removal dialog; null lists show
                        // error 500 and stop the trace as failed.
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
                            // Only the stock-out dialog matters here; the callback's result is
                            // ignored.
                            validateStockOutCategory(currentBill?.orderItems ?: emptyList()){ isValid -> }
                            // A legacy promotion that no longer passes, for example because the
                            // subtotal fell below its minimum, is cleared and the bill fetched
                            // again.
                            if (!isPromoValid() && currentPromo != null) {
                                clearPromoRefresh()
                            }
                            currentBill?.orderItems?.forEach {
                                it.item?.categoryName = model.getCategoryNameByCategoryId(it.item?.categoryId?: 0)
                            }
                            // The response timestamp is stored on the refreshed bill.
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
                            view.updatePrice(billEntity?.total ?: 0.0, model.getKioskMode(), isRemoveDecimal)

                            // Check if hide takeaway charge item is true
                            if (model.isHideTakeAwayItem() && model.isTakeAway()) {
                                // forEach returns Unit, so the let yields the last matching amount
                                // or its starting 0.0; a null item list gives 0.0.
                                takeAwayCharge = billEntity?.orderItems?.forEach {
                                    if(it.item?.dishId.toString() == model.takeAwayChargeItem()) {
                                        takeAwayCharge = it.amount ?: 0.0
                                    }
                                }?.let {
                                    takeAwayCharge
                                } ?: 0.0

                                // Clone the bill.invoice_subtotal with the deduction of take away charge item.
                                val invoiceSubTotalWithoutTakeAwayChargeItem = billEntity?.invoiceSubtotal?.minus(takeAwayCharge)
                                // For example, a subtotal of 50000 with a 2000 take-away line
                                // shows 48000.
                                view.updatePriceSubTotal(invoiceSubTotalWithoutTakeAwayChargeItem ?: 0.0, isRemoveDecimal)
                                view.updateTakeAwayCharge(takeAwayCharge)
                            } else {
                                view.updateTakeAwayCharge(0.0)
                            }
                            // Same voucher rule as subscribeGenerateBill: the new flow shows 0.0
                            // in the voucher row.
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
                            if (model.isHideTakeAwayItem()) {
                                // The take-away line is removed from the displayed list in place.
                                val itemsWithoutTakeAwayCharge = updatedWithTimeTitleOrderItems
                                        .filterNot {
                                            it.item?.dishId.toString() == model.takeAwayChargeItem()
                                        }
                                updatedWithTimeTitleOrderItems.clear()
                                updatedWithTimeTitleOrderItems.addAll(itemsWithoutTakeAwayCharge)
                            }

                            view.showListItem(model.updateWithDish(updatedWithTimeTitleOrderItems),
                                model.isDishNameAllCaps(),
                                model.isMultipleQuantity(),
                                model.isQuickAddEnabled(),
                                model.isCrmEnabled(),
                                model.getMaxOto(),
                                model.getAppMode(),
                                if (model.isFoodCourt()) 1 else 2
                            )

                            Timber.d("Total bill: %s", billEntity?.total)

                            // check if the plastic bag already added to the cart
                            checkForPlasticBagOrderAvailibillity(updatedWithTimeTitleOrderItems)

                            // The footer is cleared again after the list is shown.
                            view.updatePriceFooter(false)
                            model.recordViewBill(billEntity?.total)

                            billEntity?.orderItems?.let {
                                // Here the recommendation is requested with the checkout dialog
                                // disarmed.
                                runAidenRecommendation(false)
                            }

                            // Redcat points are updated after every successful refresh when Redcat
                            // is on.
                            if (model.isRedcatEnabled()) {
                                updateRedcatPoint()
                            }
                            
                            traceViewBill.putAttribute("status", "success")
                            traceViewBill.stop()

                        }
                    } else {
                        // Empty data stops the trace as failed.
                        view.showErrorGenerateBill(500)
                        traceViewBill.putAttribute("status", "failed")
                        traceViewBill.stop()
                    }
                }

                // Restores the footer and next button before mapping the error the same way as
                // subscribeGenerateBill.
                override fun onError(errorCode: Int, message: String) {
                    view.updatePriceFooter(false)
                    view.showNextButton(true, model.getAppMode())

                    subGenerateBillRunning = false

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

    /**
     * Online, every item change shows the current bill's items again at once; the debounced
     * refresh in subscribeOrderItemChange then brings the new totals from the server.
     */
    private fun subscribeOrderItemChangeOnline(): Disposable =
        view.observeOrderItemChange()
            .map { it.data != null }
            .subscribe(OrderItemChangeOnSuccessLambda(this)::invoke)

    /**
     * Answer to the pay-from-cashback dialog: confirming (1) goes on to the next step, where the
     * payment screen settles a bill the cashback covers; any other answer stays on the bill.
     */
    private fun cashbackPaymentResult(paymentType: String, bill: BillEntity, result: Int?) {
        Timber.d("Cashback payment answer $result $paymentType")
        // Any answer other than 1, including null, keeps the user on the bill page.
        if (result == 1) {
            doNextClick(bill)
        }
    }

    /**
     * Offline item changes hide next and run OrderItemChangeBillOfflineFlow on io, then rebuild
     * the bill locally from the stored order list. There is no debounce here, but switchMap still
     * drops a step that has not finished.
     */
    private fun subscribeOrderItemChangeBillOffline(): Disposable {
        return view.observeOrderItemChange()
            .doOnNext { view.showNextButton(false, model.getAppMode()) }
            .switchMap {
               rxSingle {
                   // Receives the rxSingle coroutine scope as its argument.
                   OrderItemChangeBillOfflineFlow(it, this@BillPresenter)(this)
               }.toObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                view.updatePriceFooter(true)
            }
            .subscribe {
                subGenerateBillRunning = false
                view.showNextButton(true, model.getAppMode())
                // Rebuilt from the stored order list, which the flow step has just updated.
                generateOfflineBill(true)
                // Set only after the rebuild, because generateOfflineBill clears it at its start.
                canDoOfflineCalculationNow = true
            }
    }

    /**
     * Opens a tapped bill item for editing: the cart order id is rebuilt from the line and looked
     * up in Realm, and when nothing matches nothing happens.
     */
    private fun subscribeOrderItemClicked(): Disposable {
        return view.observeOrderItemClicked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // For example, dish 10, SKU 20, option 5 with qty 1 and child 7 with
                            // qty 2, plus remark "no ice", give 10-20-5-1-7-2no ice; the remark is
                            // appended without a dash.
                            var id = "${it.dish?.dishId}-${it.sku?.id}"
                            it.item?.customizationOptions?.forEach { cus ->
                                id += "-${cus.id}-${cus.quantity}"
                                cus.customizationOptionChild?.forEach { child ->
                                    id += "-${child.id}-${child.quantity}"
                                }
                            }
                            id += it.item?.remarks ?: ""
                            // use closes the Realm instance, and copyFromRealm detaches the order
                            // so it stays readable after the close.
                            Realm.getDefaultInstance().use { realm ->
                                realm.where(OrderEntity::class.java).equalTo("orderId", id)
                                        .findFirst()?.let { order ->
                                            // if the feature flag is on and not in food court mode, use the new flow
                                            val orderCopy = realm.copyFromRealm(order)
                                            // Same feature-flag test as invokeForNewOrderingFlow
                                            // picks the edit screen.
                                            if (view.getFeatureFlag().orderingFlowV2 && !model.appsPreferences.foodCourt) {
                                                view.editOrderNewFlow(orderCopy, model.isQuickAddEnabled())
                                            } else {
                                                view.editOrder(orderCopy, model.isQuickAddEnabled())
                                            }
                                        }
                            }
                        },
                        { OrderItemClickedError(it) }
                )
    }

    /**
     * Plastic bag tap: PlasticBagCheck runs on io. If a bag was added, the bill is rebuilt offline
     * or fetched online depending on the preference; otherwise the bag offer is hidden.
     */
    private fun subscribePlasticBagClick() : Disposable {
        return view.observePlasticBagOrderClicked().switchMap {
            // Receives the rxSingle coroutine scope.
            rxSingle{
                PlasticBagCheck(this@BillPresenter)(this)
            }.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe (
            { isBagAdded ->
                Timber.d("plasticBagCheck cool")
                if(isBagAdded){
                    if (appsPreferences.isOfflineBill){
                        generateOfflineBill(true)
                    }else{
                        compositeDisposable.add(subscribeGenerateBill())
                    }

                }else{
                    view.onPlasticBagAvailable(false)
                }
            },
            { throwable ->
                PlasticBagClickError(throwable)
            }
        )
    }

    /**
     * Removes the active new voucher on io; the mapped value is what subscribeOnErrorGenerateBill
     * reads as removed or not.
     */
    private fun subscribeRemoveActiveNewPromotion(): Observable<Boolean> {
        return rxSingle { promotionPreference.removeActivePromotionVoucher() }.toObservable()
            .map { RemoveActivePromotionTrue(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shows a translated notice naming the removed items, then removes them on io. Code 1 closes
     * the bill view, code 2 regenerates the bill and any other code does nothing.
     */
    @Suppress("SimplifiableCallChain")
    private fun subscribeRemoveInvalidOrderItems(removedList : List<ItemEntity>): Disposable{
          // The translation key falls back to the given English text, and the item names are
          // joined with commas.
          val removeDialogText = String.format(
              model.getUITranslator().getTranslation(
                      "msgInvalidCustomizationItemAlert",
                      "%s will be removed from your cart"
                  ),
        removedList.map { it.name }
            .joinToString(","))

       // Removal starts only after the error dialog emits.
       return view.showError(110, removeDialogText).switchMap {
            removeInvalidItems(removedList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe {
            when (it) {
                1 -> {
                    view.closeBillView()
                }
                2 -> {
                    compositeDisposable.add(subscribeGenerateBill())
                }
            }
        }
    }

    /**
     * E-menu submit: sends the subtotal and discount as text. Success records the items, shows a
     * toast and restarts the app; a false result or an error shows error 109 and hides loading.
     */
    private fun subscribeSendOrderEmenu(bill: BillEntity): Disposable{

        view.showLoading(true,model.getAppMode(), 1)

        return model.sendEmenuOrder(bill.invoiceSubtotal.toString(),bill.totalDiscount.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                            response ->
                            if(response.result){
                                // Items are recorded only after the server accepts the order.
                                model.recordEMenuOrderItem(bill)
                                view.showSuccessToast(model.getUITranslator(),model.getUIStyleManager(), "")
                                view.restartApp(2)

                            } else {

                                // A server message is shown with a translated note appended;
                                // without one a generic text is shown.
                                compositeDisposable.add(view
                                    .showError(109, if (response.message != null) "${response.message} \n ${zenmeTecLanguage?.getTranslation("msgTimerDisabledOrderAndDoneAlertBody")}" else "Please check your bill, in case we already receive your order")
                                    .subscribe {

                                    })

                                view.showLoading(false,model.getAppMode(), 1)
                            }
                        },
                        { throwable ->
                            Timber.e(throwable, "Error when request send order")

                            // The failure text is the same whether the request errored or the
                            // server refused.
                            compositeDisposable.add(view
                                .showError(109, "Please check your bill, in case we already receive your order")
                                .subscribe {

                                })

                            view.showLoading(false,model.getAppMode(), 1)
                        })

    }

    /**
     * Update customer redcat profile,
     * get latest customer profile,  update order item price into redcat point and update the bill
     */
    internal fun updateRedcatPoint() {

        launch {

            // Only in redeem mode; other modes return without touching the view.
            if (kioskRedcat.mode != RedcatMode.REDEEM) return@launch

            // The profile loads on io; a null result skips the view update.
            withContext(Dispatchers.IO) {
                RedcatProfileLoader(this@BillPresenter).load()
            }?.let {
                view.onRedcatPointRedeemed(
                    model.updateWithDish(currentBill?.orderItems ?: arrayListOf()).map {
                        // Each line reports its order id, dish name, units (1 when null) and its
                        // Redcat point total.
                        RedcatOrderItemDto(it.getOrderId(), it.dish?.name.orEmpty(), it.units ?: 1, it.totalRedcatPoint)
                    }
                )
            }
        }
    }

    /**
     * Checks the items whose dining option may not be valid for the current order type
     */
    internal fun validateDiningOption(orderItemsEntity: List<OrderItemsEntity>, onNext: Function1<Boolean, Unit>) {

        // Flags an item when its dish is not valid for the order type, the item is unavailable for
        // the time-based display, or any of its options is unavailable there.
        fun isVoucherAndDineOption(item: OrderItemsEntity): Boolean {

            val dishId = item.item?.dishId ?: 0

            // A null item counts as available.
            val isAvailable = item.item?.isAvailableFromTbd ?: true

            val isDineOption = item.item?.customizationOptions?.filter { !it.isTbdAvailable }

            // For example, a valid dish with one unavailable option is flagged; a valid, available
            // dish with all options available is not.
            return !(model.isOrderTypeValid(dishId) && isAvailable && isDineOption.isNullOrEmpty())
        }

        // Only the flagged items go to the check.
        val itemsToCheck = orderItemsEntity.filter { isVoucherAndDineOption(it) }

        // ValidateDiningOptionCheck runs on io; its result and onNext go to
        // ValidateDiningOptionResult on the main thread.
        rxSingle {
            ValidateDiningOptionCheck(itemsToCheck, this@BillPresenter).check()
        }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ValidateDiningOptionResult(onNext, this@BillPresenter)(it)
            }.also {
                // Kept in compositeDisposable so it ends with the presenter.
                compositeDisposable.add(it)
            }
    }

    /**
     * Same id layout as subscribeOrderItemClicked, but built from item.dishId and item.skuId. A
     * null dish or SKU appears as the text null.
     */
    fun buildOrderId(data: OrderItemsEntity): String {
        var orderId = ""
        orderId += "${data.item?.dishId}"
        orderId += "-${data.item?.skuId}"
        // Each option adds -id-quantity, followed by its children in order.
        if (data.item?.customizationOptions != null) {
            for (opt in data.item?.customizationOptions!!) {
                orderId += "-${opt.id}-${opt.quantity}"
                if (opt.customizationOptionChild != null) {
                    for (childOpt in opt.customizationOptionChild!!) {
                        orderId += "-${childOpt.id}-${childOpt.quantity}"
                    }
                }
            }
        }

        // Remarks are appended without a separator.
        orderId += data.item?.remarks ?: ""
        return orderId
    }

    /**
     * Read from the model each time it is accessed.
     */
    val orderIds: List<String>
        get() = model.getAllOrderIds()

    /**
     * After master data changes, the current bill's items are shown again with time-based titles,
     * the hidden take-away line is removed, the bag offer is rechecked and both stock checks run.
     */
    fun notifyMasterDataChanged() {

        (currentBill?.orderItems?: arrayListOf()).run {

            // Without a bill the list is empty and the view is cleared.
            model.checkTimeBasedDisplay(this).let {

                // hidden take away charge items are removed from the same list
                val orderItems = if (model.isHideTakeAwayItem()) it.apply {
                    // filter copies the kept items before clear empties the list.
                    val keptItems = filter { seq -> return@filter seq.item?.dishId.toString() != model.takeAwayChargeItem() }
                    clear()
                    addAll(keptItems)
                } else it

                view.showListItem(model.updateWithDish(orderItems), model.isDishNameAllCaps(),model.isMultipleQuantity(),model.isQuickAddEnabled(),model.isCrmEnabled(),model.getMaxOto(), model.getAppMode(),
                    if (model.isFoodCourt()) 1 else 2)
                checkForPlasticBagOrderAvailibillity(orderItems)

                // The dish stock check runs in the callback whatever the category result, so both
                // may show error 105.
                validateStockOutCategory(currentBill?.orderItems ?: emptyList()) {
                    validateStockOutItem(currentBill?.orderItems ?: emptyList())
                }

            }

        }

    }

    /**
     * Style and language come first so the view is translated before streams start. The take-away
     * charge is settled before any bill. Delete and item-change streams are chosen online or
     * offline once here.
     */
    override fun onCreate() {

        // The merchant key is attached before the trace is started by the first bill.
        traceViewBill.putAttribute("merchant_key",model.getMerchantKey())

        view.showLoading(true,model.getAppMode(), 0)
        onStyleChange()
        onLanguageChange()

        model.addOrRemoveTakeAwayCharge()
        // A take-away item id of "0" skips the adapter update.
        if (!model.takeAwayChargeItem().equals("0", true)) view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())

        compositeDisposable.add(subscribeNext())
        compositeDisposable.add(subscribeOrderItemClicked())

        // The offline preference is read once; changing it later does not swap these streams.
        if (!appsPreferences.isOfflineBill) compositeDisposable.add(subscribeItemDelete()) else compositeDisposable.add(subscribeItemDeleteOffline())

        compositeDisposable.add(subscribeDiningLocation())
        compositeDisposable.add(subscribeApplyVoucher()) //apply voucher
        compositeDisposable.add(subscribeCashbackAuth())
        compositeDisposable.add(subscribePlasticBagClick())

        prepareDineLocation()

        view.prepareBreadcrumbs(model.getBreadCrumbs(0), model.getUIStyleManager(), model.getAppMode())

        view.setPromoAvailable(model.isManualPromoEntryEnable())
        view.showHideDiningOption(model.getAppMode())
        view.setRestrictedPromotionMode(model.isRestrictedPromotion())
        view.showAppMode(model.getAppMode())
        // Shown only when the model has AI promotion dishes.
        showPromotionDialog()

        if (model.isRedcatEnabled()) {
            // Collected in this scope, so it stops when job is cancelled.
            launch { kioskRedcat.observeRedcatProfile().collect(RedcatProfileCollector(this@BillPresenter)) }
        }

        // update order
        if (!appsPreferences.isOfflineBill){
            // The online item-change streams are subscribed here; the immediate redisplay comes
            // before the debounced refresh.
            compositeDisposable.add(subscribeOrderItemChangeOnline())
            compositeDisposable.add(subscribeOrderItemChange())
        } else {
            // Offline mode builds the first bill from the cart at once.
            generateOfflineBill(false)
            compositeDisposable.add(subscribeOrderItemChangeBillOffline())
        }

        // The promo field is refilled last, after the voucher stream is listening.
        compositeDisposable.add(checkActivePromoAvailibility())
    }

    /**
     * After the CRM PIN succeeds, pays with the method found by its acquirer key, carrying the
     * transaction id as the card pan, then opens confirmation when a bill exists.
     */
    fun onCrmSuccess(result: VerifyPinResponseData?) {
        val payment = model.getPaymentMethodFromAcquirerBank("ADVOCADO")
        payment.cashLessResponse = CashLessResponse().apply {
            cardPan = result?.transaction?.id
        }
        currentBill?.let { view.gotoConfirmOrder(data = it, paymentEntity = payment) }
    }

    /**
     * Removes the cash callback so the view's observable no longer calls into this presenter, and
     * cancels job so any launched coroutines stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        cashPaymentCallback?.let { view.observeContinueCashPayment().removeOnPropertyChangedCallback(it) }
        cashPaymentCallback = null
        job.cancel()
    }

    override fun onLanguageChange() {
        view.translateUI(zenmeTecLanguage = model.getUITranslator())
        // Stored after the view is translated; the e-menu error text uses it.
        zenmeTecLanguage = model.getUITranslator()
    }

    /**
     * Reapplies the take-away charge, then runs the category stock check and the dining-option
     * check in order. When the check passes, the language did not change and the cart has orders,
     * the promotion dialog shows again; OnOrderChangeHandler gets the result in every case.
     */
    fun onOrderChange(
            isChangeLanguage: Boolean

    ) {
        model.addOrRemoveTakeAwayCharge()
        if (!model.takeAwayChargeItem().equals("0", true)) {
            view.removeAndReplaceTakeAwayChargeFromAdapter(model.takeAwayChargeItem())
        }
        // Every order in the store is read; here only whether the list is empty matters, and the
        // list is passed on.
        val diningOption = OrderEntity().queryAll()
        // validateDiningOption runs from the callback whether or not stock passed.
        validateStockOutCategory(
                orderItemsEntity =
                        currentBill?.orderItems ?: emptyList(),
                onNextCheck =
                        {
                            validateDiningOption(
                                    orderItemsEntity =
                                            currentBill?.orderItems ?: emptyList(),
                                    onNext =
                                            { isValid ->
                                                if (isValid && !isChangeLanguage && diningOption.isNotEmpty()) {
                                                    showPromotionDialog()
                                                }
                                                OnOrderChangeHandler(isChangeLanguage, this, diningOption)(isValid)
                                            }
                            )
                        }
        )
    }

    /**
     * Restarts the session timeout job with the configured number of seconds when the timeout is
     * enabled.
     */
    override fun onResume() {
        super.onResume()
        if (model.isTimeoutSessionEnable()) {
            val time = model.getTimeoutInSecond()
            (activity.application as ZenmeTecApplication).jobScheduler.start(
                    from = 2,
                    time = time
            )
        }
    }

    /**
     * Breadcrumbs are rebuilt from index 0 with the new style.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())

        view.prepareBreadcrumbs(
                breadCrumbEntities = model.getBreadCrumbs(lastActiveIndex = 0),
                uIStyleManager = model.getUIStyleManager(),
                appMode = model.getAppMode()
        )
    }

    /**
     * Stores the analytic response id, then builds the recommendation fragment once (later calls
     * only reload it). When armed, it shows the checkout dialog once per presenter if there are
     * dishes. Without a bill only the id is stored.
     */
    fun prepareRecommendation(responseId: String) {
        launch() {
            appsPreferences.orderCartAnalyticResponseId = responseId
            val bill = currentBill ?: return@launch
            if (recommendationFragment != null) {
                recommendationFragment?.reloadRecommendation()
            } else {
                recommendationFragment = RecommendationFragment.newInstance(
                    orderedDish = bill.orderItems,
                    pageSource = "Confirm Bill Recommendation page",
                    recommendation = model.getRecommendationDish(
                        orderedDish = bill.orderItems,
                        pageSource = "Confirm Bill Recommendation page",
                        isOrderCartRecommendationRuleApplied = false,
                        triggerAt = "trigger_at_pay"
                    ))

                recommendationFragment?.let { view.loadRecommendationToView(it) }

            }

            // Both flags change before the dialog opens, so a second call cannot show it again.
            if (needToShowSuggestiveSelling && suggestiveSellingBeenShown.not()) {
                needToShowSuggestiveSelling = false
                suggestiveSellingBeenShown = true
                val rawRecommendedDish = model.getRecommendationDish(
                    orderedDish = bill.orderItems,
                    pageSource = "Confirm Bill Recommendation page",
                    isOrderCartRecommendationRuleApplied = false,
                    triggerAt = "trigger_at_checkout"
                )
                // No dialog appears for an empty recommendation.
                if (rawRecommendedDish.isNotEmpty()) {
                    RecommendationDialog.newInstance(
                        orderedDish = bill.orderItems,
                        pageSource = "Confirm Bill Recommendation page",
                        recomendation = rawRecommendedDish
                    ).also {
                        view.changeFragment(fragment = it, replace = false)
                    }
                }
            }
        }
    }

    /**
     * Reset runs on the IO dispatcher within this presenter's scope.
     */
    fun resetRedcatProfile() {
        launch(Dispatchers.IO) { kioskRedcat.reset() }
    }

    /**
     * Clears the saved QR and hides its banner text.
     */
    fun resetRedcatQr() {
        model.saveRedcatQr("")
        view.showHideRedcatBanner(qrRedcat = "", redCatEnable = model.isRedcatEnabled())
    }

    /**
     * Passes the take-away item id to the model's AI promotion lookup; any dish in the result
     * opens the dialog.
     */
    fun showPromotionDialog() {
        val promotionList =
                model.loadAiPromotionDish(model.takeAwayChargeItem()).dishes

        if (promotionList.count() > 0) {
            view.showDialogPromotion()
        }
    }

    /**
     * Opens the scanner dialog with the code; when it emits, the code is saved and the banner
     * shown. A null code saves empty text.
     */
    fun showRedCatConfirmation(voucherCode: String?) {
        ZenmeTecDialog(activity = activity)
                .showQRScannerDialog(barcodeText = voucherCode ?: "")
                .subscribe {
                    model.saveRedcatQr(voucherCode ?: "")
                    view.showHideRedcatBanner(qrRedcat = voucherCode ?: "", redCatEnable = model.isRedcatEnabled())
                }
    }

    suspend fun updateOrderQuantity(orderItemsEntity: OrderItemsEntity) {
        // The order id is rebuilt from the line so it matches the cart's id for the same item.
        val orderId = buildOrderId(orderItemsEntity)
        setOrderQuantity.execute(orderId = orderId, quantity = (orderItemsEntity.item?.quantity ?: 1).toLong())
    }

    /**
     * Finds items whose category is stocked out, shows error 105 with the first dish name and the
     * count, and reports false to onNextCheck, else true. The callback runs synchronously. For
     * example, two stocked-out items show the first name and size 2.
     */
    fun validateStockOutCategory(
        orderItemsEntity: List<OrderItemsEntity>,
        onNextCheck: ((Boolean) -> Unit)? = null

    ) {
        // A null dish id is looked up as 0.
        val stockOutItem = orderItemsEntity.filter {
            model.getCategoryStockOutStatusFromDishId(it.item?.dishId ?: 0)
        }
        if (stockOutItem.isNotEmpty()) {
            view.showErrorGenerateBill(
                errorCode = 105,
                itemName = getDishName(stockOutItem[0].dish),
                itemSize = stockOutItem.size
            )
            onNextCheck?.invoke((false))
        } else {
            onNextCheck?.invoke(true)
        }
    }

    /**
     * Shows the out-of-stock error when the dish of any item has run out of stock.
     */
    private fun validateStockOutItem(orderItemsEntity: List<OrderItemsEntity>) {
        // Only an explicit false counts; a null dish or a null hasStock passes.
        val stockOutItem = orderItemsEntity.filter { it.dish?.hasStock == false }
        if (stockOutItem.isNotEmpty()) {
            view.showErrorGenerateBill(
                errorCode = 105,
                itemName = getDishName(stockOutItem[0].dish),
                itemSize = stockOutItem.size
            )
        }
    }

    /**
     * Bulk variant: removes all matching cart orders first, then the model's items; the result is
     * the model's.
     */
    suspend fun deleteOrderItems(list: List<OrderItemsEntity>): Boolean {
        deleteOrdersByIds.execute(orderIds = list.map { it.getOrderId() })
        return model.deleteOrderItems(list)
    }

    companion object {
        /**
         * Prefix for debug logs in the legacy promotion flow, followed by a step number.
         */
        private const val logMessage = "LOG NULL ORDER Generate Bill"
    }
}
