package com.zenmetec.core.usecase

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class FlowUseCase<Param, Rezult> {

    /**
     * Executes the use case asynchronously.
     *
     * @param onScope the coroutine scope on which the callback is delivered.
     * @param param the input parameter to use the case with.
     * @param callback the callback to handle the result of the execution.
     */
    fun execute(
        onScope: CoroutineScope,
        param: Param,
        callback: ((Result<Rezult>) -> Unit)? = null
    ) {
        // Cancelling the previous run means each instance has at most one live collection from
        // execute or executeWithDelay, so a new call replaces the old results.
        job?.cancel()
        // This scope is separate from onScope, so cancelling onScope does not stop collection.
        // Only a later call cancelling job does.
        job = CoroutineScope(Dispatchers.IO).launch {
           rebuild(param)
               .flowOn(Dispatchers.IO)
               .catch { error ->
                   callback?.let {
                       onScope.launch(Dispatchers.Main) {
                           it.invoke(Result.failure(error))
                       }
                   }
               }
               .collectLatest { value ->
                   callback?.let {
                       // Each value is posted to Main through onScope. If onScope is already
                       // cancelled, the value is dropped while collection goes on.
                       onScope.launch(Dispatchers.Main) {
                           it.invoke(Result.success(value))
                       }
                   }
               }
        }
    }

    /**
     * Runs the use case directly in the given scope, delivering results without switching dispatchers.
     */
    fun executeForTest(
        onScope: CoroutineScope,
        param: Param,
        callback: ((Result<Rezult>) -> Unit)? = null
    ) {
        // This run is not stored in job, so later calls never cancel it.
        onScope.launch {
            rebuild(param)
                .flowOn(Dispatchers.IO)
                .catch {
                    callback?.invoke(Result.failure(it))
                }
                .collect { value ->
                    callback?.invoke(Result.success(value))
                }
        }
    }

    /**
     * Executes the use case asynchronously after the specified delay.
     *
     * @param onScope the coroutine scope in which to execute the use case.
     * @param param the input parameter to use the case with.
     * @param delayMillis the delay in milliseconds before executing the use case.
     * @param callback the callback to handle the result of the execution.
     */
    fun executeWithDelay(
        onScope: CoroutineScope,
        param: Param,
        delayMillis: Long,
        callback: ((Result<Rezult>) -> Unit)? = null
    ) {
        onScope.launch(Dispatchers.Main) {
            job?.cancel()
            job = CoroutineScope(Dispatchers.IO).launch {
                // Callbacks from this run are invoked on an IO thread, not on Main.
                delay(delayMillis)
                rebuild(param)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // After a failure is delivered, the flow completes and no more values
                        // follow.
                        callback?.invoke(Result.failure(it))
                    }
                    .collectLatest { value ->
                        callback?.invoke(Result.success(value))
                    }
            }
        }
    }

    @VisibleForTesting
    abstract suspend fun rebuild(param: Param): Flow<Rezult>

    private var job: Job? = null

    object None
}
