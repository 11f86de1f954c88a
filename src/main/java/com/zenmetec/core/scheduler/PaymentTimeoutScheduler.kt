/*
 * Periodic job that posts a PaymentTimeoutEvent with true on the default EventBus each time it
 * fires, then reports itself finished immediately.
 */
package com.zenmetec.core.scheduler

import com.simplymadeapps.quickperiodicjobscheduler.PeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickJobFinishedCallback
import com.zenmetec.core.bus.event.PaymentTimeoutEvent
import org.greenrobot.eventbus.EventBus

class PaymentTimeoutScheduler(): PeriodicJob() {

    override fun execute(callback: QuickJobFinishedCallback?) {
        EventBus.getDefault().post(PaymentTimeoutEvent(true))
        callback?.jobFinished()
    }
}
