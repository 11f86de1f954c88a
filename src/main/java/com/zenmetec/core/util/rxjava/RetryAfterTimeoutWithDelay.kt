/*
 * RxJava retryWhen handler that turns each upstream error into a delayed resubscribe signal until
 * the count passes maxRetries, then re-emits that error. It can also fire onAction once, on a
 * chosen attempt.
 */
package com.zenmetec.core.util.rxjava

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryAfterTimeoutWithDelay(val maxRetries: Int, var delay: Long, val actionIndex: Int? = null, val onAction: (() -> Unit)? = null) :
    Function<Observable<out Throwable>, Observable<*>> {

    /**
     * Starts at 1 and is incremented before the check, so with maxRetries = 3 the first two errors
     * retry (counts 2 and 3) and the third fails (count 4). The count is never reset, so reusing
     * one instance continues the count.
     */
    private var retryCount: Int = 1

    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.flatMap { throwable ->
            retryCount++

            if (actionIndex != null && onAction != null) {
                // onAction runs when the incremented count equals actionIndex; e.g. actionIndex =
                // 2 fires it on the first error.
                if (retryCount == actionIndex) {
                    onAction.invoke()
                }
            }

            if (retryCount <= maxRetries) {
                Observable.timer(delay, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(throwable)
            }
        }
    }
}
