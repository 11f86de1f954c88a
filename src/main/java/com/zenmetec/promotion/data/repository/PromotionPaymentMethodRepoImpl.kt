/*
 * Returns a terminal's payment method ids from one of two sources chosen by a feature flag. With
 * databaseMigration on, ids come from the master-data DAO. Otherwise they come from a raw query on
 * the legacy payment_methods table.
 */
package com.zenmetec.promotion.data.repository

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo
import javax.inject.Inject

class PromotionPaymentMethodRepoImpl @Inject constructor(
    private val sqLiteDatabase: SQLiteDatabase,
    private val paymentMethodDAO: PaymentMethodDAO,
    private val featureFlag: FeatureFlag
) : PromotionPaymentMethodRepo {
    /**
     * The flag is read on every call, so switching it changes the source without rebuilding the
     * repository.
     */
    override suspend fun getPaymetMethodIds(terminalId: String): List<Int> =
        if (featureFlag.databaseMigration) {
            paymentMethodDAO.getPaymentMethodsByTerminalId(terminalId)
                .map {
                    // Entries without a paymentId become -1 rather than being dropped, so the list
                    // keeps one element per DAO row.
                    it.paymentId ?: -1
                }
        } else {
            getAllLegacyPaymentMethodIds(terminalId)
        }

    // Reads the first payment methods of the terminal straight from the legacy SQLite table.
    private fun getAllLegacyPaymentMethodIds(terminalId: String): List<Int> {
        val result = mutableListOf<Int>()
        // The bound parameter filters by terminal, and only rows with sequence up to 5 are
        // returned, in ascending sequence order.
        val cursor = sqLiteDatabase?.rawQuery(
            "SELECT * FROM payment_methods WHERE terminal_id = ? AND sequence <= 5 ORDER BY sequence ASC",
            arrayOf(terminalId)
        )
        cursor?.moveToFirst()
        // The loop runs until the cursor passes the last row; for an empty result, moveToFirst
        // leaves it after the last row and nothing is added.
        while (cursor?.isAfterLast == false) {
            result.add(cursor.getInt(cursor.getColumnIndex("payment_id")))
            cursor.moveToNext()
        }
        cursor?.close()
        return result
    }
}
