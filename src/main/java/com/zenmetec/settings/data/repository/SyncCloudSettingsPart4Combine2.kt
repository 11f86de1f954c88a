package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow

// Allocates the buffer that holds the latest value of each combined flow.
internal class SyncCloudSettingsPart4Combine2(
    private val flows: Array<Flow<Boolean>>,
) : Function0<Array<Boolean?>> {
    override fun invoke(): Array<Boolean?> {
        // One slot per flow, index-aligned with flows; null marks a flow that has not emitted yet.
        return arrayOfNulls<Boolean?>(flows.size)
    }
}
