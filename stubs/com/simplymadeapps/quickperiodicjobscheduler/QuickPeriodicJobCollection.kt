// Stand-in for quick-periodic-job-scheduler's QuickPeriodicJobCollection
// (com.simplymadeapps.quickperiodicjobscheduler), which no registry serves here: the registered jobs by id; adding a
// job under an id that is taken replaces the earlier one.
package com.simplymadeapps.quickperiodicjobscheduler

import java.util.concurrent.ConcurrentHashMap

object QuickPeriodicJobCollection {
    private val jobs = ConcurrentHashMap<Int, QuickPeriodicJob>()

    fun addJob(job: QuickPeriodicJob) {
        jobs[job.jobId] = job
    }

    fun getJob(jobId: Int): QuickPeriodicJob? = jobs[jobId]
}
