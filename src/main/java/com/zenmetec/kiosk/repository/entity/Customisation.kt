/*
 * Holds one customisation's settings and its optional option list as an immutable data class,
 * marked @Parcelize so instances can be written to an Android Parcel.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.list.CustomisationOptionList
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument instance is valid; customisationOptions defaults to
 * null, so callers must handle a missing option list.
 */
@Parcelize
data class Customisation(
    val customisationId: Long = -1,
    val customisationName: String = "",
    val isRecommendation: Boolean = false,
    val isTwoColumnView: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val minSelection: Int = 0,
    val maxSelection: Int = 0,
    val paidAfter: Int = 0,
    val paidPrice: Double = 0.0,
    val sequence: Int = -1,
    val showImageCustomisation: Boolean = false,
    val headerText: String = "",
    val customisationPrice: Double = 0.0,
    val customisationOptions: CustomisationOptionList? = null
): Parcelable
