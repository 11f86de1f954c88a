/*
 * Calls the local server to authenticate a staff code and to change a dish's stock status, giving
 * each result as a cold Flow that runs on the IO dispatcher. Each method builds its URL from the
 * default local server URL for the settings' environment mode and ECMS flag, adds an endpoint
 * name, and sends the merchant key. An HttpException becomes an error or false emission.
 */
package com.zenmetec.component.data.remote

import com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource
import com.zenmetec.component.data.remote.source.DishRemoteDataSource
import com.zenmetec.core.remote.ApiResponse
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import timber.log.Timber

class AuthenticationRemoteRepository @Inject constructor(
    val settingsPreferences: SettingsPreferences,
    val dishRemoteDataSource: DishRemoteDataSource,
    private val authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    val deviceEnvRepository: DeviceEnvRepository,
) {

    suspend fun fetchAuthStaff(staffCode: String): Flow<ApiResponse<Boolean?>> {
        return flow {
            try {
                val response = authenticationRemoteDataSource.authenticateStaff(
                    "${deviceEnvRepository.getDefaultLocalServerUrl(settingsPreferences.environmentMode, settingsPreferences.isEcms)}authenticate_staff",
                    settingsPreferences.merchantKey,
                    staffCode,
                )
                // Only status 200 counts as success, so any other code, even another 2xx, emits
                // the same generic error. A 200 with a null body emits Success(null).
                if (response.code() == 200) {
                    emit(ApiResponse.Success(response.body()?.result))
                } else {
                    emit(ApiResponse.Error("AuthStaff -> Error"))
                }
            } catch (exception: HttpException) {
                emit(ApiResponse.Error(exception.toString()))
            } catch (exception: CancellationException) {
                // Cancellation is only logged, so the flow completes without emitting anything.
                Timber.e("AuthStaff -> ", exception.toString())
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateDishStatus(dishId: Int, isStockOut: Boolean): Flow<Boolean> {
        return flow {
            try {
                // The flag only picks which endpoint name goes after the base URL; the dish id is
                // the only other per-call argument.
                val stockStatus = if (isStockOut) "stock_in_item" else "stock_out_item"
                val response = dishRemoteDataSource.updateDishStatus(
                    "${deviceEnvRepository.getDefaultLocalServerUrl(settingsPreferences.environmentMode, settingsPreferences.isEcms)}$stockStatus",
                    settingsPreferences.merchantKey,
                    dishId,
                )
                // The status code is not checked here: a response with no parsed body or a null
                // result, such as a 500, emits false.
                emit(response.body()?.result ?: false)
            } catch (exception: HttpException) {
                emit(false)
            } catch (exception: CancellationException) {
                // As in fetchAuthStaff, a caught cancellation ends the flow with no value.
                Timber.e("UpdateDishStatus -> ", exception.toString())
            }
        }.flowOn(Dispatchers.IO)
    }
}
