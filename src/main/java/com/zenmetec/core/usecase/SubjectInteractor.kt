/*
 * Maps parameters to results: invoke stores the latest parameter, observe switches to the flow
 * produced for it.
 */
package com.zenmetec.core.usecase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@ExperimentalCoroutinesApi
abstract class SubjectInteractor<in Param : Any, out Rezult: Any>  {

    /**
     * Null until the first invoke; an equal repeated parameter is not re-emitted.
     */
    private val paramState: MutableStateFlow<Param?> = MutableStateFlow(null)


    @Suppress("MemberVisibilityCanPrivate")
    operator fun invoke(params: Param) {
        paramState.value = params
    }

    fun observe(): Flow<Rezult> =
        paramState
            .filterNotNull()
            .flatMapLatest { produce(params = it) }


   protected abstract fun produce(params: Param): Flow<Rezult>
}
