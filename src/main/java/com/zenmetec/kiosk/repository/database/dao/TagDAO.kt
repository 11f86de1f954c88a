package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import kotlinx.coroutines.flow.Flow

/**
 * The tag queries return a single tag per emission.
 */
@Dao
interface TagDAO : BaseDAO<ModelTag> {
    @Query("DELETE FROM tag WHERE tag_id = :tagId")
    fun delete(tagId: Long)

    /**
     * Emits only the first matching row, or null if there are none.
     */
    @Query("SELECT * FROM tag WHERE tag_group_id = :tagGroupId")
    fun getTagsByTagGroupId(tagGroupId: Long): Flow<ModelTag?>

    /**
     * The caller must add % wildcards itself; without them LIKE matches the whole name,
     * case-insensitive for ASCII.
     */
    @Query("SELECT * FROM tag WHERE tag_name LIKE :query")
    fun getTagByQuery(query: String): Flow<ModelTag?>
}
