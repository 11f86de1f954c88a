package com.zenmetec.core.bus.event

/**
 * Posted (sticky) when the theme has been updated; open screens apply the style again.
 */
class StyleEvent
