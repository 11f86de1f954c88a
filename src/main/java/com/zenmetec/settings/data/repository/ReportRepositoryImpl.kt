/*
 * Talks to the report backend for end-of-day, X and Z reports, building each request URL from the
 * stored service URL plus a fixed relative path and sending the stored merchant key. End of day is
 * a suspend call that turns both error-list responses and HTTP failures into an EndOfDayDataModel
 * carrying a joined error message. The X and Z methods return cold flows that, once collected,
 * download a PDF into the directory given by getZenmeTecDirectory and emit either the saved file
 * or an error string. SettingsPreferences is read on every call, so changed settings take effect
 * on the next request.
 */
package com.zenmetec.settings.data.repository

import android.content.Context
import com.zenmetec.core.extension.getZenmeTecDirectory
import com.zenmetec.core.remote.ApiResponse
import com.zenmetec.settings.data.network.ReportService
import com.zenmetec.settings.data.request.ReportParams
import com.zenmetec.settings.data.util.DataMapper
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import com.zenmetec.settings.domain.repository.ReportRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.buffer
import okio.sink
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class ReportRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: SettingsPreferences,
    private val reportService: ReportService,
) : ReportRepository {
    /**
     * Only HttpException is caught here; any other exception from the network call propagates to
     * the caller.
     */
    override suspend fun executeEndOfDay(): EndOfDayDataModel {
        return try {
            // The path is appended with no separator, so serviceUrl must already end with whatever
            // the relative path needs, such as a trailing slash.
            val url = appPreferences.serviceUrl + DAY_END
            // End of day sends an empty terminal list, while both report methods send a list
            // holding just the stored terminal id.
            val params = ReportParams(appPreferences.merchantKey, arrayListOf())
            val response = reportService.postDayEnd(url, params)

            // A null or empty errors list counts as success.
            if (response.errors.isNullOrEmpty()) {
                DataMapper.mapToModel(response)
            } else {
                // Each error is followed by a period and a newline, so errors A and B give
                // "A.\nB.\n".
                var errorMessage = ""
                response.errors?.forEach { error ->
                    errorMessage += "$error.\n"
                }

                EndOfDayDataModel(
                    errors = response.errors ?: mutableListOf(), errorMessage = errorMessage
                )
            }
        } catch (http: HttpException) {
            // The error body carries either an "errors" array or a single "message"
            val rawError = http.response()?.errorBody()?.string() ?: ""
            // An empty or non-JSON error body is treated as an object with neither key.
            val jsonRawError = runCatching { JSONObject(rawError) }.getOrElse { JSONObject() }
            var errorMessage = ""
            // When the body has both keys, "errors" wins and "message" is ignored.
            if (jsonRawError.has("errors")) {
                val errors = jsonRawError.getJSONArray("errors")
                if (errors.length() > 0) {
                    for (i in 0 until errors.length()) {
                        // Joined the same way as the success path, with a period and newline after
                        // each entry.
                        errorMessage += "${errors.getString(i)}.\n"
                    }
                }
            } else if (jsonRawError.has("message")) {
                errorMessage = jsonRawError.getString("message")
            }
            // Here errors always holds exactly one entry, the whole joined message; when neither
            // key is present that entry is an empty string.
            EndOfDayDataModel(
                errors = mutableListOf(errorMessage), errorMessage = errorMessage
            )
        }
    }

    /**
     * Nothing runs until the flow is collected; each handled path emits exactly one value.
     */
    override suspend fun generateXReport(): Flow<ApiResponse<File>> = flow {
        try {
            val fileDownloadLocation = context.getZenmeTecDirectory()
            val fileDownload = File(fileDownloadLocation, X_REPORT_FILE_NAME)
            // Deleting first means a failed download leaves no earlier report at this path.
            if (fileDownload.exists()) {
                fileDownload.delete()
            }
            val url = appPreferences.serviceUrl + X_REPORT
            val params = ReportParams(
                appPreferences.merchantKey,
                arrayListOf(appPreferences.terminalId)
            )
            val responseBody = reportService.postGenerateReport(url, params)
            val reader = responseBody.source()
            val fileBuffer = fileDownload.sink().buffer()
            // readAll drains the whole response body into the buffered file sink; the sink must
            // then be closed so buffered bytes are flushed to the file before it is emitted.
            reader.readAll(fileBuffer)
            reader.close()
            fileBuffer.close()
            Timber.d("File saved: ${fileDownload.path}")
            emit(ApiResponse.Success(fileDownload))
        } catch (fileEx: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so this catch has to come before
            // the IOException one to be reached.
            Timber.e(fileEx.message)
            emit(ApiResponse.Error(fileEx.message.toString()))
        } catch (ioException: IOException) {
            Timber.e(ioException.message)
            emit(ApiResponse.Error(ioException.message.toString()))
        } catch (httpException: HttpException) {
            // Retrofit's HttpException is not an IOException, so it needs its own catch.
            Timber.e(httpException.message)
            // message() is the HTTP status message, whereas the Z report reports the exception's
            // own message text.
            emit(ApiResponse.Error(httpException.message()))
        }
    }

    /**
     * Mirrors generateXReport, using the Z endpoint and file name.
     */
    override suspend fun generateZReport(): Flow<ApiResponse<File>> = flow {
        try {
            val fileDownloadLocation = context.getZenmeTecDirectory()
            val fileDownload = File(fileDownloadLocation, Z_REPORT_FILE_NAME)
            if (fileDownload.exists()) {
                fileDownload.delete()
            }
            val url = appPreferences.serviceUrl + Z_REPORT
            val params = ReportParams(
                appPreferences.merchantKey,
                arrayListOf(appPreferences.terminalId)
            )
            val responseBody = reportService.postGenerateReport(url, params)
            val reader = responseBody.source()
            val fileBuffer = fileDownload.sink().buffer()
            reader.readAll(fileBuffer)
            reader.close()
            fileBuffer.close()
            Timber.d("File saved: ${fileDownload.path}")
            emit(ApiResponse.Success(fileDownload))

        } catch (fileEx: FileNotFoundException) {
            Timber.e(fileEx.message)
            emit(ApiResponse.Error(fileEx.message.toString()))
        } catch (ioException: IOException) {
            Timber.e(ioException.message)
            emit(ApiResponse.Error(ioException.message.toString()))
        } catch (httpException: HttpException) {
            Timber.e(httpException.message)
            emit(ApiResponse.Error(httpException.message.toString()))
        }
    }

    companion object {
        /**
         * Relative paths appended directly to serviceUrl; the file names are resolved inside the
         * download directory.
         */
        const val DAY_END = "rest/mc/endofday/execute"
        const val X_REPORT = "rest/mc/cashierreport/x/pdf"
        const val X_REPORT_FILE_NAME = "XReport.pdf"
        const val Z_REPORT = "rest/mc/cashierreport/z/pdf"
        const val Z_REPORT_FILE_NAME = "ZReport.pdf"
    }
}
