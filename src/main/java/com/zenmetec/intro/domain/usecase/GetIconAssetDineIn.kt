/*
 * Turns the dine-in dynamic asset from the home repository into an image URI string. Each emission
 * of the asset flow is mapped separately.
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

class GetIconAssetDineIn @Inject constructor(
    private val homeRepository: HomeRepository,
    @ApplicationContext private val context: Context
) : FlowUseCase<FlowUseCase.None, String>() {

    override suspend fun rebuild(param: None): Flow<String> {
        // The asset key is fixed. GetIconAssetTakeAway has the same logic and differs only in this
        // key.
        return homeRepository.getDynamicAsset("kiosk_android_dine_in")
            .map { asset ->
                if (asset.isActive && !asset.isDeleted) {
                    asset.imageFile.toZenmeTecUriFile(context)
                } else{
                    ""
                }

            }
    }
}
