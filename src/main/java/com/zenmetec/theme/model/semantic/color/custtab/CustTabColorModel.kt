/*
 * Groups the colours of a cust tab: text and background each per part model, plus one indicator
 * theme value.
 */
package com.zenmetec.theme.model.semantic.color.custtab

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CustTabColorModel(
    val text: CustTabPartColorModel,
    val background: CustTabPartColorModel,
    val indicator: ThemeValue,
)
