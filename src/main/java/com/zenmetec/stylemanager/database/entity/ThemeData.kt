/*
 * One stored theme value, identified by its combined type and key.
 */
package com.zenmetec.stylemanager.database.entity

import androidx.room.Entity

@Entity(tableName = "theme_data", primaryKeys = ["type", "key"])
data class ThemeData(
    val type: String,
    val key: String,
    val value: String
)
