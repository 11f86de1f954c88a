/*
 * Suspending Room access to theme_data. Both inserts replace any row with the same (type, key)
 * pair, getActiveTheme returns every row of one type, and clearAllThemesData empties the table.
 */
package com.zenmetec.stylemanager.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmetec.stylemanager.database.entity.ThemeData

@Dao
interface ThemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTheme(list: List<ThemeData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ThemeData)

    @Query("SELECT * FROM theme_data WHERE type = :type")
    suspend fun getActiveTheme(type: String): List<ThemeData>

    @Query("DELETE FROM theme_data")
    suspend fun clearAllThemesData()
}
