/*
 * Wraps a flow of database asset lists. Each collection subscribes upstream through a
 * DynamicAssetListMapCollector, which delivers mapped domain lists, or the default banners when a
 * list is empty.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicAssetListMapFlow(
    private val flow: Flow<List<ModelDynamicAsset>>,
) : Flow<List<DynamicAsset>> {
    override suspend fun collect(collector: FlowCollector<List<DynamicAsset>>) {
        flow.collect(DynamicAssetListMapCollector(collector))
    }
}
