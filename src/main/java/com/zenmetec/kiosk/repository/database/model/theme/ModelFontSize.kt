/*
 * Room entity for theme_font_size: one string value per unique key, tagged with a version string.
 */
package com.zenmetec.kiosk.repository.database.model.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme_font_size")
data class ModelFontSize(
    @PrimaryKey
    val key: String = "",
    val value: String = "",
    val version: String = ""
)
