/*
 * Room table semantic_color, holding one value string and version string per unique key.
 */
package com.zenmetec.kiosk.repository.database.model.theme

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "semantic_color")
data class ModelSemanticColor(
    @PrimaryKey
    val key: String = "",
    val value: String = "",
    val version: String = ""
)
