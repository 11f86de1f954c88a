/*
 * Zero-argument callback for the end of the delay that tells the presenter's view to finish its
 * countdown.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

	class PaymentResultPresenterDelayNetsPrime2Finish(
		private val presenter: PaymentResultPresenter
	) : Function0<Unit> {
		override fun invoke() {
			presenter.view.finishCountdown()
		}
	}
