/*
 * Fetches customer and personalization data over HTTP, building each request from stored settings.
 * Both public methods return cold flows that read SettingsPreferences for the environment mode,
 * merchant key and terminal id, ask DeviceEnvRepository for a base URL, then call
 * PersonalizationRemoteDataSource with that URL plus a fixed path. For the exception types each
 * method catches, failures become empty values instead of errors, so the collector receives a
 * fallback item.
 */
package com.zenmetec.home.data.remote

import com.zenmetec.core.remote.NetworkResult
import com.zenmetec.core.remote.getError
import com.zenmetec.home.data.remote.model.ModelCustomer
import com.zenmetec.home.data.remote.model.ModelPersonalization
import com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource
import com.zenmetec.home.domain.param.IdentificationParam
import com.zenmetec.home.domain.param.PersonalizationParam
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Holds no state of its own; settings are read inside each flow block, so preference changes take
 * effect on the next collection.
 */
class HomeRemoteRepository @Inject constructor(
    private val personalizationRemoteDataSource: PersonalizationRemoteDataSource,
    private val settingsPreferences: SettingsPreferences,
    private val deviceEnvRepository: DeviceEnvRepository
) {

    /**
     * Emits one ModelCustomer per collection: the response data on HTTP 200, otherwise an empty
     * ModelCustomer. That covers non-200 codes, a 200 with null body or data, HttpException and
     * CancellationException; other exceptions reach the collector. Work runs on Dispatchers.IO
     * through flowOn.
     */
    suspend fun getCustomerDetails(phoneNumber: String): Flow<ModelCustomer> {
        return flow {
            try {
                val params = IdentificationParam().apply {
                    // The same number fills both phoneNumber and newPhoneNumber.
                    this.phoneNumber = phoneNumber
                    this.newPhoneNumber = phoneNumber
                    this.merchantKey = settingsPreferences.merchantKey
                    this.tableNo = settingsPreferences.terminalId
                }
                val baseUrl = deviceEnvRepository.getDefaultKioskServiceUrl(
                    settingsPreferences.environmentMode,
                    settingsPreferences.isEcms
                )
                // The base URL is joined to the path with no separator, so it must end with a
                // slash.
                val response = personalizationRemoteDataSource.customerDetails(
                    "${baseUrl}rest/restaurant/customer",
                    params
                )
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        emit(response.body()?.data ?: ModelCustomer())
                    }

                    else -> {
                        emit(ModelCustomer())
                    }
                }
            } catch (e: HttpException) {
                emit(ModelCustomer())
            } catch (e: CancellationException) {
                emit(ModelCustomer())
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Any non-success result becomes an empty list, so collectors cannot tell a failed request
     * from one that returned no items. There is no flowOn here, so requests run in the collector's
     * context.
     */
    suspend fun getGuestPersonalization(param: PersonalizationParam): Flow<List<ModelPersonalization>> {
        return flow {
            try {
                val url = deviceEnvRepository.getAnalyticsUrl(settingsPreferences.environmentMode)
                // apply changes the caller's param object, stamping the device's Android release
                // and a fixed version string onto it.
                val parameter = param.apply {
                    this.osVersion = android.os.Build.VERSION.RELEASE
                    this.smartTabVersion = "3.23.2"
                }
                // The code of this first response picks the branch. 200 to 226 and 300 to 308
                // become Success with the body. 400 to 451 and 500 to 511 become Error with
                // getError's message. Any other code, such as 100 or 600, throws
                // IllegalStateException, which no catch here handles.
                val response = personalizationRemoteDataSource.getPersonalization( "${url}personalization", parameter)

                // the request is issued again for the matching status range
                when (response.code()) {
                    in 200..226,
                    in 300..308 -> {
                        val url = deviceEnvRepository.getAnalyticsUrl(settingsPreferences.environmentMode)
                        val response = personalizationRemoteDataSource.getPersonalization( "${url}personalization", parameter)
                        // The Success wraps the body of the repeated request, not the first one.
                        emit(NetworkResult.Success(response.body()))
                    }

                    in 400..451 -> {
                        val url = deviceEnvRepository.getAnalyticsUrl(settingsPreferences.environmentMode)
                        val response = personalizationRemoteDataSource.getPersonalization( "${url}personalization", parameter)
                        emit(NetworkResult.Error(Exception(response.getError())))
                    }

                    in 500..511 -> {
                        val url = deviceEnvRepository.getAnalyticsUrl(settingsPreferences.environmentMode)
                        val response = personalizationRemoteDataSource.getPersonalization( "${url}personalization", parameter)
                        emit(NetworkResult.Error(Exception(response.getError())))
                    }

                    else -> {
                        throw IllegalStateException()
                    }
                }
            } catch (e: SocketException) {
                // Only socket and unknown-host failures are emitted as Error, and the map below
                // still turns them into an empty list.
                emit(NetworkResult.Error(e))
            } catch (e: UnknownHostException) {
                emit(NetworkResult.Error(e))
            }
        }
            .map { result ->
                if (result is NetworkResult.Success) {
                    (result.data as AidenResponse<List<ModelPersonalization>>?)?.data ?: listOf()
                } else {
                    listOf()
                }
            }
    }

}
