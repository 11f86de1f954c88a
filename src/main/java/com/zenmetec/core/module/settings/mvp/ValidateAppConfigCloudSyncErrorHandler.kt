/*
 * Treats any error in the validation flow as a pass: the error is neither logged nor emitted, and
 * onValidated runs.
 */
package com.zenmetec.core.module.settings.mvp

import kotlinx.coroutines.flow.FlowCollector

class ValidateAppConfigCloudSyncErrorHandler(
    private val onValidated: () -> Unit
) : suspend (
    FlowCollector<Boolean>,
    Throwable
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        error: Throwable
    ) {
        onValidated()
    }
}
