/*
 * Starts a device reset for any payment manager status: doResetDevice is subscribed on the RxJava
 * IO scheduler, and its responses are delivered on the Android main thread.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.params.PaymentResponse

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubscribePaymentManagerCommandReset(
    private val core: PaymentManagerCore
) : (PaymentManagerStatus) -> ObservableSource<out PaymentResponse> {
    /**
     * The status argument is never read.
     */
    override fun invoke(status: PaymentManagerStatus): ObservableSource<out PaymentResponse> {
        return core.doResetDevice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
