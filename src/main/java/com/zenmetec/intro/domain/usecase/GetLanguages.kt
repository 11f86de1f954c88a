/*
 * Exposes the intro repository's language list flow as a use case with no parameters, with no
 * filtering or mapping added.
 */
package com.zenmetec.intro.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.intro.domain.model.Language
import com.zenmetec.intro.domain.repository.IntroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLanguages @Inject constructor(
    private val introRepository: IntroRepository
) : FlowUseCase<FlowUseCase.None, List<Language>>() {

    override suspend fun rebuild(param: None): Flow<List<Language>> {
        // Emissions and errors come straight from the repository flow.
        return introRepository.getLanguageList()
    }
}
