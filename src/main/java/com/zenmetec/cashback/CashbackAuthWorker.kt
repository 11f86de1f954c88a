/*
 * Runs as a WorkManager job that authenticates the merchant with the cashback service and stores
 * the returned access token in the private cashback preferences file. Client id, secret and
 * endpoint URL come from the worker's input data, and the blocking request runs on the IO
 * dispatcher.
 */
package com.zenmetec.cashback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.zenmetec.commons.data.model.entity.cashback.AuthenticateRequest
import com.zenmetec.commons.data.model.entity.cashback.AuthenticateResponseEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class CashbackAuthWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val prefs = applicationContext.getSharedPreferences(CashbackConstant.CASHBACK_PREFS, Context.MODE_PRIVATE)
            // Absent input keys become empty strings rather than null, so the request body is
            // still built.
            val clientId = inputData.getString("clientId").orEmpty()
            val clientSecret = inputData.getString("clientSecret").orEmpty()
            val url = inputData.getString("url").orEmpty()
            val body = AuthenticateRequest(clientId, clientSecret, "authorization_client")
            try {
                // execute() blocks until the response arrives, which is why the whole body runs
                // under Dispatchers.IO.
                val response =
                        CashbackManager.service?.authenticateCall(url, body)?.execute()
                val data = Gson().fromJson(
                        response?.body(),
                        AuthenticateResponseEntity.Data::class.java
                )
                Timber.v("CASHBACK TOKEN received")
                // apply() writes the token asynchronously.
                prefs.edit().putString(CashbackConstant.PREFS_MERCHANT_TOKEN, data.accessToken).apply()
            } catch (e: Error) {
                Timber.e(e)
            }
            // Success is reported whatever happened above, so WorkManager never schedules a retry.
            return@withContext Result.success()
        }
    }
}
