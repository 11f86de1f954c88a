// Stand-in for the Datadog Android SDK 1.x Credentials (com.datadog.android.core.configuration), which no registry
// serves here: the client token and names the app passes to Datadog.initialize.
package com.datadog.android.core.configuration

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?
)
