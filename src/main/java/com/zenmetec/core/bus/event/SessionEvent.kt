package com.zenmetec.core.bus.event

/**
 * Posted by the session scheduler when the idle time of a session has run out.
 */
class SessionEvent(val isTimeout: Boolean)
