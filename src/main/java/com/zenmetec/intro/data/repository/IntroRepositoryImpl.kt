/*
 * Supplies a filtered language list from the local database and a phone-number validity check,
 * each returned as a Flow.
 */
package com.zenmetec.intro.data.repository

import com.zenmetec.intro.data.mapper.toLanguage
import com.zenmetec.intro.domain.model.Language
import com.zenmetec.intro.domain.repository.IntroRepository
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class IntroRepositoryImpl @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val languageDAO: LanguageDAO
) : IntroRepository {

    override suspend fun getLanguageList(): Flow<List<Language>> {
        // A null DAO result becomes an empty list. Rows whose isActive or isDeleted is null are
        // dropped as well.
        val languageList = languageDAO.getAllLanguages()
            ?.filter { model -> model.isActive == true && model.isDeleted == false }
            ?.map { model -> model.toLanguage() } ?: emptyList()

        // Emits this one snapshot once; later changes to the table are not re-emitted.
        return flowOf(languageList)
    }

    override suspend fun validatePhoneNumber(phoneNumber: String): Flow<Boolean> = flow {
        val countryCode = phoneNumber.substring(0, 3)
        val regionCode = phoneNumberUtil.getCountryCodeForRegion(countryCode)
        // A number without a leading + is read as Australian. Input that cannot be parsed throws
        // when the flow is collected.
        val number = phoneNumberUtil.parse(phoneNumber, "AU")
        val isValid = phoneNumberUtil.isValidNumber(number)
        emit(isValid)
    }
}
