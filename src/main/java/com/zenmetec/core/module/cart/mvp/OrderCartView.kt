/*
 * Contract the presenter drives. Observable methods supply user actions (selection, clear
 * confirmation, checkout) that the presenter subscribes to once in onCreate, and the other methods
 * render the presenter's results.
 */
package com.zenmetec.core.module.cart.mvp

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.module.cart.OrderCartAction
import com.zenmetec.core.module.cart.OrderCartListener
import com.zenmetec.core.repository.entity.OrderEntity
import io.reactivex.Observable

interface OrderCartView : BaseView {

    fun getActivity(): AppCompatActivity

    fun observeSelectedOrder(): Observable<OrderCartAction>

    fun onOrderCartRefresh(listOrder: List<OrderEntity>, appMode: Int)

    fun refreshOrder()

    fun goToDishDetailView(orderEntity: OrderEntity, isQuickAdd: Boolean)

    fun goToCheckOut()

    fun onOrderDeleted(position: Int)

    fun setOrderCartListener(cartListener: OrderCartListener)

    fun onDestroyView()

    /**
     * The presenter treats an emitted 1 as confirmation to clear.
     */
    fun onOrderCartClearClicked(): Observable<Int>

    fun onCheckOutClicked(): Observable<Any>

    /**
     * Replaces the row at position with the given reloaded entity.
     */
    fun onOrderItemChanges(position: Int, orderEntity: OrderEntity)

    fun showOrderItemDetail(cartAction: OrderCartAction, isQuickAdd: Boolean, maxOTOQty: Int, otoCartQty: Int)

    fun onEditPopupShow(isShow: Boolean)

    fun gotoCustomization(orderEntity: OrderEntity)

    /**
     * Takes only a position. The presenter passes 0 here when the take-away charge row needs
     * refreshing.
     */
    fun onOrderItemChange(position: Int)

    fun onDiningTypeUnavailable()

    /**
     * The presenter passes the first removed item's name and the total number removed.
     */
    fun onDishUnavailable(title: String, message: String, itemName: String, removedItemSize: Int)

    fun onlyTakeAwayChargeInCart(onlyTakeAwayCharge: Boolean)

}
