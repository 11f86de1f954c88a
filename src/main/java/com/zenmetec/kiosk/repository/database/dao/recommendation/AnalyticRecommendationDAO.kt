/*
 * Stores recommendation analytics rows in analytic_recommendation through a batch insert, a full
 * read and a full wipe. All three are suspend functions, so they must be called from a coroutine.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.recommendation.ModelAnalyticRecommendation

@Dao
interface AnalyticRecommendationDAO : BaseDAO<ModelAnalyticRecommendation> {

    /**
     * With REPLACE, a row whose key already exists overwrites the stored one instead of making the
     * batch fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllRecommendationAnalytics(params: MutableList<ModelAnalyticRecommendation>)

    @Query("SELECT * FROM analytic_recommendation")
    suspend fun getAllRecommendationAnalytics(): MutableList<ModelAnalyticRecommendation>

    /**
     * No WHERE clause: every analytics row is removed.
     */
    @Query("DELETE FROM analytic_recommendation")
    suspend fun deleteAll()

}
