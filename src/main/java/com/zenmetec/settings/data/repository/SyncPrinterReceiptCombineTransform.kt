package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SyncPrinterReceiptCombineTransform {

    // Emits true only when none of the combined values is false.
    suspend fun invoke(collector: FlowCollector<Boolean>, values: Array<Boolean>) {
        // For example, [false, false] counts two falses and emits false; [true] emits true.
        collector.emit(values.count { !it } == 0)
    }
}
