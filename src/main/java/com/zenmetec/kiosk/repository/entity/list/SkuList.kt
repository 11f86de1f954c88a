/*
 * Wraps a list of Sku as a single Parcelable value with content-based equality.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Sku
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuList(val data: List<Sku>) : Parcelable
