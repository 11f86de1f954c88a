/*
 * Holds the colour settings of a cust section, which here is only its background part.
 */
package com.zenmetec.theme.model.semantic.color.custsection

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustSectionColorModel(
    val background: CustSectionPartColorModel,
)
