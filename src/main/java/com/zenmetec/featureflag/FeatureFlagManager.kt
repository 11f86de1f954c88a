/*
 * Contract for loading a merchant's feature flags through a suspending call.
 */
package com.zenmetec.featureflag

interface FeatureFlagManager {
    suspend fun init(merchantKey: String)
}
