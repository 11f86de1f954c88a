/*
 * Switches the terminal's online mode through the repository. The merchant key and terminal id are
 * read from settings preferences on each call.
 */
package com.zenmetec.component.domain.usecase

import com.zenmetec.component.domain.repository.PinRepository
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetOnlineMode @Inject constructor(
    private val pinRepository: PinRepository,
    private val settingsPreferences: SettingsPreferences

) : FlowUseCase<Boolean, Boolean>(){
    override suspend fun rebuild(param: Boolean): Flow<Boolean> {
       // The keys are read when the use case runs, so recent preference changes are used.
       return  pinRepository.setOnlineModeTerminal(settingsPreferences.merchantKey,settingsPreferences.terminalId,param)
    }
}
