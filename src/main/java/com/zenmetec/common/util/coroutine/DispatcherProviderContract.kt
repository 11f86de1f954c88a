/*
 * Lets callers ask for a coroutine context by role, so implementations can swap dispatchers.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext

interface DispatcherProviderContract {
    fun computation(): CoroutineContext
    fun io(): CoroutineContext
    fun ui(): CoroutineContext
}
