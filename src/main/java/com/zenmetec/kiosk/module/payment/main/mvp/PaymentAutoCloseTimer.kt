package com.zenmetec.kiosk.module.payment.main.mvp

import android.os.CountDownTimer

/**
 * Closes the payment screen and restarts once the countdown is done, ticking every 300 ms.
 *
 * @param millisInFuture the number of millis in the future from the call
 *   to {@link #start()} until the countdown is done and {@link #onFinish()}
 *   is called.
 */
class PaymentAutoCloseTimer(millisInFuture: Long, private val presenter: PaymentPresenter) :
    CountDownTimer(millisInFuture, 300) {
    /**
     * Left empty on purpose: only the end of the countdown matters.
     */
    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * The queue and order numbers are passed as null when there is no bill.
     */
    override fun onFinish() {
        presenter.view.finishAndRestart(
            presenter.bill?.queueNo,
            presenter.bill?.orderNo
        )
    }
}
