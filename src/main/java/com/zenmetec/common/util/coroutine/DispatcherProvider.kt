/*
 * Production mapping of dispatcher roles: computation and io both return Dispatchers.IO, and ui
 * returns Dispatchers.Main.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class DispatcherProvider : DispatcherProviderContract {

    override fun computation(): CoroutineContext {
        return Dispatchers.IO
    }

    override fun io(): CoroutineContext {
        return Dispatchers.IO
    }

    override fun ui(): CoroutineContext {
        return Dispatchers.Main
    }
}
