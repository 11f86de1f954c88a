/*
 * Background worker that loads CRM details for the phone number and country code given in its
 * input data, using the CRM token stored in preferences. If the details response status is not
 * 200, it logs in to the CRM once, keeps any token that login returns, and sends the details
 * request again. The final status becomes a WorkManager result, and any stream error becomes
 * failure.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.zenmetec.core.repository.params.CrmDetailParams
import com.zenmetec.core.repository.params.CrmLoginParams
import com.zenmetec.core.repository.service.CrmService
import io.reactivex.Observable
import io.reactivex.Single
import java.util.TimeZone

class CrmDetailWorker(context: Context, workerParams: WorkerParameters)
    : ZenmetecBaseWorker(context, workerParams) {

    private val crmService: CrmService = retrofit.create(CrmService::class.java)

    companion object {
        const val KEY_PHONE_NUMBER = "phoneNumber"
        const val KEY_COUNTRY_CODE = "countryCode"
    }

    override fun createWork(): Single<Result> {

        // Missing input keys become empty strings instead of failing the work, so the request is
        // still sent with blank values.
        val phoneNumber = inputData.getString(KEY_PHONE_NUMBER) ?: ""
        val countryCode = inputData.getString(KEY_COUNTRY_CODE) ?: ""

        val url = apiCoreConstant.getCrmUrl(preferences.environmentMode) + "details"
        val detailParams = getCrmDetailParams(countryCode, phoneNumber)
        // This is a var because the login branch overwrites it, and the second details call inside
        // the lambda reads the new value.
        var crmToken = preferences.crmToken

        val crmResponseSingle = crmService.getDetailCrm(crmToken, url, detailParams)

        val crmResponseFlattenSingle = crmResponseSingle
                .flatMap {
                    if (it.status != 200) {
                        // Log in again and retry the details request with the refreshed token
                        val urlLogin = apiCoreConstant.getCrmUrl(preferences.environmentMode) + "login"
                        return@flatMap crmService.loginCrm(urlLogin, getCrmLoginParams()).flatMap {
                            val data = it.data
                            // The login status is compared as text, ignoring case. If it is not
                            // "200", or the data has no token field, the retry below still sends
                            // the old token.
                            if (it.status.equals("200", true)) {
                                if (data.has("token")) {
                                    crmToken = data.get("token").asString
                                    validateToken(crmToken)
                                }
                            }
                            return@flatMap crmService.getDetailCrm(crmToken, url, detailParams)
                        }
                    } else {
                        return@flatMap Observable.just(it)
                    }

                }
                .map {
                    // A 200 from either the first or the retried call counts as success: 401 then
                    // 200 succeeds, but 401 then 401 fails.
                    return@map if (it.status != 200) {
                        Result.failure()
                    } else Result.success()
                }.onErrorReturn { Result.failure() }
        return Single.fromObservable(crmResponseFlattenSingle)
    }


    private fun getCrmDetailParams(countryCode: String, phoneNumber: String): CrmDetailParams {
        return CrmDetailParams(
                preferences.restaurantId.toString(),
                countryCode,
                phoneNumber,
                preferences.customerId.toString(),
                preferences.merchantKey,
                "kiosk-android"
        )
    }

    private fun getCrmLoginParams(): CrmLoginParams {

        return CrmLoginParams(
                TimeZone.getDefault().id,
                "kiosk-android"
        )
    }


}
