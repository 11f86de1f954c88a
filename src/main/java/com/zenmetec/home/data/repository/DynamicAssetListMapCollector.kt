/*
 * DynamicAssetListMapFlow hands this collector to the upstream flow. It casts each emitted value
 * to a list of database assets, maps them to domain assets and forwards the resulting list
 * downstream.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.data.R
import com.zenmetec.home.data.mapper.mapToDynamicAsset
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset

import kotlinx.coroutines.flow.FlowCollector

class DynamicAssetListMapCollector<T>(
    private val collector: FlowCollector<List<DynamicAsset>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Without stored assets, the bundled top banners are shown instead
        collector.emit(
            (value as List<ModelDynamicAsset>)
                .takeIf { it.isNotEmpty() }
                ?.map { it.mapToDynamicAsset() } ?: listOf(
                DynamicAsset(1L, defaultResId = R.drawable.img_top_banner_1),
                DynamicAsset(2L, defaultResId = R.drawable.img_top_banner_2),
                DynamicAsset(3L, defaultResId = R.drawable.img_top_banner_3)
            )
        )
    }
}
