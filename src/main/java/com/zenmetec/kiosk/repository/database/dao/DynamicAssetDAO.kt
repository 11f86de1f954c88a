/*
 * Room queries over dynamic_assets keyed by image_key, by exact key or by key substring. Single
 * lookups and Flows filter out inactive and deleted assets; the batch lookup by exact keys does
 * not.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset
import kotlinx.coroutines.flow.Flow

@Dao
interface DynamicAssetDAO : BaseDAO<ModelDynamicAsset> {

    @Query(
        """
        SELECT * FROM dynamic_assets 
        WHERE image_key =:imagePrefix
            AND is_active = 1 
            AND is_deleted = 0
    """
    )
    /**
     * Emits null while no active, non-deleted asset has this key, and re-emits as the table
     * changes.
     */
    fun getImageFlow(imagePrefix: String): Flow<ModelDynamicAsset?>

    @Query(
        """
        SELECT * FROM dynamic_assets WHERE image_key IN (:prefixes)
    """
    )
    /**
     * Unlike the other reads, inactive and deleted assets are returned too.
     */
    fun getImages(prefixes: List<String>): List<ModelDynamicAsset>

    @Query(
        """
        SELECT * FROM dynamic_assets 
        WHERE image_key =:imagePrefix
            AND is_active = 1 
            AND is_deleted = 0
    """
    )
    fun getImage(imagePrefix: String): ModelDynamicAsset

    @Query(
        """
        SELECT * FROM dynamic_assets 
        WHERE image_key LIKE '%' || :imagePrefix || '%'
            AND is_active = 1 
            AND is_deleted = 0
    """
    )
    /**
     * Substring match, so a prefix of "logo" also returns keys such as "main_logo".
     */
    fun getImages(imagePrefix: String): Flow<List<ModelDynamicAsset>>

    @Query(
        "DELETE FROM dynamic_assets WHERE image_id = :assetId"
    )
    fun delete(assetId: Long)
}
