/*
 * Runs the end-of-day report through the repository as a suspend use case that takes no
 * parameters, so a response listing errors never becomes the returned model.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.SuspendUseCase.None
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import com.zenmetec.settings.domain.repository.ReportRepository
import javax.inject.Inject

class PostEndOfDay @Inject constructor(
    private val reportRepository: ReportRepository
) : SuspendUseCase<None, EndOfDayDataModel>() {
    override suspend fun build(param: None): Result<EndOfDayDataModel> = safelyRun {
        reportRepository.executeEndOfDay().also {
            // A non-null, non-empty errors list throws a Throwable carrying the response message;
            // a null or empty list returns the model unchanged.
            if (!it.errors.isNullOrEmpty()) throw Throwable(it.message)
        }
    }
}
