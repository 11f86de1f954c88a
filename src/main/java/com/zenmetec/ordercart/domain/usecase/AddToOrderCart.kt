package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import javax.inject.Inject

/**
 * UseCase for adding an order to the cart with dual-write logic.
 *
 * This UseCase consolidates the add-to-cart logic:
 * 1. Checks if order already exists by ID
 * 2. If new: writes to both DBs via sync wrapper
 * 3. If exists and fromDetail but not fromEdit: adds the new quantity onto the existing one
 * 4. Otherwise: writes the given quantity to both DBs directly
 *
 * Usage:
 * ```
 * addToOrderCart.execute(order, isFromDetail = true, isFromEdit = false)
 * ```
 */
class AddToOrderCart @Inject constructor(
    private val repository: OrderCartRepository,
    private val sync: OrderCartSync
) {

    /**
     * Executes the add-to-cart logic with dual-write.
     *
     * @param param The order to add or update
     * @param isFromDetail Whether this update originates from the detail screen
     * @param isFromEdit Whether we're in edit mode
     * @return The insert result (-1 on failure) for new orders, 1 for updates
     */
    suspend fun execute(
        param: OrderCart,
        isFromDetail: Boolean = false,
        isFromEdit: Boolean = false
    ): Long {
        val existingOrder = repository.getOrderByOrderId(param.orderId)

        // The lookup result is compared on orderId again; only a match takes the update path,
        // anything else is inserted as new.
        return if (existingOrder == null) {
            // Add new order - write to both DBs
            addAndSyncOrder(param)
        } else if (existingOrder.orderId == param.orderId) {
            // Order exists - update logic based on context
            updateAndSyncOrder(existingOrder, param, isFromDetail, isFromEdit)
        } else {
            // Fallback: add as new order
            addAndSyncOrder(param)
        }
    }

    /**
     * Returns the primary insert result, or -1 without touching the legacy store.
     */
    private suspend fun addAndSyncOrder(orderCart: OrderCart): Long {
        val result = repository.addToOrderCartDB(orderCart)
        // The legacy store is only written when the primary insert succeeds, so a -1 failure
        // leaves both stores without the order.
        return if (result != -1L) {
            sync.addToLegacyOrderCart(orderCart)
            result
        } else {
            -1L
        }
    }

    /**
     * Updates always return 1; failures inside the repository or sync calls are not reflected in
     * the result.
     */
    private suspend fun updateAndSyncOrder(
        existing: OrderCart,
        update: OrderCart,
        isFromDetail: Boolean,
        isFromEdit: Boolean
    ): Long {
        return when {
            // Any call not from detail overwrites the quantity rather than adding to it,
            // regardless of isFromEdit.
            !isFromDetail -> {
                // Not from detail screen - simple quantity update in both DBs
                repository.updateOrderQuantity(update.orderId, update.quantity)
                sync.updateLegacyOrderQty(update, update.quantity.toInt())
                1L
            }
            // Edit mode replaces the stored quantity with the given one, so the detail screen's
            // total wins.
            isFromEdit -> {
                // From detail + edit mode - update quantity directly in both DBs
                repository.updateOrderQuantity(update.orderId, update.quantity)
                sync.updateLegacyOrderQty(update, update.quantity.toInt())
                1L
            }
            else -> {
                // From detail + add mode - add the new order quantity onto the existing one
                val newOrderQty = update.quantity

                // Adds the incoming quantity only when it exceeds 1, otherwise adds exactly 1, so
                // a quantity of 0 still bumps the line. Example: existing 2, incoming 3 gives 5;
                // incoming 1 or 0 gives 3.
                val newQty = if (newOrderQty.toInt() > 1) existing.quantity + newOrderQty else existing.quantity + 1
                repository.updateOrderQuantity(update.orderId, newQty)
                // Same sum as newQty but computed separately for the legacy store, truncated to
                // Int; both stores must receive the same total.
                val legacyQty = if (newOrderQty > 1) newOrderQty + existing.quantity else existing.quantity + 1
                sync.updateLegacyOrderQty(update, legacyQty.toInt())
                1L
            }
        }
    }
}
