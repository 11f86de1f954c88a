package com.zenmetec.core.bus.event

/**
 * Posted by the payment timeout scheduler when the payment has waited too long.
 */
class PaymentTimeoutEvent(val isTimeout: Boolean)
