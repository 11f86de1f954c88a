/*
 * Emits false to its Observable emitter every time it is invoked, as a no-argument callback.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import io.reactivex.ObservableEmitter

internal class OrderConfirmedFalseCallback(
    private val emitter: ObservableEmitter<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        emitter.onNext(false)
    }
}
