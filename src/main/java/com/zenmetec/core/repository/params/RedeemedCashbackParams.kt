/*
 * Carries a cashback redemption's type, value and reference number as a Gson body that can also
 * cross Android Parcel boundaries. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them: string, boxed value, string.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RedeemedCashbackParams() : Parcelable {

    @SerializedName("redeemType")
    var redeemType: String? = null

    @SerializedName("redeemValue")
    var redeemValue: Double? = null

    @SerializedName("refNum")
    var refNum: String? = null

    constructor(parcel: Parcel) : this() {
        redeemType = parcel.readString()
        // writeValue stores a null marker for a null Double, and readValue turns it back into
        // null. The safe cast then keeps an unset value null rather than failing.
        redeemValue = parcel.readValue(Double::class.java.classLoader) as? Double
        refNum = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redeemType)
        parcel.writeValue(redeemValue)
        parcel.writeString(refNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemedCashbackParams> {
        override fun createFromParcel(parcel: Parcel): RedeemedCashbackParams {
            return RedeemedCashbackParams(parcel)
        }

        override fun newArray(size: Int): Array<RedeemedCashbackParams?> {
            return arrayOfNulls(size)
        }
    }
}
