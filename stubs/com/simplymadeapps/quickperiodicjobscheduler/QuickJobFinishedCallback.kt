// Stand-in for quick-periodic-job-scheduler's QuickJobFinishedCallback (com.simplymadeapps.quickperiodicjobscheduler),
// which no registry serves here: what a PeriodicJob calls when one run is done.
package com.simplymadeapps.quickperiodicjobscheduler

interface QuickJobFinishedCallback {
    fun jobFinished()
}
