/*
 * Reads and deletes rows of active_recommendation_set. These calls are blocking, not suspend.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetActive

@Dao
interface RecommendationSetActiveDAO : BaseDAO<ModelRecommendationSetActive> {

    /**
     * Returns every row with no filter, unlike RecommendationSetDAO, which filters on isActive and
     * isDeleted.
     */
    @Query("SELECT * FROM active_recommendation_set")
    fun getAllRecommendationSet(): MutableList<ModelRecommendationSetActive>

    @Query("DELETE FROM active_recommendation_set WHERE id = :id")
    fun delete(id: Long)

}
