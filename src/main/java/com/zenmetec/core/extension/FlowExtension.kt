/*
 * Rate-limits a flow, passing on a value only when the period has elapsed since the last passed
 * value; other values are dropped.
 */
package com.zenmetec.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<T>.throttle(periodMillis: Long = 1000): Flow<T> = flow {
    var lastEmitTime = 0L
    collect {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater: with 1000 ms, a value exactly 1000 ms after the last
        // passed one is dropped.
        if (currentTime - lastEmitTime > periodMillis) {
            lastEmitTime = currentTime
            emit(it)
        }
    }
}
