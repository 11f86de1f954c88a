package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines per-collection sync outcomes: `true` when the latest value of every flow is `true`.
 */
internal fun syncCloudSettingsToFirestorePart2(flows: Array<Flow<Boolean>>): Flow<Boolean> =
    combine(*flows) { booleans -> booleans.all { it } }
