/*
 * Exposes a suspending computation as a cold Flow emitting one result per collection.
 */
package com.zenmetec.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class ResultInteractor<in Param, out Rezult : Any> {

    operator fun invoke(param: Param? = null): Flow<Rezult> {
        // Errors are printed and the flow completes empty instead of failing.
        return flow { run(param).also { result -> emit(result) } }.catch { throwable ->
            throwable.printStackTrace()
        }
    }

    protected abstract suspend fun run(params: Param?): Rezult
}
