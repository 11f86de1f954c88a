/*
 * Parcelable image record whose var fields can change after creation, unlike Dish; imageId
 * defaults to -1.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicAsset(
    var imageId: Long = -1,
    var imageKey: String = "",
    var imageFile: String = "",
    var isActive: Boolean = true,
    var isDeleted: Boolean = false
): Parcelable
