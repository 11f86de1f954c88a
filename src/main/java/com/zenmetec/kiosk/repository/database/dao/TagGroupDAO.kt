/*
 * Room DAO for tag_group rows on top of BaseDAO, adding a live read of groups with their tags.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroup
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroupWithTag
import kotlinx.coroutines.flow.Flow

@Dao
interface TagGroupDAO : BaseDAO<ModelTagGroup> {
    /**
     * Room runs the read, and any queries it adds to fill ModelTagGroupWithTag, in one transaction
     * so groups and tags match.
     */
    @Transaction
    @Query("SELECT * FROM tag_group")
    fun getTagGroupsWithTags(): Flow<List<ModelTagGroupWithTag>>

    @Query("DELETE FROM tag_group WHERE tag_group_id = :tagGroupId")
    fun delete(tagGroupId: Long)
}
