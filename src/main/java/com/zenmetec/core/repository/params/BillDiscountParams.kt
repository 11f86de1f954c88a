/*
 * Carries one optional CRM promotion id, which Gson serializes under "crmPromotionId". As a
 * Parcelable it writes that single string and reads it back from the same position.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillDiscountParams() : Parcelable {

    @Expose
    @SerializedName("crmPromotionId")
    var crmPromotionId: String? = null

    constructor(parcel: Parcel) : this() {
        // A null id round-trips, because writeString(null) is read back as null.
        crmPromotionId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmPromotionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillDiscountParams> {
        override fun createFromParcel(parcel: Parcel): BillDiscountParams {
            return BillDiscountParams(parcel)
        }

        override fun newArray(size: Int): Array<BillDiscountParams?> {
            return arrayOfNulls(size)
        }
    }
}
