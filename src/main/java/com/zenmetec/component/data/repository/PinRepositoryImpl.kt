/*
 * Implements PinRepository by combining a local staff store, a wrapper for the remote
 * authentication and dish calls, a Firestore sync helper and the dish DAO. PIN checks either read
 * only the local database or go through a NetworkBoundResource. Its hooks run the remote check,
 * store the staff record on success and fall back to the local check when the fetch fails.
 * Terminal online status and dish stock changes go to the Firestore helper, the remote repository
 * or the DAO, and each result is returned unchanged.
 */
package com.zenmetec.component.data.repository

import com.zenmetec.component.data.local.AuthenticationLocalDataSource
import com.zenmetec.component.data.remote.AuthenticationRemoteRepository
import com.zenmetec.component.domain.repository.PinRepository
import com.zenmetec.core.remote.ApiResponse
import com.zenmetec.core.remote.NetworkBoundResource
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PinRepositoryImpl @Inject constructor(
    private val dishDAO: DishDAO,
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    private val settingPreferences: SettingsPreferences,
    private val authenticationLocalDataSource: AuthenticationLocalDataSource,
    private val authenticationRemoteRepository: AuthenticationRemoteRepository

) : PinRepository {
    override suspend fun authenticateLocally(pinCode: String): Flow<Boolean> {
        return authenticationLocalDataSource.authFromLocalDB(pinCode)
    }

    override suspend fun authenticateStaff(pinCode: String): Flow<Boolean> {
        // Both the local and remote results are Boolean, but the remote one may be null, which
        // saveCallResult treats like false.
        return object : NetworkBoundResource<Boolean, Boolean?>() {


            override fun loadLocal(): Flow<Boolean> {
                return authenticationLocalDataSource.authFromLocalDB(pinCode)
            }

            fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override suspend fun fetchRemote(): Flow<ApiResponse<Boolean?>> {
                return authenticationRemoteRepository.fetchAuthStaff(pinCode)
            }

            override suspend fun saveCallResult(data: Boolean?) {
                // Only a remote result of exactly true stores the merchant key and PIN as a
                // StaffEntity; false and null store nothing.
                if (data == true) {
                    authenticationLocalDataSource.saveStaff(
                        StaffEntity(settingPreferences.merchantKey, pinCode)
                    )
                }
            }

            override fun onFetchFailed(): Flow<Boolean> {
                return authenticationLocalDataSource.authFromLocalDB(pinCode)
            }
        }.asFlow()
    }

    override suspend fun setOnlineModeTerminal(
        merchantKey: String,
        terminalId: String,
        isOnline: Boolean
    ): Flow<Boolean> {
        return setupFirestoreIntegrator.syncIsOnlineToFirestore(merchantKey, terminalId, isOnline)
    }

    override suspend fun updateStockInOut(
        id: Int,
        isStockOut: Boolean
    ): Flow<Boolean> {
        return authenticationRemoteRepository.updateDishStatus(id, isStockOut)
    }

    override suspend fun updateStockInOutDB(id: Long, updateTo: Boolean) {


        // The flag is inverted before it is stored: updateTo true writes 0 and false writes 1, so
        // updateStockInOutDB(5, true) stores 0 for dish 5.
        dishDAO.updateDish(id, if (!updateTo) 1 else 0)
    }
}
