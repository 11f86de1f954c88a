/*
 * Periodic job that posts a SessionEvent with true on the default EventBus on every run, then
 * reports completion straight away.
 */
package com.zenmetec.core.scheduler

import com.simplymadeapps.quickperiodicjobscheduler.PeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickJobFinishedCallback
import com.zenmetec.core.bus.event.SessionEvent
import org.greenrobot.eventbus.EventBus

class SessionScheduler: PeriodicJob() {

    override fun execute(callback: QuickJobFinishedCallback?) {
        EventBus.getDefault().post(SessionEvent(true))
        callback?.jobFinished()
    }
}
