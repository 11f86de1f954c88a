/*
 * Groups four background color theme values, all required; Moshi reads and writes it through
 * BackgroundColorModelJsonAdapter.
 */
package com.zenmetec.theme.model.semantic.color

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class BackgroundColorModel(
    val primary: ThemeValue,
    val secondary: ThemeValue,
    val tertiary: ThemeValue,
    val cust: ThemeValue
)
