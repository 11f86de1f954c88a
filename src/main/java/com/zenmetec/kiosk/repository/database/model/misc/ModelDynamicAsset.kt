/*
 * Room entity for dynamic_assets rows, keyed by image_id; every field has a default, which gives a
 * no-argument constructor, and the nullable flags start as active and not deleted.
 */
package com.zenmetec.kiosk.repository.database.model.misc

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dynamic_assets")
data class ModelDynamicAsset(
    @PrimaryKey
    @ColumnInfo(name = "image_id")
    var imageId: Long = -1,

    @ColumnInfo(name = "image_key")
    var imageKey: String? = null,

    @ColumnInfo(name = "image_file")
    var imageFile: String? = null,

    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = true,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = false
)
