/*
 * Names the acquirer identifiers as plain strings for comparison.
 */
package com.zenmetec.paymentmanager.constant

object PaymentAcquirer {
    const val NETS = "NETS"
    const val NETS_PRIME_2 = "NETS_PRIME_2"
    const val UOB = "UOB"
}
