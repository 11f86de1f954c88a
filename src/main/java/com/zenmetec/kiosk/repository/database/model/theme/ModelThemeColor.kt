/*
 * Room table theme_color, holding one value string and version string per unique key.
 */
package com.zenmetec.kiosk.repository.database.model.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme_color")
data class ModelThemeColor(
    @PrimaryKey
    val key: String = "",
    val value: String = "",
    val version: String = ""
)
