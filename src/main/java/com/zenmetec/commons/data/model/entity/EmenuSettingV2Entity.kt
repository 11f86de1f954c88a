/*
 * Maps one settings row from JSON through Gson; @SerializedName ties snake_case keys such as
 * last_update and created_by to properties.
 */
package com.zenmetec.commons.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All properties are nullable var, so callers can change them after parsing.
 */
@Parcelize
data class EmenuSettingV2Entity (
        @SerializedName("id")
        var id : Int?,
        @SerializedName("key")
        var key : Int?,
        @SerializedName("value")
        var value : String?,
        @SerializedName("last_update")
        var lastUpdate : String?,
        @SerializedName("created_by")
        var createdBy : Int?
) : Parcelable
