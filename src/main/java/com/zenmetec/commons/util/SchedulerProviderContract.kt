/*
 * Lets callers get computation, io and ui coroutine contexts without naming dispatchers.
 */
package com.zenmetec.commons.util

import kotlin.coroutines.CoroutineContext

interface SchedulerProviderContract {
    fun computation(): CoroutineContext
    fun io(): CoroutineContext
    fun ui(): CoroutineContext
}
