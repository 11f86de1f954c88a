/*
 * Holds one tag's record as read-only fields that Android can pass between components through
 * Parcelable.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults give -1 ids, empty strings, and an active, undeleted tag shown in app and search.
 */
@Parcelize
data class Tag(
    val tagId: Long = -1,
    val tagGroupId: Long = -1,
    val tagName: String = "",
    val isBestSellerTag: String = "",
    val tagImage: String = "",
    val isShowInApp: Boolean = true,
    val isShowInSearch: Boolean = true,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false
) : Parcelable
