/*
 * Keeps the stored order cart in step with the current menu and order type, and emits the
 * corrected cart list. rebuild combines the dish flow with the cart flow, so an emission from
 * either re-runs every step. Each cart's dish and SKU are refreshed from the repository, and stock
 * and order-type data are copied onto customisations. Carts the current order type doesn't support
 * are then deleted, and finally the take away charge line is added, resized or removed. Deletions
 * and quantity changes are written back through the order cart use cases, so the emitted list
 * follows what is stored.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.util.buildOrderId
import com.zenmetec.component.domain.util.getSelectedSku
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.util.isMoreThanZero
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity
import com.zenmetec.ordercart.domain.util.getOrderAmount
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import kotlin.math.ceil

class SyncAndGetActiveOrderCart @Inject constructor(
    private val homeRepository: HomeRepository,
    private val getAllOrderCartFlow: GetAllOrderCartFlow,
    private val setOrderQuantity: SetOrderQuantity,
    private val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val deleteOrderById: DeleteOrderById,
    private val deleteOrdersByIds: DeleteOrdersByIds,
    private val settingsPreferences: SettingsPreferences
) : FlowUseCase<SuspendUseCase.None, List<OrderCart>>() {

    /**
     * combine emits only after both flows have emitted once, then again on every later emission of
     * either.
     */
    override suspend fun rebuild(params: SuspendUseCase.None): Flow<List<OrderCart>> = combine(
        homeRepository.getAllDishes(),
        getAllOrderCartFlow.rebuild(params)
    ) { allDish, orderCarts ->
        val carts = orderCarts.toMutableList().map { it.copy(customisationOptionList = it.customisationOptionList?.toList()) }
        // SKUs are read once per emission, not as a flow, so an SKU change alone triggers no new
        // emission.
        val allSKU = homeRepository.getAllSKU()
        carts.map { orderCart ->
            val dishOrder = allDish.find { it.dishId == (orderCart.dish?.dishId ?: 0L) }
            val skuOrder = allSKU.find { it.skuId == (orderCart.selectedSku?.skuId ?: 0L) }
            if (dishOrder != null && skuOrder != null) {
                orderCart.copy(
                    dish = dishOrder
                        .modifyDishName(skuOrder, settingsPreferences.showSkuNameInCustomizationPage)
                        .toDishOrder(),
                    selectedSku = skuOrder.toSKUOrder()
                )
            } else {
                orderCart
            }
        }.onEach { orderCart ->
            orderCart.customisationOptionList?.forEach { childOrderCart ->
                val dishOrder = allDish.find { it.dishId == childOrderCart.dishId }
                val skuOrder = allSKU.find { it.skuId == childOrderCart.skuId }
                if (dishOrder != null && skuOrder != null) {
                    // A customisation counts as in stock only when its SKU isn't stocked out and
                    // its dish has stock; if either lookup misses, its stored values stay.
                    childOrderCart.hasStock = !skuOrder.isStockOut && dishOrder.hasStock
                    childOrderCart.orderTypeIds = dishOrder.orderTypeIds
                    childOrderCart.tbdStatus = dishOrder.tbdStatus
                }
            }
        }.let { orderCartList ->
            removeInvalidOrderCarts(orderCartList).let {
                checkAndSyncWithTakeAwayCharge(it)
            }
        }
    }

    /**
     * This function ensures Take Away Charge dish is added or removed based on order type.
     * Check current order type.
     * Check if current order type is Take Away.
     * Check if a take away charge dish id is configured.
     * Check take away charge dish from order list.
     * Add, Update, or Remove order base on scenario.
     */
    private suspend fun checkAndSyncWithTakeAwayCharge(allOrderCart: List<OrderCart>): List<OrderCart> {
        var modifiedList = allOrderCart
        val selectedOrderType = settingsPreferences.orderType

        // Removal path: the order type isn't 6, or the configured id is empty or fails
        // isMoreThanZero. The charge is removed only if its dish is found with at least one SKU.
        if (selectedOrderType != 6 || settingsPreferences.takeAwayChargeId.isEmpty() || !settingsPreferences.takeAwayChargeId.isMoreThanZero()) {
            val takeAwayChargeDishId = settingsPreferences.takeAwayChargeId.toLongOrNull() ?: 0L
            val takeAwayChargeDish =
                homeRepository.getDishWithParentByDishId(takeAwayChargeDishId)
            // Not a Take Away order or no valid charge dish id, just remove take away charge order here.
            if (takeAwayChargeDish != null && takeAwayChargeDish.dish.skus.isNotEmpty()) {
                modifiedList = modifiedList.toMutableList().removeTakeAwayChargeOrder(
                    takeAwayChargeDish.dish
                )
            }
            return modifiedList
        }

        val takeAwayChargeDishId = settingsPreferences.takeAwayChargeId.toLongOrNull() ?: 0L
        val takeAwayChargeDish =
            homeRepository.getDishWithParentByDishId(takeAwayChargeDishId)

        // Add or resize only when the dish exists, has SKUs and lists "6" in orderTypeIds;
        // otherwise the list is returned unchanged.
        if (takeAwayChargeDish != null && takeAwayChargeDish.dish.skus.isNotEmpty() && takeAwayChargeDish.dish.orderTypeIds.contains("6")) {
            // Order type is Take Away, and we found the take away charge dish in db, lets add or update order here.
            val currentTakeAwayOrder =
                modifiedList.find { it.orderId == takeAwayChargeDish.dish.buildOrderId() }
            // The charge line is left out of the amount so it doesn't count toward its own
            // quantity.
            val itemOrdersWithoutTakeAwayCharge =
                modifiedList.filter { it.orderId != takeAwayChargeDish.dish.buildOrderId() }
            val updatedQtyBaseOnNewCart = calculateTakeAwayQuantity(
                itemOrdersWithoutTakeAwayCharge.getOrderAmount(),
                settingsPreferences.takeAwayChargeMultiplier
            )

            if (currentTakeAwayOrder != null) {
                // Nothing is written when the quantity already matches.
                if (currentTakeAwayOrder.quantity != updatedQtyBaseOnNewCart) {
                    // Update Take Away Order With Correct Quantity
                    modifiedList = modifiedList.toMutableList().updateTakeawayChargeOrderQty(
                        currentTakeAwayOrder.copy(quantity = updatedQtyBaseOnNewCart)
                    )
                }
            } else {
                // Add Take away charge here
                modifiedList = modifiedList.toMutableList().insertTakeawayChargeOrder(
                    parent = takeAwayChargeDish,
                    quantity = updatedQtyBaseOnNewCart
                )
            }
        }

        return modifiedList
    }

    private suspend fun MutableList<OrderCart>.updateTakeawayChargeOrderQty(updatedOrderCart: OrderCart): List<OrderCart> {
        // The quantity is saved first, then the last list entry with that orderId is replaced;
        // with no match the list stays as is.
        setOrderQuantity.execute(updatedOrderCart.orderId, updatedOrderCart.quantity)
        // Find the last matching orderId and replace it
        val lastIndex = this.indexOfLast { it.orderId == updatedOrderCart.orderId }
        if (lastIndex != -1) {
            this[lastIndex] = updatedOrderCart
        }
        return this
    }

    private suspend fun MutableList<OrderCart>.insertTakeawayChargeOrder(
        parent: DishWithParentCategory,
        quantity: Long
    ): List<OrderCart> {
        // The orderId comes from buildOrderId on the dish, the same id the lookups above match, so
        // later emissions find this line instead of inserting another.
        val orderCart = OrderCartBuilder()
            .setPropertyValue(OrderCart::orderId, parent.dish.buildOrderId())
            .setPropertyValue(
                OrderCart::dish, parent.dish.modifyDishName(
                    parent.dish.getSelectedSku(),
                    settingsPreferences.showSkuNameInCustomizationPage
                ).toDishOrder()
            )
            .setPropertyValue(OrderCart::category, parent.category?.toCategoryOrder())
            .setPropertyValue(OrderCart::subCategory, parent.subCategory?.toCategoryOrder())
            .setPropertyValue(OrderCart::quantity, quantity)
            .setPropertyValue(OrderCart::selectedSku, parent.dish.getSelectedSku()?.toSKUOrder())
            .build()

        // Saved through ValidateAndAddOrderToCart, which flags it as a take away charge because
        // the dish id equals takeAwayChargeId.
        validateAndAddOrderToCart.build(orderCart)
        // Index 0 puts the charge line first in the emitted list.
        this.add(0, orderCart)
        return this
    }

    private fun isOrderCartValid(orderCart: OrderCart): Boolean {
        // A cart without a dish is treated as supporting order types "1,6".
        val orderTypeIds = orderCart.dish?.orderTypeIds ?: "1,6"
        val selectedOrderType = settingsPreferences.orderType.toString()

        // Check if order cart own orderType is supported
        if (!orderTypeIds.contains(selectedOrderType)) return false

        // Check if customization also supports orderType
        return orderCart.customisationOptionList?.all { customization ->
            customization.orderTypeIds.contains(selectedOrderType)
        } ?: true
    }

    private suspend fun removeInvalidOrderCarts(orderCarts: List<OrderCart>): List<OrderCart> {
        val validOrderCarts = orderCarts.filter(::isOrderCartValid)
        val invalidOrderCarts = orderCarts.filter { it.orderId !in validOrderCarts.map { orderCart ->  orderCart.orderId} }

        if (invalidOrderCarts.isNotEmpty()) {
            // Invalid carts are deleted from storage in one call, skipped when there are none.
            deleteOrdersByIds.execute(invalidOrderCarts.map { it.orderId })
        }

        return validOrderCarts
    }

    private suspend fun MutableList<OrderCart>.removeTakeAwayChargeOrder(
        dish: Dish
    ): List<OrderCart> {
        // With no cart carrying the charge dish's orderId nothing changes; otherwise it is deleted
        // from storage and the last list entry with that id is removed.
        find { it.orderId == dish.buildOrderId() }?.let { existingTakeAwayCart ->
            deleteOrderById.execute(existingTakeAwayCart)
            val lastIndex = indexOfLast { it.orderId == existingTakeAwayCart.orderId }
            if (lastIndex != -1) {
                removeAt(lastIndex)
            }
        }

        return this
    }
}

/**
 * Counts charge units, one per started chargeEvery of order price and at least 1. E.g. 25.0 with
 * 10f gives ceil(2.5) = 3, 20.0 gives 2, and 0.0 gives 1. A chargeEvery of 0 or below also gives
 * 1.
 */
internal fun calculateTakeAwayQuantity(orderPrice: Double, chargeEvery: Float): Long {

        val roundUpValue = ceil((orderPrice / chargeEvery)).toInt()
        if (!(chargeEvery > 0) || roundUpValue == 0) return  1

        return roundUpValue.toLong()
}
