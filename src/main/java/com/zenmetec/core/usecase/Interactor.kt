/*
 * Launches a suspending task on the IO dispatcher, returning at once.
 */
package com.zenmetec.core.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class Interactor<in Param> {

    operator fun invoke(param: Param) {
        // A new unowned scope per call; nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch { run(param) }
    }

    protected abstract suspend fun run(params: Param): Unit
}
