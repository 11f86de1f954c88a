/*
 * Room DAO for cart entries keyed by order_id. It does not extend the base DAO, so it declares its
 * own replacing insert, which returns the row id. Reads are one-shot or a Flow that re-emits on
 * table changes, and rows are removed singly, in batches or all at once.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.kiosk.repository.database.model.ordercart.OrderCartEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderCartDao {

    /**
     * REPLACE overwrites an entry with the same key; Room returns the SQLite row id of the
     * inserted row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: OrderCartEntity) : Long

    @Transaction
    @Query("SELECT * FROM order_cart")
    fun getAllOrderCart() : List<OrderCartEntity>

    @Transaction
    @Query("SELECT * FROM order_cart")
    fun getAllOrderCartFlow() : Flow<List<OrderCartEntity>?>

    @Transaction
    @Query("SELECT * FROM order_cart WHERE order_id = :orderId")
    fun getOrderCartByOrderId(orderId: String): OrderCartEntity?

    @Query("DELETE FROM order_cart WHERE order_id = :orderId")
    fun delete(orderId: String)

    @Query("DELETE from order_cart")
    fun nukeTable()

    /**
     * An empty orderIds list deletes nothing.
     */
    @Query("DELETE FROM order_cart WHERE order_id IN (:orderIds)")
    fun delete(orderIds: List<String>)

    /**
     * Changes only the quantity column of the matching entry.
     */
    @Query("UPDATE order_cart SET quantity = :quantity WHERE order_id = :orderId")
    fun updateOrderQuantity(orderId: String, quantity: Long)
}
