/*
 * The model backs the settings screen: it reads launch flags from the activity's intent, writes
 * the cloud sync preference, and sends end-of-day, X report and Z report requests to the service
 * URL stored in preferences. Day end goes through the injected ReportService. Both PDF reports
 * build a JSON body and share observeReport, which runs a blocking OkHttp call on a new thread and
 * writes the response to a file. Remote config fetching only reports its outcome as a toast, and
 * the remaining methods delegate to ApiCoreConstant or PaymentCommand.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.repository.params.ReportParams
import com.zenmetec.core.repository.response.DayEndResponse
import com.zenmetec.core.repository.service.ReportService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getZenmeTecDirectory
import com.zenmetec.core.util.extension.showToastMessage
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.paymentmanager.external.PaymentCommand
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.buffer
import okio.sink
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import timber.log.Timber

class SettingModel(
    private val activity: SettingActivity,
    val appsPreferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,

    private val client: OkHttpClient,
    private val service: ReportService,
    private val apiCoreConstant: ApiCoreConstant

) : BaseModel(
    appsPreferences,
    zenmeTecLanguage,
    styleManager,
    zenmeTecAnalytics
) {
    /**
     * Read from the intent on every access, so it reflects the current intent; an absent extra
     * counts as false.
     */
    val isInvalidMK: Boolean
        get() = activity.intent.getBooleanExtra("invalidMK", false)

    val isFromSplash: Boolean
        get() = activity.intent.getBooleanExtra("fromSplash", false)

    fun setCloudSyncEnabled(isEnable: Boolean) {
       appsPreferences.appConfigCloudSyncEnabled = isEnable
    }

    fun dayEnd(): Observable<DayEndResponse> {
        // The path is appended directly to serviceUrl, so serviceUrl must end with a slash for the
        // URL to be well formed.
        val url = "${appsPreferences.serviceUrl}rest/mc/endofday/execute"
        // The request carries the merchant key and an empty list.
        val params = ReportParams(appsPreferences.merchantKey, ArrayList())
        return service.dayEnd(url, params)
    }

    /**
     * Nothing is returned to the caller; the success or failure of fetchAndActivate is shown only
     * as a toast once the task completes.
     */
    fun getRemoteConfig() {
        apiCoreConstant.getRemoteConfig()
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    activity.showToastMessage("Get remote config succeed")
                } else {
                    activity.showToastMessage("Get remote config failed")
                }
            }
    }

    fun getXReport(): Observable<File> {
        val url = "${appsPreferences.serviceUrl}rest/mc/cashierreport/x/pdf"
        val json = JSONObject()
        json.put("merchantKey", appsPreferences.merchantKey)
        // The terminals array holds a single element, this device's terminal id, so the body has
        // the shape {"merchantKey": key, "terminals": [terminalId]}.
        val terminals = JSONArray()
        terminals.put(appsPreferences.terminalId)
        json.put("terminals", terminals)
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return observeReport(url, requestBody, "XReport")
    }

    fun getZReport(): Observable<File> {
        val url = "${appsPreferences.serviceUrl}rest/mc/cashierreport/z/pdf"
        val json = JSONObject()
        json.put("merchantKey", appsPreferences.merchantKey)
        // Unlike the X report, this body sends only the merchant key, with no terminals array.
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return observeReport(url, requestBody, "ZReport")
    }

    // Downloads the report PDF into the ZenmeTec directory, replacing any previous copy
    private fun observeReport(url: String, requestBody: RequestBody, reportType: String): Observable<File> =
        Observable.just(url)
            .subscribeOn(Schedulers.newThread())
            .flatMap {
                try {
                    // The name comes from reportType, so "XReport" writes XReport.pdf; each report
                    // type reuses its own file.
                    val fileName = "$reportType.pdf"
                    val directory = activity.getZenmeTecDirectory()
                    val file = File(directory, fileName)

                    // The old copy is removed before the request, so a failed request leaves no
                    // stale PDF behind.
                    if (file.exists()) file.delete()

                    val request = Request.Builder().url(it).post(requestBody)
                        .addHeader("cache-control", "no-cache").build()
                    // execute() blocks the calling thread, which is why the chain subscribes on
                    // Schedulers.newThread().
                    val response = client.newCall(request).execute()

                    if (response.isSuccessful) {
                        val source = response.body?.source()
                        source?.let {
                            val bufferedSouce =
                                it
                            val output = file.sink().buffer()
                            bufferedSouce.readAll(output)
                            bufferedSouce.close()
                            output.close()
                        }

                        Timber.d("File saved: ${file.path}")
                        return@flatMap Observable.just(file)
                            .subscribeOn(
                                Schedulers.io()
                            )
                    } else {
                        try {
                            // A null body becomes an empty string, which JSONObject rejects; that
                            // failure, or a missing "message" field, falls through to the generic
                            // error below.
                            val errorJson = JSONObject(response.body?.string() ?: "")
                            return@flatMap Observable.error(Exception(errorJson.getString("message")))
                        } catch (e: Exception) {
                            return@flatMap Observable.error(Exception("Error when requesting Report to Kiosk API. Invalid response from API"))
                        }
                    }
                } catch (e: Exception) {
                    // Network and IO failures are turned into an onError signal instead of being
                    // thrown out of flatMap.
                    return@flatMap Observable.error(e)
                }
            }

    /**
     * Pure delegation; the environment and isEcms values are passed through unchanged.
     */
    fun getApiKioskUrl(environment: Int, isEcms: Boolean): String {
        return apiCoreConstant.getApiKioskUrl(environment, isEcms)
    }

    fun getLocalServiceUrl(environment: Int, isEcms: Boolean): String {
        return apiCoreConstant.getLocalServiceUrl(environment, isEcms)
    }

    /**
     * With the defaults the command is "settlement" with no acquirer bank; the other
     * PaymentCommand arguments are fixed to empty strings and a zero amount.
     */
    fun getPaymentCommand(command: String = "settlement", acquirerBank: String = ""): String {
        return PaymentCommand(
            appsPreferences.merchantKey,
            appsPreferences.terminalId,
            "",
            0.0,
            "",
            "",
            acquirerBank,
            command
        ).getCommand()
    }

}
