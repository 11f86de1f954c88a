/*
 * Mutable order history clearing settings, defaulting to off, 0 and null.
 */
package com.zenmetec.settings.domain.model

data class DataManagementModel(
    var enableOrderHistoryManagement: Boolean? = false,
    var orderHistoryClearType: Int? = 0,
    var lastChecked: String? = null
)
