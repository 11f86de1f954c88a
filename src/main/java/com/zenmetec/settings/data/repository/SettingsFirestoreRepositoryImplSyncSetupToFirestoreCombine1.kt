/*
 * Combines several Boolean flows into one that emits whether all of their latest values are true,
 * through the library's internal combine routine, which the suppressed visibility warnings allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class SettingsFirestoreRepositoryImplSyncSetupToFirestoreCombine1(
  private val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    val transform: suspend FlowCollector<Boolean>.(Array<Boolean>) -> Unit = {
      this.emitAllTrue(it)
    }
    // Nothing is emitted until every flow has produced a value; after that, each new value from
    // any flow re-checks all the latest ones.
    collector.combineInternal(flows, { arrayOfNulls<Boolean>(flows.size) }, transform)
  }
}
