package com.zenmetec.core.module.bill

import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.promotion.domain.repository.PromotionPreference
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import timber.log.Timber

@StabilityInferred(parameters = 0)
class BillPresenter : BasePresenter(), CoroutineScope, KoinComponent {

    lateinit var view : BillView
    private lateinit var model : BillModel
    private lateinit var appsPreferences: AppsPreferences
    private lateinit var promotionPreference: PromotionPreference

    private var canDoOfflineCalculationNow = false

    private var subGenerateBillRunning = false


    /**
     * Each order-item change hides the next button until the recalculation finishes. Because of
     * switchMap, a newer change drops the pending result, so only the latest change re-enables the
     * button.
     */
    private fun subscribeOrderItemChangeBillOffline(): Disposable {
        return view.observeOrderItemChange()
            .doOnNext { view.showNextButton(false, model.appMode) }
            .switchMap {
               // The coroutine handler runs on the io scheduler, and its result comes back on the
               // main thread before any view calls are made.
               rxSingle {
                   handleOrderItemChange(it,this@BillPresenter)
               }.toObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                view.updatePriceFooter(true)
            }
            .subscribe {
                subGenerateBillRunning = false
                view.showNextButton(true, model.appMode)
                generateOfflineBill(true)
                // This is set only after the first offline bill has been generated, so it stays
                // false until at least one item change has completed.
                canDoOfflineCalculationNow = true
            }
    }

    private fun subscribeOrderItemClicked(): Disposable {
        return view.observeOrderItemClicked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The lookup key is built the same way as the stored orderId. It is
                            // dish id, sku id, then each option id and quantity with its child ids
                            // and quantities, and the remarks appended last. For example, dish 5,
                            // sku 2, option 7 x1 and no remarks gives "5-2-7-1". A null part is
                            // written as "null".
                            var id = "${it.dish?.dishId}-${it.sku?.id}"
                            it.item?.customizationOptions?.forEach { cus ->
                                id += "-${cus.id}-${cus.quantity}"
                                cus.customizationOptionChild?.forEach { child ->
                                    id += "-${child.id}-${child.quantity}"
                                }
                            }
                            id += it.item?.remarks ?: ""
                            // The Realm instance is closed when the block ends, so the order is
                            // passed on as a detached copy rather than a live object.
                            Realm.getDefaultInstance().use { realm ->
                                realm.where(OrderEntity::class.java).equalTo("orderId", id)
                                        .findFirst()?.let { order ->
                                            // if the feature flag is on and not in food court mode, use the new flow
                                            val orderCopy = realm.copyFromRealm(order)
                                            if (view.featureFlag.orderingFlowV2 && !model.appsPreferences.foodCourt) {
                                                view.editOrderNewFlow(orderCopy, model.isQuickAddEnabled)
                                            } else {
                                                view.editOrder(orderCopy, model.isQuickAddEnabled)
                                            }
                                        }
                            }
                        },
                        { orderItemClickError(it) }
                )
    }

    private fun subscribePlasticBagClick() : Disposable {
        // switchMap cancels an availability check that is still running when another bag click
        // arrives.
        return view.observePlasticBagOrderClicked().switchMap {
            rxSingle{
                checkPlasticBagAvailable(this@BillPresenter)
            }.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe (
            { t ->
                Timber.d("plasticBagCheck cool")
                // When a bag is available, the bill is rebuilt with whichever calculation mode the
                // preferences select.
                if(t){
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
                plasticBagClickError(throwable)
            }
        )
    }

    private fun subscribeRemoveActiveNewPromotion(): Observable<Boolean> {
        return rxSingle { promotionPreference.removeActivePromotionVoucher() }.toObservable()
            .map { subscribeRemoveActiveNewPromotionResult(it) }
            .subscribeOn(Schedulers.io())
    }


    @Suppress("SimplifiableCallChain")
    private fun subscribeRemoveInvalidOrderItems(removedList : List<ItemEntity>): Disposable{
          // The removed item names are joined with commas into the translated message. The default
          // text is used when no translation exists.
          val removeDialogText = String.format(
              model.uiTranslator.getTranslation(
                      "msgInvalidCustomizationItemAlert",
                      "%s will be removed from your cart"
                  ),
        removedList.map { it.name }
            .joinToString(","))

       return view.showError(110, removeDialogText).switchMap {
            removeInvalidItems(removedList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribe {
            // The value 1 closes the bill view and 2 regenerates the bill. Any other value is
            // ignored.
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


}
