package com.zenmetec.core.bus.event

/**
 * Posted (sticky) when the KFC transaction date has changed after an end-of-day check.
 */
class KFCTransdateEvent
