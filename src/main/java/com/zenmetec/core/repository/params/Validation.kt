/*
 * Gson body carrying a single required flag that asks to skip stock-out validation.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class Validation(
    @SerializedName("isSkipStockoutValidation")
    val isSkipStockoutValidation: Boolean
)
