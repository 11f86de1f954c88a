package com.zenmetec.orderhistory.domain.repository

/**
 *@Notes: Preference Interface
 */

interface OrderHistoryPreferences {
    /**
     * Declared as a var, so implementations must support both reading and overwriting the stored
     * URL.
     */
    var confirmOrderUrl: String
}
