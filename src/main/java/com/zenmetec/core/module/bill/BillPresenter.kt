package com.zenmetec.core.module.bill

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.zenmetec.aiden.Aiden
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BillPresenter constructor(
    private val activity: AppCompatActivity,
    private val view: BillView,
    private val model: BillModel,
    private val appsPreferences: AppsPreferences,
    private val logger: ZenmetecLog,
    private val apiCoreConstant: ApiCoreConstant,
    private val aiden: Aiden,
    private val getOrderById: GetOrderById,
    private val deleteOrderById: DeleteOrderById,
    private val setOrderQuantity: SetOrderQuantity,
    private val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val deleteOrdersByIds: DeleteOrdersByIds,
    private val validatePromotionVoucher: ValidatePromotionVoucher,
    private val remoteConfigManager: RemoteConfigManager,
    private val promotionPreference: PromotionPreference,
) : BasePresenter(),
    CoroutineScope,
    KoinComponent{


    /**
     * Performance trace for bill generation; it is a single instance, so each start must be
     * matched by a stop.
     */
    private val traceViewBill: Trace = FirebasePerformance.getInstance().newTrace("kiosk_generate_bill")

    private var showOtp = true

    private var cashbackPreview: PreviewResponseEntity = PreviewResponseEntity()

    /**
     * Coroutines launched from this presenter run in job, so cancelling job cancels all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    private val job: CompletableJob = Job()
    private val kioskRedcat: KioskRedCat by inject()

    private var currentBill: BillEntity? = null
    private var onClickNextBill: BillEntity? = null

    private var currentPromo = null as PromotionEntity?

    private var isNewPromotionApplied = appsPreferences.isNewPromotionApplied(remoteConfigManager)

    private var subGenerateBillRunning = true

    private var canDoOfflineCalculationNow = false

    private var suggestiveSellingBeenShown = false

    private var needToShowSuggestiveSelling = false

    private var orderToDelete: OrderItemsEntity? = null

    private var recommendationFragment: RecommendationFragment? = null

    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    private fun Observable<PromoWrapper>.applyLegacyPromotion(): Disposable {
        // Set while mapping a wrapper; decides what happens when no promotion comes back
        var isDeleted = false
        // switchMap drops any earlier promotion request still in flight, so only the latest
        // wrapper's result reaches the subscriber and sets currentPromo.
        return switchMap { promoWrapper ->
            isDeleted = promoWrapper.isDelete
            model.applyPromotion(promoWrapper)
        }
            .subscribe({ promotionUse ->
                if (promotionUse.promotionId != null) {
                    currentPromo = promotionUse
                    // A returned promotion can still fail the local validity check; it is then
                    // cleared and not saved, so no bill is generated with it.
                    if (isPromoValid()) {
                        model.savePromotion(promotionUse)
                        view.notifyPromoValidity(true)
                        Timber.d("$logMessage 2")
                        // Passing true regenerates the bill with the newly saved promotion
                        // applied.
                        compositeDisposable.add(subscribeGenerateBill(true))
                    } else {
                        currentPromo = null
                        model.savePromotion(null)
                        view.notifyPromoValidity(false)
                    }
                } else {
                    currentPromo = null
                    model.savePromotion(null)
                    // A null promotion after a delete is expected, so the bill is simply
                    // regenerated; after an apply it means the voucher was rejected.
                    if (isDeleted) {
                        Timber.d("$logMessage 3")
                        compositeDisposable.add(subscribeGenerateBill())
                    } else {
                        view.notifyPromoValidity(false)
                    }
                }
            }, {
                Timber.e(it, "Error when get voucher")
                // On error the voucher subscription is rebuilt, because an Rx stream ends after
                // onError and would otherwise ignore later promo input.
                compositeDisposable.add(subscribeApplyVoucher())
                view.notifyPromoValidity(false)
            })
    }

    /**
     * Picks the new-promotion path: a non-delete wrapper applies the promotion, a delete wrapper
     * removes it, and either way the stream emits the wrapper's isDelete flag so the subscriber
     * knows which view update to make.
     */
    private fun Observable<PromoWrapper>.applyNewPromotion(): Disposable = switchMap { promoWrapper ->
        if (!promoWrapper.isDelete) {
            // The suspend call yields an inner Observable, which switchMap flattens; the work runs
            // on io and results come back on the main thread for view calls.
            rxSingle { applyNewPromotionAsync(promoWrapper) }
                .toObservable()
                .switchMap { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { promoWrapper.isDelete }
        } else {
            // The delete path sets no schedulers, so it runs on whatever thread emitted the
            // wrapper.
            rxSingle { deleteNewPromotionAsync() }
                .toObservable()
                .map { promoWrapper.isDelete }
        }
    }
        .subscribe({ isDeleted ->
            if (isDeleted) {
                view.clearPromo()
            } else {
                view.notifyNewPromotionValidity(true, "")
            }
            // Runs after both apply and delete, so the bill always reflects the current promotion
            // state.
            compositeDisposable.add(subscribeGenerateBill(true))
        }, {
            view.clearPromo()
            view.notifyNewPromotionValidity(false, it.message ?: "ERROR")
            // Resubscribes after an error, because the failed stream stops delivering further
            // wrappers.
            compositeDisposable.add(subscribeApplyVoucher())
        })
    companion object {
        private const val logMessage = "LOG NULL ORDER Generate Bill"
    }
}
