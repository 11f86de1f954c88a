/*
 * Retrofit interface that POSTs a ReportParams body to caller-supplied full URLs. postDayEnd
 * parses the reply as an EndOfDayResponse, while postGenerateReport returns the raw ResponseBody
 * unparsed.
 */
package com.zenmetec.settings.data.network

import com.zenmetec.settings.data.request.ReportParams
import com.zenmetec.settings.data.response.EndOfDayResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportService {

    @POST
    suspend fun postDayEnd(
        @Url url: String,
        @Body reportParams: ReportParams
    ): EndOfDayResponse

    @POST
    suspend fun postGenerateReport(
        @Url url: String,
        @Body params: ReportParams
    ): ResponseBody
}
