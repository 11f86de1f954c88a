/*
 * Carries one Gson-mapped flag that defaults to false; @Parcelize generates its Parcelable code.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerRestaurant(

        @SerializedName("receiveEmarketing")
        var receiveEmarketing: Boolean = false

) : Parcelable
