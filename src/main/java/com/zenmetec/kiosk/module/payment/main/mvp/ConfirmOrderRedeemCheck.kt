/*
 * Checks a cashback redeem response. An empty status is logged and becomes an error stream
 * carrying a CashbackRequestException; any other status emits true.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.cashback.model.CashbackTransactionResponse
import com.zenmetec.core.util.exception.CashbackRequestException
import io.reactivex.Observable
import timber.log.Timber

object ConfirmOrderRedeemCheck : (CashbackTransactionResponse) -> Observable<Boolean> {
    override fun invoke(redeemResponse: CashbackTransactionResponse): Observable<Boolean> {
        return if (redeemResponse.status.isEmpty()) {
            val errorMessage = "Error when redeem cashback"
            val exception = Exception(errorMessage)
            Timber.tag("android_kiosk_log").e(exception, "Error when redeem cashback")
            // The supplier form builds the exception per subscription, wrapping the same exception
            // that was just logged.
            Observable.error { CashbackRequestException(exception) }
        } else {
            Observable.just(true)
        }
    }
}
