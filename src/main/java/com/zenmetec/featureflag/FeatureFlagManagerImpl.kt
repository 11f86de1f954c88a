/*
 * Loads flags by fully draining the repository's flow for the given merchant key.
 */
package com.zenmetec.featureflag

import com.zenmetec.featureflag.repository.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class FeatureFlagManagerImpl @Inject constructor(
    private val repository: FeatureFlagRepository
) : FeatureFlagManager {
    override suspend fun init(merchantKey: String) {
        // collect() discards the emitted values, so only the flow's side effects matter.
        repository.fetchFeatureFlags(merchantKey).collect()
    }
}
