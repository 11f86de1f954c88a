// Stand-in for quick-periodic-job-scheduler's PeriodicJob (com.simplymadeapps.quickperiodicjobscheduler), which no
// registry serves here: the work a periodic job does on each run; it calls callback.jobFinished() when done.
package com.simplymadeapps.quickperiodicjobscheduler

abstract class PeriodicJob {
    abstract fun execute(callback: QuickJobFinishedCallback?)
}
