/*
 * Declares report generation: Z and X reports arrive as files wrapped in ApiResponse flows, while
 * end of day returns its model directly.
 */
package com.zenmetec.settings.domain.repository

import com.zenmetec.core.remote.ApiResponse
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import kotlinx.coroutines.flow.Flow
import org.json.JSONException
import java.io.File

interface ReportRepository {
    suspend fun generateZReport(): Flow<ApiResponse<File>>
    suspend fun generateXReport(): Flow<ApiResponse<File>>
    /**
     * The annotation exposes JSONException as a checked exception to Java callers.
     */
    @Throws(JSONException::class)
    suspend fun executeEndOfDay(): EndOfDayDataModel
}
