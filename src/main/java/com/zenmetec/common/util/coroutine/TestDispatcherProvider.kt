/*
 * Returns Dispatchers.Default for all three roles. As a result, no work sent through this provider
 * depends on the Android main-thread dispatcher.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TestDispatcherProvider : DispatcherProviderContract {

    override fun computation(): CoroutineContext {
        return Dispatchers.Default
    }

    override fun io(): CoroutineContext {
        return Dispatchers.Default
    }

    override fun ui(): CoroutineContext {
        return Dispatchers.Default
    }
}
