/*
 * Text formatting for receipts: currency per country, fixed-pattern dates in the US locale, and
 * label-value lines padded to the paper width. The line helpers take a template line of the form
 * "LABEL : " followed by blanks, and write the value into the blanks so the line keeps its width.
 */
package com.zenmetec.printer.util

import com.zenmetec.printer.core.constant.Country
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats an amount in the currency of the receipt's country; Singapore, Australia, Brunei and
 * New Zealand use the dollar format, the Philippines prints "Php". Indonesia and removeDecimal
 * print whole amounts.
 */
fun formatCurrency(amount: Double, country: Country, removeDecimal: Boolean): String {
    val format = when (country) {
        Country.THAILAND -> NumberFormat.getCurrencyInstance(Locale("th", "TH"))
        Country.MALAYSIA -> NumberFormat.getCurrencyInstance(Locale("ms", "MY"))
        Country.INDONESIA -> NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        Country.PHILIPPINES -> {
            val format = NumberFormat.getCurrencyInstance(Locale("en", "PH"))
            val symbols = DecimalFormatSymbols()
            symbols.currencySymbol = "Php"
            (format as DecimalFormat).decimalFormatSymbols = symbols
            format
        }
        Country.UNITED_KINGDOM -> NumberFormat.getCurrencyInstance(Locale.UK)
        else -> NumberFormat.getCurrencyInstance(Locale.US)
    }
    // For example, 1234.5 with removeDecimal in the US format prints "$1,235", because HALF_UP
    // rounds the half upward.
    if (removeDecimal || country == Country.INDONESIA) {
        format.maximumFractionDigits = 0
        format.roundingMode = RoundingMode.HALF_UP
    }
    // BigDecimal keeps the exact value of the double, so the rounding applies to that exact value.
    return format.format(BigDecimal(amount))
}

/**
 * Day of the order, as sent with the e-journal.
 */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

/**
 * Day first with a 12-hour clock and an AM or PM marker; the US locale keeps the marker in
 * English.
 */
fun formatDateAndTime(date: Date): String = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(date)

fun formatDateOnly(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)

fun formatTimeOnly(date: Date): String = SimpleDateFormat("hh:mm a", Locale.US).format(date)

/**
 * Puts value at the end of a "LABEL   :      \n" line, right-aligned within the blank part; a
 * value longer than the blanks follows the colon directly.
 */
fun replaceEndWith(line: String, value: String): String {
    val text = line.removeSuffix("\n")
    // Without a colon, labelEnd is 0 and the whole line counts as blank.
    val labelEnd = text.indexOf(':') + 1
    val blank = text.length - labelEnd
    // For "TOTAL   :      ", labelEnd is 9 and blank is 6. "12.50" fits and gives "TOTAL   :
    // 12.50". "123.456" does not fit and gives "TOTAL   : 123.456", which is longer than the
    // template.
    return if (value.length < blank) {
        text.substring(0, text.length - value.length) + value + "\n"
    } else {
        text.substring(0, labelEnd) + " " + value + "\n"
    }
}

/**
 * Like [replaceEndWith], with defaultValue for a blank value. With paperLength (the label width)
 * the value is written right after the label and long values wrap under it.
 */
fun replaceEndWithInPaymentDetail(
    line: String,
    value: String,
    defaultValue: String,
    paperLength: Int? = null
): String {
    val data = value.ifBlank { defaultValue }
    if (paperLength == null) return replaceEndWith(line, data)
    val text = line.removeSuffix("\n")
    // The room left after the label and one space. For a 32-character line with paperLength 12, it
    // is 19, so a 25-character value wraps onto two lines of at most 32 characters.
    val width = (text.length - paperLength - 1).coerceAtLeast(1)
    // paperLength must not exceed the line length, or substring throws.
    val label = text.substring(0, paperLength)
    return data.chunked(width).mapIndexed { index, part ->
        (if (index == 0) label else " ".repeat(paperLength)) + " " + part
    }.joinToString(separator = "\n", postfix = "\n")
}
