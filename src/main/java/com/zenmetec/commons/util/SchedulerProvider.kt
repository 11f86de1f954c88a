/*
 * Supplies coroutine contexts by role. computation and io both return Dispatchers.IO, and ui
 * returns Dispatchers.Main.
 */
package com.zenmetec.commons.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SchedulerProvider: SchedulerProviderContract {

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
