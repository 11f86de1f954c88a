/*
 * Gives short entry points: getOfflineTransactionDB returns OfflineTransactionDatabase.getDatabase
 * for the context, and the extension exposes that database's DAO as offlineTransactionDAO.
 */
package com.zenmetec.offlinetransaction.database

import android.content.Context
import com.zenmetec.offlinetransaction.db.OfflineTransactionDAO
import com.zenmetec.offlinetransaction.db.OfflineTransactionDatabase

/**
 * The offline transaction database (OfflineTransactionDatabase) under the names the payment flow
 * uses.
 */
object AppDatabase {
    fun getOfflineTransactionDB(context: Context): OfflineTransactionDatabase =
        OfflineTransactionDatabase.getDatabase(context)
}

fun OfflineTransactionDatabase.offlineTransactionDAO(): OfflineTransactionDAO = getOfflineTransactionDAO()
