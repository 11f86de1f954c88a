package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Emits true only when none of the combined flags is false.
internal suspend fun FlowCollector<Boolean>.syncCloudSettingsPart5Values(values: Array<Boolean>) {
    // Example: [true, false] gives false; an empty array gives true.
    emit(values.none { !it })
}
