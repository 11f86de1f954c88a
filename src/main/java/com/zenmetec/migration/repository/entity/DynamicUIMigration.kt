/*
 * Source shape that saveDynamicAssets reads to build each ModelDynamicAsset.
 */
package com.zenmetec.migration.repository.entity

interface DynamicUIMigration {
    val imageId: Long
    val imageKey: String
    val imageFile: String
    fun getIsActive(): Boolean
    fun getIsDeleted(): Boolean
}
