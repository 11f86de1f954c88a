/*
 * Error handler with the catch action's shape: it replaces any failure with one default
 * DynamicAsset, so collectors still receive a value.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.home.domain.model.DynamicAsset

import kotlinx.coroutines.flow.FlowCollector

class DynamicAssetFallback : suspend (FlowCollector<DynamicAsset>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DynamicAsset>, e: Throwable) =
        collector.emit(DynamicAsset())
}
