/*
 * Describes one payment method. Gson reads and writes it through its @Expose fields, it moves
 * between Android components as a Parcelable, and read-only getters over the same fields serve a
 * migration interface. The parcel constructor reads back exactly the order writeToParcel writes,
 * with voucherName left out. The companion supplies CREATOR plus three factories that return
 * preset methods.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.migration.repository.entity.PaymentMethodMigration
import com.zenmetec.paymentmanager.params.CashLessResponse

import io.realm.annotations.Ignore

class PaymentMethodEntity() : Parcelable, PaymentMethodMigration {

    @Expose
    @SerializedName("payment_id")
    var paymentId: Int? = null

    @Expose
    @SerializedName("is_dinein")
    var isDineIn = 1

    @Expose
    @SerializedName("is_takeaway")
    var isTakeAway = 1

    @Expose
    @Ignore
    @SerializedName("voucher_name")
    var voucherName: String = ""

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = null

    @Expose
    @SerializedName("terminal_id")
    var terminalId: String? = null

    @Expose
    @SerializedName("post_payment_type")
    var postPaymentType: String? = null

    @Expose
    @SerializedName("acquirer_bank")
    var acquirerBank: String? = null

    @Expose
    @SerializedName("sequence")
    var sequence: Int? = null

    var cashLessResponse: CashLessResponse? = null

    /**
     * Each migration getter returns the matching field unchanged, so a migration sees the current
     * values of the entity.
     */
    override val migrationAcquirerBank: String?
        get() = acquirerBank

    override val migrationPaymentId: Int?
        get() = paymentId

    override val migrationPaymentType: String?
        get() = paymentType

    override val migrationPostPaymentType: String?
        get() = postPaymentType

    override val migrationSequence: Int?
        get() = sequence

    override val migrationTerminalId: String?
        get() = terminalId

    /**
     * All fields except voucherName are written. voucherName falls back to its default
     * after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(paymentType)
        parcel.writeString(terminalId)
        parcel.writeString(postPaymentType)
        parcel.writeString(acquirerBank)
        parcel.writeValue(sequence)
        parcel.writeValue(paymentId)
        parcel.writeInt(isDineIn)
        parcel.writeInt(isTakeAway)
        parcel.writeParcelable(cashLessResponse, flags)
    }

    /**
     * Widens id to Long and turns a null id into 0, so id 15 gives 15L and an unset id gives 0L.
     */
    override val migrationId: Long
        get() = id?.toLong() ?: 0L

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentType = parcel.readString()
        terminalId = parcel.readString()
        postPaymentType = parcel.readString()
        acquirerBank = parcel.readString()
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Read with readInt to match writeInt, so the two flags never come back null.
        isDineIn = parcel.readInt()
        isTakeAway = parcel.readInt()
        // Comes back null when null was written, since writeParcelable records a null marker in
        // that case.
        cashLessResponse = parcel.readParcelable(CashLessResponse::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodEntity {
            return PaymentMethodEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Each call builds a new instance, so callers may change the result without affecting
         * later calls; paymentId stays null and both flags stay 1.
         */
        fun getPaymentMethodCash() = PaymentMethodEntity().apply {
            id = 15
            paymentType = "CASHAC"
            postPaymentType = "CASHAC"
            acquirerBank = "CASH"
            sequence = 1
        }

        fun getPaymentMethodVisa() = PaymentMethodEntity().apply {
            id = 16
            paymentType = "VISA"
            postPaymentType = "VISA"
            acquirerBank = "VISA"
            sequence = 1
        }

        fun getPaymentMethodRedeem() = PaymentMethodEntity().apply {
            id = 17
            paymentType = "REDEEM"
            postPaymentType = "REDEEM"
            acquirerBank = "REDEEM"
            sequence = 1
        }
    }
}
