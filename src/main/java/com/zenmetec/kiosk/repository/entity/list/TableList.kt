/*
 * Wraps a list of Table as one Parcelable, so a whole list fits in a Bundle or Intent extra.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Table
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableList(val data: List<Table>) : Parcelable
