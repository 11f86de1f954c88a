/*
 * Stores an offline transaction request locally and then schedules a WorkManager upload for it.
 * syncTransaction waits for the insert to finish before it enqueues any work. It picks a one-off
 * upload when the device reports a network and a recurring upload otherwise. Both kinds of request
 * carry tokenUrl and syncUrl to the worker as input data under the companion keys, and both wait
 * for a connected network before running.
 */
package com.zenmetec.offlinetransaction

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zenmetec.network.util.isConnectedToNetwork
import com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity
import com.zenmetec.offlinetransaction.service.repository.OfflineTransactionRepository
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.offlinetransaction.util.JSONUtil
import com.zenmetec.offlinetransaction.worker.OfflineSyncTransactionWorker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID
import java.util.concurrent.TimeUnit

class OfflineSyncTransactionManager(
    private val context: Context,
    private val tokenUrl: String,
    private val syncUrl: String
) : KoinComponent {
    /**
     * Resolved lazily through Koin and used only to serialize the whole request into the stored
     * payload.
     */
    private val jsonUtil: JSONUtil by inject()

    companion object {
        const val KEY_SYNC_URL = "syncUrl"
        const val KEY_TOKEN_URL = "tokenUrl"
        const val OFFLINE_SYNC_URL = "smartweb/api/bill/offlinesynchorder"
        const val TOKEN_REQUEST_URL = "app/smartweb/login"
    }

    private suspend fun insertOfflineTransaction(model: OfflineSyncTransactionRequest) {
        // A request with no order items is not stored, but syncTransaction still schedules a sync
        // for it.
        if (model.orderItems.isNotEmpty()) {
            // Resolved from Koin on each call that has items, not held as a field.
            val repository: OfflineTransactionRepository by inject()
            // Stored with the whole request serialized into payload, so the worker can resend it
            // without the original object.
            repository.insertTransaction(
                tPosOfflineTransaction = OfflineTransactionsEntity(
                    orderUid = model.orderUid,
                    merchantKey = model.header.merchantKey,
                    totalAmount = model.bill.totalAmount,
                    payload = jsonUtil.getJSONString(model)
                )
            )
        }
    }

    fun runOneTimeSync(context: Context) {
        val inputData = Data.Builder()
            .putString(KEY_TOKEN_URL, tokenUrl)
            .putString(KEY_SYNC_URL, syncUrl)
            .build()
        val request = OneTimeWorkRequestBuilder<OfflineSyncTransactionWorker>()
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                UUID.randomUUID().toString(), // a fresh name each time, so no earlier request is replaced
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    fun runPeriodicSync(context: Context) {
        val inputData = Data.Builder()
            .putString(KEY_TOKEN_URL, tokenUrl)
            .putString(KEY_SYNC_URL, syncUrl)
            .build()
        // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
        val request = PeriodicWorkRequestBuilder<OfflineSyncTransactionWorker>(15, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setInputData(inputData)
            .build()
        // With KEEP and a fixed name, an existing "offline-sync" schedule stays in place and this
        // new request is dropped. Repeated offline calls therefore leave a single recurring job,
        // not one per call. Nothing in this class cancels that job.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "offline-sync",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    suspend fun syncTransaction(model: OfflineSyncTransactionRequest) {
        insertOfflineTransaction(model = model)
        // Connectivity is only checked at this moment. The one-off request still has its own
        // network constraint, so it waits if the connection drops before it runs.
        if (context.isConnectedToNetwork()) {
            runOneTimeSync(context)
        } else {
            runPeriodicSync(context)
        }
    }
}
