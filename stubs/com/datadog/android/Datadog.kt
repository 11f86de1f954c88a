// Stand-in for the Datadog Android SDK 1.x entry point (com.datadog.android.Datadog), which no registry serves here:
// there is nothing to set up, since the stand-in loggers write to logcat only and nothing is uploaded.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
    }
}
