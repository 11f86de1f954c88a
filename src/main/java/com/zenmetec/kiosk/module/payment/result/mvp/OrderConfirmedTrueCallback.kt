/*
 * Emits true to its Observable emitter on each call, without completing the stream.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import io.reactivex.ObservableEmitter

internal class OrderConfirmedTrueCallback(
    private val emitter: ObservableEmitter<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        emitter.onNext(true)
    }
}
