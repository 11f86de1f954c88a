/*
 * Background worker that asks the CRM get-token endpoint for an access token for the stored
 * restaurant ID and saves that token in preferences for later CRM calls.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.zenmetec.core.repository.service.CrmService
import io.reactivex.Single
import java.util.TimeZone

class CrmLoginWorker(context: Context, workerParams: WorkerParameters)
    : ZenmetecBaseWorker(context, workerParams) {

    private val crmService: CrmService = retrofit.create(CrmService::class.java)

    override fun createWork(): Single<Result> {
        val url = apiCoreConstant.getCrmUrl(preferences.environmentMode) + "get-token"
        TimeZone.getDefault()
        val crmResponseSingle = crmService.getTokenCrm(url, preferences.restaurantId)
                .map {
                    val data = it.data
                    // Success needs both a 200 code and an accessToken field. A 200 without the
                    // field, any other code, or a stream error gives failure and leaves the stored
                    // token unchanged.
                    return@map if (it.code == 200) {
                        if (data.has("accessToken")) {
                            preferences.crmToken = data["accessToken"].asString
                            Result.success()
                        } else {
                            Result.failure()
                        }
                    } else {
                        return@map Result.failure()
                    }
                }.onErrorReturn { Result.failure() }
        return Single.fromObservable(crmResponseSingle)
    }


}
