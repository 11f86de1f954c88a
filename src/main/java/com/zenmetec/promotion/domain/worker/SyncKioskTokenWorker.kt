/*
 * Runs as a WorkManager coroutine job that reads the stored environment mode, converts it to an
 * AppEnvironment, requests a promotion header token for that environment, and stores the token in
 * PromotionPreference only when it is non-empty.
 */
package com.zenmetec.promotion.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.domain.repository.PromotionPreference

/**
 * Get KioskToken worker
 */
class SyncKioskTokenWorker(
        context: Context, workerParams: WorkerParameters, private val promotionRepository: PromotionRepository,
        private val promotionPreference: PromotionPreference
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val environment = promotionRepository.getEnvironmentMode()
        val appEnvironment = AppEnvironment.getAppEnvironment(environment)

        val token = promotionRepository.requestPromotionHeaderToken(appEnvironment)
        // An empty token is treated as failure, so the stored token keeps its previous value and
        // WorkManager does not retry this run.
        return if (token.isNotEmpty()) {
            promotionPreference.setPromotionHeaderToken(token)
            Result.success()
        } else {
            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME: String = "get_kiosk_token_worker"
    }

}
