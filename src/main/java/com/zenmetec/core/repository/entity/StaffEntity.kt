/*
 * Models a staff record that Gson fills from the "staff_id" and "position" keys and that can
 * travel through an Android Parcel, with CREATOR rebuilding instances from the parcel stream.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class StaffEntity() :
    Parcelable {

    @SerializedName("staff_id")
    var staffId: String? = null

    @SerializedName("position")
    var position: String? = null

    /**
     * Reads the two strings in the same order writeToParcel writes them; reading them in another
     * order would swap staffId and position.
     */
    constructor(parcel: Parcel) : this() {
        staffId = parcel.readString()
        position = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(staffId)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffEntity> {
        override fun createFromParcel(parcel: Parcel): StaffEntity {
            return StaffEntity(parcel)
        }

        override fun newArray(size: Int): Array<StaffEntity?> {
            return arrayOfNulls(size)
        }
    }
}
