/*
 * Wraps the outcome of one payment step (success flag, message, sequence number and an optional
 * CashLessResponse) so it can pass between Android components as a Parcel.
 */
package com.zenmetec.paymentmanager.params

import android.os.Parcel
import android.os.Parcelable

class PaymentResponse() : Parcelable {
    var message: String = ""
    var cashLessResponse: CashLessResponse? = null
    var sequenceNumber: String = ""
    var isSuccessful: Boolean = false

    // Constructor from Parcelable
    constructor(parcel: Parcel) : this() {
        // Read order must match writeToParcel: flag byte, message, the nested response, then the sequence number.
        isSuccessful = parcel.readByte() != 0.toByte()
        // A null string read back becomes empty, keeping message and sequenceNumber non-null.
        message = parcel.readString() ?: ""
        cashLessResponse = parcel.readParcelable(CashLessResponse::class.java.classLoader)
        sequenceNumber = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as a single byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isSuccessful) 1 else 0)
        parcel.writeString(message)
        parcel.writeParcelable(cashLessResponse, flags)
        parcel.writeString(sequenceNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse = PaymentResponse(parcel)

        override fun newArray(size: Int): Array<PaymentResponse?> = arrayOfNulls(size)
    }
}
