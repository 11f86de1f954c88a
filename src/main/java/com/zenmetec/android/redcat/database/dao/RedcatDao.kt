/*
 * Defines the Room queries over the loyalty cache. Profile and balance are read as a single row
 * with LIMIT 1, the coupon table is wholly replaced on each save, and order rows are saved,
 * reloaded by id and pruned. The multi-step methods run inside one transaction, so a failed insert
 * rolls back the delete that came before it.
 */
package com.zenmetec.android.redcat.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.android.redcat.database.entity.BalanceEntity
import com.zenmetec.android.redcat.database.entity.CouponEntity
import com.zenmetec.android.redcat.database.entity.ProfileEntity
import com.zenmetec.android.redcat.database.entity.RedcatOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RedcatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProfile(profile: ProfileEntity)

    /**
     * LIMIT 1 returns one arbitrary row if several exist and null when the table is empty. The
     * Flow variant re-emits whenever the profile table changes.
     */
    @Query("SELECT * FROM profile LIMIT 1")
    suspend fun getProfile(): ProfileEntity?

    @Query("SELECT * FROM profile LIMIT 1")
    fun getProfileFlow(): Flow<ProfileEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBalance(balance: BalanceEntity)

    @Query("SELECT * FROM balance LIMIT 1")
    suspend fun getBalance(): BalanceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCoupons(coupons: MutableList<CouponEntity>)

    @Transaction
    suspend fun saveCoupon(coupons: MutableList<CouponEntity>) {
        deleteAllCoupons()
        saveCoupons(coupons)
    }

    @Query("SELECT * FROM coupon")
    suspend fun getAllCoupons(): MutableList<CouponEntity>?

    @Query("SELECT * FROM coupon WHERE program_name = :code")
    suspend fun getCouponByProgramName(code: String): CouponEntity?

    @Query("DELETE FROM balance")
    suspend fun deleteAllBalance()

    @Query("DELETE FROM coupon")
    suspend fun deleteAllCoupons()

    @Query("DELETE FROM profile")
    suspend fun deleteAllProfiles()

    @Query("DELETE FROM redcat_order")
    suspend fun deleteAllRedcatOrder()

    @Query("DELETE FROM redcat_order WHERE order_id = :orderId")
    suspend fun deleteRedcatOrderItem(orderId: String)

    /**
     * Removes every order whose order_id differs from id. With the default "-1" that is every
     * other row, while a null id compares as NULL in SQL and deletes nothing.
     */
    @Query("DELETE FROM redcat_order WHERE order_id != :id")
    suspend fun deleteAllRedcatOrderWithCode(id: String? = "-1")

    @Transaction
    suspend fun reset() {
        deleteAllBalance()
        deleteAllCoupons()
        deleteAllProfiles()
        deleteAllRedcatOrder()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRedcatOrder(redcatOrderEntity: RedcatOrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRedcatOrders(redcatOrders: List<RedcatOrderEntity>)

    @Query("SELECT * FROM redcat_order")
    suspend fun getAllRedcatOrder(): MutableList<RedcatOrderEntity>

    @Query("SELECT * FROM redcat_order")
    fun getAllRedcatOrderFlow(): Flow<MutableList<RedcatOrderEntity>>

    /**
     * Room expands the list into the IN clause; an empty list matches no rows.
     */
    @Query("SELECT * FROM redcat_order WHERE order_id IN (:orderIds)")
    suspend fun getAllRedcatOrderItemsByIds(orderIds: List<String>): List<RedcatOrderEntity>

    /**
     * Replaces all order rows with the given list; an empty list leaves the table empty.
     */
    @Transaction
    suspend fun redeemAllOrderItems(orderItems: List<RedcatOrderEntity>) {
        deleteAllRedcatOrder()
        saveRedcatOrders(orderItems)
    }

    @Transaction
    suspend fun reloadAllRedcatOrderItemsByIds(itemIds: List<String>): List<RedcatOrderEntity> {
        return getAllRedcatOrderItemsByIds(itemIds)
    }

    /**
     * Returns null when no row carries that order id.
     */
    @Query("SELECT * FROM redcat_order WHERE order_id = :orderId")
    suspend fun getRedcatOrderStatus(orderId: String): RedcatOrderEntity?
}
