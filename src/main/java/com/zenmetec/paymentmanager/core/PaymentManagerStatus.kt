/*
 * Lists the connection states a payment manager can be in: connected, disconnected or closed.
 */
package com.zenmetec.paymentmanager.core

enum class PaymentManagerStatus {
    CONNECTED, DISCONNECTED, CLOSED
}
