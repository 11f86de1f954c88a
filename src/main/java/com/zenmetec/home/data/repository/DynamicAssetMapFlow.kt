/*
 * Exposes a database asset flow as a domain asset flow: collecting it collects the upstream
 * through a DynamicAssetMapCollector, which maps every item.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicAssetMapFlow(
    private val flow: Flow<ModelDynamicAsset>,
) : Flow<DynamicAsset> {
    override suspend fun collect(collector: FlowCollector<DynamicAsset>) {
        flow.collect(DynamicAssetMapCollector(collector))
    }
}
