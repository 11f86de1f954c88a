/*
 * Room entity for one row of the tag table. Its tag_group_id column links each tag to a tag_group
 * row, and ModelTagGroupWithTag uses that link to gather a group's tags.
 */
package com.zenmetec.kiosk.repository.database.model.tags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * tagId is the primary key and defaults to -1 until a real id is set. tagGroupId is nullable, and
 * a null value matches no group in the relation. isBestSellerTag is a String, while the other is_
 * flags are nullable Booleans.
 */
@Entity(tableName = "tag")
data class ModelTag(
    @PrimaryKey
    @ColumnInfo(name = "tag_id")
    var tagId: Long = -1,

    @ColumnInfo(name = "tag_group_id")
    var tagGroupId: Long? = -1,

    @ColumnInfo(name = "tag_name")
    var tagName: String? = null,

    @ColumnInfo(name = "is_best_seller_tag")
    var isBestSellerTag: String? = null,

    @ColumnInfo(name = "tag_image")
    var tagImage: String? = null,

    @ColumnInfo(name = "is_show_in_app")
    var isShowInApp: Boolean? = null,

    @ColumnInfo(name = "is_show_in_search")
    var isShowInSearch: Boolean? = null,

    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = null,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null,

    @ColumnInfo(name = "image_path")
    var imagePath: String? = ""
)
