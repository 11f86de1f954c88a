/*
 * Turns any Throwable into a new default CashbackTransactionResponse, ignoring the error itself.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.cashback.model.CashbackTransactionResponse

object ConfirmOrderErrorFallback : (Throwable) -> CashbackTransactionResponse {
    override fun invoke(throwable: Throwable): CashbackTransactionResponse {
        return CashbackTransactionResponse()
    }
}
