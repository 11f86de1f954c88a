package com.zenmetec.core.module.splash

/**
 * Posted when the splash goes on without an app update: none is available, the check failed, or
 * the update was declined or timed out.
 */
class NoAppUpdateEvent
