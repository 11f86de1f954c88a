// Stand-in for quick-periodic-job-scheduler's QuickPeriodicJob (com.simplymadeapps.quickperiodicjobscheduler), which
// no registry serves here: a PeriodicJob under the id that QuickPeriodicJobScheduler.start/stop name.
package com.simplymadeapps.quickperiodicjobscheduler

class QuickPeriodicJob(val jobId: Int, val job: PeriodicJob)
