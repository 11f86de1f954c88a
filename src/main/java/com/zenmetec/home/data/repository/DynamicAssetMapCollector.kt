/*
 * Converts each nullable database asset emitted upstream into a domain asset and forwards it to
 * the wrapped collector. A null value becomes a default DynamicAsset.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.data.mapper.mapToDynamicAsset
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset

import kotlinx.coroutines.flow.FlowCollector

class DynamicAssetMapCollector<T>(
    private val collector: FlowCollector<DynamicAsset>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        collector.emit((value as ModelDynamicAsset?)?.mapToDynamicAsset() ?: DynamicAsset())
    }
}
