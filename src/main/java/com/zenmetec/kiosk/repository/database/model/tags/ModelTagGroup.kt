/*
 * Room entity for the tag_group table, keyed by tag_group_id.
 */
package com.zenmetec.kiosk.repository.database.model.tags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag_group")
data class ModelTagGroup(
    @PrimaryKey
    @ColumnInfo(name = "tag_group_id")
    var tagGroupId: Long = -1,

    @ColumnInfo(name = "tag_group_name")
    var tagGroupName: String? = null,

    var sequence: Int? = null,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null
)
