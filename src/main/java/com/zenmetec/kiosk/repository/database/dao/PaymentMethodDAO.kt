/*
 * Room DAO for payment_method rows on top of BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod

@Dao
interface PaymentMethodDAO : BaseDAO<ModelPaymentMethod> {
    /**
     * Keeps only rows with sequence 5 or lower, lowest first, and returns an empty list when none
     * match.
     */
    @Query("SELECT * FROM payment_method WHERE terminalId = :terminalId AND sequence <= 5 ORDER BY sequence ASC")
    fun getPaymentMethodsByTerminalId(terminalId: String): List<ModelPaymentMethod>
}
