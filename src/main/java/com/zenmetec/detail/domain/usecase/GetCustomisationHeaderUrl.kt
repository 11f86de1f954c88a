package com.zenmetec.detail.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.home.domain.usecase.GetDynamicAsset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCustomisationHeaderUrl @Inject constructor(
    val getDynamicAsset: GetDynamicAsset
) : FlowUseCase<SuspendUseCase.None, String>() {
    // Emits the header image only while the asset is active and not deleted, otherwise an empty string
    override suspend fun rebuild(param: SuspendUseCase.None): Flow<String> {
        // Only this one named asset is watched, and each new emission of it yields a new header
        // value.
        return getDynamicAsset.rebuild("kiosk_android_portrait_customization_header").map {
            // An inactive or deleted asset maps to an empty string rather than ending the flow, so
            // callers must treat empty as no header.
            if (it.isActive && !it.isDeleted) it.imageFile else ""
        }
    }

}
