/*
 * Manages the detail rows tied to a recommendation set through setId. It can read a set's details,
 * remove them all at once, or remove one detail by its row id.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDetail

@Dao
interface RecommendationSetDetailDAO : BaseDAO<ModelRecommendationSetDetail> {

    @Query("SELECT * FROM recommendation_set_detail WHERE setId = :setId")
    fun getRecommendationSetDetailBySetId(setId: Long): MutableList<ModelRecommendationSetDetail>

    /**
     * Keys on setId, so every detail of that set goes, unlike delete below, which removes a single
     * row matched on id.
     */
    @Query("DELETE FROM recommendation_set_detail WHERE setId = :id")
    fun deleteBySetId(id: Long)

    @Query("DELETE FROM recommendation_set_detail WHERE id = :id")
    fun delete(id: Long)

}
