/*
 * Schedules a background job that runs SyncKioskTokenWorker about once an hour, with the
 * scheduling wrapped by safelyRun to produce a Boolean result.
 */
package com.zenmetec.promotion.domain.usecase

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.promotion.domain.worker.SyncKioskTokenWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RefreshKioskToken @Inject constructor(context: Context) :
    SuspendUseCase<SuspendUseCase.None, Boolean>() {
    /**
     * Lazy, so WorkManager is only looked up on first use; the application context is used rather
     * than the injected one.
     */
    private val workManager by lazy { WorkManager.getInstance(context.applicationContext) }

    override suspend fun build(param: None): Result<Boolean> {
        return safelyRun {
            val getVoucherRequest = PeriodicWorkRequest.Builder(
                SyncKioskTokenWorker::class.java, 1L, TimeUnit.HOURS
            ).build()

            // Cancelling the unique work and then enqueueing it with REPLACE under the same name
            // restarts the hourly schedule, so only one copy of the job stays queued.
            workManager.cancelUniqueWork("get_kiosk_token_worker")
            workManager.enqueueUniquePeriodicWork(
                "get_kiosk_token_worker",
                ExistingPeriodicWorkPolicy.REPLACE,
                getVoucherRequest,
            )
            // True only means scheduling was requested; the worker's own outcome is not reported
            // here.
            true
        }
    }
}
