/*
 * Resolves the current country as a flow. It reads the stored country code from settings. If that
 * code is empty, it uses the code of the country found by the stored country id instead. It then
 * hands that code to the country repository.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.domain.repository.CountryRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCountry @Inject constructor(
    private val countryRepository: CountryRepository,
    private val settingsPreferences: SettingsPreferences
) : FlowUseCase<FlowUseCase.None, Country>() {

    override suspend fun rebuild(param: None): Flow<Country> {
        val countryCode = settingsPreferences.countryCode
        // No stored code: fall back to the code of the configured country id
        val finalCountryCode = if (countryCode.isEmpty()) {
            SettingConstants.Country.getCountryByIndex(settingsPreferences.countryId).code
        } else {
            countryCode
        }
        // Whatever the repository emits for the resolved code is passed through unchanged.
        return countryRepository.getCountry(
            finalCountryCode
        )
    }
}
