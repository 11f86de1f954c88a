/*
 * Implements Aiden over three sources: Retrofit calls for analytic recommendations and
 * personalisation, a WorkManager job that fetches recommendations in the background, and the
 * master-data database table that holds stored recommendations. Each network path gets its URL
 * from remote config through AidenUtil. Failures are logged with a feature tag. The direct
 * recommendation call rethrows after logging, while the personalisation flow swallows the error
 * and emits an empty list.
 */
package com.zenmetec.aiden

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenmetec.aiden.base.constant.AidenEnvironment
import com.zenmetec.aiden.base.constant.AidenType
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.base.resources.AidenResponse
import com.zenmetec.aiden.base.util.AidenUtil
import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.aiden.personalisation.data.network.PersonalisationService
import com.zenmetec.aiden.recommendation.data.network.RecommendationApiService
import com.zenmetec.aiden.recommendation.data.response.AnalyticRecommendation
import com.zenmetec.aiden.recommendation.mapper.AnalyticRecommendationMapper
import com.zenmetec.aiden.recommendation.mapper.generatePersonalisationParam
import com.zenmetec.aiden.recommendation.mapper.generateRecommendationItemParams
import com.zenmetec.aiden.recommendation.worker.RecommendationWorker
import com.zenmetec.core.constant.Environment
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit

class AidenImpl @Inject constructor(
    private val context: Context,
    private val retrofit: Retrofit,
    private val masterDataDatabase: MasterDataDatabase,
    private val aidenResources: AidenResources,
    private val remoteConfig: RemoteConfigManager,
    private val logger: ZenmetecLog
) : Aiden {

    /**
     * Lazy, so the WorkManager instance is first fetched when work is scheduled, not when the
     * class is injected.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    /**
     * Builds "Aiden | <type> | <message>" and falls back to "ERROR" when the throwable has no
     * message. For example, a message-less failure in personalisation logs "Aiden |
     * Personalisation | ERROR".
     */
    private fun recordErrorLog(throwable: Throwable, @AidenType aidenType: String) {
        val errorMsg = throwable.message ?: "ERROR"
        val errorMessage = "Aiden | $aidenType | $errorMsg"
        logger.dataDogError(
            tag = "Aiden",
            message = errorMessage,
            throwable = throwable
        )
    }

    override suspend fun getAnalyticRecommendation(
        recommendationType: String,
        aidenEnvironment: AidenEnvironment
    ): AidenResponse<List<AnalyticRecommendation>> {
        val api = retrofit.create(RecommendationApiService::class.java)
        // Parameter building sits outside the try, so an exception here reaches the caller without
        // being logged.
        val param = aidenResources.generateRecommendationItemParams(context, recommendationType)
        try {
            val url = AidenUtil.getRecommendationAnalyticUrl(remoteConfig, aidenEnvironment)
            // A null response body becomes a default AidenResponse, so callers never receive null.
            return api.getRecommendation(url, param) ?: AidenResponse()
        } catch (error: Exception) {
            val aidenType = "Recomendation"
            recordErrorLog(error, aidenType)
            // Rethrown after logging, so the caller still has to handle the failure.
            throw error
        }
    }

    override fun getAnalyticRecommendationByWorker(
        recommendationType: String,
        aidenEnvironment: AidenEnvironment
    ) {
        // Because of this constraint, the worker only runs while a network connection is
        // available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The URL is resolved now, at scheduling time, not when the worker runs. The worker must
        // read these same two keys.
        val data = workDataOf(
            "r_url_k" to AidenUtil.getRecommendationAnalyticUrl(remoteConfig, aidenEnvironment),
            "r_type_k" to recommendationType,
        )

        val workRequest = OneTimeWorkRequestBuilder<RecommendationWorker>()
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        // With REPLACE on a fixed unique name, a new call cancels any pending or running request
        // under that name, so at most one recommendation job exists.
        workManager
            .beginUniqueWork("r_worker_n", ExistingWorkPolicy.REPLACE, workRequest)
            .enqueue()
    }

    /**
     * Reads every stored row and maps it to the response model, with no network access.
     */
    override suspend fun getAnalyticRecommendationFromDB(): List<AnalyticRecommendation> {
        return AnalyticRecommendationMapper.mapToDTO(
            masterDataDatabase.getAnalyticRecommendation()
                .getAllRecommendationAnalytics()
        )
    }

    /**
     * A cold flow: nothing runs until it is collected, and each collection repeats the URL lookup
     * and the request.
     */
    override suspend fun getPersonalisation(): Flow<List<Personalisation>> = flow {
        val request = retrofit.create(PersonalisationService::class.java)
        // LOCAL, PROD and SANDBOX read production config; any unlisted mode falls back to development
        // rather than failing.
        val environment = when (aidenResources.environmentMode) {
            Environment.LOCAL.value, Environment.PROD.value, Environment.SANDBOX.value -> RemoteConfigEnv.PRODUCTION
            Environment.STAGGING.value -> RemoteConfigEnv.STAGING
            Environment.DEVELOPMENT.value -> RemoteConfigEnv.DEVELOPMENT
            Environment.UAT.value -> RemoteConfigEnv.UAT
            else -> RemoteConfigEnv.DEVELOPMENT
        }
        val personalisationUrl = AidenUtil.getPersonalisationUrl(remoteConfig, environment)
        val param = aidenResources.generatePersonalisationParam()
        val data = request.getPersonalisation(personalisationUrl, param).data
        // A missing data field is emitted as an empty list.
        emit(data ?: emptyList())
    }.catch {
        val aidenType = "Personalisation"
        recordErrorLog(it, aidenType)
        emit(emptyList())
    }

    /**
     * Clears the same table that getAnalyticRecommendationFromDB reads.
     */
    override suspend fun reset() {
        masterDataDatabase.getAnalyticRecommendation().deleteAll()
    }

}
