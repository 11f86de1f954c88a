/*
 * Turns the dynamic asset keyed "redcat_summary_background" into a flow of its image file value
 * for the summary background.
 */
package com.zenmetec.redcat.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.home.domain.usecase.GetDynamicAsset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSummaryBackgroundUrl @Inject constructor(val getDynamicAsset: GetDynamicAsset) :
    FlowUseCase<SuspendUseCase.None, String>() {
    override suspend fun rebuild(param: SuspendUseCase.None): Flow<String> {
        return getDynamicAsset.rebuild("redcat_summary_background").map {
            // An inactive or deleted asset still emits, as an empty string, so callers must treat
            // empty as no background.
            if (it.isActive && !it.isDeleted)
                it.imageFile
            else
                ""
        }
    }

}
