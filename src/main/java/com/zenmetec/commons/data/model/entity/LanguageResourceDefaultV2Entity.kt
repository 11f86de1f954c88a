/*
 * Carries one language resource entry that Gson decodes from JSON and Android passes between
 * components as a Parcelable.
 */
package com.zenmetec.commons.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LanguageResourceDefaultV2Entity(
    @SerializedName("file_name")
    var fileName: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("g_code")
    var gCode: String?,
    @SerializedName("ulr")
    var ulr: String?,
) : Parcelable
