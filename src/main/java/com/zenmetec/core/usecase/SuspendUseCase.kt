/*
 * Runs build on the IO dispatcher inside a caller-supplied scope and delivers its Result on the
 * main dispatcher.
 */
package com.zenmetec.core.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SuspendUseCase<in Param, out Rezult> {

    abstract suspend fun build(param: Param): Result<Rezult>

    fun execute(
        onScope: CoroutineScope,
        param: Param,
        onResult: ((Result<Rezult>) -> Unit)? = null,
    ) {
        onScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { build(param) }
            // Skipped if the scope is cancelled first or no callback was given.
            onResult?.invoke(result)
        }
    }

    object None
}
