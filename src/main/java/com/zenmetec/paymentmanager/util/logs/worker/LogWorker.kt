/*
 * Background job for WorkManager whose one step ends each run as failed, without reading its
 * context or input data.
 */
package com.zenmetec.paymentmanager.util.logs.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker that always reports failure
 */
class LogWorker(context: Context, params: WorkerParameters): Worker(context, params) {

    override fun doWork(): Result {
        return Result.failure()
    }
}
