/*
 * Describes, for Gson, a JSON reply with top-level status fields, a nested Data object for a card
 * transaction, and Data's own nested Response object. Keys with @SerializedName map to differently
 * named JSON keys; every other property uses its own name as the key. Every property is nullable,
 * so callers must null-check any key that may be absent.
 */
package com.zenmetec.commons.data.model.entity.windcave

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply; errors is typed List<Any>, so Gson fills it with its generic forms, such as
 * maps, strings, or doubles for numbers.
 */
data class WindcaveEntity (
    @SerializedName("response_code")
    val responseCode: Int?,

    @SerializedName("response_msg")
    val responseMsg: String?,

    val errors: List<Any>?,
    val data: Data?,
    val message: String?,
    val nextCommand: String?,
    val result: Boolean?
) {

    /**
     * Transaction details, mostly kept as strings, with the reply's result and status fields
     * repeated at this level.
     */
    data class Data (
        @SerializedName("AuthCode")
        val authCode: String?,

        @SerializedName("BankDateTime")
        val bankDateTime: String?,

        @SerializedName("CardPAN")
        val cardPAN: String?,

        @SerializedName("CardType")
        val cardType: String?,

        @SerializedName("ID")
        val id: String?,

        @SerializedName("MerchantId")
        val merchantId: String?,

        @SerializedName("Receipt")
        val receipt: String?,

        @SerializedName("STAN")
        val stan: String?,

        @SerializedName("TerminalID")
        val terminalId: String?,

        @SerializedName("TxnRef")
        val txnRef: String?,

        val response: Response?,
        val result: Boolean?,
        val status: String?,
        val surcharge: Int?
    ) {
        /**
         * Innermost reply object, whose status and receipt fields also stay as raw strings.
         */
        data class Response (
            @SerializedName("Complete")
            val complete: String?,

            @SerializedName("Rcpt")
            val rcpt: String?,

            @SerializedName("RcptW")
            val rcptW: String?,

            @SerializedName("StatusId")
            val statusId: String?,

            @SerializedName("Tmo")
            val tmo: String?,

            @SerializedName("TxnRef")
            val txnRef: String?,

            @SerializedName("TxnStatusId")
            val txnStatusId: String?,

            @SerializedName("TxnType")
            val txnType: String?
        )
    }
}
