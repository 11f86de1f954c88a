/*
 * Formats a Date as 24-hour year-month-day hour:minute:second text in the default time zone.
 */
package com.zenmetec.core.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return simpleDateFormat.format(this)
}
