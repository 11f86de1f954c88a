/*
 * Collects a flow of profile DTOs and forwards each value, including null, to the content view's
 * showRedcatCrm.
 */
package com.zenmetec.core.module.content

import com.zenmetec.android.redcat.dto.RedcatProfileDto

import kotlinx.coroutines.flow.FlowCollector

// Redcat Profile Collector
class RedcatProfileCollector(
    private val presenter: ContentPresenter
) : FlowCollector<RedcatProfileDto?> {
    override suspend fun emit(response: RedcatProfileDto?) {
        presenter.view.showRedcatCrm(response)
    }
}
