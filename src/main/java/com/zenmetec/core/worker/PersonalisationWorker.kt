/*
 * Background worker that refreshes the locally stored personalisation data from the analytics
 * personalization endpoint. It clears both personalisation tables first, then sends a request
 * built from the context and preferences. It saves the returned entities and response ID, and it
 * reports success only when the returned list is not empty.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.params.PersonalisationParams
import com.zenmetec.core.repository.service.Personalisation
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Single

class PersonalisationWorker(context: Context, workerParams: WorkerParameters)
    : ZenmetecBaseWorker(context, workerParams) {

    private val personalisationService: Personalisation = retrofit.create(Personalisation::class.java)

    override fun createWork(): Single<Result> {

        // Both tables are cleared before the request is sent, so a failed or empty response leaves
        // them empty instead of keeping the older data.
        tablePersonalisation.deleteAll()
        tablePersonalisationCustomisation.deleteAll()

        val personalisationParam = PersonalisationParams(context, preferences)
        val url = apiCoreConstant.getAnalitycUrl(preferences.environmentMode) + "personalization"
        val result = personalisationService.getPersonalisation(
                url,
                personalisationParam
        ).map {
            val data: List<PersonalisationEntity>? = it.data
            if (!data.isNullOrEmpty()) {

                // A null response ID is stored as an empty string, so the preference always holds
                // a value.
                preferences.analyticResponseId = it.responseId ?: ""

                if (data.isNotEmpty()) {
                    data.saveAll()
                }

                // This call runs only after a non-empty list has been saved.
                updateTrendingNumberIfNecessary()

                return@map Result.success()
            } else {
                return@map Result.failure()
            }
        }.onErrorReturn { Result.failure() }
        return Single.fromObservable(result)
    }

}
