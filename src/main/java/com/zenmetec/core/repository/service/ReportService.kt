/*
 * Posts ReportParams to the X-report, Z-report and day-end urls. The two report calls return a raw
 * ResponseBody for the caller to read and close, while dayEnd is parsed into DayEndResponse.
 */
package com.zenmetec.core.repository.service

import com.zenmetec.core.repository.params.ReportParams
import com.zenmetec.core.repository.response.DayEndResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportService {
    @POST
    fun generateXReport(@Url url:String,@Body reportParams: ReportParams):Observable<ResponseBody>

    @POST
    fun generateZReport(@Url url:String,@Body reportParams: ReportParams):Observable<ResponseBody>

    @POST
    fun dayEnd(@Url url:String,@Body reportParams: ReportParams):Observable<DayEndResponse>
}
