package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import kotlinx.coroutines.flow.Flow

/**
 * The tag query by name returns a single tag per emission; the one by group returns all of them.
 */
@Dao
interface TagDAO : BaseDAO<ModelTag> {
    @Query("DELETE FROM tag WHERE tag_id = :tagId")
    fun delete(tagId: Long)

    /**
     * Emits every matching row, or an empty list if there are none.
     */
    @Query("SELECT * FROM tag WHERE tag_group_id = :tagGroupId")
    fun getTagsByTagGroupId(tagGroupId: Long): Flow<List<ModelTag>>

    /**
     * The caller must add % wildcards itself; without them LIKE matches the whole name,
     * case-insensitive for ASCII.
     */
    @Query("SELECT * FROM tag WHERE tag_name LIKE :query")
    fun getTagByQuery(query: String): Flow<ModelTag?>
}
