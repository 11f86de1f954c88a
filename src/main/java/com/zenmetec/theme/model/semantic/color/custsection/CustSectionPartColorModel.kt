/*
 * Holds the colour of one part of a cust section, a header theme value.
 */
package com.zenmetec.theme.model.semantic.color.custsection

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CustSectionPartColorModel(
    val header: ThemeValue,
)
