/*
 * Connects the order cart screen to its model and keeps the cart list, the stored orders and other
 * listeners in step. onCreate subscribes to the view's click streams and the model's order list,
 * then registers this presenter as the view's per-item listener, so item callbacks only arrive
 * after it has run. Every subscription goes into the inherited compositeDisposable. Cart changes
 * go out as OrderCartEvent on the default EventBus, and onOrderCartChanged reloads the list and
 * refreshes either single rows or the whole list.
 */
package com.zenmetec.core.module.cart.mvp

import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.cart.OrderCartListener
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.vicpin.krealmextensions.save
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OrderCartPresenter(private val viewOrder: OrderCartView, private val modelOrder: OrderCartModel) : BasePresenter(), OrderCartListener {


    /**
     * Streams are subscribed before the listener is set and before translation and style are
     * applied to the view.
     */
    override fun onCreate() {
        compositeDisposable.add(subscribeLoadOrder())
        compositeDisposable.add(subscribeOrderClicked())
        compositeDisposable.add(subscribeClearOrderCart())
        compositeDisposable.add(subscribeCheckOutClicked())
        viewOrder.setOrderCartListener(this@OrderCartPresenter)
        onLanguageChange()
        onStyleChange()
    }

    fun onEditPopupShow(isShow: Boolean) {
        viewOrder.onEditPopupShow(isShow)
    }

    /**
     * Checkout needs time-based display, promo and availability all to pass. Otherwise an invalid
     * order type is reported first. Any other failure, such as a stock-out with a valid type,
     * falls to the last branch.
     */
    private fun subscribeCheckOutClicked(): Disposable {
        return viewOrder.onCheckOutClicked().subscribe({
            val isAvailable = !modelOrder.isCategoryStockOut() && modelOrder.isOrderTypeValid()
            if (modelOrder.checkTimeBasedDisplay() && modelOrder.checkValidPromo() && isAvailable) {
                viewOrder.goToCheckOut()
            } else if (!modelOrder.isOrderTypeValid()) {
                viewOrder.onDiningTypeUnavailable()
            } else {
                val title = modelOrder.getUITranslator().getTranslation("txtWarning")
                val message = modelOrder.getUITranslator().getTranslation("someItemNotAvailable")
                // Unavailable items are deleted before the removed items are read for the dialog's
                // name and count.
                modelOrder.deleteUnavailableItem()
                viewOrder.onDishUnavailable(title,
                        message,
                        modelOrder.getItemName(modelOrder.getAllRemovedItems()[0]),
                        modelOrder.getAllRemovedItems().size)
            }

        }, {

            // The error handler only logs. In RxJava an error ends the stream, so later checkout
            // clicks are not received by this subscription.
            Timber.e(it, "Error checkout")

        })
    }

    private fun subscribeClearOrderCart(): Disposable {
        return viewOrder.onOrderCartClearClicked().subscribe {
            // Only the value 1 clears the cart, and any other value is ignored. The event is
            // posted non-sticky.
            if (it == 1) {
                Timber.d("Clearing order cart")
                modelOrder.clearOrderCart()
                val orderCart = OrderCartEvent()
                orderCart.message = "Clearing order cart"
                EventBus.getDefault().post(orderCart)
            }

        }
    }

    private fun subscribeOrderClicked(): Disposable {
        return viewOrder.observeSelectedOrder().subscribe {
            // A null dish id falls back to 0. Customisation is loaded before the detail is shown,
            // with sku id 0 when no sku is selected.
            if (!modelOrder.isTakeAwayItem(it?.order?.dish?.dishId ?: 0)) {
                modelOrder.loadCustomisationFromDish(it.order.dish, it.order.selectedSku?.id
                        ?: 0)
                viewOrder.showOrderItemDetail(it, modelOrder.isQuickAddEnabled(), modelOrder.getMaxOTO(),
                        modelOrder.getCartOtotQty())
            }
        }
    }

    /**
     * No schedulers are set here, so the view is updated on whatever thread loadOrderList emits
     * on.
     */
    private fun subscribeLoadOrder(): Disposable {
        return modelOrder.loadOrderList().subscribe {
            viewOrder.onOrderCartRefresh(it, modelOrder.getAppMode())
        }
    }

    override fun onLanguageChange() {
        viewOrder.translateUI(modelOrder.getUITranslator())
    }

    override fun onStyleChange() {
        viewOrder.loadStyle(modelOrder.getUIStyleManager())
    }

    /**
     * The list is reloaded on io and applied on the main thread. A position of 0 or more updates
     * that row, plus row 0 when takeAwayChargeItem is not "0". A negative position refreshes the
     * whole list. The first item of type "P" is refreshed in every case. For example, position 3
     * with charge "0" updates row 3 with it[3], then the "P" row if one exists.
     */
    fun onOrderCartChanged(event: OrderCartEvent) {
        //Update the list after change
        compositeDisposable.add(modelOrder.loadOrderList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
            if (event.orderCartPosition >= 0) {
                if (modelOrder.takeAwayChargeItem() != "0") {
                    viewOrder.onOrderItemChange(0)
                }
                viewOrder.onOrderItemChanges(event.orderCartPosition, it[event.orderCartPosition])
            } else {
                viewOrder.onOrderCartRefresh(it, modelOrder.getAppMode())
            }
            viewOrder.onlyTakeAwayChargeInCart(modelOrder.isOnlyTakeAwayCharge())
            it.indexOfFirst { element -> element.type == "P" }.apply {
                if (this >= 0) {
                    viewOrder.onOrderItemChanges(this, it[this])
                }
            }
        })
    }

    override fun onOrderDeleted(orderEntity: OrderEntity, positionInList: Int) {
        val txtConfirm = modelOrder.getUITranslator().getTranslation("txtConfirm")
        val txtMsgDeleteOrderCard = modelOrder.getUITranslator().getTranslation("txtMsgDeleteOrderCartItem")
        // Deletion, row removal and recording happen only when the dialog returns 1. The sticky
        // post keeps this event for subscribers that register later.
        compositeDisposable.add(ZenmeTecDialog(viewOrder.getActivity()).showConfirmDialog(txtConfirm, txtMsgDeleteOrderCard).subscribe {
            if (it == 1) {
                orderEntity.delete(orderEntity.orderId)
                viewOrder.onOrderDeleted(positionInList)
                modelOrder.recordClickItem(orderEntity)
                modelOrder.recordDeleteItem(orderEntity)
                val orderCart = OrderCartEvent()
                orderCart.message = "Delete order ${orderEntity.dish?.dishName}"
                orderCart.refreshPrice = true
                EventBus.getDefault().postSticky(orderCart)
            }
        })
    }

    override fun onOrderEditClicked(orderEntity: OrderEntity, positionInList: Int) {
        // The flag is set on the same object handed to goToDishDetailView.
        orderEntity.isOrderInEditMode = true
        viewOrder.goToDishDetailView(orderEntity, modelOrder.isQuickAddEnabled())
    }

    override fun onOrderUpdated(orderEntity: OrderEntity, positionInList: Int, action: Int) {
        modelOrder.recordClickItem(orderEntity)
        // An action of 0 or below is recorded as a delete.
        if (action > 0) {
            modelOrder.recordAddItem(orderEntity)
        } else {
            modelOrder.recordDeleteItem(orderEntity)
        }
        // The entity is saved through the Realm extension before the event is posted. The event's
        // position lets onOrderCartChanged update just that row.
        orderEntity.save()
        val orderCart = OrderCartEvent()
        orderCart.orderCartPosition = positionInList
        orderCart.message = "Edit order ${orderEntity.dish?.dishName}"
        orderCart.refreshDish = true
        EventBus.getDefault().post(orderCart)
    }
}
