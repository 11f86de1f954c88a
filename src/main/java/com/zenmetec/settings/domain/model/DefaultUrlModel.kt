/*
 * Mutable service URLs, where the local server and kiosk service URLs must be given.
 */
package com.zenmetec.settings.domain.model

data class DefaultUrlModel (
    var localServerUrl: String,
    var kioskServiceUrl: String,
    var analyticsUrl: String = "",
    var cloudServiceUrl: String = ""
)
