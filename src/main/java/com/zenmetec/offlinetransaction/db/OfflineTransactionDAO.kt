/*
 * Room access to the OFFLINE_TRANSACTIONS table: rows are inserted or replaced, read back in id
 * order, and deleted by orderUid.
 */
package com.zenmetec.offlinetransaction.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OfflineTransactionDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tPosOfflineTransaction: OfflineTransactionsEntity)

    @Query("SELECT * FROM OFFLINE_TRANSACTIONS ORDER BY id")
    fun getListOfflineTransactionsEntity(): List<OfflineTransactionsEntity>

    /**
     * Returns how many rows were deleted, which is zero if no row has that orderUid.
     */
    @Query("DELETE FROM OFFLINE_TRANSACTIONS WHERE orderUid = :orderUid")
    fun delete(orderUid: String): Int
}
