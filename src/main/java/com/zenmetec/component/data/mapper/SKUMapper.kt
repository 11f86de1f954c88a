/*
 * Maps database SKU rows to domain SKU objects with null fallbacks, then filters them down to the
 * SKUs that may be offered.
 */
package com.zenmetec.component.data.mapper

import com.zenmetec.component.domain.model.SKU
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku
import com.zenmetec.settings.domain.repository.SettingsPreferences

fun List<ModelSku>.toSKU() = map {
    it.toSKU()
}

/**
 * isShowCustomisationOnly is true only when the stored value equals 1; a null or any other number
 * gives false.
 */
fun ModelSku.toSKU() = SKU(
    skuId = skuId,
    skuName = skuName.orEmpty(),
    skuImage = skuImage.orEmpty(),
    price = price ?: 0.0,
    isStockOut = stockOut ?: false,
    isActive = isActive ?: false,
    isDeleted = isDeleted ?: false,
    isShowCustomisationOnly = isShowCustomizationOnly == 1,
    sequence = sequence ?: 0

)

/**
 * Keeps only SKUs that are active, in stock and not deleted. When isEcms is set, it also drops
 * customisation-only SKUs. For example, an active, in-stock, customisation-only SKU is kept while
 * isEcms is false.
 */
fun List<ModelSku>.toActiveSKU(settingPreferences: SettingsPreferences): List<SKU> {
    return this.toSKU().filter {
        it.isActive && !it.isStockOut && !it.isDeleted && !(settingPreferences.isEcms && it.isShowCustomisationOnly)
    }
}
