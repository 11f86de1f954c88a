/*
 * Room DAO for queued downloads that reads the whole queue and deletes entries by URL, removing
 * every row that shares it.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.misc.ModelDownloadQueue

@Dao
interface DownloadQueueDAO : BaseDAO<ModelDownloadQueue> {

    @Query("SELECT * FROM download_queue")
    fun getDownloadQueue(): List<ModelDownloadQueue>
    @Query("DELETE FROM download_queue WHERE downloadUrl = :url")
    fun deleteQueue(url: String)
}
