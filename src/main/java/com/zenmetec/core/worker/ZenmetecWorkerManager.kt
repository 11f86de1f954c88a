/*
 * Schedules one-time background work with WorkManager, and every request requires a connected
 * network. initialize must run before any start method, because workManager is lateinit and would
 * otherwise throw UninitializedPropertyAccessException. Each start method enqueues under a unique
 * name with REPLACE, so a new call cancels any pending or running request of that name and queues
 * the new one.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenmetec.core.repository.params.UserTransactionParam
import java.util.Date

object ZenmetecWorkerManager {
    const val LOAD_CRM_DETAIL = "LoadCrmDetail"
    const val LOAD_CRM_LOGIN = "LoadCrmLogin"
    const val LOAD_PERSONALISATION = "LoadPersonalisation"

    private lateinit var workManager: WorkManager

    /**
     * This constraint is shared by every request, and work waits for any network connection,
     * whether metered or not.
     */
    private val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    private fun buildCrmLoginWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(CrmLoginWorker::class.java).setConstraints(constraints).build()
    }

    private fun buildPersonalisationWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(PersonalisationWorker::class.java).setConstraints(constraints).build()
    }

    fun initialize(context: Context) {
        workManager = WorkManager.getInstance(context)
    }


    fun startLoadCrmGetTokenInBackground() {
        val workRequest = buildCrmLoginWorker()

        workManager.beginUniqueWork(LOAD_CRM_DETAIL, ExistingWorkPolicy.REPLACE, workRequest).enqueue()
    }

    fun startLoadPersonalizationInBackground() {
        val workRequest = buildPersonalisationWorker()

        workManager.beginUniqueWork(LOAD_PERSONALISATION, ExistingWorkPolicy.REPLACE, workRequest).enqueue()
    }

    fun startUserTransactionLog(url: String, params: UserTransactionParam) {
        // Null numeric fields become -1 or 0.0, matching the defaults UserTransactionLogWorker
        // reads back. Null strings are stored as null and come back as empty strings through
        // orEmpty().
        val dataBuilder = Data.Builder()
            .putInt("restaurantId", params.restaurantId ?: -1)
            .putInt("appTypeId", 2)
            .putString("sessionId", params.sessionId)
            .putInt("customerId", params.customerId ?: -1)
            .putString("orderId", params.orderId)
            .putString("tableNo", params.tableNo)
            .putDouble("totalAmount", params.totalAmount ?: 0.0)
            .putString("url", url)

        val workRequest = OneTimeWorkRequest.Builder(UserTransactionLogWorker::class.java)
            .setConstraints(constraints)
            .setInputData(dataBuilder.build())
            .build()
        // Unique per session; falls back to the current time when there is no session id
        workManager.enqueueUniqueWork(
            params.sessionId?.takeIf {
                // An empty session id falls back too. Timestamp names differ on each call unless
                // two calls land in the same millisecond, so those logs do not replace one
                // another, while repeated logs for one session id do.
                !it.isNullOrEmpty()
            } ?: Date().time.toString(),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
