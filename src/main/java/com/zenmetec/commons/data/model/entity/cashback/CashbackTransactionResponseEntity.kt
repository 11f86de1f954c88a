/*
 * Gson maps a cashback transaction response onto this class: an envelope with status, message and
 * timestamp, plus an optional nested Data payload. Data holds the bill amount, cashback balances
 * before and after the transaction, and the earn and redeem amounts with their eligibility flags.
 * Every field is nullable, so callers must handle absent keys.
 */
package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

data class CashbackTransactionResponseEntity(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("timestamp")
    val timestamp: Long?
) {
    /**
     * earnExpiredDate stays a raw String, and the keys earn_eligable and redeem_eligable must keep
     * that exact spelling to bind.
     */
    data class Data(
        @SerializedName("bill_amount")
        val billAmount: Double?,
        @SerializedName("cashback_available")
        val cashbackAvailable: Double?,
        @SerializedName("cashback_available_after_transaction")
        val cashbackAvailableAfterTransaction: Double?,
        @SerializedName("earn_cashback")
        val earnCashback: Double?,
        @SerializedName("earn_eligable")
        val earnEligable: Boolean?,
        @SerializedName("earn_expired_date")
        val earnExpiredDate: String?,
        @SerializedName("redeem_cashback")
        val redeemCashback: Double?,
        @SerializedName("redeem_eligable")
        val redeemEligable: Boolean?
    )
}
