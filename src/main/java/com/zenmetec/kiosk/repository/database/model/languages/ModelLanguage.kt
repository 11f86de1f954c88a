/*
 * Room entity for the app_language table, describing one language and its image fields.
 */
package com.zenmetec.kiosk.repository.database.model.languages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_language")
open class ModelLanguage(
    @field:PrimaryKey
    var languageId: Long = -1,
    var languageName: String? = null,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null,
    var gCode: String? = null,
    var folderImage: String? = null,
    var image: String? = null
)
