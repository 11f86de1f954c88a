/*
 * Holds the terminal result fields for one cashless payment and carries them across Android
 * Parcels, nested inside PaymentResponse. Instances come either from fromJson, which fills
 * identifier and card fields from a JSON reply, or from the Parcel constructor, which reads fields
 * back in the exact order writeToParcel wrote them. The companion object doubles as the Parcelable
 * creator that Android looks up by the name CREATOR.
 */
package com.zenmetec.paymentmanager.params

import android.os.Parcel
import android.os.Parcelable
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import org.json.JSONObject

class CashLessResponse() : Parcelable {
    var stan: String? = null
    var merchantId: String? = null
    var terminalId: String? = null
    var bankDateTime: String? = null
    var txnRef: String? = null
    var cardPan: String? = null
    var cardHolder: String? = null
    var cardType: String? = null
    var authCode: String? = null
    var status: String? = null
    var id: String? = null
    var result: String? = null
    var nextCommand: String? = null
    var rrn: String? = null
    var amount: Double? = null
    var cardBalance: String? = null
    var surcharge: String? = null
    var paymentType: String? = null
    var responseText: String? = null
    /**
     * Starts as false; a null value is written as 0 and therefore reads back as false, not null.
     */
    var isSignatureRequired: Boolean? = false
    /**
     * Does not stay null across a Parcel: writeToParcel stores null as 0, so a null width reads
     * back as 0.
     */
    var responseWidth: Int? = null

    // Constructor from Parcelable
    constructor(parcel: Parcel) : this() {
        // Each read must mirror the write order in writeToParcel; moving or adding one field
        // shifts every later value onto the wrong property.
        stan = parcel.readString()
        merchantId = parcel.readString()
        terminalId = parcel.readString()
        bankDateTime = parcel.readString()
        txnRef = parcel.readString()
        cardPan = parcel.readString()
        cardHolder = parcel.readString()
        cardType = parcel.readString()
        authCode = parcel.readString()
        status = parcel.readString()
        id = parcel.readString()
        result = parcel.readString()
        nextCommand = parcel.readString()
        rrn = parcel.readString()
        // Read with readValue to pair with writeValue, which records the type so a null amount
        // comes back as null.
        amount = parcel.readValue(Double::class.java.classLoader) as Double?
        cardBalance = parcel.readString()
        surcharge = parcel.readString()
        paymentType = parcel.readString()
        responseText = parcel.readString()
        // As in writeToParcel, the width int comes before the signature flag int.
        responseWidth = parcel.readInt()
        isSignatureRequired = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stan)
        parcel.writeString(merchantId)
        parcel.writeString(terminalId)
        parcel.writeString(bankDateTime)
        parcel.writeString(txnRef)
        parcel.writeString(cardPan)
        parcel.writeString(cardHolder)
        parcel.writeString(cardType)
        parcel.writeString(authCode)
        parcel.writeString(status)
        parcel.writeString(id)
        parcel.writeString(result)
        parcel.writeString(nextCommand)
        parcel.writeString(rrn)
        // Unlike the plain ints written below, writeValue keeps a null amount distinguishable from
        // a number.
        parcel.writeValue(amount)
        parcel.writeString(cardBalance)
        parcel.writeString(surcharge)
        parcel.writeString(paymentType)
        parcel.writeString(responseText)
        parcel.writeInt(responseWidth ?: 0)
        parcel.writeInt(if (isSignatureRequired == true) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashLessResponse> {
        /**
         * Keys are read with optString, so a missing key yields an empty string rather than null;
         * keys are case-sensitive, with status, result and rrn in lower case. cardHolder, amount,
         * cardBalance, surcharge, paymentType, responseText and responseWidth stay at their
         * defaults.
         */
        fun fromJson(data: JSONObject, acquirerBank: String, nextCommand: String = ""): CashLessResponse {
            return CashLessResponse().apply {
                stan = data.optString("STAN")
                merchantId = data.optString("MerchantId")
                terminalId = data.optString("TerminalID")
                bankDateTime = data.optString("BankDateTime")
                txnRef = data.optString("TxnRef")
                cardPan = data.optString("CardPAN")
                // The raw CardType value is passed through PaymentTypeUtil together with
                // acquirerBank instead of being stored as-is.
                cardType = PaymentTypeUtil.getCardType(data.optString("CardType"), acquirerBank)
                authCode = data.optString("AuthCode")
                status = data.optString("status")
                id = data.optString("ID")
                result = data.optString("result")
                // The explicit receiver is needed because the parameter nextCommand shadows the
                // property of the same name.
                this.nextCommand = nextCommand
                rrn = data.optString("rrn")
            }
        }

        override fun createFromParcel(parcel: Parcel): CashLessResponse {
            return CashLessResponse(parcel)
        }

        override fun newArray(size: Int): Array<CashLessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
