/*
 * Room entity for item_translation rows, each giving translated text for one column of one row in
 * a named table.
 */
package com.zenmetec.kiosk.repository.database.model.languages

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is the primary key; every other field is nullable.
 */
@Entity(tableName = "item_translation")
open class ModelItemTranslation(
    @field:PrimaryKey
    var id: Long = 0, var languageId: String? = null, var tableName: String? = null, var columnName: String? = null,
    var rowId: Long? = null, var translation: String? = null, var isActive: Boolean? = null, var isDeleted: Boolean? = null, var lastUpdate: Int? = null
)
