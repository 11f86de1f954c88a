/*
 * Stores and reads kiosk order records in order_history, split by the kiosk_confirm_order_synced
 * flag: 0 for unsynced rows, 1 for synced ones. Reads return Room Flows that emit again whenever
 * the table changes. The class is abstract so it can hold concrete wrappers that set createdAt and
 * updatedAt in epoch milliseconds before calling the generated insert and update methods; callers
 * who want those stamps must go through the wrappers.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import java.sql.Timestamp
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OrderHistoryDao {

    /**
     * Emits every row still marked unsynced (flag 0), with no time window and no ordering.
     */
    @Query("SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 0")
    abstract  fun getAllFailedOrder() : Flow<List<OrderHistoryEntity>>

    /**
     * BETWEEN includes both ends, so a row created exactly at startAt or endAt is returned. The
     * bounds are epoch milliseconds, as insertOrderHistory writes to createdAt. If startAt is
     * greater than endAt, nothing matches.
     */
    @Query("SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 1 AND (created_at BETWEEN :startAt AND :endAt)")
    abstract fun filterOrderHistory(startAt: Long, endAt: Long): Flow<List<OrderHistoryEntity>>

    @Query("SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 0 AND (created_at BETWEEN :startAt AND :endAt)")
    abstract fun filterOrderHistoryFailed(startAt: Long, endAt: Long): Flow<List<OrderHistoryEntity>>

    /**
     * Each CASE yields the column only for its sortType and NULL otherwise. With sortType 1 the
     * first key is amount and the second is NULL for all rows, giving ascending amount. With 2 the
     * first key is NULL for all rows and the second sorts amount descending. Any other value
     * leaves both keys NULL, so the query fixes no order. The queries below use the same pattern.
     */
    @Query("""
        SELECT * FROM order_history 
        ORDER BY 
            CASE WHEN :sortType = 1 THEN amount END ASC, 
            CASE WHEN :sortType = 2 THEN amount END DESC 
    """)
    abstract fun getOrderHistoryByAmount(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("""
        SELECT * FROM order_history
        ORDER BY 
            CASE WHEN :sortType = 1 THEN created_at END ASC, 
            CASE WHEN :sortType = 2 THEN created_at END DESC 
    """)
    abstract fun getOrderHistoryByCreatedAt(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("""
        SELECT * FROM order_history
        ORDER BY 
            CASE WHEN :sortType = 1 THEN order_id END ASC, 
            CASE WHEN :sortType = 2 THEN order_id END DESC 
    """)
    abstract fun getOrderHistoryByOrderId(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("""
        SELECT * FROM order_history
        ORDER BY 
            CASE WHEN :sortType = 1 THEN payment_type END ASC, 
            CASE WHEN :sortType = 2 THEN payment_type END DESC 
    """)
    abstract fun getOrderHistoryByPaymentType(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("""
        SELECT * FROM order_history
        ORDER BY 
            CASE WHEN :sortType = 1 THEN kiosk_confirm_fail_reason END ASC, 
            CASE WHEN :sortType = 2 THEN kiosk_confirm_fail_reason END DESC 
    """)
    abstract fun getOrderHistoryByStatus(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("""
        SELECT * FROM order_history
        ORDER BY 
            CASE WHEN :sortType = 1 THEN kiosk_confirm_fail_reason END ASC, 
            CASE WHEN :sortType = 2 THEN kiosk_confirm_fail_reason END DESC 
    """)
    abstract fun getOrderHistoryByFailedReason(sortType: Int): Flow<List<OrderHistoryEntity>>

    @Query("SELECT * FROM order_history")
    abstract fun getAllOrderHistory(): Flow<List<OrderHistoryEntity>>

    @Query(value = "DELETE FROM order_history")
    abstract fun deleteAllOrderHistoryList()

    /**
     * Clears only synced rows; unsynced rows (flag 0) stay.
     */
    @Query("DELETE FROM order_history WHERE kiosk_confirm_order_synced = 1")
    abstract fun deleteSyncedOrderHistory()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: OrderHistoryEntity)

    @Update
    abstract fun update(orderHistoryEntity: OrderHistoryEntity)

    @Update
    abstract fun update(orderHistoryEntity: List<OrderHistoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllOrderHistory(orderHistoryList: List<OrderHistoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderHistory(orderHistory: OrderHistoryEntity) {
        // The two stamps come from separate clock reads, so they may differ by a millisecond.
        // insert uses REPLACE, so a row with the same primary key is overwritten.
        orderHistory.createdAt = Timestamp(System.currentTimeMillis()).time
        orderHistory.updatedAt = Timestamp(System.currentTimeMillis()).time
        insert(data = orderHistory)
    }

    @Update
    fun updateOrderHistory(orderHistory: OrderHistoryEntity) {
        orderHistory.updatedAt = Timestamp(System.currentTimeMillis()).time
        update(orderHistoryEntity = orderHistory)
    }

    @Update
    fun updateListOrderHistory(orderHistory: List<OrderHistoryEntity>) {
        // map returns the same objects after setting each updatedAt, so the caller's entities
        // change too. Each item reads the clock separately.
        val updatedList = orderHistory.map { item ->
            item.updatedAt = Timestamp(System.currentTimeMillis()).time
            item
        }
        update(orderHistoryEntity = updatedList)
    }

}
