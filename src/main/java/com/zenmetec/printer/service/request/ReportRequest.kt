/*
 * Holds the JSON body for a report upload; each SerializedName maps a field to its snake_case key,
 * and every field defaults to an empty string.
 */
package com.zenmetec.printer.service.request

import com.google.gson.annotations.SerializedName

data class ReportRequest (
    @SerializedName("html")
    var html : String = "",
    @SerializedName("merchant_key")
    var merchantKey : String = "",
    @SerializedName("terminal_id")
    var terminalId : String = "",
    @SerializedName("order_no")
    var orderNo : String = "",
    @SerializedName("order_date")
    var orderDate : String = "",
)
