/*
 * Wraps a list of Tag as one Parcelable value compared by its contents.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Tag
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagList(val data: List<Tag>) : Parcelable
