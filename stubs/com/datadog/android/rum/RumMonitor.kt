// Stand-in for the Datadog Android SDK 1.x RumMonitor (com.datadog.android.rum), which no registry serves here: a
// real-user-monitoring monitor that records nothing.
package com.datadog.android.rum

interface RumMonitor {
    class Builder {
        fun build(): RumMonitor = object : RumMonitor {}
    }
}
