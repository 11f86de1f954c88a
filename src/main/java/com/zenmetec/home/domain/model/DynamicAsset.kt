/*
 * Image asset record holding active and deleted flags and an optional default resource id.
 */
package com.zenmetec.home.domain.model

data class DynamicAsset(
    var imageId: Long = -1L,
    var imageKey: String = "",
    var imageFile: String = "",
    var isActive: Boolean = true,
    var isDeleted: Boolean = false,
    var defaultResId: Int? = null
)
