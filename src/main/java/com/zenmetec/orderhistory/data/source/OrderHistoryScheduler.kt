/*
 * Schedules or cancels the periodic order-history clearing job through WorkManager, keyed by the
 * worker's unique name. The argument is a period in days: zero cancels the job, and any other
 * value replaces the existing work with a job that waits that many days before its first run.
 */
package com.zenmetec.orderhistory.data.source

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenmetec.orderhistory.data.OrderHistoryWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderHistoryScheduler @Inject constructor(private val context: Context) {

    private val workManager by lazy {
        WorkManager.getInstance(context.applicationContext)
    }

    fun setSchedulerForClearOrderHistory(type: Long) {
        if (type == 0L) {
            workManager.cancelUniqueWork(OrderHistoryWorker.UNIQUE_WORK_NAME)
            return
        }

        // Example: type 7 gives a run roughly every 7 days, with the first run about 7 days after
        // enqueueing rather than immediately.
        val requestWorker = PeriodicWorkRequest.Builder(OrderHistoryWorker::class.java, type, TimeUnit.DAYS)
            .setInitialDelay(type, TimeUnit.DAYS)
            .build()

        // REPLACE drops any pending job under the same name, so calling again with a new period
        // restarts the schedule and its initial delay.
        workManager.enqueueUniquePeriodicWork(
            OrderHistoryWorker.UNIQUE_WORK_NAME,
            ExistingPeriodicWorkPolicy.REPLACE,
            requestWorker
        )
    }
}
