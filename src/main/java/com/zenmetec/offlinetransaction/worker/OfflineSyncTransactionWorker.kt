/*
 * Uploads offline transactions stored on the device. It first checks the network, then loads every
 * row from the repository and fetches a token from the URL in the input data. It then sends each
 * row's decoded payload to the sync URL and deletes each row the server accepts with status 200.
 * The repository and JSON helper are resolved through Koin. The returned Result reflects only the
 * outcome of the last row.
 */
package com.zenmetec.offlinetransaction.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zenmetec.network.util.isConnectedToNetwork
import com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity
import com.zenmetec.offlinetransaction.service.repository.OfflineTransactionRepository
import com.zenmetec.offlinetransaction.util.JSONUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OfflineSyncTransactionWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val repository: OfflineTransactionRepository by inject()
    private val jsonUtil: JSONUtil by inject()

    companion object {
        // These are the input-data keys, and the scheduler must put both URLs under these names,
        // because a missing key falls back to an empty URL.
        const val DATA_SYNC_URL = "syncUrl"
        const val DATA_TOKEN_URL = "tokenUrl"
    }


    private suspend fun deleteTransactionInRoomDb(offlineTransactionsEntity: OfflineTransactionsEntity): Boolean {
        // Deletes by orderUid, and a null uid becomes an empty key. Returns true only when exactly
        // one row was removed, but doWork ignores the result.
        return repository.deleteTransaction(offlineTransactionsEntity.orderUid ?: "") == 1
    }


    private suspend fun getAllOfflineTransaction(): List<OfflineTransactionsEntity> {
        return repository.getListOfflineTransactionsEntity()
    }

    private suspend fun getSmartWebToken(): String? {
        val tokenUrl = inputData.getString(DATA_TOKEN_URL) ?: ""
       return repository.requestSmartWebToken(tokenUrl).data?.token
    }


    private suspend fun syncTransaction(offlineTransactionsEntity: OfflineTransactionsEntity, token: String): Int {

        val syncTransactionUrl = inputData.getString(DATA_SYNC_URL) ?: ""
        val offlineSyncTransactionRequest =
            jsonUtil.getOfflineSyncTransactionRequest(offlineTransactionsEntity.payload ?: "")

        // -1 marks a payload that is empty or decodes to null, so doWork treats it like any other
        // non-200 status and keeps the row.
        return if (offlineSyncTransactionRequest == null) {
            -1
        } else {
            repository.syncTransactionData(
                syncTransactionUrl,
                offlineSyncTransactionRequest,
                token
            ).status
        }
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // This stays false on both early exits, so an empty queue or a missing token returns
        // failure.
        var isSuccess = false

        if (!context.isConnectedToNetwork()) {
            return@withContext Result.failure()
        }

        val offlineTransactionsList: List<OfflineTransactionsEntity> = getAllOfflineTransaction()

        if (offlineTransactionsList.isEmpty()) {
            return@withContext if (isSuccess) Result.success() else Result.failure()
        }

        // for the offline transaction, get smartweb token first
        val token = getSmartWebToken()

        if (token.isNullOrEmpty()) {
            return@withContext if (isSuccess) Result.success() else Result.failure()
        }


        offlineTransactionsList.forEach { offlineTransactionsEntity ->

            val offlineSyncTransactionResponse =
                syncTransaction(offlineTransactionsEntity, token)

            if (offlineSyncTransactionResponse == 200) {

                // remove the transaction from the room database
                deleteTransactionInRoomDb(offlineTransactionsEntity)
                isSuccess = true

            } else {
                // This is overwritten on every pass. With rows A then B, if A succeeds and B
                // fails, the result is failure even though A was already deleted.
                isSuccess = false
            }


        }


        if (isSuccess) Result.success() else Result.failure()


    }
}
