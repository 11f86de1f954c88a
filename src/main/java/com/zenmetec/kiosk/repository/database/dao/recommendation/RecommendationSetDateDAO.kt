/*
 * Manages the date rows tied to a recommendation set through setId. It can read all of one set's
 * dates, drop them all, or drop a single row by its own id.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDate

@Dao
interface RecommendationSetDateDAO : BaseDAO<ModelRecommendationSetDate> {

    @Query("SELECT * FROM recommendation_set_date WHERE setId = :id")
    fun getBySetId(id: Long): MutableList<ModelRecommendationSetDate>

    /**
     * Keys on setId and so removes every date of the set; delete below keys on the row's own id. A
     * setId with no rows deletes nothing.
     */
    @Query("DELETE FROM recommendation_set_date WHERE setId = :id")
    fun deleteBySetId(id: Long)

    @Query("DELETE FROM recommendation_set_date WHERE id = :id")
    fun delete(id: Long)

}
