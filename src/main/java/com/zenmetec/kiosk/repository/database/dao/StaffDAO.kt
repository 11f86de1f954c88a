/*
 * Room DAO for staff records keyed by merchantKey. It declares its own insert instead of extending
 * BaseDAO.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity

@Dao
interface StaffDAO {

    /**
     * Returns null when no row has this merchantKey.
     */
    @Query("SELECT * FROM staff where merchantKey = :merchantKey")
    fun getStaff(merchantKey: String): StaffEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: StaffEntity)
}
