/*
 * Room DAO for promotion rows, looked up by promo code or promotionId and deleted by row id or by
 * a batch of promotionIds.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion

@Dao
interface PromotionDAO : BaseDAO<ModelPromotion> {

    /**
     * LIMIT 1 returns the first match, or null when no promotion has this code.
     */
    @Query("SELECT * FROM promotion WHERE promoCode = :promoCode LIMIT 1")
    suspend fun getPromotionByCode(promoCode: String): ModelPromotion?

    @Query("SELECT * FROM promotion WHERE promotionId = :promotionId LIMIT 1")
    suspend fun getPromotionByPromotionId(promotionId: Int): ModelPromotion?

    @Query("DELETE FROM promotion WHERE id = :id")
    fun delete(id: Long)

    /**
     * Matches promotionId, not the id column that delete uses.
     */
    @Query("DELETE FROM promotion WHERE promotionId IN (:promoIds)")
    fun deletePromotionByPromoIds(promoIds: List<Int>)
}
