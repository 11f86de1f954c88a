/*
 * Holds the subcategories linked to a time-based display setting in tbd_subcategory. Rows can be
 * counted, read by time_based_id, or deleted by row id, by setting, or all at once.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.dao.BaseDAO
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSubCategory

@Dao
interface TimeBasedDisplaySubCategoryDAO : BaseDAO<ModelTBDSubCategory> {

    /**
     * COUNT(id) gives 0 on an empty table.
     */
    @Query("SELECT COUNT(id) FROM tbd_subcategory")
    fun countFromTable(): Int

    @Query("SELECT * FROM tbd_subcategory WHERE time_based_id = :tbdId")
    fun getTBDSubCategoryByTimeBasedId(tbdId: Long): MutableList<ModelTBDSubCategory>

    @Query("DELETE FROM tbd_subcategory WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM tbd_subcategory WHERE time_based_id = :tbdId")
    fun deleteByTBDSettingId(tbdId: Long)

    /**
     * Clears all subcategories for every setting; deleteByTBDSettingId limits removal to one
     * time_based_id.
     */
    @Query("DELETE FROM tbd_subcategory")
    fun nukeTable()

}
