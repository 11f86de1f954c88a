/*
 * Room entity for download_queue rows, keyed by URL, so each URL appears once.
 */
package com.zenmetec.kiosk.repository.database.model.misc

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_queue")
data class ModelDownloadQueue(
    @PrimaryKey
    var downloadUrl: String = ""
)
