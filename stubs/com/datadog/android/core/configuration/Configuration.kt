// Stand-in for the Datadog Android SDK 1.x Configuration (com.datadog.android.core.configuration), which no registry
// serves here: the features the app asks for; the stand-in acts on none of them.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy

class Configuration private constructor() {
    class Builder(
        logsEnabled: Boolean,
        tracesEnabled: Boolean,
        crashReportsEnabled: Boolean,
        rumEnabled: Boolean
    ) {
        fun useSite(site: DatadogSite): Builder = this

        fun useViewTrackingStrategy(strategy: MixedViewTrackingStrategy): Builder = this

        fun trackInteractions(): Builder = this

        fun trackLongTasks(): Builder = this

        fun trackBackgroundRumEvents(trackBackgroundEvents: Boolean): Builder = this

        fun build(): Configuration = Configuration()
    }
}
