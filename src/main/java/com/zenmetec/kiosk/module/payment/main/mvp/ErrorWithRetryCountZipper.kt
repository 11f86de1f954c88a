/*
 * Joins an error and a retry count into one Pair, as a BiFunction suited to RxJava's zip.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import io.reactivex.functions.BiFunction

class ErrorWithRetryCountZipper : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
    @Throws(Exception::class)
    override fun apply(throwable: Throwable, retryCount: Int): Pair<Throwable, Int> {
        return Pair(throwable, retryCount)
    }
}
