package com.zenmetec.featureflag.repository

import com.zenmetec.featureflag.data.local.LocalDataSource
import com.zenmetec.featureflag.data.remote.RemoteDataSource
import com.zenmetec.firestoreintegrator.model.FeatureFlags
import com.zenmetec.firestoreintegrator.state.FirestoreState
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FeatureFlagRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
) : FeatureFlagRepository {
    override fun fetchFeatureFlags(merchantKey: String): Flow<FirestoreState<FeatureFlags>> = flow {
        // The try covers only the cloud fetch and the local save. Failures while reading the local
        // flow later are not caught here.
        val localStates: Flow<Unit> = try {
            val fetchCloudFeatureFlags = remoteDataSource.fetchCloudFeatureFlags(merchantKey)
            val featureFlags = fetchCloudFeatureFlags.first() // Fetch the feature flags from the cloud
            localDataSource.saveFeatureFlags(featureFlags) // Save the feature flags to local DB
            localDataSource.getFeatureFlags().map { // Read from local DB
                emit(FirestoreState.Success(it)) // Emit success state
            }
        } catch (e: IllegalArgumentException) {
            emit(FirestoreState.Error.WithException(e)) // Emit error state
            localDataSource.getFeatureFlags().map { // Read from local DB
                // The error state is emitted once, then every local value is emitted as the
                // stored flags.
                emit(FirestoreState.Success(it)) // Emit stored flags
            }
        } catch (ioException: IOException) {
            emit(FirestoreState.Error.WithException(ioException)) // Emit error state
            localDataSource.getFeatureFlags().map { // Read from local DB
                emit(FirestoreState.Success(it)) // Emit stored flags
            }
        }
        // The map blocks above are lazy, so nothing is emitted until this collect runs, and it
        // stays subscribed to the local flow for as long as that flow keeps producing.
        localStates.collect()
    }
}
