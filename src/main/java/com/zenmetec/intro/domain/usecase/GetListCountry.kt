/*
 * Filters the country list streamed by the repository against a search text, re-running the filter
 * on every list the repository emits.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.domain.repository.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetListCountry @Inject constructor( private val countryRepository: CountryRepository): FlowUseCase<String, List<Country>>(){
    override suspend fun rebuild(param: String): Flow<List<Country>> {
        return countryRepository.getCountryList().map { list ->
            // Case-insensitive match on ISO code or name; an empty query keeps the whole list
            if (param.isNotEmpty()){
                list.filter {
                    // Both fields use substring matching with ignoreCase set to true, so the query
                    // "us" keeps a country whose ISO code is "US" and also one named "Australia".
                    it.isoCode.contains(param,true) || it.name.contains(param,true)
                }
            }else{
                list
            }
        }
    }
}
