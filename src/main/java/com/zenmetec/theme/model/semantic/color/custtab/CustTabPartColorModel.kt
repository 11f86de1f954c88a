/*
 * Holds the default and fulfilled theme values of one tab part; the JSON key "fulfilled" fills
 * fullFilled.
 */
package com.zenmetec.theme.model.semantic.color.custtab

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CustTabPartColorModel(
    val default: ThemeValue,
    @Json(name = "fulfilled") val fullFilled: ThemeValue,
)
