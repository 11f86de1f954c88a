/*
 * Produces a batch of recommended dishes for the item page from Aiden's analytic recommendations,
 * gated by a stored cap and the recommendation mode. build runs inside safelyRun, so any thrown
 * error becomes a failed Result. It reads the settings, calls Aiden with an environment derived
 * from the app environment, and maps the returned dish ids to local dishes through HomeRepository.
 * After each call that returns, it lowers the cap by one.
 */
package com.zenmetec.home.domain.usecase

import android.content.Context
import com.zenmetec.aiden.Aiden
import com.zenmetec.aiden.base.constant.AidenEnvironment
import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCart
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.Result

class GetItemRecommendationDish @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAllOrderCart: GetAllOrderCart,
    private val settingsPreferences: SettingsPreferences,
    private val aiden: Aiden,
    private val homeRepository: HomeRepository,
) : SuspendUseCase<SuspendUseCase.None, List<DishWithParentCategory>>() {

    override suspend fun build(params: None): Result<List<DishWithParentCategory>> =
        safelyRun {

            val recommendationCap = settingsPreferences.currentRecommendationCap
            // A cap of zero or below means no requests remain, so an empty list is returned before
            // any network call.
            if (recommendationCap <= 0) return@safelyRun listOf()
            if (settingsPreferences.recommendationMode != RecommendationMode.ANALYTIC_RECOM.preferenceCode) return@safelyRun listOf()

            getAllOrderCart.build()
            // LOCAL and PROD map to production, UAT maps to UAT, anything else to development
            val environment = when (settingsPreferences.environmentMode) {
                AppEnvironment.LOCAL, AppEnvironment.PROD -> {
                    AidenEnvironment.PRODUCTION
                }

                AppEnvironment.UAT -> {
                    AidenEnvironment.UAT
                }

                else -> {
                    AidenEnvironment.DEVELOPMENT
                }
            }

            val analyticRecommendations = aiden.getAnalyticRecommendation(
                pageSource = "item",
                environment = environment
            )

            // A null dishId becomes 0L rather than being dropped, and a null data list yields no
            // ids.
            val dishIDS = analyticRecommendations.data?.map {
                it.dishId?.toLong() ?: 0L
            } ?: listOf()

            // The cap drops only after Aiden returns, so a thrown error leaves it unchanged; e.g.
            // a cap of 3 allows three fetches.
            settingsPreferences.currentRecommendationCap -= 1

            return@safelyRun homeRepository.getDishesWithParentByDishIds(dishIDS)


        }


}
