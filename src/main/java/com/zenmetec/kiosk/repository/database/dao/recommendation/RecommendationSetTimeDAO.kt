/*
 * Manages the time rows tied to a recommendation set through setId. It can read one set's times,
 * drop them all, or drop a single row by its own id.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetTime

@Dao
interface RecommendationSetTimeDAO : BaseDAO<ModelRecommendationSetTime> {

    @Query("SELECT * FROM recommendation_set_time WHERE setId = :id")
    fun getBySetId(id: Long): MutableList<ModelRecommendationSetTime>

    /**
     * Keys on setId and removes all of that set's times; delete below removes one row matched on
     * its own id.
     */
    @Query("DELETE FROM recommendation_set_time WHERE setId = :id")
    fun deleteBySetId(id: Long)

    @Query("DELETE FROM recommendation_set_time WHERE id = :id")
    fun delete(id: Long)

}
