/*
 * Runs as a WorkManager job that fetches recommendations and caches them for analytics. createWork
 * reads the URL and type from input data, builds request params from resources, and calls the
 * Retrofit service inside an Rx single. It then replaces every stored recommendation analytics row
 * with the mapped response and posts an EventBus event. Success needs a non-empty data list; a
 * null or empty list or any thrown error ends in failure.
 */
package com.zenmetec.aiden.recommendation.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.base.resources.AidenResponse
import com.zenmetec.aiden.recommendation.data.network.RecommendationApiService
import com.zenmetec.aiden.recommendation.data.response.AnalyticRecommendation
import com.zenmetec.aiden.recommendation.event.RecommendationEvent
import com.zenmetec.aiden.recommendation.mapper.AnalyticRecommendationMapper
import com.zenmetec.aiden.recommendation.mapper.generateRecommendationItemParams
import com.zenmetec.aiden.recommendation.util.RecommendationConstant
import com.zenmetec.aiden.recommendation.util.RecommendationType
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit

class RecommendationWorker @Inject constructor(private val appContext:Context,
                                               workerParams: WorkerParameters,
                                               retrofit: Retrofit,
                                               internal val analyticRecommendationDAO: AnalyticRecommendationDAO,
                                               private val aidenResources: AidenResources)
    : RxWorker(appContext, workerParams){

    /**
     * Built on first use from the injected Retrofit instance, so it is created on the first run of
     * createWork.
     */
    private val apiService:RecommendationApiService by lazy {
        retrofit.create(RecommendationApiService::class.java)
    }

    override fun createWork(): Single<Result?> {
        // A missing URL is passed on as an empty string rather than stopping the work.
        val url = inputData.getString(RecommendationConstant.RECOMMENDATION_URL_KEY)?:""
        val type = inputData.getString(RecommendationConstant.RECOMMENDATION_TYPE_KEY)

        val observable = rxSingle {
            // The type may be null here; the param builder receives it as is.
            val param = aidenResources.generateRecommendationItemParams(appContext, type)
            // A null response becomes a default AidenResponse, so it goes through the data checks
            // below instead of raising an error.
            apiService.getRecommendation(url, param) ?: AidenResponse()
        }
            .toObservable()
            .map {


                // Comma-separated dish ids of the received recommendations
                if (it.data != null) {
                    var dishIds = ""
                    // Only the last index skips the comma, so dish ids 4 and 9 give "4,9".
                    it.data!!.forEachIndexed { index, data ->
                        if (index < (it.data?.size ?: 0) - 1) {
                            dishIds = "$dishIds${data.dishId},"
                        } else {
                            dishIds = "$dishIds${data.dishId}"
                        }
                    }
                }

                if (it.data != null) {
                    // With no type in the input data, the event reports the item screen.
                    val recScreen = type ?: RecommendationType.RECO_TYPE_ITEM


                    if(it.data!!.isNotEmpty()){
                        // map runs synchronously, so the suspend DAO calls block here, and
                        // deleteAll must finish before the insert so the table holds only this
                        // batch.
                        runBlocking {
                            analyticRecommendationDAO.deleteAll()
                            val data = AnalyticRecommendationMapper.mapToRepo(it.data!!)
                            analyticRecommendationDAO.addAllRecommendationAnalytics(data.toMutableList())
                        }

                        // A missing response id is sent as the literal text "null".
                        val responseId = it.responseId ?: "null"
                        // Posted only after the rows are written, so subscribers see the new data.
                        EventBus.getDefault().post(RecommendationEvent(recScreen, responseId))
                        return@map Result.success()
                    }else{
                        return@map Result.failure()
                    }
                } else {
                    return@map Result.failure()
                }
            }

        // Network, mapping and database errors all become a failure result instead of an error
        // signal.
        return Single.fromObservable(observable.onErrorReturn { Result.failure() })
    }
}
