/*
 * Contract the activity injects to get the promotion category.
 */
package com.zenmetec.kiosk.module.aipromotion

import com.zenmetec.core.repository.entity.CategoryEntity

interface AiPromotionInteractorContract {
    fun getAiPromotion(): CategoryEntity
}
