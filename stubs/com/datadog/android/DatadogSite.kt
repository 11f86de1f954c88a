// Stand-in for the Datadog Android SDK 1.x DatadogSite (com.datadog.android), which no registry serves here: the
// Datadog region the app names. The stand-in sends nothing anywhere.
package com.datadog.android

enum class DatadogSite {
    EU1
}
