/*
 * Turns the Firestore state stream for one merchant's feature flags into a plain stream of
 * FeatureFlags. It reads the document under the "ts_master_data" name, keyed by the merchant key,
 * through accessor methods delegated to an implementation built on the injected Firestore
 * instance. Error and loading states both become default flags, so collectors see no failure or
 * loading state.
 */
package com.zenmetec.featureflag.data.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.model.FeatureFlags
import com.zenmetec.firestoreintegrator.state.FirestoreState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class RemoteDataSource
/**
 * Hilt supplies the Firestore instance, and the same instance backs the delegated
 * FirestoreAccessorImpl.
 */
@Inject constructor(
    private val firestore: FirebaseFirestore
) : FirestoreAccessor by FirestoreAccessorImpl(firestore) {

    suspend fun fetchCloudFeatureFlags(
        merchantKey: String
    ): Flow<FeatureFlags> {
        // The flow is cold: listening starts only when it is collected, and each collector starts
        // its own listen.
        return flow {
            listenSnapshotValue(
                FeatureFlags::class,
                "ts_master_data",
                merchantKey
            ).collect { state ->
                when (state) {
                    is FirestoreState.Error -> {
                        // A failure is hidden from callers, who get default flags as if nothing
                        // were set.
                        emit(value = FeatureFlags())
                    }

                    FirestoreState.Loading -> {
                        // Defaults are emitted while loading, so a collector can see defaults
                        // before the real flags arrive.
                        emit(value = FeatureFlags())
                    }

                    is FirestoreState.Success<FeatureFlags> -> {
                        emit(value = state.data)
                    }
                }
            }
        }
    }

}
