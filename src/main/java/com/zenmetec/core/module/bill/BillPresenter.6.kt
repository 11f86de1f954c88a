package com.zenmetec.core.module.bill

import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.promotion.domain.repository.PromotionPreference
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import timber.log.Timber

class BillPresenter(
        private val view: BillView,
        private val model: BillModel,
        private val appsPreferences: AppsPreferences,
        private val promotionPreference: PromotionPreference
) : BasePresenter(), CoroutineScope, KoinComponent {

    /**
     * Null until a bill has been loaded; the next button does nothing while it is null.
     */
    private var currentBill: BillEntity? = null
    /**
     * Read when bill generation fails, to decide whether the applied promotion must be removed.
     */
    private var isNewPromotionApplied = false

    /**
     * Order item the user asked to delete, kept while the confirm dialog is shown
     */
    private var orderToDelete: OrderItemsEntity? = null

    private fun subscribeItemDelete(): Disposable {
        return view.observeOrderItemDelete()
                .flatMap { order ->
                    this.orderToDelete = order
                    view.showConfirmDialog(
                            model.uiTranslator.getTranslation("txtConfirm"),
                            model.uiTranslator.getTranslation("txtMsgDeleteOrderCartItem"),
                            order
                    )
                }.switchMap { action ->
                    rxSingle { deleteOrderItem(action, this@BillPresenter) }
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }.subscribe { action ->
                    when (action) {
                        // Result 1 closes the bill view and result 2 reloads the items; any other
                        // result leaves the screen unchanged.
                        1 -> view.closeBillView()
                        2 -> compositeDisposable.add(refreshOrderItems())
                    }
                }
    }

    private fun subscribeItemDeleteOffline(): Disposable {
        return view.observeOrderItemDelete()
                .flatMap { order ->
                    this.orderToDelete = order
                    view.showConfirmDialog(
                            model.uiTranslator.getTranslation("txtConfirm"),
                            model.uiTranslator.getTranslation("txtMsgDeleteOrderCartItem"),
                            order
                    )
                }.switchMap { action ->
                    rxSingle { deleteOrderItemOffline(action, this@BillPresenter) }
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }.subscribe { action ->
                    if (action == 1)
                        view.closeBillView()
                    else if (action == 2) {
                        // The offline path rebuilds the bill locally in place of refreshing items
                        // from the server.
                        generateOfflineBill(true)
                    }
                }
    }

    /**
     * Empty until a preview is loaded, so redeem reads as 0.0 and any positive total skips the
     * cashback prompt.
     */
    private var cashbackPreview: PreviewResponseEntity = PreviewResponseEntity()

    private fun subscribeNext(): Disposable {
        return view.observeNextButton()
                .subscribe({
                    currentBill?.let { bill ->
                        // Max transaction amount must > 0 otherwise will skip the validation
                        if (model.maxTransactionAmount > 0 && (bill.total
                                        ?: 0.0) > model.maxTransactionAmount) {
                            view.showErrorGenerateBill(115)
                            return@subscribe
                        }
                        // App mode 1 sends the order straight away and skips the promotion and
                        // cashback checks.
                        if (model.appMode == 1) {
                            this.compositeDisposable.add(subscribeSendOrderEmenu(bill))
                        } else if (model.checkTimeBasedDisplay() && model.checkValidPromo()) {
                            //check promotion exists and date validation
                            appsPreferences.lastPaymentAmount = bill.total
                            // A null totalAsString counts as 0.0; text that is not a number throws
                            // and reaches the error handler, which only logs it.
                            val totalAsString = bill.totalAsString?.toDouble() ?: 0.0
                            // Paying from cashback is offered only when cashback is enabled, a
                            // customer token is present and the preview's redeem amount covers the
                            // whole total; otherwise the normal next step runs. Example: total
                            // 20.0 with redeem 15.0 goes straight to doNextClick.
                            if (totalAsString > (cashbackPreview.data?.redeem ?: 0.0) || !model.isCashbackEnabled() || CashbackManager.customerToken.isBlank()) {
                                doNextClick(bill)
                            }else{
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
                        view.notifyNewPromotionValidity(false, message)
                        // After a rollback the item list is refreshed either way; with
                        // reloadOrderItems the order-item change subscription is also registered
                        // again.
                        if (reloadOrderItems) {
                            compositeDisposable.add(refreshOrderItems())
                            compositeDisposable.add(subscribeOrderItemChange())
                        } else {
                            compositeDisposable.add(refreshOrderItems())
                        }
                    } else showGenBilErrorDialog(errorCode)
                }, {
                    // If the voucher lookup or the removal fails, the user still sees the bill
                    // error dialog instead of the failure being swallowed.
                    showGenBilErrorDialog(errorCode)
                })
    }

}
