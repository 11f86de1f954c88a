// Stand-in for the Datadog Android SDK 1.x TrackingConsent (com.datadog.android.privacy), which no registry serves
// here: the consent the app grants at start.
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED
}
