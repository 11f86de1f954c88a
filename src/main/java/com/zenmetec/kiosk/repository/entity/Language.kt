/*
 * Immutable Parcelable language record; its defaults are a languageId of -1, empty strings, active
 * and not deleted.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val languageId: Long = -1,

    val languageName: String = "",

    val isActive: Boolean = true,

    val isDeleted: Boolean = false,

    val gCode: String = ""
) : Parcelable {

}
