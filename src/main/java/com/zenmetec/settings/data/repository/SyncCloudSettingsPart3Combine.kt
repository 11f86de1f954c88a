/*
 * Reduces several Boolean flows to one flag: the suppression allows calling the internal
 * combineInternal, which passes the latest value of every flow to syncCloudSettingsPart3Values, so
 * latest values [true, false, true] emit false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class SyncCloudSettingsPart3Combine(
    private val flows: Array<Flow<Boolean>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Runs again each time any source emits, with one value per flow in array order.
        val transform: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = { values ->
            syncCloudSettingsPart3Values(values)
        }
        collector.combineInternal(flows, SyncCloudSettingsPart3Combine2(flows), transform)
    }
}
