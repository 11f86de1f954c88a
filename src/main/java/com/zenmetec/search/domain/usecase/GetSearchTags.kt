/*
 * Exposes the repository's search tags as a use case: rebuild ignores its None parameter and
 * returns the repository's tag Flow as it is.
 */
package com.zenmetec.search.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSearchTags @Inject constructor(
    private val searchRepository: SearchRepository
) : FlowUseCase<FlowUseCase.None, List<Tag>>() {
    override suspend fun rebuild(param: FlowUseCase.None): Flow<List<Tag>> {
        return searchRepository.getSearchTags()
    }
}
