// Stand-in for quick-periodic-job-scheduler's QuickPeriodicJobScheduler
// (com.simplymadeapps.quickperiodicjobscheduler), which no registry serves here. start(id, millis) runs the job
// registered under id in QuickPeriodicJobCollection every millis milliseconds, on the main looper, until stop(id);
// starting an id again restarts its timer. A run finds no job when none is registered under the id, and does nothing.
package com.simplymadeapps.quickperiodicjobscheduler

import android.content.Context
import android.os.Handler
import android.os.Looper

class QuickPeriodicJobScheduler(context: Context) {

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val runs = HashMap<Int, Runnable>()

    @Synchronized
    fun start(from: Int, time: Long) {
        stop(from)
        val run = object : Runnable {
            override fun run() {
                handler.postDelayed(this, time)
                QuickPeriodicJobCollection.getJob(from)?.job?.execute(object : QuickJobFinishedCallback {
                    override fun jobFinished() {}
                })
            }
        }
        runs[from] = run
        handler.postDelayed(run, time)
    }

    @Synchronized
    fun stop(jobId: Int) {
        runs.remove(jobId)?.let { handler.removeCallbacks(it) }
    }
}
