/*
 * Reduces several boolean flows to one that emits true only while every source's most recent value
 * is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Suppression needed because combineInternal is a published internal API of kotlinx.coroutines.
class SyncFeatureSettingsCombine(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The receiver is the downstream collector, and a new transform instance handles each
        // combination.
        val transform: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = { values ->
            SyncFeatureSettingsCombineTransform().invoke(this, values)
        }
        // No result appears until every flow has emitted at least once.
        collector.combineInternal(flows, SyncFeatureSettingsCombineArrayFactory(flows), transform)
    }
}
