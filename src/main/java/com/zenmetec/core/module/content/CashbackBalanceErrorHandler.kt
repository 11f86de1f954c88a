/*
 * Supplies an error-recovery function for a cashback balance stream, shaped for use as an RxJava
 * error-resume function. It holds the ContentPresenter only to read the merchant key, client
 * secret, environment mode and cashback URL when an HTTP failure occurs.
 */
package com.zenmetec.core.module.content

import com.zenmetec.cashback.CashbackManager

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * Recovery for a failed cashback balance call: HTTP errors refresh the cashback auth, other errors
 * complete without an item.
 */
class CashbackBalanceErrorHandler(private val presenter: ContentPresenter) : Function1<Throwable, ObservableSource<out String>> {
    override operator fun invoke(t: Throwable): ObservableSource<out String> {
        if (t is HttpException) {
            // Credentials are read at the moment of failure; the refresh runs on the io scheduler
            // and its result is delivered on the Android main thread.
            return CashbackManager.refreshAuth(
                presenter.model.getMerchantKey(),
                presenter.model.getCashbackClientSecret(),
                presenter.apiCoreConstant.getCashbackUrl(presenter.model.getEnvironmentMode())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        return Observable.empty()
    }
}
