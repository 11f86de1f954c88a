/*
 * Decides how a failed customer balance call recovers, given the error paired with a retry count
 * as built by CustomerErrorZipper. An HTTP error whose body holds an errors array, with a first
 * entry containing "Token", triggers a CRM token refresh while the count is below 3, and
 * CrmTokenSaver stores the new token. Every other case logs and re-emits the original error.
 */
package com.zenmetec.core.module.content

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

// Handler for customer balance errors: refreshes the CRM token when it has expired
class CustomerBalanceErrorHandler(private val presenter: ContentPresenter) :
    Function1<Pair<Throwable, Int>, ObservableSource<out Any>> {
    override operator fun invoke(pair: Pair<Throwable, Int>): ObservableSource<out Any> {
        val throwable = pair.first
        val retryCount = pair.second
        if (throwable is HttpException) {
            try {
                // A missing body becomes an empty string, which JSONObject rejects, so that case
                // lands in the catch and the error is re-emitted.
                val responseBody = throwable.response()?.errorBody()?.string() ?: ""
                val json = JSONObject(responseBody)
                if (json.has("errors")) {
                    val errors = json.getJSONArray("errors")
                    if (errors.length() > 0) {
                        val errorMsg = errors.getString(0)
                        // For example, a retryCount of 0, 1 or 2 refreshes the token, while 3
                        // re-emits the error.
                        if (errorMsg.contains("Token") && retryCount < 3) {
                            return presenter.model.refreshToken()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(CrmTokenSaver(presenter))
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error Parsing get customer balance response")
            }
        } else {
            Timber.e("error get customer balance")
        }
        return Observable.error<Throwable>(throwable)
    }
}
