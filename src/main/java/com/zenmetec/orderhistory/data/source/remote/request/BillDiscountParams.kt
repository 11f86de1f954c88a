/*
 * Carries one optional promotion id, serialized by Moshi and parcelled by Parcelize.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Plain class, so equality is by identity, not by id.
 */
@Parcelize
class BillDiscountParams (
    @Json(name = "crmPromotionId")
    var crmPromotionId: String? = null
): Parcelable
