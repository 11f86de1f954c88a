package com.zenmetec.core.bus.event

/**
 * Posted when a dish is ordered.
 */
class OrderDishEvent
