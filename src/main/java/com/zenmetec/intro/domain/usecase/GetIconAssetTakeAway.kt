/*
 * Maps each emission of the takeaway dynamic asset to an image URI string, or to an empty string
 * when the asset should not be shown.
 */
package com.zenmetec.intro.domain.usecase

import android.content.Context
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetIconAssetTakeAway @Inject constructor(
    private val homeRepository: HomeRepository,
    @ApplicationContext private val context: Context
) : FlowUseCase<FlowUseCase.None, String>() {

    override suspend fun rebuild(param: None): Flow<String> {
        // Each time the repository emits, the new asset goes through map again, so collectors
        // receive a fresh string.
        return homeRepository.getDynamicAsset("kiosk_android_takeaway")
            .map { asset ->
                if (asset.isActive && !asset.isDeleted) {
                    asset.imageFile.toZenmeTecUriFile(context)
                } else {
                    ""
                }

            }
    }
}
