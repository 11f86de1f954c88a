/*
 * Forwards the phone number unchanged to the intro repository and returns its flow of Boolean
 * validation results, adding no checks of its own.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.intro.domain.repository.IntroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ValidatePhoneNumber @Inject constructor(
    private val introRepository: IntroRepository
) : FlowUseCase<String, Boolean>() {

    override suspend fun rebuild(phoneNumber: String): Flow<Boolean> {
        return introRepository.validatePhoneNumber(phoneNumber)
    }
}
