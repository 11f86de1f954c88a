/*
 * Room DAO for rounding_rule rows that reads a single rule and deletes by id.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRoundingRule

@Dao
interface RoundingRuleDAO : BaseDAO<ModelRoundingRule> {

    /**
     * Returns null on an empty table. With several rows, the query has no ORDER BY, so which row
     * comes back is not fixed.
     */
    @Query("SELECT * FROM rounding_rule LIMIT 1")
    fun get(): ModelRoundingRule?

    @Query("DELETE FROM rounding_rule WHERE id = :id")
    fun delete(id: Long)
}
