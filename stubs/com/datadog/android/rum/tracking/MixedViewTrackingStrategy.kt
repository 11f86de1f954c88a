// Stand-in for the Datadog Android SDK 1.x MixedViewTrackingStrategy (com.datadog.android.rum.tracking), which no
// registry serves here: how RUM would name views; the stand-in tracks none.
package com.datadog.android.rum.tracking

class MixedViewTrackingStrategy(val activityLifecycleTrackingEnabled: Boolean)
