/*
 * One Room row per stored transaction; an id left at 0 is generated on insert, and every other
 * column may be null.
 */
package com.zenmetec.offlinetransaction.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OFFLINE_TRANSACTIONS")
data class OfflineTransactionsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var orderUid: String? = null,
    var merchantKey: String? = null,
    var payload: String? = null,
    var paymentType: Int? = null,
    var totalAmount: Double? = null,
    var timestamp: Long? = null
)
