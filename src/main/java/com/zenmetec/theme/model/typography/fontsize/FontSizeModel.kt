/*
 * Holds eleven theme values for font sizes, one per JSON key "0" through "10". The @Json names map
 * those numeric string keys onto the fontSize0 to fontSize10 properties, and a generated Moshi
 * adapter does the conversion.
 */
package com.zenmetec.theme.model.typography.fontsize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class FontSizeModel(
    @Json(name = "0")
    val fontSize0: ThemeValue,
    @Json(name = "1")
    val fontSize1: ThemeValue,
    @Json(name = "2")
    val fontSize2: ThemeValue,
    @Json(name = "3")
    val fontSize3: ThemeValue,
    @Json(name = "4")
    val fontSize4: ThemeValue,
    @Json(name = "5")
    val fontSize5: ThemeValue,
    @Json(name = "6")
    val fontSize6: ThemeValue,
    @Json(name = "7")
    val fontSize7: ThemeValue,
    @Json(name = "8")
    val fontSize8: ThemeValue,
    @Json(name = "9")
    val fontSize9: ThemeValue,
    @Json(name = "10")
    val fontSize10: ThemeValue
)
