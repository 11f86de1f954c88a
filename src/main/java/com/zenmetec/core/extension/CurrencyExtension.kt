/*
 * Formats a Double as currency text, picking a locale's currency format from a lowercase country
 * code and optionally dropping fraction digits.
 */
package com.zenmetec.core.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Double.formatPriceCurrency(
    countryCode: String,
    isRemoveDecimal: Boolean = false
): String {
    // Codes not listed, including ones in other letter case, fall back to the US format, as do au,
    // nz, bn and sg.
    val currency = when (countryCode) {
        "au" -> NumberFormat.getCurrencyInstance(Locale.US)
        "nz" -> NumberFormat.getCurrencyInstance(Locale.US)
        "uk" -> NumberFormat.getCurrencyInstance(Locale.UK)
        "bn" -> NumberFormat.getCurrencyInstance(Locale.US)
        "ph" -> NumberFormat.getCurrencyInstance(Locale("en", "PH"))
            .apply {
                // New symbols from the default locale replace the formatter's symbols, with only
                // the currency symbol set.
                val symbol = DecimalFormatSymbols().apply {
                    currencySymbol = "Php"
                }
                (this as DecimalFormat).decimalFormatSymbols = symbol
            }

        "id" -> NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        "sg" -> NumberFormat.getCurrencyInstance(Locale.US)
        "my" -> NumberFormat.getCurrencyInstance(Locale("ms", "MY"))
        "th" -> NumberFormat.getCurrencyInstance(Locale("th", "TH"))
        else -> NumberFormat.getCurrencyInstance(Locale.US)
    }
    // Indonesian amounts always drop decimals; for example, 1234.5 rounds HALF_UP to 1235.
    if(isRemoveDecimal || countryCode == "id"){
        currency.maximumFractionDigits = 0
        currency.roundingMode = RoundingMode.HALF_UP
    }
    return currency.format(BigDecimal(this))
}
