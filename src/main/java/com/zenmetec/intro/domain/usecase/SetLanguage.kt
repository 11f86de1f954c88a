/*
 * Saves the given language string as the app language setting, with safelyRun wrapping the write
 * and None returned as the success value.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlin.Result

class SetLanguage @Inject constructor(
    private val repository: SettingsPreferences
) : SuspendUseCase<String, SuspendUseCase.None>() {

    override suspend fun build(language: String): Result<SuspendUseCase.None>{
        return safelyRun {
            // The string is stored exactly as given, with no check, so an empty string is written
            // too.
            repository.appLanguage = language
            None
        }
    }
}
