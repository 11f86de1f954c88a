/*
 * Mutable value holder for a merchant key, payment amount and session id.
 */
package com.zenmetec.paymentmanager.params

data class PaymentParams(var merchantKey: String, var amount: Double, var sessionId: String)
