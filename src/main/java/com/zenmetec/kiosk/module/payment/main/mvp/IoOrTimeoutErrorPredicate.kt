/*
 * True for any IOException or TimeoutException, including subclasses; every other Throwable gives
 * false.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import java.io.IOException
import java.util.concurrent.TimeoutException

object IoOrTimeoutErrorPredicate : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return throwable is IOException || throwable is TimeoutException
    }
}
