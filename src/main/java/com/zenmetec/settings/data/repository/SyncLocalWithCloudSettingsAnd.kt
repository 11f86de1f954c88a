/*
 * Returns true only when both sync results are true.
 */
package com.zenmetec.settings.data.repository

internal fun syncLocalWithCloudSettingsAnd(
    firstResult: Boolean,
    secondResult: Boolean
): Boolean = firstResult && secondResult
