/*
 * Maps a stored dynamic asset to its domain model. Null text becomes an empty string, a null
 * active flag becomes true, and a null deleted flag becomes false.
 */
package com.zenmetec.home.data.mapper

import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset

fun ModelDynamicAsset.mapToDynamicAsset(): DynamicAsset {
    return DynamicAsset(
        imageId = imageId,
        imageKey = imageKey.orEmpty(),
        imageFile = imageFile.orEmpty(),
        isActive = isActive ?: true,
        isDeleted = isDeleted ?: false
    )
}
