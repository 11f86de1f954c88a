/*
 * Forwards each printing result into an RxJava emitter as its next item, true for success and
 * false otherwise.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import io.reactivex.ObservableEmitter

internal class FailedConfirmOrderPrintingCallback(
    private val emitter: ObservableEmitter<Boolean>
) :
    (Boolean) -> Unit {
    override fun invoke(isPrintingSuccessful: Boolean) {
        emitter.onNext(isPrintingSuccessful)
    }
}
