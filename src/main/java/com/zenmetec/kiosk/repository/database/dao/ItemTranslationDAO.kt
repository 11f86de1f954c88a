/*
 * Room DAO for item_translation rows, adding delete-by-id to the inherited insert and batch-delete
 * operations.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.languages.ModelItemTranslation

@Dao
interface ItemTranslationDAO : BaseDAO<ModelItemTranslation> {
    @Query("DELETE FROM item_translation WHERE id = :id")
    fun delete(id: Long)
}
