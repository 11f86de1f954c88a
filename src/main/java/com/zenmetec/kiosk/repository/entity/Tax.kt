/*
 * Holds a tax rule's id, name and value, each null by default.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tax(
    var taxRuleId: Long? = null,
    var taxName: String? = null,
    var taxValue: Float? = null
):Parcelable
