/*
 * Declares suspend calls that return flows: one for the language list and one for a phone number
 * validity check.
 */
package com.zenmetec.intro.domain.repository

import com.zenmetec.intro.domain.model.Language
import kotlinx.coroutines.flow.Flow

interface IntroRepository {
    suspend fun getLanguageList(): Flow<List<Language>>

    suspend fun validatePhoneNumber(number: String): Flow<Boolean>
}
