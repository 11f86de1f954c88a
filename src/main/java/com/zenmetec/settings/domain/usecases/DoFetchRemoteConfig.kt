/*
 * Fetches the remote configuration, taking no input and returning the device-environment
 * repository's result flow unchanged.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.repository.DeviceEnvRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DoFetchRemoteConfig @Inject constructor(private val deviceEnvRepository: DeviceEnvRepository) :
    FlowUseCase<SuspendUseCase.None, Boolean>() {
    override suspend fun rebuild(param: SuspendUseCase.None): Flow<Boolean> {
        return deviceEnvRepository.fetchRemoteConfig()
    }
}
