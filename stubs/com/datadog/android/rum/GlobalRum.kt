// Stand-in for the Datadog Android SDK 1.x GlobalRum (com.datadog.android.rum), which no registry serves here: holds
// the first RumMonitor registered.
package com.datadog.android.rum

object GlobalRum {
    @Volatile
    private var monitor: RumMonitor? = null

    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }
}
