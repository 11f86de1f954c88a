/*
 * Generic Room DAO that the typed DAOs extend, giving them replace-on-conflict inserts and batch
 * deletes for entity type T.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDAO<T> {

    /**
     * REPLACE removes a row with a conflicting key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<T>)

    @Delete
    fun deleteAll(data: List<T>)

}
