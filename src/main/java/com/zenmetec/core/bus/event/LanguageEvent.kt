package com.zenmetec.core.bus.event

/**
 * Posted (sticky) when the customer picks another language; open screens translate themselves again.
 */
class LanguageEvent
