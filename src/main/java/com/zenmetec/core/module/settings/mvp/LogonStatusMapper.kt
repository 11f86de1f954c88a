/*
 * Maps any payment manager status to a logon request and ignores the status value itself. The
 * logon runs on the IO scheduler and its responses arrive on the Android main thread, so handlers
 * downstream can update views.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.params.PaymentResponse
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LogonStatusMapper(
    private val core: PaymentManagerCore
) : (PaymentManagerStatus) -> ObservableSource<out PaymentResponse> {
    override fun invoke(status: PaymentManagerStatus): ObservableSource<out PaymentResponse> =
        core.doLogon()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
