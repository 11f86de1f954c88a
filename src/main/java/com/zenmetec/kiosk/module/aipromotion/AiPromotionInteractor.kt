/*
 * Lets AiPromotionActivity depend on a contract rather than on the repository; each call reads the
 * repository again, with no caching or threading of its own.
 */
package com.zenmetec.kiosk.module.aipromotion

import com.zenmetec.core.repository.entity.CategoryEntity

/**
 * Passes the call straight through to the repository.
 */
class AiPromotionInteractor(private val repository: AiPromotionRepositoryContract) :
    AiPromotionInteractorContract {
    override fun getAiPromotion(): CategoryEntity = repository.loadAiPromotion()
}
