package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SyncFeatureSettingsCombineTransform {

    // Emits true only when none of the combined values is false.
    suspend fun invoke(collector: FlowCollector<Boolean>, values: Array<Boolean>) {
        // For example, [false, true] counts one false and emits false; [true, true, true] emits
        // true.
        collector.emit(values.count { !it } == 0)
    }
}
