/*
 * Room table theme_type_face, mapping each unique key to a value string and version string.
 */
package com.zenmetec.kiosk.repository.database.model.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme_type_face")
data class ModelTypographyTypeface(
    @PrimaryKey
    val key: String = "",
    val value: String = "",
    val version: String = ""
)
