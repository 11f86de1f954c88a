/*
 * Supplies combineInternal with an array of nulls, one slot per combined flow.
 */
package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow

class SyncDisplayViewCombineArrayFactory(private val flows: Array<Flow<Boolean>>) : () -> Array<Boolean?> {

    override fun invoke(): Array<Boolean?> {
        return arrayOfNulls(flows.size)
    }
}
