package com.zenmetec.core.util.preferences

import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences
import javax.inject.Inject

/**
 * Order-history settings derived from AppsPreferences.
 */
class OrderHistoryPreferenceImpl @Inject constructor(
    val appsPreferences: AppsPreferences
) : OrderHistoryPreferences {

    // Always derived from the service URL; assigned values are not stored.
    override var confirmOrderUrl: String
        get() = appsPreferences.serviceUrl + "rest/payment/confirm"
        set(value) {
            // Reads serviceUrl and discards it, so any assigned URL is dropped.
            appsPreferences.serviceUrl
        }

}
