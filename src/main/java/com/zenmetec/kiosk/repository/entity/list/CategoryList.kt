/*
 * Wraps a list of Category values so it can pass as one Parcelable.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryList(
    var data: List<Category>
) : Parcelable
