/*
 * Holds one mutable customisation group with selection limits, pricing fields and its option list,
 * serialisable to JSON through a Moshi-generated adapter and passable between Android components
 * as a Parcelable.
 */
package com.zenmetec.ordercart.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Defaults fill fields missing from JSON, with customisationId and sequence at -1. copy() shares
 * the same customisationOptionList, so editing one copy's options changes the other's.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Customisation(
    var customisationId: Long = -1,
    var customisationName: String = "",
    var isRecommendation: Boolean = false,
    var isTwoColumnView: Boolean = false,
    var isActive: Boolean = true,
    var isDeleted: Boolean = false,
    var minSelection: Int = 0,
    var maxSelection: Int = 0,
    var paidAfter: Int = 0,
    var paidPrice: Double = 0.0,
    var sequence: Int = -1,
    var showImageCustomisation: Boolean = false,
    var headerText: String = "",
    var customisationPrice: Double = 0.0,
    var quantity: Int = 0,
    var requestFocus: Boolean = false,
    var customisationOptionList: MutableList<CustomisationOption> = mutableListOf()
) : Parcelable
