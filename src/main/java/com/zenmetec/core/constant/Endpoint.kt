/*
 * Holds relative API path strings as compile-time constants; none of them begins with a slash, and
 * CUSTOMER_DETAILS spans several segments.
 */
package com.zenmetec.core.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint {
    companion object {
        const val AUTH_STAFF = "authenticate_staff"
        const val STOCKED_IN = "stock_in_item"
        const val STOCKED_OUT = "stock_out_item"
        const val CUSTOMER_DETAILS = "rest/restaurant/customer"
        const val CUSTOMER_PERSONALISATION = "personalization"
    }
}
