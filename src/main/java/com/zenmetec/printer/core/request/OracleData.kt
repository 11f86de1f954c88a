/*
 * Mutable holder for store and survey identifiers; every field is nullable but defaulted.
 */
package com.zenmetec.printer.core.request

data class OracleData(
    var oracleStoreId: Int? = 0,
    var surveyDate: String? = "",
    var storeNo: String? = "",
    var surveyNo: String? = ""
)
