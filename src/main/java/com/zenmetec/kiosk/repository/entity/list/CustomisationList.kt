/*
 * Wraps a list of Customisation as one Parcelable; its data property cannot be reassigned.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.Customisation
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomisationList(
    val data: List<Customisation>
) : Parcelable
