package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class SettingsSyncCombineFlow(
    private val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {

    // Emits true only when none of the combined flows currently holds false
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every flow has emitted at least once; afterwards each new value
        // re-evaluates all the latest values.
        combine(*flows) { values ->
            val falseList = values.filter { value -> value == false }
            // Example: [true, false, true] gives false, while [true, true] gives true.
            falseList.isEmpty()
        }.collect(collector)
    }
}
