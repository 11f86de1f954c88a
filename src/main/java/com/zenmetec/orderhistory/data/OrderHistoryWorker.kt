/*
 * Runs as a background job that calls DeleteOrderHistory.deleteSuccessOrder, logs the outcome and
 * reports success or failure back to WorkManager.
 */
package com.zenmetec.orderhistory.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import java.io.IOException
import timber.log.Timber

class OrderHistoryWorker(
    appContext: Context,
    params: WorkerParameters,
    private val deleteOrderHistory: DeleteOrderHistory
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * The scheduler enqueues and cancels this job under this name, so at most one periodic
         * instance is registered at a time.
         */
        const val UNIQUE_WORK_NAME = "clear_order_history_worker"
    }

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            deleteOrderHistory.deleteSuccessOrder()
            Timber.d("OrderHistory: Success Deleted All Synced OrderHistory")
            ListenableWorker.Result.success()
        } catch (e: IOException) {
            Timber.e("OrderHistory: Failed Deleted All OrderHistory -- " + e.message)
            ListenableWorker.Result.failure()
        }
    }
}
