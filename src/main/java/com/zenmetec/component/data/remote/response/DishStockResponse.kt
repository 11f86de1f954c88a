/*
 * Parcelable response body for a dish stock update; every field is nullable and defaults to null.
 */
package com.zenmetec.component.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DishStockResponse(
    val result: Boolean? = null,
    val code: String? = null,
    val data: String? = null,
    val message: String? =null
) : Parcelable
