/*
 * Contract for getting one merchant's feature flags as a stream of FirestoreState values.
 */
package com.zenmetec.featureflag.repository

import com.zenmetec.firestoreintegrator.model.FeatureFlags
import com.zenmetec.firestoreintegrator.state.FirestoreState
import kotlinx.coroutines.flow.Flow

interface FeatureFlagRepository {

    fun fetchFeatureFlags(
        merchantKey: String
    ): Flow<FirestoreState<FeatureFlags>>

}
