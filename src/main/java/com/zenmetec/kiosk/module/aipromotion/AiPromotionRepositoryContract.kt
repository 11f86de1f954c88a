/*
 * Extends BaseRepositoryContract with the single read that AiPromotionInteractor delegates to.
 */
package com.zenmetec.kiosk.module.aipromotion

import com.zenmetec.core.module.base.BaseRepositoryContract
import com.zenmetec.core.repository.entity.CategoryEntity

/**
 * The AI promotion dishes of the current customer, as one promotions category.
 */
interface AiPromotionRepositoryContract : BaseRepositoryContract {
    fun loadAiPromotion(): CategoryEntity
}
