/*
 * Pairs an optional customisation with a sequence number as a mutable, parcelable value, with -1
 * and null as the unset defaults.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuCustomisation(

    var sequence: Int = -1,

    var customisation: Customisation? = null
):Parcelable
