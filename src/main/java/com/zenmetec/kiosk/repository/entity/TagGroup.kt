/*
 * Holds one tag group and its optional tag list as an Android Parcelable.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.list.TagList
import kotlinx.parcelize.Parcelize

/**
 * Defaults give id -1, active, not deleted and no tags.
 */
@Parcelize
data class TagGroup(
    var tagGroupId: Long = -1L,

    var tagGroupName: String = "",

    var sequence: Int = 0,

    var isActive: Boolean = true,

    var isDeleted: Boolean = false,

    var tags: TagList? = null

) : Parcelable
