/*
 * Room entity for theme_line_height: one string value per unique key, tagged with a version
 * string.
 */
package com.zenmetec.kiosk.repository.database.model.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme_line_height")
data class ModelLineHeight(
    @PrimaryKey
    val key: String = "",
    val value: String = "",
    val version: String = ""
)
