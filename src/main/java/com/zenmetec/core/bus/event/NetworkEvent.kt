package com.zenmetec.core.bus.event

/**
 * Posted when the device's network connection changes.
 */
class NetworkEvent(val isConnected: Boolean)
