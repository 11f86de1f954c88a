/*
 * Per-tick countdown callback that turns the milliseconds left into a percentage of
 * totalDelayOrderStatus. It stores the percentage in the shared LongRef and sends the view its
 * absolute value along with the whole seconds left.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import kotlin.jvm.internal.Ref
import kotlin.math.abs

	class PaymentResultPresenterDelayNetsPrime2Tick(
		private val percentage: Ref.LongRef,
		private val totalDelayOrderStatus: Long,
		private val presenter: PaymentResultPresenter
	) : Function1<Long, Unit> {
		override fun invoke(millisUntilFinished: Long) {
			// Negative until the delay has fully run; the view gets the absolute percentage
			val timeLeft: Float = (millisUntilFinished / 1000f) - (totalDelayOrderStatus / 1000f)
			// With totalDelayOrderStatus 10000 and 4000 ms left, timeLeft is -6, so percentage
			// becomes -60 and the view gets 60.
			percentage.element = ((((timeLeft * 1000) / totalDelayOrderStatus) * 100).toLong())
			presenter.view.countdownTickDelay(abs(percentage.element.toInt()),
				(millisUntilFinished / 1000).toInt()
			)
		}
	}
