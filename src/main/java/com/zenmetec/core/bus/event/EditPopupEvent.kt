package com.zenmetec.core.bus.event

/**
 * Posted when the edit order popup is shown (true) or dismissed (false).
 */
class EditPopupEvent(val show: Boolean)
