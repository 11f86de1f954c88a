/*
 * Singleton client for a cashback service. init stores a context and a Retrofit instance and
 * builds the CashbackApiService that every request method uses. Each request runs synchronously
 * inside Observable.create, so it executes on the subscribing thread or on the scheduler set by
 * subscribeOn. Two bearer tokens are kept in shared preferences and read fresh on each call. A
 * merchant token, written by refreshAuth, authorises the balance, OTP and preview calls. A
 * customer token, written by verifyOtp, is used only by doTransaction. A typical order is init,
 * merchant authentication, sendOtp, verifyOtp, preview and transaction, then clearCustomerToken.
 */
package com.zenmetec.cashback

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.zenmetec.cashback.model.CashbackBalanceResponse
import com.zenmetec.cashback.model.CashbackTransactionResponse
import com.zenmetec.commons.data.model.entity.cashback.AuthenticateRequest
import com.zenmetec.commons.data.model.entity.cashback.AuthenticateResponseEntity
import com.zenmetec.commons.data.model.entity.cashback.BalanceResponseEntity
import com.zenmetec.commons.data.model.entity.cashback.CashbackTransactionRequest
import com.zenmetec.commons.data.model.entity.cashback.CashbackTransactionResponseEntity
import com.zenmetec.commons.data.model.entity.cashback.PreviewRequest
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.commons.data.model.entity.cashback.RegisterResponseEntity
import com.zenmetec.commons.data.model.entity.cashback.SendOtpRequest
import com.zenmetec.commons.data.remote.CashbackApiService
import com.zenmetec.core.constant.AppCoreConstant
import io.reactivex.Observable
import retrofit2.HttpException
import retrofit2.Retrofit
import timber.log.Timber
import java.util.concurrent.TimeUnit

object CashbackManager {

    /**
     * Set together by init; while service is null, the ?. calls below send no request.
     */
    var service: CashbackApiService? = null
    var retrofit: Retrofit? = null
    var context: Context? = null

    /**
     * Reads the stored token on every access, so a value written by verifyOtp or cleared by
     * clearCustomerToken takes effect on the next request. Empty when context is null or nothing
     * is stored. It is kept in the app's preferences, where the session reset
     * (AppsPreferences.resetUserState) clears it.
     */
    val customerToken: String
        /**
         * Renaming the JVM getter avoids a clash with getCustomerToken below, which would
         * otherwise compile to the same JVM signature.
         */
        @JvmName("readCustomerToken") get() {
            val sharedPreferences = context?.getSharedPreferences(AppCoreConstant.APP_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences?.getString("cashbackCustomerToken", "").orEmpty()
        }

    fun getCustomerToken(): String = customerToken

    val merchantToken: String
        get() {
            // Unlike the customer token, this lives in a separate "cashbackPrefs" file that only
            // refreshAuth writes; it is empty when nothing is stored or context is null.
            val sharedPreferences = context?.getSharedPreferences("cashbackPrefs", Context.MODE_PRIVATE)
            return sharedPreferences?.getString("cashbackMerchantToken", "").orEmpty()
        }

    fun getCashbackBalance(url: String, customerPhone: String): Observable<CashbackBalanceResponse> {
        // The base url is joined without a separator, so it must end in a slash: base "b/" and
        // phone P give "b/customer-balance/P".
        val fullUrl = "${url}customer-balance/${customerPhone}"
        return Observable.create { emitter ->
            try {
                val response = service?.getCustomerBalance(fullUrl, "Bearer ${merchantToken}")?.execute()
                if (response != null && response.isSuccessful) {
                    val cbResData = Gson().fromJson(response.body(), BalanceResponseEntity::class.java)
                    Timber.i(cbResData.toString())
                    val cashbackBalanceResp = CashbackBalanceResponse()
                    // A missing data block or amount yields a balance of 0.0, and a missing
                    // message yields status "failed", so the subscriber gets both fields filled.
                    cashbackBalanceResp.balance = cbResData.data?.cashbackAvailable ?: 0.0
                    cashbackBalanceResp.status = cbResData.message ?: "failed"
                    emitter.onNext(cashbackBalanceResp)
                } else if (response != null) {
                    // A non-2xx reply ends the stream with Retrofit's HttpException carrying that
                    // response.
                    emitter.onError(HttpException(response))
                }
            } catch (e: Error) {
                Timber.e(e)
                if (!emitter.isDisposed)
                    emitter.onError(e)
            }
        }
    }

    /**
     * Schedules merchant authentication through WorkManager instead of calling the service
     * directly. It throws unless init has run, and it passes the credentials and the full
     * authentication url as worker input.
     */
    fun auth(clientId: String, clientSecret: String, url: String) {
        if(retrofit != null) {

            val authUrl =  url+"authentication"

            val data = Data.Builder()
                .putString("clientId",clientId)
                .putString("clientSecret",clientSecret)
                .putString("url",authUrl)
                .build()

            // The worker runs only while a network connection is available.
            val constraint = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workRequest = PeriodicWorkRequest.Builder(CashbackAuthWorker::class.java,1,TimeUnit.HOURS).setInputData(data).setConstraints(constraint).build()
            // Because the unique name is used with REPLACE, calling auth again cancels the earlier
            // schedule and installs this one, so one such hourly job exists.
            WorkManager.getInstance(context!!).enqueueUniquePeriodicWork("cashback_worker", ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        } else {
            throw Exception("You need to initialize the cashback manager first!!!")
        }
    }

    fun sendOtp(url: String, phone: String): Observable<Boolean> {
        return Observable.create { emitter ->

            val request = SendOtpRequest(phone)
            val fullUrl = "${url}customer-register"

            try {
                // Authorised with the merchant token; a customer token exists only after
                // verifyOtp.
                val response = service?.sendOtp(fullUrl, request = request, bearerToken = "Bearer ${merchantToken}")?.execute()
                val cbResData = Gson().fromJson(response?.body(), RegisterResponseEntity::class.java)

                Timber.i(cbResData.toString())
                // True only when the message is exactly "success", compared case-sensitively; any
                // other message gives false.
                emitter.onNext(cbResData.message.equals("success"))
            } catch (e: Error) {
                Timber.e(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun verifyOtp(url: String, otp: String, phone: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val request = AuthenticateRequest(null,
                null,
                "authorization_customer_client_otp",
                otp,
                phone)

            val fullUrl = "${url}authentication"

            try {
                val response = service?.authenticateCall(fullUrl, authenticateRequest = request, bearerToken = "Bearer ${merchantToken}")?.execute()
                val cbResData = Gson().fromJson(response?.body(), AuthenticateResponseEntity.Data::class.java)

                Timber.i("Verify OTP Response $cbResData")

                val sharedPreferences = context?.getSharedPreferences(AppCoreConstant.APP_PREFERENCES, Context.MODE_PRIVATE)
                // The returned access token becomes the customer token that customerToken reads
                // for doTransaction.
                sharedPreferences?.edit()?.putString("cashbackCustomerToken", cbResData.accessToken)?.apply()

                // Emits true only for a non-empty token, e.g. a null or "" token gives false.
                emitter.onNext(cbResData.accessToken?.isNotEmpty() == true)
            } catch (e: Error) {
                Timber.e(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun doTransaction(url: String, reffId: String, billamount: Double): Observable<CashbackTransactionResponse> {
        return Observable.create { emitter ->
            val request = CashbackTransactionRequest(billamount,reffId)
            val fullUrl = "${url}transaction"

            try {
                // Unlike the other calls, the transaction is authorised with the customer token
                // from verifyOtp.
                val response = service?.doTransaction(url = fullUrl, customerToken = "Bearer ${customerToken}", doTransactionRequest = request)?.execute()
                val cbResData = Gson().fromJson(response?.body(), CashbackTransactionResponseEntity::class.java)
                Timber.i(cbResData.toString())

                val cashbackTransactionResponse = CashbackTransactionResponse()
                // Each field is copied as is and stays null where the reply has no data; status
                // falls back to an empty string.
                cashbackTransactionResponse.status = cbResData.message ?: ""
                cashbackTransactionResponse.billAmount = cbResData.data?.billAmount
                cashbackTransactionResponse.cashbackAvailable = cbResData.data?.cashbackAvailable
                cashbackTransactionResponse.cashbackAvailableAfterTransaction = cbResData.data?.cashbackAvailableAfterTransaction
                cashbackTransactionResponse.earnCashback = cbResData.data?.earnCashback
                cashbackTransactionResponse.earnEligable = cbResData.data?.earnEligable
                cashbackTransactionResponse.earnExpiredDate = cbResData.data?.earnExpiredDate
                cashbackTransactionResponse.redeemCashback = cbResData.data?.redeemCashback
                cashbackTransactionResponse.redeemEligable = cbResData.data?.redeemEligable

                emitter.onNext(cashbackTransactionResponse)
            } catch (e: Error) {
                Timber.e(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun getPreview(url: String, phone: String, reffId: String, billamount: Double): Observable<PreviewResponseEntity> {
        return Observable.create { emitter ->
            val request = PreviewRequest(billamount,phone,reffId)
            val fullUrl = "${url}transaction/preview"

            try {
                // Authorised with the merchant token; the parsed entity goes to the subscriber
                // unchanged.
                val response = service?.getPreview(url = fullUrl, bearerToken = "Bearer ${merchantToken}", previewRequest = request)?.execute()
                val cbResData = Gson().fromJson(response?.body(), PreviewResponseEntity::class.java)

                Timber.i("Preview Cashback $cbResData")
                emitter.onNext(cbResData)
            } catch (e: Error) {
                Timber.e(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    fun clearCustomerToken() {
        // Blanks the customer token, so later doTransaction calls send "Bearer " with nothing
        // after it until verifyOtp stores a new one.
        context?.getSharedPreferences(AppCoreConstant.APP_PREFERENCES, Context.MODE_PRIVATE)?.edit()?.putString("cashbackCustomerToken", "")?.apply()
    }

    /**
     * Must run before any other method; the object keeps this context for the life of the process,
     * and all preference reads go through it.
     */
    fun init(context: Context, retrofit: Retrofit) {
        CashbackManager.context = context
        CashbackManager.retrofit = retrofit
        service = retrofit.create(CashbackApiService::class.java)
    }

    fun refreshAuth(clientId: String, clientSecret: String, url: String): Observable<String> {
        return Observable.create { emitter ->
            try {
                val fullUrl = "${url}authentication"
                // Client-credentials grant; the call passes no bearer token, since it is the one
                // that obtains the merchant token.
                val request = AuthenticateRequest(clientId, clientSecret, "authorization_client")
                val response = service?.authenticateCall(fullUrl,request)?.execute()
                val cbResData = Gson().fromJson(response?.body(), AuthenticateResponseEntity.Data::class.java)

                // Logs only whether a token arrived, never its value.
                Timber.v("CASHBACK TOKEN ${if (cbResData.accessToken.isNullOrEmpty()) "missing" else "received"}")

                if (response != null && response.isSuccessful) {

                    val sharedPreferences = context?.getSharedPreferences("cashbackPrefs", Context.MODE_PRIVATE)
                    // Only a successful reply overwrites the stored merchant token; a body without
                    // a token stores null, and the subscriber then receives an empty string.
                    sharedPreferences?.edit()?.putString("cashbackMerchantToken",cbResData.accessToken)?.apply()

                    emitter.onNext(cbResData.accessToken.orEmpty())
                } else if (response != null) {
                    emitter.onError(HttpException(response))
                }
            } catch (e: Error) {
                Timber.e(e)
            }
        }
    }
}
