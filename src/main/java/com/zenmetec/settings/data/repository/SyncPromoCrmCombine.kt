/*
 * Folds boolean flows into one whose emissions say whether all sources' latest values are true,
 * refreshed on any update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Suppression needed because combineInternal is a published internal API of kotlinx.coroutines.
class SyncPromoCrmCombine(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The transform emits through the receiver, which is the downstream collector.
        val transform: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = { values ->
            SyncPromoCrmCombineTransform().invoke(this, values)
        }
        // Emission begins only after every flow has delivered a value.
        collector.combineInternal(flows, SyncPromoCrmCombineArrayFactory(flows), transform)
    }
}
