/*
 * Reads recommendation_set rows in one active state, leaving out rows flagged deleted. It also
 * hard-deletes a set by its id.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSet

@Dao
interface RecommendationSetDAO : BaseDAO<ModelRecommendationSet> {

    /**
     * Room stores a Boolean as 1 or 0, so true matches rows holding 1. The isDeleted = 0 test
     * keeps flagged rows out whether true or false is passed.
     */
    @Query("SELECT * FROM recommendation_set WHERE isActive = :isActive AND isDeleted = 0")
    fun getAllRecommendationSet(isActive: Boolean): MutableList<ModelRecommendationSet>

    @Query("DELETE FROM recommendation_set WHERE id = :id")
    fun delete(id: Long)

}
