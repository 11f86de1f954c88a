/*
 * Sends one user transaction log to a server URL from a background worker, reading its fields from
 * the input data that ZenmetecWorkerManager.startUserTransactionLog writes. The request runs
 * synchronously with execute() on the worker thread, and only the HTTP status decides whether the
 * work succeeds.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.repository.params.UserTransactionParam
import com.zenmetec.core.repository.service.UserTransactionService
import retrofit2.Retrofit
import timber.log.Timber

class UserTransactionLogWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Requires the application context to be ZenmeTecApplication, as in the base worker.
     */
    private val application: ZenmeTecApplication = context as ZenmeTecApplication
    /**
     * These are resolved once per worker instance when it is constructed, before doWork runs.
     */
    private val retrofit: Retrofit = application.appComponent.retrofit()
    private val service: UserTransactionService = retrofit.create(UserTransactionService::class.java)

    override fun doWork(): Result {
        // Missing keys fall back to -1, an empty string or 0.0, which are the same defaults the
        // manager writes for null fields, so a missing value and a null one look alike here.
        val restaurantId = inputData.getInt("restaurantId", -1)
        // Always 2, and the appTypeId entry in the input data is not read.
        val appTypeId = 2
        val sessionId = inputData.getString("sessionId").orEmpty()
        val customerId = inputData.getInt("customerId", -1)
        val orderId = inputData.getString("orderId").orEmpty()
        val tableNo = inputData.getString("tableNo").orEmpty()
        val totalAmount = inputData.getDouble("totalAmount", 0.0)
        val url = inputData.getString("url").orEmpty()

        return service.sendUserTransaction(
            url,
            UserTransactionParam(
                restaurantId,
                appTypeId,
                sessionId,
                customerId,
                orderId,
                tableNo,
                totalAmount
            )
        ).execute().let {
            // The response body is not read, and Result.failure() ends this work without a retry.
            if (it.isSuccessful) {
                Timber.i("Success send user transaction log")
                Result.success()
            } else {
                Timber.e("Failed send user transaction log")
                Result.failure()
            }
        }

    }
}
