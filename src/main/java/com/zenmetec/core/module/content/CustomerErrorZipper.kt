/*
 * Pairs an error with its retry count into the Pair that CustomerBalanceErrorHandler reads.
 */
package com.zenmetec.core.module.content

import io.reactivex.functions.BiFunction

class CustomerErrorZipper : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
    override fun apply(throwable: Throwable, retry: Int): Pair<Throwable, Int> {
        return Pair(first = throwable, second = retry)
    }
}
