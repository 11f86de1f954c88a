/*
 * Builds workers for WorkManager by matching the requested class name and passing each worker the
 * dependencies that were injected into this factory's constructor. Three class names are
 * recognised. For any other name it returns null, and WorkManager then falls back to its default
 * reflective creation, which is how a worker with a plain (Context, WorkerParameters) constructor
 * such as UserTransactionLogWorker can still be built. Adding a worker that needs injected
 * dependencies means adding a branch here and, if the dependency is new, a constructor parameter.
 */
package com.zenmetec.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zenmetec.aiden.base.resources.AidenResources
import com.zenmetec.aiden.recommendation.worker.RecommendationWorker
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.orderhistory.data.OrderHistoryWorker
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.promotion.domain.worker.SyncKioskTokenWorker
import javax.inject.Inject
import retrofit2.Retrofit

class ZenmetecWorkerFactory
@Inject constructor(
        private val retrofit: Retrofit,
        private val masterDataDatabase: MasterDataDatabase,
        private val deleteOrderHistory: DeleteOrderHistory,
        private val aidenResources: AidenResources,
        private val promotionRepository: PromotionRepository,
        private val promotionPreference: PromotionPreference
) : WorkerFactory() {
    override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching uses the fully qualified class name, which is the string WorkManager stores
        // when a request is built from the class, so moving or renaming a worker keeps the branch
        // valid.
        return when (workerClassName) {
            // This worker receives only the analytic recommendation accessor from the master data
            // database, not the whole database.
            RecommendationWorker::class.java.name -> RecommendationWorker(
                    appContext,
                    workerParameters,
                    retrofit,
                    masterDataDatabase.getAnalyticRecommendation(),
                    aidenResources
            )
            OrderHistoryWorker::class.java.name -> OrderHistoryWorker(
                    appContext,
                    workerParameters,
                    deleteOrderHistory
            )
            SyncKioskTokenWorker::class.java.name -> SyncKioskTokenWorker(
                    appContext,
                    workerParameters,
                    promotionRepository,
                    promotionPreference
            )
            else -> null
        }
    }
}
