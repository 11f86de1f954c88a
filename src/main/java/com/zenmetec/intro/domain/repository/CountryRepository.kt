/*
 * Declares the country lookups, each as a flow: the full country list, or one country by ISO code.
 */
package com.zenmetec.intro.domain.repository

import com.zenmetec.intro.domain.model.Country
import kotlinx.coroutines.flow.Flow

interface CountryRepository {

    fun getCountryList(): Flow<List<Country>>

    fun getCountry(isoCode: String): Flow<Country>

}
