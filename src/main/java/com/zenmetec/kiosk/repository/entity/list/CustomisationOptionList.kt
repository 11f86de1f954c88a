/*
 * Wraps a list of CustomisationOption as one Parcelable; data is fixed once the object is
 * constructed.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.CustomisationOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomisationOptionList(
    val data: List<CustomisationOption>
) : Parcelable
